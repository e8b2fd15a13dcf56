/*
 * Holds typed references to the views of the activity_verify layout so callers can reach them
 * without repeated lookups. Callers either use one of the two inflate methods, which both finish
 * by calling bind, or call bind directly on a view tree that already exists. bind resolves each
 * required view by its resource id in a fixed order, wraps the included title view in a
 * TitleLayoutBinding, and passes everything to the private constructor, so a built instance never
 * has a null field. If any lookup fails, no instance is created and a NullPointerException naming
 * the missing id is thrown.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.jingwei.R;

public final class ActivityVerifyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to ConstraintLayout, so binding a tree
   * with any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPast;

  @NonNull
  public final TextView etBroth;

  @NonNull
  public final TextView etGender;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etIdPassPort;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOrigo;

  @NonNull
  public final ImageView imfIndi;

  /**
   * Not a plain view: the view with id title is wrapped by TitleLayoutBinding.bind during bind.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBrothHint;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGenderHint;

  @NonNull
  public final TextView tvIdHint;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvOrigoHint;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeHint;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private so instances come only from bind, after every lookup has returned non-null; it only
   * stores the references.
   */
  private ActivityVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPast,
      @NonNull TextView etBroth, @NonNull TextView etGender, @NonNull EditText etId,
      @NonNull EditText etIdPassPort, @NonNull EditText etName, @NonNull EditText etOrigo,
      @NonNull ImageView imfIndi, @NonNull TitleLayoutBinding title, @NonNull TextView tvBack,
      @NonNull TextView tvBrothHint, @NonNull TextView tvError, @NonNull TextView tvGenderHint,
      @NonNull TextView tvIdHint, @NonNull TextView tvLine, @NonNull TextView tvNameHint,
      @NonNull TextView tvOrigoHint, @NonNull TextView tvType, @NonNull TextView tvTypeHint,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.clPast = clPast;
    this.etBroth = etBroth;
    this.etGender = etGender;
    this.etId = etId;
    this.etIdPassPort = etIdPassPort;
    this.etName = etName;
    this.etOrigo = etOrigo;
    this.imfIndi = imfIndi;
    this.title = title;
    this.tvBack = tvBack;
    this.tvBrothHint = tvBrothHint;
    this.tvError = tvError;
    this.tvGenderHint = tvGenderHint;
    this.tvIdHint = tvIdHint;
    this.tvLine = tvLine;
    this.tvNameHint = tvNameHint;
    this.tvOrigoHint = tvOrigoHint;
    this.tvType = tvType;
    this.tvTypeHint = tvTypeHint;
    this.tvVerify = tvVerify;
  }

  /**
   * The returned view is the same object that was handed to bind, so repeated calls give the same
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
   * attached.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; a given parent only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it still holds the id of the
    // view that was not found.
    int id;
    // Labelled block used as a forward jump: every failed lookup breaks to the error path after
    // it, while success returns from inside, so that path runs only on failure.
    missingId: {
      id = R.id.clPast;
      // Lookups run in this fixed order and stop at the first null, so only one missing view is
      // reported; e.g. with both etId and tvError absent, the message names etId.
      ConstraintLayout clPast = ViewBindings.findChildViewById(rootView, id);
      if (clPast == null) {
        break missingId;
      }

      id = R.id.etBroth;
      TextView etBroth = ViewBindings.findChildViewById(rootView, id);
      if (etBroth == null) {
        break missingId;
      }

      id = R.id.etGender;
      TextView etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etId;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.etIdPassPort;
      EditText etIdPassPort = ViewBindings.findChildViewById(rootView, id);
      if (etIdPassPort == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etOrigo;
      EditText etOrigo = ViewBindings.findChildViewById(rootView, id);
      if (etOrigo == null) {
        break missingId;
      }

      id = R.id.imfIndi;
      ImageView imfIndi = ViewBindings.findChildViewById(rootView, id);
      if (imfIndi == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because its typed wrapper is built in the next step rather than by
      // the lookup.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // If TitleLayoutBinding.bind throws, that happens before tvBack or any later view is
      // checked.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBrothHint;
      TextView tvBrothHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBrothHint == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvGenderHint;
      TextView tvGenderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderHint == null) {
        break missingId;
      }

      id = R.id.tvIdHint;
      TextView tvIdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIdHint == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvNameHint;
      TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tvOrigoHint;
      TextView tvOrigoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigoHint == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeHint;
      TextView tvTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHint == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast assumes the bound root is a
      // ConstraintLayout.
      return new ActivityVerifyBinding((ConstraintLayout) rootView, clPast, etBroth, etGender, etId,
          etIdPassPort, etName, etOrigo, imfIndi, binding_title, tvBack, tvBrothHint, tvError,
          tvGenderHint, tvIdHint, tvLine, tvNameHint, tvOrigoHint, tvType, tvTypeHint, tvVerify);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
