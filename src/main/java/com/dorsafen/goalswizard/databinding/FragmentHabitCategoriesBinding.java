/*
 * Binds the three required views of the fragment_habit_categories layout, a RecyclerView and two
 * MaterialCardViews, to fields under a NestedScrollView root. inflate creates the tree and passes
 * the root to bind. bind looks up each id and either returns a fully populated instance or throws
 * a NullPointerException naming the first view not found.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorsafen.goalswizard.R;

public final class FragmentHabitCategoriesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView habitCategoriesRv;

  @NonNull
  public final MaterialCardView habitOtherGoalsTr;

  @NonNull
  public final MaterialCardView seriesRoutineTr;

  private FragmentHabitCategoriesBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView habitCategoriesRv, @NonNull MaterialCardView habitOtherGoalsTr,
      @NonNull MaterialCardView seriesRoutineTr) {
    this.rootView = rootView;
    this.habitCategoriesRv = habitCategoriesRv;
    this.habitOtherGoalsTr = habitOtherGoalsTr;
    this.seriesRoutineTr = seriesRoutineTr;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so bind works on the root either way; passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_habit_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitCategoriesBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the first view that was not found.
    int id;
    // Lookup order is habit_categories_rv, habit_other_goals_tr, then series_routine_tr; when
    // several are absent, the earliest in this order is reported.
    missingId: {
      id = R.id.habit_categories_rv;
      RecyclerView habitCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (habitCategoriesRv == null) {
        break missingId;
      }

      id = R.id.habit_other_goals_tr;
      MaterialCardView habitOtherGoalsTr = ViewBindings.findChildViewById(rootView, id);
      if (habitOtherGoalsTr == null) {
        break missingId;
      }

      id = R.id.series_routine_tr;
      MaterialCardView seriesRoutineTr = ViewBindings.findChildViewById(rootView, id);
      if (seriesRoutineTr == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new FragmentHabitCategoriesBinding((NestedScrollView) rootView, habitCategoriesRv,
          habitOtherGoalsTr, seriesRoutineTr);
    }
    // getResourceName gives the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
