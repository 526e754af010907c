/*
 * Stand-in for material-calendarview 2.x's DayViewDecorator and DayViewFacade
 * (com.prolificinteractive.materialcalendarview): a decorator picks days and decorates them through
 * the facade, with text spans and a background that MaterialCalendarView puts on the day.
 */
package com.prolificinteractive.materialcalendarview

import android.graphics.drawable.Drawable

interface DayViewDecorator {
    fun shouldDecorate(day: CalendarDay): Boolean
    fun decorate(view: DayViewFacade)
}

class DayViewFacade internal constructor() {
    internal val spans = mutableListOf<Any>()
    internal var background: Drawable? = null

    fun addSpan(span: Any) {
        spans.add(span)
    }

    fun setBackgroundDrawable(drawable: Drawable) {
        background = drawable
    }
}
