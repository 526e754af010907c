/*
 * On confirm, deletes the list through the fragment's lists view model; either way, tells the
 * given adapter that its data changed.
 */
package com.dorsafen.goalswizard.ui.main.journal

import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogListener
import com.dorsafen.goalswizard.wizard.database.models.SWList

class ContextMenuListDeleteListener internal constructor(
    private val fragment: JournalTabFragment,
    private val item: Any,
    private val adapter: RecyclerView.Adapter<*>
) : StandardDialogListener {
    override fun delete(delete: Boolean) {
        if (delete) {
            // The cast throws unless item is an SWList.
            fragment.listsListViewModel.deleteLists(item as SWList)
        }
        adapter.notifyDataSetChanged()
    }
}
