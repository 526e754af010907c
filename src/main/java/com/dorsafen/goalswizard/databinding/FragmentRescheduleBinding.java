/*
 * Gives typed access to the views of the fragment_reschedule layout, whose root is a ScrollView.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind, and both paths end in bind. bind looks up twenty-two child ids in a fixed
 * order and throws on the first one that is absent. Only bind calls the private constructor, so
 * every instance holds non-null references. The included one-time section is exposed as a nested
 * OneTimeBinding rather than as a raw view, and the binding holds no other state.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.widgets.LCollapsingLayout;

public final class FragmentRescheduleBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the ScrollView that bind casts the
   * root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUnsetTime;

  @NonNull
  public final ConstraintLayout containerReminder;

  @NonNull
  public final LCollapsingLayout containerRepetition;

  @NonNull
  public final LCollapsingLayout containerTime;

  @NonNull
  public final ConstraintLayout contentContainerReminder;

  @NonNull
  public final LinearLayout contentContainerRepetition;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final LinearLayout headerContainerAlarm;

  @NonNull
  public final LinearLayout headerContainerReminder;

  /**
   * Not a view: the layout found under in_one_time is wrapped by OneTimeBinding.bind, so its
   * children are reached through this nested binding.
   */
  @NonNull
  public final OneTimeBinding inOneTime;

  @NonNull
  public final NumberPicker npAlarmHours;

  @NonNull
  public final NumberPicker npAlarmMinutes;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final SwitchCompat swReminder;

  @NonNull
  public final TimePicker tpTime;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvLabelAlarm;

  @NonNull
  public final TextView tvLabelAlarmHours;

  @NonNull
  public final TextView tvLabelAlarmMinutes;

  @NonNull
  public final TextView tvReminder;

  /**
   * Only stores references, each of which bind has already checked for null; the private access
   * leaves bind as the sole way to build an instance.
   */
  private FragmentRescheduleBinding(@NonNull ScrollView rootView, @NonNull Button btnUnsetTime,
      @NonNull ConstraintLayout containerReminder,
      @NonNull LCollapsingLayout containerRepetition, @NonNull LCollapsingLayout containerTime,
      @NonNull ConstraintLayout contentContainerReminder,
      @NonNull LinearLayout contentContainerRepetition, @NonNull View divider,
      @NonNull EditText etName, @NonNull EditText etNote,
      @NonNull LinearLayout headerContainerAlarm,
      @NonNull LinearLayout headerContainerReminder, @NonNull OneTimeBinding inOneTime,
      @NonNull NumberPicker npAlarmHours, @NonNull NumberPicker npAlarmMinutes,
      @NonNull ConstraintLayout rootContainer, @NonNull SwitchCompat swReminder,
      @NonNull TimePicker tpTime, @NonNull TextView tvAlarm, @NonNull TextView tvLabelAlarm,
      @NonNull TextView tvLabelAlarmHours, @NonNull TextView tvLabelAlarmMinutes,
      @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.btnUnsetTime = btnUnsetTime;
    this.containerReminder = containerReminder;
    this.containerRepetition = containerRepetition;
    this.containerTime = containerTime;
    this.contentContainerReminder = contentContainerReminder;
    this.contentContainerRepetition = contentContainerRepetition;
    this.divider = divider;
    this.etName = etName;
    this.etNote = etNote;
    this.headerContainerAlarm = headerContainerAlarm;
    this.headerContainerReminder = headerContainerReminder;
    this.inOneTime = inOneTime;
    this.npAlarmHours = npAlarmHours;
    this.npAlarmMinutes = npAlarmMinutes;
    this.rootContainer = rootContainer;
    this.swReminder = swReminder;
    this.tpTime = tpTime;
    this.tvAlarm = tvAlarm;
    this.tvLabelAlarm = tvLabelAlarm;
    this.tvLabelAlarmHours = tvLabelAlarmHours;
    this.tvLabelAlarmMinutes = tvLabelAlarmMinutes;
    this.tvReminder = tvReminder;
  }

  /**
   * Returns the outermost view of the layout, the same object that was passed to bind, which is
   * what a fragment hands back as its content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static FragmentRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. attachToRoot
    // stays false so that the returned view is the layout's own root rather than the parent, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_reschedule, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched among the views below rootView with ViewBindings.findChildViewById, and a
   * null result stops the remaining lookups. For example, with both et_name and tp_time absent,
   * the break happens at et_name, so tp_time is never looked up and only et_name is reported.
   */
  @NonNull
  public static FragmentRescheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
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

      id = R.id.container_repetition;
      LCollapsingLayout containerRepetition = ViewBindings.findChildViewById(rootView, id);
      if (containerRepetition == null) {
        break missingId;
      }

      id = R.id.container_time;
      LCollapsingLayout containerTime = ViewBindings.findChildViewById(rootView, id);
      if (containerTime == null) {
        break missingId;
      }

      id = R.id.content_container_reminder;
      ConstraintLayout contentContainerReminder = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerReminder == null) {
        break missingId;
      }

      id = R.id.content_container_repetition;
      LinearLayout contentContainerRepetition = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerRepetition == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.header_container_alarm;
      LinearLayout headerContainerAlarm = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerAlarm == null) {
        break missingId;
      }

      id = R.id.header_container_reminder;
      LinearLayout headerContainerReminder = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerReminder == null) {
        break missingId;
      }

      id = R.id.in_one_time;
      // Looked up as a plain View, because the constructor takes the nested binding built from it
      // rather than the view itself.
      View inOneTime = ViewBindings.findChildViewById(rootView, id);
      if (inOneTime == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included layout gets bound even when a later id
      // turns out to be missing; in that case the nested binding is simply dropped.
      OneTimeBinding binding_inOneTime = OneTimeBinding.bind(inOneTime);

      id = R.id.np_alarm_hours;
      NumberPicker npAlarmHours = ViewBindings.findChildViewById(rootView, id);
      if (npAlarmHours == null) {
        break missingId;
      }

      id = R.id.np_alarm_minutes;
      NumberPicker npAlarmMinutes = ViewBindings.findChildViewById(rootView, id);
      if (npAlarmMinutes == null) {
        break missingId;
      }

      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.sw_reminder;
      SwitchCompat swReminder = ViewBindings.findChildViewById(rootView, id);
      if (swReminder == null) {
        break missingId;
      }

      id = R.id.tp_time;
      TimePicker tpTime = ViewBindings.findChildViewById(rootView, id);
      if (tpTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_label_alarm;
      TextView tvLabelAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlarm == null) {
        break missingId;
      }

      id = R.id.tv_label_alarm_hours;
      TextView tvLabelAlarmHours = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlarmHours == null) {
        break missingId;
      }

      id = R.id.tv_label_alarm_minutes;
      TextView tvLabelAlarmMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlarmMinutes == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast assumes the root is a
      // ScrollView and throws ClassCastException for a view of any other type.
      return new FragmentRescheduleBinding((ScrollView) rootView, btnUnsetTime, containerReminder,
          containerRepetition, containerTime, contentContainerReminder, contentContainerRepetition,
          divider, etName, etNote, headerContainerAlarm, headerContainerReminder, binding_inOneTime,
          npAlarmHours, npAlarmMinutes, rootContainer, swReminder, tpTime, tvAlarm, tvLabelAlarm,
          tvLabelAlarmHours, tvLabelAlarmMinutes, tvReminder);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception; it propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
