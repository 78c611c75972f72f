/*
 * Binds the profile-editing layout: four EditText fields and a save Button under a LinearLayout
 * root. inflate creates the tree and hands it to bind. bind looks up the five ids in order and
 * throws on the first one that is absent, so a returned binding always has every field set.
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
 * Binding for R.layout.activity_edit_profile.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Must be a LinearLayout; bind casts the root it is given without checking its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText passEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final Button saveBtn;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText emailEdit,
      @NonNull EditText nameEdit, @NonNull EditText passEdit, @NonNull EditText phoneEdit,
      @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.emailEdit = emailEdit;
    this.nameEdit = nameEdit;
    this.passEdit = passEdit;
    this.phoneEdit = phoneEdit;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Attaching inside inflate would
    // make it return the parent rather than this layout's root, so addView below attaches the view
    // instead.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    missingId: {
      // Lookups run in the order email, name, pass, phone, save. If both email_edit and save_btn
      // were missing, only email_edit would be reported.
      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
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

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      return new ActivityEditProfileBinding((LinearLayout) rootView, emailEdit, nameEdit, passEdit,
          phoneEdit, saveBtn);
    }
    // Converts the failing id to its resource name, so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
