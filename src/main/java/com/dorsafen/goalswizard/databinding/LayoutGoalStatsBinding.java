/*
 * Turns the layout_goal_stats layout into an object with one typed public final field per needed
 * descendant view, twelve in all, plus the FrameLayout root. Both inflate overloads end in bind,
 * which looks up each ID in a fixed order and calls the private constructor only after every
 * lookup succeeded, so an instance never holds a null view. The first absent ID stops binding with
 * a NullPointerException that names it.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.main.RoundCornerLayoutCustom;

public final class LayoutGoalStatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ConstraintLayout goalStatsContainer;

  @NonNull
  public final View goalView;

  @NonNull
  public final ImageButton ibOptionsMenu;

  @NonNull
  public final ConstraintLayout itemTopContainer;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed with the app's RoundCornerLayoutCustom class, so the view found at iv_icon_container
   * must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundCornerLayoutCustom ivIconContainer;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each argument was checked for null.
   */
  private LayoutGoalStatsBinding(@NonNull FrameLayout rootView, @NonNull View border,
      @NonNull ConstraintLayout goalStatsContainer, @NonNull View goalView,
      @NonNull ImageButton ibOptionsMenu, @NonNull ConstraintLayout itemTopContainer,
      @NonNull ImageView ivIcon, @NonNull RoundCornerLayoutCustom ivIconContainer,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.border = border;
    this.goalStatsContainer = goalStatsContainer;
    this.goalView = goalView;
    this.ibOptionsMenu = ibOptionsMenu;
    this.itemTopContainer = itemTopContainer;
    this.ivIcon = ivIcon;
    this.ivIconContainer = ivIconContainer;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LayoutGoalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root instead of
    // the parent; bind needs that root for its child lookups and its FrameLayout cast. The parent
    // is still given so it can supply layout parameters.
    View root = inflater.inflate(R.layout.layout_goal_stats, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException after the
    // layout was already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the expected IDs; ViewBindings.findChildViewById
   * searches below rootView, so rootView's own ID is never matched.
   */
  @NonNull
  public static LayoutGoalStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the failing ID: if
      // border through item_top_container exist but iv_icon does not, the throw below reports
      // iv_icon and later IDs are never checked.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.goal_stats_container;
      ConstraintLayout goalStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalStatsContainer == null) {
        break missingId;
      }

      id = R.id.goal_view;
      View goalView = ViewBindings.findChildViewById(rootView, id);
      if (goalView == null) {
        break missingId;
      }

      id = R.id.ib_options_menu;
      ImageButton ibOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibOptionsMenu == null) {
        break missingId;
      }

      id = R.id.item_top_container;
      ConstraintLayout itemTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_container;
      RoundCornerLayoutCustom ivIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivIconContainer == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another type throws a ClassCastException here even when all twelve children were
      // found.
      return new LayoutGoalStatsBinding((FrameLayout) rootView, border, goalStatsContainer, goalView,
          ibOptionsMenu, itemTopContainer, ivIcon, ivIconContainer, tvLabel1, tvLabel2, tvLabel3,
          tvSubtitle, tvTitle);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, giving a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
