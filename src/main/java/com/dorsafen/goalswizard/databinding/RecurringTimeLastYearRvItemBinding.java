/*
 * Binds a year row layout: it keeps a title binding, thirteen tracking-history bindings, one
 * container and five month labels, all found under a single root. inflate creates the tree with
 * the parent used only for layout params, then hands the root to bind. bind searches for each id
 * in turn, wraps each included layout in its own binding, and calls the private constructor only
 * after every lookup succeeds. When any lookup fails, the last id tried is turned into its
 * resource name and thrown in a NullPointerException.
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
 * A holder with no behavior beyond getRoot and its factories; its fields are final and public, so
 * callers read child views straight from them.
 */
public final class RecurringTimeLastYearRvItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and used as the item's top-level view; it is the ConstraintLayout that
   * bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The title area is reached through this nested binding, which bind creates from the view under
   * include_recurring_time_title_year.
   */
  @NonNull
  public final RecurringTimeItemTitleBinding includeRecurringTimeTitleYear;

  /**
   * The thirteen tracking fields are declared in name order as strings, so 10 through 13 come
   * before 1 through 9; the constructor parameters and the arguments in bind follow that same
   * order, and all three lists must be kept in step when one is added or removed.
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
   * Unlike the thirteen includes, this container is kept as a plain view with no nested binding.
   */
  @NonNull
  public final ConstraintLayout recurringTimeYearContainer;

  /**
   * Only five month labels exist, numbered 1, 4, 7, 10 and 13, and they too are stored in string
   * order (1, 10, 13, 4, 7), which fixes their position in the constructor.
   */
  @NonNull
  public final TextView recurringTimeYearMonth1;

  @NonNull
  public final TextView recurringTimeYearMonth10;

  @NonNull
  public final TextView recurringTimeYearMonth13;

  @NonNull
  public final TextView recurringTimeYearMonth4;

  @NonNull
  public final TextView recurringTimeYearMonth7;

  /**
   * Private; bind is the only caller, so every argument reaching here has already passed a null
   * check.
   */
  private RecurringTimeLastYearRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecurringTimeItemTitleBinding includeRecurringTimeTitleYear,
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
      @NonNull ConstraintLayout recurringTimeYearContainer,
      @NonNull TextView recurringTimeYearMonth1, @NonNull TextView recurringTimeYearMonth10,
      @NonNull TextView recurringTimeYearMonth13, @NonNull TextView recurringTimeYearMonth4,
      @NonNull TextView recurringTimeYearMonth7) {
    // Each assignment copies the argument reference into a final field; none of the nested
    // bindings or views is rebuilt or wrapped again here.
    this.rootView = rootView;
    this.includeRecurringTimeTitleYear = includeRecurringTimeTitleYear;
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
    this.recurringTimeYearContainer = recurringTimeYearContainer;
    this.recurringTimeYearMonth1 = recurringTimeYearMonth1;
    this.recurringTimeYearMonth10 = recurringTimeYearMonth10;
    this.recurringTimeYearMonth13 = recurringTimeYearMonth13;
    this.recurringTimeYearMonth4 = recurringTimeYearMonth4;
    this.recurringTimeYearMonth7 = recurringTimeYearMonth7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringTimeLastYearRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating without a parent and without attaching; the returned root carries
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringTimeLastYearRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but the root is never attached here by the inflater;
    // attachment, if any, happens on the next step so that bind always gets the layout root.
    View root = inflater.inflate(R.layout.recurring_time_last_year_rv_item, parent, false);
    // addView is called directly on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringTimeLastYearRvItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every failed check below breaks to the code after this block, which reads id to build the
    // error; a successful run never reaches that code because it returns from inside.
    missingId: {
      // Assigning id before each lookup means that, on a break, id always names the failing child
      // and not the last one that succeeded.
      id = R.id.include_recurring_time_title_year;
      View includeRecurringTimeTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (includeRecurringTimeTitleYear == null) {
        break missingId;
      }
      // Built before the next lookup, so a problem inside the title layout is met before any
      // tracking view is searched for.
      RecurringTimeItemTitleBinding binding_includeRecurringTimeTitleYear = RecurringTimeItemTitleBinding.bind(includeRecurringTimeTitleYear);

      // Lookups follow the declared field order, so include_view10_year is tried before
      // include_view1_year; with both absent, the error names include_view10_year.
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

      id = R.id.recurring_time_year_container;
      // The generic lookup casts to ConstraintLayout on assignment; a view of another type under
      // this id throws ClassCastException rather than the missing-view error.
      ConstraintLayout recurringTimeYearContainer = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeYearContainer == null) {
        break missingId;
      }

      // The month labels are searched in the order 1, 10, 13, 4, 7; that order decides which one
      // is reported when more than one is absent.
      id = R.id.recurring_time_year_month1;
      TextView recurringTimeYearMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeYearMonth1 == null) {
        break missingId;
      }

      id = R.id.recurring_time_year_month10;
      TextView recurringTimeYearMonth10 = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeYearMonth10 == null) {
        break missingId;
      }

      id = R.id.recurring_time_year_month13;
      TextView recurringTimeYearMonth13 = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeYearMonth13 == null) {
        break missingId;
      }

      id = R.id.recurring_time_year_month4;
      TextView recurringTimeYearMonth4 = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeYearMonth4 == null) {
        break missingId;
      }

      id = R.id.recurring_time_year_month7;
      TextView recurringTimeYearMonth7 = ViewBindings.findChildViewById(rootView, id);
      if (recurringTimeYearMonth7 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; it is checked only after all
      // twenty child lookups have passed.
      return new RecurringTimeLastYearRvItemBinding((ConstraintLayout) rootView,
          binding_includeRecurringTimeTitleYear, binding_includeView10Year, binding_includeView11Year,
          binding_includeView12Year, binding_includeView13Year, binding_includeView1Year,
          binding_includeView2Year, binding_includeView3Year, binding_includeView4Year,
          binding_includeView5Year, binding_includeView6Year, binding_includeView7Year,
          binding_includeView8Year, binding_includeView9Year, recurringTimeYearContainer,
          recurringTimeYearMonth1, recurringTimeYearMonth10, recurringTimeYearMonth13,
          recurringTimeYearMonth4, recurringTimeYearMonth7);
    }
    // Converts the int id held after the break into its package:type/entry name, so the exception
    // names the absent child, for example include_view5_year, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
