/*
 * Binds the sign-up layout: five EditText fields for name, email, phone, password and its
 * confirmation, error and login TextViews, and a sign-up Button, all under a LinearLayout root.
 * Both inflate overloads end in bind, which checks the eight ids in a fixed order and throws on
 * the first one that is absent. Every public field on a returned instance is therefore non-null.
 * The binding holds only these references and no other state.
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
 * Binding for R.layout.activity_signup_.
 */
public final class ActivitySignupBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmPassEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText passEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final Button signupBtn;

  /**
   * Private; reached only from bind, once all eight views were found.
   */
  private ActivitySignupBinding(@NonNull LinearLayout rootView, @NonNull EditText confirmPassEdit,
      @NonNull EditText emailEdit, @NonNull TextView errorTxt, @NonNull TextView loginTxt,
      @NonNull EditText nameEdit, @NonNull EditText passEdit, @NonNull EditText phoneEdit,
      @NonNull Button signupBtn) {
    this.rootView = rootView;
    this.confirmPassEdit = confirmPassEdit;
    this.emailEdit = emailEdit;
    this.errorTxt = errorTxt;
    this.loginTxt = loginTxt;
    this.nameEdit = nameEdit;
    this.passEdit = passEdit;
    this.phoneEdit = phoneEdit;
    this.signupBtn = signupBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that inflate returns the layout root rather than the parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.activity_signup_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    missingId: {
      // The order here is confirm_pass_edit, email_edit, error_txt, login_txt, name_edit,
      // pass_edit, phone_edit, signup_btn. A layout missing both pass_edit and signup_btn reports
      // only pass_edit.
      id = R.id.confirm_pass_edit;
      EditText confirmPassEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassEdit == null) {
        break missingId;
      }

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.error_txt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.login_txt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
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

      id = R.id.signup_btn;
      // A view with this id that is not a Button fails with ClassCastException at this assignment,
      // rather than with the missing-view error.
      Button signupBtn = ViewBindings.findChildViewById(rootView, id);
      if (signupBtn == null) {
        break missingId;
      }

      return new ActivitySignupBinding((LinearLayout) rootView, confirmPassEdit, emailEdit,
          errorTxt, loginTxt, nameEdit, passEdit, phoneEdit, signupBtn);
    }
    // Reached only through a break; id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
