/*
 * Binds the item_con resource: a ConstraintLayout root with a nested ConstraintLayout clDoctor, a
 * CircleImageView imgDoctor and eleven TextViews. The inflate overloads create the root and hand
 * it to bind. bind looks up each child by id in field order and calls the private constructor only
 * when all of them are present. itemCon is not looked up at all: it is the root itself, so itemCon
 * and getRoot() return the same object. A missing child makes bind throw a NullPointerException
 * naming the first id it could not find.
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
import com.example.administrator.views.CircleImageView;

public final class ItemConBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDoctor;

  @NonNull
  public final CircleImageView imgDoctor;

  /**
   * Same object as rootView; bind fills it from the root view instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout itemCon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDoctorHos;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvDoctorTitle1;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvIsReply;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReply;

  /**
   * Private, so bind is its only caller. rootView and itemCon both receive the root, and the
   * eleven TextView parameters must be passed in this order because a swap would still compile.
   */
  private ItemConBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDoctor,
      @NonNull CircleImageView imgDoctor, @NonNull ConstraintLayout itemCon,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvDoctorHos,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle,
      @NonNull TextView tvDoctorTitle1, @NonNull TextView tvHint, @NonNull TextView tvHint1,
      @NonNull TextView tvIsReply, @NonNull TextView tvMore, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.clDoctor = clDoctor;
    this.imgDoctor = imgDoctor;
    this.itemCon = itemCon;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDoctorHos = tvDoctorHos;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvDoctorTitle1 = tvDoctorTitle1;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvIsReply = tvIsReply;
    this.tvMore = tvMore;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams. attachToRoot is false so the inflater
    // returns the item root that bind needs rather than parent.
    View root = inflater.inflate(R.layout.item_con, parent, false);
    // Attaching is done here by hand; attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.clDoctor;
      // clDoctor is the first id checked, so its absence is what gets reported even when other
      // children are missing too.
      ConstraintLayout clDoctor = ViewBindings.findChildViewById(rootView, id);
      if (clDoctor == null) {
        break missingId;
      }

      id = R.id.imgDoctor;
      CircleImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      // This cast is unconditional and runs before the lookups below. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException here, before any missing-view error
      // for tvDate or later ids.
      ConstraintLayout itemCon = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDoctorHos;
      TextView tvDoctorHos = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorHos == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDoctorTitle;
      TextView tvDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tvDoctorTitle1;
      TextView tvDoctorTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTitle1 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvIsReply;
      TextView tvIsReply = ViewBindings.findChildViewById(rootView, id);
      if (tvIsReply == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The root is cast a second time here; the cast into itemCon has already confirmed its type.
      return new ItemConBinding((ConstraintLayout) rootView, clDoctor, imgDoctor, itemCon, tvDate,
          tvDesc, tvDoctorHos, tvDoctorName, tvDoctorTitle, tvDoctorTitle1, tvHint, tvHint1,
          tvIsReply, tvMore, tvReply);
    }
    // Example: if clDoctor and imgDoctor are found but tvDate is not, id is R.id.tvDate and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
