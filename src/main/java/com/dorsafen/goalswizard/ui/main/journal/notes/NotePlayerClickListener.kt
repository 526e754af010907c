/*
 * Reacts to player events for one note's audio: deleting a file removes it from that note's list
 * and refreshes the adapter, while progress and play events do nothing.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerClickListener
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Note

class NotePlayerClickListener(private val note: Note, private val adapter: NotesAdapter) : PlayerClickListener {
    override fun showProgressBar() {

    }

    override fun onPlayClick() {
    }

    override fun deleteItem(file: File) {
        try {
            note.audioList.remove(file)
            // Redraws every row, not just the one that shows this note.
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
