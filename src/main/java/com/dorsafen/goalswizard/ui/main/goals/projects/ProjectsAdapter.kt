/*
 * Turns one mixed list into three kinds of RecyclerView row: goal categories (GoalType), goals
 * (Goal) and any other object, which becomes an "add goal" row. getItemViewType picks an enum
 * ordinal from each item's runtime class, onCreateViewHolder maps that ordinal back to inflate the
 * matching binding, and onBindViewHolder casts the holder and item to the same pair before
 * binding. Taps, the category's popup actions and the swipe-menu lookup all read dataSet and
 * report through the nullable Callback. All holders share the adapter's single Calendar and two
 * outline-provider fields, which each GoalViewHolder writes when it is created.
 */
package com.dorsafen.goalswizard.ui.main.goals.projects

import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.DialogEditProjectBinding
import com.dorsafen.goalswizard.databinding.ListItemProjectGoalsBinding
import com.dorsafen.goalswizard.databinding.ListItemProjectsAddGoalBinding
import com.dorsafen.goalswizard.databinding.ListItemProjectsGoalCategoryBinding
import com.dorsafen.goalswizard.ui.dimBehind
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.ui.setTextFont
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.utils.CardViewOutlineProvider
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * dataSet is public and mutable, and nothing shown here calls a notify method, so code that
 * changes the list must notify the adapter itself. With a null callback every tap and popup action
 * does nothing, because each call goes through a safe call.
 */
class ProjectsAdapter(val dataSet: MutableList<Any> = ArrayList(), var callback: Callback? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    RecyclerViewSwipeMenu.Callback {

    /**
     * Created once per adapter, and reading calendar.time does not advance it, so "today" in the
     * due-date labels is the moment this adapter was constructed.
     */
    private val calendar = Calendar.getInstance()
    /**
     * The container's own provider, kept so non-completed goal cards can get it back after a
     * completed goal swapped it out on a recycled view. Every GoalViewHolder init overwrites it,
     * so the value from the most recently created holder is the one in use.
     */
    private var defaultOutlineProvider: ViewOutlineProvider? = null
    /**
     * A CardViewOutlineProvider built from the card radius and put on completed goal cards. It is
     * rebuilt by each new GoalViewHolder, just like defaultOutlineProvider.
     */
    private var outlineProvider: ViewOutlineProvider? = null

    /**
     * The ordinals are the integer view types RecyclerView stores. getItemViewType produces them
     * and both onCreateViewHolder and onBindViewHolder index values() with them, so reordering the
     * entries stays consistent but changes the numbers.
     */
    enum class ViewType {
        GoalCategory, Goal, AddGoal
    }

    /**
     * onClick receives a goal on row tap, a GoalType from the popup's edit action, or the raw item
     * of an add-goal row. onCompleteClick and onDeleteClick are reached from the category popup,
     * which always passes a non-null viewType.
     */
    interface Callback {
        fun onClick(viewType: ViewType, any: Any)
        fun iconClickListener(goal: Goal)
        fun onContextMenuClickListener(goal: Goal)
        fun onCompleteClick(viewType: ViewType?, any: Any)
        fun onDeleteClick(viewType: ViewType?, any: Any)
    }

    /**
     * Inner, so its click handlers can reach the adapter's callback and popupItemClick.
     */
    inner class GoalCategoryViewHolder(binding: ListItemProjectsGoalCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val tvTitle: TextView = binding.projectItemTitleTv
        private val tvNote: TextView = binding.projectItemTvSubtitle
        private val tvLabel1: TextView = binding.projectItemTvLabel1
        private val tvLabel2: TextView = binding.projectItemTvLabel2
        private val progressBar: ProgressBar = binding.projectItemProgressBar
        private val moreItem: ImageView = binding.projectItemMoreIv
        private val projectContainer: ConstraintLayout = binding.projectsContainer
        /**
         * Completion is read from two different fields: alpha, strike-through, background and the
         * popup text use isCompleted, while the progress bar and labels use status == "Completed",
         * so a category can look half completed if the two disagree. The plain name set first is
         * always replaced by the styled one below.
         */
        fun bind(value: GoalType, viewType: ViewType) {
            setProgressBar(value)
            setBackground(value)
            tvTitle.text = value.name
            tvNote.text = value.note
            setLabel1(value)
            setLabel2(value)
            if (value.isCompleted) {
                itemView.alpha = 0.5f
            } else {
                itemView.alpha = 1.0f
            }
            if (value.isCompleted) {
                tvTitle.text = value.name.setTextAppearance(
                    color = ContextCompat.getColor(itemView.context, R.color.text_light)
                )
                // OR keeps the existing paint flags and adds strike-through. The other branch
                // assigns LINEAR_TEXT_FLAG outright, which clears the strike a recycled view may
                // still carry.
                tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvNote.text = value.note.setTextAppearance(
                    color = ContextCompat.getColor(itemView.context, R.color.text_light)
                )
            } else {
                tvTitle.text = value.name.setTextAppearance(
                    color = ContextCompat.getColor(itemView.context, R.color.rv_item_title_text_color)
                )
                tvTitle.paintFlags = Paint.LINEAR_TEXT_FLAG
                tvNote.text = value.note.setTextAppearance(
                    color = ContextCompat.getColor(itemView.context, R.color.rv_item_date_text_color)
                )
            }

            // Set again on every bind, so the closure captures the GoalType currently shown rather
            // than the one this view held before recycling. A fresh binding and PopupWindow are
            // built on each tap.
            moreItem.setOnClickListener {
                val mView =
                    DialogEditProjectBinding.inflate(LayoutInflater.from(itemView.context), null, false)
                val rootView = mView.root
                if (value.isCompleted) {
                    mView.dialogHintCompleteTv.text = itemView.context.getString(R.string.uncomplete)
                } else {
                    mView.dialogHintCompleteTv.text = itemView.context.getString(R.string.complete)
                }
                if (value.isCompleted) {
                    mView.dialogHintCompleteIv.setImageResource(R.drawable.ic_am_uncomplete)
                } else {
                    mView.dialogHintCompleteIv.setImageResource(R.drawable.ic_am_complete)
                }
                // The last argument makes the popup focusable, so it takes touches itself and,
                // with isOutsideTouchable, closes on a tap outside it.
                val popUp = PopupWindow(rootView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
                val location = IntArray(2)
                // location[1] is the anchor's y in window pixels, compared with two-thirds of the
                // display height. For example, on a 1920 px tall screen the limit is 1280, so an
                // anchor at y = 1400 opens the popup above it and one at y = 900 opens it below.
                it.getLocationInWindow(location)
                val offset = location[1]
                val height = itemView.context.resources.displayMetrics.heightPixels * 2 / 3
                val params = mView.dialogContainer.layoutParams as LinearLayout.LayoutParams
                // In the lower third of the screen the popup opens above the anchor
                if (offset > height) {
                    // The popup's full height is estimated from its container, background, two
                    // dividers, two text rows and a fixed 70 px. Passed as a negative y offset,
                    // this lifts the popup from below the anchor to above it.
                    val y = itemView.context.resources.getDimensionPixelSize(R.dimen.dialog_edit_dialog_container_height) + itemView.context.resources.getDimensionPixelSize(
                                    R.dimen.dialog_edit_dialog_background_height) + itemView.context.resources.getDimensionPixelSize(R.dimen.dialog_edit_view_divider_height) * 2 + itemView.context.resources.getDimensionPixelSize(
                                    R.dimen.dialog_edit_text_view_height) * 2 + 70
                    // Above the anchor, the rotated popover background and an 80 px bottom margin
                    // are used. Below it, the normal background and an 80 px top margin are used
                    // instead.
                    mView.dialogBackground.background =  ContextCompat.getDrawable(itemView.context, R.drawable.ic_popover_base_rotate)
                    params.setMargins(0, 0, 0, 80)
                    popUp.isTouchable = true
                    popUp.isFocusable = true
                    popUp.isOutsideTouchable = true
                    // Both branches shift the popup 300 px to the left of the anchor. Action
                    // handlers are wired after showing, through the shared popupItemClick.
                    popUp.showAsDropDown(it, -300, -y, Gravity.TOP)
                    popupItemClick(mView, popUp, viewType, value)
                } else {
                    mView.dialogBackground.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_popover_base)
                    params.setMargins(0, 80, 0, 0)
                    popUp.isTouchable = true
                    popUp.isFocusable = true
                    popUp.isOutsideTouchable = true
                    popUp.showAsDropDown(it, -300, -85, Gravity.BOTTOM)
                    popupItemClick(mView, popUp, viewType, value)
                }
                // Assigning the mutated params back triggers a new layout, so the margin chosen
                // above takes effect after the popup is already showing.
                mView.dialogContainer.layoutParams = params
                popUp.dimBehind()
            }
        }

        /**
         * Both branches set a drawable, so a recycled row never keeps the other state's
         * background.
         */
        private fun setBackground(goalType: GoalType) {
            if (goalType.isCompleted) {
                projectContainer.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.background_transparant_item_shape_blue
                )
            } else {
                projectContainer.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.background_item_shape_blue
                )
            }
        }

        /**
         * Open categories are coloured by daysBeforeAchieveDate(): below 0 is red, 0 to 30 is
         * orange, above 30 is blue. So -1 gives red, 10 gives orange and 31 gives blue. Progress
         * is assigned even when the bar is hidden.
         */
        private fun setProgressBar(goalType: GoalType) {
            if (goalType.status == "Completed") {
                progressBar.visibility = View.INVISIBLE
            } else {
                progressBar.visibility = View.VISIBLE
                val daysBeforeDue = goalType.daysBeforeAchieveDate()
                when {
                    daysBeforeDue < 0 -> {
                        progressBar.progressDrawable = ContextCompat.getDrawable(
                            itemView.context, R.drawable
                                .progress_bar_background_red
                        )
                    }
                    daysBeforeDue <= 30 -> {
                        progressBar.progressDrawable = ContextCompat.getDrawable(
                            itemView.context, R.drawable
                                .progress_bar_background_orange
                        )
                    }
                    else -> {
                        progressBar.progressDrawable = ContextCompat.getDrawable(
                            itemView.context, R.drawable
                                .progress_bar_background_blue
                        )
                    }
                }
            }
            progressBar.progress = goalType.progress.toInt()
        }

        /**
         * The percent text, such as "42%" for a progress of 42, is formatted into the progresses
         * string. That string and the percent text are then passed to setTextFont with the
         * semi-bold font.
         */
        private fun setLabel1(goalType: GoalType) {
            tvLabel1.visibility = View.VISIBLE
            val progressback = goalType.progress.toInt().toString() + "%"
            val str = String.format(
                itemView.context.getString(R.string.progresses), progressback
            )
            val progress = progressback.setTextFont(
                ResourcesCompat.getFont(itemView.context, R.font.sf_pro_text_semi_bold),
                str
            )
            tvLabel1.setTextColor(
                if (goalType.status == "Completed") {
                    ContextCompat.getColor(itemView.context, R.color.text_light)
                } else {
                    ContextCompat.getColor(itemView.context, R.color.rv_item_date_text_color)
                }
            )
            tvLabel1.text = progress
        }

        private fun setLabel2(goalType: GoalType) {
            // Cleared first so a recycled row whose GoalType has no dueDate shows nothing. The
            // text colour is left as the previous bind set it.
            tvLabel2.text = ""
            goalType.dueDate?.let { achieveDate ->
                val today = calendar.time
                // Same truncated-midnight day count as in GoalViewHolder.setLabel2; a null dueDate
                // leaves the label empty.
                val todayWithoutTime = toDate(toStringFormat(today, "MM/dd/yyyy")) ?: return@let
                val diff: Long = achieveDate.time - todayWithoutTime.time
                // TimeUnit conversion truncates toward zero. A due date at midnight yesterday
                // gives -86,400,000 ms, which is -1 day, so red. A due date 12 hours before
                // today's midnight gives 0, which is orange, not red.
                val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                val color: Int = when {
                    // The completed status is checked first, so a completed category shows the
                    // light colour even when overdue.
                    goalType.status == "Completed" -> {
                        ContextCompat.getColor(itemView.context, R.color.text_light)
                    }
                    days <0 -> {
                        ContextCompat.getColor(itemView.context, R.color.progress_gradient_red_start)
                    }
                    days <=30 -> {
                        ContextCompat.getColor(itemView.context, R.color.orange)
                    }
                    else -> {
                        ContextCompat.getColor(itemView.context, R.color.subtitle_dark)
                    }
                }
                tvLabel2.setTextColor(color)
                tvLabel2.text = toStringFormat(achieveDate, "MMM d, yyyy")
            }
        }
    }

    /**
     * Inner, both to reach callback and dataSet and so its init can write the adapter's shared
     * outline-provider fields.
     */
    inner class GoalViewHolder(binding: ListItemProjectGoalsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val goalOptionsMenu = binding.ibOptionsMenu
        private val tvTitle = binding.tvTitle
        private val tvSubtitle = binding.tvSubtitle
        private val tvLabel1 = binding.tvLabel1
        private val tvLabel2 = binding.tvLabel2
        private val tvLabel3 = binding.tvLabel3
        private val progressBar = binding.progressBar
        private val goalStatus = binding.goalStatusTv
        private val goalContainer = binding.goalContainer
        private val listItemProjectGoalContainer = binding.listItemProjectGoalContainer
        private val listItemProjectGoalBottomVerticalView = binding.listItemProjectGoalsBottomVerticalView

        init {
            defaultOutlineProvider = listItemProjectGoalContainer.outlineProvider
            outlineProvider = CardViewOutlineProvider(listItemProjectGoalContainer.radius)
        }

        /**
         * Helper order matters: setGoalStatus runs after setBackground and, for read-only goals,
         * replaces the container background that setBackground just chose. Status "Completed" and
         * "On Hold" both dim the row to half alpha, but only "Completed" strikes the title
         * through.
         */
        fun bind(position: Int, goal: Goal, viewType: ViewType) {
            setBackground(goal)
            setLabel1(goal)
            setLabel2(goal)
            setLabel3(goal)
            setProgressBar(goal)
            setGoalStatus(goal)
            itemView.alpha = if (goal.status == "Completed" || goal.status == "On Hold") 0.5f else 1.0f
            if (goal.status == "Completed") {
                tvTitle.text = goal.name.setTextAppearance(
                    color = ContextCompat.getColor(itemView.context, R.color.text_light)
                )
                tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // With a null note, let yields null and the subtitle text is cleared. The
                // visibility line below then hides it for both null and empty notes.
                tvSubtitle.text =
                    goal.note?.let {
                        it.setTextAppearance(
                        color = ContextCompat.getColor(itemView.context,
                            R.color.text_light)
                    )
                }
            } else if (goal.status == "On Hold") {
                tvTitle.text = goal.name.setTextAppearance(
                    color = ContextCompat.getColor(itemView.context, R.color.text_light)
                )
                tvTitle.paintFlags = Paint.LINEAR_TEXT_FLAG
                tvSubtitle.text =
                    goal.note?.let {
                        it.setTextAppearance(
                        color = ContextCompat.getColor(itemView.context,
                            R.color.text_light)
                    )
                }
            } else {
                tvTitle.text = goal.name.setTextAppearance(
                    color = ContextCompat.getColor(itemView.context, R.color.rv_item_title_text_color)
                )
                tvTitle.paintFlags = Paint.LINEAR_TEXT_FLAG
                tvSubtitle.text =
                    goal.note?.let {
                        it.setTextAppearance(
                        color = ContextCompat.getColor(itemView.context,
                            R.color.rv_item_date_text_color)
                    )
                }
            }

            tvSubtitle.visibility = if (goal.note.isNullOrEmpty()) View.GONE else View.VISIBLE

            goalOptionsMenu.setOnClickListener {
                callback?.onContextMenuClickListener(goal)
            }

            itemView.setOnClickListener {
                callback?.onClick(viewType, goal)
            }

            // Short-circuiting runs the bounds checks before dataSet[position] is read, so an
            // out-of-range position never indexes the list. With 5 items, position 4 hides the
            // bottom line and position 3 shows it.
            listItemProjectGoalBottomVerticalView.visibility =
                if (position >= dataSet.size - 1 || position < 0 || dataSet[position] !is Goal) View.INVISIBLE else View.VISIBLE
        }

        /**
         * Every property touched in one branch is also set in the other, because recycled cards
         * may arrive in either state. Completed goals lose elevation and the white card colour,
         * and get the shared custom outline provider. Others get elevation from the card_elevation
         * dimension and the saved default provider back.
         */
        private fun setBackground(goal: Goal) {
            if (goal.status == "Completed") {
                listItemProjectGoalContainer.cardElevation = 0.0f
                listItemProjectGoalContainer.setCardBackgroundColor(Color.TRANSPARENT)
                listItemProjectGoalContainer.outlineProvider = outlineProvider
                goalContainer.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.background_item_shape_white_solid_color_transparent)
            } else {
                listItemProjectGoalContainer.cardElevation = listItemProjectGoalContainer.context.resources.getDimensionPixelSize(R.dimen.card_elevation).toFloat()
                listItemProjectGoalContainer.setCardBackgroundColor(Color.WHITE)
                listItemProjectGoalContainer.outlineProvider = defaultOutlineProvider
                goalContainer.setBackgroundResource(0)
            }
        }

        /**
         * Shows the milestone count as "completed/total", for example "2/5", inside the
         * milestone_and_text string. Text is light for completed or on-hold goals and the date
         * colour otherwise.
         */
        private fun setLabel1(goal: Goal) {
            val milestonesString = "${goal.completedMilestonesCount}/${goal.milestonesCount}"
            val str = String.format(
                itemView.context.resources.getString(R.string.milestone_and_text), milestonesString
            )
            val milestones = milestonesString.setTextFont(
                ResourcesCompat.getFont(itemView.context, R.font.sf_pro_text_semi_bold),
                str
            )
            tvLabel1.visibility = View.VISIBLE
            val color = ContextCompat.getColor(
                itemView.context,
                if (goal.status != "Completed" && goal.status != "On Hold") R.color.rv_item_date_text_color else R.color.text_light
            )
            tvLabel1.setTextColor(color)
            tvLabel1.text = milestones
        }

        /**
         * Same pattern as setLabel1, but with the activity counts and the activities_and_text
         * string.
         */
        private fun setLabel3(goal: Goal) {
            val tasksString = "${goal.completedActivitiesCount}/${goal.activitiesCount}"
            val str = String.format(
                itemView.context.resources.getString(R.string.activities_and_text), tasksString
            )
            val tasks = tasksString.setTextFont(
                ResourcesCompat.getFont(itemView.context, R.font.sf_pro_text_semi_bold),
                str
            )
            tvLabel3.visibility = View.VISIBLE
            val color = ContextCompat.getColor(
                itemView.context,
                if (goal.status != "Completed" && goal.status != "On Hold") R.color.rv_item_date_text_color else R.color.text_light
            )
            tvLabel3.setTextColor(color)
            tvLabel3.text = tasks
        }

        /**
         * Text is cleared to "" for a missing achieveDate. The colour is only updated when a date
         * exists and today's date string parses back, so otherwise the view keeps its previous
         * colour.
         */
        private fun setLabel2(goal: Goal) {

            val date = goal.achieveDate
            val stringDate = date?.let { toStringFormat(it, "MMM d, yyyy") }
            tvLabel2.text = stringDate ?: ""

            date?.let { achieveDate ->
                val today = calendar.time
                val todayWithoutTime = toDate(toStringFormat(today, "MM/dd/yyyy")) ?: return@let
                val diff: Long = achieveDate.time - todayWithoutTime.time
                val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)

                // A completed or on-hold goal is always light, whatever its date. Otherwise, the
                // same thresholds as the category rows apply: under 0 days red, up to 30 orange,
                // else subtitle_dark.
                val color: Int = when {
                    goal.status != "Completed" && goal.status != "On Hold" -> {
                        when {
                            days < 0 -> {
                                ContextCompat.getColor(itemView.context, R.color.progress_gradient_red_start)
                            }
                            days <= 30 -> {
                                ContextCompat.getColor(itemView.context, R.color.orange)
                            }
                            else -> {
                                ContextCompat.getColor(itemView.context, R.color.subtitle_dark)
                            }
                        }
                    }
                    else -> {
                        ContextCompat.getColor(itemView.context, R.color.text_light)
                    }
                }
                tvLabel2.setTextColor(color)
            }
        }

        /**
         * "On Hold" gets a gray bar whatever its due date. Open goals use the same day thresholds
         * as the category rows, and the progress value is set in every branch.
         */
        private fun setProgressBar(goal: Goal) {
            when (goal.status) {
                "Completed" -> {
                    progressBar.visibility = View.INVISIBLE
                }
                "On Hold" -> {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progressDrawable = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.progress_bar_background_gray
                    )
                }
                else -> {
                    progressBar.visibility = View.VISIBLE
                    val daysBeforeDue = goal.daysBeforeAchieveDate()
                    when {
                        daysBeforeDue < 0 -> {
                            progressBar.progressDrawable = ContextCompat.getDrawable(
                                itemView.context, R.drawable
                                    .progress_bar_background_red
                            )
                        }
                        daysBeforeDue <= 30 -> {
                            progressBar.progressDrawable = ContextCompat.getDrawable(
                                itemView.context, R.drawable
                                    .progress_bar_background_orange
                            )
                        }
                        else -> {
                            progressBar.progressDrawable = ContextCompat.getDrawable(
                                itemView.context, R.drawable
                                    .progress_bar_background_blue
                            )
                        }
                    }
                }
            }

            progressBar.progress = goal.progress.toInt()
        }

        /**
         * Badges are checked in priority order: read-only, then owner who is also shared-with-me,
         * then collaborator, then shared-by-me. A goal that is both collaborator and shared-by-me
         * shows "collaborating". The options button is made visible first and hidden only for
         * read-only goals, so recycled rows get it back.
         */
        private fun setGoalStatus(goal: Goal) {
            goalOptionsMenu.visibility = View.VISIBLE
            if (goal.isReadOnly) {
                goalStatus.text = itemView.context.getString(R.string.shared)
                goalStatus.visibility = View.VISIBLE
                goalOptionsMenu.visibility = View.GONE
                goalStatus.backgroundTintList = ContextCompat.getColorStateList(
                    itemView.context,
                    R.color.mystic
                )
                // Because this runs after setBackground in bind, this colour wins over the
                // container background that setBackground chose.
                goalContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.red_only_item_background_color
                    )
                )
            } else if (goal.isOwner && goal.isSharedWithMe) {
                goalStatus.text = itemView.context.getString(R.string.assigned)
                goalStatus.visibility = View.VISIBLE
                goalStatus.backgroundTintList = ContextCompat.getColorStateList(
                    itemView.context,
                    R.color.scotch_mist
                )
            } else if (goal.isCollaborator) {
                goalStatus.text = itemView.context.getString(R.string.collaborating)
                goalStatus.visibility = View.VISIBLE
                goalStatus.backgroundTintList = ContextCompat.getColorStateList(
                    itemView.context,
                    R.color.mabel
                )
            } else if (goal.isSharedByMe) {
                goalStatus.text = itemView.context.getString(R.string.owner)
                goalStatus.visibility = View.VISIBLE
                goalStatus.backgroundTintList = ContextCompat.getColorStateList(
                    itemView.context,
                    R.color.mabel
                )
            } else {
                goalStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Not inner, since it needs nothing from the adapter. The caller passes the list size so the
     * holder can tell whether it is the last row.
     */
    class AddGoalViewHolder(binding: ListItemProjectsAddGoalBinding) : ViewHolder(binding.root) {
        private val separatorView = binding.separatorView
        fun bind(position: Int, totalCount: Int) {
            // The separator is hidden only on the final row. With 6 items, position 5 hides it and
            // position 4 shows it.
            separatorView.visibility = if ((totalCount == (position + 1))) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // viewType only ever comes from getItemViewType's ordinals, so the values() lookup stays
        // in range.
        return when (ViewType.values()[viewType]) {
            ViewType.AddGoal -> AddGoalViewHolder(
                ListItemProjectsAddGoalBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            ViewType.Goal -> GoalViewHolder(ListItemProjectGoalsBinding.inflate(inflater, parent, false))
            ViewType.GoalCategory -> GoalCategoryViewHolder(
                ListItemProjectsGoalCategoryBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = dataSet[position]
        // The stored holder type is used rather than re-deriving it from the item. The casts below
        // hold only if the item at this position still has the class that produced that type.
        val viewType = ViewType.values()[holder.itemViewType]

        when (viewType) {
            ViewType.GoalCategory -> (holder as GoalCategoryViewHolder).bind(value as GoalType, viewType)
            ViewType.Goal -> (holder as GoalViewHolder).bind(position, value as Goal, viewType)
            ViewType.AddGoal -> {
                (holder as AddGoalViewHolder).bind(position, dataSet.size)
                // The add-goal tap is wired here rather than in its holder, because the holder has
                // no access to callback. It passes the raw list item.
                holder.itemView.setOnClickListener {
                    callback?.onClick(viewType, value)
                }
            }
        }
    }

    /**
     * Each action dismisses the popup before calling the callback. Edit reports through onClick,
     * the same entry point as a normal row tap.
     */
    private fun popupItemClick(
        mView: DialogEditProjectBinding,
        popUp: PopupWindow,
        viewType: ViewType,
        value: Any
    ) {
        mView.dialogHintEditTv.setOnClickListener {
            popUp.dismiss()
            callback?.onClick(viewType, value)
        }
        mView.dialogHintCompleteTv.setOnClickListener {
            popUp.dismiss()
            callback?.onCompleteClick(viewType, value)
        }
        mView.dialogHintDeleteTv.setOnClickListener {
            popUp.dismiss()
            callback?.onDeleteClick(viewType, value)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is neither GoalType nor Goal falls through to AddGoal, so any other object
        // placed in dataSet is drawn as an add-goal row.
        var viewType: Int = when (dataSet[position]) {
            is GoalType -> ViewType.GoalCategory.ordinal
            is Goal -> ViewType.Goal.ordinal
            else -> {
                ViewType.AddGoal.ordinal
            }
        }
        return viewType
    }

    /**
     * No bounds check: an invalid position throws from the list access.
     */
    fun getObject(position: Int): Any {
        return dataSet[position]
    }

    /**
     * Returns 0 for NO_POSITION and for the list's last item. For example, with 6 items, position
     * 5 gets 0.
     */
    override fun getMenuForPosition(position: Int): Int {
        if (position == RecyclerView.NO_POSITION) {
            return 0
        }

        if (position == dataSet.size - 1) {
            return 0
        }

        val item = getObject(position)
        // A completed Goal or GoalType, judged by status and not by GoalType.isCompleted, gets the
        // uncomplete menu. Every other item, including an add-goal row that is not last, gets the
        // complete menu.
        return when {
            item is Goal && item.status == "Completed" -> {
                R.menu.swipe_menu_goal_uncomplete_delete
            }
            item is GoalType && item.status == "Completed" -> {
                R.menu.swipe_menu_goal_uncomplete_delete
            }
            item is Goal -> {
                R.menu.swipe_menu_goal_complete_delete
            }
            else -> {
                R.menu.swipe_menu_goal_complete_delete
            }
        }
    }
}
