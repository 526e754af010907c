/*
 * Binds the list_item_sub_task_detail layout, rooted in a FrameLayout, into fourteen public fields
 * covering the title editor, the set and unset time buttons, a reminder section with a switch and
 * icon, and a date-and-time picker. Creation flows from either inflate overload into bind. bind
 * looks up each id below the root in a fixed order and calls the private constructor only once
 * every lookup succeeds; otherwise it throws with the first missing id's resource name. The fields
 * are final, so an instance stays tied to the one view tree it was bound to.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.dorsafen.goalswizard.R;

public final class ListItemSubTaskDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSetTimeSubTaskItem;

  @NonNull
  public final Button btnUnsetTime;

  @NonNull
  public final ConstraintLayout containerReminder;

  @NonNull
  public final LinearLayout headerContainerReminder;

  @NonNull
  public final ImageView reminderImv;

  @NonNull
  public final TextView subTaskDetailPosTv;

  @NonNull
  public final EditText subTaskDetailTitleTv;

  @NonNull
  public final ConstraintLayout subTaskItemReminderContainer;

  @NonNull
  public final TextView subTaskItemTimeTextView;

  @NonNull
  public final ConstraintLayout subTaskItemTitleContainer;

  @NonNull
  public final ConstraintLayout subTaskTimerContainer;

  /**
   * A SwitchCompat from AppCompat, not the platform Switch; the view with this id must be of that
   * class.
   */
  @NonNull
  public final SwitchCompat swReminder;

  /**
   * A picker class from the com.github.florent37 singledateandtimepicker library. bind only
   * locates it and sets no date, time or mode on it.
   */
  @NonNull
  public final SingleDateAndTimePicker timePickerSubTask;

  @NonNull
  public final TextView tvReminder;

  private ListItemSubTaskDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSetTimeSubTaskItem, @NonNull Button btnUnsetTime,
      @NonNull ConstraintLayout containerReminder,
      @NonNull LinearLayout headerContainerReminder, @NonNull ImageView reminderImv,
      @NonNull TextView subTaskDetailPosTv, @NonNull EditText subTaskDetailTitleTv,
      @NonNull ConstraintLayout subTaskItemReminderContainer,
      @NonNull TextView subTaskItemTimeTextView,
      @NonNull ConstraintLayout subTaskItemTitleContainer,
      @NonNull ConstraintLayout subTaskTimerContainer, @NonNull SwitchCompat swReminder,
      @NonNull SingleDateAndTimePicker timePickerSubTask, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.btnSetTimeSubTaskItem = btnSetTimeSubTaskItem;
    this.btnUnsetTime = btnUnsetTime;
    this.containerReminder = containerReminder;
    this.headerContainerReminder = headerContainerReminder;
    this.reminderImv = reminderImv;
    this.subTaskDetailPosTv = subTaskDetailPosTv;
    this.subTaskDetailTitleTv = subTaskDetailTitleTv;
    this.subTaskItemReminderContainer = subTaskItemReminderContainer;
    this.subTaskItemTimeTextView = subTaskItemTimeTextView;
    this.subTaskItemTitleContainer = subTaskItemTitleContainer;
    this.subTaskTimerContainer = subTaskTimerContainer;
    this.swReminder = swReminder;
    this.timePickerSubTask = timePickerSubTask;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached item; use the three-argument form when layout params from a container
    // are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, because the inflater is always told not to attach.
    // attachToParent then triggers a separate addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_sub_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubTaskDetailBinding bind(@NonNull View rootView) {
    // `id` holds the first required view that is missing, for the error message.
    int id;
    // id is reassigned before every lookup. When the block is left by break, id therefore
    // identifies exactly the view that came back null, and no lookup after it has been tried.
    missingId: {
      id = R.id.btn_set_time_sub_task_item;
      Button btnSetTimeSubTaskItem = ViewBindings.findChildViewById(rootView, id);
      if (btnSetTimeSubTaskItem == null) {
        break missingId;
      }

      id = R.id.btn_unset_time;
      Button btnUnsetTime = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsetTime == null) {
        break missingId;
      }

      id = R.id.container_reminder;
      ConstraintLayout containerReminder = ViewBindings.findChildViewById(rootView, id);
      if (containerReminder == null) {
        break missingId;
      }

      id = R.id.header_container_reminder;
      LinearLayout headerContainerReminder = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerReminder == null) {
        break missingId;
      }

      id = R.id.reminder_imv;
      ImageView reminderImv = ViewBindings.findChildViewById(rootView, id);
      if (reminderImv == null) {
        break missingId;
      }

      id = R.id.sub_task_detail_pos_tv;
      TextView subTaskDetailPosTv = ViewBindings.findChildViewById(rootView, id);
      if (subTaskDetailPosTv == null) {
        break missingId;
      }

      id = R.id.sub_task_detail_title_tv;
      EditText subTaskDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTaskDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.sub_task_item_reminder_container;
      ConstraintLayout subTaskItemReminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (subTaskItemReminderContainer == null) {
        break missingId;
      }

      id = R.id.sub_task_item_time_text_view;
      TextView subTaskItemTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTaskItemTimeTextView == null) {
        break missingId;
      }

      id = R.id.sub_task_item_title_container;
      ConstraintLayout subTaskItemTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subTaskItemTitleContainer == null) {
        break missingId;
      }

      id = R.id.sub_task_timer_container;
      ConstraintLayout subTaskTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (subTaskTimerContainer == null) {
        break missingId;
      }

      id = R.id.sw_reminder;
      SwitchCompat swReminder = ViewBindings.findChildViewById(rootView, id);
      if (swReminder == null) {
        break missingId;
      }

      id = R.id.time_picker_sub_task;
      // findChildViewById searches the root's descendants, so the picker may sit at any depth
      // inside the FrameLayout.
      SingleDateAndTimePicker timePickerSubTask = ViewBindings.findChildViewById(rootView, id);
      if (timePickerSubTask == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // All fourteen views were found. The root itself is cast to FrameLayout, so binding a view
      // of another class throws ClassCastException rather than the missing-view error.
      return new ListItemSubTaskDetailBinding((FrameLayout) rootView, btnSetTimeSubTaskItem,
          btnUnsetTime, containerReminder, headerContainerReminder, reminderImv,
          subTaskDetailPosTv, subTaskDetailTitleTv, subTaskItemReminderContainer,
          subTaskItemTimeTextView, subTaskItemTitleContainer, subTaskTimerContainer, swReminder,
          timePickerSubTask, tvReminder);
    }
    // This point is reached only through a break. The message is built from the resource name,
    // such as the entry for sw_reminder, so the failing id is readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
