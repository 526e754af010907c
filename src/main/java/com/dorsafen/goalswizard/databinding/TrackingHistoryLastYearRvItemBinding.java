/*
 * Binds the tracking_history_last_year_rv_item layout, giving typed access to its yearly list and
 * to the included total-progress section. The inflate overloads create the view tree and delegate
 * to bind, and bind can also be used alone on a tree that already exists. bind checks the two
 * required children in order and returns an instance only if both exist. A missing one ends the
 * process with an exception that carries that child's resource name.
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

public final class TrackingHistoryLastYearRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrackingHistoryItemTotalProgressBinding includeTotalYear;

  @NonNull
  public final RecyclerView trackingHistoryItemYearRv;

  private TrackingHistoryLastYearRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrackingHistoryItemTotalProgressBinding includeTotalYear,
      @NonNull RecyclerView trackingHistoryItemYearRv) {
    this.rootView = rootView;
    this.includeTotalYear = includeTotalYear;
    this.trackingHistoryItemYearRv = trackingHistoryItemYearRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, so adding it to a hierarchy shows every view
    // this object refers to.
    return rootView;
  }

  @NonNull
  public static TrackingHistoryLastYearRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, and the caller must
    // supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingHistoryLastYearRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tracking_history_last_year_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingHistoryLastYearRvItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include_total_year;
      View includeTotalYear = ViewBindings.findChildViewById(rootView, id);
      if (includeTotalYear == null) {
        break missingId;
      }
      // The view found under include_total_year is passed to the included layout's binding, which
      // resolves that layout's own children.
      TrackingHistoryItemTotalProgressBinding binding_includeTotalYear = TrackingHistoryItemTotalProgressBinding.bind(includeTotalYear);

      id = R.id.tracking_history_item_year_rv;
      RecyclerView trackingHistoryItemYearRv = ViewBindings.findChildViewById(rootView, id);
      // Reaching this break means the total section was found but the list was not, so the
      // reported id is tracking_history_item_year_rv.
      if (trackingHistoryItemYearRv == null) {
        break missingId;
      }

      return new TrackingHistoryLastYearRvItemBinding((ConstraintLayout) rootView, binding_includeTotalYear, trackingHistoryItemYearRv);
    }
    // getResourceName turns the numeric id into a qualified name ending in id/ plus the entry
    // name, which makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
