/*
 * Holds direct references to the views of the app settings screen, so callers can reach its
 * switches, labels and row containers without repeated lookups. A caller gets an instance from
 * inflate, which inflates R.layout.fragment_app_settings and hands the root to bind, or from bind
 * on a root that is already inflated. Only bind reaches the private constructor. bind resolves
 * thirteen child views by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find, so a built instance never holds a null field. getRoot returns the layout
 * root, cast to NestedScrollView.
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

public final class FragmentAppSettingsBinding implements ViewBinding {
  /**
   * The layout root, stored as the NestedScrollView type that bind casts it to, and exposed only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appSettingsChangePin;

  @NonNull
  public final ConstraintLayout appSettingsChangePinParent;

  @NonNull
  public final SwitchCompat appSettingsCompletionSoundSwitch;

  @NonNull
  public final SwitchCompat appSettingsDailyTipsSwitch;

  @NonNull
  public final SwitchCompat appSettingsMotivationBannerSwitch;

  @NonNull
  public final SwitchCompat appSettingsSwitch;

  @NonNull
  public final SwitchCompat appSettingsTodayTipsSwitch;

  @NonNull
  public final SwitchCompat appSettingsTooltipsSwitch;

  @NonNull
  public final ConstraintLayout firstDayOfTheWeekContainer;

  @NonNull
  public final TextView language;

  @NonNull
  public final ConstraintLayout languageContainer;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final ConstraintLayout todayTipsSwitchContainer;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null as annotated.
   */
  private FragmentAppSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView appSettingsChangePin,
      @NonNull ConstraintLayout appSettingsChangePinParent,
      @NonNull SwitchCompat appSettingsCompletionSoundSwitch,
      @NonNull SwitchCompat appSettingsDailyTipsSwitch,
      @NonNull SwitchCompat appSettingsMotivationBannerSwitch,
      @NonNull SwitchCompat appSettingsSwitch, @NonNull SwitchCompat appSettingsTodayTipsSwitch,
      @NonNull SwitchCompat appSettingsTooltipsSwitch,
      @NonNull ConstraintLayout firstDayOfTheWeekContainer, @NonNull TextView language,
      @NonNull ConstraintLayout languageContainer,
      @NonNull ConstraintLayout notificationContainer,
      @NonNull ConstraintLayout todayTipsSwitchContainer) {
    this.rootView = rootView;
    this.appSettingsChangePin = appSettingsChangePin;
    this.appSettingsChangePinParent = appSettingsChangePinParent;
    this.appSettingsCompletionSoundSwitch = appSettingsCompletionSoundSwitch;
    this.appSettingsDailyTipsSwitch = appSettingsDailyTipsSwitch;
    this.appSettingsMotivationBannerSwitch = appSettingsMotivationBannerSwitch;
    this.appSettingsSwitch = appSettingsSwitch;
    this.appSettingsTodayTipsSwitch = appSettingsTodayTipsSwitch;
    this.appSettingsTooltipsSwitch = appSettingsTooltipsSwitch;
    this.firstDayOfTheWeekContainer = firstDayOfTheWeekContainer;
    this.language = language;
    this.languageContainer = languageContainer;
    this.notificationContainer = notificationContainer;
    this.todayTipsSwitchContainer = todayTipsSwitchContainer;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_* attributes on the layout's
   * root element and attaches the view nowhere; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams from parent
    // for the root while leaving attachment to the next step. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attachToParent is true and a required view is missing, the
    // exception is thrown with root already added to parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere. rootView must be the layout's NestedScrollView, or the
   * cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static FragmentAppSettingsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching. For example, if the change pin label and its parent
      // row are found but appSettingsCompletionSoundSwitch is absent, the third break fires with
      // id equal to R.id.appSettingsCompletionSoundSwitch, and the remaining ten ids are never
      // looked up.
      id = R.id.app_settings_change_pin;
      // ViewBindings.findChildViewById looks for the id below rootView and returns null rather
      // than throwing when nothing matches; the result takes the type of the local variable it is
      // assigned to.
      TextView appSettingsChangePin = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsChangePin == null) {
        break missingId;
      }

      id = R.id.app_settings_change_pin_parent;
      ConstraintLayout appSettingsChangePinParent = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsChangePinParent == null) {
        break missingId;
      }

      id = R.id.appSettingsCompletionSoundSwitch;
      SwitchCompat appSettingsCompletionSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsCompletionSoundSwitch == null) {
        break missingId;
      }

      id = R.id.appSettingsDailyTipsSwitch;
      SwitchCompat appSettingsDailyTipsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsDailyTipsSwitch == null) {
        break missingId;
      }

      id = R.id.appSettingsMotivationBannerSwitch;
      SwitchCompat appSettingsMotivationBannerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsMotivationBannerSwitch == null) {
        break missingId;
      }

      id = R.id.app_settings_switch;
      SwitchCompat appSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.appSettingsTodayTipsSwitch;
      SwitchCompat appSettingsTodayTipsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsTodayTipsSwitch == null) {
        break missingId;
      }

      id = R.id.appSettingsTooltipsSwitch;
      SwitchCompat appSettingsTooltipsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsTooltipsSwitch == null) {
        break missingId;
      }

      id = R.id.firstDayOfTheWeekContainer;
      ConstraintLayout firstDayOfTheWeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstDayOfTheWeekContainer == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_container;
      ConstraintLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.notification_container;
      ConstraintLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.today_tips_switch_container;
      ConstraintLayout todayTipsSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayTipsSwitchContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The arguments must follow the
      // constructor's parameter order, because several parameters share the types SwitchCompat and
      // ConstraintLayout and a swap would still compile.
      return new FragmentAppSettingsBinding((NestedScrollView) rootView, appSettingsChangePin,
          appSettingsChangePinParent, appSettingsCompletionSoundSwitch, appSettingsDailyTipsSwitch,
          appSettingsMotivationBannerSwitch, appSettingsSwitch, appSettingsTodayTipsSwitch,
          appSettingsTooltipsSwitch, firstDayOfTheWeekContainer, language, languageContainer,
          notificationContainer, todayTipsSwitchContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name for the message. Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
