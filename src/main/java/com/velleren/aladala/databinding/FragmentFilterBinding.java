/*
 * Gives typed access to the fourteen children of the fragment_filter layout: two EditText fields,
 * a SeekBar, a RecyclerView, a confirm Button, a close ImageView, and the texts and containers
 * around them. Callers either use inflate to build the layout or call bind on an existing root;
 * both paths end in bind, which looks the children up by id in a fixed order and constructs an
 * instance only when every one is found. The binding attaches no listeners and sets no values, so
 * wiring the SeekBar, the text fields and the RecyclerView is left to the caller. A missing child
 * stops bind with a NullPointerException naming its resource.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText editFrom;

  @NonNull
  public final EditText editTo;

  @NonNull
  public final TextView fromTxt;

  /**
   * Declared as plain View, so any view class the layout uses under line1 satisfies bind's lookup
   * without a cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView modelTxt;

  @NonNull
  public final ConstraintLayout priceRel;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final RecyclerView recycleModel;

  @NonNull
  public final RelativeLayout relFrom;

  @NonNull
  public final RelativeLayout relTo;

  /**
   * Nothing here links this SeekBar to editFrom or editTo; any syncing between the slider and the
   * two fields has to be done by the caller.
   */
  @NonNull
  public final SeekBar seekbarPrice;

  @NonNull
  public final TextView toTxt;

  /**
   * Several arguments share a type, such as editFrom and editTo or fromTxt and toTxt. A swap in
   * bind's call would therefore compile yet put each view in the other's field, so the order here
   * must match that call.
   */
  private FragmentFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg,
      @NonNull Button confirmBtn, @NonNull EditText editFrom, @NonNull EditText editTo,
      @NonNull TextView fromTxt, @NonNull View line1, @NonNull TextView modelTxt,
      @NonNull ConstraintLayout priceRel, @NonNull TextView priceTxt,
      @NonNull RecyclerView recycleModel, @NonNull RelativeLayout relFrom,
      @NonNull RelativeLayout relTo, @NonNull SeekBar seekbarPrice, @NonNull TextView toTxt) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.confirmBtn = confirmBtn;
    this.editFrom = editFrom;
    this.editTo = editTo;
    this.fromTxt = fromTxt;
    this.line1 = line1;
    this.modelTxt = modelTxt;
    this.priceRel = priceRel;
    this.priceTxt = priceTxt;
    this.recycleModel = recycleModel;
    this.relFrom = relFrom;
    this.relTo = relTo;
    this.seekbarPrice = seekbarPrice;
    this.toTxt = toTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself, which is what
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.edit_from;
      EditText editFrom = ViewBindings.findChildViewById(rootView, id);
      if (editFrom == null) {
        break missingId;
      }

      id = R.id.edit_to;
      EditText editTo = ViewBindings.findChildViewById(rootView, id);
      if (editTo == null) {
        break missingId;
      }

      id = R.id.from_txt;
      TextView fromTxt = ViewBindings.findChildViewById(rootView, id);
      if (fromTxt == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.model_txt;
      TextView modelTxt = ViewBindings.findChildViewById(rootView, id);
      if (modelTxt == null) {
        break missingId;
      }

      id = R.id.price_rel;
      ConstraintLayout priceRel = ViewBindings.findChildViewById(rootView, id);
      if (priceRel == null) {
        break missingId;
      }

      id = R.id.price_txt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.recycle_model;
      RecyclerView recycleModel = ViewBindings.findChildViewById(rootView, id);
      if (recycleModel == null) {
        break missingId;
      }

      id = R.id.rel_from;
      RelativeLayout relFrom = ViewBindings.findChildViewById(rootView, id);
      if (relFrom == null) {
        break missingId;
      }

      id = R.id.rel_to;
      RelativeLayout relTo = ViewBindings.findChildViewById(rootView, id);
      if (relTo == null) {
        break missingId;
      }

      id = R.id.seekbar_price;
      SeekBar seekbarPrice = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPrice == null) {
        break missingId;
      }

      id = R.id.to_txt;
      TextView toTxt = ViewBindings.findChildViewById(rootView, id);
      if (toTxt == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentFilterBinding((ConstraintLayout) rootView, closeImg, confirmBtn, editFrom,
          editTo, fromTxt, line1, modelTxt, priceRel, priceTxt, recycleModel, relFrom, relTo,
          seekbarPrice, toTxt);
    }
    // Runs only after a break. id is the failed lookup, so if every view before edit_to was found
    // but edit_to was not, the name resolved here is that of R.id.edit_to.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout without one of these ids fails at bind time rather than later, when a
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
