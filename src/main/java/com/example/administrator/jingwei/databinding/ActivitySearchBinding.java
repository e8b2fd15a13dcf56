/*
 * Declares the typed views of the activity_search layout and the static calls that build or attach
 * a binding for it. Every view arrives through the protected constructor and is held in a final
 * field, so a subclass fixes the views once. The inflate overloads use DataBindingUtil's default
 * component when none is given and reach ViewDataBinding.inflateInternal with
 * R.layout.activity_search. bind casts the library result for an existing view to this type.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.administrator.jingwei.R;

/**
 * Abstract base for R.layout.activity_search (stands in for the generated class). The layout has
 * no includes and no variables; the placeholder views llEmpty, imgInit and tvDefault are its own.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgInit;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDefault;

  /**
   * The superclass records the component, root and count of observed local fields before the views
   * are stored. Subclasses pass the nine views in exactly this order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, EditText etSearch, ImageView imgIcon, ImageView imgInit,
      LinearLayout llEmpty, RecyclerView rvSearch, SwipeRefreshLayout srl, TextView tvCancel,
      TextView tvDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.imgIcon = imgIcon;
    this.imgInit = imgInit;
    this.llEmpty = llEmpty;
    this.rvSearch = rvSearch;
    this.srl = srl;
    this.tvCancel = tvCancel;
    this.tvDefault = tvDefault;
  }

  /**
   * Fills in the default component and inflates against root, attaching only if attachToRoot is
   * true.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the layout id selects activity_search.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller must add the root view itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
