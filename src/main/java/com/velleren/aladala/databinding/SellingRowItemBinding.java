/*
 * Gives typed access to the six child views of the selling_row_item layout under a
 * ConstraintLayout root. The inflate overloads create the tree and call bind. bind looks up icon1,
 * icon2, image, name, price and price_before in that order, throws naming the first one missing,
 * and otherwise returns a new instance with final fields.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class SellingRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  /**
   * Must be a ShapeableImageView in the layout, since the lookup in bind assigns it to that type.
   * A plain ImageView under this id would raise a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceBefore;

  private SellingRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ShapeableImageView image, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView priceBefore) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.image = image;
    this.name = name;
    this.price = price;
    this.priceBefore = priceBefore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached. It is added to parent only when attachToParent is
   * true, so parent must not be null in that case.
   */
  @NonNull
  public static SellingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selling_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingRowItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // The lookup order decides which id is reported. If price and price_before were both missing,
    // only price would be named.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_before;
      TextView priceBefore = ViewBindings.findChildViewById(rootView, id);
      if (priceBefore == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is applied after every child view is found, so the root
      // element must be a ConstraintLayout.
      return new SellingRowItemBinding((ConstraintLayout) rootView, icon1, icon2, image, name, price,
          priceBefore);
    }
    // The id that failed is turned into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
