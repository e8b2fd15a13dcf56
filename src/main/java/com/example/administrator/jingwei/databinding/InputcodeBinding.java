/*
 * Binds the inputcode resource: a ConstraintLayout root holding a CodeView, code, and four
 * TextViews. Both inflate overloads pass the inflated root to bind. bind checks the five children
 * in declaration order, code first and tvGetCode last, and calls the private constructor only when
 * all five are present, so no public field of a returned binding is null. A missing child ends
 * bind with a NullPointerException naming that child's id.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.jingwei.R;
import com.example.administrator.views.CodeView;

public final class InputcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeView code;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Four of the parameters are TextViews, so the call in bind must keep this order; swapped
   * arguments would still compile and bind the wrong views.
   */
  private InputcodeBinding(@NonNull ConstraintLayout rootView, @NonNull CodeView code,
      @NonNull TextView tvChangePhone, @NonNull TextView tvCodeError, @NonNull TextView tvCodeHint,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.code = code;
    this.tvChangePhone = tvChangePhone;
    this.tvCodeError = tvCodeError;
    this.tvCodeHint = tvCodeHint;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root has no LayoutParams until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root rather than parent.
    View root = inflater.inflate(R.layout.inputcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.code;
      CodeView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // This lookup and every later one run only if code was found. If code and tvChangePhone are
      // both missing, the message names code.
      id = R.id.tvChangePhone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tvCodeError;
      TextView tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tvCodeHint;
      TextView tvCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      return new InputcodeBinding((ConstraintLayout) rootView, code, tvChangePhone, tvCodeError,
          tvCodeHint, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
