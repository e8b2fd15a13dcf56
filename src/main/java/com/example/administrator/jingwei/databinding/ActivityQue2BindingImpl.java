/*
 * Binds the second questionnaire screen. It holds a Que2 model and a Que2ViewModel, and from the
 * question at the view model's current index it fills the title text, the two footer button texts
 * and the choice between two title views. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and recomputes just the views whose inputs changed. The included title layout is a child
 * binding: invalidation, pending state, lifecycle owner and execution are all forwarded to it.
 */
package com.example.administrator.jingwei.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.administrator.jingwei.BR;
import com.example.administrator.jingwei.R;

public class ActivityQue2BindingImpl extends ActivityQue2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes title_layout, whose binding lands in bindings slot 5; 20 is the
        // total slot count, also passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {5},
            new int[] {R.layout.title_layout});
        // Views that have ids but no expressions take slots 6 to 19; slots 1 to 4 are the bound
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHint, 6);
        sViewsWithIds.put(R.id.rvOption, 7);
        sViewsWithIds.put(R.id.clInput, 8);
        sViewsWithIds.put(R.id.tvHintInput, 9);
        sViewsWithIds.put(R.id.tvHintLeft, 10);
        sViewsWithIds.put(R.id.et, 11);
        sViewsWithIds.put(R.id.tvHintRigh, 12);
        sViewsWithIds.put(R.id.clSelect, 13);
        sViewsWithIds.put(R.id.tvHint1, 14);
        sViewsWithIds.put(R.id.tvShowSelect, 15);
        sViewsWithIds.put(R.id.tvSeekBack, 16);
        sViewsWithIds.put(R.id.pcSelect, 17);
        sViewsWithIds.put(R.id.tvHint2, 18);
        sViewsWithIds.put(R.id.clFooter, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQue2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-entry array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityQue2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for viewModel.currentIndex and 1 for the
        // included title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.SeekBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.example.administrator.jingwei.databinding.TitleLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the views are held in fields.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        this.tvIndex3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass computes every view, because bit 0x10 is part of each mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x10 alone already makes every mask in
                // executeBindings true, so no other pending bit needs to be kept.
                mDirtyFlags = 0x10L;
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
        // Work still pending in the included title counts as pending for this whole screen.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell it was not handled; a value of the
        // wrong type fails in the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.que == variableId) {
            setQue((com.example.administrator.model.Que2) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.example.administrator.Que2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQue(@Nullable com.example.administrator.model.Que2 Que) {
        this.mQue = Que;
        synchronized(this) {
            // Bit 0x4 marks que. It is part of masks 0x1d and 0x14 but not 0x19, so a new que
            // never changes the back button text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.que);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.example.administrator.Que2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model. It is part of 0x1d and 0x19, which covers a view model
            // that brings a different currentIndex observable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations: 0 comes from updateRegistration in executeBindings, 1
        // from setContainedBinding in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitle((com.example.administrator.jingwei.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentIndex(androidx.databinding.ObservableInt ViewModelCurrentIndex, int fieldId) {
        // ObservableInt reports its changes with BR._all. Only those set bit 0x1 and return true,
        // which schedules a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.example.administrator.jingwei.databinding.TitleLayoutBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is part of none of the masks in executeBindings; the title's own
                    // views are refreshed by executeBindingsOn(title).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps any lifecycle-aware data in the included layout tied to the
        // same owner as this screen.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A bit set by another thread during
        // this pass stays in mDirtyFlags and triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.administrator.model.Que2 que = mQue;
        com.example.administrator.Que2ViewModel viewModel = mViewModel;
        java.lang.String nextButtonText = null;
        java.lang.String currentTitle = null;
        java.lang.String backButtonText = null;
        int tvTitleVisibility = 0;
        int tvIndex3Visibility = 0;

        // 0x1d is index 0x1 | que 0x4 | viewModel 0x8 | all 0x10. Any of these means the current
        // question may be different.
        if ((dirtyFlags & 0x1dL) != 0) {
            java.util.List<com.example.administrator.model.Que2.RetValueBean> queRetValue = null;
            androidx.databinding.ObservableInt viewModelCurrentIndex = null;
            int viewModelCurrentIndexGet = 0;
            com.example.administrator.model.Que2.RetValueBean currentBean = null;

            if (que != null) {
                // read que.retValue
                queRetValue = que.getRetValue();
            }
            if (viewModel != null) {
                // read viewModel.currentIndex
                viewModelCurrentIndex = viewModel.currentIndex;
            }
            // Registering on every pass moves the observer to whichever ObservableInt the current
            // view model holds. With no view model, null is registered.
            updateRegistration(0, viewModelCurrentIndex);
            // A missing list counts as size 0.
            int queRetValueSize = (queRetValue != null) ? queRetValue.size() : 0;
            if (viewModelCurrentIndex != null) {
                // read viewModel.currentIndex.get()
                viewModelCurrentIndexGet = viewModelCurrentIndex.get();
            }
            // An index outside 0..size-1 gives no bean, so the title is left empty.
            if (queRetValue != null) {
                // read que.retValue[viewModel.currentIndex.get()]
                currentBean = getFromList(queRetValue, viewModelCurrentIndexGet);
            }
            // With 5 questions, index 4 is the last. With no list the size is 0, and 0 == -1 is
            // false, so the right button gets the non-last text.
            boolean isLastQuestion = viewModelCurrentIndexGet == queRetValueSize - 1;
            dirtyFlags |= isLastQuestion ? 0x40L : 0x20L;
            if (currentBean != null) {
                // read que.retValue[viewModel.currentIndex.get()].title
                currentTitle = currentBean.getTitle();
            }
            nextButtonText = isLastQuestion ? "生成报告" : "下一题";
            // Mask 0x19 leaves out que, because the back text depends on the index alone; index 0
            // gets the first-question text.
            if ((dirtyFlags & 0x19L) != 0) {
                boolean isFirstQuestion = viewModelCurrentIndexGet == 0;
                dirtyFlags |= isFirstQuestion ? 0x1000L : 0x800L;
                backButtonText = isFirstQuestion ? "返回" : "上一题";
            }
            // Mask 0x14 is que or invalidateAll. Visibility depends only on the first question, so
            // a change of index skips this block.
            if ((dirtyFlags & 0x14L) != 0) {
                // the title of the first question decides which title view is shown
                com.example.administrator.model.Que2.RetValueBean firstBean = null;
                java.lang.String firstTitle = null;
                if (queRetValue != null) {
                    // An empty retValue gives no first bean, so tvTitle stays shown.
                    firstBean = getFromList(queRetValue, 0);
                }
                if (firstBean != null) {
                    firstTitle = firstBean.getTitle();
                }
                // Only a first title exactly equal to "1." swaps the views, showing tvIndex3 and
                // hiding tvTitle; a null or any other title keeps tvTitle. Both views receive
                // currentTitle below, so visibility alone decides which one is seen.
                boolean firstTitleEquals = (firstTitle != null) ? firstTitle.equals("1.") : false;
                if (firstTitleEquals) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                }
                tvTitleVisibility = firstTitleEquals ? View.GONE : View.VISIBLE;
                tvIndex3Visibility = firstTitleEquals ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.btnLeft, backButtonText);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.btnRight, nextButtonText);
            TextViewBindingAdapter.setText(this.tvIndex3, currentTitle);
            TextViewBindingAdapter.setText(this.tvTitle, currentTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvIndex3.setVisibility(tvIndex3Visibility);
            this.tvTitle.setVisibility(tvTitleVisibility);
        }
        // The child binding runs its own pending bindings after this one, on every pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
