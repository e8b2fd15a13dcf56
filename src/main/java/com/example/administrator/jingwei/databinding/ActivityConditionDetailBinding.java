/*
 * Typed field holder for the activity_condition_detail layout. Its fields cover buttons,
 * containers, a RecyclerView, a CircleImageView, several TextViews and a nested TitleLayoutBinding
 * for the included title. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_condition_detail,
 * and the concrete binding that returns assigns every final field through the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component.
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
import com.example.administrator.views.CircleImageView;

public abstract class ActivityConditionDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPush;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDoctor;

  /**
   * Despite its name this field is a RecyclerView, so it is driven through an adapter rather than
   * as a single image.
   */
  @NonNull
  public final RecyclerView imgDesc;

  /**
   * Typed as the app's own CircleImageView, so the layout must use that class for this view or the
   * subclass cast fails.
   */
  @NonNull
  public final CircleImageView imgDoctor;

  /**
   * The included title layout, exposed as a nested binding.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDoctorHos;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvDoctorTitle1;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint4;

  @NonNull
  public final TextView tvReply;

  /**
   * Subclasses pass the located views and _localFieldCount, the number of observed slots the base
   * class tracks; all fields are final and set once here.
   */
  protected ActivityConditionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPush, ConstraintLayout clBottom, ConstraintLayout clDoctor,
      RecyclerView imgDesc, CircleImageView imgDoctor, TitleLayoutBinding title, TextView tvDesc,
      TextView tvDoctorHos, TextView tvDoctorName, TextView tvDoctorTitle, TextView tvDoctorTitle1,
      TextView tvHint, TextView tvHint1, TextView tvHint4, TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPush = btnPush;
    this.clBottom = clBottom;
    this.clDoctor = clDoctor;
    this.imgDesc = imgDesc;
    this.imgDoctor = imgDoctor;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvDoctorHos = tvDoctorHos;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvDoctorTitle1 = tvDoctorTitle1;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvHint4 = tvHint4;
    this.tvReply = tvReply;
  }

  @NonNull
  public static ActivityConditionDetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityConditionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding returned; with attachToRoot true the tree is
    // added to root.
    return ViewDataBinding.<ActivityConditionDetailBinding>inflateInternal(inflater, R.layout.activity_condition_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConditionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityConditionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityConditionDetailBinding>inflateInternal(inflater, R.layout.activity_condition_detail, null, false, component);
  }

  public static ActivityConditionDetailBinding bind(@NonNull View view) {
    // The view must come from activity_condition_detail for the base bind to build this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConditionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (ActivityConditionDetailBinding)bind(component, view, R.layout.activity_condition_detail);
  }
}
