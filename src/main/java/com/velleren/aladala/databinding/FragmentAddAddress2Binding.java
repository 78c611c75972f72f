/*
 * Binds the fragment_add_address2 layout, a ScrollView root holding six EditTexts (block,
 * building, flat, floor, road and note), eight ConstraintLayouts, an AutoCompleteTextView region,
 * a RecyclerView, a RelativeLayout regionSpinner, a save Button and TextViews t2 to t8. inflate
 * creates the tree and hands it to bind, which resolves all twenty-five child views by id in a
 * fixed order before building the holder. Every field is final and non-null once bind returns, so
 * code reading or filling the form needs no lookups or null checks. The private constructor means
 * bind is the only way to get an instance.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

public final class FragmentAddAddress2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Unlike the other five EditTexts, this one has no Edit suffix; its id is R.id.block.
   */
  @NonNull
  public final EditText block;

  @NonNull
  public final ConstraintLayout blockRel;

  @NonNull
  public final EditText buildingEdit;

  @NonNull
  public final ConstraintLayout buildingRel;

  @NonNull
  public final EditText flatEdit;

  @NonNull
  public final ConstraintLayout flatRel;

  @NonNull
  public final EditText floorEdit;

  @NonNull
  public final ConstraintLayout floorRel;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final ConstraintLayout noteRel;

  /**
   * Looked up by id below the root, unlike the DialogeAlertBinding field of the same name, which
   * is the root itself.
   */
  @NonNull
  public final ConstraintLayout out;

  /**
   * An AutoCompleteTextView, so it can show suggestions from an adapter; nothing here sets one.
   */
  @NonNull
  public final AutoCompleteTextView region;

  @NonNull
  public final RecyclerView regionRecycler;

  @NonNull
  public final ConstraintLayout regionRel;

  @NonNull
  public final RelativeLayout regionSpinner;

  @NonNull
  public final EditText roadEdit;

  @NonNull
  public final ConstraintLayout roadRel;

  @NonNull
  public final Button saveBtn;

  /**
   * t2 to t8 are plain TextViews kept under bare names; what each shows comes from the layout, not
   * from this class.
   */
  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  /**
   * Takes the root plus the twenty-five child views in field order and only stores them; being
   * private, it is reached only from bind, after every lookup has passed.
   */
  private FragmentAddAddress2Binding(@NonNull ScrollView rootView, @NonNull EditText block,
      @NonNull ConstraintLayout blockRel, @NonNull EditText buildingEdit,
      @NonNull ConstraintLayout buildingRel, @NonNull EditText flatEdit,
      @NonNull ConstraintLayout flatRel, @NonNull EditText floorEdit,
      @NonNull ConstraintLayout floorRel, @NonNull EditText noteEdit,
      @NonNull ConstraintLayout noteRel, @NonNull ConstraintLayout out,
      @NonNull AutoCompleteTextView region, @NonNull RecyclerView regionRecycler,
      @NonNull ConstraintLayout regionRel, @NonNull RelativeLayout regionSpinner,
      @NonNull EditText roadEdit, @NonNull ConstraintLayout roadRel, @NonNull Button saveBtn,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull TextView t6, @NonNull TextView t7, @NonNull TextView t8) {
    this.rootView = rootView;
    this.block = block;
    this.blockRel = blockRel;
    this.buildingEdit = buildingEdit;
    this.buildingRel = buildingRel;
    this.flatEdit = flatEdit;
    this.flatRel = flatRel;
    this.floorEdit = floorEdit;
    this.floorRel = floorRel;
    this.noteEdit = noteEdit;
    this.noteRel = noteRel;
    this.out = out;
    this.region = region;
    this.regionRecycler = regionRecycler;
    this.regionRel = regionRel;
    this.regionSpinner = regionSpinner;
    this.roadEdit = roadEdit;
    this.roadRel = roadRel;
    this.saveBtn = saveBtn;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
  }

  /**
   * Returns the ScrollView that bind cast the root to, so callers get the concrete type without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the ScrollView root is left unattached and keeps no layout params
   * from a container.
   */
  @NonNull
  public static FragmentAddAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to parent without adding it; the addView below attaches it only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty-five lookups, each searching the tree below rootView; a layout missing any of these
   * views fails here with one exception rather than later when a field is first used.
   */
  @NonNull
  public static FragmentAddAddress2Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.block;
      EditText block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.block_rel;
      ConstraintLayout blockRel = ViewBindings.findChildViewById(rootView, id);
      if (blockRel == null) {
        break missingId;
      }

      id = R.id.building_edit;
      EditText buildingEdit = ViewBindings.findChildViewById(rootView, id);
      if (buildingEdit == null) {
        break missingId;
      }

      id = R.id.building_rel;
      ConstraintLayout buildingRel = ViewBindings.findChildViewById(rootView, id);
      if (buildingRel == null) {
        break missingId;
      }

      id = R.id.flat_edit;
      EditText flatEdit = ViewBindings.findChildViewById(rootView, id);
      if (flatEdit == null) {
        break missingId;
      }

      id = R.id.flat_rel;
      ConstraintLayout flatRel = ViewBindings.findChildViewById(rootView, id);
      if (flatRel == null) {
        break missingId;
      }

      id = R.id.floor_edit;
      EditText floorEdit = ViewBindings.findChildViewById(rootView, id);
      if (floorEdit == null) {
        break missingId;
      }

      id = R.id.floor_rel;
      ConstraintLayout floorRel = ViewBindings.findChildViewById(rootView, id);
      if (floorRel == null) {
        break missingId;
      }

      id = R.id.note_edit;
      EditText noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.note_rel;
      ConstraintLayout noteRel = ViewBindings.findChildViewById(rootView, id);
      if (noteRel == null) {
        break missingId;
      }

      // A null here stops the checks before region, so the message names out even if later views
      // are missing too.
      id = R.id.out;
      ConstraintLayout out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      // The found view is cast to AutoCompleteTextView at this assignment, so a view of another
      // class under R.id.region throws ClassCastException instead of the missing-view error.
      id = R.id.region;
      AutoCompleteTextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_recycler;
      RecyclerView regionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionRecycler == null) {
        break missingId;
      }

      id = R.id.region_rel;
      ConstraintLayout regionRel = ViewBindings.findChildViewById(rootView, id);
      if (regionRel == null) {
        break missingId;
      }

      // Held as a RelativeLayout, so the layout's view under R.id.region_spinner must be a
      // RelativeLayout or a subclass for this assignment to succeed.
      id = R.id.region_spinner;
      RelativeLayout regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.road_edit;
      EditText roadEdit = ViewBindings.findChildViewById(rootView, id);
      if (roadEdit == null) {
        break missingId;
      }

      id = R.id.road_rel;
      ConstraintLayout roadRel = ViewBindings.findChildViewById(rootView, id);
      if (roadRel == null) {
        break missingId;
      }

      // Checked after every input and container, so the save button is reported missing only when
      // all eighteen views before it were found.
      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // t2 through t8 are checked last; a missing label is reported only once every input,
      // container and the save button are found.
      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = ViewBindings.findChildViewById(rootView, id);
      if (t8 == null) {
        break missingId;
      }

      // The ScrollView cast comes after all twenty-five lookups; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentAddAddress2Binding((ScrollView) rootView, block, blockRel, buildingEdit,
          buildingRel, flatEdit, flatRel, floorEdit, floorRel, noteEdit, noteRel, out, region,
          regionRecycler, regionRel, regionSpinner, roadEdit, roadRel, saveBtn, t2, t3, t4, t5, t6,
          t7, t8);
    }
    // id still holds the failed lookup. For example, a missing R.id.save_btn gives
    // "com.velleren.aladala:id/save_btn" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
