/*
 * Binds the fragment_select_calendar layout, a FrameLayout root holding one RecyclerView. inflate
 * creates the view tree and bind checks the single required id before building the instance.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentSelectCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView googleCalendarRV;

  private FragmentSelectCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView googleCalendarRV) {
    this.rootView = rootView;
    this.googleCalendarRV = googleCalendarRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching, when asked for, happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_select_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.googleCalendarRV;
      RecyclerView googleCalendarRV = ViewBindings.findChildViewById(rootView, id);
      if (googleCalendarRV == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout; a root of another type throws
      // ClassCastException even though the RecyclerView was found.
      return new FragmentSelectCalendarBinding((FrameLayout) rootView, googleCalendarRV);
    }
    // googleCalendarRV is the only lookup that can break out, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
