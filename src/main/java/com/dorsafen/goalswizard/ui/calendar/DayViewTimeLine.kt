/*
 * Shows a current-time marker, a time label plus a drawn horizontal line, placed by minute of day,
 * and only when `day` falls on today's date. On attach it registers a listener with
 * TimeLineController and positions the marker once. Each onUpdateTimeLine callback repositions it,
 * and detach unregisters the same listener instance. Every repositioning removes both child views
 * before adding them again, so each appears at most once.
 */
package com.dorsafen.goalswizard.ui.calendar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.getDayOfYear
import com.dorsafen.goalswizard.extensions.getMinutesOfDay
import com.dorsafen.goalswizard.extensions.getYears
import com.dorsafen.goalswizard.ui.TimeLineController
import com.dorsafen.goalswizard.ui.UpdateTimeLineListener
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Date

class DayViewTimeLine : FrameLayout {
    companion object {
        private const val HOUR_TIME_LINE_TEXT_SIZE = 13f
    }

    private var timeLine: HourLineView? = null
    private var hourTimeLine: AppCompatTextView? = null
    /**
     * Starts as today with the time stripped; a new value only takes effect on the next attach or
     * timeline update, and null hides the marker.
     */
    var day: Date? = removeTime(Date())

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on every attach, as onDetachedFromWindow removes it on every detach.
        TimeLineController.addTimeLineListener(timeLineUpdateListener)
        setCurrentTimePosition()
    }

    private fun init() {
        timeLine = HourLineView(context)
        hourTimeLine = AppCompatTextView(context)
    }

    private fun setCurrentTimePosition() {
        val finalDate = Date()
        // Both children are removed first because addView rejects a view that already has a
        // parent, which repeated updates would otherwise cause.
        if (timeLine?.parent != null) {
            removeView(timeLine)
        }
        if (hourTimeLine?.parent != null) {
            removeView(hourTimeLine)
        }

        val currentDate = day
        // Only year and day of year are compared, so any time of day stored in `day` is ignored.
        if (currentDate != null && finalDate.getDayOfYear() == currentDate.getDayOfYear()
                && finalDate.getYears() == currentDate.getYears()) {
            // A 52dp left column holds the label, and the line starts after it through
            // marginStart.
            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f, resources.displayMetrics).toInt()
            // The label sits 1 px plus 6.5dp above the line; e.g. at 10:30 (630 minutes) with
            // density 2 the line is at 2520 px and the label at 2520 - 1 - 13 = 2506 px.
            val layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT)
            // One minute of the day is 4 px high
            layoutParams.topMargin = finalDate.getMinutesOfDay() * 4 - 1 -
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.5f, resources.displayMetrics).toInt()
            hourTimeLine?.gravity = Gravity.END
            hourTimeLine?.layoutParams = layoutParams
            // Uses the minute-precise formatter, so the label reads e.g. 10:30 rather than a whole
            // hour.
            hourTimeLine?.text = TimeUtilsTimeLine.getDayViewTimeString(context, finalDate.time)
            hourTimeLine?.setTextColor(ContextCompat.getColor(context, R.color.hour_line_color))
            hourTimeLine?.textSize = HOUR_TIME_LINE_TEXT_SIZE
            hourTimeLine?.let { addView(it) }
            val lp2 = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // No offset here, since HourLineView draws its stroke 5 px below its own top.
            lp2.topMargin = finalDate.getMinutesOfDay() * 4
            lp2.marginStart = width
            timeLine?.layoutParams = lp2
            timeLine?.let { addView(it) }
        }
    }

    override fun onDetachedFromWindow() {
        TimeLineController.removeTimeChangeListener(timeLineUpdateListener)
        super.onDetachedFromWindow()
    }

    /**
     * Kept as one property so that the same instance is added on attach and removed on detach.
     */
    private val timeLineUpdateListener = object : UpdateTimeLineListener {
        override fun onUpdateTimeLine() {
            setCurrentTimePosition()
        }
    }
}
