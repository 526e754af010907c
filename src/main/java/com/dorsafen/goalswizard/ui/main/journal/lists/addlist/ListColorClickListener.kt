/*
 * Callback that receives the adapter position of a tapped color swatch.
 */
package com.dorsafen.goalswizard.ui.main.journal.lists.addlist

interface ListColorClickListener {
    fun onClick(position: Int)
}
