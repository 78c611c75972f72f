/*
 * Holds typed references to the views of the fragment_confirm_order layout, so callers can reach
 * each child without doing their own lookups. Callers start at one of the inflate methods, which
 * inflate the layout and pass the resulting root to bind, or they call bind directly on a view
 * that already holds that layout. bind finds twenty-three required children by id in a fixed
 * order. Only when all of them are present does it call the private constructor, so every public
 * field of an instance is non-null. A missing child ends in a NullPointerException naming that
 * child's resource, and a root that is not a RelativeLayout fails on the cast.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

/**
 * Once built, an instance does not change: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class FragmentConfirmOrderBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout addressRel;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView charge;

  @NonNull
  public final Button continu;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView editBtn;

  /**
   * bind only finds this RecyclerView and never sets an adapter or layout manager, so the caller
   * has to attach them before it shows anything; the same holds for recyclerCart.
   */
  @NonNull
  public final RecyclerView paymentRecycle;

  @NonNull
  public final LinearLayout paymentRel;

  @NonNull
  public final ImageView pinImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCart;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final RelativeLayout sep;

  @NonNull
  public final RelativeLayout totalRel;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt22;

  @NonNull
  public final TextView txt222;

  @NonNull
  public final TextView vat;

  @NonNull
  public final TextView vatValue;

  /**
   * Stores views that bind has already found and null-checked, and does no lookups or checks of
   * its own. Many arguments share a type, such as the run of TextViews, so a swapped argument in
   * bind's call would still compile but bind the wrong view.
   */
  private FragmentConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addressRel, @NonNull TextView addressTxt, @NonNull TextView charge,
      @NonNull Button continu, @NonNull TextView discount, @NonNull TextView editBtn,
      @NonNull RecyclerView paymentRecycle, @NonNull LinearLayout paymentRel,
      @NonNull ImageView pinImg, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerCart, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5, @NonNull RelativeLayout sep,
      @NonNull RelativeLayout totalRel, @NonNull TextView totalTxt, @NonNull TextView txt,
      @NonNull TextView txt22, @NonNull TextView txt222, @NonNull TextView vat,
      @NonNull TextView vatValue) {
    this.rootView = rootView;
    this.addressRel = addressRel;
    this.addressTxt = addressTxt;
    this.charge = charge;
    this.continu = continu;
    this.discount = discount;
    this.editBtn = editBtn;
    this.paymentRecycle = paymentRecycle;
    this.paymentRel = paymentRel;
    this.pinImg = pinImg;
    this.progressBar = progressBar;
    this.recyclerCart = recyclerCart;
    this.rel1 = rel1;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.sep = sep;
    this.totalRel = totalRel;
    this.totalTxt = totalTxt;
    this.txt = txt;
    this.txt22 = txt22;
    this.txt222 = txt222;
    this.vat = vat;
    this.vatValue = vatValue;
  }

  /**
   * Returns the same RelativeLayout given to bind, typed more narrowly than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the inflater returns the layout's own root rather than
    // the parent, which is the view bind must receive; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_confirm_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // The labelled block gives every lookup one shared exit: the return inside it skips the error
    // code, while a break falls through to it with id still holding the lookup that failed.
    missingId: {
      // id is reassigned before each lookup so that, on failure, it names exactly the missing
      // child; if address_rel exists but address_txt does not, id equals R.id.address_txt at the
      // break.
      id = R.id.address_rel;
      ConstraintLayout addressRel = ViewBindings.findChildViewById(rootView, id);
      if (addressRel == null) {
        break missingId;
      }

      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.charge;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.continu;
      Button continu = ViewBindings.findChildViewById(rootView, id);
      if (continu == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.payment_recycle;
      RecyclerView paymentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecycle == null) {
        break missingId;
      }

      id = R.id.payment_rel;
      LinearLayout paymentRel = ViewBindings.findChildViewById(rootView, id);
      if (paymentRel == null) {
        break missingId;
      }

      id = R.id.pin_img;
      ImageView pinImg = ViewBindings.findChildViewById(rootView, id);
      if (pinImg == null) {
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

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel5;
      RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.sep;
      RelativeLayout sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.total_rel;
      RelativeLayout totalRel = ViewBindings.findChildViewById(rootView, id);
      if (totalRel == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt22;
      TextView txt22 = ViewBindings.findChildViewById(rootView, id);
      if (txt22 == null) {
        break missingId;
      }

      id = R.id.txt222;
      TextView txt222 = ViewBindings.findChildViewById(rootView, id);
      if (txt222 == null) {
        break missingId;
      }

      id = R.id.vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      id = R.id.vat_value;
      TextView vatValue = ViewBindings.findChildViewById(rootView, id);
      if (vatValue == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast throws ClassCastException
      // if the root view is not a RelativeLayout.
      return new FragmentConfirmOrderBinding((RelativeLayout) rootView, addressRel, addressTxt,
          charge, continu, discount, editBtn, paymentRecycle, paymentRel, pinImg, progressBar,
          recyclerCart, rel1, rel3, rel4, rel5, sep, totalRel, totalTxt, txt, txt22, txt222, vat,
          vatValue);
    }
    // Runs only after a break, and turns the numeric id into its full resource name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no catch; the message is the fixed prefix followed
    // by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
