/*
 * Shows subtasks in a reorderable, swipeable list where each row has an editable title, a time
 * picker section and a reminder switch. Edits to the title, time and reminder are written straight
 * into the bound SubTasks objects. The listener only receives the whole list when a drag ends.
 * State shared across all rows lives in the adapter: the focused title field, the title saved when
 * editing began, and the single open time section, which also blocks dragging. setData swaps the
 * list reference without notifying the adapter.
 */
package com.dorsafen.goalswizard.ui.main.subtask

import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemSubTaskDetailBinding
import com.dorsafen.goalswizard.extensions.toDisplayTimeString
import com.dorsafen.goalswizard.extensions.toTimeString
import com.dorsafen.goalswizard.services.OnChangedSubTasksListener
import com.dorsafen.goalswizard.ui.main.controls.ItemMoveCallback
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.toTime
import java.util.Collections

class SubTaskDetailAdapter(private val listener: OnChangedSubTasksListener) :
    RecyclerView.Adapter<SubTaskDetailAdapter.SubTaskDetailHolder>(), ItemMoveCallback.ItemTouchHelperContract,
    RecyclerViewSwipeMenu.Callback {

    /**
     * Null until setData is called, so the item count reads 0 and binds do nothing.
     */
    private var subTaskList: List<SubTasks>? = null
    /**
     * Title captured when a field gains focus, restored if the user leaves it empty.
     */
    private var tempSubTaskTitle = ""
    /**
     * The currently focused title field, cleared on focus loss, so removeFocus can commit a
     * pending edit.
     */
    private var activeEditText: EditText? = null
    /**
     * Binding of the row whose time section is open; null when none is open.
     */
    private var openedSection: ListItemSubTaskDetailBinding? = null

    private var fontSFProTextMedium: Typeface? = null
    private var fontSFProDisplayMedium: Typeface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTaskDetailHolder {
        // The regular face, used for titles that are not completed.
        fontSFProTextMedium = ResourcesCompat.getFont(parent.context, R.font.sf_pro_display_regular)
        fontSFProDisplayMedium = ResourcesCompat.getFont(parent.context, R.font.sf_pro_display_medium)
        val binding = ListItemSubTaskDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubTaskDetailHolder(binding)
    }

    override fun getItemCount(): Int {
        return subTaskList?.size ?: 0
    }

    override fun onBindViewHolder(holder: SubTaskDetailHolder, position: Int) {
        val subTask = subTaskList?.get(position)
        subTask?.let {
            holder.bind(it, position)
        }

    }

    /**
     * Replaces the reference only; no notify call is made here.
     */
    fun setData(subTasks: List<SubTasks>) {
        subTaskList = subTasks
    }

    fun removeFocus() {
        activeEditText?.clearFocus()
    }

    /**
     * A row may be dragged only while no time section is open.
     */
    override fun onRowDragEnabled(myViewHolder: RecyclerView.ViewHolder): Boolean {
        return openedSection == null

    }

    /**
     * Called for each step of a drag, so a drag from 0 to 2 swaps 0↔1 then 1↔2 and keeps the list
     * in display order.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        Collections.swap(subTaskList, fromPosition, toPosition)
        this.notifyItemMoved(fromPosition, toPosition)

    }

    override fun onRowSelected(myViewHolder: RecyclerView.ViewHolder) {

    }

    /**
     * Runs once when the drag ends, passing the reordered list to the listener.
     */
    override fun onRowClear(myViewHolder: RecyclerView.ViewHolder) {
        subTaskList?.let {
            listener.setOnChangedSubTaskListener(subTaskList!!)
        }
    }

    /**
     * Every row offers the same delete menu.
     */
    override fun getMenuForPosition(position: Int): Int {
        return R.menu.swipe_menu_delete
    }

    inner class SubTaskDetailHolder(val binding: ListItemSubTaskDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val subTaskPosTV = binding.subTaskDetailPosTv
        private val subTaskTitleTV = binding.subTaskDetailTitleTv
        private val btnSetTime = binding.btnSetTimeSubTaskItem
        private val reminderContainer = binding.subTaskItemReminderContainer
        private val singleTimePicker = binding.timePickerSubTask
        private val btnUnsetTime = binding.btnUnsetTime
        private val subTaskTimeTV = binding.subTaskItemTimeTextView
        private val reminderImv = binding.reminderImv
        private val switchCompat = binding.swReminder

        fun bind(subTasks: SubTasks, position: Int) {
            // Numbers are 1-based, so position 0 shows "1.".
            subTaskPosTV.text = "${position + 1}."
            subTaskTitleTV.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    activeEditText = subTaskTitleTV
                    tempSubTaskTitle = subTaskTitleTV.text.toString()
                } else {
                    // An emptied title falls back to the one it had when editing started
                    if (subTaskTitleTV.text.toString() == "") {
                        subTaskTitleTV.setText(tempSubTaskTitle)
                        subTasks.name = tempSubTaskTitle
                    } else {
                        subTasks.name = subTaskTitleTV.text.toString()
                    }
                    activeEditText = null
                }
            }

            val subTaskTitle = subTasks.name
            // The status is compared as an exact string.
            if (subTasks.status == "Completed") {
                with(subTaskTitleTV) {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    setText(subTaskTitle.setTextAppearance(
                        fontSFProDisplayMedium,
                        ContextCompat.getColor(itemView.context, R.color.completed_sub_task_text_color)
                    ))
                }
            } else {
                with(subTaskTitleTV) {
                    // Assigning the flag replaces all paint flags, clearing a strike-through left
                    // by a completed item bound earlier to this recycled holder.
                    paintFlags = Paint.LINEAR_TEXT_FLAG
                    setText(subTaskTitle.setTextAppearance(
                        fontSFProTextMedium,
                        ContextCompat.getColor(itemView.context, R.color.rv_item_title_text_color)
                    ))
                }
            }

            // Setting isChecked below would otherwise also fire the old listener, which can show
            // the missing-time dialog or overwrite the old item's reminder.
            switchCompat.setOnCheckedChangeListener(null)
            if (subTasks.time.isNullOrEmpty()) {
                btnSetTime.visibility = View.VISIBLE
                subTaskTimeTV.visibility = View.GONE
                // The listener from the previous bind is detached above, so unchecking here
                // writes to no item; the new listener is set further down.
                switchCompat.isChecked = false
            } else {
                btnSetTime.visibility = View.INVISIBLE
                subTaskTimeTV.visibility = View.VISIBLE
                // The stored string is parsed back into a time both for the label and to preset
                // the picker.
                subTaskTimeTV.text = subTasks.time?.toTime()?.toDisplayTimeString(itemView.context)
                singleTimePicker.setDefaultDate(subTasks.time?.toTime())
                switchCompat.isChecked = subTasks.reminderEnabled
            }

            if (subTasks.reminderEnabled) {
                reminderImv.visibility = View.VISIBLE
            } else {
                reminderImv.visibility = View.GONE
            }

            btnSetTime.setOnClickListener {
                timeSectionOpenClose()
            }

            subTaskTimeTV.setOnClickListener {
                timeSectionOpenClose()
            }

            // Picking a time shows the label in place of the set-time button and stores the time
            // as a string, or empty if conversion gives null.
            singleTimePicker.addOnDateChangedListener { displayed, date ->
                btnSetTime.visibility = View.INVISIBLE
                subTaskTimeTV.visibility = View.VISIBLE
                subTaskTimeTV.text = date.toDisplayTimeString(itemView.context)
                subTasks.time = date.toTimeString() ?: ""
            }

            // Clearing the time also unchecks the switch, which runs the switch listener with
            // false and hides the reminder icon. The label shows hide_time because the section
            // stays open.
            btnUnsetTime.setOnClickListener {
                subTaskTimeTV.visibility = View.GONE
                switchCompat.isChecked = false
                btnSetTime.visibility = View.VISIBLE
                btnSetTime.setText(R.string.hide_time)
                subTasks.time = ""
                subTasks.reminderEnabled = false
            }

            // Turning the switch on with no visible time re-enters this listener. The inner call
            // with false hides the icon and stores false. The outer call then shows the dialog and
            // returns, so the switch stays off.
            switchCompat.setOnCheckedChangeListener(OnCheckedChangeListener { _, isChecked ->
                if (subTaskTimeTV.visibility != View.VISIBLE && isChecked) {
                    switchCompat.isChecked = false
                    showDialog(itemView.context,
                        itemView.context.getString(R.string.please_set_the_time_in_order_to_add_reminder)
                    )

                    return@OnCheckedChangeListener
                }
                reminderImv.visibility = if (isChecked) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                subTasks.reminderEnabled = isChecked
            })
        }

        // Only one item's reminder section is kept open at a time
        private fun timeSectionOpenClose() {
            if (reminderContainer.visibility == View.VISIBLE) {
                openedSection = null
            } else {
                if (openedSection != null) {
                    openedSection?.subTaskItemReminderContainer?.visibility = View.GONE
                }
                openedSection = binding
            }
            reminderContainer.visibility =
                if (reminderContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // With no time set and the section now closed, the button goes back from hide_time to
            // set_time.
            if (subTaskTimeTV.visibility != View.VISIBLE && reminderContainer.visibility != View.VISIBLE) {
                btnSetTime.setText(R.string.set_time)
            }
        }
    }
}
