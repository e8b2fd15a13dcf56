/*
 * Declares the medicine-add screen's data binding. It holds public final references to the
 * layout's views and the included title binding, plus two bindable variables and static factories
 * that inflate or bind the activity_medicine_add layout through ViewDataBinding's helpers. The
 * getters only read the protected fields. The abstract setters are left to the subclass, which
 * decides whether a new value marks anything dirty or schedules a rebind.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.administrator.activity.MedicineAddActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.model.MedicineBean;

public abstract class ActivityMedicineAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDose;

  @NonNull
  public final ConstraintLayout clDuration;

  @NonNull
  public final ConstraintLayout clIsTake;

  @NonNull
  public final ConstraintLayout clTakeType;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etDose;

  @NonNull
  public final TextView etDuration;

  @NonNull
  public final TextView etIsTake;

  @NonNull
  public final TextView etMeName;

  @NonNull
  public final EditText etMedicineName;

  @NonNull
  public final TextView etUnit;

  @NonNull
  public final ImageView imgDuration;

  @NonNull
  public final ImageView imgIsTake;

  @NonNull
  public final ImageView imgTakeType;

  @NonNull
  public final ImageView imgUnit;

  /**
   * This is a child binding for the included title layout rather than a plain view, so the
   * subclass can invalidate and execute it together with this one.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvDescMax;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvHint4;

  /**
   * Read by getViewModel and assigned by the subclass's setViewModel; it stays null until that is
   * called.
   */
  @Bindable
  protected MedicineAddActivity.MedicineAddViewModel mViewModel;

  /**
   * Read by getItem and assigned only through the subclass's setItem; it stays null until then.
   */
  @Bindable
  protected MedicineBean.RetValueBean mItem;

  protected ActivityMedicineAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, ConstraintLayout clBottom, ConstraintLayout clDose,
      ConstraintLayout clDuration, ConstraintLayout clIsTake, ConstraintLayout clTakeType,
      ConstraintLayout clUnit, EditText etDesc, EditText etDose, TextView etDuration,
      TextView etIsTake, TextView etMeName, EditText etMedicineName, TextView etUnit,
      ImageView imgDuration, ImageView imgIsTake, ImageView imgTakeType, ImageView imgUnit,
      TitleLayoutBinding title, TextView tvDescCount, TextView tvDescMax, TextView tvHint,
      TextView tvHint1, TextView tvHint2, TextView tvHint3, TextView tvHint4) {
    // _localFieldCount is the number of observable slots the subclass registers. The shown
    // subclass passes 5, one for each local field id from 0 to 4 that its onFieldChange handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.clBottom = clBottom;
    this.clDose = clDose;
    this.clDuration = clDuration;
    this.clIsTake = clIsTake;
    this.clTakeType = clTakeType;
    this.clUnit = clUnit;
    this.etDesc = etDesc;
    this.etDose = etDose;
    this.etDuration = etDuration;
    this.etIsTake = etIsTake;
    this.etMeName = etMeName;
    this.etMedicineName = etMedicineName;
    this.etUnit = etUnit;
    this.imgDuration = imgDuration;
    this.imgIsTake = imgIsTake;
    this.imgTakeType = imgTakeType;
    this.imgUnit = imgUnit;
    this.title = title;
    this.tvDescCount = tvDescCount;
    this.tvDescMax = tvDescMax;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
  }

  /**
   * In the shown subclass, this stores the view model, marks it dirty and requests a rebind, so
   * every bound view is refreshed from it.
   */
  public abstract void setViewModel(@Nullable MedicineAddActivity.MedicineAddViewModel viewModel);

  @Nullable
  public MedicineAddActivity.MedicineAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In the shown subclass, this only stores the value and schedules nothing.
   */
  public abstract void setItem(@Nullable MedicineBean.RetValueBean item);

  @Nullable
  public MedicineBean.RetValueBean getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityMedicineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; the component-free one above delegates here with the default component.
    return ViewDataBinding.<ActivityMedicineAddBinding>inflateInternal(inflater, R.layout.activity_medicine_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicineAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no layout params until it is
    // added somewhere.
    return ViewDataBinding.<ActivityMedicineAddBinding>inflateInternal(inflater, R.layout.activity_medicine_add, null, false, component);
  }

  @NonNull
  public static ActivityMedicineAddBinding bind(@NonNull View view) {
    // Binds views that already exist under view instead of inflating new ones, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicineAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against activity_medicine_add and casts the result to this
    // type.
    return (ActivityMedicineAddBinding)bind(component, view, R.layout.activity_medicine_add);
  }
}
