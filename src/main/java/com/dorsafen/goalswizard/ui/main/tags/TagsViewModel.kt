/*
 * Builds the tag-picker list for one Task, Note or Diary: every tag, sorted by name, paired with
 * whether that item carries it. The shared tag LiveData and the item LiveData both feed a
 * MediatorLiveData, and a change in either one rebuilds the list. change and cancel edit the
 * item's own tagIds and then push a new list. create saves a tag and attaches it. The list stays
 * empty until an item has been posted to taskLiveData.
 */
package com.dorsafen.goalswizard.ui.main.tags

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.Tag
import com.dorsafen.goalswizard.wizard.database.models.Task

import kotlinx.coroutines.runBlocking

class TagsViewModel : ViewModel() {

    /**
     * Gets a value only once both tags and the item are non-null, because buildDataSet returns
     * null otherwise.
     */
    val dataSetLiveData = MediatorLiveData<List<Pair<Tag, Boolean>>>()
    private val tagsLiveData = Tag.live
    val taskLiveData = MutableLiveData<Any>()
    // Tag ids the item had when it was set, restored by cancel()
    private val selectedTagIds : MutableList<Long> = mutableListOf()

    init {

        dataSetLiveData.addSource(tagsLiveData) {
            val dataSet = buildDataSet()
            if (dataSet != null) {
                dataSetLiveData.postValue(dataSet)
            }
        }

        // Each new non-null item replaces the snapshot, so posting the same item again captures
        // its current ids, including any edits.
        dataSetLiveData.addSource(taskLiveData) {

            if (it != null) {
                selectedTagIds.clear()
                when (it) {
                    is Task -> selectedTagIds.addAll(it.tagIds)
                    is Note -> selectedTagIds.addAll(it.tagIds)
                    is Diary -> selectedTagIds.addAll(it.tagIds)
                }
            }

            val dataSet = buildDataSet()
            if (dataSet != null) {
                dataSetLiveData.postValue(dataSet)
            }
        }
    }


    fun removeAllData() {
        dataSetLiveData.value ?: listOf<Pair<Tag, Boolean>>()
    }

    private fun buildDataSet() : List<Pair<Tag, Boolean>>? {

        val tags = tagsLiveData.value ?: return null
        val task = taskLiveData.value ?: return null

        val dataSet : MutableList<Pair<Tag, Boolean>> = mutableListOf()

        // For example, tags "work" and "home" on an item whose ids hold only work's id give
        // [(home, false), (work, true)].
        val sortedTags = tags.sortedBy { it.name }

        sortedTags.forEach { tag ->
            val value = when (task) {
                is Task -> Pair(tag, task.tagIds.contains(tag.objectId))
                is Note -> Pair(tag, task.tagIds.contains(tag.objectId))
                is Diary -> Pair(tag, task.tagIds.contains(tag.objectId))
                else -> null
            }

            // If the item is of any other type, the result is an empty list rather than null.
            if (value != null) {
                dataSet.add(value)
            }

        }
        return dataSet
    }

    fun create(value: String) {
        // Blocks the calling thread until the save finishes, then adds the tag's objectId to the
        // item. No list is posted here.
        runBlocking {
            // isBlank already covers the empty case, so names made only of whitespace are ignored.
            if (value.isEmpty() || value.isBlank()) {
                return@runBlocking
            }

            val tag = Tag(value)
            tag.save().await()

            when (taskLiveData.value) {
                is Task -> (taskLiveData.value as Task).tagIds.add(tag.objectId)
                is Note -> (taskLiveData.value as Note).tagIds.add(tag.objectId)
                is Diary -> (taskLiveData.value as Diary).tagIds.add(tag.objectId)
            }
        }
    }

    fun change(tagId: Long) {
        val task = taskLiveData.value ?: return

        // Toggles the id in the item's own list. Nothing is posted to taskLiveData, so the cancel
        // snapshot is kept.
        when (task) {
            is Task -> {
                if (task.tagIds.contains(tagId)) {
                    task.tagIds.remove(tagId)
                } else {
                    task.tagIds.add(tagId)
                }
            }
            is Note -> {
                if (task.tagIds.contains(tagId)) {
                    task.tagIds.remove(tagId)
                } else {
                    task.tagIds.add(tagId)
                }
            }
            is Diary -> {
                if (task.tagIds.contains(tagId)) {
                    task.tagIds.remove(tagId)
                } else {
                    task.tagIds.add(tagId)
                }
            }
        }

        // The list is rebuilt by hand here because editing the item in place does not fire the
        // mediator source.
        val dataSet = buildDataSet()
        if (dataSet != null) {
            dataSetLiveData.postValue(dataSet)
        }
    }

    fun cancel() {
        val task = taskLiveData.value?: return

        when (task) {
            is Task -> {
                // Clears and refills the same list object instead of replacing it.
                task.tagIds.clear()
                task.tagIds.addAll(selectedTagIds)
            }
            is Note -> {
                task.tagIds.clear()
                task.tagIds.addAll(selectedTagIds)
            }
            is Diary -> {
                task.tagIds.clear()
                task.tagIds.addAll(selectedTagIds)
            }
        }

        val dataSet = buildDataSet()
        if (dataSet != null) {
            dataSetLiveData.postValue(dataSet)
        }
    }

    fun findTagById(id: Long): Tag? {
        val tags = tagsLiveData.value ?: return null

        // Searching in reverse means the last tag with a matching id is returned if ids repeat.
        for (tag in tags.reversed()) {
            if (tag.objectId == id) {
                return tag
            }
        }
        return null
    }
}
