/*
 * Declares the typed fields of activity_medicine_list: a button, a recycler, a swipe-refresh
 * layout and two include bindings, plus static inflate and bind factories. Overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which call
 * ViewDataBinding with R.layout.activity_medicine_list.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.administrator.jingwei.R;

/**
 * Abstract base for activity_medicine_list. empty and title are the bindings of the included
 * layouts.
 */
public abstract class ActivityMedicineListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  /**
   * empty is the include's binding, not a flag; its own views are reached through it.
   */
  @NonNull
  public final EmptyBinding empty;

  @NonNull
  public final RecyclerView rvMedicine;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleLayoutBinding title;

  /**
   * Arguments follow field-name order. _localFieldCount is 2 in ActivityMedicineListBindingImpl,
   * one for each include.
   */
  protected ActivityMedicineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, EmptyBinding empty, RecyclerView rvMedicine, SwipeRefreshLayout srl,
      TitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.empty = empty;
    this.rvMedicine = rvMedicine;
    this.srl = srl;
    this.title = title;
  }

  @NonNull
  public static ActivityMedicineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
    // itself; with true, the inflated tree is attached to root.
    return ViewDataBinding.<ActivityMedicineListBinding>inflateInternal(inflater, R.layout.activity_medicine_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, as for a root later handed to setContentView.
    return ViewDataBinding.<ActivityMedicineListBinding>inflateInternal(inflater, R.layout.activity_medicine_list, null, false, component);
  }

  public static ActivityMedicineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_medicine_list for the cast to hold.
    return (ActivityMedicineListBinding)bind(component, view, R.layout.activity_medicine_list);
  }
}
