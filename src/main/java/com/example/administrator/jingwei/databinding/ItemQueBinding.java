/*
 * Binds one item_que row: the root ConstraintLayout, which also serves as clItem, plus three text
 * views found by id. inflate produces the row and passes it to bind. bind either fills every field
 * or throws with the resource name of the first text view it cannot find.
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
 * View binding for item_que, one questionnaire of the self-assessment list. clItem is the root
 * itself, so getRoot() and clItem return one view.
 */
public final class ItemQueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed under the clItem name.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemQueBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull TextView tvDesc, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvDesc = tvDesc;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching returns the row itself, while still giving it layout
    // params that match the parent's type.
    View root = inflater.inflate(R.layout.item_que, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is used here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clItem is the root itself.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // The order is tvDesc, then tvState, then tvTitle. If tvDesc and tvTitle are both absent,
      // the message names tvDesc.
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is given both as the root and as clItem, so the cast requires a ConstraintLayout
      // root.
      return new ItemQueBinding((ConstraintLayout) rootView, clItem, tvDesc, tvState, tvTitle);
    }
    // Only a failed lookup gets here, so id is always one of the three text view ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
