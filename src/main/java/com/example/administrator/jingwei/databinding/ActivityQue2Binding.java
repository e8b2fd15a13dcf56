/*
 * Declares the typed views of the activity_que2 layout, two bindable variables, and the static
 * calls that inflate or attach a binding for that layout. Subclasses must implement setQue and
 * setViewModel to fill mQue and mViewModel, while getQue and getViewModel only read those fields
 * back. The inflate and bind overloads without a component use DataBindingUtil's default component
 * and delegate to the overloads that take it as Object.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.Que2ViewModel;
import com.example.administrator.jingwei.R;
import com.example.administrator.model.Que2;

/**
 * Base type for the activity_que2 layout. It exposes the views as fields and holds the que and
 * viewModel variables that the subclass writes into them.
 */
public abstract class ActivityQue2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final EditText et;

  @NonNull
  public final SeekBar pcSelect;

  @NonNull
  public final RecyclerView rvOption;

  /**
   * Binding of the included title layout rather than a single view.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHintInput;

  @NonNull
  public final TextView tvHintLeft;

  @NonNull
  public final TextView tvHintRigh;

  @NonNull
  public final TextView tvIndex3;

  @NonNull
  public final TextView tvSeekBack;

  @NonNull
  public final TextView tvShowSelect;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Que2 mQue;

  /**
   * Follows the same pattern as mQue and is written through setViewModel.
   */
  @Bindable
  protected Que2ViewModel mViewModel;

  /**
   * Runs the superclass setup with the count of observed local fields, then keeps each view. A
   * subclass must pass them in exactly this order.
   */
  protected ActivityQue2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft, Button btnRight, ConstraintLayout clFooter, ConstraintLayout clInput,
      ConstraintLayout clSelect, EditText et, SeekBar pcSelect, RecyclerView rvOption,
      TitleLayoutBinding title, TextView tvHint, TextView tvHint1, TextView tvHint2,
      TextView tvHintInput, TextView tvHintLeft, TextView tvHintRigh, TextView tvIndex3,
      TextView tvSeekBack, TextView tvShowSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clFooter = clFooter;
    this.clInput = clInput;
    this.clSelect = clSelect;
    this.et = et;
    this.pcSelect = pcSelect;
    this.rvOption = rvOption;
    this.title = title;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHintInput = tvHintInput;
    this.tvHintLeft = tvHintLeft;
    this.tvHintRigh = tvHintRigh;
    this.tvIndex3 = tvIndex3;
    this.tvSeekBack = tvSeekBack;
    this.tvShowSelect = tvShowSelect;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores que in mQue; the argument may be null.
   */
  public abstract void setQue(@Nullable Que2 que);

  @Nullable
  public Que2 getQue() {
    return mQue;
  }

  /**
   * Implemented by the subclass for mViewModel; null is allowed.
   */
  public abstract void setViewModel(@Nullable Que2ViewModel viewModel);

  @Nullable
  public Que2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component, then inflates against the given parent.
   */
  @NonNull
  public static ActivityQue2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQue2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_que2 and returns the binding typed by the
    // argument.
    return ViewDataBinding.<ActivityQue2Binding>inflateInternal(inflater, R.layout.activity_que2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityQue2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQue2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQue2Binding>inflateInternal(inflater, R.layout.activity_que2, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_que2, using the default component.
   */
  @NonNull
  public static ActivityQue2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQue2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library bind result for layout activity_que2 to this type.
    return (ActivityQue2Binding)bind(component, view, R.layout.activity_que2);
  }
}
