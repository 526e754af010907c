/*
 * Binds the timekeeper layout, a tab strip above a ViewPager2, to typed fields. inflate loads the
 * layout resource and passes its root to bind. bind resolves both children by ID and only then
 * builds the binding through the private constructor. A missing child makes bind throw instead of
 * returning a binding.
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

public final class FragmentTimekeeperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout timekeeperTabLayout;

  @NonNull
  public final ViewPager2 timekeeperViewPager;

  private FragmentTimekeeperBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout timekeeperTabLayout, @NonNull ViewPager2 timekeeperViewPager) {
    this.rootView = rootView;
    this.timekeeperTabLayout = timekeeperTabLayout;
    this.timekeeperViewPager = timekeeperViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimekeeperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and layout params on its root
    // element are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimekeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachment is forced off here; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_timekeeper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimekeeperBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Worked case: if the tab layout is missing, the break fires with id set to
    // R.id.timekeeper_tab_layout and the view pager is never looked up.
    missingId: {
      id = R.id.timekeeper_tab_layout;
      TabLayout timekeeperTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (timekeeperTabLayout == null) {
        break missingId;
      }

      id = R.id.timekeeper_view_pager;
      ViewPager2 timekeeperViewPager = ViewBindings.findChildViewById(rootView, id);
      if (timekeeperViewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentTimekeeperBinding((ConstraintLayout) rootView, timekeeperTabLayout,
          timekeeperViewPager);
    }
    // Turns the failing ID into its resource name so the exception text says which of the two
    // children was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
