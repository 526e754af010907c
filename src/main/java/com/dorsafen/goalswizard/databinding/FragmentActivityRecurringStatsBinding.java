/*
 * Binds the fragment_activity_recurring_stats layout to typed fields: a ConstraintLayout root with
 * a TabLayout and a ViewPager2 inside it. Both inflate methods build the tree and pass its root to
 * bind, and bind can also be called on a tree inflated elsewhere. An instance exists only after
 * every lookup has succeeded, so its fields are never null.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorsafen.goalswizard.R;

public final class FragmentActivityRecurringStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout recurringStateTabLayout;

  @NonNull
  public final ViewPager2 recurringStateViewPager;

  private FragmentActivityRecurringStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout recurringStateTabLayout, @NonNull ViewPager2 recurringStateViewPager) {
    this.rootView = rootView;
    this.recurringStateTabLayout = recurringStateTabLayout;
    this.recurringStateViewPager = recurringStateViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityRecurringStatsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityRecurringStatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. With true
    // the inflater would return the parent instead, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_activity_recurring_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityRecurringStatsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // missing. If both views are absent, the tab layout is reported because it is checked first.
    missingId: {
      id = R.id.recurring_state_tab_layout;
      TabLayout recurringStateTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurringStateTabLayout == null) {
        break missingId;
      }

      id = R.id.recurring_state_view_pager;
      ViewPager2 recurringStateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recurringStateViewPager == null) {
        break missingId;
      }

      return new FragmentActivityRecurringStatsBinding((ConstraintLayout) rootView,
          recurringStateTabLayout, recurringStateViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
