/*
 * Wraps list_item_smart_goal_option, a card that holds a text view, diaryDayTv, and a
 * ConstraintLayout, groupHeader. inflate builds the tree and passes it to bind; bind can also wrap
 * a tree that was already inflated. bind finds the two views in order, diary_day_tv and then
 * groupHeader, and throws, naming the first missing id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemSmartGoalOptionBinding implements ViewBinding {
  /**
   * Typed as a CardView. bind's cast makes a root of another type fail with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView diaryDayTv;

  @NonNull
  public final ConstraintLayout groupHeader;

  private ListItemSmartGoalOptionBinding(@NonNull CardView rootView, @NonNull TextView diaryDayTv,
      @NonNull ConstraintLayout groupHeader) {
    this.rootView = rootView;
    this.diaryDayTv = diaryDayTv;
    this.groupHeader = groupHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSmartGoalOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSmartGoalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching waits for the addView below. Passing true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_smart_goal_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSmartGoalOptionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If diary_day_tv is absent, the break happens at once and groupHeader is never searched, so
    // the message names only diary_day_tv.
    missingId: {
      id = R.id.diary_day_tv;
      TextView diaryDayTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryDayTv == null) {
        break missingId;
      }

      id = R.id.groupHeader;
      ConstraintLayout groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      // The CardView cast runs only after both lookups have succeeded.
      return new ListItemSmartGoalOptionBinding((CardView) rootView, diaryDayTv, groupHeader);
    }
    // Reached only through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
