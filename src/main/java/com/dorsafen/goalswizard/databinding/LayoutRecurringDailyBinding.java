/*
 * Binds the layout_recurring_daily layout: seven day check boxes, two containers, a NumberPicker
 * and a label, all held in public final fields beside the LinearLayout root.
 * LayoutRecurringBinding.bind calls bind here with the view found at in_recurring_daily, and the
 * inflate overloads reach the same bind after inflating the layout themselves. Every ID is checked
 * in a fixed order, and the constructor runs only once all eleven views were found.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class LayoutRecurringDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFriday;

  @NonNull
  public final CheckBox cbMonday;

  @NonNull
  public final CheckBox cbSaturday;

  @NonNull
  public final CheckBox cbSunday;

  @NonNull
  public final CheckBox cbThursday;

  @NonNull
  public final CheckBox cbTuesday;

  @NonNull
  public final CheckBox cbWednesday;

  /**
   * Must be a descendant of the root rather than the root itself, since the child lookup in bind
   * never matches rootView's own ID, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout containerDaily;

  @NonNull
  public final ConstraintLayout containerDailyRepetition;

  @NonNull
  public final NumberPicker npDailyRepetition;

  @NonNull
  public final TextView tvLabelDailyRepetition;

  /**
   * Private; bind calls it only after each view lookup returned non-null.
   */
  private LayoutRecurringDailyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFriday, @NonNull CheckBox cbMonday, @NonNull CheckBox cbSaturday,
      @NonNull CheckBox cbSunday, @NonNull CheckBox cbThursday, @NonNull CheckBox cbTuesday,
      @NonNull CheckBox cbWednesday, @NonNull LinearLayout containerDaily,
      @NonNull ConstraintLayout containerDailyRepetition, @NonNull NumberPicker npDailyRepetition,
      @NonNull TextView tvLabelDailyRepetition) {
    this.rootView = rootView;
    this.cbFriday = cbFriday;
    this.cbMonday = cbMonday;
    this.cbSaturday = cbSaturday;
    this.cbSunday = cbSunday;
    this.cbThursday = cbThursday;
    this.cbTuesday = cbTuesday;
    this.cbWednesday = cbWednesday;
    this.containerDaily = containerDaily;
    this.containerDailyRepetition = containerDailyRepetition;
    this.npDailyRepetition = npDailyRepetition;
    this.tvLabelDailyRepetition = tvLabelDailyRepetition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout parameters.
   */
  @NonNull
  public static LayoutRecurringDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecurringDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root itself, which bind needs to search
    // and cast; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_recurring_daily, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also receives an already inflated view from the enclosing recurring binding, so that view must
   * carry all eleven IDs.
   */
  @NonNull
  public static LayoutRecurringDailyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Check boxes are tested in alphabetical order of their IDs, not weekday order, and id keeps
      // the last one tried; if cb_monday and cb_sunday are both absent, the break happens at
      // cb_monday and only that ID is reported.
      id = R.id.cb_friday;
      CheckBox cbFriday = ViewBindings.findChildViewById(rootView, id);
      if (cbFriday == null) {
        break missingId;
      }

      id = R.id.cb_monday;
      CheckBox cbMonday = ViewBindings.findChildViewById(rootView, id);
      if (cbMonday == null) {
        break missingId;
      }

      id = R.id.cb_saturday;
      CheckBox cbSaturday = ViewBindings.findChildViewById(rootView, id);
      if (cbSaturday == null) {
        break missingId;
      }

      id = R.id.cb_sunday;
      CheckBox cbSunday = ViewBindings.findChildViewById(rootView, id);
      if (cbSunday == null) {
        break missingId;
      }

      id = R.id.cb_thursday;
      CheckBox cbThursday = ViewBindings.findChildViewById(rootView, id);
      if (cbThursday == null) {
        break missingId;
      }

      id = R.id.cb_tuesday;
      CheckBox cbTuesday = ViewBindings.findChildViewById(rootView, id);
      if (cbTuesday == null) {
        break missingId;
      }

      id = R.id.cb_wednesday;
      CheckBox cbWednesday = ViewBindings.findChildViewById(rootView, id);
      if (cbWednesday == null) {
        break missingId;
      }

      id = R.id.container_daily;
      LinearLayout containerDaily = ViewBindings.findChildViewById(rootView, id);
      if (containerDaily == null) {
        break missingId;
      }

      id = R.id.container_daily_repetition;
      ConstraintLayout containerDailyRepetition = ViewBindings.findChildViewById(rootView, id);
      if (containerDailyRepetition == null) {
        break missingId;
      }

      id = R.id.np_daily_repetition;
      NumberPicker npDailyRepetition = ViewBindings.findChildViewById(rootView, id);
      if (npDailyRepetition == null) {
        break missingId;
      }

      id = R.id.tv_label_daily_repetition;
      TextView tvLabelDailyRepetition = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDailyRepetition == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new LayoutRecurringDailyBinding((LinearLayout) rootView, cbFriday, cbMonday, cbSaturday,
          cbSunday, cbThursday, cbTuesday, cbWednesday, containerDaily, containerDailyRepetition,
          npDailyRepetition, tvLabelDailyRepetition);
    }
    // Resolves the failing integer ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
