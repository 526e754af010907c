/*
 * Wraps one inflated list-item layout in an object whose final fields point at its child views, so
 * callers read them without repeated lookups. The two inflate methods build the view tree from
 * R.layout.recurring_results_last_month_rv_item and hand its root to bind. bind resolves every
 * child by resource ID and turns each of the 32 included sub-layouts into its own binding through
 * that type's bind. It also checks seven TextViews and one ConstraintLayout. Only a complete set
 * of views yields an instance; the first absent ID ends the lookup with a NullPointerException
 * naming it. Every field is final and set once, so nothing changes after construction.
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
 * Implementing ViewBinding lets code that only knows that interface still reach the root through
 * getRoot. The private constructor means instances come only from bind or from the inflate methods
 * that call it.
 */
public final class RecurringResultsLastMonthRvItemBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts whatever view it receives to
     * ConstraintLayout before storing it here, so a root of any other type fails with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the included title sub-layout; its own fields are reached through this object
     * rather than by a fresh lookup on the root.
     */
    @NonNull
    public final RecurringResultItemTitleBinding includeRecurringResultTitleMonth;

    /**
     * Each of the 31 fields of this type, from here down to includeView9Month, holds the binding
     * for one included copy of the same sub-layout. They are declared in string order of their
     * names, which is why 10 through 19 come before 1.
     */
    @NonNull
    public final TrackingHistoryItemViewBinding includeView10Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView11Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView12Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView13Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView14Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView15Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView16Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView17Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView18Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView19Month;

    /**
     * Placed after includeView19Month because "includeView19Month" and "includeView1Month" first
     * differ at '9' versus 'M', and '9' has the lower character code.
     */
    @NonNull
    public final TrackingHistoryItemViewBinding includeView1Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView20Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView21Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView22Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView23Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView24Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView25Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView26Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView27Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView28Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView29Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView2Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView30Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView31Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView3Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView4Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView5Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView6Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView7Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView8Month;

    @NonNull
    public final TrackingHistoryItemViewBinding includeView9Month;

    /**
     * Seven plain TextViews follow, named with the numbers 1, 6, 11, 16, 21, 26 and 31 in the same
     * string order. Unlike the included layouts they get no nested binding, only a type check when
     * bind assigns them.
     */
    @NonNull
    public final TextView recurringResultsDay11Month;

    @NonNull
    public final TextView recurringResultsDay16Month;

    @NonNull
    public final TextView recurringResultsDay1Month;

    @NonNull
    public final TextView recurringResultsDay21Month;

    @NonNull
    public final TextView recurringResultsDay26Month;

    @NonNull
    public final TextView recurringResultsDay31Month;

    @NonNull
    public final TextView recurringResultsDay6Month;

    /**
     * Looked up under the root by its own ID, so it is held separately from rootView although both
     * share the ConstraintLayout type; getRoot never returns this one.
     */
    @NonNull
    public final ConstraintLayout recurringResultsMonthContainer;

    /**
     * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
     * Thirty-one parameters share the type TrackingHistoryItemViewBinding and seven share
     * TextView, so an argument swapped at the call site would still compile but wire the wrong
     * view to a field. The parameter order must stay in step with the argument list in bind.
     */
    private RecurringResultsLastMonthRvItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecurringResultItemTitleBinding includeRecurringResultTitleMonth,
        @NonNull TrackingHistoryItemViewBinding includeView10Month,
        @NonNull TrackingHistoryItemViewBinding includeView11Month,
        @NonNull TrackingHistoryItemViewBinding includeView12Month,
        @NonNull TrackingHistoryItemViewBinding includeView13Month,
        @NonNull TrackingHistoryItemViewBinding includeView14Month,
        @NonNull TrackingHistoryItemViewBinding includeView15Month,
        @NonNull TrackingHistoryItemViewBinding includeView16Month,
        @NonNull TrackingHistoryItemViewBinding includeView17Month,
        @NonNull TrackingHistoryItemViewBinding includeView18Month,
        @NonNull TrackingHistoryItemViewBinding includeView19Month,
        @NonNull TrackingHistoryItemViewBinding includeView1Month,
        @NonNull TrackingHistoryItemViewBinding includeView20Month,
        @NonNull TrackingHistoryItemViewBinding includeView21Month,
        @NonNull TrackingHistoryItemViewBinding includeView22Month,
        @NonNull TrackingHistoryItemViewBinding includeView23Month,
        @NonNull TrackingHistoryItemViewBinding includeView24Month,
        @NonNull TrackingHistoryItemViewBinding includeView25Month,
        @NonNull TrackingHistoryItemViewBinding includeView26Month,
        @NonNull TrackingHistoryItemViewBinding includeView27Month,
        @NonNull TrackingHistoryItemViewBinding includeView28Month,
        @NonNull TrackingHistoryItemViewBinding includeView29Month,
        @NonNull TrackingHistoryItemViewBinding includeView2Month,
        @NonNull TrackingHistoryItemViewBinding includeView30Month,
        @NonNull TrackingHistoryItemViewBinding includeView31Month,
        @NonNull TrackingHistoryItemViewBinding includeView3Month,
        @NonNull TrackingHistoryItemViewBinding includeView4Month,
        @NonNull TrackingHistoryItemViewBinding includeView5Month,
        @NonNull TrackingHistoryItemViewBinding includeView6Month,
        @NonNull TrackingHistoryItemViewBinding includeView7Month,
        @NonNull TrackingHistoryItemViewBinding includeView8Month,
        @NonNull TrackingHistoryItemViewBinding includeView9Month,
        @NonNull TextView recurringResultsDay11Month, @NonNull TextView recurringResultsDay16Month,
        @NonNull TextView recurringResultsDay1Month, @NonNull TextView recurringResultsDay21Month,
        @NonNull TextView recurringResultsDay26Month, @NonNull TextView recurringResultsDay31Month,
        @NonNull TextView recurringResultsDay6Month,
        @NonNull ConstraintLayout recurringResultsMonthContainer) {
      // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
      // already rejected missing views.
      this.rootView = rootView;
      this.includeRecurringResultTitleMonth = includeRecurringResultTitleMonth;
      this.includeView10Month = includeView10Month;
      this.includeView11Month = includeView11Month;
      this.includeView12Month = includeView12Month;
      this.includeView13Month = includeView13Month;
      this.includeView14Month = includeView14Month;
      this.includeView15Month = includeView15Month;
      this.includeView16Month = includeView16Month;
      this.includeView17Month = includeView17Month;
      this.includeView18Month = includeView18Month;
      this.includeView19Month = includeView19Month;
      this.includeView1Month = includeView1Month;
      this.includeView20Month = includeView20Month;
      this.includeView21Month = includeView21Month;
      this.includeView22Month = includeView22Month;
      this.includeView23Month = includeView23Month;
      this.includeView24Month = includeView24Month;
      this.includeView25Month = includeView25Month;
      this.includeView26Month = includeView26Month;
      this.includeView27Month = includeView27Month;
      this.includeView28Month = includeView28Month;
      this.includeView29Month = includeView29Month;
      this.includeView2Month = includeView2Month;
      this.includeView30Month = includeView30Month;
      this.includeView31Month = includeView31Month;
      this.includeView3Month = includeView3Month;
      this.includeView4Month = includeView4Month;
      this.includeView5Month = includeView5Month;
      this.includeView6Month = includeView6Month;
      this.includeView7Month = includeView7Month;
      this.includeView8Month = includeView8Month;
      this.includeView9Month = includeView9Month;
      this.recurringResultsDay11Month = recurringResultsDay11Month;
      this.recurringResultsDay16Month = recurringResultsDay16Month;
      this.recurringResultsDay1Month = recurringResultsDay1Month;
      this.recurringResultsDay21Month = recurringResultsDay21Month;
      this.recurringResultsDay26Month = recurringResultsDay26Month;
      this.recurringResultsDay31Month = recurringResultsDay31Month;
      this.recurringResultsDay6Month = recurringResultsDay6Month;
      this.recurringResultsMonthContainer = recurringResultsMonthContainer;
    }

    /**
     * ViewBinding declares getRoot as returning View; this override narrows it to
     * ConstraintLayout, so callers need no cast to use layout-specific methods.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      // Returns the exact object bind was given, so the caller gets back the view that was
      // inflated or passed in, not a copy or a child.
      return rootView;
    }

    /**
     * Convenience form for when no parent is known. It passes a null parent and false, so the new
     * tree is neither attached nor given layout parameters derived from a parent.
     */
    @NonNull
    public static RecurringResultsLastMonthRvItemBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it, then binds it; the returned binding's root is
     * the freshly inflated view whether or not it was attached.
     */
    @NonNull
    public static RecurringResultsLastMonthRvItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed even though attaching is false here. This lets the inflater build
      // layout parameters for the root from the parent's type, while the actual attachment is left
      // to the step below.
      View root = inflater.inflate(R.layout.recurring_results_last_month_rv_item, parent, false);
      // When attachToParent is true, parent must be non-null, since it is dereferenced here
      // without a check; with false, a null parent is accepted.
      if (attachToParent) {
        // The view is added before bind runs, so if bind then throws for a missing view, the new
        // view stays in parent.
        parent.addView(root);
      }
      // bind, not this method, validates the tree; inflating alone does not check that the
      // expected IDs exist.
      return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere and builds the binding from it without inflating anything.
     * The view must be a ConstraintLayout holding all forty required child IDs. Otherwise a
     * NullPointerException or ClassCastException propagates and nothing is returned.
     */
    @NonNull
    public static RecurringResultsLastMonthRvItemBinding bind(@NonNull View rootView) {
      // Each lookup leaves the block on a missing view, with id holding the missing view's ID.
      int id;
      // The block's last statement returns, so leaving it by break is the only way to reach the
      // throw below.
      missingId: {
        // id is assigned before each lookup rather than passed inline, so that after a break it
        // still names the view that was not found.
        id = R.id.include_recurring_result_title_month;
        // The result is held as a plain View because an included layout is wrapped by its own
        // type's bind rather than stored directly.
        View includeRecurringResultTitleMonth = ViewBindings.findChildViewById(rootView, id);
        if (includeRecurringResultTitleMonth == null) {
          break missingId;
        }
        // The nested binding is made right away, so any exception from that type's bind surfaces
        // here, before the lookups that follow are tried.
        RecurringResultItemTitleBinding binding_includeRecurringResultTitleMonth = RecurringResultItemTitleBinding.bind(includeRecurringResultTitleMonth);

        // The lookups run in the same name order as the fields, so include_view10_month is checked
        // before include_view1_month. If both were absent, the exception would name
        // include_view10_month.
        id = R.id.include_view10_month;
        View includeView10Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView10Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView10Month = TrackingHistoryItemViewBinding.bind(includeView10Month);

        id = R.id.include_view11_month;
        View includeView11Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView11Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView11Month = TrackingHistoryItemViewBinding.bind(includeView11Month);

        id = R.id.include_view12_month;
        View includeView12Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView12Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView12Month = TrackingHistoryItemViewBinding.bind(includeView12Month);

        id = R.id.include_view13_month;
        View includeView13Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView13Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView13Month = TrackingHistoryItemViewBinding.bind(includeView13Month);

        id = R.id.include_view14_month;
        View includeView14Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView14Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView14Month = TrackingHistoryItemViewBinding.bind(includeView14Month);

        id = R.id.include_view15_month;
        View includeView15Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView15Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView15Month = TrackingHistoryItemViewBinding.bind(includeView15Month);

        id = R.id.include_view16_month;
        View includeView16Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView16Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView16Month = TrackingHistoryItemViewBinding.bind(includeView16Month);

        id = R.id.include_view17_month;
        View includeView17Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView17Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView17Month = TrackingHistoryItemViewBinding.bind(includeView17Month);

        id = R.id.include_view18_month;
        View includeView18Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView18Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView18Month = TrackingHistoryItemViewBinding.bind(includeView18Month);

        id = R.id.include_view19_month;
        View includeView19Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView19Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView19Month = TrackingHistoryItemViewBinding.bind(includeView19Month);

        // include_view1_month is reached only after all ten lookups for 10 through 19 have passed,
        // following the name order.
        id = R.id.include_view1_month;
        View includeView1Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView1Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView1Month = TrackingHistoryItemViewBinding.bind(includeView1Month);

        id = R.id.include_view20_month;
        View includeView20Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView20Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView20Month = TrackingHistoryItemViewBinding.bind(includeView20Month);

        id = R.id.include_view21_month;
        View includeView21Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView21Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView21Month = TrackingHistoryItemViewBinding.bind(includeView21Month);

        id = R.id.include_view22_month;
        View includeView22Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView22Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView22Month = TrackingHistoryItemViewBinding.bind(includeView22Month);

        id = R.id.include_view23_month;
        View includeView23Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView23Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView23Month = TrackingHistoryItemViewBinding.bind(includeView23Month);

        id = R.id.include_view24_month;
        View includeView24Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView24Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView24Month = TrackingHistoryItemViewBinding.bind(includeView24Month);

        id = R.id.include_view25_month;
        View includeView25Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView25Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView25Month = TrackingHistoryItemViewBinding.bind(includeView25Month);

        id = R.id.include_view26_month;
        View includeView26Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView26Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView26Month = TrackingHistoryItemViewBinding.bind(includeView26Month);

        id = R.id.include_view27_month;
        View includeView27Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView27Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView27Month = TrackingHistoryItemViewBinding.bind(includeView27Month);

        id = R.id.include_view28_month;
        View includeView28Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView28Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView28Month = TrackingHistoryItemViewBinding.bind(includeView28Month);

        id = R.id.include_view29_month;
        View includeView29Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView29Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView29Month = TrackingHistoryItemViewBinding.bind(includeView29Month);

        // include_view2_month follows include_view29_month for the same character-order reason,
        // and include_view3_month through include_view9_month come after include_view31_month.
        id = R.id.include_view2_month;
        View includeView2Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView2Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView2Month = TrackingHistoryItemViewBinding.bind(includeView2Month);

        id = R.id.include_view30_month;
        View includeView30Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView30Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView30Month = TrackingHistoryItemViewBinding.bind(includeView30Month);

        id = R.id.include_view31_month;
        View includeView31Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView31Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView31Month = TrackingHistoryItemViewBinding.bind(includeView31Month);

        id = R.id.include_view3_month;
        View includeView3Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView3Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView3Month = TrackingHistoryItemViewBinding.bind(includeView3Month);

        id = R.id.include_view4_month;
        View includeView4Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView4Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView4Month = TrackingHistoryItemViewBinding.bind(includeView4Month);

        id = R.id.include_view5_month;
        View includeView5Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView5Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView5Month = TrackingHistoryItemViewBinding.bind(includeView5Month);

        id = R.id.include_view6_month;
        View includeView6Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView6Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView6Month = TrackingHistoryItemViewBinding.bind(includeView6Month);

        id = R.id.include_view7_month;
        View includeView7Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView7Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView7Month = TrackingHistoryItemViewBinding.bind(includeView7Month);

        id = R.id.include_view8_month;
        View includeView8Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView8Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView8Month = TrackingHistoryItemViewBinding.bind(includeView8Month);

        // Last of the 31 included copies. Past this point the remaining lookups store the found
        // view directly as its field type instead of wrapping it in a nested binding.
        id = R.id.include_view9_month;
        View includeView9Month = ViewBindings.findChildViewById(rootView, id);
        if (includeView9Month == null) {
          break missingId;
        }
        TrackingHistoryItemViewBinding binding_includeView9Month = TrackingHistoryItemViewBinding.bind(includeView9Month);

        // Assigning the lookup to a TextView variable means the view under this ID must be a
        // TextView or a subclass. Any other type fails with ClassCastException here rather than at
        // the null check.
        id = R.id.recurring_results_day11_month;
        TextView recurringResultsDay11Month = ViewBindings.findChildViewById(rootView, id);
        if (recurringResultsDay11Month == null) {
          break missingId;
        }

        id = R.id.recurring_results_day16_month;
        TextView recurringResultsDay16Month = ViewBindings.findChildViewById(rootView, id);
        if (recurringResultsDay16Month == null) {
          break missingId;
        }

        // recurring_results_day1_month is checked third, after day11 and day16, because the names
        // are compared character by character rather than by number.
        id = R.id.recurring_results_day1_month;
        TextView recurringResultsDay1Month = ViewBindings.findChildViewById(rootView, id);
        if (recurringResultsDay1Month == null) {
          break missingId;
        }

        id = R.id.recurring_results_day21_month;
        TextView recurringResultsDay21Month = ViewBindings.findChildViewById(rootView, id);
        if (recurringResultsDay21Month == null) {
          break missingId;
        }

        id = R.id.recurring_results_day26_month;
        TextView recurringResultsDay26Month = ViewBindings.findChildViewById(rootView, id);
        if (recurringResultsDay26Month == null) {
          break missingId;
        }

        id = R.id.recurring_results_day31_month;
        TextView recurringResultsDay31Month = ViewBindings.findChildViewById(rootView, id);
        if (recurringResultsDay31Month == null) {
          break missingId;
        }

        id = R.id.recurring_results_day6_month;
        TextView recurringResultsDay6Month = ViewBindings.findChildViewById(rootView, id);
        if (recurringResultsDay6Month == null) {
          break missingId;
        }

        // Last required lookup; once it passes, all forty child views are known to exist and to
        // have the expected types.
        id = R.id.recurring_results_month_container;
        ConstraintLayout recurringResultsMonthContainer = ViewBindings.findChildViewById(rootView, id);
        if (recurringResultsMonthContainer == null) {
          break missingId;
        }

        // The cast applies to the view bind was given, not to anything looked up. A wrong root
        // type is therefore only detected at this point, after all forty lookups have succeeded.
        return new RecurringResultsLastMonthRvItemBinding((ConstraintLayout) rootView,
            binding_includeRecurringResultTitleMonth, binding_includeView10Month,
            binding_includeView11Month, binding_includeView12Month, binding_includeView13Month,
            binding_includeView14Month, binding_includeView15Month, binding_includeView16Month,
            binding_includeView17Month, binding_includeView18Month, binding_includeView19Month,
            binding_includeView1Month, binding_includeView20Month, binding_includeView21Month,
            binding_includeView22Month, binding_includeView23Month, binding_includeView24Month,
            binding_includeView25Month, binding_includeView26Month, binding_includeView27Month,
            binding_includeView28Month, binding_includeView29Month, binding_includeView2Month,
            binding_includeView30Month, binding_includeView31Month, binding_includeView3Month,
            binding_includeView4Month, binding_includeView5Month, binding_includeView6Month,
            binding_includeView7Month, binding_includeView8Month, binding_includeView9Month,
            recurringResultsDay11Month, recurringResultsDay16Month, recurringResultsDay1Month,
            recurringResultsDay21Month, recurringResultsDay26Month, recurringResultsDay31Month,
            recurringResultsDay6Month, recurringResultsMonthContainer);
      }
      // Turns the numeric ID into its full resource name in the form package:type/entry. For
      // example, it gives com.dorsafen.goalswizard:id/include_view5_month when that view was the
      // first one absent.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown instead of returning null, so the @NonNull return holds. A root lacking
      // recurring_results_day6_month gives the message "Missing required view with ID:
      // com.dorsafen.goalswizard:id/recurring_results_day6_month".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
