/*
 * Wraps the list_item_sub_routine_detail layout, whose root is a FrameLayout, in twelve public
 * final fields: two buttons, two number pickers, an editable title, several labels and four
 * ConstraintLayout containers. Callers get an instance from inflate, which inflates and then
 * delegates to bind, or from bind directly on a view that is already inflated. bind resolves every
 * field by id before the constructor runs, so a built instance never holds a null view. A single
 * absent id aborts the whole binding.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemSubRoutineDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSetDurationSubRoutineItem;

  @NonNull
  public final Button btnUnsetDuration;

  /**
   * The hours and minutes pickers are two separate NumberPicker views; nothing here sets their
   * range or value, only their lookup.
   */
  @NonNull
  public final NumberPicker npDurationHours;

  @NonNull
  public final NumberPicker npDurationMinutes;

  @NonNull
  public final ConstraintLayout subRoutineDurationContainer;

  @NonNull
  public final TextView subRoutineItemDurationTextView;

  @NonNull
  public final TextView subTaskDetailPosTv;

  /**
   * Declared as EditText rather than TextView, so callers can read the typed title back with
   * getText().
   */
  @NonNull
  public final EditText subTaskDetailTitleTv;

  @NonNull
  public final ConstraintLayout subTaskItemTitleContainer;

  @NonNull
  public final ConstraintLayout subTaskTimerContainer;

  @NonNull
  public final TextView tvLabelDurationHours;

  @NonNull
  public final TextView tvLabelDurationMinutes;

  private ListItemSubRoutineDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSetDurationSubRoutineItem, @NonNull Button btnUnsetDuration,
      @NonNull NumberPicker npDurationHours, @NonNull NumberPicker npDurationMinutes,
      @NonNull ConstraintLayout subRoutineDurationContainer,
      @NonNull TextView subRoutineItemDurationTextView, @NonNull TextView subTaskDetailPosTv,
      @NonNull EditText subTaskDetailTitleTv,
      @NonNull ConstraintLayout subTaskItemTitleContainer,
      @NonNull ConstraintLayout subTaskTimerContainer, @NonNull TextView tvLabelDurationHours,
      @NonNull TextView tvLabelDurationMinutes) {
    this.rootView = rootView;
    this.btnSetDurationSubRoutineItem = btnSetDurationSubRoutineItem;
    this.btnUnsetDuration = btnUnsetDuration;
    this.npDurationHours = npDurationHours;
    this.npDurationMinutes = npDurationMinutes;
    this.subRoutineDurationContainer = subRoutineDurationContainer;
    this.subRoutineItemDurationTextView = subRoutineItemDurationTextView;
    this.subTaskDetailPosTv = subTaskDetailPosTv;
    this.subTaskDetailTitleTv = subTaskDetailTitleTv;
    this.subTaskItemTitleContainer = subTaskItemTitleContainer;
    this.subTaskTimerContainer = subTaskTimerContainer;
    this.tvLabelDurationHours = tvLabelDurationHours;
    this.tvLabelDurationMinutes = tvLabelDurationMinutes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubRoutineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload builds a detached item; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubRoutineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get layout params sized for that parent without
    // being attached yet. Attaching happens only through addView below, and only when
    // attachToParent is true; a null parent with true fails there.
    View root = inflater.inflate(R.layout.list_item_sub_routine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubRoutineDetailBinding bind(@NonNull View rootView) {
    // `id` holds the first required view that is missing, for the error message.
    int id;
    // The labelled block is a single exit point for every failed lookup. Each null check breaks to
    // the code after the block, where id still holds the id that was just searched for. The order
    // of lookups therefore decides which id is reported when several are missing.
    missingId: {
      id = R.id.btn_set_duration_sub_routine_item;
      Button btnSetDurationSubRoutineItem = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDurationSubRoutineItem == null) {
        break missingId;
      }

      id = R.id.btn_unset_duration;
      Button btnUnsetDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsetDuration == null) {
        break missingId;
      }

      id = R.id.np_duration_hours;
      NumberPicker npDurationHours = ViewBindings.findChildViewById(rootView, id);
      if (npDurationHours == null) {
        break missingId;
      }

      id = R.id.np_duration_minutes;
      NumberPicker npDurationMinutes = ViewBindings.findChildViewById(rootView, id);
      if (npDurationMinutes == null) {
        break missingId;
      }

      id = R.id.sub_routine_duration_container;
      // The same lookup serves every view type. The assignment's declared type fixes the class
      // each found view is expected to be.
      ConstraintLayout subRoutineDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (subRoutineDurationContainer == null) {
        break missingId;
      }

      id = R.id.sub_routine_item_duration_text_view;
      TextView subRoutineItemDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (subRoutineItemDurationTextView == null) {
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

      id = R.id.tv_label_duration_hours;
      TextView tvLabelDurationHours = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDurationHours == null) {
        break missingId;
      }

      id = R.id.tv_label_duration_minutes;
      TextView tvLabelDurationMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDurationMinutes == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The FrameLayout cast adds
      // one more requirement: the view given to bind must itself be a FrameLayout.
      return new ListItemSubRoutineDetailBinding((FrameLayout) rootView,
          btnSetDurationSubRoutineItem, btnUnsetDuration, npDurationHours, npDurationMinutes,
          subRoutineDurationContainer, subRoutineItemDurationTextView, subTaskDetailPosTv,
          subTaskDetailTitleTv, subTaskItemTitleContainer, subTaskTimerContainer,
          tvLabelDurationHours, tvLabelDurationMinutes);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as the layout's id name and not as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
