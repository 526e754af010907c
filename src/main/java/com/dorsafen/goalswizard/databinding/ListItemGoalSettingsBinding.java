/*
 * Gives typed access to the views of a settings list row: a checkbox image, a bottom divider, a
 * right arrow image and a name text. inflate creates the row and hands it to bind. bind fills the
 * fields, or stops at the first child it cannot find and throws with that ID, so a returned
 * binding has every field set.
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

public final class ListItemGoalSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkboxIv;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView nameTv;

  private ListItemGoalSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkboxIv, @NonNull View dividerBottom, @NonNull ImageView ivArrowRight,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.checkboxIv = checkboxIv;
    this.dividerBottom = dividerBottom;
    this.ivArrowRight = ivArrowRight;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGoalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is what bind receives.
    // When attachToParent is true the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.list_item_goal_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGoalSettingsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both checkbox_iv and name_tv are absent, only
      // checkbox_iv is named in the exception.
      id = R.id.checkbox_iv;
      ImageView checkboxIv = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIv == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException even after all four children were found.
      return new ListItemGoalSettingsBinding((ConstraintLayout) rootView, checkboxIv,
          dividerBottom, ivArrowRight, nameTv);
    }
    // getResourceName turns the int ID into a readable package:type/entry string. When only the
    // name text is missing, for example, it ends in id/name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
