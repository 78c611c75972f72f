/*
 * Gives typed access to five child views of the fragment_favourite layout: an image, a message
 * text, a RelativeLayout, a progress bar and a RecyclerView. The inflate methods build the layout
 * and pass its root to bind, which looks up each child by id and builds an instance only when all
 * are found. A missing child raises a NullPointerException with that child's resource name, and a
 * root that is not a ConstraintLayout fails the cast in bind.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout noNotification;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerNotification;

  /**
   * Only bind calls this, and only after checking each view for null, so every public field is
   * non-null.
   */
  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView message, @NonNull RelativeLayout noNotification,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerNotification) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.noNotification = noNotification;
    this.progressBar = progressBar;
    this.recyclerNotification = recyclerNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back. parent only shapes its
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_notification;
      RelativeLayout noNotification = ViewBindings.findChildViewById(rootView, id);
      if (noNotification == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_notification;
      RecyclerView recyclerNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotification == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a ConstraintLayout here, or the cast throws
      // ClassCastException.
      return new FragmentFavouriteBinding((ConstraintLayout) rootView, image, message,
          noNotification, progressBar, recyclerNotification);
    }
    // id still holds the lookup that failed; if image and message were found but no_notification
    // was not, the message names no_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
