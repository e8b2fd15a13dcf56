/*
 * Binds the condition-detail layout's views for data binding. A static table gives each view ID,
 * and the included title layout, a slot. The constructor resolves the view tree into those slots
 * in one pass and hands them to the parent class. The included title binding is then tracked as
 * local field 0. The class declares no bindable variables, so mDirtyFlags only decides when to
 * re-run the title binding; invalidateAll, onChangeTitle and executeBindings read and write it
 * under the instance lock.
 */
package com.example.administrator.jingwei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.administrator.jingwei.BR;
import com.example.administrator.jingwei.R;

public class ActivityConditionDetailBindingImpl extends ActivityConditionDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots: index 0 is the root ConstraintLayout, 1 is the included title
        // layout, and 2 through 15 are the views listed below. The count matches the 16 passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Declares that the root view (slot 0) includes title_layout, and that its binding goes in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        // Maps each view ID to its slot; for example R.id.btnPush lands in bindings[15], which is
        // the first view argument of the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHint, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.imgDesc, 4);
        sViewsWithIds.put(R.id.clDoctor, 5);
        sViewsWithIds.put(R.id.tvHint1, 6);
        sViewsWithIds.put(R.id.imgDoctor, 7);
        sViewsWithIds.put(R.id.tvDoctorName, 8);
        sViewsWithIds.put(R.id.tvDoctorTitle, 9);
        sViewsWithIds.put(R.id.tvDoctorHos, 10);
        sViewsWithIds.put(R.id.tvDoctorTitle1, 11);
        sViewsWithIds.put(R.id.tvHint4, 12);
        sViewsWithIds.put(R.id.tvReply, 13);
        sViewsWithIds.put(R.id.clBottom, 14);
        sViewsWithIds.put(R.id.btnPush, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a change reported by the title binding, and bit 0x2 marks a full invalidation.
     * The starting value -1L has every bit set until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityConditionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityConditionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields (only title). Each cast reads the slot the
        // static block assigned, in the order the parent constructor declares its views.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.example.administrator.views.CircleImageView) bindings[7]
            , (com.example.administrator.jingwei.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers title as a child binding, so its pending work runs together with this
        // binding's.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit and drops any earlier 0x1; title is
                // invalidated on the next line so that both layers rebind.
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
        // Own flags are checked first, but a clean parent still reports pending work when the
        // included title has some.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.example.administrator.jingwei.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.example.administrator.jingwei.databinding.TitleLayoutBinding Title, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of title is handled. For example, flags of 0x2
            // become 0x3; any other field id returns false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title rebind runs, so a change reported during that
            // rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
}
