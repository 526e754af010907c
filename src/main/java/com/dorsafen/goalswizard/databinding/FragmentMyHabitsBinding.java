/*
 * Binds the fragment_my_habits layout, whose root is a LinearLayout, to a holder that exposes nine
 * views. They are two ConstraintLayout rows for adding good and negative habits, each with an icon
 * and a label, and three RecyclerViews. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each id in a fixed order and either builds the holder from all nine views
 * or throws, naming the first one that is absent. The holder keeps the views it was built with in
 * final fields and never looks them up again.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentMyHabitsBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, so getRoot returns exactly that view, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addGoodHabits;

  @NonNull
  public final ImageView addGoodHabitsIcon;

  @NonNull
  public final TextView addGoodHabitsLabel;

  @NonNull
  public final ConstraintLayout addNegativeHabits;

  @NonNull
  public final ImageView addNegativeHabitsIcon;

  @NonNull
  public final TextView addNegativeHabitsLabel;

  @NonNull
  public final RecyclerView goodHabitsRv;

  @NonNull
  public final RecyclerView habitsQuestionsRv;

  @NonNull
  public final RecyclerView negativeHabitsRv;

  private FragmentMyHabitsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addGoodHabits, @NonNull ImageView addGoodHabitsIcon,
      @NonNull TextView addGoodHabitsLabel, @NonNull ConstraintLayout addNegativeHabits,
      @NonNull ImageView addNegativeHabitsIcon, @NonNull TextView addNegativeHabitsLabel,
      @NonNull RecyclerView goodHabitsRv, @NonNull RecyclerView habitsQuestionsRv,
      @NonNull RecyclerView negativeHabitsRv) {
    this.rootView = rootView;
    this.addGoodHabits = addGoodHabits;
    this.addGoodHabitsIcon = addGoodHabitsIcon;
    this.addGoodHabitsLabel = addGoodHabitsLabel;
    this.addNegativeHabits = addNegativeHabits;
    this.addNegativeHabitsIcon = addNegativeHabitsIcon;
    this.addNegativeHabitsLabel = addNegativeHabitsLabel;
    this.goodHabitsRv = goodHabitsRv;
    this.habitsQuestionsRv = habitsQuestionsRv;
    this.negativeHabitsRv = negativeHabitsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHabitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false even when attachToParent is true: parent only supplies layout
    // params and the addView below does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_habits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHabitsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Since id is assigned just
    // before each lookup, the throw names only the first missing view in this order. For example,
    // if add_good_habits is present but add_good_habits_icon is absent, the message names
    // add_good_habits_icon and the later seven ids are never checked.
    missingId: {
      id = R.id.add_good_habits;
      ConstraintLayout addGoodHabits = ViewBindings.findChildViewById(rootView, id);
      if (addGoodHabits == null) {
        break missingId;
      }

      id = R.id.add_good_habits_icon;
      ImageView addGoodHabitsIcon = ViewBindings.findChildViewById(rootView, id);
      if (addGoodHabitsIcon == null) {
        break missingId;
      }

      id = R.id.add_good_habits_label;
      TextView addGoodHabitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (addGoodHabitsLabel == null) {
        break missingId;
      }

      id = R.id.add_negative_habits;
      ConstraintLayout addNegativeHabits = ViewBindings.findChildViewById(rootView, id);
      if (addNegativeHabits == null) {
        break missingId;
      }

      id = R.id.add_negative_habits_icon;
      ImageView addNegativeHabitsIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNegativeHabitsIcon == null) {
        break missingId;
      }

      id = R.id.add_negative_habits_label;
      TextView addNegativeHabitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (addNegativeHabitsLabel == null) {
        break missingId;
      }

      id = R.id.good_habits_rv;
      RecyclerView goodHabitsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodHabitsRv == null) {
        break missingId;
      }

      id = R.id.habits_questions_rv;
      RecyclerView habitsQuestionsRv = ViewBindings.findChildViewById(rootView, id);
      if (habitsQuestionsRv == null) {
        break missingId;
      }

      id = R.id.negative_habits_rv;
      RecyclerView negativeHabitsRv = ViewBindings.findChildViewById(rootView, id);
      if (negativeHabitsRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new FragmentMyHabitsBinding((LinearLayout) rootView, addGoodHabits, addGoodHabitsIcon,
          addGoodHabitsLabel, addNegativeHabits, addNegativeHabitsIcon, addNegativeHabitsLabel,
          goodHabitsRv, habitsQuestionsRv, negativeHabitsRv);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
