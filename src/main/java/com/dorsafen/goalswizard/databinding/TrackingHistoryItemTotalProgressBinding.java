/*
 * Binds the four text views of the tracking_history_item_total_progress layout, plus its root
 * container, into one object. inflate creates the view tree and delegates to bind. bind finds each
 * text view by ID, throws an exception naming the first missing one, and otherwise passes
 * everything to the private constructor. TrackingHistoryLastMonthRvItemBinding calls bind on an
 * included copy of this layout, so the lookups here also decide whether that outer binding
 * succeeds.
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

public final class TrackingHistoryItemTotalProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelTrackingHistoryItemLastPeriod;

  @NonNull
  public final TextView labelTrackingHistoryItemLastPeriodValue;

  @NonNull
  public final TextView labelTrackingHistoryItemTotalProgress;

  @NonNull
  public final TextView labelTrackingHistoryItemTotalProgressValue;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of searching for
   * it; this field and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout trackingHistoryTodayItemContainer;

  private TrackingHistoryItemTotalProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelTrackingHistoryItemLastPeriod,
      @NonNull TextView labelTrackingHistoryItemLastPeriodValue,
      @NonNull TextView labelTrackingHistoryItemTotalProgress,
      @NonNull TextView labelTrackingHistoryItemTotalProgressValue,
      @NonNull ConstraintLayout trackingHistoryTodayItemContainer) {
    this.rootView = rootView;
    this.labelTrackingHistoryItemLastPeriod = labelTrackingHistoryItemLastPeriod;
    this.labelTrackingHistoryItemLastPeriodValue = labelTrackingHistoryItemLastPeriodValue;
    this.labelTrackingHistoryItemTotalProgress = labelTrackingHistoryItemTotalProgress;
    this.labelTrackingHistoryItemTotalProgressValue = labelTrackingHistoryItemTotalProgressValue;
    this.trackingHistoryTodayItemContainer = trackingHistoryTodayItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingHistoryItemTotalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingHistoryItemTotalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.tracking_history_item_total_progress, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingHistoryItemTotalProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // If several labels are missing, only the first in this order is named. For example, a root
      // lacking both period labels reports label_tracking_history_item_last_period.
      id = R.id.label_tracking_history_item_last_period;
      TextView labelTrackingHistoryItemLastPeriod = ViewBindings.findChildViewById(rootView, id);
      if (labelTrackingHistoryItemLastPeriod == null) {
        break missingId;
      }

      id = R.id.label_tracking_history_item_last_period_value;
      TextView labelTrackingHistoryItemLastPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (labelTrackingHistoryItemLastPeriodValue == null) {
        break missingId;
      }

      id = R.id.label_tracking_history_item_total_progress;
      TextView labelTrackingHistoryItemTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (labelTrackingHistoryItemTotalProgress == null) {
        break missingId;
      }

      id = R.id.label_tracking_history_item_total_progress_value;
      TextView labelTrackingHistoryItemTotalProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (labelTrackingHistoryItemTotalProgressValue == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out for a missing ID, though the cast
      // throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout trackingHistoryTodayItemContainer = (ConstraintLayout) rootView;

      return new TrackingHistoryItemTotalProgressBinding((ConstraintLayout) rootView,
          labelTrackingHistoryItemLastPeriod, labelTrackingHistoryItemLastPeriodValue,
          labelTrackingHistoryItemTotalProgress, labelTrackingHistoryItemTotalProgressValue,
          trackingHistoryTodayItemContainer);
    }
    // Reached only by a break, so id is the last ID tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
