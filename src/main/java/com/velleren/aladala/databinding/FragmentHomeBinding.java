/*
 * Gives typed access to the views of the fragment_home layout. These include a SliderView from the
 * autoimageslider library, four RecyclerViews, a search EditText, and the containers and labels
 * around them. The inflate methods build the layout and hand its root to bind, which looks up
 * seventeen children by id in order and builds an instance only if all of them exist. One field,
 * sectionsRel, is not looked up at all: it is the root view itself, so it and getRoot always
 * return the same LinearLayout. A missing child raises a NullPointerException naming its resource,
 * and a root that is not a LinearLayout fails a cast.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.smarteist.autoimageslider.SliderView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The same object as sectionsRel, since bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout blackRel;

  @NonNull
  public final RecyclerView brandRecycle;

  @NonNull
  public final LinearLayout brandRel;

  @NonNull
  public final TextView brandTxt;

  @NonNull
  public final RecyclerView categoryRecycle;

  @NonNull
  public final LinearLayout categoryRel;

  @NonNull
  public final TextView categoryTxt;

  /**
   * Typed as the library's SliderView; if a view of another class carries home_slider, the
   * assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final SliderView homeSlider;

  @NonNull
  public final LinearLayout offersRel;

  @NonNull
  public final TextView offersTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleSearch;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RelativeLayout searchRel;

  /**
   * Never looked up by id: bind assigns the root view itself here, so it cannot be missing and is
   * the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout sectionsRel;

  @NonNull
  public final RecyclerView sellingRecycle;

  /**
   * rootView and sectionsRel receive the same object from bind; this constructor neither checks
   * that nor looks anything up.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout blackRel, @NonNull RecyclerView brandRecycle,
      @NonNull LinearLayout brandRel, @NonNull TextView brandTxt,
      @NonNull RecyclerView categoryRecycle, @NonNull LinearLayout categoryRel,
      @NonNull TextView categoryTxt, @NonNull SliderView homeSlider,
      @NonNull LinearLayout offersRel, @NonNull TextView offersTxt,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycleSearch,
      @NonNull EditText search, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchLayout, @NonNull RelativeLayout searchRel,
      @NonNull LinearLayout sectionsRel, @NonNull RecyclerView sellingRecycle) {
    this.rootView = rootView;
    this.blackRel = blackRel;
    this.brandRecycle = brandRecycle;
    this.brandRel = brandRel;
    this.brandTxt = brandTxt;
    this.categoryRecycle = categoryRecycle;
    this.categoryRel = categoryRel;
    this.categoryTxt = categoryTxt;
    this.homeSlider = homeSlider;
    this.offersRel = offersRel;
    this.offersTxt = offersTxt;
    this.progressBar = progressBar;
    this.recycleSearch = recycleSearch;
    this.search = search;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchRel = searchRel;
    this.sectionsRel = sectionsRel;
    this.sellingRecycle = sellingRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the exact child that
      // was absent.
      id = R.id.black_rel;
      ConstraintLayout blackRel = ViewBindings.findChildViewById(rootView, id);
      if (blackRel == null) {
        break missingId;
      }

      id = R.id.brand_recycle;
      RecyclerView brandRecycle = ViewBindings.findChildViewById(rootView, id);
      if (brandRecycle == null) {
        break missingId;
      }

      id = R.id.brand_rel;
      LinearLayout brandRel = ViewBindings.findChildViewById(rootView, id);
      if (brandRel == null) {
        break missingId;
      }

      id = R.id.brand_txt;
      TextView brandTxt = ViewBindings.findChildViewById(rootView, id);
      if (brandTxt == null) {
        break missingId;
      }

      id = R.id.category_recycle;
      RecyclerView categoryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycle == null) {
        break missingId;
      }

      id = R.id.category_rel;
      LinearLayout categoryRel = ViewBindings.findChildViewById(rootView, id);
      if (categoryRel == null) {
        break missingId;
      }

      id = R.id.category_txt;
      TextView categoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (categoryTxt == null) {
        break missingId;
      }

      id = R.id.home_slider;
      SliderView homeSlider = ViewBindings.findChildViewById(rootView, id);
      if (homeSlider == null) {
        break missingId;
      }

      id = R.id.offers_rel;
      LinearLayout offersRel = ViewBindings.findChildViewById(rootView, id);
      if (offersRel == null) {
        break missingId;
      }

      id = R.id.offers_txt;
      TextView offersTxt = ViewBindings.findChildViewById(rootView, id);
      if (offersTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycle_search;
      RecyclerView recycleSearch = ViewBindings.findChildViewById(rootView, id);
      if (recycleSearch == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_rel;
      RelativeLayout searchRel = ViewBindings.findChildViewById(rootView, id);
      if (searchRel == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no null check follows and id is left
      // untouched. A non-LinearLayout root throws ClassCastException here, before selling_recycle
      // is looked up.
      LinearLayout sectionsRel = (LinearLayout) rootView;

      // If this lookup fails, id holds R.id.selling_recycle, and the error names it even though
      // sectionsRel was assigned in between.
      id = R.id.selling_recycle;
      RecyclerView sellingRecycle = ViewBindings.findChildViewById(rootView, id);
      if (sellingRecycle == null) {
        break missingId;
      }

      // All seventeen lookups succeeded; the first argument and sectionsRel are the same root
      // view.
      return new FragmentHomeBinding((LinearLayout) rootView, blackRel, brandRecycle, brandRel,
          brandTxt, categoryRecycle, categoryRel, categoryTxt, homeSlider, offersRel, offersTxt,
          progressBar, recycleSearch, search, searchIcon, searchLayout, searchRel, sectionsRel,
          sellingRecycle);
    }
    // Runs only after a break, and resolves the failed id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any of these ids fails as soon as bind runs rather than when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
