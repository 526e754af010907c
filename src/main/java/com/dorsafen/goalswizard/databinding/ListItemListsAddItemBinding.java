/*
 * Binds the list_item_lists_add_item layout, whose ConstraintLayout root holds an icon, an
 * EditText and two ShadowLayout views. inflate builds the tree and passes its root to bind, which
 * looks up the four children in order and builds the holder only if all exist. Otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.main.shadow.ShadowLayout;

public final class ListItemListsAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addItemListIcon;

  /**
   * An EditText, so callers read and write its text directly; bind leaves its content as inflated.
   */
  @NonNull
  public final EditText labelListChildName;

  @NonNull
  public final ShadowLayout shadowLayoutInside;

  @NonNull
  public final ShadowLayout shadowLayoutOutside;

  /**
   * Private, so every instance comes from bind and all four child fields are found views.
   */
  private ListItemListsAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addItemListIcon, @NonNull EditText labelListChildName,
      @NonNull ShadowLayout shadowLayoutInside, @NonNull ShadowLayout shadowLayoutOutside) {
    this.rootView = rootView;
    this.addItemListIcon = addItemListIcon;
    this.labelListChildName = labelListChildName;
    this.shadowLayoutInside = shadowLayoutInside;
    this.shadowLayoutOutside = shadowLayoutOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemListsAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemListsAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so the root is returned;
    // addView attaches it below on request and then needs a parent.
    View root = inflater.inflate(R.layout.list_item_lists_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemListsAddItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.add_item_list_icon;
      ImageView addItemListIcon = ViewBindings.findChildViewById(rootView, id);
      if (addItemListIcon == null) {
        break missingId;
      }

      id = R.id.label_list_child_name;
      EditText labelListChildName = ViewBindings.findChildViewById(rootView, id);
      if (labelListChildName == null) {
        break missingId;
      }

      // The shadow ids are also used by the habits row layout. Because R.id values are shared
      // across layouts, searching only under rootView is what ties this lookup to this row.
      id = R.id.shadow_layout_inside;
      ShadowLayout shadowLayoutInside = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutInside == null) {
        break missingId;
      }

      id = R.id.shadow_layout_outside;
      ShadowLayout shadowLayoutOutside = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutOutside == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout, and only after all
      // four lookups pass.
      return new ListItemListsAddItemBinding((ConstraintLayout) rootView, addItemListIcon,
          labelListChildName, shadowLayoutInside, shadowLayoutOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
