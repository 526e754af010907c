/*
 * A process-wide singleton shares one vertical scroll position among calendar views and relays
 * task clicks to a single receiver. Views register through addScrollListener and receive each
 * reported position. The last position is kept so newly created views can start from it.
 */
package com.dorsafen.goalswizard.ui.calendar

import com.dorsafen.goalswizard.extensions.getHourOfDay
import com.dorsafen.goalswizard.wizard.database.models.Task
import java.util.ArrayList
import java.util.Date

object CalendarController : ScrollPositionListener, EventItemClickListener {
    var scrollPosition = 0
        private set
    private var eventItemClickListener: EventItemClickListener? = null

    private val scrollPositionListener: MutableList<ScrollPositionListener> = ArrayList()

    fun addScrollListener(listener: ScrollPositionListener) {
        scrollPositionListener.add(listener)
    }

    fun removeScrollListener(listener: ScrollPositionListener?) {
        scrollPositionListener.remove(listener)
    }

    override fun updateScroll(position: Int) {
        // Only listeners get the clamped value: -30 reaches them as 0, while scrollPosition keeps
        // -30.
        val currentPosition = if (position < 0) 0 else position
        scrollPosition = position
        for (listener in scrollPositionListener) {
            listener.updateScroll(currentPosition)
        }
    }

    fun setBeginScroll() {
        // Only seeds the stored position and notifies no listener. At hour 9 this gives 9 × 240 =
        // 2160.
        scrollPosition = Date().getHourOfDay() * 240
    }

    /**
     * With no receiver set, clicks are dropped. Setting a second receiver replaces the first.
     */
    override fun onEventItemClick(task: Task) {
        eventItemClickListener?.onEventItemClick(task)
    }

    fun setEventItemClickListener(listener: EventItemClickListener) {
        eventItemClickListener = listener
    }

    fun removeEventItemClickListener() {
        eventItemClickListener = null
    }
}
