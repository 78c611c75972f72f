/*
 * Binds the add-address layout, whose root is a ScrollView rather than a LinearLayout. The root
 * holds a RelativeLayout named arrowSpinner, an AutoCompleteTextView for the region, a
 * RecyclerView, several EditText fields and a save Button. inflate creates the tree and passes it
 * to bind. bind checks all ten ids in a fixed order and throws with the name of the first missing
 * one, so every field of a returned binding is set.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

/**
 * Binding for R.layout.fragment_add_address.
 */
public final class FragmentAddAddressBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Held as a RelativeLayout; bind casts whatever view has id R.id.arrow_spinner to this type.
   */
  @NonNull
  public final RelativeLayout arrowSpinner;

  @NonNull
  public final EditText block;

  @NonNull
  public final EditText buildingEdit;

  @NonNull
  public final EditText flatEdit;

  @NonNull
  public final EditText floorEdit;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final AutoCompleteTextView region;

  /**
   * Only looked up here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView regionRecycler;

  @NonNull
  public final EditText roadEdit;

  @NonNull
  public final Button saveBtn;

  private FragmentAddAddressBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout arrowSpinner, @NonNull EditText block, @NonNull EditText buildingEdit,
      @NonNull EditText flatEdit, @NonNull EditText floorEdit, @NonNull EditText noteEdit,
      @NonNull AutoCompleteTextView region, @NonNull RecyclerView regionRecycler,
      @NonNull EditText roadEdit, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.arrowSpinner = arrowSpinner;
    this.block = block;
    this.buildingEdit = buildingEdit;
    this.flatEdit = flatEdit;
    this.floorEdit = floorEdit;
    this.noteEdit = noteEdit;
    this.region = region;
    this.regionRecycler = regionRecycler;
    this.roadEdit = roadEdit;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the ScrollView root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated ScrollView itself comes back; attaching inside
    // inflate would hand bind the parent instead.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    missingId: {
      // The ten lookups run in this order: arrow_spinner, block, building_edit, flat_edit,
      // floor_edit, note_edit, region, region_recycler, road_edit, save_btn.
      id = R.id.arrow_spinner;
      RelativeLayout arrowSpinner = ViewBindings.findChildViewById(rootView, id);
      if (arrowSpinner == null) {
        break missingId;
      }

      id = R.id.block;
      EditText block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.building_edit;
      EditText buildingEdit = ViewBindings.findChildViewById(rootView, id);
      if (buildingEdit == null) {
        break missingId;
      }

      id = R.id.flat_edit;
      EditText flatEdit = ViewBindings.findChildViewById(rootView, id);
      if (flatEdit == null) {
        break missingId;
      }

      id = R.id.floor_edit;
      EditText floorEdit = ViewBindings.findChildViewById(rootView, id);
      if (floorEdit == null) {
        break missingId;
      }

      id = R.id.note_edit;
      EditText noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.region;
      // An id that exists but belongs to a plain EditText or TextView fails here with
      // ClassCastException, not with the missing-view error.
      AutoCompleteTextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_recycler;
      RecyclerView regionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionRecycler == null) {
        break missingId;
      }

      id = R.id.road_edit;
      EditText roadEdit = ViewBindings.findChildViewById(rootView, id);
      if (roadEdit == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The root is cast to ScrollView; a layout with another root type fails here.
      return new FragmentAddAddressBinding((ScrollView) rootView, arrowSpinner, block, buildingEdit,
          flatEdit, floorEdit, noteEdit, region, regionRecycler, roadEdit, saveBtn);
    }
    // id holds the first missing view's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
