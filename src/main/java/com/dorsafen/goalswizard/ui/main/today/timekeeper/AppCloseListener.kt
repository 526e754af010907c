/*
 * Defines a callback that is invoked when the app closes.
 */
package com.dorsafen.goalswizard.ui.main.today.timekeeper

interface AppCloseListener {
    fun onClose()
}
