/*
 * Holds typed references to the twelve child views of the notification-settings layout, whose root
 * is a NestedScrollView: four SwitchCompat toggles, four TextViews and four ConstraintLayout
 * containers. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id in a fixed order and either returns an instance holding all of them or throws naming
 * the first id it could not find. Construction is only possible through bind, so each public field
 * is non-null once an instance exists.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appSettingsAlertTimer;

  @NonNull
  public final ConstraintLayout appSettingsAlertTimerContainer;

  @NonNull
  public final SwitchCompat appSettingsDailyEmailSwitch;

  @NonNull
  public final TextView appSettingsDailyEmailTimer;

  @NonNull
  public final ConstraintLayout appSettingsDailyEmailTimerContainer;

  @NonNull
  public final TextView appSettingsEveningRoutineText;

  @NonNull
  public final TextView appSettingsMorningRoutineTimer;

  @NonNull
  public final SwitchCompat appSettingsNotifySwitch;

  @NonNull
  public final SwitchCompat appSettingsReminderSwitch;

  @NonNull
  public final SwitchCompat appSettingsWeeklySummaryReportSwitch;

  @NonNull
  public final ConstraintLayout eveningRoutineContainer;

  @NonNull
  public final ConstraintLayout morningRoutineContainer;

  /**
   * Private, so bind is the only path that creates an instance; it stores the already-checked
   * views without validating them again.
   */
  private FragmentNotificationSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView appSettingsAlertTimer,
      @NonNull ConstraintLayout appSettingsAlertTimerContainer,
      @NonNull SwitchCompat appSettingsDailyEmailSwitch,
      @NonNull TextView appSettingsDailyEmailTimer,
      @NonNull ConstraintLayout appSettingsDailyEmailTimerContainer,
      @NonNull TextView appSettingsEveningRoutineText,
      @NonNull TextView appSettingsMorningRoutineTimer,
      @NonNull SwitchCompat appSettingsNotifySwitch, @NonNull SwitchCompat appSettingsReminderSwitch,
      @NonNull SwitchCompat appSettingsWeeklySummaryReportSwitch,
      @NonNull ConstraintLayout eveningRoutineContainer,
      @NonNull ConstraintLayout morningRoutineContainer) {
    this.rootView = rootView;
    this.appSettingsAlertTimer = appSettingsAlertTimer;
    this.appSettingsAlertTimerContainer = appSettingsAlertTimerContainer;
    this.appSettingsDailyEmailSwitch = appSettingsDailyEmailSwitch;
    this.appSettingsDailyEmailTimer = appSettingsDailyEmailTimer;
    this.appSettingsDailyEmailTimerContainer = appSettingsDailyEmailTimerContainer;
    this.appSettingsEveningRoutineText = appSettingsEveningRoutineText;
    this.appSettingsMorningRoutineTimer = appSettingsMorningRoutineTimer;
    this.appSettingsNotifySwitch = appSettingsNotifySwitch;
    this.appSettingsReminderSwitch = appSettingsReminderSwitch;
    this.appSettingsWeeklySummaryReportSwitch = appSettingsWeeklySummaryReportSwitch;
    this.eveningRoutineContainer = eveningRoutineContainer;
    this.morningRoutineContainer = morningRoutineContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root has no container layout params
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root itself, which is what bind
    // needs; the parent argument only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message names the first missing view.
    int id;
    // The labelled block lets every failed lookup break out to the shared error path below,
    // skipping the return. The twelve checks run in declaration order and stop at the first null.
    missingId: {
      // Lookups search the descendants of rootView. The generic result is cast on assignment, so a
      // view with this id but of another type throws ClassCastException rather than reaching the
      // null check.
      id = R.id.appSettingsAlertTimer;
      TextView appSettingsAlertTimer = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsAlertTimer == null) {
        break missingId;
      }

      id = R.id.appSettingsAlertTimerContainer;
      ConstraintLayout appSettingsAlertTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsAlertTimerContainer == null) {
        break missingId;
      }

      id = R.id.appSettingsDailyEmailSwitch;
      SwitchCompat appSettingsDailyEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsDailyEmailSwitch == null) {
        break missingId;
      }

      id = R.id.appSettingsDailyEmailTimer;
      TextView appSettingsDailyEmailTimer = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsDailyEmailTimer == null) {
        break missingId;
      }

      id = R.id.appSettingsDailyEmailTimerContainer;
      ConstraintLayout appSettingsDailyEmailTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsDailyEmailTimerContainer == null) {
        break missingId;
      }

      id = R.id.appSettingsEveningRoutineText;
      TextView appSettingsEveningRoutineText = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsEveningRoutineText == null) {
        break missingId;
      }

      id = R.id.appSettingsMorningRoutineTimer;
      TextView appSettingsMorningRoutineTimer = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsMorningRoutineTimer == null) {
        break missingId;
      }

      id = R.id.appSettingsNotifySwitch;
      SwitchCompat appSettingsNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsNotifySwitch == null) {
        break missingId;
      }

      id = R.id.appSettingsReminderSwitch;
      SwitchCompat appSettingsReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsReminderSwitch == null) {
        break missingId;
      }

      id = R.id.appSettingsWeeklySummaryReportSwitch;
      SwitchCompat appSettingsWeeklySummaryReportSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsWeeklySummaryReportSwitch == null) {
        break missingId;
      }

      id = R.id.eveningRoutineContainer;
      ConstraintLayout eveningRoutineContainer = ViewBindings.findChildViewById(rootView, id);
      if (eveningRoutineContainer == null) {
        break missingId;
      }

      id = R.id.morningRoutineContainer;
      ConstraintLayout morningRoutineContainer = ViewBindings.findChildViewById(rootView, id);
      if (morningRoutineContainer == null) {
        break missingId;
      }

      // Requires the root of the bound view to be a NestedScrollView; another root type throws
      // ClassCastException even after all twelve lookups succeed.
      return new FragmentNotificationSettingsBinding((NestedScrollView) rootView,
          appSettingsAlertTimer, appSettingsAlertTimerContainer, appSettingsDailyEmailSwitch,
          appSettingsDailyEmailTimer, appSettingsDailyEmailTimerContainer,
          appSettingsEveningRoutineText, appSettingsMorningRoutineTimer, appSettingsNotifySwitch,
          appSettingsReminderSwitch, appSettingsWeeklySummaryReportSwitch,
          eveningRoutineContainer, morningRoutineContainer);
    }
    // Example: if the weekly summary switch is absent but the first nine lookups succeed, the
    // tenth lookup breaks out and id equals R.id.appSettingsWeeklySummaryReportSwitch here.
    // getResourceName then turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
