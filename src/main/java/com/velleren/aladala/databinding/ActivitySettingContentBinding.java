/*
 * Binds a layout with an ImageView, a TextView and an included toolbar under a LinearLayout root.
 * inflate defers to bind, which finds image, setting_txt and toolbar in that order. bind wraps the
 * toolbar view in a LayoutToolbar2Binding and throws with the resource name of the first id that
 * is missing.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

/**
 * Binding for R.layout.activity_setting_content.
 */
public final class ActivitySettingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView settingTxt;

  /**
   * Holds the nested binding rather than the raw toolbar view.
   */
  @NonNull
  public final LayoutToolbar2Binding toolbar;

  private ActivitySettingContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView settingTxt, @NonNull LayoutToolbar2Binding toolbar) {
    this.rootView = rootView;
    this.image = image;
    this.settingTxt = settingTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached, so the result is the layout root. Attaching, if requested, uses addView on
    // a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_setting_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error below can name it.
    int id;
    missingId: {
      // Each lookup sets id first. If setting_txt were missing, the exception would name
      // setting_txt even though image was found.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.setting_txt;
      TextView settingTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the toolbar view is known to exist; exceptions from this call propagate.
      LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

      // Requires the root to be a LinearLayout.
      return new ActivitySettingContentBinding((LinearLayout) rootView, image, settingTxt,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
