/*
 * A RecyclerView adapter that shows recurring-activity statistics for each task in one of three
 * modes: last week, last month or last year. The mode is held in viewType as a string resource id
 * and returned for every position, so all rows use one holder class at a time. onCreateViewHolder
 * inflates the same layout for every mode and reveals only the matching stats table.
 * BaseViewHolder fills the shared header, and each subclass adds a completion percent and a grid
 * of day or month cells. Day cells report taps through the listener from setOnClickListener, and
 * both setDataSet and setViewType redraw everything.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.pw.recurring

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.drawToBitmap
import androidx.core.view.forEach
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemRecurringStatsBinding
import com.dorsafen.goalswizard.ui.chipTextAndBackgroundColor
import com.dorsafen.goalswizard.ui.getPositionOnScreen
import com.dorsafen.goalswizard.ui.invalidateDrawable
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.getDuration
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.Calendar
import java.util.Date

class RecurringStatsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //region Fields

    private val viewTypeWeek = R.string.last_week_stats
    /**
     * String resource ids serve as view type ints; because they are distinct ids, they work as
     * separate RecyclerView view types.
     */
    private val viewTypeMonth = R.string.last_month_stats
    private val viewTypeYear = R.string.last_year_stats

    /**
     * Null until setDataSet is called; while null, getItemCount reports 0 and onBindViewHolder
     * binds nothing.
     */
    private var dataSet: List<Task>? = null

    /**
     * Starts in week mode and applies to every item at once.
     */
    private var viewType = viewTypeWeek
    /**
     * Gets the task, the tapped cell's date, the x and y from getPositionOnScreen, and a bitmap of
     * the cell; while null, taps on cells do nothing.
     */
    private var onClickListener: ((Task, Date, Int, Int, Bitmap)->Unit)? = null

    //endregion

    //region Base Methods

    fun setOnClickListener(listener: ((Task, Date, Int, Int, Bitmap)->Unit)) {
        onClickListener = listener
    }

    /**
     * viewType is the value from getItemViewType; any value other than the month or year id falls
     * into the week branch, matching the else branch in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeMonth -> {
                val binding = ListItemRecurringStatsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )

                binding.inStatsMonth.root.visibility = View.VISIBLE

                return MonthViewHolder(binding)
            }
            viewTypeYear -> {
                val binding = ListItemRecurringStatsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )

                binding.inStatsYear.root.visibility = View.VISIBLE

                return YearViewHolder(binding)
            }
            else -> {
                val binding = ListItemRecurringStatsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )

                binding.inStatsWeek.root.visibility = View.VISIBLE

                return WeekViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataSet?.size ?: 0
    }

    /**
     * Every position gets the current mode, so after setViewType the full refresh makes
     * RecyclerView create holders of the new class instead of rebinding the old ones.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    /**
     * getOrNull skips positions past the end of the list; each cast follows itemViewType, which
     * picked the holder class in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        dataSet?.getOrNull(position)?.also { task ->
            when (holder.itemViewType) {
                viewTypeMonth -> (holder as MonthViewHolder).bind(task)
                viewTypeYear -> (holder as YearViewHolder).bind(task)
                else -> (holder as WeekViewHolder).bind(task)
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row, with no item-level diffing.
     */
    fun setDataSet(dataSet: List<Task>) {
        this@RecurringStatsAdapter.dataSet = dataSet

        notifyDataSetChanged()
    }

    /**
     * The early return avoids a full refresh when the mode is unchanged.
     */
    fun setViewType(viewType: Int) {
        if (this@RecurringStatsAdapter.viewType == viewType) {
            // No need to refresh the adapter
            return
        }

        this@RecurringStatsAdapter.viewType = viewType

        notifyDataSetChanged()
    }

    /**
     * Picks a bottom-rounded background by the build flavor name; any flavor other than the two
     * named gets the _pw drawable.
     */
    private fun setBackground(footerContainer: View) {
        when (ApplicationUtil.getFlavor()) {
            "GoalsWizard" -> {
                footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_gw)
            }
            "SuccessWizard" -> {
                footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_sw)
            }
            else -> {
                footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_pw)
            }
        }
    }

    //endregion

    //region View Holders

    open inner class BaseViewHolder(val binding: ListItemRecurringStatsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are inner classes so they can reach the adapter's onClickListener and
         * setBackground; progressBar and tvProgressPercent stay visible for the subclasses'
         * percent binding.
         */
        val tvTitle = binding.tvTitle
        private val tvSubtitle = binding.tvSubtitle
        private val chipGroup = binding.chipGroup
        val progressBar = binding.progress
        val tvProgressPercent = binding.tvProgressPercent
        private val tvLabel1 = binding.tvLabel1
        private val tvLabel2 = binding.tvLabel2
        private val tvLabel3 = binding.tvLabel3

        /**
         * Fills the header shared by all modes; each subclass calls this first and then binds its
         * own stats.
         */
        open fun bind(task: Task) {
            tvTitle.text = task.name
            tvSubtitle.text = task.notes

            val context = itemView.context

            setTaskChips(context, task)

            tvLabel1.text = task.repetitionText2

            // A zero or negative duration hides the label as INVISIBLE, which keeps its space,
            // while the time label below uses GONE.
            if (task.duration > 0) {
                tvLabel2.text = getDuration(task)
                tvLabel2.visibility = View.VISIBLE
            } else {
                tvLabel2.visibility = View.INVISIBLE
            }

            // An all-day activity always shows "All Day", even when safeTime is set.
            if (task.safeTime.isNullOrEmpty().not() || task.isAllDayActivity) {
                tvLabel3.text = if (task.isAllDayActivity)
                    "All Day"
                else
                    task.safeTime
                tvLabel3.visibility = View.VISIBLE
            } else {
                tvLabel3.visibility = View.GONE
            }
        }

        private fun setTaskChips(context: Context, task: Task) {
            // Holders are recycled, so chips from the previously bound task must be cleared, or
            // they would pile up.
            chipGroup.removeAllViews()

            // The colors are chosen once per task from its completed, image and on-hold state, and
            // come back as resource ids that are resolved for each chip.
            val (textColor, chipBackgroundColor) = chipTextAndBackgroundColor(
                    context,
                    task.isCompleted,
                    task.hasImage,
                    task.isOnHold,
                    true
            )

            // Tags are split on commas and the pieces are not trimmed; for example "work, ,home"
            // gives "work", " " and "home", and the blank piece is skipped.
            task.tagsDisplayValue?.split(",")?.forEach {
                val chipText = it.replace(",", "")
                if (chipText.isNullOrEmpty() || chipText.isBlank()) {
                    return@forEach
                }
                // Each chip is a plain TextView that takes chipTextViewStyle as its default style
                // attribute.
                val view = TextView(context, null, R.attr.chipTextViewStyle).apply {
                    background = ContextCompat.getDrawable(context, chipBackgroundColor)
                    setTextColor(ContextCompat.getColor(context, textColor))
                    text = chipText
                }
                chipGroup.addView(view)
            }
        }

    }

    inner class MonthViewHolder(binding: ListItemRecurringStatsBinding) : BaseViewHolder(binding) {
        private val monthTable = binding.inStatsMonth.root
        /**
         * Refers to the same root as monthTable, so the flavor background is set on the table
         * itself.
         */
        private val containerBackground: View? = binding.inStatsMonth.root

        override fun bind(task: Task) {
            super.bind(task)

            bindMonthTotalProgress(task)

            bindWeekDays()

            bindMonthStats(task)
        }

        private fun bindMonthTotalProgress(task: Task) {
            val missedVSCompleted = task.missedVSCompleted

            if (missedVSCompleted != null) {
                // Integer division truncates: 2 completed and 1 missed gives 200 / 3 = 66; with no
                // completions the result is 0, so a zero divisor is never reached.
                val percent = if (missedVSCompleted.completedTasksCount_Monthly > 0) {
                    100 * missedVSCompleted.completedTasksCount_Monthly / (missedVSCompleted.missedTasksCount_Monthly + missedVSCompleted.completedTasksCount_Monthly)
                } else {
                    0
                }

                // ProgressBar ignores a progress equal to its current one, so setting 0 first
                // makes the later assignment a real change and redraws a recycled bar after
                // invalidateDrawable.
                progressBar.progress = 0

                progressBar.invalidateDrawable(percent)

                progressBar.progress = percent

                tvProgressPercent.text = "$percent%"
            }
        }

        private fun bindWeekDays() {
            // The first row holds the day names; if it is not a TableRow, no names are set.
            val row = monthTable[0] as? TableRow ?: return
            val today = Calendar.getInstance()
            // Starting as many days back as there are cells means the first +1 lands on the
            // earliest day; with 7 cells the names run from today minus 6 to today.
            today.add(Calendar.DAY_OF_MONTH, -1 * row.childCount)

            row.children.forEachIndexed { index, view ->
                val textView = view as TextView
                today.add(Calendar.DAY_OF_MONTH, 1)
                // "EEE" gives the short day name.
                textView.text = today.time.toStringFormat("EEE")
            }
        }

        private fun bindMonthStats(task: Task) {
            // The list is reversed before indexing, so its last element maps to the first cell;
            // without stats, no icons, tap listeners or background are set.
            val monthlyStats = task.monthlyStats?.reversed() ?: return

            val today = Calendar.getInstance()

            // Each cell adds a day before use, so with 30 cells after the header row the dates run
            // from today minus 29 to today, and the last cell has dStatIndex 29.
            today.add(Calendar.DAY_OF_MONTH, -30)
            // Unlike the per-row index, this counter runs across all rows, so rows continue one
            // after another through the stats list.
            var dStatIndex = 0

            monthTable.children.forEachIndexed { index, it ->
                // The first row holds the week day names
                if(index == 0) {
                    return@forEachIndexed
                }
                (it as TableRow).children.forEach {
                    val ivStat = it as ImageView

                    today.add(Calendar.DAY_OF_MONTH, 1)
                    // If removeTime gives null, the current date and time is used instead.
                    val date = today.time.removeTime() ?: Date()

                    // -1 missed, 1 completed, 0 skipped, -2 missed unless it is the last cell
                    val iconResId = when (monthlyStats.getOrNull(dStatIndex)) {
                        -1 -> R.drawable.ic_stats_missed
                        1 -> R.drawable.ic_stats_completed
                        0 -> R.drawable.ic_stats_skipped
                        -2 -> {
                            if(dStatIndex == 29)
                                R.drawable.ic_checkbox_empty
                            else
                                R.drawable.ic_stats_missed
                        }
                        else -> R.drawable.ic_checkbox_empty
                    }

                    // Any other value, including null when the list is shorter than the number of
                    // cells, shows the empty checkbox.
                    ivStat.setImageResource(iconResId)

                    dStatIndex++

                    it.setOnClickListener {
                        // The listener keeps the task and date from this bind, and each later bind
                        // replaces it on the same cell.
                        val position = it.getPositionOnScreen()
                        onClickListener?.invoke(
                                task,
                                date,
                                position.first,
                                position.second,
                                it.drawToBitmap()
                        )
                    }
                }
            }

            // The background is only reached when monthly stats exist, because the early return
            // above skips it.
            setBackground(containerBackground ?: return)
        }

    }

    inner class WeekViewHolder(binding: ListItemRecurringStatsBinding) : BaseViewHolder(binding) {
        private val weekTable = binding.inStatsWeek.root
        private val containerBackground: View? = binding.inStatsWeek.root

        override fun bind(task: Task) {
            super.bind(task)

            bindWeekTotalProgress(task)

            bindWeekDays()

            bindWeekStats(task)
        }

        private fun bindWeekTotalProgress(task: Task) {
            val missedVSCompleted = task.missedVSCompleted
            if (missedVSCompleted != null) {
                val (missedCount, completedCount) = missedVSCompleted
                // Uses the first two components of missedVSCompleted with the same formula as the
                // month; for example 3 completed and 1 missed gives 75.
                val percent = if (completedCount > 0) {
                    100 * completedCount / (missedCount + completedCount)
                } else {
                    0
                }

                progressBar.progress = 0
                progressBar.invalidateDrawable(percent)
                progressBar.progress = percent
                tvProgressPercent.text = "$percent%"
            }
        }

        private fun bindWeekDays() {
            val row = weekTable[0] as? TableRow ?: return
            val today = Calendar.getInstance()
            today.add(Calendar.DAY_OF_MONTH, -1 * row.childCount)

            row.children.forEachIndexed { index, view ->
                val textView = view as TextView
                today.add(Calendar.DAY_OF_MONTH, 1)
                // The last cell shows the "today" string in blue, and the others show short day
                // names in the default color; the color is set on every cell so a recycled holder
                // does not keep the blue.
                textView.text = if (index == row.childCount - 1) {
                    itemView.context.getText(R.string.today)
                } else {
                    today.time.toStringFormat("EEE")
                }

                textView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (index == row.childCount - 1) R.color.blue else R.color.week_day_name_color
                    )
                )
            }
        }

        private fun bindWeekStats(task: Task) {
            // The second row holds the icons, and the stats are reversed, like the month stats, so
            // the last element fills the first cell.
            val row = weekTable[1] as? TableRow ?: return
            val weeklyStats = task.weeklyStats?.reversed() ?: return

            val today = Calendar.getInstance()
            // With 7 cells, the dates run from today minus 6 to today, matching the header names.
            today.add(Calendar.DAY_OF_MONTH, -1 * row.childCount)

            row.children.forEachIndexed { index, it ->
                val ivStat = it as ImageView

                today.add(Calendar.DAY_OF_MONTH, 1)
                val date = today.time.removeTime() ?: Date()

                // -1 missed, 1 completed, 0 skipped, -2 missed unless it is the last cell
                val iconResId = when (weeklyStats.getOrNull(index)) {
                    -1 -> R.drawable.ic_stats_missed
                    1 -> R.drawable.ic_stats_completed
                    0 -> R.drawable.ic_stats_skipped
                    -2 -> {
                        // Index 6 is the last cell of a 7-cell row; here the per-row index picks
                        // the stat, since the week has one row of icons.
                        if(index == 6)
                            R.drawable.ic_checkbox_empty
                        else
                            R.drawable.ic_stats_missed
                    }
                    else -> R.drawable.ic_checkbox_empty
                }
                ivStat.setImageResource(iconResId)

                it.setOnClickListener {
                    val position = it.getPositionOnScreen()
                    onClickListener?.invoke(
                            task,
                            date,
                            position.first,
                            position.second,
                            it.drawToBitmap()
                    )
                }
            }

            // Only reached when both the icon row and the weekly stats exist.
            setBackground(containerBackground ?: return)
        }

    }

    inner class YearViewHolder(binding: ListItemRecurringStatsBinding) : BaseViewHolder(binding) {
        private val yearTable = binding.inStatsYear.root
        private val containerBackground: View? = binding.inStatsYear.root


        override fun bind(task: Task) {
            super.bind(task)

            bindYearTotalProgress(task)

            bindYearStats(task)
        }

        private fun bindYearTotalProgress(task: Task) {
            val missedVSCompleted = task.missedVSCompleted
            if (missedVSCompleted != null) {
                val (missedCount, completedCount) = missedVSCompleted

                // For example, 9 completed and 3 missed gives 75, and no completions gives 0.
                val percent = if (completedCount > 0) {
                    100 * completedCount / (missedCount + completedCount)
                } else {
                    0
                }

                progressBar.progress = 0
                progressBar.invalidateDrawable(percent)
                progressBar.progress = percent
                tvProgressPercent.text = "$percent%"
            }
        }

        private fun bindYearStats(task: Task) {
            val today = Calendar.getInstance()
            // Starting 12 months back and adding a month per cell means that with 12 cells the
            // last one shows the current month.
            today.add(Calendar.MONTH, -1 * 12)
            // Counts across all rows, so each cell takes the next element of yearlyStats in order.
            var monthIndex = 0

            yearTable.children.forEach {
                (it as TableRow).forEach { it_ ->
                    today.add(Calendar.MONTH, 1)

                    // Each cell's bar and labels are found by tag instead of through the binding.
                    val progressBar = it_.findViewWithTag<ProgressBar>("progress_bar")
                    val progressBarLabel = it_.findViewWithTag<TextView>("progress_bar_label")
                    val label = it_.findViewWithTag<TextView>("label")

                    // If yearlyStats is null, the whole method returns, which leaves the remaining
                    // cells and the background untouched.
                    val yearlyStat = task.yearlyStats?.get(monthIndex++) ?: return
                    val completedObjectsCount = yearlyStat.completedObjectsCount
                    val allObjectsCount = yearlyStat.allObjectsCount

                    // For example, 5 of 8 completed gives 62; a month with no objects shows 0.
                    val monthStatPercentage = if(allObjectsCount > 0) completedObjectsCount*100 / allObjectsCount else 0

                    progressBar.invalidateDrawable(monthStatPercentage)

                    progressBar.progress = monthStatPercentage

                    // The label shows the bare number, without the percent sign used by the total.
                    progressBarLabel.text = monthStatPercentage.toString()

                    // "MMM" gives the short month name for the cell's month.
                    label.text = today.time.toStringFormat("MMM")
                }
            }

            setBackground(containerBackground ?: return)
        }
    }


    //endregion
}
