/*
 * Binds a time-picker panel: a date-and-time picker, a button, two text labels, a divider and two
 * inner containers under one ConstraintLayout root. inflate creates the layout and passes its root
 * to bind, which finds each child by id in a fixed order and constructs the object only if all
 * seven are present. No included layouts are nested here, so each field is the found view itself.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.dorsafen.goalswizard.R;

/**
 * Immutable after bind returns; callers use the public fields and read the root through getRoot.
 */
public final class SelectTimePickerContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a bare View because only its presence and layout are used through this binding, not
   * any subclass behavior.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Button stpBtnUnsetTime;

  /**
   * Typed as the picker class from the singledateandtimepicker library, so callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final SingleDateAndTimePicker stpSingleDayPickerActivityDetails;

  @NonNull
  public final TextView stpTvTimeLabel;

  @NonNull
  public final TextView stpTvTimeTitleLabel;

  @NonNull
  public final ConstraintLayout topViewContainer;

  @NonNull
  public final ConstraintLayout tpContainer;

  /**
   * Private, so bind is the only way to build one; that keeps every field non-null.
   */
  private SelectTimePickerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull Button stpBtnUnsetTime,
      @NonNull SingleDateAndTimePicker stpSingleDayPickerActivityDetails,
      @NonNull TextView stpTvTimeLabel, @NonNull TextView stpTvTimeTitleLabel,
      @NonNull ConstraintLayout topViewContainer, @NonNull ConstraintLayout tpContainer) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.stpBtnUnsetTime = stpBtnUnsetTime;
    this.stpSingleDayPickerActivityDetails = stpSingleDayPickerActivityDetails;
    this.stpTvTimeLabel = stpTvTimeLabel;
    this.stpTvTimeTitleLabel = stpTvTimeTitleLabel;
    this.topViewContainer = topViewContainer;
    this.tpContainer = tpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTimePickerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTimePickerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the returned root is
    // the layout's own top view.
    View root = inflater.inflate(R.layout.select_time_picker_container, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTimePickerContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error code
    // below with id still set to the failing lookup.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.stp_btn_unset_time;
      Button stpBtnUnsetTime = ViewBindings.findChildViewById(rootView, id);
      if (stpBtnUnsetTime == null) {
        break missingId;
      }

      id = R.id.stp_single_day_picker_activity_details;
      // The generic lookup casts on assignment, so a different view type under this id throws
      // ClassCastException rather than the missing-view error.
      SingleDateAndTimePicker stpSingleDayPickerActivityDetails = ViewBindings.findChildViewById(rootView, id);
      if (stpSingleDayPickerActivityDetails == null) {
        break missingId;
      }

      id = R.id.stp_tv_time_label;
      TextView stpTvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (stpTvTimeLabel == null) {
        break missingId;
      }

      id = R.id.stp_tv_time_title_label;
      TextView stpTvTimeTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (stpTvTimeTitleLabel == null) {
        break missingId;
      }

      id = R.id.top_view_container;
      ConstraintLayout topViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (topViewContainer == null) {
        break missingId;
      }

      id = R.id.tp_container;
      ConstraintLayout tpContainer = ViewBindings.findChildViewById(rootView, id);
      if (tpContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new SelectTimePickerContainerBinding((ConstraintLayout) rootView, dividerBottom,
          stpBtnUnsetTime, stpSingleDayPickerActivityDetails, stpTvTimeLabel, stpTvTimeTitleLabel,
          topViewContainer, tpContainer);
    }
    // For example, if tp_container is absent, id still holds its value, and the message names it
    // by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
