/*
 * Keeps typed references to the views of the activity_test_history layout: a ConstraintLayout
 * root, a WebView, and an included title layout wrapped in its own TitleLayoutBinding. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only on request,
 * and then pass the root to bind. bind looks up each required child by id, and getRoot hands back
 * the root view.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.jingwei.R;

public final class ActivityTestHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final WebView webView;

  private ActivityTestHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleLayoutBinding title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent. When attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title id is on the root of an included layout, so it is wrapped in a
      // TitleLayoutBinding instead of being kept as a plain View.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTestHistoryBinding((ConstraintLayout) rootView, binding_title, webView);
    }
    // id still holds the lookup that failed. For example, a layout without webView produces a
    // message naming that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
