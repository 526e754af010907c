/*
 * Draws recorded amplitudes as a scrolling row of vertical bars centred on the view's middle line.
 * Callers push values with addAmplitude, which drops the oldest bar once the bars would fill the
 * width, and clear empties the list; both redraw. The list exists only after onSizeChanged, so
 * values added before layout are ignored, and a resize discards existing bars.
 */
package com.dorsafen.goalswizard.ui.main.voicerecord.visualizer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dorsafen.goalswizard.R

class VisualizerView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var linePaint: Paint? = Paint()
    private var amplitudes: MutableList<Float>? = null
    private var width: Int? = 0
    private var height: Int? = 0

    companion object{
        private const val LINE_WIDTH = 10
        private const val LINE_SCALE = 75
    }

    init {
        linePaint?.color = ContextCompat.getColor(context, R.color.casper)
        linePaint?.strokeWidth = LINE_WIDTH.toFloat()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        width = w
        height = h
        width?.let {
            amplitudes = ArrayList(it / LINE_WIDTH)
        }
    }

    override fun onDraw(canvas: Canvas) {
        var currentX = 0f
        var centerY = 0
        height?.let {
            centerY = it / 2
        }
        amplitudes?.forEach {
            // A value of 7500 becomes a 100-pixel bar, reaching 50 above and 50 below the centre.
            val amp = it / LINE_SCALE

            currentX += LINE_WIDTH
            linePaint?.let { it1 -> canvas.drawLine(currentX, centerY + amp / 2f, currentX, centerY - amp / 2f, it1) }
        }
    }

    fun addAmplitude(amplitude: Float) {
        // Zero readings add no bar but still trigger a redraw.
        if (amplitude != 0f) {
            amplitudes?.add(amplitude)
            // With a width of 1000, adding the hundredth bar gives 1000 and removes the oldest, so
            // at most 99 bars remain.
            var isOverlapping = (amplitudes?.size ?: 0) * LINE_WIDTH
            width?.let {
                if (isOverlapping >= it) {
                    amplitudes?.removeAt(0)
                }
            }

        }
        invalidate()
    }

    fun clear() {
        amplitudes?.clear()
        invalidate()
    }
}
