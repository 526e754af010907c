/*
 * Binds fragment_sub_routine_detail to a holder of its root LinearLayout and eleven child views:
 * the routine name text, a title EditText, create and set-time buttons, a time text, a duration
 * container, hour and minute NumberPickers with an hours label, an unset-duration button and a
 * RecyclerView. inflate creates the tree and hands it to bind, which resolves the children by id
 * in field order. Either all eleven are found and a holder is returned, or bind throws with the
 * name of the first missing id. Callers read the public final fields and show getRoot.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binds fragment_sub_routine_detail: the routine name, the field and duration of a new sub-routine, and the list of sub-routines.
 */
public final class FragmentSubRoutineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subRoutineDetailTaskName;

  /**
   * The EditText id, sub_task_detail_title_e_t, is the same one that FragmentSubTaskDetailBinding
   * binds; each holder looks it up under its own root, so each finds the view in its own layout.
   */
  @NonNull
  public final EditText subTaskDetailTitleET;

  @NonNull
  public final Button createSubTaskBtn;

  @NonNull
  public final Button btnSetTime;

  @NonNull
  public final TextView subTaskTimeTextView;

  @NonNull
  public final LinearLayout subRoutineDurationContainer;

  /**
   * npDurationHours and npDurationMinutes are plain NumberPickers with no range or value set here,
   * so any limits come from the layout or from the code using this holder.
   */
  @NonNull
  public final NumberPicker npDurationHours;

  @NonNull
  public final TextView tvLabelDurationHours;

  @NonNull
  public final NumberPicker npDurationMinutes;

  @NonNull
  public final Button btnUnsetDuration;

  @NonNull
  public final RecyclerView subRoutineDetailRV;

  /**
   * Eleven child arguments plus the root, in field order; bind is the only caller.
   */
  private FragmentSubRoutineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subRoutineDetailTaskName,
      @NonNull EditText subTaskDetailTitleET,
      @NonNull Button createSubTaskBtn,
      @NonNull Button btnSetTime,
      @NonNull TextView subTaskTimeTextView,
      @NonNull LinearLayout subRoutineDurationContainer,
      @NonNull NumberPicker npDurationHours,
      @NonNull TextView tvLabelDurationHours,
      @NonNull NumberPicker npDurationMinutes,
      @NonNull Button btnUnsetDuration,
      @NonNull RecyclerView subRoutineDetailRV) {
    this.rootView = rootView;
    this.subRoutineDetailTaskName = subRoutineDetailTaskName;
    this.subTaskDetailTitleET = subTaskDetailTitleET;
    this.createSubTaskBtn = createSubTaskBtn;
    this.btnSetTime = btnSetTime;
    this.subTaskTimeTextView = subTaskTimeTextView;
    this.subRoutineDurationContainer = subRoutineDurationContainer;
    this.npDurationHours = npDurationHours;
    this.tvLabelDurationHours = tvLabelDurationHours;
    this.npDurationMinutes = npDurationMinutes;
    this.btnUnsetDuration = btnUnsetDuration;
    this.subRoutineDetailRV = subRoutineDetailRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubRoutineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubRoutineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it does not attach; when asked, addView below does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_sub_routine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubRoutineDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so once one view is missing the later ones are
    // not searched. For example, if np_duration_minutes is absent, eight lookups succeed, the
    // ninth returns null and the message names np_duration_minutes.
    missingId: {
      id = R.id.sub_routine_detail_task_name;
      TextView subRoutineDetailTaskName = ViewBindings.findChildViewById(rootView, id);
      if (subRoutineDetailTaskName == null) {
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

      id = R.id.sub_routine_duration_container;
      LinearLayout subRoutineDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (subRoutineDurationContainer == null) {
        break missingId;
      }

      id = R.id.np_duration_hours;
      NumberPicker npDurationHours = ViewBindings.findChildViewById(rootView, id);
      if (npDurationHours == null) {
        break missingId;
      }

      id = R.id.tv_label_duration_hours;
      TextView tvLabelDurationHours = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDurationHours == null) {
        break missingId;
      }

      id = R.id.np_duration_minutes;
      NumberPicker npDurationMinutes = ViewBindings.findChildViewById(rootView, id);
      if (npDurationMinutes == null) {
        break missingId;
      }

      id = R.id.btn_unset_duration;
      Button btnUnsetDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsetDuration == null) {
        break missingId;
      }

      id = R.id.sub_routine_detail_r_v;
      RecyclerView subRoutineDetailRV = ViewBindings.findChildViewById(rootView, id);
      if (subRoutineDetailRV == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the cast needs the root to be a
      // LinearLayout.
      return new FragmentSubRoutineDetailBinding((LinearLayout) rootView, subRoutineDetailTaskName, subTaskDetailTitleET, createSubTaskBtn, btnSetTime, subTaskTimeTextView, subRoutineDurationContainer, npDurationHours, tvLabelDurationHours, npDurationMinutes, btnUnsetDuration, subRoutineDetailRV);
    }
    // The full resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
