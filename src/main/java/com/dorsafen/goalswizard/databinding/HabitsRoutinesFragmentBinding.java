/*
 * Binds the habits and routines screen layout: a ConstraintLayout root holding an ImageButton, a
 * ConstraintLayout container, a material TabLayout and a ViewPager2. Both inflate overloads end in
 * bind, which resolves the four ids in order. It constructs the binding only when all four are
 * present, and otherwise throws with the resource name of the first missing id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorsafen.goalswizard.R;

public final class HabitsRoutinesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final ConstraintLayout plusButtonContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only by bind, where the four view arguments have already been null-checked.
   */
  private HabitsRoutinesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton plusButton, @NonNull ConstraintLayout plusButtonContainer,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.plusButton = plusButton;
    this.plusButtonContainer = plusButtonContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitsRoutinesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitsRoutinesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching stays false, so the inflated root
    // comes back and can be bound.
    View root = inflater.inflate(R.layout.habits_routines_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitsRoutinesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, so a missing plus_button is reported ahead of a missing
      // tab_layout or view_pager.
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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's top element is not a ConstraintLayout.
      return new HabitsRoutinesFragmentBinding((ConstraintLayout) rootView, plusButton,
          plusButtonContainer, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
