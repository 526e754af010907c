/*
 * Player callbacks for audio clips attached to a note in the goal plan list. Deleting a clip
 * removes it from the note's audio list and refreshes the whole adapter; the other callbacks do
 * nothing.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerClickListener
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Note

class NoteAudioPlayerListener internal constructor(private val note: Note, private val adapter: GoalPlanAdapter): PlayerClickListener {
    override fun showProgressBar() {

    }

    override fun deleteItem(file: File) {
        // If removal throws, the error is only printed and the adapter is not refreshed.
        try {
            note.audioList.remove(file)
            adapter.notifyDataSetChanged()
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onPlayClick() {
    }
}
