/*
 * Base type for the information screen's data-binding class. It holds the bound views as public
 * final fields and offers static factories that inflate or bind the activity_information layout.
 * Every factory ends in a ViewDataBinding helper, which picks the concrete binding for that layout
 * ID. The overloads without a component argument pass DataBindingUtil's default component. The
 * deprecated overloads take the component as a plain Object.
 */
package com.example.administrator.jingwei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.administrator.jingwei.R;

public abstract class ActivityInformationBinding extends ViewDataBinding {
    // views
    public final android.widget.Button btnSummit;
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    /**
     * Binding of the included title layout, which gives callers access to its views. It is
     * annotated nullable, so check it before use.
     */
    @Nullable
    public final com.example.administrator.jingwei.databinding.TitleLayoutBinding title;
    public final android.webkit.WebView webView;

    /**
     * Called by the concrete subclass with views it has already located; _localFieldCount is the
     * number of observable fields that subclass tracks.
     */
    protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSummit, androidx.constraintlayout.widget.ConstraintLayout clBottom
        , com.example.administrator.jingwei.databinding.TitleLayoutBinding title, android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSummit = btnSummit;
        this.clBottom = clBottom;
        this.title = title;
        this.webView = webView;
    }

    public static ActivityInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot has no effect, and the returned view is not added
        // anywhere.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, root, attachToRoot, component);
    }
    public static ActivityInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the layout_* attributes on the XML root are not
        // turned into LayoutParams until the view is added somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, null, false, component);
    }
    public static ActivityInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInformationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from activity_information. The layout ID selects which binding class
        // is built, and the cast relies on that.
        return (ActivityInformationBinding)bind(component, view, R.layout.activity_information);
    }
}
