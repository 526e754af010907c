package com.dorsafen.goalswizard.ui.tooltips

import android.view.View
import androidx.core.view.doOnLayout

/**
 * Once root (the tooltip window's whole-screen root) is laid out, puts icon (the tapped cell's
 * copy) at x, y and content (its choices) beside it, left of it at the screen's right edge and
 * kept above the screen's bottom. x, y are on the screen, and the window starts where the system
 * puts it (below the status bar), so both are taken from the place of root on the screen.
 */
fun placeBesideCell(root: View, icon: View, content: View, x: Int, y: Int) {
    root.doOnLayout {
        val at = IntArray(2).also { root.getLocationOnScreen(it) }
        icon.x = (x - at[0]).toFloat()
        icon.y = (y - at[1]).toFloat()
        content.x = if (icon.x + icon.width + content.width <= root.width) icon.x + icon.width
            else (icon.x - content.width).coerceAtLeast(0f)
        content.y = icon.y.coerceAtMost((root.height - content.height).toFloat()).coerceAtLeast(0f)
    }
}
