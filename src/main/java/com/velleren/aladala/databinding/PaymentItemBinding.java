/*
 * Gives typed access to the three child views of the payment_item layout under a ConstraintLayout
 * root. The inflate overloads create the tree and call bind. bind looks up image_rel, name_eng and
 * payment_img in that order, throws naming the first one missing, and otherwise returns a new
 * instance with final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

/**
 * Lookups are scoped to this binding's own root. Ids such as image_rel and name_eng can therefore
 * appear in other layouts as well without being confused with them.
 */
public final class PaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout imageRel;

  @NonNull
  public final TextView nameEng;

  @NonNull
  public final ImageView paymentImg;

  private PaymentItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout imageRel,
      @NonNull TextView nameEng, @NonNull ImageView paymentImg) {
    this.rootView = rootView;
    this.imageRel = imageRel;
    this.nameEng = nameEng;
    this.paymentImg = paymentImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent always false and then adds the root to parent only on request.
   * Because of this, parent must not be null whenever attachToParent is true.
   */
  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // Checks run in a fixed order. If both name_eng and payment_img were absent, the message would
    // report name_eng.
    missingId: {
      id = R.id.image_rel;
      LinearLayout imageRel = ViewBindings.findChildViewById(rootView, id);
      if (imageRel == null) {
        break missingId;
      }

      id = R.id.name_eng;
      TextView nameEng = ViewBindings.findChildViewById(rootView, id);
      if (nameEng == null) {
        break missingId;
      }

      id = R.id.payment_img;
      ImageView paymentImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the cast is applied only after all three views
      // are found.
      return new PaymentItemBinding((ConstraintLayout) rootView, imageRel, nameEng, paymentImg);
    }
    // The missing id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
