/*
 * Holds typed references to every view that bind requires in the recurring_time_last_month_rv_item
 * layout. Callers can then reach a title include, thirty-one tracking-history includes, seven text
 * labels and an inner container without calling findViewById each time. Control runs from either
 * inflate overload into bind, which looks up each id under the root, wraps each included
 * sub-layout in its own binding, and passes them all by position to the private constructor. If
 * any required view is absent, bind throws instead of returning, so an instance only ever exists
 * with all forty child fields non-null.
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
 * Every field is final and set once in the constructor. The only way to get an instance is through
 * bind, directly or via inflate, so an existing object means every lookup check has passed.
 */
public final class RecurringTimeLastMonthRvItemBinding implements ViewBinding {
    /**
     * The layout's top-level view, exposed only through getRoot. bind gets it by casting the view
     * it was given, so the layout's root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the included title sub-layout, built by RecurringTimeItemTitleBinding.bind on
     * the include's root view, so its own child fields are resolved by the time this object
     * exists.
     */
    @NonNull
    public final RecurringTimeItemTitleBinding includeRecurringTimeTitleMonth;

    /**
     * The tracking-history fields are ordered as strings rather than numbers (10 to 19, then 1,
     * then 20 to 29, then 2, and so on), and the constructor parameters and bind's lookups follow
     * the same order. All thirty-one share one type, so a slip in the positional constructor call
     * would still compile but attach a view to the wrong field.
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
     * Declared after includeView19Month because of that string ordering; reading fields in
     * declaration order gives 10 to 19 before 1.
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
     * Plain TextViews with no included layout behind them, so bind stores the found view directly
     * instead of wrapping it. Their id suffixes step by five (1, 6, 11, 16, 21, 26, 31), but they
     * are declared in string order.
     */
    @NonNull
    public final TextView recurringTimeDay11Month;

    @NonNull
    public final TextView recurringTimeDay16Month;

    @NonNull
    public final TextView recurringTimeDay1Month;

    @NonNull
    public final TextView recurringTimeDay21Month;

    @NonNull
    public final TextView recurringTimeDay26Month;

    @NonNull
    public final TextView recurringTimeDay31Month;

    @NonNull
    public final TextView recurringTimeDay6Month;

    /**
     * A ConstraintLayout found under the root by its own id; it is a different object from
     * rootView, and getRoot never returns it.
     */
    @NonNull
    public final ConstraintLayout recurringTimeMonthContainer;

    /**
     * Private so that instances come only from bind after every lookup has succeeded. Arguments
     * are matched by position, and because many share a type, the compiler cannot catch two
     * swapped arguments.
     */
    private RecurringTimeLastMonthRvItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecurringTimeItemTitleBinding includeRecurringTimeTitleMonth,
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
            @NonNull TextView recurringTimeDay11Month, @NonNull TextView recurringTimeDay16Month,
            @NonNull TextView recurringTimeDay1Month, @NonNull TextView recurringTimeDay21Month,
            @NonNull TextView recurringTimeDay26Month, @NonNull TextView recurringTimeDay31Month,
            @NonNull TextView recurringTimeDay6Month,
            @NonNull ConstraintLayout recurringTimeMonthContainer) {
        // Plain stores with no checks; the @NonNull promise on each field rests entirely on bind
        // having rejected every null before calling.
        this.rootView = rootView;
        this.includeRecurringTimeTitleMonth = includeRecurringTimeTitleMonth;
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
        this.recurringTimeDay11Month = recurringTimeDay11Month;
        this.recurringTimeDay16Month = recurringTimeDay16Month;
        this.recurringTimeDay1Month = recurringTimeDay1Month;
        this.recurringTimeDay21Month = recurringTimeDay21Month;
        this.recurringTimeDay26Month = recurringTimeDay26Month;
        this.recurringTimeDay31Month = recurringTimeDay31Month;
        this.recurringTimeDay6Month = recurringTimeDay6Month;
        this.recurringTimeMonthContainer = recurringTimeMonthContainer;
    }

    /**
     * Returns the same root view that was inflated or passed to bind, as the ViewBinding interface
     * requires, for callers that hand the layout to a parent or screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Always the object stored at construction, never re-looked-up, so repeated calls return
        // the same view.
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching. With a null parent, LayoutInflater
     * cannot build layout params for the root, so its layout_width and layout_height attributes
     * are not applied until something adds the view with its own params.
     */
    @NonNull
    public static RecurringTimeLastMonthRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes attachToParent as false, so the three-argument overload never reaches
        // parent.addView with the null parent.
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since parent.addView is then called directly;
     * with false, the parent is used only during inflation.
     */
    @NonNull
    public static RecurringTimeLastMonthRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams for that parent from the
        // root's attributes. It still returns the layout's own root rather than parent, which is
        // what bind must cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.recurring_time_last_month_rv_item, parent, false);
        if (attachToParent) {
            // Adding the view after inflating keeps one path: root is the inflated view whether or
            // not it gets attached.
            parent.addView(root);
        }
        // Lookups run after any addView, so when a view is missing, the root has already been
        // added to parent before the exception is thrown.
        return bind(root);
    }

    /**
     * Resolves every required child of rootView by id, in the same order as the fields, and stops
     * at the first one that is absent; nothing is built until all forty are found.
     */
    @NonNull
    public static RecurringTimeLastMonthRvItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view still held in id.
        int id;
        // Each break jumps past the return at the end of this block straight to the throw below,
        // so the success path never reaches the error code and the error path never builds an
        // object.
        missingId: {
            // id is written before every lookup, never after, so when a break happens it holds the
            // id that failed; a step that skipped this would report the previous view's id
            // instead.
            id = R.id.include_recurring_time_title_month;
            // findChildViewById returns null rather than throwing when no view under rootView has
            // this id, which is what the check below relies on.
            View includeRecurringTimeTitleMonth = ViewBindings.findChildViewById(rootView, id);
            if (includeRecurringTimeTitleMonth == null) {
                break missingId;
            }
            // The include's root view goes to the title binding's own bind, which runs its own
            // lookups. That bind can throw for a view missing inside the included layout before
            // this method checks anything further.
            RecurringTimeItemTitleBinding binding_includeRecurringTimeTitleMonth = RecurringTimeItemTitleBinding.bind(includeRecurringTimeTitleMonth);

            id = R.id.include_view10_month;
            View includeView10Month = ViewBindings.findChildViewById(rootView, id);
            if (includeView10Month == null) {
                break missingId;
            }
            // The same pattern repeats for each tracking-history include: find, null-check, then
            // wrap with TrackingHistoryItemViewBinding.bind, each on its own include's root view.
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

            // The day-1 include is looked up here, between 19 and 20, following the string order.
            // With several views missing, the first one in this order is reported: if
            // include_view12_month and include_view1_month are both absent, the message names
            // include_view12_month.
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

            id = R.id.include_view9_month;
            View includeView9Month = ViewBindings.findChildViewById(rootView, id);
            if (includeView9Month == null) {
                break missingId;
            }
            TrackingHistoryItemViewBinding binding_includeView9Month = TrackingHistoryItemViewBinding.bind(includeView9Month);

            // Because of the generic return type, the result is assigned to TextView without a
            // cast written here. If a view with this id exists but is not a TextView, the
            // assignment fails with ClassCastException rather than the missing-view message.
            id = R.id.recurring_time_day11_month;
            TextView recurringTimeDay11Month = ViewBindings.findChildViewById(rootView, id);
            if (recurringTimeDay11Month == null) {
                break missingId;
            }

            // Text labels need no wrapping; unlike the includes, the found view is kept as is and
            // passed straight to the constructor.
            id = R.id.recurring_time_day16_month;
            TextView recurringTimeDay16Month = ViewBindings.findChildViewById(rootView, id);
            if (recurringTimeDay16Month == null) {
                break missingId;
            }

            id = R.id.recurring_time_day1_month;
            TextView recurringTimeDay1Month = ViewBindings.findChildViewById(rootView, id);
            if (recurringTimeDay1Month == null) {
                break missingId;
            }

            id = R.id.recurring_time_day21_month;
            TextView recurringTimeDay21Month = ViewBindings.findChildViewById(rootView, id);
            if (recurringTimeDay21Month == null) {
                break missingId;
            }

            id = R.id.recurring_time_day26_month;
            TextView recurringTimeDay26Month = ViewBindings.findChildViewById(rootView, id);
            if (recurringTimeDay26Month == null) {
                break missingId;
            }

            id = R.id.recurring_time_day31_month;
            TextView recurringTimeDay31Month = ViewBindings.findChildViewById(rootView, id);
            if (recurringTimeDay31Month == null) {
                break missingId;
            }

            id = R.id.recurring_time_day6_month;
            TextView recurringTimeDay6Month = ViewBindings.findChildViewById(rootView, id);
            if (recurringTimeDay6Month == null) {
                break missingId;
            }

            // Looked up last; getting past this check proves all forty children were found.
            id = R.id.recurring_time_month_container;
            ConstraintLayout recurringTimeMonthContainer = ViewBindings.findChildViewById(rootView, id);
            if (recurringTimeMonthContainer == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order exactly. The cast of
            // rootView happens only here, so a root that is not a ConstraintLayout throws
            // ClassCastException only after every lookup has succeeded.
            return new RecurringTimeLastMonthRvItemBinding((ConstraintLayout) rootView, binding_includeRecurringTimeTitleMonth, binding_includeView10Month, binding_includeView11Month, binding_includeView12Month, binding_includeView13Month, binding_includeView14Month, binding_includeView15Month, binding_includeView16Month, binding_includeView17Month, binding_includeView18Month, binding_includeView19Month, binding_includeView1Month, binding_includeView20Month, binding_includeView21Month, binding_includeView22Month, binding_includeView23Month, binding_includeView24Month, binding_includeView25Month, binding_includeView26Month, binding_includeView27Month, binding_includeView28Month, binding_includeView29Month, binding_includeView2Month, binding_includeView30Month, binding_includeView31Month, binding_includeView3Month, binding_includeView4Month, binding_includeView5Month, binding_includeView6Month, binding_includeView7Month, binding_includeView8Month, binding_includeView9Month, recurringTimeDay11Month, recurringTimeDay16Month, recurringTimeDay1Month, recurringTimeDay21Month, recurringTimeDay26Month, recurringTimeDay31Month, recurringTimeDay6Month, recurringTimeMonthContainer);
        }
        // Turns the failing int id into its full resource name, of the form package:id/entry, for
        // example a name ending in id/include_view10_month. getResourceName throws
        // Resources.NotFoundException if the id is not in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind and inflate never receive a
        // binding with a null field; the message is the fixed prefix followed by the resource name
        // from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
