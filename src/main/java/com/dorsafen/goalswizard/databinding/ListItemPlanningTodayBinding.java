/*
 * Binds the list_item_planning_today layout, whose MaterialCardView root contains seven required
 * children, among them a TimePicker and the containers detailsContainer and mainConatiner. Each
 * inflate overload creates the root and calls bind, which looks the children up one by one. bind
 * stops at the first child that is absent and throws with its resource name. Otherwise all seven
 * fields are set once and never change.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorsafen.goalswizard.R;

public final class ListItemPlanningTodayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; none of the seven public fields refers to it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ConstraintLayout mainConatiner;

  @NonNull
  public final TimePicker tpTime;

  @NonNull
  public final TextView tvLabelTime;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvTitle;

  private ListItemPlanningTodayBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout detailsContainer, @NonNull ImageView ivCheckbox,
      @NonNull ConstraintLayout mainConatiner, @NonNull TimePicker tpTime,
      @NonNull TextView tvLabelTime, @NonNull TextView tvNotes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.ivCheckbox = ivCheckbox;
    this.mainConatiner = mainConatiner;
    this.tpTime = tpTime;
    this.tvLabelTime = tvLabelTime;
    this.tvNotes = tvNotes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlanningTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlanningTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the card root is what comes back; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.list_item_planning_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlanningTodayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order of checks: details_container, iv_checkbox, main_conatiner, tp_time, tv_label_time,
      // tv_notes, tv_title; the first one absent ends the block with its id saved.
      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.main_conatiner;
      ConstraintLayout mainConatiner = ViewBindings.findChildViewById(rootView, id);
      if (mainConatiner == null) {
        break missingId;
      }

      id = R.id.tp_time;
      // The lookup type comes from the variable, so a non-TimePicker view under tp_time fails with
      // ClassCastException instead of reaching the null check.
      TimePicker tpTime = ViewBindings.findChildViewById(rootView, id);
      if (tpTime == null) {
        break missingId;
      }

      id = R.id.tv_label_time;
      TextView tvLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTime == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven children were found; the root cast requires a MaterialCardView.
      return new ListItemPlanningTodayBinding((MaterialCardView) rootView, detailsContainer,
          ivCheckbox, mainConatiner, tpTime, tvLabelTime, tvNotes, tvTitle);
    }
    // For a layout lacking only tp_time, id still equals R.id.tp_time here, and the thrown message
    // ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
