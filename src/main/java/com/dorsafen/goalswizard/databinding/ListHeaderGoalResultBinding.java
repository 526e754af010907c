/*
 * Gives typed access to the header row of the goal results list: an add icon, an editable field
 * and a text view on a ConstraintLayout root. inflate builds the tree from list_header_goal_result
 * and passes it to bind. bind checks all three children before it builds the holder, so callers
 * can use the public fields without null checks.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binding for list_header_goal_result: the editable first row (today) of the goal results list.
 */
public final class ListHeaderGoalResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemHeaderGoalResultAddIv;

  @NonNull
  public final EditText itemHeaderGoalResultEt;

  @NonNull
  public final TextView itemHeaderGoalResultTv;

  /**
   * Private, so the only way in is through bind and its checks.
   */
  private ListHeaderGoalResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemHeaderGoalResultAddIv, @NonNull EditText itemHeaderGoalResultEt,
      @NonNull TextView itemHeaderGoalResultTv) {
    this.rootView = rootView;
    this.itemHeaderGoalResultAddIv = itemHeaderGoalResultAddIv;
    this.itemHeaderGoalResultEt = itemHeaderGoalResultEt;
    this.itemHeaderGoalResultTv = itemHeaderGoalResultTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderGoalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderGoalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching applies the parent's layout parameters; a
    // list would normally attach the row itself, so attachToParent would be false.
    View root = inflater.inflate(R.layout.list_header_goal_result, parent, false);
    // Attaching is done here, so a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderGoalResultBinding bind(@NonNull View rootView) {
    // The first child that is not found is named in the exception.
    int id;
    missingId: {
      // Checked in the order icon, field, text; if only the text view were absent, id would hold
      // R.id.item_header_goal_result_tv when the block exits.
      id = R.id.item_header_goal_result_add_iv;
      ImageView itemHeaderGoalResultAddIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderGoalResultAddIv == null) {
        break missingId;
      }

      id = R.id.item_header_goal_result_et;
      EditText itemHeaderGoalResultEt = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderGoalResultEt == null) {
        break missingId;
      }

      id = R.id.item_header_goal_result_tv;
      TextView itemHeaderGoalResultTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderGoalResultTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListHeaderGoalResultBinding((ConstraintLayout) rootView, itemHeaderGoalResultAddIv,
          itemHeaderGoalResultEt, itemHeaderGoalResultTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
