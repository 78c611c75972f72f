/*
 * Gives typed access to the eight child views of the selling_home_item layout under a
 * RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind looks up
 * fav_img, icon1, image, image_rel, name_ar, name_eng, price_before and quan_rel in that order. If
 * any is missing it throws naming the first absent id; otherwise it returns a new instance whose
 * fields are fixed for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class SellingHomeItemBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be that type. The
   * child quanRel is also a RelativeLayout, but it is a separate view found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final ImageView icon1;

  /**
   * Declared as ShapeableImageView from the Material components library, so the image element must
   * be that class. A plain ImageView there would fail the typed lookup with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout imageRel;

  @NonNull
  public final TextView nameAr;

  @NonNull
  public final TextView nameEng;

  @NonNull
  public final TextView priceBefore;

  @NonNull
  public final RelativeLayout quanRel;

  private SellingHomeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView favImg,
      @NonNull ImageView icon1, @NonNull ShapeableImageView image, @NonNull LinearLayout imageRel,
      @NonNull TextView nameAr, @NonNull TextView nameEng, @NonNull TextView priceBefore,
      @NonNull RelativeLayout quanRel) {
    this.rootView = rootView;
    this.favImg = favImg;
    this.icon1 = icon1;
    this.image = image;
    this.imageRel = imageRel;
    this.nameAr = nameAr;
    this.nameEng = nameEng;
    this.priceBefore = priceBefore;
    this.quanRel = quanRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. parent only supplies layout params unless attachToParent
   * is true, and in that case parent must be non-null for addView.
   */
  @NonNull
  public static SellingHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selling_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingHomeItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // Ids are checked in declaration order. For example, if icon1 and price_before were both
    // missing, the exception names icon1.
    missingId: {
      id = R.id.fav_img;
      ImageView favImg = ViewBindings.findChildViewById(rootView, id);
      if (favImg == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // image_rel and name_eng share names with ids in payment_item. Each bind searches only under
      // its own root, so the two layouts do not interfere.
      id = R.id.image_rel;
      LinearLayout imageRel = ViewBindings.findChildViewById(rootView, id);
      if (imageRel == null) {
        break missingId;
      }

      id = R.id.name_ar;
      TextView nameAr = ViewBindings.findChildViewById(rootView, id);
      if (nameAr == null) {
        break missingId;
      }

      id = R.id.name_eng;
      TextView nameEng = ViewBindings.findChildViewById(rootView, id);
      if (nameEng == null) {
        break missingId;
      }

      id = R.id.price_before;
      TextView priceBefore = ViewBindings.findChildViewById(rootView, id);
      if (priceBefore == null) {
        break missingId;
      }

      id = R.id.quan_rel;
      RelativeLayout quanRel = ViewBindings.findChildViewById(rootView, id);
      if (quanRel == null) {
        break missingId;
      }

      // The root cast happens last, after all eight views are found, so a wrong root type is
      // reported as a ClassCastException.
      return new SellingHomeItemBinding((RelativeLayout) rootView, favImg, icon1, image, imageRel,
          nameAr, nameEng, priceBefore, quanRel);
    }
    // id holds the first id that came back null, and its resource name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
