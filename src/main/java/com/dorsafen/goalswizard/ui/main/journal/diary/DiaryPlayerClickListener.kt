/*
 * Removes deleted audio files from a diary and refreshes its detail adapter, while the play and
 * progress callbacks are left empty.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary

import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerClickListener
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.File

class DiaryPlayerClickListener(
    private val diary: Diary,
    private val adapter: DiaryDetailAdapter
) :
    PlayerClickListener {

    override fun onPlayClick() {
    }

    override fun deleteItem(file: File) {
        try {
            diary.audioList.remove(file)
            // Redraws the whole list because only the file, not its position, is known here.
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            // Any failure is only printed, so the list may stay unchanged.
            e.printStackTrace()
        }
    }

    override fun showProgressBar() {
    }

}
