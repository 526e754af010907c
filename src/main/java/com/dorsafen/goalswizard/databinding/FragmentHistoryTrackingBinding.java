/*
 * Binds the fragment_history_tracking layout, a ConstraintLayout root with a SpringDotsIndicator
 * and a ViewPager2. inflate builds the tree and delegates to bind. bind finds both views by id and
 * returns them in one instance, or throws a NullPointerException naming the first one that is
 * missing. The indicator uses the same spring_dots_indicator id as in FragmentHabitTrackBinding,
 * but each lookup searches only under its own root.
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

public final class FragmentHistoryTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpringDotsIndicator springDotsIndicator;

  @NonNull
  public final ViewPager2 trackingHistoryViewPager;

  private FragmentHistoryTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpringDotsIndicator springDotsIndicator,
      @NonNull ViewPager2 trackingHistoryViewPager) {
    this.rootView = rootView;
    this.springDotsIndicator = springDotsIndicator;
    this.trackingHistoryViewPager = trackingHistoryViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's XML layout params stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, and only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTrackingBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the first view that was not found.
    int id;
    // The indicator is checked first; if it is missing, the pager is never looked up.
    missingId: {
      id = R.id.spring_dots_indicator;
      SpringDotsIndicator springDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.tracking_history_view_pager;
      ViewPager2 trackingHistoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type makes the cast throw.
      return new FragmentHistoryTrackingBinding((ConstraintLayout) rootView, springDotsIndicator,
          trackingHistoryViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
