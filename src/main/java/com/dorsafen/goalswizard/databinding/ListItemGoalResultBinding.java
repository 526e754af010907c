/*
 * Gives typed access to the views of the goal result row layout, so callers use final fields
 * instead of repeated ID searches. Both inflate overloads build the view tree and pass its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind resolves the add icon, edit
 * text, text view and divider below the root, or throws with the ID of the first one it cannot
 * find. An instance only holds references taken once in bind, so it has no state to keep in sync
 * afterwards.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemGoalResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemGoalResultAddIv;

  @NonNull
  public final EditText itemGoalResultEt;

  @NonNull
  public final TextView itemGoalResultTv;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout listItemGoalResultContainer;

  @NonNull
  public final View listItemGoalResultDivider;

  private ListItemGoalResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemGoalResultAddIv, @NonNull EditText itemGoalResultEt,
      @NonNull TextView itemGoalResultTv, @NonNull ConstraintLayout listItemGoalResultContainer,
      @NonNull View listItemGoalResultDivider) {
    this.rootView = rootView;
    this.itemGoalResultAddIv = itemGoalResultAddIv;
    this.itemGoalResultEt = itemGoalResultEt;
    this.itemGoalResultTv = itemGoalResultTv;
    this.listItemGoalResultContainer = listItemGoalResultContainer;
    this.listItemGoalResultDivider = listItemGoalResultDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGoalResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached anywhere and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, while a non-null parent still supplies layout params. Adding the root by hand below
    // then keeps bind working on the right view.
    View root = inflater.inflate(R.layout.list_item_goal_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGoalResultBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_goal_result_add_iv;
      ImageView itemGoalResultAddIv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoalResultAddIv == null) {
        break missingId;
      }

      id = R.id.item_goal_result_et;
      EditText itemGoalResultEt = ViewBindings.findChildViewById(rootView, id);
      if (itemGoalResultEt == null) {
        break missingId;
      }

      id = R.id.item_goal_result_tv;
      TextView itemGoalResultTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoalResultTv == null) {
        break missingId;
      }

      // Because the container is the root itself, it has no lookup and no missing-ID case; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout listItemGoalResultContainer = (ConstraintLayout) rootView;

      id = R.id.list_item_goal_result_divider;
      View listItemGoalResultDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemGoalResultDivider == null) {
        break missingId;
      }

      return new ListItemGoalResultBinding((ConstraintLayout) rootView, itemGoalResultAddIv,
          itemGoalResultEt, itemGoalResultTv, listItemGoalResultContainer,
          listItemGoalResultDivider);
    }
    // id still holds the last ID assigned before the break, so the message names the view that was
    // not found. For example, if the first three lookups succeed, it names
    // item_goal_result_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
