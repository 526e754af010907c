/*
 * Draws a RecyclerView list of tracking-history cards. Each card uses one of three layouts: seven
 * bars for a week, 31 bars for a month or 13 bars for a year, plus a footer with two summary
 * strings. setData swaps in the whole list and tells RecyclerView to redraw. getItemViewType turns
 * each entry's TrackingHistoryType into its ordinal, and onCreateViewHolder turns that ordinal
 * back into the matching layout and holder. onBindViewHolder hands the entry's payload to the
 * holder's onBind, which walks the bar list by index and sends each slot through the shared
 * setView, setViewHeight and setViewBackground helpers. Each bar value arrives as a string and is
 * parsed to a Float, and that one number sets both the bar's height fraction and which of three
 * gradients it gets.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R

/**
 * The only adapter state is data. It is private and replaced only inside setData, and every
 * RecyclerView callback reads it by position.
 */
class TrackingHistoryAdapter :
    RecyclerView.Adapter<TrackingHistoryAdapter.TrackingHistoryViewHolder>() {

    /**
     * Each entry pairs a TrackingHistoryType, which picks the layout, with a payload. The
     * payload's first part is a list of (label, value) string pairs, one per bar in slot order.
     * Its second part is the pair of footer strings: the last-period value, then the total
     * progress value. Value strings must parse as floats, such as "0.5". With an empty list,
     * getItemCount returns 0 and no card is drawn.
     */
    private var data: MutableList<Pair<TrackingHistoryType, Pair<MutableList<Pair<String, String>>, Pair<String, String>>>> =
        mutableListOf()

    /**
     * This is a nested abstract base, so onCreateViewHolder can return any of the three holders
     * under one type. onBindViewHolder can then call onBind without knowing which layout the
     * holder was built with.
     */
    abstract class TrackingHistoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        // Takes the payload half of a data entry; each subclass fills its own fixed set of bars
        // and its footer from it.
        abstract fun onBind(pair: Pair<MutableList<Pair<String, String>>, Pair<String, String>>)
    }

    /**
     * Holder for the week layout: seven bars, each with its own day label, plus the footer. It is
     * declared inner so it can call the adapter's private setView.
     */
    inner class LastWeekViewHolder(itemView: View) :
        TrackingHistoryViewHolder(itemView) {

        /**
         * The day labels have unique ids directly in the week layout, so one lookup each is
         * enough. day1 goes with list index 0 and day7 with list index 6.
         */
        private val day1: TextView = itemView.findViewById<TextView>(R.id.tracking_history_day1_week)
        private val day2: TextView = itemView.findViewById<TextView>(R.id.tracking_history_day2_week)
        private val day3: TextView = itemView.findViewById<TextView>(R.id.tracking_history_day3_week)
        private val day4: TextView = itemView.findViewById<TextView>(R.id.tracking_history_day4_week)
        private val day5: TextView = itemView.findViewById<TextView>(R.id.tracking_history_day5_week)
        private val day6: TextView = itemView.findViewById<TextView>(R.id.tracking_history_day6_week)
        private val day7: TextView = itemView.findViewById<TextView>(R.id.tracking_history_day7_week)

        /**
         * Each bar is an included layout that reuses the ids tracking_history_view and
         * percent_container. The lookup therefore first finds the include by its own id and then
         * searches inside it. Searching itemView directly for tracking_history_view would return
         * the same first match for every bar.
         */
        private val view1: View = itemView.findViewById<View>(R.id.include_view1_week)
            .findViewById<View>(R.id.tracking_history_view)

        private val view2: View = itemView.findViewById<View>(R.id.include_view2_week)
            .findViewById<View>(R.id.tracking_history_view)

        private val view3: View = itemView.findViewById<View>(R.id.include_view3_week)
            .findViewById<View>(R.id.tracking_history_view)

        private val view4: View = itemView.findViewById<View>(R.id.include_view4_week)
            .findViewById<View>(R.id.tracking_history_view)

        private val view5: View = itemView.findViewById<View>(R.id.include_view5_week)
            .findViewById<View>(R.id.tracking_history_view)

        private val view6: View = itemView.findViewById<View>(R.id.include_view6_week)
            .findViewById<View>(R.id.tracking_history_view)

        private val view7: View = itemView.findViewById<View>(R.id.include_view7_week)
            .findViewById<View>(R.id.tracking_history_view)

        /**
         * percent_container is the part of the include whose height setViewHeight scales, while
         * tracking_history_view gets the gradient. Both come from the same include id, so a bar's
         * height and colour always stay on the same bar.
         */
        private val percentContainer1: ConstraintLayout = itemView.findViewById<View>(R.id.include_view1_week)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer2: ConstraintLayout = itemView.findViewById<View>(R.id.include_view2_week)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer3: ConstraintLayout = itemView.findViewById<View>(R.id.include_view3_week)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer4: ConstraintLayout = itemView.findViewById<View>(R.id.include_view4_week)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer5: ConstraintLayout = itemView.findViewById<View>(R.id.include_view5_week)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer6: ConstraintLayout = itemView.findViewById<View>(R.id.include_view6_week)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer7: ConstraintLayout = itemView.findViewById<View>(R.id.include_view7_week)
            .findViewById<ConstraintLayout>(R.id.percent_container)

        /**
         * The footer is its own include holding the same three label ids in every layout, so its
         * labels are looked up inside include_total_week.
         */
        private val lastPeriodName =
            itemView.findViewById<View>(R.id.include_total_week)
                .findViewById<TextView>(R.id.label_tracking_history_item_last_period)
        private val lastPeriodValue =
            itemView.findViewById<View>(R.id.include_total_week)
                .findViewById<TextView>(R.id.label_tracking_history_item_last_period_value)
        private val totalProgressValue =
            itemView.findViewById<View>(R.id.include_total_week)
                .findViewById<TextView>(R.id.label_tracking_history_item_total_progress_value)

        /**
         * Binds the week card. List index i fills bar i+1 and day label i+1, after its value
         * string is parsed to a Float. The when has no else branch, so entries past index 6 are
         * ignored. If the list has fewer than seven entries, the remaining bars keep whatever an
         * earlier bind on this recycled holder set.
         */
        override fun onBind(pair: Pair<MutableList<Pair<String, String>>, Pair<String, String>>) {
            // The bar list; its order fixes which slot each entry fills.
            val list = pair.first
            // The item view's context serves both for the footer title string and for loading
            // gradient drawables in setView.
            val context = itemView.context
            // An empty list runs no iterations, so no bar changes, but the footer is still written
            // below.
            for (i in list.indices) {
                val name = list[i].first
                // toFloat throws NumberFormatException for text such as "" or "50%". "0.8" gives
                // 0.8f, which setView uses as both the height fraction and the colour band.
                val value = list[i].second.toFloat()
                // The index alone picks the slot. The branches differ only in which label, bar and
                // container they pass on.
                when (i) {
                    0 -> setView(
                        context,
                        day1,
                        view1,
                        percentContainer1,
                        name,
                        value
                    )

                    1 -> setView(
                        context,
                        day2,
                        view2,
                        percentContainer2,
                        name,
                        value
                    )

                    2 -> setView(
                        context,
                        day3,
                        view3,
                        percentContainer3,
                        name,
                        value
                    )

                    3 -> setView(
                        context,
                        day4,
                        view4,
                        percentContainer4,
                        name,
                        value
                    )

                    4 -> setView(
                        context,
                        day5,
                        view5,
                        percentContainer5,
                        name,
                        value
                    )

                    5 -> setView(
                        context,
                        day6,
                        view6,
                        percentContainer6,
                        name,
                        value
                    )

                    // Index 6 is the last week slot. An entry at index 7 or beyond matches no
                    // branch and is dropped.
                    6 -> setView(
                        context,
                        day7,
                        view7,
                        percentContainer7,
                        name,
                        value
                    )
                }
            }
            // The footer title comes from a string resource fixed by the layout, not from the
            // payload.
            lastPeriodName.text = context.getText(R.string.last_week)
            // pair.second.first fills the last-period value and pair.second.second the total
            // progress, so the caller must build the footer pair in that order.
            lastPeriodValue.text = pair.second.first
            totalProgressValue.text = pair.second.second
        }
    }

    /**
     * Holder for the month layout: 31 bars but only seven labels, at indices 0, 5, 10, 15, 20, 25
     * and 30, one label every fifth slot.
     */
    inner class LastMonthViewHolder(itemView: View) :
        TrackingHistoryViewHolder(itemView) {
        /**
         * Label fields are named by 1-based day: day6 shows the name at list index 5, and day31
         * the name at list index 30.
         */
        private val day1: TextView = itemView.findViewById<TextView>(R.id.tracking_history_day1_month)
        private val day6: TextView = itemView.findViewById<TextView>(R.id.tracking_history_day6_month)
        private val day11: TextView = itemView.findViewById<TextView>(R.id.tracking_history_day11_month)
        private val day16: TextView = itemView.findViewById<TextView>(R.id.tracking_history_day16_month)
        private val day21: TextView = itemView.findViewById<TextView>(R.id.tracking_history_day21_month)
        private val day26: TextView = itemView.findViewById<TextView>(R.id.tracking_history_day26_month)
        private val day31: TextView = itemView.findViewById<TextView>(R.id.tracking_history_day31_month)

        /**
         * This uses the same include-then-inner lookup as the week holder, over 31 includes.
         * include_viewN_month holds bar N, which takes list index N-1.
         */
        private val view1: View = itemView.findViewById<View>(R.id.include_view1_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view2: View = itemView.findViewById<View>(R.id.include_view2_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view3: View = itemView.findViewById<View>(R.id.include_view3_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view4: View = itemView.findViewById<View>(R.id.include_view4_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view5: View = itemView.findViewById<View>(R.id.include_view5_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view6: View = itemView.findViewById<View>(R.id.include_view6_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view7: View = itemView.findViewById<View>(R.id.include_view7_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view8: View = itemView.findViewById<View>(R.id.include_view8_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view9: View = itemView.findViewById<View>(R.id.include_view9_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view10: View = itemView.findViewById<View>(R.id.include_view10_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view11: View = itemView.findViewById<View>(R.id.include_view11_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view12: View = itemView.findViewById<View>(R.id.include_view12_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view13: View = itemView.findViewById<View>(R.id.include_view13_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view14: View = itemView.findViewById<View>(R.id.include_view14_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view15: View = itemView.findViewById<View>(R.id.include_view15_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view16: View = itemView.findViewById<View>(R.id.include_view16_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view17: View = itemView.findViewById<View>(R.id.include_view17_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view18: View = itemView.findViewById<View>(R.id.include_view18_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view19: View = itemView.findViewById<View>(R.id.include_view19_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view20: View = itemView.findViewById<View>(R.id.include_view20_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view21: View = itemView.findViewById<View>(R.id.include_view21_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view22: View = itemView.findViewById<View>(R.id.include_view22_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view23: View = itemView.findViewById<View>(R.id.include_view23_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view24: View = itemView.findViewById<View>(R.id.include_view24_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view25: View = itemView.findViewById<View>(R.id.include_view25_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view26: View = itemView.findViewById<View>(R.id.include_view26_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view27: View = itemView.findViewById<View>(R.id.include_view27_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view28: View = itemView.findViewById<View>(R.id.include_view28_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view29: View = itemView.findViewById<View>(R.id.include_view29_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view30: View = itemView.findViewById<View>(R.id.include_view30_month)
            .findViewById<View>(R.id.tracking_history_view)

        private val view31: View = itemView.findViewById<View>(R.id.include_view31_month)
            .findViewById<View>(R.id.tracking_history_view)


        /**
         * Each container is found through the same include id as the matching view field, keeping
         * height and gradient on the same bar.
         */
        private val percentContainer1: ConstraintLayout = itemView.findViewById<View>(R.id.include_view1_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer2: ConstraintLayout = itemView.findViewById<View>(R.id.include_view2_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer3: ConstraintLayout = itemView.findViewById<View>(R.id.include_view3_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer4: ConstraintLayout = itemView.findViewById<View>(R.id.include_view4_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer5: ConstraintLayout = itemView.findViewById<View>(R.id.include_view5_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer6: ConstraintLayout = itemView.findViewById<View>(R.id.include_view6_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer7: ConstraintLayout = itemView.findViewById<View>(R.id.include_view7_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer8: ConstraintLayout = itemView.findViewById<View>(R.id.include_view8_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer9: ConstraintLayout = itemView.findViewById<View>(R.id.include_view9_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer10: ConstraintLayout = itemView.findViewById<View>(R.id.include_view10_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer11: ConstraintLayout = itemView.findViewById<View>(R.id.include_view11_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer12: ConstraintLayout = itemView.findViewById<View>(R.id.include_view12_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer13: ConstraintLayout = itemView.findViewById<View>(R.id.include_view13_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer14: ConstraintLayout = itemView.findViewById<View>(R.id.include_view14_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer15: ConstraintLayout = itemView.findViewById<View>(R.id.include_view15_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer16: ConstraintLayout = itemView.findViewById<View>(R.id.include_view16_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer17: ConstraintLayout = itemView.findViewById<View>(R.id.include_view17_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer18: ConstraintLayout = itemView.findViewById<View>(R.id.include_view18_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer19: ConstraintLayout = itemView.findViewById<View>(R.id.include_view19_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer20: ConstraintLayout = itemView.findViewById<View>(R.id.include_view20_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer21: ConstraintLayout = itemView.findViewById<View>(R.id.include_view21_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer22: ConstraintLayout = itemView.findViewById<View>(R.id.include_view22_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer23: ConstraintLayout = itemView.findViewById<View>(R.id.include_view23_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer24: ConstraintLayout = itemView.findViewById<View>(R.id.include_view24_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer25: ConstraintLayout = itemView.findViewById<View>(R.id.include_view25_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer26: ConstraintLayout = itemView.findViewById<View>(R.id.include_view26_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer27: ConstraintLayout = itemView.findViewById<View>(R.id.include_view27_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer28: ConstraintLayout = itemView.findViewById<View>(R.id.include_view28_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer29: ConstraintLayout = itemView.findViewById<View>(R.id.include_view29_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer30: ConstraintLayout = itemView.findViewById<View>(R.id.include_view30_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer31: ConstraintLayout = itemView.findViewById<View>(R.id.include_view31_month)
            .findViewById<ConstraintLayout>(R.id.percent_container)

        /**
         * Footer lookups are scoped to include_total_month because the footer label ids repeat
         * across layouts.
         */
        private val lastPeriodName =
            itemView.findViewById<View>(R.id.include_total_month)
                .findViewById<TextView>(R.id.label_tracking_history_item_last_period)
        private val lastPeriodValue =
            itemView.findViewById<View>(R.id.include_total_month)
                .findViewById<TextView>(R.id.label_tracking_history_item_last_period_value)
        private val totalProgressValue =
            itemView.findViewById<View>(R.id.include_total_month)
                .findViewById<TextView>(R.id.label_tracking_history_item_total_progress_value)


        /**
         * Binds the month card. Every index from 0 to 30 gets a height and a colour. Only branches
         * with a label field pass the entry's name; the rest pass null and an empty string, so
         * setView skips the text. With a 28-entry list, indices 28 to 30 never run, so bars 29 to
         * 31 and the day31 label keep their earlier state.
         */
        override fun onBind(pair: Pair<MutableList<Pair<String, String>>, Pair<String, String>>) {
            val list = pair.first
            val context = itemView.context
            // Entries past index 30 match no branch and are ignored.
            for (i in list.indices) {
                val name = list[i].first
                // Same parse rule as in the week holder: every value string must be a valid float,
                // even on unlabelled bars.
                val value = list[i].second.toFloat()
                when (i) {
                    // Index 0 is labelled with the first entry's name.
                    0 -> setView(
                        context,
                        day1,
                        view1,
                        percentContainer1,
                        name,
                        value
                    )

                    // A null label makes setView leave any text alone. The empty string is never
                    // shown and only fills the parameter.
                    1 -> setView(
                        context,
                        null,
                        view2,
                        percentContainer2,
                        "",
                        value
                    )

                    2 -> setView(
                        context,
                        null,
                        view3,
                        percentContainer3,
                        "",
                        value
                    )

                    3 -> setView(
                        context,
                        null,
                        view4,
                        percentContainer4,
                        "",
                        value
                    )

                    4 -> setView(
                        context,
                        null,
                        view5,
                        percentContainer5,
                        "",
                        value
                    )

                    // Index 5 is the second labelled slot. The shown text is whatever name the
                    // caller put at list position 5; this holder does not compute day numbers.
                    5 -> setView(
                        context,
                        day6,
                        view6,
                        percentContainer6,
                        name,
                        value
                    )

                    6 -> setView(
                        context,
                        null,
                        view7,
                        percentContainer7,
                        "",
                        value
                    )

                    7 -> setView(
                        context,
                        null,
                        view8,
                        percentContainer8,
                        "",
                        value
                    )

                    8 -> setView(
                        context,
                        null,
                        view9,
                        percentContainer9,
                        "",
                        value
                    )

                    9 -> setView(
                        context,
                        null,
                        view10,
                        percentContainer10,
                        "",
                        value
                    )

                    // Labelled slot for index 10, continuing the every-fifth-index pattern.
                    10 -> setView(
                        context,
                        day11,
                        view11,
                        percentContainer11,
                        name,
                        value
                    )

                    11 -> setView(
                        context,
                        null,
                        view12,
                        percentContainer12,
                        "",
                        value
                    )
                    12 -> setView(
                        context,
                        null,
                        view13,
                        percentContainer13,
                        "",
                        value
                    )
                    13 -> setView(
                        context,
                        null,
                        view14,
                        percentContainer14,
                        "",
                        value
                    )

                    14 -> setView(
                        context,
                        null,
                        view15,
                        percentContainer15,
                        "",
                        value
                    )
                    // Labelled slot for index 15.
                    15 -> setView(
                        context,
                        day16,
                        view16,
                        percentContainer16,
                        name,
                        value
                    )
                    16 -> setView(
                        context,
                        null,
                        view17,
                        percentContainer17,
                        "",
                        value
                    )

                    17 -> setView(
                        context,
                        null,
                        view18,
                        percentContainer18,
                        "",
                        value
                    )

                    18 -> setView(
                        context,
                        null,
                        view19,
                        percentContainer19,
                        "",
                        value
                    )
                    19 -> setView(
                        context,
                        null,
                        view20,
                        percentContainer20,
                        "",
                        value
                    )
                    // Labelled slot for index 20.
                    20 -> setView(
                        context,
                        day21,
                        view21,
                        percentContainer21,
                        name,
                        value
                    )
                    21 -> setView(
                        context,
                        null,
                        view22,
                        percentContainer22,
                        "",
                        value
                    )
                    22 -> setView(
                        context,
                        null,
                        view23,
                        percentContainer23,
                        "",
                        value
                    )
                    23 -> setView(
                        context,
                        null,
                        view24,
                        percentContainer24,
                        "",
                        value
                    )
                    24 -> setView(
                        context,
                        null,
                        view25,
                        percentContainer25,
                        "",
                        value
                    )
                    // Labelled slot for index 25.
                    25 -> setView(
                        context,
                        day26,
                        view26,
                        percentContainer26,
                        name,
                        value
                    )
                    26 -> setView(
                        context,
                        null,
                        view27,
                        percentContainer27,
                        "",
                        value
                    )
                    27 -> setView(
                        context,
                        null,
                        view28,
                        percentContainer28,
                        "",
                        value
                    )
                    28 -> setView(
                        context,
                        null,
                        view29,
                        percentContainer29,
                        "",
                        value
                    )
                    29 -> setView(
                        context,
                        null,
                        view30,
                        percentContainer30,
                        "",
                        value
                    )
                    // The last labelled month slot, index 30. It is reached only when the list has
                    // all 31 entries.
                    30 -> setView(
                        context,
                        day31,
                        view31,
                        percentContainer31,
                        name,
                        value
                    )
                }
            }
            // Same footer binding as the week holder, with the last_month title.
            lastPeriodName.text = context.getText(R.string.last_month)
            lastPeriodValue.text = pair.second.first
            totalProgressValue.text = pair.second.second
        }
    }

    /**
     * Holder for the year layout: 13 bars labelled every third index. month1, month4, month7,
     * month10 and month13 match list indices 0, 3, 6, 9 and 12.
     */
    inner class LastYearViewHolder(itemView: View) :
        TrackingHistoryViewHolder(itemView) {
        /**
         * Label field numbers are 1-based bar positions, so each equals the list index plus one.
         */
        private val month1: TextView = itemView.findViewById<TextView>(R.id.tracking_history_year_month1)
        private val month4: TextView = itemView.findViewById<TextView>(R.id.tracking_history_year_month4)
        private val month7: TextView = itemView.findViewById<TextView>(R.id.tracking_history_year_month7)
        private val month10: TextView = itemView.findViewById<TextView>(R.id.tracking_history_year_month10)
        private val month13: TextView = itemView.findViewById<TextView>(R.id.tracking_history_year_month13)

        /**
         * Include-then-inner lookup again, for the 13 year bars.
         */
        private val view1: View = itemView.findViewById<View>(R.id.include_view1_year)
            .findViewById<View>(R.id.tracking_history_view)

        private val view2: View = itemView.findViewById<View>(R.id.include_view2_year)
            .findViewById<View>(R.id.tracking_history_view)

        private val view3: View = itemView.findViewById<View>(R.id.include_view3_year)
            .findViewById<View>(R.id.tracking_history_view)

        private val view4: View = itemView.findViewById<View>(R.id.include_view4_year)
            .findViewById<View>(R.id.tracking_history_view)

        private val view5: View = itemView.findViewById<View>(R.id.include_view5_year)
            .findViewById<View>(R.id.tracking_history_view)

        private val view6: View = itemView.findViewById<View>(R.id.include_view6_year)
            .findViewById<View>(R.id.tracking_history_view)

        private val view7: View = itemView.findViewById<View>(R.id.include_view7_year)
            .findViewById<View>(R.id.tracking_history_view)

        private val view8: View = itemView.findViewById<View>(R.id.include_view8_year)
            .findViewById<View>(R.id.tracking_history_view)

        private val view9: View = itemView.findViewById<View>(R.id.include_view9_year)
            .findViewById<View>(R.id.tracking_history_view)

        private val view10: View = itemView.findViewById<View>(R.id.include_view10_year)
            .findViewById<View>(R.id.tracking_history_view)

        private val view11: View = itemView.findViewById<View>(R.id.include_view11_year)
            .findViewById<View>(R.id.tracking_history_view)

        private val view12: View = itemView.findViewById<View>(R.id.include_view12_year)
            .findViewById<View>(R.id.tracking_history_view)

        private val view13: View = itemView.findViewById<View>(R.id.include_view13_year)
            .findViewById<View>(R.id.tracking_history_view)

        /**
         * Containers for the 13 year bars, each taken from the same include as its view field.
         */
        private val percentContainer1: ConstraintLayout = itemView.findViewById<View>(R.id.include_view1_year)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer2: ConstraintLayout = itemView.findViewById<View>(R.id.include_view2_year)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer3: ConstraintLayout = itemView.findViewById<View>(R.id.include_view3_year)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer4: ConstraintLayout = itemView.findViewById<View>(R.id.include_view4_year)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer5: ConstraintLayout = itemView.findViewById<View>(R.id.include_view5_year)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer6: ConstraintLayout = itemView.findViewById<View>(R.id.include_view6_year)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer7: ConstraintLayout = itemView.findViewById<View>(R.id.include_view7_year)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer8: ConstraintLayout = itemView.findViewById<View>(R.id.include_view8_year)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer9: ConstraintLayout = itemView.findViewById<View>(R.id.include_view9_year)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer10: ConstraintLayout = itemView.findViewById<View>(R.id.include_view10_year)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer11: ConstraintLayout = itemView.findViewById<View>(R.id.include_view11_year)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer12: ConstraintLayout = itemView.findViewById<View>(R.id.include_view12_year)
            .findViewById<ConstraintLayout>(R.id.percent_container)
        private val percentContainer13: ConstraintLayout = itemView.findViewById<View>(R.id.include_view13_year)
            .findViewById<ConstraintLayout>(R.id.percent_container)

        /**
         * Footer lookups are scoped to include_total_year.
         */
        private val lastPeriodName =
            itemView.findViewById<View>(R.id.include_total_year)
                .findViewById<TextView>(R.id.label_tracking_history_item_last_period)
        private val lastPeriodValue =
            itemView.findViewById<View>(R.id.include_total_year)
                .findViewById<TextView>(R.id.label_tracking_history_item_last_period_value)
        private val totalProgressValue =
            itemView.findViewById<View>(R.id.include_total_year)
                .findViewById<TextView>(R.id.label_tracking_history_item_total_progress_value)


        /**
         * Binds the year card. Up to 13 entries get a height and a colour, and labels are written
         * only at indices 0, 3, 6, 9 and 12. Entries from index 13 on are ignored, and with a
         * shorter list the remaining bars keep their earlier state.
         */
        override fun onBind(pair: Pair<MutableList<Pair<String, String>>, Pair<String, String>>) {
            val list = pair.first
            val context = itemView.context
            for (i in list.indices) {
                val name = list[i].first
                // Each value string must parse as a float here too.
                val value = list[i].second.toFloat()
                when (i) {
                    0 -> setView(
                        context,
                        month1,
                        view1,
                        percentContainer1,
                        name,
                        value
                    )

                    // Unlabelled slot: only the height and colour change.
                    1 -> setView(
                        context,
                        null,
                        view2,
                        percentContainer2,
                        "",
                        value
                    )

                    2 -> setView(
                        context,
                        null,
                        view3,
                        percentContainer3,
                        "",
                        value
                    )

                    // Labelled slot for index 3.
                    3 -> setView(
                        context,
                        month4,
                        view4,
                        percentContainer4,
                        name,
                        value
                    )

                    4 -> setView(
                        context,
                        null,
                        view5,
                        percentContainer5,
                        "",
                        value
                    )

                    5 -> setView(
                        context,
                        null,
                        view6,
                        percentContainer6,
                        "",
                        value
                    )

                    6 -> setView(
                        context,
                        month7,
                        view7,
                        percentContainer7,
                        name,
                        value
                    )

                    7 -> setView(
                        context,
                        null,
                        view8,
                        percentContainer8,
                        "",
                        value
                    )

                    8 -> setView(
                        context,
                        null,
                        view9,
                        percentContainer9,
                        "",
                        value
                    )

                    // Labelled slot for index 9.
                    9 -> setView(
                        context,
                        month10,
                        view10,
                        percentContainer10,
                        name,
                        value
                    )

                    10 -> setView(
                        context,
                        null,
                        view11,
                        percentContainer11,
                        "",
                        value
                    )

                    11 -> setView(
                        context,
                        null,
                        view12,
                        percentContainer12,
                        "",
                        value
                    )
                    // The last year slot, index 12, is labelled, so a full 13-entry list shows a
                    // label at both ends.
                    12 -> setView(
                        context,
                        month13,
                        view13,
                        percentContainer13,
                        name,
                        value
                    )
                }
            }
            // Footer with the last_year title; its values come from the payload as in the other
            // holders.
            lastPeriodName.text = context.getText(R.string.last_year)
            lastPeriodValue.text = pair.second.first
            totalProgressValue.text = pair.second.second
        }

    }

    /**
     * Maps the viewType from getItemViewType back to a layout and holder. Week and Month are
     * matched by ordinal, and any other value falls through to the year layout. The when in
     * getItemViewType covers only Week, Month and Year, so that fallthrough receives Year's
     * ordinal.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrackingHistoryViewHolder {
        // The inflater comes from the parent's context, so inflated rows use the RecyclerView's
        // theme and resources.
        val inflater = LayoutInflater.from(parent.context)
        val holder: TrackingHistoryViewHolder
        // viewType is compared with ordinals because getItemViewType returns ordinals; the two
        // methods must keep the same mapping.
        if (viewType == TrackingHistoryType.Week.ordinal) {
            // attachToRoot is false because RecyclerView attaches item views itself. Passing
            // parent still lets the root's layout params be built for it.
            val v: View =
                inflater.inflate(
                    R.layout.tracking_history_last_week_rv_item,
                    parent,
                    false
                )
            // Building the holder runs all its findViewById lookups once, so later binds do no
            // view searching.
            holder = LastWeekViewHolder(v)
        } else if (viewType == TrackingHistoryType.Month.ordinal) {
            val v: View = inflater.inflate(
                R.layout.tracking_history_last_month_rv_item,
                parent,
                false
            )
            // The month holder's 31 include lookups also run here, once per created holder.
            holder = LastMonthViewHolder(v)
        } else {
            val v: View = inflater.inflate(
                R.layout.tracking_history_last_year_rv_item,
                parent,
                false
            )
            // The year layout and holder.
            holder = LastYearViewHolder(v)
        }
        return holder
    }

    /**
     * Every branch calls the same onBind. What gets drawn depends on the holder's class, which
     * onCreateViewHolder picked from this same entry's type through getItemViewType.
     */
    override fun onBindViewHolder(
        holder: TrackingHistoryViewHolder,
        position: Int
    ) {
        // This assumes position is within the list RecyclerView was last told about. data is only
        // replaced in setData, which calls notifyDataSetChanged in the same call.
        val item = data[position]
        when (item.first) {
            TrackingHistoryType.Week ->
                holder.onBind(item.second)
            TrackingHistoryType.Month ->
                holder.onBind(item.second)
            TrackingHistoryType.Year ->
                holder.onBind(item.second)
        }
    }

    /**
     * Returns the current list's size, 0 for an empty list.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns the enum ordinal as the view type. RecyclerView recycles holders per view type, so a
     * week holder is never handed a month or year entry.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].first) {
            TrackingHistoryType.Week -> TrackingHistoryType.Week.ordinal
            TrackingHistoryType.Month -> TrackingHistoryType.Month.ordinal
            TrackingHistoryType.Year -> TrackingHistoryType.Year.ordinal
        }
    }

    /**
     * Replaces the whole list and redraws every row. The guard uses list equality; for standard
     * lists of Pairs that compares elements, so a list with equal contents changes nothing. The
     * adapter keeps the caller's list object, not a copy. If the caller changes that same list and
     * passes it in again, it compares equal to itself, so no redraw is requested.
     */
    fun setData(newData: MutableList<Pair<TrackingHistoryType, Pair<MutableList<Pair<String, String>>, Pair<String, String>>>>) {
        if (data != newData) {
            data = newData
            // Tells RecyclerView that every row may have changed, so all visible rows are rebound,
            // each bar included.
            notifyDataSetChanged()
        }
    }

    /**
     * Applies one bar slot: an optional label, then the height, then the gradient. A null
     * textViewName means the slot has no label, and name goes unused.
     */
    private fun setView(
        context: Context,
        textViewName: TextView?,
        view: View,
        percentContainer: ConstraintLayout,
        name: String,
        percent: Float
    ) {
        // let runs only for a non-null label, so null leaves that TextView and its old text
        // untouched.
        textViewName?.let { it.text = name }
        // Height and colour both come from the same percent. For example, 0.5 gives a half-height
        // bar in the middle gradient band.
        setViewHeight(percentContainer, percent)
        setViewBackground(context, view, percent)
    }

    /**
     * Picks one of three gradients by strict greater-than thresholds. 0.8 gives
     * tracking_history_3_gradient, 0.5 gives tracking_history_2_gradient and 0.2 gives
     * tracking_history_1_gradient. Boundary values fall to the lower band: exactly 0.67 gives the
     * second gradient, exactly 0.33 the first, and zero or negative values the first.
     */
    private fun setViewBackground(context: Context, view: View, value: Float) {
        // A drawable is loaded from resources on every bind, replacing whatever background the
        // view had from an earlier bind.
        view.background = ContextCompat.getDrawable(
            context,
            when {
                // The higher threshold is tested first; otherwise a value such as 0.9 would also
                // match the greater-than-0.33 branch and get the middle gradient.
                value > 0.67f -> R.drawable.tracking_history_3_gradient
                value > 0.33f -> R.drawable.tracking_history_2_gradient
                else -> R.drawable.tracking_history_1_gradient
            }
        )
    }

    /**
     * Sets the container's height as a fraction of its constrained space, so 0.25 asks for a
     * quarter of it. ConstraintLayout applies matchConstraintPercentHeight only when the view's
     * height is a match-constraint dimension in percent mode.
     */
    private fun setViewHeight(percentContainer: ConstraintLayout, percent: Float) {
        // layoutParams takes its type from the parent, so the container's parent must be a
        // ConstraintLayout; otherwise this cast throws ClassCastException.
        val lp = percentContainer.layoutParams as ConstraintLayout.LayoutParams
        // The existing params object is changed in place rather than replaced with a new one, so a
        // layout pass has to be requested separately.
        lp.matchConstraintPercentHeight = percent
        // Without requestLayout, the new percentage would not be measured until some other change
        // caused a layout, and the bar would keep its old height.
        percentContainer.requestLayout()
    }
}
