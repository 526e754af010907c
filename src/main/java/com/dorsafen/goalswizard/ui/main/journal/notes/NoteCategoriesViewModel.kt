/*
 * Holds the state for a note-category screen. initialize loads all note types sorted by name, and
 * initializeById then picks one of them for delete. edit stores the type being edited, copies its
 * name into noteTypeName and navigates. setName renames that type and recomputes doneIsVisible,
 * and save persists it.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NoteCategoriesViewModel: ViewModel() {

    /**
     * Set only by edit, so setName and save require edit to have run first.
     */
    private lateinit var noteType: NoteType

    /**
     * Stays null until initializeById finds a type with a matching objectId; delete requires it to
     * be non-null.
     */
    private var customNoteType: NoteType? = null

    val dataSetLiveData =  MediatorLiveData<List<NoteType>>()

    val noteCategories = NoteType.live

    private lateinit var noteTypes: List<NoteType>

    val doneIsVisible = MutableLiveData<Int>()

    var noteLiveData = MutableLiveData<Note>()

    var noteTypeName = ""

    fun change(typeId: Long) {
        // Does nothing when noteLiveData holds no note; otherwise it sets the note's type id to
        // typeId.
        noteLiveData.value?.let { note ->
            if (note.noteTypeId == null || note.noteTypeId != typeId) {
                note.noteTypeId = typeId
            }
        }
    }

    fun initialize() = GlobalScope.launch(Dispatchers.Main) {
        // Assigned on the main dispatcher once the fetch completes; initializeById reads this
        // list, so it must run after that point.
        noteTypes = NoteType.get().await().sortedBy { it.name }.toMutableList()
    }

    private fun init() {
        // A null name becomes an empty string.
        noteTypeName = noteType.name ?: ""
    }

    fun setName(name: String) {
        noteType.name = name
        checkDoneVisibility()
    }

    private fun checkDoneVisibility() {
        // Done is GONE for an empty or whitespace-only name such as "  ". It is VISIBLE otherwise,
        // including for a null name, since both comparisons are then false.
        doneIsVisible.value =
            if (noteType.name?.length == 0 || noteType.name?.isBlank() == true) View.GONE
            else View.VISIBLE
    }

    fun initializeById(selectedNoteTypeId: Long) {
        customNoteType = noteTypes.firstOrNull { it.objectId == selectedNoteTypeId }
    }

    fun edit(noteType: NoteType, navController: NavController?, @IdRes  from: Int) {
        this.noteType = noteType
        init()
        openFragment(navController, from)
    }

    private fun openFragment(navController: NavController?, @IdRes from: Int) {
        navController?.navigate(from)
    }

    /**
     * Suspends until the save completes, then returns the same instance it saved.
     */
    suspend fun createNoteType(name: String): NoteType {

        val newNoteType = NoteType(name = name)
        newNoteType.save().await()

        return newNoteType
    }

    fun save() {
        noteType.save()
    }

    fun delete() = customNoteType!!.delete()
}
