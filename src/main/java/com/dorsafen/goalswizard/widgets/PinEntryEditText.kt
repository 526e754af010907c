/*
 * The view keeps EditText's text and keyboard handling but measures and draws itself as a fixed
 * row of slots. init limits input to four number-pad digits and hides the cursor and background.
 * onSelectionChanged keeps the caret at the end. onDraw never calls super, so the digits
 * themselves are never drawn; the length of the text alone decides how many slots get a dot.
 */
package com.dorsafen.goalswizard.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Entry of a four-digit PIN: the digits are typed on the number pad and shown as four slots, a dot
 * in each slot that holds a digit and a line under each empty one. Input always goes at the end.
 */
class PinEntryEditText : AppCompatEditText {
    private val pinLength = 4
    private val density = resources.displayMetrics.density
    /**
     * Sizes are in dp and converted to pixels, e.g. at density 2 a slot is 80 px and the gap 32
     * px.
     */
    private val slotSize = 40 * density
    private val slotSpacing = 16 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // Typed and pasted text alike is cut to four characters, so at most four dots show.
        filters = arrayOf(InputFilter.LengthFilter(pinLength))
        isCursorVisible = false
        isLongClickable = false
        background = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, 4 * 40 + 3 * 16 = 208 dp plus padding. resolveSize lets the parent's
        // measure spec shrink or override this.
        val width = (pinLength * slotSize + (pinLength - 1) * slotSpacing).toInt() + paddingLeft + paddingRight
        val height = slotSize.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val end = text?.length ?: 0
        // A selection moved off the end is sent back there. The resulting setSelection call comes
        // back here with both ends equal, so it passes on to super.
        if (selStart != end || selEnd != end) setSelection(end) else super.onSelectionChanged(selStart, selEnd)
    }

    override fun onDraw(canvas: Canvas) {
        val typed = text?.length ?: 0
        paint.color = currentTextColor
        for (i in 0 until pinLength) {
            val left = paddingLeft + i * (slotSize + slotSpacing)
            val centerY = paddingTop + slotSize / 2
            if (i < typed) {
                // The dot's radius is a fifth of the slot, i.e. 8 dp for a 40 dp slot.
                canvas.drawCircle(left + slotSize / 2, centerY, slotSize / 5, paint)
            } else {
                // The line is raised by its stroke width so it stays inside the slot's height.
                val lineY = paddingTop + slotSize - paint.strokeWidth
                canvas.drawLine(left, lineY, left + slotSize, lineY, paint)
            }
        }
    }
}
