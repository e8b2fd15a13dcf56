/*
 * Declares the views and the two bindable variables of the activity_que5 layout, plus the static
 * entry points that inflate that layout or bind a view already inflated from it. The setters are
 * abstract. ActivityQue5BindingImpl implements them by storing the value in mViewModel or mQue and
 * scheduling a rebind, so the getters return the last value set, or null before any set.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.Que5ViewModel;
import com.example.administrator.jingwei.R;
import com.example.administrator.model.Que5;

public abstract class ActivityQue5Binding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final EditText et;

  @NonNull
  public final RecyclerView rvOption;

  /**
   * The included title_layout is exposed as its own binding object rather than as a view.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Que5ViewModel mViewModel;

  @Bindable
  protected Que5 mQue;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; ActivityQue5BindingImpl
   * passes 2.
   */
  protected ActivityQue5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft, Button btnRight, ConstraintLayout clFooter, EditText et,
      RecyclerView rvOption, TitleLayoutBinding title, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clFooter = clFooter;
    this.et = et;
    this.rvOption = rvOption;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable Que5ViewModel viewModel);

  @Nullable
  public Que5ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setQue(@Nullable Que5 que);

  @Nullable
  public Que5 getQue() {
    return mQue;
  }

  @NonNull
  public static ActivityQue5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQue5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQue5Binding>inflateInternal(inflater, R.layout.activity_que5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQue5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQue5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached and the caller
    // must add it.
    return ViewDataBinding.<ActivityQue5Binding>inflateInternal(inflater, R.layout.activity_que5, null, false, component);
  }

  @NonNull
  public static ActivityQue5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQue5Binding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_que5 and casts the base result to this type.
    return (ActivityQue5Binding)bind(component, view, R.layout.activity_que5);
  }
}
