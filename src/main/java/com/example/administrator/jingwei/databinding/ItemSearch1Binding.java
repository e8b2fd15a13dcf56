/*
 * Wraps one inflated item_search1 card in typed, final view references. inflate builds the view
 * tree from the layout and passes its root to bind. bind treats that root as the card's
 * ConstraintLayout and finds the five text views by id, in a fixed order. The first view that is
 * absent stops the lookup and raises a NullPointerException that names it, so an instance exists
 * only when every view was found.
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
 * Binding for item_search1 (stands in for the generated view-binding class): one article card
 * whose root is clItem, so getRoot() and clItem return one view. Used by HomeFragment.
 */
public final class ItemSearch1Binding implements ViewBinding {
  /**
   * Same object as clItem, because bind passes the one root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so instances come only from bind once all five lookups have succeeded.
   */
  private ItemSearch1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull TextView tvDate, @NonNull TextView tvItemContent, @NonNull TextView tvItemDep,
      @NonNull TextView tvItemHos, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvDate = tvDate;
    this.tvItemContent = tvItemContent;
    this.tvItemDep = tvItemDep;
    this.tvItemHos = tvItemHos;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearch1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the card root
    // itself rather than the parent, and bind gets the right view. attachToParent true needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_search1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearch1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      // clItem is the root itself, taken by cast instead of a lookup.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvItemContent;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      // Example: if tvDate is found but tvItemContent is not, this break leaves id at
      // R.id.tvItemContent, and the exception message names that view.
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

      return new ItemSearch1Binding((ConstraintLayout) rootView, clItem, tvDate, tvItemContent,
          tvItemDep, tvItemHos, tvItemTitle);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
