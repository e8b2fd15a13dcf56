/*
 * Keeps the reset-password views in step with a ResetViewModel through a bit set of dirty flags.
 * Setting the model, or a change in any observed source, raises bits in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, recomputes only the expressions
 * whose mask matches, and writes the results into the two error texts and their visibility, the
 * code field's colour and icon, and the get-code label. onFieldChange receives notices from the
 * two ObservableFields and the LiveData registered during binding, and from the included title
 * binding, whose invalidation, pending state, lifecycle owner and execution are all forwarded so
 * both behave as one unit.
 */
package com.example.administrator.jingwei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.example.administrator.jingwei.BR;
import com.example.administrator.jingwei.R;

public class ActivityResetBindingImpl extends ActivityResetBinding {

    /**
     * Declares that slot 0, the root, contains the title_layout include, which mapBindings places
     * in slot 6 as its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {6},
            new int[] {R.layout.title_layout});
        // Views with ids but no expressions occupy slots 7 to 22; slots 1 to 5 hold the views that
        // have expressions and are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.clCode, 8);
        sViewsWithIds.put(R.id.tvDivider, 9);
        sViewsWithIds.put(R.id.pwd1, 10);
        sViewsWithIds.put(R.id.img1, 11);
        sViewsWithIds.put(R.id.tvDivider1, 12);
        sViewsWithIds.put(R.id.etPwd, 13);
        sViewsWithIds.put(R.id.imgDelete1, 14);
        sViewsWithIds.put(R.id.pwd2, 15);
        sViewsWithIds.put(R.id.img2, 16);
        sViewsWithIds.put(R.id.tvDivider2, 17);
        sViewsWithIds.put(R.id.etPwd1, 18);
        sViewsWithIds.put(R.id.imgDelete2, 19);
        sViewsWithIds.put(R.id.tvHint, 20);
        sViewsWithIds.put(R.id.tvChange, 21);
        sViewsWithIds.put(R.id.webView, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots cover the root, five expression views, the include and sixteen id
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four cases of onFieldChange: pwdError, phoneError, the title
        // binding and tvGetCode.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (com.example.administrator.views.PhoneView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.example.administrator.jingwei.databinding.TitleLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.webkit.WebView) bindings[22]
            );
        // These views carried binding tags only so they could be found; the tags are cleared once
        // the references are held.
        this.etCode.setTag(null);
        this.imgCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title as a child binding so that its rebinds are driven from this binding.
        setContainedBinding(this.title);
        this.tvErrorPhone.setTag(null);
        this.tvErrorPwd.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is in each of the masks 0x31, 0x32 and 0x38, so a full invalidation
                // recomputes every expression; assigning instead of OR-ing also drops any bits
                // left from earlier.
                mDirtyFlags = 0x20L;
        }
        // The included title keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the include counts as pending here because executeBindings also runs the
        // title's bindings.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as not set, so callers can tell that this layout does
        // not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.administrator.ResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.administrator.ResetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 belongs to all three expression masks, so a new model, including null,
            // re-reads every field and moves the registrations to the new model's sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner so any LiveData it observes follows the same
        // lifecycle.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the slot number passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so these cases must stay in step with those calls; unknown slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitle((com.example.administrator.jingwei.databinding.TitleLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTvGetCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdError(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdError, int fieldId) {
        // ObservableField reports a new value with BR._all, which is the only notice acted on
        // here; any other property id leaves no dirty bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneError(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed; bit 2 is in none of the expression
     * masks, since the title's own views are refreshed through executeBindingsOn.
     */
    private boolean onChangeTitle(com.example.administrator.jingwei.databinding.TitleLayoutBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvGetCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTvGetCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock so that a change arriving while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdError = null;
        java.lang.String viewModelPwdErrorGet = null;
        int viewModelPwdErrorGetLength = 0;
        boolean viewModelPwdErrorGetIsEmpty = false;
        int viewModelPwdErrorGetIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneError = null;
        java.lang.String viewModelPhoneErrorGet = null;
        boolean viewModelPhoneErrorEqualsCodeError = false;
        boolean viewModelPhoneErrorGetIsEmpty = false;
        int viewModelPhoneErrorGetIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelPhoneErrorGetLength = 0;
        com.example.administrator.ResetViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTvGetCode = null;
        java.lang.String tvGetCodeGet = null;
        android.graphics.drawable.Drawable viewModelPhoneErrorEqualsCodeErrorDrawable = null;
        int viewModelPhoneErrorEqualsCodeErrorColor = 0;

        // 0x3b is the union of the three group masks; the title bit 0x4 is left out because no
        // expression below depends on it.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdError
                        viewModelPwdError = viewModel.pwdError;
                    }
                    // Ties slot 0 to the field just read, so its next change reaches
                    // onChangeViewModelPwdError; with null the slot is left watching nothing.
                    updateRegistration(0, viewModelPwdError);

                    if (viewModelPwdError != null) {
                        // read viewModel.pwdError.get()
                        viewModelPwdErrorGet = viewModelPwdError.get();
                    }
                    // A null model, field or value leaves the length at 0, so null is treated the
                    // same as an empty string.
                    if (viewModelPwdErrorGet != null) {
                        // read viewModel.pwdError.length()
                        viewModelPwdErrorGetLength = viewModelPwdErrorGet.length();
                    }


                    // read viewModel.pwdError.isEmpty()
                    viewModelPwdErrorGetIsEmpty = (viewModelPwdErrorGetLength) == (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelPwdErrorGetIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.pwdError.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelPwdErrorGetIsEmptyViewGONEViewVISIBLE = (viewModelPwdErrorGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Example: pwdError holding a three-character message gives length 3, not empty, so
            // tvErrorPwd becomes VISIBLE; null or "" gives length 0 and GONE. The phone group
            // below follows the same rule.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneError
                        viewModelPhoneError = viewModel.phoneError;
                    }
                    updateRegistration(1, viewModelPhoneError);

                    if (viewModelPhoneError != null) {
                        // read viewModel.phoneError.get()
                        viewModelPhoneErrorGet = viewModelPhoneError.get();
                    }

                    // Only a non-null string is compared; when it equals the fixed error string,
                    // etCode takes R.color.error and imgCode gets icon_code1_error, and otherwise,
                    // null included, gray99 and icon_code1. The colour is resolved through
                    // etCode's context and the drawable through imgCode's.
                    if (viewModelPhoneErrorGet != null) {
                        // read viewModel.phoneError.length()
                        viewModelPhoneErrorGetLength = viewModelPhoneErrorGet.length();
                        // read viewModel.phoneError.equals("验证码错误")
                        viewModelPhoneErrorEqualsCodeError = viewModelPhoneErrorGet.equals("验证码错误");
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelPhoneErrorEqualsCodeError) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.phoneError.isEmpty()
                    viewModelPhoneErrorGetIsEmpty = (viewModelPhoneErrorGetLength) == (0);
                    // read (viewModel.phoneError)?.equals("验证码错误") ? @color/error : @color/gray99
                    viewModelPhoneErrorEqualsCodeErrorColor = viewModelPhoneErrorEqualsCodeError ? (getColorFromResource(etCode, R.color.error)) : (getColorFromResource(etCode, R.color.gray99));
                    // read (viewModel.phoneError)?.equals("验证码错误") ? @drawable/icon_code1_error : @drawable/icon_code1
                    viewModelPhoneErrorEqualsCodeErrorDrawable = viewModelPhoneErrorEqualsCodeError ? (AppCompatResources.getDrawable(imgCode.getContext(), R.drawable.icon_code1_error)) : (AppCompatResources.getDrawable(imgCode.getContext(), R.drawable.icon_code1));
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelPhoneErrorGetIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.phoneError.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelPhoneErrorGetIsEmptyViewGONEViewVISIBLE = (viewModelPhoneErrorGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // tvGetCode is LiveData, so it is registered with updateLiveDataRegistration, which
            // only observes while a lifecycle owner has been set through setLifecycleOwner.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tvGetCode
                        viewModelTvGetCode = viewModel.tvGetCode;
                    }
                    updateLiveDataRegistration(3, viewModelTvGetCode);

                    // getValue returns null until a value is set, and that null is then passed on
                    // to the label.
                    if (viewModelTvGetCode != null) {
                        // read viewModel.tvGetCode.getValue()
                        tvGetCodeGet = viewModelTvGetCode.getValue();
                    }
            }
        }
        // Writes are grouped by the same masks as the reads, so a change in one source touches
        // only its own views, and values of a skipped group are never written.
        if ((dirtyFlags & 0x32L) != 0) {

            this.etCode.setTextColor(viewModelPhoneErrorEqualsCodeErrorColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgCode, viewModelPhoneErrorEqualsCodeErrorDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorPhone, viewModelPhoneErrorGet);
            this.tvErrorPhone.setVisibility(viewModelPhoneErrorGetIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorPwd, viewModelPwdErrorGet);
            this.tvErrorPwd.setVisibility(viewModelPwdErrorGetIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, tvGetCodeGet);
        }
        // Runs the included title's pending bindings on every pass, whether or not any bit here
        // was set.
        executeBindingsOn(title);
    }
    /**
     * Starts with every bit set, so the first executeBindings evaluates all groups even before
     * invalidateAll has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdError
        flag 1 (0x2L): viewModel.phoneError
        flag 2 (0x4L): title
        flag 3 (0x8L): viewModel.tvGetCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): (viewModel.phoneError)?.equals(\"验证码错误\") ? @color/error : @color/gray99
        flag 7 (0x80L): (viewModel.phoneError)?.equals(\"验证码错误\") ? @color/error : @color/gray99
        flag 8 (0x100L): (viewModel.phoneError)?.equals(\"验证码错误\") ? @drawable/icon_code1_error : @drawable/icon_code1
        flag 9 (0x200L): (viewModel.phoneError)?.equals(\"验证码错误\") ? @drawable/icon_code1_error : @drawable/icon_code1
        flag 10 (0x400L): viewModel.pwdError.isEmpty() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.pwdError.isEmpty() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.phoneError.isEmpty() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.phoneError.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
