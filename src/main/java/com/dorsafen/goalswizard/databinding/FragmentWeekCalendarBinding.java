/*
 * Holds typed references to the nine views of the week calendar layout, so callers reach them as
 * fields instead of looking them up by id. Callers either use one of the two inflate methods,
 * which both end in bind, or pass an already inflated root to bind directly. bind resolves every
 * id under the root in a fixed order and builds the object only when all nine are found. Otherwise
 * it throws, naming the first absent id. After construction the references never change, and
 * getRoot returns the ConstraintLayout that must sit at the top of the layout.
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

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.calendar.DayScrollView;
import com.dorsafen.goalswizard.ui.calendar.DayViewBackground;
import com.dorsafen.goalswizard.ui.calendar.DayViewTimeLine;

public final class FragmentWeekCalendarBinding implements ViewBinding {
  /**
   * Top of the inflated layout. It is kept private and exposed only through getRoot, whose return
   * type matches it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DayViewBackground dayViewBackground;

  @NonNull
  public final DayScrollView dayViewContainer;

  @NonNull
  public final DayViewTimeLine dayViewTimeLine;

  @NonNull
  public final View headerItemShape;

  @NonNull
  public final DayViewBackground hourDayViewBackground;

  @NonNull
  public final View weekCalendarHeaderLeftContainer;

  @NonNull
  public final View weekCalendarHeaderRightContainer;

  @NonNull
  public final RecyclerView weekHeaderViewRecyclerView;

  @NonNull
  public final RecyclerView weekRecyclerView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null when
   * stored.
   */
  private FragmentWeekCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull DayViewBackground dayViewBackground, @NonNull DayScrollView dayViewContainer,
      @NonNull DayViewTimeLine dayViewTimeLine, @NonNull View headerItemShape,
      @NonNull DayViewBackground hourDayViewBackground,
      @NonNull View weekCalendarHeaderLeftContainer,
      @NonNull View weekCalendarHeaderRightContainer,
      @NonNull RecyclerView weekHeaderViewRecyclerView, @NonNull RecyclerView weekRecyclerView) {
    this.rootView = rootView;
    this.dayViewBackground = dayViewBackground;
    this.dayViewContainer = dayViewContainer;
    this.dayViewTimeLine = dayViewTimeLine;
    this.headerItemShape = headerItemShape;
    this.hourDayViewBackground = hourDayViewBackground;
    this.weekCalendarHeaderLeftContainer = weekCalendarHeaderLeftContainer;
    this.weekCalendarHeaderRightContainer = weekCalendarHeaderRightContainer;
    this.weekHeaderViewRecyclerView = weekHeaderViewRecyclerView;
    this.weekRecyclerView = weekRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it. Passing false keeps
    // the root detached, so the inflated root itself, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_week_calendar, parent, false);
    // Attaching is done by hand afterwards, so a true attachToParent needs a non-null parent. The
    // one-argument inflate always passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block acts as an early exit. Any failed lookup breaks out to the throw below,
    // while the success path returns from inside, so the code after the block runs only when a
    // view is missing.
    missingId: {
      // The lookup order decides which id is reported. If both day_view_time_line and
      // week_recycler_view are absent, the third check breaks first and only day_view_time_line
      // appears in the message.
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

      id = R.id.week_calendar_header_left_container;
      View weekCalendarHeaderLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendarHeaderLeftContainer == null) {
        break missingId;
      }

      id = R.id.week_calendar_header_right_container;
      View weekCalendarHeaderRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendarHeaderRightContainer == null) {
        break missingId;
      }

      id = R.id.week_header_view_recycler_view;
      RecyclerView weekHeaderViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekHeaderViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.week_recycler_view;
      RecyclerView weekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentWeekCalendarBinding((ConstraintLayout) rootView, dayViewBackground,
          dayViewContainer, dayViewTimeLine, headerItemShape, hourDayViewBackground,
          weekCalendarHeaderLeftContainer, weekCalendarHeaderRightContainer,
          weekHeaderViewRecyclerView, weekRecyclerView);
    }
    // id still holds the value set just before the failed check. getResourceName turns it into the
    // package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
