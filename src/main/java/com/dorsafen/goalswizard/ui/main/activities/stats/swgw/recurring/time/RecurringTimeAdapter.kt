/*
 * setData swaps in a period type and its rows, then redraws everything. Every row reports the
 * period's ordinal as its view type, so onCreateViewHolder inflates one layout for the whole list:
 * 31 bars for Month, 13 for Year and seven otherwise, each bar with an optional text label keyed
 * by its index. onBindViewHolder fills the title from the occurrence's task and turns the logged
 * result and the row's top value into duration text. It then hands the bars, labels and per-bar
 * values to bindBars.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.time

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.RecurringTimeItemTitleBinding
import com.dorsafen.goalswizard.databinding.RecurringTimeLastMonthRvItemBinding
import com.dorsafen.goalswizard.databinding.RecurringTimeLastWeekRvItemBinding
import com.dorsafen.goalswizard.databinding.RecurringTimeLastYearRvItemBinding
import com.dorsafen.goalswizard.databinding.TrackingHistoryItemViewBinding
import com.dorsafen.goalswizard.ui.main.TargetClickListener
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.results.bindBars
import com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory.TrackingHistoryType
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.getFromIntDuration

/**
 * One row per recurring activity with time logged: its name, planned duration and the time spent
 * that day over a bar for each day of the week or month, or each month of the year, as high as
 * the time spent then against the row's top value (the third of each item, in seconds).
 */
class RecurringTimeAdapter(private val targetClickListener: TargetClickListener) :
    RecyclerView.Adapter<RecurringTimeAdapter.ViewHolder>() {

    /**
     * Week until setData is called, so the first layout is the seven-bar one.
     */
    private var type = TrackingHistoryType.Week
    /**
     * Empty until setData, so the list shows no rows.
     */
    private var data: List<Triple<TaskOccurrence, List<Pair<String, Double>>, Double>> = listOf()

    /**
     * Bars are in on-screen order; labels map a bar's index to the text view under it, and only
     * some bars have one.
     */
    class ViewHolder(root: View, val title: RecurringTimeItemTitleBinding, val bars: List<TrackingHistoryItemViewBinding>, val labels: Map<Int, TextView>) :
        RecyclerView.ViewHolder(root)

    /**
     * Replaces both period and rows in one call; the full refresh is needed because the view type
     * of every row may change.
     */
    fun setData(data: Pair<TrackingHistoryType, List<Triple<TaskOccurrence, List<Pair<String, Double>>, Double>>>) {
        type = data.first
        this.data = data.second
        notifyDataSetChanged()
    }

    /**
     * Same for every position, so one list never mixes layouts.
     */
    override fun getItemViewType(position: Int) = type.ordinal

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Month: a label under every fifth day, at bar indices 0, 5, ..., 30.
            TrackingHistoryType.Month.ordinal -> RecurringTimeLastMonthRvItemBinding.inflate(inflater, parent, false).run {
                ViewHolder(root, includeRecurringTimeTitleMonth, listOf(includeView1Month, includeView2Month, includeView3Month, includeView4Month, includeView5Month, includeView6Month, includeView7Month, includeView8Month, includeView9Month, includeView10Month, includeView11Month, includeView12Month, includeView13Month, includeView14Month, includeView15Month, includeView16Month, includeView17Month, includeView18Month, includeView19Month, includeView20Month, includeView21Month, includeView22Month, includeView23Month, includeView24Month, includeView25Month, includeView26Month, includeView27Month, includeView28Month, includeView29Month, includeView30Month, includeView31Month),
                    mapOf(0 to recurringTimeDay1Month, 5 to recurringTimeDay6Month, 10 to recurringTimeDay11Month, 15 to recurringTimeDay16Month,
                        20 to recurringTimeDay21Month, 25 to recurringTimeDay26Month, 30 to recurringTimeDay31Month))
            }
            // Year: a label under every third of the 13 bars.
            TrackingHistoryType.Year.ordinal -> RecurringTimeLastYearRvItemBinding.inflate(inflater, parent, false).run {
                ViewHolder(root, includeRecurringTimeTitleYear, listOf(includeView1Year, includeView2Year, includeView3Year, includeView4Year, includeView5Year, includeView6Year, includeView7Year, includeView8Year, includeView9Year, includeView10Year, includeView11Year, includeView12Year, includeView13Year),
                    mapOf(0 to recurringTimeYearMonth1, 3 to recurringTimeYearMonth4, 6 to recurringTimeYearMonth7, 9 to recurringTimeYearMonth10, 12 to recurringTimeYearMonth13))
            }
            else -> RecurringTimeLastWeekRvItemBinding.inflate(inflater, parent, false).run {
                // Any other type, Week included, gets seven bars each with its own label, indexed
                // 0 to 6.
                ViewHolder(root, includeRecurringTimeTitleWeek, listOf(includeView1Week, includeView2Week, includeView3Week, includeView4Week, includeView5Week, includeView6Week, includeView7Week),
                    listOf(recurringTimeDay1Week, recurringTimeDay2Week, recurringTimeDay3Week, recurringTimeDay4Week, recurringTimeDay5Week, recurringTimeDay6Week, recurringTimeDay7Week).withIndex().associate { it.index to it.value })
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (occurrence, values, maxValue) = data[position]
        // A row whose occurrence has no task gets no text, click handler or bars.
        val task = occurrence.task ?: return
        holder.title.recurringTimeItemTitle.text = task.name
        holder.title.recurringTimeItemTimeDuration.text = getFromIntDuration(task.duration)
        // A missing or unparsable result counts as 0; integer division drops the remainder, so
        // "150.9" gives 150 then 2.
        holder.title.recurringTimeItemTimeSpent.text = getFromIntDuration((occurrence.result?.toDoubleOrNull() ?: 0.0).toInt() / 60)
        // The top value is in seconds, so 5430.0 seconds becomes 90 whole minutes.
        holder.title.recurringTimeItemFooterLabel.text = getFromIntDuration(maxValue.toInt() / 60)
        holder.itemView.setOnClickListener { targetClickListener.onTargetClick(task) }
        bindBars(holder.bars, holder.labels, values)
    }
}
