/*
 * An adapter for the planning list that shows section headers, expandable "today" rows with an
 * inline time picker, compact task rows and a trailing add-activity button. Data arrives through
 * setDataSet as (view type, payload) pairs. getItemViewType reads the first half of each pair, and
 * onBindViewHolder casts the second half to match that type. The three listener setters write
 * lateinit fields, so they must be called before any row is clicked or edited, or the access
 * throws. At most one today row is expanded at a time; expandedPosition and the animate flag are
 * adapter fields that every today holder reads and writes.
 */
package com.dorsafen.goalswizard.ui.main.today.planmyday

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemPlanningAddActivityBinding
import com.dorsafen.goalswizard.databinding.ListItemPlanningBinding
import com.dorsafen.goalswizard.databinding.ListItemPlanningSectionBinding
import com.dorsafen.goalswizard.databinding.ListItemPlanningTodayBinding
import com.dorsafen.goalswizard.extensions.getH
import com.dorsafen.goalswizard.extensions.getM
import com.dorsafen.goalswizard.extensions.toDisplayTimeString
import com.dorsafen.goalswizard.extensions.toTime
import com.dorsafen.goalswizard.extensions.toTimeString
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.set
import com.dorsafen.goalswizard.ui.setExpanded
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.ui.updateExpanded
import com.dorsafen.goalswizard.wizard.is24HourFormat
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.toTime
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.Date

class PlanningAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    RecyclerViewSwipeMenu.Callback {

    /**
     * Codes expected as the first half of each data pair; onCreateViewHolder treats any other
     * value as the add-activity button.
     */
    companion object {
        const val VIEW_TYPE_SECTION = 1
        const val VIEW_TYPE_TODAY = 2
        const val VIEW_TYPE_ITEM = 3
        const val VIEW_TYPE_ADD_ACTIVITY = 4
    }

    /**
     * Passed to the add-activity row on bind, where 0 selects the "for today" label and any other
     * value selects the general label.
     */
    var type: Int = 0
    /**
     * Payload rules: a String for sections, a Task or TaskOccurrence for today and item rows, and
     * nothing is read for the add-activity row.
     */
    private var dataSet: List<Pair<Int, Any?>>? = null
    private lateinit var onAddActivityClickListener: () -> Unit
    private lateinit var onItemClickListener: (adapterPosition: Int) -> Unit
    private lateinit var onItemChangeListener: (adapterPosition: Int) -> Unit
    /**
     * Adapter position of the single expanded today row, or -1 when every row is collapsed.
     */
    private var expandedPosition = -1
    /**
     * One-shot flag set by a time-label tap; the next today-row bind clears it and animates the
     * expand or collapse instead of snapping.
     */
    private var animate = false

    fun setOnItemClickListener(listener: (adapterPosition: Int) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnItemChangeListener(listener: (adapterPosition: Int) -> Unit) {
        onItemChangeListener = listener
    }

    fun setOnAddActivityClickListener(listener: () -> Unit) {
        onAddActivityClickListener = listener
    }

    /**
     * The list is kept as given, not copied, and every row is rebound.
     */
    fun setDataSet(dataSet: List<Pair<Int, Any?>>) {
        this.dataSet = dataSet
        notifyDataSetChanged()
    }

    /**
     * Any unknown view type, including the 0 that getItemViewType returns for a missing entry,
     * inflates the add-activity layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SECTION ->
                PlanningSectionViewHolder(
                    ListItemPlanningSectionBinding.inflate(inflater, parent, false),
                )

            VIEW_TYPE_TODAY ->
                PlanningTodayViewHolder(
                    ListItemPlanningTodayBinding.inflate(inflater, parent, false),
                )

            VIEW_TYPE_ITEM ->
                PlanningViewHolder(
                    ListItemPlanningBinding.inflate(inflater, parent, false),
                )

            else ->
                PlanningAddActivityViewHolder(
                    ListItemPlanningAddActivityBinding.inflate(inflater, parent, false),
                )
        }
    }

    override fun getItemCount(): Int {
        return dataSet?.size ?: 0
    }

    /**
     * An out-of-range position or a missing data set yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        return dataSet?.getOrNull(position)?.first ?: 0
    }

    /**
     * Today and item rows use the model's objectId when it is positive; all other rows use their
     * position. For example, a task with objectId 42 at position 3 gets id 42, while an unsaved
     * model with objectId 0 at position 3 gets id 3.
     */
    override fun getItemId(position: Int): Long {
        val data = dataSet?.getOrNull(position) ?: return 0
        val key = data.first
        val value = data.second
        if (key != VIEW_TYPE_ADD_ACTIVITY) {
            if (key == VIEW_TYPE_TODAY || key == VIEW_TYPE_ITEM) {
                // Today and item payloads must be DataModel instances for this cast to succeed.
                val model = value as DataModel
                val modelId = model.objectId
                if (modelId > 0)
                    return modelId
            }
        }
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataSet?.getOrNull(position) ?: return
        // Dispatches on the holder's view type; a today or item payload that is neither Task nor
        // TaskOccurrence binds nothing.
        when (holder.itemViewType) {
            VIEW_TYPE_SECTION ->
                (holder as PlanningSectionViewHolder).bind(data.second as String)

            VIEW_TYPE_TODAY -> {
                holder as PlanningTodayViewHolder
                val item = data.second
                when (item) {
                    is Task -> holder.bindTask(item)
                    is TaskOccurrence -> holder.bindOccurrence(item)
                }
            }

            VIEW_TYPE_ITEM -> {
                holder as PlanningViewHolder
                val item = data.second
                when (item) {
                    is Task -> holder.bind(item)
                    is TaskOccurrence -> holder.bind(item)
                }
            }

            else ->
                (holder as PlanningAddActivityViewHolder).bind(type)
        }
    }

    /**
     * Swipe menu by payload: tasks get reschedule/delete, occurrences get reschedule/skip, and
     * headers and the button get 0.
     */
    override fun getMenuForPosition(position: Int): Int {
        val item = dataSet?.getOrNull(position)?.second
        return when (item) {
            is Task -> R.menu.swipe_menu_planning_reschedule_delete
            is TaskOccurrence -> R.menu.swipe_menu_planning_reschedule_skip
            else -> 0
        }
    }

    /**
     * Compact row showing title, notes and a "MMM d" date, with a checkbox that reports clicks.
     */
    inner class PlanningViewHolder(binding: ListItemPlanningBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val ivCheckbox: ImageView = binding.ivCheckbox
        private val tvTitle: TextView = binding.tvTitle
        private val tvNotes: TextView = binding.tvNotes
        private val tvDate: TextView = binding.tvDate

        fun bind(task: Task) {
            tvTitle.text = task.name
            tvNotes.text = task.notes
            // Blank or null notes collapse the view with GONE so the row takes no space for them.
            tvNotes.visibility = if (task.notes.isNullOrBlank()) View.GONE else View.VISIBLE
            tvDate.text = task.date?.toStringFormat("MMM d")
            ivCheckbox.setOnClickListener {
                // Reads bindingAdapterPosition when the click happens, so a row that moved since
                // binding still reports its current position.
                onItemClickListener(bindingAdapterPosition)
            }
        }

        fun bind(taskOccurrence: TaskOccurrence) {
            // An occurrence without a task binds nothing.
            val task = taskOccurrence.task ?: return
            // The occurrence's own note overrides the task notes unless it is null or empty.
            val notes =
                if (taskOccurrence.note.isNullOrEmpty())
                    task.notes
                else
                    taskOccurrence.note

            tvTitle.text = task.name
            tvNotes.text = notes
            tvNotes.visibility = if (notes.isNullOrBlank()) View.GONE else View.VISIBLE
            tvDate.text = taskOccurrence.date?.toStringFormat("MMM d")
            ivCheckbox.setOnClickListener {
                onItemClickListener(bindingAdapterPosition)
            }
        }
    }

    /**
     * Today row whose time label toggles a footer that holds a TimePicker; edits write back into
     * the bound model and notify the change listener.
     */
    inner class PlanningTodayViewHolder(val binding: ListItemPlanningTodayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val ivCheckbox: ImageView = binding.ivCheckbox
        val tvTitle: TextView = binding.tvTitle
        private val tvNotes: TextView = binding.tvNotes
        private val tvTime: TextView = binding.tvLabelTime
        private val tpTime: TimePicker = binding.tpTime

        init {
            // The 12- or 24-hour mode is set once when the holder is created, following the device
            // setting.
            tpTime.setIs24HourView(itemView.context.is24HourFormat())
        }

        /**
         * The task's time is stored as a string in safeTime; it is parsed to a Date for display,
         * and picker edits are written back in string form.
         */
        fun bindTask(task: Task) {
            tpTime.setOnTimeChangedListener(null) // Prevent calling listener when update TimePicker
            val title = task.name
            val note = task.notes
            val time = task.safeTime?.toTime()
            bind(true, title, note, time)

            // Apply time picker changes
            tpTime.setOnTimeChangedListener { _, hourOfDay, minute ->
                task.safeTime = toTime(hourOfDay, minute).toTimeString()
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time_blue, 0, 0, 0)
                tvTime.text = task.safeTime?.toTime()?.toDisplayTimeString(itemView.context)
                onItemChangeListener(bindingAdapterPosition)
            }

            ivCheckbox.setOnClickListener {
                onItemClickListener(bindingAdapterPosition)
            }
        }

        /**
         * Occurrences hide the checkbox; their own time wins, with the task's safeTime as the
         * fallback.
         */
        fun bindOccurrence(taskOccurrence: TaskOccurrence) {
            tpTime.setOnTimeChangedListener(null) // Prevent calling listener when update TimePicker
            val task = taskOccurrence.task ?: return
            val title = task.name
            val note =
                if (taskOccurrence.note.isNullOrEmpty())
                    task.notes
                else
                    taskOccurrence.note

            val time = taskOccurrence.time ?: task.safeTime?.toTime()
            bind(false, title, note, time)

            // Apply time picker changes
            tpTime.setOnTimeChangedListener { _, hourOfDay, minute ->
                taskOccurrence.time = toTime(hourOfDay, minute).toTimeString().toTime()
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time_blue, 0, 0, 0)
                tvTime.text = taskOccurrence.time?.toDisplayTimeString(itemView.context)
                onItemChangeListener(bindingAdapterPosition)
            }

            ivCheckbox.setOnClickListener {
                onItemClickListener(bindingAdapterPosition)
            }
        }

        /**
         * Shared rendering for both today payloads; callers must detach the time listener first,
         * because tpTime.set would otherwise fire it.
         */
        private fun bind(isVisibleCheckbox: Boolean, title: String?, notes: String?, time: Date?) {
            // INVISIBLE rather than GONE keeps the title aligned with rows that do show a
            // checkbox.
            ivCheckbox.visibility = if (isVisibleCheckbox) View.VISIBLE else View.INVISIBLE
            tvTitle.text = title

            tvNotes.visibility = if (notes.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvNotes.text = notes

            val hour: Int
            val minute: Int
            if (time != null) {
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time_blue, 0, 0, 0)
                tvTime.text = time.toDisplayTimeString(itemView.context)
                hour = time.getH()
                minute = time.getM()
            } else {
                // With no time set, the label shows a blue "set time" prompt with no icon, and the
                // picker is preset to the current hour and minute.
                tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                tvTime.text =
                    itemView.context.getString(R.string.set_time).setTextAppearance(null,
                        color = ContextCompat.getColor(itemView.context, R.color.text_blue)
                    )
                hour = Date().getH()
                minute = Date().getM()
            }
            tpTime.set(hour, minute)

            // Animates only when a tap requested it, then clears the flag so later binds, such as
            // recycling during scroll, do not animate.
            if (animate) {
                animate = false
                binding.root.setExpanded(
                    isExpand = bindingAdapterPosition == expandedPosition,
                    mainContainerId = R.id.main_conatiner,
                    footerContainerId = R.id.details_container
                ) {
                }
            } else {
                // Snaps the footer to the current expanded state without animation.
                binding.root.updateExpanded(
                    isExpanded = bindingAdapterPosition == expandedPosition,
                    footerContainerId = R.id.details_container
                )
            }

            // Example: with row 2 expanded, tapping row 5 collapses and refreshes row 2, then
            // expands row 5. Tapping row 5 again sets expandedPosition back to -1 and collapses
            // it.
            tvTime.setOnClickListener {
                if (expandedPosition > -1 && expandedPosition != bindingAdapterPosition) {
                    val oldExpandPosition = expandedPosition
                    expandedPosition = -1
                    animate = true
                    notifyItemChanged(oldExpandPosition)
                }

                if (expandedPosition != bindingAdapterPosition) {
                    expandedPosition = bindingAdapterPosition
                    animate = true
                    notifyItemChanged(expandedPosition)
                } else {
                    expandedPosition = -1
                    animate = true
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
        }
    }


    /**
     * Not inner: it only sets a title and needs nothing from the adapter.
     */
    class PlanningSectionViewHolder(binding: ListItemPlanningSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvTitle: TextView = binding.tvTitle

        fun bind(sectionTitle: String) {
            tvTitle.text = sectionTitle
        }

    }

    inner class PlanningAddActivityViewHolder(binding: ListItemPlanningAddActivityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val btnAddActivity: Button = binding.btnAddActivity

        /**
         * A type of 0 shows "add activity for today"; any other value shows the plain "add
         * activity" label.
         */
        fun bind(adapterType: Int) {
            if (adapterType == 0) {
                btnAddActivity.text =
                    itemView.context.getString(R.string.add_activity_for_today)
            } else
                btnAddActivity.text = itemView.context.getString(R.string.add_activity)

            btnAddActivity.setOnClickListener {
                // Calls the listener set through setOnAddActivityClickListener, which must have
                // been set before the click.
                onAddActivityClickListener()
            }
        }
    }
}
