/*
 * Renders one goal's plan as a single scrolling list that mixes milestones, the tasks under them,
 * standalone tasks, a start-date row, section headers, notes and journal entries. The caller
 * passes in pairs of view type and payload through setData. onCreateViewHolder picks an inner
 * holder class from the type code. onBindViewHolder hands that holder the payload, and the holder
 * casts it to the model it expects. The holders share adapter state: the colour palette, the
 * listeners, the isChanging flag that styles tag chips, and an isAnimating flag that blocks taps
 * while a card expands. Drag-to-reorder runs through the ItemMoveCallback contract: rows are
 * swapped in place while dragging, and the whole reordered list is reported once the drag ends.
 * The two lateinit callbacks, for checkbox taps and for reordering, must be set before the user
 * taps a checkbox or finishes a drag.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.ChipGroup
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.DialogEditBinding
import com.dorsafen.goalswizard.databinding.ListItemDiaryDetailMyplanBinding
import com.dorsafen.goalswizard.databinding.ListItemGoalPlanChildTaskBinding
import com.dorsafen.goalswizard.databinding.ListItemGoalPlanMilestoneBinding
import com.dorsafen.goalswizard.databinding.ListItemGoalPlanStartDateBinding
import com.dorsafen.goalswizard.databinding.ListItemGoalPlanTaskBinding
import com.dorsafen.goalswizard.databinding.ListItemGroupDefaultBinding
import com.dorsafen.goalswizard.databinding.ListItemNotesBinding
import com.dorsafen.goalswizard.extensions.toDisplayTimeString
import com.dorsafen.goalswizard.services.OnItemClickListener
import com.dorsafen.goalswizard.ui.dimBehind
import com.dorsafen.goalswizard.ui.main.RoundCornerLayoutCustom
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.coachmarks.getViewPosition
import com.dorsafen.goalswizard.ui.main.controls.ItemMoveCallback
import com.dorsafen.goalswizard.ui.main.journal.diary.DiaryDetailsPicturesAdapter
import com.dorsafen.goalswizard.ui.main.journal.lists.DiaryLifeChartAdapter
import com.dorsafen.goalswizard.ui.main.journal.lists.DiaryMoodMeterAdapter
import com.dorsafen.goalswizard.ui.main.subroutines.SubRoutinesAdapter
import com.dorsafen.goalswizard.ui.main.subtask.SubTaskAdapter
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerAdapter
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerClickListener
import com.dorsafen.goalswizard.ui.setExpanded
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.ui.showTarget
import com.dorsafen.goalswizard.ui.updateExpanded
import com.dorsafen.goalswizard.utils.CardViewOutlineProvider
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.convertDpToPixel
import com.dorsafen.goalswizard.wizard.database.models.ActivityType
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import com.dorsafen.goalswizard.wizard.database.models.PriorityType
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.decimal
import com.dorsafen.goalswizard.wizard.decimalTrackHabit
import com.dorsafen.goalswizard.wizard.getDuration
import com.dorsafen.goalswizard.wizard.loadImage
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.toTime
import java.util.Collections
import java.util.Date

/**
 * The goal passed in is read directly by some holders: the start-date row shows its starting date,
 * and the group header shows its name, whatever payload that header row carries.
 * goalPlanClickListener receives taps on each row's "more" icon and on the numeric-target strip.
 */
class GoalPlanAdapter(
    private val goal: Goal,
    var goalPlanClickListener: GoalPlanClickListener? = null
) : RecyclerView.Adapter<GoalPlanAdapter.GoalPlanViewHolder>(),
    ItemMoveCallback.ItemTouchHelperContract {
    /**
     * Each entry is a view type code from the companion object, paired with the model for that
     * row. It stays null until setData is called, and getItemCount then reports zero rows.
     */
    private var values: List<Pair<Int, Any?>>? = null
    /**
     * Unlike goalPlanClickListener, this is only forwarded to each SubTaskAdapter created inside
     * task rows. It is read when that nested adapter is first built, so a listener set later does
     * not reach adapters already attached.
     */
    private var listener: OnItemClickListener? = null
    /**
     * Invoked with the bound Task or Goal when its checkbox or flag icon is tapped. Being
     * lateinit, it throws UninitializedPropertyAccessException if a tap happens before
     * setOnCheckedChangeListener is called.
     */
    private lateinit var switchListener: (value: Any?) -> Unit
    /**
     * Receives the complete, reordered values list when a drag gesture ends (see onRowClear). It
     * must be registered through milestonePosChangeListener before any drag is released, or the
     * lateinit access throws.
     */
    private lateinit var milestonePosChangedListener: (newMilestones: List<Pair<Int, Any?>>) -> Unit
    /**
     * Target of the edit, share and delete actions in a note row's popup. Each call is null-safe,
     * so with no listener the popup just closes.
     */
    private var noteListener: GoalPlanJournalOnClickListener? = null
    /**
     * Midnight of the day the adapter was constructed, not of the current day.
     * getTaskRepetitionDateText compares task dates against it, so an adapter kept past midnight
     * still labels the previous day as "today". The `!!` assumes removeTime returns non-null for a
     * real Date.
     */
    private val currentDate = removeTime(Date())!!
    /**
     * Same role as noteListener, but for the popup on journal (Diary) rows.
     */
    private var diaryListener: GoalPlanJournalOnClickListener? = null
    /**
     * Adapter-wide style switch read by createTextView. While true, tag chips take the muted
     * completed look. The completed-state helpers set it to true, and the uncompleted helpers set
     * it back to false. Because it is shared, chips drawn in a bind pick up whatever state the
     * last helper call left.
     */
    private var isChanging: Boolean = false
    /**
     * Shared by every holder. While any card's expand or collapse animation reports true, taps
     * that would toggle another card are ignored.
     */
    private var isAnimating = false
    /**
     * Palette used for user-picked colours. A Task's pickedColor is a 1-based index string into
     * it, so "1" selects colors[0]. A non-numeric string throws NumberFormatException, and a
     * number past the list size throws IndexOutOfBoundsException.
     */
    private val colors: List<Int> = ApplicationUtil.color.pickerColors()

    override fun onRowSelected(holder: RecyclerView.ViewHolder) {
        super.onRowSelected(holder)
    }

    /**
     * Registers the callback for completion checkbox taps on task and child-task rows and for the
     * flag icon on milestone rows. The callback receives the raw model so the caller can decide
     * how to toggle it.
     */
    fun setOnCheckedChangeListener(listener: (value: Any?) -> Unit) {
        switchListener = listener
    }

    /**
     * Registers the reorder callback that onRowClear calls after a drag. This must happen before
     * the user can drag a row.
     */
    fun milestonePosChangeListener(listener: (List<Pair<Int, Any?>>) -> Unit) {
        milestonePosChangedListener = listener
    }

    fun setNoteListener(listener: GoalPlanJournalOnClickListener) {
        noteListener = listener
    }

    fun setDiaryListener(listener: GoalPlanJournalOnClickListener) {
        diaryListener = listener
    }

    /**
     * Maps each view type code to its holder and binding. The inflate calls pass attachToParent =
     * false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalPlanViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_MILESTONE -> ViewHolderMilestone(
                ListItemGoalPlanMilestoneBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_MILESTONE_CHILD_TASK ->
                ViewHolderMilestoneChildTask(
                    ListItemGoalPlanChildTaskBinding.inflate(inflater, parent, false)
                )
            VIEW_TYPE_TASK ->
                ViewHolderTask(ListItemGoalPlanTaskBinding.inflate(inflater, parent, false))
            VIEW_TYPE_GOAL_GROUP_NAME ->
                GroupViewHolder(
                    ListItemGroupDefaultBinding.inflate(inflater, parent, false)
                )
            VIEW_TYPE_NOTE ->
                MyPlanViewHolderNotes(
                    ListItemNotesBinding.inflate(inflater, parent, false)
                )
            VIEW_TYPE_JOURNAL ->
                MyPlanDiaryViewHolder(
                    ListItemDiaryDetailMyplanBinding.inflate(inflater, parent, false)
                )
            // VIEW_TYPE_START_DATE and any unknown type
            else ->
                ViewHolderStartDate(
                    ListItemGoalPlanStartDateBinding.inflate(inflater, parent, false)
                )
        }
    }

    /**
     * Passes only the payload half of the pair. Each holder casts it to the model it expects, so a
     * payload whose type does not match its view type code throws ClassCastException at bind time.
     */
    override fun onBindViewHolder(holder: GoalPlanViewHolder, position: Int) {
        holder.onBind(position, this.values?.get(position)?.second)
    }

    /**
     * Besides counting rows, this scans the list on every call. String payloads are skipped, and
     * the first Goal with a positive parentObjectId ends the scan early. If no such Goal is found,
     * CoachMarkController.rvGroupAdapterEmptyItems() is called before returning. RecyclerView
     * queries this often, so that call repeats on every query while no such Goal exists.
     */
    override fun getItemCount(): Int {
        values?.let {
            for (i in 0 until it.size) {
                if (it[i].second is String) {
                    continue
                }
                // A positive parentObjectId on a Goal row is the condition checked here; finding
                // one returns at once and skips the coach-mark call below.
                if (it[i].second is Goal && (it[i].second as Goal).parentObjectId > 0) {
                    return values?.size ?: 0
                }
            }
            // Reached for an empty list as well, since the loop simply runs zero times.
            CoachMarkController.rvGroupAdapterEmptyItems()
        }
        return values?.size ?: 0
    }

    /**
     * The `!!` relies on RecyclerView only asking for positions below getItemCount. That count is
     * zero until setData supplies a list.
     */
    override fun getItemViewType(position: Int): Int {
        return values!![position].first
    }

    /**
     * Replaces the whole list and redraws every row. onRowMoved later swaps entries in this same
     * list object, so the list passed in must be mutable at runtime; an immutable backing list
     * makes the swap throw UnsupportedOperationException.
     */
    fun setData(values: List<Pair<Int, Any?>>) {
        this.values = values
        notifyDataSetChanged()
    }

    /**
     * Wires a view, in practice a row's "more" icon, to report its model to goalPlanClickListener.
     * The on-screen location read into xy is not passed on.
     */
    private fun setListener(view: View, dataModel: DataModel) {
        view.setOnClickListener {
            val xy = IntArray(2)
            it.getLocationOnScreen(xy)
            goalPlanClickListener?.onClick(dataModel)
        }
    }

    /**
     * Stores the listener that task rows pass to nested SubTaskAdapters. It should be set before
     * the first bind so those adapters receive it when they are created.
     */
    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Styles a task or milestone card for its completion state. Completed cards become flat, use
     * the completed drawable and the supplied outline provider, and always show the border. Open
     * cards keep elevation, use item_shape with the card's original outline provider, and show the
     * border only when a colour was picked under one flavor.
     */
    private fun setBackground(
        context: Context,
        isCompleted: Boolean,
        border: View,
        childCardView: MaterialCardView,
        outlineProvider: ViewOutlineProvider,
        defaultOutlineProvider: ViewOutlineProvider,
        pickedColor: String? = null
    ) {
        // Completion always wins over a picked colour: the border shows, but it is not tinted
        // here.
        if (isCompleted) {
            border.visibility = View.VISIBLE
            childCardView.cardElevation = 0f
            childCardView.background = ContextCompat.getDrawable(
                context,
                R.drawable.goal_child_activity_completed_background
            )
            childCardView.outlineProvider = outlineProvider
        } else {
            // The colour border applies only under the flavor compared here. An empty or null
            // pickedColor hides the border, so a recycled card never keeps a previous row's
            // border.
            if (pickedColor != null && pickedColor.isNotEmpty() &&
                ApplicationUtil.flavor == "ProductivityWizard"
            ) {
                border.visibility = View.VISIBLE
                // Example: pickedColor "4" tints the border with colors[3]. SRC_IN replaces the
                // drawable's colour while keeping its shape.
                val color = colors[pickedColor.toInt() - 1]
                border.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            } else {
                border.visibility = View.GONE
            }
            // Elevation is restored from the card_elevation dimension because a completed bind may
            // have set it to zero on this recycled card.
            childCardView.cardElevation =
                context.resources.getDimensionPixelSize(R.dimen.card_elevation).toFloat()
            childCardView.background = ContextCompat.getDrawable(context, R.drawable.item_shape)
            childCardView.outlineProvider = defaultOutlineProvider
        }
    }


    /**
     * Every row holder extends this class. onBindViewHolder relies only on onBind, which receives
     * the adapter position and the raw payload.
     */
    abstract class GoalPlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun onBind(position: Int, value: Any?)
    }

    /**
     * Appends one TextView chip to the group for each tag string. Callers remove old chips first,
     * since this only adds. A null list adds nothing.
     */
    private fun createTextView(
        context: Context,
        parts: List<String>?,
        linearLayout: ChipGroup
    ) {
        // One LayoutParams object is shared by every chip created in this call, each with a 10 px
        // right margin and no other margin.
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 10, 0)
        parts?.forEachIndexed { _, value ->
            val textView = TextView(context)
            textView.layoutParams = params
            textView.alpha = 0.8f
            // The chip style depends on the adapter-wide isChanging flag rather than on the tag's
            // owner, so callers set that flag through the completed or uncompleted helpers before
            // calling this.
            if (!isChanging) {
                textView.background =
                    ContextCompat.getDrawable(context, R.drawable.button_style_color)
                textView.setTextColor(ContextCompat.getColor(context, R.color.text_color))
            } else {
                textView.background =
                    ContextCompat.getDrawable(context, R.drawable.card_view_completed_background)
                textView.setTextColor(ContextCompat.getColor(context, R.color.bali_hai))
            }

            textView.typeface = Typeface.create("sf_pro_display_regular-serif-light", Typeface.NORMAL)
            textView.textSize = 14f
            textView.setPadding(8, 2, 8, 2)
            textView.text = value
            linearLayout.addView(textView)
        }
    }

    /**
     * Builds the date line for a task. Recurring tasks show repetitionText2 as is. One-off tasks
     * show their date as "MMM d, yyyy", the localized "today" string when that matches
     * currentDate, or null when there is no date.
     */
    private fun getTaskRepetitionDateText(context: Context, task: Task): String? {
        val s1 = if (task.isRecurring) {
            task.repetitionText2
        } else {
            val s = toStringFormat(currentDate, "MMM d, yyyy")
            val s2 =
                if (task.date != null) toStringFormat(task.date!!, "MMM d, yyyy") else null
            // The comparison is on formatted strings, so only the calendar day matters. For
            // example, a task at 15:00 on the adapter's creation day formats the same as
            // currentDate and becomes "today".
            if (s == s2) context.getString(R.string.today) else s2
        }
        return s1
    }

    private fun setSharingState(itemView: View, value: IShareObject) {
        if (goal.isReadOnly) {
            itemView.setOnClickListener(null)
            itemView.setBackgroundColor(
                ContextCompat.getColor(itemView.context, android.R.color.transparent)
            )
        } else {
            itemView.setBackgroundColor(
                ContextCompat.getColor(itemView.context, android.R.color.transparent)
            )
        }
    }

    /**
     * Start-date rows and section headers cannot be picked up. Every other holder type can be
     * dragged.
     */
    override fun onRowDragEnabled(myViewHolder: RecyclerView.ViewHolder): Boolean {
        return myViewHolder !is ViewHolderStartDate &&
                myViewHolder !is GroupViewHolder
    }

    /**
     * Decides whether the dragged row may swap with the row under it. A child task may not cross a
     * milestone, a top-level task, a header or the start date. A milestone may not cross a child
     * task, a task, a header or the start date. A task may not cross a milestone, a child task, a
     * header or the start date. Notes and journal rows only avoid headers and the start date.
     */
    override fun onRowMoveAllowed(
        fromPosition: Int,
        toPosition: Int,
        targetViewHolder: RecyclerView.ViewHolder,
        viewHolder: RecyclerView.ViewHolder
    ): Boolean {
        return when {
            viewHolder is ViewHolderMilestoneChildTask ->
                !(targetViewHolder is ViewHolderMilestone ||
                        targetViewHolder is GroupViewHolder ||
                        targetViewHolder is ViewHolderStartDate ||
                        targetViewHolder is ViewHolderTask)
            viewHolder is ViewHolderMilestone ->
                !(targetViewHolder is ViewHolderMilestoneChildTask ||
                        targetViewHolder is GroupViewHolder ||
                        targetViewHolder is ViewHolderStartDate ||
                        targetViewHolder is ViewHolderTask)
            viewHolder is ViewHolderTask ->
                !(targetViewHolder is GroupViewHolder ||
                        targetViewHolder is ViewHolderMilestone ||
                        targetViewHolder is ViewHolderStartDate ||
                        targetViewHolder is ViewHolderMilestoneChildTask)
            else -> !(targetViewHolder is GroupViewHolder || targetViewHolder is ViewHolderStartDate)
        }
    }

    /**
     * Called repeatedly during one drag. Each step swaps a single pair of neighbouring entries and
     * animates the move; nothing is reported to the caller until onRowClear.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        // Kotlin's read-only List is handed to java.util.Collections here, which mutates the list
        // in place. This is why setData needs a mutable list.
        Collections.swap(values!!, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Runs when the dragged row is released and sends the full, current order to the caller. The
     * callback fires even if the row ended up where it started.
     */
    override fun onRowClear(myViewHolder: RecyclerView.ViewHolder) {
        values?.let { milestonePosChangedListener(it) }
    }

    /**
     * Holder for a top-level task row. It covers status badges, time and duration, a priority or
     * state icon, tags, nested sub-task or sub-routine lists, an optional numeric target strip,
     * and a card that expands on tap.
     */
    inner class ViewHolderTask(binding: ListItemGoalPlanTaskBinding) :
        GoalPlanViewHolder(binding.root) {
        private val btColorCoding: Button = binding.btColorCoding
        private val ivIcon = binding.goalPlanTaskCheckCb
        private val tvTitle = binding.goalPlanTaskTitleTv
        private val tvRepetition = binding.goalPlanTaskNoteTv
        private val goalPlanTaskSubTasks = binding.goalPlanTaskSubTasks
        private val activityDate = binding.activityTaskDate
        private val activityTime = binding.activityTaskTime
        private val activityDuration = binding.activityTaskDuration
        private val activityDateIcon = binding.activityTaskDateIcon
        private val goalPlanChildMoreIV = binding.goalPlanTaskMoreIv
        private val goalTaskStatusTV = binding.goalPlanTaskStatusTv
        private val goalPlanTaskHoursIV = binding.activityTaskHoursIcon
        private val goalPlanTaskTimeIV = binding.activityTaskTimeIcon
        private val durationContainer = binding.durationTaskContainer
        private val timeContainer = binding.timeTaskContainer
        private val chipTag = binding.chgTag
        private val activityChildContainer = binding.activityTaskContainer
        private val goalPlanTaskChildSubTaskRV = binding.goalPlanTaskChildSubTaskRV
        private val goalPlanTaskSubRoutines = binding.goalPlanTaskChildSubroutineRV
        private val activityMoreContainer = binding.activityMoreContainer
        private val childCardView = binding.taskCardView
        private val goalActivityTargetContainer = binding.goalActivityTargetContainer
        private val statesTarget = binding.targetProgressView
        private val targetValue = binding.targetValue
        private val border = binding.borderGoalPlanTask
        /**
         * The card's own outline provider is saved at construction so setBackground can switch
         * between it and the custom rounded provider used for completed cards.
         */
        private var defaultOutlineProvider = childCardView.outlineProvider
        private var outlineProvider = CardViewOutlineProvider(childCardView.radius)

        /**
         * The bind order matters. The completed or uncompleted helper runs before tags are drawn,
         * so isChanging is already set when createTextView styles the chips. setBackground runs
         * last and overrides the card background and elevation set earlier in the bind.
         */
        override fun onBind(position: Int, value: Any?) {
            val value = value as Task

            // Does nothing outside one flavor, so under other flavors the colour-coding button
            // keeps whatever visibility its layout or last bind gave it.
            bindTaskColorCoding(value)
            tvTitle.text = value.name
            ivIcon.visibility = View.VISIBLE
            setTarget(value)
            // The first matching access state wins: read-only, then owner-and-shared-with-me, then
            // collaborator, then shared-by-me. Only read-only hides the checkbox and the more icon
            // and tints the container red. Only the final branch hides the badge.
            if (value.isReadOnly) {
                goalTaskStatusTV.text = itemView.context.getString(R.string.shared)
                goalTaskStatusTV.visibility = View.VISIBLE
                goalPlanChildMoreIV.visibility = View.GONE
                ivIcon.visibility = View.GONE
                goalTaskStatusTV.backgroundTintList = ContextCompat.getColorStateList(
                    itemView.context,
                    R.color.mystic
                )
                activityChildContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.red_only_item_background_color
                    )
                )
            } else if (value.isOwner && value.isSharedWithMe) {
                goalTaskStatusTV.text = itemView.context.getString(R.string.assigned)
                goalTaskStatusTV.visibility = View.VISIBLE
                goalTaskStatusTV.backgroundTintList = ContextCompat.getColorStateList(
                    itemView.context,
                    R.color.scotch_mist
                )
            } else if (value.isCollaborator) {
                goalTaskStatusTV.text = itemView.context.getString(R.string.collaborating)
                goalTaskStatusTV.visibility = View.VISIBLE
                goalTaskStatusTV.backgroundTintList = ContextCompat.getColorStateList(
                    itemView.context,
                    R.color.mabel
                )
            } else if (value.isSharedByMe) {
                goalTaskStatusTV.text = itemView.context.getString(R.string.owner)
                goalTaskStatusTV.visibility = View.VISIBLE
                goalTaskStatusTV.backgroundTintList = ContextCompat.getColorStateList(
                    itemView.context,
                    R.color.mabel
                )
            } else {
                goalTaskStatusTV.visibility = View.GONE
                goalPlanChildMoreIV.visibility = View.VISIBLE
            }

            // The listener is re-set on every bind so a recycled checkbox reports this row's Task,
            // not the previous one's.
            ivIcon.setOnClickListener { switchListener.invoke(value) }

            // Recurring tasks never show the completion checkbox, even when the access branches
            // above made it visible.
            if (value.isRecurring) {
                ivIcon.visibility = View.GONE
            }

            // Despite the field name, this line shows the task's notes and hides itself when they
            // are null or empty.
            tvRepetition.visibility =
                if (value.notes?.isNotEmpty() == true) View.VISIBLE else View.GONE
            tvRepetition.text = value.notes
            activityDate.text = getTaskRepetitionDateText(itemView.context, value)
            // Only an empty safeTime with no all-day flag blanks the time. A null safeTime takes
            // the else branch, which makes the time text null. Once shown, the duration and time
            // containers are not hidden again by this holder.
            if (value.safeTime == "" && !value.isAllDayActivity) {
                activityTime.text = ""
                goalPlanTaskTimeIV.visibility = View.INVISIBLE
            } else {
                durationContainer.visibility = View.VISIBLE
                timeContainer.visibility = View.VISIBLE
                activityTime.text = if (value.isAllDayActivity) "All Day" else
                    value.safeTime?.let { toTime(it) }?.toDisplayTimeString(itemView.context)
                goalPlanTaskTimeIV.visibility = View.VISIBLE
            }
            // A zero or negative duration hides the hours icon but keeps its space (INVISIBLE), so
            // the row layout does not shift.
            if (value.duration > 0) {
                val duration = value.getDuration()
                val durationText =
                    (if (value.status != "Completed" && !value.isOnHold) {
                        duration.setTextAppearance(
                            color = ContextCompat.getColor(
                                itemView.context,
                                R.color.rv_item_date_text_color
                            )
                        )
                    } else {
                        duration.setTextAppearance(
                            color = ContextCompat.getColor(
                                itemView.context,
                                R.color.bali_hai
                            )
                        )
                    }).setTextAppearance(
                        ResourcesCompat.getFont(
                            itemView.context,
                            R.font.sf_pro_text_semi_bold
                        ),
                        null,
                        true
                    )
                durationText.setTextAppearance(
                    ResourcesCompat.getFont(
                        itemView.context,
                        R.font.sf_pro_text_regular
                    ),
                    null,
                    false
                )
                activityDuration.text = durationText
                goalPlanTaskHoursIV.visibility = View.VISIBLE
            } else {
                goalPlanTaskHoursIV.visibility = View.INVISIBLE
                activityDuration.text = ""
            }

            // Restores this task's expanded or collapsed state on the recycled card and installs
            // the tap-to-toggle handler.
            childTaskAnim(value)

            // Picks the icon next to the date. Recurring: completed or on-hold tasks get a gray
            // habit or recurring icon; otherwise priority icons come first, then habit, then
            // recurring. One-off: completed, then priority, then missed, then a date test, then
            // blue for no date.
            val id = if (value.isRecurring) {
                if (value.isCompleted || value.isOnHold) if (value.activityType == ActivityType.Habit) R.drawable.ic_habit_one_time_gray else R.drawable.ic_recurring_gray
                else when {
                    value.priorityLevel == PriorityType.Highest -> R.drawable.ic_highest
                    value.priorityLevel == PriorityType.High -> R.drawable.ic_high
                    value.activityType == ActivityType.Habit -> R.drawable.ic_habit_one_time_gray
                    else -> R.drawable.ic_recurring_gray
                }
            } else {
                // Example for an open one-off task with normal priority that is not missed: a date
                // of tomorrow is after today's midnight and shows the blue icon, while a date of
                // today at 00:00 or earlier shows the completed icon.
                if (value.isCompleted) R.drawable.ic_todo_completed else
                    when {
                        value.priorityLevel == PriorityType.Highest -> R.drawable.ic_highest
                        value.priorityLevel == PriorityType.High -> R.drawable.ic_high
                        value.isMissedToDo -> R.drawable.ic_todo_red
                        value.date != null -> {
                            if (value.date!!.after(removeTime(Date()))) R.drawable.ic_todo_blue else R.drawable.ic_todo_completed
                        }
                        else -> R.drawable.ic_todo_blue
                    }
            }
            activityDateIcon.setImageResource(id)
            // The cast assumes the more-container's parent is a LinearLayout; the completed and
            // uncompleted helpers edit these params' margins.
            val params: LinearLayout.LayoutParams =
                activityMoreContainer.layoutParams as LinearLayout.LayoutParams
            // Uses isCompleted here, while the text colour below and setBackground also key off
            // isCompleted, so the three stay consistent for one task.
            if (value.isCompleted) {
                taskIsChecked(itemView.context, value, params)
            } else {
                taskIsUnChanged(itemView.context, value, params)
            }

            // Only an exactly empty string skips this block, leaving the chip group as it was. A
            // null value passes, clears old chips and adds none, because split is never called.
            if (value.tagsDisplayValue != "") {
                chipTag.visibility = View.VISIBLE
                val chipsList = value.tagsDisplayValue?.split(",")
                if (chipTag.childCount > 0) {
                    chipTag.removeAllViews()
                }
                createTextView(itemView.context, chipsList, chipTag)
            }

            // Re-wires the more icon to this task on every bind.
            setListener(goalPlanChildMoreIV, value)

            // Daily routines show their sub-routines list and hide the sub-task list. Other tasks
            // do the reverse. The count label is hidden when the chosen list is empty.
            if (value.isDailyRoutine) {
                goalPlanTaskSubTasks.visibility =
                    if (value.subRoutines.isNotEmpty()) View.VISIBLE else View.GONE
                goalPlanTaskSubTasks.text =
                    value.subRoutines.size.toString() + " " + itemView.context.getString(R.string.sub_routines_lowercase)

                goalPlanTaskChildSubTaskRV.visibility = View.GONE
                goalPlanTaskSubRoutines.visibility = View.VISIBLE
                // The nested adapter is created once per holder and reused on later binds, which
                // only swap its data. If the attached adapter is some other type, the safe cast
                // yields null and nothing is refreshed.
                if (goalPlanTaskSubRoutines.adapter == null) {
                    val manager =
                        LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                    val adapter = SubRoutinesAdapter(null, false)
                    goalPlanTaskSubRoutines.layoutManager = manager
                    goalPlanTaskSubRoutines.isNestedScrollingEnabled = false
                    adapter.setData(value.subRoutines, value)
                    goalPlanTaskSubRoutines.adapter = adapter
                } else {
                    val adapter = goalPlanTaskSubRoutines.adapter as? SubRoutinesAdapter
                    adapter?.setData(value.subRoutines, value)
                    adapter?.notifyDataSetChanged()
                }
            } else {
                goalPlanTaskSubTasks.visibility =
                    if (value.subTasksList.isNotEmpty()) View.VISIBLE else View.GONE
                // Recurring tasks show just the total, e.g. "3 sub tasks". One-off tasks show a
                // done/total count.
                val subTaskText = if (value.isRecurring) {
                    value.subTasksList.size.toString() + " " + itemView.context.getString(R.string.sub_tasks)
                } else {
                    // A sub-task counts as done if its own status is Completed, its parent
                    // occurrence is completed, or the whole task is completed. Example: 5
                    // sub-tasks with 2 completed, under an open task, gives "2/5".
                    value.subTasksList.filter { it ->
                        it.status == "Completed" || it.parentOccurrence?.isCompleted == true || value.isCompleted
                    }.size.toString() + "/" + value.subTasksList.size.toString() + " " + itemView.context.getString(
                        R.string.sub_tasks
                    ) + " " + itemView.context.getString(R.string.done)
                }
                goalPlanTaskSubTasks.text = subTaskText
                goalPlanTaskChildSubTaskRV.visibility = View.VISIBLE
                goalPlanTaskSubRoutines.visibility = View.GONE
                // Built on first bind with the adapter's item listener and a light title colour.
                // Later binds only reset its data.
                if (goalPlanTaskChildSubTaskRV.adapter == null) {
                    val manager =
                        LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                    // The listener passed here is captured once, so a listener set on this adapter
                    // after the holder was first bound does not reach this nested adapter.
                    val adapter = SubTaskAdapter(listener)
                    goalPlanTaskChildSubTaskRV.layoutManager = manager
                    goalPlanTaskChildSubTaskRV.isNestedScrollingEnabled = false
                    adapter.setData(value.subTasksList, value)
                    adapter.setTitleTextColor(R.color.text_light)
                    goalPlanTaskChildSubTaskRV.adapter = adapter
                } else {
                    val adapter = goalPlanTaskChildSubTaskRV.adapter as? SubTaskAdapter
                    adapter?.setData(value.subTasksList, value)
                    adapter?.notifyDataSetChanged()
                }
            }

            // Completed tasks get the muted colour on every text line; all other states, including
            // on hold, get the dark grey.
            val color = if (value.isCompleted) ContextCompat.getColor(
                itemView.context,
                R.color.bali_hai
            )
            else ContextCompat.getColor(itemView.context, R.color.darkGreyColor)
            tvTitle.setTextColor(color)
            tvRepetition.setTextColor(color)
            activityDate.setTextColor(color)
            activityDuration.setTextColor(color)
            // This replaces the more-container background that taskIsChecked or taskIsUnChanged
            // set earlier in the bind, so the completed and priority backgrounds chosen there do
            // not survive this point.
            val colorId = when (ApplicationUtil.flavor) {
                "SuccessWizard" -> {
                    R.drawable.today_item_normal_priority_background_corners_bottom_sw
                }
                "GoalsWizard" -> {
                    R.drawable.today_item_normal_priority_background_corners_bottom_gw
                }
                else -> {
                    R.drawable.today_item_normal_priority_background_corners_bottom_pw
                }
            }
            activityMoreContainer.background = ContextCompat.getDrawable(
                itemView.context,
                colorId
            )
            // Under one flavor only, a picked colour tints the new background. Example:
            // pickedColor "2" uses colors[1].
            value.pickedColor?.let {
                if (it.isNotEmpty() && ApplicationUtil.flavor == "SuccessWizard")
                    activityMoreContainer.background.setColorFilter(
                        colors[it.toInt() - 1],
                        PorterDuff.Mode.SRC_IN
                    )
            }
            // Called last so its card background, elevation and border decisions are final for
            // this bind.
            setBackground(
                itemView.context,
                value.isCompleted,
                border,
                childCardView,
                outlineProvider,
                defaultOutlineProvider,
                value.pickedColor
            )
        }

        /**
         * Under one flavor only, shows a small button tinted with the picked palette colour, or
         * hides it when no colour was picked.
         */
        private fun bindTaskColorCoding(value: Task) {
            if (ApplicationUtil.flavor == "GoalsWizard") {
                if (value.pickedColor?.isNotEmpty() == true) {
                    btColorCoding.visibility = View.VISIBLE
                    val color = colors[value.pickedColor!!.toInt() - 1]
                    btColorCoding.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                } else {
                    btColorCoding.visibility = View.GONE
                }
            }
        }

        /**
         * Applies the completed look: strike-through title, checked box, flat card, transparent
         * backgrounds and muted icon tints. It leaves isChanging true so tag chips drawn later in
         * the bind use the completed style.
         */
        private fun taskIsChecked(context: Context, value: Task, params: LinearLayout.LayoutParams) {
            tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            ivIcon.isChecked = true
            childCardView.cardElevation = 0f
            // Read by createTextView, which runs after this call during onBind.
            isChanging = true
            // The top margin drops to zero when the target strip is shown, so the strip sits flush
            // against the container above it. Otherwise all four sides get 6 px.
            params.setMargins(6, if (showTarget(value)) 0 else 6, 6, 6)
            activityMoreContainer.layoutParams = params
            childCardView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
            activityChildContainer.setBackgroundColor(
                ContextCompat.getColor(context, android.R.color.transparent)
            )
            activityMoreContainer.background = ContextCompat.getDrawable(
                context,
                R.drawable.today_completed_item_background_corners_bottom
            )
            ivIcon.buttonTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bali_hai))
            goalPlanTaskHoursIV.setColorFilter(
                ContextCompat.getColor(context, R.color.bali_hai),
                PorterDuff.Mode.SRC_IN
            )
            goalPlanTaskTimeIV.setColorFilter(
                ContextCompat.getColor(context, R.color.bali_hai),
                PorterDuff.Mode.SRC_IN
            )
        }

        /**
         * Restores the open look and clears any strike-through from a recycled completed row.
         * Priority picks the tint: Highest uses orange, High uses lochmara, and anything else uses
         * the muted colour. paintFlags is reset to 0, which also drops any other paint flags on
         * the title.
         */
        private fun taskIsUnChanged(context: Context, value: Task, params: LinearLayout.LayoutParams) {
            tvTitle.paintFlags = 0
            ivIcon.isChecked = false
            childCardView.cardElevation = 6f
            params.setMargins(0, if (showTarget(value)) 0 else 6, 0, 0)
            activityMoreContainer.layoutParams = params
            // For Highest and High priority, a picked colour under one flavor switches the
            // container to the normal background tinted with the palette; otherwise the priority
            // background is used.
            when (value.priorityLevel) {
                PriorityType.Highest -> {
                    ivIcon.buttonTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.orange))
                    goalPlanTaskHoursIV.setColorFilter(
                        ContextCompat.getColor(context, R.color.orange),
                        PorterDuff.Mode.SRC_IN
                    )
                    goalPlanTaskTimeIV.setColorFilter(
                        ContextCompat.getColor(context, R.color.orange),
                        PorterDuff.Mode.SRC_IN
                    )
                    // A pickedColor that is not a number from 1 to colors.size throws when indexed
                    // here.
                    if (value.pickedColor?.isNotEmpty() == true && ApplicationUtil.flavor == "SuccessWizard") {
                        activityMoreContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_sw)
                        activityMoreContainer.background.setColorFilter(
                            colors[value.pickedColor!!.toInt() - 1],
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        activityMoreContainer.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.today_item_highest_priority_background_corners_bottom
                            )
                    }
                }
                PriorityType.High -> {
                    ivIcon.buttonTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lochmara))
                    goalPlanTaskHoursIV.setColorFilter(
                        ContextCompat.getColor(context, R.color.lochmara),
                        PorterDuff.Mode.SRC_IN
                    )
                    goalPlanTaskTimeIV.setColorFilter(
                        ContextCompat.getColor(context, R.color.lochmara),
                        PorterDuff.Mode.SRC_IN
                    )
                    if (value.pickedColor?.isNotEmpty() == true && ApplicationUtil.flavor == "SuccessWizard") {
                        activityMoreContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_sw)
                        activityMoreContainer.background.setColorFilter(
                            colors[value.pickedColor!!.toInt() - 1],
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        activityMoreContainer.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.today_item_high_priority_background_corners_bottom
                            )
                    }
                }
                else -> {
                    ivIcon.buttonTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bali_hai))
                    goalPlanTaskHoursIV.setColorFilter(
                        ContextCompat.getColor(context, R.color.bali_hai),
                        PorterDuff.Mode.SRC_IN
                    )
                    goalPlanTaskTimeIV.setColorFilter(
                        ContextCompat.getColor(context, R.color.bali_hai),
                        PorterDuff.Mode.SRC_IN
                    )
                    // The flavor compared here always gets its own bottom background and ignores
                    // pickedColor. Other flavors follow the picked-colour rule.
                    if (ApplicationUtil.flavor == "ProductivityWizard") {
                        activityMoreContainer.setBackgroundResource(R.drawable.habit_below_background_corners_bottom_pw)
                    } else {
                        if (value.pickedColor?.isNotEmpty() == true && ApplicationUtil.flavor == "SuccessWizard") {
                            activityMoreContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_sw)
                            activityMoreContainer.background.setColorFilter(
                                colors[value.pickedColor!!.toInt() - 1],
                                PorterDuff.Mode.SRC_IN
                            )
                        } else {
                            activityMoreContainer.setBackgroundResource(R.drawable.habit_below_background_corners_bottom)
                        }
                    }
                }
            }
            // Reset here so chips drawn after this call use the normal style.
            isChanging = false
        }


        /**
         * First applies the stored showDetailedView to the four collapsible sections. A row tap
         * then flips the flag, animates each section, and refreshes the target strip's corners.
         * Because showDetailedView lives on the Task, the state survives recycling and rebinding.
         */
        private fun childTaskAnim(task: Task) {
            // These calls bring a recycled card to this task's state before the user touches it.
            childCardView.updateExpanded(task.showDetailedView, R.id.goal_plan_task_note_tv_container)
            childCardView.updateExpanded(
                task.showDetailedView,
                R.id.goal_plan_task_child_sub_task_rv_container
            )
            childCardView.updateExpanded(task.showDetailedView, R.id.details_task_container)
            childCardView.updateExpanded(task.showDetailedView, R.id.chg_tag_container)
            // Replaces the previous click handler on the recycled item view, so taps always toggle
            // the Task bound last.
            itemView.setOnClickListener {
                if (!isAnimating) {
                    // The new state is written to the model before animating, so a rebind during
                    // the animation draws the final state.
                    task.showDetailedView = !task.showDetailedView
                    childCardView.setExpanded(
                        task.showDetailedView,
                        R.id.main_task_container,
                        R.id.goal_plan_task_note_tv_container
                    ) { value ->
                        isAnimating = value
                    }
                    childCardView.setExpanded(
                        task.showDetailedView,
                        R.id.main_task_container,
                        R.id.goal_plan_task_child_sub_task_rv_container
                    ) { value ->
                        isAnimating = value
                    }
                    childCardView.setExpanded(
                        task.showDetailedView,
                        R.id.main_task_container,
                        R.id.details_task_container
                    ) { value ->
                        isAnimating = value
                    }
                    childCardView.setExpanded(
                        task.showDetailedView,
                        R.id.main_task_container,
                        R.id.chg_tag_container
                    ) { value ->
                        isAnimating = value
                    }
                    // The target strip's background depends on showDetailedView, so it is
                    // refreshed after the toggle.
                    setTarget(task)
                }
            }
        }


        /**
         * Shows the numeric target strip when showTarget says so. When collapsed, the strip has
         * rounded bottom corners because it ends the card; when expanded it has square corners.
         */
        private fun setTarget(value: Task) {
            // The drawable is chosen before the visibility check, so a hidden strip is still
            // prepared for when it appears.
            statesTarget.background = ContextCompat.getDrawable(
                itemView.context, if (!value.showDetailedView) {
                    R.drawable.target_view_background_shape_corner_bottom
                } else {
                    R.drawable.target_view_background_shape_no_radius
                }
            )
            val targetVisibility = showTarget(value)
            goalActivityTargetContainer.visibility =
                if (targetVisibility) View.VISIBLE else View.GONE
            if (targetVisibility) {
                // A null target counts as 0.0, which the formatting below handles like any other
                // value.
                val numericalTarget = value.numericalTarget ?: 0.0
                // Targets above 10 drop the fraction: 12.7 becomes "12". At 10 or below, whole
                // numbers print without decimals (5.0 becomes "5"), and other values go through
                // decimalTrackHabit. The unit name follows after a space.
                val target =
                    if (numericalTarget > 10) "${numericalTarget.toLong()} ${value.unitName}" else {
                        "${
                            if (numericalTarget % 1 == 0.0) {
                                numericalTarget.toInt()
                            } else numericalTarget.decimalTrackHabit()
                        } ${value.unitName}"
                    }
                targetValue.text = target
            }

            // Set even when the strip is hidden, so the handler is ready if a later toggle shows
            // it.
            goalActivityTargetContainer.setOnClickListener {
                goalPlanClickListener?.targetContainerClick(value)
            }
        }

    }

    /**
     * Holder for a milestone row, whose payload is a child Goal. It shows a flag or completed
     * icon, note, target date, progress toward a quantitative target and a progress bar, and its
     * details section expands on tap.
     */
    inner class ViewHolderMilestone(binding: ListItemGoalPlanMilestoneBinding) :
        GoalPlanViewHolder(binding.root) {
        private val ivIcon = binding.ivIcon
        private val tvTitle = binding.tvTitle

        private val tvTargetDate: TextView = binding.tvTargetDate
        private val tvNote: TextView = binding.tvNote
        private val tvTargetValue: TextView = binding.tvTargetValue

        private val targetValueIV: ImageView = binding.targetValueIv
        private val goalPlanMoreIV: ImageView = binding.goalPlanMoreIv
        private val planMilestoneContainer: ConstraintLayout = binding.planMilestoneContainer
        private val childCardView = binding.milestoneCardView
        private val detailsMilestoneContainer = binding.detailsMilestoneContainer
        private val progressBar = binding.progressBarMilestone
        private val border: View = binding.borderGoalPlanMilestone

        private var defaultOutlineProvider = childCardView.outlineProvider

        private var outlineProvider = CardViewOutlineProvider(childCardView.radius)

        /**
         * Cleared defaults are re-applied first (more icon visible, icon enabled, transparent
         * container) so that a recycled read-only row does not leak its disabled state into other
         * milestones.
         */
        override fun onBind(position: Int, value: Any?) {
            value as Goal
            // Status is compared as the string "Completed" throughout this holder rather than
            // through a boolean flag.
            val id =
                if (value.status == "Completed") R.drawable.ic_complete else R.drawable.ic_flag
            childTaskAnim(value)
            ivIcon.setImageResource(id)
            goalPlanMoreIV.visibility = View.VISIBLE
            ivIcon.isEnabled = true
            planMilestoneContainer.setBackgroundColor(
                ContextCompat.getColor(itemView.context, android.R.color.transparent)
            )
            // Only read-only milestones change anything here. Every other access branch restores
            // the same enabled defaults set above.
            if (value.isReadOnly) {
                goalPlanMoreIV.visibility = View.GONE
                ivIcon.isEnabled = false
                planMilestoneContainer.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.red_only_item_background_color)
                )
            } else if (value.isOwner && value.isSharedWithMe) {
                goalPlanMoreIV.visibility = View.VISIBLE
                ivIcon.isEnabled = true
            } else if (value.isCollaborator) {
                goalPlanMoreIV.visibility = View.VISIBLE
                ivIcon.isEnabled = true
            } else if (value.isSharedByMe) {
                goalPlanMoreIV.visibility = View.VISIBLE
                ivIcon.isEnabled = true
            } else {
                goalPlanMoreIV.visibility = View.VISIBLE
                ivIcon.isEnabled = true
            }

            // The flag icon reports the Goal itself; it is not disabled for read-only goals in the
            // listener, only through isEnabled above.
            ivIcon.setOnClickListener {
                switchListener.invoke(value)
            }

            tvTitle.text = value.name
            tvNote.text = value.note
            // Prefix used only when some result exists. For example, a current result of 3 toward
            // a target of 10 gives text of the form "result/target unit", while a result of 0
            // shows just the target.
            val achievedPercent =
                if (value.currentResult > 0.0) "${value.currentResult.decimal()}/" else ""

            // Localized fallbacks for the plural and singular unit words, used when the goal has
            // no unit object or no unit name.
            var unitName = itemView.context.getString(R.string.units)
            var singleUnit = itemView.context.getString(R.string.unit)
            // Above 1 the goal's unit name is used, falling back to the plural word when it is
            // missing.
            if (value.quantitativeTarget > 1) {
                value.unitObject?.name?.let {
                    singleUnit = it
                    unitName = singleUnit
                }
            } else if (value.quantitativeTarget == 0.0) {
                // A zero target has no unit; the target value and its icon are hidden below.
                unitName = ""
            } else {
                // Targets between 0 and 1 use the unit name or the singular word.
                unitName = value.unitObject?.name ?: singleUnit
            }

            tvTargetValue.text =
                "$achievedPercent${value.quantitativeTarget.decimal()} $unitName"

            // A missing achieve date gives an empty string, which the details visibility check
            // below treats as no date.
            tvTargetDate.text =
                value.achieveDate?.let { toStringFormat(it, "MMM d, yyyy") }.orEmpty()
            tvNote.visibility = if (value.note.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvTargetValue.visibility =
                if (value.quantitativeTarget == 0.0) View.GONE else View.VISIBLE
            targetValueIV.visibility =
                if (value.quantitativeTarget == 0.0) View.GONE else View.VISIBLE
            // The details section is hidden only when there is neither a target nor a date, so the
            // expand animation has nothing to reveal in that case.
            detailsMilestoneContainer.visibility =
                if (value.quantitativeTarget != 0.0 || (tvTargetDate.text.isNotEmpty())) View.VISIBLE else View.GONE

            // setBackground is called without a picked colour, so milestone borders appear only
            // when completed.
            val isCompleted = value.status == "Completed"
            setBackground(
                itemView.context,
                isCompleted,
                border,
                childCardView,
                outlineProvider,
                defaultOutlineProvider
            )
            val color = if (isCompleted) {
                ContextCompat.getColor(itemView.context, R.color.bali_hai)
            } else ContextCompat.getColor(itemView.context, R.color.darkGreyColor)
            tvTitle.setTextColor(color)
            tvNote.setTextColor(color)
            tvTargetDate.setTextColor(color)
            tvTargetValue.setTextColor(color)

            // The cast to DataModel lets the goal reach goalPlanClickListener through the shared
            // helper.
            setListener(goalPlanMoreIV, value as DataModel)
            setProgressBar(itemView.context, value)
            // Only the first row registers coach marks, and only for icons visible after the
            // access checks above.
            if (position == 0) {
                if (goalPlanMoreIV.visibility == View.VISIBLE) {
                    CoachMarkController.coachMarkViewList(
                        CoachMarkModel(
                            goalPlanMoreIV,
                            itemView.context.getString(R.string.add_activities),
                            getViewPosition("GPF_RV_ITEM_BURGER"),
                            Page.PageNames.GoalPlanFragment
                        )
                    )
                }
                if (ivIcon.visibility == View.VISIBLE) {
                    CoachMarkController.coachMarkViewList(
                        CoachMarkModel(
                            ivIcon,
                            itemView.context.getString(R.string.check_to_complete),
                            getViewPosition("GPF_RV_ITEM_CHECK_COMPLETE"),
                            Page.PageNames.GoalPlanFragment
                        )
                    )
                }
            }
        }


        /**
         * Same expand pattern as the task holder, with one collapsible section. The tap handler is
         * replaced on each bind, and the shared isAnimating flag blocks toggles while any
         * animation runs.
         */
        private fun childTaskAnim(goal: Goal) {
            childCardView.updateExpanded(goal.showDetailedView, R.id.details_milestone_container)
            itemView.setOnClickListener {
                if (!isAnimating) {
                    goal.showDetailedView = !goal.showDetailedView
                    childCardView.setExpanded(
                        goal.showDetailedView,
                        R.id.main_milestone_container,
                        R.id.details_milestone_container
                    ) { value ->
                        isAnimating = value
                    }
                }
            }
        }

        /**
         * Completed goals hide the bar. On-hold goals always show it in gray. Otherwise it shows
         * only when progress is above zero and is coloured by the days left: negative is red, 0 to
         * 30 is orange, more is blue. Example: 12 days left gives orange.
         */
        private fun setProgressBar(context: Context, value: Goal) {
            // The fractional part of progress is dropped, so 42.9 shows as 42.
            val progress = value.progress.toInt()
            progressBar.progress = progress
            val isCompleted = value.status == "Completed"
            if (isCompleted) {
                progressBar.visibility = View.GONE
            } else if (value.status == "On Hold") {
                progressBar.visibility = View.VISIBLE
                progressBar.progressDrawable =
                    ContextCompat.getDrawable(context, R.drawable.progress_bar_background_gray)
            } else {
                // Zero or negative progress hides the bar, but its drawable is still chosen below.
                progressBar.visibility = if (progress <= 0) View.GONE else View.VISIBLE
                // A negative count means the achieve date has already passed.
                val days = value.daysBeforeAchieveDate()
                if (days < 0)
                    progressBar.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.progress_bar_background_red) else if (days <= 30) {
                    progressBar.progressDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.progress_bar_background_orange
                    )
                } else {
                    progressBar.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.progress_bar_background_blue)
                }
            }
        }


    }

    /**
     * Holder for a task nested under a milestone. It mirrors ViewHolderTask, but recurring rows
     * always use the uncompleted style, and the state icon ignores missed and dated cases. Its
     * title view is public, unlike the other holders' fields.
     */
    inner class ViewHolderMilestoneChildTask(binding: ListItemGoalPlanChildTaskBinding) :
        GoalPlanViewHolder(binding.root) {
        private val btColorCoding: Button = binding.btColorCoding
        private val ivIcon: CheckBox = binding.ivIcon
        val tvTitle: TextView = binding.tvTitle
        private val tvRepetition: TextView = binding.tvRepetition
        private val goalPlanChildTaskSubTasks = binding.goalPlanChildTaskSubTasks
        private val activityDate = binding.activityDate
        private val activityTime = binding.activityTime
        private val activityDuration = binding.activityDuration
        private val activityChildStatus = binding.activityChildStatusTv
        private val activityDateIcon = binding.activityDateIcon
        private val goalPlanChildMoreIV: ImageView = binding.goalPlanChildMoreIv
        private val childTaskHoursIV: ImageView = binding.childTaskHoursIv
        private val childTaskTimeIV: ImageView = binding.childTaskTimeIv
        private val durationContainer = binding.durationContainer
        private val timeContainer = binding.timeContainer
        private val chipTag = binding.chgTag
        private val activityChildContainer = binding.activityChildContainer
        private val activityMoreContainer = binding.activityMoreContainer
        private val childCardView = binding.childCardView
        private val goalPlanTaskChildSubTaskRV: RecyclerView =
            binding.goalPlanTaskChildSubTaskRV
        private val goalPlanTaskSubRoutines = binding.goalPlanTaskChildSubroutineRV
        private val goalActivityTargetContainer = binding.goalActivityTargetContainer
        private val statesTarget = binding.targetProgressView
        private val targetValue = binding.targetValue
        private val border: View = binding.borderGoalPlanChildTask

        private var defaultOutlineProvider = childCardView.outlineProvider

        private var outlineProvider = CardViewOutlineProvider(childCardView.radius)


        /**
         * Same bind order as the task holder: access badges, time and duration, icons, completion
         * style, then tags and nested lists, and setBackground last.
         */
        override fun onBind(position: Int, value: Any?) {
            value as Task

            bindTaskColorCoding(value)

            tvTitle.text = value.name
            ivIcon.visibility = View.VISIBLE
            setTarget(value)

            // The first matching access state decides the badge. Read-only also hides the checkbox
            // and more icon and tints the container.
            if (value.isReadOnly) {
                activityChildStatus.text = itemView.context.getString(R.string.shared)
                activityChildStatus.visibility = View.VISIBLE
                goalPlanChildMoreIV.visibility = View.GONE
                ivIcon.visibility = View.GONE
                activityChildStatus.backgroundTintList = ContextCompat.getColorStateList(
                    itemView.context,
                    R.color.mystic
                )

                activityChildContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.red_only_item_background_color
                    )
                )

            } else if (value.isOwner && value.isSharedWithMe) {
                activityChildStatus.text = itemView.context.getString(R.string.assigned)
                activityChildStatus.visibility = View.VISIBLE
                activityChildStatus.backgroundTintList = ContextCompat.getColorStateList(
                    itemView.context,
                    R.color.scotch_mist
                )
            } else if (value.isCollaborator) {
                activityChildStatus.text = itemView.context.getString(R.string.collaborating)
                activityChildStatus.visibility = View.VISIBLE
                activityChildStatus.backgroundTintList = ContextCompat.getColorStateList(
                    itemView.context,
                    R.color.mabel
                )
            } else if (value.isSharedByMe) {
                activityChildStatus.text = itemView.context.getString(R.string.owner)
                activityChildStatus.visibility = View.VISIBLE
                activityChildStatus.backgroundTintList = ContextCompat.getColorStateList(
                    itemView.context,
                    R.color.mabel
                )
            } else {
                activityChildStatus.visibility = View.GONE
                goalPlanChildMoreIV.visibility = View.VISIBLE
            }

            ivIcon.setOnClickListener {
                switchListener.invoke(value)
            }

            tvRepetition.visibility =
                if (value.notes?.isNotEmpty() == true) View.VISIBLE else View.GONE
            tvRepetition.text = value.notes
            activityDate.text = getTaskRepetitionDateText(itemView.context, value)

            // Unlike the top-level task row, both a null and an empty safeTime blank the time
            // here.
            if ((value.safeTime == "" || value.safeTime == null) && !value.isAllDayActivity) {
                childTaskTimeIV.visibility = View.INVISIBLE
                activityTime.text = ""
            } else {
                durationContainer.visibility = View.VISIBLE
                timeContainer.visibility = View.VISIBLE
                activityTime.text = if (value.isAllDayActivity) "All Day" else
                    value.safeTime?.let { toTime(it) }?.toDisplayTimeString(itemView.context)
                childTaskTimeIV.visibility = View.VISIBLE
            }
            // Duration text is coloured by status and on-hold state, then given two font passes; a
            // zero or negative duration hides the icon and clears the text.
            if (value.duration > 0) {
                childTaskHoursIV.visibility = View.VISIBLE
                val duration = value.getDuration()
                val durationText =
                    (if (value.status != "Completed" && !value.isOnHold) {
                        duration.setTextAppearance(
                            color = ContextCompat.getColor(
                                itemView.context, R.color.rv_item_date_text_color
                            )
                        )
                    } else {
                        duration.setTextAppearance(
                            color = ContextCompat.getColor(
                                itemView.context,
                                R.color.bali_hai
                            )
                        )
                    }).setTextAppearance(
                        ResourcesCompat.getFont(
                            itemView.context,
                            R.font.sf_pro_text_semi_bold
                        ),
                        null,
                        true
                    )
                durationText.setTextAppearance(
                    ResourcesCompat.getFont(
                        itemView.context,
                        R.font.sf_pro_text_regular
                    ),
                    null,
                    false
                )
                activityDuration.text = durationText
            } else {
                childTaskHoursIV.visibility = View.INVISIBLE
                activityDuration.text = ""
            }

            when (value.priorityLevel) {
                PriorityType.Highest -> activityDateIcon.setImageResource(R.drawable.ic_highest)
                PriorityType.High -> activityDateIcon.setImageResource(R.drawable.ic_high)
                else -> {
                    if (value.isRecurring) {
                        activityDateIcon.setImageResource(
                            if (ApplicationUtil.flavor == "SuccessWizard") R.drawable.ic_habit_one_time_gray else R.drawable.ic_recurring_gray
                        )
                    } else activityDateIcon.setImageResource(R.drawable.ic_todo_completed)
                }
            }
            // Decides the icon shown next to the date. One-off tasks that are not completed and
            // have normal priority fall back to the completed icon rather than a date-based one,
            // unlike the top-level task row.
            val id = if (value.isRecurring) {
                if (value.isCompleted || value.isOnHold) if (value.activityType == ActivityType.Habit) R.drawable.ic_habit_one_time_gray else R.drawable.ic_recurring_gray
                else when {
                    value.priorityLevel == PriorityType.Highest -> R.drawable.ic_highest
                    value.priorityLevel == PriorityType.High -> R.drawable.ic_high
                    value.activityType == ActivityType.Habit -> R.drawable.ic_habit_one_time_gray
                    else -> R.drawable.ic_recurring_gray
                }

            } else {
                if (value.isCompleted) R.drawable.ic_todo_completed else when {
                    value.priorityLevel == PriorityType.Highest -> R.drawable.ic_highest
                    value.priorityLevel == PriorityType.High -> R.drawable.ic_high
                    else -> R.drawable.ic_todo_completed
                }
            }
            activityDateIcon.setImageResource(id)
            childTaskAnim(value)
            // Recurring rows always use dark grey text. One-off rows go muted when completed or on
            // hold.
            val color = if (value.isRecurring) ContextCompat.getColor(
                itemView.context,
                R.color.darkGreyColor
            ) else {
                if (value.isCompleted || value.isOnHold) ContextCompat.getColor(
                    itemView.context,
                    R.color.text_light
                )
                else ContextCompat.getColor(itemView.context, R.color.darkGreyColor)
            }
            tvTitle.setTextColor(color)
            tvRepetition.setTextColor(color)
            activityDate.setTextColor(color)
            activityTime.setTextColor(color)
            activityDuration.setTextColor(color)
            // Recurring child tasks never show the checkbox.
            ivIcon.visibility = if (value.isRecurring) View.GONE else View.VISIBLE
            val params: LinearLayout.LayoutParams =
                activityMoreContainer.layoutParams as LinearLayout.LayoutParams
            // Recurring rows always take the uncompleted styling. One-off rows use the status
            // string, so a row whose isCompleted disagrees with its status can get a
            // strike-through that does not match setBackground.
            if (value.isRecurring)
                childIsUnChanged(itemView.context, value, params)
            else {
                if (value.status == "Completed") {
                    childIsChecked(itemView.context, value, params)
                } else {
                    childIsUnChanged(itemView.context, value, params)
                }
            }

            // An exactly empty tag string leaves the chip group untouched. Any other value clears
            // the old chips and redraws them.
            if (value.tagsDisplayValue != "") {
                chipTag.visibility = View.VISIBLE
                val chipsList = value.tagsDisplayValue?.split(",")
                if (chipTag.childCount > 0) {
                    chipTag.removeAllViews()
                }
                createTextView(itemView.context, chipsList, chipTag)
            }

            setListener(goalPlanChildMoreIV, value as DataModel)

            // Chooses between the sub-routines list and the sub-task list the same way as the task
            // holder, reusing a nested adapter once it exists.
            if (value.isDailyRoutine) {
                goalPlanChildTaskSubTasks.visibility =
                    if (value.subRoutines.isNotEmpty()) View.VISIBLE else View.GONE
                goalPlanChildTaskSubTasks.text =
                    value.subRoutines.size.toString() + " " + itemView.context.getString(R.string.sub_routines_lowercase)
                goalPlanTaskChildSubTaskRV.visibility = View.GONE
                goalPlanTaskSubRoutines.visibility = View.VISIBLE
                if (goalPlanTaskSubRoutines.adapter == null) {
                    val manager =
                        LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                    val adapter = SubRoutinesAdapter(null, false)
                    goalPlanTaskSubRoutines.layoutManager = manager
                    goalPlanTaskSubRoutines.isNestedScrollingEnabled = false
                    adapter.setData(value.subRoutines, value)
                    goalPlanTaskSubRoutines.adapter = adapter
                } else {
                    val adapter = goalPlanTaskSubRoutines.adapter as? SubRoutinesAdapter
                    adapter?.setData(value.subRoutines, value)
                    adapter?.notifyDataSetChanged()
                }
            } else {
                goalPlanChildTaskSubTasks.visibility =
                    if (value.subTasksList.isNotEmpty()) {
                        View.VISIBLE
                    } else View.GONE
                // Recurring rows show a plain total. Others show completed/total, counting a
                // sub-task done if it, its parent occurrence or this task is completed.
                val subTaskText = if (value.isRecurring) {
                    value.subTasksList.size.toString() + " " + itemView.context.getString(R.string.sub_tasks)
                } else {
                    value.subTasksList.filter { it ->
                        it.status == "Completed" || it.parentOccurrence?.isCompleted == true || value.isCompleted
                    }.size.toString() + "/" + value.subTasksList.size.toString() + " " + itemView.context.getString(
                        R.string.sub_tasks
                    ) + " " + itemView.context.getString(R.string.done)
                }
                goalPlanChildTaskSubTasks.text = subTaskText
                goalPlanTaskChildSubTaskRV.visibility = View.VISIBLE
                goalPlanTaskSubRoutines.visibility = View.GONE
                // The nested adapter keeps the item listener it was built with on first bind.
                if (goalPlanTaskChildSubTaskRV.adapter == null) {
                    val manager =
                        LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                    val adapter = SubTaskAdapter(listener)
                    goalPlanTaskChildSubTaskRV.layoutManager = manager
                    goalPlanTaskChildSubTaskRV.isNestedScrollingEnabled = false
                    adapter.setData(value.subTasksList, value)
                    adapter.setTitleTextColor(R.color.text_light)
                    goalPlanTaskChildSubTaskRV.adapter = adapter
                } else {
                    val adapter = goalPlanTaskChildSubTaskRV.adapter as? SubTaskAdapter
                    adapter?.setData(value.subTasksList, value)
                    adapter?.notifyDataSetChanged()
                }
            }

            // Uses isCompleted, while the styling above used the status string.
            setBackground(
                itemView.context,
                value.isCompleted,
                border,
                childCardView,
                outlineProvider,
                defaultOutlineProvider,
                value.pickedColor
            )
        }


        /**
         * Copy of the task holder's colour-coding logic, acting only under one flavor.
         */
        private fun bindTaskColorCoding(value: Task) {
            if (ApplicationUtil.flavor == "GoalsWizard") {
                if (value.pickedColor?.isNotEmpty() == true) {
                    btColorCoding.visibility = View.VISIBLE
                    val color = colors[value.pickedColor!!.toInt() - 1]
                    btColorCoding.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                } else {
                    btColorCoding.visibility = View.GONE
                }
            }
        }

        /**
         * Resets a recycled row to the open look and tints it by priority. Highest and High mirror
         * the task holder. The fallback branch picks a per-flavor normal background and tints it
         * with the picked colour under one flavor.
         */
        private fun childIsUnChanged(
            context: Context,
            value: Task,
            params: LinearLayout.LayoutParams
        ) {
            tvTitle.paintFlags = 0
            ivIcon.isChecked = false
            childCardView.cardElevation = 6f
            activityMoreContainer.layoutParams = params
            params.setMargins(0, if (showTarget(value)) 0 else 6, 0, 0)
            when (value.priorityLevel) {
                PriorityType.Highest -> {
                    ivIcon.buttonTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.orange))
                    childTaskHoursIV.setColorFilter(
                        ContextCompat.getColor(context, R.color.orange),
                        PorterDuff.Mode.SRC_IN
                    )
                    childTaskTimeIV.setColorFilter(
                        ContextCompat.getColor(context, R.color.orange),
                        PorterDuff.Mode.SRC_IN
                    )
                    if (value.pickedColor?.isNotEmpty() == true && ApplicationUtil.flavor == "SuccessWizard") {
                        activityMoreContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_sw)
                        activityMoreContainer.background.setColorFilter(
                            colors[value.pickedColor!!.toInt() - 1],
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        activityMoreContainer.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.today_item_highest_priority_background_corners_bottom
                            )
                    }
                }
                PriorityType.High -> {
                    ivIcon.buttonTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lochmara))
                    childTaskHoursIV.setColorFilter(
                        ContextCompat.getColor(context, R.color.lochmara),
                        PorterDuff.Mode.SRC_IN
                    )
                    childTaskTimeIV.setColorFilter(
                        ContextCompat.getColor(context, R.color.lochmara),
                        PorterDuff.Mode.SRC_IN
                    )
                    if (value.pickedColor?.isNotEmpty() == true && ApplicationUtil.flavor == "SuccessWizard") {
                        activityMoreContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_sw)
                        activityMoreContainer.background.setColorFilter(
                            colors[value.pickedColor!!.toInt() - 1],
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        activityMoreContainer.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.today_item_high_priority_background_corners_bottom
                            )
                    }
                }
                else -> {
                    ivIcon.buttonTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bali_hai))
                    childTaskHoursIV.setColorFilter(
                        ContextCompat.getColor(context, R.color.bali_hai),
                        PorterDuff.Mode.SRC_IN
                    )
                    childTaskTimeIV.setColorFilter(
                        ContextCompat.getColor(context, R.color.bali_hai),
                        PorterDuff.Mode.SRC_IN
                    )
                    // Each flavor string maps to its own background. Any value other than the
                    // first two gets the third.
                    val colorId = when (ApplicationUtil.flavor) {
                        "SuccessWizard" -> {
                            R.drawable.today_item_normal_priority_background_corners_bottom_sw
                        }
                        "GoalsWizard" -> {
                            R.drawable.today_item_normal_priority_background_corners_bottom_gw
                        }
                        else -> {
                            R.drawable.today_item_normal_priority_background_corners_bottom_pw
                        }
                    }
                    activityMoreContainer.background = ContextCompat.getDrawable(
                        context,
                        colorId
                    )
                    value.pickedColor?.let {
                        if (it.isNotEmpty() && ApplicationUtil.flavor == "SuccessWizard") {
                            activityMoreContainer.background.setColorFilter(
                                colors[it.toInt() - 1],
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    }

                    isChanging = false

                }
            }
        }

        /**
         * Completed look for a one-off child task: strike-through, checked box, flat card and the
         * completed container background. isChanging is set so later chips in this bind use the
         * completed style.
         */
        private fun childIsChecked(
            context: Context,
            value: Task,
            params: LinearLayout.LayoutParams
        ) {
            tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            ivIcon.isChecked = true
            childCardView.cardElevation = 0f
            isChanging = true
            params.setMargins(6, if (showTarget(value)) 0 else 6, 6, 6)
            activityMoreContainer.layoutParams = params
            activityChildContainer.setBackgroundColor(
                ContextCompat.getColor(context, android.R.color.transparent)
            )
            activityMoreContainer.background = ContextCompat.getDrawable(
                context,
                R.drawable.today_completed_item_background_corners_bottom
            )
            ivIcon.buttonTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bali_hai))
        }

        /**
         * Expand logic for child tasks over four sections inside main_child_container. The stored
         * state is applied on bind, and a row tap toggles it unless an animation is running.
         */
        private fun childTaskAnim(task: Task) {
            childCardView.updateExpanded(task.showDetailedView, R.id.tv_repetition_container)
            childCardView.updateExpanded(
                task.showDetailedView,
                R.id.goal_plan_task_child_sub_task_rv_container
            )
            childCardView.updateExpanded(task.showDetailedView, R.id.details_child_container)
            childCardView.updateExpanded(task.showDetailedView, R.id.chg_tag_container)
            itemView.setOnClickListener {
                if (!isAnimating) {
                    task.showDetailedView = !task.showDetailedView
                    childCardView.setExpanded(
                        task.showDetailedView,
                        R.id.main_child_container,
                        R.id.tv_repetition_container
                    ) { value ->
                        isAnimating = value
                    }
                    childCardView.setExpanded(
                        task.showDetailedView,
                        R.id.main_child_container,
                        R.id.goal_plan_task_child_sub_task_rv_container
                    ) { value ->
                        isAnimating = value
                    }
                    childCardView.setExpanded(
                        task.showDetailedView,
                        R.id.main_child_container,
                        R.id.details_child_container
                    ) { value ->
                        isAnimating = value
                    }
                    childCardView.setExpanded(
                        task.showDetailedView,
                        R.id.main_child_container,
                        R.id.chg_tag_container
                    ) { value ->
                        isAnimating = value
                    }
                    setTarget(task)
                }
            }
        }

        /**
         * Same formatting as the task holder's setTarget. Here, though, the click handler is
         * attached only when the strip is visible, so a hidden strip keeps any handler from an
         * earlier bind.
         */
        private fun setTarget(value: Task) {
            statesTarget.background = ContextCompat.getDrawable(
                itemView.context, if (!value.showDetailedView) {
                    R.drawable.target_view_background_shape_corner_bottom
                } else {
                    R.drawable.target_view_background_shape_no_radius
                }
            )
            val targetVisibility = showTarget(value)
            goalActivityTargetContainer.visibility =
                if (targetVisibility) View.VISIBLE else View.GONE
            if (targetVisibility) {
                val numericalTarget = value.numericalTarget ?: 0.0
                val target =
                    if (numericalTarget > 10) "${numericalTarget.toLong()} ${value.unitName}" else {
                        "${
                            if (numericalTarget % 1 == 0.0) {
                                numericalTarget.toInt()
                            } else numericalTarget.decimalTrackHabit()
                        } ${value.unitName}"
                    }
                targetValue.text = target

                // Taps report this Task to goalPlanClickListener so the caller can open its target
                // editor.
                goalActivityTargetContainer.setOnClickListener {
                    goalPlanClickListener?.targetContainerClick(value)
                }
            }
        }

    }

    /**
     * Shows the adapter goal's starting date and ignores the row payload. It also renders any
     * unknown view type.
     */
    inner class ViewHolderStartDate(binding: ListItemGoalPlanStartDateBinding) :
        GoalPlanViewHolder(binding.root) {
        private val tvStartingDate: TextView = binding.tvStartingDate
        override fun onBind(position: Int, value: Any?) {
            // A null starting date sets the text to null, which leaves the row blank.
            tvStartingDate.text = goal.startingDate?.let {
                toStringFormat(it, "MMM d, yyyy")
            }
        }
    }

    /**
     * Section header row. Its title comes from the payload's type: a Goal payload shows the
     * adapter goal's name, while a Diary or a Note shows a localized section label.
     */
    inner class GroupViewHolder(binding: ListItemGroupDefaultBinding) :
        GoalPlanViewHolder(binding.root) {
        private val tvTitle: TextView = binding.tvTitle
        private val dividerTop: View = binding.dividerTop

        override fun onBind(position: Int, value: Any?) {
            dividerTop.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
            dividerTop.backgroundTintList = ContextCompat.getColorStateList(
                itemView.context,
                R.color.bali_hai
            )

            // Any other payload type leaves the title and icon from the previous bind on this
            // recycled view.
            when (value) {
                is Goal -> {
                    // The adapter goal's name is used, not the payload Goal's name.
                    tvTitle.text = goal.name
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_section_done, 0, 0, 0)
                }
                is Diary -> {
                    tvTitle.text = itemView.context.getString(R.string.journal)
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_section_date, 0, 0, 0
                    )
                }
                is Note -> {
                    tvTitle.text = itemView.context.getString(R.string.note)
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_section_date, 0, 0, 0
                    )
                }
            }
            // Forces a single line with an ellipsis at the end so long goal names do not grow the
            // header.
            tvTitle.maxLines = 1
            tvTitle.ellipsize = TextUtils.TruncateAt.END
            tvTitle.isSingleLine = true
        }
    }

    /**
     * Holder for a note row. It shows a category icon, the date, the text, an access badge, tags,
     * the first image that expands on tap, voice recordings, and a popup for edit, share and
     * delete.
     */
    inner class MyPlanViewHolderNotes(binding: ListItemNotesBinding) :
        GoalPlanViewHolder(binding.root) {
        private val ivCategoryIcon = binding.journalNoteCatIv
        private val tvDate = binding.journalNoteDateTv
        private val tvDesc = binding.journalNoteDescTv
        private val noteItemStatus = binding.noteStatus
        private val tvContainer: ChipGroup = binding.chgTag
        private val groupHeader = binding.groupHeader
        private val rvVoiceRecords = binding.rvVoiceRecords
        private val actionMore = binding.journalNoteMoreIv

        private val noteDetailImgContainer: RoundCornerLayoutCustom =
            binding.noteDetailImgContainer
        private val noteDetailIv: ImageView = binding.noteDetailIv
        private val noteShowMoreImage: TextView = binding.noteShowMoreImage

        /**
         * Maps a note type's string id to its icon. Unknown ids use the no-category icon.
         */
        private fun NoteType.getIconId(): Int = when (this.strId) {
            "note" -> R.drawable.ic_note
            "concern" -> R.drawable.ic_concerns
            "thank" -> R.drawable.ic_thanks
            "idea" -> R.drawable.ic_ideas
            "question" -> R.drawable.ic_questions
            else -> R.drawable.ic_note_no_category
        }

        /**
         * Same access-badge precedence as the task rows: read-only, then owner-and-shared-with-me,
         * then collaborator, then shared-by-me, else hidden.
         */
        private fun bindNoteAccess(
            context: Context,
            noteItemStatus: TextView,
            value: Note
        ) {
            when {
                value.isReadOnly -> {
                    noteItemStatus.text = context.getString(R.string.shared)
                    noteItemStatus.visibility = View.VISIBLE
                    noteItemStatus.backgroundTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.mystic
                    )
                }
                value.isOwner && value.isSharedWithMe -> {
                    noteItemStatus.text = context.getString(R.string.assigned)
                    noteItemStatus.visibility = View.VISIBLE
                    noteItemStatus.backgroundTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.scotch_mist
                    )

                }
                value.isCollaborator -> {
                    noteItemStatus.text = context.getString(R.string.collaborating)
                    noteItemStatus.visibility = View.VISIBLE
                    noteItemStatus.backgroundTintList =
                        ContextCompat.getColorStateList(
                            context,
                            R.color.mabel
                        )
                }
                value.isSharedByMe -> {
                    noteItemStatus.text = context.getString(R.string.owner)
                    noteItemStatus.visibility = View.VISIBLE
                    noteItemStatus.backgroundTintList =
                        ContextCompat.getColorStateList(
                            context,
                            R.color.mabel
                        )
                }
                else -> {
                    noteItemStatus.visibility = View.GONE
                }

            }
        }

        /**
         * A null noteType leaves the category icon from the previous bind on this recycled view.
         */
        override fun onBind(position: Int, value: Any?) {
            val value = value as Note
            value.noteType?.let {
                ivCategoryIcon.setImageResource(it.getIconId())
            }
            tvDesc.text = value.value
            bindNoteAccess(itemView.context, noteItemStatus, value)

            // The date is parsed and reformatted as "EEEE | MMM d, yyyy". A parse failure is only
            // logged, and a null or blank date is skipped, so in either case the previous text
            // stays on the recycled view.
            if (!value.date.isNullOrEmpty() && value.date?.isNotBlank() == true) {
                try {
                    tvDate.text =
                        value.date?.let { toDate(it) }?.let { toStringFormat(it, "EEEE | MMM d, yyyy") }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Notes with no tags keep the chip group's space (INVISIBLE) rather than collapsing
            // it.
            if (value.tagsDisplayValue != "") {
                tvContainer.visibility = View.VISIBLE
                val chipsList = value.tagsDisplayValue?.split(",")
                if (tvContainer.childCount > 0)
                    tvContainer.removeAllViews()
                createTextView(itemView.context, chipsList, tvContainer)
            } else {
                // Journal rows use GONE for the same case, so the two row types lay out
                // differently when tags are absent.
                tvContainer.visibility = View.INVISIBLE
            }

            actionMore.visibility = View.VISIBLE

            // Read-only notes get a popup limited to delete. The bind-time position is passed on
            // for sharing.
            actionMore.setOnClickListener {
                createPopup(itemView.context, it, value, value.isReadOnly, position)
            }

            // Only the first image is previewed; the container is hidden when the note has none.
            val file = if (value.imageList.isNotEmpty()) value.imageList[0] else null
            noteDetailImgContainer.visibility = if (file != null) View.VISIBLE else View.GONE
            noteDetailImgContainer.buttonEnable(value.showImage)
            noteShowMoreImage.visibility = if (!value.showImage) View.VISIBLE else View.GONE
            val layoutParams = noteDetailImgContainer.layoutParams
            // Collapsed previews are clipped to 40 dp with a "show more" label. Once shown, the
            // image wraps its content and gets an 8 dp bottom margin when the parent is a
            // LinearLayout.
            layoutParams.height =
                if (!value.showImage) convertDpToPixel(40f, itemView.context).toInt() else LinearLayout.LayoutParams.WRAP_CONTENT
            if (layoutParams is LinearLayout.LayoutParams)
                layoutParams.bottomMargin =
                    if (value.showImage) convertDpToPixel(8f, itemView.context).toInt() else 0
            noteDetailImgContainer.layoutParams = layoutParams
            // The image is decoded with toBitmap on every bind and handed to loadImage with its
            // file.
            file?.let {
                loadImage(
                    context = itemView.context,
                    imageFile = it,
                    image = it.toBitmap(),
                    imageView = noteDetailIv
                )
            }

            // The first tap sets showImage on the Note and rebinds this row so the height rules
            // above expand it. Later taps do nothing.
            noteDetailImgContainer.setOnClickListener {
                if (!value.showImage) {
                    value.showImage = true
                    notifyItemChanged(position)
                }
            }
            // A new player adapter is created on every bind. Its listener holds the note and this
            // adapter so playback callbacks can reach both.
            val adapter = PlayerAdapter(
                NoteAudioPlayerListener(
                    value,
                    this@GoalPlanAdapter
                )
            )
            rvVoiceRecords.adapter = adapter
            adapter.setDataSet(value.audioList)

            // Each flavor has its own header drawable, and the card detail colour tints it
            // afterwards.
            val color = when (ApplicationUtil.flavor) {
                "SuccessWizard" -> {
                    R.drawable.journal_item_top_background_sw
                }
                "ProductivityWizard" -> {
                    R.drawable.journal_item_top_background_pw
                }
                else -> {
                    R.drawable.journal_item_top_background_gw
                }
            }
            groupHeader.background = ContextCompat.getDrawable(
                itemView.context,
                color
            )
            // SRC_IN recolours the header drawable with the card detail colour while keeping its
            // shape.
            groupHeader.background.setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    ApplicationUtil.color.cardDetailsColor()
                ),
                PorterDuff.Mode.SRC_IN
            )
        }

        /**
         * Shows the edit/share/delete popover next to the more icon. In the lower third of the
         * window it opens above the anchor with a rotated background; otherwise it opens below.
         * onlyDelete hides the edit entry and uses a smaller height estimate.
         */
        private fun createPopup(
            context: Context,
            it: View,
            value: Note,
            onlyDelete: Boolean,
            position: Int
        ) {
            val mView: DialogEditBinding =
                DialogEditBinding.inflate(LayoutInflater.from(context), null, false)
            val popupWindow = PopupWindow(
                mView.root,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT, true
            )
            val viewLocation = IntArray(2)
            it.getLocationInWindow(viewLocation)
            val anchorY = viewLocation[1]
            // Number of rows used in the height estimate: 1 for delete-only, otherwise 4.
            val itemCount: Int = if (onlyDelete) 1 else 4
            // The threshold is two thirds of the screen height. For example, on an 1800 px screen
            // an anchor at y = 1300 is past 1200, so the popup opens above.
            val height = context.resources.displayMetrics.heightPixels * 2 / 3
            val params: LinearLayout.LayoutParams =
                mView.dialogContainer.layoutParams as LinearLayout.LayoutParams
            mView.editBottomView.visibility = if (onlyDelete) View.INVISIBLE else View.VISIBLE
            mView.dialogHintEditTv.visibility = if (onlyDelete) View.GONE else View.VISIBLE
            if (!onlyDelete) {
                mView.dialogHintEditIv.setImageResource(R.drawable.ic_am_edit)
            }
            mView.dialogHintDeleteIv.setImageResource(R.drawable.ic_am_delete)
            popupWindow.isTouchable = true
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true

            // Opening above the anchor needs the popup's height in advance, because showAsDropDown
            // offsets from the anchor's bottom edge.
            if (anchorY > height) {
                // Estimated height: container plus background plus one divider and one text row
                // per item, plus a fixed 70. For delete-only, that is a single divider and row.
                val totalHeight =
                    context.resources.getDimensionPixelSize(R.dimen.dialog_edit_dialog_container_height) + context.resources.getDimensionPixelSize(
                        R.dimen.dialog_edit_dialog_background_height
                    ) + (context.resources.getDimensionPixelSize(R.dimen.dialog_edit_view_divider_height) * itemCount) + (itemCount * context.resources.getDimensionPixelSize(
                        R.dimen.dialog_edit_text_view_height
                    ) + 70)
                mView.dialogBackground.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_popover_base_rotate)
                if (onlyDelete) {
                    params.setMargins(0, 0, 0, 20)
                } else {
                    params.setMargins(0, 0, 0, 80)
                }
                popupWindow.isTouchable = true
                popupWindow.isFocusable = true
                popupWindow.isOutsideTouchable = true
                // A negative y offset of the estimated height lifts the popup above the anchor.
                popupWindow.showAsDropDown(it, -300, -totalHeight, Gravity.TOP)
            } else {
                mView.dialogBackground.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_popover_base)
                if (onlyDelete) {
                    params.setMargins(0, 20, 0, 0)
                } else {
                    params.setMargins(0, 80, 0, 0)
                }
                popupWindow.isTouchable = true
                popupWindow.isFocusable = true
                popupWindow.isOutsideTouchable = true
                // Below the anchor a small fixed upward offset is used instead of the estimate.
                popupWindow.showAsDropDown(it, -300, -85, Gravity.BOTTOM)
            }
            // The action handlers are attached after the popup is already showing, which still
            // works because they are only needed once the user taps.
            popupItemClick(mView, popupWindow, value.objectId, position)

            mView.dialogContainer.layoutParams = params
            // Runs after the popup is shown.
            popupWindow.dimBehind()
        }

        /**
         * Each action calls the note listener first, with the note's objectId (plus the position
         * for sharing), and then dismisses the popup.
         */
        private fun popupItemClick(
            mView: DialogEditBinding,
            popUp: PopupWindow,
            objectId: Long,
            position: Int
        ) {
            mView.dialogHintEditTv.setOnClickListener {
                noteListener?.onEditClick(objectId)
                popUp.dismiss()
            }
            mView.dialogHintSocialShareTv.setOnClickListener {
                noteListener?.onSocialShareClick(objectId, position)
                popUp.dismiss()
            }
            mView.dialogHintDeleteTv.setOnClickListener {
                noteListener?.onDeleteClick(objectId)
                popUp.dismiss()
            }
        }
    }

    /**
     * Holder for a journal entry row. It shows date and time, the subject, either a mood meter, a
     * life chart or the body text, pictures, an access badge, tags, voice recordings and an action
     * popup.
     */
    inner class MyPlanDiaryViewHolder(binding: ListItemDiaryDetailMyplanBinding) :
        GoalPlanViewHolder(binding.root) {
        private val timeTv = binding.diaryDetailTimeTv
        private val moreBtn = binding.diaryDetailMoreBtn
        private val titleTv = binding.diaryDetailTitleTv
        private val descTv = binding.diaryDetailDescTv
        private val imageRV = binding.diaryDetailsPicturesRv
        private val groupHeader = binding.groupHeader
        private val diaryItemStatus = binding.diaryStatus
        private var rvMoodMeter = binding.rvDiaryItemMoodMeter
        private val tvContainer: ChipGroup = binding.chgTag
        private var rvVoiceRecords = binding.rvVoiceRecords

        /**
         * Some fields are reassigned on each bind, so nothing here assumes a fresh view.
         */
        override fun onBind(position: Int, value: Any?) {
            val value = value as Diary
            timeTv.setCompoundDrawables(null, null, null, null)
            // Date and time are joined with three spaces. A missing date or time appears as the
            // text "null" inside the string template.
            timeTv.text =
                "${value.messageDate?.let { toDate(it) }?.let { toStringFormat(it, "MMM d, yyyy") }}   ${value.messageTime?.let { toTime(it) }?.toDisplayTimeString(itemView.context)}"
            titleTv.text = value.messageSubject

            // A mood meter takes priority over a life chart, and both replace the body text. Each
            // list is filled only when the subject matches the fixed title on the following lines;
            // otherwise the list is shown without a new adapter.
            if (value.emotionsMeter != null) {
                rvMoodMeter.visibility = View.VISIBLE
                descTv.visibility = View.GONE
                // If the value list is null, `?: return` leaves onBind entirely, so pictures,
                // badge, tags, audio and header are not bound for this row.
                if (value.messageSubject == "My Mood" && value.emotionsMeter != null) {
                    rvMoodMeter.adapter = DiaryMoodMeterAdapter(
                        value.emotionsMeter?.getEmotionsMeterAllValueList()
                            ?: return,
                        View.OnClickListener { })
                }
            } else if (value.newLifeChart != null) {
                rvMoodMeter.visibility = View.VISIBLE
                descTv.visibility = View.GONE
                if (value.messageSubject == "My Life Chart") {
                    rvMoodMeter.adapter = DiaryLifeChartAdapter(
                        value.newLifeChart?.getLifeChartAllValueList()
                            ?: return,
                        View.OnClickListener { })
                }
            } else {
                rvMoodMeter.visibility = View.GONE
                descTv.visibility = View.VISIBLE
                descTv.text = value.messageBody
            }
            // Pictures are shown only when imageFile is a non-empty collection; a new adapter is
            // built on every bind.
            if (value.imageFile?.isNotEmpty() == true) {
                imageRV.visibility = View.VISIBLE
                imageRV.adapter = DiaryDetailsPicturesAdapter(value)
            } else {
                imageRV.visibility = View.GONE
            }

            bindDiaryAccess(itemView.context, diaryItemStatus, moreBtn, value)

            // Read-only diaries get the delete-only popup.
            moreBtn.setOnClickListener {
                if (value.isReadOnly)
                    createPopup(itemView.context, it, value, position, true)
                else
                    createPopup(itemView.context, it, value, position, false)
            }

            if (value.tagsDisplayValue != "") {
                tvContainer.visibility = View.VISIBLE
                val chipsList = value.tagsDisplayValue?.split(",")
                if (tvContainer.childCount > 0)
                    tvContainer.removeAllViews()
                createTextView(itemView.context, chipsList, tvContainer)
            } else {
                // Unlike note rows, missing tags collapse the chip group completely.
                tvContainer.visibility = View.GONE
            }
            // A fresh audio listener and adapter are built for each bind, holding this diary and
            // the outer adapter.
            val listener: PlayerClickListener =
                DiaryAudioPlayerListener(value, this@GoalPlanAdapter)
            val adapter = PlayerAdapter(listener)
            rvVoiceRecords.adapter = adapter
            adapter.setDataSet(value.audioList)
            // Only the first row feeds coach marks. Read-only entries register an empty
            // placeholder at the burger position instead of pointing at the more button.
            if (position == 0) {
                if (value.isReadOnly)
                    CoachMarkController.addEmptyItemDiaryDetailFragment(
                        getViewPosition("DF_RV_BURGER")
                    )
                else {
                    CoachMarkController.coachMarkViewList(
                        CoachMarkModel(
                            moreBtn,
                            itemView.context.getString(R.string.edit_or_share_entry),
                            getViewPosition("DF_RV_BURGER"),
                            Page.PageNames.DiaryDetailFragment
                        )
                    )
                }
            }

            val color = when (ApplicationUtil.flavor) {
                "SuccessWizard" -> {
                    R.drawable.journal_item_top_background_sw
                }

                "ProductivityWizard" -> {
                    R.drawable.journal_item_top_background_pw
                }
                else -> {
                    R.drawable.journal_item_top_background_gw
                }
            }
            groupHeader.background = ContextCompat.getDrawable(
                itemView.context,
                color
            )
            groupHeader.background.setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    ApplicationUtil.color.cardDetailsColor()
                ),
                PorterDuff.Mode.SRC_IN
            )
        }

        /**
         * Same precedence as the other access badges. The moreBtn parameter is accepted but not
         * changed here.
         */
        private fun bindDiaryAccess(
            context: Context,
            diaryItemStatus: TextView,
            moreBtn: ImageView,
            value: Diary,
        ) {
            when {
                value.isReadOnly -> {
                    diaryItemStatus.text = context.getString(R.string.shared)
                    diaryItemStatus.visibility = View.VISIBLE
                    diaryItemStatus.backgroundTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.mystic
                    )
                }
                value.isOwner && value.isSharedWithMe -> {
                    diaryItemStatus.text = context.getString(R.string.assigned)
                    diaryItemStatus.visibility = View.VISIBLE
                    diaryItemStatus.backgroundTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.scotch_mist
                    )

                }
                value.isCollaborator -> {
                    diaryItemStatus.text = context.getString(R.string.collaborating)
                    diaryItemStatus.visibility = View.VISIBLE
                    diaryItemStatus.backgroundTintList =
                        ContextCompat.getColorStateList(
                            context,
                            R.color.mabel
                        )
                }
                value.isSharedByMe -> {
                    diaryItemStatus.text = context.getString(R.string.owner)
                    diaryItemStatus.visibility = View.VISIBLE
                    diaryItemStatus.backgroundTintList =
                        ContextCompat.getColorStateList(
                            context,
                            R.color.mabel
                        )
                }
                else -> {
                    diaryItemStatus.visibility = View.GONE
                }
            }
        }

        /**
         * Same placement rules as the note popup. Here the edit entry is also hidden for
         * mood-meter and life-chart entries, while the height estimate still counts 4 rows
         * whenever onlyDelete is false.
         */
        private fun createPopup(
            context: Context, view: View, value: Diary, position: Int, onlyDelete: Boolean
        ) {
            val mView: DialogEditBinding =
                DialogEditBinding.inflate(LayoutInflater.from(context), null, false)
            val popupWindow = PopupWindow(
                mView.root,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT, true
            )
            val viewLocation = IntArray(2)
            view.getLocationInWindow(viewLocation)
            val anchorY = viewLocation[1]
            val itemCount: Int = if (onlyDelete) 1 else 4
            val height = context.resources.displayMetrics.heightPixels * 2 / 3
            val params: LinearLayout.LayoutParams =
                mView.dialogContainer.layoutParams as LinearLayout.LayoutParams
            // The same three-part condition decides edit visibility, the edit icon and the bottom
            // divider, so they change together.
            mView.editBottomView.visibility =
                if (!onlyDelete && value.emotionsMeter == null && value.newLifeChart == null) View.VISIBLE else View.INVISIBLE
            mView.dialogHintEditTv.visibility =
                if (!onlyDelete && value.emotionsMeter == null && value.newLifeChart == null) View.VISIBLE else View.GONE
            if (!onlyDelete && value.emotionsMeter == null && value.newLifeChart == null) {
                mView.dialogHintEditIv.setImageResource(R.drawable.ic_am_edit)
            }
            mView.dialogHintDeleteIv.setImageResource(R.drawable.ic_am_delete)
            popupWindow.isTouchable = true
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
            // Unlike the note popup, the handlers are attached before the popup is shown.
            popupItemClick(mView, popupWindow, value.objectId, position)

            // Same two-thirds-of-screen threshold and height estimate as the note popup.
            if (anchorY > height) {
                val totalHeight =
                    context.resources.getDimensionPixelSize(R.dimen.dialog_edit_dialog_container_height) + context.resources.getDimensionPixelSize(
                        R.dimen.dialog_edit_dialog_background_height
                    ) + (context.resources.getDimensionPixelSize(R.dimen.dialog_edit_view_divider_height) * itemCount) + (itemCount * context.resources.getDimensionPixelSize(
                        R.dimen.dialog_edit_text_view_height
                    ) + 70)
                mView.dialogBackground.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_popover_base_rotate)
                if (onlyDelete) {
                    params.setMargins(0, 0, 0, 20)
                } else {
                    params.setMargins(0, 0, 0, 80)
                }
                popupWindow.isTouchable = true
                popupWindow.isFocusable = true
                popupWindow.isOutsideTouchable = true
                popupWindow.showAsDropDown(view, -300, -totalHeight, Gravity.TOP)
            } else {
                mView.dialogBackground.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_popover_base)
                if (onlyDelete) {
                    params.setMargins(0, 20, 0, 0)
                } else {
                    params.setMargins(0, 80, 0, 0)
                }
                popupWindow.isTouchable = true
                popupWindow.isFocusable = true
                popupWindow.isOutsideTouchable = true
                popupWindow.showAsDropDown(view, -300, -85, Gravity.BOTTOM)
            }

            mView.dialogContainer.layoutParams = params
            popupWindow.dimBehind()
        }

        /**
         * Unlike the note popup, each action dismisses the popup before calling diaryListener.
         */
        private fun popupItemClick(
            mView: DialogEditBinding,
            popUp: PopupWindow,
            objectId: Long,
            position: Int
        ) {
            mView.dialogHintEditTv.setOnClickListener {
                popUp.dismiss()
                diaryListener?.onEditClick(objectId)
            }
            mView.dialogHintDeleteTv.setOnClickListener {
                popUp.dismiss()
                diaryListener?.onDeleteClick(objectId)
            }
            mView.dialogHintSocialShareTv.setOnClickListener {
                popUp.dismiss()
                diaryListener?.onSocialShareClick(objectId, position)
            }
        }
    }

    /**
     * Codes stored as the first element of each values pair and returned by getItemViewType. Any
     * other code renders as a start-date row.
     */
    companion object {
        const val VIEW_TYPE_MILESTONE = 1
        const val VIEW_TYPE_MILESTONE_CHILD_TASK = 2
        const val VIEW_TYPE_TASK = 3
        const val VIEW_TYPE_START_DATE = 4
        const val VIEW_TYPE_GOAL_GROUP_NAME = 5
        const val VIEW_TYPE_JOURNAL = 6
        const val VIEW_TYPE_NOTE = 7
    }

}
