/*
 * Binds the linked goal layout: a FrameLayout root holding one RecyclerView found by id. The
 * inflate methods inflate the layout without attaching, optionally add it to a parent, and pass
 * the root to bind. bind returns a binding only when the RecyclerView exists and the root is a
 * FrameLayout.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentLinkedGoalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvLinkedGoal;

  private FragmentLinkedGoalBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvLinkedGoal) {
    this.rootView = rootView;
    this.rvLinkedGoal = rvLinkedGoal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkedGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkedGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the inflated root, not the parent. attachToParent
    // then adds the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_linked_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkedGoalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.rv_linked_goal;
      RecyclerView rvLinkedGoal = ViewBindings.findChildViewById(rootView, id);
      if (rvLinkedGoal == null) {
        break missingId;
      }

      return new FragmentLinkedGoalBinding((FrameLayout) rootView, rvLinkedGoal);
    }
    // Only one id is checked, so a failure here always names rv_linked_goal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
