/*
 * Binds fragment_recurring_stats to a holder of its root LinearLayout, a NestedScrollView and a
 * RecyclerView. inflate creates the tree, then bind locates both children by id; a missing child
 * stops binding with an exception that names it.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binds fragment_recurring_stats: the list of recurring activities with their stats, in a scroll view.
 */
public final class FragmentRecurringStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvRecurringStats;

  /**
   * Called only from bind, once both lookups have succeeded.
   */
  private FragmentRecurringStatsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvRecurringStats) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.rvRecurringStats = rvRecurringStats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecurringStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecurringStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; when asked, attaching is done by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recurring_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecurringStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both views are searched from rootView, not from nestedScroll, so the RecyclerView is found
      // at any depth under the root, including inside the scroll view.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_recurring_stats;
      RecyclerView rvRecurringStats = ViewBindings.findChildViewById(rootView, id);
      if (rvRecurringStats == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException when the layout's root is not a
      // LinearLayout.
      return new FragmentRecurringStatsBinding((LinearLayout) rootView, nestedScroll, rvRecurringStats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
