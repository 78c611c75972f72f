/*
 * Binds a layout with a login Button and a phone EditText under a LinearLayout root. inflate
 * builds the view tree and passes it to bind, which requires both ids and throws naming the first
 * one that is absent.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

/**
 * Binding for R.layout.activity_forget_password.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText phoneEdit;

  /**
   * Reached only from bind, after both views were found.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button login,
      @NonNull EditText phoneEdit) {
    this.rootView = rootView;
    this.login = login;
    this.phoneEdit = phoneEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached, so root is always this layout's own view. Attaching, when
    // asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    missingId: {
      // login is checked before phone_edit, so a layout missing both reports login.
      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root throws
      // ClassCastException here.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, login, phoneEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
