/*
 * Gives typed access to the single SliderView of the pop_up_image layout. inflate creates the tree
 * and bind looks up slider_img, throwing with its resource name if that view is missing. Otherwise
 * it wraps the view and the ConstraintLayout root in a new instance.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;
import com.smarteist.autoimageslider.SliderView;

public final class PopUpImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type is the SliderView from the autoimageslider library, so the slider_img element in this
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final SliderView sliderImg;

  private PopUpImageBinding(@NonNull ConstraintLayout rootView, @NonNull SliderView sliderImg) {
    this.rootView = rootView;
    this.sliderImg = sliderImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The root is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpImageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The slider_img id also appears in slider_item with an ImageView type. There is no clash,
      // because the search covers only the descendants of this rootView.
      id = R.id.slider_img;
      SliderView sliderImg = ViewBindings.findChildViewById(rootView, id);
      if (sliderImg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows the successful lookup, so a wrong root type raises a
      // ClassCastException.
      return new PopUpImageBinding((ConstraintLayout) rootView, sliderImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
