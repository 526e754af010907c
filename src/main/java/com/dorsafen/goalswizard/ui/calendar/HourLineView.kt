/*
 * Draws the current-time marker in the hour line color: a horizontal line across the view's width
 * with a small dot near its left end.
 */
package com.dorsafen.goalswizard.ui.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dorsafen.goalswizard.R

class HourLineView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var paint: Paint? = null

    init {
        init()
    }

    private fun init() {
        paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.hour_line_color)
        }
        // A 4 px stroke sets the line's thickness; the circle is filled because the paint keeps
        // its default fill style.
        paint?.strokeWidth = 4f
    }

    @SuppressLint("CanvasSize")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The line runs from x = 12 to 5 px short of the right edge at y = 5, and the radius-5 dot
        // is centered at x = 17 on the same line.
        val width: Float = width.toFloat() - 5
        paint?.let {
            canvas.drawLine(12f, 5f, width, 5f, it)
            canvas.drawCircle(17f, 5f, 5f, it)
        }
    }
}
