/*
 * Gives typed access to the one ImageView of the slider_item layout under a ConstraintLayout root.
 * inflate creates the tree and bind finds slider_img, throwing with its resource name if that view
 * is missing. Otherwise bind wraps the view in a new instance.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

public final class SliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView here, while pop_up_image uses the same id for a SliderView. Each
   * binding reads only its own layout, so the types never conflict.
   */
  @NonNull
  public final ImageView sliderImg;

  private SliderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sliderImg) {
    this.rootView = rootView;
    this.sliderImg = sliderImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params. The root is attached through addView
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.slider_img;
      ImageView sliderImg = ViewBindings.findChildViewById(rootView, id);
      if (sliderImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after slider_img is found. A different root type ends
      // in a ClassCastException rather than the missing-view message.
      return new SliderItemBinding((ConstraintLayout) rootView, sliderImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
