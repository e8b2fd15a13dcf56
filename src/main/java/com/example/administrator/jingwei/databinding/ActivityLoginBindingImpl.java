/*
 * Binds a login screen's views to a LoginViewModel. The view model's observable fields drive
 * button and hint texts, an error text and its visibility, background drawables, enabled states
 * and text colors, and a click on imgChange is passed back to the view model. Changes are tracked
 * as bits in mDirtyFlags: setLoginViewModel, invalidateAll and the per-field change callbacks set
 * bits and request a rebind. executeBindings later takes the bits, reads only the fields whose
 * bits are set and writes the results into the views. Derived states such as phone matched,
 * agreement given, password matched and code-button text recognised are chained through extra high
 * bits in a local copy, so each later step runs only when its inputs were recomputed.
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
 * Concrete binding for the login layout; the typed view references it hands to the superclass
 * become fields such as btnGetCode, btnLogin and imgChange, which executeBindings writes to.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings maps no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 32 of the 33-slot bindings array; these views are only
        // referenced, while slots 0 to 9 hold the root and the ten views whose tags the
        // constructor clears and which executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 10);
        sViewsWithIds.put(R.id.s, 11);
        sViewsWithIds.put(R.id.phone, 12);
        sViewsWithIds.put(R.id.llP, 13);
        sViewsWithIds.put(R.id.tvP, 14);
        sViewsWithIds.put(R.id.tv, 15);
        sViewsWithIds.put(R.id.tvPItem1, 16);
        sViewsWithIds.put(R.id.tvPItem2, 17);
        sViewsWithIds.put(R.id.pwd, 18);
        sViewsWithIds.put(R.id.tvReSetPwd, 19);
        sViewsWithIds.put(R.id.llP1, 20);
        sViewsWithIds.put(R.id.tvP1, 21);
        sViewsWithIds.put(R.id.tv1, 22);
        sViewsWithIds.put(R.id.tvP1Item1, 23);
        sViewsWithIds.put(R.id.tvP1Item2, 24);
        sViewsWithIds.put(R.id.tvOtherLogin, 25);
        sViewsWithIds.put(R.id.tvLifeLine, 26);
        sViewsWithIds.put(R.id.tvRightLine, 27);
        sViewsWithIds.put(R.id.clCode, 28);
        sViewsWithIds.put(R.id.code, 29);
        sViewsWithIds.put(R.id.tvCodeError, 30);
        sViewsWithIds.put(R.id.tvChangePhone, 31);
        sViewsWithIds.put(R.id.webView, 32);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is kept here rather than passed to the
     * superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Click listener cached across rebinds: it is created on the first bind with a non-null view
     * model and then only re-pointed with setValue.
     */
    @Nullable
    private OnClickListenerImpl mLoginViewModelOnChangeLoginTypeAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree from root and fills a 33-slot array (highest slot 32 plus
     * one) before the private constructor casts the slots.
     */
    public ActivityLoginBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local observable fields and matches registration ids 0 to 9 used
        // by updateRegistration and onFieldChange; each slot is cast to its widget type, so a
        // layout with another view type at a slot throws ClassCastException here.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.example.administrator.views.CodeView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (com.example.administrator.views.PhoneView) bindings[12]
            , (com.example.administrator.views.PwdView) bindings[18]
            , (android.widget.Switch) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.webkit.WebView) bindings[32]
            );
        // Tags of the bound views are cleared once mapBindings has used them to find the views.
        this.btnGetCode.setTag(null);
        this.btnLogin.setTag(null);
        this.imgChange.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCodeHint.setTag(null);
        this.tvCount.setTag(null);
        this.tvError.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvHint.setTag(null);
        this.tvLoginType.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full bind, so the views show view-model values only after the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs with bit 11 (0x800); every top-level mask in executeBindings
     * includes that bit, so the next pass recomputes and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true from any change until the executeBindings pass that zeroes mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.loginViewModel is accepted; any other id returns false and changes nothing, a null
     * variable clears the model, and an object of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.example.administrator.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.example.administrator.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 codeBtnText, 1 spalshText, 2 pwdError,
     * 3 loginType, 4 showLogin, 5 pwd, 6 codeTvText, 7 isAgree, 8 phone, 9 getCodeHint. A true
     * result makes the library request a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelCodeBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelSpalshText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelPwdError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginViewModelLoginType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoginViewModelShowLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoginViewModelPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginViewModelCodeTvText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoginViewModelIsAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLoginViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeLoginViewModelGetCodeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A plain value change arrives with fieldId BR._all; any other fieldId is ignored and returns
     * false, so no rebind follows. Example: codeBtnText.set on the model ORs in 0x1, which later
     * refreshes btnGetCode's text and both button states.
     */
    private boolean onChangeLoginViewModelCodeBtnText(androidx.databinding.ObservableField<java.lang.String> LoginViewModelCodeBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * spalshText is LiveData registered through updateLiveDataRegistration; its bit 0x2 gates only
     * the tvCount and tvHint texts.
     */
    private boolean onChangeLoginViewModelSpalshText(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelSpalshText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 gates only tvError's text and visibility.
     */
    private boolean onChangeLoginViewModelPwdError(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPwdError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 gates only imgChange's background drawable.
     */
    private boolean onChangeLoginViewModelLoginType(androidx.databinding.ObservableField<java.lang.String> LoginViewModelLoginType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 gates only tvLoginType's text.
     */
    private boolean onChangeLoginViewModelShowLogin(androidx.databinding.ObservableField<java.lang.String> LoginViewModelShowLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is part of masks 0xda1 and 0xda0, so a password edit re-evaluates the login
     * button's state.
     */
    private boolean onChangeLoginViewModelPwd(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 gates only tvGetCode's text.
     */
    private boolean onChangeLoginViewModelCodeTvText(androidx.databinding.ObservableField<java.lang.String> LoginViewModelCodeTvText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds both masks 0xda0 and 0xd81, so ticking agreement can enable either button.
     */
    private boolean onChangeLoginViewModelIsAgree(androidx.databinding.ObservableField<java.lang.Boolean> LoginViewModelIsAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds both button branches through 0xda1, since the phone match is the first
     * condition for each.
     */
    private boolean onChangeLoginViewModelPhone(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 appears only in mask 0xe00, so it refreshes tvCodeHint and nothing else.
     */
    private boolean onChangeLoginViewModelGetCodeHint(androidx.databinding.ObservableField<java.lang.String> LoginViewModelGetCodeHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed under the lock; a change that arrives during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a whole pass uses one model even if setLoginViewModel runs
        // meanwhile.
        com.example.administrator.login.LoginViewModel loginViewModel = mLoginViewModel;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelCodeBtnText = null;
        java.lang.String codeBtnText = null;
        java.lang.String loginViewModelSpalshText = null;
        boolean loginViewModelPhonePasses = false;
        java.lang.String loginViewModelPwdError = null;
        int tvErrorVisibility = 0;
        android.graphics.drawable.Drawable imgChangeBackground = null;
        java.lang.String loginViewModelShowLogin = null;
        java.lang.String loginViewModelCodeTvText = null;
        OnClickListenerImpl loginViewModelOnChangeLoginTypeAndroidViewViewOnClickListener = null;
        java.lang.String loginViewModelGetCodeHint = null;
        boolean loginViewModelIsAgreed = false;
        boolean phoneAndAgreeOk = false;
        boolean codeBtnTextIsGetCode = false;
        boolean loginViewModelPwdPasses = false;
        boolean loginViewModelLoginOk = false;
        int loginOkTextColor = 0;
        android.graphics.drawable.Drawable btnLoginBackground = null;
        boolean codeBtnTextIsVoiceCode = false;
        boolean codeBtnTextIsCodeAction = false;
        boolean codeBtnTextIsContact = false;
        boolean codeBtnTextAllowsRequest = false;
        boolean getCodeEnabled = false;
        int getCodeTextColor = 0;
        android.graphics.drawable.Drawable btnGetCodeBackground = null;

        // 0xfff covers bits 0 to 11; each sub-block's mask is its field's bit plus 0xc00 (model
        // replaced or invalidate all), for example 0xc01 for codeBtnText.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                if (loginViewModel != null) {
                    loginViewModelCodeBtnText = loginViewModel.codeBtnText;
                }
                // Registration runs even when the field is null, so a field of a replaced model
                // stops triggering rebinds of this binding.
                updateRegistration(0, loginViewModelCodeBtnText);
                if (loginViewModelCodeBtnText != null) {
                    codeBtnText = loginViewModelCodeBtnText.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> spalshText = null;
                if (loginViewModel != null) {
                    spalshText = loginViewModel.spalshText;
                }
                updateLiveDataRegistration(1, spalshText);
                if (spalshText != null) {
                    loginViewModelSpalshText = spalshText.getValue();
                }
            }
            // 0xda1 is bits 0, 5, 7, 8, 10 and 11, the inputs of either button's enabled state.
            // Example: a phone edit sets 0x100, the phone is re-matched, and a match sets marker
            // 0x80000 so isAgree is read below.
            if ((dirtyFlags & 0xda1L) != 0) {
                java.lang.String phoneReg = null;
                androidx.databinding.ObservableField<java.lang.String> phone = null;
                if (loginViewModel != null) {
                    phoneReg = loginViewModel.phoneReg;
                    phone = loginViewModel.phone;
                }
                updateRegistration(8, phone);
                // Pattern.matches needs the whole phone text to match phoneReg, not just a
                // substring.
                loginViewModelPhonePasses = java.util.regex.Pattern.matches(phoneReg, (phone == null) ? null : phone.get());
                if(loginViewModelPhonePasses) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> pwdError = null;
                if (loginViewModel != null) {
                    pwdError = loginViewModel.pwdError;
                }
                updateRegistration(2, pwdError);
                if (pwdError != null) {
                    loginViewModelPwdError = pwdError.get();
                }
                // A null or zero-length error counts as none: null gives length 0 and tvError is
                // GONE, while any non-empty text makes it VISIBLE.
                boolean pwdErrorEmpty = ((loginViewModelPwdError != null) ? loginViewModelPwdError.length() : 0) == 0;
                if(pwdErrorEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
                tvErrorVisibility = pwdErrorEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> loginTypeField = null;
                if (loginViewModel != null) {
                    loginTypeField = loginViewModel.loginType;
                }
                updateRegistration(3, loginTypeField);
                java.lang.String loginType = null;
                if (loginTypeField != null) {
                    loginType = loginTypeField.get();
                }
                // Exact, case-sensitive comparison with "pwd"; a null type is false. True shows
                // login_code on imgChange, anything else shows login_pwd.
                boolean loginViewModelLoginTypeIsPwdLogin = (loginType != null) ? loginType.equals("pwd") : false;
                if(loginViewModelLoginTypeIsPwdLogin) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                imgChangeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgChange.getContext(),
                        loginViewModelLoginTypeIsPwdLogin ? R.drawable.login_code : R.drawable.login_pwd);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> showLogin = null;
                if (loginViewModel != null) {
                    showLogin = loginViewModel.showLogin;
                }
                updateRegistration(4, showLogin);
                if (showLogin != null) {
                    loginViewModelShowLogin = showLogin.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> codeTvText = null;
                if (loginViewModel != null) {
                    codeTvText = loginViewModel.codeTvText;
                }
                updateRegistration(6, codeTvText);
                if (codeTvText != null) {
                    loginViewModelCodeTvText = codeTvText.get();
                }
            }
            // The listener is built only when a model is present; otherwise the local stays null
            // and the later setOnClickListener call removes imgChange's click handler.
            if ((dirtyFlags & 0xc00L) != 0 && loginViewModel != null) {
                loginViewModelOnChangeLoginTypeAndroidViewViewOnClickListener = ((mLoginViewModelOnChangeLoginTypeAndroidViewViewOnClickListener == null) ? (mLoginViewModelOnChangeLoginTypeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginViewModelOnChangeLoginTypeAndroidViewViewOnClickListener).setValue(loginViewModel);
            }
            // 0xe00 adds bit 9 to the model and invalidate bits.
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> getCodeHint = null;
                if (loginViewModel != null) {
                    getCodeHint = loginViewModel.getCodeHint;
                }
                updateRegistration(9, getCodeHint);
                if (getCodeHint != null) {
                    loginViewModelGetCodeHint = getCodeHint.get();
                }
            }
        }
        // isAgree is only read once the phone number matches
        if ((dirtyFlags & 0x80000L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> isAgree = null;
            if (loginViewModel != null) {
                isAgree = loginViewModel.isAgree;
            }
            updateRegistration(7, isAgree);
            // safeUnbox maps a null Boolean or a null field to false.
            loginViewModelIsAgreed = ViewDataBinding.safeUnbox((isAgree != null) ? isAgree.get() : null);
        }
        // phoneAndAgreeOk needs a matching phone and a true isAgree. Marker 0x2000 or 0x1000 then
        // steers the login-button branch and 0x200000 or 0x100000 the code-button branch.
        if ((dirtyFlags & 0xda1L) != 0) {
            phoneAndAgreeOk = loginViewModelPhonePasses ? loginViewModelIsAgreed : false;
            if ((dirtyFlags & 0xda0L) != 0) {
                if(phoneAndAgreeOk) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xd81L) != 0) {
                if(phoneAndAgreeOk) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // 0x202000 is either positive marker; when phone or agreement fails neither runs, so the
        // password and code-text checks are skipped and their locals stay false.
        if ((dirtyFlags & 0x202000L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                if (loginViewModel != null) {
                    loginViewModelCodeBtnText = loginViewModel.codeBtnText;
                }
                // codeBtnText is re-read here because the 0xc01 block is skipped when only phone,
                // isAgree or pwd changed.
                updateRegistration(0, loginViewModelCodeBtnText);
                if (loginViewModelCodeBtnText != null) {
                    codeBtnText = loginViewModelCodeBtnText.get();
                }
                // Compared against the first of three fixed literals; a mismatch sets 0x100000000
                // so the second literal is tried below.
                codeBtnTextIsGetCode = (codeBtnText != null) ? codeBtnText.equals("\u83b7\u53d6\u9a8c\u8bc1\u7801") : false;
                if(codeBtnTextIsGetCode) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> pwd = null;
                java.lang.String pwdReg = null;
                if (loginViewModel != null) {
                    pwd = loginViewModel.pwd;
                    pwdReg = loginViewModel.pwdReg;
                }
                updateRegistration(5, pwd);
                // The password is matched against pwdReg, as a whole string, only after phone and
                // agreement passed.
                loginViewModelPwdPasses = java.util.regex.Pattern.matches(pwdReg, (pwd == null) ? null : pwd.get());
            }
        }

        // Example: a matching phone, isAgree true and a matching pwd give loginOk true, so
        // btnLogin is enabled with back_btn_blue and white text; any failed condition gives a
        // disabled button with back_btn_gray and gray99 text.
        if((dirtyFlags & 0xda0L) != 0) {

                    loginViewModelLoginOk = phoneAndAgreeOk ? loginViewModelPwdPasses : false;
                if(loginViewModelLoginOk) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
                if(loginViewModelLoginOk) {
                    btnLoginBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLogin.getContext(), R.drawable.back_btn_blue);
                } else {
                    btnLoginBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLogin.getContext(), R.drawable.back_btn_gray);
                }
                    loginOkTextColor = loginViewModelLoginOk ? getColorFromResource(btnLogin, R.color.white) : getColorFromResource(btnLogin, R.color.gray99);
        }
        // The second literal is checked only when the first did not match.
        if((dirtyFlags & 0x100000000L) != 0) {
                    codeBtnTextIsVoiceCode = (codeBtnText != null) ? codeBtnText.equals("\u8bed\u97f3\u9a8c\u8bc1\u7801") : false;
        }

        if((dirtyFlags & 0x200000L) != 0) {
                    // When neither of the first two literals matched, marker 0x1000000000 makes
                    // the third literal check below run.
                    codeBtnTextIsCodeAction = codeBtnTextIsGetCode || codeBtnTextIsVoiceCode;
                if(codeBtnTextIsCodeAction) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
        }
        if((dirtyFlags & 0x1000000000L) != 0) {
                    codeBtnTextIsContact = (codeBtnText != null) ? codeBtnText.equals("\u8054\u7cfb\u5b89\u79be") : false;
        }
        if((dirtyFlags & 0x200000L) != 0) {
                    // The code request is allowed when codeBtnText equals any of the three
                    // literals; any other text disables btnGetCode even with a valid phone and
                    // agreement.
                    codeBtnTextAllowsRequest = codeBtnTextIsCodeAction || codeBtnTextIsContact;
        }
        if((dirtyFlags & 0xd81L) != 0) {

                    // Example: a valid phone, agreement given and a text equal to the second
                    // literal enable btnGetCode with a blue background and white text.
                    getCodeEnabled = phoneAndAgreeOk ? codeBtnTextAllowsRequest : false;
                if(getCodeEnabled) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000L;
                }
                    getCodeTextColor = getCodeEnabled ? getColorFromResource(btnGetCode, R.color.white) : getColorFromResource(btnGetCode, R.color.gray99);
                if(getCodeEnabled) {
                    btnGetCodeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnGetCode.getContext(), R.drawable.back_btn_blue);
                } else {
                    btnGetCodeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnGetCode.getContext(), R.drawable.back_btn_gray);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xd81L) != 0) {
            // Each write below is gated by the mask of its inputs, so views whose inputs did not
            // change are not rewritten.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnGetCode, btnGetCodeBackground);
            this.btnGetCode.setEnabled(getCodeEnabled);
            this.btnGetCode.setTextColor(getCodeTextColor);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // btnGetCode's text follows bit 0 alone, separately from its enabled state and colors.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetCode, codeBtnText);
        }
        if ((dirtyFlags & 0xda0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnLogin, btnLoginBackground);
            this.btnLogin.setEnabled(loginViewModelLoginOk);
            this.btnLogin.setTextColor(loginOkTextColor);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgChange, imgChangeBackground);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Runs when the model is replaced as well, so the click target moves to the new model
            // or is removed for null.
            this.imgChange.setOnClickListener(loginViewModelOnChangeLoginTypeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeHint, loginViewModelGetCodeHint);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Both tvCount and tvHint show the same spalshText value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, loginViewModelSpalshText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, loginViewModelSpalshText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, loginViewModelPwdError);
            // Visibility is set together with the text, so an empty error hides tvError instead of
            // showing a blank line.
            this.tvError.setVisibility(tvErrorVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, loginViewModelCodeTvText);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginType, loginViewModelShowLogin);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each rebind that runs the
         * 0xc00 block.
         */
        private com.example.administrator.login.LoginViewModel value;
        /**
         * Returns null for a null model so a caller receives no listener; it returns this for any
         * other model, which lets the assignment above chain.
         */
        public OnClickListenerImpl setValue(com.example.administrator.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onChangeLoginType; value is always set before this
            // listener is attached, since the caller only attaches it after setValue with a
            // non-null model.
            this.value.onChangeLoginType(arg0); 
        }
    }
    // dirty flags: bits 0-9 observed view model fields, bit 10 the view model itself, bit 11 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
