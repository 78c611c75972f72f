/*
 * Binds a LinearLayout-rooted layout with a Button named login and two EditText fields, nameword
 * and password. inflate creates the tree and defers to bind. bind checks login, nameword and
 * password in that order and throws with the resource name of the first missing id.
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
 * Binding for R.layout.activity_new_password; nameword is the confirmation field.
 */
public final class ActivityNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText nameword;

  @NonNull
  public final EditText password;

  /**
   * Private; bind is its only caller and passes three non-null views.
   */
  private ActivityNewPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button login,
      @NonNull EditText nameword, @NonNull EditText password) {
    this.rootView = rootView;
    this.login = login;
    this.nameword = nameword;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind can cast the returned view itself to LinearLayout; the
    // parent argument only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    missingId: {
      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // If the login lookup succeeded but this one fails, id is R.id.nameword when the block
      // exits, and the message names that view.
      id = R.id.nameword;
      EditText nameword = ViewBindings.findChildViewById(rootView, id);
      if (nameword == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      return new ActivityNewPasswordBinding((LinearLayout) rootView, login, nameword, password);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
