/*
 * Forwards recording controls to RecorderRepository and keeps a list of the audio File records
 * attached to one diary or note. initialize stores the target id and type and makes
 * dataSetLiveData follow File.live, so each emission rebuilds the list on the main thread from the
 * matching audio files. saveFile reads a recording from the audio directory, stores it
 * Base64-encoded as a new File record, and first creates a Diary or Note when no parent id is set
 * yet.
 */
package com.dorsafen.goalswizard.ui.main.voicerecord.recorder

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.api.client.repackaged.org.apache.commons.codec.binary.Base64
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerHelper
import com.dorsafen.goalswizard.ui.main.voicerecord.util.FileDirectory
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Note
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecorderViewModel(private val recorderRepository: RecorderRepository) : ViewModel() {

    companion object {
        const val OBJECT_TYPE_DIARY = "diary"
        const val OBJECT_TYPE_NOTE = "note"
    }

    private val fileLiveData: LiveData<List<File>> = File.live

    val dataSetLiveData = MediatorLiveData<List<File>>()
    /**
     * One list instance is cleared, refilled and handed to dataSetLiveData, so observers receive
     * the same object each time.
     */
    var audioList = mutableListOf<File>()

    val newDiary = MutableLiveData<Diary>()
    val newNote = MutableLiveData<Note>()

    /**
     * Zero means no parent exists yet; saveFile replaces it with the id of the Diary or Note it
     * creates.
     */
    private var objectId: Long = 0L
    private var objectType: String = ""

    fun startRecording() {
        this.recorderRepository.startRecording()
    }

    fun stopRecording(noSave: Boolean) {
        this.recorderRepository.stopRecording(noSave)
    }

    fun getRecordingTime(): MutableLiveData<String> {
        return this.recorderRepository.recordingTime
    }

    fun saveAudio(): MutableLiveData<String>  {
        return this.recorderRepository.saveAudio()
    }

    fun getMaxAmplitude(): MutableLiveData<Float> {
        return this.recorderRepository.maxAmplitude
    }

    fun initialize(objectId: Long, objectType: String) {

        this.objectId = objectId
        this.objectType = objectType

        this.audioList.clear()

        // MediatorLiveData throws if a source is added again with a different observer, so
        // repeated initialize calls must remove it first.
        this.dataSetLiveData.removeSource(this.fileLiveData)
        this.dataSetLiveData.addSource(this.fileLiveData) { _ ->
            this.buildAudioDataSet()
        }
    }

    private fun buildAudioDataSet(): Job = GlobalScope.launch(Dispatchers.Main) {

        // A non-positive id emits an empty list instead of querying.
        if (this@RecorderViewModel.objectId <= 0L) {
            this@RecorderViewModel.audioList.clear()
            this@RecorderViewModel.dataSetLiveData.value = this@RecorderViewModel.audioList
            return@launch
        }

        // A type other than diary or note emits nothing. Diary files are matched under the model
        // type "journal", not "diary".
        when (this@RecorderViewModel.objectType) {

            OBJECT_TYPE_DIARY -> {

                // Files are listed only while the parent record can still be found.
                if (Diary.findById(this@RecorderViewModel.objectId).await() != null) {
                    this@RecorderViewModel.fileLiveData.value?.let { fileList ->
                        updateFileList(fileList, "journal")
                    }
                }

            }

            OBJECT_TYPE_NOTE -> {

                if (Note.findById(this@RecorderViewModel.objectId).await() != null) {
                    this@RecorderViewModel.fileLiveData.value?.let { fileList ->
                        updateFileList(fileList, "note")
                    }
                }

            }
        }
    }

    /**
     * This runs inside the main-dispatcher coroutine, so the value is set directly rather than
     * posted.
     */
    private fun updateFileList(fileList: List<File>, modelType: String) {

        this.audioList.clear()

        for (file in fileList) {

            // For example, a file with modelType "note", modelId 5 and fileType "audio" is kept
            // only when objectId is 5 and modelType is "note".
            if (file.modelType == modelType && file.modelId == this@RecorderViewModel.objectId
                && file.fileType == "audio")
            {
                this@RecorderViewModel.audioList.add(file)
            }
        }

        this.dataSetLiveData.value = this.audioList
    }

    /**
     * This runs off the main thread, which is why the new parent objects are published with
     * postValue.
     */
    fun saveFile(context: Context, modelType: String, fileName: String): Job = GlobalScope.launch {

        try {
            java.io.File(FileDirectory.getAudioDirectory()).listFiles()?.forEach {

                // An entry matches when its bare name appears anywhere in fileName, and each match
                // is saved.
                if (fileName.contains(it.name)) {

                    // The parent is created on the first match only, because objectId is then set
                    // and later matches reuse it.
                    if (this@RecorderViewModel.objectId == 0L) {

                        if (this@RecorderViewModel.objectType == OBJECT_TYPE_DIARY) {

                            val diary = Diary()
                            diary.save().await()
                            this@RecorderViewModel.objectId = diary.objectId
                            this@RecorderViewModel.newDiary.postValue(diary)

                        } else if (this@RecorderViewModel.objectType == OBJECT_TYPE_NOTE) {

                            val note = Note("")
                            note.save().await()
                            this@RecorderViewModel.objectId = note.objectId
                            this@RecorderViewModel.newNote.postValue(note)

                        } else {
                            // With no parent id and an unknown type, the whole job ends without
                            // saving any file.
                            return@launch
                        }

                    }

                    val file = File(
                        modelId = this@RecorderViewModel.objectId,
                        modelType = modelType,
                        fileType = "audio"
                    )

                    file.localAudioFileUrl = it.name
                    file.audioDuration = PlayerHelper.getDuration(context, it)

                    // The java.nio.file API needs API level 26, so older devices read through
                    // java.io.
                    val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Files.readAllBytes(Paths.get(it.absolutePath))
                    } else {
                        it.readBytes()
                    }

                    // Chunked encoding breaks the text into lines of 76 characters.
                    val audioBytes: ByteArray = Base64.encodeBase64Chunked(data)
                    file.content = String(audioBytes, Charsets.UTF_8)

                    file.save().await()
                }
            }

        } catch (ex: Exception) {
            // Files saved before a failure stay saved, and the error is only printed.
            ex.printStackTrace()
        }

    }
}
