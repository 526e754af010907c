/*
 * Binds the list_item_sub_task layout, whose root is a ConstraintLayout, exposing a reminder icon,
 * an image button, time and title text views and a time-section container. inflate and bind share
 * one path: inflation, then a sequential id lookup that either fills every field or throws for the
 * first missing view. getRoot returns the same root that bind received.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemSubTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reminderIc;

  /**
   * An ImageButton, unlike the plain ImageView above it, so it is clickable without further setup.
   */
  @NonNull
  public final ImageButton subTaskIconIb;

  @NonNull
  public final TextView subTaskTimeTv;

  @NonNull
  public final TextView subTaskTitleTv;

  /**
   * A nested ConstraintLayout inside the root; hiding or showing it affects all of its children
   * together.
   */
  @NonNull
  public final ConstraintLayout vwTimeSection;

  private ListItemSubTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView reminderIc, @NonNull ImageButton subTaskIconIb,
      @NonNull TextView subTaskTimeTv, @NonNull TextView subTaskTitleTv,
      @NonNull ConstraintLayout vwTimeSection) {
    this.rootView = rootView;
    this.reminderIc = reminderIc;
    this.subTaskIconIb = subTaskIconIb;
    this.subTaskTimeTv = subTaskTimeTv;
    this.subTaskTitleTv = subTaskTitleTv;
    this.vwTimeSection = vwTimeSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root; when attachToParent is true, the manual
    // addView does it instead, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_sub_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubTaskBinding bind(@NonNull View rootView) {
    // `id` holds the first required view that is missing, for the error message.
    int id;
    // Lookups run in declaration order and stop at the first null. With reminder_ic and
    // sub_task_icon_ib present but sub_task_time_tv absent, the exception names sub_task_time_tv
    // and the last two ids go unchecked.
    missingId: {
      id = R.id.reminder_ic;
      ImageView reminderIc = ViewBindings.findChildViewById(rootView, id);
      if (reminderIc == null) {
        break missingId;
      }

      id = R.id.sub_task_icon_ib;
      ImageButton subTaskIconIb = ViewBindings.findChildViewById(rootView, id);
      if (subTaskIconIb == null) {
        break missingId;
      }

      id = R.id.sub_task_time_tv;
      TextView subTaskTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (subTaskTimeTv == null) {
        break missingId;
      }

      id = R.id.sub_task_title_tv;
      TextView subTaskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTaskTitleTv == null) {
        break missingId;
      }

      id = R.id.vw_time_section;
      ConstraintLayout vwTimeSection = ViewBindings.findChildViewById(rootView, id);
      if (vwTimeSection == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ListItemSubTaskBinding((ConstraintLayout) rootView, reminderIc, subTaskIconIb,
          subTaskTimeTv, subTaskTitleTv, vwTimeSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
