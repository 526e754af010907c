/*
 * Binds the fragment_habit_track layout, which holds a SpringDotsIndicator and a ViewPager2 under
 * a ConstraintLayout root. inflate creates the tree and calls bind. bind returns an instance only
 * when both views are found, and otherwise throws a NullPointerException naming the first missing
 * id. The binding only holds the two views; nothing here links the indicator to the pager.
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

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.dorsafen.goalswizard.R;

public final class FragmentHabitTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpringDotsIndicator springDotsIndicator;

  @NonNull
  public final ViewPager2 trackHabitViewPager;

  private FragmentHabitTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpringDotsIndicator springDotsIndicator, @NonNull ViewPager2 trackHabitViewPager) {
    this.rootView = rootView;
    this.springDotsIndicator = springDotsIndicator;
    this.trackHabitViewPager = trackHabitViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the root to it is a separate step and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_habit_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitTrackBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the first view that was not found.
    int id;
    // spring_dots_indicator is checked before track_habit_view_pager, so if both are missing only
    // the indicator is named.
    missingId: {
      id = R.id.spring_dots_indicator;
      SpringDotsIndicator springDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.track_habit_view_pager;
      ViewPager2 trackHabitViewPager = ViewBindings.findChildViewById(rootView, id);
      if (trackHabitViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws.
      return new FragmentHabitTrackBinding((ConstraintLayout) rootView, springDotsIndicator,
          trackHabitViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
