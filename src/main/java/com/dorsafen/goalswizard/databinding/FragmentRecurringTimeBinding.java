/*
 * Binds fragment_recurring_time to a holder of its root LinearLayout, three period labels, a
 * ProgressBar and a RecyclerView. inflate creates the tree from the layout and passes it to bind,
 * which finds the five children by id in a fixed order. Either every field is filled with a
 * non-null view, or bind throws, naming the first id it could not find.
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
 * Binds fragment_recurring_time: the period tabs and the time spent on each recurring activity.
 */
public final class FragmentRecurringTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recurringTimeLastWeek;

  @NonNull
  public final TextView recurringTimeLastMonth;

  @NonNull
  public final TextView recurringTimeLastYear;

  @NonNull
  public final ProgressBar recurringTimeProgressBar;

  @NonNull
  public final RecyclerView recurringTimeRecyclerView;

  /**
   * Only bind constructs this, so no holder ever exists with a missing child.
   */
  private FragmentRecurringTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recurringTimeLastWeek,
      @NonNull TextView recurringTimeLastMonth,
      @NonNull TextView recurringTimeLastYear,
      @NonNull ProgressBar recurringTimeProgressBar,
      @NonNull RecyclerView recurringTimeRecyclerView) {
    this.rootView = rootView;
    this.recurringTimeLastWeek = recurringTimeLastWeek;
    this.recurringTimeLastMonth = recurringTimeLastMonth;
    this.recurringTimeLastYear = recurringTimeLastYear;
    this.recurringTimeProgressBar = recurringTimeProgressBar;
    this.recurringTimeRecyclerView = recurringTimeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecurringTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or an attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecurringTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the attach is done once, by addView, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recurring_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecurringTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the failed view. For
    // example, with recurring_time_progress_bar absent, the three labels are found, the fourth
    // lookup returns null and the message names recurring_time_progress_bar.
    missingId: {
      id = R.id.recurring_time_last_week;
      TextView recurringTimeLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeLastWeek == null) {
        break missingId;
      }

      id = R.id.recurring_time_last_month;
      TextView recurringTimeLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeLastMonth == null) {
        break missingId;
      }

      id = R.id.recurring_time_last_year;
      TextView recurringTimeLastYear = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeLastYear == null) {
        break missingId;
      }

      id = R.id.recurring_time_progress_bar;
      ProgressBar recurringTimeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeProgressBar == null) {
        break missingId;
      }

      id = R.id.recurring_time_recycler_view;
      RecyclerView recurringTimeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeRecyclerView == null) {
        break missingId;
      }

      return new FragmentRecurringTimeBinding((LinearLayout) rootView, recurringTimeLastWeek, recurringTimeLastMonth, recurringTimeLastYear, recurringTimeProgressBar, recurringTimeRecyclerView);
    }
    // Reached only through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
