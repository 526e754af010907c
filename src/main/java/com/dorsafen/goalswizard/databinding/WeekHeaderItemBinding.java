/*
 * Wraps the week_header_item layout, giving typed access to a day number, a month name, two
 * divider views and an inner container. Inflation produces the tree and hands it to bind, which
 * checks the five children in the order shown. It returns an instance only when all five are
 * present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class WeekHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The dividers are kept as plain View, so any view class at these ids satisfies the binding.
   */
  @NonNull
  public final View dayDividerLeft;

  @NonNull
  public final View dayDividerRight;

  @NonNull
  public final TextView dayNumber;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ConstraintLayout weekDayHeaderItemContainer;

  /**
   * Private, with bind as the only caller, so each field is known to be non-null once an instance
   * exists.
   */
  private WeekHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dayDividerLeft,
      @NonNull View dayDividerRight, @NonNull TextView dayNumber, @NonNull TextView monthName,
      @NonNull ConstraintLayout weekDayHeaderItemContainer) {
    this.rootView = rootView;
    this.dayDividerLeft = dayDividerLeft;
    this.dayDividerRight = dayDividerRight;
    this.dayNumber = dayNumber;
    this.monthName = monthName;
    this.weekDayHeaderItemContainer = weekDayHeaderItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout_ attributes are ignored in that
    // case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater set layout params, while attachment is left
    // to the addView below.
    View root = inflater.inflate(R.layout.week_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekHeaderItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.day_divider_left;
      // Typed as View, so this assignment cannot fail with a cast error; only absence can break
      // out.
      View dayDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dayDividerLeft == null) {
        break missingId;
      }

      id = R.id.day_divider_right;
      View dayDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dayDividerRight == null) {
        break missingId;
      }

      id = R.id.day_number;
      TextView dayNumber = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber == null) {
        break missingId;
      }

      id = R.id.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      // Looked up beneath the root like the other children, so the container is a descendant
      // distinct from rootView.
      id = R.id.week_day_header_item_container;
      ConstraintLayout weekDayHeaderItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekDayHeaderItemContainer == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new WeekHeaderItemBinding((ConstraintLayout) rootView, dayDividerLeft, dayDividerRight,
          dayNumber, monthName, weekDayHeaderItemContainer);
    }
    // If only month_name were absent, id would hold that value and the message would end with
    // id/month_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
