/*
 * Declares typed view fields for activity_message, two observable layout variables with getters
 * and abstract setters, and static inflate and bind factories. Factories without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_message. A concrete subclass has to supply both setters, and the getters
 * return only what is held in mMsg1 and mMsg2.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.administrator.jingwei.R;
import com.example.administrator.model.MessageBean;
import com.example.administrator.model.UnLookMessageBean;

/**
 * Abstract base for R.layout.activity_message (stands in for the generated class). title is the
 * nested binding of the included title_layout; msg1 and msg2 are the layout variables.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llQue;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvItemBottom;

  @NonNull
  public final TextView tvItemBottom1;

  @NonNull
  public final TextView tvItemTop;

  @NonNull
  public final TextView tvItemTop1;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight1;

  @Bindable
  protected MessageBean mMsg1;

  /**
   * The second variable has a different model type from the first, and the two can be set
   * independently.
   */
  @Bindable
  protected UnLookMessageBean mMsg2;

  /**
   * Arguments follow field-name order and are only stored; _localFieldCount goes to
   * ViewDataBinding for the observed fields.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img1, LinearLayout llCondition, LinearLayout llQue, TitleLayoutBinding title,
      TextView tvItemBottom, TextView tvItemBottom1, TextView tvItemTop, TextView tvItemTop1,
      TextView tvRight, TextView tvRight1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.llCondition = llCondition;
    this.llQue = llQue;
    this.title = title;
    this.tvItemBottom = tvItemBottom;
    this.tvItemBottom1 = tvItemBottom1;
    this.tvItemTop = tvItemTop;
    this.tvItemTop1 = tvItemTop1;
    this.tvRight = tvRight;
    this.tvRight1 = tvRight1;
  }

  public abstract void setMsg1(@Nullable MessageBean msg1);

  /**
   * Returns null until a setter stores a value, since mMsg1 starts as null.
   */
  @Nullable
  public MessageBean getMsg1() {
    return mMsg1;
  }

  public abstract void setMsg2(@Nullable UnLookMessageBean msg2);

  @Nullable
  public UnLookMessageBean getMsg2() {
    return mMsg2;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
    // itself.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, as for a root later handed to setContentView.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_message for the cast to hold.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
