/*
 * Binds the diary_rv_life_chart_item layout, a ConstraintLayout root containing a guideline, two
 * plain views, a nested ConstraintLayout and two text views. inflate builds the tree and bind
 * fills the fields. The root doubles as the diarySubDescNew field and is not looked up. The
 * remaining six ids are resolved in order, and the first one missing is named in a
 * NullPointerException.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class DiaryRvLifeChartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself to this field.
   * Changing it through this field affects getRoot() as well.
   */
  @NonNull
  public final ConstraintLayout diarySubDescNew;

  /**
   * A Guideline is part of the view hierarchy, so it is found by id like any other child.
   */
  @NonNull
  public final Guideline guideLineView;

  @NonNull
  public final View myMoodViewColor;

  @NonNull
  public final View myMoodViewNotColor;

  @NonNull
  public final ConstraintLayout sbValue;

  @NonNull
  public final TextView tvLifeChartPercent;

  @NonNull
  public final TextView tvStart;

  private DiaryRvLifeChartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout diarySubDescNew, @NonNull Guideline guideLineView,
      @NonNull View myMoodViewColor, @NonNull View myMoodViewNotColor,
      @NonNull ConstraintLayout sbValue, @NonNull TextView tvLifeChartPercent,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.diarySubDescNew = diarySubDescNew;
    this.guideLineView = guideLineView;
    this.myMoodViewColor = myMoodViewColor;
    this.myMoodViewNotColor = myMoodViewNotColor;
    this.sbValue = sbValue;
    this.tvLifeChartPercent = tvLifeChartPercent;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryRvLifeChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root is detached and ignores container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryRvLifeChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the item's own root. The parent, when given,
    // supplies only layout params until the optional addView below.
    View root = inflater.inflate(R.layout.diary_rv_life_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryRvLifeChartItemBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done for this field; the root is used directly. This step can never trigger
      // the missing-view path, but a root that is not a ConstraintLayout throws ClassCastException
      // before any id is tried.
      ConstraintLayout diarySubDescNew = (ConstraintLayout) rootView;

      id = R.id.guide_line_view;
      Guideline guideLineView = ViewBindings.findChildViewById(rootView, id);
      if (guideLineView == null) {
        break missingId;
      }

      // The two mood views are required plain Views. If the colour view is absent, the report
      // names my_mood_view_color and the uncoloured one is never searched for.
      id = R.id.my_mood_view_color;
      View myMoodViewColor = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewColor == null) {
        break missingId;
      }

      id = R.id.my_mood_view_not_color;
      View myMoodViewNotColor = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewNotColor == null) {
        break missingId;
      }

      id = R.id.sb_value;
      // sb_value is a nested ConstraintLayout, so a view of another class under this id fails the
      // cast on assignment.
      ConstraintLayout sbValue = ViewBindings.findChildViewById(rootView, id);
      if (sbValue == null) {
        break missingId;
      }

      id = R.id.tv_life_chart_percent;
      TextView tvLifeChartPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeChartPercent == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as diarySubDescNew, so both fields end
      // up with the same view.
      return new DiaryRvLifeChartItemBinding((ConstraintLayout) rootView, diarySubDescNew,
          guideLineView, myMoodViewColor, myMoodViewNotColor, sbValue, tvLifeChartPercent, tvStart);
    }
    // id holds the lookup that just failed. For example, a missing tv_start gives a message ending
    // in "id/tv_start".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
