/*
 * Holds the list being added or edited on the add-list screen. initialize or initializeDuplicate
 * must run before the setters, save or delete, because all of them read the lateinit lists.
 * updateListsSubjectUI copies name and color into the LiveData the screen observes. The setters
 * write only to the model and do not refresh that LiveData. save checks name and color before
 * persisting.
 */
package com.dorsafen.goalswizard.ui.main.journal.lists.addlist

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.SWList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ListsViewModel(private val app: Application) : AndroidViewModel(app) {

    /**
     * This is assigned only by initialize or initializeDuplicate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var lists: SWList

    val listsName = MutableLiveData<String>()
    val listsColor = MutableLiveData<String>()
    var isEditMode = false

    /// Initialize Lists Item
    fun initialize(listsObjectId: Long): Job {
        return GlobalScope.launch(Dispatchers.Main) {

            // A zero or negative id starts a new empty list, and the LiveData is left unset.
            if (listsObjectId <= 0) {
                lists = SWList()
            } else {
                // If findById yields null, lists stays unassigned and the UI is not updated.
                SWList.findById(listsObjectId).await()?.let { ListsItem ->
                    lists = ListsItem
                    this@ListsViewModel.updateListsSubjectUI()
                }
            }
        }
    }

    fun initializeDuplicate(name: String, color: String) {
        lists = SWList(name, color)
        this.updateListsSubjectUI()
    }

    fun setListsName(name: String) {
        lists.name = name
    }

    fun setListsColor(color: String) {
        lists.color = color
    }

    /// Update UI
    internal fun updateListsSubjectUI() {
        listsName.value = lists.name
        listsColor.value = lists.color
    }

    /// Save
    @Throws(WizardException::class)
    suspend fun save(): SWList {

        // An empty or whitespace-only name such as "  " stops the save here, with code 0 and a
        // localized message.
        if (lists.name.isEmpty() || lists.name.isBlank()) {
            throw WizardException(
                0, app.getString(R.string.enter_journal_name_list)
            )
        }

        if (lists.color.isEmpty() || lists.color.isBlank()) {
            throw WizardException(
                0, app.getString(R.string.enter_journal_list_color)
            )
        }

        // Returns the same instance once its save has completed.
        lists.save().await()
        return lists
    }

    fun getListsTitle(): String {
        return if (isEditMode) {
            app.getString(R.string.edit_list)
        } else {
            app.getString(R.string.add_list)
        }
    }

    fun getActionDeleteVisible(): Int {
        if (isEditMode) {
            return View.VISIBLE
        } else {
            return View.GONE
        }
    }

    suspend fun delete() {
        lists.delete().await()
    }


}
