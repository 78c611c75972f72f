/*
 * Holds the three image views of the dine-in order tracking screen under a LinearLayout root. The
 * inflate overloads build the tree and pass it to bind, which finds close_img,
 * delivered2_minus_img and delivered_minus_img in that order and builds the holder, or throws
 * naming the first id not found.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

/**
 * Binding for R.layout.fragment_track_order_dine_in.
 */
public final class FragmentTrackOrderDineInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView delivered2MinusImg;

  @NonNull
  public final ImageView deliveredMinusImg;

  /**
   * All three view parameters are ImageView, so swapped arguments would compile and silently bind
   * the wrong views.
   */
  private FragmentTrackOrderDineInBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImg, @NonNull ImageView delivered2MinusImg,
      @NonNull ImageView deliveredMinusImg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.delivered2MinusImg = delivered2MinusImg;
    this.deliveredMinusImg = deliveredMinusImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackOrderDineInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackOrderDineInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_track_order_dine_in, parent, false);
    // With true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackOrderDineInBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    // If both minus images are missing, the error names delivered2_minus_img, as it is checked
    // before delivered_minus_img.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.delivered2_minus_img;
      ImageView delivered2MinusImg = ViewBindings.findChildViewById(rootView, id);
      if (delivered2MinusImg == null) {
        break missingId;
      }

      id = R.id.delivered_minus_img;
      ImageView deliveredMinusImg = ViewBindings.findChildViewById(rootView, id);
      if (deliveredMinusImg == null) {
        break missingId;
      }

      return new FragmentTrackOrderDineInBinding((LinearLayout) rootView, closeImg,
          delivered2MinusImg, deliveredMinusImg);
    }
    // id holds the lookup that failed, and getResourceName turns it into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
