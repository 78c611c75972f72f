/*
 * Holds typed references to the sixteen views of the product detail screen under a ScrollView
 * root: seven text views, five image views, a rating bar, an image slider and two relative-layout
 * panels. The inflate overloads build the tree and pass it to bind, which looks up each child in
 * field order and only then constructs the holder, so a holder never has a null field. If any view
 * is absent, bind stops at the first one and throws naming its resource id.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;
import com.velleren.aladala.R;

/**
 * Binding for R.layout.fragment_product_detail.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so bind's cast fails with ClassCastException for a root of any other
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout addtocart;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView comments;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView fav;

  /**
   * A SliderView from the auto image slider library rather than an ImageView, despite the field
   * name.
   */
  @NonNull
  public final SliderView image;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDiscount;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView rateTxt;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RelativeLayout relDiscount;

  @NonNull
  public final TextView txt;

  /**
   * Parameters follow field order, and many share a type (seven TextView, five ImageView), so
   * arguments swapped among them still compile but bind the wrong views.
   */
  private FragmentProductDetailBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout addtocart, @NonNull ImageView back, @NonNull ImageView comments,
      @NonNull TextView desc, @NonNull ImageView fav, @NonNull SliderView image,
      @NonNull ImageView minus, @NonNull TextView name, @NonNull ImageView plus,
      @NonNull TextView price, @NonNull TextView priceDiscount, @NonNull TextView quantity,
      @NonNull TextView rateTxt, @NonNull RatingBar rating, @NonNull RelativeLayout relDiscount,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.addtocart = addtocart;
    this.back = back;
    this.comments = comments;
    this.desc = desc;
    this.fav = fav;
    this.image = image;
    this.minus = minus;
    this.name = name;
    this.plus = plus;
    this.price = price;
    this.priceDiscount = priceDiscount;
    this.quantity = quantity;
    this.rateTxt = rateTxt;
    this.rating = rating;
    this.relDiscount = relDiscount;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the ScrollView root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // addView runs on parent directly, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    // Sixteen lookups run in field order and the first null ends them, e.g. a tree missing both
    // price_discount and txt reports price_discount and never checks rate_txt, rating or
    // rel_discount.
    missingId: {
      id = R.id.addtocart;
      RelativeLayout addtocart = ViewBindings.findChildViewById(rootView, id);
      if (addtocart == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.comments;
      ImageView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fav;
      ImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.image;
      // The found view must be a SliderView; findChildViewById returns it through a generic type,
      // so a view of another class under this id fails with a ClassCastException at this
      // assignment.
      SliderView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_discount;
      TextView priceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscount == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.rate_txt;
      TextView rateTxt = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rel_discount;
      RelativeLayout relDiscount = ViewBindings.findChildViewById(rootView, id);
      if (relDiscount == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded, so each constructor argument is non-null.
      return new FragmentProductDetailBinding((ScrollView) rootView, addtocart, back, comments,
          desc, fav, image, minus, name, plus, price, priceDiscount, quantity, rateTxt, rating,
          relDiscount, txt);
    }
    // id is the one that failed; getResourceName gives the package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
