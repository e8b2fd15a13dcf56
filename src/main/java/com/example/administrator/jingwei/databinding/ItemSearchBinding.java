/*
 * Wraps one inflated item_search row in typed, final view references: a LinearLayout root and
 * seven views under it that are found by id. inflate builds the row from the layout and passes its
 * root to bind. bind finds all seven views in a fixed order and throws a NullPointerException
 * naming the first absent one, so an instance exists only when every view was found.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.jingwei.R;

/**
 * Binding for item_search (stands in for the generated view-binding class): the group label
 * tvType above the article card clItem. Used by MissionAdapter.
 */
public final class ItemSearchBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike item_search1, where the card itself is the root; getRoot returns
   * the whole row, label included.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id rather than cast from the root, so in this layout clItem and getRoot are different
   * views.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemDep;

  @NonNull
  public final TextView tvItemHos;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvType;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull TextView tvDate, @NonNull TextView tvItemContent, @NonNull TextView tvItemDep,
      @NonNull TextView tvItemHos, @NonNull TextView tvItemTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvDate = tvDate;
    this.tvItemContent = tvItemContent;
    this.tvItemDep = tvItemDep;
    this.tvItemHos = tvItemHos;
    this.tvItemTitle = tvItemTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the row root rather than the parent comes back and reaches
    // bind. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first null breaks out with id still set to that view's id,
      // and the code after the block turns it into a resource name for the exception.
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvItemContent;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tvItemDep;
      TextView tvItemDep = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDep == null) {
        break missingId;
      }

      id = R.id.tvItemHos;
      TextView tvItemHos = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHos == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ItemSearchBinding((LinearLayout) rootView, clItem, tvDate, tvItemContent,
          tvItemDep, tvItemHos, tvItemTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
