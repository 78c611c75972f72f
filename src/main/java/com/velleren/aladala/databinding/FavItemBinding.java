/*
 * Binds the fav_item layout, exposing a delete ImageView, a dish image and three dish TextViews
 * for details, name and price under a RelativeLayout root. Either inflate overload creates the
 * view tree and passes it to bind; bind walks five ids in a fixed order and only then builds the
 * holder, so a holder never exists with a view missing. Calling bind directly wraps a view
 * inflated elsewhere, as long as its root is a RelativeLayout and all five ids are present below
 * it.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

public final class FavItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView dishDetails;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView dishPrice;

  private FavItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteImg,
      @NonNull TextView dishDetails, @NonNull ImageView dishImage, @NonNull TextView dishName,
      @NonNull TextView dishPrice) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.dishDetails = dishDetails;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.dishPrice = dishPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to
    // parent; the explicit addView below attaches it only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups fixes which id the exception names: with both dish_name and
   * dish_price absent, the checks stop at dish_name and report it.
   */
  @NonNull
  public static FavItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_img;
      // A view under R.id.delete_img that is not an ImageView fails with ClassCastException at
      // this assignment instead of being reported as missing.
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.dish_details;
      TextView dishDetails = ViewBindings.findChildViewById(rootView, id);
      if (dishDetails == null) {
        break missingId;
      }

      id = R.id.dish_image;
      ImageView dishImage = ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.dish_price;
      TextView dishPrice = ViewBindings.findChildViewById(rootView, id);
      if (dishPrice == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed, so a wrong root type is
      // reported as ClassCastException, not as a missing view.
      return new FavItemBinding((RelativeLayout) rootView, deleteImg, dishDetails, dishImage,
          dishName, dishPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
