/*
 * Wraps the date_selection layout, a LinearLayout root containing a CalendarView with id
 * date_calendar_view. inflate builds the layout and passes its root to bind, which finds that one
 * view or throws naming it.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class DateSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView dateCalendarView;

  private DateSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView dateCalendarView) {
    this.rootView = rootView;
    this.dateCalendarView = dateCalendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.date_selection, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.date_calendar_view;
      CalendarView dateCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (dateCalendarView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the calendar is found, so a root of another
      // type fails here with ClassCastException.
      return new DateSelectionBinding((LinearLayout) rootView, dateCalendarView);
    }
    // Only date_calendar_view can reach this point, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
