/*
 * Binds the other-routines layout, rooted in a ConstraintLayout, to typed fields for a
 * RecyclerView, a SearchView, a TextView and a nested binding for an embedded sub-layout. The
 * inflate overloads feed their view tree into bind. bind checks each child id in order, delegates
 * the embedded section to ShareRecyclerViewTempBinding.bind, and throws naming the first absent
 * id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentOtherRoutinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOtherRoutines;

  @NonNull
  public final SearchView searchView;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; the embedded
   * section's views are reached through it.
   */
  @NonNull
  public final ShareRecyclerViewTempBinding shareRecyclerView;

  @NonNull
  public final TextView tapToAddRecurringTv;

  private FragmentOtherRoutinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOtherRoutines, @NonNull SearchView searchView,
      @NonNull ShareRecyclerViewTempBinding shareRecyclerView,
      @NonNull TextView tapToAddRecurringTv) {
    this.rootView = rootView;
    this.rvOtherRoutines = rvOtherRoutines;
    this.searchView = searchView;
    this.shareRecyclerView = shareRecyclerView;
    this.tapToAddRecurringTv = tapToAddRecurringTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherRoutinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherRoutinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other_routines, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherRoutinesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message names the first missing view.
    int id;
    missingId: {
      id = R.id.rv_other_routines;
      RecyclerView rvOtherRoutines = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherRoutines == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.share_recycler_view;
      // Looked up as a plain View because the nested binding, not this class, decides the type of
      // the embedded root.
      View shareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerView == null) {
        break missingId;
      }
      // This runs before the tap_to_add_recurring_tv lookup, so any exception from the nested bind
      // surfaces ahead of a missing text view. Such an exception escapes without passing through
      // the error path below.
      ShareRecyclerViewTempBinding binding_shareRecyclerView = ShareRecyclerViewTempBinding.bind(shareRecyclerView);

      id = R.id.tap_to_add_recurring_tv;
      TextView tapToAddRecurringTv = ViewBindings.findChildViewById(rootView, id);
      if (tapToAddRecurringTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentOtherRoutinesBinding((ConstraintLayout) rootView, rvOtherRoutines,
          searchView, binding_shareRecyclerView, tapToAddRecurringTv);
    }
    // Example: if search_view is absent, rv_other_routines has already been found, id is
    // R.id.search_view, and the thrown message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
