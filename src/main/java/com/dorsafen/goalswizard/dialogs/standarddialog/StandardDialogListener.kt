/*
 * Receives the delete confirmation answer: true for yes, false for no.
 */
package com.dorsafen.goalswizard.dialogs.standarddialog

interface StandardDialogListener {
    fun delete(delete: Boolean)
}
