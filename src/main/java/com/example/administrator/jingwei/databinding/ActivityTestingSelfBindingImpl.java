/*
 * Concrete binding for activity_testing_self. It fills a 9-slot array from the inflated tree,
 * hands the typed views to the base class, and keeps the included title and empty bindings in step
 * with itself. The static tables sIncludes and sViewsWithIds drive mapBindings. The constructor
 * registers both includes as contained, records itself on the root, and invalidates. mDirtyFlags
 * tracks pending work: bit 0x1 for a title change, 0x2 for empty, and 0x4 for a full invalidation.
 * executeBindings clears the flags and runs both children, and setVariable has no variables to
 * store.
 */
package com.example.administrator.jingwei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.jingwei.BR;
import com.example.administrator.jingwei.R;

public class ActivityTestingSelfBindingImpl extends ActivityTestingSelfBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 9 slots. Index 0 is the root, 1 is title_layout, 2 is empty, and 3 to 8 are the
    // views with ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Parent index 0 declares both includes as children of the root view.
    sIncludes.setIncludes(0, 
        new String[] {"title_layout", "empty"},
        new int[] {1, 2},
        new int[] {R.layout.title_layout,
            R.layout.empty});
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the index unpacked in the private constructor; for example,
    // btnLeft is slot 8 and is read from bindings[8].
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.clDesc, 4);
    sViewsWithIds.put(R.id.tvDescTitle, 5);
    sViewsWithIds.put(R.id.tvDescContent, 6);
    sViewsWithIds.put(R.id.clFooter, 7);
    sViewsWithIds.put(R.id.btnLeft, 8);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityTestingSelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills the 9-element array used by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityTestingSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 covers title and empty, the two cases in onFieldChange.
    super(bindingComponent, root, 2
      , (Button) bindings[8]
      , (ConstraintLayout) bindings[4]
      , (ConstraintLayout) bindings[7]
      , (EmptyBinding) bindings[2]
      , (RecyclerView) bindings[3]
      , (TitleLayoutBinding) bindings[1]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setContainedBinding(this.empty);
    setContainedBinding(this.title);
    setRootTag(root);
    // Sets the dirty flags and requests a rebind, so both includes are executed at least once
    // after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 has no field mapped to it, so it marks the binding dirty without claiming a title or
        // empty change.
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated as well, so a full refresh also reaches the included layouts.
    title.invalidateAll();
    empty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work from this binding's flags first, then from either include; only the
    // flag read is locked.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (title.hasPendingBindings()) {
        return true;
    }
    if (empty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that both includes share the parent's lifecycle.
    title.setLifecycleOwner(lifecycleOwner);
    empty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 routes to title and 1 to empty; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((TitleLayoutBinding) object, fieldId);
      case 1 :
        return onChangeEmpty((EmptyBinding) object, fieldId);
    }
    return false;
  }
  // fieldId 0 is BR._all
  private boolean onChangeTitle(TitleLayoutBinding Title, int fieldId) {
    // Only BR._all marks title dirty; a change to a single field of the include returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmpty(EmptyBinding Empty, int fieldId) {
    // Same rule as for title: only a whole-object change sets the empty bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing before running the children means a change made during execution sets a new bit
      // rather than being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
    executeBindingsOn(empty);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no layout variables, so true is returned for every id and nothing is kept.
    return true;
  }

  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): empty
      flag 2 (0x4L): null
    flag mapping end*/
}
