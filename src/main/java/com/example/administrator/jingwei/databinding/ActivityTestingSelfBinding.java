/*
 * Declares the data-binding base for the activity_testing_self layout. It exposes a Button, two
 * ConstraintLayouts, a RecyclerView, two TextViews, and the included empty and title layouts as
 * their own bindings. A concrete subclass supplies these through the protected constructor. Every
 * static inflate or bind overload ends in ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.activity_testing_self. DataBindingUtil's default component is used unless a caller
 * passes one to the deprecated variants.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.jingwei.R;

public abstract class ActivityTestingSelfBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final ConstraintLayout clFooter;

  /**
   * This holds a binding for an included layout, not a View, so its views are reached through its
   * own fields.
   */
  @NonNull
  public final EmptyBinding empty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvDescTitle;

  /**
   * ActivityTestingSelfBindingImpl passes 2 for _localFieldCount, one for each of the title and
   * empty bindings that its onFieldChange handles.
   */
  protected ActivityTestingSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft, ConstraintLayout clDesc, ConstraintLayout clFooter, EmptyBinding empty,
      RecyclerView rv, TitleLayoutBinding title, TextView tvDescContent, TextView tvDescTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.clDesc = clDesc;
    this.clFooter = clFooter;
    this.empty = empty;
    this.rv = rv;
    this.title = title;
    this.tvDescContent = tvDescContent;
    this.tvDescTitle = tvDescTitle;
  }

  @NonNull
  public static ActivityTestingSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers never deal with components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestingSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete class inflateInternal creates before returning it as
    // this type.
    return ViewDataBinding.<ActivityTestingSelfBinding>inflateInternal(inflater, R.layout.activity_testing_self, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestingSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestingSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields an unattached tree, so the root's layout params from a
    // parent are not applied.
    return ViewDataBinding.<ActivityTestingSelfBinding>inflateInternal(inflater, R.layout.activity_testing_self, null, false, component);
  }

  public static ActivityTestingSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestingSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_testing_self.
    return (ActivityTestingSelfBinding)bind(component, view, R.layout.activity_testing_self);
  }
}
