/*
 * Holds the cart screen's tab strip and view pager, found under a LinearLayout root. bind looks
 * both up in order and returns the holder, or throws naming the first absent id, and the inflate
 * overloads just build the tree and pass it to bind.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velleren.aladala.R;

/**
 * Binding for R.layout.fragment_my_cart: pickup and delivery tabs over the cart pager.
 */
public final class FragmentMyCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ViewPager viewPagerCart;

  private FragmentMyCartBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabDots,
      @NonNull ViewPager viewPagerCart) {
    this.rootView = rootView;
    this.tabDots = tabDots;
    this.viewPagerCart = viewPagerCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout's own root is returned for bind even when a
    // parent is given for layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_cart, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    // tabDots is checked before viewPager_cart, so with both absent the error names tabDots.
    missingId: {
      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.viewPager_cart;
      ViewPager viewPagerCart = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCart == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException for any other root type.
      return new FragmentMyCartBinding((LinearLayout) rootView, tabDots, viewPagerCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
