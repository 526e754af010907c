/*
 * Binds the fragment_activities layout, rooted in a ConstraintLayout, to six typed child
 * references, including a TabLayout, a SearchView and a WViewPager. Both inflate methods inflate
 * the layout and delegate to bind. bind checks the six ids in order and either builds the binding
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.widgets.WViewPager;

public final class FragmentActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final ConstraintLayout plusButtonContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tapToAddTodoRecurringTv;

  /**
   * Typed as WViewPager, so the view under view_pager must be that class or a subclass; any other
   * class fails the cast in bind.
   */
  @NonNull
  public final WViewPager viewPager;

  private FragmentActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton plusButton, @NonNull ConstraintLayout plusButtonContainer,
      @NonNull SearchView searchView, @NonNull TabLayout tabLayout,
      @NonNull TextView tapToAddTodoRecurringTv, @NonNull WViewPager viewPager) {
    this.rootView = rootView;
    this.plusButton = plusButton;
    this.plusButtonContainer = plusButtonContainer;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.tapToAddTodoRecurringTv = tapToAddTodoRecurringTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is false, parent supplies layout parameters for the inflated root.
    View root = inflater.inflate(R.layout.fragment_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The lookup order is plus_button, plus_button_container, search_view, tab_layout,
    // tap_to_add_todo_recurring_tv, view_pager. If both of the first two are missing, the message
    // names plus_button.
    missingId: {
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

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tap_to_add_todo_recurring_tv;
      TextView tapToAddTodoRecurringTv = ViewBindings.findChildViewById(rootView, id);
      if (tapToAddTodoRecurringTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      WViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, matching getRoot's return type.
      return new FragmentActivitiesBinding((ConstraintLayout) rootView, plusButton,
          plusButtonContainer, searchView, tabLayout, tapToAddTodoRecurringTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
