/*
 * Holds the state of one diary entry while it is added or edited. initialize loads or creates the
 * Diary and pushes its fields into LiveData for the screen. The set methods write only into the
 * Diary, so the matching update UI methods must run to publish a change. Pictures sit in imageList
 * as stored File records or new Bitmaps. save stores the Diary first so that its objectId can tag
 * each new bitmap File.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.main.voicerecord.util.FileDirectory
import com.dorsafen.goalswizard.wizard.AppPreferences
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.WizardUtils
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Tag

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class DiaryViewModel(private val app: Application) : AndroidViewModel(app) {

    internal var diary: Diary? = null

    private var diaryTagList: List<Tag>? = null

    var isEditMode: Boolean = false
    private var isSaveProcess: Boolean = false

    val diaryTags = MutableLiveData<String?>()
    val diarySubject = MutableLiveData<String?>()
    val diaryBody = MutableLiveData<String?>()
    val diaryDate = MutableLiveData<String?>()
    val diaryTime = MutableLiveData<String?>()
    /**
     * Mixes File records loaded in initialize with Bitmaps added by savePicture; diaryImage is
     * given this same list object each time.
     */
    internal val imageList = mutableListOf<Any>()
    val diaryImage = MutableLiveData<List<Any?>?>()

    /**
     * runBlocking makes the calling thread wait for the Diary and File lookups, but the tag lookup
     * started by setDiaryTags runs later on the main dispatcher.
     */
    fun initialize(
        diaryObjectId: Long,
        relatedObjectId: Long,
        relatedObjectName: String,
        relatedObjectType: String
    ): Unit = runBlocking {

        // An id equal to AppPreferences.invalidId means a new entry.
        isEditMode = diaryObjectId != AppPreferences.invalidId
        if (isEditMode) {
            diary = Diary.findById(diaryObjectId).await()
        } else {
            // A new entry written from a goal links to it by goalId; from a task, by taskId.
            diary = Diary().apply {
                if (relatedObjectType == "goal") goalId = relatedObjectId else taskId = relatedObjectId
            }
        }
        updateDiarySubjectUI()
        updateDiaryBodyUI()
        // Missing date or time fall back to now in the default formats; only the Diary is set
        // here, and diaryDate and diaryTime stay empty until updateDiaryDateUI and
        // updateDiaryTimeUI run.
        setDiaryDate(diary?.messageDate ?: WizardUtils.dateFormDefault.format(Date()))
        setDiaryTime(diary?.messageTime ?: WizardUtils.timeFormDefault.format(Date()))
        // The ids are copied into an array before setDiaryTags clears the list, so the same ids
        // come back and only the names are reloaded.
        setDiaryTags(diary?.tagIds?.toLongArray())
        // Every File record is fetched and kept only if it is a journal file whose modelId equals
        // this entry's objectId.
        diary?.let { diaryLocal ->
            File.get().await().forEach { file ->
                if (file.modelType == "journal") {
                    if (diaryLocal.objectId == file.modelId) {
                        imageList.add(file)
                    }
                }
            }
            diaryImage.value = imageList
        }
    }

    fun setDiarySubject(messageSubject: String) {
        diary?.messageSubject = messageSubject
    }

    fun setDiaryDate(messageDate: String) {
        diary?.messageDate = messageDate
    }

    fun setDiaryTime(messageTime: String) {
        diary?.messageTime = messageTime
    }

    fun setDiaryBody(messageBody: String) {
        diary?.messageBody = messageBody
    }

    internal fun updateDiarySubjectUI() {
        diarySubject.value = diary?.messageSubject
    }

    internal fun updateDiaryBodyUI() {
        diaryBody.value = diary?.messageBody
    }

    internal fun updateDiaryDateUI() {
        diaryDate.value = diary?.messageDate
    }

    internal fun updateDiaryTimeUI() {
        diaryTime.value = diary?.messageTime
    }

    fun getDiaryTitle() = if (isEditMode) {
        app.getString(R.string.edit_entry)
    } else {
        app.getString(R.string.add_entry)
    }

    private fun updateDiaryTagsUI() {
        // Names follow the order of diaryTagList and are joined with ", ": with tags 1 work, 2
        // home, 3 gym and tagIds [3, 1], the text is "work, gym".
        diaryTags.value = diaryTagList?.filter { tag ->
            diary!!.tagIds.contains(tag.objectId)
        }?.map {
            it.name
        }?.joinToString { it!! }
    }

    /**
     * Throws if no Diary has been set.
     */
    fun chooseDiary() = diary!!

    fun setDiaryTags(tagIds: LongArray?) = GlobalScope.launch(Dispatchers.Main) {

        diaryTagList = Tag.get().await()

        // Existing ids are cleared, so the result equals tagIds exactly, duplicates included, and
        // a null tagIds leaves the list empty.
        if (diary?.tagIds?.size ?: 0 > 0) {
            diary?.tagIds = mutableListOf()
        }

        tagIds?.let {
            diary?.tagIds = ((diary?.tagIds ?: listOf()) + it.toList()).toMutableList()
        }
        updateDiaryTagsUI()
    }

    fun savePicture(bitmap: Bitmap) {
        imageList.add(bitmap)
        diaryImage.value = imageList
    }

    fun deletePicture(deleteItemPosition: Int) {
        // An out-of-range position returns with no change; a File entry is also deleted from
        // storage before it leaves the list.
        imageList.getOrNull(deleteItemPosition)?.let {

            if (it is File) {
                it.delete()
            }
        } ?: return

        imageList.removeAt(deleteItemPosition)
        diaryImage.value = imageList
    }

    @Throws(WizardException::class)
    suspend fun save() {

        // These checks run before the repeat guard, so a repeated call with empty text still
        // throws.
        if (diary?.messageSubject.isNullOrBlank()) {
            throw  WizardException(0, app.getString(R.string.enter_journal_title_diary))
        }

        if (diary?.messageBody.isNullOrBlank()) {
            throw  WizardException(0, app.getString(R.string.enter_journal_text_diary))
        }

        // Ignore repeated save requests
        if (isSaveProcess) {
            return
        }

        // The flag is cleared when this save finishes, so only calls made while a save is
        // still running are ignored.
        isSaveProcess = true
        try {
            // The Diary is saved before any picture so that its objectId exists when the bitmap
            // Files are created.
            diary?.save()?.await()

            // Only newly added bitmaps are stored; existing File entries are already saved
            diaryImage.value?.forEach { it ->
                if (it is Bitmap) {
                    // If objectId is still null, no bitmap is stored.
                    diary?.objectId?.let { mDiaryId ->
                        File(modelType = "journal", modelId = mDiaryId).apply {
                            setBitmap(it)
                        }.save().await()
                    }
                }
            }
        } finally {
            isSaveProcess = false
        }
    }

    fun getPicturesRVItemCount(activity: Activity): Int {
        val mSize = activity.resources.getDimensionPixelSize(R.dimen.diary_picture_item_width)
        // With a 1080 px wide screen and 300 px items, the count is 3; a screen narrower than one
        // item still gets 1.
        val count = activity.resources.displayMetrics.widthPixels / mSize
        return if (count < 1) 1 else count
    }

    fun setDiary(diary: Diary) {
        this.diary = diary
    }

    fun deleteDiary() = GlobalScope.launch(Dispatchers.Main) {

        File.get().await().forEach { file ->
            if (file.modelType == "journal") {
                if (diary != null && file.modelId == diary!!.objectId) {
                    // Only audio files are removed here, each with its local copy matched by name
                    // in the audio directory; other journal files of this entry are left.
                    if (file.fileType == "audio") {
                        // Remove the recorded audio from local storage as well
                        if (!file.localAudioFileUrl.isNullOrEmpty()) {
                            val foundAudioFile =
                                java.io.File(FileDirectory.getAudioDirectory()).listFiles()?.firstOrNull {
                                    file.localAudioFileUrl == it.name
                                }
                            foundAudioFile?.delete()
                        }
                        file.delete().await()
                    }
                }
            }
        }

        // The Diary is deleted only after its audio files.
        diary?.delete()?.await()
    }

    fun isSaving(): Boolean {
        return when {
            // Returns true only when both subject and body hold non-blank text, the same rule save
            // enforces; a subject of only spaces gives false.
            diary?.messageSubject.isNullOrEmpty() -> false
            diary?.messageSubject!!.isBlank() -> false
            diary?.messageBody.isNullOrEmpty() -> false
            diary?.messageBody!!.isBlank() -> false
            else -> true
        }
    }
}
