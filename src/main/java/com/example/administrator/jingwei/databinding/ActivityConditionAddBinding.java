/*
 * Declares the typed view fields for the activity_condition_add layout on top of the data-binding
 * base class, with static factories that either inflate that layout or bind an already inflated
 * view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id, which pick the concrete subclass. That is why this class is abstract and only a
 * subclass constructor fills the fields. The overloads without a component argument fetch
 * DataBindingUtil's default component first and pass it along.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.jingwei.R;

public abstract class ActivityConditionAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPush;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final EditText etQue;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * The included title layout is exposed as its own nested binding rather than as a plain view.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  /**
   * Subclasses pass the views already located in the inflated tree plus _localFieldCount, the
   * number of observed slots the base class tracks for change notices; the fields are final, so
   * they stay fixed for the binding's life.
   */
  protected ActivityConditionAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPush, ConstraintLayout clBottom, ConstraintLayout clEdit,
      ConstraintLayout clImg, EditText etQue, RecyclerView rvImg, TitleLayoutBinding title,
      TextView tvCount, TextView tvHint, TextView tvHint1, TextView tvHint2, TextView tvHint3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPush = btnPush;
    this.clBottom = clBottom;
    this.clEdit = clEdit;
    this.clImg = clImg;
    this.etQue = etQue;
    this.rvImg = rvImg;
    this.title = title;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
  }

  @NonNull
  public static ActivityConditionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityConditionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what selects the concrete binding that is returned; when
    // attachToRoot is true the inflated tree is added to root.
    return ViewDataBinding.<ActivityConditionAddBinding>inflateInternal(inflater, R.layout.activity_condition_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConditionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityConditionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityConditionAddBinding>inflateInternal(inflater, R.layout.activity_condition_add, null, false, component);
  }

  public static ActivityConditionAddBinding bind(@NonNull View view) {
    // The view should come from activity_condition_add, since the layout id given to the base bind
    // decides which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConditionAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityConditionAddBinding)bind(component, view, R.layout.activity_condition_add);
  }
}
