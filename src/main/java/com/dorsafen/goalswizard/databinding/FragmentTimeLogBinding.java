/*
 * Binds the time-log screen layout to typed fields so callers reach its views without searching by
 * ID. The two inflate overloads load the layout resource and hand its root to bind. bind resolves
 * six children: the circle view, its container, the day picker, two recycler views and the prompt
 * text. Only once all six are found does it call the private constructor, which stores them with
 * the root. A binding object therefore exists only when every field is non-null; any missing child
 * makes bind throw before anything is built.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.main.today.timelog.TimeLogCircleView;
import com.dorsafen.goalswizard.widgets.WDayPicker;

public final class FragmentTimeLogBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which satisfies the ViewBinding contract by
   * returning the whole inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TimeLogCircleView circleItemSpentPercent;

  @NonNull
  public final ConstraintLayout circleItemSpentPercentContainer;

  @NonNull
  public final WDayPicker dayPickerTimeLog;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final RecyclerView rvTimeLog;

  @NonNull
  public final TextView tapToAddOnActivityTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field can hold null.
   */
  private FragmentTimeLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimeLogCircleView circleItemSpentPercent,
      @NonNull ConstraintLayout circleItemSpentPercentContainer,
      @NonNull WDayPicker dayPickerTimeLog, @NonNull RecyclerView rvColors,
      @NonNull RecyclerView rvTimeLog, @NonNull TextView tapToAddOnActivityTv) {
    this.rootView = rootView;
    this.circleItemSpentPercent = circleItemSpentPercent;
    this.circleItemSpentPercentContainer = circleItemSpentPercentContainer;
    this.dayPickerTimeLog = dayPickerTimeLog;
    this.rvColors = rvColors;
    this.rvTimeLog = rvTimeLog;
    this.tapToAddOnActivityTv = tapToAddOnActivityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated detached and layout params declared on
    // the layout's root element get no parent to be built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachment is forced off, so the inflater can build layout params
    // for that parent; attaching is done below only on request, which means a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_time_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeLogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Worked case: if the circle view and its container are found but the day picker is not, the
    // break leaves id at R.id.day_picker_time_log, skips the three later lookups and drops to the
    // exception below.
    missingId: {
      id = R.id.circle_item_spent_percent;
      TimeLogCircleView circleItemSpentPercent = ViewBindings.findChildViewById(rootView, id);
      if (circleItemSpentPercent == null) {
        break missingId;
      }

      id = R.id.circle_item_spent_percent_container;
      ConstraintLayout circleItemSpentPercentContainer = ViewBindings.findChildViewById(rootView, id);
      if (circleItemSpentPercentContainer == null) {
        break missingId;
      }

      id = R.id.day_picker_time_log;
      WDayPicker dayPickerTimeLog = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerTimeLog == null) {
        break missingId;
      }

      id = R.id.rv_colors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.rv_time_log;
      RecyclerView rvTimeLog = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeLog == null) {
        break missingId;
      }

      id = R.id.tap_to_add_on_activity_tv;
      TextView tapToAddOnActivityTv = ViewBindings.findChildViewById(rootView, id);
      if (tapToAddOnActivityTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast requires the inflated root to
      // be a ConstraintLayout and otherwise throws ClassCastException here.
      return new FragmentTimeLogBinding((ConstraintLayout) rootView, circleItemSpentPercent,
          circleItemSpentPercentContainer, dayPickerTimeLog, rvColors, rvTimeLog,
          tapToAddOnActivityTv);
    }
    // id still holds the ID whose lookup returned null, so getResourceName turns it into the full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
