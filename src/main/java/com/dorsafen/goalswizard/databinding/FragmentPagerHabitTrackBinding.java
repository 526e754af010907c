/*
 * Gives typed access to the views of the habit-tracking pager page, whose root is a
 * NestedScrollView holding a CircleSeekBar, seven TextViews, one EditText and two ConstraintLayout
 * containers. Either inflate overload builds the tree and passes it to bind, which resolves each
 * id in declaration order. Success returns an instance whose eleven public fields are all
 * non-null. The first missing id ends the lookups and raises an exception naming it.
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

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.main.habits.tracking.trackhabit.CircleSeekBar;

public final class FragmentPagerHabitTrackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as the app's own CircleSeekBar, so the layout must declare that class for this id or the
   * assignment in bind fails.
   */
  @NonNull
  public final CircleSeekBar actionTrackHabit;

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

  @NonNull
  public final TextView labelTrackingHistoryTrackHabit;

  /**
   * The only field typed EditText, so it is the one field here that exposes editable input.
   */
  @NonNull
  public final EditText labelValueTrackHabit;

  @NonNull
  public final ConstraintLayout trackHabitTextContainer;

  /**
   * Private constructor: instances exist only through bind, which has already checked every
   * argument for null.
   */
  private FragmentPagerHabitTrackBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleSeekBar actionTrackHabit, @NonNull ConstraintLayout habitTrackContainer,
      @NonNull TextView labelCountTrackHabit, @NonNull TextView labelDateTrackHabit,
      @NonNull TextView labelDifferenceTrackHabit, @NonNull TextView labelNameTrackHabit,
      @NonNull TextView labelOfTrackHabit, @NonNull TextView labelResetTrackHabit,
      @NonNull TextView labelTrackingHistoryTrackHabit, @NonNull EditText labelValueTrackHabit,
      @NonNull ConstraintLayout trackHabitTextContainer) {
    this.rootView = rootView;
    this.actionTrackHabit = actionTrackHabit;
    this.habitTrackContainer = habitTrackContainer;
    this.labelCountTrackHabit = labelCountTrackHabit;
    this.labelDateTrackHabit = labelDateTrackHabit;
    this.labelDifferenceTrackHabit = labelDifferenceTrackHabit;
    this.labelNameTrackHabit = labelNameTrackHabit;
    this.labelOfTrackHabit = labelOfTrackHabit;
    this.labelResetTrackHabit = labelResetTrackHabit;
    this.labelTrackingHistoryTrackHabit = labelTrackingHistoryTrackHabit;
    this.labelValueTrackHabit = labelValueTrackHabit;
    this.trackHabitTextContainer = trackHabitTextContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerHabitTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller is responsible for placing getRoot() in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerHabitTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.fragment_pager_habit_track, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerHabitTrackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message names the first missing view.
    int id;
    // Each failed check breaks out of this block, skipping the return below and leaving id set to
    // the view that was not found; later lookups are not attempted.
    missingId: {
      id = R.id.action_track_habit;
      // findChildViewById searches rootView's descendants and returns null on no match. The
      // generic result is cast on assignment, so a differently typed view with this id throws
      // ClassCastException.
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

      id = R.id.label_tracking_history_track_habit;
      TextView labelTrackingHistoryTrackHabit = ViewBindings.findChildViewById(rootView, id);
      if (labelTrackingHistoryTrackHabit == null) {
        break missingId;
      }

      id = R.id.label_value_track_habit;
      EditText labelValueTrackHabit = ViewBindings.findChildViewById(rootView, id);
      if (labelValueTrackHabit == null) {
        break missingId;
      }

      id = R.id.track_habit_text_container;
      ConstraintLayout trackHabitTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackHabitTextContainer == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; other root types throw
      // ClassCastException.
      return new FragmentPagerHabitTrackBinding((NestedScrollView) rootView, actionTrackHabit,
          habitTrackContainer, labelCountTrackHabit, labelDateTrackHabit,
          labelDifferenceTrackHabit, labelNameTrackHabit, labelOfTrackHabit, labelResetTrackHabit,
          labelTrackingHistoryTrackHabit, labelValueTrackHabit, trackHabitTextContainer);
    }
    // Example: with everything up to label_reset_track_habit found but
    // label_tracking_history_track_habit missing, the ninth lookup breaks out and id is
    // R.id.label_tracking_history_track_habit. getResourceName turns that id into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
