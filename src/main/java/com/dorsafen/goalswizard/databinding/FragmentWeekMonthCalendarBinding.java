/*
 * Wraps the week/month calendar layout, whose ConstraintLayout root contains a single ViewPager2,
 * as a binding with one public field. inflate and bind take the same path as the other bindings:
 * inflate detached, optionally add the root to the parent, then bind. bind throws, naming the
 * pager id, if it cannot find the pager under the root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorsafen.goalswizard.R;

public final class FragmentWeekMonthCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 calendarWeekMonthViewPager;

  private FragmentWeekMonthCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 calendarWeekMonthViewPager) {
    this.rootView = rootView;
    this.calendarWeekMonthViewPager = calendarWeekMonthViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself, which is
    // what bind needs to search.
    View root = inflater.inflate(R.layout.fragment_week_month_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekMonthCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With only one lookup, the break can only ever report calendar_week_month_view_pager.
    missingId: {
      id = R.id.calendar_week_month_view_pager;
      ViewPager2 calendarWeekMonthViewPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeekMonthViewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new FragmentWeekMonthCalendarBinding((ConstraintLayout) rootView,
          calendarWeekMonthViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
