package com.dorsafen.goalswizard.ui.main.coachmarks.configuration

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.utility.TypeFace

/**
 * Shows coach marks one at a time over the screen: the screen is dimmed, the marked view is
 * outlined and its text is shown beside it. A tap counts the mark as seen (the controller stores
 * it) and shows the next one; after the last the overlay is gone.
 */
class CoachMarkSequence(private val activity: Activity) {

    var sequenceConfig: CoachMarkConfig = CoachMarkConfig(activity)

    /** The views of the mark on screen; empty while none is shown. */
    val overlay: MutableList<View> = mutableListOf()

    private class Item(val view: View, val text: String, val position: Int)

    private val items = mutableListOf<Item>()
    private var root: ViewGroup? = null
    private var placeMark: ViewTreeObserver.OnPreDrawListener? = null

    fun addItem(view: View, text: String, position: Int) {
        items.add(Item(view, text, position))
    }

    fun start(root: ViewGroup) {
        this.root = root
        items.sortBy { it.position }
        showNext()
    }

    /** Takes the mark off the screen and drops those not shown yet. */
    fun closeOverlay() {
        items.clear()
        removeOverlay()
    }

    private fun removeOverlay() {
        placeMark?.let { root?.viewTreeObserver?.removeOnPreDrawListener(it) }
        placeMark = null
        overlay.forEach { root?.removeView(it) }
        overlay.clear()
    }

    private fun showNext() {
        removeOverlay()
        val root = root ?: return
        val item = items.removeFirstOrNull() ?: return
        val margin = sequenceConfig.margin

        val frame = FrameLayout(activity)
        frame.setBackgroundColor(0xB3000000.toInt())
        val outline = View(activity).apply {
            background = GradientDrawable().apply { setStroke(margin / 4, Color.WHITE) }
        }
        frame.addView(outline, FrameLayout.LayoutParams(0, 0))

        val info = TextView(activity)
        info.text = item.text
        info.setTextColor(Color.WHITE)
        info.setTypeface(null, when (sequenceConfig.infoTextTypeface) {
            TypeFace.NORMAL -> Typeface.NORMAL
            TypeFace.BOLD -> Typeface.BOLD
            TypeFace.ITALIC -> Typeface.ITALIC
            TypeFace.BOLD_ITALIC -> Typeface.BOLD_ITALIC
        })
        frame.addView(info, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // The view's place is read each time the mark is drawn, not once: a view made just now (a
        // toolbar's item) has no place or size yet, and a list's row in a scroll view is laid out
        // before the list itself is placed.
        val place = ViewTreeObserver.OnPreDrawListener {
            val view = item.view
            val rootLocation = IntArray(2).also { root.getLocationInWindow(it) }
            val location = IntArray(2).also { view.getLocationInWindow(it) }
            val x = location[0] - rootLocation[0]
            // A view below the screen (in a scrolled list) is marked at the screen's bottom edge.
            val y = (location[1] - rootLocation[1]).coerceAtMost(root.height - view.height).coerceAtLeast(0)
            val shown = outline.layoutParams as FrameLayout.LayoutParams
            if (shown.width == view.width && shown.height == view.height && shown.leftMargin == x && shown.topMargin == y) {
                return@OnPreDrawListener true
            }
            outline.layoutParams = FrameLayout.LayoutParams(view.width, view.height).apply {
                leftMargin = x
                topMargin = y
            }
            // The text goes below a view in the upper half of the screen and above one in the lower half.
            val below = y + view.height / 2 < root.height / 2
            info.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                if (below) Gravity.TOP or Gravity.CENTER_HORIZONTAL else Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            ).apply {
                leftMargin = margin
                rightMargin = margin
                if (below) topMargin = y + view.height + margin
                else bottomMargin = root.height - y + margin
            }
            // Moved: this drawing is skipped and the frame is laid out and drawn again.
            false
        }
        root.viewTreeObserver.addOnPreDrawListener(place)
        placeMark = place

        frame.setOnClickListener {
            CoachMarkController.changeItemPosition()
            showNext()
        }
        root.addView(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        overlay.add(frame)
    }
}
