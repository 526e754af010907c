/*
 * Binds the list_item_projects_goal_category layout to typed fields. The two-argument inflate
 * builds the view tree and hands its root to bind, and the one-argument form delegates to it. bind
 * looks up six child views by id and passes them, with the root, to the private constructor.
 * Callers can inflate a fresh row, or call bind on a view they already hold, and then read the
 * public final fields. Each instance only holds references into one view tree and shares no state
 * with other instances.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemProjectsGoalCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton projectItemMoreIv;

  @NonNull
  public final ProgressBar projectItemProgressBar;

  @NonNull
  public final TextView projectItemTitleTv;

  @NonNull
  public final TextView projectItemTvLabel1;

  @NonNull
  public final TextView projectItemTvLabel2;

  @NonNull
  public final TextView projectItemTvSubtitle;

  /**
   * This field holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout projectsContainer;

  private ListItemProjectsGoalCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton projectItemMoreIv, @NonNull ProgressBar projectItemProgressBar,
      @NonNull TextView projectItemTitleTv, @NonNull TextView projectItemTvLabel1,
      @NonNull TextView projectItemTvLabel2, @NonNull TextView projectItemTvSubtitle,
      @NonNull ConstraintLayout projectsContainer) {
    this.rootView = rootView;
    this.projectItemMoreIv = projectItemMoreIv;
    this.projectItemProgressBar = projectItemProgressBar;
    this.projectItemTitleTv = projectItemTitleTv;
    this.projectItemTvLabel1 = projectItemTvLabel1;
    this.projectItemTvLabel2 = projectItemTvLabel2;
    this.projectItemTvSubtitle = projectItemTvSubtitle;
    this.projectsContainer = projectsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers get the layout type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ListItemProjectsGoalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so layout attributes
    // on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProjectsGoalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attach is kept false so
    // that inflate returns the row itself rather than the parent. Attaching is then done by
    // addView below.
    View root = inflater.inflate(R.layout.list_item_projects_goal_category, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProjectsGoalCategoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      // The checks run in this order, so when several views are missing the error names the first
      // missing one in this sequence.
      id = R.id.project_item_more_iv;
      ImageButton projectItemMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (projectItemMoreIv == null) {
        break missingId;
      }

      id = R.id.project_item_progress_bar;
      ProgressBar projectItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (projectItemProgressBar == null) {
        break missingId;
      }

      id = R.id.project_item_title_tv;
      TextView projectItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (projectItemTitleTv == null) {
        break missingId;
      }

      id = R.id.project_item_tv_label_1;
      TextView projectItemTvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (projectItemTvLabel1 == null) {
        break missingId;
      }

      id = R.id.project_item_tv_label_2;
      TextView projectItemTvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (projectItemTvLabel2 == null) {
        break missingId;
      }

      id = R.id.project_item_tv_subtitle;
      TextView projectItemTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (projectItemTvSubtitle == null) {
        break missingId;
      }

      // This cast is reached only after all six lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout projectsContainer = (ConstraintLayout) rootView;

      return new ListItemProjectsGoalCategoryBinding((ConstraintLayout) rootView, projectItemMoreIv,
          projectItemProgressBar, projectItemTitleTv, projectItemTvLabel1, projectItemTvLabel2,
          projectItemTvSubtitle, projectsContainer);
    }
    // id still holds the value whose lookup returned null. For example, a missing progress bar
    // leaves id at R.id.project_item_progress_bar, and the message ends with its full resource
    // name, such as the package followed by ":id/project_item_progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
