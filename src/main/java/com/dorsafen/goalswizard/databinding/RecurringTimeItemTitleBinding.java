/*
 * Binds a title layout made of a horizontal divider and four text labels inside a ConstraintLayout
 * root. inflate builds recurring_time_item_title and calls bind; bind finds each child by id, in
 * the order of the fields, and passes them to the private constructor. If any child is missing,
 * binding fails with a NullPointerException that names that child's id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class RecurringTimeItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final TextView recurringTimeItemFooterLabel;

  @NonNull
  public final TextView recurringTimeItemTimeDuration;

  @NonNull
  public final TextView recurringTimeItemTimeSpent;

  @NonNull
  public final TextView recurringTimeItemTitle;

  /**
   * Four TextView parameters come in a row, so bind must supply them in this exact order.
   * Otherwise labels would be silently swapped.
   */
  private RecurringTimeItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHorizontal, @NonNull TextView recurringTimeItemFooterLabel,
      @NonNull TextView recurringTimeItemTimeDuration, @NonNull TextView recurringTimeItemTimeSpent,
      @NonNull TextView recurringTimeItemTitle) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.recurringTimeItemFooterLabel = recurringTimeItemFooterLabel;
    this.recurringTimeItemTimeDuration = recurringTimeItemTimeDuration;
    this.recurringTimeItemTimeSpent = recurringTimeItemTimeSpent;
    this.recurringTimeItemTitle = recurringTimeItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringTimeItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is passed to the inflater only so the
   * inflater can build layout parameters, and the view is attached afterwards if requested.
   */
  @NonNull
  public static RecurringTimeItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recurring_time_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as divider, footer label, duration, time spent, then title, and the first missing
   * one decides the reported id.
   */
  @NonNull
  public static RecurringTimeItemTitleBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.recurring_time_item_footer_label;
      TextView recurringTimeItemFooterLabel = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeItemFooterLabel == null) {
        break missingId;
      }

      id = R.id.recurring_time_item_time_duration;
      TextView recurringTimeItemTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeItemTimeDuration == null) {
        break missingId;
      }

      id = R.id.recurring_time_item_time_spent;
      TextView recurringTimeItemTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeItemTimeSpent == null) {
        break missingId;
      }

      id = R.id.recurring_time_item_title;
      TextView recurringTimeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeItemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast after all the children
      // were found.
      return new RecurringTimeItemTitleBinding((ConstraintLayout) rootView, dividerHorizontal,
          recurringTimeItemFooterLabel, recurringTimeItemTimeDuration, recurringTimeItemTimeSpent,
          recurringTimeItemTitle);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
