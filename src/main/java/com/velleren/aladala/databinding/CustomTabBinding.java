/*
 * Binds the custom_tab layout, a ConstraintLayout root with one ImageView and one TextView, into a
 * holder that exposes those two views as final fields. inflate produces the view tree and hands it
 * to bind; bind can also wrap a view inflated elsewhere. The holder keeps references only, so
 * reading or changing the tab's image and text goes through the fields.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txt;

  private CustomTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.image = image;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left unattached and keeps no container-derived layout
   * params.
   */
  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being changed; the view is added to it only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // image is checked before txt, so with both absent the message names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new CustomTabBinding((ConstraintLayout) rootView, image, txt);
    }
    // Reached only through a break, with id still holding the failed lookup. The message carries
    // the full resource name, e.g. "com.velleren.aladala:id/txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
