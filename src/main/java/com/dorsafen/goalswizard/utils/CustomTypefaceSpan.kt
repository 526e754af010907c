/*
 * Span that applies a given Typeface when text is drawn and measured, faking any bold or italic
 * the paint had that the new typeface lacks.
 */
package com.dorsafen.goalswizard.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    family: String,
    typeface: Typeface
) : TypefaceSpan(family) {
    private val type = typeface

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, type)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, type)
    }

    private fun applyCustomTypeFace(
        paint: Paint,
        tf: Typeface
    ) {
        val oldStyle: Int
        val old = paint.typeface
        oldStyle = old?.style ?: 0
        // Styles on the old paint that tf lacks; e.g. old BOLD_ITALIC (3) and tf BOLD (1) give 3
        // and ~1 = 2, so only the skew applies.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
