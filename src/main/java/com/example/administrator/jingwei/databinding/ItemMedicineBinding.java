/*
 * Binds one item_medicine row: the root ConstraintLayout, which also serves as item, plus three
 * text views looked up by id. inflate creates the row and passes it to bind. bind fills the fields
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
 * View binding for item_medicine, one row of the medicine list. item is the root itself, so
 * getRoot() and item return one view.
 */
public final class ItemMedicineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed under the item name.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemMedicineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.item = item;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row itself is returned, not the parent. A non-null parent still lets the row's layout
    // params be built for that parent's type.
    View root = inflater.inflate(R.layout.item_medicine, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is used here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item is the root itself.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // The lookups run tvState, then tvTitle, then tvType. If tvState and tvType are both
      // missing, the message names tvState.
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

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as item.
      return new ItemMedicineBinding((ConstraintLayout) rootView, item, tvState, tvTitle, tvType);
    }
    // Only a failed lookup reaches here, so id is always one of the three text view ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
