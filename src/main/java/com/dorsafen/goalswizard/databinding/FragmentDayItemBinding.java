/*
 * Gives typed access to the fragment_day_item layout: a LinearLayout root holding an all-day
 * action row with an arrow, a DayView, an all-day ConstraintLayout and an inner container. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up five children in
 * order and builds the holder only when every one is found.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.calendar.DayView;

public final class FragmentDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout. If the layout used another view type under action_other_all_day_event,
   * the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout actionOtherAllDayEvent;

  @NonNull
  public final ImageView arrowOtherAllDayEvent;

  @NonNull
  public final DayView dayView;

  @NonNull
  public final ConstraintLayout dayViewAllDayContainer;

  @NonNull
  public final LinearLayout rootContainer;

  private FragmentDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionOtherAllDayEvent, @NonNull ImageView arrowOtherAllDayEvent,
      @NonNull DayView dayView, @NonNull ConstraintLayout dayViewAllDayContainer,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.actionOtherAllDayEvent = actionOtherAllDayEvent;
    this.arrowOtherAllDayEvent = arrowOtherAllDayEvent;
    this.dayView = dayView;
    this.dayViewAllDayContainer = dayViewAllDayContainer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equal to inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static FragmentDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; when attachToParent is true the
   * root is attached with addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks action_other_all_day_event, arrow_other_all_day_event, day_view,
   * day_view_all_day_container, then root_container. For example, a layout lacking only day_view
   * resolves the first two, breaks out at the third, and the message names day_view.
   */
  @NonNull
  public static FragmentDayItemBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.action_other_all_day_event;
      LinearLayout actionOtherAllDayEvent = ViewBindings.findChildViewById(rootView, id);
      if (actionOtherAllDayEvent == null) {
        break missingId;
      }

      id = R.id.arrow_other_all_day_event;
      ImageView arrowOtherAllDayEvent = ViewBindings.findChildViewById(rootView, id);
      if (arrowOtherAllDayEvent == null) {
        break missingId;
      }

      id = R.id.day_view;
      // The typed assignment is an unchecked cast, so a non-DayView under day_view throws
      // ClassCastException here instead of being reported as missing.
      DayView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.day_view_all_day_container;
      ConstraintLayout dayViewAllDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayViewAllDayContainer == null) {
        break missingId;
      }

      id = R.id.root_container;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // All five children are present here; casting the root to LinearLayout is the last check.
      return new FragmentDayItemBinding((LinearLayout) rootView, actionOtherAllDayEvent,
          arrowOtherAllDayEvent, dayView, dayViewAllDayContainer, rootContainer);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
