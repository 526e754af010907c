/*
 * Binds the layout_goal layout, rooted in a FrameLayout, to fourteen typed child views. These are
 * a CardView, layout containers, a status TextView, an options ImageButton, an icon, three labels,
 * a subtitle, a title and two plain Views. Callers either inflate the layout through one of the
 * two overloads or bind an existing root, and both routes reach bind. bind walks the ids in a
 * fixed sequence and builds the binding only when all fourteen are present. The first missing id
 * aborts the walk and is reported by resource name in a NullPointerException. Field values never
 * change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.main.RoundCornerLayoutCustom;

public final class LayoutGoalBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, so getRoot returns that type rather than a ConstraintLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundCornerLayoutCustom diaryDetailsPicturesItemImgContainer;

  @NonNull
  public final ConstraintLayout goalContainer;

  @NonNull
  public final ConstraintLayout goalItemTitleContainer;

  @NonNull
  public final TextView goalStatusTv;

  @NonNull
  public final View goalView;

  @NonNull
  public final ImageButton ibOptionsMenu;

  @NonNull
  public final ImageView ivIcon;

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
   * Private and called only from bind, after each of the fourteen lookups has returned a non-null
   * view.
   */
  private LayoutGoalBinding(@NonNull FrameLayout rootView, @NonNull View border,
      @NonNull CardView cardView,
      @NonNull RoundCornerLayoutCustom diaryDetailsPicturesItemImgContainer,
      @NonNull ConstraintLayout goalContainer, @NonNull ConstraintLayout goalItemTitleContainer,
      @NonNull TextView goalStatusTv, @NonNull View goalView, @NonNull ImageButton ibOptionsMenu,
      @NonNull ImageView ivIcon, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.border = border;
    this.cardView = cardView;
    this.diaryDetailsPicturesItemImgContainer = diaryDetailsPicturesItemImgContainer;
    this.goalContainer = goalContainer;
    this.goalItemTitleContainer = goalItemTitleContainer;
    this.goalStatusTv = goalStatusTv;
    this.goalView = goalView;
    this.ibOptionsMenu = ibOptionsMenu;
    this.ivIcon = ivIcon;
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

  @NonNull
  public static LayoutGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the FrameLayout root itself, while passing parent still lets the
    // inflater create layout parameters suited to it.
    View root = inflater.inflate(R.layout.layout_goal, parent, false);
    // Attaching is done afterwards with addView, which needs parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks out of this block and skips the constructor call. Execution
    // therefore reaches the throw only with id holding the id that failed.
    missingId: {
      // Order matters for reporting. If tv_title and border are both missing, border is checked
      // first and is the only id named.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.diary_details_pictures_item_img_container;
      // findChildViewById is generic, so a view of the wrong class under this id fails with a
      // ClassCastException at the assignment, not with the missing-view error.
      RoundCornerLayoutCustom diaryDetailsPicturesItemImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryDetailsPicturesItemImgContainer == null) {
        break missingId;
      }

      id = R.id.goal_container;
      ConstraintLayout goalContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalContainer == null) {
        break missingId;
      }

      id = R.id.goal_item_title_container;
      ConstraintLayout goalItemTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalItemTitleContainer == null) {
        break missingId;
      }

      id = R.id.goal_status_tv;
      TextView goalStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (goalStatusTv == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The three label ids are looked up one by one, so a missing tv_label_2 is reported only
      // when tv_label_1 was found.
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

      // The cast assumes the layout's top element is a FrameLayout. Any other type throws
      // ClassCastException here.
      return new LayoutGoalBinding((FrameLayout) rootView, border, cardView,
          diaryDetailsPicturesItemImgContainer, goalContainer, goalItemTitleContainer, goalStatusTv,
          goalView, ibOptionsMenu, ivIcon, tvLabel1, tvLabel2, tvLabel3, tvSubtitle, tvTitle);
    }
    // getResourceName turns the saved numeric id into a package:type/name string, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
