package com.example.administrator.jingwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.jingwei.R;

/**
 * Stands in for the generated view-binding class of pwd_view, a &lt;merge&gt; layout: its views
 * sit directly in the parent it was inflated into (PwdView), so that parent is the root handed to
 * bind.
 */
public final class PwdViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgModify;

  private PwdViewBinding(@NonNull View rootView, @NonNull EditText etPwd,
      @NonNull ImageView imgDelete, @NonNull ImageView imgModify) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.imgDelete = imgDelete;
    this.imgModify = imgModify;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PwdViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent, and always attaches to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pwd_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PwdViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgModify;
      ImageView imgModify = ViewBindings.findChildViewById(rootView, id);
      if (imgModify == null) {
        break missingId;
      }

      return new PwdViewBinding(rootView, etPwd, imgDelete, imgModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
