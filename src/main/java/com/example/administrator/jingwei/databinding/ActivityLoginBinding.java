/*
 * Base type for the login screen's data-binding class. It exposes the views of activity_login as
 * public final fields and holds one bindable variable, the LoginViewModel. The views arrive
 * through the protected constructor from the concrete subclass and are fixed after that. The view
 * model is read through getLoginViewModel and written only through the abstract setter, which the
 * subclass implements. Static factories inflate or bind the layout through ViewDataBinding, and
 * they use DataBindingUtil's default component when none is given.
 */
package com.example.administrator.jingwei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.administrator.jingwei.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView btnGetCode;
    @NonNull
    public final android.widget.TextView btnLogin;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCode;
    @NonNull
    public final com.example.administrator.views.CodeView code;
    @NonNull
    public final android.widget.ImageView imgChange;
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final android.widget.LinearLayout llP;
    @NonNull
    public final android.widget.LinearLayout llP1;
    @NonNull
    public final com.example.administrator.views.PhoneView phone;
    @NonNull
    public final com.example.administrator.views.PwdView pwd;
    @NonNull
    public final android.widget.Switch s;
    @NonNull
    public final android.widget.TextView tv;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tvChangePhone;
    @NonNull
    public final android.widget.TextView tvCodeError;
    @NonNull
    public final android.widget.TextView tvCodeHint;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.TextView tvGetCode;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvLifeLine;
    @NonNull
    public final android.widget.TextView tvLoginType;
    @NonNull
    public final android.widget.TextView tvOtherLogin;
    /**
     * Despite the tv prefix, tvP and tvP1 are CheckBox widgets, so they carry a checked state as
     * well as text.
     */
    @NonNull
    public final android.widget.CheckBox tvP;
    @NonNull
    public final android.widget.CheckBox tvP1;
    @NonNull
    public final android.widget.TextView tvP1Item1;
    @NonNull
    public final android.widget.TextView tvP1Item2;
    @NonNull
    public final android.widget.TextView tvPItem1;
    @NonNull
    public final android.widget.TextView tvPItem2;
    @NonNull
    public final android.widget.TextView tvReSetPwd;
    @NonNull
    public final android.widget.TextView tvRightLine;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Bindable
    @Nullable
    protected com.example.administrator.login.LoginViewModel mLoginViewModel;

    /**
     * The parameter order must match the subclass's positional arguments. Each view goes into the
     * final field of the same name, so swapping two arguments of the same type would still compile
     * but bind the wrong views.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnGetCode, android.widget.TextView btnLogin
        , androidx.constraintlayout.widget.ConstraintLayout clCode, com.example.administrator.views.CodeView code
        , android.widget.ImageView imgChange, android.widget.ImageView imgLogo
        , android.widget.LinearLayout llP, android.widget.LinearLayout llP1
        , com.example.administrator.views.PhoneView phone, com.example.administrator.views.PwdView pwd
        , android.widget.Switch s, android.widget.TextView tv, android.widget.TextView tv1
        , android.widget.TextView tvChangePhone, android.widget.TextView tvCodeError
        , android.widget.TextView tvCodeHint, android.widget.TextView tvCount
        , android.widget.TextView tvError, android.widget.TextView tvGetCode
        , android.widget.TextView tvHint, android.widget.TextView tvLifeLine
        , android.widget.TextView tvLoginType, android.widget.TextView tvOtherLogin
        , android.widget.CheckBox tvP, android.widget.CheckBox tvP1
        , android.widget.TextView tvP1Item1, android.widget.TextView tvP1Item2
        , android.widget.TextView tvPItem1, android.widget.TextView tvPItem2
        , android.widget.TextView tvReSetPwd, android.widget.TextView tvRightLine
        , android.webkit.WebView webView
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass listens
        // to; this class passes it through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnLogin = btnLogin;
        this.clCode = clCode;
        this.code = code;
        this.imgChange = imgChange;
        this.imgLogo = imgLogo;
        this.llP = llP;
        this.llP1 = llP1;
        this.phone = phone;
        this.pwd = pwd;
        this.s = s;
        this.tv = tv;
        this.tv1 = tv1;
        this.tvChangePhone = tvChangePhone;
        this.tvCodeError = tvCodeError;
        this.tvCodeHint = tvCodeHint;
        this.tvCount = tvCount;
        this.tvError = tvError;
        this.tvGetCode = tvGetCode;
        this.tvHint = tvHint;
        this.tvLifeLine = tvLifeLine;
        this.tvLoginType = tvLoginType;
        this.tvOtherLogin = tvOtherLogin;
        this.tvP = tvP;
        this.tvP1 = tvP1;
        this.tvP1Item1 = tvP1Item1;
        this.tvP1Item2 = tvP1Item2;
        this.tvPItem1 = tvPItem1;
        this.tvPItem2 = tvPItem2;
        this.tvReSetPwd = tvReSetPwd;
        this.tvRightLine = tvRightLine;
        this.webView = webView;
    }
    //getters and abstract setters
    public com.example.administrator.login.LoginViewModel getLoginViewModel() {
        // Returns null until setLoginViewModel has run, because nothing else in this class assigns
        // the field.
        return mLoginViewModel;
    }

    /**
     * Implemented by the concrete binding. It is the only path in this class that stores the view
     * model, and it accepts null.
     */
    public abstract void setLoginViewModel(@Nullable com.example.administrator.login.LoginViewModel LoginViewModel);

    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot has no effect, and the returned view is not added
        // anywhere.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the layout_* attributes on the XML root are not
        // turned into LayoutParams until the view is added somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from activity_login. The layout ID selects which binding class is
        // built, and the cast to ActivityLoginBinding relies on that.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
