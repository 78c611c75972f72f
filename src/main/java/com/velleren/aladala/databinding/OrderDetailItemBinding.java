/*
 * Holds the five views of one order_detail_item row: four TextViews and the product ImageView, all
 * under a LinearLayout root. inflate creates the row, attaches it to the parent only when asked,
 * and passes it to bind. bind finds each child by id in declaration order and builds the binding
 * only if all five exist. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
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
 * Binding for R.layout.order_detail_item, one product of an expanded order.
 */
public final class OrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView total;

  private OrderDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView price,
      @NonNull ImageView productImg, @NonNull TextView productName, @NonNull TextView quantity,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.price = price;
    this.productImg = productImg;
    this.productName = productName;
    this.quantity = quantity;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching waits for addView, which
    // runs only with attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    missingId: {
      // Lookups run price, product_img, product_name, quantity, total. If several are missing, the
      // error names the earliest of them, e.g. price before total.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Every view was found by this point. The root cast fails with ClassCastException if the
      // view is not a LinearLayout.
      return new OrderDetailItemBinding((LinearLayout) rootView, price, productImg, productName,
          quantity, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
