/*
 * Binds the dialog_sharing_dashboard layout, which has a FrameLayout root with two linear layouts,
 * four hint text views and two plain views. It covers the ids of the dialog_share layout plus
 * dialog_hint_unshare_tv and un_share_bottom_view. Both inflate overloads lead to bind, which
 * checks all eight ids in a fixed order and stops at the first one missing. That id's resource
 * name goes into a NullPointerException, and only a fully resolved tree produces a binding.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class DialogSharingDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final TextView dialogHintAssignTv;

  @NonNull
  public final TextView dialogHintCollaborateTv;

  @NonNull
  public final TextView dialogHintShareTv;

  /**
   * Hint text that only this dashboard layout has, beyond those of the share dialog.
   */
  @NonNull
  public final TextView dialogHintUnshareTv;

  @NonNull
  public final View shareBottomView;

  /**
   * Plain View with no widget-specific type, like shareBottomView.
   */
  @NonNull
  public final View unShareBottomView;

  private DialogSharingDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogBackground, @NonNull LinearLayout dialogContainer,
      @NonNull TextView dialogHintAssignTv, @NonNull TextView dialogHintCollaborateTv,
      @NonNull TextView dialogHintShareTv, @NonNull TextView dialogHintUnshareTv,
      @NonNull View shareBottomView, @NonNull View unShareBottomView) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogContainer = dialogContainer;
    this.dialogHintAssignTv = dialogHintAssignTv;
    this.dialogHintCollaborateTv = dialogHintCollaborateTv;
    this.dialogHintShareTv = dialogHintShareTv;
    this.dialogHintUnshareTv = dialogHintUnshareTv;
    this.shareBottomView = shareBottomView;
    this.unShareBottomView = unShareBottomView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharingDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent. Use the three-argument overload when the root should take
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharingDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. That
    // is the view bind expects to cast and search.
    View root = inflater.inflate(R.layout.dialog_sharing_dashboard, parent, false);
    // Attaching is optional and happens after inflation. true with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharingDashboardBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_background;
      // Each step stores its id before the lookup, so a break always leaves id pointing at the
      // view that was absent.
      LinearLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_hint_assign_tv;
      TextView dialogHintAssignTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintAssignTv == null) {
        break missingId;
      }

      id = R.id.dialog_hint_collaborate_tv;
      TextView dialogHintCollaborateTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintCollaborateTv == null) {
        break missingId;
      }

      id = R.id.dialog_hint_share_tv;
      TextView dialogHintShareTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintShareTv == null) {
        break missingId;
      }

      // The unshare views are required as well. A layout variant without dialog_hint_unshare_tv
      // fails here and never reaches the later lookups.
      id = R.id.dialog_hint_unshare_tv;
      TextView dialogHintUnshareTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintUnshareTv == null) {
        break missingId;
      }

      id = R.id.share_bottom_view;
      View shareBottomView = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomView == null) {
        break missingId;
      }

      id = R.id.un_share_bottom_view;
      // Final lookup. A null here still reports un_share_bottom_view, even though the seven views
      // before it were found.
      View unShareBottomView = ViewBindings.findChildViewById(rootView, id);
      if (unShareBottomView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so a different root element causes a ClassCastException
      // instead of the missing-view message.
      return new DialogSharingDashboardBinding((FrameLayout) rootView, dialogBackground,
          dialogContainer, dialogHintAssignTv, dialogHintCollaborateTv, dialogHintShareTv,
          dialogHintUnshareTv, shareBottomView, unShareBottomView);
    }
    // Builds the message from the resource name, for example "…:id/dialog_hint_unshare_tv", rather
    // than from the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
