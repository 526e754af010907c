/*
 * Binds fragment_recurring_stats_sw_gw to a holder of its root LinearLayout and nine child views:
 * three period labels, an overall performance container, a percent text, two ProgressBars, a
 * NestedScrollView and a RecyclerView. inflate creates the tree and calls bind, which resolves the
 * children by id in a fixed order. The holder is returned only when all nine are found; otherwise
 * bind throws with the name of the first missing id. Callers then read the public final fields and
 * use getRoot as the view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binds fragment_recurring_stats_sw_gw: the period tabs, the overall performance and the list of recurring activities.
 */
public final class FragmentRecurringStatsSwGwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recurringStatsLastWeek;

  @NonNull
  public final TextView recurringStatsLastMonth;

  @NonNull
  public final TextView recurringStatsLastYear;

  /**
   * overallPerformanceContainer, tvPercent and progress are separate lookups from the root, and
   * nothing here requires the latter two to sit inside the container.
   */
  @NonNull
  public final LinearLayout overallPerformanceContainer;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ProgressBar progress;

  /**
   * There are two ProgressBar fields, progress and recurringStatsProgressBar, bound to different
   * ids, so they are not interchangeable.
   */
  @NonNull
  public final ProgressBar recurringStatsProgressBar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recurringStatsRecyclerView;

  /**
   * The ten arguments come in field order; bind is the only caller and passes only non-null views.
   */
  private FragmentRecurringStatsSwGwBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recurringStatsLastWeek,
      @NonNull TextView recurringStatsLastMonth,
      @NonNull TextView recurringStatsLastYear,
      @NonNull LinearLayout overallPerformanceContainer,
      @NonNull TextView tvPercent,
      @NonNull ProgressBar progress,
      @NonNull ProgressBar recurringStatsProgressBar,
      @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recurringStatsRecyclerView) {
    this.rootView = rootView;
    this.recurringStatsLastWeek = recurringStatsLastWeek;
    this.recurringStatsLastMonth = recurringStatsLastMonth;
    this.recurringStatsLastYear = recurringStatsLastYear;
    this.overallPerformanceContainer = overallPerformanceContainer;
    this.tvPercent = tvPercent;
    this.progress = progress;
    this.recurringStatsProgressBar = recurringStatsProgressBar;
    this.nestedScroll = nestedScroll;
    this.recurringStatsRecyclerView = recurringStatsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecurringStatsSwGwBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecurringStatsSwGwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_recurring_stats_sw_gw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecurringStatsSwGwBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, leaving its id in id. For example, if
    // tv_percent and nested_scroll are both missing, the three labels and the container are found,
    // tv_percent fails and the message names tv_percent; nested_scroll is never checked.
    missingId: {
      id = R.id.recurring_stats_last_week;
      TextView recurringStatsLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (recurringStatsLastWeek == null) {
        break missingId;
      }

      id = R.id.recurring_stats_last_month;
      TextView recurringStatsLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (recurringStatsLastMonth == null) {
        break missingId;
      }

      id = R.id.recurring_stats_last_year;
      TextView recurringStatsLastYear = ViewBindings.findChildViewById(rootView, id);
      if (recurringStatsLastYear == null) {
        break missingId;
      }

      id = R.id.overall_performance_container;
      LinearLayout overallPerformanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (overallPerformanceContainer == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recurring_stats_progress_bar;
      ProgressBar recurringStatsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recurringStatsProgressBar == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recurring_stats_recycler_view;
      RecyclerView recurringStatsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recurringStatsRecyclerView == null) {
        break missingId;
      }

      return new FragmentRecurringStatsSwGwBinding((LinearLayout) rootView, recurringStatsLastWeek, recurringStatsLastMonth, recurringStatsLastYear, overallPerformanceContainer, tvPercent, progress, recurringStatsProgressBar, nestedScroll, recurringStatsRecyclerView);
    }
    // getResourceName gives the full resource name of the missing id, which is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
