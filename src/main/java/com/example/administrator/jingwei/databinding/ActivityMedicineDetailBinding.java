/*
 * Declares the typed view fields of activity_medicine_detail and static factories that either
 * inflate the layout or bind a view already inflated. Each factory without a component argument
 * passes DataBindingUtil's default component to its deprecated overload. That overload calls
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_medicine_detail, and a concrete
 * subclass fills the fields.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.administrator.jingwei.R;

/**
 * Abstract base for activity_medicine_detail. The value views are read-only TextViews; title is
 * the binding of the included title_layout.
 */
public abstract class ActivityMedicineDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TextView etDesc;

  @NonNull
  public final TextView etDuration;

  @NonNull
  public final TextView etIsTake;

  @NonNull
  public final TextView etMeName;

  @NonNull
  public final TextView etUnit;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvDose;

  @NonNull
  public final TextView tvMeName;

  /**
   * Arguments arrive in field-name order. _localFieldCount is the number of observed fields, 1 in
   * ActivityMedicineDetailBindingImpl for title.
   */
  protected ActivityMedicineDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, TextView etDesc, TextView etDuration,
      TextView etIsTake, TextView etMeName, TextView etUnit, TitleLayoutBinding title,
      TextView tvDescCount, TextView tvDose, TextView tvMeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.etDesc = etDesc;
    this.etDuration = etDuration;
    this.etIsTake = etIsTake;
    this.etMeName = etMeName;
    this.etUnit = etUnit;
    this.title = title;
    this.tvDescCount = tvDescCount;
    this.tvDose = tvDose;
    this.tvMeName = tvMeName;
  }

  @NonNull
  public static ActivityMedicineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller has to add
    // getRoot() itself.
    return ViewDataBinding.<ActivityMedicineDetailBinding>inflateInternal(inflater, R.layout.activity_medicine_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, as for a root later handed to setContentView.
    return ViewDataBinding.<ActivityMedicineDetailBinding>inflateInternal(inflater, R.layout.activity_medicine_detail, null, false, component);
  }

  public static ActivityMedicineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_medicine_detail for the cast to hold.
    return (ActivityMedicineDetailBinding)bind(component, view, R.layout.activity_medicine_detail);
  }
}
