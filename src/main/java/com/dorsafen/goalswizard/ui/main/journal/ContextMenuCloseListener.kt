/*
 * When a context-menu dialog closes, tells the given RecyclerView adapter that its whole data set
 * changed, so every visible row rebinds.
 */
package com.dorsafen.goalswizard.ui.main.journal

import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.ui.main.journal.lists.CloseMenuDialogListener

class ContextMenuCloseListener internal constructor(
    private val adapter: RecyclerView.Adapter<*>
):
    CloseMenuDialogListener {
    override fun onClose() {
        adapter.notifyDataSetChanged()
    }
}
