/*
 * Binds the goal week day layout, whose top view is itself the only bound view. That TableLayout
 * is exposed both through getRoot and as goalWeekDayContainer. No child lookup happens, so bind
 * cannot fail on a missing id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsafen.goalswizard.R;

public final class GoalWeekDayBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableLayout goalWeekDayContainer;

  private GoalWeekDayBinding(@NonNull TableLayout rootView,
      @NonNull TableLayout goalWeekDayContainer) {
    this.rootView = rootView;
    this.goalWeekDayContainer = goalWeekDayContainer;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goal_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalWeekDayBinding bind(@NonNull View rootView) {
    // The null check gives a NullPointerException labelled rootView. A root that is not a
    // TableLayout fails instead at the cast below, with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView, so both fields point at one view.
    TableLayout goalWeekDayContainer = (TableLayout) rootView;

    return new GoalWeekDayBinding((TableLayout) rootView, goalWeekDayContainer);
  }
}
