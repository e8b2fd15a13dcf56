/*
 * Declares the typed view fields of the activity_my_family layout and the static calls that create
 * or attach a binding for it. The inflate overloads without a component pass DataBindingUtil's
 * default component to the overloads that take it as Object. Those inflate
 * R.layout.activity_my_family through ViewDataBinding.inflateInternal, and bind does the same for
 * a view already inflated. A subclass supplies every view through the constructor, and all fields
 * are final, so the views are fixed for the life of the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.jingwei.R;
import com.example.administrator.views.CircleImageView;

/**
 * Abstract base for R.layout.activity_my_family (stands in for the generated class). empty and
 * title are nested bindings for included layouts; the rest are plain views.
 */
public abstract class ActivityMyFamilyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPush;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EmptyBinding empty;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  /**
   * The superclass records the component, root and count of observed local fields before the views
   * are stored. A subclass must pass the views in exactly this parameter order.
   */
  protected ActivityMyFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPush, ConstraintLayout content, EmptyBinding empty, CircleImageView imgHead,
      RecyclerView rv, NestedScrollView scrollView, TitleLayoutBinding title, TextView tvGender,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPush = btnPush;
    this.content = content;
    this.empty = empty;
    this.imgHead = imgHead;
    this.rv = rv;
    this.scrollView = scrollView;
    this.title = title;
    this.tvGender = tvGender;
    this.tvName = tvName;
  }

  /**
   * Fills in the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the returned binding type for this layout id.
    return ViewDataBinding.<ActivityMyFamilyBinding>inflateInternal(inflater, R.layout.activity_my_family, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFamilyBinding>inflateInternal(inflater, R.layout.activity_my_family, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ActivityMyFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a ViewDataBinding for the layout id; the cast holds only for a view
    // inflated from activity_my_family.
    return (ActivityMyFamilyBinding)bind(component, view, R.layout.activity_my_family);
  }
}
