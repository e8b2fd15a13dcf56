/*
 * Connects the activity_my_collection view tree to ActivityMyCollectionBinding. mapBindings fills
 * a four-slot array from the static include and id tables, and the private constructor hands the
 * title include binding, the TabLayout and the ViewPager to the base fields. Since the layout has
 * no variables, the bound work is passing invalidation, the lifecycle owner and rebinds on to the
 * title include. Bit 0x1 of mDirtyFlags records a change in that include and bit 0x2 a full
 * rebind.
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
 * Binding for R.layout.activity_my_collection (stands in for the generated class). No variables;
 * the only bound content is the included title binding, which it keeps in step with itself.
 */
public class ActivityMyCollectionBindingImpl extends ActivityMyCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, 1 the title include, 2-3 tl and vp.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The title_layout include under the root lands in slot 1 as a TitleLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        // tl and vp take slots 2 and 3, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 4-slot array unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: 0 is title, matching onFieldChange.
        super(bindingComponent, root, 1
            , (com.example.administrator.jingwei.databinding.TitleLayoutBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Root LinearLayout from slot 0; its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Title must be linked before invalidateAll, which calls title.invalidateAll.
        setContainedBinding(this.title);
        setRootTag(root);
        // After the field initializer set all bits, this leaves only 0x2, a full rebind, pending.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, invalidates the title include and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * True while any own bit is set or the title include still has pending work.
     */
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
        return false;
    }

    /**
     * Returns true for every id and stores nothing; the layout has no variables to receive a
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the owner down so the title include uses the same one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is title; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.example.administrator.jingwei.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.example.administrator.jingwei.databinding.TitleLayoutBinding Title, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags, then runs the title include's pending bindings; there are no own views to
     * write.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
