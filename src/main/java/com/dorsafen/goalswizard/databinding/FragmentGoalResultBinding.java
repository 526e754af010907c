/*
 * Gives typed, non-null references to the views of the goal result layout, whose root is a
 * LinearLayout. The inflate overloads inflate R.layout.fragment_goal_result and pass the tree to
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves twenty-one
 * descendant views in a fixed order, from card_view to tvTargetValue, and throws on the first one
 * that is missing, so every field of a returned binding is set. The root is stored privately and
 * reached through getRoot.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.main.RoundCornerLayoutCustom;

/**
 * The fields are final and set once from bind's checked lookups, so a binding stays tied to the
 * one view tree it was made from. Binding the same tree again gives a new object pointing at the
 * same views.
 */
public final class FragmentGoalResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewGoalResult;

  @NonNull
  public final RoundCornerLayoutCustom diaryDetailsPicturesItemImgContainer;

  @NonNull
  public final TextView goalResultDateTv;

  /**
   * goalResultDifferentialTb and goalResultTotalTb are two separate ToggleButton fields. The
   * binding keeps no link between their checked states, so any rule about them must be enforced by
   * the caller.
   */
  @NonNull
  public final ToggleButton goalResultDifferentialTb;

  @NonNull
  public final TextView goalResultNoteTv;

  @NonNull
  public final ProgressBar goalResultPb;

  @NonNull
  public final RecyclerView goalResultRv;

  @NonNull
  public final TextView goalResultTitleTv;

  @NonNull
  public final ToggleButton goalResultTotalTb;

  @NonNull
  public final ConstraintLayout iconContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMilestoneIcon;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView myResultInfo;

  @NonNull
  public final ImageView targetValueIv;

  @NonNull
  public final ConstraintLayout titleContainerGoalResult;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final LinearLayout tvLabelContainer;

  @NonNull
  public final ConstraintLayout tvLabelMilestoneContainer;

  @NonNull
  public final TextView tvTargetValue;

  /**
   * Reached only from bind. The parameter order matches the lookup order there, so adding a view
   * means changing the field, this signature, the lookup and the final call in bind together.
   */
  private FragmentGoalResultBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardViewGoalResult,
      @NonNull RoundCornerLayoutCustom diaryDetailsPicturesItemImgContainer,
      @NonNull TextView goalResultDateTv, @NonNull ToggleButton goalResultDifferentialTb,
      @NonNull TextView goalResultNoteTv, @NonNull ProgressBar goalResultPb,
      @NonNull RecyclerView goalResultRv, @NonNull TextView goalResultTitleTv,
      @NonNull ToggleButton goalResultTotalTb, @NonNull ConstraintLayout iconContainer,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMilestoneIcon,
      @NonNull ConstraintLayout labelContainer, @NonNull TextView myResultInfo,
      @NonNull ImageView targetValueIv, @NonNull ConstraintLayout titleContainerGoalResult,
      @NonNull TextView tvLabel1, @NonNull LinearLayout tvLabelContainer,
      @NonNull ConstraintLayout tvLabelMilestoneContainer, @NonNull TextView tvTargetValue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewGoalResult = cardViewGoalResult;
    this.diaryDetailsPicturesItemImgContainer = diaryDetailsPicturesItemImgContainer;
    this.goalResultDateTv = goalResultDateTv;
    this.goalResultDifferentialTb = goalResultDifferentialTb;
    this.goalResultNoteTv = goalResultNoteTv;
    this.goalResultPb = goalResultPb;
    this.goalResultRv = goalResultRv;
    this.goalResultTitleTv = goalResultTitleTv;
    this.goalResultTotalTb = goalResultTotalTb;
    this.iconContainer = iconContainer;
    this.ivIcon = ivIcon;
    this.ivMilestoneIcon = ivMilestoneIcon;
    this.labelContainer = labelContainer;
    this.myResultInfo = myResultInfo;
    this.targetValueIv = targetValueIv;
    this.titleContainerGoalResult = titleContainerGoalResult;
    this.tvLabel1 = tvLabel1;
    this.tvLabelContainer = tvLabelContainer;
    this.tvLabelMilestoneContainer = tvLabelMilestoneContainer;
    this.tvTargetValue = tvTargetValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind. ViewBinding only requires a View, and the
    // narrower type lets callers use LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentGoalResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root comes back detached and
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the inflater build layout parameters for that parent
    // while still returning the root itself, which bind needs to find the card and label views
    // beneath it.
    View root = inflater.inflate(R.layout.fragment_goal_result, parent, false);
    // Attaching is done by hand only when asked. parent has to be non-null in that case, or
    // addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has this layout's ids. A found view of an unexpected class fails
   * with a ClassCastException at its assignment, not through the missing-view message.
   */
  @NonNull
  public static FragmentGoalResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A break leaves the block with id set to the last id tried, which is the one that came back
    // null. The normal path returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.card_view;
      // Lookups run in field order, so if both card_view and tv_label_1 were absent, only
      // card_view would be reported.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_goal_result;
      CardView cardViewGoalResult = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGoalResult == null) {
        break missingId;
      }

      id = R.id.diary_details_pictures_item_img_container;
      RoundCornerLayoutCustom diaryDetailsPicturesItemImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryDetailsPicturesItemImgContainer == null) {
        break missingId;
      }

      id = R.id.goal_result_date_tv;
      TextView goalResultDateTv = ViewBindings.findChildViewById(rootView, id);
      if (goalResultDateTv == null) {
        break missingId;
      }

      id = R.id.goal_result_differential_tb;
      ToggleButton goalResultDifferentialTb = ViewBindings.findChildViewById(rootView, id);
      if (goalResultDifferentialTb == null) {
        break missingId;
      }

      id = R.id.goal_result_note_tv;
      TextView goalResultNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (goalResultNoteTv == null) {
        break missingId;
      }

      id = R.id.goal_result_pb;
      ProgressBar goalResultPb = ViewBindings.findChildViewById(rootView, id);
      if (goalResultPb == null) {
        break missingId;
      }

      id = R.id.goal_result_rv;
      RecyclerView goalResultRv = ViewBindings.findChildViewById(rootView, id);
      if (goalResultRv == null) {
        break missingId;
      }

      id = R.id.goal_result_title_tv;
      TextView goalResultTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goalResultTitleTv == null) {
        break missingId;
      }

      id = R.id.goal_result_total_tb;
      ToggleButton goalResultTotalTb = ViewBindings.findChildViewById(rootView, id);
      if (goalResultTotalTb == null) {
        break missingId;
      }

      id = R.id.icon_container;
      ConstraintLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_milestone_icon;
      ImageView ivMilestoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMilestoneIcon == null) {
        break missingId;
      }

      id = R.id.label_container;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.my_result_info;
      TextView myResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (myResultInfo == null) {
        break missingId;
      }

      id = R.id.target_value_iv;
      ImageView targetValueIv = ViewBindings.findChildViewById(rootView, id);
      if (targetValueIv == null) {
        break missingId;
      }

      id = R.id.title_container_goal_result;
      ConstraintLayout titleContainerGoalResult = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerGoalResult == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_container;
      LinearLayout tvLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContainer == null) {
        break missingId;
      }

      id = R.id.tv_label_milestone_container;
      ConstraintLayout tvLabelMilestoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMilestoneContainer == null) {
        break missingId;
      }

      // This id is camel case while most others use underscores; the lookup depends only on the
      // R.id value, not on the spelling.
      id = R.id.tvTargetValue;
      TextView tvTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetValue == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all twenty-one lookups, so a root of another class fails
      // here with a ClassCastException even when every child is present.
      return new FragmentGoalResultBinding((LinearLayout) rootView, cardView, cardViewGoalResult,
          diaryDetailsPicturesItemImgContainer, goalResultDateTv, goalResultDifferentialTb,
          goalResultNoteTv, goalResultPb, goalResultRv, goalResultTitleTv, goalResultTotalTb,
          iconContainer, ivIcon, ivMilestoneIcon, labelContainer, myResultInfo, targetValueIv,
          titleContainerGoalResult, tvLabel1, tvLabelContainer, tvLabelMilestoneContainer,
          tvTargetValue);
    }
    // Example: with card_view present and card_view_goal_result absent, id holds
    // R.id.card_view_goal_result when the block exits. getResourceName then gives a
    // package:id/card_view_goal_result style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no binding is ever returned with a null field, and none of the lookups after
    // the failing one run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
