/*
 * Holds direct references to the views of the contact-us layout, so callers do not repeat id
 * lookups. Both inflate overloads end in bind, which looks up each required id under the root in a
 * fixed order. It either builds the binding with every view found or throws, naming the first id
 * it could not find. The instance keeps no state beyond these final references, so it stays tied
 * to the one view tree it was built from.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

/**
 * Binding for R.layout.activity_contact_us: one card per contact field.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the root it is given to LinearLayout, so any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * The eight card fields are matched by id only; nothing in this class links a card to a
   * particular text field.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final CardView card6;

  @NonNull
  public final CardView card7;

  @NonNull
  public final CardView card8;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView instagram;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView snap;

  @NonNull
  public final TextView twitter;

  @NonNull
  public final TextView web;

  /**
   * Private, so the only way to get an instance is through bind, which checks that every argument
   * is non-null before this runs.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull CardView card1, @NonNull CardView card2, @NonNull CardView card3,
      @NonNull CardView card4, @NonNull CardView card5, @NonNull CardView card6,
      @NonNull CardView card7, @NonNull CardView card8, @NonNull TextView email,
      @NonNull TextView facebook, @NonNull TextView instagram, @NonNull TextView phone,
      @NonNull TextView snap, @NonNull TextView twitter, @NonNull TextView web) {
    this.rootView = rootView;
    this.address = address;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.card8 = card8;
    this.email = email;
    this.facebook = facebook;
    this.instagram = instagram;
    this.phone = phone;
    this.snap = snap;
    this.twitter = twitter;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container-specific layout parameters
    // are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // inflated view when it attaches, and bind needs the layout's own root. The parent is still
    // passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // When attachToParent is true, parent must be non-null; with null, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so when a lookup fails, id still holds the
      // missing one. For example, if card3 is absent, the block exits with id equal to R.id.card3
      // after address, card1 and card2 were found.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      CardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      CardView card6 = ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.card7;
      CardView card7 = ViewBindings.findChildViewById(rootView, id);
      if (card7 == null) {
        break missingId;
      }

      id = R.id.card8;
      CardView card8 = ViewBindings.findChildViewById(rootView, id);
      if (card8 == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebook;
      TextView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.instagram;
      TextView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.snap;
      TextView snap = ViewBindings.findChildViewById(rootView, id);
      if (snap == null) {
        break missingId;
      }

      id = R.id.twitter;
      TextView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.web;
      TextView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed: address, the eight cards and the seven
      // contact text fields.
      return new ActivityContactUsBinding((LinearLayout) rootView, address, card1, card2, card3,
          card4, card5, card6, card7, card8, email, facebook, instagram, phone, snap, twitter, web);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
