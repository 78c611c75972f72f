/*
 * Binds the dialoge_alert layout, giving typed access to an arabic and an english Button, a
 * TextView text and a RelativeLayout o. The out field is not found by id: bind assigns it the root
 * itself, so out and getRoot() return the same RelativeLayout. As in the other bindings here,
 * inflate delegates to bind, which throws a NullPointerException naming the first of arabic,
 * english, o or text that is absent, in that order.
 */
package com.velleren.aladala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.aladala.R;

public final class DialogeAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button arabic;

  @NonNull
  public final Button english;

  @NonNull
  public final RelativeLayout o;

  /**
   * Same object as rootView; bind never looks it up.
   */
  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final TextView text;

  private DialogeAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button arabic,
      @NonNull Button english, @NonNull RelativeLayout o, @NonNull RelativeLayout out,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.english = english;
    this.o = o;
    this.out = out;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the view joins parent through addView when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialoge_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeAlertBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arabic;
      Button arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.english;
      Button english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.o;
      RelativeLayout o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      // out is the root itself rather than a looked-up child, so it needs no null check; the only
      // failure possible here is the cast, when the root is not a RelativeLayout.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as out, so both fields refer to one
      // view.
      return new DialogeAlertBinding((RelativeLayout) rootView, arabic, english, o, out, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
