/*
 * Holds typed references to the views of the tracking_history_last_week_rv_item layout so callers
 * can skip repeated id lookups. Both inflate overloads build the view tree and hand it to bind,
 * and bind can also wrap a tree inflated elsewhere. bind looks up each required child by id in a
 * fixed order and builds the instance only when every child is found. Otherwise it throws, naming
 * the first id it could not find.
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

public final class TrackingHistoryLastWeekRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrackingHistoryItemTotalProgressBinding includeTotalWeek;

  @NonNull
  public final RecyclerView trackingHistoryItemWeekRv;

  private TrackingHistoryLastWeekRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrackingHistoryItemTotalProgressBinding includeTotalWeek,
      @NonNull RecyclerView trackingHistoryItemWeekRv) {
    this.rootView = rootView;
    this.includeTotalWeek = includeTotalWeek;
    this.trackingHistoryItemWeekRv = trackingHistoryItemWeekRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingHistoryLastWeekRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingHistoryLastWeekRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, with
    // attachment deferred to the next step; attachToParent true therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.tracking_history_last_week_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingHistoryLastWeekRvItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include_total_week;
      View includeTotalWeek = ViewBindings.findChildViewById(rootView, id);
      if (includeTotalWeek == null) {
        break missingId;
      }
      // The included layout's root is wrapped by its own binding class, so its children are
      // reached through includeTotalWeek rather than through this class.
      TrackingHistoryItemTotalProgressBinding binding_includeTotalWeek = TrackingHistoryItemTotalProgressBinding.bind(includeTotalWeek);

      id = R.id.tracking_history_item_week_rv;
      RecyclerView trackingHistoryItemWeekRv = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryItemWeekRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new TrackingHistoryLastWeekRvItemBinding((ConstraintLayout) rootView, binding_includeTotalWeek, trackingHistoryItemWeekRv);
    }
    // id still holds the lookup that failed, so when only the list is absent the message ends with
    // a name such as id/tracking_history_item_week_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
