/*
 * Renders one Task's SubTasks as rows, each with a status icon, a styled title and an optional
 * time with a reminder icon. setData and setTitleTextColor only store values and notify nothing,
 * so rows pick them up on their next bind. Because SubTaskHolder is an inner class, bind reads the
 * adapter's current task and titleTextColor each time it runs. Icon taps go to
 * changeSubTaskStateListener unless the parent occurrence or the task is completed. Row taps send
 * the whole task to setOnSubTaskItemClickListener.
 */
package com.dorsafen.goalswizard.ui.main.subtask

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemSubTaskBinding
import com.dorsafen.goalswizard.extensions.toDisplayTimeString
import com.dorsafen.goalswizard.services.OnItemClickListener
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.wizard.toTime
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Task

class SubTaskAdapter(private val listener: OnItemClickListener?) :
    RecyclerView.Adapter<SubTaskAdapter.SubTaskHolder>() {

    private var subTaskList: List<SubTasks> = emptyList()

    /**
     * Holds the regular-weight display font, which styles titles of rows not shown as completed;
     * the next field holds the medium weight for completed rows.
     */
    private var fontSFProTextMedium: Typeface? = null
    private var fontSFProDisplayMedium: Typeface? = null

    private var task: Task? = null
    /**
     * Passed to ContextCompat.getColor in bindSubTaskName, so it is treated as a color resource
     * id; while null, rv_item_title_text_color is used.
     */
    private var titleTextColor: Int? = null

    /**
     * Both fonts are loaded again for every holder created, overwriting the fields with the same
     * fonts from the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTaskHolder {
        fontSFProTextMedium =
            ResourcesCompat.getFont(parent.context, R.font.sf_pro_display_regular)
        fontSFProDisplayMedium =
            ResourcesCompat.getFont(parent.context, R.font.sf_pro_display_medium)
        val binding: ListItemSubTaskBinding =
            ListItemSubTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubTaskHolder(binding)
    }

    override fun getItemCount(): Int {
        return subTaskList.size
    }

    override fun onBindViewHolder(holder: SubTaskHolder, position: Int) {
        holder.bind(subTaskList[position])

    }

    /**
     * The list is kept by reference and the task replaces any earlier one; existing rows keep
     * their old look until rebound.
     */
    fun setData(subTasks: List<SubTasks>, task: Task) {
        this.subTaskList = subTasks
        this.task = task
    }

    fun setTitleTextColor(color: Int) {
        this.titleTextColor = color
    }

    inner class SubTaskHolder(binding: ListItemSubTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val icon: ImageView = binding.subTaskIconIb
        private val title: TextView = binding.subTaskTitleTv
        private val reminderIcon: ImageView = binding.reminderIc
        private val timeTv: TextView = binding.subTaskTimeTv

        /**
         * Listeners are set again on every bind so the lambdas capture this row's subTask rather
         * than one from a recycled position.
         */
        fun bind(subTask: SubTasks) {
            bindSubTaskIcon(subTask)

            bindSubTaskName(subTask)

            bindSubTaskTime(subTask)

            icon.setOnClickListener {
                // Taps are ignored exactly when bindSubTaskIcon shows a checked box without the
                // sub-task itself being Completed.
                if (subTask.parentOccurrence?.isCompleted == true) {
                    return@setOnClickListener
                }
                if (task != null && task!!.isCompleted) {
                    return@setOnClickListener
                }
                listener?.changeSubTaskStateListener(subTask)
            }

            itemView.setOnClickListener {
                // Sends the adapter's task, not the tapped sub-task, and it is null if setData has
                // not been called.
                listener?.setOnSubTaskItemClickListener(task)
            }
        }

        @SuppressLint("ResourceAsColor")
        private fun bindSubTaskTime(subTask: SubTasks) {
            // A null or empty time hides both the time text and the reminder icon, whatever
            // reminderEnabled holds.
            if (subTask.time.isNullOrEmpty()) {
                reminderIcon.visibility = View.GONE
                timeTv.visibility = View.GONE
            } else {
                timeTv.visibility = View.VISIBLE
                val date = subTask.time?.let { toTime(it) }
                val time = date?.toDisplayTimeString(itemView.context)

                // A null reminderEnabled counts as off.
                reminderIcon.visibility = if (subTask.reminderEnabled == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Dark subtitle color only when a task exists and has no loaded image. A null task
                // or a loaded image both give white_80.
                timeTv.text = time?.setTextAppearance(
                    null,
                    ContextCompat.getColor(
                        itemView.context,
                        if (task != null && !task!!.isImageLoaded) R.color.subtitle_dark else R.color.white_80
                    )
                )
            }
        }

        private fun bindSubTaskName(subTask: SubTasks) {
            val subTaskName = if (subTask.parentSubTask != null) {
                //if this task is subtask for another subtask, we display a name of parentSubTask in SubTaskAdapter
                subTask.parentSubTask?.name.orEmpty()
            } else {
                subTask.name
            }

            // Exact, case-sensitive match against "Completed"; any other status string falls to
            // the else branch.
            if (subTask.status == "Completed") {
                title.paintFlags = title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                title.text = subTaskName.setTextAppearance(
                    fontSFProDisplayMedium,
                    ContextCompat.getColor(
                        itemView.context,
                        if (task?.imageFile != null || task?.image != null) {
                            R.color.white_80
                        } else {
                            R.color.completed_sub_task_text_color
                        }
                    )
                )
            } else {
                // A sub-task whose parent occurrence or task is completed is drawn like a
                // completed one, even when its own status differs.
                if (subTask.parentOccurrence?.isCompleted == true || task?.isCompleted == true) {
                    title.paintFlags = title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    title.text = subTaskName.setTextAppearance(
                        fontSFProDisplayMedium,
                        ContextCompat.getColor(
                            itemView.context,
                            if (task?.imageFile != null || task?.image != null) {
                                R.color.white_80
                            } else {
                                R.color.completed_sub_task_text_color
                            }
                        )
                    )
                } else {
                    // Assigning the flags outright clears any strike-through left on a recycled
                    // holder by an earlier completed row.
                    title.paintFlags = Paint.LINEAR_TEXT_FLAG
                    title.text = subTaskName.setTextAppearance(
                        fontSFProTextMedium,
                        ContextCompat.getColor(itemView.context, if (task != null && task!!.isImageLoaded) {
                            R.color.white_80
                        } else {
                            titleTextColor ?: R.color.rv_item_title_text_color
                        })
                    )
                }
            }
        }

        private fun bindSubTaskIcon(subTask: SubTasks) {
            // Checked when the sub-task is Completed, or when its parent occurrence or the task is
            // completed. Otherwise unchecked.
            val iconID: Int = when (subTask.status != "Completed") {
                true -> if (subTask.parentOccurrence != null && subTask.parentOccurrence!!.isCompleted) {
                    R.drawable.ic_icon_sub_task_checkbox_checked
                } else {
                    if (task != null && task!!.isCompleted) {
                        R.drawable.ic_icon_sub_task_checkbox_checked
                    } else {
                        R.drawable.ic_icon_sub_task_checkbox_unchecked
                    }
                }

                false -> R.drawable.ic_icon_sub_task_checkbox_checked
            }

            val paramsIcon = icon.layoutParams as ConstraintLayout.LayoutParams
            // A recurring task's sub-task with no occurrence gets the recurring icon. The icon is
            // disabled so taps do not run its click listener, and it is indented by 30 pixels.
            if (subTask.parentOccurrence == null && task?.isRecurring == true) {
                icon.setImageResource(R.drawable.ic_recurring_subtask)
                icon.isEnabled = false
                paramsIcon.setMargins(30, 0, 0, 0)
            } else {
                // Resetting the image, enabled state and margin here undoes the recurring styling
                // when a holder is recycled.
                icon.setImageResource(iconID)
                icon.isEnabled = true
                paramsIcon.setMargins(0, 0, 0, 0)
            }

            // Reassigning the params applies the changed margins and requests a new layout.
            icon.layoutParams = paramsIcon
        }
    }
}
