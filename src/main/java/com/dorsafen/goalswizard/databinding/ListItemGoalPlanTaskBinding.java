/*
 * Holds final references to the thirty child views of the goal-plan task list item, so callers can
 * fill and toggle them without repeated ID lookups. These include a check box, a tag chip group,
 * two nested RecyclerViews and several detail containers. inflate loads the layout using the
 * parent only for layout params, attaches it if asked, and passes the root to bind. bind resolves
 * the thirty IDs one after another under the root and builds the binding only if every lookup
 * succeeds. The first absent view ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.widgets.WMaterialCardView;

/**
 * Implements ViewBinding, and getRoot() here returns the ConstraintLayout root. The private
 * constructor means the only way to get an instance is bind, either directly or through inflate.
 */
public final class ListItemGoalPlanTaskBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), so callers cannot replace the root after
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first of thirty public fields. Each is final and non-null once bind returns, so callers
   * need no null checks before using them.
   */
  @NonNull
  public final ConstraintLayout activityMoreContainer;

  @NonNull
  public final ConstraintLayout activityTaskContainer;

  @NonNull
  public final TextView activityTaskDate;

  @NonNull
  public final ImageView activityTaskDateIcon;

  @NonNull
  public final TextView activityTaskDuration;

  @NonNull
  public final ImageView activityTaskHoursIcon;

  @NonNull
  public final TextView activityTaskTime;

  @NonNull
  public final ImageView activityTaskTimeIcon;

  @NonNull
  public final View borderGoalPlanTask;

  @NonNull
  public final Button btColorCoding;

  /**
   * Only the group is bound here, not its chips, so chips must be reached or added through this
   * group.
   */
  @NonNull
  public final ChipGroup chgTag;

  @NonNull
  public final LinearLayout chgTagContainer;

  @NonNull
  public final LinearLayout detailsTaskContainer;

  @NonNull
  public final LinearLayout durationTaskContainer;

  @NonNull
  public final ConstraintLayout goalActivityTargetContainer;

  @NonNull
  public final CheckBox goalPlanTaskCheckCb;

  /**
   * Both nested lists are bound only as RecyclerView references. Nothing in this class sets an
   * adapter or layout manager on them, so whoever holds the binding must do that before they can
   * show items.
   */
  @NonNull
  public final RecyclerView goalPlanTaskChildSubTaskRV;

  @NonNull
  public final ConstraintLayout goalPlanTaskChildSubTaskRvContainer;

  @NonNull
  public final RecyclerView goalPlanTaskChildSubroutineRV;

  @NonNull
  public final ImageView goalPlanTaskMoreIv;

  @NonNull
  public final TextView goalPlanTaskNoteTv;

  @NonNull
  public final ConstraintLayout goalPlanTaskNoteTvContainer;

  @NonNull
  public final TextView goalPlanTaskStatusTv;

  @NonNull
  public final TextView goalPlanTaskSubTasks;

  @NonNull
  public final TextView goalPlanTaskTitleTv;

  @NonNull
  public final ConstraintLayout mainTaskContainer;

  /**
   * Bound as a plain View, so only base View operations such as size, background or visibility are
   * available without a cast.
   */
  @NonNull
  public final View targetProgressView;

  @NonNull
  public final TextView targetValue;

  @NonNull
  public final WMaterialCardView taskCardView;

  @NonNull
  public final LinearLayout timeTaskContainer;

  /**
   * Stores the arguments in the order bind passes them. Many parameters share a type, so swapping
   * two of the same type would still compile but wire views to the wrong fields. The argument
   * order here and in bind must therefore match.
   */
  private ListItemGoalPlanTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMoreContainer,
      @NonNull ConstraintLayout activityTaskContainer, @NonNull TextView activityTaskDate,
      @NonNull ImageView activityTaskDateIcon, @NonNull TextView activityTaskDuration,
      @NonNull ImageView activityTaskHoursIcon, @NonNull TextView activityTaskTime,
      @NonNull ImageView activityTaskTimeIcon, @NonNull View borderGoalPlanTask,
      @NonNull Button btColorCoding, @NonNull ChipGroup chgTag, @NonNull LinearLayout chgTagContainer,
      @NonNull LinearLayout detailsTaskContainer, @NonNull LinearLayout durationTaskContainer,
      @NonNull ConstraintLayout goalActivityTargetContainer, @NonNull CheckBox goalPlanTaskCheckCb,
      @NonNull RecyclerView goalPlanTaskChildSubTaskRV,
      @NonNull ConstraintLayout goalPlanTaskChildSubTaskRvContainer,
      @NonNull RecyclerView goalPlanTaskChildSubroutineRV, @NonNull ImageView goalPlanTaskMoreIv,
      @NonNull TextView goalPlanTaskNoteTv, @NonNull ConstraintLayout goalPlanTaskNoteTvContainer,
      @NonNull TextView goalPlanTaskStatusTv, @NonNull TextView goalPlanTaskSubTasks,
      @NonNull TextView goalPlanTaskTitleTv, @NonNull ConstraintLayout mainTaskContainer,
      @NonNull View targetProgressView, @NonNull TextView targetValue,
      @NonNull WMaterialCardView taskCardView, @NonNull LinearLayout timeTaskContainer) {
    this.rootView = rootView;
    this.activityMoreContainer = activityMoreContainer;
    this.activityTaskContainer = activityTaskContainer;
    this.activityTaskDate = activityTaskDate;
    this.activityTaskDateIcon = activityTaskDateIcon;
    this.activityTaskDuration = activityTaskDuration;
    this.activityTaskHoursIcon = activityTaskHoursIcon;
    this.activityTaskTime = activityTaskTime;
    this.activityTaskTimeIcon = activityTaskTimeIcon;
    this.borderGoalPlanTask = borderGoalPlanTask;
    this.btColorCoding = btColorCoding;
    this.chgTag = chgTag;
    this.chgTagContainer = chgTagContainer;
    this.detailsTaskContainer = detailsTaskContainer;
    this.durationTaskContainer = durationTaskContainer;
    this.goalActivityTargetContainer = goalActivityTargetContainer;
    this.goalPlanTaskCheckCb = goalPlanTaskCheckCb;
    this.goalPlanTaskChildSubTaskRV = goalPlanTaskChildSubTaskRV;
    this.goalPlanTaskChildSubTaskRvContainer = goalPlanTaskChildSubTaskRvContainer;
    this.goalPlanTaskChildSubroutineRV = goalPlanTaskChildSubroutineRV;
    this.goalPlanTaskMoreIv = goalPlanTaskMoreIv;
    this.goalPlanTaskNoteTv = goalPlanTaskNoteTv;
    this.goalPlanTaskNoteTvContainer = goalPlanTaskNoteTvContainer;
    this.goalPlanTaskStatusTv = goalPlanTaskStatusTv;
    this.goalPlanTaskSubTasks = goalPlanTaskSubTasks;
    this.goalPlanTaskTitleTv = goalPlanTaskTitleTv;
    this.mainTaskContainer = mainTaskContainer;
    this.targetProgressView = targetProgressView;
    this.targetValue = targetValue;
    this.taskCardView = taskCardView;
    this.timeTaskContainer = timeTaskContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given. When inflate is called with attachToParent true, it is
    // still this row root, not the parent.
    return rootView;
  }

  @NonNull
  public static ListItemGoalPlanTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the row is neither attached nor given parent-derived layout
    // params, so the XML root's layout_ attributes do not take effect here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoalPlanTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root. If it were true, inflate would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.list_item_goal_plan_task, parent, false);
    // Attaching is a separate, explicit step. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGoalPlanTaskBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When the block is left by a break, it still holds
    // the ID that failed.
    int id;
    // The labeled block gives all thirty checks a single exit: any break jumps past the return to
    // the error path below.
    missingId: {
      // Lookups follow field order, so the reported ID is always the first missing one. For
      // example, if chg_tag is absent, the first ten lookups succeed and the eleventh breaks with
      // id set to R.id.chg_tag.
      id = R.id.activity_more_container;
      ConstraintLayout activityMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityMoreContainer == null) {
        break missingId;
      }

      id = R.id.activity_task_container;
      ConstraintLayout activityTaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityTaskContainer == null) {
        break missingId;
      }

      id = R.id.activity_task_date;
      TextView activityTaskDate = ViewBindings.findChildViewById(rootView, id);
      if (activityTaskDate == null) {
        break missingId;
      }

      id = R.id.activity_task_date_icon;
      ImageView activityTaskDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityTaskDateIcon == null) {
        break missingId;
      }

      id = R.id.activity_task_duration;
      TextView activityTaskDuration = ViewBindings.findChildViewById(rootView, id);
      if (activityTaskDuration == null) {
        break missingId;
      }

      id = R.id.activity_task_hours_icon;
      ImageView activityTaskHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityTaskHoursIcon == null) {
        break missingId;
      }

      id = R.id.activity_task_time;
      TextView activityTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTaskTime == null) {
        break missingId;
      }

      id = R.id.activity_task_time_icon;
      ImageView activityTaskTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityTaskTimeIcon == null) {
        break missingId;
      }

      id = R.id.border_goal_plan_task;
      View borderGoalPlanTask = ViewBindings.findChildViewById(rootView, id);
      if (borderGoalPlanTask == null) {
        break missingId;
      }

      id = R.id.bt_color_coding;
      // findChildViewById returns an unchecked generic type, and it is cast here at the
      // assignment. If the element with this ID is not a Button, a ClassCastException is thrown
      // here instead of the missing-view error.
      Button btColorCoding = ViewBindings.findChildViewById(rootView, id);
      if (btColorCoding == null) {
        break missingId;
      }

      id = R.id.chg_tag;
      ChipGroup chgTag = ViewBindings.findChildViewById(rootView, id);
      if (chgTag == null) {
        break missingId;
      }

      id = R.id.chg_tag_container;
      LinearLayout chgTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (chgTagContainer == null) {
        break missingId;
      }

      id = R.id.details_task_container;
      LinearLayout detailsTaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsTaskContainer == null) {
        break missingId;
      }

      id = R.id.duration_task_container;
      LinearLayout durationTaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationTaskContainer == null) {
        break missingId;
      }

      id = R.id.goal_activity_target_container;
      ConstraintLayout goalActivityTargetContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalActivityTargetContainer == null) {
        break missingId;
      }

      id = R.id.goal_plan_task_check_cb;
      CheckBox goalPlanTaskCheckCb = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanTaskCheckCb == null) {
        break missingId;
      }

      // This ID's entry name, goalPlanTaskChildSubTaskRV, must match the layout's android:id
      // exactly, as with every other lookup, or the search returns null and bind reports it as
      // missing.
      id = R.id.goalPlanTaskChildSubTaskRV;
      RecyclerView goalPlanTaskChildSubTaskRV = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanTaskChildSubTaskRV == null) {
        break missingId;
      }

      id = R.id.goal_plan_task_child_sub_task_rv_container;
      ConstraintLayout goalPlanTaskChildSubTaskRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanTaskChildSubTaskRvContainer == null) {
        break missingId;
      }

      id = R.id.goalPlanTaskChildSubroutineRV;
      RecyclerView goalPlanTaskChildSubroutineRV = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanTaskChildSubroutineRV == null) {
        break missingId;
      }

      id = R.id.goal_plan_task_more_iv;
      ImageView goalPlanTaskMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanTaskMoreIv == null) {
        break missingId;
      }

      id = R.id.goal_plan_task_note_tv;
      TextView goalPlanTaskNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanTaskNoteTv == null) {
        break missingId;
      }

      id = R.id.goal_plan_task_note_tv_container;
      ConstraintLayout goalPlanTaskNoteTvContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanTaskNoteTvContainer == null) {
        break missingId;
      }

      id = R.id.goal_plan_task_status_tv;
      TextView goalPlanTaskStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanTaskStatusTv == null) {
        break missingId;
      }

      id = R.id.goal_plan_task_sub_tasks;
      TextView goalPlanTaskSubTasks = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanTaskSubTasks == null) {
        break missingId;
      }

      id = R.id.goal_plan_task_title_tv;
      TextView goalPlanTaskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanTaskTitleTv == null) {
        break missingId;
      }

      id = R.id.main_task_container;
      ConstraintLayout mainTaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainTaskContainer == null) {
        break missingId;
      }

      id = R.id.target_progress_view;
      View targetProgressView = ViewBindings.findChildViewById(rootView, id);
      if (targetProgressView == null) {
        break missingId;
      }

      id = R.id.target_value;
      TextView targetValue = ViewBindings.findChildViewById(rootView, id);
      if (targetValue == null) {
        break missingId;
      }

      id = R.id.task_card_view;
      WMaterialCardView taskCardView = ViewBindings.findChildViewById(rootView, id);
      if (taskCardView == null) {
        break missingId;
      }

      id = R.id.time_task_container;
      LinearLayout timeTaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeTaskContainer == null) {
        break missingId;
      }

      // Reached only when all thirty locals are non-null. The cast of rootView is the one check
      // the label does not guard, and it throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ListItemGoalPlanTaskBinding((ConstraintLayout) rootView, activityMoreContainer,
          activityTaskContainer, activityTaskDate, activityTaskDateIcon, activityTaskDuration,
          activityTaskHoursIcon, activityTaskTime, activityTaskTimeIcon, borderGoalPlanTask,
          btColorCoding, chgTag, chgTagContainer, detailsTaskContainer, durationTaskContainer,
          goalActivityTargetContainer, goalPlanTaskCheckCb, goalPlanTaskChildSubTaskRV,
          goalPlanTaskChildSubTaskRvContainer, goalPlanTaskChildSubroutineRV, goalPlanTaskMoreIv,
          goalPlanTaskNoteTv, goalPlanTaskNoteTvContainer, goalPlanTaskStatusTv, goalPlanTaskSubTasks,
          goalPlanTaskTitleTv, mainTaskContainer, targetProgressView, targetValue, taskCardView,
          timeTaskContainer);
    }
    // getResourceName converts the int ID into its package:id/entry name for the message. With
    // chg_tag missing, for example, the message ends in id/chg_tag.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between the layout and this class at bind time, naming the view, rather
    // than letting a null field fail later, far from the cause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
