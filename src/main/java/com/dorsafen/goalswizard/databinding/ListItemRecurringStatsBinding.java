/*
 * Wraps the card layout list_item_recurring_stats and keeps direct references to its chip group,
 * divider, progress bar and six text views, plus nested bindings for its month, week and year
 * tables. Callers get an instance from inflate, which builds the view tree, or from bind, which
 * wraps a tree that was already inflated. Both paths end in bind. bind looks up each id under the
 * root in a fixed order and stops at the first one it cannot find, so every field of a returned
 * instance is set and non-null. The fields are final and are set only once, in the private
 * constructor.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.dorsafen.goalswizard.R;

public final class ListItemRecurringStatsBinding implements ViewBinding {
  /**
   * Kept private and typed as the card, which is the root of the tree. bind casts the root to
   * MaterialCardView, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final View dividerHorizontal;

  /**
   * Holds the month table found under in_stats_month. Its seven labels are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ListItemRecurringStatsMonthBinding inStatsMonth;

  @NonNull
  public final ListItemRecurringStatsWeekBinding inStatsWeek;

  @NonNull
  public final ListItemRecurringStatsYearBinding inStatsYear;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ListItemRecurringStatsBinding(@NonNull MaterialCardView rootView,
      @NonNull ChipGroup chipGroup, @NonNull View dividerHorizontal,
      @NonNull ListItemRecurringStatsMonthBinding inStatsMonth,
      @NonNull ListItemRecurringStatsWeekBinding inStatsWeek,
      @NonNull ListItemRecurringStatsYearBinding inStatsYear, @NonNull ProgressBar progress,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull TextView tvProgressPercent, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.dividerHorizontal = dividerHorizontal;
    this.inStatsMonth = inStatsMonth;
    this.inStatsWeek = inStatsWeek;
    this.inStatsYear = inStatsYear;
    this.progress = progress;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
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
  public static ListItemRecurringStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and the view is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecurringStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is always
    // false here. Attaching is done below through addView, so the view is added only once. Passing
    // attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_recurring_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views also go through bind, so a layout that lacks any expected id fails
    // here instead of later at first use.
    return bind(root);
  }

  @NonNull
  public static ListItemRecurringStatsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found. For example, if progress is absent, id holds R.id.progress when control leaves the
    // block, and the message names that resource.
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
      // The nested bind runs its own lookups on the included view. It can throw, naming an id
      // inside the month table, before the remaining ids here are checked.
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

      // The ids tv_label_1 to tv_label_3 also occur inside the month table. The view returned here
      // is therefore the first match in the hierarchy's search order, so the order of views in the
      // layout decides which label this field holds.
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

      // Reached only when all twelve lookups succeed. The cast to MaterialCardView runs last, so a
      // wrong root type is reported only after every child has been found.
      return new ListItemRecurringStatsBinding((MaterialCardView) rootView, chipGroup,
          dividerHorizontal, binding_inStatsMonth, binding_inStatsWeek, binding_inStatsYear,
          progress, tvLabel1, tvLabel2, tvLabel3, tvProgressPercent, tvSubtitle, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message can say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing; the layout and this class
    // must agree on every id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
