/*
 * Exposes the views of the fragment_first_day_week layout, a FrameLayout holding a RadioGroup and
 * three RadioButtons, as typed fields. The inflate overloads inflate the layout and pass its root
 * to bind. bind searches for the buttons and then the group, and throws with the id of the first
 * view it cannot find. A binding that is returned therefore always holds all four views.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentFirstDayWeekBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton firstDayWeekRbOne;

  @NonNull
  public final RadioButton firstDayWeekRbTree;

  @NonNull
  public final RadioButton firstDayWeekRbTwo;

  /**
   * Looked up through R.id.roleRadioGroup, a camel-case id, unlike the snake_case ids of the three
   * buttons.
   */
  @NonNull
  public final RadioGroup roleRadioGroup;

  /**
   * Private; parameters come in the order One, Tree, Two, which is also the order bind searches
   * them.
   */
  private FragmentFirstDayWeekBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton firstDayWeekRbOne, @NonNull RadioButton firstDayWeekRbTree,
      @NonNull RadioButton firstDayWeekRbTwo, @NonNull RadioGroup roleRadioGroup) {
    this.rootView = rootView;
    this.firstDayWeekRbOne = firstDayWeekRbOne;
    this.firstDayWeekRbTree = firstDayWeekRbTree;
    this.firstDayWeekRbTwo = firstDayWeekRbTwo;
    this.roleRadioGroup = roleRadioGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstDayWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstDayWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so a given parent only sets layout params; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_first_day_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstDayWeekBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The buttons are checked before the group, so if first_day_week_rb_one and roleRadioGroup
      // are both absent, only the button id is reported.
      id = R.id.first_day_week_rb_one;
      RadioButton firstDayWeekRbOne = ViewBindings.findChildViewById(rootView, id);
      if (firstDayWeekRbOne == null) {
        break missingId;
      }

      id = R.id.first_day_week_rb_tree;
      RadioButton firstDayWeekRbTree = ViewBindings.findChildViewById(rootView, id);
      if (firstDayWeekRbTree == null) {
        break missingId;
      }

      id = R.id.first_day_week_rb_two;
      RadioButton firstDayWeekRbTwo = ViewBindings.findChildViewById(rootView, id);
      if (firstDayWeekRbTwo == null) {
        break missingId;
      }

      id = R.id.roleRadioGroup;
      RadioGroup roleRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (roleRadioGroup == null) {
        break missingId;
      }

      // Runs after all four lookups succeed; the cast needs the layout root to be a FrameLayout.
      return new FragmentFirstDayWeekBinding((FrameLayout) rootView, firstDayWeekRbOne,
          firstDayWeekRbTree, firstDayWeekRbTwo, roleRadioGroup);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/roleRadioGroup when the group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
