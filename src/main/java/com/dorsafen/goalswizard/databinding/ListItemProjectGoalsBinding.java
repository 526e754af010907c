/*
 * Binds the list_item_project_goals layout: a ConstraintLayout root containing twelve required
 * children. Among them are a nested MaterialCardView, a ProgressBar, an ImageButton, two plain
 * Views and six text views. Both inflate overloads end in bind, which resolves the children in a
 * fixed order and returns a binding holding all of them, or throws naming the first id that is not
 * found. The fields are final, so a binding refers to one view tree for its whole life.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorsafen.goalswizard.R;

public final class ListItemProjectGoalsBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, separate from the card in listItemProjectGoalContainer, which
   * is found among its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout goalContainer;

  @NonNull
  public final TextView goalStatusTv;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View goalView;

  @NonNull
  public final ImageButton ibOptionsMenu;

  /**
   * A child card found by id, not the root; getRoot returns the ConstraintLayout around it.
   */
  @NonNull
  public final MaterialCardView listItemProjectGoalContainer;

  @NonNull
  public final View listItemProjectGoalsBottomVerticalView;

  @NonNull
  public final ProgressBar progressBar;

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
   * Takes the root plus twelve views already resolved by bind, in the same order as the fields.
   */
  private ListItemProjectGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout goalContainer, @NonNull TextView goalStatusTv,
      @NonNull View goalView, @NonNull ImageButton ibOptionsMenu,
      @NonNull MaterialCardView listItemProjectGoalContainer,
      @NonNull View listItemProjectGoalsBottomVerticalView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.goalContainer = goalContainer;
    this.goalStatusTv = goalStatusTv;
    this.goalView = goalView;
    this.ibOptionsMenu = ibOptionsMenu;
    this.listItemProjectGoalContainer = listItemProjectGoalContainer;
    this.listItemProjectGoalsBottomVerticalView = listItemProjectGoalsBottomVerticalView;
    this.progressBar = progressBar;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout rather than the card inside it.
    return rootView;
  }

  @NonNull
  public static ListItemProjectGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProjectGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the returned view is the root; the parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.list_item_project_goals, parent, false);
    // Only now is the root added, so bind gets the root whether or not the parent takes it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProjectGoalsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order through tv_title; if progress_bar and tv_subtitle are both
      // missing, the block exits at progress_bar and tv_subtitle is never checked.
      id = R.id.goal_container;
      ConstraintLayout goalContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalContainer == null) {
        break missingId;
      }

      id = R.id.goal_status_tv;
      TextView goalStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (goalStatusTv == null) {
        break missingId;
      }

      id = R.id.goal_view;
      // As a plain View this lookup fails only when the id is absent, never on a type mismatch.
      View goalView = ViewBindings.findChildViewById(rootView, id);
      if (goalView == null) {
        break missingId;
      }

      id = R.id.ib_options_menu;
      ImageButton ibOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibOptionsMenu == null) {
        break missingId;
      }

      id = R.id.list_item_project_goal_container;
      // Typed lookup: a view under this id that is not a MaterialCardView throws
      // ClassCastException instead of being treated as missing.
      MaterialCardView listItemProjectGoalContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemProjectGoalContainer == null) {
        break missingId;
      }

      id = R.id.list_item_project_goals_bottom_vertical_view;
      View listItemProjectGoalsBottomVerticalView = ViewBindings.findChildViewById(rootView, id);
      if (listItemProjectGoalsBottomVerticalView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // All twelve children exist; the root cast requires a ConstraintLayout.
      return new ListItemProjectGoalsBinding((ConstraintLayout) rootView, goalContainer, goalStatusTv,
          goalView, ibOptionsMenu, listItemProjectGoalContainer,
          listItemProjectGoalsBottomVerticalView, progressBar, tvLabel1, tvLabel2, tvLabel3,
          tvSubtitle, tvTitle);
    }
    // Converts the saved id of the failed lookup into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
