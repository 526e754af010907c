/*
 * Wraps the inflated diary_rv_mood_meter_item layout and exposes its root plus six required
 * children as final fields. inflate() builds the view tree and hands it to bind(). bind() casts
 * the root, looks up each child by id in a fixed order, and then either returns a binding or
 * throws naming the first id it could not find. Instances come only from bind(), because the
 * constructor is private.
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

public final class DiaryRvMoodMeterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup: bind() stores the root itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout diarySubDescNew;

  @NonNull
  public final Guideline guideLineView;

  @NonNull
  public final View myMoodViewColor;

  @NonNull
  public final View myMoodViewNotColor;

  @NonNull
  public final ConstraintLayout sbValue;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private DiaryRvMoodMeterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout diarySubDescNew, @NonNull Guideline guideLineView,
      @NonNull View myMoodViewColor, @NonNull View myMoodViewNotColor,
      @NonNull ConstraintLayout sbValue, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.diarySubDescNew = diarySubDescNew;
    this.guideLineView = guideLineView;
    this.myMoodViewColor = myMoodViewColor;
    this.myMoodViewNotColor = myMoodViewNotColor;
    this.sbValue = sbValue;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryRvMoodMeterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryRvMoodMeterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent while leaving
    // attachment to the explicit addView below. attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.diary_rv_mood_meter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryRvMoodMeterItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    ConstraintLayout diarySubDescNew = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a ConstraintLayout fails
    // with ClassCastException rather than with the missing-view message.
    int id;
    missingId: {
      id = R.id.guide_line_view;
      // Each id is stored before its lookup so that, on a break, id still names the absent view.
      // For example, if tv_end is missing, the block exits with id equal to R.id.tv_end, and
      // tv_start is never searched.
      Guideline guideLineView = ViewBindings.findChildViewById(rootView, id);
      if (guideLineView == null) {
        break missingId;
      }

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
      ConstraintLayout sbValue = ViewBindings.findChildViewById(rootView, id);
      if (sbValue == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new DiaryRvMoodMeterItemBinding((ConstraintLayout) rootView, diarySubDescNew,
          guideLineView, myMoodViewColor, myMoodViewNotColor, sbValue, tvEnd, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
