/*
 * Binds eleven CardViews from the fragment_goal_categories layout, whose root is a
 * NestedScrollView, to public fields. inflate inflates the layout without attaching it, optionally
 * adds it to a parent, and hands it to bind. bind looks up each card by id in declaration order
 * and calls the private constructor only when all eleven are present. A missing card stops the
 * lookups at once and produces a NullPointerException carrying that card's resource name.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentGoalCategoriesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView familyAndFriendsTr;

  @NonNull
  public final CardView healthWellnessTr;

  @NonNull
  public final CardView loveAndRelationshipsTr;

  @NonNull
  public final CardView moneyAndFinancesTr;

  @NonNull
  public final CardView otherGoalsTr;

  @NonNull
  public final CardView otherGoalsTrSw;

  @NonNull
  public final CardView personalAndGrowthTr;

  @NonNull
  public final CardView projectsTrSw;

  @NonNull
  public final CardView recreationAndLifestyleTr;

  @NonNull
  public final CardView spiritualityAndFaithTr;

  @NonNull
  public final CardView workAndCareerTr;

  /**
   * Every card parameter has the same type, so the compiler cannot catch two swapped arguments;
   * the order here must match the call at the end of bind.
   */
  private FragmentGoalCategoriesBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView familyAndFriendsTr, @NonNull CardView healthWellnessTr,
      @NonNull CardView loveAndRelationshipsTr, @NonNull CardView moneyAndFinancesTr,
      @NonNull CardView otherGoalsTr, @NonNull CardView otherGoalsTrSw,
      @NonNull CardView personalAndGrowthTr, @NonNull CardView projectsTrSw,
      @NonNull CardView recreationAndLifestyleTr, @NonNull CardView spiritualityAndFaithTr,
      @NonNull CardView workAndCareerTr) {
    this.rootView = rootView;
    this.familyAndFriendsTr = familyAndFriendsTr;
    this.healthWellnessTr = healthWellnessTr;
    this.loveAndRelationshipsTr = loveAndRelationshipsTr;
    this.moneyAndFinancesTr = moneyAndFinancesTr;
    this.otherGoalsTr = otherGoalsTr;
    this.otherGoalsTrSw = otherGoalsTrSw;
    this.personalAndGrowthTr = personalAndGrowthTr;
    this.projectsTrSw = projectsTrSw;
    this.recreationAndLifestyleTr = recreationAndLifestyleTr;
    this.spiritualityAndFaithTr = spiritualityAndFaithTr;
    this.workAndCareerTr = workAndCareerTr;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the layout root, which bind
    // expects; with true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_goal_categories, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalCategoriesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The block is left by break on the first null lookup, with id still set to the id just
    // searched.
    missingId: {
      id = R.id.family_and_friends_tr;
      CardView familyAndFriendsTr = ViewBindings.findChildViewById(rootView, id);
      if (familyAndFriendsTr == null) {
        break missingId;
      }

      id = R.id.health_wellness_tr;
      CardView healthWellnessTr = ViewBindings.findChildViewById(rootView, id);
      if (healthWellnessTr == null) {
        break missingId;
      }

      id = R.id.love_and_relationships_tr;
      CardView loveAndRelationshipsTr = ViewBindings.findChildViewById(rootView, id);
      if (loveAndRelationshipsTr == null) {
        break missingId;
      }

      id = R.id.money_and_finances_tr;
      CardView moneyAndFinancesTr = ViewBindings.findChildViewById(rootView, id);
      if (moneyAndFinancesTr == null) {
        break missingId;
      }

      id = R.id.other_goals_tr;
      CardView otherGoalsTr = ViewBindings.findChildViewById(rootView, id);
      if (otherGoalsTr == null) {
        break missingId;
      }

      // For example, if only other_goals_tr_sw is missing, the first five lookups succeed, the
      // sixth breaks out with id equal to R.id.other_goals_tr_sw, and the remaining five are
      // skipped.
      id = R.id.other_goals_tr_sw;
      CardView otherGoalsTrSw = ViewBindings.findChildViewById(rootView, id);
      if (otherGoalsTrSw == null) {
        break missingId;
      }

      id = R.id.personal_and_growth_tr;
      CardView personalAndGrowthTr = ViewBindings.findChildViewById(rootView, id);
      if (personalAndGrowthTr == null) {
        break missingId;
      }

      id = R.id.projects_tr_sw;
      CardView projectsTrSw = ViewBindings.findChildViewById(rootView, id);
      if (projectsTrSw == null) {
        break missingId;
      }

      id = R.id.recreation_and_lifestyle_tr;
      CardView recreationAndLifestyleTr = ViewBindings.findChildViewById(rootView, id);
      if (recreationAndLifestyleTr == null) {
        break missingId;
      }

      id = R.id.spirituality_and_faith_tr;
      CardView spiritualityAndFaithTr = ViewBindings.findChildViewById(rootView, id);
      if (spiritualityAndFaithTr == null) {
        break missingId;
      }

      id = R.id.work_and_career_tr;
      CardView workAndCareerTr = ViewBindings.findChildViewById(rootView, id);
      if (workAndCareerTr == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the cast throws ClassCastException
      // if the root is not a NestedScrollView.
      return new FragmentGoalCategoriesBinding((NestedScrollView) rootView, familyAndFriendsTr,
          healthWellnessTr, loveAndRelationshipsTr, moneyAndFinancesTr, otherGoalsTr,
          otherGoalsTrSw, personalAndGrowthTr, projectsTrSw, recreationAndLifestyleTr,
          spiritualityAndFaithTr, workAndCareerTr);
    }
    // getResourceName converts the integer id into its full package:type/entry name so the message
    // identifies the card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
