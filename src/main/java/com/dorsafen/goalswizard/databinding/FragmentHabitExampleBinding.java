/*
 * Binds the fragment_habit_example layout, whose root is a ConstraintLayout, to fields for an
 * ImageView, a plain View named divider2, an EditText, its ConstraintLayout container and a
 * RecyclerView. inflate produces the view tree and delegates to bind. bind resolves the five ids
 * one after another and builds the instance only when all are found. A missing id ends the lookup
 * early and is reported by name in a NullPointerException, so callers never receive a binding with
 * a null field.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentHabitExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addHabitPlusIv;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etHabitTitle;

  /**
   * A separate view from the EditText; the two are looked up independently by their own ids.
   */
  @NonNull
  public final ConstraintLayout etHabitTitleContainer;

  @NonNull
  public final RecyclerView rvHabitExamples;

  private FragmentHabitExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addHabitPlusIv, @NonNull View divider2, @NonNull EditText etHabitTitle,
      @NonNull ConstraintLayout etHabitTitleContainer, @NonNull RecyclerView rvHabitExamples) {
    this.rootView = rootView;
    this.addHabitPlusIv = addHabitPlusIv;
    this.divider2 = divider2;
    this.etHabitTitle = etHabitTitle;
    this.etHabitTitleContainer = etHabitTitleContainer;
    this.rvHabitExamples = rvHabitExamples;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_habit_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitExampleBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the first view that was not found.
    int id;
    // Checks run in field order; with divider2 and rv_habit_examples both absent, the exception
    // names divider2.
    missingId: {
      id = R.id.add_habit_plus_iv;
      ImageView addHabitPlusIv = ViewBindings.findChildViewById(rootView, id);
      if (addHabitPlusIv == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_habit_title;
      EditText etHabitTitle = ViewBindings.findChildViewById(rootView, id);
      if (etHabitTitle == null) {
        break missingId;
      }

      id = R.id.et_habit_title_container;
      ConstraintLayout etHabitTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (etHabitTitleContainer == null) {
        break missingId;
      }

      id = R.id.rv_habit_examples;
      RecyclerView rvHabitExamples = ViewBindings.findChildViewById(rootView, id);
      if (rvHabitExamples == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new FragmentHabitExampleBinding((ConstraintLayout) rootView, addHabitPlusIv, divider2,
          etHabitTitle, etHabitTitleContainer, rvHabitExamples);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
