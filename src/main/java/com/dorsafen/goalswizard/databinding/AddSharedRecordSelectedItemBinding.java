/*
 * Binds the add_shared_record_selected_item layout: a check icon, a name, a status text and a
 * divider under a ConstraintLayout root. It matches AddSharedRecordUnselectedItemBinding except
 * for the extra collaboratorStatus view. inflate inflates without attaching, adds the root to
 * parent only when asked, then calls bind. bind looks up the four children in order, throws a
 * NullPointerException naming the first missing id, and otherwise builds the binding.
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

public final class AddSharedRecordSelectedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collaboratorCheckIv;

  @NonNull
  public final TextView collaboratorName;

  /**
   * The one view this layout requires that the unselected variant does not, so its layout must
   * also carry collaborator_status or bind throws.
   */
  @NonNull
  public final TextView collaboratorStatus;

  /**
   * A plain View, so any view type under item_divider passes.
   */
  @NonNull
  public final View itemDivider;

  /**
   * Not looked up by id: bind casts the root itself, so this and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout shareItemContainer;

  private AddSharedRecordSelectedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collaboratorCheckIv, @NonNull TextView collaboratorName,
      @NonNull TextView collaboratorStatus, @NonNull View itemDivider,
      @NonNull ConstraintLayout shareItemContainer) {
    this.rootView = rootView;
    this.collaboratorCheckIv = collaboratorCheckIv;
    this.collaboratorName = collaboratorName;
    this.collaboratorStatus = collaboratorStatus;
    this.itemDivider = itemDivider;
    this.shareItemContainer = shareItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSharedRecordSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSharedRecordSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_shared_record_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSharedRecordSelectedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first missing id; the later ones are not attempted.
      id = R.id.collaborator_check_iv;
      ImageView collaboratorCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorCheckIv == null) {
        break missingId;
      }

      id = R.id.collaborator_name;
      TextView collaboratorName = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorName == null) {
        break missingId;
      }

      id = R.id.collaborator_status;
      TextView collaboratorStatus = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorStatus == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // No lookup and no null check: this is the root itself, and the cast fails if the root is
      // not a ConstraintLayout.
      ConstraintLayout shareItemContainer = (ConstraintLayout) rootView;

      // The root is cast a second time for the rootView argument, so both fields hold one object.
      return new AddSharedRecordSelectedItemBinding((ConstraintLayout) rootView, collaboratorCheckIv, collaboratorName, collaboratorStatus, itemDivider, shareItemContainer);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
