/*
 * Binds the sharing dashboard layout, whose root is a ConstraintLayout, to references for a
 * divider view, a RecyclerView and a SearchView. inflate creates the tree from
 * R.layout.fragment_sharing_dashboard and passes it to bind. bind resolves the three ids in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentSharingDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvSharingDashboard;

  @NonNull
  public final SearchView sharingDashboardSearchView;

  private FragmentSharingDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView rvSharingDashboard,
      @NonNull SearchView sharingDashboardSearchView) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvSharingDashboard = rvSharingDashboard;
    this.sharingDashboardSearchView = sharingDashboardSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharingDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharingDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching happens afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sharing_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharingDashboardBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the throw with id still set to
    // the failed lookup. For example, a missing search view leaves id at
    // R.id.sharing_dashboard_search_view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_sharing_dashboard;
      RecyclerView rvSharingDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rvSharingDashboard == null) {
        break missingId;
      }

      id = R.id.sharing_dashboard_search_view;
      SearchView sharingDashboardSearchView = ViewBindings.findChildViewById(rootView, id);
      if (sharingDashboardSearchView == null) {
        break missingId;
      }

      // Casts the root itself; a root of any other type throws ClassCastException.
      return new FragmentSharingDashboardBinding((ConstraintLayout) rootView, divider,
          rvSharingDashboard, sharingDashboardSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
