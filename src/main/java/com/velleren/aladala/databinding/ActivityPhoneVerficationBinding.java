/*
 * Binds the phone-verification layout: an EditText named digits and a Button named login under a
 * LinearLayout root. bind checks digits before login and either returns a binding with both or
 * throws naming the missing id. The inflate overloads only create the tree and call bind.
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
 * Binding for R.layout.activity_phone_verfication: the code field and its button.
 */
public final class ActivityPhoneVerficationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText digits;

  @NonNull
  public final Button login;

  private ActivityPhoneVerficationBinding(@NonNull LinearLayout rootView, @NonNull EditText digits,
      @NonNull Button login) {
    this.rootView = rootView;
    this.digits = digits;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerficationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.activity_phone_verfication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerficationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    missingId: {
      // digits is checked first, so a layout missing both views reports digits.
      id = R.id.digits;
      EditText digits = ViewBindings.findChildViewById(rootView, id);
      if (digits == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here.
      return new ActivityPhoneVerficationBinding((LinearLayout) rootView, digits, login);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
