/*
 * Gives typed access to the views of the order_view_pager layout, whose root is a
 * NestedScrollView. The inflate overloads create the tree and pass it to bind. bind finds image,
 * message, nocart and recycler_cart in that order and throws at the first one missing. Each call
 * returns a new instance holding final references to those views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

public final class OrderViewPagerBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so the layout's top element must be that type, and
   * getRoot returns it already typed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout nocart;

  /**
   * This is only the RecyclerView itself. Its adapter and layout manager are not set here and must
   * be supplied by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerCart;

  private OrderViewPagerBinding(@NonNull NestedScrollView rootView, @NonNull ImageView image,
      @NonNull TextView message, @NonNull RelativeLayout nocart,
      @NonNull RecyclerView recyclerCart) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.nocart = nocart;
    this.recyclerCart = recyclerCart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to size the root's layout params. Attaching happens through addView
   * and only when requested, and in that case parent must not be null.
   */
  @NonNull
  public static OrderViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewPagerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // The lookups run in declaration order. If both message and recycler_cart were missing, the
    // exception would name message.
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

      id = R.id.nocart;
      RelativeLayout nocart = ViewBindings.findChildViewById(rootView, id);
      if (nocart == null) {
        break missingId;
      }

      id = R.id.recycler_cart;
      RecyclerView recyclerCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCart == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type shows up as
      // a ClassCastException instead of the missing-view error.
      return new OrderViewPagerBinding((NestedScrollView) rootView, image, message, nocart,
          recyclerCart);
    }
    // id still holds the id whose lookup returned null, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
