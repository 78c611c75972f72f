/*
 * Gives typed access to the views of the review_recycler_item layout: two TextViews and a
 * RatingBar under a ConstraintLayout root. The inflate overloads create the tree and call bind.
 * bind finds comment, name and rate in that order, throws naming the first one missing, and
 * otherwise builds an instance with final fields.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

public final class ReviewRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView name;

  /**
   * Declared as RatingBar, so the rate element must be a RatingBar or a subclass for the typed
   * lookup in bind to succeed.
   */
  @NonNull
  public final RatingBar rate;

  private ReviewRecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comment,
      @NonNull TextView name, @NonNull RatingBar rate) {
    this.rootView = rootView;
    this.comment = comment;
    this.name = name;
    this.rate = rate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and then added to parent only on request. When
   * attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ReviewRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewRecyclerItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // The lookups follow a fixed order. If both name and rate were missing, the message would name
    // name, since it is checked first.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rate;
      RatingBar rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups pass.
      return new ReviewRecyclerItemBinding((ConstraintLayout) rootView, comment, name, rate);
    }
    // Converts the failed id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
