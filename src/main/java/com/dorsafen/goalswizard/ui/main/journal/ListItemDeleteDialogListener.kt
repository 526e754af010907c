/*
 * On confirm, deletes one list item through the fragment's lists view model; either way, refreshes
 * the lists adapter when it exists.
 */
package com.dorsafen.goalswizard.ui.main.journal

import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogListener
import com.dorsafen.goalswizard.wizard.database.models.SWListItem

class ListItemDeleteDialogListener internal constructor(
    private val fragment: JournalTabFragment,
    private val any: Any,
) :
    StandardDialogListener  {
    override fun delete(delete: Boolean) {
        if(delete){
            // The cast throws unless any is an SWListItem.
            fragment.listsListViewModel.deleteListsItem(any as SWListItem)
        }
        fragment.listsAdapter?.notifyDataSetChanged()
    }
}
