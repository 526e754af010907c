/*
 * Binds the duration time-picker layout to typed fields. These are the hours and minutes number
 * pickers with their labels, two containers, a divider, the cancel button, and the set and title
 * texts. inflate loads the layout resource and passes its root to bind. bind looks up the ten
 * children one after another and, only when all are present, hands them to the private constructor
 * together with the root. Callers then read children through the public final fields and the whole
 * tree through getRoot. A missing child stops bind with an exception naming that child's ID, so no
 * partly filled binding is ever returned.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorsafen.goalswizard.R;

public final class FragmentTimePickerBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which is the ViewBinding entry point to the whole
   * inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerDurationTimekeeper;

  /**
   * Typed as a plain View, so callers get only View methods here and bind accepts any view class
   * under this ID.
   */
  @NonNull
  public final View dividerTimePicker;

  @NonNull
  public final NumberPicker npDurationHours;

  @NonNull
  public final NumberPicker npDurationMinutes;

  @NonNull
  public final ConstraintLayout pickerContainer;

  @NonNull
  public final FloatingActionButton timekeeperBtnCancel;

  @NonNull
  public final TextView timekeeperTimePickerDialogSet;

  @NonNull
  public final TextView timekeeperTimePickerDialogTitle;

  @NonNull
  public final TextView tvLabelDurationHours;

  @NonNull
  public final TextView tvLabelDurationMinutes;

  /**
   * Called only from bind, after each of the ten lookups has returned a non-null view, so every
   * field is set and none can be null.
   */
  private FragmentTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerDurationTimekeeper, @NonNull View dividerTimePicker,
      @NonNull NumberPicker npDurationHours, @NonNull NumberPicker npDurationMinutes,
      @NonNull ConstraintLayout pickerContainer,
      @NonNull FloatingActionButton timekeeperBtnCancel,
      @NonNull TextView timekeeperTimePickerDialogSet,
      @NonNull TextView timekeeperTimePickerDialogTitle, @NonNull TextView tvLabelDurationHours,
      @NonNull TextView tvLabelDurationMinutes) {
    this.rootView = rootView;
    this.containerDurationTimekeeper = containerDurationTimekeeper;
    this.dividerTimePicker = dividerTimePicker;
    this.npDurationHours = npDurationHours;
    this.npDurationMinutes = npDurationMinutes;
    this.pickerContainer = pickerContainer;
    this.timekeeperBtnCancel = timekeeperBtnCancel;
    this.timekeeperTimePickerDialogSet = timekeeperTimePickerDialogSet;
    this.timekeeperTimePickerDialogTitle = timekeeperTimePickerDialogTitle;
    this.tvLabelDurationHours = tvLabelDurationHours;
    this.tvLabelDurationMinutes = tvLabelDurationMinutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is inflated standalone and the
    // caller decides later where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined at inflate time even when a parent is given; the parent only
    // supplies layout params. addView below attaches on request, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Worked case: if the divider and both number pickers are found but the picker container is
    // not, the break leaves id at R.id.picker_container. The five remaining lookups are skipped
    // and the code falls through to the exception that reports that ID.
    missingId: {
      id = R.id.container_duration_timekeeper;
      ConstraintLayout containerDurationTimekeeper = ViewBindings.findChildViewById(rootView, id);
      if (containerDurationTimekeeper == null) {
        break missingId;
      }

      id = R.id.divider_time_picker;
      View dividerTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dividerTimePicker == null) {
        break missingId;
      }

      id = R.id.np_duration_hours;
      NumberPicker npDurationHours = ViewBindings.findChildViewById(rootView, id);
      if (npDurationHours == null) {
        break missingId;
      }

      id = R.id.np_duration_minutes;
      NumberPicker npDurationMinutes = ViewBindings.findChildViewById(rootView, id);
      if (npDurationMinutes == null) {
        break missingId;
      }

      id = R.id.picker_container;
      ConstraintLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      // The cancel control is declared as a FloatingActionButton, so the view under this ID must
      // be one or a subclass; the assignment is what fixes the expected type.
      id = R.id.timekeeper_btn_cancel;
      FloatingActionButton timekeeperBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (timekeeperBtnCancel == null) {
        break missingId;
      }

      id = R.id.timekeeper_time_picker_dialog_set;
      TextView timekeeperTimePickerDialogSet = ViewBindings.findChildViewById(rootView, id);
      if (timekeeperTimePickerDialogSet == null) {
        break missingId;
      }

      id = R.id.timekeeper_time_picker_dialog_title;
      TextView timekeeperTimePickerDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (timekeeperTimePickerDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_duration_hours;
      TextView tvLabelDurationHours = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDurationHours == null) {
        break missingId;
      }

      id = R.id.tv_label_duration_minutes;
      TextView tvLabelDurationMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDurationMinutes == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast demands a ConstraintLayout root and
      // throws ClassCastException for any other root type.
      return new FragmentTimePickerBinding((ConstraintLayout) rootView,
          containerDurationTimekeeper, dividerTimePicker, npDurationHours, npDurationMinutes,
          pickerContainer, timekeeperBtnCancel, timekeeperTimePickerDialogSet,
          timekeeperTimePickerDialogTitle, tvLabelDurationHours, tvLabelDurationMinutes);
    }
    // id is whatever was assigned just before the failed lookup, so the resource name in the
    // message identifies exactly the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
