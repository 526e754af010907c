/*
 * Binds the layout_recurring_periodic layout: a NumberPicker and two labels in public final fields
 * beside the ConstraintLayout root. Both inflate overloads go through bind, and so does
 * LayoutRecurringBinding.bind for the included periodic section. bind checks the three IDs in
 * order and throws a NullPointerException naming the first absent one.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class LayoutRecurringPeriodicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker npPeriodicRepetition;

  @NonNull
  public final TextView tvLabelPeriodicOneRepetition;

  @NonNull
  public final TextView tvLabelPeriodicTwoRepetition;

  private LayoutRecurringPeriodicBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker npPeriodicRepetition,
      @NonNull TextView tvLabelPeriodicOneRepetition,
      @NonNull TextView tvLabelPeriodicTwoRepetition) {
    this.rootView = rootView;
    this.npPeriodicRepetition = npPeriodicRepetition;
    this.tvLabelPeriodicOneRepetition = tvLabelPeriodicOneRepetition;
    this.tvLabelPeriodicTwoRepetition = tvLabelPeriodicTwoRepetition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecurringPeriodicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the layout root itself reaches bind, then adds it to parent when asked;
   * that step needs a non-null parent.
   */
  @NonNull
  public static LayoutRecurringPeriodicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recurring_periodic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the subtree below rootView is searched, never rootView's own ID.
   */
  @NonNull
  public static LayoutRecurringPeriodicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A break leaves the failing ID in id; with the NumberPicker present but
      // tv_label_periodic_one_repetition absent, the message names that label and the second label
      // is not checked.
      id = R.id.np_periodic_repetition;
      NumberPicker npPeriodicRepetition = ViewBindings.findChildViewById(rootView, id);
      if (npPeriodicRepetition == null) {
        break missingId;
      }

      id = R.id.tv_label_periodic_one_repetition;
      TextView tvLabelPeriodicOneRepetition = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPeriodicOneRepetition == null) {
        break missingId;
      }

      id = R.id.tv_label_periodic_two_repetition;
      TextView tvLabelPeriodicTwoRepetition = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPeriodicTwoRepetition == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new LayoutRecurringPeriodicBinding((ConstraintLayout) rootView, npPeriodicRepetition,
          tvLabelPeriodicOneRepetition, tvLabelPeriodicTwoRepetition);
    }
    // Turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
