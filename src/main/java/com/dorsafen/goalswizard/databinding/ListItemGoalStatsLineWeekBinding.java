/*
 * Gives typed access to the weekly progress line layout, whose ConstraintLayout root is exposed
 * twice, as rootView and as lineProgressRootContainer. Next to it are a progress container and a
 * LinearLayout for line views. The same bind serves a standalone inflate and ListItemGoalsBinding,
 * which calls it on the copy of this layout included in its goal card.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemGoalStatsLineWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lineProgressContainer;

  /**
   * Same object as rootView; bind takes it by casting the root, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout lineProgressRootContainer;

  @NonNull
  public final LinearLayout lineViewContainer;

  private ListItemGoalStatsLineWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lineProgressContainer,
      @NonNull ConstraintLayout lineProgressRootContainer,
      @NonNull LinearLayout lineViewContainer) {
    this.rootView = rootView;
    this.lineProgressContainer = lineProgressContainer;
    this.lineProgressRootContainer = lineProgressRootContainer;
    this.lineViewContainer = lineViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGoalStatsLineWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoalStatsLineWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root itself comes back for bind, then adds it
    // to parent only when asked.
    View root = inflater.inflate(R.layout.list_item_goal_stats_line_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGoalStatsLineWeekBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Only two children are searched. If line_progress_container is absent, the exception names
      // it and line_view_container is never checked.
      id = R.id.line_progress_container;
      ConstraintLayout lineProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineProgressContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, before
      // line_view_container is searched.
      ConstraintLayout lineProgressRootContainer = (ConstraintLayout) rootView;

      id = R.id.line_view_container;
      LinearLayout lineViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineViewContainer == null) {
        break missingId;
      }

      return new ListItemGoalStatsLineWeekBinding((ConstraintLayout) rootView,
          lineProgressContainer, lineProgressRootContainer, lineViewContainer);
    }
    // The reported ID is whichever of the two lookups left id set when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
