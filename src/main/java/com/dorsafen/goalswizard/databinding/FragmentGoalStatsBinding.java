/*
 * Gives typed references to four views of the goal stats layout under a ConstraintLayout root: a
 * tab layout, a progress bar, a nested scroll view and a list. Both inflate overloads inflate
 * R.layout.fragment_goal_stats and pass the result to bind. bind looks the four views up in order
 * and throws, naming the first one it cannot find.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorsafen.goalswizard.R;

public final class FragmentGoalStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout goalStatsTabLayout;

  @NonNull
  public final ProgressBar loadGoalStatsPb;

  /**
   * Here the NestedScrollView is a child found by id, unlike the goal plan binding, where the
   * NestedScrollView is the root.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvGoalStats;

  private FragmentGoalStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout goalStatsTabLayout, @NonNull ProgressBar loadGoalStatsPb,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvGoalStats) {
    this.rootView = rootView;
    this.goalStatsTabLayout = goalStatsTabLayout;
    this.loadGoalStatsPb = loadGoalStatsPb;
    this.nestedScroll = nestedScroll;
    this.rvGoalStats = rvGoalStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so bind always receives this layout's own
    // root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_goal_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first absent id among goalStatsTabLayout,
   * loadGoalStatsPb, nested_scroll and rv_goal_stats, checked in that order. For example, with
   * only rv_goal_stats absent, the three earlier lookups succeed and the message names
   * rv_goal_stats.
   */
  @NonNull
  public static FragmentGoalStatsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.goalStatsTabLayout;
      TabLayout goalStatsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalStatsTabLayout == null) {
        break missingId;
      }

      id = R.id.loadGoalStatsPb;
      ProgressBar loadGoalStatsPb = ViewBindings.findChildViewById(rootView, id);
      if (loadGoalStatsPb == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_goal_stats;
      RecyclerView rvGoalStats = ViewBindings.findChildViewById(rootView, id);
      if (rvGoalStats == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a root of
      // another type fails here with a ClassCastException.
      return new FragmentGoalStatsBinding((ConstraintLayout) rootView, goalStatsTabLayout,
          loadGoalStatsPb, nestedScroll, rvGoalStats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
