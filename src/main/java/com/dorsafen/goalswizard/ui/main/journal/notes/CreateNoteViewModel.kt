/*
 * Backs a screen that creates or edits a note linked to a goal or task, exposing each note field
 * to the UI as LiveData. initialize() must run first: it loads the note, the note types and the
 * tags, and pushes their values into LiveData. The setters then change the held note and refresh
 * the matching LiveData. done() saves the note and any pending bitmap, and deleteNote() removes
 * the note with its audio files.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import android.app.Application
import android.graphics.Bitmap
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.main.googleplay.GooglePlay
import com.dorsafen.goalswizard.ui.main.voicerecord.util.FileDirectory
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import com.dorsafen.goalswizard.wizard.database.models.Tag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CreateNoteViewModel(
    private val app: Application
) : AndroidViewModel(app) {

    val noteValue = MutableLiveData<String>()

    val noteCategory = MutableLiveData<String>()

    val icon = MutableLiveData<NoteType>()

    val noteTags = MutableLiveData<String>()

    val doneIsVisible = MutableLiveData<Int>()

    val noteImageToSave = MutableLiveData<Bitmap>()
    val noteImageFile = MutableLiveData<File>()
    val noteDate = MutableLiveData<String>()

    private var note: Note? = null

    private lateinit var noteTypes: List<NoteType>

    private lateinit var noteTagList: List<Tag>

    private var isEditMode = false

    /**
     * runBlocking blocks the caller until every load finishes. An id of 0 creates an empty note;
     * an id above 0 switches to edit mode and loads the stored note.
     */
    fun initialize(noteObjectID: Long, relatedObjectId: Long, relatedObjectType: String) {
        runBlocking {
            isEditMode = noteObjectID > 0

            noteImageToSave.value = null
            noteImageFile.value = null

            // Both lookups are requested here but awaited only after the note is resolved.
            val noteTypeJob = NoteType.get()

            val tagJob = Tag.get()

            note = if (noteObjectID == 0L) Note("") else Note.findById(noteObjectID).await()

            // Related ids are set only on new notes. Any type other than "goal", for example
            // "task", sets taskId.
            if (!isEditMode) {
                if (relatedObjectType == "goal") {
                    note?.goalId = relatedObjectId
                } else {
                    note?.taskId = relatedObjectId
                }
            }

            noteTypes = noteTypeJob.await()
            noteTagList = tagJob.await()

            // If the lookup yields no note, the method returns here and none of the LiveData below
            // is filled.
            val currentNote = note ?: return@runBlocking

            val query = buildQuery(
                "file",
                "modelType = ? AND  modelId = ?",
                arrayOf("note", currentNote.objectId)
            )

            val files = File.find(query).await()
            // Only the first file attached to the note is shown.
            files.firstOrNull()?.let { file -> noteImageFile.value = file }

            checkDoneVisibility()
            updateNoteValueUI()
            updateNoteTagsUI()
            updateNoteCategoryUI()
            updateNoteCategoryIcon()
            updateNoteDateUI()
            updateNoteTimeUI()
        }
    }

    // keeps the bitmap so it is saved when done is tapped
    fun savePicture(bitmap: Bitmap) {
        noteImageToSave.value = bitmap
    }

    /**
     * Clears the pending bitmap too, so done() will not save a new image.
     */
    fun deletePicture(){
        noteImageFile.value?.delete()
        noteImageToSave.value = null
    }

    fun setNoteValue(value: String) {
        note?.value = value
        updateNoteValueUI()
        checkDoneVisibility()
    }

    val noteTime = MutableLiveData<String>()

    /**
     * Changes only the note; the noteTime LiveData is not refreshed here.
     */
    fun setNoteTime(noteTime: String) {
        note?.time = noteTime
    }

    /**
     * Reloads the type list first so the name and icon lookups below see current types. The
     * launched Job is returned.
     */
    fun setNoteCategoryId(categoryId: Long) = GlobalScope.launch(Dispatchers.Main) {
        noteTypes = NoteType.get().await()
        note?.noteTypeId = categoryId
        updateNoteCategoryUI()
        updateNoteCategoryIcon()
        checkDoneVisibility()
    }

    /**
     * Replaces the tags rather than merging them. With tags [1, 2] and ids [3] the result is [3];
     * null ids leave no tags.
     */
    fun setNoteTags(tagIds: LongArray?) = GlobalScope.launch(Dispatchers.Main) {
        noteTagList = Tag.get().await()
        note?.let {
            if (it.tagIds.size > 0) {
                it.tagIds = mutableListOf()
            }
            tagIds?.let { ids ->
                it.tagIds = (it.tagIds + ids.toList()).toMutableList()
            }
            updateNoteTagsUI()
            checkDoneVisibility()
        }
    }

    private fun updateNoteValueUI() {
        noteValue.value = note?.value ?: ""
    }

    private fun checkDoneVisibility() {
        // A null note or a null value counts as not blank, so done stays visible. A value of "  "
        // hides it.
        doneIsVisible.value = when {
            note?.value?.isBlank() == true -> View.GONE
            else -> View.VISIBLE
        }
    }

    private fun updateNoteDateUI() {
        noteDate.value = note?.date ?: null
    }

    private fun updateNoteTimeUI(){
        noteTime.value = note?.time ?: null
    }

    private fun updateNoteCategoryUI() {
        val type = noteTypes.firstOrNull { it.objectId == note?.noteTypeId }
        noteCategory.value = type?.name ?: ""
    }

    private fun updateNoteCategoryIcon() {
        icon.value = noteTypes.firstOrNull { it.objectId == note!!.noteTypeId }
    }

    private fun updateNoteTagsUI() {
        // joinToString uses ", " by default, so tags "Work" and "Home" show as "Work, Home".
        val tagValue = noteTagList.filter { note?.tagIds?.contains(it.objectId)!! }
            .map { it.name }
            .joinToString { it!! }
        noteTags.value = tagValue
    }

    val activityTitle: String
        get() = if (isEditMode) {
            app.getString(R.string.edit_note)
        } else {
            app.getString(R.string.create_note)
        }

    @Throws(WizardException::class)
    suspend fun done(messageDate: String?): Note? {
        // A missing or zero category throws before anything is saved.
        if(note?.noteTypeId == null || note?.noteTypeId == 0L ) throw WizardException(0, "")
        GooglePlay.requestRateApp()
        note?.date = messageDate
        // The image file is built only after this save completes, so it reads the note's objectId
        // at that point.
        note?.save()?.await()
        noteImageToSave.value?.let {
            note?.let { noteValue ->
                val file = File(modelId = noteValue.objectId, modelType = "note")
                file.setBitmap(it)
                file.save().await()
            }
        }
        return note
    }

    fun setNote(note: Note) {
        this.note = note
    }

    /**
     * Only files with model type "note", this note's id and file type "audio" are removed. For
     * each, the local file whose name matches localAudioFileUrl in the audio directory is deleted,
     * then the file record, and the note last.
     */
    fun deleteNote() = GlobalScope.launch(Dispatchers.Main) {
        val files = File.get().await()

        for (file in files) {
            if (file.modelType == "note"
                && file.modelId == note?.objectId && file.fileType == "audio"
            ) {
                if (file.localAudioFileUrl?.isNotEmpty() == true) {

                    val audioFiles = java.io.File(FileDirectory.getAudioDirectory()).listFiles()

                    val fileToRemove =
                        audioFiles?.firstOrNull { it.name == file.localAudioFileUrl }

                    fileToRemove?.delete()
                }

                file.delete()
            }
        }

        note?.delete()?.await()
    }

    fun isSaving(): Boolean {
        // Uses the same category test that done() enforces.
        return note!!.noteTypeId != null && note!!.noteTypeId != 0L
    }

    /**
     * Maps the displayed category name back to an id. If no name matches, the id becomes 0, which
     * makes done() throw. Relies on noteTypes having been loaded by initialize() or
     * setNoteCategoryId().
     */
    fun setNoteCategoryID() {
        if (note != null) {
            val type = noteTypes.firstOrNull { it.name == noteCategory.value }
            note?.noteTypeId = type?.objectId ?: 0
        }
    }

    /**
     * Needs a note from initialize() or setNote().
     */
    fun chooseNote(): Note {
        return note!!
    }
}
