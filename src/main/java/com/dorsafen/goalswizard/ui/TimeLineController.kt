/*
 * Fans out timeline updates: listeners register on one shared singleton list, and onUpdateTimeLine
 * forwards the call to each of them in the order they were added.
 */
package com.dorsafen.goalswizard.ui

object TimeLineController : UpdateTimeLineListener {

    private val timeLineList: MutableList<UpdateTimeLineListener> = mutableListOf()

    fun addTimeLineListener(listener: UpdateTimeLineListener) {
        timeLineList.add(listener)
    }

    fun removeTimeChangeListener(listener: UpdateTimeLineListener) {
        timeLineList.remove(listener)
    }

    override fun onUpdateTimeLine() {
        timeLineList.forEach {
            it.onUpdateTimeLine()
        }
    }

}
