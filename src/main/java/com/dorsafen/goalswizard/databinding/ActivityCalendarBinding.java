/*
 * Binds the calendar screen layout: a progress bar, a coordinator layout and an included app bar
 * section that gets its own binding object. bind resolves the two plain views first, then finds
 * the include's root by id and passes it to AppBarLayoutCalendarBinding.bind, keeping the result
 * as a field. Both inflate overloads funnel into the same bind, so both paths require the same
 * views.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ActivityCalendarBinding implements ViewBinding {
    public final ProgressBar calendarProgressBar;
    public final CoordinatorLayout coordinatorLayoutMain;
    /**
     * Nested binding for the included app bar layout; that layout's children are reached through
     * this object rather than through fields of this class.
     */
    public final AppBarLayoutCalendarBinding inAppBarLayoutCalendar;
    private final ConstraintLayout rootView;

    private ActivityCalendarBinding(ConstraintLayout rootView, ProgressBar calendarProgressBar, CoordinatorLayout coordinatorLayoutMain, AppBarLayoutCalendarBinding inAppBarLayoutCalendar) {
        this.rootView = rootView;
        this.calendarProgressBar = calendarProgressBar;
        this.coordinatorLayoutMain = coordinatorLayoutMain;
        this.inAppBarLayoutCalendar = inAppBarLayoutCalendar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_calendar, parent, false);
        if (attachToParent) {
            // Runs before bind, so if a required child is missing the root has already been added
            // to parent when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCalendarBinding bind(View rootView) {
        int id = R.id.calendar_progress_bar;
        ProgressBar calendarProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (calendarProgressBar != null) {
            id = R.id.coordinator_layout_main;
            CoordinatorLayout coordinatorLayoutMain = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayoutMain != null) {
                id = R.id.in_app_bar_layout_calendar;
                // The include's root is fetched as a plain View and handed whole to the nested
                // binding's bind, instead of being cast or searched here.
                View view = ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    AppBarLayoutCalendarBinding inAppBarLayoutCalendar = AppBarLayoutCalendarBinding.bind(view);
                    return new ActivityCalendarBinding((ConstraintLayout) rootView, calendarProgressBar, coordinatorLayoutMain, inAppBarLayoutCalendar);
                }
            }
        }
        // Reached only if one of the three lookups returns null; a missing include is reported as
        // in_app_bar_layout_calendar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
