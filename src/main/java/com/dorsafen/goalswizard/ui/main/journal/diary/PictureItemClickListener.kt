package com.dorsafen.goalswizard.ui.main.journal.diary

/**
 * Clicks of the picture grid of a diary entry: the delete mark of a picture, or the add tile.
 */
interface PictureItemClickListener {
    fun deleteItem(position: Int)
    fun addPicture()
}
