/*
 * Declares the data-binding base for the activity_test_js layout, exposing two TextViews and a
 * BridgeWebView as final fields. A concrete subclass fills these in through the protected
 * constructor. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind,
 * keyed by R.layout.activity_test_js. When no component is given, DataBindingUtil's default
 * component is used; the overloads that take an explicit component are deprecated.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.administrator.jingwei.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class ActivityTestJsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final BridgeWebView webView;

  /**
   * ViewDataBinding receives _localFieldCount as the number of observed local fields the subclass
   * will track.
   */
  protected ActivityTestJsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.webView = webView;
  }

  @NonNull
  public static ActivityTestJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete subclass is created, and the result is returned as this
    // abstract type.
    return ViewDataBinding.<ActivityTestJsBinding>inflateInternal(inflater, R.layout.activity_test_js, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestJsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached view tree, and no parent layout params are
    // applied to its root.
    return ViewDataBinding.<ActivityTestJsBinding>inflateInternal(inflater, R.layout.activity_test_js, null, false, component);
  }

  public static ActivityTestJsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestJsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so this cast only holds for a view inflated from
    // activity_test_js.
    return (ActivityTestJsBinding)bind(component, view, R.layout.activity_test_js);
  }
}
