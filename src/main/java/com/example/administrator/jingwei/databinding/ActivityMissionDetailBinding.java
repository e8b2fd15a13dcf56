/*
 * Gives typed access to the views of the activity_mission_detail layout: two image views, each
 * with a count text view, several more text views, a WebView and an included title bar. It also
 * holds the MissionDetailActivity.MissionViewModel that the layout's expressions read. The
 * concrete subclass implements setViewModel, while getViewModel here only returns the stored
 * field. Instances come from the static inflate and bind methods, which pass
 * R.layout.activity_mission_detail to ViewDataBinding.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.administrator.activity.MissionDetailActivity;
import com.example.administrator.jingwei.R;

public abstract class ActivityMissionDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final TitleLayoutBinding title;

    @NonNull
    public final TextView tvCountLeft;

    @NonNull
    public final TextView tvCountRight;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvHosAndDep;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    /**
     * Written only through setViewModel; it may be null, in which case the subclass binds the
     * views to default values.
     */
    @Bindable
    protected MissionDetailActivity.MissionViewModel mViewModel;

    /**
     * Used by the subclass once it has found every view; _localFieldCount sets how many observed
     * slots the base class keeps, one per observable the expressions read plus the included title.
     */
    protected ActivityMissionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgLeft, ImageView imgRight, TitleLayoutBinding title, TextView tvCountLeft,
        TextView tvCountRight, TextView tvDate, TextView tvHint, TextView tvHosAndDep,
        TextView tvTitle, WebView webView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imgLeft = imgLeft;
      this.imgRight = imgRight;
      this.title = title;
      this.tvCountLeft = tvCountLeft;
      this.tvCountRight = tvCountRight;
      this.tvDate = tvDate;
      this.tvHint = tvHint;
      this.tvHosAndDep = tvHosAndDep;
      this.tvTitle = tvTitle;
      this.webView = webView;
    }

    /**
     * An implementation must also mark the view model dirty and ask for a rebind, because storing
     * the field alone changes no view.
     */
    public abstract void setViewModel(@Nullable MissionDetailActivity.MissionViewModel viewModel);

    @Nullable
    public MissionDetailActivity.MissionViewModel getViewModel() {
      // Returns the last value passed to setViewModel, or null if setViewModel has never been
      // called.
      return mViewModel;
    }

    @NonNull
    public static ActivityMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes the default component that DataBindingUtil holds, which is null unless one was set
      // with DataBindingUtil.setDefaultComponent.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return ViewDataBinding.<ActivityMissionDetailBinding>inflateInternal(inflater, R.layout.activity_mission_detail, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityMissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view to a hierarchy itself.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      return ViewDataBinding.<ActivityMissionDetailBinding>inflateInternal(inflater, R.layout.activity_mission_detail, null, false, component);
    }
    public static ActivityMissionDetailBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMissionDetailBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id tells the base class which binding to build for the view, and the cast
      // assumes that binding is of this type.
      return (ActivityMissionDetailBinding)bind(component, view, R.layout.activity_mission_detail);
    }
  }
