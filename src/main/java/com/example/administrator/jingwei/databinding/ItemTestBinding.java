/*
 * Wraps one inflated item_test entry in typed, final references to its root and three text views.
 * inflate creates the entry from the layout and passes its root to bind. bind casts the root to
 * ConstraintLayout and finds tvBlue, tvDate and tvDesc1 by id, in that order, throwing a
 * NullPointerException that names the first missing one.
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

/**
 * View binding for item_test, one entry of the assessment history. clItem is the root itself,
 * so getRoot() and clItem return one view.
 */
public final class ItemTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc1;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ItemTestBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull TextView tvBlue, @NonNull TextView tvDate, @NonNull TextView tvDesc1) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvBlue = tvBlue;
    this.tvDate = tvDate;
    this.tvDesc1 = tvDesc1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the entry root itself is returned for bind; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that, after a break, it identifies the absent view; for
    // example, if tvBlue is missing, id is R.id.tvBlue when the throw runs.
    int id;
    missingId: {
      // clItem is the root itself.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tvBlue;
      TextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      return new ItemTestBinding((ConstraintLayout) rootView, clItem, tvBlue, tvDate, tvDesc1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
