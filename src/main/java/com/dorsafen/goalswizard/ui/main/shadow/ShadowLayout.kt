package com.dorsafen.goalswizard.ui.main.shadow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame that draws a soft shadow around a light rounded card behind its children; list rows show
 * or hide it to lift a row off the list.
 */
class ShadowLayout : FrameLayout {
    private val density = resources.displayMetrics.density
    private val shadowRadius = 4 * density
    private val cornerRadius = 8 * density
    private val cardRect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setShadowLayer(shadowRadius, 0f, shadowRadius / 2, Color.argb(0x40, 0, 0, 0))
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setWillNotDraw(false)
        // Shapes drawn with a shadow layer need a software layer before API 28.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val inset = (2 * shadowRadius).toInt()
        setPadding(inset, inset, inset, inset)
    }

    override fun onDraw(canvas: Canvas) {
        cardRect.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, paint)
    }
}
