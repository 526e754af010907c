/*
 * Gives typed access to one journal list row: edit, complete and priority icons, a background view
 * behind the complete icon, labels for completion, note and time, an editable name, a time
 * container and an inner container. inflate builds the tree from list_item_child_lists and hands
 * it to bind. bind finds all ten children in a fixed order below the ConstraintLayout root and
 * builds the holder only when every lookup succeeds. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binds list_item_child_lists: one item of a journal list, with its check box, name, note, priority and time.
 */
public final class ListItemChildListsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionEditListItem;

  @NonNull
  public final ImageView actionListChildComplete;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View actionListChildCompleteBackground;

  @NonNull
  public final ImageView actionListChildPriority;

  @NonNull
  public final TextView labelChildComplete;

  @NonNull
  public final TextView labelListChildNote;

  @NonNull
  public final TextView labelListChildTime;

  /**
   * An EditText rather than a TextView, so the row's name can be edited in place.
   */
  @NonNull
  public final EditText labelListItemChildName;

  /**
   * Holds the time label; labelListChildTime sits inside it in the layout.
   */
  @NonNull
  public final LinearLayout listChildTimeContainer;

  /**
   * A second ConstraintLayout, found below the root, so it is not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout listItemChildListsContainer;

  /**
   * Private, so all eleven references come from bind and have passed its checks.
   */
  private ListItemChildListsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionEditListItem, @NonNull ImageView actionListChildComplete, @NonNull View actionListChildCompleteBackground, @NonNull ImageView actionListChildPriority, @NonNull TextView labelChildComplete, @NonNull TextView labelListChildNote, @NonNull TextView labelListChildTime, @NonNull EditText labelListItemChildName, @NonNull LinearLayout listChildTimeContainer, @NonNull ConstraintLayout listItemChildListsContainer) {
    this.rootView = rootView;
    this.actionEditListItem = actionEditListItem;
    this.actionListChildComplete = actionListChildComplete;
    this.actionListChildCompleteBackground = actionListChildCompleteBackground;
    this.actionListChildPriority = actionListChildPriority;
    this.labelChildComplete = labelChildComplete;
    this.labelListChildNote = labelListChildNote;
    this.labelListChildTime = labelListChildTime;
    this.labelListItemChildName = labelListItemChildName;
    this.listChildTimeContainer = listChildTimeContainer;
    this.listItemChildListsContainer = listItemChildListsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChildListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChildListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; the row is attached below only when the flag asks
    // for it.
    View root = inflater.inflate(R.layout.list_item_child_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChildListsBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it holds the id that was not found.
    int id;
    missingId: {
      // The order here decides what is reported: if both action_edit_list_item and
      // label_list_child_note were missing, only the first would be named.
      id = R.id.action_edit_list_item;
      ImageView actionEditListItem = ViewBindings.findChildViewById(rootView, id);
      if (actionEditListItem == null) {
        break missingId;
      }

      id = R.id.action_list_child_complete;
      ImageView actionListChildComplete = ViewBindings.findChildViewById(rootView, id);
      if (actionListChildComplete == null) {
        break missingId;
      }

      id = R.id.action_list_child_complete_background;
      // Any view with this id is accepted, because the variable is typed as View.
      View actionListChildCompleteBackground = ViewBindings.findChildViewById(rootView, id);
      if (actionListChildCompleteBackground == null) {
        break missingId;
      }

      id = R.id.action_list_child_priority;
      ImageView actionListChildPriority = ViewBindings.findChildViewById(rootView, id);
      if (actionListChildPriority == null) {
        break missingId;
      }

      id = R.id.label_child_complete;
      TextView labelChildComplete = ViewBindings.findChildViewById(rootView, id);
      if (labelChildComplete == null) {
        break missingId;
      }

      id = R.id.label_list_child_note;
      TextView labelListChildNote = ViewBindings.findChildViewById(rootView, id);
      if (labelListChildNote == null) {
        break missingId;
      }

      id = R.id.label_list_child_time;
      TextView labelListChildTime = ViewBindings.findChildViewById(rootView, id);
      if (labelListChildTime == null) {
        break missingId;
      }

      id = R.id.label_list_item_child_name;
      EditText labelListItemChildName = ViewBindings.findChildViewById(rootView, id);
      if (labelListItemChildName == null) {
        break missingId;
      }

      id = R.id.list_child_time_container;
      LinearLayout listChildTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (listChildTimeContainer == null) {
        break missingId;
      }

      id = R.id.list_item_child_lists_container;
      // The last lookup; passing this check means all ten children exist.
      ConstraintLayout listItemChildListsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemChildListsContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemChildListsBinding((ConstraintLayout) rootView, actionEditListItem, actionListChildComplete, actionListChildCompleteBackground, actionListChildPriority, labelChildComplete, labelListChildNote, labelListChildTime, labelListItemChildName, listChildTimeContainer, listItemChildListsContainer);
    }
    // getResourceName gives the full name, such as package:id/list_child_time_container, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
