/*
 * Lays out one day's Task and TaskOccurrence models as CalendarEventItem children of a
 * FrameLayout. setData stores the day, copies and sorts the models, and passes them to
 * fillInstances. fillInstances clamps each event to the day, finds the already placed events
 * running at its start, and gives it a column (position) and a column count (eventsCount). The
 * items are attached in a posted block, which is skipped if setData has been called again in the
 * meantime. A long press starts a drag of an item, gated by the dragItem attribute and the task's
 * state, while setDragTime and setDragHourVisibility place and show the drag time label.
 */
package com.dorsafen.goalswizard.ui.calendar

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.extensions.addMilliseconds
import com.dorsafen.goalswizard.extensions.addMinutes
import com.dorsafen.goalswizard.extensions.getMinutesOfDay
import com.dorsafen.goalswizard.ui.getBegin
import com.dorsafen.goalswizard.ui.getEnd
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

import java.util.Date

import kotlin.math.max

class DayView : FrameLayout {

    private var gestureDetector: GestureDetector? = null

    /**
     * Midnight of the day the view was created; setDragTime adds minutes to it, and setData does
     * not change it.
     */
    private var day = removeTime(Date()) ?: Date()
    /**
     * Items keyed by a task's objectId. setData empties it, and the posted block in fillInstances
     * adds an item only when its model's id is absent here; otherwise it only re-measures the
     * attached item.
     */
    private val eventsMap = mutableMapOf<Long, CalendarEventItem>()

    /**
     * The shown day, set by setData; fillInstances clamps events to its midnight, or to today's
     * when it is null.
     */
    var date: Date? = null

    private var dataModelList: MutableList<DataModel>? = null

    private var dragHourView: AppCompatTextView? = null
    private var addEventView: AppCompatTextView? = null

    /**
     * Scratch values that fillInstances overwrites for each model and that the overlap filter
     * reads; they hold the event's times after clamping to the day.
     */
    private var begin = Date()
    private var end = Date()

    /**
     * From the dragItem XML attribute, default true; when false, a long press starts no drag. Only
     * the attribute constructors read it, so the one-argument constructor keeps true.
     */
    private var dragItem = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.DayView, 0, 0)

        dragItem = typedArray.getBoolean(R.styleable.DayView_dragItem, true)
        typedArray.recycle()

        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.DayView, 0, 0)

        dragItem = typedArray.getBoolean(R.styleable.DayView_dragItem, true)
        typedArray.recycle()

        init()
    }

    private fun init() {
        gestureDetector = android.view.GestureDetector(context, TapListener())
    }

    private class TapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return true
        }
    }

    fun setDragHourVisibility(isVisible: Boolean) {
        dragHourView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * minutes is used twice: as minutes after day's midnight for the label text, and directly as
     * the top margin in pixels. For example, 90f shows the time for 01:30 and sits 90 px down.
     */
    fun setDragTime(minutes: Float) {
        val date = day.addMinutes(minutes.toInt())
        dragHourView?.text = TimeUtils.getDayViewTimeString(context, date.time) ?: ""

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = minutes.toInt()
        dragHourView?.gravity = Gravity.CENTER_HORIZONTAL
        dragHourView?.layoutParams = layoutParams
    }

    /**
     * date is in epoch milliseconds. Old children and eventsMap are cleared before the empty
     * check, so null or empty input leaves the view blank. The list is copied before sorting, so
     * the caller's list keeps its order.
     */
    fun setData(date: Long, dataModels: List<DataModel>?) {
        this.date = Date(date)
        dataModelList = dataModels?.toMutableList()

        removeAllViews()
        eventsMap.clear()

        if (dataModelList.isNullOrEmpty()) {
            return
        }

        // Tasks and occurrences first, each group ordered by start time
        dataModelList?.sortWith(
            compareBy<DataModel>(
                {
                    when (it) {
                        is Task, is TaskOccurrence -> 0
                        else -> Int.MAX_VALUE
                    }
                },
                {
                    when (it) {
                        is Task -> it.getBegin()
                        is TaskOccurrence -> it.getBegin()
                        else -> 0
                    }
                }
            )
        )

        dataModelList?.let { fillInstances(it) }
    }


    /**
     * Builds one item per task or occurrence in list order; because the list is sorted by begin,
     * each item only needs to be compared with items placed before it.
     */
    private fun fillInstances(dataModelList: List<DataModel>) {
        val positions = mutableMapOf<Long, CalendarEventItem>()

        dataModelList.forEachIndexed { index, it ->
            // Other models are skipped one by one, so the post block below still runs; the sort
            // in setData puts such models last.
            val taskInstance = when (it) {
                is Task -> it
                is TaskOccurrence -> it.task
                else -> return@forEachIndexed
            }

            // A Task uses its own times, while an occurrence uses the occurrence's times, not its
            // task's.
            begin = when (it) {
                is Task -> Date(taskInstance?.getBegin() ?: 0L)
                is TaskOccurrence -> Date(it.getBegin())
                else -> Date()
            }

            end = when (it) {
                is Task -> Date(taskInstance?.getEnd() ?: 0L)
                is TaskOccurrence -> Date(it.getEnd())
                else -> Date()
            }

            // The clamp range is midnight to next midnight minus 1 ms; for example, an event from
            // 22:00 the day before to 01:00 becomes 00:00 to 01:00 here.
            val beginningOfDay = date?.let { current -> removeTime(current) } ?: Date().removeTime()
            val endOfDay = beginningOfDay.addDays(1).addMilliseconds(-1)

            if (begin.time < beginningOfDay.time) {
                begin = beginningOfDay
            }
            if (end.time > endOfDay.time) {
                end = endOfDay
            }

            // An occurrence whose task is null always gets a new item.
            val item = if (taskInstance != null) {
                eventsMap[taskInstance.objectId] ?: CalendarEventItem(context)
            } else {
                CalendarEventItem(context)
            }

            if (it is Task) {
                item.dataModel = taskInstance
            }

            if (it is TaskOccurrence) {
                item.dataModel = it
            }

            // Already placed events that are running at this event's start time
            val positionsInRange = positions.values.filter { eventsInRange ->
                val minutes = begin.getMinutesOfDay()

                // The other item's span uses its model's raw begin and end as minutes of day,
                // without clamping, and the end is exclusive: an event ending at 10:00 does not
                // overlap one starting at 10:00.
                val res = when (val eventModel = eventsInRange.dataModel) {
                    is Task -> {
                        val beginningOfEvent = Date(eventModel.getBegin()).getMinutesOfDay()
                        val endingOfEvent = Date(eventModel.getEnd()).getMinutesOfDay()
                        beginningOfEvent <= minutes && minutes < endingOfEvent
                    }
                    is TaskOccurrence -> {
                        val beginningOfEvent = Date(eventModel.getBegin()).getMinutesOfDay()
                        val endingOfEvent = Date(eventModel.getEnd()).getMinutesOfDay()
                        beginningOfEvent <= minutes && minutes < endingOfEvent
                    }
                    else -> false
                }

                res
            }.sortedBy { instances -> instances.position }

            // The count includes the new item itself, so one overlapping event gives 2.
            item.eventsCount = positionsInRange.size + 1
            item.position = 1
            // The parent's first child is cast to DayView, and the cast throws if that child is of
            // another type; with no parent, hoursView is not set.
            if (parent != null) {
                item.hoursView = (parent as ViewGroup).getChildAt(0) as DayView
            }


            // The overlapping items are walked in ascending position, and each one holding the
            // current position pushes the new item one column right and gets its count raised.
            // Example: A 09:00–10:00 takes position 1; B at 09:30 overlaps A, so its count is 2,
            // it moves to position 2 and A's count becomes 2; C at 09:45 overlaps both, so its
            // count is 3, it takes position 3, and A and B also get 3.
            positionsInRange.forEach { eventPosition ->
                if (eventPosition.position == item.position) {
                    item.position++
                    eventPosition.eventsCount = max(eventPosition.eventsCount, item.eventsCount)
                }
            }


            // Returning false leaves the long press unconsumed.
            item.setOnLongClickListener { view ->
                if (!dragItem) {
                    return@setOnLongClickListener false
                }

                val item = view as CalendarEventItem

                // An occurrence whose task has times cannot be dragged; a toast tells the user.
                if (item.dataModel is TaskOccurrence) {
                    val task = (item.dataModel as TaskOccurrence).task

                    if (!task?.times.isNullOrEmpty()) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.you_can_not_drag_this_occurrence),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnLongClickListener false
                    }
                }

                val taskToCheckReadOnlyStatus = when (item.dataModel) {
                    is Task -> item.dataModel as Task
                    is TaskOccurrence -> (item.dataModel as TaskOccurrence).task
                    else -> null
                }

                // Read-only tasks, and occurrences without a task, are refused.
                if (taskToCheckReadOnlyStatus == null || taskToCheckReadOnlyStatus.isReadOnly) {
                    return@setOnLongClickListener false
                }

                val dragShadowBuilder = com.dorsafen.goalswizard.ui.calendar.DragShadowBuilder(item)

                // touchedY is recorded by the touch listener below on ACTION_DOWN. The item itself
                // is passed as the drag's local state, so a drop handler can read it from the
                // DragEvent.
                item.shadowY = item.touchedY
                // startDragAndDrop exists from API 24 (N); older versions use startDrag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    item.startDragAndDrop(null, dragShadowBuilder, item, View.DRAG_FLAG_OPAQUE)
                } else {
                    item.startDrag(null, dragShadowBuilder, item, 0)
                }

                true
            }

            // Runs on every touch event: it resets the background to the theme's selectable
            // background and records the touch point on ACTION_DOWN. Returning false lets the
            // view's own touch handling run, which is what fires the long-click listener above.
            item.setOnTouchListener { v, e ->
                var item = v as CalendarEventItem

                val outValue = TypedValue()
                context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    outValue,
                    true
                )
                item.setBackgroundResource(outValue.resourceId)


                if (e.action == MotionEvent.ACTION_DOWN) {
                    item.touchedX = e.x
                    item.touchedY = e.y
                }

                return@setOnTouchListener false
            }

            // All occurrences of one task share the task's id, so positions is keyed by the
            // model's index in the list.
            positions[index.toLong()] = item
        }

        val shownModels = this.dataModelList
        post {
            // A later setData (a recycled view showing another day) replaces the list: this add is
            // then dropped.
            if (this.dataModelList !== shownModels) return@post
            // An item with no model id, or whose id is not in eventsMap, is added unless it
            // already has a parent and no model. An item whose id is in eventsMap is only
            // re-measured, and only when attached.
            for ((_, value) in positions) {
                val eventItemKey = value.dataModel?.objectId

                if (eventItemKey == null || !eventsMap.containsKey(eventItemKey)) {
                    if (value.parent != null && value.dataModel == null) {
                        continue
                    } else {
                        addView(value)
                    }
                } else {
                    if (value.parent != null) {
                        value.measureEventPlace()
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        gestureDetector = null
        dragHourView = null
        addEventView = null

        super.onDetachedFromWindow()
    }
}
