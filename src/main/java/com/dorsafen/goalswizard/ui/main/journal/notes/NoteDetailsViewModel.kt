/*
 * Backs a note detail screen by loading notes, note types, tags and share records, then publishing
 * one selected note's fields and files through LiveData. initialize awaits each list in turn on
 * the main dispatcher, selects the note by id, attaches its share records, loads its files and
 * calls setValues. next reuses those lists to step to the following note. next and setValues read
 * lists that only initialize assigns, so initialize must have finished first.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.ui.main.more.sharingdashboard.CollaborationManager
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.Tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NoteDetailsViewModel(val app: Application) :
    AndroidViewModel(app) {
    val icon = MutableLiveData<NoteType>()
    val category = MutableLiveData<String>()
    val note = MutableLiveData<String>()
    val tag = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val noteImageFile = MutableLiveData<File>()
    val noteAudioFile = MutableLiveData<List<File>>()
    val noteStatus = MutableLiveData<Note>()
    private lateinit var notes: List<Note>
    private lateinit var noteTypes: List<NoteType>
    private lateinit var noteTagList: List<Tag>
    private lateinit var shareObjects: List<ShareObject>
    var selectedNote: Note? = null
    private var selectedNoteIndex = 0

    fun initialize(selectedNoteId: Long) = GlobalScope.launch(Dispatchers.Main) {
        noteTypes = NoteType.get().await()
        notes = Note.get().await()
        noteTagList = Tag.get().await()
        shareObjects = ShareObject.get().await()

        selectedNote = notes.find { it.objectId == selectedNoteId }

        // When no note matched, selectedNote is null and indexOf returns -1, so a later next()
        // moves to index 0.
        selectedNoteIndex = notes.indexOf(selectedNote)

        // Only records with modelType "note" and this note's id are kept, copied into a fresh
        // mutable list.
        selectedNote?.shareObjects =
            shareObjects.filter { it.modelType == "note" && it.modelObjectId == selectedNote?.objectId }
                .toMutableList()

        // Awaited here, so setValues runs after both file values are set.
        loadNoteFiles(selectedNoteId)

        setValues()
    }

    /**
     * Refreshes only the audio list; the image value is left as it was.
     */
    fun updateAudioList(selectedNoteId: Long) = GlobalScope.launch(Dispatchers.Main) {
        val notePhotoAndAudioNoteFiles =
            com.dorsafen.goalswizard.wizard.database.models.File.find(
                buildQuery(
                    "file",
                    "modelType = ? AND  modelId = ?",
                    arrayOf("note", selectedNoteId)
                )
            )
                .await()

        noteAudioFile.value = notePhotoAndAudioNoteFiles.filter { it.fileType == "audio" }
    }

    fun next() {
        // With 3 notes, index 2 is the last, so next() does nothing there.
        if (selectedNoteIndex < notes.size - 1) {
            selectedNoteIndex += 1
            selectedNote = notes[selectedNoteIndex]
            selectedNote?.shareObjects =
                shareObjects.filter { it.modelType == "note" && it.modelObjectId == selectedNote?.objectId }
                    .toMutableList()
            // This launch is not awaited, so setValues publishes the new note's fields before its
            // files arrive.
            selectedNote?.objectId?.let { GlobalScope.launch(Dispatchers.Main) { loadNoteFiles(it) } }
            setValues()
        }
    }

    private suspend fun loadNoteFiles(noteId: Long) {
        val files = com.dorsafen.goalswizard.wizard.database.models.File.find(
            buildQuery("file", "modelType = ? AND  modelId = ?", arrayOf("note", noteId))
        ).await()
        // Any file whose type is not "audio" is treated as an image. Only the first image is
        // shown; when there are none, the value becomes null.
        noteImageFile.value = files.firstOrNull { it.fileType != "audio" }
        noteAudioFile.value = files.filter { it.fileType == "audio" }
    }

    /**
     * Returns null when no note is selected.
     */
    fun goToEditNote() = selectedNote

    fun delete() {
        // A read-only note is only unshared through CollaborationManager, not deleted. With no
        // selected note, neither branch has any effect.
        if (selectedNote?.isReadOnly == true) {
            with(CollaborationManager) {
                selectedNote?.let {
                    stopObjectSharing(it)
                }
            }
        } else
            selectedNote?.delete()
    }

    private fun setValues() {
        // Nothing is updated if selectedNote is null, for example when the id passed to initialize
        // matched no note.
        if (selectedNote == null) return
        // Names are joined with the default ", " separator; tags "work" and "home" give "work,
        // home", and no matching tags give an empty string.
        val noteTags = noteTagList.filter {
            it.objectId in selectedNote!!.tagIds
        }.map { it.name }.joinToString { it!! }
        tag.value = noteTags

        // With duplicate type ids, the last match wins. If no type matches, only tag has been
        // updated and the other values keep their old contents.
        noteTypes.lastOrNull { it.objectId == selectedNote!!.noteTypeId }?.let { noteType ->
            icon.value = noteType
            category.value = noteType.name
            note.value = selectedNote?.value
            date.value = selectedNote?.date
            noteStatus.value = selectedNote
        }
    }
}
