/*
 * Wraps an inflated layout whose root is a ConstraintLayout holding one required RecyclerView.
 * inflate passes the root into bind, and bind either returns a binding holding both views or
 * throws with the missing id's resource name.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * The instance holds only the root and the RecyclerView, both final and fixed at bind time.
 */
public final class MyMoodViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myMoodRv;

  private MyMoodViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myMoodRv) {
    this.rootView = rootView;
    this.myMoodRv = myMoodRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMoodViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMoodViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_mood_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one child is required, so the labeled block has a single exit point. rootView must be a
   * ConstraintLayout.
   */
  @NonNull
  public static MyMoodViewPagerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.my_mood_rv;
      RecyclerView myMoodRv = ViewBindings.findChildViewById(rootView, id);
      if (myMoodRv == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root of the wrong class surfaces as
      // ClassCastException only once my_mood_rv has been found.
      return new MyMoodViewPagerItemBinding((ConstraintLayout) rootView, myMoodRv);
    }
    // For example, a missing RecyclerView yields a message ending in
    // com.dorsafen.goalswizard:id/my_mood_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
