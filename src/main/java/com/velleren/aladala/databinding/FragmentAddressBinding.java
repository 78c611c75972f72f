/*
 * Holds typed references to the checkout address picker's views: the add and continu buttons,
 * message text, empty-state panel, progress bar and list. Construction always goes through bind,
 * directly or after inflate, so a holder exists only when all six views were found under the root.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

/**
 * Binding for R.layout.fragment_address, the address picker of the checkout.
 */
public final class FragmentAddressBinding implements ViewBinding {
  /**
   * The same view that getRoot returns; bind casts it to LinearLayout without checking its type
   * first.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final Button continu;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout noAddress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCart;

  private FragmentAddressBinding(@NonNull LinearLayout rootView, @NonNull Button add,
      @NonNull Button continu, @NonNull TextView message, @NonNull RelativeLayout noAddress,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerCart) {
    this.rootView = rootView;
    this.add = add;
    this.continu = continu;
    this.message = message;
    this.noAddress = noAddress;
    this.progressBar = progressBar;
    this.recyclerCart = recyclerCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so adding getRoot to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which bind needs; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    // The continu button is checked right after add, so a tree missing both continu and message
    // fails naming continu, not message.
    missingId: {
      id = R.id.add;
      Button add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.continu;
      Button continu = ViewBindings.findChildViewById(rootView, id);
      if (continu == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_address;
      RelativeLayout noAddress = ViewBindings.findChildViewById(rootView, id);
      if (noAddress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_cart;
      RecyclerView recyclerCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCart == null) {
        break missingId;
      }

      // Arguments follow the field order; add and continu are both Button, so the compiler cannot
      // catch them being swapped.
      return new FragmentAddressBinding((LinearLayout) rootView, add, continu, message, noAddress,
          progressBar, recyclerCart);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
