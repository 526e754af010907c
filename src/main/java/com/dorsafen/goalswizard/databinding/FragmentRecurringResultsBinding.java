/*
 * Binds fragment_recurring_results to a holder of its root LinearLayout, three period labels, a
 * ProgressBar and a RecyclerView. inflate builds the tree and calls bind, which checks the five
 * children in a fixed order. bind either returns a holder whose fields are all set or throws,
 * naming the first absent id. Callers use getRoot as the displayed view and reach the children
 * through the public final fields.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binds fragment_recurring_results: the period tabs and the results of the recurring activities with a target.
 */
public final class FragmentRecurringResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The week, month and year labels are three separate fields, and nothing here ties them
   * together, so any switching between periods is done by the code that uses this holder.
   */
  @NonNull
  public final TextView recurringResultsLastWeek;

  @NonNull
  public final TextView recurringResultsLastMonth;

  @NonNull
  public final TextView recurringResultsLastYear;

  @NonNull
  public final ProgressBar recurringResultProgressBar;

  @NonNull
  public final RecyclerView recurringResultsRecyclerView;

  /**
   * Private, and bind is the only caller, so every holder has all five views non-null.
   */
  private FragmentRecurringResultsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recurringResultsLastWeek,
      @NonNull TextView recurringResultsLastMonth,
      @NonNull TextView recurringResultsLastYear,
      @NonNull ProgressBar recurringResultProgressBar,
      @NonNull RecyclerView recurringResultsRecyclerView) {
    this.rootView = rootView;
    this.recurringResultsLastWeek = recurringResultsLastWeek;
    this.recurringResultsLastMonth = recurringResultsLastMonth;
    this.recurringResultsLastYear = recurringResultsLastYear;
    this.recurringResultProgressBar = recurringResultProgressBar;
    this.recurringResultsRecyclerView = recurringResultsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecurringResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecurringResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever attachToParent is, so the only attach is the
    // addView below and it never happens twice; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_recurring_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecurringResultsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, if recurring_results_last_month is absent, id is R.id.recurring_results_last_month
    // when the block is left, and the later lookups are skipped.
    missingId: {
      id = R.id.recurring_results_last_week;
      TextView recurringResultsLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsLastWeek == null) {
        break missingId;
      }

      id = R.id.recurring_results_last_month;
      TextView recurringResultsLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsLastMonth == null) {
        break missingId;
      }

      id = R.id.recurring_results_last_year;
      TextView recurringResultsLastYear = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsLastYear == null) {
        break missingId;
      }

      id = R.id.recurring_result_progress_bar;
      ProgressBar recurringResultProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultProgressBar == null) {
        break missingId;
      }

      id = R.id.recurring_results_recycler_view;
      RecyclerView recurringResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsRecyclerView == null) {
        break missingId;
      }

      return new FragmentRecurringResultsBinding((LinearLayout) rootView, recurringResultsLastWeek, recurringResultsLastMonth, recurringResultsLastYear, recurringResultProgressBar, recurringResultsRecyclerView);
    }
    // Builds the message from the full resource name of that id and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
