/*
 * Holds the login screen's views: error, forgot-password and sign-up texts, a login button, and
 * the phone and password fields. Callers inflate or bind once and then reach each view through the
 * public final fields. bind fails fast with the resource name of the first required id it cannot
 * find, so the fields are never null on a returned instance.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

/**
 * Binding for R.layout.activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, so callers get the concrete type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final TextView forgetPassTxt;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText passEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView signUpTxt;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView errorTxt,
      @NonNull TextView forgetPassTxt, @NonNull Button loginBtn, @NonNull EditText passEdit,
      @NonNull EditText phoneEdit, @NonNull TextView signUpTxt) {
    this.rootView = rootView;
    this.errorTxt = errorTxt;
    this.forgetPassTxt = forgetPassTxt;
    this.loginBtn = loginBtn;
    this.passEdit = passEdit;
    this.phoneEdit = phoneEdit;
    this.signUpTxt = signUpTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container's layout parameters are
    // created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root that bind
    // expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    missingId: {
      // Six ids are checked in this order. A view of the wrong type, such as a login_btn that is
      // not a Button, is not caught by the null checks and surfaces as a ClassCastException at the
      // assignment.
      id = R.id.error_txt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.forget_pass_txt;
      TextView forgetPassTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassTxt == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.pass_edit;
      EditText passEdit = ViewBindings.findChildViewById(rootView, id);
      if (passEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.signUp_txt;
      TextView signUpTxt = ViewBindings.findChildViewById(rootView, id);
      if (signUpTxt == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, errorTxt, forgetPassTxt, loginBtn,
          passEdit, phoneEdit, signUpTxt);
    }
    // Reached only after a break, when id holds the first missing view's id; its name comes from
    // the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
