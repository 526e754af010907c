/*
 * Holds typed references to the views of the app_bar_layout layout so callers can reach them
 * without doing their own id lookups. A binding is made either by inflate, which builds the layout
 * and hands its root to bind, or by calling bind directly on a root inflated elsewhere. bind casts
 * the root to AppBarLayout, then looks up eight child ids in a fixed order and stops at the first
 * one not found, throwing with that id's resource name. Every reference is final, so a binding
 * always matches the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.widgets.WToolbar;

public final class AppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final TextView collapsedSubtitle;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final WToolbar toolbar;

  private AppBarLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarContainer, @NonNull LinearLayout centerContainer,
      @NonNull TextView collapsedSubtitle, @NonNull TextView collapsedTitle,
      @NonNull ImageView infoIcon, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull LinearLayout titleContainer,
      @NonNull WToolbar toolbar) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.centerContainer = centerContainer;
    this.collapsedSubtitle = collapsedSubtitle;
    this.collapsedTitle = collapsedTitle;
    this.infoIcon = infoIcon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleContainer = titleContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and inflate returns the layout root rather than the parent; bind needs that root, and
    // attaching is done by hand next.
    View root = inflater.inflate(R.layout.app_bar_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an AppBarLayout fails with
      // ClassCastException before any id is checked.
      AppBarLayout appBarContainer = (AppBarLayout) rootView;

      id = R.id.center_container;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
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

      return new AppBarLayoutBinding((AppBarLayout) rootView, appBarContainer, centerContainer,
          collapsedSubtitle, collapsedTitle, infoIcon, leftContainer, rightContainer,
          titleContainer, toolbar);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example a
    // layout lacking info_icon reports that id's full resource name, which getResourceName gives
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
