/*
 * Binds the share_dialog_rv_item layout, a ConstraintLayout root holding a divider view and two
 * TextViews. inflate builds the view tree and passes it to bind. bind looks up the three children
 * in a fixed order and constructs the binding only once all of them are found. getRoot then
 * returns that root for the caller to place, for example as a list row.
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

public final class ShareDialogRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerCollaborator;

  @NonNull
  public final TextView labelItemEmail;

  @NonNull
  public final TextView labelItemStatus;

  private ShareDialogRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerCollaborator, @NonNull TextView labelItemEmail,
      @NonNull TextView labelItemStatus) {
    this.rootView = rootView;
    this.dividerCollaborator = dividerCollaborator;
    this.labelItemEmail = labelItemEmail;
    this.labelItemStatus = labelItemStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters, because attachToRoot is always false. When
    // attachToParent is true the view is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.share_dialog_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogRvItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.divider_collaborator;
      View dividerCollaborator = ViewBindings.findChildViewById(rootView, id);
      if (dividerCollaborator == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first miss. If the divider is found but
      // label_item_email is not, id still holds R.id.label_item_email, so the message names that
      // view and label_item_status is never searched.
      id = R.id.label_item_email;
      TextView labelItemEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelItemEmail == null) {
        break missingId;
      }

      id = R.id.label_item_status;
      TextView labelItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelItemStatus == null) {
        break missingId;
      }

      // rootView is cast rather than searched, so bind accepts only a ConstraintLayout root; any
      // other root type throws ClassCastException at this point.
      return new ShareDialogRvItemBinding((ConstraintLayout) rootView, dividerCollaborator,
          labelItemEmail, labelItemStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
