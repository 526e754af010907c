/*
 * Gives typed access to the goal statistics card, whose root is a MaterialCardView. It exposes the
 * tracking button, two containers, a progress bar and four unit labels as fields. bind resolves
 * the children in a fixed order. The goal_week_day_container child is found as a plain View and
 * passed to GoalWeekDayBinding.bind, so its inner views are reached through that nested binding.
 * Both inflate overloads end in bind, so every instance passes the same presence checks.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorsafen.goalswizard.R;

public final class ListItemGoalStatsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnTracking;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Holds a nested binding made from the child with ID goal_week_day_container rather than the raw
   * view, so that child's own views are reached through it.
   */
  @NonNull
  public final GoalWeekDayBinding goalWeekDayContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout trackingContainer;

  @NonNull
  public final TextView tvStatsCurrentUnitsEnd;

  @NonNull
  public final TextView tvStatsCurrentUnitsStart;

  @NonNull
  public final TextView tvStatsTargetUnitsEnd;

  @NonNull
  public final TextView tvStatsTargetUnitsStart;

  /**
   * Private, so an instance comes only from bind, directly or through inflate. bind passes
   * references it has already checked for null.
   */
  private ListItemGoalStatsBinding(@NonNull MaterialCardView rootView, @NonNull TextView btnTracking,
      @NonNull ConstraintLayout contentContainer, @NonNull GoalWeekDayBinding goalWeekDayContainer,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout trackingContainer,
      @NonNull TextView tvStatsCurrentUnitsEnd, @NonNull TextView tvStatsCurrentUnitsStart,
      @NonNull TextView tvStatsTargetUnitsEnd, @NonNull TextView tvStatsTargetUnitsStart) {
    this.rootView = rootView;
    this.btnTracking = btnTracking;
    this.contentContainer = contentContainer;
    this.goalWeekDayContainer = goalWeekDayContainer;
    this.progressBar = progressBar;
    this.trackingContainer = trackingContainer;
    this.tvStatsCurrentUnitsEnd = tvStatsCurrentUnitsEnd;
    this.tvStatsCurrentUnitsStart = tvStatsCurrentUnitsStart;
    this.tvStatsTargetUnitsEnd = tvStatsTargetUnitsEnd;
    this.tvStatsTargetUnitsStart = tvStatsTargetUnitsStart;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGoalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the card root itself, with layout params taken from
    // parent when one is given. The manual addView afterwards performs the attach.
    View root = inflater.inflate(R.layout.list_item_goal_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGoalStatsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_tracking;
      TextView btnTracking = ViewBindings.findChildViewById(rootView, id);
      if (btnTracking == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.goal_week_day_container;
      // Looked up as a plain View because only the nested binding is stored. If this ID is absent,
      // the break reports goal_week_day_container before any nested lookup starts.
      View goalWeekDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalWeekDayContainer == null) {
        break missingId;
      }
      // The nested bind runs before progress_bar and the later children are checked. Any exception
      // it throws leaves this method directly, and the missing-ID message below is never built.
      GoalWeekDayBinding binding_goalWeekDayContainer = GoalWeekDayBinding.bind(goalWeekDayContainer);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tracking_container;
      ConstraintLayout trackingContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackingContainer == null) {
        break missingId;
      }

      id = R.id.tv_stats_current_units_end;
      TextView tvStatsCurrentUnitsEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStatsCurrentUnitsEnd == null) {
        break missingId;
      }

      id = R.id.tv_stats_current_units_start;
      TextView tvStatsCurrentUnitsStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStatsCurrentUnitsStart == null) {
        break missingId;
      }

      id = R.id.tv_stats_target_units_end;
      TextView tvStatsTargetUnitsEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStatsTargetUnitsEnd == null) {
        break missingId;
      }

      id = R.id.tv_stats_target_units_start;
      TextView tvStatsTargetUnitsStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStatsTargetUnitsStart == null) {
        break missingId;
      }

      // rootView is cast to MaterialCardView only here, after every child is found. A root of
      // another type therefore throws ClassCastException instead of the missing-view exception.
      return new ListItemGoalStatsBinding((MaterialCardView) rootView, btnTracking, contentContainer,
          binding_goalWeekDayContainer, progressBar, trackingContainer, tvStatsCurrentUnitsEnd,
          tvStatsCurrentUnitsStart, tvStatsTargetUnitsEnd, tvStatsTargetUnitsStart);
    }
    // id holds the ID of the failed lookup. If only tv_stats_target_units_start is absent, all
    // eight earlier lookups succeed and that ID is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
