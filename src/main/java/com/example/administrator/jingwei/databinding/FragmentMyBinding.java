/*
 * Keeps direct references to the fourteen views of the fragment_my layout: two images, a name, an
 * edit text, four tvItem views and six tvAccount views. inflate inflates the layout without
 * attaching it, attaches it by hand if asked, and passes the root to bind. bind looks up the views
 * by id one after another. It stops at the first missing view by throwing with that view's
 * resource name. Otherwise every field is filled, and the binding never changes afterwards.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.jingwei.R;
import com.example.administrator.views.CircleImageView;

/**
 * View binding for fragment_my (stands in for the generated class): the header, the four tiles
 * and the account rows of the me tab.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  /**
   * The view with this id must be a CircleImageView, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccount1;

  @NonNull
  public final TextView tvAccount2;

  @NonNull
  public final TextView tvAccount3;

  @NonNull
  public final TextView tvAccount4;

  @NonNull
  public final TextView tvAccount5;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument
   * non-null.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEdit,
      @NonNull CircleImageView imgHead, @NonNull TextView tvAccount, @NonNull TextView tvAccount1,
      @NonNull TextView tvAccount2, @NonNull TextView tvAccount3, @NonNull TextView tvAccount4,
      @NonNull TextView tvAccount5, @NonNull TextView tvEdit, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem4,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.imgHead = imgHead;
    this.tvAccount = tvAccount;
    this.tvAccount1 = tvAccount1;
    this.tvAccount2 = tvAccount2;
    this.tvAccount3 = tvAccount3;
    this.tvAccount4 = tvAccount4;
    this.tvAccount5 = tvAccount5;
    this.tvEdit = tvEdit;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the layout root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching here would make the
    // inflater return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still set to the id that failed.
    missingId: {
      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgHead;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // The six tvAccount lookups run in numeric order, so if both tvAccount2 and tvAccount4 are
      // missing, the message names tvAccount2.
      id = R.id.tvAccount1;
      TextView tvAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount1 == null) {
        break missingId;
      }

      id = R.id.tvAccount2;
      TextView tvAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount2 == null) {
        break missingId;
      }

      id = R.id.tvAccount3;
      TextView tvAccount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount3 == null) {
        break missingId;
      }

      id = R.id.tvAccount4;
      TextView tvAccount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount4 == null) {
        break missingId;
      }

      id = R.id.tvAccount5;
      TextView tvAccount5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount5 == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The tvItem views are checked 1 to 4 and then tvName, so the last lookup in the order
      // decides the message only when every earlier view was found.
      id = R.id.tvItem1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tvItem2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tvItem3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tvItem4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeeded. The cast requires the root
      // to be a ConstraintLayout.
      return new FragmentMyBinding((ConstraintLayout) rootView, imgEdit, imgHead, tvAccount,
          tvAccount1, tvAccount2, tvAccount3, tvAccount4, tvAccount5, tvEdit, tvItem1, tvItem2,
          tvItem3, tvItem4, tvName);
    }
    // Builds the message from the resource name of the id left by the failed lookup; for example,
    // it holds the tvName id if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is thrown instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
