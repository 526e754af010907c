/*
 * Wraps the time_log_color_item layout so code using it gets a plain View and a title TextView
 * without id lookups of its own. Each instance binds one inflated copy of the layout, and its
 * final fields always refer to that copy. Both inflate overloads produce a fresh copy and hand it
 * to bind, which confirms both children exist before constructing the binding.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class TimeLogColorItemBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the incoming view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View labelTimeLogItemColor;

  @NonNull
  public final TextView labelTimeLogItemTitle;

  private TimeLogColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View labelTimeLogItemColor, @NonNull TextView labelTimeLogItemTitle) {
    this.rootView = rootView;
    this.labelTimeLogItemColor = labelTimeLogItemColor;
    this.labelTimeLogItemTitle = labelTimeLogItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLogColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLogColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this item's own root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.time_log_color_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLogColorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a null result sends the error path the id that failed.
    // If the title is missing, the message names label_time_log_item_title.
    missingId: {
      id = R.id.label_time_log_item_color;
      View labelTimeLogItemColor = ViewBindings.findChildViewById(rootView, id);
      if (labelTimeLogItemColor == null) {
        break missingId;
      }

      id = R.id.label_time_log_item_title;
      TextView labelTimeLogItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTimeLogItemTitle == null) {
        break missingId;
      }

      return new TimeLogColorItemBinding((ConstraintLayout) rootView, labelTimeLogItemColor,
          labelTimeLogItemTitle);
    }
    // Looks up the readable resource name of the failing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
