/*
 * Binds the layout_goal_differential layout, whose LinearLayout root is also its only bound view,
 * exposed as progressContainer. bind looks up no children, so it fails only on a null root or on a
 * root that is not a LinearLayout.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsafen.goalswizard.R;

public final class LayoutGoalDifferentialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressContainer;

  private LayoutGoalDifferentialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressContainer) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoalDifferentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoalDifferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goal_differential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoalDifferentialBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root raise a NullPointerException labelled rootView instead
    // of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so getRoot and progressContainer return the same object.
    LinearLayout progressContainer = (LinearLayout) rootView;

    return new LayoutGoalDifferentialBinding((LinearLayout) rootView, progressContainer);
  }
}
