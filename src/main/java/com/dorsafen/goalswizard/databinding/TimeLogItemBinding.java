/*
 * Holds typed references to the views of the time_log_item layout, so callers can reach its
 * pickers, labels and containers without looking them up again. A caller either inflates the
 * layout through one of the inflate overloads or passes an already inflated root to bind. Both
 * routes end in bind, which finds each child by its resource ID in a fixed order and hands them
 * all to the private constructor. The instance keeps no other state, and every field is final, so
 * its references never change after construction.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Implements ViewBinding so that generic code can get the layout's root through getRoot without
 * knowing this concrete type.
 */
public final class TimeLogItemBinding implements ViewBinding {
  /**
   * The top-level view of the layout, reachable only through getRoot; bind casts whatever root it
   * receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor and is non-null,
   * because bind throws rather than build an instance with a missing view.
   */
  @NonNull
  public final ConstraintLayout actionPlannedDurationContainer;

  @NonNull
  public final ImageView actionStartActivity;

  @NonNull
  public final ConstraintLayout actionTimeSpentContainer;

  @NonNull
  public final ImageView imageViewPlannedDuration;

  @NonNull
  public final ImageView imageViewTimeSpent;

  @NonNull
  public final TextView labelPlannedDuration;

  @NonNull
  public final TextView labelPlannedDurationTime;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ConstraintLayout labelTitleContainer;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final ConstraintLayout labelTotalContainer;

  @NonNull
  public final TextView labelValueTimeLogItem;

  @NonNull
  public final NumberPicker npAlarmMinutesTimeSpent;

  @NonNull
  public final NumberPicker npHoursPlannedDuration;

  @NonNull
  public final NumberPicker npHoursTimeSpent;

  @NonNull
  public final NumberPicker npMinutesPlannedDuration;

  @NonNull
  public final ConstraintLayout plannedDurationPickerContainer;

  /**
   * Declared as plain View, so any widget class under this ID is accepted and callers get only the
   * base View methods.
   */
  @NonNull
  public final View timeLogItemPercent;

  @NonNull
  public final ConstraintLayout timeLogItemPercentContainer;

  @NonNull
  public final View timeLogItemPercentUnder;

  @NonNull
  public final TextView timeLogItemViewTitle;

  @NonNull
  public final ConstraintLayout timeSpentPickerContainer;

  @NonNull
  public final TextView tvLabelAlarmHoursPlannedDuration;

  @NonNull
  public final TextView tvLabelAlarmHoursTimeSpent;

  @NonNull
  public final TextView tvLabelAlarmMinutesPlannedDuration;

  @NonNull
  public final TextView tvLabelAlarmMinutesTimeSpent;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling.
   */
  private TimeLogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionPlannedDurationContainer,
      @NonNull ImageView actionStartActivity, @NonNull ConstraintLayout actionTimeSpentContainer,
      @NonNull ImageView imageViewPlannedDuration, @NonNull ImageView imageViewTimeSpent,
      @NonNull TextView labelPlannedDuration, @NonNull TextView labelPlannedDurationTime,
      @NonNull TextView labelTitle, @NonNull ConstraintLayout labelTitleContainer,
      @NonNull TextView labelTotal, @NonNull ConstraintLayout labelTotalContainer,
      @NonNull TextView labelValueTimeLogItem, @NonNull NumberPicker npAlarmMinutesTimeSpent,
      @NonNull NumberPicker npHoursPlannedDuration, @NonNull NumberPicker npHoursTimeSpent,
      @NonNull NumberPicker npMinutesPlannedDuration,
      @NonNull ConstraintLayout plannedDurationPickerContainer, @NonNull View timeLogItemPercent,
      @NonNull ConstraintLayout timeLogItemPercentContainer, @NonNull View timeLogItemPercentUnder,
      @NonNull TextView timeLogItemViewTitle, @NonNull ConstraintLayout timeSpentPickerContainer,
      @NonNull TextView tvLabelAlarmHoursPlannedDuration,
      @NonNull TextView tvLabelAlarmHoursTimeSpent,
      @NonNull TextView tvLabelAlarmMinutesPlannedDuration,
      @NonNull TextView tvLabelAlarmMinutesTimeSpent) {
    this.rootView = rootView;
    this.actionPlannedDurationContainer = actionPlannedDurationContainer;
    this.actionStartActivity = actionStartActivity;
    this.actionTimeSpentContainer = actionTimeSpentContainer;
    this.imageViewPlannedDuration = imageViewPlannedDuration;
    this.imageViewTimeSpent = imageViewTimeSpent;
    this.labelPlannedDuration = labelPlannedDuration;
    this.labelPlannedDurationTime = labelPlannedDurationTime;
    this.labelTitle = labelTitle;
    this.labelTitleContainer = labelTitleContainer;
    this.labelTotal = labelTotal;
    this.labelTotalContainer = labelTotalContainer;
    this.labelValueTimeLogItem = labelValueTimeLogItem;
    this.npAlarmMinutesTimeSpent = npAlarmMinutesTimeSpent;
    this.npHoursPlannedDuration = npHoursPlannedDuration;
    this.npHoursTimeSpent = npHoursTimeSpent;
    this.npMinutesPlannedDuration = npMinutesPlannedDuration;
    this.plannedDurationPickerContainer = plannedDurationPickerContainer;
    this.timeLogItemPercent = timeLogItemPercent;
    this.timeLogItemPercentContainer = timeLogItemPercentContainer;
    this.timeLogItemPercentUnder = timeLogItemPercentUnder;
    this.timeLogItemViewTitle = timeLogItemViewTitle;
    this.timeSpentPickerContainer = timeSpentPickerContainer;
    this.tvLabelAlarmHoursPlannedDuration = tvLabelAlarmHoursPlannedDuration;
    this.tvLabelAlarmHoursTimeSpent = tvLabelAlarmHoursTimeSpent;
    this.tvLabelAlarmMinutesPlannedDuration = tvLabelAlarmMinutesPlannedDuration;
    this.tvLabelAlarmMinutesTimeSpent = tvLabelAlarmMinutesTimeSpent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called
   * directly when it is true.
   */
  @NonNull
  public static TimeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent is used only to build the root's
    // layout parameters; attaching happens explicitly on the next lines if requested.
    View root = inflater.inflate(R.layout.time_log_item, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root
      // stays in the parent.
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout that lacks any required ID fails here rather than at
    // the view's first use.
    return bind(root);
  }

  @NonNull
  public static TimeLogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error reporting after it;
    // only a run in which every lookup succeeds reaches the return.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence is reported. For example, a root lacking both action_start_activity and
      // label_title reports action_start_activity.
      id = R.id.action_planned_duration_container;
      // findChildViewById returns null when no descendant carries the ID. Its result is assigned
      // to the declared type, so a view of an unrelated class with this ID fails with
      // ClassCastException instead of returning null.
      ConstraintLayout actionPlannedDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionPlannedDurationContainer == null) {
        break missingId;
      }

      id = R.id.action_start_activity;
      ImageView actionStartActivity = ViewBindings.findChildViewById(rootView, id);
      if (actionStartActivity == null) {
        break missingId;
      }

      id = R.id.action_time_spent_container;
      ConstraintLayout actionTimeSpentContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionTimeSpentContainer == null) {
        break missingId;
      }

      id = R.id.image_view_planned_duration;
      ImageView imageViewPlannedDuration = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlannedDuration == null) {
        break missingId;
      }

      id = R.id.image_view_time_spent;
      ImageView imageViewTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTimeSpent == null) {
        break missingId;
      }

      id = R.id.label_planned_duration;
      TextView labelPlannedDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelPlannedDuration == null) {
        break missingId;
      }

      id = R.id.label_planned_duration_time;
      TextView labelPlannedDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (labelPlannedDurationTime == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.label_title_container;
      ConstraintLayout labelTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleContainer == null) {
        break missingId;
      }

      id = R.id.label_total;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.label_total_container;
      ConstraintLayout labelTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalContainer == null) {
        break missingId;
      }

      id = R.id.label_value_time_log_item;
      TextView labelValueTimeLogItem = ViewBindings.findChildViewById(rootView, id);
      if (labelValueTimeLogItem == null) {
        break missingId;
      }

      id = R.id.np_alarm_minutes_time_spent;
      // The four number pickers are resolved one after another, and each must be a NumberPicker
      // for the assignment to succeed.
      NumberPicker npAlarmMinutesTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (npAlarmMinutesTimeSpent == null) {
        break missingId;
      }

      id = R.id.np_hours_planned_duration;
      NumberPicker npHoursPlannedDuration = ViewBindings.findChildViewById(rootView, id);
      if (npHoursPlannedDuration == null) {
        break missingId;
      }

      id = R.id.np_hours_time_spent;
      NumberPicker npHoursTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (npHoursTimeSpent == null) {
        break missingId;
      }

      id = R.id.np_minutes_planned_duration;
      NumberPicker npMinutesPlannedDuration = ViewBindings.findChildViewById(rootView, id);
      if (npMinutesPlannedDuration == null) {
        break missingId;
      }

      id = R.id.planned_duration_picker_container;
      ConstraintLayout plannedDurationPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (plannedDurationPickerContainer == null) {
        break missingId;
      }

      id = R.id.time_log_item_percent;
      // Declared as View, so this lookup fails only on absence and never on the view's class.
      View timeLogItemPercent = ViewBindings.findChildViewById(rootView, id);
      if (timeLogItemPercent == null) {
        break missingId;
      }

      id = R.id.time_log_item_percent_container;
      ConstraintLayout timeLogItemPercentContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeLogItemPercentContainer == null) {
        break missingId;
      }

      id = R.id.time_log_item_percent_under;
      View timeLogItemPercentUnder = ViewBindings.findChildViewById(rootView, id);
      if (timeLogItemPercentUnder == null) {
        break missingId;
      }

      id = R.id.time_log_item_view_title;
      TextView timeLogItemViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeLogItemViewTitle == null) {
        break missingId;
      }

      id = R.id.time_spent_picker_container;
      ConstraintLayout timeSpentPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeSpentPickerContainer == null) {
        break missingId;
      }

      id = R.id.tv_label_alarm_hours_planned_duration;
      TextView tvLabelAlarmHoursPlannedDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlarmHoursPlannedDuration == null) {
        break missingId;
      }

      id = R.id.tv_label_alarm_hours_time_spent;
      TextView tvLabelAlarmHoursTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlarmHoursTimeSpent == null) {
        break missingId;
      }

      id = R.id.tv_label_alarm_minutes_planned_duration;
      TextView tvLabelAlarmMinutesPlannedDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlarmMinutesPlannedDuration == null) {
        break missingId;
      }

      id = R.id.tv_label_alarm_minutes_time_spent;
      TextView tvLabelAlarmMinutesTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlarmMinutesTimeSpent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root itself becomes rootView rather than
      // being looked up.
      return new TimeLogItemBinding((ConstraintLayout) rootView, actionPlannedDurationContainer,
          actionStartActivity, actionTimeSpentContainer, imageViewPlannedDuration,
          imageViewTimeSpent, labelPlannedDuration, labelPlannedDurationTime, labelTitle,
          labelTitleContainer, labelTotal, labelTotalContainer, labelValueTimeLogItem,
          npAlarmMinutesTimeSpent, npHoursPlannedDuration, npHoursTimeSpent,
          npMinutesPlannedDuration, plannedDurationPickerContainer, timeLogItemPercent,
          timeLogItemPercentContainer, timeLogItemPercentUnder, timeLogItemViewTitle,
          timeSpentPickerContainer, tvLabelAlarmHoursPlannedDuration, tvLabelAlarmHoursTimeSpent,
          tvLabelAlarmMinutesPlannedDuration, tvLabelAlarmMinutesTimeSpent);
    }
    // id still holds the ID of the lookup that failed, because each assignment comes just before
    // its lookup and the break skips the rest. getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked exception, so bind never returns null and callers need
    // no null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
