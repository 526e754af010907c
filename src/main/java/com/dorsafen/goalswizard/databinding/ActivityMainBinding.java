/*
 * Holds typed references to the views of the activity_main layout, so callers reach each view
 * without looking it up again. A caller either calls inflate, which inflates the layout and passes
 * its root to bind, or calls bind directly on a root that is already inflated. bind looks up the
 * required children in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Only when every lookup succeeds is the binding built,
 * with all fields final. The app bar child is wrapped in its own AppBarLayoutBinding rather than
 * stored as a plain view.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorsafen.goalswizard.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bulletContainer;

  /**
   * Not looked up by id: bind casts the root view itself, so container and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutMain;

  /**
   * A nested binding rather than a View; callers reach the app bar's children through it.
   */
  @NonNull
  public final AppBarLayoutBinding inAppBarLayout;

  @NonNull
  public final ImageView keyboardBulletIcon;

  @NonNull
  public final TextView keyboardDone;

  @NonNull
  public final ImageView keyboardNumberIcon;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final FrameLayout upgradeOptionsContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bulletContainer, @NonNull ConstraintLayout container,
      @NonNull CoordinatorLayout coordinatorLayoutMain, @NonNull AppBarLayoutBinding inAppBarLayout,
      @NonNull ImageView keyboardBulletIcon, @NonNull TextView keyboardDone,
      @NonNull ImageView keyboardNumberIcon, @NonNull BottomNavigationView navView,
      @NonNull FrameLayout upgradeOptionsContainer) {
    this.rootView = rootView;
    this.bulletContainer = bulletContainer;
    this.container = container;
    this.coordinatorLayoutMain = coordinatorLayoutMain;
    this.inAppBarLayout = inAppBarLayout;
    this.keyboardBulletIcon = keyboardBulletIcon;
    this.keyboardDone = keyboardDone;
    this.keyboardNumberIcon = keyboardNumberIcon;
    this.navView = navView;
    this.upgradeOptionsContainer = upgradeOptionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent to build LayoutParams from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when the caller asks to attach, so parent only
    // supplies LayoutParams; the explicit addView below does the attaching. Passing attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so the error names the view that actually failed.
      id = R.id.bullet_container;
      ConstraintLayout bulletContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletContainer == null) {
        break missingId;
      }

      // ClassCastException here if the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.coordinator_layout_main;
      CoordinatorLayout coordinatorLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutMain == null) {
        break missingId;
      }

      id = R.id.inAppBarLayout;
      // Fetched as a plain View because it is not stored directly; it is wrapped by
      // AppBarLayoutBinding.bind on the next step.
      View inAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (inAppBarLayout == null) {
        break missingId;
      }
      AppBarLayoutBinding binding_inAppBarLayout = AppBarLayoutBinding.bind(inAppBarLayout);

      id = R.id.keyboard_bullet_icon;
      ImageView keyboardBulletIcon = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBulletIcon == null) {
        break missingId;
      }

      id = R.id.keyboard_done;
      TextView keyboardDone = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDone == null) {
        break missingId;
      }

      id = R.id.keyboard_number_icon;
      ImageView keyboardNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (keyboardNumberIcon == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.upgrade_options_container;
      FrameLayout upgradeOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeOptionsContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bulletContainer, container,
          coordinatorLayoutMain, binding_inAppBarLayout, keyboardBulletIcon, keyboardDone,
          keyboardNumberIcon, navView, upgradeOptionsContainer);
    }
    // getResourceName turns the int id back into its full name, so a missing nav_view yields
    // "Missing required view with ID: com.dorsafen.goalswizard:id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
