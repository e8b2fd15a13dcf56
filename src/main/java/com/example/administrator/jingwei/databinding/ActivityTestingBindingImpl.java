/*
 * Concrete binding for activity_testing that maps the inflated tree into a slot array, fills the
 * typed fields, and keeps the two included bindings in step with itself. sIncludes and
 * sViewsWithIds tell mapBindings which slot each view goes into. The constructor then marks both
 * includes as contained, tags the root, and calls invalidateAll, which requests a rebind. Dirty
 * state lives in mDirtyFlags: changes from the includes set bits 0x1 and 0x2, invalidateAll sets
 * 0x4, and executeBindings clears the flags before running title and empty. The layout declares no
 * variables, so setVariable stores nothing.
 */
package com.example.administrator.jingwei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.administrator.jingwei.BR;
import com.example.administrator.jingwei.R;

public class ActivityTestingBindingImpl extends ActivityTestingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 8 slots. Index 0 is the root, 1 and 2 are the included title_layout and empty, and
    // 3 to 7 are the id-bearing views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Index 0 records both includes as children of the root view, in slots 1 and 2.
    sIncludes.setIncludes(0, 
        new String[] {"title_layout", "empty"},
        new int[] {1, 2},
        new int[] {R.layout.title_layout,
            R.layout.empty});
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must match the index read in the private constructor; for example,
    // rvTest is slot 7 and is read from bindings[7].
    sViewsWithIds.put(R.id.etSearch, 3);
    sViewsWithIds.put(R.id.img, 4);
    sViewsWithIds.put(R.id.tvLine, 5);
    sViewsWithIds.put(R.id.srl, 6);
    sViewsWithIds.put(R.id.rvTest, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityTestingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns the 8-element array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityTestingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count, matching the two cases 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
      , (EmptyBinding) bindings[2]
      , (TextView) bindings[3]
      , (ImageView) bindings[4]
      , (RecyclerView) bindings[7]
      , (SwipeRefreshLayout) bindings[6]
      , (TitleLayoutBinding) bindings[1]
      , (TextView) bindings[5]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag, which records this binding on root.
    this.mboundView0.setTag(null);
    setContainedBinding(this.empty);
    setContainedBinding(this.title);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so the includes get an executeBindings pass
    // after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit with no field mapped to it. Setting only this bit marks the binding dirty
        // without recording a title or empty change.
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated too, so a full refresh reaches both included layouts.
    title.invalidateAll();
    empty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work exists if this binding's flags are non-zero or either include has some. The
    // lock covers only the flag read.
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
    // Forwarded so that both included bindings observe the same lifecycle owner as the parent.
    title.setLifecycleOwner(lifecycleOwner);
    empty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is title and 1 is empty; any other id reports no change.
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
    // Only a whole-object change (BR._all) sets the title bit; any other fieldId returns false and
    // leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmpty(EmptyBinding Empty, int fieldId) {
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
      // Flags are reset under the lock before the children run, so a change that arrives during
      // execution sets a new bit instead of being erased afterwards.
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
    executeBindingsOn(empty);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables; any variableId returns true and the value is dropped.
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
