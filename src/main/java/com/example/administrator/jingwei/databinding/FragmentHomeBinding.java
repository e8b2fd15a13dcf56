/*
 * Binds the fragment_home layout by finding its views once and keeping them in final fields, with
 * no observers or rebinding. inflate inflates the layout and passes the root to bind. bind finds
 * each required view by id in a fixed order and returns the filled binding, or throws naming the
 * first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.jingwei.R;

/**
 * View binding for fragment_home (stands in for the generated class). homeTitle is the binding of
 * the included home_title_layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the binding of the included title layout rather than a plain view, and its views
   * are reached through it.
   */
  @NonNull
  public final HomeTitleLayoutBinding homeTitle;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSearch;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeTitleLayoutBinding homeTitle, @NonNull ImageView imgMessage,
      @NonNull RecyclerView rv, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.homeTitle = homeTitle;
    this.imgMessage = imgMessage;
    this.rv = rv;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still naming the missing view, so the message
    // after the block reports exactly that view.
    missingId: {
      id = R.id.homeTitle;
      View homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }
      // The include's root carries the include's id, so that view is passed to the nested binding
      // as its root.
      HomeTitleLayoutBinding binding_homeTitle = HomeTitleLayoutBinding.bind(homeTitle);

      id = R.id.imgMessage;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_homeTitle, imgMessage, rv,
          tvSearch);
    }
    // getResourceName gives the full package:type/name form; for example, the name ends in id/rv
    // when only rv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
