/*
 * Binds the profile layout: an edit ImageView, mail and name TextViews, and an included toolbar
 * under a LinearLayout root. bind looks up the three plain views, then finds the toolbar view and
 * wraps it with LayoutToolbar2Binding.bind. It builds the binding only after that, so a returned
 * instance has all four fields set.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

/**
 * Binding for R.layout.activity_profile.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final TextView mailTxt;

  @NonNull
  public final TextView nameTxt;

  /**
   * Nested binding for the included toolbar, created in bind from the view with id R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbar2Binding toolbar;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView editImg,
      @NonNull TextView mailTxt, @NonNull TextView nameTxt,
      @NonNull LayoutToolbar2Binding toolbar) {
    this.rootView = rootView;
    this.editImg = editImg;
    this.mailTxt = mailTxt;
    this.nameTxt = nameTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root and can be bound
    // directly.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    missingId: {
      // Lookups run edit_img, mail_txt, name_txt, then toolbar; the first absent one ends the
      // block.
      id = R.id.edit_img;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.mail_txt;
      TextView mailTxt = ViewBindings.findChildViewById(rootView, id);
      if (mailTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view has already been checked for null; any failure inside the nested bind
      // propagates from this method unchanged.
      LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

      return new ActivityProfileBinding((LinearLayout) rootView, editImg, mailTxt, nameTxt,
          binding_toolbar);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
