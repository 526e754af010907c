/*
 * Singleton that forwards onClose to at most one registered AppCloseListener. Registering a new
 * one replaces the previous one, and with none registered the call does nothing.
 */
package com.dorsafen.goalswizard.ui.main.today.timekeeper

object TimeKeeperController : AppCloseListener {
    private var appCloseListener: AppCloseListener? = null

    fun setTimeLineListener(listener: AppCloseListener) {
        appCloseListener = listener
    }

    fun removeTimeChangeListener() {
        appCloseListener = null
    }

    override fun onClose() {
        appCloseListener?.let {
            it.onClose()
        }
    }
}
