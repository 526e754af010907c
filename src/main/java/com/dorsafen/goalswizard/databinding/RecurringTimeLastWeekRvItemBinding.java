/*
 * Wraps one inflated week row layout and holds typed references to its children, so callers never
 * look views up by id themselves. Callers either call inflate, which creates the view tree and
 * passes its root to bind, or call bind on a root they already have. bind finds each required
 * child by id in a fixed order and builds a nested binding for each included layout. It then
 * passes everything to the private constructor. The first missing child stops the lookup with a
 * NullPointerException, so a returned instance always has every field filled.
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
 * Instances are immutable after construction: every field is final and set once, and nothing here
 * changes which view a field points to.
 */
public final class RecurringTimeLastWeekRvItemBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout; getRoot is the only way
   * out for it, and it is the view to hand to a list holder or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than the raw included view, so the title's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final RecurringTimeItemTitleBinding includeRecurringTimeTitleWeek;

  /**
   * This is the first of seven nested bindings with the same type, each built by
   * TrackingHistoryItemViewBinding.bind from its own included root, so all seven expose the same
   * set of child fields.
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
   * This is the first of seven day labels; unlike the includes, they are stored as the looked-up
   * TextView itself with no nested binding.
   */
  @NonNull
  public final TextView recurringTimeDay1Week;

  @NonNull
  public final TextView recurringTimeDay2Week;

  @NonNull
  public final TextView recurringTimeDay3Week;

  @NonNull
  public final TextView recurringTimeDay4Week;

  @NonNull
  public final TextView recurringTimeDay5Week;

  @NonNull
  public final TextView recurringTimeDay6Week;

  @NonNull
  public final TextView recurringTimeDay7Week;

  /**
   * A ConstraintLayout found below the root by its own id; it is a separate object from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout recurringTimeWeekContainer;

  private RecurringTimeLastWeekRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecurringTimeItemTitleBinding includeRecurringTimeTitleWeek,
      @NonNull TrackingHistoryItemViewBinding includeView1Week,
      @NonNull TrackingHistoryItemViewBinding includeView2Week,
      @NonNull TrackingHistoryItemViewBinding includeView3Week,
      @NonNull TrackingHistoryItemViewBinding includeView4Week,
      @NonNull TrackingHistoryItemViewBinding includeView5Week,
      @NonNull TrackingHistoryItemViewBinding includeView6Week,
      @NonNull TrackingHistoryItemViewBinding includeView7Week,
      @NonNull TextView recurringTimeDay1Week, @NonNull TextView recurringTimeDay2Week,
      @NonNull TextView recurringTimeDay3Week, @NonNull TextView recurringTimeDay4Week,
      @NonNull TextView recurringTimeDay5Week, @NonNull TextView recurringTimeDay6Week,
      @NonNull TextView recurringTimeDay7Week,
      @NonNull ConstraintLayout recurringTimeWeekContainer) {
    this.rootView = rootView;
    this.includeRecurringTimeTitleWeek = includeRecurringTimeTitleWeek;
    this.includeView1Week = includeView1Week;
    this.includeView2Week = includeView2Week;
    this.includeView3Week = includeView3Week;
    this.includeView4Week = includeView4Week;
    this.includeView5Week = includeView5Week;
    this.includeView6Week = includeView6Week;
    this.includeView7Week = includeView7Week;
    this.recurringTimeDay1Week = recurringTimeDay1Week;
    this.recurringTimeDay2Week = recurringTimeDay2Week;
    this.recurringTimeDay3Week = recurringTimeDay3Week;
    this.recurringTimeDay4Week = recurringTimeDay4Week;
    this.recurringTimeDay5Week = recurringTimeDay5Week;
    this.recurringTimeDay6Week = recurringTimeDay6Week;
    this.recurringTimeDay7Week = recurringTimeDay7Week;
    this.recurringTimeWeekContainer = recurringTimeWeekContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringTimeLastWeekRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent; the caller
    // must add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringTimeLastWeekRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so that a
    // non-null parent still supplies layout params while bind receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.recurring_time_last_week_rv_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the new root whether or not it was attached; bind's lookups do not
    // depend on attachment.
    return bind(root);
  }

  @NonNull
  public static RecurringTimeLastWeekRvItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break jumps past the end of this labeled block to the error code below, skipping the
    // return; the block is only left normally through that return.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id whose lookup
      // returned null.
      id = R.id.include_recurring_time_title_week;
      View includeRecurringTimeTitleWeek = ViewBindings.findChildViewById(rootView, id);
      if (includeRecurringTimeTitleWeek == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the next id is tried, so
      // a failure inside it surfaces before any later lookup runs.
      RecurringTimeItemTitleBinding binding_includeRecurringTimeTitleWeek = RecurringTimeItemTitleBinding.bind(includeRecurringTimeTitleWeek);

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

      id = R.id.recurring_time_day1_week;
      // findChildViewById is generic, so this assignment casts the found view to TextView; a view
      // of another type under this id would throw ClassCastException instead of breaking out.
      TextView recurringTimeDay1Week = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeDay1Week == null) {
        break missingId;
      }

      id = R.id.recurring_time_day2_week;
      TextView recurringTimeDay2Week = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeDay2Week == null) {
        break missingId;
      }

      id = R.id.recurring_time_day3_week;
      TextView recurringTimeDay3Week = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeDay3Week == null) {
        break missingId;
      }

      id = R.id.recurring_time_day4_week;
      TextView recurringTimeDay4Week = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeDay4Week == null) {
        break missingId;
      }

      id = R.id.recurring_time_day5_week;
      TextView recurringTimeDay5Week = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeDay5Week == null) {
        break missingId;
      }

      id = R.id.recurring_time_day6_week;
      TextView recurringTimeDay6Week = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeDay6Week == null) {
        break missingId;
      }

      id = R.id.recurring_time_day7_week;
      TextView recurringTimeDay7Week = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeDay7Week == null) {
        break missingId;
      }

      // Looked up last, so if it and an earlier child are both absent, the earlier id is the one
      // reported.
      id = R.id.recurring_time_week_container;
      ConstraintLayout recurringTimeWeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeWeekContainer == null) {
        break missingId;
      }

      // Only runs after all sixteen lookups succeed; rootView must itself be a ConstraintLayout or
      // this cast throws.
      return new RecurringTimeLastWeekRvItemBinding((ConstraintLayout) rootView,
          binding_includeRecurringTimeTitleWeek, binding_includeView1Week, binding_includeView2Week,
          binding_includeView3Week, binding_includeView4Week, binding_includeView5Week,
          binding_includeView6Week, binding_includeView7Week, recurringTimeDay1Week,
          recurringTimeDay2Week, recurringTimeDay3Week, recurringTimeDay4Week, recurringTimeDay5Week,
          recurringTimeDay6Week, recurringTimeDay7Week, recurringTimeWeekContainer);
    }
    // getResourceName turns the stored int into its package:type/entry name; for example, if
    // include_view3_week was absent, the message ends with that entry under the id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
