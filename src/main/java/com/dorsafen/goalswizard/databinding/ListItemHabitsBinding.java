/*
 * Maps the list_item_habits layout onto typed fields so a list row can reach its views directly.
 * inflate builds the tree from the layout and hands its root to bind. bind looks up 24 descendants
 * by id in a fixed order and throws at the first one not found; otherwise it casts the root to
 * WMaterialCardView and passes everything to the private constructor. The resulting object only
 * holds references and changes no view state, and the card returned by getRoot is the same object
 * stored in wCard.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.main.shadow.ShadowLayout;
import com.dorsafen.goalswizard.widgets.WMaterialCardView;

public final class ListItemHabitsBinding implements ViewBinding {
  /**
   * The card at the top of the inflated tree; getRoot returns it to satisfy ViewBinding.
   */
  @NonNull
  private final WMaterialCardView rootView;

  @NonNull
  public final ConstraintLayout backgroundImageContainer;

  @NonNull
  public final TextView habitActivityStatusTv;

  @NonNull
  public final View habitBorder;

  /**
   * Held as a ChipGroup; bind does not add or clear any chips in it.
   */
  @NonNull
  public final ChipGroup habitChgTag;

  @NonNull
  public final LinearLayout habitChgTagContainer;

  @NonNull
  public final LinearLayout habitDetailsContainer;

  @NonNull
  public final ConstraintLayout habitFooterContainer;

  @NonNull
  public final ImageView habitIbIcon;

  @NonNull
  public final ImageButton habitIbOptionsMenu;

  @NonNull
  public final ConstraintLayout habitMainConatiner;

  @NonNull
  public final ProgressBar habitProgress;

  /**
   * A ConstraintLayout found by id beneath the card, so it is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout habitRoot;

  @NonNull
  public final TextView habitTvFooterLabel1;

  @NonNull
  public final TextView habitTvFooterLabel2;

  @NonNull
  public final TextView habitTvFooterLabel3;

  @NonNull
  public final TextView habitTvSubtitle;

  @NonNull
  public final TextView habitTvTitle;

  @NonNull
  public final ImageView imvTask;

  /**
   * The shadow_layout_inside and shadow_layout_outside ids are also looked up by
   * ListItemListsAddItemBinding. R.id values are shared across layouts, so each binding relies on
   * searching only under the root it was given.
   */
  @NonNull
  public final ShadowLayout shadowLayoutInside;

  @NonNull
  public final ShadowLayout shadowLayoutOutside;

  @NonNull
  public final ConstraintLayout targetContainer;

  @NonNull
  public final TextView targetValue;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it is handed over as found.
   */
  @NonNull
  public final RecyclerView taskChildSubTaskRv;

  @NonNull
  public final TextView tvSubTaskCount;

  /**
   * Refers to the same card as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final WMaterialCardView wCard;

  /**
   * Private, so every instance comes from bind and each of the 25 view fields is a found, non-null
   * view.
   */
  private ListItemHabitsBinding(@NonNull WMaterialCardView rootView,
      @NonNull ConstraintLayout backgroundImageContainer,
      @NonNull TextView habitActivityStatusTv, @NonNull View habitBorder,
      @NonNull ChipGroup habitChgTag, @NonNull LinearLayout habitChgTagContainer,
      @NonNull LinearLayout habitDetailsContainer, @NonNull ConstraintLayout habitFooterContainer,
      @NonNull ImageView habitIbIcon, @NonNull ImageButton habitIbOptionsMenu,
      @NonNull ConstraintLayout habitMainConatiner, @NonNull ProgressBar habitProgress,
      @NonNull ConstraintLayout habitRoot, @NonNull TextView habitTvFooterLabel1,
      @NonNull TextView habitTvFooterLabel2, @NonNull TextView habitTvFooterLabel3,
      @NonNull TextView habitTvSubtitle, @NonNull TextView habitTvTitle, @NonNull ImageView imvTask,
      @NonNull ShadowLayout shadowLayoutInside, @NonNull ShadowLayout shadowLayoutOutside,
      @NonNull ConstraintLayout targetContainer, @NonNull TextView targetValue,
      @NonNull RecyclerView taskChildSubTaskRv, @NonNull TextView tvSubTaskCount,
      @NonNull WMaterialCardView wCard) {
    this.rootView = rootView;
    this.backgroundImageContainer = backgroundImageContainer;
    this.habitActivityStatusTv = habitActivityStatusTv;
    this.habitBorder = habitBorder;
    this.habitChgTag = habitChgTag;
    this.habitChgTagContainer = habitChgTagContainer;
    this.habitDetailsContainer = habitDetailsContainer;
    this.habitFooterContainer = habitFooterContainer;
    this.habitIbIcon = habitIbIcon;
    this.habitIbOptionsMenu = habitIbOptionsMenu;
    this.habitMainConatiner = habitMainConatiner;
    this.habitProgress = habitProgress;
    this.habitRoot = habitRoot;
    this.habitTvFooterLabel1 = habitTvFooterLabel1;
    this.habitTvFooterLabel2 = habitTvFooterLabel2;
    this.habitTvFooterLabel3 = habitTvFooterLabel3;
    this.habitTvSubtitle = habitTvSubtitle;
    this.habitTvTitle = habitTvTitle;
    this.imvTask = imvTask;
    this.shadowLayoutInside = shadowLayoutInside;
    this.shadowLayoutOutside = shadowLayoutOutside;
    this.targetContainer = targetContainer;
    this.targetValue = targetValue;
    this.taskChildSubTaskRv = taskChildSubTaskRv;
    this.tvSubTaskCount = tvSubTaskCount;
    this.wCard = wCard;
  }

  @Override
  @NonNull
  public WMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHabitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the card from it.
    // attach is false so the call returns the card rather than the parent; addView below attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_habits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHabitsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step stores the id it is about to check before checking it, so the id held when the
    // block is left is exactly the one that failed. The order below therefore decides which view
    // is reported when several are absent.
    missingId: {
      id = R.id.background_image_container;
      // findChildViewById is generic, so the assignment casts its result; a view with this id but
      // another class throws ClassCastException here rather than yielding null.
      ConstraintLayout backgroundImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageContainer == null) {
        break missingId;
      }

      id = R.id.habit_activity_status_tv;
      TextView habitActivityStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (habitActivityStatusTv == null) {
        break missingId;
      }

      id = R.id.habit_border;
      View habitBorder = ViewBindings.findChildViewById(rootView, id);
      if (habitBorder == null) {
        break missingId;
      }

      // If habit_chg_tag is missing while everything before it is present, id holds
      // R.id.habit_chg_tag when the break happens, and the message names that entry.
      id = R.id.habit_chg_tag;
      ChipGroup habitChgTag = ViewBindings.findChildViewById(rootView, id);
      if (habitChgTag == null) {
        break missingId;
      }

      id = R.id.habit_chg_tag_container;
      LinearLayout habitChgTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitChgTagContainer == null) {
        break missingId;
      }

      id = R.id.habit_details_container;
      LinearLayout habitDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailsContainer == null) {
        break missingId;
      }

      id = R.id.habit_footer_container;
      ConstraintLayout habitFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitFooterContainer == null) {
        break missingId;
      }

      id = R.id.habit_ib_icon;
      ImageView habitIbIcon = ViewBindings.findChildViewById(rootView, id);
      if (habitIbIcon == null) {
        break missingId;
      }

      id = R.id.habit_ib_options_menu;
      ImageButton habitIbOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (habitIbOptionsMenu == null) {
        break missingId;
      }

      id = R.id.habit_main_conatiner;
      ConstraintLayout habitMainConatiner = ViewBindings.findChildViewById(rootView, id);
      if (habitMainConatiner == null) {
        break missingId;
      }

      // Every lookup is required and no view here is optional, so a single absent id among the 24
      // is enough to reject the whole row.
      id = R.id.habit_progress;
      ProgressBar habitProgress = ViewBindings.findChildViewById(rootView, id);
      if (habitProgress == null) {
        break missingId;
      }

      id = R.id.habit_root;
      ConstraintLayout habitRoot = ViewBindings.findChildViewById(rootView, id);
      if (habitRoot == null) {
        break missingId;
      }

      // The footer labels are checked as 1, 2, 3; with labels 2 and 3 both absent, the message
      // names habit_tv_footer_label_2.
      id = R.id.habit_tv_footer_label_1;
      TextView habitTvFooterLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (habitTvFooterLabel1 == null) {
        break missingId;
      }

      id = R.id.habit_tv_footer_label_2;
      TextView habitTvFooterLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (habitTvFooterLabel2 == null) {
        break missingId;
      }

      id = R.id.habit_tv_footer_label_3;
      TextView habitTvFooterLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (habitTvFooterLabel3 == null) {
        break missingId;
      }

      id = R.id.habit_tv_subtitle;
      TextView habitTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (habitTvSubtitle == null) {
        break missingId;
      }

      id = R.id.habit_tv_title;
      TextView habitTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (habitTvTitle == null) {
        break missingId;
      }

      id = R.id.imv_task;
      ImageView imvTask = ViewBindings.findChildViewById(rootView, id);
      if (imvTask == null) {
        break missingId;
      }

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

      id = R.id.target_container;
      ConstraintLayout targetContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetContainer == null) {
        break missingId;
      }

      id = R.id.target_value;
      TextView targetValue = ViewBindings.findChildViewById(rootView, id);
      if (targetValue == null) {
        break missingId;
      }

      id = R.id.task_child_sub_task_rv;
      RecyclerView taskChildSubTaskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskChildSubTaskRv == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling tv_subTask_count while its field becomes
      // tvSubTaskCount; the lookup must use the id exactly as the layout declares it.
      id = R.id.tv_subTask_count;
      TextView tvSubTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTaskCount == null) {
        break missingId;
      }

      // The root is cast without any id lookup. If the layout's top view is not a
      // WMaterialCardView this throws ClassCastException, and only after all 24 lookups have
      // succeeded.
      WMaterialCardView wCard = (WMaterialCardView) rootView;

      // rootView is cast a second time here for the root field; both casts yield the same card
      // object.
      return new ListItemHabitsBinding((WMaterialCardView) rootView, backgroundImageContainer,
          habitActivityStatusTv, habitBorder, habitChgTag, habitChgTagContainer,
          habitDetailsContainer, habitFooterContainer, habitIbIcon, habitIbOptionsMenu,
          habitMainConatiner, habitProgress, habitRoot, habitTvFooterLabel1, habitTvFooterLabel2,
          habitTvFooterLabel3, habitTvSubtitle, habitTvTitle, imvTask, shadowLayoutInside,
          shadowLayoutOutside, targetContainer, targetValue, taskChildSubTaskRv, tvSubTaskCount,
          wCard);
    }
    // getResourceName returns the full package:type/entry name, so the exception text names the
    // layout entry that could not be found, for example ending in id/habit_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
