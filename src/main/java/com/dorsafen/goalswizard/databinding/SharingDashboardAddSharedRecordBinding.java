/*
 * Binds the sharing_dashboard_add_shared_record layout: a ConstraintLayout root holding a
 * TextView, an ImageView and a nested ConstraintLayout. inflate produces the view tree and hands
 * it to bind. bind looks up the three children in a fixed order and builds the binding only when
 * all are found, otherwise it throws with the resource name of the first missing one.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class SharingDashboardAddSharedRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionAddSharedName;

  @NonNull
  public final ImageView addItemIcon;

  /**
   * Found by id lookup in bind, unlike rootView, which is taken by casting the view passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout addSharedContainer;

  private SharingDashboardAddSharedRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionAddSharedName, @NonNull ImageView addItemIcon,
      @NonNull ConstraintLayout addSharedContainer) {
    this.rootView = rootView;
    this.actionAddSharedName = actionAddSharedName;
    this.addItemIcon = addItemIcon;
    this.addSharedContainer = addSharedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingDashboardAddSharedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingDashboardAddSharedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only lends layout parameters. Adding to the parent happens
    // in the next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sharing_dashboard_add_shared_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingDashboardAddSharedRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The order here sets which view is reported. If both action_add_shared_name and
      // add_item_icon were missing, id would still hold R.id.action_add_shared_name at the break,
      // so only that name appears in the exception.
      id = R.id.action_add_shared_name;
      TextView actionAddSharedName = ViewBindings.findChildViewById(rootView, id);
      if (actionAddSharedName == null) {
        break missingId;
      }

      id = R.id.add_item_icon;
      ImageView addItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (addItemIcon == null) {
        break missingId;
      }

      id = R.id.add_shared_container;
      ConstraintLayout addSharedContainer = ViewBindings.findChildViewById(rootView, id);
      if (addSharedContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SharingDashboardAddSharedRecordBinding((ConstraintLayout) rootView,
          actionAddSharedName, addItemIcon, addSharedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
