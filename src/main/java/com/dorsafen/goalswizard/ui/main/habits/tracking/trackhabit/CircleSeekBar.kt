/*
 * Draws a circular progress dial with a track circle, a gradient arc growing clockwise from the
 * top, a fixed marker near the top and a draggable thumb. One lap runs from 0 to max, and
 * circleCount counts completed laps, found when a drag crosses the top between the last and first
 * quarter. Touch moves go through updateProgressState, which turns the finger position into a
 * clockwise angle and then into progress, updates the lap count and notifies the listener. The
 * public setters rebuild the same state from a total value and redraw.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trackhabit

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.decimalTrackHabit
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class CircleSeekBar : View {

    companion object {
        /**
         * Canvas angles run clockwise from three o'clock, so -90 starts the arc at twelve o'clock.
         */
        private const val ANGLE_OFFSET = -90
    }

    private var progressDisplay = 0.0
    private var min = 0.0
    private var max = 1.0
    private var step = 1.0
    /**
     * Thumb position in radians, counterclockwise from three o'clock as sin and cos expect; π/2 is
     * the top.
     */
    private var angle = 0.0
    /**
     * Clockwise degrees from the top covered by the progress arc.
     */
    private var progressSweep = 0.0
    private var arcWidth = 8
    private var arcPaint: Paint? = null
    private var progressPaint: Paint? = null
    private var padding = 0
    private val arcRect = RectF()
    private var progressWidth = 12.0
    private var thumbSize = 0
    private var circleRadius = 0
    private var thumbDrawable: Drawable? = null
    private var isThumbSelected = false
    private var thumbX = 0
    private var thumbY = 0
    private var centerX = 0
    private var centerY = 0
    //circle seekBar
    private var previousProgress = 0.0
    private var currentProgress = 0.0
    /**
     * Completed laps; once above zero the arc is drawn as a full circle.
     */
    private var circleCount: Long = 0
    /**
     * Set when a drag crosses the top backwards with no laps left, which snaps the dial to zero.
     */
    private var isMin = false

    private var fixAngle = 0.0
    /**
     * Extra degrees drawn beyond progressSweep.
     */
    private var halfCircleWidth = 0.0
    private var fixDrawable: Drawable? = null
    private var fixCenterX = 0
    private var fixCenterY = 0
    private var onSeekBarChangeListener: OnSeekBarChangedListener? = null
    /**
     * Gradient stops: the first color at the left edge blends into the second at mid-width, and
     * the right half stays the second color.
     */
    private val positions = floatArrayOf(0f, 0.5f)
    private val colors = intArrayOf(
        ContextCompat.getColor(
            context,
            R.color.tracking_circle_end_color
        ), ContextCompat.getColor(
            context,
            R.color.tracking_circle_start_color
        )
    )

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * Takes a total that may span several laps. Example with max 10 and progress 25:
     * previousProgress 5, circleCount 2, sweep 900 degrees; cos and sin wrap, so the thumb sits at
     * the bottom while the arc is full.
     */
    fun setProgressDisplayAndInvalidate(progress: Double) {
        progressDisplay = progress

        previousProgress = progressDisplay % max
        circleCount = (progressDisplay / max).toLong()

        progressDisplay = if (progressDisplay < min) min else progressDisplay
        progressSweep = progressDisplay / valuePerDegree()
        angle = PI / 2 - progressSweep * PI / 180
        invalidate()
    }

    /**
     * Step only selects the rounding in updateProgress: 0.1 keeps decimals, any other value
     * truncates to whole numbers.
     */
    fun setStep(step: Double) {
        this.step = step
        invalidate()
    }

    fun setMaxValue(max: Double) {
        // A zero max is ignored because progress is divided by valuePerDegree, which would be
        // zero. Sweep and angle keep their old values until the next set or drag.
        if (max != 0.0) {
            this.max = max
            circleCount = (progressDisplay / max).toLong()
        }
        invalidate()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val density = context.resources.displayMetrics.density

        var arcColor = ContextCompat.getColor(context, R.color.circle_track_fragment_background_color)

        // Both widths start as dp defaults converted to pixels; styled attributes below may
        // replace them.
        progressWidth *= density.toDouble()
        arcWidth = (density * arcWidth).toInt()

        thumbDrawable =
            ContextCompat.getDrawable(context, R.drawable.track_habit_circle)

        // thumbSize and padding are read only when attrs are given; otherwise both stay 0.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleSeekBar, 0, 0)
            thumbSize = typedArray.getDimensionPixelSize(R.styleable.CircleSeekBar_csb_thumbSize, 50)

            progressWidth = typedArray.getDimension(
                R.styleable.CircleSeekBar_csb_progressWidth, progressWidth.toFloat()
            ).toDouble()
            arcWidth = typedArray.getDimension(R.styleable.CircleSeekBar_csb_arcWidth, arcWidth.toFloat())
                .toInt()

            arcColor = typedArray.getColor(R.styleable.CircleSeekBar_csb_arcColor, arcColor)


            // The mean of the six padding values serves as one uniform padding, subtracted from
            // the diameter in onSizeChanged.
            padding =
                (paddingLeft + paddingRight + paddingBottom + paddingTop + paddingEnd + paddingStart) / 6
            typedArray.recycle()
        }

        halfCircleWidth = 6.0
        fixDrawable =
            ContextCompat.getDrawable(context, R.drawable.ic_seek_track_habit)
        // one degree short of the top of the circle, in radians
        fixAngle = 1.5533430342749532
        // With the default min 0 and max 1 the clamps leave progress at 0, so the thumb starts at
        // the top.
        progressDisplay = if (progressDisplay > max) max else progressDisplay
        progressDisplay = if (progressDisplay < min) min else progressDisplay
        progressSweep = progressDisplay / valuePerDegree()
        angle = PI / 2 - PI * progressSweep / 180
        currentProgress = progressSweep * valuePerDegree()
        arcPaint = Paint().apply { color = arcColor }
        arcPaint!!.isAntiAlias = true
        arcPaint!!.style = Paint.Style.STROKE
        arcPaint!!.strokeWidth = arcWidth.toFloat()
        progressPaint = Paint().apply { isAntiAlias = true }

        progressPaint!!.style = Paint.Style.STROKE
        progressPaint!!.strokeWidth = progressWidth.toFloat()
    }

    /**
     * Centers the dial and sizes it to the shorter side minus padding. Example w 400, h 300,
     * padding 20: minValue 300, centerX 200, centerY 150, radius 140, arcRect from (60,10) to
     * (340,290).
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val minValue = w.coerceAtMost(h)
        val xPad = (w - minValue) / 2
        val yPad = (h - minValue) / 2
        val availableWidth = xPad + minValue
        val availableHeight = yPad + minValue
        centerX =
            availableWidth / 2 + (w - availableWidth) / 2
        centerY =
            availableHeight / 2 + (h - availableHeight) / 2
        fixCenterX = centerX
        fixCenterY = centerY
        val widthX = minValue - padding
        val radius = widthX / 2.0
        circleRadius = radius.toInt()

        arcRect.set(
            (w / 2 - radius).toFloat(),
            (h / 2 - radius).toFloat(),
            (w / 2 - radius + widthX).toFloat(),
            (h / 2 - radius + widthX).toFloat()
        )
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        // The track circle is drawn first so the arc and markers paint over it; drawing stops if a
        // paint is missing.
        canvas.drawCircle(
            centerX.toFloat(),
            centerY.toFloat(),
            circleRadius.toFloat(),
            arcPaint ?: return
        )
        progressPaint?.shader = LinearGradient(
            0f,
            0f,
            measuredWidth.toFloat(),
            0f,
            colors,
            positions,
            Shader.TileMode.CLAMP
        )
        // From the first completed lap on, the arc stays a full circle instead of showing the
        // in-lap sweep.
        val sweepAngle = if (circleCount > 0) 360.toFloat() else progressSweep.toFloat()
        canvas.drawArc(
            arcRect, ANGLE_OFFSET.toFloat(), (sweepAngle + halfCircleWidth).toFloat(),
            false, progressPaint ?: return
        )
        // Marker at fixAngle on the circle; y is subtracted because screen y grows downward. Its
        // bounds follow arcWidth, widened left by a tenth of it.
        thumbX = (fixCenterX + circleRadius * cos(fixAngle)).toInt()
        thumbY = (fixCenterY - circleRadius * sin(fixAngle)).toInt()
        fixDrawable?.setBounds(
            thumbX - arcWidth / 2 - arcWidth / 10,
            thumbY - arcWidth / 2,
            thumbX + arcWidth / 2,
            thumbY + arcWidth / 2
        )
        fixDrawable?.draw(canvas)

        // The draggable thumb follows angle, centered in a thumbSize square.
        thumbX = (centerX + circleRadius * cos(angle)).toInt()
        thumbY = (centerY - circleRadius * sin(angle)).toInt()
        thumbDrawable?.setBounds(
            thumbX - thumbSize / 2,
            thumbY - thumbSize / 2,
            thumbX + thumbSize / 2,
            thumbY + thumbSize / 2
        )
        thumbDrawable?.draw(canvas)
    }



    /**
     * Progress units per degree; with max 10 each degree is about 0.028.
     */
    private fun valuePerDegree(): Double {
        return max / 360F
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any ACTION_DOWN in the view arms dragging, not only one on the thumb. Blocking parent
        // intercept keeps a scrolling parent from taking the moves, and returning true keeps the
        // gesture here.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
                isThumbSelected = true
            }

            MotionEvent.ACTION_MOVE -> if (isThumbSelected) {
                updateProgressState(event.x.toInt(), event.y.toInt())
            }

            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                isThumbSelected = false
            }
        }
        return true
    }

    /**
     * Turns a touch point into clockwise degrees from the top: acos gives 0 to π from the x
     * offset, negated below the center. Right of center gives 90, below gives 180, left gives -90,
     * wrapped to 270.
     */
    private fun updateProgressState(x: Int, y: Int) {
        val co: Int = x - centerX
        val ho = centerY - y
        angle = acos(co / sqrt(co.toDouble().pow(2.0) + ho.toDouble().pow(2.0)))

        if (ho < 0) {
            angle = -angle
        }
        progressSweep = 90 - angle * 180 / PI
        if (progressSweep < 0) {
            progressSweep += 360F
        }
        updateProgress(progressSweep * valuePerDegree())
    }

    /**
     * diff is a quarter lap. Moving from the last quarter into the first adds a lap; moving back
     * the other way removes one, or with no laps sets isMin. Example with max 10: previous 9 then
     * 0.5 adds a lap; previous 1 then 9 with no laps snaps to zero.
     */
    private fun updateProgress(progress: Double) {
        val diff = max / 4
        currentProgress = progress
        isMin = false
        if (progress < previousProgress && progress < diff && previousProgress > 3 * diff) {
            circleCount++
        } else if (progress > previousProgress && progress > diff * 3
            && previousProgress < diff
        ) {
            if (circleCount > 0) {
                circleCount--
            } else {
                isMin = true
            }
        } else if (previousProgress == 0.0 && progress == 0.0
            && progress > 3 * diff
        ) {
            if (circleCount == 0.toLong()) {
                return
            }
        }
        // Resets the stored values and display to zero and reports 0 with no laps, so the dial
        // stops at zero.
        if (isMin) {
            previousProgress = 0.0
            currentProgress = 0.0
            onSeekBarChangeListener?.onPointsChanged(this, 0.0, 0)
            setProgressDisplayAndInvalidate(0.0)
        } else {
            // Stores the raw progress for the next crossing check.
            previousProgress = progress
            progressDisplay = 
            progress - progress % step
            // The rounded value only feeds progressDisplay; the listener below still receives the
            // unrounded progress.
            progressDisplay = when (step) {
                0.1 -> {
                    progress.decimalTrackHabit().toDouble()
                }

                else -> {
                    progress.toLong().toDouble()
                }
            }

            onSeekBarChangeListener?.onPointsChanged(this, progress, circleCount)
            invalidate()
        }
    }

    /**
     * Pass null to stop notifications.
     */
    fun setSeekBarChangeListener(seekBarChangeListener: OnSeekBarChangedListener?) {
        onSeekBarChangeListener = seekBarChangeListener
    }
}
