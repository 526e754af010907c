/*
 * Hosts a vertically scrolling day calendar that accepts drag-and-drop of calendar items and keeps
 * its scroll offset in step with other views through CalendarController. A drag starts by hiding
 * the dragged item. Location events then auto-scroll near the edges and pass a snapped time to the
 * DayView. The drop turns its position into a day column and a minute of the day, then saves a
 * Task directly or reschedules a TaskOccurrence in a coroutine. Scroll changes go out to the
 * controller, while controller updates and every layout pass reapply the cached offset.
 */
package com.dorsafen.goalswizard.ui.calendar

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.DragEvent
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.extensions.addMinutes
import com.dorsafen.goalswizard.extensions.getHourOfDay
import com.dorsafen.goalswizard.extensions.getMinutesOfDay
import com.dorsafen.goalswizard.extensions.toTime
import com.dorsafen.goalswizard.extensions.toTimeString
import com.dorsafen.goalswizard.ui.getBegin
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.toTime
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

import java.util.Date

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DayScrollView : ScrollView, DragChangeListener, ScrollPositionListener {
    /**
     * Last known shared scroll offset. It is reapplied in onLayout and onAttachedToWindow so the
     * view shows the position the controller holds.
     */
    private var scrollY: Long = 0
    private var resize = false

    /* ******* Touch and Drag Changes ******** */
    private var rightOffset = 0
    private var leftOffset = 0
    private var isLongClick = false
    private var gestureDetector: GestureDetector? = null
    private var currentY_p = 0f
    private var currentX_p = 0f
    private var startTouchX_p = 0f
    private var startTouchY_p = 0f
    /**
     * Posted LONGCLICK_DELAY ms after a long-click begins during a drag. It makes the current
     * point the new start and clears isLongClick so a later location event can trigger again.
     */
    private val todo = Runnable {
        startTouchX_p = currentX_p
        startTouchY_p = currentY_p
        isLongClick = false
    }
    private var mScaleDetector: ScaleGestureDetector? = null
    /**
     * Time in ms before which no new long-click may start. 0 means no drag event has been seen
     * yet, and the first drag event sets it one second ahead.
     */
    private var nextAllowedDrag: Long = 0

    /**
     * All three constructors end in init, so every instance registers with CalendarController when
     * created.
     */
    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /* ******** DRAG EVENT ******* */

    override fun onDragEvent(event: DragEvent): Boolean {
        // Y position of the incoming drag event
        val eventY: Float = event.getY()
        if (nextAllowedDrag == 0L) {
            nextAllowedDrag = System.currentTimeMillis()
            nextAllowedDrag += 1000
            startTouchX_p = event.getX()
            startTouchY_p = event.getY()
        }
        currentY_p = event.getY()
        currentX_p = event.getX()
        // The first child is cast to ConstraintLayout, which is expected to hold the DayView at
        // index 0 and a RecyclerView of day columns. The cast throws for any other layout.
        val cl: ConstraintLayout = getChildAt(0) as ConstraintLayout

        when (event.getAction()) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Local state carries the dragged CalendarEventItem itself. Hiding it leaves only
                // the drag shadow visible until ACTION_DRAG_ENDED shows it again.
                val s: CalendarEventItem = event.getLocalState() as CalendarEventItem
                s.setVisibility(View.INVISIBLE)
                if (s.hoursView != null) {
                    s.hoursView!!.setDragHourVisibility(true)
                }
            }

            DragEvent.ACTION_DRAG_ENTERED -> {}
            DragEvent.ACTION_DRAG_EXITED -> {}
            DragEvent.ACTION_DRAG_LOCATION -> {
                // Auto-scrolls within 90 px of either edge. Division binds tighter than
                // subtraction, so at eventY 40 the step is -(90 - 10) / 2 = -40. Near the bottom,
                // with height 1000 and eventY 980, the step is (90 - 5) / 2 = 42.
                if (eventY < 90) {
                    smoothScrollBy(0, -(((90 - eventY / 4).toInt()) / 2))
                } else if (eventY > measuredHeight - 90) {
                    smoothScrollBy(
                        0,
                        ((90 - (measuredHeight - eventY) / 4).toInt()) / 2
                    )
                }
                //get x location of drag move
                val x = event.getX()

                //obtain calendar event item that is being dragged
                val s: CalendarEventItem = event.getLocalState() as CalendarEventItem

                //determine if longClick mode timer for this interaction is active
                if (!isLongClick) {
                    if (startTouchY_p == 0f) {
                        startTouchY_p = event.getY()
                        startTouchX_p = event.getX()
                    } else {
                        val currentTime = System.currentTimeMillis()
                        if ((x < leftOffset || x > rightOffset) && currentTime > nextAllowedDrag) {
                            nextAllowedDrag = currentTime + 1500
                            isLongClick = true
                            startTouchX_p = x
                            startTouchY_p = event.getY()
                            postDelayed(
                                todo,
                                LONGCLICK_DELAY.toLong()
                            )
                        }
                    }
                }
                // Converts the content-relative Y minus shadowY into minutes at 4 px per minute
                // plus 5, adds 3 and rounds down to a 15-minute step. For example, eventY 400,
                // scroll 2000 and shadowY 20 give 2380 / 4 + 5 = 600, then 603 - 3 = 600, which is
                // 10:00.
                val ty = ((eventY + getScrollY() - s.shadowY) / 4) + 5
                var time = ty + 3
                time -= time % 15
                if ((cl.getChildAt(0) is DayView)) {
                    val dayView: DayView = cl.getChildAt(0) as DayView
                    // Negative times clamp to 0, so the DayView is never given a slot before
                    // midnight.
                    dayView.setDragTime(if (time < 0) 0f else time)
                }
            }

            DragEvent.ACTION_DROP -> {
                // Gets the item containing the dragged data
                val item: CalendarEventItem = event.getLocalState() as CalendarEventItem
                val ty = ((eventY + getScrollY() - item.shadowY) / 4) + 5
                var time = ty + 3
                time -= time % 15
                time = if (time < 0) 0f else time
                // A dragged item no longer inside a DayView cannot supply a date, so the drop is
                // refused.
                if (item.getParent() == null) {
                    return false
                }
                var dayOffset = 0
                var i = 0
                val childCount: Int = cl.getChildCount()
                while (i < childCount) {
                    val view: View = cl.getChildAt(i)
                    if ((view is RecyclerView)) {
                        val vg: RecyclerView = view
                        val hitRect = Rect()
                        vg.getHitRect(hitRect)
                        // The column area is split into five equal day widths.
                        val wid = (hitRect.right - hitRect.left) / 5
                        // day columns (1..5) of the item's origin and of the drop position
                        var originDay = 0
                        val coord1 = IntArray(2)
                        val itemParent = item.getParent() as DayView
                        itemParent.getLocationOnScreen(coord1)
                        val location = coord1[0]
                        // Counts column boundaries at or left of the point, stopping at 5, then
                        // clamps the result to 1..5. With left 0 and width 1000 (columns of 200),
                        // x 450 stops the loop at 3 and x 850 reaches 5, giving a dayOffset of 2.
                        while (wid * originDay + hitRect.left <= location && originDay != 5) originDay++
                        if (originDay <= 0) originDay = 1
                        if (originDay >= 5) originDay = 5
                        var day = 0
                        while (wid * day + hitRect.left <= event.getX().toInt() && day != 5) day++
                        if (day <= 0) day = 1
                        if (day >= 5) day = 5
                        dayOffset = day - originDay
                    }
                    i++
                }
                // Starts from the origin DayView's date at midnight, shifts it by dayOffset days,
                // then adds the snapped minutes. A null date refuses the drop.
                val date = (item.getParent() as DayView).date
                    ?.let { removeTime(it) }
                    ?.let { it.addDays(dayOffset) }

                val nd = date?.let { it.addMinutes(time.toInt()) } ?: return false
                val model = item.dataModel
                if (model is Task) {
                    // An unchanged start time makes the item visible again and reports the drop as
                    // not handled, so nothing is saved.
                    if (model.getBegin() == nd.time) {
                        item.visibility = VISIBLE
                        return false
                    }
                    // The hour and minute-of-hour of the new start are stored as a time string,
                    // and the date is stored separately with its time removed.
                    val bundle = toTime(nd.getHourOfDay(), nd.getMinutesOfDay() % 60).toTimeString()
                    model.safeTime = bundle
                    model.date = removeTime(nd)
                    model.save()
                } else if (model is TaskOccurrence) {
                    if (model.getBegin() == nd.time) {
                        item.visibility = VISIBLE
                        return false
                    }
                    val formattedTime = toTime(
                        toTime(nd.getHourOfDay(), nd.getMinutesOfDay() % 60).toTimeString()
                    )

                    // Occurrences are saved in a coroutine. See saveTaskOccurrence for how a
                    // same-day move differs from a move to another day.
                    saveTaskOccurrence(model, removeTime(nd), formattedTime)
                }
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                val item2: CalendarEventItem = event.getLocalState() as CalendarEventItem
                // Shows the item hidden at ACTION_DRAG_STARTED again, whether or not the drop was
                // accepted.
                item2.visibility = VISIBLE
            }

            else -> {}
        }

        // Returning true for the other actions keeps this view receiving the drag's later events.
        return true
    }

    private fun init() {
        gestureDetector = GestureDetector(context, GestureListener())
        CalendarController.addScrollListener(this)
        // Takes the controller's current offset, so a new view opens at the shared position.
        scrollY = CalendarController.scrollPosition.toLong()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers again for shared scroll updates, since the listener is removed on detach.
        CalendarController.removeScrollListener(this)
        CalendarController.addScrollListener(this)
        scrollY = CalendarController.scrollPosition.toLong()
        // Applies the shared offset at once rather than waiting for the next layout.
        setScrollY(scrollY.toInt())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        CalendarController.removeScrollListener(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The ScrollView handles the event first. Its result is discarded, and the method returns
        // the gesture detector's result instead.
        super.dispatchTouchEvent(ev)
        if (mScaleDetector != null) {
            mScaleDetector!!.onTouchEvent(ev)
        }
        gestureDetector!!.onTouchEvent(ev)
        return gestureDetector!!.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Publishes every scroll change to the controller, whether it came from the user or from
        // updateScroll.
        CalendarController.updateScroll(getScrollY())
    }

    override fun updateScroll(position: Int) {
        // Called by the controller. Caching the value lets onLayout restore it after a relayout.
        setScrollY(position)
        scrollY = position.toLong()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // A layout pass can change the scroll range, so the cached shared offset is applied again
        // after each one.
        setScrollY(scrollY.toInt())
    }

    override fun onResize(isResizing: Boolean) {
        this.resize = isResizing
    }

    /**
     * Scroll gestures return false, while flings are reported as consumed. That value becomes
     * dispatchTouchEvent's return for the event.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            return false
        }

        override fun onFling(
            downEvent: MotionEvent?,
            currentEvent: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            return true
        }
    }

    override fun dragEnded() {
    }

    override fun dragStarted() {
    }

    companion object {
        const val LONGCLICK_DELAY = 500
    }

    private fun saveTaskOccurrence(task: TaskOccurrence, date: Date?, time: Date?) {
        // Runs in GlobalScope, so the save is not tied to this view's lifetime, and the task
        // object is changed from a background coroutine.
        GlobalScope.launch {
            val occDate = getFormattedDate(task.date)
            val selectedDate = getFormattedDate(date)
            // Days are compared as MM/dd/yyyy strings, so the time of day is ignored. Two null
            // dates also compare equal.
            if (occDate == selectedDate) {
                task.time = time
            } else {
                // A move to another day creates a new occurrence that copies the task's fields
                // with the new date and time. The original is kept and marked Rescheduled.
                TaskOccurrence(task.taskId, "", task.completionCount, date, time, task.result, task.unit, task.note, task = task.task, reminderEnabled = task.reminderEnabled, reminderInterval = task.reminderInterval).save().await()
                task.status = "Rescheduled"
            }

            // The original is saved in both branches, carrying either its new time or its new
            // status.
            task.save().await()
        }
    }

    /**
     * Returns null for a null date and otherwise the day in MM/dd/yyyy form.
     */
    private fun getFormattedDate(date: Date?): String? {
        var selectedDate: String? = null
        date?.let {
            selectedDate = it.toStringFormat("MM/dd/yyyy")
        }
        return selectedDate
    }
}
