/*
 * Binds the smart-goal options dialog layout to a border view, a cancel Button, the LinearLayout
 * root, a RecyclerView and two TextViews. inflate builds the tree from
 * R.layout.fragment_smart_goal_options_dialog and passes it to bind. bind resolves five ids in
 * order and throws a NullPointerException naming the first one not found. contentRoot and getRoot
 * refer to the same root view.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentSmartGoalOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final Button cancelAction;

  /**
   * Holds the root view itself, not a looked-up child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final RecyclerView goalOptionsRv;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentSmartGoalOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View border, @NonNull Button cancelAction, @NonNull LinearLayout contentRoot,
      @NonNull RecyclerView goalOptionsRv, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.border = border;
    this.cancelAction = cancelAction;
    this.contentRoot = contentRoot;
    this.goalOptionsRv = goalOptionsRv;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartGoalOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartGoalOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_smart_goal_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartGoalOptionsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      Button cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      // No id is set for this step because it cannot miss. It does need the root to be a
      // LinearLayout, or the cast throws ClassCastException before the remaining lookups run.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.goal_options_rv;
      RecyclerView goalOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (goalOptionsRv == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSmartGoalOptionsDialogBinding((LinearLayout) rootView, border,
          cancelAction, contentRoot, goalOptionsRv, tvSubtitle, tvTitle);
    }
    // id names the lookup that broke out. For example, a missing tv_subtitle leaves id at
    // R.id.tv_subtitle after border, cancel_action and goal_options_rv were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
