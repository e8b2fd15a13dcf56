/*
 * Declares typed fields for the four views of title_layout, plus static factories that route
 * inflation and binding through the data-binding library. Each inflate overload ends in
 * inflateInternal with R.layout.title_layout, and each bind overload ends in ViewDataBinding.bind
 * with that layout id. Both pass the default component when none is given. The library then builds
 * the concrete subclass, which fills these fields through the protected constructor.
 */
package com.example.administrator.jingwei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.administrator.jingwei.R;

/**
 * Stands in for the generated data-binding base of title_layout, the title bar included as
 * "title" by most screens. The layout declares no variables.
 */
public abstract class TitleLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgRight;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; title_layout's subclass
     * passes 0. The four views are stored as given and never reassigned.
     */
    protected TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack, android.widget.ImageView imgRight
        , android.widget.TextView tvRight, android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgRight = imgRight;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the library's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and receives the view only when attachToRoot is true.
        return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, root, attachToRoot, component);
    }
    @NonNull
    public static TitleLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent: the bar is inflated unattached and without a container's layout params.
        return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, null, false, component);
    }
    /**
     * Binds an already inflated title_layout root, e.g. the view the view-binding classes find
     * under R.id.title.
     */
    public static TitleLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from title_layout.
        return (TitleLayoutBinding)bind(component, view, R.layout.title_layout);
    }
}
