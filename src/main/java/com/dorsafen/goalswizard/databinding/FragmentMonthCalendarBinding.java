/*
 * Inflates or wraps the fragment_month_calendar layout and exposes its root ConstraintLayout and
 * eight children. Among them are a MaterialCalendarView, a ViewPager2 and several day-view widgets
 * from the calendar UI package. inflate always ends in bind, which resolves the children by id in
 * a fixed order. bind either passes them all to the private constructor or throws a
 * NullPointerException naming the first id not found. The fields are final, so a binding keeps the
 * views it was built with.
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

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.calendar.DayScrollView;
import com.dorsafen.goalswizard.ui.calendar.DayViewBackground;
import com.dorsafen.goalswizard.ui.calendar.DayViewTimeLine;

public final class FragmentMonthCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calendarMonthPagerContainer;

  @NonNull
  public final ConstraintLayout calendarMonthPickerContainer;

  /**
   * Same type as hourDayViewBackground; the two are told apart only by their ids,
   * day_view_background and hour_day_view_background.
   */
  @NonNull
  public final DayViewBackground dayViewBackground;

  @NonNull
  public final DayScrollView dayViewContainer;

  @NonNull
  public final DayViewTimeLine dayViewTimeLine;

  @NonNull
  public final DayViewBackground hourDayViewBackground;

  @NonNull
  public final MaterialCalendarView materialCalendarView;

  @NonNull
  public final ViewPager2 monthViewPager;

  private FragmentMonthCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarMonthPagerContainer,
      @NonNull ConstraintLayout calendarMonthPickerContainer,
      @NonNull DayViewBackground dayViewBackground, @NonNull DayScrollView dayViewContainer,
      @NonNull DayViewTimeLine dayViewTimeLine, @NonNull DayViewBackground hourDayViewBackground,
      @NonNull MaterialCalendarView materialCalendarView, @NonNull ViewPager2 monthViewPager) {
    this.rootView = rootView;
    this.calendarMonthPagerContainer = calendarMonthPagerContainer;
    this.calendarMonthPickerContainer = calendarMonthPickerContainer;
    this.dayViewBackground = dayViewBackground;
    this.dayViewContainer = dayViewContainer;
    this.dayViewTimeLine = dayViewTimeLine;
    this.hourDayViewBackground = hourDayViewBackground;
    this.materialCalendarView = materialCalendarView;
    this.monthViewPager = monthViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches manually below, so layout params still come from the
    // parent while bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_month_calendar, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is written before its lookup so the exception path can report it. A view of
      // another type under this id fails with ClassCastException at the typed assignment rather
      // than with the missing-view message.
      id = R.id.calendar_month_pager_container;
      ConstraintLayout calendarMonthPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthPagerContainer == null) {
        break missingId;
      }

      id = R.id.calendar_month_picker_container;
      ConstraintLayout calendarMonthPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthPickerContainer == null) {
        break missingId;
      }

      id = R.id.day_view_background;
      DayViewBackground dayViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (dayViewBackground == null) {
        break missingId;
      }

      id = R.id.day_view_container;
      DayScrollView dayViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayViewContainer == null) {
        break missingId;
      }

      id = R.id.day_view_time_line;
      DayViewTimeLine dayViewTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (dayViewTimeLine == null) {
        break missingId;
      }

      // Looked up after dayViewTimeLine. If both this view and day_view_background were absent,
      // only day_view_background would be reported, since the block exits at the first null.
      id = R.id.hour_day_view_background;
      DayViewBackground hourDayViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (hourDayViewBackground == null) {
        break missingId;
      }

      id = R.id.material_calendar_view;
      MaterialCalendarView materialCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (materialCalendarView == null) {
        break missingId;
      }

      id = R.id.month_view_pager;
      ViewPager2 monthViewPager = ViewBindings.findChildViewById(rootView, id);
      if (monthViewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root itself must be a ConstraintLayout
      // for the cast.
      return new FragmentMonthCalendarBinding((ConstraintLayout) rootView,
          calendarMonthPagerContainer, calendarMonthPickerContainer, dayViewBackground,
          dayViewContainer, dayViewTimeLine, hourDayViewBackground, materialCalendarView,
          monthViewPager);
    }
    // getResourceName turns the stored int id back into its full resource name for the message. If
    // only the pager is missing, for example, the name ends in id/month_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
