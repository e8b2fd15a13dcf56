/*
 * Connects the inflated activity_message view tree to ActivityMessageBinding. A static table lists
 * the title include and nine views with ids, and the public constructor has mapBindings fill an
 * 11-slot array from it. The private constructor then casts each slot into the base fields.
 * mDirtyFlags holds one bit for the title include and one for a full rebind, and invalidateAll,
 * onChangeTitle and executeBindings set and clear it under the object's lock. A rebind does no
 * work here beyond running the title include's pending bindings.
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
 * Binding of activity_message (stands in for the generated class). msg1 and msg2 are only stored;
 * no view is bound to them, MessageActivity fills the rows itself.
 */
public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root, 1 the title include, 2-10 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Registers one include under the root at slot 0. It is the title_layout layout, and its
        // binding lands in slot 1, where the private constructor casts it to TitleLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        // Maps each view id to its slot. The array given to mapBindings has 11 slots, so every
        // index here must stay below 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llQue, 2);
        sViewsWithIds.put(R.id.tvItemTop, 3);
        sViewsWithIds.put(R.id.tvItemBottom, 4);
        sViewsWithIds.put(R.id.tvRight, 5);
        sViewsWithIds.put(R.id.img1, 6);
        sViewsWithIds.put(R.id.llCondition, 7);
        sViewsWithIds.put(R.id.tvItemTop1, 8);
        sViewsWithIds.put(R.id.tvItemBottom1, 9);
        sViewsWithIds.put(R.id.tvRight1, 10);
    }
    /**
     * Root ConstraintLayout taken from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns the 11-slot array that the private constructor
     * unpacks.
     */
    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes the slots in its own parameter order, not slot order: img1 from
     * slot 6 comes first and tvRight1 from slot 10 last. Swapping two casts would put a view in
     * the wrong field or throw ClassCastException.
     */
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the title include.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.administrator.jingwei.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Links the title binding to this one before invalidateAll, which calls
        // title.invalidateAll.
        setContainedBinding(this.title);
        // Tags root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // The all-ones field initializer has already run by this point; this call narrows the
        // flags to 0x2, a full rebind.
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x2, invalidates the title include as well, then schedules a rebind
     * pass.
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
     * Reports pending work if any own bit is set or the title include still has pending bindings.
     * Only the own flags are read under the lock.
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
     * Routes a variable id to its setter and returns false for ids this layout does not declare,
     * leaving both fields untouched. A value of the wrong type for msg1 or msg2 fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 9 are the BR ids of msg1 and msg2.
        if (BR.msg1 == variableId) {
            setMsg1((com.example.administrator.model.MessageBean) variable);
        }
        else if (BR.msg2 == variableId) {
            setMsg2((com.example.administrator.model.UnLookMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg1(@Nullable com.example.administrator.model.MessageBean Msg1) {
        // Only stores the reference; no expression reads msg1.
        this.mMsg1 = Msg1;
    }

    @Override
    public void setMsg2(@Nullable com.example.administrator.model.UnLookMessageBean Msg2) {
        // Only stores the reference; no expression reads msg2.
        this.mMsg2 = Msg2;
    }

    /**
     * Passes the same owner on to the title include.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title include; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.example.administrator.jingwei.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and returns true, so flags 0x0 become 0x1. Any other field id sets
     * nothing and returns false.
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
     * Clears every bit first, then runs the title include's pending bindings. This binding has no
     * views of its own to write.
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
