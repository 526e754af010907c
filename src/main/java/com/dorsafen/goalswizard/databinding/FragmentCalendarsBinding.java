/*
 * Binds the calendars settings layout. It exposes two switches, a RecyclerView, a CardView, two
 * text views and the ConstraintLayout row with id selectGoogleCalendarContainer. inflate builds
 * R.layout.fragment_calendars and delegates to bind, which resolves the seven views in declaration
 * order and throws a NullPointerException naming the first missing id. The private constructor is
 * reached only after all seven are found, and getRoot returns the root cast to ConstraintLayout.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentCalendarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat appSettingsCalendarSwitch;

  @NonNull
  public final RecyclerView calendarRv;

  @NonNull
  public final CardView googleCalendarExport;

  @NonNull
  public final SwitchCompat googleCalendarSw;

  @NonNull
  public final ConstraintLayout selectGoogleCalendarContainer;

  @NonNull
  public final TextView tvGoogleCalendarExport;

  @NonNull
  public final TextView tvGoogleCalendarLimitations;

  /**
   * Two parameters are SwitchCompat and two are TextView. Only bind's argument order keeps
   * appSettingsCalendarSwitch and googleCalendarSw, and the two Google calendar labels, on the
   * right fields, because a swap would still compile.
   */
  private FragmentCalendarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat appSettingsCalendarSwitch, @NonNull RecyclerView calendarRv,
      @NonNull CardView googleCalendarExport, @NonNull SwitchCompat googleCalendarSw,
      @NonNull ConstraintLayout selectGoogleCalendarContainer,
      @NonNull TextView tvGoogleCalendarExport, @NonNull TextView tvGoogleCalendarLimitations) {
    this.rootView = rootView;
    this.appSettingsCalendarSwitch = appSettingsCalendarSwitch;
    this.calendarRv = calendarRv;
    this.googleCalendarExport = googleCalendarExport;
    this.googleCalendarSw = googleCalendarSw;
    this.selectGoogleCalendarContainer = selectGoogleCalendarContainer;
    this.tvGoogleCalendarExport = tvGoogleCalendarExport;
    this.tvGoogleCalendarLimitations = tvGoogleCalendarLimitations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams. Attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // If only tv_google_calendar_limitations is absent, six lookups succeed and the seventh
      // breaks with id set to R.id.tv_google_calendar_limitations, which the throw below turns
      // into its resource name.
      id = R.id.appSettingsCalendarSwitch;
      SwitchCompat appSettingsCalendarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsCalendarSwitch == null) {
        break missingId;
      }

      id = R.id.calendar_rv;
      // calendarRv is returned exactly as found. No adapter or layout manager is attached here, so
      // the caller must configure the RecyclerView before it shows any items.
      RecyclerView calendarRv = ViewBindings.findChildViewById(rootView, id);
      if (calendarRv == null) {
        break missingId;
      }

      id = R.id.google_calendar_export;
      CardView googleCalendarExport = ViewBindings.findChildViewById(rootView, id);
      if (googleCalendarExport == null) {
        break missingId;
      }

      id = R.id.google_calendar_sw;
      SwitchCompat googleCalendarSw = ViewBindings.findChildViewById(rootView, id);
      if (googleCalendarSw == null) {
        break missingId;
      }

      id = R.id.selectGoogleCalendarContainer;
      ConstraintLayout selectGoogleCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectGoogleCalendarContainer == null) {
        break missingId;
      }

      id = R.id.tv_google_calendar_export;
      TextView tvGoogleCalendarExport = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleCalendarExport == null) {
        break missingId;
      }

      id = R.id.tv_google_calendar_limitations;
      TextView tvGoogleCalendarLimitations = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleCalendarLimitations == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException even when all seven views exist.
      return new FragmentCalendarsBinding((ConstraintLayout) rootView, appSettingsCalendarSwitch,
          calendarRv, googleCalendarExport, googleCalendarSw, selectGoogleCalendarContainer,
          tvGoogleCalendarExport, tvGoogleCalendarLimitations);
    }
    // Runs only after a break, turning the saved id into a package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
