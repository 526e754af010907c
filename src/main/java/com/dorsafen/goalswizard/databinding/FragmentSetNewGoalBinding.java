/*
 * Gives typed access to the ten views of the fragment_set_new_goal layout under a ConstraintLayout
 * root: three CardView containers, three ImageViews and four TextViews. The inflate overloads
 * create the view tree and hand it to bind, which checks every id in a fixed order and stops at
 * the first one absent. Only after all ten checks pass does the private constructor store the
 * references, so each public field is non-null once an instance exists.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentSetNewGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionPlanDescTv;

  @NonNull
  public final ImageView actionPlanIv;

  @NonNull
  public final TextView actionPlanTitleTv;

  @NonNull
  public final CardView actionsPlanContainer;

  /**
   * Despite the Tv suffix this field is an ImageView, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView longTeamGoalTv;

  @NonNull
  public final TextView newRecurringGoalDescTv;

  @NonNull
  public final TextView newRecurringGoalTitleTv;

  @NonNull
  public final CardView recurringContainer;

  @NonNull
  public final ImageView recurringGoalIv;

  @NonNull
  public final CardView teamGoalContainer;

  /**
   * Stores references that bind has already null-checked; no copying or further validation happens
   * here.
   */
  private FragmentSetNewGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionPlanDescTv, @NonNull ImageView actionPlanIv,
      @NonNull TextView actionPlanTitleTv, @NonNull CardView actionsPlanContainer,
      @NonNull ImageView longTeamGoalTv, @NonNull TextView newRecurringGoalDescTv,
      @NonNull TextView newRecurringGoalTitleTv, @NonNull CardView recurringContainer,
      @NonNull ImageView recurringGoalIv, @NonNull CardView teamGoalContainer) {
    this.rootView = rootView;
    this.actionPlanDescTv = actionPlanDescTv;
    this.actionPlanIv = actionPlanIv;
    this.actionPlanTitleTv = actionPlanTitleTv;
    this.actionsPlanContainer = actionsPlanContainer;
    this.longTeamGoalTv = longTeamGoalTv;
    this.newRecurringGoalDescTv = newRecurringGoalDescTv;
    this.newRecurringGoalTitleTv = newRecurringGoalTitleTv;
    this.recurringContainer = recurringContainer;
    this.recurringGoalIv = recurringGoalIv;
    this.teamGoalContainer = teamGoalContainer;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the view to hand to a fragment or a
   * parent container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentSetNewGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetNewGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so this call returns the layout root and not the parent. A true
    // attachToParent then adds the root with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_new_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so the reported id is the earliest absent one. For example,
   * with both recurring_container and team_goal_container absent, the break happens at
   * recurring_container, and that name appears in the message.
   */
  @NonNull
  public static FragmentSetNewGoalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.action_plan_desc_tv;
      TextView actionPlanDescTv = ViewBindings.findChildViewById(rootView, id);
      if (actionPlanDescTv == null) {
        break missingId;
      }

      id = R.id.action_plan_iv;
      ImageView actionPlanIv = ViewBindings.findChildViewById(rootView, id);
      if (actionPlanIv == null) {
        break missingId;
      }

      id = R.id.action_plan_title_tv;
      TextView actionPlanTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (actionPlanTitleTv == null) {
        break missingId;
      }

      id = R.id.actions_plan_container;
      CardView actionsPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsPlanContainer == null) {
        break missingId;
      }

      id = R.id.long_team_goal_tv;
      ImageView longTeamGoalTv = ViewBindings.findChildViewById(rootView, id);
      if (longTeamGoalTv == null) {
        break missingId;
      }

      id = R.id.new_recurring_goal_desc_tv;
      TextView newRecurringGoalDescTv = ViewBindings.findChildViewById(rootView, id);
      if (newRecurringGoalDescTv == null) {
        break missingId;
      }

      id = R.id.new_recurring_goal_title_tv;
      TextView newRecurringGoalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newRecurringGoalTitleTv == null) {
        break missingId;
      }

      id = R.id.recurring_container;
      CardView recurringContainer = ViewBindings.findChildViewById(rootView, id);
      if (recurringContainer == null) {
        break missingId;
      }

      id = R.id.recurring_goal_iv;
      ImageView recurringGoalIv = ViewBindings.findChildViewById(rootView, id);
      if (recurringGoalIv == null) {
        break missingId;
      }

      id = R.id.team_goal_container;
      CardView teamGoalContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamGoalContainer == null) {
        break missingId;
      }

      // All ten views were found. The cast requires the root given to bind to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSetNewGoalBinding((ConstraintLayout) rootView, actionPlanDescTv,
          actionPlanIv, actionPlanTitleTv, actionsPlanContainer, longTeamGoalTv,
          newRecurringGoalDescTv, newRecurringGoalTitleTv, recurringContainer, recurringGoalIv,
          teamGoalContainer);
    }
    // Converts the stored numeric id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
