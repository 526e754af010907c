/*
 * Converts dp to pixels using the screen's display metrics.
 */
package com.dorsafen.goalswizard.ui.main.coachmarks.utility

import android.content.Context
import android.util.TypedValue

/** Density-independent pixels in pixels of this screen. */
fun Context.dpToPx(dp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

/**
 * The extension compiles to the same JVM signature, so this needs its own name.
 */
@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Number): Float = context.dpToPx(dp)
