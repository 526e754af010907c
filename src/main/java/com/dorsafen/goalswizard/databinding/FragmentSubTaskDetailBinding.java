/*
 * Binds fragment_sub_task_detail to a holder of its root LinearLayout and eleven child views: the
 * task name text, a title EditText, create and set-time buttons, a time text, a
 * SingleDateAndTimePicker, an unset-time button, a reminder container, an ImageView, a
 * SwitchCompat and a RecyclerView. inflate creates the tree and calls bind, which finds the
 * children by id in field order. bind returns a holder only when all eleven exist and otherwise
 * throws, naming the first missing id. Callers read the public final fields and use getRoot as the
 * view.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binds fragment_sub_task_detail: the task name, the field and time of a new sub-task, and the list of sub-tasks.
 */
public final class FragmentSubTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subTaskDetailTaskName;

  /**
   * The ids sub_task_detail_title_e_t, create_sub_task_btn, btn_set_time and
   * sub_task_time_text_view are also used by FragmentSubRoutineDetailBinding; each holder searches
   * only under its own root.
   */
  @NonNull
  public final EditText subTaskDetailTitleET;

  @NonNull
  public final Button createSubTaskBtn;

  @NonNull
  public final Button btnSetTime;

  @NonNull
  public final TextView subTaskTimeTextView;

  /**
   * The picker type comes from the singledateandtimepicker library, so the layout must declare
   * that class or a subclass for this id, because the generic result of findChildViewById is cast
   * to it when assigned.
   */
  @NonNull
  public final SingleDateAndTimePicker singleDayPickerSubTask;

  @NonNull
  public final Button btnUnsetTime;

  @NonNull
  public final LinearLayout subTaskReminderContainer;

  @NonNull
  public final ImageView reminderImv;

  @NonNull
  public final SwitchCompat swReminder;

  @NonNull
  public final RecyclerView subTaskDetailRV;

  /**
   * bind is the only caller and passes views it has already checked for null.
   */
  private FragmentSubTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subTaskDetailTaskName,
      @NonNull EditText subTaskDetailTitleET,
      @NonNull Button createSubTaskBtn,
      @NonNull Button btnSetTime,
      @NonNull TextView subTaskTimeTextView,
      @NonNull SingleDateAndTimePicker singleDayPickerSubTask,
      @NonNull Button btnUnsetTime,
      @NonNull LinearLayout subTaskReminderContainer,
      @NonNull ImageView reminderImv,
      @NonNull SwitchCompat swReminder,
      @NonNull RecyclerView subTaskDetailRV) {
    this.rootView = rootView;
    this.subTaskDetailTaskName = subTaskDetailTaskName;
    this.subTaskDetailTitleET = subTaskDetailTitleET;
    this.createSubTaskBtn = createSubTaskBtn;
    this.btnSetTime = btnSetTime;
    this.subTaskTimeTextView = subTaskTimeTextView;
    this.singleDayPickerSubTask = singleDayPickerSubTask;
    this.btnUnsetTime = btnUnsetTime;
    this.subTaskReminderContainer = subTaskReminderContainer;
    this.reminderImv = reminderImv;
    this.swReminder = swReminder;
    this.subTaskDetailRV = subTaskDetailRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; the addView below does it, and a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sub_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubTaskDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, with id left on that view. For example, if sw_reminder is
    // missing, the first nine views are found, the tenth fails, sub_task_detail_r_v is never
    // searched and the message names sw_reminder.
    missingId: {
      id = R.id.sub_task_detail_task_name;
      TextView subTaskDetailTaskName = ViewBindings.findChildViewById(rootView, id);
      if (subTaskDetailTaskName == null) {
        break missingId;
      }

      id = R.id.sub_task_detail_title_e_t;
      EditText subTaskDetailTitleET = ViewBindings.findChildViewById(rootView, id);
      if (subTaskDetailTitleET == null) {
        break missingId;
      }

      id = R.id.create_sub_task_btn;
      Button createSubTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (createSubTaskBtn == null) {
        break missingId;
      }

      id = R.id.btn_set_time;
      Button btnSetTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSetTime == null) {
        break missingId;
      }

      id = R.id.sub_task_time_text_view;
      TextView subTaskTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTaskTimeTextView == null) {
        break missingId;
      }

      id = R.id.single_day_picker_sub_task;
      SingleDateAndTimePicker singleDayPickerSubTask = ViewBindings.findChildViewById(rootView, id);
      if (singleDayPickerSubTask == null) {
        break missingId;
      }

      id = R.id.btn_unset_time;
      Button btnUnsetTime = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsetTime == null) {
        break missingId;
      }

      id = R.id.sub_task_reminder_container;
      LinearLayout subTaskReminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (subTaskReminderContainer == null) {
        break missingId;
      }

      id = R.id.reminder_imv;
      ImageView reminderImv = ViewBindings.findChildViewById(rootView, id);
      if (reminderImv == null) {
        break missingId;
      }

      id = R.id.sw_reminder;
      SwitchCompat swReminder = ViewBindings.findChildViewById(rootView, id);
      if (swReminder == null) {
        break missingId;
      }

      id = R.id.sub_task_detail_r_v;
      RecyclerView subTaskDetailRV = ViewBindings.findChildViewById(rootView, id);
      if (subTaskDetailRV == null) {
        break missingId;
      }

      // Constructed only when every lookup has succeeded; the cast requires the root to be a
      // LinearLayout.
      return new FragmentSubTaskDetailBinding((LinearLayout) rootView, subTaskDetailTaskName, subTaskDetailTitleET, createSubTaskBtn, btnSetTime, subTaskTimeTextView, singleDayPickerSubTask, btnUnsetTime, subTaskReminderContainer, reminderImv, swReminder, subTaskDetailRV);
    }
    // Reached only through a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
