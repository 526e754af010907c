/*
 * Holds the one list item being edited. initialize loads it by id on the main thread, or creates a
 * blank one, and publishes a loaded item through swListItems; save checks its name before handling
 * its reminder and persisting it.
 */
package com.dorsafen.goalswizard.ui.main.journal.lists.edititem

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.SWListItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ListsItemViewModel constructor(private val app: Application) : AndroidViewModel(app) {
    /**
     * Assigned only by initialize or setListsName, so reading it before either has run throws.
     */
    internal lateinit var listItem: SWListItem

    fun initialize(listsObjectId: Long): Job = GlobalScope.launch(Dispatchers.Main) {
        // An id of zero or below means a new item, which is created blank and is not published to
        // swListItems.
        if (listsObjectId > 0) {
            SWListItem.findById(listsObjectId).await()?.let { item ->
                listItem = item
                updateListsSubjectUI()
            }
        } else {
            listItem = SWListItem()
        }
    }

    val swListItems = MutableLiveData<SWListItem>()

    internal fun updateListsSubjectUI() { swListItems.value = listItem }

    fun setListsName( swListItem: SWListItem) {
        listItem = swListItem
    }

    @Throws(WizardException::class)
    fun save() {
        // A blank name stops the save with a WizardException carrying the prompt string, before
        // checkReminder or save run.
        if (listItem.name.isEmpty() || listItem.name.isBlank())
            throw WizardException(0, app.getString(R.string.enter_journal_name_list_item))
        listItem.checkReminder()
        listItem.save()
    }
}
