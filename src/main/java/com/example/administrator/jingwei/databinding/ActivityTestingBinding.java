/*
 * Declares the data-binding base for the activity_testing layout. It exposes the TextViews
 * etSearch and tvLine, an ImageView, a RecyclerView, a SwipeRefreshLayout, and two included
 * layouts held as EmptyBinding and TitleLayoutBinding. A concrete subclass supplies all of these
 * through the protected constructor. The static inflate and bind overloads route into
 * ViewDataBinding with R.layout.activity_testing, filling in DataBindingUtil's default component
 * when none is passed.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.administrator.jingwei.R;

public abstract class ActivityTestingBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a View; its own views are reached through it.
   */
  @NonNull
  public final EmptyBinding empty;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvLine;

  /**
   * ActivityTestingBindingImpl passes 2 as _localFieldCount, one for each included binding that
   * onFieldChange handles.
   */
  protected ActivityTestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyBinding empty, TextView etSearch, ImageView img, RecyclerView rvTest,
      SwipeRefreshLayout srl, TitleLayoutBinding title, TextView tvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.etSearch = etSearch;
    this.img = img;
    this.rvTest = rvTest;
    this.srl = srl;
    this.title = title;
    this.tvLine = tvLine;
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestingBinding>inflateInternal(inflater, R.layout.activity_testing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns an unattached tree whose root gets no parent layout
    // params.
    return ViewDataBinding.<ActivityTestingBinding>inflateInternal(inflater, R.layout.activity_testing, null, false, component);
  }

  public static ActivityTestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_testing.
    return (ActivityTestingBinding)bind(component, view, R.layout.activity_testing);
  }
}
