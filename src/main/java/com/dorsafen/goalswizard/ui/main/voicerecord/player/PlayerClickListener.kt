/*
 * Callbacks the recordings adapter raises on play, on delete, and to show progress.
 */
package com.dorsafen.goalswizard.ui.main.voicerecord.player

import com.dorsafen.goalswizard.wizard.database.models.File

/**
 * Listener interface for adapter responses
 */
interface PlayerClickListener {
    fun onPlayClick()
    fun deleteItem(selectedFile: File)
    fun showProgressBar()
}
