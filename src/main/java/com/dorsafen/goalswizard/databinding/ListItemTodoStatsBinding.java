/*
 * Binds the list_item_todo_stats layout: a divider, a progress bar and three text views found
 * under a ConstraintLayout root. inflate builds the tree and then defers to bind, which checks the
 * five ids in a fixed order. The first absent id aborts with a NullPointerException carrying its
 * resource name, so a partly built binding is never returned.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemTodoStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemTodoStateDivider;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvTitle;

  private ListItemTodoStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemTodoStateDivider, @NonNull ProgressBar progress,
      @NonNull TextView tvLabel, @NonNull TextView tvProgressPercent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemTodoStateDivider = itemTodoStateDivider;
    this.progress = progress;
    this.tvLabel = tvLabel;
    this.tvProgressPercent = tvProgressPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTodoStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the row themselves, for example an adapter that
    // adds it to a RecyclerView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTodoStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is left to the
    // check below so that root stays the item view.
    View root = inflater.inflate(R.layout.list_item_todo_stats, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTodoStatsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which the error below names.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error reports the divider
      // before the progress bar, and so on down.
      id = R.id.item_todo_state_divider;
      View itemTodoStateDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoStateDivider == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails even though every child was found.
      return new ListItemTodoStatsBinding((ConstraintLayout) rootView, itemTodoStateDivider,
          progress, tvLabel, tvProgressPercent, tvTitle);
    }
    // getResourceName turns the numeric id held in id into the readable name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
