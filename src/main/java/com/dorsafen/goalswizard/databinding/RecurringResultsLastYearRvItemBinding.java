/*
 * Binds a list item layout showing a longer history: a title block, thirteen tracking-history
 * entries, a ConstraintLayout container and five month labels. inflate builds the tree from
 * recurring_results_last_year_rv_item and passes it to bind, and bind can also be used on a tree
 * that already exists. bind looks up each required child once, binds the included layouts as it
 * finds them, and passes everything to the private constructor. The first child that cannot be
 * found ends binding with a NullPointerException that carries that child's resource name.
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
 * Immutable holder that only bind creates. After construction the public fields are plain
 * references into the view tree, with no lookup cost.
 */
public final class RecurringResultsLastYearRvItemBinding implements ViewBinding {
  /**
   * Root view of the bound layout. It must be a ConstraintLayout because bind casts to that type
   * when building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included title layout, built from the view under
   * include_recurring_result_title_year.
   */
  @NonNull
  public final RecurringResultItemTitleBinding includeRecurringResultTitleYear;

  /**
   * Thirteen TrackingHistoryItemViewBinding fields, includeView1Year to includeView13Year. They
   * are declared, passed and looked up in the order 10, 11, 12, 13, then 1 to 9, so a field's
   * position does not follow its numeric suffix.
   */
  @NonNull
  public final TrackingHistoryItemViewBinding includeView10Year;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView11Year;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView12Year;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView13Year;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView1Year;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView2Year;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView3Year;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView4Year;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView5Year;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView6Year;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView7Year;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView8Year;

  @NonNull
  public final TrackingHistoryItemViewBinding includeView9Year;

  /**
   * Inner container distinct from the root, resolved through its own id.
   */
  @NonNull
  public final ConstraintLayout recurringResultsYearContainer;

  /**
   * Only five month labels exist, with suffixes 1, 10, 13, 4 and 7. Each is a separate id lookup,
   * so a label for another index needs a new field, constructor parameter, lookup and constructor
   * argument.
   */
  @NonNull
  public final TextView recurringResultsYearMonth1;

  @NonNull
  public final TextView recurringResultsYearMonth10;

  @NonNull
  public final TextView recurringResultsYearMonth13;

  @NonNull
  public final TextView recurringResultsYearMonth4;

  @NonNull
  public final TextView recurringResultsYearMonth7;

  /**
   * Eighteen of the parameters are TrackingHistoryItemViewBinding or TextView, so bind must pass
   * its arguments in exactly this order. A mismatch compiles without error and binds the wrong
   * view to a field.
   */
  private RecurringResultsLastYearRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecurringResultItemTitleBinding includeRecurringResultTitleYear,
      @NonNull TrackingHistoryItemViewBinding includeView10Year,
      @NonNull TrackingHistoryItemViewBinding includeView11Year,
      @NonNull TrackingHistoryItemViewBinding includeView12Year,
      @NonNull TrackingHistoryItemViewBinding includeView13Year,
      @NonNull TrackingHistoryItemViewBinding includeView1Year,
      @NonNull TrackingHistoryItemViewBinding includeView2Year,
      @NonNull TrackingHistoryItemViewBinding includeView3Year,
      @NonNull TrackingHistoryItemViewBinding includeView4Year,
      @NonNull TrackingHistoryItemViewBinding includeView5Year,
      @NonNull TrackingHistoryItemViewBinding includeView6Year,
      @NonNull TrackingHistoryItemViewBinding includeView7Year,
      @NonNull TrackingHistoryItemViewBinding includeView8Year,
      @NonNull TrackingHistoryItemViewBinding includeView9Year,
      @NonNull ConstraintLayout recurringResultsYearContainer,
      @NonNull TextView recurringResultsYearMonth1, @NonNull TextView recurringResultsYearMonth10,
      @NonNull TextView recurringResultsYearMonth13, @NonNull TextView recurringResultsYearMonth4,
      @NonNull TextView recurringResultsYearMonth7) {
    this.rootView = rootView;
    this.includeRecurringResultTitleYear = includeRecurringResultTitleYear;
    this.includeView10Year = includeView10Year;
    this.includeView11Year = includeView11Year;
    this.includeView12Year = includeView12Year;
    this.includeView13Year = includeView13Year;
    this.includeView1Year = includeView1Year;
    this.includeView2Year = includeView2Year;
    this.includeView3Year = includeView3Year;
    this.includeView4Year = includeView4Year;
    this.includeView5Year = includeView5Year;
    this.includeView6Year = includeView6Year;
    this.includeView7Year = includeView7Year;
    this.includeView8Year = includeView8Year;
    this.includeView9Year = includeView9Year;
    this.recurringResultsYearContainer = recurringResultsYearContainer;
    this.recurringResultsYearMonth1 = recurringResultsYearMonth1;
    this.recurringResultsYearMonth10 = recurringResultsYearMonth10;
    this.recurringResultsYearMonth13 = recurringResultsYearMonth13;
    this.recurringResultsYearMonth4 = recurringResultsYearMonth4;
    this.recurringResultsYearMonth7 = recurringResultsYearMonth7;
  }

  /**
   * Returns the root that was handed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no parent-based layout parameters and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static RecurringResultsLastYearRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is used directly for addView.
   */
  @NonNull
  public static RecurringResultsLastYearRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater derive layout parameters for the
    // parent's type without attaching. The attach step below is kept separate and runs only on
    // request.
    View root = inflater.inflate(R.layout.recurring_results_last_year_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ids in a fixed sequence: the title include, include views 10 to 13, include views 1
   * to 9, the container, then month labels 1, 10, 13, 4 and 7. Each included layout is bound right
   * after its view is found.
   */
  @NonNull
  public static RecurringResultsLastYearRvItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. When a lookup returns null, this value is what the
    // error path reports.
    int id;
    // Breaking from this labeled block bypasses the return and lands on the error path. Only a
    // pass in which all lookups succeed reaches the constructor.
    missingId: {
      id = R.id.include_recurring_result_title_year;
      View includeRecurringResultTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (includeRecurringResultTitleYear == null) {
        break missingId;
      }
      RecurringResultItemTitleBinding binding_includeRecurringResultTitleYear = RecurringResultItemTitleBinding.bind(includeRecurringResultTitleYear);

      // Example: if include_view10_year and include_view1_year are both missing, the exception
      // names include_view10_year because its lookup runs first and exits the block.
      id = R.id.include_view10_year;
      View includeView10Year = ViewBindings.findChildViewById(rootView, id);
      if (includeView10Year == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView10Year = TrackingHistoryItemViewBinding.bind(includeView10Year);

      id = R.id.include_view11_year;
      View includeView11Year = ViewBindings.findChildViewById(rootView, id);
      if (includeView11Year == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView11Year = TrackingHistoryItemViewBinding.bind(includeView11Year);

      id = R.id.include_view12_year;
      View includeView12Year = ViewBindings.findChildViewById(rootView, id);
      if (includeView12Year == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView12Year = TrackingHistoryItemViewBinding.bind(includeView12Year);

      id = R.id.include_view13_year;
      View includeView13Year = ViewBindings.findChildViewById(rootView, id);
      if (includeView13Year == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView13Year = TrackingHistoryItemViewBinding.bind(includeView13Year);

      id = R.id.include_view1_year;
      View includeView1Year = ViewBindings.findChildViewById(rootView, id);
      if (includeView1Year == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView1Year = TrackingHistoryItemViewBinding.bind(includeView1Year);

      id = R.id.include_view2_year;
      View includeView2Year = ViewBindings.findChildViewById(rootView, id);
      if (includeView2Year == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView2Year = TrackingHistoryItemViewBinding.bind(includeView2Year);

      id = R.id.include_view3_year;
      View includeView3Year = ViewBindings.findChildViewById(rootView, id);
      if (includeView3Year == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView3Year = TrackingHistoryItemViewBinding.bind(includeView3Year);

      id = R.id.include_view4_year;
      View includeView4Year = ViewBindings.findChildViewById(rootView, id);
      if (includeView4Year == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView4Year = TrackingHistoryItemViewBinding.bind(includeView4Year);

      id = R.id.include_view5_year;
      View includeView5Year = ViewBindings.findChildViewById(rootView, id);
      if (includeView5Year == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView5Year = TrackingHistoryItemViewBinding.bind(includeView5Year);

      id = R.id.include_view6_year;
      View includeView6Year = ViewBindings.findChildViewById(rootView, id);
      if (includeView6Year == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView6Year = TrackingHistoryItemViewBinding.bind(includeView6Year);

      id = R.id.include_view7_year;
      View includeView7Year = ViewBindings.findChildViewById(rootView, id);
      if (includeView7Year == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView7Year = TrackingHistoryItemViewBinding.bind(includeView7Year);

      id = R.id.include_view8_year;
      View includeView8Year = ViewBindings.findChildViewById(rootView, id);
      if (includeView8Year == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView8Year = TrackingHistoryItemViewBinding.bind(includeView8Year);

      id = R.id.include_view9_year;
      View includeView9Year = ViewBindings.findChildViewById(rootView, id);
      if (includeView9Year == null) {
        break missingId;
      }
      TrackingHistoryItemViewBinding binding_includeView9Year = TrackingHistoryItemViewBinding.bind(includeView9Year);

      // Looked up after all thirteen includes and before the month labels. If it is missing, the
      // labels are never searched.
      id = R.id.recurring_results_year_container;
      ConstraintLayout recurringResultsYearContainer = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsYearContainer == null) {
        break missingId;
      }

      id = R.id.recurring_results_year_month1;
      TextView recurringResultsYearMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsYearMonth1 == null) {
        break missingId;
      }

      id = R.id.recurring_results_year_month10;
      TextView recurringResultsYearMonth10 = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsYearMonth10 == null) {
        break missingId;
      }

      id = R.id.recurring_results_year_month13;
      TextView recurringResultsYearMonth13 = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsYearMonth13 == null) {
        break missingId;
      }

      id = R.id.recurring_results_year_month4;
      TextView recurringResultsYearMonth4 = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsYearMonth4 == null) {
        break missingId;
      }

      id = R.id.recurring_results_year_month7;
      TextView recurringResultsYearMonth7 = ViewBindings.findChildViewById(rootView, id);
      if (recurringResultsYearMonth7 == null) {
        break missingId;
      }

      // The cast is unchecked at compile time, so a root of any other type fails here with a
      // ClassCastException even when every child was found.
      return new RecurringResultsLastYearRvItemBinding((ConstraintLayout) rootView,
          binding_includeRecurringResultTitleYear, binding_includeView10Year, binding_includeView11Year,
          binding_includeView12Year, binding_includeView13Year, binding_includeView1Year,
          binding_includeView2Year, binding_includeView3Year, binding_includeView4Year,
          binding_includeView5Year, binding_includeView6Year, binding_includeView7Year,
          binding_includeView8Year, binding_includeView9Year, recurringResultsYearContainer,
          recurringResultsYearMonth1, recurringResultsYearMonth10, recurringResultsYearMonth13,
          recurringResultsYearMonth4, recurringResultsYearMonth7);
    }
    // Maps the last attempted id to its resource name so the message identifies the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind does not catch this exception, so it propagates out through either inflate overload to
    // the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
