/*
 * Binds the layout_recurring_monthly layout, holding a day selector container, a NumberPicker and
 * two labels in public final fields next to its ConstraintLayout root. It is reached from inflate
 * or, for the included monthly section, from LayoutRecurringBinding.bind. bind resolves the four
 * views in order and builds the binding only when none is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class LayoutRecurringMonthlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerMonthDaySelector;

  @NonNull
  public final NumberPicker npMonthlyRepetitionMonth;

  @NonNull
  public final TextView tvLabelMonthlyRepetitionEvery;

  @NonNull
  public final TextView tvLabelMonthlyRepetitionMonth;

  private LayoutRecurringMonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerMonthDaySelector,
      @NonNull NumberPicker npMonthlyRepetitionMonth,
      @NonNull TextView tvLabelMonthlyRepetitionEvery,
      @NonNull TextView tvLabelMonthlyRepetitionMonth) {
    this.rootView = rootView;
    this.containerMonthDaySelector = containerMonthDaySelector;
    this.npMonthlyRepetitionMonth = npMonthlyRepetitionMonth;
    this.tvLabelMonthlyRepetitionEvery = tvLabelMonthlyRepetitionEvery;
    this.tvLabelMonthlyRepetitionMonth = tvLabelMonthlyRepetitionMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static LayoutRecurringMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the layout root is returned for bind, then
   * adds it to parent itself; a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static LayoutRecurringMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recurring_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds all four IDs; its own ID is not
   * searched.
   */
  @NonNull
  public static LayoutRecurringMonthlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the lookup in progress; if only tv_label_monthly_repetition_month is absent, the
      // first three views are found and the break leaves that ID for the message.
      id = R.id.container_month_day_selector;
      LinearLayout containerMonthDaySelector = ViewBindings.findChildViewById(rootView, id);
      if (containerMonthDaySelector == null) {
        break missingId;
      }

      id = R.id.np_monthly_repetition_month;
      NumberPicker npMonthlyRepetitionMonth = ViewBindings.findChildViewById(rootView, id);
      if (npMonthlyRepetitionMonth == null) {
        break missingId;
      }

      id = R.id.tv_label_monthly_repetition_every;
      TextView tvLabelMonthlyRepetitionEvery = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMonthlyRepetitionEvery == null) {
        break missingId;
      }

      id = R.id.tv_label_monthly_repetition_month;
      TextView tvLabelMonthlyRepetitionMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMonthlyRepetitionMonth == null) {
        break missingId;
      }

      // The cast throws a ClassCastException for a root of another type.
      return new LayoutRecurringMonthlyBinding((ConstraintLayout) rootView, containerMonthDaySelector,
          npMonthlyRepetitionMonth, tvLabelMonthlyRepetitionEvery, tvLabelMonthlyRepetitionMonth);
    }
    // The failing integer ID becomes a readable resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
