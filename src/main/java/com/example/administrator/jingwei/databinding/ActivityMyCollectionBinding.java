/*
 * Gives typed access to the views of the activity_my_collection layout: an included title bar, a
 * TabLayout and a ViewPager. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.activity_my_collection. ViewDataBinding builds the concrete subclass and passes the
 * views it found to the protected constructor.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.administrator.jingwei.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyCollectionBinding extends ViewDataBinding {

    /**
     * Holds the binding of the included title layout rather than a view, so the title's own views
     * are reached through it.
     */
    @NonNull
    public final TitleLayoutBinding title;

    @NonNull
    public final TabLayout tl;

    @NonNull
    public final ViewPager vp;

    /**
     * Used by the subclass once it has found the three views; _localFieldCount sets how many
     * observed slots the base class keeps.
     */
    protected ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleLayoutBinding title, TabLayout tl, ViewPager vp) {
      super(_bindingComponent, _root, _localFieldCount);
      this.title = title;
      this.tl = tl;
      this.vp = vp;
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes the default component that DataBindingUtil holds, which is null unless one was set
      // with DataBindingUtil.setDefaultComponent.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view to a hierarchy itself.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, null, false, component);
    }
    public static ActivityMyCollectionBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id tells the base class which binding to build for the view, and the cast
      // assumes that binding is of this type.
      return (ActivityMyCollectionBinding)bind(component, view, R.layout.activity_my_collection);
    }
  }
