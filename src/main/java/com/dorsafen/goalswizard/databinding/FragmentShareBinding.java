/*
 * Binds the share screen's layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_share and hands it to bind. bind looks up six child views by id and throws a
 * NullPointerException naming the first id it cannot find. The root must be a LinearLayout, and
 * after one successful bind callers read the public final fields; the instance holds no other
 * state.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; that root is the view inflate may have attached
   * to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addCollaborationCl;

  @NonNull
  public final TextView collaboratorRvTitle;

  @NonNull
  public final RecyclerView contactCollaboratorsRv;

  @NonNull
  public final RecyclerView contactPendingCollaboratorRv;

  @NonNull
  public final TextView pendingCollaboratorRvTitle;

  @NonNull
  public final TextView shareItemName;

  private FragmentShareBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addCollaborationCl, @NonNull TextView collaboratorRvTitle,
      @NonNull RecyclerView contactCollaboratorsRv,
      @NonNull RecyclerView contactPendingCollaboratorRv,
      @NonNull TextView pendingCollaboratorRvTitle, @NonNull TextView shareItemName) {
    this.rootView = rootView;
    this.addCollaborationCl = addCollaborationCl;
    this.collaboratorRvTitle = collaboratorRvTitle;
    this.contactCollaboratorsRv = contactCollaboratorsRv;
    this.contactPendingCollaboratorRv = contactPendingCollaboratorRv;
    this.pendingCollaboratorRvTitle = pendingCollaboratorRvTitle;
    this.shareItemName = shareItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params here.
    // When attachToParent is true, parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found.
    // Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.add_collaboration_cl;
      ConstraintLayout addCollaborationCl = ViewBindings.findChildViewById(rootView, id);
      if (addCollaborationCl == null) {
        break missingId;
      }

      id = R.id.collaborator_rv_title;
      TextView collaboratorRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorRvTitle == null) {
        break missingId;
      }

      id = R.id.contact_collaborators_rv;
      RecyclerView contactCollaboratorsRv = ViewBindings.findChildViewById(rootView, id);
      if (contactCollaboratorsRv == null) {
        break missingId;
      }

      id = R.id.contact_pending_collaborator_rv;
      RecyclerView contactPendingCollaboratorRv = ViewBindings.findChildViewById(rootView, id);
      if (contactPendingCollaboratorRv == null) {
        break missingId;
      }

      id = R.id.pending_collaborator_rv_title;
      TextView pendingCollaboratorRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingCollaboratorRvTitle == null) {
        break missingId;
      }

      id = R.id.share_item_name;
      TextView shareItemName = ViewBindings.findChildViewById(rootView, id);
      if (shareItemName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // view is not a LinearLayout.
      return new FragmentShareBinding((LinearLayout) rootView, addCollaborationCl,
          collaboratorRvTitle, contactCollaboratorsRv, contactPendingCollaboratorRv,
          pendingCollaboratorRvTitle, shareItemName);
    }
    // Example: if collaborator_rv_title is absent, id still holds R.id.collaborator_rv_title, and
    // getResourceName gives its package:id/collaborator_rv_title style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
