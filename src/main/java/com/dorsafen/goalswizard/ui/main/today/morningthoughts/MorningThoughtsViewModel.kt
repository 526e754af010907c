/*
 * Builds the state for a morning screen from two separate loads. The first load gathers note
 * types, today's morning notes and today's open morning tasks into sections: default-type note
 * sections come first, then one to-do section with id Long.MAX_VALUE, then the non-default ones.
 * The sections are published only for the categories selected in the display-options menu. The
 * second load, started by questionInit, reads the account's morning question answers and publishes
 * those that pass the display-group selection and the hidden flag. The init block wires menu and
 * note-type changes to rebuilds, and the click and focus handlers save, prune or add placeholder
 * items before re-filtering.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuManager
import com.dorsafen.goalswizard.ui.saveFromQuestionAnswer
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MorningThoughtsViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Each of these three stays null until its first load, and buildDataSet returns early while
     * any of them is null, so no sections appear until all three have arrived.
     */
    private var notesDataSet: List<Note>? = null
    private var noteTypeDataSet: List<NoteType>? = null
    private var taskDataSet: List<Task>? = null
    private val account = Account.currentAccount()
    /**
     * Keeps note types whose strId is neither "note" nor "concern". The IS NULL branch is needed
     * because in SQL a NULL compared with != is not true, so those rows would otherwise drop out.
     */
    private val noteTypeQuery = buildQuery(
        "noteType",
        "(strId != ? AND strId != ?) OR strId IS NULL ",
        arrayOf("note", "concern")
    )
    /**
     * The date is captured once, when the view model is built, so this query keeps matching that
     * day for as long as the instance lives.
     */
    private val noteQuery = buildQuery(
        "note",
        "isMorning AND date = ?",
        arrayOf(Date().toStringFormat("MM/dd/yyyy"))
    )
    /**
     * account!! throws a NullPointerException during construction when there is no current
     * account.
     */
    private val questionAnswerQuery = buildQuery(
        "questionAnswer",
        "accountId = ? AND (type = ? OR type = ?)",
        arrayOf(account!!.objectId, "morning_thoughts", "morning_thoughts_manual")
    )
    val menuManager =
        MenuManager(app, R.menu.display_options_morning_thoughts)

    val displayOptionsDataSet = menuManager.menuLiveData
    /**
     * This receives only filtered copies; sectionsDataSet below holds the full list that every
     * handler edits.
     */
    val sectionsDataSetLiveData: MediatorLiveData<List<Section>> = MediatorLiveData()
    private val sectionsDataSet: MutableList<Section> = mutableListOf()
    val dataSetLiveData = MediatorLiveData<List<QuestionAnswer>>()
    val questionAnswer = mutableListOf<QuestionAnswer>()
    val atListOneQuestionHidden = MutableLiveData<Boolean>()

    /**
     * Compared as a string with QuestionAnswer.date in buildData, so both sides must use the
     * MM/dd/yyyy format.
     */
    private val currentDate = Date().toStringFormat("MM/dd/yyyy")

    init {
        // MediatorLiveData.addSource must be called on the main thread. The sources only deliver
        // while their mediator has an active observer.
        GlobalScope.launch(Dispatchers.Main) {
            val noteTypesLiveData = NoteType.findLive(noteTypeQuery)
            sectionsDataSetLiveData.addSource(noteTypesLiveData) {
                // Sorting by objectId keeps the category menu items in a stable order. initialize
                // runs only once a non-null list has arrived.
                noteTypeDataSet = noteTypesLiveData.value?.sortedBy { it.objectId }
                noteTypeDataSet?.let {
                    menuManager.addItemsToSection(
                        R.id.display_options_morning_thoughts_group_display_categories,
                        MenuItem.parse(it)
                    )

                    initialize()
                }
            }

            // A display-option change reruns both queries, rebuilds the sections and re-filters
            // the questions.
            sectionsDataSetLiveData.addSource(displayOptionsDataSet) {
                initialize()

                hideQuestions()
            }

            // A second source on dataSetLiveData lets the question list react even when only that
            // LiveData is being observed.
            dataSetLiveData.addSource(displayOptionsDataSet) {
                hideQuestions()
            }
        }
    }

    private fun initialize() {
        // Both lookups are started before either is awaited, so they overlap. runBlocking holds
        // the calling thread, which is the main thread when called from the init observers, until
        // both finish and buildDataSet has run.
        runBlocking {
            val notesDeferred = Note.find(noteQuery)
            val tasksDeferred = Task.get()

            notesDataSet = notesDeferred.await()
            // Keeps only tasks that are dated to today's day start, are not recurring, are not
            // "Completed" and have type "morning". The template filter is then applied to the
            // result.
            taskDataSet = tasksDeferred.await()
                .filter { it.date == Date().removeTime() }
                .filter { !it.isRecurring }
                .filter { it.status != "Completed" }
                .filter { it.type == "morning" }

            taskDataSet = taskDataSet?.let { Task.filterNotShowTemplate(it) }

            buildDataSet()
        }
    }

    /**
     * Must be called for any questions to appear. The returned Job lets the caller wait for the
     * list to be filled.
     */
    fun questionInit(): Job = GlobalScope.launch(Dispatchers.Main) {
        QuestionAnswer.find(questionAnswerQuery).await().buildData()
    }

    private fun List<QuestionAnswer>.buildData() {
        // Answers from other days are kept but their three values are blanked in memory only, so
        // each day starts empty without anything being saved here.
        questionAnswer.clear()

        forEach { qa ->
            if (qa.date == currentDate) {
                questionAnswer.add(qa)
            } else {
                qa.apply {
                    value = ""
                    value2 = ""
                    value3 = ""
                }
                questionAnswer.add(qa)
            }
        }

        hideQuestions()
    }

    private fun buildDataSet() {
        val localNoteTypes = noteTypeDataSet ?: return
        val localNotes = notesDataSet ?: return
        val localTasks = taskDataSet ?: return

        sectionsDataSet.clear()

        // Section order is fixed. For example, default types 1 and 3 plus non-default type 2 yield
        // sections 1, 3, To-Do's, 2.
        setNotesWithSections(localNoteTypes, localNotes, sectionsDataSet, true)

        // Long.MAX_VALUE marks the to-do section. setNotesWithSections skips any note type with
        // that id, so the id stays unique, and the handlers use it to treat items as Task rather
        // than Note.
        Section(Long.MAX_VALUE, "To-Do's").apply {
            items.addAll(localTasks)
            sectionsDataSet.add(this)
        }

        setNotesWithSections(localNoteTypes, localNotes, sectionsDataSet, false)

        filter()
    }

    /**
     * When any display-group item is selected, only manual questions are shown. Otherwise, every
     * answer without hideQuestion set is shown. If the menu or the group is missing, nothing is
     * posted. postValue allows calls from any thread.
     */
    private fun hideQuestions() {
        displayOptionsDataSet.value?.let {
            it.firstOrNull { menuItem ->
                menuItem.id == R.id.display_options_morning_thoughts_group_display.toLong()
            }?.let { filterMenuItem ->
                val selectedItemList = filterMenuItem.items
                    .filter { menuItem -> menuItem.isSelected }
                    .map { menuItem -> menuItem.id }

                if (selectedItemList.isNotEmpty()) {
                    dataSetLiveData.postValue(questionAnswer.filter { learnMore ->
                        learnMore.type == "morning_thoughts_manual"
                    })
                } else {
                    dataSetLiveData.postValue(questionAnswer.filter { learnMore ->
                        !learnMore.hideQuestion
                    })
                }

                atListOneQuestionHidden.postValue(showDisplayHiddenQuestionButton())
            }
        }
    }

    /**
     * Returns true when any loaded answer is hidden or any display-group item is selected. It
     * returns false before the menu has loaded or when the group is absent.
     */
    fun showDisplayHiddenQuestionButton(): Boolean {
        displayOptionsDataSet.value?.let {
            it.firstOrNull { menuItem ->
                menuItem.id == R.id.display_options_morning_thoughts_group_display.toLong()
            }?.let { filterMenuItem ->
                val selectedItemList = filterMenuItem.items
                    .filter { menuItem -> menuItem.isSelected }
                    .map { menuItem -> menuItem.id }

                return if (questionAnswer.any { questionAnswer -> questionAnswer.hideQuestion }) {
                    true
                } else selectedItemList.isNotEmpty()
            }
        }

        return false
    }

    fun unSelectHideDefaultQuestions() {
        displayOptionsDataSet.value?.let {
            it.firstOrNull { menuItem ->
                menuItem.id == R.id.display_options_morning_thoughts_group_display.toLong()
            }?.let { filterMenuItem ->
                filterMenuItem.items.forEach { menuItem ->
                    if (menuItem.isSelected) {
                        menuManager.itemClick(menuItem)
                    }
                }
            }
        }
    }

    private fun setNotesWithSections(
        noteTypeDataSet: List<NoteType>,
        notesDataSet: List<Note>,
        sectionsDataSet: MutableList<Section>,
        isDefault: Boolean
    ) {
        // Every matching note type gets a section, even one with no notes. Each note receives a
        // back-reference to its type.
        noteTypeDataSet
            .filter { it.isDefault == isDefault }
            .filter { it.objectId != Long.MAX_VALUE }
            .sortedBy { it.objectId }
            .forEach { noteType ->
                notesDataSet
                    .filter { it.noteTypeId == noteType.objectId }
                    .sortedBy { it.objectId }
                    .onEach { it.noteType = noteType }
                    .also {
                        // Clearing before adding keeps repeated rebuilds from duplicating notes on
                        // the shared NoteType objects.
                        noteType.notes.clear()
                        noteType.notes.addAll(it)
                    }
                    .also {
                        Section(
                            noteType.objectId,
                            noteType.nameForMorningThoughts
                        ).apply {
                            items.clear()
                            items.addAll(noteType.notes)
                            sectionsDataSet.add(this)
                        }
                    }
            }
    }

    /**
     * A section is published only if its id is among the selected category item ids. Nothing is
     * posted when the categories group is missing.
     */
    fun filter() {
        displayOptionsDataSet.value?.let {
            it.firstOrNull { menuItem ->
                menuItem.id == R.id.display_options_morning_thoughts_group_display_categories.toLong()
            }?.let { filterMenuItem ->
                val selectedItemList = filterMenuItem.items
                    .filter { menuItem -> menuItem.isSelected }
                    .map { menuItem -> menuItem.id }

                sectionsDataSetLiveData.postValue(sectionsDataSet.filter { section ->
                    selectedItemList.contains(section.id)
                })
            }
        }
    }

    /**
     * Existing items are first saved or pruned, then a blank placeholder is appended to the
     * clicked section. If no note type matches the id, nothing is added, but filter still runs.
     */
    fun onSectionClick(sectionId: Long) {
        updateAllList()

        sectionsDataSet.firstOrNull { it.id == sectionId }?.let { section ->
            if (sectionId == Long.MAX_VALUE) {
                getPlaceholderTask()
            } else {
                getPlaceholderNote(sectionId)
            }?.let { dataModel ->
                section.apply { items.add(dataModel) }
            }
            filter()
        }
    }

    /**
     * map builds a new list, so removing blank items from section.items during the loop does not
     * disturb the iteration.
     */
    private fun updateAllList() {
        sectionsDataSet.forEach { section ->
            val id = section.id
            section.items.map { it as DataModel }.forEach { item ->
                if (id == Long.MAX_VALUE) {
                    val task = item as Task

                    // A task counts as filled when its name is non-blank, and a note when its
                    // value is non-blank. Blank items leave the list and are deleted from storage
                    // only when their objectId is above zero.
                    val complete = !task.name.isNullOrBlank()

                    if (complete) {
                        task.save()
                    } else {
                        section.items.remove(item)
                        if (item.objectId > 0) {
                            task.delete()
                        }
                    }
                } else {
                    val note = item as Note

                    val complete = !note.value.isNullOrBlank()

                    if (complete) {
                        note.save()
                    } else {
                        section.items.remove(item)
                        if (item.objectId > 0) {
                            item.delete()
                        }
                    }
                }
            }
        }

        filter()
    }

    /**
     * Applies the same keep-or-drop rule to a single item and does nothing if the section or item
     * is not found. If several items share the id, only the first is handled.
     */
    fun onItemFocusChange(sectionId: Long, itemId: Long) {
        sectionsDataSet.firstOrNull { it.id == sectionId }?.let { section ->
            section.items.map { it as DataModel }.firstOrNull { it.objectId == itemId }?.let {
                if (section.id == Long.MAX_VALUE) {
                    val task = it as Task

                    val complete = !task.name.isNullOrBlank()

                    if (complete) {
                        task.save()
                    } else {
                        section.items.remove(it)
                        if (it.objectId > 0) {
                            task.delete()
                        }
                    }
                } else {
                    val note = it as Note

                    val complete = !note.value.isNullOrBlank()

                    if (complete) {
                        note.save()
                    } else {
                        section.items.remove(it)
                        if (it.objectId > 0) {
                            it.delete()
                        }
                    }
                }

                filter()
            }
        }
    }

    /**
     * Saves a filled item and then opens a new placeholder through onSectionClick. A blank item is
     * left untouched.
     */
    fun onItemAddClickListener(sectionId: Long, itemId: Long) {
        sectionsDataSet.firstOrNull { it.id == sectionId }?.let { section ->
            section.items.map { it as DataModel }.firstOrNull { it.objectId == itemId }?.let {
                if (section.id == Long.MAX_VALUE) {
                    val task = it as Task

                    val complete = !task.name.isNullOrBlank()

                    if (complete) {
                        task.save()

                        onSectionClick(section.id)
                    }
                } else {
                    val note = it as Note

                    val complete = !note.value.isNullOrBlank()

                    if (complete) {
                        note.save()

                        onSectionClick(section.id)
                    }
                }
            }
        }
    }

    /**
     * Scans every section, and if more than one item matches, the last one wins. The item leaves
     * the list at once, but the sections are re-published only after the delete Job completes, and
     * not at all if delete returns null.
     */
    fun onRemoveClick(itemId: Long) {
        var foundedDataModel: DataModel? = null
        var foundedSection: Section? = null

        sectionsDataSet.forEach { section ->
            section.items.forEach { item ->
                val dataModel = item as DataModel
                if (dataModel.objectId == itemId) {
                    foundedDataModel = dataModel
                    foundedSection = section
                }
            }
        }

        foundedSection?.apply {
            foundedDataModel?.let {
                items.remove(it)
                it.delete()?.invokeOnCompletion {
                    filter()
                }
            }
        }
    }

    /**
     * Builds an unsaved note for today's morning that is already linked to its type. It returns
     * null when the type is not loaded.
     */
    private fun getPlaceholderNote(noteTypeId: Long): Note? {
        noteTypeDataSet?.firstOrNull { it.objectId == noteTypeId }?.let {
            val objectId = it.objectId

            val localDate = Date().toStringFormat("MM/dd/yyyy")

            return Note(
                date = localDate,
                isMorning = true,
                noteTypeId = objectId
            ).apply { noteType = it }
        }

        return null
    }

    /**
     * The day-start date matches the date filter in initialize, so a saved placeholder task
     * reappears on reload.
     */
    private fun getPlaceholderTask(): Task {
        val localDate = Date().removeTime()

        return Task(
            date = localDate,
            type = "morning"
        )
    }

    /**
     * Only the currently visible answers are saved. Stamping them with today's date is what lets
     * buildData keep their values on the next load, after which a diary entry is written from
     * them.
     */
    fun save() {
        dataSetLiveData.value?.let { answers ->
            answers.forEach {
                it.date = Date().toStringFormat("MM/dd/yyyy")
                it.save()
            }

            Diary.saveFromQuestionAnswer("Morning Thoughts", answers)
        }
    }

    /**
     * getOrNull turns an out-of-range position into a no-op. The in-memory lists are not changed
     * here.
     */
    fun delete(position: Int) {
        dataSetLiveData.value?.getOrNull(position)?.delete()
    }

    fun get(position: Int) = dataSetLiveData.value?.getOrNull(position)

    /**
     * Only "morning_thoughts" answers can be hidden and saved. The list is re-filtered either way.
     */
    fun hide(position: Int) {
        dataSetLiveData.value?.getOrNull(position)?.let {
            // Not Save Manual Questions
            if (it.type == "morning_thoughts") {
                it.hideQuestion = true
                it.save()
            }
        }

        hideQuestions()
    }

    /**
     * Clears the flag on every loaded answer that had it, saving only those answers, and then
     * re-filters.
     */
    fun unHideQuestion() {
        questionAnswer.forEach {
            if (it.hideQuestion) {
                it.hideQuestion = false
                it.save()
            }
        }

        hideQuestions()
    }
}
