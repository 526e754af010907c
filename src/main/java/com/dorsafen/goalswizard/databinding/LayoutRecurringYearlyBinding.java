/*
 * Gives typed access to the yearly recurrence form, which has one required child: the month
 * selector container. inflate builds the tree from layout_recurring_yearly and hands it to bind.
 * bind checks that the container exists below the root before it builds the holder.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binds layout_recurring_yearly: the container of the months a yearly activity falls in.
 */
public final class LayoutRecurringYearlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout of its own, separate from the root; callers fill it with the month controls.
   */
  @NonNull
  public final LinearLayout containerMonthSelector;

  private LayoutRecurringYearlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerMonthSelector) {
    this.rootView = rootView;
    this.containerMonthSelector = containerMonthSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecurringYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecurringYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.layout_recurring_yearly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecurringYearlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so if it fails the message always names
      // container_month_selector.
      id = R.id.container_month_selector;
      LinearLayout containerMonthSelector = ViewBindings.findChildViewById(rootView, id);
      if (containerMonthSelector == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutRecurringYearlyBinding((LinearLayout) rootView, containerMonthSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
