/*
 * Binds the add_shared_record_unselected_item layout: a check icon, a name and a divider under a
 * ConstraintLayout root, which is also stored as shareItemContainer. inflate inflates without
 * attaching, attaches only when asked, then calls bind. bind finds the three children in a fixed
 * order, throws a NullPointerException naming the first missing id, and otherwise returns the
 * binding.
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

public final class AddSharedRecordUnselectedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collaboratorCheckIv;

  @NonNull
  public final TextView collaboratorName;

  @NonNull
  public final View itemDivider;

  /**
   * The same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout shareItemContainer;

  private AddSharedRecordUnselectedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collaboratorCheckIv, @NonNull TextView collaboratorName,
      @NonNull View itemDivider, @NonNull ConstraintLayout shareItemContainer) {
    this.rootView = rootView;
    this.collaboratorCheckIv = collaboratorCheckIv;
    this.collaboratorName = collaboratorName;
    this.itemDivider = itemDivider;
    this.shareItemContainer = shareItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSharedRecordUnselectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSharedRecordUnselectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView attaches it afterwards, and needs a non-null parent to
    // do so.
    View root = inflater.inflate(R.layout.add_shared_record_unselected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSharedRecordUnselectedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids here are shared with the selected variant, so one code path can read the check
      // icon, name and divider from either layout.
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

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // Cast only; a root of another type throws a ClassCastException rather than the missing-view
      // error.
      ConstraintLayout shareItemContainer = (ConstraintLayout) rootView;

      return new AddSharedRecordUnselectedItemBinding((ConstraintLayout) rootView, collaboratorCheckIv, collaboratorName, itemDivider, shareItemContainer);
    }
    // Only reached through a break, so id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
