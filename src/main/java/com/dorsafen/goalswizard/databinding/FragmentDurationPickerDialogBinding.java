/*
 * Binds the fragment_duration_picker_dialog layout to typed fields: two NumberPickers, two
 * TextViews and an inner LinearLayout named reminder, all under a LinearLayout root. The
 * one-argument inflate delegates to the three-argument form, which inflates and then calls bind.
 * bind resolves all five children in a fixed order and either builds the instance or throws with
 * the missing id's resource name.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentDurationPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npReminderHour;

  @NonNull
  public final NumberPicker npReminderMinute;

  @NonNull
  public final LinearLayout reminder;

  @NonNull
  public final TextView tvReminderHours;

  @NonNull
  public final TextView tvReminderMinute;

  /**
   * Private, so bind is the only way to get an instance. Every field is assigned once here and
   * cannot be reassigned.
   */
  private FragmentDurationPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npReminderHour, @NonNull NumberPicker npReminderMinute,
      @NonNull LinearLayout reminder, @NonNull TextView tvReminderHours,
      @NonNull TextView tvReminderMinute) {
    this.rootView = rootView;
    this.npReminderHour = npReminderHour;
    this.npReminderMinute = npReminderMinute;
    this.reminder = reminder;
    this.tvReminderHours = tvReminderHours;
    this.tvReminderMinute = tvReminderMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDurationPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params on the XML root are not resolved against any
    // container, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDurationPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent type without adding the view. Attaching happens only in the next step, and only with
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_duration_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDurationPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block with id still set to that child's id. This
    // skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.npReminderHour;
      NumberPicker npReminderHour = ViewBindings.findChildViewById(rootView, id);
      if (npReminderHour == null) {
        break missingId;
      }

      id = R.id.npReminderMinute;
      NumberPicker npReminderMinute = ViewBindings.findChildViewById(rootView, id);
      if (npReminderMinute == null) {
        break missingId;
      }

      id = R.id.reminder;
      LinearLayout reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.tvReminderHours;
      TextView tvReminderHours = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderHours == null) {
        break missingId;
      }

      id = R.id.tvReminderMinute;
      TextView tvReminderMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderMinute == null) {
        break missingId;
      }

      return new FragmentDurationPickerDialogBinding((LinearLayout) rootView, npReminderHour,
          npReminderMinute, reminder, tvReminderHours, tvReminderMinute);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException names the layout entry. For example, the message ends in
    // id/npReminderMinute when only that picker is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
