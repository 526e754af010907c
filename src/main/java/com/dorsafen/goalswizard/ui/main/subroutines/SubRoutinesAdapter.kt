/*
 * Shows a parent task's sub-items in a RecyclerView, where each item is either a Task or a
 * TaskOccurrence and its row shows a checkbox icon, a title and a duration. setData supplies the
 * list and the parent task, and setTitleTextColor supplies an optional title color; both are read
 * only at bind time and neither refreshes the list. onBindViewHolder hands each item to
 * SubTaskHolder.bind, which styles the icon, title and time and sets up the click handlers. When
 * isToday is set, occurrence rows get a tappable checkbox that reports its screen position and a
 * bitmap of the icon to the listener.
 */
package com.dorsafen.goalswizard.ui.main.subroutines

import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.drawToBitmap
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemSubTaskBinding
import com.dorsafen.goalswizard.services.OnSubroutineItemClickListener
import com.dorsafen.goalswizard.ui.getPositionOnScreen
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.wizard.getFromIntDuration
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

class SubRoutinesAdapter(
    private val listener: OnSubroutineItemClickListener?,
    private val isToday: Boolean,
) : RecyclerView.Adapter<SubRoutinesAdapter.SubTaskHolder>() {

    /**
     * Holds a mix of Task and TaskOccurrence objects; any other type gets an empty title and time.
     */
    private var subTaskList: List<Any> = emptyList()
    /**
     * Holds the regular-weight font and is used for titles that are not struck through.
     */
    private var fontSFProTextMedium: Typeface? = null
    private var fontSFProDisplayMedium: Typeface? = null
    private var task: Task? = null
    private var titleTextColor: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTaskHolder {
        // Both fonts are shared by all holders and stay null until the first holder is created,
        // which always happens before any bind.
        fontSFProTextMedium =
            ResourcesCompat.getFont(parent.context, R.font.sf_pro_display_regular)
        fontSFProDisplayMedium =
            ResourcesCompat.getFont(parent.context, R.font.sf_pro_display_medium)
        return SubTaskHolder(
            ListItemSubTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return subTaskList.size
    }

    override fun onBindViewHolder(holder: SubTaskHolder, position: Int) {
        holder.bind(subTaskList[position])
    }

    /**
     * Does not notify the adapter, so the caller must refresh the RecyclerView. The parent task
     * set here controls the completed state and the image-based colors of every row.
     */
    fun setData(subTasks: List<Any>, task: Task) {
        this.subTaskList = subTasks
        this.task = task
    }

    /**
     * Expects a color resource id, because it is later passed to ContextCompat.getColor, not a
     * resolved color int.
     */
    fun setTitleTextColor(textColor: Int) {
        this.titleTextColor = textColor
    }

    inner class SubTaskHolder(binding: ListItemSubTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val icon = binding.subTaskIconIb
        private val title = binding.subTaskTitleTv
        private val reminderIcon = binding.reminderIc
        private val timeTv = binding.subTaskTimeTv

        fun bind(subTasks: Any) {
            bindSubTaskIcon(subTasks)
            bindSubTaskName(subTasks)
            bindSubTaskTime(subTasks)

            //onClick subtask checkbox
            if (this@SubRoutinesAdapter.isToday) {
                icon.setOnClickListener {
                    // Plain Task items ignore taps. So do occurrences whose own task is already
                    // completed.
                    val taskOccurrence = subTasks as? TaskOccurrence ?: return@setOnClickListener
                    if (taskOccurrence.task?.isCompleted == true) return@setOnClickListener
                    // The icon's on-screen coordinates and a snapshot of it are passed to the
                    // listener along with the occurrence.
                    val (x, y) = icon.getPositionOnScreen()
                    listener?.changeSubRoutineStateListener(taskOccurrence, x, y, icon.drawToBitmap())
                }
            }

            // A row tap always reports the adapter's parent task, not the item that was tapped.
            itemView.setOnClickListener {
                listener?.setOnSubRoutineItemClickListener(task)
            }
        }

        private fun bindSubTaskIcon(subTasks: Any) {
            if (isToday) {
                if (subTasks is TaskOccurrence) {
                    icon.isVisible = true

                    // Order matters here. A completed occurrence or a completed parent wins over
                    // skipped, so a skipped occurrence of a completed parent shows as checked.
                    val iconResource = when {
                        subTasks.isCompleted -> R.drawable.ic_icon_sub_task_checkbox_checked
                        task?.isCompleted == true -> R.drawable.ic_icon_sub_task_checkbox_checked
                        subTasks.isSkipped -> R.drawable.ic_icon_sub_task_checkbox_skipped
                        else -> R.drawable.ic_icon_sub_task_checkbox_unchecked
                    }
                    // The cast assumes the icon sits directly in a ConstraintLayout.
                    val layoutParams = icon.layoutParams as ConstraintLayout.LayoutParams
                    icon.setImageResource(iconResource)
                    icon.isEnabled = true
                    val margin = 0
                    layoutParams.setMargins(margin, margin, margin, margin)
                    icon.layoutParams = layoutParams
                }
            } else {
                // Invisible rather than gone, so the icon keeps its space and titles stay aligned
                // with today's rows.
                icon.isInvisible = true
            }
        }

        private fun bindSubTaskName(subTasks: Any) {
            // indexOf compares with equals and counts every item in the mixed list. An equal
            // duplicate gets the first match's number, and the third item renders as "3. name".
            val index: Int = subTaskList.indexOf(subTasks)
            val taskName = when (subTasks) {
                is Task -> {
                    subTasks.name
                }
                is TaskOccurrence -> {
                    subTasks.task?.name
                }
                else -> ""
            }

            val title = if (subTasks is Task) {
                "${index + 1}. ${taskName}"
            } else when (subTasks) {
                is TaskOccurrence -> {
                    taskName
                }
                else -> ""
            }

            // Reset paint flags so no strike-through is left from a recycled view
            this.title.paintFlags = Paint.LINEAR_TEXT_FLAG
            // This styling is replaced by one of the branches below.
            this.title.text = title?.let {
                it.setTextAppearance(
                    fontSFProTextMedium,
                    ContextCompat.getColor(
                        this.itemView.context, if (task?.isImageLoaded == true) {
                            R.color.white_80
                        } else {
                            titleTextColor ?: R.color.rv_item_title_text_color
                        }
                    )
                )
            }

            // The title is struck through only for today's occurrences whose own state or parent
            // task is completed. The white color applies when the parent has an imageFile or an
            // image, and the completed color applies otherwise.
            if (isToday && subTasks is TaskOccurrence && (subTasks.isCompleted || task?.isCompleted == true)
            ) {
                this.title.paintFlags = this.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                this.title.text = title?.let {
                    it.setTextAppearance(
                        fontSFProDisplayMedium,
                        ContextCompat.getColor(
                            itemView.context,
                            when {
                                task?.imageFile != null -> R.color.white_80
                                task?.image != null -> R.color.white_80
                                else -> R.color.completed_sub_task_text_color
                            }
                        )
                    )
                }
            } else {
                // Clears any strike-through left on a recycled view before the normal style is
                // applied.
                this.title.paintFlags = Paint.LINEAR_TEXT_FLAG
                this.title.text = title?.let {
                    it.setTextAppearance(
                        fontSFProTextMedium,
                        ContextCompat.getColor(
                            this.itemView.context, if (task?.isImageLoaded == true) {
                                R.color.white_80
                            } else {
                                titleTextColor ?: R.color.rv_item_title_text_color
                            }
                        )
                    )
                }
            }
        }

        private fun bindSubTaskTime(subTasks: Any) {
            // The reminder icon is always hidden in this adapter.
            reminderIcon.isVisible = false
            // Items of any other type leave timeTv's visibility as it was on the recycled view.
            val timeDuration = when (subTasks) {
                is Task -> {
                    if (subTasks.duration > 0) {
                        timeTv.isVisible = true
                        getFromIntDuration(subTasks.duration)
                    } else {
                        timeTv.isVisible = false
                        ""
                    }
                }
                is TaskOccurrence -> {
                    // A missing task or a duration of 0 hides the time view. Only a positive
                    // duration reaches the non-null assertion below.
                    if ((subTasks.task?.duration ?: 0) > 0) {
                        timeTv.isVisible = true
                        getFromIntDuration(subTasks.task?.duration!!)
                    } else {
                        timeTv.isVisible = false
                        ""
                    }
                }
                else -> {
                    ""
                }
            }
            // This check uses != false, unlike the title's == true. If the parent task or its
            // isImageLoaded is null, the time still gets white_80, and only an explicit false
            // gives subtitle_dark.
            timeTv.text = timeDuration.let {
                it.setTextAppearance(
                    color = ContextCompat.getColor(
                        itemView.context, if (task?.isImageLoaded != false) {
                            R.color.white_80
                        } else {
                            R.color.subtitle_dark
                        }
                    )
                )
            }
        }
    }
}
