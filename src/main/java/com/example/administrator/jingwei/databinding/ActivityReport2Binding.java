/*
 * Gives typed access to the single WebView of the activity_report2 layout, which has no bound
 * variables and so no setters. It also provides static methods that inflate that layout or bind a
 * view already inflated from it. Each overload without a component uses DataBindingUtil's default
 * component and passes on to the deprecated form that takes one.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.administrator.jingwei.R;

public abstract class ActivityReport2Binding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ActivityReport2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReport2Binding>inflateInternal(inflater, R.layout.activity_report2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReport2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached.
    return ViewDataBinding.<ActivityReport2Binding>inflateInternal(inflater, R.layout.activity_report2, null, false, component);
  }

  @NonNull
  public static ActivityReport2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReport2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for a view inflated from activity_report2.
    return (ActivityReport2Binding)bind(component, view, R.layout.activity_report2);
  }
}
