/*
 * Gives typed access to the views of the activity_mission layout: an included title bar, an
 * included empty layout, two image views, two text views, a SwipeRefreshLayout and a RecyclerView.
 * Every static inflate and bind method ends in ViewDataBinding with R.layout.activity_mission.
 * ViewDataBinding builds the concrete subclass and passes the views it found to the protected
 * constructor. The public fields are final, so each one points at the same view for the life of
 * the binding.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.administrator.jingwei.R;

public abstract class ActivityMissionBinding extends ViewDataBinding {

    /**
     * Holds the binding of the included empty layout rather than a view, so its inner views are
     * reached through it; the title field works the same way.
     */
    @NonNull
    public final EmptyBinding empty;

    @NonNull
    public final ImageView imgDep;

    @NonNull
    public final ImageView imgHos;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout srl;

    @NonNull
    public final TitleLayoutBinding title;

    @NonNull
    public final TextView tvDep;

    @NonNull
    public final TextView tvHos;

    /**
     * Used by the subclass once it has found every view in the inflated tree; _localFieldCount
     * sets how many observed slots the base class keeps for this binding.
     */
    protected ActivityMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyBinding empty, ImageView imgDep, ImageView imgHos, RecyclerView rv,
        SwipeRefreshLayout srl, TitleLayoutBinding title, TextView tvDep, TextView tvHos) {
      super(_bindingComponent, _root, _localFieldCount);
      this.empty = empty;
      this.imgDep = imgDep;
      this.imgHos = imgHos;
      this.rv = rv;
      this.srl = srl;
      this.title = title;
      this.tvDep = tvDep;
      this.tvHos = tvHos;
    }

    @NonNull
    public static ActivityMissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes the default component that DataBindingUtil holds, which is null unless one was set
      // with DataBindingUtil.setDefaultComponent.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return ViewDataBinding.<ActivityMissionBinding>inflateInternal(inflater, R.layout.activity_mission, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityMissionBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view to a hierarchy itself.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      return ViewDataBinding.<ActivityMissionBinding>inflateInternal(inflater, R.layout.activity_mission, null, false, component);
    }
    public static ActivityMissionBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMissionBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id tells the base class which binding to build for the view, and the cast
      // assumes that binding is of this type.
      return (ActivityMissionBinding)bind(component, view, R.layout.activity_mission);
    }
  }
