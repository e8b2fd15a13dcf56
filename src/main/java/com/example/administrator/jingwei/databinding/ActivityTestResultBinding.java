/*
 * Keeps typed references to the activity_test_result layout under a ConstraintLayout root. These
 * are two buttons, a footer ConstraintLayout, an image, a report LinearLayout, three TextViews, a
 * WebView, and the included title wrapped as a TitleLayoutBinding. inflate always inflates
 * detached, adds the root to the parent only on request, and then calls bind. bind looks up every
 * child by id in a fixed order, and either returns a fully filled instance or throws, naming the
 * first view it could not find.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.jingwei.R;

public final class ActivityTestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked all
   * ten references for null.
   */
  private ActivityTestResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull ConstraintLayout clFooter, @NonNull ImageView imgResult,
      @NonNull LinearLayout llReport, @NonNull TitleLayoutBinding title, @NonNull TextView tvHint,
      @NonNull TextView tvReport, @NonNull TextView tvResult, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clFooter = clFooter;
    this.imgResult = imgResult;
    this.llReport = llReport;
    this.title = title;
    this.tvHint = tvHint;
    this.tvReport = tvReport;
    this.tvResult = tvResult;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false is the only combination that works without a parent, because
    // attaching needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at inflate time. The parent only supplies layout params, and bind
    // receives the layout's root rather than the parent it would get back if attached.
    View root = inflater.inflate(R.layout.activity_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. When
    // several views are absent, this check order decides which one is reported.
    missingId: {
      id = R.id.btnLeft;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.imgResult;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title id marks an included layout's root; its inner views are resolved by
      // TitleLayoutBinding.bind.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The cast requires the layout root to
      // be a ConstraintLayout.
      return new ActivityTestResultBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          clFooter, imgResult, llReport, binding_title, tvHint, tvReport, tvResult, webView);
    }
    // getResourceName returns the package-qualified name, so a missing tvHint yields a message
    // ending in id/tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
