/*
 * Binds the recurring_result_item_title layout to typed references for its ConstraintLayout root,
 * a horizontal divider and three text views. Callers either inflate the layout through an inflate
 * overload, which delegates to bind, or call bind on a view they already hold. bind looks up each
 * child by id and either builds the binding or throws naming the first missing id.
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

public final class RecurringResultItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final TextView recurringResultItemFooterLabel;

  @NonNull
  public final TextView recurringResultItemTarget;

  @NonNull
  public final TextView recurringResultItemTitle;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private RecurringResultItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHorizontal, @NonNull TextView recurringResultItemFooterLabel,
      @NonNull TextView recurringResultItemTarget, @NonNull TextView recurringResultItemTitle) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.recurringResultItemFooterLabel = recurringResultItemFooterLabel;
    this.recurringResultItemTarget = recurringResultItemTarget;
    this.recurringResultItemTitle = recurringResultItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringResultItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringResultItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which is
    // what bind needs; attachment is done separately below.
    View root = inflater.inflate(R.layout.recurring_result_item_title, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringResultItemTitleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order, so the error names the first missing view: with the divider
    // found but the footer label absent, id holds recurring_result_item_footer_label at the break.
    missingId: {
      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.recurring_result_item_footer_label;
      TextView recurringResultItemFooterLabel = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultItemFooterLabel == null) {
        break missingId;
      }

      id = R.id.recurring_result_item_target;
      TextView recurringResultItemTarget = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultItemTarget == null) {
        break missingId;
      }

      id = R.id.recurring_result_item_title;
      TextView recurringResultItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultItemTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new RecurringResultItemTitleBinding((ConstraintLayout) rootView, dividerHorizontal,
          recurringResultItemFooterLabel, recurringResultItemTarget, recurringResultItemTitle);
    }
    // Converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
