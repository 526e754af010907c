/*
 * Binds a grouped, collapsible RecyclerView of tasks and task occurrences: section headers, task
 * cards and an optional upgrade footer. onCreateViewHolder picks one of three holders by view
 * type, and the bind callbacks fetch rows from GroupAdapter (getGroup, getChild, getObject) and
 * pass them to the holder. In the card holder a Task goes through bindTask and a TaskOccurrence
 * through bindOccurrence, each a fixed sequence of section binders that rewrite the same recycled
 * views. Clicks reach the screen through callback fields that callers install with the setters;
 * the checkbox, context-menu and footer callbacks are lateinit and must be set before a row is
 * tapped. Image loading ends asynchronously and re-runs the title, subtitle and subtask binders so
 * their colours follow whether a picture is shown. As a RecyclerViewSwipeMenu.Callback the adapter
 * also limits dragging to card rows inside one group and chooses the swipe menu resource for each
 * position.
 */
package com.dorsafen.goalswizard.ui.main.today

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemFooterUpgradeAccountBinding
import com.dorsafen.goalswizard.databinding.ListItemGroupDefaultBinding
import com.dorsafen.goalswizard.databinding.ListItemTaskChildBinding
import com.dorsafen.goalswizard.extensions.day
import com.dorsafen.goalswizard.extensions.toDisplayTimeString
import com.dorsafen.goalswizard.services.OnItemClickListener
import com.dorsafen.goalswizard.services.OnSubroutineItemClickListener
import com.dorsafen.goalswizard.ui.chipTextAndBackgroundColor
import com.dorsafen.goalswizard.ui.getOccurrenceTime
import com.dorsafen.goalswizard.ui.main.GroupAdapter
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.coachmarks.getViewPosition
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.OpenDialog
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.ui.main.subroutines.SubRoutinesAdapter
import com.dorsafen.goalswizard.ui.main.subtask.SubTaskAdapter
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.ui.showStartActivityView
import com.dorsafen.goalswizard.ui.showTarget
import com.dorsafen.goalswizard.ui.updateExpanded
import com.dorsafen.goalswizard.utils.CardViewOutlineProvider
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.cancelImageLoad
import com.dorsafen.goalswizard.wizard.convertDpToPixel
import com.dorsafen.goalswizard.wizard.decimalTrackHabit
import com.dorsafen.goalswizard.wizard.getDuration
import com.dorsafen.goalswizard.wizard.getMenuByTaskOccurrencePriority
import com.dorsafen.goalswizard.wizard.getMenuByTaskPriority
import com.dorsafen.goalswizard.wizard.getTodayItemStartActivityTimeString
import com.dorsafen.goalswizard.wizard.isHTML
import com.dorsafen.goalswizard.wizard.isToday
import com.dorsafen.goalswizard.wizard.loadImage
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.toTime
import com.dorsafen.goalswizard.wizard.database.models.ActivityType
import com.dorsafen.goalswizard.wizard.database.models.DayPartType
import com.dorsafen.goalswizard.wizard.database.models.PriorityType.High
import com.dorsafen.goalswizard.wizard.database.models.PriorityType.Highest
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.Date

/**
 * The constructor flags change how cards are drawn. isHabitsAndRoutinesTab adds the habit category
 * icon. isTodayTab changes the checkbox rule, the subroutine data source, the count wording and
 * which target and timer views are filled. shareItemClickListener is passed to the share dialog
 * opened from the status badge. targetStartActivityClickListener may be null, and then taps on the
 * target and timer bars do nothing.
 */
class TaskAdapter(
    private val isHabitsAndRoutinesTab: Boolean = false,
    private val isTodayTab: Boolean = false,
    private val shareItemClickListener: ShareItemDialog.ShareItemClickListener,
    private val targetStartActivityClickListener: TargetStartActivityClickListener?
) :
    GroupAdapter(), RecyclerViewSwipeMenu.Callback {

    /**
     * Invoked with the bound Task or TaskOccurrence when the round checkbox is tapped. It is
     * lateinit, so setOnCheckboxClickListener must run before the first tap; reading it unset
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var checkboxClickListener: (Any) -> Unit
    /**
     * Receives the bound Task or TaskOccurrence when the options button is tapped. Like the
     * checkbox callback it is lateinit and must be set before any tap.
     */
    internal lateinit var contextMenuClickListener: (Any) -> Unit
    /**
     * The nullable callbacks are called with ?.invoke, so leaving one unset turns the matching tap
     * into a no-op instead of an error.
     */
    internal var detailsSectionClickListener: ((Any) -> Unit)? = null
    /**
     * Called only on a second tap of an editable card, after the first tap has set
     * showDetailedView; it always receives the Task, even when the row is an occurrence.
     */
    internal var taskNameClickListener: ((Any) -> Unit)? = null
    /**
     * Called by the upgrade footer label. It is lateinit, so setOnFooterClickListener must run
     * before the footer can be tapped.
     */
    internal lateinit var footerClickListener: () -> Unit
    /**
     * Invoked with no argument for read-only imported events, because those rows do not expand or
     * open.
     */
    internal var googleEventItemClickListener: (() -> Unit)? = null
    /**
     * Receives the day part that the header's plus button works out by comparing the header title
     * with localized strings.
     */
    internal var sectionPlusClickListener: ((DayPartType) -> Unit)? = null
    /**
     * Receives the group's habitTypeId; only used when that id is greater than zero.
     */
    internal var sectionPlusCategoryClickListener: ((Long) -> Unit)? = null
    /**
     * Returned for every child row. onCreateViewHolder never compares against it: any type that is
     * neither the group type nor viewTypeFooter becomes a task card.
     */
    private val viewTypeItem = 1
    /**
     * Returned for every header, so all section headers share one layout.
     */
    private var viewTypeGroup = 0
    /**
     * Read only by bindTaskLabel3, which uses it for the all-day check and the multi-day end
     * check. A change reaches rows only when they are bound again.
     */
    private var targetDate: Date? = null

    /**
     * Written in each ChildViewHolder init from the card's starting outline provider. It is shared
     * by the whole adapter, so the latest holder created sets it. It is put back on
     * normal-priority, uncompleted cards.
     */
    internal var defaultOutlineProvider: ViewOutlineProvider? = null
    /**
     * Built in each ChildViewHolder init from the card's corner radius. It is applied to completed
     * cards, which lose their elevation and background colour.
     */
    internal var outlineProvider: ViewOutlineProvider? = null
    /**
     * Palette read with task.pickedColor parsed as an integer minus one, so pickedColor "1"
     * selects colors[0] and "5" selects colors[4].
     */
    private val colors: List<Int> = ApplicationUtil.getColor().pickerColors
    /**
     * Passed to each SubTaskAdapter at the moment that adapter is created. The constructor gets
     * the value, not this field, so an adapter made earlier keeps the listener it was given.
     */
    internal var listener: OnItemClickListener? = null
    /**
     * Passed to each SubRoutinesAdapter when it is first created for a holder, in the same way as
     * listener.
     */
    internal var subRoutineListener: OnSubroutineItemClickListener? = null
    /**
     * Set from outside this file. While it is true, the card click handlers ignore taps on
     * editable rows, so a card cannot expand or open during an animation.
     */
    internal var isAnimating: Boolean = false

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setSubroutineListener(listener: OnSubroutineItemClickListener) {
        subRoutineListener = listener
    }

    /**
     * Binding reads this date, so it should be set before the list is bound or refreshed.
     */
    fun setTargetDate(date: Date?) {
        targetDate = date
    }

    fun setOnContextMenuClickListener(listener: (Any) -> Unit) {
        contextMenuClickListener = listener
    }

    /**
     * Assigns the lateinit checkbox callback that every card checkbox needs.
     */
    fun setOnCheckboxClickListener(listener: (Any) -> Unit) {
        checkboxClickListener = listener
    }

    fun setDetailsSectionClickListener(listener: (Any) -> Unit) {
        detailsSectionClickListener = listener
    }

    fun setTaskNameClickListener(listener: (Any) -> Unit) {
        taskNameClickListener = listener
    }

    /**
     * Assigns the lateinit footer callback used by FooterViewHolder.
     */
    fun setOnFooterClickListener(listener: () -> Unit) {
        footerClickListener = listener
    }

    fun setOnGoogleEventClickListener(listener: () -> Unit) {
        googleEventItemClickListener = listener
    }

    fun setOnSectionPlusClickListener(listener: (DayPartType) -> Unit) {
        sectionPlusClickListener = listener
    }

    fun setOnSectionPlusCategoryClickListener(listener: (Long) -> Unit) {
        sectionPlusCategoryClickListener = listener
    }

    /**
     * Checks the view type in a fixed order, group first and then footer. Every other value,
     * including viewTypeItem, inflates a task card, so a new view type needs its own branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == viewTypeGroup) {
            val binding = ListItemGroupDefaultBinding.inflate(inflater, parent, false)
            GroupViewHolder(binding)
        } else if (viewType == viewTypeFooter) {
            val binding = ListItemFooterUpgradeAccountBinding.inflate(inflater, parent, false)
            FooterViewHolder(binding)
        } else {
            val binding = ListItemTaskChildBinding.inflate(inflater, parent, false)
            ChildViewHolder(binding)
        }
    }

    /**
     * Every group position gets the same header type. Footers are recognised through
     * viewTypeFooter, which is not produced here.
     */
    override fun getGroupViewType(groupPosition: Int): Int {
        return viewTypeGroup
    }

    override fun getChildViewType(groupPosition: Int, childPosition: Int): Int {
        return viewTypeItem
    }

    /**
     * Casts the GroupAdapter group to Group, so the groups given to the adapter must be Group
     * instances.
     */
    override fun onBindGroupViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int) {
        val group = getGroup(groupPosition) as Group

        (holder as GroupViewHolder).bind(group)
    }

    /**
     * Task and occurrence rows share one ChildViewHolder type. The holder works out the data type
     * at bind time.
     */
    override fun onBindChildViewHolder(
        holder: RecyclerView.ViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        // When getChild returns null, the method returns before bind and the holder keeps its
        // earlier contents.
        val child = getChild(groupPosition, childPosition) ?: return
        (holder as ChildViewHolder).bind(child,childPosition)
    }

    /**
     * Footer rows take their text from the same Group object as the header; the footer shows the
     * group's title.
     */
    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int) {
        val group = getGroup(groupPosition) as Group

        (holder as FooterViewHolder).bind(group)
    }

    /**
     * Only task cards can be dragged. Headers and footers stay in place.
     */
    override fun onRowDragEnabled(myViewHolder: RecyclerView.ViewHolder): Boolean {
        return myViewHolder !is GroupViewHolder && myViewHolder !is FooterViewHolder
    }

    /**
     * Accepts a move only when the drop target is a card and both positions belong to the same
     * group. Cards can be reordered inside a section but never moved to another section.
     */
    override fun onRowMoveAllowed(
        fromPosition: Int,
        toPosition: Int,
        targetViewHolder: RecyclerView.ViewHolder,
        viewHolder: RecyclerView.ViewHolder
    ): Boolean {
        // Dropping onto a header or footer is refused before any positions are worked out.
        if (targetViewHolder is GroupViewHolder || targetViewHolder is FooterViewHolder) {
            return false
        }

        // getRealPositions maps a flat adapter position to a pair whose first element is compared
        // below as the group index.
        val fromRealPositions = getRealPositions(fromPosition)
        val toRealPositions = getRealPositions(toPosition)

        // For example, flat positions that map to (2, 0) and (2, 3) are accepted and (2, 0) to (3,
        // 1) is refused. If both lookups return null, null == null makes the move accepted; if
        // only one is null, it is refused.
        return fromRealPositions?.first == toRealPositions?.first
    }

    /**
     * Builds six coach-mark entries anchored to this card's views: three for the today page and
     * three for the activities page. The entries point at the whole card, the options button and
     * the target container, and each is passed to CoachMarkController.coachMarkViewList. It runs
     * on every bind of a group's first card, so the same views are handed over again each time
     * that card is rebound.
     */
    internal fun addCoachMarkItems(itemView: View,ibOptionsMenu: View,targetContainer: View) {
        listOf(
            CoachMarkModel(
                itemView,
                itemView.context.getString(R.string.swipe_right_left),
                getViewPosition("TF_RV_ITEM"),
                Page.PageNames.TodayFragment
            ),
            CoachMarkModel(
                ibOptionsMenu,
                itemView.context.getString(R.string.start_edit_delete_activity),
                getViewPosition("TF_RV_ITEM_BURGER"),
                Page.PageNames.TodayFragment
            ),
            CoachMarkModel(
                targetContainer,
                itemView.context.getString(R.string.coachmark_results_for_today),
                getViewPosition("TF_RV_ITEM_TRACK_PROGRESS_1"),
                Page.PageNames.TodayFragment
            ),
            CoachMarkModel(
                itemView,
                itemView.context.getString(R.string.swipe_left_to_delete),
                getViewPosition("ACF_RV_ITEM_1"),
                Page.PageNames.ActivitiesFragment
            ),
            CoachMarkModel(
                itemView,
                itemView.context.getString(R.string.swipe_right_to_flag_activity),
                getViewPosition("ACF_RV_ITEM_2"),
                Page.PageNames.ActivitiesFragment
            ),
            CoachMarkModel(
                ibOptionsMenu,
                itemView.context.getString(R.string.edit_schedule_activity),
                getViewPosition("ACF_RV_ITEM_BURGER"),
                Page.PageNames.ActivitiesFragment
            ))
            .forEach { CoachMarkController.coachMarkViewList(it) }
    }

    /**
     * Picks the bottom footer drawable of a card. Completion comes first, then priority (Highest,
     * High, other), then whether the task has an image, then the picked colour and the build
     * flavor. Example: a High task with no image, pickedColor "3" and the tinting flavor gets the
     * plain rounded footer tinted with colors[2].
     */
    private fun setBackground(
        task: Task,
        isCompleted: Boolean,
        footerContainer: View
    ) {
        // A completed card gets the completed footer whatever its priority, colour or image.
        if (isCompleted) {
            footerContainer.setBackgroundResource(R.drawable.today_completed_item_background_corners_bottom)
        } else {
            // Highest priority is checked before High, so a task is matched by exactly one of the
            // three priority branches.
            if (task.priorityLevel == Highest) {
                // Any non-null image or imageFile counts as having an image, even before the
                // picture has loaded.
                if (task.image != null || task.imageFile != null) {
                    taskHaveImageHighHighest(footerContainer)
                } else {
                    // For Highest tasks this flavor check comes before the picked-colour check, so
                    // under that flavor a Highest footer never gets a palette tint.
                    if (ApplicationUtil.flavor == "GoalsWizard") {
                        footerContainer.setBackgroundResource(R.drawable.today_item_highest_priority_background_corners_bottom)
                    } else {
                        if (!task.pickedColor.isNullOrEmpty() && (ApplicationUtil.flavor == "SuccessWizard")) {
                            footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_sw)
                            // SRC_IN keeps the drawable's shape and alpha and replaces its colour
                            // with the palette entry. pickedColor must parse as an integer between
                            // 1 and the palette size.
                            footerContainer.background.setColorFilter(
                                colors[task.pickedColor!!.toInt() - 1],
                                PorterDuff.Mode.SRC_IN
                            )
                        } else {
                            footerContainer.setBackgroundResource(R.drawable.today_item_highest_priority_background_corners_bottom_sw_pw)
                        }

                    }
                }
            } else if (task.priorityLevel == High) {
                // High priority follows the Highest rules, except that the picked-colour tint is
                // checked before falling back to the high-priority drawable.
                if (task.image != null || task.imageFile != null) {
                    taskHaveImageHighHighest(footerContainer)
                } else {
                    // The palette tint applies only under this one flavor. Other flavors fall
                    // through to the fixed high-priority footer even when a colour was picked.
                    if (!task.pickedColor.isNullOrEmpty() && (ApplicationUtil.flavor == "SuccessWizard")) {
                        footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_sw)
                        footerContainer.background.setColorFilter(
                            colors[task.pickedColor!!.toInt() - 1],
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        footerContainer.setBackgroundResource(R.drawable.today_item_high_priority_background_corners_bottom)
                    }

                }
            } else {
                // Normal-priority tasks with an image use one image footer for all flavors, unlike
                // High and Highest, which go through taskHaveImageHighHighest.
                if (task.image != null || task.imageFile != null) {
                    footerContainer.setBackgroundResource(R.drawable.today_item_normal_have_image_background_corners_bottom)
                } else {
                    // A picked colour under this flavor tints the footer and skips the
                    // card-details tint below.
                    if (!task.pickedColor.isNullOrEmpty() && (ApplicationUtil.flavor == "SuccessWizard")) {
                        footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_sw)
                        footerContainer.background.setColorFilter(
                            colors[task.pickedColor!!.toInt() - 1],
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        // With no picked colour, each flavor gets its own untinted drawable, and
                        // the shared tint below then recolours it.
                        if (ApplicationUtil.flavor == "SuccessWizard") {
                            footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_sw)
                        } else if (ApplicationUtil.flavor == "GoalsWizard") {
                            footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_gw)

                        } else {
                            footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_pw)
                        }

                        // cardDetailsColor is a colour resource id from ApplicationUtil's colour
                        // set. It is resolved against the footer's context before being used as
                        // the tint.
                        footerContainer.background.setColorFilter(
                            ContextCompat.getColor(
                                footerContainer.context,
                                ApplicationUtil.getColor().cardDetailsColor
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
        }
    }

    /**
     * Image footer for High and Highest tasks: one drawable when ApplicationUtil.isGoalsWizard()
     * is true and another for every other flavor.
     */
    private fun taskHaveImageHighHighest(footerContainer: View) {
        footerContainer.setBackgroundResource(
            if (ApplicationUtil.isGoalsWizard()) R.drawable.today_item_have_image_background_corners_bottom_gw
            else R.drawable.today_item_have_image_background_corners_bottom_sw_pw
        )
    }

    /**
     * Holder for the upgrade footer row. The label shows the group title with its end in blue, and
     * a tap calls footerClickListener.
     */
    inner class FooterViewHolder(binding: ListItemFooterUpgradeAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val tvFooterLabel: TextView = binding.footerTv

        fun bind(section: Group) {
            // The click listener is set again on each bind. footerClickListener must be
            // initialised before the label is tapped.
            tvFooterLabel.setOnClickListener { footerClickListener.invoke() }

            // showFooter is true when the title is null or empty, and in that case the label is
            // hidden. A title with text is shown with its span.
            val showFooter = section.title.isNullOrEmpty()
            tvFooterLabel.visibility = if (showFooter) View.GONE else View.VISIBLE
            if (!showFooter) {
                val spannable: Spannable = SpannableString(section.title)

                // Colour the last 20 characters of the title blue
                spannable.setSpan(
                    ForegroundColorSpan(Color.BLUE),
                    section.title!!.length - 20,
                    section.title!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The label gets a Spannable, so the blue span stays in the displayed text.
                tvFooterLabel.text = spannable
            }
        }
    }

    /**
     * Holder for a section header: divider, title with an optional icon and colour, and for
     * extendable sections an expand arrow and a plus button.
     */
    inner class GroupViewHolder(binding: ListItemGroupDefaultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val dividerTop: View = binding.dividerTop
        val tvTitle: TextView = binding.tvTitle
        private val arrowButton: ImageView = binding.arrowBtn
        private val plusButton: ImageView = binding.plusBtn

        fun bind(section: Group) {
            // INVISIBLE rather than GONE, so headers keep the same height whether or not the
            // divider is shown.
            dividerTop.visibility = if (section.isShowDivider) View.VISIBLE else View.INVISIBLE

            // Extendable sections show the arrow always and the plus button only when
            // isPlusAvailable. Both listeners are attached on each bind.
            if (section.isExtendable) {
                plusButton.visibility = if (section.isPlusAvailable) View.VISIBLE else View.GONE
                arrowButton.visibility = View.VISIBLE

                // The arrow only reflects isExtended as it was at bind time. After a toggle it
                // changes when the header is rebound.
                if (section.isExtended) {
                    arrowButton.setImageResource(R.drawable.ic_arrow_down_small)
                } else {
                    arrowButton.setImageResource(R.drawable.ic_arrow_right_small)
                }

                arrowButton.setOnClickListener {
                    // The toggle changes the Group object itself, so the expanded state lasts
                    // across rebinds for as long as the same Group instance is kept.
                    section.isExtended = !section.isExtended

                    // updateNormalizedData belongs to GroupAdapter. It is called right after the
                    // flag flips, so the flattened rows are rebuilt from the new state.
                    updateNormalizedData()
                }
                plusButton.setOnClickListener {
                    // A positive habitTypeId makes the plus button category-based. Otherwise the
                    // day part comes from the header text.
                    if (section.habitTypeId > 0) {
                        sectionPlusCategoryClickListener?.invoke(section.habitTypeId)
                    } else {
                        // The title is compared with the localized morning and afternoon strings,
                        // so any other title, including a null one, maps to Evening.
                        val dayPart = if (section.title == itemView.context.getString(R.string.morning)) {
                            DayPartType.Morning
                        } else {
                            if (section.title == itemView.context.getString(R.string.afternoon)) {
                                DayPartType.Afternoon
                            } else {
                                DayPartType.Evening
                            }
                        }
                        sectionPlusClickListener?.invoke(dayPart)
                    }
                }
            } else {
                // Non-extendable sections hide both buttons. Listeners from an earlier bind of a
                // recycled header stay attached, but hidden views get no taps.
                arrowButton.visibility = View.GONE
                plusButton.visibility = View.GONE
            }

            // Only a null title hides the text. An empty string still leaves the TextView visible.
            val showTitle = section.title != null
            tvTitle.visibility = if (showTitle) View.VISIBLE else View.GONE

            if (showTitle) {
                tvTitle.text = section.title


                // A null iconId becomes 0, which clears any start drawable left from an earlier
                // bind.
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    section.iconId ?: 0,
                    0,
                    0,
                    0
                )
                // A non-null colour from getTitleColor for this title text wins. The group's own
                // titleColor is used only when that returns null.
                val color =
                    getTitleColor(itemView.context, section.title.toString()) ?: section.titleColor
                tvTitle.setTextColor(color)
            }
        }
    }

    /**
     * One card layout serves both Task and TaskOccurrence rows. Because holders are recycled, each
     * section binder sets visibility, text and drawables for the views it owns again on every
     * bind.
     */
    inner class ChildViewHolder(val binding: ListItemTaskChildBinding) : RecyclerView.ViewHolder(binding.root) {
        private val btColorCoding: Button = binding.btColorCoding
        private val ibHabitIcon: ImageView = binding.habitIbIcon
        private val ibIcon: ImageButton = binding.ibIcon
        private val tvTitle: TextView = binding.tvTitle
        private val tvSubtitle: TextView = binding.tvSubtitle
        private val ibOptionsMenu: ImageButton = binding.ibOptionsMenu
        private val chgTag: ChipGroup = binding.chgTag
        private val footerContainer: View = binding.footerContainer
        private val tvFooterLabel1: TextView = binding.tvFooterLabel1
        private val tvFooterLabel2: TextView = binding.tvFooterLabel2
        private val tvFooterLabel3: TextView = binding.tvFooterLabel3
        private val progress: ProgressBar = binding.progress
        private val border: View = binding.border
        private val containerRoot: ConstraintLayout = binding.containerRoot
        private val activityStatus: TextView = binding.activityStatusTv
        private val subTaskRV: RecyclerView = binding.taskChildSubTaskRv
        private val subRoutineRV: RecyclerView = binding.taskChildSubRoutineRv
        private val tvSubTaskCount: TextView = binding.tvSubTaskCount
        private val taskImageView: ImageView = binding.imvTask
        private val taskBackgroundImageContainer: View = binding.backgroundImageContainer
        private val targetContainer: View = binding.targetContainer

        /**
         * The init block writes the adapter-wide outline fields. defaultOutlineProvider is read
         * before any bind changes the card's provider, so it holds the card's starting provider.
         */
        init {
            val cardView = binding.root
            defaultOutlineProvider = itemView.outlineProvider
            // The custom provider uses the root card's corner radius, so completed cards keep
            // their rounded outline without elevation.
            outlineProvider = CardViewOutlineProvider(cardView.radius)
        }

        /**
         * Binds a child row. It draws the card through the type-specific binder and then attaches
         * the checkbox, options and details listeners, which all receive the bound object.
         */
        fun bind(any: Any, childPosition : Int) {
            // Enabled first, so that bindOccurrenceAccess, which runs later in the same bind, can
            // disable read-only rows.
            itemView.isEnabled = true
            // Any object that is neither a Task nor a TaskOccurrence skips drawing, but the
            // listeners below are still attached with it.
            val isTask = any is Task
            if (isTask) {
                bindTask(itemView.context, any as Task)
            } else if (any is TaskOccurrence) {
                bindOccurrence(itemView.context, any)
            }
            // Completion is read from the object's own flag: a TaskOccurrence uses its isCompleted
            // and a Task uses its isCompleted.
            val isCompleted = any is TaskOccurrence && any.isCompleted ||
                    isTask && (any as Task).isCompleted

            ibIcon.setOnClickListener {
                // Tapping a completed item calls the callback at once with no animation.
                if (isCompleted) {
                    checkboxClickListener.invoke(any)
                } else {
                    // For an incomplete item the card flips one full turn around its horizontal
                    // axis over 500 ms before the callback runs.
                    val objectAnimator = ObjectAnimator.ofFloat(itemView, "rotationX", 0f, 360f)
                    objectAnimator.duration = 500
                    objectAnimator.interpolator = AccelerateDecelerateInterpolator()
                    objectAnimator.start()
                    // The delay equals the animation duration, so the checkbox callback fires when
                    // the flip ends. When the tap runs on a thread with no Looper, myLooper is
                    // null and the callback is never invoked.
                    Looper.myLooper()?.let { Handler(it).postDelayed({
                        checkboxClickListener.invoke(any)
                    }, 500) }
                }
            }

            // contextMenuClickListener is lateinit and is invoked without a null check, so it must
            // be set before a tap.
            ibOptionsMenu.setOnClickListener { contextMenuClickListener.invoke(any) }
            // A tap on the footer area goes to the details callback. If none is set, the tap does
            // nothing.
            footerContainer.setOnClickListener { detailsSectionClickListener?.invoke(any) }
            // Coach marks are anchored only to the first card of each group, and this repeats on
            // each bind of that card.
            if (childPosition == 0) {
                addCoachMarkItems(itemView, ibOptionsMenu,targetContainer)
            }
        }

        /**
         * The binder order matters. The progress bar is hidden before the subtask or subroutine
         * binder may show it, and the checkbox visibility from bindTaskIcon can be overridden by
         * bindTaskAccess. The image is bound last because its callback re-runs title, subtitle and
         * subtask binding.
         */
        private fun bindTask(context: Context, task: Task) {
            bindTaskExpandedState(context, task)
            bindTaskColorCoding(context, task)
            bindTaskBackground(context, task)
            bindTaskFooterBackground(task)
            bindTaskIcon(task)
            bindHabitIcon(task)
            bindTaskTitle(context, task)
            bindTaskSubtitle(context, task)
            bindTaskChips(context, task)
            bindTaskLabel1(context, task)
            bindTaskLabel2(context, task)
            bindTaskLabel3(context, task)
            bindTaskProgressBar()
            bindTaskAccess(context, task)
            bindTargetAndStartActivity(context, task)
            bindImage(context, task)

            // Daily routines show their subroutines and the subroutine progress; every other task
            // shows subtasks.
            if (task.isDailyRoutine) {
                bindSubRoutineProgress(context, task)
                bindSubRoutines(context, task)
            } else {
                bindSubTaskProgress(context, task)
                bindSubTask(context, task)
            }
        }

        /**
         * Fills the subtask count label and the nested subtask list, hides the subroutine list,
         * and reuses the nested adapter that this holder created on an earlier bind.
         */
        private fun bindSubTask(context: Context, task: Task) {
            val bindSubTasks = task.subTasksList.size > 0
            tvSubTaskCount.visibility = if (bindSubTasks) View.VISIBLE else View.GONE

            if (bindSubTasks) {
                val subtasksString: String
                // Recurring tasks show only the total, such as "3 <sub_tasks>", because completion
                // belongs to single occurrences.
                if (task.isRecurring) {
                    subtasksString = "${task.subTasksList.size} ${context.getString(R.string.sub_tasks)}"
                } else {
                    // A subtask counts as done when its status is "Completed", its parent
                    // occurrence is completed, or the whole task is completed. With 5 subtasks of
                    // which 2 are done the label reads "2/5 <sub_tasks> <done>". For a completed
                    // task it reads "5/5".
                    subtasksString = "${task.subTasksList.filter { it.status == "Completed" || (it.parentOccurrence?.isCompleted ?: false) || task.isCompleted}.size}/${task.subTasksList.size} ${context.getString(
                        R.string.sub_tasks)} ${context.getString(R.string.done)}"
                }
                // The colour depends on isImageLoaded. This binder runs again from the image
                // callback, so the label turns light once a picture is behind it.
                tvSubTaskCount.text =
                    subtasksString.setTextAppearance(null,
                        if (!task.isImageLoaded) ContextCompat.getColor(context, R.color.subtitle_dark) else ContextCompat.getColor(context, R.color.white_60))
            }
            // Set explicitly because this holder may have shown a daily routine, with the
            // subroutine list visible, on an earlier bind.
            subTaskRV.visibility = View.VISIBLE
            subRoutineRV.visibility = View.GONE
            // The nested adapter is created once per holder and kept. Later binds replace its data
            // and call notifyDataSetChanged instead of building a new one.
            if (subTaskRV.adapter == null) {
                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val subTasksAdapter = SubTaskAdapter(listener)
                subTaskRV.layoutManager = linearLayoutManager
                subTaskRV.isNestedScrollingEnabled = false
                subTasksAdapter.setData(task.subTasksList, task)
                subTaskRV.adapter = subTasksAdapter
            } else {
                (subTaskRV.adapter as? SubTaskAdapter)?.apply {
                    // The as? cast makes this a no-op if the nested RecyclerView holds any other
                    // adapter type.
                    setData(task.subTasksList, task)
                    notifyDataSetChanged()
                }
            }
            // Only an explicit false for "subs" hides the lists; a missing key keeps them visible.
            // The count label above is left as it is.
            if (task.cardViewParams["subs"] == false) {
                subTaskRV.visibility = View.GONE
                subRoutineRV.visibility = View.GONE
            }
        }

        /**
         * Subroutine version of bindSubTask. Counts and list data come from occurrences on the
         * today tab and from subroutine definitions elsewhere.
         */
        private fun bindSubRoutines(context: Context, task: Task) {
            val bindSubRoutine = task.subRoutines.size > 0
            tvSubTaskCount.visibility = if (bindSubRoutine) View.VISIBLE else View.GONE
            if (bindSubRoutine) {
                val subtasksString: String
                // Outside the today tab a recurring routine shows only how many subroutines it
                // has.
                if (task.isRecurring && !isTodayTab) {
                    subtasksString = "${task.subRoutines.size} ${context.getString(R.string.sub_routines_lowercase)}"
                } else {
                    // Completed occurrences are counted against the number of subroutines. With 4
                    // subroutines and 3 completed occurrences the label reads "3/4 …". When the
                    // task itself is completed every occurrence counts, so the numerator is the
                    // occurrence count.
                    subtasksString = "${task.occurrences.filter { it.isCompleted || task.isCompleted }.size}/${task.subRoutines.size} ${context.getString(R.string.sub_routines_lowercase)} ${context.getString(R.string.done_lowercase)}"
                }
                tvSubTaskCount.text =
                    subtasksString.setTextAppearance(
                        null,
                        if (!task.isImageLoaded) ContextCompat.getColor(context, R.color.subtitle_dark) else ContextCompat.getColor(context, R.color.white_60))
            }
            subTaskRV.visibility = View.GONE
            subRoutineRV.visibility = View.VISIBLE
            if (subRoutineRV.adapter == null) {
                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val subRoutinesAdapter = SubRoutinesAdapter(subRoutineListener, isTodayTab)
                subRoutineRV.layoutManager = linearLayoutManager
                subRoutineRV.isNestedScrollingEnabled = false
                // On the today tab the nested list shows the day's occurrences; on other tabs it
                // shows the subroutine definitions.
                subRoutinesAdapter.setData(if (isTodayTab) task.occurrences else task.subRoutines, task)
                subRoutineRV.adapter = subRoutinesAdapter
            } else {
                (subRoutineRV.adapter as? SubRoutinesAdapter)?.apply {
                    setData(if (isTodayTab) task.occurrences else task.subRoutines, task)
                    notifyDataSetChanged()
                }
            }
            // The same "subs" rule as for subtasks: only an explicit false hides both nested
            // lists.
            if (task.cardViewParams["subs"] == false) {
                subTaskRV.visibility = View.GONE
                subRoutineRV.visibility = View.GONE
            }
        }

        /**
         * Green bar with one step per occurrence. Example: 4 occurrences with 1 completed gives a
         * bar at 1 of 4.
         */
        private fun bindSubRoutineProgress(context: Context, task: Task) {
            if (task.occurrences.size > 0) {
                progress.progressDrawable =
                    ContextCompat.getDrawable(context, R.drawable.progress_bar_background_green)
                progress.max = task.occurrences.size
                val completedSubRoutinesCount = task.occurrences.filter { it.isCompleted }.size

                progress.progress = completedSubRoutinesCount
                progress.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the bar's space in the layout, so cards without occurrences keep
                // the same height.
                progress.visibility = View.INVISIBLE
            }
        }

        /**
         * Fills the numeric target bar or the timer bar. The today tab uses the main-page views,
         * where target and timer are exclusive; other tabs show only a target label on the
         * routines-page view.
         */
        private fun bindTargetAndStartActivity(context: Context, task: Task) {
            val showTargetView = showTarget(task)
            // targetValue, truncated to an Int, is used as the elapsed time in seconds for the
            // timer bar. It also decides through showStartActivityView whether the timer is shown.
            val startActivityInSeconds =
                task.targetValue.toInt()
            val showStartActivityView = showStartActivityView(task,startActivityInSeconds)
            if (isTodayTab) {
                val targetViewMainPage = binding.targetContainer
                val targetViewContainer = binding.targetViewContainer
                val targetValue = binding.targetValue
                val startActivityViewMainPage = binding.startActivityContainer
                val startActivityViewContainer = binding.startActivityViewContainer
                val startActivityValue = binding.startActivityValue
                targetViewMainPage.isVisible = showTargetView
                // The target view has priority: the timer bar is visible only when a timer applies
                // and no target view is shown.
                startActivityViewMainPage.isVisible = showStartActivityView && !showTargetView

                if (showTargetView) {
                    // Target text: a target above 10 is truncated to a whole number ("12.7" shows
                    // as "12 km"). A whole target up to 10 is printed as an Int ("3.0" shows as
                    // "3"). Any other target is formatted by decimalTrackHabit.
                    val target = task.numericalTarget ?: 0.0

                    val unitName = task.unitName

                    val hasImage = task.hasImage

                    targetValue.text =
                        (if (target > 10) "${target.toLong()} $unitName" else "${
                            if (target % 1 == 0.0) target.toInt()
                                .toString() else target.decimalTrackHabit()
                        } $unitName").setTextAppearance(
                            null,
                            if (hasImage) ContextCompat.getColor(context, R.color.white_80) else ContextCompat.getColor(
                                context,
                                if (task.isImageLoaded) R.color.white else R.color.target_value_text_color
                            )
                        )

                    // At task level there is no daily progress, so the fill width is set to 0 and
                    // requestLayout applies the change.
                    val layoutParams = targetViewContainer.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.matchConstraintPercentWidth =
                        0f
                    targetViewContainer.requestLayout()
                    targetViewMainPage.setOnClickListener { targetStartActivityClickListener?.targetClickListener(
                        task,
                        null
                    ) }
                } else {
                    // duration is in minutes and becomes seconds here. The fill is elapsed /
                    // available, kept between 0 and 1. Example: duration 30 gives 1800 s, and a
                    // targetValue of 900 fills half the bar. A duration of 0 leaves the fill at 0
                    // and avoids dividing by zero.
                    val availableValueInSeconds = task.duration * 60
                    var percent = 0f
                    if (availableValueInSeconds > 0) {
                        percent =
                            startActivityInSeconds.toFloat() / availableValueInSeconds

                        if (percent > 1) {
                            percent = 1f
                        } else if (percent < 0) {
                            percent = 0f
                        }
                    }

                    val layoutParams = startActivityViewContainer.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.matchConstraintPercentWidth = percent
                    startActivityViewContainer.requestLayout()

                    // Shows "elapsed / available", with both values in seconds formatted by
                    // getTodayItemStartActivityTimeString.
                    startActivityValue.text =
                        getTodayItemStartActivityTimeString(
                            startActivityInSeconds
                        ) + " / " + getTodayItemStartActivityTimeString(
                            availableValueInSeconds
                        )

                    startActivityViewMainPage.setOnClickListener { targetStartActivityClickListener?.startActivityClickListener(task) }
                }
                // An explicit false for "progress" hides both bars after they have been set up,
                // overriding the visibility chosen above.
                if (task.cardViewParams["progress"] == false) {
                    targetViewMainPage.visibility = View.GONE
                    startActivityViewMainPage.visibility = View.GONE
                }
            } else {
                val targetViewRoutine = binding.targetContainerRoutinesPage
                val targetValueRoutine = binding.targetValueRoutinesPage
                // On other tabs the target label appears only when "progress" is explicitly true.
                // A missing key hides it, while on the today tab only an explicit false hides the
                // bars.
                targetViewRoutine.isVisible =
                    showTargetView && (task.cardViewParams["progress"] == true)

                if (showTargetView) {
                    val target = task.numericalTarget ?: 0.0

                    val unitName = task.unitName

                    val hasImage = task.hasImage

                    targetValueRoutine.text =
                        (if (target > 10) "${target.toLong()} $unitName" else "${
                            if (target % 1 == 0.0) target.toInt()
                                .toString() else target.decimalTrackHabit()
                        } $unitName").setTextAppearance(
                            null,
                            if (hasImage) ContextCompat.getColor(context,
                                R.color.white_80) else ContextCompat.getColor(context,
                                if (task.isImageLoaded) R.color.white else R.color.target_value_text_color))

                    // When the repetition section is hidden the label becomes the card's bottom
                    // edge and gets rounded bottom corners. Otherwise it gets square corners.
                    targetViewRoutine.background = ContextCompat.getDrawable(
                        itemView.context,
                        if (task.cardViewParams["repetition"] == false) R.drawable.target_view_background_shape_corner_bottom
                        else R.drawable.target_view_background_shape_no_radius
                    )

                    // The routines page passes a null occurrence because this row is a whole task.
                    targetViewRoutine.setOnClickListener { targetStartActivityClickListener?.targetClickListener(task,null) }
                }
            }
        }

        /**
         * Loads the task picture into the card. When loading ends, it records the result on the
         * Task and re-binds the parts whose colours depend on isImageLoaded.
         */
        private fun bindImage(context: Context, task: Task) {
            // cancelImageLoad runs on this ImageView before each new load, so a recycled card
            // starts a fresh request.
            taskImageView.cancelImageLoad()
            // The result is stored on the Task, so later binds of the same task choose light text
            // without waiting for another load. The background image container is shown only on
            // success.
            loadImage(context, task.imageFile, task.image, imageView = taskImageView, onImageLoadCallBack = {success->
                task.isImageLoaded = success
                bindTaskTitle(context, task)
                bindTaskSubtitle(context, task)
                bindSubTask(context, task)
                taskBackgroundImageContainer.visibility =
                    (if (success) View.VISIBLE else View.GONE)
            })
        }

        /**
         * Expands the details section when "repetition" is true and sets the card's tap behaviour.
         */
        private fun bindTaskExpandedState(context: Context, task: Task) {
            val cardView = binding.root
            cardView.updateExpanded(
                task.cardViewParams["repetition"] == true,
                R.id.details_container
            )
            itemView.setOnClickListener {
                // Shared, owned, collaborating and read-only tasks never expand or open from a
                // tap. Among them only read-only imported events react, by calling
                // googleEventItemClickListener.
                if (task.isReadOnly || task.isOwner || task.isCollaborator || task.isSharedByMe) {
                    if (task.importedEvent && task.isReadOnly) {
                        googleEventItemClickListener?.invoke()
                    }
                } else {
                    if (!isAnimating) {
                        // The first tap marks the task detailed and refreshes the whole list. A
                        // later tap on the same task opens it through taskNameClickListener.
                        if (!task.showDetailedView) {
                            task.showDetailedView = true
                            notifyDataSetChanged()
                        } else {
                            taskNameClickListener?.invoke(task)
                        }
                    }
                }
            }
        }

        /**
         * Draws the picked-colour stripe, under one flavor only. Under other flavors the stripe's
         * visibility is not changed here.
         */
        private fun bindTaskColorCoding(context: Context, task: Task) {
            if (ApplicationUtil.flavor == "GoalsWizard") {
                if (!task.pickedColor.isNullOrEmpty()) {
                    btColorCoding.visibility = View.VISIBLE
                    // The stripe's background drawable is tinted with palette entry pickedColor -
                    // 1.
                    val color = colors[task.pickedColor!!.toInt() - 1]
                    btColorCoding.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                } else {
                    btColorCoding.visibility = View.GONE
                }
            }
        }

        /**
         * Styles the card and its border for a Task. Completed cards are flat and transparent.
         * Daily routines on the today tab get their own border. A picked colour under one flavor
         * tints the border. Otherwise priority picks the border, and normal priority gets an
         * elevated filled card with no border.
         */
        private fun bindTaskBackground(context: Context, task: Task) {
            border.visibility = View.VISIBLE
            if (task.isCompleted) {
                binding.root.apply {
                    cardElevation = 0F
                    setCardBackgroundColor(Color.TRANSPARENT)
                    // Inside apply the bare name is the card's own outlineProvider; the qualified
                    // name reads the adapter field built in the holder's init.
                    outlineProvider = this@TaskAdapter.outlineProvider
                }
                border.background =
                    ContextCompat.getDrawable(context, R.drawable.completed_task_background)
            } else {
                if (task.isDailyRoutine && isTodayTab) {
                    border.background =
                        ContextCompat.getDrawable(context, R.drawable.today_daily_ritual_task_background)
                } else {
                    if (!task.pickedColor.isNullOrEmpty() && (ApplicationUtil.flavor == "ProductivityWizard")) {
                        // This tints the drawable the border already holds, which can be the one
                        // set by an earlier bind of this holder.
                        border.background.setColorFilter(
                            colors[task.pickedColor!!.toInt() - 1],
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        when (task.priorityLevel) {
                            Highest -> border.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.today_highest_task_background
                            )
                            High -> border.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.today_high_task_background
                            )
                            else -> {
                                // Normal priority undoes the completed styling: it restores
                                // elevation and background colour, puts the default outline
                                // provider back and hides the border.
                                binding.root.apply {
                                    cardElevation =
                                        context.resources.getDimensionPixelSize(R.dimen.card_elevation)
                                            .toFloat()
                                    setCardBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.read_only_item_background_color
                                        )
                                    )
                                    outlineProvider = this@TaskAdapter.defaultOutlineProvider
                                }
                                border.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        /**
         * The Task's own completion flag chooses the completed footer.
         */
        private fun bindTaskFooterBackground(task: Task) {
            setBackground(task, task.isCompleted, footerContainer)
        }

        /**
         * On the habits tab the habit icon is shown, the title is moved to start after it, and the
         * icon is chosen by habitTypeId.
         */
        private fun bindHabitIcon(task: Task) {
            if (isHabitsAndRoutinesTab) {
                ibHabitIcon.visibility = View.VISIBLE
                val params = tvTitle.layoutParams as ConstraintLayout.LayoutParams
                // The layout params are changed in place with a fixed pixel start margin. The next
                // three lines assign the other margins their own current values.
                params.marginStart = 160
                params.topMargin = params.topMargin
                params.marginEnd = params.marginEnd
                params.bottomMargin = params.bottomMargin

                // Ids 1 to 8 each have their own icon; any other id, including 0, gets the generic
                // icon.
                val habitIconRes = when (task.habitTypeId) {
                    1L -> R.drawable.ic_work_career
                    2L -> R.drawable.ic_health_wellness
                    3L -> R.drawable.ic_love_relationships
                    4L -> R.drawable.ic_money_finances
                    5L -> R.drawable.ic_family_friends
                    6L -> R.drawable.ic_spirituality_faith
                    7L -> R.drawable.ic_lifestyle_icon
                    8L -> R.drawable.ic_personal_growth
                    else -> R.drawable.ic_other_habit
                }
                ibHabitIcon.setImageResource(habitIconRes)
            }
        }

        /**
         * Shows the round checkbox for daily routines on the today tab and for one-time tasks, and
         * picks its icon.
         */
        private fun bindTaskIcon(task: Task) {
            // Because && binds tighter than ||, this reads as (daily routine and today tab) or not
            // recurring.
            val isCheckBoxVisible = task.isDailyRoutine && isTodayTab || !task.isRecurring
            ibIcon.visibility = if (isCheckBoxVisible) View.VISIBLE else View.GONE

            if (isCheckBoxVisible) {
                // Checks run top down, so a completed Highest task gets the completed icon and an
                // on-hold missed task gets the gray one.
                val res = when {
                    task.isCompleted -> R.drawable.ic_checkbox_completed
                    task.isOnHold -> R.drawable.ic_checkbox_gray
                    task.isMissedToDo -> R.drawable.ic_checkbox_red
                    task.priorityLevel == Highest -> R.drawable.ic_checkbox_high_priority
                    task.priorityLevel == High -> R.drawable.ic_checkbox_high
                    else -> R.drawable.ic_checkbox_gray
                }
                ibIcon.setImageResource(res)
            }
        }

        /**
         * Styles the task name. Finished items get strike-through, another font and a muted
         * colour, and a task with an image always gets white_80 text.
         */
        private fun bindTaskTitle(context: Context, task: Task) {
            val name = task.name

            // Strike-through applies to completed daily routines on the today tab and to completed
            // one-time tasks. Otherwise the flags are replaced with LINEAR_TEXT_FLAG alone, which
            // clears a strike left by a recycled card.
            tvTitle.paintFlags =
                if (task.isCompleted && isTodayTab && task.isDailyRoutine || (task.isCompleted && !task.isRecurring)) tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else Paint.LINEAR_TEXT_FLAG

            // The display font is used for the finished cases above and also for on-hold tasks.
            val typeface = if (task.isCompleted && isTodayTab && task.isDailyRoutine || (task.isCompleted && !task.isRecurring || task.isOnHold)) {
                ResourcesCompat.getFont(context, R.font.sf_pro_display_medium)
            } else {
                ResourcesCompat.getFont(context, R.font.sf_pro_text_medium)
            }

            // The colour order is: hasImage gives white_80; finished or on hold gives text_light;
            // otherwise white when the picture has loaded, else the normal title colour.
            val color = if (task.hasImage) ContextCompat.getColor(context,
                R.color.white_80) else if (task.isCompleted && isTodayTab && task.isDailyRoutine || task.isCompleted && !task.isRecurring || task.isOnHold) {
                ContextCompat.getColor(context, R.color.text_light)
            } else {
                ContextCompat.getColor(context,
                    if (task.isImageLoaded) R.color.white else R.color.rv_item_title_text_color)
            }

            // A null name leaves the title text null.
            tvTitle.text = name?.let {
                it.setTextAppearance(typeface, color)
            }
        }

        /**
         * Shows the notes as the subtitle, parsing them as HTML when isHTML says so. An explicit
         * false for "note" hides the subtitle.
         */
        private fun bindTaskSubtitle(context: Context, task: Task) {
            // Despite the name, this flag is true when the note section is turned off, and the
            // subtitle is then hidden.
            val showTaskSubtitle = task.cardViewParams["note"] == false

            if (showTaskSubtitle) {
                tvSubtitle.visibility = View.GONE
                return
            }
            tvSubtitle.visibility = View.VISIBLE
            val subtitle = task.notes

            // The visibility set just above is corrected here: a null or empty note hides the
            // subtitle.
            tvSubtitle.visibility =
                if (subtitle?.isNotEmpty() == true) View.VISIBLE else View.GONE
            // On API 24 and newer the separator flags make paragraphs, divs, headings, list items,
            // lists and blockquotes end with a single line break. Older releases use the
            // one-argument Html.fromHtml.
            val subtitleText = subtitle?.let {
                if (it.isHTML()) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(it,
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                    or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                    or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                    or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                    or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
                ) else Html.fromHtml(
                    it
                ) else it
            }

            // Completed and on-hold tasks use the muted colour; otherwise the colour follows
            // isImageLoaded.
            tvSubtitle.text = subtitleText?.let {
                it.setTextAppearance(
                    null,
                    ContextCompat.getColor(
                        context,
                        if (task.isCompleted || task.isOnHold) {
                            R.color.bali_hai
                        } else {
                            if (task.isImageLoaded) R.color.white_80 else R.color.rv_item_title_text_color
                        }
                    )
                )

            }
        }

        /**
         * Chip margin for task rows: recurring tasks line up near the start, one-time tasks leave
         * room for the checkbox.
         */
        private fun bindTaskChips(context: Context, task: Task) {
            // The value goes through toInt and is used as a pixel margin without dp conversion.
            val marginStart = if (task.isRecurring) 8f else 44f
            bindChip(context, task, task.isCompleted, marginStart.toInt())
        }

        /**
         * Fills the first footer label. Recurring tasks get a repetition icon and text; one-time
         * tasks get a to-do icon and their date.
         */
        private fun bindTaskLabel1(context: Context, task: Task) {
            if (task.isRecurring) {
                // Finished or on-hold recurring items drop the priority icon and keep only the
                // habit or recurring icon.
                val iconRes = if (task.isCompleted || task.isOnHold) {
                    if (task.activityType === ActivityType.Habit) {
                        R.drawable.ic_habit_one_time_gray
                    } else {
                        R.drawable.ic_recurring_gray
                    }
                } else {
                    if (task.priorityLevel === Highest) {
                        R.drawable.ic_highest
                    } else if (task.priorityLevel === High) {
                        R.drawable.ic_high
                    } else if (task.activityType === ActivityType.Habit) {
                        R.drawable.ic_habit_one_time_gray
                    } else {
                        R.drawable.ic_recurring_gray
                    }
                }
                tvFooterLabel1.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)

                // repetitionText2 is shown as it is; the colour depends on image first and hold
                // state second.
                tvFooterLabel1.text = task.repetitionText2.setTextAppearance(
                    null,
                    ContextCompat.getColor(
                        context,
                        when {
                            task.hasImage -> R.color.white_80
                            task.isOnHold -> R.color.bali_hai
                            else -> R.color.rv_item_date_text_color
                        }
                    )
                )
            } else {
                // Priority is checked before the missed flag, so a missed Highest task shows the
                // Highest icon.
                val iconRes = when {
                    task.isCompleted -> R.drawable.ic_todo_completed
                    task.priorityLevel == Highest -> R.drawable.ic_highest
                    task.priorityLevel == High -> R.drawable.ic_high
                    task.isMissedToDo -> R.drawable.ic_todo_red
                    task.date != null -> {
                        val taskDate = task.date
                        (if (taskDate != null) {
                            // A date after the value removeTime returns for the current moment
                            // gets the blue icon. Any other date gets the completed icon.
                            if (taskDate.after(removeTime(Date())))
                                R.drawable.ic_todo_blue
                            else
                                R.drawable.ic_todo_completed
                        } else null) ?: return
                    }

                    else -> R.drawable.ic_todo_blue
                }
                tvFooterLabel1.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
                // The today tab leaves the date text empty. Elsewhere the date shows as "Today" or
                // in the "MMM d, yyyy" pattern, and a missing date gives an empty string.
                tvFooterLabel1.text = if (isTodayTab) "" else task.date?.let {
                    (if (it.isToday()) "Today" else it.toStringFormat("MMM d, yyyy")).setTextAppearance(
                        null,
                        ContextCompat.getColor(
                            context,
                            if (task.isCompleted || task.isOnHold) R.color.bali_hai else R.color.rv_item_date_text_color
                        )
                    )
                } ?: ""

            }
        }

        /**
         * Duration label: shown with an icon only for timed tasks with a positive duration that
         * are not all-day. Otherwise the icon and text are cleared for the recycled view.
         */
        private fun bindTaskLabel2(context: Context, task: Task) {
            // duration must be above 0 and isAllDay false. The same test decides the text below.
            val showOneTimeIcon = task.duration > 0 && !task.isAllDay
            val drawableLeft = if (showOneTimeIcon) {
                val drawableRes = when {
                    task.isCompleted -> R.drawable.ic_duration_completed
                    task.priorityLevel == Highest -> R.drawable.ic_duration_orange
                    task.priorityLevel == High -> R.drawable.ic_duration_high
                    else -> R.drawable.ic_duration_completed
                }
                drawableRes
            } else 0
            tvFooterLabel2.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, 0, 0)
            // getDuration formats the duration. The colour depends on image first, then on
            // completion or hold.
            tvFooterLabel2.text = if (task.duration > 0 && !task.isAllDay) task.getDuration().setTextAppearance(
                null,
                ContextCompat.getColor(
                    context,
                    when {
                        task.hasImage -> R.color.white_80
                        task.isCompleted || task.isOnHold -> R.color.bali_hai
                        else -> R.color.rv_item_date_text_color
                    }
                )
            ) else ""

        }

        /**
         * Time label. The start time, or the first day part, is replaced by "All Day" for all-day
         * cases and by an end time on the last day of a multi-day task.
         */
        private fun bindTaskLabel3(context: Context, task: Task) {
            // A null safeTime leaves time null and lets the day-part fallback apply.
            val time = task.safeTime?.toTime()?.toDisplayTimeString(context)

            // The first day part is used only when there is no time and the list is not empty.
            var displayText = if (time.isNullOrEmpty() && task.dayParts.isNotEmpty()) task.dayParts.first() else time

            // The all-day checks come after the fallback, so they override it. isAllDayOneTime
            // receives targetDate.
            if (task.isAllDayActivity || task.isAllDayOneTime(targetDate)) {
                displayText = "All Day"
            }

            val endTimeMulti = task.endDateTimeMulti

            // The multi-day check comes last, so on the day whose day() equals targetDate's it
            // overrides even "All Day".
            if (task.isMultiDay && endTimeMulti?.day() == targetDate?.day()) {
                displayText = "Ends: ${endTimeMulti?.toDisplayTimeString(context)}"
            }

            // An empty or null result clears the text, and the icon below is then removed too.
            tvFooterLabel3.text = if (displayText?.isNotEmpty() == true) displayText.setTextAppearance(
                null,
                ContextCompat.getColor(
                    context,
                    when {
                        task.hasImage -> R.color.white_80
                        task.isCompleted || task.isOnHold -> R.color.bali_hai
                        else -> R.color.rv_item_date_text_color
                    }
                )
            ) else ""
            // The icon is shown only when there is text; it is chosen by completion first and then
            // priority.
            tvFooterLabel3.setCompoundDrawablesWithIntrinsicBounds(
                if (displayText?.isNotEmpty() == true) {
                    if (task.isCompleted) R.drawable.ic_time_completed
                    else if (task.priorityLevel == Highest) R.drawable.ic_time_orange
                    else if (task.priorityLevel == High) R.drawable.ic_time_high
                    else R.drawable.ic_time_completed
                } else {
                    0
                },
                0,
                0,
                0
            )
        }

        /**
         * Hides the bar for each bind. bindSubRoutineProgress or bindSubTaskProgress runs later in
         * bindTask and may show it again.
         */
        private fun bindTaskProgressBar() {
            progress.visibility = View.INVISIBLE
        }

        /**
         * Bar with one step per subtask. Unlike the count label, only each subtask's own
         * isCompleted is counted here.
         */
        private fun bindSubTaskProgress(context: Context, task: Task) {
            if (task.subTasksList.size > 0) {
                progress.progressDrawable =
                    ContextCompat.getDrawable(context, R.drawable.progress_bar_background_green)
                // Example: 5 subtasks with 2 completed fills 2 of 5. An empty list hides the bar
                // but keeps its space.
                progress.max = task.subTasksList.size
                val completedSubTasksCount =
                    task.subTasksList.filter { it.isCompleted }.size

                progress.progress = completedSubTasksCount
                progress.visibility = View.VISIBLE
            } else {
                progress.visibility = View.INVISIBLE
            }
        }

        /**
         * Sets the status badge, the options button and the checkbox visibility from the sharing
         * state. Branches are checked in this order: read-only, owner shared with me,
         * collaborator, shared by me, then the plain case.
         */
        private fun bindTaskAccess(context: Context, task: Task) {
            ibOptionsMenu.visibility = View.VISIBLE
            containerRoot.background = ContextCompat.getDrawable(
                context,
                if (task.isCompleted) R.drawable.today_completed_item_background else R.drawable.edit_text_x_background_focused
            )
            // Read-only tasks get a "shared" or imported-event badge, lose the options button and
            // checkbox, and get the status background.
            if (task.isReadOnly) {
                activityStatus.text =
                    context.getString(if (!task.importedEvent) R.string.shared else R.string.google)
                activityStatus.visibility = View.VISIBLE
                ibOptionsMenu.visibility = View.GONE
                ibIcon.visibility = View.GONE

                activityStatus.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.mystic)
                containerRoot.background =
                    ContextCompat.getDrawable(context, R.drawable.status_background)
            } else if (task.isOwner && task.isSharedWithMe) {
                // In the owner, collaborator and shared-by-me branches the checkbox keeps the
                // visibility bindTaskIcon gave it.
                activityStatus.text = context.getString(R.string.assigned)
                activityStatus.visibility = View.VISIBLE
                activityStatus.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.scotch_mist)
            } else if (task.isCollaborator) {
                activityStatus.text = context.getString(R.string.collaborating)
                activityStatus.visibility = View.VISIBLE
                activityStatus.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.mabel)
            } else {
                if (task.isSharedByMe) {
                    activityStatus.text = context.getString(R.string.owner)
                    activityStatus.visibility = View.VISIBLE
                    activityStatus.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.mabel)
                } else {
                    // Only in the plain case can an imported event show the badge, and only when
                    // its external event id is not empty; otherwise the badge is hidden.
                    val externalCalendarEventId = task.googleCalendarEventId

                    if (task.importedEvent && !externalCalendarEventId.isNullOrEmpty()) {
                        activityStatus.visibility = View.VISIBLE
                        activityStatus.text = context.getString(R.string.google)
                    } else {
                        activityStatus.visibility = View.GONE
                    }

                    ibOptionsMenu.visibility = View.VISIBLE
                    // Non-recurring tasks get their checkbox back here. Recurring ones keep what
                    // bindTaskIcon set.
                    if (!task.isRecurring) {
                        ibIcon.visibility = View.VISIBLE
                    }
                    containerRoot.background = ContextCompat.getDrawable(
                        context,
                        if (task.isCompleted) R.drawable.today_completed_item_background else R.drawable.edit_text_x_background_focused
                    )
                }
            }
            // Any visible badge opens the share dialog for this task. The Task is cast to
            // IShareObject.
            activityStatus.setOnClickListener {
                OpenDialog.openShareItemDialog(
                    task as IShareObject,
                    shareItemClickListener
                )
            }
        }

        /**
         * Occurrence counterpart of bindTask. Most styling comes from the parent Task, while
         * completion, notes, subtasks and section settings come from the occurrence.
         */
        private fun bindOccurrence(context: Context, taskOccurrence: TaskOccurrence) {
            // An occurrence without a parent task returns before any section is bound.
            val task = taskOccurrence.task ?: return

            // The order matters as in bindTask: access runs after the icon and overrides its
            // visibility, and the image comes last because its callback re-runs title, subtitle
            // and subtasks.
            bindOccurrenceExpandedState(context, task, taskOccurrence)
            bindOccurrenceBackground(context, task, taskOccurrence)
            bindOccurrenceFooterBackground(task, taskOccurrence)
            bindOccurrenceIcon(task, taskOccurrence)
            bindOccurrenceTitle(context, task, taskOccurrence)
            bindOccurrenceSubtitle(context, task, taskOccurrence)
            bindOccurrenceChips(context, task, taskOccurrence)
            bindOccurrenceLabel1(context, task, taskOccurrence)
            bindOccurrenceLabel2(context, task, taskOccurrence)
            bindOccurrenceLabel3(context, task, taskOccurrence)
            bindOccurrenceSubTasks(context, task, taskOccurrence)
            bindOccurrenceProgress(context, task, taskOccurrence)
            bindOccurrenceAccess(context, task, taskOccurrence)
            bindOccurrenceTargetAndStartActivity(context, task, taskOccurrence)
            bindOccurrenceImage(context, task, taskOccurrence)
        }

        /**
         * Like bindTaskExpandedState, except that it reads "repetition" from the occurrence's
         * settings and marks both the task and the occurrence detailed on the first tap.
         */
        private fun bindOccurrenceExpandedState(
            context: Context,
            task: Task,
            taskOccurrence: TaskOccurrence
        ) {
            val cardView = binding.root

            cardView.updateExpanded(
                taskOccurrence.cardViewParams["repetition"] == true,
                R.id.details_container
            )

            // Shared, owned and collaborating parent tasks never expand from a tap. Only read-only
            // imported events call the event callback.
            itemView.setOnClickListener {
                if (task.isReadOnly || task.isOwner || task.isCollaborator || task.isSharedByMe) {
                    if (task.importedEvent && task.isReadOnly) {
                        googleEventItemClickListener?.invoke()
                    }
                } else {
                    if (!isAnimating) {
                        if (!task.showDetailedView) {
                            task.showDetailedView = true
                            taskOccurrence.showDetailedView = true
                            notifyDataSetChanged()
                        } else {
                            taskNameClickListener?.invoke(task)
                        }
                    }
                }
            }
        }

        /**
         * Card and border styling for an occurrence. It follows the task version, but completion
         * comes from the occurrence, there is no daily-routine border, and normal priority gets a
         * white card.
         */
        private fun bindOccurrenceBackground(
            context: Context,
            task: Task,
            taskOccurrence: TaskOccurrence
        ) {
            border.visibility = View.VISIBLE
            if (taskOccurrence.isCompleted) {
                binding.root.apply {
                    cardElevation = 0F
                    setCardBackgroundColor(Color.TRANSPARENT)
                    outlineProvider = this@TaskAdapter.outlineProvider
                }
                border.background =
                    ContextCompat.getDrawable(context, R.drawable.completed_task_background)
            } else {
                    // The picked-colour tint applies under one flavor and tints whatever border
                    // drawable is already in place.
                    if (!task.pickedColor.isNullOrEmpty() && (ApplicationUtil.flavor == "ProductivityWizard")) {
                        border.background.setColorFilter(
                            colors[task.pickedColor!!.toInt() - 1],
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        when (task.priorityLevel) {
                            Highest -> border.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.today_highest_task_background
                            )
                            High -> border.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.today_high_task_background
                            )
                            else -> {
                                binding.root.apply {
                                    cardElevation =
                                        context.resources.getDimensionPixelSize(R.dimen.card_elevation)
                                            .toFloat()
                                    // Normal priority uses plain white here, while the task
                                    // version uses the read-only background colour resource.
                                    setCardBackgroundColor(Color.WHITE)
                                    outlineProvider = this@TaskAdapter.defaultOutlineProvider
                                }
                                border.visibility = View.GONE
                            }
                        }
                    }
            }
        }

        /**
         * The footer uses the occurrence's completion, while priority, image and colour come from
         * the task.
         */
        private fun bindOccurrenceFooterBackground(task: Task, taskOccurrence: TaskOccurrence) {
            setBackground(task, taskOccurrence.isCompleted, footerContainer)
        }

        /**
         * Sets the checkbox icon from the occurrence state and shows the checkbox for one-time
         * tasks. For recurring tasks the visibility is left as it is here and is decided later by
         * bindOccurrenceAccess.
         */
        private fun bindOccurrenceIcon(task: Task, taskOccurrence: TaskOccurrence) {
            if (!task.isRecurring) {
                ibIcon.visibility = View.VISIBLE
            }
            // The order is: completed, then missed, then Highest and High priority, then gray.
            ibIcon.setImageResource(
                when {
                    taskOccurrence.isCompleted -> R.drawable.ic_checkbox_completed
                    taskOccurrence.isMissed -> R.drawable.ic_checkbox_red
                    task.priorityLevel == Highest -> R.drawable.ic_checkbox_high_priority
                    task.priorityLevel == High -> R.drawable.ic_checkbox_high
                    else -> R.drawable.ic_checkbox_gray
                }
            )
        }

        /**
         * Title for an occurrence: strike-through follows the occurrence's completion, and the
         * font and colour follow image and completion.
         */
        private fun bindOccurrenceTitle(
            context: Context,
            task: Task,
            taskOccurrence: TaskOccurrence
        ) {
            val name = task.name

            // Anything other than a completed occurrence replaces the flags with LINEAR_TEXT_FLAG,
            // clearing any strike left on the recycled view.
            tvTitle.paintFlags =
                if (taskOccurrence.isCompleted) tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else Paint.LINEAR_TEXT_FLAG

            // hasImage is checked first, so a completed occurrence with an image gets white_80
            // instead of the muted colour.
            tvTitle.text = when {
                task.hasImage -> name?.let {
                    it.setTextAppearance(
                        ResourcesCompat.getFont(context, R.font.sf_pro_display_medium),
                        ContextCompat.getColor(context, R.color.white_80))
                }

                taskOccurrence.isCompleted -> name?.let {
                    it.setTextAppearance(
                        ResourcesCompat.getFont(context, R.font.sf_pro_display_medium),
                        ContextCompat.getColor(context, R.color.text_light))
                }

                else -> name?.let {
                    it.setTextAppearance(ResourcesCompat.getFont(context, R.font.sf_pro_text_medium),
                        ContextCompat.getColor(context,
                            if (task.isImageLoaded) R.color.white else R.color.rv_item_title_text_color))
                }
            }
        }

        /**
         * Subtitle for an occurrence. It uses the occurrence's note settings and text, falls back
         * to the task notes, and parses HTML as in bindTaskSubtitle.
         */
        private fun bindOccurrenceSubtitle(
            context: Context,
            task: Task,
            taskOccurrence: TaskOccurrence
        ) {
            val showTaskSubtitle = taskOccurrence.cardViewParams["note"] == false

            if (showTaskSubtitle) {
                tvSubtitle.visibility = View.GONE
                return
            }
            tvSubtitle.visibility = View.VISIBLE
            // A non-empty occurrence note wins; a null or empty one falls back to the task's
            // notes.
            val subtitle = if (taskOccurrence.note?.isNotEmpty() == true) taskOccurrence.note else task.notes

            tvSubtitle.visibility =
                if (subtitle?.isNotEmpty() == true) View.VISIBLE else View.GONE
            val subtitleText = subtitle?.let {
                if (it.isHTML()) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(it,
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
                ) else Html.fromHtml(it) else it
            }

            // The colour order is: task image, then occurrence completion, then loaded picture.
            tvSubtitle.text = subtitleText?.let {
                it.setTextAppearance(
                    null,
                    ContextCompat.getColor(
                        context,
                        if (task.hasImage) R.color.white_80
                        else  if (taskOccurrence.isCompleted) R.color.text_light else {
                            if (task.isImageLoaded) R.color.white_80 else R.color.rv_item_title_text_color
                        }
                    )
                )

            }
        }

        /**
         * Occurrence chips always start after the checkbox, using 44 dp converted to pixels.
         */
        private fun bindOccurrenceChips(context: Context, task: Task, taskOccurrence: TaskOccurrence) {
            val margin = convertDpToPixel(44f, context).toInt()
            bindChip(context, task, taskOccurrence.isCompleted, margin)
        }

        /**
         * First footer label for an occurrence: a repetition icon chosen by completion, hold and
         * priority, plus the repetition text with an optional daily count.
         */
        private fun bindOccurrenceLabel1(
            context: Context,
            task: Task,
            taskOccurrence: TaskOccurrence
        ) {
            // The occurrence's completion and the task's hold state both give the gray habit or
            // recurring icon.
            val iconRes = when {
                taskOccurrence.isCompleted || task.isOnHold -> {
                    if (task.activityType === ActivityType.Habit) {
                        R.drawable.ic_habit_one_time_gray
                    } else {
                        R.drawable.ic_recurring_gray
                    }
                }

                else -> {
                    when (task.priorityLevel) {
                        Highest -> R.drawable.ic_highest
                        High -> R.drawable.ic_high
                        else -> {
                            if (task.activityType === ActivityType.Habit) {
                                R.drawable.ic_habit_one_time_gray
                            } else {
                                R.drawable.ic_recurring_gray
                            }
                        }
                    }
                }
            }

            tvFooterLabel1.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)

            // On the today tab, an occurrence with completions whose task repeats more than once
            // gets a prefix. Example: completionCount 2 and safeRepeatCount 3 give "2/" before the
            // repetition text. A null repeat count counts as 1 and adds no prefix.
            val dailyCount = if (isTodayTab && taskOccurrence.completionCount > 0) {
                "${if ((taskOccurrence.task?.safeRepeatCount
                        ?: 1) > 1
                ) "${taskOccurrence.completionCount}/" else ""}"
            } else {
                ""
            }

            tvFooterLabel1.text = "${dailyCount}${task.repetitionText2}".setTextAppearance(
                null,
                ContextCompat.getColor(
                    context,
                    when {
                        task.hasImage -> R.color.white_80
                        task.isOnHold -> R.color.bali_hai
                        else -> R.color.rv_item_date_text_color
                    }
                )
            )
        }

        /**
         * Duration label for an occurrence. The icon follows the occurrence's completion, but the
         * text colour uses the task's completion and hold flags.
         */
        private fun bindOccurrenceLabel2(context: Context, task: Task, taskOccurrence: TaskOccurrence) {

            val showOneTimeIcon = task.duration > 0 && !task.isAllDay
            val drawableLeft = if (showOneTimeIcon) {
                val drawableRes = when {
                    taskOccurrence.isCompleted -> R.drawable.ic_duration_completed
                    task.priorityLevel == Highest -> R.drawable.ic_duration_orange
                    task.priorityLevel == High -> R.drawable.ic_duration_high
                    else -> R.drawable.ic_duration_completed
                }
                drawableRes
            } else 0
            tvFooterLabel2.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, 0, 0)
            tvFooterLabel2.text = if (task.duration > 0 && !task.isAllDay) task.getDuration().setTextAppearance(
                null,
                ContextCompat.getColor(
                    context,
                    when {
                        task.hasImage -> R.color.white_80
                        task.isCompleted || task.isOnHold -> R.color.bali_hai
                        else -> R.color.rv_item_date_text_color
                    }
                )
            ) else ""
        }

        /**
         * Time label for an occurrence. The icon is shown only when the occurrence has a display
         * time or is all day, and the text comes from getOccurrenceTime.
         */
        private fun bindOccurrenceLabel3(
            context: Context,
            task: Task,
            taskOccurrence: TaskOccurrence
        ) {
            val drawableName = when {
                taskOccurrence.occurrenceDisplayTimeIsNotNull() || taskOccurrence.isAllDayActivity() -> {
                    when {
                        taskOccurrence.isCompleted -> R.drawable.ic_time_completed
                        task.priorityLevel === Highest -> R.drawable.ic_time_orange
                        task.priorityLevel === High -> R.drawable.ic_time_high
                        else -> R.drawable.ic_time_completed
                    }
                }

                else -> 0
            }

            tvFooterLabel3.setCompoundDrawablesWithIntrinsicBounds(drawableName,
                0,
                0,
                0)
            // getOccurrenceTime produces the text. An empty result still leaves an empty label
            // with no icon.
            val occurrenceTime = taskOccurrence.getOccurrenceTime(context)
            tvFooterLabel3.text = getTextTime(context, task, occurrenceTime)
        }

        /**
         * Applies the footer text colour. Image gives white_80, task completion or hold gives the
         * muted colour, otherwise the date colour.
         */
        private fun getTextTime(
            context: Context,
            task: Task,
            occurrenceTime: String
        ): CharSequence {
            return occurrenceTime.setTextAppearance(
                null,
                ContextCompat.getColor(
                    context,
                    when {
                        task.hasImage -> R.color.white_80
                        task.isCompleted || task.isOnHold -> R.color.bali_hai
                        else -> R.color.rv_item_date_text_color
                    }
                )
            )
        }

        /**
         * Subtask count and list for an occurrence. It has no recurring case and always shows
         * "done/total" from the occurrence's own subtasks.
         */
        private fun bindOccurrenceSubTasks(
            context: Context,
            task: Task,
            taskOccurrence: TaskOccurrence
        ) {
            val bindSubTasks = taskOccurrence.subTasks.size > 0
            tvSubTaskCount.visibility = if (bindSubTasks) View.VISIBLE else View.GONE

            if (bindSubTasks) {
                // A subtask counts as done when its status is "Completed", its parent occurrence
                // is completed, or this occurrence is completed.
                val subtasksString =
                    "${taskOccurrence.subTasks.filter { it.status == "Completed" || (it.parentOccurrence?.isCompleted ?: false) || taskOccurrence.isCompleted }.size}/${taskOccurrence.subTasks.size} ${context.getString(
                        R.string.sub_tasks)} ${context.getString(R.string.done)}"
                tvSubTaskCount.text =
                    subtasksString.setTextAppearance(null,
                        ContextCompat.getColor(
                            context,
                            when {
                                task.isImageLoaded -> R.color.white_60
                                else -> R.color.subtitle_dark
                            }
                        ))
            }
            subTaskRV.visibility = View.VISIBLE
            subRoutineRV.visibility = View.GONE
            // As in bindSubTask, the nested adapter is created once per holder; it receives the
            // occurrence's subtasks together with the parent task.
            if (subTaskRV.adapter == null) {
                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val subTasksAdapter = SubTaskAdapter(listener)
                subTaskRV.layoutManager = linearLayoutManager
                subTaskRV.isNestedScrollingEnabled = false
                subTasksAdapter.setData(taskOccurrence.subTasks, task)
                subTaskRV.adapter = subTasksAdapter
            } else {
                (subTaskRV.adapter as? SubTaskAdapter)?.apply {
                    setData(taskOccurrence.subTasks, task)
                    notifyDataSetChanged()
                }
            }
            // The "subs" setting is read from the occurrence, and only an explicit false hides the
            // lists.
            if (taskOccurrence.cardViewParams["subs"] == false) {
                subTaskRV.visibility = View.GONE
                subRoutineRV.visibility = View.GONE
            }
        }

        /**
         * Bar for occurrences that repeat several times a day. Each repeat is worth one step for
         * every subtask, so subtask ticks count toward the day's total.
         */
        private fun bindOccurrenceProgress(
            context: Context,
            task: Task,
            taskOccurrence: TaskOccurrence
        ) {
            // The bar is hidden for completed occurrences and whenever the target view takes its
            // place.
            val isSubtaskProgressVisible =
                    taskOccurrence.repeatsMoreThanOncePerDay &&
                    !taskOccurrence.isCompleted &&
                    !showTarget(task)

            // The drawable is chosen in this order: priority colours come first, then missed shows
            // red, otherwise green.
            if (isSubtaskProgressVisible) {
                progress.progressDrawable = ContextCompat.getDrawable(
                    context,
                    when {
                        task.priorityLevel == Highest -> R.drawable.progress_bar_background_orange
                        task.priorityLevel == High -> R.drawable.progress_bar_background_high
                        taskOccurrence.isMissed -> R.drawable.progress_bar_background_red
                        else -> R.drawable.progress_bar_background_green
                    }
                )
                // Tasks without subtasks use a multiplier of 1, so each completion is one step.
                val subTaskCountMultiplier = if (task.subTasksList.size > 0) task.subTasksList.size else 1
                // Example: perDayFrequency 3 with 2 task subtasks gives a maximum of 6.
                progress.max = taskOccurrence.perDayFrequency * subTaskCountMultiplier

                val completedSubTasksCount =
                    taskOccurrence.subTasks.filter { it.isCompleted }.size
                // Continuing the example: one completion and one completed occurrence subtask give
                // 1 × 2 + 1 = 3 of 6.
                val result =
                    taskOccurrence.completionCount * subTaskCountMultiplier + completedSubTasksCount

                progress.progress = result
                progress.visibility = View.VISIBLE
            } else {
                progress.visibility = View.INVISIBLE
            }
        }

        /**
         * Status badge and controls for an occurrence. The branch order is the same as
         * bindTaskAccess, and read-only rows are also disabled.
         */
        private fun bindOccurrenceAccess(
            context: Context,
            task: Task,
            taskOccurrence: TaskOccurrence
        ) {
            ibOptionsMenu.visibility = View.VISIBLE
            containerRoot.background = ContextCompat.getDrawable(
                context,
                if (taskOccurrence.isCompleted) R.drawable.today_completed_item_background else R.drawable.edit_text_x_background_focused
            )
            // Read-only rows lose the options button and checkbox and get the status background.
            if (task.isReadOnly) {
                // The row is disabled for read-only items. It is enabled again at the start of
                // each bind, so a recycled row does not stay disabled.
                itemView.isEnabled = false
                activityStatus.visibility = View.VISIBLE
                activityStatus.text =
                    context.getString(if (!task.importedEvent) R.string.shared else R.string.google)
                ibOptionsMenu.visibility = View.GONE
                ibIcon.visibility = View.GONE

                activityStatus.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.mystic)
                containerRoot.background =
                    ContextCompat.getDrawable(context, R.drawable.status_background)
            } else {
                // Owner, collaborator and shared-by-me rows keep the checkbox visibility left by
                // bindOccurrenceIcon.
                if (task.isOwner && task.isSharedWithMe) {
                    activityStatus.text = context.getString(R.string.assigned)
                    activityStatus.visibility = View.VISIBLE
                    activityStatus.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.scotch_mist)
                } else {
                    if (task.isCollaborator) {
                        activityStatus.text = context.getString(R.string.collaborating)
                        activityStatus.visibility = View.VISIBLE
                        activityStatus.backgroundTintList =
                            ContextCompat.getColorStateList(context, R.color.mabel)
                    } else {

                        if (task.isSharedByMe) {
                            activityStatus.text = context.getString(R.string.owner)
                            activityStatus.visibility = View.VISIBLE
                            activityStatus.backgroundTintList =
                                ContextCompat.getColorStateList(context, R.color.mabel)
                        } else {
                            val externalCalendarEventId = task.googleCalendarEventId

                            if (task.importedEvent && !externalCalendarEventId.isNullOrEmpty()) {
                                activityStatus.visibility = View.VISIBLE
                                activityStatus.text = context.getString(R.string.google)
                            } else {
                                activityStatus.visibility = View.GONE
                            }

                            // In the plain case one-time tasks always show the checkbox. Recurring
                            // ones keep what was set earlier in the bind.
                            if (!task.isRecurring) {
                                ibIcon.visibility = View.VISIBLE
                            }

                            containerRoot.background = ContextCompat.getDrawable(
                                context,
                                if (taskOccurrence.isCompleted) R.drawable.today_completed_item_background else R.drawable.edit_text_x_background_focused
                            )
                        }
                    }
                }
            }
            // The badge opens the share dialog for the parent task, not for the occurrence.
            activityStatus.setOnClickListener {
                OpenDialog.openShareItemDialog(
                    task as IShareObject,
                    shareItemClickListener
                )
            }
        }

        /**
         * Target and timer bars for an occurrence. They show the day's progress against the task
         * target, or elapsed time against the task duration.
         */
        private fun bindOccurrenceTargetAndStartActivity(
            context: Context,
            task: Task,
            taskOccurrence: TaskOccurrence
        ) {
            val showTargetView = showTarget(task)
            val result = taskOccurrence.result
            // The recorded result string is parsed as a Double and truncated, so "12.9" gives 12.
            // A null or empty result gives 0.
            val dailyResult =
                if (!result.isNullOrEmpty()) result.toDouble().toInt()  else 0
            // A daily result of 0 falls back to the task's targetValue. This value is the elapsed
            // seconds for the timer and also decides whether it is shown.
            val currentValue = if (dailyResult != 0) dailyResult else task.targetValue.toInt()
            val showStartActivityView = showStartActivityView(task,currentValue)

            if (isTodayTab) {
                val targetViewMainPage = binding.targetContainer
                val targetViewContainer = binding.targetViewContainer
                val targetValue = binding.targetValue
                val startActivityViewMainPage = binding.startActivityContainer
                val startActivityViewContainer = binding.startActivityViewContainer
                val startActivityValue = binding.startActivityValue
                targetViewMainPage.isVisible = showTargetView
                startActivityViewMainPage.isVisible = showStartActivityView && !showTargetView

                if (showTargetView) {
                    // Progress is the occurrence's dailyResult over the task's numerical target; a
                    // missing target defaults to 1.0.
                    val currentProgress = taskOccurrence.dailyResult ?: 0.0

                    val target = task.numericalTarget ?: 1.0

                    // Example: a dailyResult of 3.0 against a target of 4.0 fills 75%. Values
                    // outside 0 to 1 are clamped, so an over-achieved day shows a full bar.
                    val percent = (currentProgress / target).toFloat().let {
                        when {
                            it > 1 -> 1f
                            it < 0 -> 0f
                            else -> it
                        }
                    }

                    val layoutParams = targetViewContainer.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.matchConstraintPercentWidth =
                        percent
                    targetViewContainer.requestLayout()
                    // For a target above 10 both numbers are truncated, so 12.5 against 20 reads
                    // "12 / 20". Smaller targets format progress with decimalTrackHabit and print
                    // whole targets as an Int.
                    val progressText = if (target > 10) "${currentProgress.toLong()} / ${target.toLong()}" else
                        "${currentProgress.decimalTrackHabit()} / ${ if (target % 1 == 0.0) target.toInt()
                            .toString() else target.decimalTrackHabit()}"

                    val hasImage = task.hasImage

                    targetValue.text =
                        "$progressText ${task.unitName}".setTextAppearance(
                            null,
                            if (hasImage) ContextCompat.getColor(context, R.color.white_80) else ContextCompat.getColor(
                                context,
                                if (task.isImageLoaded) R.color.white else R.color.target_value_text_color
                            ))

                    targetViewMainPage.setOnClickListener { targetStartActivityClickListener?.targetClickListener(task, taskOccurrence) }
                } else {
                    // Unlike the task version, the timer bar is set up only when it will be shown.
                    if (showStartActivityView) {
                        // The duration comes from the occurrence's task; a null task counts as 0
                        // minutes, which leaves the fill at 0.
                        val availableValueInSeconds = (taskOccurrence.task?.duration ?: 0) * 60
                        var percent = 0f
                        if (availableValueInSeconds > 0) {
                            percent = currentValue
                                .toFloat() / availableValueInSeconds

                            if (percent > 1) {
                                percent = 1f
                            } else if (percent < 0) {
                                percent = 0f
                            }
                        }

                        val layoutParams = startActivityViewContainer.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.matchConstraintPercentWidth = percent
                        startActivityViewContainer.requestLayout()

                        startActivityValue.text =
                            getTodayItemStartActivityTimeString(
                                currentValue
                            ) + " / " + getTodayItemStartActivityTimeString(
                                availableValueInSeconds
                            )

                        startActivityViewMainPage.setOnClickListener { targetStartActivityClickListener?.startActivityClickListener(taskOccurrence) }
                    }
                }
                // "progress" is read from the task's settings here, not the occurrence's. An
                // explicit false hides both bars.
                if (task.cardViewParams["progress"] == false) {
                    targetViewMainPage.visibility = View.GONE
                    startActivityViewMainPage.visibility = View.GONE
                }
            } else {
                val targetViewRoutine = binding.targetContainerRoutinesPage
                val targetValueRoutine = binding.targetValueRoutinesPage
                // On other tabs the routine label needs "progress" to be explicitly true, and it
                // shows only the target value, not daily progress.
                targetViewRoutine.isVisible =
                    showTargetView && (task.cardViewParams["progress"] == true)

                if (showTargetView) {
                    val target = task.numericalTarget ?: 0.0

                    val unitName = task.unitName

                    val hasImage = task.hasImage

                    targetValueRoutine.text =
                        (if (target > 10) "${target.toLong()} $unitName" else "${
                            if (target % 1 == 0.0) target.toInt()
                                .toString() else target.decimalTrackHabit()
                        } $unitName").setTextAppearance(
                            null,
                            if (hasImage) ContextCompat.getColor(context,
                                R.color.white_80) else ContextCompat.getColor(context,
                                if (task.isImageLoaded) R.color.white else R.color.target_value_text_color))

                    targetViewRoutine.background = ContextCompat.getDrawable(
                        itemView.context,
                        if (task.cardViewParams["repetition"] == false) R.drawable.target_view_background_shape_corner_bottom
                        else R.drawable.target_view_background_shape_no_radius
                    )

                    targetViewRoutine.setOnClickListener { targetStartActivityClickListener?.targetClickListener(task,taskOccurrence) }
                }
            }
        }

        /**
         * Occurrence counterpart of bindImage; the callback re-runs the occurrence title, subtitle
         * and subtask binders.
         */
        private fun bindOccurrenceImage(
            context: Context,
            task: Task,
            taskOccurrence: TaskOccurrence
        ) {

            taskImageView.cancelImageLoad()
            // isImageLoaded is stored on the parent Task, so all occurrences of that task share
            // the result.
            loadImage(context, task.imageFile, task.image, imageView = taskImageView,
                onImageLoadCallBack = {success ->
                    task.isImageLoaded = success
                    bindOccurrenceTitle(context, task, taskOccurrence)
                    bindOccurrenceSubtitle(context, task, taskOccurrence)
                    bindOccurrenceSubTasks(context, task, taskOccurrence)
                    taskBackgroundImageContainer.visibility = if (success)View.VISIBLE else View.GONE
                })
        }

        /**
         * Rebuilds the tag chips from the comma-separated tagsDisplayValue and expands or
         * collapses the tag container.
         */
        private fun bindChip(context: Context, task: Task, isCompleted: Boolean, margin: Int) {
            val chipGroupParams = chgTag.layoutParams as LinearLayout.LayoutParams
            chipGroupParams.marginStart = margin
            chgTag.layoutParams = chipGroupParams

            // Old chips are removed first, because a recycled card still holds the previous item's
            // tags.
            chgTag.removeAllViews()

            // chipTextAndBackgroundColor returns a colour resource and a drawable resource, chosen
            // from completion, image and hold state.
            val (textColor, backgroundRes) = chipTextAndBackgroundColor(context, isCompleted, task.hasImage, task.isOnHold, false)

            // Splitting "work, home,," gives "work", " home" and two empty strings; the empty ones
            // are skipped, and " home" keeps its leading space.
            task.tagsDisplayValue?.split(",")?.forEach { tag ->
                val formattedTag = tag.replace(",", "")

                // Tags that are empty or only whitespace produce no chip.
                if (formattedTag.isBlank()) return@forEach

                val chip = TextView(context, null, R.attr.chipTextViewStyle)

                chip.background = ContextCompat.getDrawable(context, backgroundRes)
                chip.setTextColor(ContextCompat.getColor(context, textColor))
                chip.text = formattedTag

                chgTag.addView(chip)
            }
            // The tag container is expanded only when "tags" is explicitly true; a missing key
            // collapses it.
            binding.root.updateExpanded(task.cardViewParams["tags"] == true, R.id.chg_tag_container)
        }
    }

    /**
     * Gives the swipe menu resource for a flat position. Headers, footers, other objects and
     * read-only occurrences get 0.
     */
    override fun getMenuForPosition(position: Int): Int {
        return when (val any = super.getObject(position)) {
            is Task -> {
                when {
                    // Read-only tasks get the delete-only menu whatever their priority or routine
                    // type.
                    any.isReadOnly -> R.menu.swipe_menu_delete
                    // Daily routines use the occurrence-based priority menu even at task level.
                    // Other tasks use the task-priority menu.
                    any.isDailyRoutine -> any.getMenuByTaskOccurrencePriority()
                    else -> any.getMenuByTaskPriority()
                }
            }

            is TaskOccurrence -> {
                // For an occurrence the menu is decided by its parent task.
                any.task.let {
                    when {
                        // When task is null the first branch is skipped, and the else branch
                        // then gives no menu.
                        it?.isReadOnly == true -> 0
                        else -> it?.getMenuByTaskOccurrencePriority() ?: 0
                    }
                }
            }

            else -> 0
        }
    }
}
