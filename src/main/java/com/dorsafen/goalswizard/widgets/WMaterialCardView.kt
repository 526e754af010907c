/*
 * Measures normally while either stored height is zero; once both heights are positive,
 * super.onMeasure runs only while isAnimating is true.
 */
package com.dorsafen.goalswizard.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

class WMaterialCardView : MaterialCardView {
    /**
     * Both heights start at 0, which sends onMeasure down the plain measuring path.
     */
    private var expandedHeight = 0
    private var collapsedHeight = 0

    private var isAnimating = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With both heights known, the card is only re-measured while animating
        if (expandedHeight > 0 && collapsedHeight > 0) {
            if (isAnimating) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
