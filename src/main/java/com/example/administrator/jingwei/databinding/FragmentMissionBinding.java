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
 * Abstract base for R.layout.fragment_mission, the collected-education tab (MissionFragment) (stands in for the generated class). empty is the
 * nested binding of the included empty layout; the layout declares no variables.
 */
public abstract class FragmentMissionBinding extends ViewDataBinding {
  @NonNull
  public final EmptyBinding empty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  protected FragmentMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyBinding empty, RecyclerView rv, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMissionBinding>inflateInternal(inflater, R.layout.fragment_mission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMissionBinding>inflateInternal(inflater, R.layout.fragment_mission, null, false, component);
  }

  public static FragmentMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMissionBinding)bind(component, view, R.layout.fragment_mission);
  }
}
