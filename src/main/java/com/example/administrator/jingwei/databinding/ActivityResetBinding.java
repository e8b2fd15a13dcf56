/*
 * Holds typed references to every view with an id in the reset-password layout, plus the bindable
 * ResetViewModel that the layout's expressions read. A concrete subclass supplies the views
 * through the protected constructor and implements setViewModel. Callers get instances only
 * through the static inflate and bind factories, which all route into ViewDataBinding with
 * R.layout.activity_reset so the framework can pick the matching subclass. The overloads without a
 * component pass DataBindingUtil's default component, and the deprecated overloads accept an
 * explicit one.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.administrator.ResetViewModel;
import com.example.administrator.jingwei.R;
import com.example.administrator.views.PhoneView;

public abstract class ActivityResetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgDelete1;

  @NonNull
  public final ImageView imgDelete2;

  @NonNull
  public final PhoneView phone;

  @NonNull
  public final LinearLayout pwd1;

  @NonNull
  public final LinearLayout pwd2;

  /**
   * The included title bar is exposed as its own binding object rather than a plain view, so its
   * inner views are reached through this field's members.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvDivider1;

  @NonNull
  public final TextView tvDivider2;

  @NonNull
  public final TextView tvErrorPhone;

  @NonNull
  public final TextView tvErrorPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ResetViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable sources the subclass will
   * register listeners for; the views arrive already resolved from the inflated hierarchy.
   */
  protected ActivityResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCode, EditText etCode, EditText etPwd, EditText etPwd1, ImageView img1,
      ImageView img2, ImageView imgCode, ImageView imgDelete1, ImageView imgDelete2, PhoneView phone,
      LinearLayout pwd1, LinearLayout pwd2, TitleLayoutBinding title, TextView tvChange,
      TextView tvDivider, TextView tvDivider1, TextView tvDivider2, TextView tvErrorPhone,
      TextView tvErrorPwd, TextView tvGetCode, TextView tvHint, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCode = clCode;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwd1 = etPwd1;
    this.img1 = img1;
    this.img2 = img2;
    this.imgCode = imgCode;
    this.imgDelete1 = imgDelete1;
    this.imgDelete2 = imgDelete2;
    this.phone = phone;
    this.pwd1 = pwd1;
    this.pwd2 = pwd2;
    this.title = title;
    this.tvChange = tvChange;
    this.tvDivider = tvDivider;
    this.tvDivider1 = tvDivider1;
    this.tvDivider2 = tvDivider2;
    this.tvErrorPhone = tvErrorPhone;
    this.tvErrorPwd = tvErrorPwd;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.webView = webView;
  }

  /**
   * Implementations store the model and schedule a rebind; null is permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable ResetViewModel viewModel);

  @Nullable
  public ResetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater's meaning: when true the inflated layout is added to root,
   * and when false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetBinding>inflateInternal(inflater, R.layout.activity_reset, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetBinding>inflateInternal(inflater, R.layout.activity_reset, null, false, component);
  }

  /**
   * Wraps a view already inflated from the reset layout instead of inflating a new one.
   */
  public static ActivityResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (ActivityResetBinding)bind(component, view, R.layout.activity_reset);
  }
}
