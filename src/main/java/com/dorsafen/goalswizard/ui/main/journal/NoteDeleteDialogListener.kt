/*
 * On confirm, deletes the note through the fragment's note view model; either way, refreshes the
 * note adapter.
 */
package com.dorsafen.goalswizard.ui.main.journal

import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogListener
import com.dorsafen.goalswizard.wizard.database.models.Note

class NoteDeleteDialogListener internal constructor(
    private val fragment: JournalTabFragment,
    private val note: Note
): StandardDialogListener {
    override fun delete(delete: Boolean) {
        if (delete) {
            fragment.noteListViewModel.delete(note)
        }
        fragment.noteAdapter?.notifyDataSetChanged()
        // ListDeleteDialogListener sets rvJournals to the lists adapter, so this line restores the
        // note adapter.
        fragment.binding.rvJournals.adapter = fragment.noteAdapter        }
}
