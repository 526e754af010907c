/*
 * Gives typed, non-null references to the views of the goal plan layout, so callers can reach them
 * without their own id lookups. Only bind creates instances. The inflate overloads call it on a
 * freshly inflated R.layout.fragment_goal_plan tree, and callers can also call it on a tree they
 * already hold. bind resolves twenty-three descendant views in a fixed order and stops at the
 * first one it cannot find, throwing with that view's resource name, so every field of a returned
 * binding is set. The root view must be a NestedScrollView because bind casts it to that type.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.main.RoundCornerLayoutCustom;

/**
 * Every public field is final and assigned once in the private constructor, so a binding never
 * changes which views it points at after bind returns it.
 */
public final class FragmentGoalPlanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomButtonsContainer;

  @NonNull
  public final ImageView goalImageIv;

  @NonNull
  public final RoundCornerLayoutCustom goalImageIvContainer;

  @NonNull
  public final Button goalPlanAddActivityBtn;

  @NonNull
  public final Button goalPlanAddJournalBtn;

  @NonNull
  public final Button goalPlanAddMilestoneBtn;

  @NonNull
  public final Button goalPlanAddNoteBtn;

  @NonNull
  public final Button goalPlanAddRoutineBtn;

  @NonNull
  public final Button goalPlanAskChatGPTBtn;

  @NonNull
  public final ConstraintLayout goalPlanContainer;

  @NonNull
  public final TextView goalPlanDateTv;

  @NonNull
  public final ImageView goalPlanMoreIv;

  @NonNull
  public final TextView goalPlanNoteTv;

  @NonNull
  public final ProgressBar goalPlanPb;

  @NonNull
  public final RecyclerView goalPlanRv;

  @NonNull
  public final TextView goalPlanTextTv;

  @NonNull
  public final TextView goalPlanTitleTv;

  @NonNull
  public final TextView goalPlanWeekTv;

  @NonNull
  public final LinearLayout goalProgressContainer;

  @NonNull
  public final TextView goalStatusTv;

  @NonNull
  public final ConstraintLayout milestoneContainer;

  @NonNull
  public final TextView tvLabel1;

  /**
   * Declared as plain View, so any view class carrying the R.id.view id is accepted; a caller that
   * needs a subclass must cast it.
   */
  @NonNull
  public final View view;

  private FragmentGoalPlanBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomButtonsContainer, @NonNull ImageView goalImageIv,
      @NonNull RoundCornerLayoutCustom goalImageIvContainer,
      @NonNull Button goalPlanAddActivityBtn, @NonNull Button goalPlanAddJournalBtn,
      @NonNull Button goalPlanAddMilestoneBtn, @NonNull Button goalPlanAddNoteBtn,
      @NonNull Button goalPlanAddRoutineBtn, @NonNull Button goalPlanAskChatGPTBtn,
      @NonNull ConstraintLayout goalPlanContainer, @NonNull TextView goalPlanDateTv,
      @NonNull ImageView goalPlanMoreIv, @NonNull TextView goalPlanNoteTv,
      @NonNull ProgressBar goalPlanPb, @NonNull RecyclerView goalPlanRv,
      @NonNull TextView goalPlanTextTv, @NonNull TextView goalPlanTitleTv,
      @NonNull TextView goalPlanWeekTv, @NonNull LinearLayout goalProgressContainer,
      @NonNull TextView goalStatusTv, @NonNull ConstraintLayout milestoneContainer,
      @NonNull TextView tvLabel1, @NonNull View view) {
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.goalImageIv = goalImageIv;
    this.goalImageIvContainer = goalImageIvContainer;
    this.goalPlanAddActivityBtn = goalPlanAddActivityBtn;
    this.goalPlanAddJournalBtn = goalPlanAddJournalBtn;
    this.goalPlanAddMilestoneBtn = goalPlanAddMilestoneBtn;
    this.goalPlanAddNoteBtn = goalPlanAddNoteBtn;
    this.goalPlanAddRoutineBtn = goalPlanAddRoutineBtn;
    this.goalPlanAskChatGPTBtn = goalPlanAskChatGPTBtn;
    this.goalPlanContainer = goalPlanContainer;
    this.goalPlanDateTv = goalPlanDateTv;
    this.goalPlanMoreIv = goalPlanMoreIv;
    this.goalPlanNoteTv = goalPlanNoteTv;
    this.goalPlanPb = goalPlanPb;
    this.goalPlanRv = goalPlanRv;
    this.goalPlanTextTv = goalPlanTextTv;
    this.goalPlanTitleTv = goalPlanTitleTv;
    this.goalPlanWeekTv = goalPlanWeekTv;
    this.goalProgressContainer = goalProgressContainer;
    this.goalStatusTv = goalStatusTv;
    this.milestoneContainer = milestoneContainer;
    this.tvLabel1 = tvLabel1;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root object that was passed to bind, so this is the view a fragment or
    // activity hands over as its content.
    return rootView;
  }

  @NonNull
  public static FragmentGoalPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. With a null parent the inflater has no container
    // to build layout parameters for, so the root's own layout attributes are not applied until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters suited to it.
    // Attaching is always false here and handled on the next lines instead, so bind gets the
    // inflated root and not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_goal_plan, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing and bind throws, the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Checks an existing tree rather than inflating one. A view found with the right id but a
   * different class fails with a ClassCastException at its assignment rather than being reported
   * as missing.
   */
  @NonNull
  public static FragmentGoalPlanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the id that failed. The only way through the block without breaking is the
    // return of a complete binding.
    missingId: {
      id = R.id.bottom_buttons_container;
      // findChildViewById searches beneath rootView and returns null when nothing has this id;
      // that null is the only thing that leaves the block early.
      LinearLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.goal_image_iv;
      ImageView goalImageIv = ViewBindings.findChildViewById(rootView, id);
      if (goalImageIv == null) {
        break missingId;
      }

      id = R.id.goal_image_iv_container;
      RoundCornerLayoutCustom goalImageIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalImageIvContainer == null) {
        break missingId;
      }

      id = R.id.goal_plan_add_activity_btn;
      Button goalPlanAddActivityBtn = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanAddActivityBtn == null) {
        break missingId;
      }

      id = R.id.goal_plan_add_journal_btn;
      Button goalPlanAddJournalBtn = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanAddJournalBtn == null) {
        break missingId;
      }

      id = R.id.goal_plan_add_milestone_btn;
      Button goalPlanAddMilestoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanAddMilestoneBtn == null) {
        break missingId;
      }

      id = R.id.goal_plan_add_note_btn;
      Button goalPlanAddNoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanAddNoteBtn == null) {
        break missingId;
      }

      id = R.id.goal_plan_add_routine_btn;
      Button goalPlanAddRoutineBtn = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanAddRoutineBtn == null) {
        break missingId;
      }

      id = R.id.goal_plan_ask_chatGPT_btn;
      Button goalPlanAskChatGPTBtn = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanAskChatGPTBtn == null) {
        break missingId;
      }

      id = R.id.goal_plan_container;
      ConstraintLayout goalPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanContainer == null) {
        break missingId;
      }

      id = R.id.goal_plan_date_tv;
      TextView goalPlanDateTv = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanDateTv == null) {
        break missingId;
      }

      id = R.id.goal_plan_more_iv;
      ImageView goalPlanMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanMoreIv == null) {
        break missingId;
      }

      id = R.id.goal_plan_note_tv;
      TextView goalPlanNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanNoteTv == null) {
        break missingId;
      }

      id = R.id.goal_plan_pb;
      ProgressBar goalPlanPb = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanPb == null) {
        break missingId;
      }

      id = R.id.goal_plan_rv;
      RecyclerView goalPlanRv = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanRv == null) {
        break missingId;
      }

      id = R.id.goal_plan_text_tv;
      TextView goalPlanTextTv = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanTextTv == null) {
        break missingId;
      }

      id = R.id.goal_plan_title_tv;
      TextView goalPlanTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanTitleTv == null) {
        break missingId;
      }

      id = R.id.goal_plan_week_tv;
      TextView goalPlanWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanWeekTv == null) {
        break missingId;
      }

      id = R.id.goal_progress_container;
      LinearLayout goalProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressContainer == null) {
        break missingId;
      }

      id = R.id.goal_status_tv;
      TextView goalStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (goalStatusTv == null) {
        break missingId;
      }

      id = R.id.milestone_container;
      ConstraintLayout milestoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (milestoneContainer == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all twenty-three lookups succeed, so a
      // root of another class fails here with a ClassCastException, not with the missing-view
      // message.
      return new FragmentGoalPlanBinding((NestedScrollView) rootView, bottomButtonsContainer,
          goalImageIv, goalImageIvContainer, goalPlanAddActivityBtn, goalPlanAddJournalBtn,
          goalPlanAddMilestoneBtn, goalPlanAddNoteBtn, goalPlanAddRoutineBtn, goalPlanAskChatGPTBtn,
          goalPlanContainer, goalPlanDateTv, goalPlanMoreIv, goalPlanNoteTv, goalPlanPb,
          goalPlanRv, goalPlanTextTv, goalPlanTitleTv, goalPlanWeekTv, goalProgressContainer,
          goalStatusTv, milestoneContainer, tvLabel1, view);
    }
    // Example: if bottom_buttons_container is found but goal_image_iv is not, the block breaks
    // with id equal to R.id.goal_image_iv. getResourceName turns that into a name of the form
    // package:id/goal_image_iv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound screen, and no
    // lookup after the failed one is attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
