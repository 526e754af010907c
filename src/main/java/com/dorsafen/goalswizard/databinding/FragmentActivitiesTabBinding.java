/*
 * Binds the fragment_activities_tab layout, a LinearLayout that holds a RecyclerView and a nested
 * section bound through ShareRecyclerViewTempBinding. bind finds the RecyclerView, then the nested
 * section's root view. It passes that view to ShareRecyclerViewTempBinding.bind, so the nested
 * binding exists before this binding is constructed.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentActivitiesTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivities;

  /**
   * A whole nested binding rather than a single view; callers reach that section's children
   * through it.
   */
  @NonNull
  public final ShareRecyclerViewTempBinding shareRecyclerView;

  private FragmentActivitiesTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivities, @NonNull ShareRecyclerViewTempBinding shareRecyclerView) {
    this.rootView = rootView;
    this.rvActivities = rvActivities;
    this.shareRecyclerView = shareRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activities_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.rv_activities;
      RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvActivities == null) {
        break missingId;
      }

      // Only the nested section's root is null-checked here; the missingId path covers
      // share_recycler_view itself.
      id = R.id.share_recycler_view;
      View shareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method instead of
      // reaching the message built below.
      ShareRecyclerViewTempBinding binding_shareRecyclerView = ShareRecyclerViewTempBinding.bind(shareRecyclerView);

      // The cast assumes the layout's root is a LinearLayout, matching getRoot's return type.
      return new FragmentActivitiesTabBinding((LinearLayout) rootView, rvActivities,
          binding_shareRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
