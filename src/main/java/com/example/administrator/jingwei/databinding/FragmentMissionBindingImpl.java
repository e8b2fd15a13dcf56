/*
 * Connects fragment_mission to a data binding in which the included empty layout is the sole bound
 * part. Construction maps four slots, registers the include as contained and triggers
 * invalidateAll, which dirties this binding and the include and requests a rebind. When the
 * include reports a change, onFieldChange sets a dirty bit. The next executeBindings resets the
 * bits and executes the include's pending work. Every access to mDirtyFlags holds the instance
 * lock.
 */
package com.example.administrator.jingwei.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.administrator.jingwei.BR;
import com.example.administrator.jingwei.R;

/**
 * Binding for R.layout.fragment_mission (stands in for the generated class). No variables; the only bound
 * content is the included empty binding, which it keeps in step with itself.
 */
public class FragmentMissionBindingImpl extends FragmentMissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, 1 the empty include, 2-3 srl and rv.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include in slot 1 sits under root slot 0, carries the tag "empty" and uses
        // R.layout.empty.
        sIncludes.setIncludes(0, 
            new String[] {"empty"},
            new int[] {1},
            new int[] {R.layout.empty});
        // srl and rv are located by resource id and placed in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings has four entries. Entry 1 is already the EmptyBinding of the
        // include, so the private constructor casts it to that type instead of to a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: 0 is empty, matching onFieldChange.
        super(bindingComponent, root, 1
            , (com.example.administrator.jingwei.databinding.EmptyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Makes this binding the container of the include, so a rebind the include asks for is
        // routed through here.
        setContainedBinding(this.empty);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; only the include's change reports raise 0x1.
                mDirtyFlags = 0x2L;
        }
        // The include is also invalidated, so a full rebind redraws its views too.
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
        // The include's pending work counts as pending here, because executeBindings is what runs
        // it.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((com.example.administrator.jingwei.databinding.EmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(com.example.administrator.jingwei.databinding.EmptyBinding Empty, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A report for a single named field leaves the flags untouched and returns
                    // false; only the all-properties id sets this bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before the include runs means a change reported during that run raises new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(empty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): null
    flag mapping end*/
}
