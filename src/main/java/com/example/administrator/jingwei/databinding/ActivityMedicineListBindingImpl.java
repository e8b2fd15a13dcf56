/*
 * Concrete binding for activity_medicine_list. mapBindings fills six slots, and the constructor
 * casts them into the base fields, links both include bindings and schedules the first rebind. A
 * change reported for local field 0 or 1 sets one dirty bit per include. executeBindings clears
 * all bits and only rebinds the two includes, as the layout binds no expressions.
 */
package com.example.administrator.jingwei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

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

public class ActivityMedicineListBindingImpl extends ActivityMedicineListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 and 2 are the includes, 3 to 5 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Both includes hang off the root in slot 0, with title_layout in slot 1 and empty in slot 2.
    // Slot numbers differ from local field ids, where title is 0 and empty is 1.
    sIncludes.setIncludes(0, 
        new String[] {"title_layout", "empty"},
        new int[] {1, 2},
        new int[] {R.layout.title_layout,
            R.layout.empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl, 3);
    sViewsWithIds.put(R.id.rvMedicine, 4);
    sViewsWithIds.put(R.id.btnAdd, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityMedicineListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMedicineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 observed fields are title (0) and empty (1).
    super(bindingComponent, root, 2
      , (Button) bindings[5]
      , (EmptyBinding) bindings[2]
      , (RecyclerView) bindings[4]
      , (SwipeRefreshLayout) bindings[3]
      , (TitleLayoutBinding) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both includes are linked, so a rebind request from either one is routed through this
    // binding.
    setContainedBinding(this.empty);
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x4 and clears bits 0x1 and 0x2; each include is then invalidated on its
        // own.
        mDirtyFlags = 0x4L;
    }
    title.invalidateAll();
    empty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if any bit is set or either include still has work; title is checked before empty.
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
    title.setLifecycleOwner(lifecycleOwner);
    empty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 maps to title and 1 to empty. Any other id returns false and marks nothing.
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
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmpty(EmptyBinding Empty, int fieldId) {
    // Only BR._all marks the include dirty: after a rebind has left the flags at 0, a change in
    // empty sets them to 0x2.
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
      mDirtyFlags = 0;
    }
    // Runs title and then empty, the same order that invalidateAll and hasPendingBindings use.
    executeBindingsOn(title);
    executeBindingsOn(empty);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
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
