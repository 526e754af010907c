/*
 * Marks calendar days with a dot: the calendar asks shouldDecorate for each day, and decorate adds
 * a DotSpan of the given radius and color to every day found in the set.
 */
package com.dorsafen.goalswizard.ui.calendar.weekmonth.month

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

class EventDecorator(private val color: Int,
                     private val radius: Float,
                     dates: Collection<CalendarDay>
) : DayViewDecorator {
    /**
     * Copied into a HashSet so lookups are fast and later changes to the caller's collection have
     * no effect.
     */
    private val dates: MutableSet<CalendarDay> = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(DotSpan(radius, color))
    }
}
