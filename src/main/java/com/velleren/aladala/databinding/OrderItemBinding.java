/*
 * Gives typed access to the views of the order_item layout, so callers read fields instead of
 * looking views up by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds all twenty-three child views by id and stops at the first one that is missing,
 * throwing with that id's resource name. If every view is found, it wraps them and the
 * LinearLayout root in a new instance whose fields never change. Instances share no state, and
 * each inflate or bind call returns a fresh object over the views it was given.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OrderItemBinding implements ViewBinding {
  /**
   * The layout's top view is private and exposed only through getRoot. Because bind casts it to
   * LinearLayout, the layout's root element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is final and non-null once bind returns, because bind throws
   * instead of building an instance with any view missing.
   */
  @NonNull
  public final TextView addition1;

  @NonNull
  public final LinearLayout additionRel;

  @NonNull
  public final TextView additions;

  @NonNull
  public final LinearLayout additionsRel;

  @NonNull
  public final TextView count;

  /**
   * The declared type is CircleImageView, so the dish_image element must be that class or a
   * subclass. Otherwise the typed lookup in bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CircleImageView dishImage;

  @NonNull
  public final TextView dishNameAr;

  @NonNull
  public final TextView dishNameEn;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout noteRel;

  @NonNull
  public final TextView noteTxt;

  @NonNull
  public final LinearLayout p;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final RelativeLayout quanRel;

  @NonNull
  public final TextView quanTxt;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final LinearLayout total;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitTxt;

  @NonNull
  public final TextView without;

  @NonNull
  public final TextView without1;

  @NonNull
  public final LinearLayout withoutRel;

  /**
   * The constructor is private, so every instance comes from bind, which has already found each
   * argument. The parameters follow the same order as bind's lookups.
   */
  private OrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addition1,
      @NonNull LinearLayout additionRel, @NonNull TextView additions,
      @NonNull LinearLayout additionsRel, @NonNull TextView count,
      @NonNull CircleImageView dishImage, @NonNull TextView dishNameAr,
      @NonNull TextView dishNameEn, @NonNull TextView note, @NonNull LinearLayout noteRel,
      @NonNull TextView noteTxt, @NonNull LinearLayout p, @NonNull TextView price,
      @NonNull TextView priceTxt, @NonNull RelativeLayout quanRel, @NonNull TextView quanTxt,
      @NonNull TextView quantity, @NonNull LinearLayout total, @NonNull TextView unit,
      @NonNull TextView unitTxt, @NonNull TextView without, @NonNull TextView without1,
      @NonNull LinearLayout withoutRel) {
    this.rootView = rootView;
    this.addition1 = addition1;
    this.additionRel = additionRel;
    this.additions = additions;
    this.additionsRel = additionsRel;
    this.count = count;
    this.dishImage = dishImage;
    this.dishNameAr = dishNameAr;
    this.dishNameEn = dishNameEn;
    this.note = note;
    this.noteRel = noteRel;
    this.noteTxt = noteTxt;
    this.p = p;
    this.price = price;
    this.priceTxt = priceTxt;
    this.quanRel = quanRel;
    this.quanTxt = quanTxt;
    this.quantity = quantity;
    this.total = total;
    this.unit = unit;
    this.unitTxt = unitTxt;
    this.without = without;
    this.without1 = without1;
    this.withoutRel = withoutRel;
  }

  /**
   * Returns the exact view passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller decides where getRoot() goes.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params are built for that
    // container. Attaching is always false here and is left to the explicit addView below, so the
    // inflater never returns the parent in place of the layout's own root.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose root is a LinearLayout, not only one created by the
   * inflate overloads here.
   */
  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // Ids are checked in a fixed order, so the reported id is the first missing one. For example,
    // if both note and price were absent, the exception names note, since it is reached first.
    missingId: {
      id = R.id.addition1;
      TextView addition1 = ViewBindings.findChildViewById(rootView, id);
      if (addition1 == null) {
        break missingId;
      }

      id = R.id.addition_rel;
      LinearLayout additionRel = ViewBindings.findChildViewById(rootView, id);
      if (additionRel == null) {
        break missingId;
      }

      id = R.id.additions;
      TextView additions = ViewBindings.findChildViewById(rootView, id);
      if (additions == null) {
        break missingId;
      }

      id = R.id.additions_rel;
      LinearLayout additionsRel = ViewBindings.findChildViewById(rootView, id);
      if (additionsRel == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.dish_image;
      CircleImageView dishImage = ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dish_name_ar;
      TextView dishNameAr = ViewBindings.findChildViewById(rootView, id);
      if (dishNameAr == null) {
        break missingId;
      }

      id = R.id.dish_name_en;
      TextView dishNameEn = ViewBindings.findChildViewById(rootView, id);
      if (dishNameEn == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_rel;
      LinearLayout noteRel = ViewBindings.findChildViewById(rootView, id);
      if (noteRel == null) {
        break missingId;
      }

      id = R.id.note_txt;
      TextView noteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteTxt == null) {
        break missingId;
      }

      id = R.id.p;
      LinearLayout p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_txt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.quan_rel;
      RelativeLayout quanRel = ViewBindings.findChildViewById(rootView, id);
      if (quanRel == null) {
        break missingId;
      }

      id = R.id.quan_txt;
      TextView quanTxt = ViewBindings.findChildViewById(rootView, id);
      if (quanTxt == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.total;
      LinearLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_txt;
      TextView unitTxt = ViewBindings.findChildViewById(rootView, id);
      if (unitTxt == null) {
        break missingId;
      }

      id = R.id.without;
      TextView without = ViewBindings.findChildViewById(rootView, id);
      if (without == null) {
        break missingId;
      }

      id = R.id.without1;
      TextView without1 = ViewBindings.findChildViewById(rootView, id);
      if (without1 == null) {
        break missingId;
      }

      id = R.id.without_rel;
      LinearLayout withoutRel = ViewBindings.findChildViewById(rootView, id);
      if (withoutRel == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds. A root of the wrong type
      // therefore surfaces as a ClassCastException, not as the missing-view message.
      return new OrderItemBinding((LinearLayout) rootView, addition1, additionRel, additions,
          additionsRel, count, dishImage, dishNameAr, dishNameEn, note, noteRel, noteTxt, p, price,
          priceTxt, quanRel, quanTxt, quantity, total, unit, unitTxt, without, without1, withoutRel);
    }
    // Reached only by a break, so id still holds the last id tried, which is the missing one.
    // getResourceName turns it into the package:id/name form, so a missing count view gives a
    // message ending in id/count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
