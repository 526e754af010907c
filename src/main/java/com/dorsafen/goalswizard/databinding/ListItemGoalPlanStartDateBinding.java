/*
 * Binds the five child views of the goal-plan start-date list item to final fields, using the same
 * inflate-then-bind path as the other item bindings. bind looks up each required ID under the root
 * in turn and throws a NullPointerException naming the first one it cannot find. The root itself
 * must be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Instances come only from bind, so once one exists, all five public fields are non-null.
 */
public final class ListItemGoalPlanStartDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the androidx CardView, so card properties are set through that class's API.
   */
  @NonNull
  public final CardView infoContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvStartingDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ListItemGoalPlanStartDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView infoContainer, @NonNull ImageView ivIcon, @NonNull TextView tvStartingDate,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.ivIcon = ivIcon;
    this.tvStartingDate = tvStartingDate;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGoalPlanStartDateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, so it gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoalPlanStartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Passing false keeps
    // the returned view the item root, and attaching happens only through the flag below.
    View root = inflater.inflate(R.layout.list_item_goal_plan_start_date, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGoalPlanStartDateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so after a break id names the absent view. For
    // example, if tvStartingDate is missing, the first two lookups pass and the message ends in
    // id/tvStartingDate.
    missingId: {
      id = R.id.info_container;
      CardView infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvStartingDate;
      TextView tvStartingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ListItemGoalPlanStartDateBinding((ConstraintLayout) rootView, infoContainer, ivIcon,
          tvStartingDate, tvTitle, view);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
