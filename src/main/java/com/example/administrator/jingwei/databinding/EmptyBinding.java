/*
 * Declares the data-binding class for the empty layout, exposing an ImageView imgInit, a
 * LinearLayout llEmpty and a TextView tvDefault. It is abstract and does no inflating or lookups
 * itself: every inflate and bind overload hands R.layout.empty to ViewDataBinding, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor forwards the binding component, root view and local field count to ViewDataBinding
 * and stores the three views.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.administrator.jingwei.R;

public abstract class EmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgInit;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvDefault;

  protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgInit, LinearLayout llEmpty, TextView tvDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInit = imgInit;
    this.llEmpty = llEmpty;
    this.tvDefault = tvDefault;
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds R.layout.empty; the explicit type argument fixes the
    // result as EmptyBinding.
    return ViewDataBinding.<EmptyBinding>inflateInternal(inflater, R.layout.empty, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, as used by the one-argument inflate above.
    return ViewDataBinding.<EmptyBinding>inflateInternal(inflater, R.layout.empty, null, false, component);
  }

  @NonNull
  public static EmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout id, so the result is
    // cast; the view should come from the empty layout.
    return (EmptyBinding)bind(component, view, R.layout.empty);
  }
}
