package com.dorsafen.goalswizard.ui.main.journal.lists

/**
 * Told when a menu dialog is closed through its own close control.
 */
interface CloseMenuDialogListener {
    fun onClose()
}
