/*
 * Turns what setData is given into list items. The period type decides the one layout that every
 * row uses. onCreateViewHolder collects that layout's bar bindings and label views into a
 * ViewHolder. onBindViewHolder fills the title texts and hands the bars, labels and values to
 * bindBars. Until setData is first called the list is empty and the type is Week.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.RecurringResultItemTitleBinding
import com.dorsafen.goalswizard.databinding.RecurringResultsLastMonthRvItemBinding
import com.dorsafen.goalswizard.databinding.RecurringResultsLastWeekRvItemBinding
import com.dorsafen.goalswizard.databinding.RecurringResultsLastYearRvItemBinding
import com.dorsafen.goalswizard.databinding.TrackingHistoryItemViewBinding
import com.dorsafen.goalswizard.ui.main.TargetClickListener
import com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory.TrackingHistoryType
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.decimal

/**
 * One row per recurring activity with a target: its name and target over a bar for each day of
 * the week or month, or each month of the year, as high as that day's result against the row's
 * top value (the third of each item). A tap on a row opens its tracking history.
 */
class RecurringResultsAdapter(private val targetClickListener: TargetClickListener) :
    RecyclerView.Adapter<RecurringResultsAdapter.ViewHolder>() {

    /**
     * Shared by all rows, since the whole list shows one period at a time.
     */
    private var type = TrackingHistoryType.Week
    /**
     * Each row is the occurrence whose task is shown, the label and 0-to-1 fraction of each
     * column, and the value printed in the footer.
     */
    private var data: List<Triple<TaskOccurrence, List<Pair<String, Double>>, Double>> = listOf()

    /**
     * labels is keyed by column index and may cover only some columns: every fifth day of a month,
     * every third month of the year.
     */
    class ViewHolder(root: View, val title: RecurringResultItemTitleBinding, val bars: List<TrackingHistoryItemViewBinding>, val labels: Map<Int, TextView>) :
        RecyclerView.ViewHolder(root)

    /**
     * Everything is replaced at once because a new type changes the layout of every row, so no
     * finer change notice would fit.
     */
    fun setData(data: Pair<TrackingHistoryType, List<Triple<TaskOccurrence, List<Pair<String, Double>>, Double>>>) {
        type = data.first
        this.data = data.second
        notifyDataSetChanged()
    }

    /**
     * Giving all rows the type's ordinal means the holders made for another period are never
     * reused for the current one.
     */
    override fun getItemViewType(position: Int) = type.ordinal

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Month: 31 bars, with labels at indexes 0, 5, ..., 30, which are days 1, 6, ..., 31.
            TrackingHistoryType.Month.ordinal -> RecurringResultsLastMonthRvItemBinding.inflate(inflater, parent, false).run {
                ViewHolder(root, includeRecurringResultTitleMonth, listOf(includeView1Month, includeView2Month, includeView3Month, includeView4Month, includeView5Month, includeView6Month, includeView7Month, includeView8Month, includeView9Month, includeView10Month, includeView11Month, includeView12Month, includeView13Month, includeView14Month, includeView15Month, includeView16Month, includeView17Month, includeView18Month, includeView19Month, includeView20Month, includeView21Month, includeView22Month, includeView23Month, includeView24Month, includeView25Month, includeView26Month, includeView27Month, includeView28Month, includeView29Month, includeView30Month, includeView31Month),
                    mapOf(0 to recurringResultsDay1Month, 5 to recurringResultsDay6Month, 10 to recurringResultsDay11Month, 15 to recurringResultsDay16Month,
                        20 to recurringResultsDay21Month, 25 to recurringResultsDay26Month, 30 to recurringResultsDay31Month))
            }
            // Year: 13 bars, with labels at indexes 0, 3, 6, 9 and 12.
            TrackingHistoryType.Year.ordinal -> RecurringResultsLastYearRvItemBinding.inflate(inflater, parent, false).run {
                ViewHolder(root, includeRecurringResultTitleYear, listOf(includeView1Year, includeView2Year, includeView3Year, includeView4Year, includeView5Year, includeView6Year, includeView7Year, includeView8Year, includeView9Year, includeView10Year, includeView11Year, includeView12Year, includeView13Year),
                    mapOf(0 to recurringResultsYearMonth1, 3 to recurringResultsYearMonth4, 6 to recurringResultsYearMonth7, 9 to recurringResultsYearMonth10, 12 to recurringResultsYearMonth13))
            }
            else -> RecurringResultsLastWeekRvItemBinding.inflate(inflater, parent, false).run {
                // Week, and any other ordinal: 7 bars, each labelled, so withIndex maps the labels
                // to indexes 0 to 6.
                ViewHolder(root, includeRecurringResultTitleWeek, listOf(includeView1Week, includeView2Week, includeView3Week, includeView4Week, includeView5Week, includeView6Week, includeView7Week),
                    listOf(recurringResultsDay1Week, recurringResultsDay2Week, recurringResultsDay3Week, recurringResultsDay4Week, recurringResultsDay5Week, recurringResultsDay6Week, recurringResultsDay7Week).withIndex().associate { it.index to it.value })
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (occurrence, values, maxValue) = data[position]
        // A row whose occurrence has no task is not bound.
        val task = occurrence.task ?: return
        holder.title.recurringResultItemTitle.text = task.name
        // A task without a numerical target shows 0 with its unit name.
        holder.title.recurringResultItemTarget.text = "${decimal(task.numericalTarget ?: 0.0)} ${task.unitName}"
        holder.title.recurringResultItemFooterLabel.text = "${decimal(maxValue)} ${task.unitName}"
        holder.itemView.setOnClickListener { targetClickListener.onTargetClick(task) }
        bindBars(holder.bars, holder.labels, values)
    }
}

/** Each bar as high as its value (0 to 1) of the column and coloured by it; the labels at their columns. */
internal fun bindBars(bars: List<TrackingHistoryItemViewBinding>, labels: Map<Int, TextView>, values: List<Pair<String, Double>>) {
    // Bars past the end of values, and NaN fractions, get 0. Other values are clamped to 0..1, so
    // 1.4 draws as 1. The tiers are strict: 0.8 takes the third gradient, 0.67 and 0.5 take the
    // second, and 0.33 or 0.2 take the first.
    bars.forEachIndexed { index, bar ->
        val percent = values.getOrNull(index)?.second?.toFloat()?.takeUnless { it.isNaN() }?.coerceIn(0f, 1f) ?: 0f
        // The day text inside the bar is blanked; column names are shown only through labels.
        bar.trackingHistoryDay.text = ""
        bar.trackingHistoryView.background = ContextCompat.getDrawable(
            bar.root.context,
            when {
                percent > 0.67f -> R.drawable.tracking_history_3_gradient
                percent > 0.33f -> R.drawable.tracking_history_2_gradient
                else -> R.drawable.tracking_history_1_gradient
            }
        )
        (bar.percentContainer.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintPercentHeight = percent
        // The layout params were changed in place, so a new layout pass is requested for the new
        // height to show.
        bar.percentContainer.requestLayout()
    }
    // A label whose index has no value gets null text and shows blank.
    labels.forEach { (index, label) -> label.text = values.getOrNull(index)?.first }
}
