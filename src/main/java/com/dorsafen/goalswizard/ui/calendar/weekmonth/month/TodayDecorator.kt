/*
 * Highlights the current day in a MaterialCalendarView by giving the cell that equals today a
 * circular background drawable.
 */
package com.dorsafen.goalswizard.ui.calendar.weekmonth.month

import android.content.Context
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.dorsafen.goalswizard.R

class TodayDecorator(private val context: Context) : DayViewDecorator {

    /**
     * Captured once at construction, so the highlighted day stays fixed for this decorator's
     * lifetime.
     */
    private val today = CalendarDay.today()

    override fun shouldDecorate(day: CalendarDay) = today == day

    override fun decorate(view: DayViewFacade) {
        // If the drawable lookup yields null, the cell keeps its existing background.
        ContextCompat.getDrawable(context, R.drawable.today_circle_background)?.let {
            view.setBackgroundDrawable(it)
        }
    }
}
