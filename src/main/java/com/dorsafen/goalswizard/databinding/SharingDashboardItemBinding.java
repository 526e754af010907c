/*
 * Binds the sharing_dashboard_item layout, whose ConstraintLayout root holds a divider view and
 * three TextViews. inflate creates the view tree and passes it to bind. bind looks up four
 * children in order and returns the binding only when every lookup succeeds. The root is exposed
 * twice: through getRoot and through the sharingDashboardItemContainer field.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class SharingDashboardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shareItemDivider;

  /**
   * Holds the same object as rootView; bind sets it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout sharingDashboardItemContainer;

  @NonNull
  public final TextView sharingDashboardItemName;

  @NonNull
  public final TextView sharingDashboardItemType;

  @NonNull
  public final TextView sharingDashboardStatus;

  private SharingDashboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shareItemDivider,
      @NonNull ConstraintLayout sharingDashboardItemContainer,
      @NonNull TextView sharingDashboardItemName, @NonNull TextView sharingDashboardItemType,
      @NonNull TextView sharingDashboardStatus) {
    this.rootView = rootView;
    this.shareItemDivider = shareItemDivider;
    this.sharingDashboardItemContainer = sharingDashboardItemContainer;
    this.sharingDashboardItemName = sharingDashboardItemName;
    this.sharingDashboardItemType = sharingDashboardItemType;
    this.sharingDashboardStatus = sharingDashboardStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters, because attachToRoot is always false. Adding the
    // view afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sharing_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingDashboardItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The divider is checked first, so when several children are missing the exception names
      // share_item_divider before any TextView id.
      id = R.id.share_item_divider;
      View shareItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareItemDivider == null) {
        break missingId;
      }

      // No lookup and no null check here: the container is the root itself. The cast fails with
      // ClassCastException before any TextView is searched if the root is not a ConstraintLayout.
      ConstraintLayout sharingDashboardItemContainer = (ConstraintLayout) rootView;

      id = R.id.sharing_dashboard_item_name;
      TextView sharingDashboardItemName = ViewBindings.findChildViewById(rootView, id);
      if (sharingDashboardItemName == null) {
        break missingId;
      }

      id = R.id.sharing_dashboard_item_type;
      TextView sharingDashboardItemType = ViewBindings.findChildViewById(rootView, id);
      if (sharingDashboardItemType == null) {
        break missingId;
      }

      // The status label is checked last. A miss here means the divider and both other TextViews
      // were found, and the message names sharing_dashboard_status.
      id = R.id.sharing_dashboard_status;
      TextView sharingDashboardStatus = ViewBindings.findChildViewById(rootView, id);
      if (sharingDashboardStatus == null) {
        break missingId;
      }

      // sharingDashboardItemContainer and the cast rootView are the same object, so both fields
      // point to one view.
      return new SharingDashboardItemBinding((ConstraintLayout) rootView, shareItemDivider,
          sharingDashboardItemContainer, sharingDashboardItemName, sharingDashboardItemType,
          sharingDashboardStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
