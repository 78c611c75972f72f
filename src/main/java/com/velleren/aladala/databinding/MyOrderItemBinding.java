/*
 * Holds the seven views of one my_order_item row, found once so a list can fill them without
 * searching again. inflate builds the row, attaches it to the parent only when attachToParent is
 * true, and passes it to bind. bind looks up each child by id in a fixed order and creates the
 * binding only when every one is found. Otherwise the NullPointerException at the end names the
 * first id that was not found. The root must be a LinearLayout, since bind casts it.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

/**
 * Binding for R.layout.my_order_item, one order of the order list.
 */
public final class MyOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView cancelledTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView dishDetails;

  @NonNull
  public final TextView dishPrice;

  @NonNull
  public final RecyclerView recyclerOrderDetail;

  @NonNull
  public final RelativeLayout trackRel;

  private MyOrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView cancelledTxt, @NonNull TextView dateTxt, @NonNull TextView dishDetails,
      @NonNull TextView dishPrice, @NonNull RecyclerView recyclerOrderDetail,
      @NonNull RelativeLayout trackRel) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cancelledTxt = cancelledTxt;
    this.dateTxt = dateTxt;
    this.dishDetails = dishDetails;
    this.dishPrice = dishPrice;
    this.recyclerOrderDetail = recyclerOrderDetail;
    this.trackRel = trackRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params fit it. false leaves the parent
    // untouched until addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    missingId: {
      // The lookup order decides which id the error names. If both arrow and date_txt were
      // missing, the message would name arrow, because it is checked first.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cancelled_txt;
      TextView cancelledTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelledTxt == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.dish_details;
      TextView dishDetails = ViewBindings.findChildViewById(rootView, id);
      if (dishDetails == null) {
        break missingId;
      }

      id = R.id.dish_price;
      TextView dishPrice = ViewBindings.findChildViewById(rootView, id);
      if (dishPrice == null) {
        break missingId;
      }

      id = R.id.recycler_order_detail;
      RecyclerView recyclerOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrderDetail == null) {
        break missingId;
      }

      id = R.id.track_rel;
      RelativeLayout trackRel = ViewBindings.findChildViewById(rootView, id);
      if (trackRel == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field holds a real view, as its
      // NonNull annotation states. The fields are final, so binding a new view means calling bind
      // again.
      return new MyOrderItemBinding((LinearLayout) rootView, arrow, cancelledTxt, dateTxt,
          dishDetails, dishPrice, recyclerOrderDetail, trackRel);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
