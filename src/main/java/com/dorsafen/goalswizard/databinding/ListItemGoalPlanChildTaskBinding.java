/*
 * Maps the list_item_goal_plan_child_task layout onto final, typed fields. These cover containers,
 * text views, icons, a color-coding button, a tag chip group, a card, a checkbox and two
 * RecyclerViews. The inflate overloads inflate the layout without attaching, optionally add it to
 * the parent, and pass the root to bind. bind looks up every child by ID from the root in a fixed
 * order and stops at the first one that is absent. It then reports that ID through a
 * NullPointerException, so a returned binding always has every field non-null. The binding only
 * holds references. Filling text, setting adapters and wiring listeners is left to whoever uses
 * it.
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

public final class ListItemGoalPlanChildTaskBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the layout's outermost ConstraintLayout,
   * separate from the named inner containers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityChildContainer;

  @NonNull
  public final TextView activityChildStatusTv;

  @NonNull
  public final TextView activityDate;

  @NonNull
  public final LinearLayout activityDateContainer;

  @NonNull
  public final ImageView activityDateIcon;

  @NonNull
  public final TextView activityDuration;

  @NonNull
  public final ConstraintLayout activityMoreContainer;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final View borderGoalPlanChildTask;

  @NonNull
  public final Button btColorCoding;

  /**
   * A Material ChipGroup; the binding holds it empty as inflated, and any chips come from code
   * that uses the binding.
   */
  @NonNull
  public final ChipGroup chgTag;

  @NonNull
  public final LinearLayout chgTagContainer;

  /**
   * Declared as WMaterialCardView, so the view under child_card_view must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final WMaterialCardView childCardView;

  @NonNull
  public final ImageView childTaskHoursIv;

  @NonNull
  public final ImageView childTaskTimeIv;

  @NonNull
  public final LinearLayout detailsChildContainer;

  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final ConstraintLayout goalActivityTargetContainer;

  @NonNull
  public final ImageView goalPlanChildMoreIv;

  @NonNull
  public final TextView goalPlanChildTaskSubTasks;

  /**
   * Held as-is from inflation; an adapter and layout manager must be supplied elsewhere before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView goalPlanTaskChildSubTaskRV;

  @NonNull
  public final ConstraintLayout goalPlanTaskChildSubTaskRvContainer;

  /**
   * A second, independent RecyclerView with its own ID; it shares nothing with
   * goalPlanTaskChildSubTaskRV.
   */
  @NonNull
  public final RecyclerView goalPlanTaskChildSubroutineRV;

  /**
   * Typed as CheckBox despite its name, so the layout view with ID ivIcon must be a CheckBox or
   * subclass.
   */
  @NonNull
  public final CheckBox ivIcon;

  @NonNull
  public final ConstraintLayout mainChildContainer;

  @NonNull
  public final View targetProgressView;

  @NonNull
  public final TextView targetValue;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView tvRepetition;

  @NonNull
  public final ConstraintLayout tvRepetitionContainer;

  /**
   * Looked up by R.id.tvTitle, a different ID from the R.id.tv_title used by the other item
   * bindings, so the layout must use the camel-case ID.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Both are untyped Views, so any widget under R.id.view and R.id.view1 is accepted without a
   * cast failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind; parameters are positional and many share a type
   * (eight are TextView), so reordering them still compiles but wires the wrong views.
   */
  private ListItemGoalPlanChildTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityChildContainer, @NonNull TextView activityChildStatusTv,
      @NonNull TextView activityDate, @NonNull LinearLayout activityDateContainer,
      @NonNull ImageView activityDateIcon, @NonNull TextView activityDuration,
      @NonNull ConstraintLayout activityMoreContainer, @NonNull TextView activityTime,
      @NonNull View borderGoalPlanChildTask, @NonNull Button btColorCoding,
      @NonNull ChipGroup chgTag, @NonNull LinearLayout chgTagContainer,
      @NonNull WMaterialCardView childCardView, @NonNull ImageView childTaskHoursIv,
      @NonNull ImageView childTaskTimeIv, @NonNull LinearLayout detailsChildContainer,
      @NonNull LinearLayout durationContainer,
      @NonNull ConstraintLayout goalActivityTargetContainer,
      @NonNull ImageView goalPlanChildMoreIv, @NonNull TextView goalPlanChildTaskSubTasks,
      @NonNull RecyclerView goalPlanTaskChildSubTaskRV,
      @NonNull ConstraintLayout goalPlanTaskChildSubTaskRvContainer,
      @NonNull RecyclerView goalPlanTaskChildSubroutineRV, @NonNull CheckBox ivIcon,
      @NonNull ConstraintLayout mainChildContainer, @NonNull View targetProgressView,
      @NonNull TextView targetValue, @NonNull LinearLayout timeContainer,
      @NonNull TextView tvRepetition, @NonNull ConstraintLayout tvRepetitionContainer,
      @NonNull TextView tvTitle, @NonNull View view, @NonNull View view1) {
    // Each argument is stored once in a final field; the binding never re-queries the tree, so
    // replacing a child view later leaves its field pointing at the old view.
    this.rootView = rootView;
    this.activityChildContainer = activityChildContainer;
    this.activityChildStatusTv = activityChildStatusTv;
    this.activityDate = activityDate;
    this.activityDateContainer = activityDateContainer;
    this.activityDateIcon = activityDateIcon;
    this.activityDuration = activityDuration;
    this.activityMoreContainer = activityMoreContainer;
    this.activityTime = activityTime;
    this.borderGoalPlanChildTask = borderGoalPlanChildTask;
    this.btColorCoding = btColorCoding;
    this.chgTag = chgTag;
    this.chgTagContainer = chgTagContainer;
    this.childCardView = childCardView;
    this.childTaskHoursIv = childTaskHoursIv;
    this.childTaskTimeIv = childTaskTimeIv;
    this.detailsChildContainer = detailsChildContainer;
    this.durationContainer = durationContainer;
    this.goalActivityTargetContainer = goalActivityTargetContainer;
    this.goalPlanChildMoreIv = goalPlanChildMoreIv;
    this.goalPlanChildTaskSubTasks = goalPlanChildTaskSubTasks;
    this.goalPlanTaskChildSubTaskRV = goalPlanTaskChildSubTaskRV;
    this.goalPlanTaskChildSubTaskRvContainer = goalPlanTaskChildSubTaskRvContainer;
    this.goalPlanTaskChildSubroutineRV = goalPlanTaskChildSubroutineRV;
    this.ivIcon = ivIcon;
    this.mainChildContainer = mainChildContainer;
    this.targetProgressView = targetProgressView;
    this.targetValue = targetValue;
    this.timeContainer = timeContainer;
    this.tvRepetition = tvRepetition;
    this.tvRepetitionContainer = tvRepetitionContainer;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance captured in bind, which is what callers add to a list or
    // container.
    return rootView;
  }

  @NonNull
  public static ListItemGoalPlanChildTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoalPlanChildTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.list_item_goal_plan_child_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGoalPlanChildTaskBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // All 33 lookups run from the root in this fixed order. If, for example, both chg_tag and
    // view1 are absent, the exception names chg_tag because the block breaks at the first null.
    missingId: {
      id = R.id.activity_child_container;
      // Each ID is searched from the root rather than inside its visual container, so moving a
      // child between containers in the layout does not break this lookup.
      ConstraintLayout activityChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityChildContainer == null) {
        break missingId;
      }

      id = R.id.activity_child_status_tv;
      TextView activityChildStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (activityChildStatusTv == null) {
        break missingId;
      }

      id = R.id.activity_date;
      TextView activityDate = ViewBindings.findChildViewById(rootView, id);
      if (activityDate == null) {
        break missingId;
      }

      id = R.id.activity_date_container;
      LinearLayout activityDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityDateContainer == null) {
        break missingId;
      }

      id = R.id.activity_date_icon;
      ImageView activityDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityDateIcon == null) {
        break missingId;
      }

      id = R.id.activity_duration;
      TextView activityDuration = ViewBindings.findChildViewById(rootView, id);
      if (activityDuration == null) {
        break missingId;
      }

      id = R.id.activity_more_container;
      ConstraintLayout activityMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityMoreContainer == null) {
        break missingId;
      }

      id = R.id.activity_time;
      TextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.border_goal_plan_child_task;
      View borderGoalPlanChildTask = ViewBindings.findChildViewById(rootView, id);
      if (borderGoalPlanChildTask == null) {
        break missingId;
      }

      id = R.id.bt_color_coding;
      Button btColorCoding = ViewBindings.findChildViewById(rootView, id);
      if (btColorCoding == null) {
        break missingId;
      }

      id = R.id.chg_tag;
      // The view under chg_tag must be a ChipGroup, or this assignment throws ClassCastException
      // instead of breaking out.
      ChipGroup chgTag = ViewBindings.findChildViewById(rootView, id);
      if (chgTag == null) {
        break missingId;
      }

      id = R.id.chg_tag_container;
      LinearLayout chgTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (chgTagContainer == null) {
        break missingId;
      }

      id = R.id.child_card_view;
      // A card of a different class under child_card_view fails here with ClassCastException, not
      // with the missing-view message.
      WMaterialCardView childCardView = ViewBindings.findChildViewById(rootView, id);
      if (childCardView == null) {
        break missingId;
      }

      id = R.id.child_task_hours_iv;
      ImageView childTaskHoursIv = ViewBindings.findChildViewById(rootView, id);
      if (childTaskHoursIv == null) {
        break missingId;
      }

      id = R.id.child_task_time_iv;
      ImageView childTaskTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (childTaskTimeIv == null) {
        break missingId;
      }

      id = R.id.details_child_container;
      LinearLayout detailsChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsChildContainer == null) {
        break missingId;
      }

      id = R.id.duration_container;
      LinearLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.goal_activity_target_container;
      ConstraintLayout goalActivityTargetContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalActivityTargetContainer == null) {
        break missingId;
      }

      id = R.id.goal_plan_child_more_iv;
      ImageView goalPlanChildMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanChildMoreIv == null) {
        break missingId;
      }

      id = R.id.goal_plan_child_task_sub_tasks;
      TextView goalPlanChildTaskSubTasks = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanChildTaskSubTasks == null) {
        break missingId;
      }

      // This ID is camel-case while its container's ID on the next lookup is snake-case; the
      // constants must match the layout exactly as written.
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

      id = R.id.ivIcon;
      // Requires a CheckBox at ivIcon; an ImageView there would throw ClassCastException on
      // assignment.
      CheckBox ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.main_child_container;
      ConstraintLayout mainChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainChildContainer == null) {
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

      id = R.id.time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.tvRepetition;
      TextView tvRepetition = ViewBindings.findChildViewById(rootView, id);
      if (tvRepetition == null) {
        break missingId;
      }

      id = R.id.tv_repetition_container;
      ConstraintLayout tvRepetitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvRepetitionContainer == null) {
        break missingId;
      }

      // Uses R.id.tvTitle, so a layout that only defines tv_title reaches the exception below
      // naming tvTitle.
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

      // The final check; reaching the return below means every earlier lookup found its view.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, and the cast requires the root
      // to be a ConstraintLayout.
      return new ListItemGoalPlanChildTaskBinding((ConstraintLayout) rootView,
          activityChildContainer, activityChildStatusTv, activityDate, activityDateContainer,
          activityDateIcon, activityDuration, activityMoreContainer, activityTime,
          borderGoalPlanChildTask, btColorCoding, chgTag, chgTagContainer, childCardView,
          childTaskHoursIv, childTaskTimeIv, detailsChildContainer, durationContainer,
          goalActivityTargetContainer, goalPlanChildMoreIv, goalPlanChildTaskSubTasks,
          goalPlanTaskChildSubTaskRV, goalPlanTaskChildSubTaskRvContainer,
          goalPlanTaskChildSubroutineRV, ivIcon, mainChildContainer, targetProgressView,
          targetValue, timeContainer, tvRepetition, tvRepetitionContainer, tvTitle, view, view1);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName expands it to its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
