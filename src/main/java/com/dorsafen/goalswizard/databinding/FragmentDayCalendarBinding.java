/*
 * Gives typed access to the fragment_day_calendar layout: a ConstraintLayout root holding a header
 * list, a pager, a scroll container, a time line, a header shape and two DayViewBackground views.
 * The inflate overloads build the root and delegate to bind. bind finds all seven children by id
 * in a fixed order and throws on the first one missing. Because dayViewBackground and
 * hourDayViewBackground share a type and are found by different ids, a swapped id in the layout
 * would bind each field to the other view without any error.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.calendar.DayScrollView;
import com.dorsafen.goalswizard.ui.calendar.DayViewBackground;
import com.dorsafen.goalswizard.ui.calendar.DayViewTimeLine;

public final class FragmentDayCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dayHeaderViewRecyclerView;

  /**
   * Found by day_view_background; it is a separate instance from hourDayViewBackground, which is
   * found by hour_day_view_background.
   */
  @NonNull
  public final DayViewBackground dayViewBackground;

  @NonNull
  public final DayScrollView dayViewContainer;

  @NonNull
  public final ViewPager2 dayViewPager;

  @NonNull
  public final DayViewTimeLine dayViewTimeLine;

  /**
   * Declared as plain View, so callers get no widget-specific API from it, only what View offers.
   */
  @NonNull
  public final View headerItemShape;

  @NonNull
  public final DayViewBackground hourDayViewBackground;

  private FragmentDayCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dayHeaderViewRecyclerView,
      @NonNull DayViewBackground dayViewBackground, @NonNull DayScrollView dayViewContainer,
      @NonNull ViewPager2 dayViewPager, @NonNull DayViewTimeLine dayViewTimeLine,
      @NonNull View headerItemShape, @NonNull DayViewBackground hourDayViewBackground) {
    this.rootView = rootView;
    this.dayHeaderViewRecyclerView = dayHeaderViewRecyclerView;
    this.dayViewBackground = dayViewBackground;
    this.dayViewContainer = dayViewContainer;
    this.dayViewPager = dayViewPager;
    this.dayViewTimeLine = dayViewTimeLine;
    this.headerItemShape = headerItemShape;
    this.hourDayViewBackground = hourDayViewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no parent layout params are applied and the root stays detached.
   */
  @NonNull
  public static FragmentDayCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does it when attachToParent is true, so a true flag with
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentDayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_day_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is day_header_view_recycler_view, day_view_background, day_view_container,
   * day_view_pager, day_view_time_line, header_item_shape, hour_day_view_background. For example,
   * if only day_view_pager and header_item_shape are missing, the first three succeed, the pager
   * check breaks out, and the message names day_view_pager without header_item_shape ever being
   * checked.
   */
  @NonNull
  public static FragmentDayCalendarBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.day_header_view_recycler_view;
      RecyclerView dayHeaderViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayHeaderViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.day_view_background;
      // The assignment to DayViewBackground is an unchecked generic cast, so a view of another
      // type under this id would throw ClassCastException here instead of counting as missing.
      DayViewBackground dayViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (dayViewBackground == null) {
        break missingId;
      }

      id = R.id.day_view_container;
      DayScrollView dayViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayViewContainer == null) {
        break missingId;
      }

      id = R.id.day_view_pager;
      ViewPager2 dayViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dayViewPager == null) {
        break missingId;
      }

      id = R.id.day_view_time_line;
      DayViewTimeLine dayViewTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (dayViewTimeLine == null) {
        break missingId;
      }

      id = R.id.header_item_shape;
      View headerItemShape = ViewBindings.findChildViewById(rootView, id);
      if (headerItemShape == null) {
        break missingId;
      }

      id = R.id.hour_day_view_background;
      DayViewBackground hourDayViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (hourDayViewBackground == null) {
        break missingId;
      }

      // All seven lookups succeeded; only the root's type remains to be checked, by this cast.
      return new FragmentDayCalendarBinding((ConstraintLayout) rootView, dayHeaderViewRecyclerView,
          dayViewBackground, dayViewContainer, dayViewPager, dayViewTimeLine, headerItemShape,
          hourDayViewBackground);
    }
    // id holds the id of the failed lookup, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
