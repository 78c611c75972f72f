/*
 * Binds the filter_item layout to a holder with its CheckBox cb and its TextView regionTxt, under
 * a ConstraintLayout root. inflate creates the view and passes it to bind, which checks cb first
 * and regionTxt second before building the holder. A layout without either view makes bind throw
 * instead of returning a partial holder, and a root that is not a ConstraintLayout fails at the
 * cast.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView regionTxt;

  private FilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView regionTxt) {
    this.rootView = rootView;
    this.cb = cb;
    this.regionTxt = regionTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is unattached and keeps no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the view joins parent through addView only
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb;
      // A view under R.id.cb of a class other than CheckBox throws ClassCastException at this
      // assignment rather than the missing-view error.
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.region_txt;
      TextView regionTxt = ViewBindings.findChildViewById(rootView, id);
      if (regionTxt == null) {
        break missingId;
      }

      // The cast happens after both lookups pass, so a root of the wrong type fails here with
      // ClassCastException.
      return new FilterItemBinding((ConstraintLayout) rootView, cb, regionTxt);
    }
    // The message holds the full resource name of the first missing view, e.g.
    // "com.velleren.aladala:id/cb" when cb is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
