/*
 * Binds the list_item_unit layout, whose root ConstraintLayout holds a divider, a checkbox image
 * and a name label. bind finds the three children by id and stops at the first one absent,
 * throwing a NullPointerException with that id's name. Unlike the other children, unitContainer is
 * not searched for; it is the root view itself.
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

public final class ListItemUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvName;

  /**
   * Same object that getRoot returns, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout unitContainer;

  private ListItemUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHorizontal, @NonNull ImageView ivCheckbox, @NonNull TextView tvName,
      @NonNull ConstraintLayout unitContainer) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.ivCheckbox = ivCheckbox;
    this.tvName = tvName;
    this.unitContainer = unitContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first so that bind always receives the item root, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.list_item_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUnitBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // No lookup and no null check here: the container is the root view cast, so it cannot be
      // absent once the three children are found.
      ConstraintLayout unitContainer = (ConstraintLayout) rootView;

      return new ListItemUnitBinding((ConstraintLayout) rootView, dividerHorizontal, ivCheckbox,
          tvName, unitContainer);
    }
    // Only the three searched ids can reach this point, because unitContainer never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
