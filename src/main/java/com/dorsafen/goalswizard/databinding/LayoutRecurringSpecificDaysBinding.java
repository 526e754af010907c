/*
 * Gives typed access to the specific-days recurrence form: seven weekday check boxes, a number
 * picker and its label. inflate builds the tree from layout_recurring_specific_days and hands it
 * to bind. bind looks up all nine children in a fixed order and builds the holder only when every
 * one is present; otherwise it throws on the first miss. Callers read and set the days and the
 * repetition through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binds layout_recurring_specific_days: one CheckBox per weekday and the number of weeks between them ("Weekly").
 */
public final class LayoutRecurringSpecificDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMonday;

  @NonNull
  public final CheckBox cbTuesday;

  @NonNull
  public final CheckBox cbWednesday;

  @NonNull
  public final CheckBox cbThursday;

  @NonNull
  public final CheckBox cbFriday;

  @NonNull
  public final CheckBox cbSaturday;

  @NonNull
  public final CheckBox cbSunday;

  /**
   * Picker for the repetition count; its range and value are not set here and must be configured
   * by the code that uses the binding.
   */
  @NonNull
  public final NumberPicker npSpecificDaysRepetition;

  @NonNull
  public final TextView tvLabelSpecificDaysRepetition;

  /**
   * Private, so every instance comes from bind with all nine children checked.
   */
  private LayoutRecurringSpecificDaysBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbMonday,
      @NonNull CheckBox cbTuesday,
      @NonNull CheckBox cbWednesday,
      @NonNull CheckBox cbThursday,
      @NonNull CheckBox cbFriday,
      @NonNull CheckBox cbSaturday,
      @NonNull CheckBox cbSunday,
      @NonNull NumberPicker npSpecificDaysRepetition,
      @NonNull TextView tvLabelSpecificDaysRepetition) {
    this.rootView = rootView;
    this.cbMonday = cbMonday;
    this.cbTuesday = cbTuesday;
    this.cbWednesday = cbWednesday;
    this.cbThursday = cbThursday;
    this.cbFriday = cbFriday;
    this.cbSaturday = cbSaturday;
    this.cbSunday = cbSunday;
    this.npSpecificDaysRepetition = npSpecificDaysRepetition;
    this.tvLabelSpecificDaysRepetition = tvLabelSpecificDaysRepetition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecurringSpecificDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecurringSpecificDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recurring_specific_days, parent, false);
    // Attaching is done by hand after inflating without attaching; a true flag with a null parent
    // fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecurringSpecificDaysBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A labelled block, rather than a chain of if statements, sends every failed lookup to the
    // same error path below.
    missingId: {
      // Lookups run from Monday to Sunday, then the picker and the label; if both cb_wednesday and
      // cb_sunday were missing, only cb_wednesday would be reported, because the search stops at
      // the first miss.
      id = R.id.cb_monday;
      CheckBox cbMonday = ViewBindings.findChildViewById(rootView, id);
      if (cbMonday == null) {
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

      id = R.id.cb_thursday;
      CheckBox cbThursday = ViewBindings.findChildViewById(rootView, id);
      if (cbThursday == null) {
        break missingId;
      }

      id = R.id.cb_friday;
      CheckBox cbFriday = ViewBindings.findChildViewById(rootView, id);
      if (cbFriday == null) {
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

      id = R.id.np_specific_days_repetition;
      NumberPicker npSpecificDaysRepetition = ViewBindings.findChildViewById(rootView, id);
      if (npSpecificDaysRepetition == null) {
        break missingId;
      }

      id = R.id.tv_label_specific_days_repetition;
      TextView tvLabelSpecificDaysRepetition = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSpecificDaysRepetition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new LayoutRecurringSpecificDaysBinding((LinearLayout) rootView, cbMonday, cbTuesday, cbWednesday, cbThursday, cbFriday, cbSaturday, cbSunday, npSpecificDaysRepetition, tvLabelSpecificDaysRepetition);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/cb_friday for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
