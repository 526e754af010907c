/*
 * Wraps an inflated layout whose root is a LinearLayout holding a CalendarView, a RadioGroup and
 * three RadioButtons. inflate hands the new root to bind, which looks up the five children in a
 * fixed order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final references into that tree
 * and change only if a new binding is made.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Only five children are bound, and the root is kept separately as a LinearLayout.
 */
public final class OneTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RadioButton rbSomeday;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbTomorrow;

  /**
   * The three buttons are found from the root, not from inside this group. bind therefore accepts
   * them anywhere under the root, and nothing here checks that they belong to rgDays.
   */
  @NonNull
  public final RadioGroup rgDays;

  private OneTimeBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView,
      @NonNull RadioButton rbSomeday, @NonNull RadioButton rbToday, @NonNull RadioButton rbTomorrow,
      @NonNull RadioGroup rgDays) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.rbSomeday = rbSomeday;
    this.rbToday = rbToday;
    this.rbTomorrow = rbTomorrow;
    this.rgDays = rgDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to the next step, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.one_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all five ids, each as the matching widget class.
   */
  @NonNull
  public static OneTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The buttons are checked in string order of their ids (someday, today, tomorrow), not in
      // display order. If rb_today and rb_tomorrow are both missing, the error names rb_today.
      id = R.id.rb_someday;
      RadioButton rbSomeday = ViewBindings.findChildViewById(rootView, id);
      if (rbSomeday == null) {
        break missingId;
      }

      id = R.id.rb_today;
      RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rb_tomorrow;
      RadioButton rbTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (rbTomorrow == null) {
        break missingId;
      }

      id = R.id.rg_days;
      RadioGroup rgDays = ViewBindings.findChildViewById(rootView, id);
      if (rgDays == null) {
        break missingId;
      }

      // The root cast happens after all five lookups, so a non-LinearLayout root throws
      // ClassCastException only when every child exists.
      return new OneTimeBinding((LinearLayout) rootView, calendarView, rbSomeday, rbToday,
          rbTomorrow, rgDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
