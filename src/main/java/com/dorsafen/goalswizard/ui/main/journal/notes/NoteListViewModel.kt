/*
 * Seven live sources feed one MediatorLiveData, and any change to any of them rebuilds the whole
 * list in buildData. The five model lists must all hold a value before anything is emitted, while
 * the search text and tag selection may still be unset. A change to the tags first refreshes the
 * tag filter menu and only then rebuilds the list. buildData writes the category, tag names, files
 * and shares straight onto the Note objects it emits, so observers read those fields from the list
 * items themselves.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuManager
import com.dorsafen.goalswizard.ui.main.more.sharingdashboard.CollaborationManager
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.Tag
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toTime

/**
 * The notes list of the journal, newest first, each note with its category, tags, pictures,
 * recordings and sharing; filtered by tag and by search text.
 */
class NoteListViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * These are the shared live lists of every stored object of each type; buildData joins them in
     * memory by objectId.
     */
    private val noteLiveData = Note.live
    private val noteTypeLiveData = NoteType.live
    private val fileLiveData = File.live
    private val tagLiveData = Tag.live
    private val shareObjectLiveData = ShareObject.live

    val menuManager = MenuManager(app, R.menu.display_options_journal_notes)
    val displayOptionsLiveData = menuManager.menuLiveData
    val menuTagsManager = MenuManager(app, R.menu.popup_journal_notes_tags)
    val filterByTagLiveData = menuTagsManager.menuLiveData
    val noteSearchTextLiveData = MutableLiveData<String>()
    /**
     * This is true when at least one tag is selected; search text never changes it. Only buildData
     * and reSendIsFiltered set it.
     */
    val isFilteredLiveData = MutableLiveData<Boolean>()
    val dataSetLiveData = MediatorLiveData<List<Note>>()

    init {
        dataSetLiveData.addSource(noteLiveData) { buildData() }
        dataSetLiveData.addSource(noteTypeLiveData) { buildData() }
        dataSetLiveData.addSource(fileLiveData) { buildData() }
        // The menu is refreshed before buildData, so the filter section lists the current tags.
        dataSetLiveData.addSource(tagLiveData) {
            tagBuildData()
            buildData()
        }
        dataSetLiveData.addSource(shareObjectLiveData) { buildData() }
        dataSetLiveData.addSource(filterByTagLiveData) { buildData() }
        dataSetLiveData.addSource(noteSearchTextLiveData) { buildData() }
    }

    private fun buildData() {
        // Until all five model lists have loaded, nothing is emitted and the previous list stays.
        val notes = noteLiveData.value ?: return
        val noteTypes = noteTypeLiveData.value ?: return
        val files = fileLiveData.value ?: return
        val tags = tagLiveData.value ?: return
        val shareObjects = shareObjectLiveData.value ?: return
        val searchText = noteSearchTextLiveData.value ?: ""
        val selectedTags = selectedTagIds(filterByTagLiveData.value ?: emptyList())

        // A note passes if it shares any tag with the selection; for example, selected [3, 7]
        // keeps a note tagged [7, 9]. When search text is present, a note whose value is null is
        // dropped.
        val list = notes.filter { note ->
            (selectedTags.isEmpty() || note.tagIds.any { selectedTags.contains(it) }) &&
                (searchText.isEmpty() || note.value?.lowercase()?.contains(searchText) == true)
        }.sortedWith(compareByDescending<Note> { it.date?.toDate() }.thenByDescending { it.time?.toTime() })

        // Kotlin's compareValues treats null as smallest, so in this descending order undated
        // notes come after dated ones, with time breaking ties on the same date.
        list.forEach { note ->
            note.noteType = noteTypes.firstOrNull { it.objectId == note.noteTypeId }
            note.tagsDisplayValue = tags.filter { note.tagIds.contains(it.objectId) }
                .joinToString(",") { it.name ?: "" }
            val noteFiles = files.filter { it.modelType == "note" && it.modelId == note.objectId }
            // Every file that is not "audio" goes into imageList, whatever its fileType.
            note.imageList = noteFiles.filter { it.fileType != "audio" }.toMutableList()
            note.audioList = noteFiles.filter { it.fileType == "audio" }.toMutableList()
            note.shareObjects = shareObjects.filter {
                it.modelType == ShareObject.MODEL_TYPE_NOTES && it.modelObjectId == note.objectId
            }.toMutableList()
        }

        isFilteredLiveData.value = selectedTags.isNotEmpty()
        dataSetLiveData.value = list
    }

    /**
     * This returns the ids of the selected children of the tags filter group, or an empty list if
     * that group is absent, which means no tag filter.
     */
    private fun selectedTagIds(tagMenuItems: List<MenuItem>): List<Long> =
        tagMenuItems.find { it.id == R.id.popup_menu_journal_notes_group_tags_filter.toLong() }
            ?.items?.filter { it.isSelected }?.map { it.id } ?: emptyList()

    private fun tagBuildData() {
        val tags = tagLiveData.value ?: return
        val tagMenuItems = tags.map { tag ->
            MenuItem(id = tag.objectId, strId = tag.objectId.toString(), title = tag.name ?: "")
        }
        // Each tag's objectId becomes its menu item id, so selectedTagIds returns ids comparable
        // with note.tagIds.
        menuTagsManager.addItemsToSection(R.id.popup_menu_journal_notes_group_tags_filter, tagMenuItems, false)
    }

    /** Sends the filtered state again, so the menu icons follow the tab that was selected. */
    fun reSendIsFiltered() {
        // Assigning the same value again still notifies observers; an unset value becomes false.
        isFilteredLiveData.value = isFilteredLiveData.value ?: false
    }

    fun clearAllFilters() {
        // If the tags section has not loaded, there is nothing to clear.
        val tagsFilterItem = filterByTagLiveData.value?.find {
            it.id == R.id.popup_menu_journal_notes_group_tags_filter.toLong()
        } ?: return
        // The items are changed in place, and their cleared state is saved before the menu is
        // reloaded.
        tagsFilterItem.items.forEach { it.isSelected = false }
        menuTagsManager.saveCurrentState(tagsFilterItem)
        menuTagsManager.reloadData()
    }

    /** Adds a to-do with the note's text, date and time; the note stays. */
    fun convertNoteToTask(note: Note) {
        note.convertToActivity().save()
    }

    /** Deletes a note, or stops its sharing when it is read-only (shared by someone else). */
    fun delete(note: Note) {
        if (note.isReadOnly) {
            CollaborationManager.stopObjectSharing(note)
        } else {
            note.delete()
        }
    }
}
