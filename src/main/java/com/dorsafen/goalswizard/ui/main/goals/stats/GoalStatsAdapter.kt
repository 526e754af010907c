/*
 * Shows one goal statistics card per GoalStatsAdapterModel in a RecyclerView, with the goal's
 * title, note, milestone and activity counts, due date, progress bar and a chart of its tracked
 * values. The host sets the click listener and screen width first, then passes models through
 * setDataSet. For each row, onBindViewHolder calls bind and then setProgressBar. bind fills the
 * text and colours and hands the stats to setGoalStats, which shows bar columns, a line chart, a
 * tracking prompt or nothing. Every holder reads the adapter's shared width, isYear flag and
 * Calendar, so one setDataSet call changes how all rows are drawn.
 */
package com.dorsafen.goalswizard.ui.main.goals.stats

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel
import com.dorsafen.goalswizard.ui.createLineChart
import com.dorsafen.goalswizard.ui.createTabChildLayout
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.ui.setTextFont
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.loadImage
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.max

class GoalStatsAdapter : RecyclerView.Adapter<GoalStatsAdapter.StatsViewHolder>() {
    /**
     * Stays null until setDataSet is called, so getItemCount reports 0 and no rows are bound
     * before then.
     */
    private var dataSet: List<GoalStatsAdapterModel>? = null
    /**
     * Read only when a row is clicked, so the listener must be set before the first click;
     * otherwise the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var onStartTrackingClick: (Goal) -> Unit

    /**
     * Screen width in pixels, set by setActivity; the card's side margins are derived from it, so
     * it stays 0 until setActivity runs.
     */
    private var width = 0
    /**
     * Applies to every row. When true, an all-zero stats list counts as having no data, and every
     * table child at index 5 or above is hidden.
     */
    private var isYear: Boolean = false
    /**
     * Calendar.getInstance fixes its time when the adapter is created, and nothing here advances
     * it. Due-date colours therefore measure days from that moment, not from the moment a row is
     * bound.
     */
    private val calendar = Calendar.getInstance()

    fun setOnStartTrackingClickListener(listener: (Goal) -> Unit) {
        onStartTrackingClick = listener
    }

    /**
     * Replaces the whole list and redraws every row, because isYear changes the layout of each
     * row, not only the changed items.
     */
    fun setDataSet(dataSet: List<GoalStatsAdapterModel>, isYear: Boolean) {
        this.dataSet = dataSet
        this.isYear = isYear
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_goal_stats, parent, false)
        return StatsViewHolder(view)
    }

    override fun getItemCount() = dataSet?.size ?: 0

    /**
     * getOrNull skips positions outside the list. A model with a null goal binds nothing, so a
     * recycled view keeps its old content. setProgressBar runs after bind and reads only the goal.
     */
    override fun onBindViewHolder(holder: StatsViewHolder, position: Int) {
        dataSet?.getOrNull(position)?.let {
            holder.bind(it)
            it.goal?.let { goal ->
                holder.setProgressBar(goal)
            }
        }
    }

    /**
     * Only the display width is taken from the activity. Call this before rows are bound so the
     * margins in setGoalStats use the real width.
     */
    fun setActivity(requireActivity: FragmentActivity) {
        val displayMetrics = requireActivity.resources.displayMetrics
        width = displayMetrics.widthPixels
    }

    /**
     * Inner so that it can read the adapter's width, isYear, calendar and click listener. All
     * views are looked up once here and reused across rebinds.
     */
    inner class StatsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        private val tvSubtitle = itemView.findViewById<TextView>(R.id.tv_subtitle)
        private val ibOptionsMenu = itemView.findViewById<ImageButton>(R.id.ib_options_menu)
        private val tvLabel1 = itemView.findViewById<TextView>(R.id.tv_label_1)
        private val tvLabel2 = itemView.findViewById<TextView>(R.id.tv_label_2)
        private val tvLabel3 = itemView.findViewById<TextView>(R.id.tv_label_3)
        private val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)
        private val border = itemView.findViewById<View>(R.id.border)
        private val progressContainer =
            itemView.findViewById<LinearLayout>(R.id.progress_container)
        private val contentContainer =
            itemView.findViewById<ConstraintLayout>(R.id.content_container)
        private val goalWeekDayProgressContainer =
            itemView.findViewById<TableLayout>(R.id.goal_week_day_container)
        private val lineProgressContainer =
            itemView.findViewById<ConstraintLayout>(R.id.line_progress_container)
        private val trackingContainer =
            itemView.findViewById<ConstraintLayout>(R.id.tracking_container)
        private val goalContainer = itemView.findViewById<ConstraintLayout>(R.id.goal_stats_container)
        /**
         * The layout's own background is kept so that setGoalStatus can put it back after a
         * read-only goal has replaced it with a solid colour on this recycled view.
         */
        private val goalContainerBackground = goalContainer.background
        private val lineViewContainer = itemView.findViewById<LinearLayout>(R.id.line_view_container)

        private val tvUnits = itemView.findViewById<TextView>(R.id.tv_stats_target_units_start)
        private val tvTargetUnits = itemView.findViewById<TextView>(R.id.tv_stats_target_units_end)
        private val tvCurrentUnits = itemView.findViewById<TextView>(R.id.tv_stats_current_units_end)
        private val tvLeftCurrentUnits =
            itemView.findViewById<TextView>(R.id.tv_stats_current_units_start)

        private val btnTracking = itemView.findViewById<TextView>(R.id.btn_tracking)

        /**
         * The options menu and border are hidden once per holder. Nothing in bind shows them
         * again.
         */
        init {
            ibOptionsMenu.isVisible = false
            border.isVisible = false
        }

        /**
         * Does nothing when the model has no goal. Each status branch below sets the title colour
         * and paint flags again, so a recycled row loses the styling of the previous goal.
         */
        fun bind(goalStatsViewModel: GoalStatsAdapterModel) {
            goalStatsViewModel.goal?.let { goal ->
                val context = itemView.context
                setIcon(goal)
                setLabel1(goal)
                setLabel3(goal)
                setGoalStatus(goal)
                setGoalStats(goal, goalStatsViewModel)

                // Completed and On Hold rows are drawn at half opacity. Any other status,
                // including a null one, resets to full opacity.
                when (goal.status) {
                    "Completed", "On Hold" -> {
                        itemView.alpha = 0.5f
                    }

                    else -> {
                        itemView.alpha = 1f
                    }
                }

                // Only Completed ORs in the strike-through flag. The other branches assign
                // LINEAR_TEXT_FLAG outright, which clears a strike-through left from a recycled
                // Completed row.
                if (goal.status == "Completed") {
                    tvTitle.text = goal.name.setTextAppearance(
                        appearance = null,
                        color = ContextCompat.getColor(context, R.color.text_light)
                    )
                    tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvSubtitle.text = null
                    goal.note?.let {
                        tvSubtitle.text = it.setTextAppearance(
                            appearance = null,
                            color = ContextCompat.getColor(context, R.color.rv_item_date_text_color)
                        )
                    }
                    tvLabel2.text = goal.achieveDate?.toStringFormat("MMM d, yyyy") ?: ""
                } else if (goal.status == "On Hold") {
                    tvTitle.text = goal.name.setTextAppearance(
                        appearance = null,
                        color = ContextCompat.getColor(context, R.color.text_light)
                    )
                    tvTitle.paintFlags = Paint.LINEAR_TEXT_FLAG
                    tvSubtitle.text = null
                    goal.note?.let {
                        tvSubtitle.text = it.setTextAppearance(
                            appearance = null,
                            color = ContextCompat.getColor(context, R.color.rv_item_date_text_color)
                        )
                    }
                    tvLabel2.text = goal.achieveDate?.toStringFormat("MMM d, yyyy") ?: ""
                } else {
                    tvTitle.text = goal.name.setTextAppearance(
                        appearance = null,
                        color = ContextCompat.getColor(context, R.color.rv_item_title_text_color)
                    )
                    tvTitle.paintFlags = Paint.LINEAR_TEXT_FLAG
                    tvSubtitle.text = null
                    goal.note?.let {
                        tvSubtitle.text = it.setTextAppearance(
                            appearance = null,
                            color = ContextCompat.getColor(context, R.color.rv_item_date_text_color)
                        )
                    }
                    tvLabel2.text = goal.achieveDate?.toStringFormat("MMM d, yyyy") ?: ""
                }
                // The label is cleared first, so a goal with no achieve date, or one whose date
                // lookup below gives null, shows an empty label.
                tvLabel2.isVisible = true
                tvLabel2.text = ""
                goal.achieveDate?.let {
                    // The calendar's time is formatted as MM/dd/yyyy and turned back into a Date
                    // with toDate. When that gives null, the colour is left unchanged and the
                    // label stays empty.
                    val date = calendar.time.toStringFormat("MM/dd/yyyy").toDate()
                    if (date != null) {
                        val difference = it.time - date.time
                        // TimeUnit.convert truncates toward zero. A date 12 hours past gives 0
                        // days (orange), 36 hours past gives -1 (red), and 45 days ahead gives 45
                        // (subtitle_dark).
                        val days = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)

                        tvLabel2.setTextColor(
                            if (goal.status != "Completed" && goal.status != "On Hold") {
                                when {
                                    days < 0 -> {
                                        ContextCompat.getColor(context, R.color.progress_gradient_red_start)
                                    }

                                    (days <= 30) -> {
                                        ContextCompat.getColor(context, R.color.orange)
                                    }

                                    else -> {
                                        ContextCompat.getColor(context, R.color.subtitle_dark)
                                    }
                                }
                            } else {
                                ContextCompat.getColor(context, R.color.text_light)
                            }
                        )
                        tvLabel2.text = it.toStringFormat("MMM d, yyyy")
                    }
                }

                // The listener is read when the click happens, not when the row is bound, so
                // replacing it later affects rows that are already bound.
                itemView.setOnClickListener { onStartTrackingClick(goal) }
                // Hidden when the note is null or empty, so no blank line is left under the title.
                tvSubtitle.isVisible =
                    !goal.note.isNullOrEmpty()
                // ApplicationUtil.flavor picks the tracking background. Any flavor value other
                // than the two named ones gets the _gw drawable.
                trackingContainer.background = ContextCompat.getDrawable(
                    context, when (ApplicationUtil.flavor) {
                        "SuccessWizard" -> R.drawable.tracking_container_background_sw
                        "ProductivityWizard" -> R.drawable.tracking_container_background_pw
                        else -> R.drawable.tracking_container_background_gw
                    }
                )
            }
        }

        /**
         * An active goal (not Completed or On Hold) with a nonzero target or with data shows
         * either stats or, if it has a target but no data, the tracking button. An inactive goal,
         * or one with a zero target and no data, hides the stats area.
         */
        private fun setGoalStats(goal: Goal, goalStatsViewModel: GoalStatsAdapterModel) {
            // toInt truncates, so a target of 12.7 is shown as 12 in goalUnits.
            val num: Int = goal.quantitativeTarget.toInt()
            val stats = goalStatsViewModel.stats

            // Weekly and monthly stats count as empty only when the list is empty. Year stats
            // count as empty when every value is zero; twelve zeros, for example, count as no
            // data.
            val isListEmpty = if (!isYear) {
                stats.isEmpty()
            } else {
                stats.all { it == 0 }
            }

            if ((goal.status != "Completed" && goal.status != "On Hold") &&
                (goal.quantitativeTarget != 0.0 || !isListEmpty)
            ) {
                // The outer test already holds here, so this is false only when the target is
                // nonzero and there is no data. That case goes to the tracking button.
                if (goal.quantitativeTarget == 0.0 || !isListEmpty) {
                    trackingContainer.isVisible = true
                    contentContainer.visibility = View.VISIBLE
                    tvUnits.isVisible = true
                    btnTracking.isVisible = false
                    goalUnits(num, goal, goalStatsViewModel)

                    // Goals that are not cumulative show one column per period in
                    // progressContainer. Cumulative goals show a line chart instead.
                    if (goal.targetType != "cumulative") {
                        lineProgressContainer.isVisible = false
                        progressContainer.isVisible = true
                        goalWeekDayProgressContainer.isVisible = true
                        progressContainer.removeAllViews()
                        lineViewContainer.removeAllViews()

                        val yieldArray = goalStatsViewModel.stats.toMutableList()
                        val minYieldValue = goalStatsViewModel.minValue
                        val statsType = goalStatsViewModel.statType
                        // Only Weekly and Monthly are padded. Any other stat type gives 0, so its
                        // list is used at its own length.
                        val days = when (statsType) {
                            "Weekly" -> 7
                            "Monthly" -> 31
                            else -> {
                                0
                            }
                        }

                        if (yieldArray.size < days) {
                            repeat(days - yieldArray.size) {
                                // Pads at the front, so the most recent values stay at the end;
                                // e.g. 5 Monthly values get 26 zeros before them to reach 31. This
                                // pads a copy of the model's stats, so the model's own list is
                                // left as it was.
                                yieldArray.add(0, 0)
                            }
                        }

                        // Only positive entries are shifted down by minValue, so padded and empty
                        // days stay at zero instead of going negative. This writes into the copy
                        // only, so binding the same model again gives the same values.
                        repeat(yieldArray.size) {
                            if (yieldArray[it] > 0) {
                                yieldArray[it] -= minYieldValue
                            }
                        }

                        // One child view is added per padded entry. Its index tells
                        // createTabChildLayout the column's place within the week or month.
                        yieldArray.forEachIndexed { index, value ->
                            createTabChildLayout(
                                progressContainer,
                                value,
                                goalStatsViewModel,
                                itemView.context,
                                index,
                                goalStatsViewModel.statType
                            )
                        }

                        (contentContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Integer division on pixels. For example, a width of 1080 gives (1080
                            // - 32) / 14 = 74 px on each side.
                            marginStart = (width - 32) / 14
                            marginEnd = (width - 32) / 14
                            contentContainer.layoutParams = this
                        }

                        // In year mode, children at index 5 and above are hidden in every
                        // TableRow. Only the TableRow at index 0 gets label text; getOrNull leaves
                        // a child's text null when there are fewer labels than children.
                        with(goalWeekDayProgressContainer) {
                            repeat(childCount) { columnIndex ->
                                (getChildAt(columnIndex) as TableRow).run {
                                    repeat(childCount) {
                                        getChildAt(it).apply {
                                            isVisible =
                                                !(it >= 5 && this@GoalStatsAdapter.isYear)
                                            if (columnIndex == 0) {
                                                (this as TextView).text =
                                                    goalStatsViewModel.labels.getOrNull(it)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        lineProgressContainer.isVisible = true
                        progressContainer.isVisible = false
                        (contentContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginStart = (width - 32) / 14
                            marginEnd = (width - 32) / 14
                            contentContainer.layoutParams = this
                        }

                        // A starting point above the target means the goal counts down toward the
                        // target, so progress is measured from the start downward.
                        val beginResult = goal.startingPoint
                        val targetResult = goal.quantitativeTarget
                        val currentResult = goal.currentResult
                        val yieldArray = goalStatsViewModel.stats
                        val minYieldValue = goalStatsViewModel.minValue
                        val statsType = goalStatsViewModel.statType

                        lineProgressContainer.removeAllViews()
                        lineViewContainer.removeAllViews()

                        // Counting down, start 100, target 60, current 80 gives 20 / 40 = 0.5; a
                        // current above 100 gives 0. Counting up, current 30 of target 40 gives
                        // 0.75. Neither case is capped at 1; start 100, target 60, current 50
                        // gives 1.25.
                        val progress: Double = when {
                            beginResult > targetResult -> {
                                val text = max(beginResult - currentResult,0.0)
                                if (text>0.0) text / (beginResult - targetResult)  else 0.0
                            }

                            (targetResult > 0.0) -> {
                                currentResult / targetResult
                            }

                            else -> {
                                0.0
                            }
                        }

                        // Both containers were emptied above, so rebinding a row gives one chart,
                        // not one more chart each time. The chart is built with lineViewContainer
                        // and added to lineProgressContainer.
                        val createLineChart = createLineChart(
                            itemView.context,
                            progress,
                            yieldArray,
                            minYieldValue,
                            lineViewContainer,
                            statsType
                        )

                        lineProgressContainer.addView(createLineChart)

                        // The same header handling as in the column branch, so the labels and
                        // year-mode hiding match whichever chart is shown.
                        with(goalWeekDayProgressContainer) {
                            repeat(childCount) { columnIndex ->
                                (getChildAt(columnIndex) as TableRow).run {
                                    repeat(childCount) {
                                        getChildAt(it).apply {
                                            isVisible =
                                                !(it >= 5 && this@GoalStatsAdapter.isYear)
                                            if (columnIndex == 0) {
                                                (this as TextView).text =
                                                    goalStatsViewModel.labels.getOrNull(it)
                                            }
                                        }
                                    }
                                }
                            }
                        }


                    }
                } else {
                    // A target exists but nothing was tracked yet: offer the tracking button
                    trackingContainer.isVisible = true
                    btnTracking.isVisible = true
                    // INVISIBLE rather than GONE keeps the space these views take, so the tracking
                    // button sits in the same place as the stats on other cards.
                    tvTargetUnits.visibility = View.INVISIBLE
                    tvCurrentUnits.visibility = View.INVISIBLE
                    tvLeftCurrentUnits.visibility = View.INVISIBLE
                    contentContainer.visibility = View.INVISIBLE
                    lineProgressContainer.isVisible = false
                    progressContainer.isVisible = false
                    goalWeekDayProgressContainer.isVisible = false
                    tvUnits.isVisible = false
                }
            } else {
                // No stats to show, so the tracking area, both chart containers, the header table
                // and all unit labels are hidden.
                trackingContainer.isVisible = false
                lineProgressContainer.isVisible = false
                progressContainer.isVisible = false
                goalWeekDayProgressContainer.isVisible = false
                tvUnits.isVisible = false
                btnTracking.isVisible = false
                tvTargetUnits.isVisible = false
                tvCurrentUnits.isVisible = false
                tvLeftCurrentUnits.isVisible = false
            }
        }

        /**
         * Writes the unit labels from the model's maxValue and minValue and the goal's current
         * result and target, each followed by the unit name, which is empty when the goal has no
         * unit. Each label except the target label is only made visible here, never hidden.
         */
        private fun goalUnits(
            targetUnit: Int,
            goal: Goal,
            goalStatsViewModel: GoalStatsAdapterModel
        ) {
            val stats = goalStatsViewModel.stats
            val startUnitCount = goalStatsViewModel.maxValue
            val endUnitCount = goalStatsViewModel.minValue
            val name = goal.unitObject?.name ?: ""
            if (stats.isNotEmpty()) {
                tvUnits.isVisible = true
                tvUnits.text = "$startUnitCount $name"
            }
            // The lower bound is shown only when it is positive; a minValue of 0 leaves the label
            // as it was.
            if (endUnitCount > 0) {
                tvLeftCurrentUnits.isVisible = true
                tvLeftCurrentUnits.text = "$endUnitCount $name"
            }
            // The current result is truncated, so 7.9 is written as 7 in the currents string.
            if (goal.currentResult > 0) {
                tvCurrentUnits.isVisible = true
                tvCurrentUnits.text =
                    itemView.context.resources.getString(R.string.currents)
                        .format("${goal.currentResult.toInt()} $name")
            }
            // A target of 0, or one that truncated to 0 such as 0.4, hides the text but keeps its
            // space.
            if (targetUnit > 0) {
                tvTargetUnits.isVisible = true
                tvTargetUnits.text =
                    itemView.context.resources.getString(R.string.targets)
                        .format("$targetUnit $name")
            } else {
                tvTargetUnits.visibility = View.INVISIBLE
            }
        }

        /**
         * The goal's image file or image is loaded into the icon. The placeholder is the goal
         * type's small category drawable, or the generic goal icon when there is no goal type.
         */
        private fun setIcon(goal: Goal) {
            loadImage(
                context = itemView.context,
                imageFile = goal.imageFile,
                image = goal.image,
                placeholder = goal.goalType?.categorySmallResID()
                    ?: R.drawable.ic_goal_category,
                imageView = ivIcon
            )
        }

        @SuppressLint("SetTextI18n")
        private fun setLabel1(goal: Goal) {
            // Gives text such as "2/5" for 2 of 5 milestones. This text is put into the milestone
            // string and also passed with the semi-bold font to setTextFont.
            val milestoneInfo = "${goal.completedMilestonesCount}/${goal.milestonesCount}"
            val text = itemView.context.resources
                .getString(R.string.milestone_and_text)
                .format(milestoneInfo)
            val milestoneLabel =
                milestoneInfo.setTextFont(
                    ResourcesCompat.getFont(
                        itemView.context,
                        R.font.sf_pro_text_semi_bold
                    ), text
                )
            // The count colour follows the same status rule as the title: light text for Completed
            // and On Hold goals.
            tvLabel1.apply {
                isVisible = true
                setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (goal.status == "Completed" || goal.status == "On Hold") {
                            R.color.text_light
                        } else {
                            R.color.rv_item_date_text_color
                        }
                    )
                )
                this.text = milestoneLabel
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setLabel3(goal: Goal) {
            // The same build as setLabel1, but for activities, using the activity counts and the
            // activities string.
            val activityInfo = "${goal.completedActivitiesCount}/${goal.activitiesCount}"
            val text = itemView.context.resources
                .getString(R.string.activities_and_text)
                .format(activityInfo)
            val activitiesLabel =
                activityInfo.setTextFont(
                    ResourcesCompat.getFont(
                        itemView.context,
                        R.font.sf_pro_text_semi_bold
                    ), text
                )
            tvLabel3.apply {
                isVisible = true
                setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (goal.status == "Completed" || goal.status == "On Hold") {
                            R.color.text_light
                        } else {
                            R.color.rv_item_date_text_color
                        }
                    )
                )
                this.text = activitiesLabel
            }
        }

        /**
         * Shows the goal's progress on the horizontal bar. Completed hides the bar but keeps its
         * space; On Hold draws it gray; any other status is coloured by the days returned by
         * daysBeforeAchieveDate.
         */
        fun setProgressBar(goal: Goal) {
            val context = itemView.context
            when (goal.status) {
                "Completed" -> {
                    progressBar.visibility = View.INVISIBLE
                }

                "On Hold" -> {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progressDrawable =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.progress_bar_background_gray
                        )
                }

                else -> {
                    // The same thresholds as the date label: below zero days is red, 30 or fewer
                    // is orange, later is blue. The bar is made visible again in case the row
                    // was Completed before recycling.
                    progressBar.visibility = View.VISIBLE
                    val daysBeforeAchieveDate = goal.daysBeforeAchieveDate()
                    progressBar.progressDrawable = ContextCompat.getDrawable(
                        context,
                        when {
                            daysBeforeAchieveDate < 0 -> R.drawable.progress_bar_background_red
                            daysBeforeAchieveDate <= 30 -> R.drawable.progress_bar_background_orange
                            else -> R.drawable.progress_bar_background_blue
                        }
                    )
                }
            }
            // Set for every status, including Completed where the bar is invisible. toInt
            // truncates, so 49.9 becomes 49.
            progressBar.progress = goal.progress.toInt()
        }

        private fun setGoalStatus(goal: Goal) {
            // Read-only goals lose the options menu and get a red background; other goals get
            // the container's original background back.
            if (goal.isReadOnly) {
                ibOptionsMenu.visibility = View.GONE
                goalContainer.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.red_only_item_background_color)
                )
            } else {
                goalContainer.background = goalContainerBackground
            }
        }
    }
}
