/*
 * Collects references to the views of the tracking_history_item_view layout: a day label, two
 * guidelines, a percent container and two plain views. Both inflate overloads build the tree and
 * hand it to bind. bind finds each child by ID in a fixed order and builds the binding only when
 * all of them are present; otherwise it throws, naming the first absent ID. The main container
 * field is the root itself, so it never needs a lookup.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class TrackingHistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Guideline, so a view with this ID that is not a Guideline fails with
   * ClassCastException rather than being treated as missing.
   */
  @NonNull
  public final Guideline guideLineMonthText;

  @NonNull
  public final ConstraintLayout percentContainer;

  @NonNull
  public final TextView trackingHistoryDay;

  @NonNull
  public final ConstraintLayout trackingHistoryItemMainContainer;

  /**
   * Declared as plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View trackingHistoryUnderView;

  @NonNull
  public final View trackingHistoryView;

  @NonNull
  public final Guideline viewGuideLine;

  private TrackingHistoryItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineMonthText, @NonNull ConstraintLayout percentContainer,
      @NonNull TextView trackingHistoryDay,
      @NonNull ConstraintLayout trackingHistoryItemMainContainer,
      @NonNull View trackingHistoryUnderView, @NonNull View trackingHistoryView,
      @NonNull Guideline viewGuideLine) {
    this.rootView = rootView;
    this.guideLineMonthText = guideLineMonthText;
    this.percentContainer = percentContainer;
    this.trackingHistoryDay = trackingHistoryDay;
    this.trackingHistoryItemMainContainer = trackingHistoryItemMainContainer;
    this.trackingHistoryUnderView = trackingHistoryUnderView;
    this.trackingHistoryView = trackingHistoryView;
    this.viewGuideLine = viewGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters, and addView below does
    // the attaching when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tracking_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingHistoryItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guide_line_month_text;
      Guideline guideLineMonthText = ViewBindings.findChildViewById(rootView, id);
      if (guideLineMonthText == null) {
        break missingId;
      }

      id = R.id.percent_container;
      ConstraintLayout percentContainer = ViewBindings.findChildViewById(rootView, id);
      if (percentContainer == null) {
        break missingId;
      }

      id = R.id.tracking_history_day;
      TextView trackingHistoryDay = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryDay == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so this step cannot break out of the
      // block. id keeps its previous value, but nothing reads it unless a later lookup fails and
      // overwrites it first.
      ConstraintLayout trackingHistoryItemMainContainer = (ConstraintLayout) rootView;

      id = R.id.tracking_history_under_view;
      View trackingHistoryUnderView = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryUnderView == null) {
        break missingId;
      }

      id = R.id.tracking_history_view;
      View trackingHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryView == null) {
        break missingId;
      }

      id = R.id.view_guide_line;
      Guideline viewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideLine == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new TrackingHistoryItemViewBinding((ConstraintLayout) rootView, guideLineMonthText,
          percentContainer, trackingHistoryDay, trackingHistoryItemMainContainer,
          trackingHistoryUnderView, trackingHistoryView, viewGuideLine);
    }
    // Reached only by a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
