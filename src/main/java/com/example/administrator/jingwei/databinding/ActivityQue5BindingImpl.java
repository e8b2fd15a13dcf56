/*
 * Binds the fifth questionnaire screen from a Que5 model and a Que5ViewModel. Setters and change
 * callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings takes and clears
 * those bits and updates only the affected views. From the question list and the view model's
 * currentIndex it sets the title, the back and next button texts, and whether the text input or
 * the option list is visible. The included title binding receives the same invalidation, lifecycle
 * owner and execution calls.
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

public class ActivityQue5BindingImpl extends ActivityQue5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root, 1 to 5 are bound views, 6 is the included title and 7 is
        // clFooter, the only view with an id but no expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {6},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clFooter, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQue5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityQue5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the currentIndex observable and 1 for the title
        // binding.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.example.administrator.jingwei.databinding.TitleLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.et.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOption.setTag(null);
        setContainedBinding(this.title);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone satisfies every mask in executeBindings, so replacing the other
                // bits loses no work.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.que == variableId) {
            setQue((com.example.administrator.model.Que5) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.example.administrator.Que5ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQue(@Nullable com.example.administrator.model.Que5 Que) {
        this.mQue = Que;
        synchronized(this) {
            // Bit 0x4 for que is part of mask 0x1d only, so it refreshes the title and next text
            // but never the input/list switch or the back text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.que);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.example.administrator.Que5ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 for the view model is part of both masks, since a new view model can bring a
            // different currentIndex.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitle((com.example.administrator.jingwei.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentIndex(androidx.databinding.ObservableInt ViewModelCurrentIndex, int fieldId) {
        // ObservableInt changes arrive as BR._all; those set bit 0x1 and return true so a rebind
        // is scheduled.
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
                    // Bit 0x2 drives no view here; executeBindingsOn(title) refreshes the included
                    // layout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any change made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.administrator.model.Que5 que = mQue;
        com.example.administrator.Que5ViewModel viewModel = mViewModel;
        java.lang.String backButtonText = null;
        java.lang.String nextButtonText = null;
        java.lang.String currentTitle = null;
        int etVisibility = 0;
        int rvOptionVisibility = 0;

        if ((dirtyFlags & 0x1dL) != 0) {
            java.util.List<com.example.administrator.model.Que5.RetValueBean> queRetValue = null;
            androidx.databinding.ObservableInt viewModelCurrentIndex = null;
            int viewModelCurrentIndexGet = 0;
            com.example.administrator.model.Que5.RetValueBean currentBean = null;

            if (que != null) {
                // read que.retValue
                queRetValue = que.getRetValue();
            }
            if (viewModel != null) {
                // read viewModel.currentIndex
                viewModelCurrentIndex = viewModel.currentIndex;
            }
            // Moves the local field 0 observer to whatever ObservableInt the current view model
            // holds, or to null when there is none.
            updateRegistration(0, viewModelCurrentIndex);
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
            // With 8 questions, index 7 is the last. With no list the size is 0 and no index
            // equals -1.
            boolean isLastQuestion = viewModelCurrentIndexGet == queRetValueSize - 1;
            dirtyFlags |= isLastQuestion ? 0x100L : 0x80L;
            // A missing list or an out-of-range index leaves the title null.
            currentTitle = (currentBean != null) ? currentBean.getTitle() : null;
            nextButtonText = isLastQuestion ? "生成报告" : "下一题";
            // Mask 0x19 (index, view model, all) excludes que, because the input switch and back
            // text depend on the index alone.
            if ((dirtyFlags & 0x19L) != 0) {
                // at index 5 the text input replaces the option list
                boolean isInputQuestion = viewModelCurrentIndexGet == 5;
                // The two flags are complements, so exactly one of et and rvOption is visible.
                // With no view model the index reads 0, which gives the list and the
                // first-question back text.
                boolean isOptionQuestion = viewModelCurrentIndexGet != 5;
                boolean isFirstQuestion = viewModelCurrentIndexGet == 0;
                dirtyFlags |= isInputQuestion ? 0x400L : 0x200L;
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= isOptionQuestion ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= isFirstQuestion ? 0x1000L : 0x800L;
                }
                etVisibility = isInputQuestion ? View.VISIBLE : View.GONE;
                rvOptionVisibility = isOptionQuestion ? View.VISIBLE : View.GONE;
                backButtonText = isFirstQuestion ? "返回" : "上一题";
            }
        }

        // et and rvOption visibility are written only under the same mask that computed them, so a
        // que-only change leaves them as they were.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.btnLeft, backButtonText);
            this.et.setVisibility(etVisibility);
            this.rvOption.setVisibility(rvOptionVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.btnRight, nextButtonText);
            TextViewBindingAdapter.setText(this.tvTitle, currentTitle);
        }
        // Runs the included title binding's pending work after this screen's own updates.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
