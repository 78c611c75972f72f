/*
 * Holds direct references to the three child views of the category_item layout: the circular
 * image, the RelativeLayout ll and the name TextView, all under a RelativeLayout root. Both
 * inflate overloads end in bind, which finds each view by id once and only then builds the holder,
 * so callers read the fields instead of repeating lookups. bind casts the root to RelativeLayout,
 * so any other root type fails there. A layout missing one of the three ids makes bind throw a
 * NullPointerException naming the first absent id, checked in the order image, ll, name.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView name;

  private CategoryItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView image,
      @NonNull RelativeLayout ll, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.ll = ll;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; adding happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new CategoryItemBinding((RelativeLayout) rootView, image, ll, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
