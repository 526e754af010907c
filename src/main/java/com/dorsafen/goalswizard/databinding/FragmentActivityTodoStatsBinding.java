/*
 * Binds fragment_activity_todo_stats to typed fields for its ConstraintLayout root, a TabLayout
 * and a ViewPager2. The one-argument inflate delegates with a null parent and no attachment. The
 * three-argument form inflates, optionally attaches, then calls bind, which checks the two ids in
 * order and builds the binding only if both resolve.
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

public final class FragmentActivityTodoStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout todoStateTabLayout;

  @NonNull
  public final ViewPager2 todoStateViewPager;

  private FragmentActivityTodoStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout todoStateTabLayout, @NonNull ViewPager2 todoStateViewPager) {
    this.rootView = rootView;
    this.todoStateTabLayout = todoStateTabLayout;
    this.todoStateViewPager = todoStateViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind received, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentActivityTodoStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout attributes on the XML root element are not turned into
    // LayoutParams, so whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityTodoStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activity_todo_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityTodoStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.todo_state_tab_layout;
      // findChildViewById returns null when no matching view exists. The result is cast to
      // TabLayout by this assignment, so a view with this id but of another type fails with
      // ClassCastException.
      TabLayout todoStateTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (todoStateTabLayout == null) {
        break missingId;
      }

      id = R.id.todo_state_view_pager;
      ViewPager2 todoStateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (todoStateViewPager == null) {
        break missingId;
      }

      return new FragmentActivityTodoStatsBinding((ConstraintLayout) rootView, todoStateTabLayout,
          todoStateViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
