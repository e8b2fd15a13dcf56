/*
 * Concrete binding for activity_medicine_detail. The constructor maps the view tree into eleven
 * slots, casts them into the base fields, links the included title binding and schedules a first
 * rebind. The layout has no variables or expressions, so the dirty flags only record that a rebind
 * is due, and executeBindings only runs the title include.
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

import com.example.administrator.jingwei.BR;
import com.example.administrator.jingwei.R;

public class ActivityMedicineDetailBindingImpl extends ActivityMedicineDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 is the root, 1 is the title include, 2 to 10 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The title_layout include sits under the root in slot 0, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    // Maps each view id to its slot; mapBindings places the view it finds at that index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvMeName, 2);
    sViewsWithIds.put(R.id.etMeName, 3);
    sViewsWithIds.put(R.id.etUnit, 4);
    sViewsWithIds.put(R.id.tvDose, 5);
    sViewsWithIds.put(R.id.etIsTake, 6);
    sViewsWithIds.put(R.id.etDuration, 7);
    sViewsWithIds.put(R.id.etDesc, 8);
    sViewsWithIds.put(R.id.tvDescCount, 9);
    sViewsWithIds.put(R.id.btnAdd, 10);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityMedicineDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns the eleven-slot array that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityMedicineDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 observed field is title (0).
    super(bindingComponent, root, 1
      , (Button) bindings[10]
      , (TextView) bindings[8]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TitleLayoutBinding) bindings[1]
      , (TextView) bindings[9]
      , (TextView) bindings[5]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links title to this binding, so a rebind requested by the include is routed through this
    // one.
    setContainedBinding(this.title);
    // Stores this binding on the root view, which is how a later bind or getBinding on that view
    // finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so only bit 0x2 stays set: the initial all-ones value
        // becomes 0x2.
        mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Still pending while the include has work, even when this binding's own flags are 0.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((TitleLayoutBinding) object, fieldId);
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every flag first. There are no expressions of its own, so the only work left is
      // rebinding the include.
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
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
      flag 1 (0x2L): null
    flag mapping end*/
}
