/*
 * Connects the activity_my_family view tree to ActivityMyFamilyBinding and keeps its two included
 * layouts, title and empty, in step with it. mapBindings fills a 10-slot array from the static
 * tables, and the private constructor casts the slots into the base fields in parameter order.
 * mDirtyFlags holds 0x1 for title, 0x2 for empty and 0x4 for a full rebind. onFieldChange sets the
 * first two bits and invalidateAll the third, while executeBindings clears them all and runs both
 * includes' pending bindings, title first.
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
 * Binding of activity_my_family (stands in for the generated class). No variables; it maps the
 * views and the two includes.
 */
public class ActivityMyFamilyBindingImpl extends ActivityMyFamilyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root, 1 the title include, 2 the empty include, 3-9 the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes hang off the root at slot 0: title_layout goes to slot 1 and empty to slot
        // 2, each as its own binding type.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout", "empty"},
            new int[] {1, 2},
            new int[] {R.layout.title_layout, R.layout.empty});
        // Views with ids take slots 3 to 9. A new id needs a slot below 10, or a larger size both
        // here and in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.imgHead, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvGender, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.btnPush, 9);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once; its 10 must match the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes views in its own order: btnPush from slot 9 comes first and
     * tvName from slot 6 last. The two include bindings come from slots 2 and 1.
     */
    private ActivityMyFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: title and empty.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.example.administrator.jingwei.databinding.EmptyBinding) bindings[2]
            , (com.example.administrator.views.CircleImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.example.administrator.jingwei.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Both includes are linked as contained bindings before invalidateAll runs, because it
        // calls invalidateAll on each.
        setContainedBinding(this.empty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, a full rebind.
        invalidateAll();
    }

    /**
     * Sets only 0x4, dropping any include bits, then invalidates both includes and schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        empty.invalidateAll();
        requestRebind();
    }

    /**
     * Checks own bits under the lock, then title, then empty; the first hit returns true.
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
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing; the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The same owner goes to this binding and to both includes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is title and 1 is empty, matching flags 0x1 and 0x2; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.example.administrator.jingwei.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmpty((com.example.administrator.jingwei.databinding.EmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts: it sets 0x1 and returns true, so flags 0x0 become 0x1. Other field ids
     * leave the flags alone.
     */
    private boolean onChangeTitle(com.example.administrator.jingwei.databinding.TitleLayoutBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 0x2 for empty; after both includes report a change, the flags
     * read 0x3.
     */
    private boolean onChangeEmpty(com.example.administrator.jingwei.databinding.EmptyBinding Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all bits, then runs title's pending bindings before empty's; no own view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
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
