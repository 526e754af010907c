/*
 * Binds the fragment_my_mood layout, rooted in a ConstraintLayout, to a holder that exposes a
 * material TabLayout and a ViewPager2. The holder only finds these two views; nothing here links
 * the tabs to the pager's pages. Both inflate overloads end in bind, which throws naming the first
 * of the two ids it cannot find.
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

public final class FragmentMyMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout myMoodTabLayout;

  @NonNull
  public final ViewPager2 myMoodViewPager;

  private FragmentMyMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout myMoodTabLayout, @NonNull ViewPager2 myMoodViewPager) {
    this.rootView = rootView;
    this.myMoodTabLayout = myMoodTabLayout;
    this.myMoodViewPager = myMoodViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMoodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // The tab layout is looked up first, then the pager. If both are absent the error names
    // my_mood_tab_layout, because the first break leaves before id is reassigned.
    missingId: {
      id = R.id.my_mood_tab_layout;
      TabLayout myMoodTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMoodTabLayout == null) {
        break missingId;
      }

      id = R.id.my_mood_view_pager;
      ViewPager2 myMoodViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewPager == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; other root types throw ClassCastException here.
      return new FragmentMyMoodBinding((ConstraintLayout) rootView, myMoodTabLayout,
          myMoodViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
