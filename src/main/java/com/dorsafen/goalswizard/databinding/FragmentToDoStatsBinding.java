/*
 * Binds the to-do statistics layout, whose root is a NestedScrollView holding a RecyclerView.
 * inflate loads the layout resource and passes its root to bind. bind casts the root, looks up
 * only the list by ID and builds the binding through the private constructor. The same scroll view
 * object therefore ends up in both rootView and nestedScroll.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentToDoStatsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvTodoStats;

  private FragmentToDoStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvTodoStats) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.rvTodoStats = rvTodoStats;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object that nestedScroll holds, since bind passes the root for both
    // constructor arguments.
    return rootView;
  }

  @NonNull
  public static FragmentToDoStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, producing a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToDoStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so that a given parent only supplies layout params; addView
    // attaches on request, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_to_do_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToDoStatsBinding bind(@NonNull View rootView) {
    // The root itself is the nested scroll view; only the list is looked up as a child.
    int id;
    missingId: {
      // Cast before the list lookup, so a root that is not a NestedScrollView fails with
      // ClassCastException rather than the missing-view message.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.rv_todo_stats;
      // The list is the only lookup, so if it is missing, id here is the only ID the exception can
      // ever report.
      RecyclerView rvTodoStats = ViewBindings.findChildViewById(rootView, id);
      if (rvTodoStats == null) {
        break missingId;
      }

      return new FragmentToDoStatsBinding((NestedScrollView) rootView, nestedScroll, rvTodoStats);
    }
    // Converts the list's ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
