/*
 * Binds the tracking_history_last_month_rv_item layout: a RecyclerView and an included
 * total-progress section, which is exposed as its own nested
 * TrackingHistoryItemTotalProgressBinding. bind first finds the include's root by ID and binds it
 * with that class's bind, then finds the RecyclerView, and only then builds this object. Failures
 * inside the nested bind propagate unchanged, so their message names the inner missing ID, not
 * include_total_month.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class TrackingHistoryLastMonthRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A full binding for the included layout, giving typed access to its four labels through one
   * field.
   */
  @NonNull
  public final TrackingHistoryItemTotalProgressBinding includeTotalMonth;

  @NonNull
  public final RecyclerView trackingHistoryItemMonthRv;

  private TrackingHistoryLastMonthRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrackingHistoryItemTotalProgressBinding includeTotalMonth,
      @NonNull RecyclerView trackingHistoryItemMonthRv) {
    this.rootView = rootView;
    this.includeTotalMonth = includeTotalMonth;
    this.trackingHistoryItemMonthRv = trackingHistoryItemMonthRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingHistoryLastMonthRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingHistoryLastMonthRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.tracking_history_last_month_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingHistoryLastMonthRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_total_month;
      // Looked up as a plain View because the nested bind does its own typing and casts this view
      // to ConstraintLayout.
      View includeTotalMonth = ViewBindings.findChildViewById(rootView, id);
      if (includeTotalMonth == null) {
        break missingId;
      }
      // Runs before the RecyclerView lookup, so a broken include is reported even if the
      // RecyclerView is also missing.
      TrackingHistoryItemTotalProgressBinding binding_includeTotalMonth = TrackingHistoryItemTotalProgressBinding.bind(includeTotalMonth);

      id = R.id.tracking_history_item_month_rv;
      RecyclerView trackingHistoryItemMonthRv = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryItemMonthRv == null) {
        break missingId;
      }

      // The cast of rootView happens only after both lookups and the nested bind have succeeded.
      return new TrackingHistoryLastMonthRvItemBinding((ConstraintLayout) rootView,
          binding_includeTotalMonth, trackingHistoryItemMonthRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
