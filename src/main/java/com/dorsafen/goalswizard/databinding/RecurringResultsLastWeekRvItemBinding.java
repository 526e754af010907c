/*
 * Binds one list item layout that shows a seven-day history: a title block, seven tracking-history
 * entries and seven day labels, all inside a ConstraintLayout. Either inflate overload builds the
 * view tree from recurring_results_last_week_rv_item and hands it to bind; callers that already
 * hold the tree can call bind directly. bind resolves every required child by id once and passes
 * the results to the private constructor, so the public fields then give direct access with no
 * further lookups. A missing child stops binding with a NullPointerException that names the id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Instances are immutable holders. Every field is final and is set once in the constructor, and
 * bind is the only path that creates one.
 */
public final class RecurringResultsLastWeekRvItemBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the included title layout. bind builds it with
   * RecurringResultItemTitleBinding.bind on the view found under
   * include_recurring_result_title_week.
   */
  @NonNull
  public final RecurringResultItemTitleBinding includeRecurringResultTitleWeek;

  /**
   * The seven includeViewNWeek fields are separate TrackingHistoryItemViewBinding instances, one
   * for each include id from include_view1_week to include_view7_week.
   */
  @NonNull
  public final TrackingHistoryItemViewBinding includeView1Week;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView2Week;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView3Week;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView4Week;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView5Week;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView6Week;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView7Week;

  /**
   * The seven recurringResultsDayNWeek labels match the ids recurring_results_day1_week to
   * recurring_results_day7_week one to one.
   */
  @NonNull
  public final TextView recurringResultsDay1Week;

  @NonNull
  public final TextView recurringResultsDay2Week;

  @NonNull
  public final TextView recurringResultsDay3Week;

  @NonNull
  public final TextView recurringResultsDay4Week;

  @NonNull
  public final TextView recurringResultsDay5Week;

  @NonNull
  public final TextView recurringResultsDay6Week;

  @NonNull
  public final TextView recurringResultsDay7Week;

  /**
   * A child container distinct from rootView, found through its own id rather than taken from the
   * root.
   */
  @NonNull
  public final ConstraintLayout recurringResultsWeekContainer;

  /**
   * Many parameters share a type, so the argument order in bind must match this parameter list
   * exactly. A swap would still compile and would silently put the wrong view in a field.
   */
  private RecurringResultsLastWeekRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecurringResultItemTitleBinding includeRecurringResultTitleWeek,
      @NonNull TrackingHistoryItemViewBinding includeView1Week,
      @NonNull TrackingHistoryItemViewBinding includeView2Week,
      @NonNull TrackingHistoryItemViewBinding includeView3Week,
      @NonNull TrackingHistoryItemViewBinding includeView4Week,
      @NonNull TrackingHistoryItemViewBinding includeView5Week,
      @NonNull TrackingHistoryItemViewBinding includeView6Week,
      @NonNull TrackingHistoryItemViewBinding includeView7Week,
      @NonNull TextView recurringResultsDay1Week, @NonNull TextView recurringResultsDay2Week,
      @NonNull TextView recurringResultsDay3Week, @NonNull TextView recurringResultsDay4Week,
      @NonNull TextView recurringResultsDay5Week, @NonNull TextView recurringResultsDay6Week,
      @NonNull TextView recurringResultsDay7Week,
      @NonNull ConstraintLayout recurringResultsWeekContainer) {
    this.rootView = rootView;
    this.includeRecurringResultTitleWeek = includeRecurringResultTitleWeek;
    this.includeView1Week = includeView1Week;
    this.includeView2Week = includeView2Week;
    this.includeView3Week = includeView3Week;
    this.includeView4Week = includeView4Week;
    this.includeView5Week = includeView5Week;
    this.includeView6Week = includeView6Week;
    this.includeView7Week = includeView7Week;
    this.recurringResultsDay1Week = recurringResultsDay1Week;
    this.recurringResultsDay2Week = recurringResultsDay2Week;
    this.recurringResultsDay3Week = recurringResultsDay3Week;
    this.recurringResultsDay4Week = recurringResultsDay4Week;
    this.recurringResultsDay5Week = recurringResultsDay5Week;
    this.recurringResultsDay6Week = recurringResultsDay6Week;
    this.recurringResultsDay7Week = recurringResultsDay7Week;
    this.recurringResultsWeekContainer = recurringResultsWeekContainer;
  }

  /**
   * Returns the same root view that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and the caller
   * must attach it.
   */
  @NonNull
  public static RecurringResultsLastWeekRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced for addView.
   */
  @NonNull
  public static RecurringResultsLastWeekRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters that suit
    // the parent's type without adding the view yet. Attaching then happens below, and only when
    // it was asked for.
    View root = inflater.inflate(R.layout.recurring_results_last_week_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order: the title include, include views 1 to 7, day
   * labels 1 to 7, then the container. Each included layout is bound as soon as its view is found,
   * so its own children are resolved before any later id is tried.
   */
  @NonNull
  public static RecurringResultsLastWeekRvItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a failed lookup it still names that id once the labeled
    // block ends, and the error message is built from it.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path. A
    // run reaches the constructor only when every lookup succeeds.
    missingId: {
      id = R.id.include_recurring_result_title_week;
      View includeRecurringResultTitleWeek = ViewBindings.findChildViewById(rootView, id);
      if (includeRecurringResultTitleWeek == null) {
        break missingId;
      }
      RecurringResultItemTitleBinding binding_includeRecurringResultTitleWeek = RecurringResultItemTitleBinding.bind(includeRecurringResultTitleWeek);

      id = R.id.include_view1_week;
      View includeView1Week = ViewBindings.findChildViewById(rootView, id);
      if (includeView1Week == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView1Week = TrackingHistoryItemViewBinding.bind(includeView1Week);

      id = R.id.include_view2_week;
      View includeView2Week = ViewBindings.findChildViewById(rootView, id);
      if (includeView2Week == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView2Week = TrackingHistoryItemViewBinding.bind(includeView2Week);

      id = R.id.include_view3_week;
      View includeView3Week = ViewBindings.findChildViewById(rootView, id);
      if (includeView3Week == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView3Week = TrackingHistoryItemViewBinding.bind(includeView3Week);

      id = R.id.include_view4_week;
      View includeView4Week = ViewBindings.findChildViewById(rootView, id);
      if (includeView4Week == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView4Week = TrackingHistoryItemViewBinding.bind(includeView4Week);

      id = R.id.include_view5_week;
      View includeView5Week = ViewBindings.findChildViewById(rootView, id);
      if (includeView5Week == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView5Week = TrackingHistoryItemViewBinding.bind(includeView5Week);

      id = R.id.include_view6_week;
      View includeView6Week = ViewBindings.findChildViewById(rootView, id);
      if (includeView6Week == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView6Week = TrackingHistoryItemViewBinding.bind(includeView6Week);

      id = R.id.include_view7_week;
      View includeView7Week = ViewBindings.findChildViewById(rootView, id);
      if (includeView7Week == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView7Week = TrackingHistoryItemViewBinding.bind(includeView7Week);

      // Example: if include_view1_week through include_view7_week all exist but
      // recurring_results_day1_week does not, id is left at that label's id and the block exits
      // here. The exception names that id even if later ids are also missing.
      id = R.id.recurring_results_day1_week;
      TextView recurringResultsDay1Week = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsDay1Week == null) {
        break missingId;
      }

      id = R.id.recurring_results_day2_week;
      TextView recurringResultsDay2Week = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsDay2Week == null) {
        break missingId;
      }

      id = R.id.recurring_results_day3_week;
      TextView recurringResultsDay3Week = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsDay3Week == null) {
        break missingId;
      }

      id = R.id.recurring_results_day4_week;
      TextView recurringResultsDay4Week = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsDay4Week == null) {
        break missingId;
      }

      id = R.id.recurring_results_day5_week;
      TextView recurringResultsDay5Week = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsDay5Week == null) {
        break missingId;
      }

      id = R.id.recurring_results_day6_week;
      TextView recurringResultsDay6Week = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsDay6Week == null) {
        break missingId;
      }

      id = R.id.recurring_results_day7_week;
      TextView recurringResultsDay7Week = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsDay7Week == null) {
        break missingId;
      }

      id = R.id.recurring_results_week_container;
      ConstraintLayout recurringResultsWeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsWeekContainer == null) {
        break missingId;
      }

      // The cast is not checked at compile time, so bind requires rootView to be a
      // ConstraintLayout.
      return new RecurringResultsLastWeekRvItemBinding((ConstraintLayout) rootView,
          binding_includeRecurringResultTitleWeek, binding_includeView1Week, binding_includeView2Week,
          binding_includeView3Week, binding_includeView4Week, binding_includeView5Week,
          binding_includeView6Week, binding_includeView7Week, recurringResultsDay1Week,
          recurringResultsDay2Week, recurringResultsDay3Week, recurringResultsDay4Week,
          recurringResultsDay5Week, recurringResultsDay6Week, recurringResultsDay7Week,
          recurringResultsWeekContainer);
    }
    // Turns the numeric id into its resource name, so the message shows the layout id rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
