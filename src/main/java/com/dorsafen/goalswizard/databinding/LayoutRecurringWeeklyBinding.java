/*
 * Gives typed access to the weekly recurrence form: a number picker and the label next to it.
 * inflate builds the tree from layout_recurring_weekly and passes it to bind. bind returns a
 * holder only when both children are found below the root; otherwise it throws, naming the missing
 * id. Callers then reach the picker and the label through the public fields.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binds layout_recurring_weekly: the number of days per period of weeks ("PerWeek") and its label.
 */
public final class LayoutRecurringWeeklyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npWeeklyRepetition;

  @NonNull
  public final TextView tvLabelWeeklyRepetition;

  /**
   * Private, so both views are known to be non-null once an instance exists.
   */
  private LayoutRecurringWeeklyBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npWeeklyRepetition,
      @NonNull TextView tvLabelWeeklyRepetition) {
    this.rootView = rootView;
    this.npWeeklyRepetition = npWeeklyRepetition;
    this.tvLabelWeeklyRepetition = tvLabelWeeklyRepetition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecurringWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecurringWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; the flag is applied by hand below, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_recurring_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecurringWeeklyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The picker is looked up first, so if both views are missing, the message names
      // np_weekly_repetition.
      id = R.id.np_weekly_repetition;
      NumberPicker npWeeklyRepetition = ViewBindings.findChildViewById(rootView, id);
      if (npWeeklyRepetition == null) {
        break missingId;
      }

      id = R.id.tv_label_weekly_repetition;
      TextView tvLabelWeeklyRepetition = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWeeklyRepetition == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutRecurringWeeklyBinding((LinearLayout) rootView, npWeeklyRepetition, tvLabelWeeklyRepetition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
