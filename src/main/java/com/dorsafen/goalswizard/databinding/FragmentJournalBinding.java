/*
 * Holds typed references to the journal screen layout: a search field, a tab strip, a WViewPager,
 * an add button with its container, and a hint text. Both inflate paths end in bind, which
 * resolves the six children by id in declaration order and stops at the first absent one. It then
 * throws, naming that view's resource name. A binding therefore exists only when all six views
 * were found, and the root must be a ConstraintLayout or the final cast fails.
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

public final class FragmentJournalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView journalSearchView;

  @NonNull
  public final TabLayout journalTabLayout;

  @NonNull
  public final WViewPager journalViewPager;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final ConstraintLayout plusButtonContainer;

  @NonNull
  public final TextView tapToAddDiaryTv;

  private FragmentJournalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView journalSearchView, @NonNull TabLayout journalTabLayout,
      @NonNull WViewPager journalViewPager, @NonNull ImageButton plusButton,
      @NonNull ConstraintLayout plusButtonContainer, @NonNull TextView tapToAddDiaryTv) {
    this.rootView = rootView;
    this.journalSearchView = journalSearchView;
    this.journalTabLayout = journalTabLayout;
    this.journalViewPager = journalViewPager;
    this.plusButton = plusButton;
    this.plusButtonContainer = plusButtonContainer;
    this.tapToAddDiaryTv = tapToAddDiaryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not resolved against a container; use the
    // three-argument form when a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_journal, parent, false);
    // Adding the view after inflating keeps the binding tied to the inflated root whatever
    // attachToParent is. A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.journal_search_view;
      // The declared type drives an unchecked cast of the generic lookup. An id that sits on a
      // different widget type throws ClassCastException, not the missing-view error.
      SearchView journalSearchView = ViewBindings.findChildViewById(rootView, id);
      if (journalSearchView == null) {
        break missingId;
      }

      id = R.id.journal_tab_layout;
      TabLayout journalTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (journalTabLayout == null) {
        break missingId;
      }

      id = R.id.journal_view_pager;
      WViewPager journalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (journalViewPager == null) {
        break missingId;
      }

      id = R.id.plus_button;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // This is a ConstraintLayout nested below the root, a separate object from the root
      // ConstraintLayout.
      id = R.id.plus_button_container;
      ConstraintLayout plusButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (plusButtonContainer == null) {
        break missingId;
      }

      id = R.id.tap_to_add_diary_tv;
      TextView tapToAddDiaryTv = ViewBindings.findChildViewById(rootView, id);
      if (tapToAddDiaryTv == null) {
        break missingId;
      }

      return new FragmentJournalBinding((ConstraintLayout) rootView, journalSearchView,
          journalTabLayout, journalViewPager, plusButton, plusButtonContainer, tapToAddDiaryTv);
    }
    // This line is reached only through a break, so id holds the id of the first view that came
    // back null. For example, if the tab layout is absent, the search view was found and id is
    // R.id.journal_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
