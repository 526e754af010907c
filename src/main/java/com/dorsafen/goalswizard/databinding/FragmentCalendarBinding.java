/*
 * Binds the calendar screen layout, whose only required child is the FrameLayout with id
 * calendar_fragment_container. inflate produces R.layout.fragment_calendar and hands the root to
 * bind. bind checks for that child and returns an instance whose getRoot is the ConstraintLayout
 * root.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout calendarFragmentContainer;

  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout calendarFragmentContainer) {
    this.rootView = rootView;
    this.calendarFragmentContainer = calendarFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; addView below attaches the root on request and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block: the null check throws directly, and
    // the message carries the resource name that getResourceName resolves for
    // calendar_fragment_container.
    int id = R.id.calendar_fragment_container;
    FrameLayout calendarFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (calendarFragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Only a non-null container reaches this point, and the cast requires the root to be a
    // ConstraintLayout.
    return new FragmentCalendarBinding((ConstraintLayout) rootView, calendarFragmentContainer);
  }
}
