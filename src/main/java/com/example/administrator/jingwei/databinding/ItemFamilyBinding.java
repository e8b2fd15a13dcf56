/*
 * Binds the item_family resource, whose root is a LinearLayout. The root is exposed again as
 * allItem, alongside a ConstraintLayout content, a CircleImageView imgHead, a SwipeLayout llItem,
 * a LinearLayout llRight and four TextViews. Both inflate overloads create the root and pass it to
 * bind. bind looks up the eight children by id in order and builds the binding only when every one
 * is present. A missing child makes bind throw a NullPointerException naming its id; a root that
 * is not a LinearLayout fails with a ClassCastException before any lookup.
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

import com.daimajia.swipe.SwipeLayout;
import com.example.administrator.jingwei.R;
import com.example.administrator.views.CircleImageView;

public final class ItemFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout allItem;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final SwipeLayout llItem;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this constructor. rootView and allItem receive the same view, and the four
   * TextView parameters must stay in the order bind passes them because a swap would still
   * compile.
   */
  private ItemFamilyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allItem,
      @NonNull ConstraintLayout content, @NonNull CircleImageView imgHead,
      @NonNull SwipeLayout llItem, @NonNull LinearLayout llRight, @NonNull TextView tvDefault,
      @NonNull TextView tvDelete, @NonNull TextView tvGender, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.allItem = allItem;
    this.content = content;
    this.imgHead = imgHead;
    this.llItem = llItem;
    this.llRight = llRight;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvGender = tvGender;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout root. Attaching, if
    // requested, is done below with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // This is the first statement in the block, so a root of another type throws a
      // ClassCastException before any id is checked. The throw below can still read id safely,
      // because only a break reaches it and every break follows an assignment.
      LinearLayout allItem = (LinearLayout) rootView;

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgHead;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.llItem;
      // The lookup's result is typed by the variable it is assigned to; if the view with this id
      // is not a SwipeLayout, the assignment throws a ClassCastException rather than returning
      // null.
      SwipeLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFamilyBinding((LinearLayout) rootView, allItem, content, imgHead, llItem,
          llRight, tvDefault, tvDelete, tvGender, tvName);
    }
    // Example: if content, imgHead and llItem are found but llRight is not, id is R.id.llRight,
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
