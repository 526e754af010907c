/*
 * Binds the fragment_habit_track_dialog layout, a NestedScrollView root holding eleven required
 * views: a CircleSeekBar, two ConstraintLayout containers, six TextViews, an EditText and a
 * FloatingActionButton. inflate creates the view tree and passes its root to bind. bind resolves
 * each id in sequence and constructs the instance only after all eleven are found. The first id
 * that cannot be found stops the sequence, and its resource name goes into a NullPointerException,
 * so a returned binding never has a null field. Reading or writing the views is left to callers.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.main.habits.tracking.trackhabit.CircleSeekBar;

public final class FragmentHabitTrackDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * If the view at action_track_habit is of a class other than CircleSeekBar, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CircleSeekBar actionTrackHabit;

  /**
   * One of two ConstraintLayout containers; trackHabitTextContainer is the other, and each is
   * found by its own id.
   */
  @NonNull
  public final ConstraintLayout habitTrackContainer;

  @NonNull
  public final TextView labelCountTrackHabit;

  @NonNull
  public final TextView labelDateTrackHabit;

  @NonNull
  public final TextView labelDifferenceTrackHabit;

  @NonNull
  public final TextView labelNameTrackHabit;

  @NonNull
  public final TextView labelOfTrackHabit;

  @NonNull
  public final TextView labelResetTrackHabit;

  /**
   * Despite the label prefix, this is an EditText, so its content can be edited by the user.
   */
  @NonNull
  public final EditText labelValueTrackHabit;

  @NonNull
  public final ConstraintLayout trackHabitTextContainer;

  /**
   * A FloatingActionButton from the Material components library.
   */
  @NonNull
  public final FloatingActionButton trackingHistoryDialogBtnCancel;

  private FragmentHabitTrackDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleSeekBar actionTrackHabit, @NonNull ConstraintLayout habitTrackContainer,
      @NonNull TextView labelCountTrackHabit, @NonNull TextView labelDateTrackHabit,
      @NonNull TextView labelDifferenceTrackHabit, @NonNull TextView labelNameTrackHabit,
      @NonNull TextView labelOfTrackHabit, @NonNull TextView labelResetTrackHabit,
      @NonNull EditText labelValueTrackHabit, @NonNull ConstraintLayout trackHabitTextContainer,
      @NonNull FloatingActionButton trackingHistoryDialogBtnCancel) {
    this.rootView = rootView;
    this.actionTrackHabit = actionTrackHabit;
    this.habitTrackContainer = habitTrackContainer;
    this.labelCountTrackHabit = labelCountTrackHabit;
    this.labelDateTrackHabit = labelDateTrackHabit;
    this.labelDifferenceTrackHabit = labelDifferenceTrackHabit;
    this.labelNameTrackHabit = labelNameTrackHabit;
    this.labelOfTrackHabit = labelOfTrackHabit;
    this.labelResetTrackHabit = labelResetTrackHabit;
    this.labelValueTrackHabit = labelValueTrackHabit;
    this.trackHabitTextContainer = trackHabitTextContainer;
    this.trackingHistoryDialogBtnCancel = trackingHistoryDialogBtnCancel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitTrackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitTrackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets bind run first; attachToParent true then
    // adds the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_habit_track_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitTrackDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the first view that was not found.
    int id;
    // The eleven lookups run in field order; with label_date_track_habit and
    // label_reset_track_habit both missing, the message names label_date_track_habit because it is
    // checked earlier.
    missingId: {
      id = R.id.action_track_habit;
      // Each lookup's result type comes from the variable it is assigned to, so a view of a
      // different class at this id fails with ClassCastException rather than being reported as
      // missing.
      CircleSeekBar actionTrackHabit = ViewBindings.findChildViewById(rootView, id);
      if (actionTrackHabit == null) {
        break missingId;
      }

      id = R.id.habit_track_container;
      ConstraintLayout habitTrackContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitTrackContainer == null) {
        break missingId;
      }

      id = R.id.label_count_track_habit;
      TextView labelCountTrackHabit = ViewBindings.findChildViewById(rootView, id);
      if (labelCountTrackHabit == null) {
        break missingId;
      }

      id = R.id.label_date_track_habit;
      TextView labelDateTrackHabit = ViewBindings.findChildViewById(rootView, id);
      if (labelDateTrackHabit == null) {
        break missingId;
      }

      id = R.id.label_difference_track_habit;
      TextView labelDifferenceTrackHabit = ViewBindings.findChildViewById(rootView, id);
      if (labelDifferenceTrackHabit == null) {
        break missingId;
      }

      id = R.id.label_name_track_habit;
      TextView labelNameTrackHabit = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTrackHabit == null) {
        break missingId;
      }

      id = R.id.label_of_track_habit;
      TextView labelOfTrackHabit = ViewBindings.findChildViewById(rootView, id);
      if (labelOfTrackHabit == null) {
        break missingId;
      }

      id = R.id.label_reset_track_habit;
      TextView labelResetTrackHabit = ViewBindings.findChildViewById(rootView, id);
      if (labelResetTrackHabit == null) {
        break missingId;
      }

      id = R.id.label_value_track_habit;
      // EditText is a TextView subclass, but a plain TextView at this id would fail the cast to
      // EditText.
      EditText labelValueTrackHabit = ViewBindings.findChildViewById(rootView, id);
      if (labelValueTrackHabit == null) {
        break missingId;
      }

      id = R.id.track_habit_text_container;
      ConstraintLayout trackHabitTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackHabitTextContainer == null) {
        break missingId;
      }

      id = R.id.tracking_history_dialog_btn_cancel;
      FloatingActionButton trackingHistoryDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryDialogBtnCancel == null) {
        break missingId;
      }

      // The root itself must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentHabitTrackDialogBinding((NestedScrollView) rootView, actionTrackHabit,
          habitTrackContainer, labelCountTrackHabit, labelDateTrackHabit, labelDifferenceTrackHabit,
          labelNameTrackHabit, labelOfTrackHabit, labelResetTrackHabit, labelValueTrackHabit,
          trackHabitTextContainer, trackingHistoryDialogBtnCancel);
    }
    // The resource name turns the numeric id into a readable identifier for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
