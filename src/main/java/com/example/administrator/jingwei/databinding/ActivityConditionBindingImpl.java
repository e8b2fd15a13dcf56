/*
 * Concrete binding for activity_condition. A static table maps the root, two included layouts and
 * four id'd views to slots in a 7-entry array, which mapBindings fills and the private constructor
 * unpacks into the parent's fields. mDirtyFlags keeps one bit per included binding plus one for
 * the binding itself. invalidateAll and whole-object changes set those bits, and
 * hasPendingBindings also asks both nested bindings. executeBindings clears the bits and runs both
 * nested bindings, since the layout has no variables of its own.
 */
package com.example.administrator.jingwei.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.administrator.jingwei.BR;
import com.example.administrator.jingwei.R;

public class ActivityConditionBindingImpl extends ActivityConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 matches the slot count given to mapBindings: slot 0 is the root, slots 1 and 2 the
        // title and empty includes, slots 3 through 6 srl, rvCondition, clBottom and btnPush.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit under the root, slot 0; the order of names, slots and layout ids must
        // line up pairwise.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout", "empty"},
            new int[] {1, 2},
            new int[] {R.layout.title_layout, R.layout.empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.rvCondition, 4);
        sViewsWithIds.put(R.id.clBottom, 5);
        sViewsWithIds.put(R.id.btnPush, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: title is local field 0 and empty is local field 1, matching
        // the cases in onFieldChange. Each cast index must match its slot; for example, srl is
        // slot 3.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.example.administrator.jingwei.databinding.EmptyBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.example.administrator.jingwei.databinding.TitleLayoutBinding) bindings[1]
            );
        // Both included bindings are registered as contained so their rebinds and lifecycle follow
        // this binding.
        setContainedBinding(this.empty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the binding's own flag; the two include bits are left clear
                // because both includes are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        empty.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        // Either included binding with pending work makes the whole binding pending.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id returns true without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner so anything they observe shares this lifecycle.
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the count given to the base constructor: 0 is title, 1 is empty,
        // and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.example.administrator.jingwei.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmpty((com.example.administrator.jingwei.databinding.EmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.example.administrator.jingwei.databinding.TitleLayoutBinding Title, int fieldId) {
        // Only a whole-object title change sets flag 0 (0x1); single-property changes return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(com.example.administrator.jingwei.databinding.EmptyBinding Empty, int fieldId) {
        // Only a whole-object empty change sets flag 1 (0x2); single-property changes return
        // false.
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
            // Clearing under the lock before the work keeps a change that arrives mid-rebind from
            // being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
        // Runs the empty binding after the title in the same pass.
        executeBindingsOn(empty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): empty
        flag 2 (0x4L): null
    flag mapping end*/
}
