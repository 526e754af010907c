/*
 * Binds the sharing_dashboard_contact layout, a ConstraintLayout root with two ImageViews, two
 * TextViews and a CardView. inflate creates the tree and passes it to bind. bind resolves the five
 * children one after another and builds the binding only if every lookup succeeds. The first
 * failure leaves its id in the shared variable, and that id is turned into a resource name for the
 * exception message.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class SharingDashboardContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionAddShared;

  @NonNull
  public final ImageView actionOpenSharedList;

  @NonNull
  public final TextView labelSharingDashboardEmail;

  @NonNull
  public final TextView labelSharingDashboardName;

  @NonNull
  public final CardView sharingDashboardContextCardView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SharingDashboardContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionAddShared, @NonNull ImageView actionOpenSharedList,
      @NonNull TextView labelSharingDashboardEmail, @NonNull TextView labelSharingDashboardName,
      @NonNull CardView sharingDashboardContextCardView) {
    this.rootView = rootView;
    this.actionAddShared = actionAddShared;
    this.actionOpenSharedList = actionOpenSharedList;
    this.labelSharingDashboardEmail = labelSharingDashboardEmail;
    this.labelSharingDashboardName = labelSharingDashboardName;
    this.sharingDashboardContextCardView = sharingDashboardContextCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingDashboardContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingDashboardContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent contributes only layout parameters. The view
    // joins the parent in the following step, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sharing_dashboard_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingDashboardContactBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The five lookups share one id variable, overwritten before each search. A miss breaks out
      // with the id still holding that view's value. For example, if action_open_shared_list is
      // absent, the message names it, and the three later views are not searched.
      id = R.id.action_add_shared;
      ImageView actionAddShared = ViewBindings.findChildViewById(rootView, id);
      if (actionAddShared == null) {
        break missingId;
      }

      id = R.id.action_open_shared_list;
      ImageView actionOpenSharedList = ViewBindings.findChildViewById(rootView, id);
      if (actionOpenSharedList == null) {
        break missingId;
      }

      id = R.id.label_sharing_dashboard_email;
      TextView labelSharingDashboardEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelSharingDashboardEmail == null) {
        break missingId;
      }

      id = R.id.label_sharing_dashboard_name;
      TextView labelSharingDashboardName = ViewBindings.findChildViewById(rootView, id);
      if (labelSharingDashboardName == null) {
        break missingId;
      }

      // The CardView is the last check, so it is reported only when all four earlier views were
      // found.
      id = R.id.sharing_dashboard_context_card_view;
      CardView sharingDashboardContextCardView = ViewBindings.findChildViewById(rootView, id);
      if (sharingDashboardContextCardView == null) {
        break missingId;
      }

      // rootView is cast rather than searched, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all five children exist.
      return new SharingDashboardContactBinding((ConstraintLayout) rootView, actionAddShared,
          actionOpenSharedList, labelSharingDashboardEmail, labelSharingDashboardName,
          sharingDashboardContextCardView);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
