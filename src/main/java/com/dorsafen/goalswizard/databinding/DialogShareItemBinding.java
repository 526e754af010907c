/*
 * Binds the dialog_share_item layout, a ConstraintLayout root holding text labels, a floating
 * cancel button, a card container, a divider, an icon and a RecyclerView inside its own container.
 * inflate builds the tree and bind resolves the eight child ids in order. A binding is returned
 * only when every child is present; otherwise the first missing id is reported by name in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorsafen.goalswizard.R;

public final class DialogShareItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionEdit;

  @NonNull
  public final FloatingActionButton btnCancel;

  /**
   * Typed as CardView here, while the dialog_share layouts bind the same dialog_container id as a
   * LinearLayout. Each lookup is limited to its own root, so the types never conflict.
   */
  @NonNull
  public final CardView dialogContainer;

  @NonNull
  public final View dividerRv;

  @NonNull
  public final TextView labelCollaborator;

  @NonNull
  public final ConstraintLayout rvContainer;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Only located here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView shareItemRecyclerView;

  private DialogShareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionEdit, @NonNull FloatingActionButton btnCancel,
      @NonNull CardView dialogContainer, @NonNull View dividerRv,
      @NonNull TextView labelCollaborator, @NonNull ConstraintLayout rvContainer,
      @NonNull ImageView shareIcon, @NonNull RecyclerView shareItemRecyclerView) {
    this.rootView = rootView;
    this.actionEdit = actionEdit;
    this.btnCancel = btnCancel;
    this.dialogContainer = dialogContainer;
    this.dividerRv = dividerRv;
    this.labelCollaborator = labelCollaborator;
    this.rvContainer = rvContainer;
    this.shareIcon = shareIcon;
    this.shareItemRecyclerView = shareItemRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind always receives the inflated root
    // itself, whether or not it is later added to parent.
    View root = inflater.inflate(R.layout.dialog_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareItemBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_edit;
      // findChildViewById is generic, and the result is cast to the declared type when it is
      // assigned. A view of the wrong class under this id throws ClassCastException before the
      // null check is reached.
      TextView actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // Needs a FloatingActionButton under btn_cancel. A plain button with this id would fail the
      // cast rather than be reported as missing.
      FloatingActionButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      CardView dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.divider_rv;
      View dividerRv = ViewBindings.findChildViewById(rootView, id);
      if (dividerRv == null) {
        break missingId;
      }

      id = R.id.label_collaborator;
      TextView labelCollaborator = ViewBindings.findChildViewById(rootView, id);
      if (labelCollaborator == null) {
        break missingId;
      }

      id = R.id.rv_container;
      // rv_container is a nested ConstraintLayout, found beneath the root in the same way as the
      // leaf views.
      ConstraintLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_item_recycler_view;
      RecyclerView shareItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareItemRecyclerView == null) {
        break missingId;
      }

      // The root cast succeeds only if dialog_share_item's top element is a ConstraintLayout.
      return new DialogShareItemBinding((ConstraintLayout) rootView, actionEdit, btnCancel,
          dialogContainer, dividerRv, labelCollaborator, rvContainer, shareIcon,
          shareItemRecyclerView);
    }
    // Reached only through a break, so id always holds the one failed lookup. For example, a
    // missing share_icon produces a message ending in "id/share_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
