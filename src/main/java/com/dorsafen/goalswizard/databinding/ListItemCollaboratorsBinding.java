/*
 * Gives typed access to one share row: a check icon, text views for name, email and status, a
 * divider and an inner ConstraintLayout, all on a LinearLayout root. inflate builds the tree from
 * list_item_collaborators and passes it to bind. bind looks up the six children in order and
 * builds the holder only when all six are present. Otherwise it throws, naming the first missing
 * id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binds R.layout.list_item_collaborators: one share row with its check box, name, email and share type.
 */
public final class ListItemCollaboratorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactCollaboratorCheckIv;

  @NonNull
  public final TextView contactCollaboratorNameTv;

  @NonNull
  public final TextView contactCollaboratorEmailTv;

  @NonNull
  public final TextView contactCollaboratorStatusTv;

  /**
   * Typed as a plain View, so any view class may carry this id in the layout.
   */
  @NonNull
  public final View shareItemDivider;

  /**
   * An inner ConstraintLayout below the LinearLayout root, so it differs from getRoot.
   */
  @NonNull
  public final ConstraintLayout shareItemContainer;

  /**
   * Private, so every instance has passed the six checks in bind.
   */
  private ListItemCollaboratorsBinding(@NonNull LinearLayout rootView, @NonNull ImageView contactCollaboratorCheckIv, @NonNull TextView contactCollaboratorNameTv, @NonNull TextView contactCollaboratorEmailTv, @NonNull TextView contactCollaboratorStatusTv, @NonNull View shareItemDivider, @NonNull ConstraintLayout shareItemContainer) {
    this.rootView = rootView;
    this.contactCollaboratorCheckIv = contactCollaboratorCheckIv;
    this.contactCollaboratorNameTv = contactCollaboratorNameTv;
    this.contactCollaboratorEmailTv = contactCollaboratorEmailTv;
    this.contactCollaboratorStatusTv = contactCollaboratorStatusTv;
    this.shareItemDivider = shareItemDivider;
    this.shareItemContainer = shareItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCollaboratorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCollaboratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching picks up the parent's layout parameters
    // while leaving the adding to the flag below.
    View root = inflater.inflate(R.layout.list_item_collaborators, parent, false);
    // Attaching is done by hand; a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCollaboratorsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept for the error message when it is missing.
    int id;
    missingId: {
      // The lookups run check icon, name, email, status, divider, container; with the email and
      // the divider both missing, the message would name contact_collaborator_email_tv.
      id = R.id.contact_collaborator_check_iv;
      ImageView contactCollaboratorCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (contactCollaboratorCheckIv == null) {
        break missingId;
      }

      id = R.id.contact_collaborator_name_tv;
      TextView contactCollaboratorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactCollaboratorNameTv == null) {
        break missingId;
      }

      id = R.id.contact_collaborator_email_tv;
      TextView contactCollaboratorEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (contactCollaboratorEmailTv == null) {
        break missingId;
      }

      id = R.id.contact_collaborator_status_tv;
      TextView contactCollaboratorStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (contactCollaboratorStatusTv == null) {
        break missingId;
      }

      // Accepted as a plain View, so its class is not checked.
      id = R.id.share_item_divider;
      View shareItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareItemDivider == null) {
        break missingId;
      }

      id = R.id.share_item_container;
      ConstraintLayout shareItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareItemContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListItemCollaboratorsBinding((LinearLayout) rootView, contactCollaboratorCheckIv, contactCollaboratorNameTv, contactCollaboratorEmailTv, contactCollaboratorStatusTv, shareItemDivider, shareItemContainer);
    }
    // getResourceName turns the id left from the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
