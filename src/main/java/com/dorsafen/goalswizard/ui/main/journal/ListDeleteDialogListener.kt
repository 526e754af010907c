/*
 * On confirm, deletes the list through the fragment's lists view model; either way, refreshes the
 * lists adapter and reattaches it to rvJournals.
 */
package com.dorsafen.goalswizard.ui.main.journal

import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogListener
import com.dorsafen.goalswizard.wizard.database.models.SWList

class ListDeleteDialogListener internal constructor(
    private val fragment: JournalTabFragment,
    private val any: Any,
) :
    StandardDialogListener {
    override fun delete(delete: Boolean) {
        if (delete) {
            // The cast throws unless any is an SWList.
            fragment.listsListViewModel.deleteLists(any as SWList)
        }
        fragment.listsAdapter?.notifyDataSetChanged()
        fragment.binding.rvJournals.adapter = fragment.listsAdapter
    }
}
