/*
 * Binds the layout_recurring layout, whose ConstraintLayout root holds a frame container, a
 * guideline, six radio buttons and six included sub-layouts. For each included sub-layout, bind
 * finds the included view by ID and hands it to that sub-layout's own binding class. It stores the
 * resulting binding instead of the view, so callers reach the nested widgets through fields such
 * as inRecurringDaily. Lookups and nested binds run in a fixed order, and the first missing view
 * at either level aborts with a NullPointerException; only a fully resolved tree reaches the
 * private constructor.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class LayoutRecurringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerRepetitionWidget;

  @NonNull
  public final Guideline guidelineCenterV;

  /**
   * A nested binding, not a view; its root is the included view found at in_recurring_daily and is
   * reached through getRoot.
   */
  @NonNull
  public final LayoutRecurringDailyBinding inRecurringDaily;

  @NonNull
  public final LayoutRecurringMonthlyBinding inRecurringMonthly;

  @NonNull
  public final LayoutRecurringPeriodicBinding inRecurringPeriodic;

  @NonNull
  public final LayoutRecurringSpecificDaysBinding inRecurringSpecificDays;

  @NonNull
  public final LayoutRecurringWeeklyBinding inRecurringWeekly;

  @NonNull
  public final LayoutRecurringYearlyBinding inRecurringYearly;

  @NonNull
  public final RadioButton rbDaily;

  @NonNull
  public final RadioButton rbMonthly;

  @NonNull
  public final RadioButton rbPeriodic;

  @NonNull
  public final RadioButton rbSpecificDays;

  @NonNull
  public final RadioButton rbWeekly;

  @NonNull
  public final RadioButton rbYearly;

  /**
   * Private, so bind is the only path to an instance, and every nested binding already exists when
   * it runs.
   */
  private LayoutRecurringBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerRepetitionWidget, @NonNull Guideline guidelineCenterV,
      @NonNull LayoutRecurringDailyBinding inRecurringDaily,
      @NonNull LayoutRecurringMonthlyBinding inRecurringMonthly,
      @NonNull LayoutRecurringPeriodicBinding inRecurringPeriodic,
      @NonNull LayoutRecurringSpecificDaysBinding inRecurringSpecificDays,
      @NonNull LayoutRecurringWeeklyBinding inRecurringWeekly,
      @NonNull LayoutRecurringYearlyBinding inRecurringYearly, @NonNull RadioButton rbDaily,
      @NonNull RadioButton rbMonthly, @NonNull RadioButton rbPeriodic,
      @NonNull RadioButton rbSpecificDays, @NonNull RadioButton rbWeekly,
      @NonNull RadioButton rbYearly) {
    this.rootView = rootView;
    this.containerRepetitionWidget = containerRepetitionWidget;
    this.guidelineCenterV = guidelineCenterV;
    this.inRecurringDaily = inRecurringDaily;
    this.inRecurringMonthly = inRecurringMonthly;
    this.inRecurringPeriodic = inRecurringPeriodic;
    this.inRecurringSpecificDays = inRecurringSpecificDays;
    this.inRecurringWeekly = inRecurringWeekly;
    this.inRecurringYearly = inRecurringYearly;
    this.rbDaily = rbDaily;
    this.rbMonthly = rbMonthly;
    this.rbPeriodic = rbPeriodic;
    this.rbSpecificDays = rbSpecificDays;
    this.rbWeekly = rbWeekly;
    this.rbYearly = rbYearly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout parameters; the caller places the returned root in
   * a hierarchy.
   */
  @NonNull
  public static LayoutRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root, which bind searches and casts
    // to ConstraintLayout; attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_recurring, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has all the expected IDs; rootView's own ID is not searched.
   */
  @NonNull
  public static LayoutRecurringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the ID of the lookup in progress, so a break leaves the failing ID for the
      // message below.
      id = R.id.container_repetition_widget;
      FrameLayout containerRepetitionWidget = ViewBindings.findChildViewById(rootView, id);
      if (containerRepetitionWidget == null) {
        break missingId;
      }

      id = R.id.guideline_center_v;
      Guideline guidelineCenterV = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterV == null) {
        break missingId;
      }

      id = R.id.in_recurring_daily;
      // Found as a plain View because its concrete type is decided by the nested binding, whose
      // bind casts the root it receives.
      View inRecurringDaily = ViewBindings.findChildViewById(rootView, id);
      if (inRecurringDaily == null) {
        break missingId;
      }
      // The nested bind checks its own IDs before the outer lookups continue, and throws its own
      // NullPointerException naming the inner ID if one is absent. For example, if the included
      // daily layout lacks cb_friday, the failure reports cb_friday, and in_recurring_monthly and
      // the radio buttons are never looked up. LayoutRecurringDailyBinding.bind also casts this
      // view to LinearLayout.
      LayoutRecurringDailyBinding binding_inRecurringDaily = LayoutRecurringDailyBinding.bind(inRecurringDaily);

      id = R.id.in_recurring_monthly;
      View inRecurringMonthly = ViewBindings.findChildViewById(rootView, id);
      if (inRecurringMonthly == null) {
        break missingId;
      }
      // LayoutRecurringMonthlyBinding.bind casts this included view to ConstraintLayout, so a view
      // of another type fails here with a ClassCastException.
      LayoutRecurringMonthlyBinding binding_inRecurringMonthly = LayoutRecurringMonthlyBinding.bind(inRecurringMonthly);

      id = R.id.in_recurring_periodic;
      View inRecurringPeriodic = ViewBindings.findChildViewById(rootView, id);
      if (inRecurringPeriodic == null) {
        break missingId;
      }
      // As in the monthly case, the included root must be a ConstraintLayout for the nested cast
      // to succeed.
      LayoutRecurringPeriodicBinding binding_inRecurringPeriodic = LayoutRecurringPeriodicBinding.bind(inRecurringPeriodic);

      id = R.id.in_recurring_specific_days;
      View inRecurringSpecificDays = ViewBindings.findChildViewById(rootView, id);
      if (inRecurringSpecificDays == null) {
        break missingId;
      }
      LayoutRecurringSpecificDaysBinding binding_inRecurringSpecificDays = LayoutRecurringSpecificDaysBinding.bind(inRecurringSpecificDays);

      id = R.id.in_recurring_weekly;
      View inRecurringWeekly = ViewBindings.findChildViewById(rootView, id);
      if (inRecurringWeekly == null) {
        break missingId;
      }
      LayoutRecurringWeeklyBinding binding_inRecurringWeekly = LayoutRecurringWeeklyBinding.bind(inRecurringWeekly);

      id = R.id.in_recurring_yearly;
      View inRecurringYearly = ViewBindings.findChildViewById(rootView, id);
      if (inRecurringYearly == null) {
        break missingId;
      }
      LayoutRecurringYearlyBinding binding_inRecurringYearly = LayoutRecurringYearlyBinding.bind(inRecurringYearly);

      // Radio buttons are resolved only after all six nested layouts, so a missing nested view is
      // reported before any missing rb_ ID.
      id = R.id.rb_daily;
      RadioButton rbDaily = ViewBindings.findChildViewById(rootView, id);
      if (rbDaily == null) {
        break missingId;
      }

      id = R.id.rb_monthly;
      RadioButton rbMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rbMonthly == null) {
        break missingId;
      }

      id = R.id.rb_periodic;
      RadioButton rbPeriodic = ViewBindings.findChildViewById(rootView, id);
      if (rbPeriodic == null) {
        break missingId;
      }

      id = R.id.rb_specific_days;
      RadioButton rbSpecificDays = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecificDays == null) {
        break missingId;
      }

      id = R.id.rb_weekly;
      RadioButton rbWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rbWeekly == null) {
        break missingId;
      }

      id = R.id.rb_yearly;
      RadioButton rbYearly = ViewBindings.findChildViewById(rootView, id);
      if (rbYearly == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout can still fail with a ClassCastException after every
      // child was found.
      return new LayoutRecurringBinding((ConstraintLayout) rootView, containerRepetitionWidget,
          guidelineCenterV, binding_inRecurringDaily, binding_inRecurringMonthly,
          binding_inRecurringPeriodic, binding_inRecurringSpecificDays, binding_inRecurringWeekly,
          binding_inRecurringYearly, rbDaily, rbMonthly, rbPeriodic, rbSpecificDays, rbWeekly,
          rbYearly);
    }
    // Converts the failing ID into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
