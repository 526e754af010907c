/*
 * Gives typed access to the main goal card: a MaterialCardView root with a tracking button and
 * container, a progress bar, inner and outer ShadowLayout wrappers, a chart container and four
 * current and target unit labels. Three included sub-layouts are found as plain views and wrapped
 * by LayoutGoalDifferentialBinding, LayoutGoalBinding and ListItemGoalStatsLineWeekBinding. Their
 * children are therefore reached through those nested objects, not through fields here. bind
 * checks each child in a fixed order and stops at the first gap. inflate only builds the view tree
 * and hands its root to bind.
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
import com.dorsafen.goalswizard.ui.main.shadow.ShadowLayout;

public final class ListItemGoalsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnTracking;

  @NonNull
  public final ConstraintLayout differentialChartContainer;

  @NonNull
  public final LayoutGoalDifferentialBinding inGoalDifferentialLayout;

  @NonNull
  public final LayoutGoalBinding inGoalLayout;

  /**
   * Built by ListItemGoalStatsLineWeekBinding.bind on the included view, so that view must be a
   * ConstraintLayout holding line_progress_container and line_view_container.
   */
  @NonNull
  public final ListItemGoalStatsLineWeekBinding inListItemGoalStatsLineWeekLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShadowLayout shadowLayoutInside;

  @NonNull
  public final ShadowLayout shadowLayoutOutside;

  @NonNull
  public final ConstraintLayout trackingContainer;

  @NonNull
  public final TextView tvCurrentUnitsEnd;

  @NonNull
  public final TextView tvCurrentUnitsStart;

  @NonNull
  public final TextView tvTargetUnitsEnd;

  @NonNull
  public final TextView tvTargetUnitsStart;

  /**
   * Private, so the only way to obtain an instance is bind, which has already confirmed that each
   * argument was found.
   */
  private ListItemGoalsBinding(@NonNull MaterialCardView rootView, @NonNull TextView btnTracking,
      @NonNull ConstraintLayout differentialChartContainer,
      @NonNull LayoutGoalDifferentialBinding inGoalDifferentialLayout,
      @NonNull LayoutGoalBinding inGoalLayout,
      @NonNull ListItemGoalStatsLineWeekBinding inListItemGoalStatsLineWeekLayout,
      @NonNull ProgressBar progressBar, @NonNull ShadowLayout shadowLayoutInside,
      @NonNull ShadowLayout shadowLayoutOutside, @NonNull ConstraintLayout trackingContainer,
      @NonNull TextView tvCurrentUnitsEnd, @NonNull TextView tvCurrentUnitsStart,
      @NonNull TextView tvTargetUnitsEnd, @NonNull TextView tvTargetUnitsStart) {
    this.rootView = rootView;
    this.btnTracking = btnTracking;
    this.differentialChartContainer = differentialChartContainer;
    this.inGoalDifferentialLayout = inGoalDifferentialLayout;
    this.inGoalLayout = inGoalLayout;
    this.inListItemGoalStatsLineWeekLayout = inListItemGoalStatsLineWeekLayout;
    this.progressBar = progressBar;
    this.shadowLayoutInside = shadowLayoutInside;
    this.shadowLayoutOutside = shadowLayoutOutside;
    this.trackingContainer = trackingContainer;
    this.tvCurrentUnitsEnd = tvCurrentUnitsEnd;
    this.tvCurrentUnitsStart = tvCurrentUnitsStart;
    this.tvTargetUnitsEnd = tvTargetUnitsEnd;
    this.tvTargetUnitsStart = tvTargetUnitsStart;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card root for bind. A non-null parent
    // still supplies its layout params, and attachToParent triggers the manual addView.
    View root = inflater.inflate(R.layout.list_item_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGoalsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_tracking;
      TextView btnTracking = ViewBindings.findChildViewById(rootView, id);
      if (btnTracking == null) {
        break missingId;
      }

      id = R.id.differential_chart_container;
      ConstraintLayout differentialChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (differentialChartContainer == null) {
        break missingId;
      }

      // Each include is first checked for presence here, so a missing include is reported by this
      // method under its own ID, such as in_goal_differential_layout.
      id = R.id.in_goal_differential_layout;
      View inGoalDifferentialLayout = ViewBindings.findChildViewById(rootView, id);
      if (inGoalDifferentialLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so an exception from inside the differential layout leaves
      // this method before in_goal_layout and the later children are looked up.
      LayoutGoalDifferentialBinding binding_inGoalDifferentialLayout = LayoutGoalDifferentialBinding.bind(inGoalDifferentialLayout);

      id = R.id.in_goal_layout;
      View inGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (inGoalLayout == null) {
        break missingId;
      }
      LayoutGoalBinding binding_inGoalLayout = LayoutGoalBinding.bind(inGoalLayout);

      id = R.id.in_list_item_goal_stats_line_week_layout;
      View inListItemGoalStatsLineWeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (inListItemGoalStatsLineWeekLayout == null) {
        break missingId;
      }
      // If line_view_container is missing inside this include,
      // ListItemGoalStatsLineWeekBinding.bind throws its own NullPointerException naming
      // line_view_container, and the message at the end of this method is never built.
      ListItemGoalStatsLineWeekBinding binding_inListItemGoalStatsLineWeekLayout = ListItemGoalStatsLineWeekBinding.bind(inListItemGoalStatsLineWeekLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shadow_layout_inside;
      // findChildViewById is generic, so assigning its result to ShadowLayout casts the found
      // view. A view with this ID but of another class throws ClassCastException instead of
      // counting as missing.
      ShadowLayout shadowLayoutInside = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutInside == null) {
        break missingId;
      }

      id = R.id.shadow_layout_outside;
      ShadowLayout shadowLayoutOutside = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutOutside == null) {
        break missingId;
      }

      id = R.id.tracking_container;
      ConstraintLayout trackingContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackingContainer == null) {
        break missingId;
      }

      id = R.id.tv_current_units_end;
      TextView tvCurrentUnitsEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUnitsEnd == null) {
        break missingId;
      }

      id = R.id.tv_current_units_start;
      TextView tvCurrentUnitsStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUnitsStart == null) {
        break missingId;
      }

      id = R.id.tv_target_units_end;
      TextView tvTargetUnitsEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetUnitsEnd == null) {
        break missingId;
      }

      id = R.id.tv_target_units_start;
      TextView tvTargetUnitsStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetUnitsStart == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen children are resolved, so a wrong root type
      // surfaces here as ClassCastException.
      return new ListItemGoalsBinding((MaterialCardView) rootView, btnTracking,
          differentialChartContainer, binding_inGoalDifferentialLayout, binding_inGoalLayout,
          binding_inListItemGoalStatsLineWeekLayout, progressBar, shadowLayoutInside,
          shadowLayoutOutside, trackingContainer, tvCurrentUnitsEnd, tvCurrentUnitsStart,
          tvTargetUnitsEnd, tvTargetUnitsStart);
    }
    // id holds the last ID tried. For example, if every lookup succeeds up to tracking_container
    // and tv_current_units_end is absent, tv_current_units_end is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
