/*
 * Binds the views of the list_item_task_child layout to typed final fields, so callers reach each
 * child view without looking it up again. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that carries that id's resource name. Only when every
 * lookup succeeds does it cast the root to WMaterialCardView and hand all the views to the private
 * constructor, which stores them. The resulting object holds no other state; it is a set of
 * references that stays valid as long as the inflated hierarchy does.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.dorsafen.goalswizard.ui.main.RoundCornerLayoutCustom;
import com.dorsafen.goalswizard.ui.main.shadow.ShadowLayout;
import com.dorsafen.goalswizard.widgets.WMaterialCardView;

/**
 * Holds the root card plus forty-two child views read from one inflated item. The constructor is
 * private and only bind calls it, so every instance has passed the full set of lookups and none of
 * its fields is null.
 */
public final class ListItemTaskChildBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its declared type is the card class, so the
   * rest of the hierarchy can be handed out without a cast.
   */
  @NonNull
  private final WMaterialCardView rootView;

  @NonNull
  public final TextView activityStatusTv;

  @NonNull
  public final ConstraintLayout backgroundImageContainer;

  /**
   * Typed only as View, so only View-level operations such as visibility, background or layout
   * params are available on it without a cast; the same holds for the other fields declared as
   * plain View.
   */
  @NonNull
  public final View border;

  @NonNull
  public final Button btColorCoding;

  /**
   * Read as a ChipGroup from the id chg_tag; chgTagContainer below is a separate LinearLayout with
   * its own id, so changing the visibility of one does not change the other.
   */
  @NonNull
  public final ChipGroup chgTag;

  @NonNull
  public final LinearLayout chgTagContainer;

  @NonNull
  public final ConstraintLayout childItemTargetContainer;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final ImageView habitIbIcon;

  @NonNull
  public final ImageButton ibIcon;

  @NonNull
  public final ImageButton ibOptionsMenu;

  @NonNull
  public final ImageView imvTask;

  /**
   * The field and the id it is read from, R.id.main_conatiner, share this spelling; the other
   * binding in this package reads R.id.main_container, which is a different id, so the two cannot
   * be swapped.
   */
  @NonNull
  public final ConstraintLayout mainConatiner;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RoundCornerLayoutCustom roundCornerLayoutCustom;

  /**
   * The ids shadow_layout_inside and shadow_layout_outside are also read by
   * ListItemTaskRitualExampleBinding, so both layouts must keep these ids for either binding to
   * succeed.
   */
  @NonNull
  public final ShadowLayout shadowLayoutInside;

  @NonNull
  public final ShadowLayout shadowLayoutOutside;

  @NonNull
  public final ImageView showStartActivityTrackingPlay;

  @NonNull
  public final ImageView showTargetTrackingPlus;

  @NonNull
  public final ConstraintLayout startActivityContainer;

  @NonNull
  public final View startActivityItemPercentUnder;

  @NonNull
  public final TextView startActivityValue;

  @NonNull
  public final ConstraintLayout startActivityViewContainer;

  @NonNull
  public final View startActivityViewItemPercent;

  @NonNull
  public final ConstraintLayout targetContainer;

  @NonNull
  public final ConstraintLayout targetContainerRoutinesPage;

  @NonNull
  public final TextView targetValue;

  @NonNull
  public final TextView targetValueRoutinesPage;

  @NonNull
  public final ConstraintLayout targetViewContainer;

  @NonNull
  public final View targetViewItemPercent;

  @NonNull
  public final View targetViewItemPercentUnder;

  /**
   * This binding only holds the two nested RecyclerViews; it sets no adapter or layout manager on
   * them, so the caller must do that before they show anything.
   */
  @NonNull
  public final RecyclerView taskChildSubRoutineRv;

  @NonNull
  public final RecyclerView taskChildSubTaskRv;

  @NonNull
  public final ConstraintLayout todayTargetAndStartActivityContainer;

  @NonNull
  public final TextView tvFooterLabel1;

  @NonNull
  public final TextView tvFooterLabel2;

  @NonNull
  public final TextView tvFooterLabel3;

  @NonNull
  public final TextView tvSubTaskCount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all lookups succeeded, so every argument is non-null. Many
   * parameters share a type (eleven TextViews, twelve ConstraintLayouts), so if two of them were
   * swapped here or in the call in bind, the code would still compile but would wire the wrong
   * views to the fields.
   */
  private ListItemTaskChildBinding(@NonNull WMaterialCardView rootView,
      @NonNull TextView activityStatusTv, @NonNull ConstraintLayout backgroundImageContainer,
      @NonNull View border, @NonNull Button btColorCoding, @NonNull ChipGroup chgTag,
      @NonNull LinearLayout chgTagContainer, @NonNull ConstraintLayout childItemTargetContainer,
      @NonNull ConstraintLayout containerRoot, @NonNull LinearLayout detailsContainer,
      @NonNull ConstraintLayout footerContainer, @NonNull ImageView habitIbIcon,
      @NonNull ImageButton ibIcon, @NonNull ImageButton ibOptionsMenu, @NonNull ImageView imvTask,
      @NonNull ConstraintLayout mainConatiner, @NonNull ProgressBar progress,
      @NonNull RoundCornerLayoutCustom roundCornerLayoutCustom,
      @NonNull ShadowLayout shadowLayoutInside, @NonNull ShadowLayout shadowLayoutOutside,
      @NonNull ImageView showStartActivityTrackingPlay,
      @NonNull ImageView showTargetTrackingPlus,
      @NonNull ConstraintLayout startActivityContainer,
      @NonNull View startActivityItemPercentUnder, @NonNull TextView startActivityValue,
      @NonNull ConstraintLayout startActivityViewContainer,
      @NonNull View startActivityViewItemPercent, @NonNull ConstraintLayout targetContainer,
      @NonNull ConstraintLayout targetContainerRoutinesPage, @NonNull TextView targetValue,
      @NonNull TextView targetValueRoutinesPage, @NonNull ConstraintLayout targetViewContainer,
      @NonNull View targetViewItemPercent, @NonNull View targetViewItemPercentUnder,
      @NonNull RecyclerView taskChildSubRoutineRv, @NonNull RecyclerView taskChildSubTaskRv,
      @NonNull ConstraintLayout todayTargetAndStartActivityContainer,
      @NonNull TextView tvFooterLabel1, @NonNull TextView tvFooterLabel2,
      @NonNull TextView tvFooterLabel3, @NonNull TextView tvSubTaskCount,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityStatusTv = activityStatusTv;
    this.backgroundImageContainer = backgroundImageContainer;
    this.border = border;
    this.btColorCoding = btColorCoding;
    this.chgTag = chgTag;
    this.chgTagContainer = chgTagContainer;
    this.childItemTargetContainer = childItemTargetContainer;
    this.containerRoot = containerRoot;
    this.detailsContainer = detailsContainer;
    this.footerContainer = footerContainer;
    this.habitIbIcon = habitIbIcon;
    this.ibIcon = ibIcon;
    this.ibOptionsMenu = ibOptionsMenu;
    this.imvTask = imvTask;
    this.mainConatiner = mainConatiner;
    this.progress = progress;
    this.roundCornerLayoutCustom = roundCornerLayoutCustom;
    this.shadowLayoutInside = shadowLayoutInside;
    this.shadowLayoutOutside = shadowLayoutOutside;
    this.showStartActivityTrackingPlay = showStartActivityTrackingPlay;
    this.showTargetTrackingPlus = showTargetTrackingPlus;
    this.startActivityContainer = startActivityContainer;
    this.startActivityItemPercentUnder = startActivityItemPercentUnder;
    this.startActivityValue = startActivityValue;
    this.startActivityViewContainer = startActivityViewContainer;
    this.startActivityViewItemPercent = startActivityViewItemPercent;
    this.targetContainer = targetContainer;
    this.targetContainerRoutinesPage = targetContainerRoutinesPage;
    this.targetValue = targetValue;
    this.targetValueRoutinesPage = targetValueRoutinesPage;
    this.targetViewContainer = targetViewContainer;
    this.targetViewItemPercent = targetViewItemPercent;
    this.targetViewItemPercentUnder = targetViewItemPercentUnder;
    this.taskChildSubRoutineRv = taskChildSubRoutineRv;
    this.taskChildSubTaskRv = taskChildSubTaskRv;
    this.todayTargetAndStartActivityContainer = todayTargetAndStartActivityContainer;
    this.tvFooterLabel1 = tvFooterLabel1;
    this.tvFooterLabel2 = tvFooterLabel2;
    this.tvFooterLabel3 = tvFooterLabel3;
    this.tvSubTaskCount = tvSubTaskCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to the card class, so callers can use
   * card methods on the result without casting.
   */
  @Override
  @NonNull
  public WMaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are not
   * resolved against any container and the view is not attached; the caller must add it to a
   * parent later if it is to be shown.
   */
  @NonNull
  public static ListItemTaskChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the code calls
   * parent.addView directly; with attachToParent false, parent may be null and only influences the
   * layout params.
   */
  @NonNull
  public static ListItemTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so that it returns the inflated root itself rather
    // than the parent. The parent still supplies layout params, and attaching is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.list_item_task_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding stay separate steps, so a layout that lacks any required id fails here
    // with the exception from bind, not at inflation.
    return bind(root);
  }

  /**
   * Accepts any View, but succeeds only if every required id is found under it and the root itself
   * is a WMaterialCardView; otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static ListItemTaskChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The lookups run in the order written, and only the first failure is reported. For example,
    // if both border and tv_title are absent, id still holds R.id.border when the break happens,
    // so the message names border and tv_title is never searched for.
    missingId: {
      id = R.id.activity_status_tv;
      // The result type comes from the declared type of the local variable; a view that exists
      // under this id but has another class fails with ClassCastException at this assignment, not
      // with the missing-view error below.
      TextView activityStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (activityStatusTv == null) {
        break missingId;
      }

      id = R.id.background_image_container;
      ConstraintLayout backgroundImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageContainer == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bt_color_coding;
      Button btColorCoding = ViewBindings.findChildViewById(rootView, id);
      if (btColorCoding == null) {
        break missingId;
      }

      id = R.id.chg_tag;
      ChipGroup chgTag = ViewBindings.findChildViewById(rootView, id);
      if (chgTag == null) {
        break missingId;
      }

      id = R.id.chg_tag_container;
      LinearLayout chgTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (chgTagContainer == null) {
        break missingId;
      }

      id = R.id.child_item_target_container;
      ConstraintLayout childItemTargetContainer = ViewBindings.findChildViewById(rootView, id);
      if (childItemTargetContainer == null) {
        break missingId;
      }

      id = R.id.container_root;
      ConstraintLayout containerRoot = ViewBindings.findChildViewById(rootView, id);
      if (containerRoot == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.footer_container;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.habit_ib_icon;
      ImageView habitIbIcon = ViewBindings.findChildViewById(rootView, id);
      if (habitIbIcon == null) {
        break missingId;
      }

      id = R.id.ib_icon;
      ImageButton ibIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibIcon == null) {
        break missingId;
      }

      id = R.id.ib_options_menu;
      ImageButton ibOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibOptionsMenu == null) {
        break missingId;
      }

      id = R.id.imv_task;
      ImageView imvTask = ViewBindings.findChildViewById(rootView, id);
      if (imvTask == null) {
        break missingId;
      }

      // This lookup uses the id R.id.main_conatiner as spelled; a layout that spells the id
      // differently fails at this step.
      id = R.id.main_conatiner;
      ConstraintLayout mainConatiner = ViewBindings.findChildViewById(rootView, id);
      if (mainConatiner == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.round_corner_layout_custom;
      RoundCornerLayoutCustom roundCornerLayoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerLayoutCustom == null) {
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

      id = R.id.show_start_activity_tracking_play;
      ImageView showStartActivityTrackingPlay = ViewBindings.findChildViewById(rootView, id);
      if (showStartActivityTrackingPlay == null) {
        break missingId;
      }

      id = R.id.show_target_tracking_plus;
      ImageView showTargetTrackingPlus = ViewBindings.findChildViewById(rootView, id);
      if (showTargetTrackingPlus == null) {
        break missingId;
      }

      id = R.id.start_activity_container;
      ConstraintLayout startActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (startActivityContainer == null) {
        break missingId;
      }

      id = R.id.start_activity_item_percent_under;
      View startActivityItemPercentUnder = ViewBindings.findChildViewById(rootView, id);
      if (startActivityItemPercentUnder == null) {
        break missingId;
      }

      id = R.id.start_activity_value;
      TextView startActivityValue = ViewBindings.findChildViewById(rootView, id);
      if (startActivityValue == null) {
        break missingId;
      }

      id = R.id.start_activity_view_container;
      ConstraintLayout startActivityViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (startActivityViewContainer == null) {
        break missingId;
      }

      id = R.id.start_activity_view_item_percent;
      View startActivityViewItemPercent = ViewBindings.findChildViewById(rootView, id);
      if (startActivityViewItemPercent == null) {
        break missingId;
      }

      id = R.id.target_container;
      ConstraintLayout targetContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetContainer == null) {
        break missingId;
      }

      id = R.id.target_container_routines_page;
      ConstraintLayout targetContainerRoutinesPage = ViewBindings.findChildViewById(rootView, id);
      if (targetContainerRoutinesPage == null) {
        break missingId;
      }

      id = R.id.target_value;
      TextView targetValue = ViewBindings.findChildViewById(rootView, id);
      if (targetValue == null) {
        break missingId;
      }

      id = R.id.target_value_routines_page;
      TextView targetValueRoutinesPage = ViewBindings.findChildViewById(rootView, id);
      if (targetValueRoutinesPage == null) {
        break missingId;
      }

      id = R.id.target_view_container;
      ConstraintLayout targetViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetViewContainer == null) {
        break missingId;
      }

      id = R.id.target_view_item_percent;
      View targetViewItemPercent = ViewBindings.findChildViewById(rootView, id);
      if (targetViewItemPercent == null) {
        break missingId;
      }

      id = R.id.target_view_item_percent_under;
      View targetViewItemPercentUnder = ViewBindings.findChildViewById(rootView, id);
      if (targetViewItemPercentUnder == null) {
        break missingId;
      }

      // The two RecyclerViews are found by their own ids like any other view; the lookup does not
      // depend on whether they hold items.
      id = R.id.task_child_sub_routine_rv;
      RecyclerView taskChildSubRoutineRv = ViewBindings.findChildViewById(rootView, id);
      if (taskChildSubRoutineRv == null) {
        break missingId;
      }

      id = R.id.task_child_sub_task_rv;
      RecyclerView taskChildSubTaskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskChildSubTaskRv == null) {
        break missingId;
      }

      id = R.id.today_target_and_start_activity_container;
      ConstraintLayout todayTargetAndStartActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayTargetAndStartActivityContainer == null) {
        break missingId;
      }

      id = R.id.tv_footer_label_1;
      TextView tvFooterLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_footer_label_2;
      TextView tvFooterLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_footer_label_3;
      TextView tvFooterLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_subTask_count;
      TextView tvSubTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTaskCount == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means that all forty-two ids were
      // found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root runs only after every child lookup has succeeded, so a root of any
      // other class passes all the lookups and then throws ClassCastException here. The argument
      // order must mirror the constructor's parameter list exactly.
      return new ListItemTaskChildBinding((WMaterialCardView) rootView, activityStatusTv,
          backgroundImageContainer, border, btColorCoding, chgTag, chgTagContainer,
          childItemTargetContainer, containerRoot, detailsContainer, footerContainer, habitIbIcon,
          ibIcon, ibOptionsMenu, imvTask, mainConatiner, progress, roundCornerLayoutCustom,
          shadowLayoutInside, shadowLayoutOutside, showStartActivityTrackingPlay,
          showTargetTrackingPlus, startActivityContainer, startActivityItemPercentUnder,
          startActivityValue, startActivityViewContainer, startActivityViewItemPercent,
          targetContainer, targetContainerRoutinesPage, targetValue, targetValueRoutinesPage,
          targetViewContainer, targetViewItemPercent, targetViewItemPercentUnder,
          taskChildSubRoutineRv, taskChildSubTaskRv, todayTargetAndStartActivityContainer,
          tvFooterLabel1, tvFooterLabel2, tvFooterLabel3, tvSubTaskCount, tvSubtitle, tvTitle);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns it into a readable name of the form package:id/entry, which is easier to act on than
    // the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with a missing view; a caller that wants to handle a missing view must catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
