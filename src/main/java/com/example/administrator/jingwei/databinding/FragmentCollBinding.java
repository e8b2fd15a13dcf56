package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.administrator.jingwei.R;

/**
 * Abstract base for R.layout.fragment_coll, the collected-message tab (ConditionFragment) (stands in for the generated class). empty is the
 * nested binding of the included empty layout; the layout declares no variables.
 */
public abstract class FragmentCollBinding extends ViewDataBinding {
  @NonNull
  public final EmptyBinding empty;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final SwipeRefreshLayout srl;

  protected FragmentCollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyBinding empty, RecyclerView rvCondition, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.rvCondition = rvCondition;
    this.srl = srl;
  }

  @NonNull
  public static FragmentCollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollBinding>inflateInternal(inflater, R.layout.fragment_coll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollBinding>inflateInternal(inflater, R.layout.fragment_coll, null, false, component);
  }

  public static FragmentCollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCollBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollBinding)bind(component, view, R.layout.fragment_coll);
  }
}
