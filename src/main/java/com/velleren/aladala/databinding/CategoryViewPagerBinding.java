/*
 * Binds the category_view_pager layout, a ConstraintLayout root, to a holder with a RecyclerView,
 * filter, grid and list ImageViews, a filter label, another ImageView image, a message TextView
 * and the RelativeLayouts jj and noProduct. Callers inflate through either overload or call bind
 * on a view they already have; both paths end in bind, which resolves all nine child views by id
 * and only then builds the holder. Every field is final and non-null once construction succeeds,
 * so screens can read them without checks.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

public final class CategoryViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclePager;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView filterTxt;

  @NonNull
  public final ImageView grid;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout jj;

  @NonNull
  public final ImageView list;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout noProduct;

  private CategoryViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRecyclePager, @NonNull ImageView filter,
      @NonNull TextView filterTxt, @NonNull ImageView grid, @NonNull ImageView image,
      @NonNull RelativeLayout jj, @NonNull ImageView list, @NonNull TextView message,
      @NonNull RelativeLayout noProduct) {
    this.rootView = rootView;
    this.categoryRecyclePager = categoryRecyclePager;
    this.filter = filter;
    this.filterTxt = filterTxt;
    this.grid = grid;
    this.image = image;
    this.jj = jj;
    this.list = list;
    this.message = message;
    this.noProduct = noProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent and nothing attached, so the root's layout params from the XML
   * are not applied.
   */
  @NonNull
  public static CategoryViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // addView then attaches it only when asked. attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.category_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so when several ids are absent the exception names the
   * earliest, category_recycle_pager first and no_product last.
   */
  @NonNull
  public static CategoryViewPagerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.category_recycle_pager;
      RecyclerView categoryRecyclePager = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclePager == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_txt;
      TextView filterTxt = ViewBindings.findChildViewById(rootView, id);
      if (filterTxt == null) {
        break missingId;
      }

      id = R.id.grid;
      ImageView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById returns the type the variable asks for, so a view under R.id.image that
      // is not an ImageView throws ClassCastException at this assignment, not the missing-view
      // error.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jj;
      RelativeLayout jj = ViewBindings.findChildViewById(rootView, id);
      if (jj == null) {
        break missingId;
      }

      id = R.id.list;
      ImageView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_product;
      RelativeLayout noProduct = ViewBindings.findChildViewById(rootView, id);
      if (noProduct == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new CategoryViewPagerBinding((ConstraintLayout) rootView, categoryRecyclePager, filter,
          filterTxt, grid, image, jj, list, message, noProduct);
    }
    // id holds the failed lookup, e.g. a missing R.id.no_product gives
    // com.velleren.aladala:id/no_product in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
