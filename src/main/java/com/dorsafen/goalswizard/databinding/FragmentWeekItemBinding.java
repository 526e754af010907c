/*
 * Binds the week item layout, a ConstraintLayout holding a DayView and left and right divider
 * views, to three typed fields. Both inflate overloads funnel into bind, which looks up each of
 * the three ids under the root. It either builds the object or throws, naming the first id it
 * failed to find.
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

public final class FragmentWeekItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dayDividerLeft;

  @NonNull
  public final View dayDividerRight;

  @NonNull
  public final DayView dayView;

  /**
   * Reached only from bind, once all three lookups have returned non-null views.
   */
  private FragmentWeekItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dayDividerLeft, @NonNull View dayDividerRight, @NonNull DayView dayView) {
    this.rootView = rootView;
    this.dayDividerLeft = dayDividerLeft;
    this.dayDividerRight = dayDividerRight;
    this.dayView = dayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root that bind
    // expects. Attaching, when asked, follows as a separate addView call.
    View root = inflater.inflate(R.layout.fragment_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Checked first, so when the left divider is missing its id is the one reported, even if the
      // others are missing too.
      id = R.id.day_divider_left;
      View dayDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dayDividerLeft == null) {
        break missingId;
      }

      id = R.id.day_divider_right;
      View dayDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dayDividerRight == null) {
        break missingId;
      }

      id = R.id.day_view;
      DayView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentWeekItemBinding((ConstraintLayout) rootView, dayDividerLeft,
          dayDividerRight, dayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
