/*
 * Draws the time grid behind a day column at 4 px per minute. On each attach it rebuilds its
 * children: 24 hour labels when the showHours attribute is set, otherwise 47 half-hour divider
 * lines, and in both cases a final 10 px view at the end of the day. Children are removed on
 * detach, and initHours clears them first as well, so repeated attaches never stack views.
 */
package com.dorsafen.goalswizard.ui.calendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.addMinutes
import com.dorsafen.goalswizard.wizard.removeTime

import java.util.Date

class DayViewBackground : FrameLayout {

    /**
     * Set only by the two-argument constructor, from the showHours attribute; the other
     * constructors leave it false, so they draw dividers.
     */
    private var withTimes = false
    private var workHours: FrameLayout? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.DayView, 0, 0)
        withTimes = typedArray.getBoolean(R.styleable.DayView_showHours, false)
        typedArray.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        initHours()
    }

    private fun initHours() {
        removeAllViews()

        if (withTimes) {
            // 0..COUNT is inclusive, giving 24 labels for 00:00 through 23:00.
            for (i in 0..COUNT) {
                workHours?.setBackgroundColor(Color.TRANSPARENT)

                val hourTextView = AppCompatTextView(context)

                val layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )

                // Each label is lifted above its hour position by this amount: 6 dp for the first
                // label and 10 dp for the rest.
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (i == 0) 6f else 10f,
                    resources.displayMetrics
                ).toInt()

                // Example for i = 2: res is 120 minutes, so the label shows 02:00 and its top is
                // 480 px minus 10 dp.
                val res = MINUTE_INTERVAL * i * TIME_INTERVAL
                // Each minute takes 4 pixels of height
                val topMargin =
                    MINUTE_INTERVAL * i * TIME_INTERVAL * 4

                layoutParams.topMargin = topMargin - px

                hourTextView.gravity = Gravity.END

                hourTextView.layoutParams = layoutParams

                // The label text is today's midnight plus res minutes, formatted by TimeUtils.
                val date = removeTime(Date()) ?: Date()

                hourTextView.text = TimeUtils.getDayViewTimeString(
                    context,
                    date.addMinutes(res).getTime()
                ) ?: ""

                hourTextView.tag = i

                hourTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.calendar_time_color
                    )
                )
                hourTextView.textSize = HOUR_TEXT_SIZE


                addView(hourTextView)
            }
        }

        if (!withTimes) {
            for (i in 0 until 24 * 2 - 1) {
                val hourDivider = View(context)
                val dividerHeight = (if (i % 2 == 0) HOUR_DIVIDER_HEIGHT else HALF_HOUR_DIVIDER_HEIGHT).toInt()

                val layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    dividerHeight
                )
                layoutParams.topMargin = MINUTE_INTERVAL * i * TIME_INTERVAL * 4 / 2

                hourDivider.layoutParams = layoutParams
                hourDivider.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.day_view_hour_divider_color
                    )
                )
                hourDivider.tag = i

                addView(hourDivider)
            }
        }

        // Placed at 24 × 60 × 4 = 5760 px with no color set, so it draws nothing but extends the
        // frame's content to the end of the day; its tag is 24.
        val zeroDivider = View(context)

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            10
        )

        layoutParams.topMargin = MINUTE_INTERVAL * (COUNT + 1) * TIME_INTERVAL * 4
        zeroDivider.layoutParams = layoutParams
        zeroDivider.tag = COUNT + TIME_INTERVAL

        addView(zeroDivider)
    }

    override fun onDetachedFromWindow() {
        removeAllViews()

        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Minutes per hour, used in every hour offset.
         */
        const val MINUTE_INTERVAL = 60

        private const val COUNT = 23

        private const val TIME_INTERVAL = 1
        private const val HOUR_TEXT_SIZE = 14f

        private const val HOUR_DIVIDER_HEIGHT = 3
        private const val HALF_HOUR_DIVIDER_HEIGHT = 2
    }
}
