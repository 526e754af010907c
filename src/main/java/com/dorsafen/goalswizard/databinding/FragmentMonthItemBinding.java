/*
 * Inflates or wraps the fragment_month_item layout and exposes its root ConstraintLayout, a plain
 * View named dayDividerLeft and a DayView. bind looks up the divider before the DayView. A missing
 * view stops the lookups and raises a NullPointerException carrying its resource name; otherwise
 * the private constructor stores both. Both inflate methods finish in bind.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.calendar.DayView;

public final class FragmentMonthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts a view of any class under day_divider_left.
   */
  @NonNull
  public final View dayDividerLeft;

  @NonNull
  public final DayView dayView;

  private FragmentMonthItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dayDividerLeft, @NonNull DayView dayView) {
    this.rootView = rootView;
    this.dayDividerLeft = dayDividerLeft;
    this.dayView = dayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the returned
    // root stays the inflated layout.
    View root = inflater.inflate(R.layout.fragment_month_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.day_divider_left;
      View dayDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dayDividerLeft == null) {
        break missingId;
      }

      id = R.id.day_view;
      DayView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMonthItemBinding((ConstraintLayout) rootView, dayDividerLeft, dayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
