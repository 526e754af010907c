/*
 * Drag shadow for a calendar event item that keeps the shadow anchored where the item was touched.
 */
package com.dorsafen.goalswizard.ui.calendar

import android.graphics.Point
import android.view.View

class DragShadowBuilder(view: CalendarEventItem) : View.DragShadowBuilder(view) {
    private val x = view.touchedX.toInt()
    private val y = view.touchedY.toInt()

    override fun onProvideShadowMetrics(shadowSize: Point, shadowTouchPoint: Point) {
        super.onProvideShadowMetrics(shadowSize, shadowTouchPoint)
        // Super sets the shadow size to the view's size; the touch point is then moved to the
        // recorded touch offset plus 5 px on each axis.
        shadowTouchPoint.set(x + 5, y + 5)
    }
}
