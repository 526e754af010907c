/*
 * Binds fragment_add_shared to typed fields for its ConstraintLayout root, a platform SearchView,
 * a TabLayout and a ViewPager2. Both inflate methods end in bind, which looks up the three ids in
 * order. It either returns a complete binding or throws NullPointerException naming the first id
 * it could not find.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorsafen.goalswizard.R;

public final class FragmentAddSharedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is android.widget.SearchView, not the AppCompat one. The layout must use the platform
   * class, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView addSharedSearchView;

  @NonNull
  public final TabLayout addSharedTabLayout;

  @NonNull
  public final ViewPager2 addSharedViewPager;

  private FragmentAddSharedBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView addSharedSearchView, @NonNull TabLayout addSharedTabLayout,
      @NonNull ViewPager2 addSharedViewPager) {
    this.rootView = rootView;
    this.addSharedSearchView = addSharedSearchView;
    this.addSharedTabLayout = addSharedTabLayout;
    this.addSharedViewPager = addSharedViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSharedBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so layout attributes on the XML root element are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSharedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: with the search view missing, the message names
      // add_shared_search_view even if the tab layout and pager are also absent.
      id = R.id.add_shared_search_view;
      SearchView addSharedSearchView = ViewBindings.findChildViewById(rootView, id);
      if (addSharedSearchView == null) {
        break missingId;
      }

      id = R.id.add_shared_tab_layout;
      TabLayout addSharedTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSharedTabLayout == null) {
        break missingId;
      }

      id = R.id.add_shared_view_pager;
      ViewPager2 addSharedViewPager = ViewBindings.findChildViewById(rootView, id);
      if (addSharedViewPager == null) {
        break missingId;
      }

      return new FragmentAddSharedBinding((ConstraintLayout) rootView, addSharedSearchView,
          addSharedTabLayout, addSharedViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
