/*
 * Binds the views of the fragment_goals layout to typed fields, so callers reach them without
 * doing their own lookups. inflate builds the view tree from the layout and passes its root to
 * bind. bind finds each required view by id under that root, wraps the included
 * share_recycler_view in its own ShareRecyclerViewTempBinding, and returns one instance holding
 * them all. If a required view is absent, bind throws instead of returning a partly filled object,
 * so every public field of a returned instance is non-null.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentGoalsBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the layout, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadGoalPb;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final ConstraintLayout plusButtonContainer;

  @NonNull
  public final RecyclerView rvGoals;

  /**
   * This is the nested binding for the included layout, built from the view found at
   * share_recycler_view, not a view itself.
   */
  @NonNull
  public final ShareRecyclerViewTempBinding shareRecyclerView;

  @NonNull
  public final TextView tapToAddGoalTv;

  private FragmentGoalsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadGoalPb, @NonNull ImageButton plusButton,
      @NonNull ConstraintLayout plusButtonContainer, @NonNull RecyclerView rvGoals,
      @NonNull ShareRecyclerViewTempBinding shareRecyclerView, @NonNull TextView tapToAddGoalTv) {
    this.rootView = rootView;
    this.loadGoalPb = loadGoalPb;
    this.plusButton = plusButton;
    this.plusButtonContainer = plusButtonContainer;
    this.rvGoals = rvGoals;
    this.shareRecyclerView = shareRecyclerView;
    this.tapToAddGoalTv = tapToAddGoalTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against a container,
    // and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching waits
    // until after inflation; attachToParent true needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the first view that was not found.
    int id;
    // Views are checked in a fixed order, and the first missing one is the one reported: if both
    // plus_button and rv_goals are absent, the message names plus_button.
    missingId: {
      id = R.id.load_goal_pb;
      ProgressBar loadGoalPb = ViewBindings.findChildViewById(rootView, id);
      if (loadGoalPb == null) {
        break missingId;
      }

      id = R.id.plus_button;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.plus_button_container;
      ConstraintLayout plusButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (plusButtonContainer == null) {
        break missingId;
      }

      id = R.id.rv_goals;
      RecyclerView rvGoals = ViewBindings.findChildViewById(rootView, id);
      if (rvGoals == null) {
        break missingId;
      }

      id = R.id.share_recycler_view;
      View shareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerView == null) {
        break missingId;
      }
      // The included layout is bound here, before tap_to_add_goal_tv is checked.
      ShareRecyclerViewTempBinding binding_shareRecyclerView = ShareRecyclerViewTempBinding.bind(shareRecyclerView);

      id = R.id.tap_to_add_goal_tv;
      TextView tapToAddGoalTv = ViewBindings.findChildViewById(rootView, id);
      if (tapToAddGoalTv == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails with
      // ClassCastException.
      return new FragmentGoalsBinding((FrameLayout) rootView, loadGoalPb, plusButton,
          plusButtonContainer, rvGoals, binding_shareRecyclerView, tapToAddGoalTv);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
