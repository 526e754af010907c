/*
 * Binds the fragment_habits layout under a ConstraintLayout root: a SearchView, a RecyclerView, a
 * TextView, and an included layout wrapped in its own ShareRecyclerViewTempBinding. inflate builds
 * the tree and hands the root to bind. bind looks up the ids in turn, binds the included layout as
 * soon as its container view is found, and returns an instance only when all four are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentHabitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the platform android.widget.SearchView, not an AppCompat or Material variant.
   */
  @NonNull
  public final SearchView habitSearchView;

  @NonNull
  public final RecyclerView habitsRv;

  /**
   * The nested binding for the view found at share_recycler_view_habits, not a view itself.
   */
  @NonNull
  public final ShareRecyclerViewTempBinding shareRecyclerViewHabits;

  @NonNull
  public final TextView tapToAddHabitTv;

  private FragmentHabitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView habitSearchView, @NonNull RecyclerView habitsRv,
      @NonNull ShareRecyclerViewTempBinding shareRecyclerViewHabits,
      @NonNull TextView tapToAddHabitTv) {
    this.rootView = rootView;
    this.habitSearchView = habitSearchView;
    this.habitsRv = habitsRv;
    this.shareRecyclerViewHabits = shareRecyclerViewHabits;
    this.tapToAddHabitTv = tapToAddHabitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_habits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the first view that was not found.
    int id;
    // Order is habit_search_view, habits_rv, share_recycler_view_habits, then tap_to_add_habit_tv;
    // if both the search view and the text view are missing, the search view is named.
    missingId: {
      id = R.id.habit_search_view;
      SearchView habitSearchView = ViewBindings.findChildViewById(rootView, id);
      if (habitSearchView == null) {
        break missingId;
      }

      id = R.id.habits_rv;
      RecyclerView habitsRv = ViewBindings.findChildViewById(rootView, id);
      if (habitsRv == null) {
        break missingId;
      }

      id = R.id.share_recycler_view_habits;
      View shareRecyclerViewHabits = ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerViewHabits == null) {
        break missingId;
      }
      // The included layout is bound before the last lookup, tap_to_add_habit_tv.
      ShareRecyclerViewTempBinding binding_shareRecyclerViewHabits = ShareRecyclerViewTempBinding.bind(shareRecyclerViewHabits);

      id = R.id.tap_to_add_habit_tv;
      TextView tapToAddHabitTv = ViewBindings.findChildViewById(rootView, id);
      if (tapToAddHabitTv == null) {
        break missingId;
      }

      // ClassCastException is thrown if the root is not a ConstraintLayout.
      return new FragmentHabitsBinding((ConstraintLayout) rootView, habitSearchView, habitsRv,
          binding_shareRecyclerViewHabits, tapToAddHabitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
