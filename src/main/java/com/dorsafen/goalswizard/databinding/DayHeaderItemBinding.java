/*
 * Wraps the day_header_item layout, a ConstraintLayout root with two plain View dividers and two
 * TextViews, day_name and day_number. inflate builds the layout and passes its root to bind. bind
 * looks up the four ids in a fixed order, throws with the resource name of the first one not
 * found, and casts the root only after all four are present.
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

public final class DayHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dayDividerLeft;

  @NonNull
  public final View dayDividerRight;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView dayNumber;

  private DayHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dayDividerLeft,
      @NonNull View dayDividerRight, @NonNull TextView dayName, @NonNull TextView dayNumber) {
    this.rootView = rootView;
    this.dayDividerLeft = dayDividerLeft;
    this.dayDividerRight = dayDividerRight;
    this.dayName = dayName;
    this.dayNumber = dayNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the layout root.
    View root = inflater.inflate(R.layout.day_header_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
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

      // Each check runs only after the previous one passed; for example with day_divider_right
      // missing, day_name and day_number are never looked up.
      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.day_number;
      TextView dayNumber = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups, so a wrong root type
      // surfaces as ClassCastException only when every child exists.
      return new DayHeaderItemBinding((ConstraintLayout) rootView, dayDividerLeft, dayDividerRight,
          dayName, dayNumber);
    }
    // id holds the last value assigned, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
