/*
 * Merges six LiveData streams of stored models with the tag filter menu and the search text into
 * dataSetLiveData, a map from date string to that day's diaries. Each source calls buildData,
 * which waits until all six model streams hold a value, then filters and sorts the diaries, fills
 * their derived fields and publishes the grouped map together with whether a tag filter is active.
 * A change of tags first rebuilds the tag section of the filter menu, so its choices follow the
 * stored tags. Deleting and picture loading run in GlobalScope on the main thread using File.get.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuManager
import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeter
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.Tag
import com.dorsafen.goalswizard.wizard.database.newlifechart.NewLifeChart
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The diary list of the journal: entries grouped by their date ("MM/dd/yyyy"), newest day first,
 * each with its tags, pictures, recordings, sharing and, for "My Mood" / "My Life Chart" entries,
 * the meter or chart of that day. Filtered by tag, search text and, when taskId is set, the task.
 */
class DiaryListViewModel(app: Application) : AndroidViewModel(app) {

    /** 0 shows every entry; another id shows only the entries of that task. */
    var taskId: Long = 0
        set(value) {
            // Setting the task rebuilds at once, so the list follows the new task without waiting
            // for a source to change.
            field = value
            buildData()
        }

    /**
     * buildData does nothing until each of these six streams has delivered a value.
     */
    private val diaryLiveData = Diary.live
    private val fileLiveData = File.live
    private val tagLiveData = Tag.live
    private val shareObjectLiveData = ShareObject.live
    private val emotionsMeterLiveData = EmotionsMeter.live
    private val newLifeChartLiveData = NewLifeChart.live

    val menuManager = MenuManager(app, R.menu.display_options_journal_diary)
    val displayOptionsLiveData = menuManager.menuLiveData
    val menuDiaryTagsManager = MenuManager(app, R.menu.popup_journal_diary_tags)
    val filterByTagDiaryLiveData = menuDiaryTagsManager.menuLiveData
    val diarySearchTextLiveData = MutableLiveData<String>()
    val isFilteredLiveData = MutableLiveData<Boolean>()
    /**
     * Written only by buildData. Kotlin's groupBy keeps first-seen order, so the map's days come
     * in the sorted order, newest first.
     */
    val dataSetLiveData = MediatorLiveData<Map<String, List<Diary>>>()
    private val diaryImageLiveData = MutableLiveData<File?>()

    init {
        dataSetLiveData.addSource(diaryLiveData) { buildData() }
        dataSetLiveData.addSource(fileLiveData) { buildData() }
        // The tag menu is refreshed before the list so both are built from the same set of tags.
        dataSetLiveData.addSource(tagLiveData) {
            tagBuildData()
            buildData()
        }
        dataSetLiveData.addSource(shareObjectLiveData) { buildData() }
        dataSetLiveData.addSource(emotionsMeterLiveData) { buildData() }
        dataSetLiveData.addSource(newLifeChartLiveData) { buildData() }
        dataSetLiveData.addSource(filterByTagDiaryLiveData) { buildData() }
        dataSetLiveData.addSource(diarySearchTextLiveData) { buildData() }
    }

    private fun buildData() {
        // Any missing stream ends the build quietly and the previous dataSetLiveData value stays.
        val diaries = diaryLiveData.value ?: return
        val files = fileLiveData.value ?: return
        val tags = tagLiveData.value ?: return
        val shareObjects = shareObjectLiveData.value ?: return
        val emotionsMeters = emotionsMeterLiveData.value ?: return
        val lifeCharts = newLifeChartLiveData.value ?: return
        val tagMenuItems = filterByTagDiaryLiveData.value ?: emptyList()
        val searchText = diarySearchTextLiveData.value ?: ""

        val selectedTags = selectedTagIds(tagMenuItems)
        // An entry with tagIds [3, 7] passes a selection of [7], since sharing any one tag is
        // enough. Only subject and body are lowercased; searchText is compared as given. With
        // descending order, entries with a null date or time sort after the dated ones.
        val list = diaries.filter { diary ->
            (taskId == 0L || diary.taskId == taskId) &&
                (selectedTags.isEmpty() || diary.tagIds.any { selectedTags.contains(it) }) &&
                (searchText.isEmpty() ||
                    diary.messageSubject?.lowercase()?.contains(searchText) == true ||
                    diary.messageBody?.lowercase()?.contains(searchText) == true)
        }.sortedWith(compareByDescending<Diary> { it.messageDate?.toDate() }
            .thenByDescending { it.messageTime?.toTime() })

        // The derived fields are written onto the Diary objects themselves and recomputed on every
        // rebuild.
        list.forEach { diary ->
            diary.tagsDisplayValue = tags.filter { diary.tagIds.contains(it.objectId) }
                .joinToString(",") { it.name ?: "" }
            // A file belongs to the entry when modelType is "journal" and modelId matches; every
            // file type other than "audio" counts as a picture.
            val diaryFiles = files.filter { it.modelType == "journal" && it.modelId == diary.objectId }
            diary.imageFile = diaryFiles.filter { it.fileType != "audio" }.toMutableList()
            // A bitmap is made for each picture of each shown entry on every rebuild.
            diary.image = diary.imageFile.map { it.toBitmap() }.toMutableList()
            diary.audioList = diaryFiles.filter { it.fileType == "audio" }.toMutableList()
            diary.shareObjects = shareObjects.filter {
                it.modelType == ShareObject.MODEL_TYPE_DIARY && it.modelObjectId == diary.objectId
            }.toMutableList()
            // Only an entry whose subject is exactly "My Mood" or "My Life Chart" gets a meter or
            // chart, matched by equal date string; when a day has several, the first one wins.
            diary.emotionsMeter = if (diary.messageSubject == "My Mood")
                emotionsMeters.firstOrNull { it.date == diary.messageDate } else null
            diary.newLifeChart = if (diary.messageSubject == "My Life Chart")
                lifeCharts.firstOrNull { it.date == diary.messageDate } else null
        }

        isFilteredLiveData.value = selectedTags.isNotEmpty()
        // Entries with a null date are grouped under the empty key.
        dataSetLiveData.value = list.groupBy { it.messageDate ?: "" }
    }

    /**
     * The selected ids are the ids of the checked items in the tag filter section; tagBuildData
     * made these the tag objectIds. Without that section, nothing is filtered.
     */
    private fun selectedTagIds(tagMenuItems: List<MenuItem>): List<Long> =
        tagMenuItems.find { it.id == R.id.popup_menu_journal_diary_group_tags_filter.toLong() }
            ?.items?.filter { it.isSelected }?.map { it.id } ?: emptyList()

    private fun tagBuildData() {
        val tags = tagLiveData.value ?: return
        val tagMenuItems = tags.map { tag ->
            MenuItem(id = tag.objectId, strId = tag.objectId.toString(), title = tag.name ?: "")
        }
        // Tag ids become the menu item ids so the filter compares them against diary tagIds.
        menuDiaryTagsManager.addItemsToSection(R.id.popup_menu_journal_diary_group_tags_filter, tagMenuItems, false)
    }

    /** Sends the filtered state again, so the menu icons follow the tab that was selected. */
    fun reSendIsFiltered() {
        // Assigning the same value again still notifies observers, which is how they get to
        // re-read it.
        isFilteredLiveData.value = isFilteredLiveData.value ?: false
    }

    /**
     * Does nothing when the tag section is not in the menu yet; otherwise unchecks every tag,
     * saves that state and reloads the menu.
     */
    fun clearDiaryTagAllFilters() {
        val tagsFilterItem = filterByTagDiaryLiveData.value?.find {
            it.id == R.id.popup_menu_journal_diary_group_tags_filter.toLong()
        } ?: return
        tagsFilterItem.items.forEach { it.isSelected = false }
        menuDiaryTagsManager.saveCurrentState(tagsFilterItem)
        menuDiaryTagsManager.reloadData()
    }

    /** Pictures of the entries, one File at a time, for the detail screen. */
    fun getDiaryImage(): LiveData<File?> = diaryImageLiveData

    /** Loads the pictures of every entry for the detail screen. */
    fun initializeDiary() = GlobalScope.launch(Dispatchers.Main) {
        // setValue on the main thread reaches active observers at once, so an observer sees each
        // picture in turn and the LiveData keeps only the last one.
        File.get().await().filter { it.modelType == "journal" && it.fileType != "audio" }.forEach {
            diaryImageLiveData.value = it
        }
    }

    /** Deletes an entry with its pictures and recordings. */
    fun delete(diary: Diary) = GlobalScope.launch(Dispatchers.Main) {
        // Files are deleted one by one, each awaited, before the entry; if an awaited delete
        // throws, the later steps, including the diary delete, do not run.
        File.get().await().filter { it.modelType == "journal" && it.modelId == diary.objectId }.forEach {
            it.delete().await()
        }
        diary.delete().await()
    }
}
