/*
 * Typed field holder for the activity_condition layout, whose fields are a Button, a
 * ConstraintLayout, a RecyclerView, a SwipeRefreshLayout and two included layouts as nested
 * TitleLayoutBinding and EmptyBinding. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_condition. The
 * concrete binding that call returns is the one that assigns the fields.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.administrator.jingwei.R;

public abstract class ActivityConditionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPush;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Nested binding for the included empty layout; its own fields reach the included views.
   */
  @NonNull
  public final EmptyBinding empty;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleLayoutBinding title;

  /**
   * Subclasses pass the located views and _localFieldCount, the number of observed slots the base
   * class tracks; the final fields never change afterwards.
   */
  protected ActivityConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPush, ConstraintLayout clBottom, EmptyBinding empty, RecyclerView rvCondition,
      SwipeRefreshLayout srl, TitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPush = btnPush;
    this.clBottom = clBottom;
    this.empty = empty;
    this.rvCondition = rvCondition;
    this.srl = srl;
    this.title = title;
  }

  @NonNull
  public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding returned; with attachToRoot true the tree is
    // added to root.
    return ViewDataBinding.<ActivityConditionBinding>inflateInternal(inflater, R.layout.activity_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityConditionBinding>inflateInternal(inflater, R.layout.activity_condition, null, false, component);
  }

  public static ActivityConditionBinding bind(@NonNull View view) {
    // The view must come from activity_condition for the base bind to build this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (ActivityConditionBinding)bind(component, view, R.layout.activity_condition);
  }
}
