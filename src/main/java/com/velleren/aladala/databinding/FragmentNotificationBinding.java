/*
 * Holds the notification screen's message text, empty-state panel, progress bar and list under a
 * ConstraintLayout root. The inflate overloads build the view tree and pass it to bind, which
 * finds the four children in turn and either returns the holder or throws naming the first that is
 * absent.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Binding for R.layout.fragment_notification.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout noNotification;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerNotification;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull RelativeLayout noNotification, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerNotification) {
    this.rootView = rootView;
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
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is returned for bind; the parent, if
    // any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    // Order is message, no_notification, progressBar, recycler_notification, e.g. a tree missing
    // the last two reports progressBar.
    missingId: {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, message, noNotification,
          progressBar, recyclerNotification);
    }
    // id holds the failed lookup; getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
