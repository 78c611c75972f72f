/*
 * Holds typed references to the reviews screen's comment input, rating bar, rate_btn button and
 * review list under a LinearLayout root. The inflate overloads build the tree and hand it to bind,
 * which finds the four children in order and returns the holder, or throws naming the first id it
 * could not find.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

/**
 * Binding for R.layout.fragment_reviews.
 */
public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addComment;

  @NonNull
  public final RatingBar addRate;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final RecyclerView recyclerReviews;

  private FragmentReviewsBinding(@NonNull LinearLayout rootView, @NonNull EditText addComment,
      @NonNull RatingBar addRate, @NonNull Button rateBtn, @NonNull RecyclerView recyclerReviews) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.addRate = addRate;
    this.rateBtn = rateBtn;
    this.recyclerReviews = recyclerReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind instead of the parent.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    // Lookup order is add_comment, add_rate, rate_btn, recycler_reviews; a tree missing both
    // rate_btn and the list reports rate_btn.
    missingId: {
      id = R.id.add_comment;
      EditText addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.add_rate;
      RatingBar addRate = ViewBindings.findChildViewById(rootView, id);
      if (addRate == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      Button rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.recycler_reviews;
      RecyclerView recyclerReviews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReviews == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentReviewsBinding((LinearLayout) rootView, addComment, addRate, rateBtn,
          recyclerReviews);
    }
    // id is left at the failed lookup, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
