/*
 * Wraps one inflated list-row layout whose root is a WMaterialCardView and keeps direct references
 * to its ten named views, so callers do not repeat view lookups. Control enters through inflate,
 * which inflates the layout and hands the root to bind. Callers can also call bind directly on a
 * view that was inflated elsewhere. bind looks up each child by id in a fixed order and either
 * builds the holder or throws, naming the first id it could not find. Every field is final and set
 * once in the private constructor.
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
import com.dorsafen.goalswizard.ui.main.shadow.ShadowLayout;
import com.dorsafen.goalswizard.widgets.WMaterialCardView;

public final class ListItemListsBinding implements ViewBinding {
  /**
   * Same object as listsCardView, because the layout's root is the card itself and both fields
   * point at that one view.
   */
  @NonNull
  private final WMaterialCardView rootView;

  @NonNull
  public final ImageView actionAddChildList;

  @NonNull
  public final ImageView actionArrowOpenChildList;

  @NonNull
  public final TextView labelChildListCount;

  @NonNull
  public final TextView labelListName;

  @NonNull
  public final TextView listStatus;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is never a separate child.
   */
  @NonNull
  public final WMaterialCardView listsCardView;

  @NonNull
  public final ConstraintLayout listsContainer;

  @NonNull
  public final ShadowLayout shadowLayoutInsideLists;

  @NonNull
  public final ShadowLayout shadowLayoutOutsideLists;

  @NonNull
  public final View shadowViewLists;

  private ListItemListsBinding(@NonNull WMaterialCardView rootView,
      @NonNull ImageView actionAddChildList, @NonNull ImageView actionArrowOpenChildList,
      @NonNull TextView labelChildListCount, @NonNull TextView labelListName,
      @NonNull TextView listStatus, @NonNull WMaterialCardView listsCardView,
      @NonNull ConstraintLayout listsContainer, @NonNull ShadowLayout shadowLayoutInsideLists,
      @NonNull ShadowLayout shadowLayoutOutsideLists, @NonNull View shadowViewLists) {
    this.rootView = rootView;
    this.actionAddChildList = actionAddChildList;
    this.actionArrowOpenChildList = actionArrowOpenChildList;
    this.labelChildListCount = labelChildListCount;
    this.labelListName = labelListName;
    this.listStatus = listStatus;
    this.listsCardView = listsCardView;
    this.listsContainer = listsContainer;
    this.shadowLayoutInsideLists = shadowLayoutInsideLists;
    this.shadowLayoutOutsideLists = shadowLayoutOutsideLists;
    this.shadowViewLists = shadowViewLists;
  }

  @Override
  @NonNull
  public WMaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view is not attached.
   */
  @NonNull
  public static ListItemListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent is used only to build layout
    // params; attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.list_item_lists, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemListsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before its null check, so on any break id holds the id that failed;
    // leaving the block this way reaches the throw below.
    missingId: {
      id = R.id.action_add_child_list;
      ImageView actionAddChildList = ViewBindings.findChildViewById(rootView, id);
      if (actionAddChildList == null) {
        break missingId;
      }

      id = R.id.action_arrow_open_child_list;
      ImageView actionArrowOpenChildList = ViewBindings.findChildViewById(rootView, id);
      if (actionArrowOpenChildList == null) {
        break missingId;
      }

      id = R.id.label_child_list_count;
      TextView labelChildListCount = ViewBindings.findChildViewById(rootView, id);
      if (labelChildListCount == null) {
        break missingId;
      }

      id = R.id.label_list_name;
      TextView labelListName = ViewBindings.findChildViewById(rootView, id);
      if (labelListName == null) {
        break missingId;
      }

      id = R.id.list_status;
      TextView listStatus = ViewBindings.findChildViewById(rootView, id);
      if (listStatus == null) {
        break missingId;
      }

      // The root is cast, not searched; a root that is not a WMaterialCardView fails here with
      // ClassCastException instead of the missing-id message.
      WMaterialCardView listsCardView = (WMaterialCardView) rootView;

      id = R.id.lists_container;
      ConstraintLayout listsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listsContainer == null) {
        break missingId;
      }

      id = R.id.shadow_layout_inside_lists;
      ShadowLayout shadowLayoutInsideLists = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutInsideLists == null) {
        break missingId;
      }

      id = R.id.shadow_layout_outside_lists;
      ShadowLayout shadowLayoutOutsideLists = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutOutsideLists == null) {
        break missingId;
      }

      id = R.id.shadow_view_lists;
      View shadowViewLists = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewLists == null) {
        break missingId;
      }

      return new ListItemListsBinding((WMaterialCardView) rootView, actionAddChildList,
          actionArrowOpenChildList, labelChildListCount, labelListName, listStatus,
          listsCardView, listsContainer, shadowLayoutInsideLists, shadowLayoutOutsideLists,
          shadowViewLists);
    }
    // Example: if label_list_name is absent, id is R.id.label_list_name and the message ends in
    // its full resource name, in package:id/label_list_name form; the earlier ids were found and
    // the later ones were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
