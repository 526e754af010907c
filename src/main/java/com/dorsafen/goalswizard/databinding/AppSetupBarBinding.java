/*
 * Holds typed references to the views of the app_setup_bar layout, whose children include four
 * LinearLayout containers, an ImageView, two TextViews and a WToolbar. inflate builds that layout
 * and passes its root to bind, which casts the root to AppBarLayout and checks eight child ids in
 * a fixed order. The first id not found stops the checks and is reported by resource name in a
 * NullPointerException. The root is stored both as the private rootView and as
 * appSetupBarContainer.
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

public final class AppSetupBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appSetupBarContainer;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ImageView webBackIv;

  @NonNull
  public final TextView webCollapsedTitle;

  @NonNull
  public final LinearLayout webLeftContainer;

  @NonNull
  public final TextView webNextBtn;

  @NonNull
  public final LinearLayout webRightContainer;

  @NonNull
  public final WToolbar webToolbar;

  private AppSetupBarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appSetupBarContainer, @NonNull LinearLayout centerContainer,
      @NonNull LinearLayout titleContainer, @NonNull ImageView webBackIv,
      @NonNull TextView webCollapsedTitle, @NonNull LinearLayout webLeftContainer,
      @NonNull TextView webNextBtn, @NonNull LinearLayout webRightContainer,
      @NonNull WToolbar webToolbar) {
    this.rootView = rootView;
    this.appSetupBarContainer = appSetupBarContainer;
    this.centerContainer = centerContainer;
    this.titleContainer = titleContainer;
    this.webBackIv = webBackIv;
    this.webCollapsedTitle = webCollapsedTitle;
    this.webLeftContainer = webLeftContainer;
    this.webNextBtn = webNextBtn;
    this.webRightContainer = webRightContainer;
    this.webToolbar = webToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSetupBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSetupBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root for bind; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.app_setup_bar, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSetupBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before any id is
      // checked.
      AppBarLayout appSetupBarContainer = (AppBarLayout) rootView;

      id = R.id.center_container;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.web_back_iv;
      ImageView webBackIv = ViewBindings.findChildViewById(rootView, id);
      if (webBackIv == null) {
        break missingId;
      }

      id = R.id.web_collapsed_title;
      TextView webCollapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (webCollapsedTitle == null) {
        break missingId;
      }

      id = R.id.web_left_container;
      LinearLayout webLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (webLeftContainer == null) {
        break missingId;
      }

      id = R.id.web_next_btn;
      TextView webNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (webNextBtn == null) {
        break missingId;
      }

      id = R.id.web_right_container;
      LinearLayout webRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (webRightContainer == null) {
        break missingId;
      }

      id = R.id.web_toolbar;
      WToolbar webToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webToolbar == null) {
        break missingId;
      }

      return new AppSetupBarBinding((AppBarLayout) rootView, appSetupBarContainer, centerContainer,
          titleContainer, webBackIv, webCollapsedTitle, webLeftContainer, webNextBtn,
          webRightContainer, webToolbar);
    }
    // id names the lookup that failed; for example if web_back_iv is missing, center_container and
    // title_container were found, id was just set to web_back_iv, and that resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
