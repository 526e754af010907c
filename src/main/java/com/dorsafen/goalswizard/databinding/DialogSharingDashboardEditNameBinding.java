/*
 * Binds the dialog_sharing_dashboard_edit_name layout, a CardView root with two action text views
 * split by a divider view. inflate creates the tree and bind resolves the three ids in order. bind
 * returns a binding only when all three exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class DialogSharingDashboardEditNameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actionAddName;

  @NonNull
  public final TextView actionDeleteCollaborator;

  /**
   * Held as a plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View buttonDivider;

  private DialogSharingDashboardEditNameBinding(@NonNull CardView rootView,
      @NonNull TextView actionAddName, @NonNull TextView actionDeleteCollaborator,
      @NonNull View buttonDivider) {
    this.rootView = rootView;
    this.actionAddName = actionAddName;
    this.actionDeleteCollaborator = actionDeleteCollaborator;
    this.buttonDivider = buttonDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharingDashboardEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card is detached and ignores container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharingDashboardEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, supplies layout params only. Attaching is handled by the separate
    // check that follows.
    View root = inflater.inflate(R.layout.dialog_sharing_dashboard_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharingDashboardEditNameBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_add_name;
      TextView actionAddName = ViewBindings.findChildViewById(rootView, id);
      if (actionAddName == null) {
        // A missing action_add_name stops the lookups right away, and actionDeleteCollaborator and
        // buttonDivider are never searched for.
        break missingId;
      }

      id = R.id.action_delete_collaborator;
      TextView actionDeleteCollaborator = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteCollaborator == null) {
        break missingId;
      }

      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new DialogSharingDashboardEditNameBinding((CardView) rootView, actionAddName,
          actionDeleteCollaborator, buttonDivider);
    }
    // For example, a missing divider produces a message ending in "id/button_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
