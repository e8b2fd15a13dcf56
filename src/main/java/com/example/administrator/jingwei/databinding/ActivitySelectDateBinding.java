/*
 * Binds the date-selection screen's layout to typed view references, with no data expressions.
 * inflate always inflates detached, attaches the root to the parent only on request, and then
 * hands the root to bind. bind resolves each required child by id in a fixed order and wraps the
 * included title view in its own TitleLayoutBinding. It builds the instance only if every lookup
 * succeeds; otherwise it throws, naming the first absent id. The layout root is held separately
 * and returned by getRoot.
 */
package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.jingwei.R;

public final class ActivitySelectDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPush;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clIsTake;

  @NonNull
  public final ConstraintLayout clIsTake1;

  @NonNull
  public final TextView etIsTake;

  @NonNull
  public final TextView etIsTake1;

  @NonNull
  public final ImageView imgIsTake;

  @NonNull
  public final ImageView imgIsTake1;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvHint31;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivitySelectDateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPush,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clIsTake,
      @NonNull ConstraintLayout clIsTake1, @NonNull TextView etIsTake, @NonNull TextView etIsTake1,
      @NonNull ImageView imgIsTake, @NonNull ImageView imgIsTake1,
      @NonNull TitleLayoutBinding title, @NonNull TextView tvHint3, @NonNull TextView tvHint31) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.clBottom = clBottom;
    this.clIsTake = clIsTake;
    this.clIsTake1 = clIsTake1;
    this.etIsTake = etIsTake;
    this.etIsTake1 = etIsTake1;
    this.imgIsTake = imgIsTake;
    this.imgIsTake1 = imgIsTake1;
    this.title = title;
    this.tvHint3 = tvHint3;
    this.tvHint31 = tvHint31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no container supplies layout parameters, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; adding it to parent afterwards gives the same attachment.
    View root = inflater.inflate(R.layout.activity_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDateBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error can name the view
    // that was absent.
    int id;
    // Any lookup that returns null leaves this labelled block at once, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.btnPush;
      Button btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clIsTake;
      ConstraintLayout clIsTake = ViewBindings.findChildViewById(rootView, id);
      if (clIsTake == null) {
        break missingId;
      }

      id = R.id.clIsTake1;
      ConstraintLayout clIsTake1 = ViewBindings.findChildViewById(rootView, id);
      if (clIsTake1 == null) {
        break missingId;
      }

      id = R.id.etIsTake;
      TextView etIsTake = ViewBindings.findChildViewById(rootView, id);
      if (etIsTake == null) {
        break missingId;
      }

      id = R.id.etIsTake1;
      TextView etIsTake1 = ViewBindings.findChildViewById(rootView, id);
      if (etIsTake1 == null) {
        break missingId;
      }

      id = R.id.imgIsTake;
      ImageView imgIsTake = ViewBindings.findChildViewById(rootView, id);
      if (imgIsTake == null) {
        break missingId;
      }

      id = R.id.imgIsTake1;
      ImageView imgIsTake1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIsTake1 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included layout's root is bound in turn, so a child missing inside the title layout
      // fails there with its own exception.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.tvHint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tvHint31;
      TextView tvHint31 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint31 == null) {
        break missingId;
      }

      return new ActivitySelectDateBinding((ConstraintLayout) rootView, btnPush, clBottom,
          clIsTake, clIsTake1, etIsTake, etIsTake1, imgIsTake, imgIsTake1, binding_title, tvHint3,
          tvHint31);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message identifies
    // exactly which required view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
