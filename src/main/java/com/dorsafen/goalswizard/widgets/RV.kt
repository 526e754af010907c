/*
 * Caps a RecyclerView's height at the value convertDpToPixel gives for 400f by replacing the
 * height spec in onMeasure.
 */
package com.dorsafen.goalswizard.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.wizard.convertDpToPixel

class RV : RecyclerView {

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, style: Int): super(context, attrs, style)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val height = convertDpToPixel(400f, context).toInt()
        // AT_MOST lets a shorter list keep its content height; the incoming height mode and size
        // are ignored.
        val finalHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, finalHeight)
    }
}
