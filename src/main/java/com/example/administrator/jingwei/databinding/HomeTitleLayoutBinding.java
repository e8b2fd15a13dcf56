/*
 * Holds typed references to the views of the home_title_layout resource: a Banner, eight
 * ImageViews and thirteen TextViews under a ConstraintLayout root. Both inflate overloads create
 * the root and end in bind, and callers with an already inflated view can call bind directly. bind
 * looks up the twenty-two children by id in a fixed order and calls the private constructor only
 * once every lookup has succeeded, so no public field of a returned binding is null. If a child is
 * missing, bind throws and names the first id that was not found. All fields are final, so a
 * binding never changes after it is built.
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
import com.youth.banner.Banner;

public final class HomeTitleLayoutBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind fills it by casting the view it was given, so it is the
   * same object that the caller passed in or that inflate created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgDia1;

  @NonNull
  public final ImageView imgDia2;

  @NonNull
  public final ImageView imgDiagnosis;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgQue;

  @NonNull
  public final ImageView imgQue1;

  @NonNull
  public final ImageView imgQue2;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvDia;

  @NonNull
  public final TextView tvDia1;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMsgRight;

  @NonNull
  public final TextView tvQue;

  @NonNull
  public final TextView tvQue1;

  @NonNull
  public final TextView tvTest;

  /**
   * Private, so bind is the only way to build an instance. The argument order in bind's call must
   * match this list: most parameters share a type, so swapping two ImageViews or two TextViews
   * would still compile and silently bind the wrong views.
   */
  private HomeTitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgArrow, @NonNull ImageView imgDia1, @NonNull ImageView imgDia2,
      @NonNull ImageView imgDiagnosis, @NonNull ImageView imgMsg, @NonNull ImageView imgQue,
      @NonNull ImageView imgQue1, @NonNull ImageView imgQue2, @NonNull TextView tvBlue,
      @NonNull TextView tvDia, @NonNull TextView tvDia1, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem4,
      @NonNull TextView tvMessage, @NonNull TextView tvMore, @NonNull TextView tvMsgRight,
      @NonNull TextView tvQue, @NonNull TextView tvQue1, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgArrow = imgArrow;
    this.imgDia1 = imgDia1;
    this.imgDia2 = imgDia2;
    this.imgDiagnosis = imgDiagnosis;
    this.imgMsg = imgMsg;
    this.imgQue = imgQue;
    this.imgQue1 = imgQue1;
    this.imgQue2 = imgQue2;
    this.tvBlue = tvBlue;
    this.tvDia = tvDia;
    this.tvDia1 = tvDia1;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvMessage = tvMessage;
    this.tvMore = tvMore;
    this.tvMsgRight = tvMsgRight;
    this.tvQue = tvQue;
    this.tvQue1 = tvQue1;
    this.tvTest = tvTest;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes have no effect until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. attachToRoot is always
    // false because with true the inflater would return the parent instead of the new root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.home_title_layout, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. The block can
    // only be left by break or by the final return, and every break follows an assignment to id,
    // so id is always set when the throw reads it.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id; that null triggers the break.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgDia1;
      ImageView imgDia1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDia1 == null) {
        break missingId;
      }

      id = R.id.imgDia2;
      ImageView imgDia2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDia2 == null) {
        break missingId;
      }

      id = R.id.imgDiagnosis;
      ImageView imgDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (imgDiagnosis == null) {
        break missingId;
      }

      id = R.id.imgMsg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.imgQue;
      ImageView imgQue = ViewBindings.findChildViewById(rootView, id);
      if (imgQue == null) {
        break missingId;
      }

      id = R.id.imgQue1;
      ImageView imgQue1 = ViewBindings.findChildViewById(rootView, id);
      if (imgQue1 == null) {
        break missingId;
      }

      id = R.id.imgQue2;
      ImageView imgQue2 = ViewBindings.findChildViewById(rootView, id);
      if (imgQue2 == null) {
        break missingId;
      }

      id = R.id.tvBlue;
      TextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tvDia;
      TextView tvDia = ViewBindings.findChildViewById(rootView, id);
      if (tvDia == null) {
        break missingId;
      }

      id = R.id.tvDia1;
      TextView tvDia1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDia1 == null) {
        break missingId;
      }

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

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMsgRight;
      TextView tvMsgRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRight == null) {
        break missingId;
      }

      id = R.id.tvQue;
      TextView tvQue = ViewBindings.findChildViewById(rootView, id);
      if (tvQue == null) {
        break missingId;
      }

      id = R.id.tvQue1;
      TextView tvQue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQue1 == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a missing child is
      // reported before a root of the wrong type could cause a ClassCastException.
      return new HomeTitleLayoutBinding((ConstraintLayout) rootView, banner, imgArrow, imgDia1,
          imgDia2, imgDiagnosis, imgMsg, imgQue, imgQue1, imgQue2, tvBlue, tvDia, tvDia1, tvItem1,
          tvItem2, tvItem3, tvItem4, tvMessage, tvMore, tvMsgRight, tvQue, tvQue1, tvTest);
    }
    // id still holds the value set just before the failed lookup. Example: if banner through
    // tvBlue are found and tvDia is not, id is R.id.tvDia and the message ends with that id's name
    // in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
