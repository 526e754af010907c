/*
 * Binds the list_item_planning_add_activity layout, whose FrameLayout root holds one required
 * button, btnAddActivity. Either inflate overload creates the root and hands it to bind, which
 * returns the binding or throws naming the missing id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemPlanningAddActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddActivity;

  private ListItemPlanningAddActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAddActivity) {
    this.rootView = rootView;
    this.btnAddActivity = btnAddActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlanningAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlanningAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; the parent only supplies layout params before
    // the optional addView below.
    View root = inflater.inflate(R.layout.list_item_planning_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlanningAddActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_activity;
      Button btnAddActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnAddActivity == null) {
        break missingId;
      }

      // The single lookup has passed; the cast requires the root to be a FrameLayout.
      return new ListItemPlanningAddActivityBinding((FrameLayout) rootView, btnAddActivity);
    }
    // Only reached when btn_add_activity was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
