/*
 * Holds direct references to the fourteen child views of the goal-plan milestone list item, so
 * callers can update them without repeated ID lookups. Both inflate overloads load the layout and
 * pass its root to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only when all fourteen are found. The first missing view ends the search and is reported
 * by its resource name in a NullPointerException. The root must be a ConstraintLayout, and every
 * field is final, so one binding stays tied to one inflated view tree.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.widgets.WMaterialCardView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot() without knowing
 * this layout. The constructor is private, so every instance comes from bind, either directly or
 * through inflate.
 */
public final class ListItemGoalPlanMilestoneBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout. Callers reach it only through
   * getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderGoalPlanMilestone;

  @NonNull
  public final ConstraintLayout detailsMilestoneContainer;

  @NonNull
  public final ImageView goalPlanMoreIv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout mainMilestoneContainer;

  @NonNull
  public final WMaterialCardView milestoneCardView;

  @NonNull
  public final ConstraintLayout planMilestoneContainer;

  @NonNull
  public final ProgressBar progressBarMilestone;

  @NonNull
  public final ImageView targetValueIv;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTargetDate;

  @NonNull
  public final TextView tvTargetValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.view, an ID the start-date item also uses. The lookup in bind is limited to
   * this item's own tree, so each binding gets its own view.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind, after every argument has been checked for null, so each stored field
   * is non-null.
   */
  private ListItemGoalPlanMilestoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderGoalPlanMilestone, @NonNull ConstraintLayout detailsMilestoneContainer,
      @NonNull ImageView goalPlanMoreIv, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout mainMilestoneContainer, @NonNull WMaterialCardView milestoneCardView,
      @NonNull ConstraintLayout planMilestoneContainer, @NonNull ProgressBar progressBarMilestone,
      @NonNull ImageView targetValueIv, @NonNull TextView tvNote, @NonNull TextView tvTargetDate,
      @NonNull TextView tvTargetValue, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.borderGoalPlanMilestone = borderGoalPlanMilestone;
    this.detailsMilestoneContainer = detailsMilestoneContainer;
    this.goalPlanMoreIv = goalPlanMoreIv;
    this.ivIcon = ivIcon;
    this.mainMilestoneContainer = mainMilestoneContainer;
    this.milestoneCardView = milestoneCardView;
    this.planMilestoneContainer = planMilestoneContainer;
    this.progressBarMilestone = progressBarMilestone;
    this.targetValueIv = targetValueIv;
    this.tvNote = tvNote;
    this.tvTargetDate = tvTargetDate;
    this.tvTargetValue = tvTargetValue;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is neither attached nor given layout params from a parent, so the
   * XML root's layout_ attributes have no effect here.
   */
  @NonNull
  public static ListItemGoalPlanMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoalPlanMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent is used only to build the root's layout params, and
    // inflate then returns the item root, not the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.list_item_goal_plan_milestone, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGoalPlanMilestoneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID whose lookup just
    // failed.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path.
    // The label and the String below share the name missingId without conflict, because Java keeps
    // labels in a separate namespace.
    missingId: {
      // Lookups run in field order and stop at the first null. Only the first missing view is ever
      // reported, even when several are absent.
      id = R.id.border_goal_plan_milestone;
      View borderGoalPlanMilestone = ViewBindings.findChildViewById(rootView, id);
      if (borderGoalPlanMilestone == null) {
        break missingId;
      }

      id = R.id.details_milestone_container;
      ConstraintLayout detailsMilestoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsMilestoneContainer == null) {
        break missingId;
      }

      id = R.id.goal_plan_more_iv;
      ImageView goalPlanMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanMoreIv == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.main_milestone_container;
      ConstraintLayout mainMilestoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainMilestoneContainer == null) {
        break missingId;
      }

      id = R.id.milestone_card_view;
      WMaterialCardView milestoneCardView = ViewBindings.findChildViewById(rootView, id);
      if (milestoneCardView == null) {
        break missingId;
      }

      id = R.id.plan_milestone_container;
      ConstraintLayout planMilestoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (planMilestoneContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_milestone;
      ProgressBar progressBarMilestone = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMilestone == null) {
        break missingId;
      }

      id = R.id.target_value_iv;
      ImageView targetValueIv = ViewBindings.findChildViewById(rootView, id);
      if (targetValueIv == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTargetDate;
      TextView tvTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDate == null) {
        break missingId;
      }

      id = R.id.tvTargetValue;
      TextView tvTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all the child lookups have succeeded.
      return new ListItemGoalPlanMilestoneBinding((ConstraintLayout) rootView,
          borderGoalPlanMilestone, detailsMilestoneContainer, goalPlanMoreIv, ivIcon,
          mainMilestoneContainer, milestoneCardView, planMilestoneContainer, progressBarMilestone,
          targetValueIv, tvNote, tvTargetDate, tvTargetValue, tvTitle, view);
    }
    // getResourceName turns the int ID into its package:type/entry name. For example, if the first
    // nine lookups succeed and tvNote is missing, id holds R.id.tvNote and the message ends in
    // id/tvNote.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, surfaces a mismatch between the layout and this
    // class at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
