/*
 * Holds typed references to the views of the app_bar_layout_calendar layout, which has the same
 * title, container and toolbar ids as app_bar_layout plus mode, month_mode and week_mode. inflate
 * builds the layout and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind casts the root to AppBarLayout, looks up eleven child ids in alphabetical order
 * and throws at the first missing one, naming it. Unlike in AppBarLayoutBinding, centerContainer
 * here is typed only as View.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.widgets.WToolbar;

public final class AppBarLayoutCalendarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final View centerContainer;

  @NonNull
  public final TextView collapsedSubtitle;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final ConstraintLayout mode;

  @NonNull
  public final TextView monthMode;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final WToolbar toolbar;

  @NonNull
  public final TextView weekMode;

  private AppBarLayoutCalendarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarContainer, @NonNull View centerContainer,
      @NonNull TextView collapsedSubtitle, @NonNull TextView collapsedTitle,
      @NonNull ImageView infoIcon, @NonNull LinearLayout leftContainer,
      @NonNull ConstraintLayout mode, @NonNull TextView monthMode,
      @NonNull LinearLayout rightContainer, @NonNull LinearLayout titleContainer,
      @NonNull WToolbar toolbar, @NonNull TextView weekMode) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.centerContainer = centerContainer;
    this.collapsedSubtitle = collapsedSubtitle;
    this.collapsedTitle = collapsedTitle;
    this.infoIcon = infoIcon;
    this.leftContainer = leftContainer;
    this.mode = mode;
    this.monthMode = monthMode;
    this.rightContainer = rightContainer;
    this.titleContainer = titleContainer;
    this.toolbar = toolbar;
    this.weekMode = weekMode;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; when
    // attaching is asked for, the next step adds it to the parent.
    View root = inflater.inflate(R.layout.app_bar_layout_calendar, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLayoutCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Throws ClassCastException at once if the root is not an AppBarLayout, before any id is
      // checked.
      AppBarLayout appBarContainer = (AppBarLayout) rootView;

      id = R.id.center_container;
      View centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.collapsed_subtitle;
      TextView collapsedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedSubtitle == null) {
        break missingId;
      }

      id = R.id.collapsed_title;
      TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      // The lookups follow the same order as the fields; the first null leaves id set to the
      // failing one.
      id = R.id.mode;
      ConstraintLayout mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.month_mode;
      TextView monthMode = ViewBindings.findChildViewById(rootView, id);
      if (monthMode == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      WToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.week_mode;
      TextView weekMode = ViewBindings.findChildViewById(rootView, id);
      if (weekMode == null) {
        break missingId;
      }

      return new AppBarLayoutCalendarBinding((AppBarLayout) rootView, appBarContainer,
          centerContainer, collapsedSubtitle, collapsedTitle, infoIcon, leftContainer, mode,
          monthMode, rightContainer, titleContainer, toolbar, weekMode);
    }
    // Only reached by a break; for example if month_mode is absent, center_container through mode
    // have been found, id holds month_mode, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
