/*
 * Draws a ring chart from a list of TimeLogColor segments, each a percentage of a full turn, with
 * a percentage label beside each one. setTimeLogList swaps the list and asks for a redraw.
 * onSizeChanged fills the center, label radius and arc bounds that onDraw reads. Segments are laid
 * end to end clockwise from twelve o'clock, each stroked first with a wider shadow paint and then
 * with the color paint on top.
 */
package com.dorsafen.goalswizard.ui.main.today.timelog

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import com.dorsafen.goalswizard.R
import kotlin.math.cos
import kotlin.math.sin

class TimeLogCircleView : View {

    private var progressPaint: Paint? = null
    private var shadowPaint: Paint? = null
    private var padding: Int = 0
    private var percentPaint: Paint? = null

    /**
     * Starts as 12 dp and becomes pixels in init, unless the csb_progressWidth attribute overrides
     * it.
     */
    private var progressWidth = 12.0
    private val arcRect = RectF()
    private var bounds: Rect = Rect()

    private var thumbX = 0f
    private var thumbY = 0f
    private var centerX = 0
    private var centerY = 0
    private var circleRadius = 0
    private var progressSweep = 0.0
    private var angle = 0.0

    private var timeLogColorList: List<TimeLogColor> = ArrayList()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    fun setTimeLogList(timeLogList: List<TimeLogColor>){
        timeLogColorList = timeLogList
        invalidate()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        progressWidth *= metrics.density

        if (attrs != null) {

            val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleSeekBar, 0, 0)
            progressWidth = array.getDimension(R.styleable.CircleSeekBar_csb_progressWidth, progressWidth.toFloat()).toDouble()
            // Average of the six padding values, set only when attributes are given; it shrinks
            // the ring's diameter.
            padding = (paddingLeft + paddingRight + paddingBottom + paddingTop + paddingEnd + paddingStart) / 6
            array.recycle()
        }

        progressPaint = Paint().apply {
            isAntiAlias = true

        }
        progressPaint?.style = Paint.Style.STROKE
        progressPaint?.strokeWidth = progressWidth.toFloat()

        shadowPaint = Paint().apply {
            isAntiAlias = true

        }

        shadowPaint?.style = Paint.Style.STROKE
        // The shadow stroke is 1.5 times the progress stroke, so it shows as a border around each
        // segment.
        shadowPaint?.strokeWidth = (progressWidth * 1.5).toFloat()

        percentPaint = Paint()
        bounds = Rect()
        percentPaint?.color = ContextCompat.getColor(context, R.color.text_color)
        percentPaint?.textSize = 60F
        percentPaint?.typeface = Typeface.DEFAULT


    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val min = w.coerceAtMost(h)
        val w2 = (w - min) / 2
        val h2 = (h - min) / 2


        // Comes to about half the width: for w=400 and h=300, min=300 and w2=50, giving
        // 175+25=200, while centerY becomes 150.
        centerX = ((min + w2) / 2 + (w - (min + w2)) / 2)
        centerY = ((min + h2) / 2 + (h - (min + h2)) / 2)

        val diameter = min - padding
        // Labels sit at three quarters of the diameter, which is 1.5 times the arc's radius: with
        // diameter 300, the arc radius is 150 and the labels sit at 225.
        circleRadius = (diameter * (3.0 / 4.0)).toInt()
        val top = h / 2 - diameter / 2.toDouble()
        val left = w / 2 - diameter / 2.toDouble()
        arcRect.set(left.toFloat(), top.toFloat(), (left + diameter).toFloat(), (top + diameter).toFloat())
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        var rotation = -90f
        for (timeLog  in timeLogColorList){
            // For percent 25 the sweep is 90 degrees. Percents summing above 100 wrap past the
            // start and overlap earlier segments.
            val sweepAngel = timeLog.percent.toFloat() * 360 /100
            shadowPaint?.color = ContextCompat.getColor(context, timeLog.colorShadow)
            canvas.drawArc(arcRect, rotation, sweepAngel, false, shadowPaint ?: continue)
            progressPaint?.color = ContextCompat.getColor(context, timeLog.color)
            canvas.drawArc(arcRect, rotation, sweepAngel, false, progressPaint ?: continue)
            val percentage = timeLog.percent
            val text = "$percentage %"
            percentPaint?.getTextBounds(text, 0, text.length, bounds)
            val textLength = bounds.width()
            // Label sits on the inner circle at the middle of the segment's arc
            progressSweep = (90 + rotation + sweepAngel /2).toDouble()
            angle = Math.PI / 2 - progressSweep * Math.PI / 180
            thumbX = (centerX + circleRadius * cos(angle)).toFloat()
            // Y is subtracted because screen y grows downward.
            thumbY = (centerY - circleRadius * sin(angle)).toFloat()
            // Centers the text horizontally on the point, and uses thumbY as the baseline.
            canvas.drawText(text, thumbX - textLength / 2, thumbY, percentPaint ?: continue)
            rotation += sweepAngel
        }


    }

}
