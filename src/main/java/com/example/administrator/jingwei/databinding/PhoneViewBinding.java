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
 * Stands in for the generated view-binding class of phone_view, a &lt;merge&gt; layout: its views
 * sit directly in the parent it was inflated into (PhoneView), so that parent is the root handed to
 * bind.
 */
public final class PhoneViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgDelete;

  private PhoneViewBinding(@NonNull View rootView, @NonNull EditText etPhone,
      @NonNull ImageView imgDelete) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.imgDelete = imgDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent, and always attaches to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.phone_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PhoneViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      return new PhoneViewBinding(rootView, etPhone, imgDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
