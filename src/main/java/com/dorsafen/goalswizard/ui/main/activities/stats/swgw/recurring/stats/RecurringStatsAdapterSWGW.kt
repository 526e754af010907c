/*
 * Shows recurring tasks as cards, each with a statistics panel for the last week, last month or
 * last year. One view type applies to every row at once and is set through setViewType.
 * onCreateViewHolder inflates the same layout each time and reveals only the matching panel, and
 * onBindViewHolder casts to the matching holder. Each holder first fills the shared header through
 * BaseViewHolder.bind, then fills its panel from the task's weekly, monthly or yearly stats. Taps
 * on week or month day cells go to the listener given to setOnClickListener, while label and
 * target taps go to targetClickListener.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.stats

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemRecurringStatsSwGwBinding
import com.dorsafen.goalswizard.ui.chipTextAndBackgroundColor
import com.dorsafen.goalswizard.ui.getPositionOnScreen
import com.dorsafen.goalswizard.ui.invalidateDrawable
import com.dorsafen.goalswizard.ui.main.TargetClickListener
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.LastPeriod.LAST_MONTH
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.LastPeriod.LAST_WEEK
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.LastPeriod.LAST_YEAR
import com.dorsafen.goalswizard.ui.showTarget
import com.dorsafen.goalswizard.wizard.YearlyStatsObject
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.decimalTrackHabit
import com.dorsafen.goalswizard.wizard.getDuration
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.Calendar
import java.util.Date

/**
 * Holds a nullable list and a single view type, so no rows exist until setDataSet is called,
 * because getItemCount reports 0 while the list is null.
 */
class RecurringStatsAdapterSWGW(private val targetClickListener: TargetClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept by reference from setDataSet, so changes made to the list elsewhere show up only after
     * the next notify.
     */
    private var dataSet: MutableList<Task>? = null
    /**
     * Holds an ordinal of LastPeriod and starts at LAST_WEEK. Any value other than the LAST_MONTH
     * or LAST_YEAR ordinal is built and bound as a week card.
     */
    private var viewType: Int = LAST_WEEK.ordinal
    /**
     * Receives the tapped day with its time removed, the cell's screen x and y from
     * getPositionOnScreen, and a bitmap of the cell. While it is null, taps on day cells do
     * nothing.
     */
    private var onClickListener: ((task: Task, missedCompletedDate: Date, x: Int, y: Int, taskSnapshot: Bitmap) -> Unit)? =
        null

    fun setOnClickListener(listener: (task: Task, missedCompletedDate: Date, x: Int, y: Int, taskSnapshot: Bitmap) -> Unit) {
        this.onClickListener = listener
    }

    /**
     * All three branches inflate the same binding and differ only in which included panel is made
     * visible, so each holder type owns exactly one visible panel.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder? = null
        if (viewType == LAST_MONTH.ordinal) {
            val binding = ListItemRecurringStatsSwGwBinding.inflate(inflater, parent, false).apply {
                inStatsMonth.root.visibility = View.VISIBLE
            }
            holder = MonthViewHolder(binding)
        } else {
            if (viewType == LAST_YEAR.ordinal) {
                val binding = ListItemRecurringStatsSwGwBinding.inflate(inflater, parent, false).apply {
                    inStatsYear.root.visibility = View.VISIBLE
                }
                holder = YearViewHolder(binding)
            } else {
                val binding = ListItemRecurringStatsSwGwBinding.inflate(inflater, parent, false).apply {
                    inStatsWeek.root.visibility = View.VISIBLE
                }
                holder = WeekViewHolder(binding)
            }
        }
        return holder!!
    }

    override fun getItemCount(): Int = dataSet?.size ?: 0

    /**
     * Every position reports the same type, so switching periods needs the full rebind that
     * setViewType triggers. After that rebind RecyclerView asks for holders of the new type.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    /**
     * A position past the end of the list is skipped by getOrNull instead of throwing. The casts
     * hold because itemViewType comes from the same viewType that chose the holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        dataSet?.let { list ->
            list.getOrNull(position)?.let { task ->
                if (holder.itemViewType == LAST_MONTH.ordinal)
                    (holder as MonthViewHolder).bind(task)
                else if (holder.itemViewType == LAST_YEAR.ordinal)
                    (holder as YearViewHolder).bind(task)
                else
                    (holder as WeekViewHolder).bind(task)
            }
        }
    }

    /**
     * Swaps the list and redraws every row. No diff is computed, so rows are not animated.
     */
    fun setDataSet(dataSet: MutableList<Task>) {
        this.dataSet = dataSet
        notifyDataSetChanged()
    }

    /**
     * Notifies only on a real change, so calling it again with the current period causes no
     * rebind.
     */
    fun setViewType(viewType: Int) {
        if (this.viewType != viewType) {
            this.viewType = viewType
            notifyDataSetChanged()
        }
    }

    /**
     * Binds the header that all three period cards share. It is open so that each period holder
     * can call super.bind and then fill its own panel. Being inner, it reaches the adapter's
     * listeners.
     */
    open inner class BaseViewHolder(binding: ListItemRecurringStatsSwGwBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val tvTitle = binding.tvTitle
        private val tvSubtitle = binding.tvSubtitle
        private val chipGroup = binding.chipGroup
        val progressBar: ProgressBar = binding.progress
        val tvProgressPercent: TextView = binding.tvProgressPercent
        /**
         * Captured when the holder is built, right after inflation against the parent. The period
         * holders put it back when a recycled holder that showed a subroutine is bound to a plain
         * task.
         */
        val defaultLayoutParams: ViewGroup.LayoutParams? = itemView.layoutParams

        private val tvLabelContainer = binding.tvLabelContainer
        private val tvLabel1 = binding.tvLabel1
        private val tvLabel2 = binding.tvLabel2
        private val tvLabel3 = binding.tvLabel3

        private val statsTargetContainer = binding.statsTargetContainer
        private val statesTarget = binding.statesTarget
        private val targetValue = binding.targetValue

        /**
         * Sets the text, chips and labels, then the target. Each bind overwrites every field it
         * touches, so values from a recycled holder's previous task are replaced.
         */
        open fun bind(task: Task) {
            tvTitle.text = task.name
            tvSubtitle.text = task.notes

            setTaskChips(itemView.context, task)

            tvLabel1.text = task.repetitionText2

            // The duration label appears only for a timed task with a positive duration. INVISIBLE
            // keeps its slot, so the time label beside it does not shift.
            if (task.duration > 0 && !task.isAllDayActivity) {
                tvLabel2.text = task.getDuration()
                tvLabel2.visibility = View.VISIBLE
            } else
                tvLabel2.visibility = View.INVISIBLE

            // For an all-day task, "All Day" replaces any stored time. With neither a time nor
            // all-day set, the label is removed from the layout.
            if (!task.safeTime.isNullOrEmpty() || task.isAllDayActivity) {
                tvLabel3.text = if (task.isAllDayActivity) "All Day" else task.safeTime
                tvLabel3.visibility = View.VISIBLE
            } else
                tvLabel3.visibility = View.GONE

            setTarget(task)

            // The listener is set again on every bind, so it captures the task now shown rather
            // than the first task this holder displayed.
            tvLabelContainer.setOnClickListener {
                targetClickListener
                    .onTargetClick(task)
            }
        }

        /**
         * Clears the group before adding chips because holders are recycled, and without the
         * clear, tags from earlier tasks would pile up. Tags are split on commas and are not
         * trimmed. For example, "work,,home" yields "work", "" and "home", the empty one is
         * skipped and two chips are added, while "work, home" gives a second chip with a leading
         * space.
         */
        private fun setTaskChips(context: Context, task: Task) {
            chipGroup.removeAllViews()
            // The pair's first value is used as a text color resource and its second as a
            // background drawable resource.
            val chipColor = chipTextAndBackgroundColor(context,
                task.isCompleted,
                task.hasImage,
                task.isOnHold,
                true
            )
            task.tagsDisplayValue?.let {
                val components = task.tagsDisplayValue?.split(",")
                components?.let { tags ->
                    for (tag in tags) {
                        val tagName = tag.replace(",", "")
                        if (tagName.isNotEmpty() && tagName.isNotBlank()) {
                            val chip = TextView(context, null, R.attr.chipTextViewStyle).apply {
                                background = ContextCompat.getDrawable(context, chipColor.second)
                                setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        chipColor.first
                                    )
                                )
                                text = tagName
                            }
                            chipGroup.addView(chip)
                        }
                    }
                }
            }
        }

        /**
         * Resets the target background on each bind, then shows the container only when showTarget
         * allows it.
         */
        private fun setTarget(task: Task) {
            statesTarget.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.target_view_background_shape_no_radius
            )
            val showTarget = showTarget(task)
            statsTargetContainer.visibility = if (showTarget) View.VISIBLE else View.GONE

            if (showTarget) {
                // A null target counts as 0.0. For example, 12.7 becomes "12 unit" because toLong
                // truncates, 5.0 becomes "5 unit", and 2.5 is formatted by decimalTrackHabit.
                val targetValue = task.numericalTarget ?: 0.0
                val targetText = if (targetValue > 10.0)
                    "${targetValue.toLong()} ${task.unitName}"
                else if (targetValue % 1 == 0.0)
                    "${targetValue.toInt()} ${task.unitName}"
                else
                    "${targetValue.decimalTrackHabit()} ${task.unitName}"
                this.targetValue.text = targetText
            }

            // Set even when the container is hidden. A GONE view receives no taps, so the listener
            // fires only while the target is shown.
            statsTargetContainer.setOnClickListener { targetClickListener.onTargetClick(task) }
        }
    }

    /**
     * Last-year card: overall progress plus one cell per month, filled in the table's row-major
     * order.
     */
    inner class YearViewHolder(binding: ListItemRecurringStatsSwGwBinding) :
        BaseViewHolder(binding) {

        private val yearTable = binding.inStatsYear.root
        /**
         * Both fields point to the same included root. It is walked as the month table and later
         * given the footer background.
         */
        private val containerBackground = binding.inStatsYear.root

        override fun bind(task: Task) {
            super.bind(task)
            // A subroutine gets fresh FrameLayout params that copy the width and height, with a 40
            // px left margin, a 32 px bottom margin and zero top and right margins. The values are
            // raw pixels.
            if (task.isSubRoutine) {
                val lp = itemView.layoutParams
                val fl = FrameLayout.LayoutParams(lp.width, lp.height)
                fl.setMargins(
                    40,
                    fl.topMargin,
                    fl.rightMargin,
                    32
                )
                itemView.layoutParams = fl
            } else defaultLayoutParams?.let { itemView.layoutParams = it }
            bindYearTotalProgress(task)
            bindYearStats(task)
        }

        /**
         * Uses whole-number percent. For example, 3 missed and 7 completed gives 700 / 10 = 70.
         * With no completions it yields 0, which also avoids dividing by a total of 0. When
         * missedVSCompleted is null, the bar and text keep their current values.
         */
        private fun bindYearTotalProgress(task: Task) {
            task.missedVSCompleted
                ?.let {
                    val (missedCount, completedCount) = it
                    val totalCount = missedCount + completedCount
                    val percent = if (completedCount > 0) completedCount * 100 / totalCount else 0
                    // Setting 0 first makes the following assignment a change even when the
                    // percent equals the value already shown.
                    progressBar.progress = 0
                    progressBar.invalidateDrawable(percent)
                    progressBar.progress = percent
                    tvProgressPercent.text = "$percent%"
                }
        }

        /**
         * The calendar starts 12 months back and moves one month forward before each cell. With
         * twelve cells, the first is labelled with the month eleven months ago and the last with
         * the current month. yearlyStats[0] goes to that first, oldest cell.
         */
        private fun bindYearStats(task: Task) {
            val today = Calendar.getInstance()
            today.add(Calendar.MONTH, -12)
            var count = 0
            for (row in 0 until yearTable.childCount) {
                val rowElement = yearTable.getChildAt(row)
                for (elementIndex in 0 until (rowElement as TableRow).childCount) {
                    val element = rowElement.getChildAt(elementIndex)
                    today.add(Calendar.MONTH, 1)
                    // The cells are found by tag strings that the month cell layout must carry.
                    val progressBar = element.findViewWithTag<ProgressBar>("progress_bar")
                    val progressText = element.findViewWithTag<TextView>("progress_bar_label")
                    val labelText = element.findViewWithTag<TextView>("label")
                    task.yearlyStats?.let {
                        // A null entry, or null yearlyStats, returns from the whole method. The
                        // remaining cells keep their earlier values, and the footer background is
                        // not applied.
                        val yearlyStat: YearlyStatsObject = it[count++] ?: return
                        val progressTotal = yearlyStat.completedObjectsCount
                        val total = yearlyStat.allObjectsCount

                        // For example, 9 completed of 12 gives 75. A month with no objects shows
                        // 0.
                        val percent = if (total > 0) progressTotal * 100 / total else 0
                        progressBar.invalidateDrawable(percent)
                        progressBar.progress = percent
                        progressText.text = percent.toString()
                        labelText.text = today.time.toStringFormat("MMM")
                    } ?: return
                }
            }
            setBackground(containerBackground)
        }
    }

    /**
     * Last-week card: overall progress, a header row of day names ending in today, and a row of
     * day cells that open the day on tap.
     */
    inner class WeekViewHolder(binding: ListItemRecurringStatsSwGwBinding) :
        BaseViewHolder(binding) {

        private val weekTable = binding.inStatsWeek.root
        private val containerBackground = binding.inStatsWeek.root

        override fun bind(task: Task) {
            super.bind(task)
            if (task.isSubRoutine) {
                val lp = itemView.layoutParams
                val fl = FrameLayout.LayoutParams(lp.width, lp.height)
                fl.setMargins(
                    40,
                    fl.topMargin,
                    fl.rightMargin,
                    32
                )
                itemView.layoutParams = fl
            } else defaultLayoutParams?.let { itemView.layoutParams = it }
            bindWeekTotalProgress(task)
            bindWeekDays()
            bindWeekStats(task)
        }

        private fun bindWeekTotalProgress(task: Task) {
            task.missedVSCompleted
                ?.let {
                    val (missedCount, completedCount) = it
                    val totalCount = missedCount + completedCount
                    val percent = if (completedCount > 0) completedCount * 100 / totalCount else 0
                    progressBar.progress = 0
                    progressBar.invalidateDrawable(percent)
                    progressBar.progress = percent
                    tvProgressPercent.text = "$percent%"
                }
        }

        /**
         * Steps back by the cell count, then forward one day per cell, so the last cell is today.
         * For example, with seven cells on a Wednesday, the first cell is Thursday of the previous
         * week. Only the last cell gets the today string and blue text.
         */
        private fun bindWeekDays() {
            val tableRow = weekTable[0]
            if (tableRow !is TableRow) return
            val today = Calendar.getInstance()
            today.add(Calendar.DAY_OF_MONTH, tableRow.childCount * -1)
            for (index in 0 until tableRow.childCount) {
                val textView = tableRow.getChildAt(index) as TextView
                today.add(Calendar.DAY_OF_MONTH, 1)
                textView.text =
                    if (index == tableRow.childCount - 1) itemView.context.getText(R.string.today)
                    else today.time.toStringFormat("EEE")
                val textColor = if (index == tableRow.childCount - 1)
                    R.color.blue
                else
                    R.color.week_day_name_color
                textView.setTextColor(ContextCompat.getColor(itemView.context, textColor))
            }
        }

        /**
         * Reversing the stats puts the first weeklyStats entry on the last cell, which is today.
         * With seven entries and seven cells, weeklyStats[6] lands on the oldest day. The -2 check
         * uses index 6, which is the last cell only when the row has seven cells.
         */
        private fun bindWeekStats(task: Task) {
            val tableRow = weekTable[1]
            if (tableRow !is TableRow) return
            task.weeklyStats.orEmpty().let { weeklyStats ->
                val dataSet = weeklyStats.reversed()
                val today = Calendar.getInstance()
                today.add(Calendar.DAY_OF_MONTH, tableRow.childCount * -1)
                tableRow.apply {
                    for (index in 0 until childCount) {
                        getChildAt(index).apply {
                            val imageView = this as ImageView
                            today.add(Calendar.DAY_OF_MONTH, 1)
                            // The date is taken once per cell while binding and captured by that
                            // cell's click. If removeTime returns null, the current moment is
                            // used.
                            val missedCompletedDate = today.time.removeTime() ?: Date()
                            // -1 missed, -2 missed (the last cell, today, stays empty), 0 skipped, 1 completed
                            val resId = when (dataSet.getOrNull(index)) {
                                -1 -> R.drawable.ic_stats_missed
                                0 -> R.drawable.ic_stats_skipped
                                1 -> R.drawable.ic_stats_completed
                                -2 -> if (index == 6) R.drawable.ic_checkbox_empty else R.drawable.ic_stats_missed
                                else -> R.drawable.ic_checkbox_empty
                            }
                            imageView.setImageResource(resId)
                            // The screen position is read outside the try. The bitmap capture and
                            // the callback are inside it, so an exception from either, such as
                            // drawToBitmap on a view not yet laid out, is printed instead of
                            // thrown.
                            setOnClickListener {
                                val position = this.getPositionOnScreen()
                                try {
                                    onClickListener?.invoke(
                                        task,
                                        missedCompletedDate,
                                        position.first,
                                        position.second,
                                        this.drawToBitmap()
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                // Runs after all cells are bound and gives the week panel the flavor's footer
                // shape and tint.
                setBackground(containerBackground)
            }
        }
    }

    /**
     * Last-month card: overall progress from the monthly counts, a day-name header row, and then
     * rows of day cells.
     */
    inner class MonthViewHolder(binding: ListItemRecurringStatsSwGwBinding) :
        BaseViewHolder(binding) {

        private val monthTable = binding.inStatsMonth.root
        private val containerBackground = binding.inStatsMonth.root

        override fun bind(task: Task) {
            super.bind(task)
            if (task.isSubRoutine) {
                val lp = itemView.layoutParams
                // The margins are applied to fresh FrameLayout params; a plain task gets back the
                // params the holder was inflated with.
                val fl = FrameLayout.LayoutParams(lp.width, lp.height)
                fl.setMargins(
                    40,
                    fl.topMargin,
                    fl.rightMargin,
                    32
                )
                itemView.layoutParams = fl
            } else defaultLayoutParams?.let { itemView.layoutParams = it }
            bindMonthTotalProgress(task)
            bindWeekDays()
            bindMonthStats(task)
        }

        /**
         * Reads the monthly counts by name, while the week and year cards destructure the same
         * object through its component functions. For example, 5 missed and 15 completed gives
         * 1500 / 20 = 75.
         */
        private fun bindMonthTotalProgress(task: Task) {
            task.missedVSCompleted
                ?.let {
                    val completedCount = it.completedTasksCount_Monthly
                    val totalCount = it.missedTasksCount_Monthly + completedCount
                    val percent = if (completedCount > 0) completedCount * 100 / totalCount else 0
                    progressBar.progress = 0
                    progressBar.invalidateDrawable(percent)
                    progressBar.progress = percent
                    tvProgressPercent.text = "$percent%"
                }
        }

        /**
         * Uses the same stepping as the week header, with no today label or color, so the header
         * names the weekdays of the last childCount days.
         */
        private fun bindWeekDays() {
            val tableRow = monthTable[0]
            if (tableRow !is TableRow) return
            val today = Calendar.getInstance()
            today.add(Calendar.DAY_OF_MONTH, tableRow.childCount * -1)
            for (index in 0 until tableRow.childCount) {
                val textView = tableRow.getChildAt(index) as TextView
                today.add(Calendar.DAY_OF_MONTH, 1)
                textView.text = today.time.toStringFormat("EEE")
            }
        }

        /**
         * The calendar starts 30 days back and advances one day for each image cell in the rows
         * after the header. i runs across all those rows, so with 30 cells the last one is today.
         * After reversing, monthlyStats[0] goes to that last cell.
         */
        private fun bindMonthStats(task: Task) {
            task.monthlyStats.orEmpty().let { monthlyStats ->
                val dataSet = monthlyStats.reversed()
                val today = Calendar.getInstance()
                var i = 0
                today.add(Calendar.DAY_OF_MONTH, -30)
                monthTable.apply {
                    for (row in 0 until childCount) {
                        getChildAt(row).apply {
                            // the first row holds the day names
                            if (row == 0) return@apply
                            for (index in 0 until (this as TableRow).childCount) {
                                getChildAt(index).apply {
                                    val imageView = this as ImageView
                                    today.add(Calendar.DAY_OF_MONTH, 1)
                                    val missedCompletedDate = today.time.removeTime() ?: Date()
                                    // i is incremented inside the subscript, so the -2 check below
                                    // sees the 1-based cell number. i == 30 therefore means the
                                    // 30th cell, dataSet index 29.
                                    val resId = when (dataSet.getOrNull(i++)) {
                                        -1 -> R.drawable.ic_stats_missed
                                        0 -> R.drawable.ic_stats_skipped
                                        1 -> R.drawable.ic_stats_completed
                                        -2 -> if (i == 30) R.drawable.ic_checkbox_empty else R.drawable.ic_stats_missed
                                        else -> R.drawable.ic_checkbox_empty
                                    }
                                    imageView.setImageResource(resId)
                                    // Reports the task, the captured date, the cell's screen
                                    // position and a bitmap of the cell to the adapter's listener.
                                    setOnClickListener {
                                        val position = this.getPositionOnScreen()
                                        onClickListener?.invoke(
                                            task,
                                            missedCompletedDate,
                                            position.first,
                                            position.second,
                                            this.drawToBitmap()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                setBackground(containerBackground)
            }
        }
    }

    /**
     * Picks a bottom-rounded footer drawable by the flavor string, falling back to the third
     * drawable for any other flavor.
     */
    private fun setBackground(footerContainer: View) {
        when (ApplicationUtil.flavor) {
            "SuccessWizard" -> footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_sw)
            "GoalsWizard" -> footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_gw)
            else -> footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_pw)
        }
        // SRC_IN keeps the drawable's shape and replaces its color with the card details color.
        footerContainer.background.setColorFilter(
            ContextCompat.getColor(
                footerContainer.context,
                ApplicationUtil.color.cardDetailsColor()
            ), PorterDuff.Mode.SRC_IN
        )
    }
}
