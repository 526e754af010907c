/*
 * Wraps list_item_recurring_stats_sw_gw, a card with the same chip group, divider, progress bar,
 * title, subtitle and three labels as the plain recurring stats card, and the same month, week and
 * year tables. It adds a target area: statesTarget, statsTargetContainer, targetValue and
 * tvLabelContainer. inflate builds the tree and hands it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind checks sixteen ids in a fixed order and binds each nested table as it
 * reaches it. It throws, naming the first missing id, so every field of an instance is non-null.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.dorsafen.goalswizard.R;

public final class ListItemRecurringStatsSwGwBinding implements ViewBinding {
  /**
   * Private and typed as the card. bind's final cast makes a root of another type fail with
   * ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final View dividerHorizontal;

  /**
   * The three table bindings are the same classes the plain recurring stats card uses, so both
   * cards expose identical month, week and year views.
   */
  @NonNull
  public final ListItemRecurringStatsMonthBinding inStatsMonth;

  @NonNull
  public final ListItemRecurringStatsWeekBinding inStatsWeek;

  @NonNull
  public final ListItemRecurringStatsYearBinding inStatsYear;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statesTarget;

  /**
   * The lookup is generic, so if the view with this id is not a ConstraintLayout, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout statsTargetContainer;

  @NonNull
  public final TextView targetValue;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final ConstraintLayout tvLabelContainer;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ListItemRecurringStatsSwGwBinding(@NonNull MaterialCardView rootView,
      @NonNull ChipGroup chipGroup, @NonNull View dividerHorizontal,
      @NonNull ListItemRecurringStatsMonthBinding inStatsMonth,
      @NonNull ListItemRecurringStatsWeekBinding inStatsWeek,
      @NonNull ListItemRecurringStatsYearBinding inStatsYear, @NonNull ProgressBar progress,
      @NonNull View statesTarget, @NonNull ConstraintLayout statsTargetContainer,
      @NonNull TextView targetValue, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull ConstraintLayout tvLabelContainer,
      @NonNull TextView tvProgressPercent, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.dividerHorizontal = dividerHorizontal;
    this.inStatsMonth = inStatsMonth;
    this.inStatsWeek = inStatsWeek;
    this.inStatsYear = inStatsYear;
    this.progress = progress;
    this.statesTarget = statesTarget;
    this.statsTargetContainer = statsTargetContainer;
    this.targetValue = targetValue;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabelContainer = tvLabelContainer;
    this.tvProgressPercent = tvProgressPercent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecurringStatsSwGwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecurringStatsSwGwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the addView below. Passing true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.list_item_recurring_stats_sw_gw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated trees are checked by the same bind, so a missing id fails at inflate time.
    return bind(root);
  }

  @NonNull
  public static ListItemRecurringStatsSwGwBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break carries the missing id out of the block. For
    // example, a card lacking target_value has passed the first eight lookups, and the message
    // names target_value.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.in_stats_month;
      View inStatsMonth = ViewBindings.findChildViewById(rootView, id);
      if (inStatsMonth == null) {
        break missingId;
      }
      // The nested bind searches inside the included view and can throw with an id from the month
      // table before the later ids here are checked.
      ListItemRecurringStatsMonthBinding binding_inStatsMonth = ListItemRecurringStatsMonthBinding.bind(inStatsMonth);

      id = R.id.in_stats_week;
      View inStatsWeek = ViewBindings.findChildViewById(rootView, id);
      if (inStatsWeek == null) {
        break missingId;
      }
      ListItemRecurringStatsWeekBinding binding_inStatsWeek = ListItemRecurringStatsWeekBinding.bind(inStatsWeek);

      id = R.id.in_stats_year;
      View inStatsYear = ViewBindings.findChildViewById(rootView, id);
      if (inStatsYear == null) {
        break missingId;
      }
      ListItemRecurringStatsYearBinding binding_inStatsYear = ListItemRecurringStatsYearBinding.bind(inStatsYear);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The target views are checked after progress. A layout that lacks both states_target and
      // target_value reports only states_target, since that one is checked first.
      id = R.id.states_target;
      View statesTarget = ViewBindings.findChildViewById(rootView, id);
      if (statesTarget == null) {
        break missingId;
      }

      id = R.id.stats_target_container;
      ConstraintLayout statsTargetContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsTargetContainer == null) {
        break missingId;
      }

      id = R.id.target_value;
      TextView targetValue = ViewBindings.findChildViewById(rootView, id);
      if (targetValue == null) {
        break missingId;
      }

      // tv_label_1 to tv_label_3 also exist inside the month table. This lookup returns the first
      // match in the search order, so the layout's view order decides which label is bound.
      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label_container;
      ConstraintLayout tvLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContainer == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The MaterialCardView cast runs last, after
      // every child was found.
      return new ListItemRecurringStatsSwGwBinding((MaterialCardView) rootView, chipGroup,
          dividerHorizontal, binding_inStatsMonth, binding_inStatsWeek, binding_inStatsYear,
          progress, statesTarget, statsTargetContainer, targetValue, tvLabel1, tvLabel2, tvLabel3,
          tvLabelContainer, tvProgressPercent, tvSubtitle, tvTitle);
    }
    // Reached only through a break. getResourceName turns id into its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers see a missing view as a runtime failure of inflate or
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
