package com.dorsafen.goalswizard.ui.main.journal.lists

import com.dorsafen.goalswizard.wizard.database.models.SWList
import com.dorsafen.goalswizard.wizard.database.models.SWListItem

/**
 * What the rows of the journal lists ask of their screen: open a list or an item, save an item,
 * remember which list adds an item, and keep the order after a drag.
 */
interface JournalListsClickListener {
    fun editLists(swList: SWList)
    fun saveListItem(swListItem: SWListItem)
    fun editListItem(swListItem: SWListItem)
    fun openKeyboard()
    fun changeListPosition(list: List<Pair<Int, Any?>>)
    fun changeListItemPosition(list: List<Pair<Int, Any?>>)
    fun selectedAddItem(swListAddItem: SWList?)
}
