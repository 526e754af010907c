/*
 * Builds the records a user can share with one collaborator and turns the user's picks into
 * share-record changes. initialize stores the collaborator email and wires every model live source
 * into dataSetLiveData. Each emission reruns buildData, which waits until all sources hold values
 * and attaches the matching ShareObjects to each model. On its first complete run it also seeds
 * seven per-category selection lists from the collaborator's existing share records. The UI edits
 * those lists through the select, unselect and status methods, and share() compares them with the
 * records shared at seeding time and hands one batch of insert, update and delete operations to
 * ShareObject.manyOperations.
 */
package com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.ObjectController
import com.dorsafen.goalswizard.wizard.ObjectController.OperationType
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.ActivityType
import com.dorsafen.goalswizard.wizard.database.models.Collaborator
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.SWList
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.extensions.currentAccount

/**
 * All selection state below is held for one collaborator, fixed by initialize. Nothing here resets
 * it, so picking another collaborator needs a fresh instance.
 */
class AddSharedRecordViewModel(app: Application): AndroidViewModel(app) {

    /**
     * Set once by initialize and never null afterwards. A null argument is stored as an empty
     * string. The null checks in share() only matter if share() runs before initialize.
     */
    private var collaboratorEmail: String? = null

    val searchKeyWordLiveData = MutableLiveData<String>()

    /**
     * Each entry is tagged with its pager tab, the share status to show, whether it is drawn as
     * selected or unselected, and the model itself. buildData replaces the whole list on every
     * run.
     */
    val dataSetLiveData = MediatorLiveData<List<Pair<SharePagerType, Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, IShareObject>>>>>()
    /**
     * Shows the collaborator email passed to initialize.
     */
    val setSubtitle = MutableLiveData<CharSequence>()

    /**
     * buildData reads the current value of these sources directly. It ignores the value delivered
     * with each change, so they only act as triggers.
     */
    private val taskLiveData = Task.live
    private val goalLiveData = Goal.live
    private val goalTypeLiveData = GoalType.live
    private val diaryLiveData = Diary.live
    private val noteLiveData = Note.live
    private val swListLiveData = SWList.live
    private val shareObjectLiveData = ShareObject.live
    private val collaboratorLiveData = Collaborator.live

    /**
     * Each list stays null until buildData first has every source. It is then seeded from existing
     * share records and afterwards changed only by the UI methods, so later data changes never
     * re-seed it. Until seeding, the `?.` calls make every edit method a no-op on these lists.
     */
    private var goalListSelect: MutableList<Pair<ObjectStatus, Goal>>? = null
    private var activityListSelect: MutableList<Pair<ObjectStatus, Task>>? = null
    private var routineListSelect: MutableList<Pair<ObjectStatus, Task>>? = null
    private var habitListSelect: MutableList<Pair<ObjectStatus, Task>>? = null
    private var diaryListSelect: MutableList<Pair<ObjectStatus, Diary>>? = null
    private var noteListSelect: MutableList<Pair<ObjectStatus, Note>>? = null
    private var swListsListSelect: MutableList<Pair<ObjectStatus, SWList>>? = null

    /**
     * Collects each model that already had a relation with this collaborator when the lists were
     * seeded. share() diffs the final selection against it to find relations to delete. The list
     * is created non-null and never reassigned.
     */
    private var oldSharedObjects: MutableList<IShareObject>? = mutableListOf()

    fun initialize(email: String?) {
        // A null email is stored as an empty string, so the subtitle and the collaborator lookup
        // in buildData use that value instead of null.
        val collaborator = email ?: ""
        collaboratorEmail = collaborator
        setSubtitle.value = collaborator
        // Call initialize only once. A second call re-adds the same sources with new lambdas, and
        // MediatorLiveData rejects that with an IllegalArgumentException.
        initLiveData()
    }

    private fun initLiveData() {
        // Every source routes to the same full rebuild. MediatorLiveData only forwards these
        // changes while dataSetLiveData has an active observer, so the list is built only while
        // the screen observes it.
        dataSetLiveData.addSource(searchKeyWordLiveData) {
            buildData()
        }
        dataSetLiveData.addSource(taskLiveData) {
            buildData()
        }
        dataSetLiveData.addSource(goalTypeLiveData) {
            buildData()
        }
        dataSetLiveData.addSource(goalLiveData) {
            buildData()
        }
        dataSetLiveData.addSource(diaryLiveData) {
            buildData()
        }
        dataSetLiveData.addSource(noteLiveData) {
            buildData()
        }
        dataSetLiveData.addSource(swListLiveData) {
            buildData()
        }
        dataSetLiveData.addSource(shareObjectLiveData) {
            buildData()
        }
        dataSetLiveData.addSource(collaboratorLiveData) {
            buildData()
        }
    }

    /**
     * Publishes nothing until the collaborator, share-record, goal-type, diary, note, list, task
     * and goal sources all have a value. Any one still null makes an early return, and the
     * mediator retries on the next emission. Only the search keyword may be missing.
     */
    fun buildData() {
        val collaborator = collaboratorLiveData.value ?: return
        val shareObject = shareObjectLiveData.value ?: return
        val goalType = goalTypeLiveData.value ?: return
        val diary = diaryLiveData.value ?: return
        val note = noteLiveData.value ?: return
        val swList = swListLiveData.value ?: return
        // A task is kept only if it is neither completed nor on hold. A recurring task is kept
        // only when it is scheduled and its type is not Activity. So a scheduled recurring Habit
        // passes and a recurring Activity never does, while a non-recurring task passes whatever
        // its type. The result then goes through Task.filterNotShowTemplate.
        val task = Task.filterNotShowTemplate(taskLiveData.value?.filter { !it.isCompleted && !it.isOnHold && (!it.isRecurring || (it.activityType != ActivityType.Activity && it.isScheduled)) } ?: return)

        // A goal is kept if it is major, or if it is not default and some goal type's objectId
        // equals the goal's own objectId. With an empty goal-type list, only major goals remain.
        val goal = goalLiveData.value?.filter {
            it.isMajor || goalType.find { goalType -> goalType.objectId == it.objectId && !it.isDefault }  != null
        } ?: return

        val searchKeyword = this@AddSharedRecordViewModel.searchKeyWordLiveData.value ?: ""
        val dataSet = mutableListOf<Pair<SharePagerType,
                Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, IShareObject>>>>()

        // Mutates the model instances held by the live sources. Each one gets the share records
        // whose modelType tag and modelObjectId match it. Diaries match the tag "journal" and
        // SWList models match "list".
        goal.forEach {
            it.shareObjects = shareObject.filter { shareObject ->
                shareObject.modelType == "goal" && shareObject.modelObjectId == it.objectId
            }.toMutableList()
        }

        task.forEach {
            it.shareObjects = shareObject.filter { shareObject ->
                shareObject.modelType == "task" && shareObject.modelObjectId == it.objectId
            }.toMutableList()
        }

        diary.forEach {
            it.shareObjects = shareObject.filter { shareObject ->
                shareObject.modelType == "journal" && shareObject.modelObjectId == it.objectId
            }.toMutableList()
        }

        note.forEach {
            it.shareObjects = shareObject.filter { shareObject ->
                shareObject.modelType == "note" && shareObject.modelObjectId == it.objectId
            }.toMutableList()
        }

        swList.forEach {
            it.shareObjects = shareObject.filter { shareObject ->
                shareObject.modelType == "list" && shareObject.modelObjectId == it.objectId
            }.toMutableList()
        }

        // Keeps records the user owns, or records with no share records at all. A record that has
        // share records but is not owned drops out of every tab and every seeding step below.
        val goalList = goal.filter { it.isOwner || it.shareObjects.size == 0 }
        val taskList = task.filter { it.isOwner || it.shareObjects.size == 0 }
        val diaryList = diary.filter { it.isOwner || it.shareObjects.size == 0 }
        val noteList = note.filter { it.isOwner || it.shareObjects.size == 0 }
        val swListList = swList.filter { it.isOwner || it.shareObjects.size == 0 }

        // The collaborator is found by comparing component1() with the stored email. If none
        // matches, the seeding loops compare a null email and pick up only share records whose
        // lowercaseEmail is also null.
        val myCollaborator = collaborator.firstOrNull { it.component1() == collaboratorEmail}

        val selectedGoalDataSet = mutableListOf<Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, IShareObject>>>()
        val selectedActivityDataSet = mutableListOf<Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, IShareObject>>>()
        val selectedRoutineDataSet = mutableListOf<Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, IShareObject>>>()
        val selectedHabitDataSet = mutableListOf<Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, IShareObject>>>()
        val selectedDiaryDataSet = mutableListOf<Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, IShareObject>>>()
        val selectedNoteDataSet = mutableListOf<Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, IShareObject>>>()
        val selectedListDataSet = mutableListOf<Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, IShareObject>>>()

        // Seeding runs only on the first complete buildData, so later rebuilds keep the user's
        // edits. Records of type Owner or Assigner are never pre-selected. Every other matching
        // record becomes a selection whose status comes from ObjectStatus.statusWithType. The `!!`
        // throws if such a record has a null type.
        if (goalListSelect == null) {

            goalListSelect = mutableListOf()

            shareObject.forEach {
                val email = myCollaborator?.email
                if (email == it.lowercaseEmail && it.type != "Owner" && it.type != "Assigner") {
                    val model = goalList.find { model -> it.modelObjectId == model.objectId }
                    if (model != null) {
                        goalListSelect?.add(kotlin.Pair(ObjectStatus.statusWithType(it.type!!), model))
                        // Each pre-selected model is remembered as previously shared, so
                        // deselecting it later leads share() to delete its relation.
                        oldSharedObjects?.add(model)
                    }
                }
            }
        }

        // The search is a case-sensitive substring match on the name. It filters only what is
        // displayed, never the selection list itself, so hidden selections are still sent by
        // share().
        val goalListSelected =  goalListSelect!!.filter { it.second.name.contains(searchKeyword) }

        goalListSelected.forEach {status ->
            selectedGoalDataSet.add(kotlin.Pair(status.first, kotlin.Pair(AddShareRecordViewPagerAdapter.ItemType.Selected, status.second)))
        }

        // Same seeding as for goals, limited to tasks whose activityType is Activity. Routines and
        // habits below use the same task list with their own type.
        if (activityListSelect == null) {

            activityListSelect = mutableListOf()

            shareObject.forEach {
                if (myCollaborator?.email == it.lowercaseEmail && it.type != "Owner" && it.type != "Assigner" ) {
                    val model = taskList.find { model ->
                        it.modelObjectId == model.objectId  && model.activityType == ActivityType.Activity
                    }
                    if (model != null) {
                        activityListSelect?.add(kotlin.Pair(ObjectStatus.statusWithType(it.type!!), model))
                        oldSharedObjects?.add(model)
                    }
                }
            }
        }

        // A null task name is matched as an empty string.
        val activityListSelected = activityListSelect!!.filter { (it.second.name ?: "").contains(searchKeyword) }

        activityListSelected.forEach {status ->
            selectedActivityDataSet.add(kotlin.Pair(status.first, kotlin.Pair(AddShareRecordViewPagerAdapter.ItemType.Selected, status.second)))
        }

        if (routineListSelect == null) {

            routineListSelect = mutableListOf()

            shareObject.forEach {
                if (myCollaborator?.email == it.lowercaseEmail && it.type != "Owner" && it.type != "Assigner") {
                    val model = taskList.find { model ->
                        it.modelObjectId == model.objectId
                                && model.activityType == ActivityType.Routine
                    }
                    if (model != null) {
                        routineListSelect?.add(kotlin.Pair(ObjectStatus.statusWithType(it.type!!), model))
                        oldSharedObjects?.add(model)
                    }
                }
            }
        }
        val routineListSelected = routineListSelect!!.filter { (it.second.name ?: "").contains(searchKeyword) }

        routineListSelected.forEach {status ->
            selectedRoutineDataSet.add(kotlin.Pair(status.first, kotlin.Pair(AddShareRecordViewPagerAdapter.ItemType.Selected, status.second)))
        }

        if (habitListSelect == null) {

            habitListSelect = mutableListOf()

            shareObject.forEach {
                if (myCollaborator?.email == it.lowercaseEmail && it.type != "Owner" && it.type != "Assigner") {
                    val model = taskList.find { model ->
                        it.modelObjectId == model.objectId
                                && model.activityType == ActivityType.Habit
                    }
                    if (model != null) {
                        habitListSelect?.add(kotlin.Pair(ObjectStatus.statusWithType(it.type!!), model))
                        oldSharedObjects?.add(model)
                    }
                }
            }
        }
        val habitListSelected = habitListSelect!!.filter { (it.second.name ?: "").contains(searchKeyword) }

        habitListSelected.forEach {status ->
            selectedHabitDataSet.add(kotlin.Pair(status.first, kotlin.Pair(AddShareRecordViewPagerAdapter.ItemType.Selected, status.second)))
        }

        if (diaryListSelect == null) {

            diaryListSelect = mutableListOf()

            shareObject.forEach {
                if (myCollaborator?.email == it.lowercaseEmail && it.type != "Owner" && it.type != "Assigner") {
                    val model = diaryList.find { model -> it.modelObjectId == model.objectId }
                    if (model != null) {
                        diaryListSelect?.add(kotlin.Pair(ObjectStatus.statusWithType(it.type!!), model))
                        oldSharedObjects?.add(model)
                    }
                }
            }
        }
        // Diaries are searched by messageSubject rather than by a name.
        val diaryListSelected = diaryListSelect!!.filter { (it.second.messageSubject ?: "").contains(searchKeyword) }

        diaryListSelected.forEach {status ->
            selectedDiaryDataSet.add(kotlin.Pair(status.first, kotlin.Pair(AddShareRecordViewPagerAdapter.ItemType.Selected, status.second)))
        }

        if (noteListSelect == null) {

            noteListSelect = mutableListOf()

            shareObject.forEach {
                if (myCollaborator?.email == it.lowercaseEmail && it.type != "Owner" && it.type != "Assigner") {
                    val model = noteList.find { model -> it.modelObjectId == model.objectId }
                    if (model != null) {
                        noteListSelect?.add(kotlin.Pair(ObjectStatus.statusWithType(it.type!!), model))
                        oldSharedObjects?.add(model)
                    }
                }
            }
        }

        // Notes are searched by their value text.
        val noteListSelected = noteListSelect!!.filter { (it.second.value ?: "").contains(searchKeyword) }

        noteListSelected.forEach {status ->
            selectedNoteDataSet.add(kotlin.Pair(status.first, kotlin.Pair(AddShareRecordViewPagerAdapter.ItemType.Selected, status.second)))
        }

        if (swListsListSelect == null) {

            swListsListSelect = mutableListOf()

            shareObject.forEach {
                if (myCollaborator?.email == it.lowercaseEmail && it.type != "Owner" && it.type != "Assigner") {
                    val model = swListList.find { model -> it.modelObjectId == model.objectId }
                    if (model != null) {
                        swListsListSelect?.add(kotlin.Pair(ObjectStatus.statusWithType(it.type!!), model))
                        oldSharedObjects?.add(model)
                    }
                }
            }
        }

        val swListsListSelected = swListsListSelect!!.filter { it.second.name.contains(searchKeyword) }
        swListsListSelected.forEach {status ->
            selectedListDataSet.add(kotlin.Pair(status.first, kotlin.Pair(AddShareRecordViewPagerAdapter.ItemType.Selected, status.second)))
        }

        // Any goal that matches the search and has no selected entry with the same objectId is
        // added as UnShare and Unselected. So in each tab, selected entries come first and
        // unselected ones follow.
        goalList.forEach {
            if (it.name.contains(searchKeyword) && selectedGoalDataSet.find { category -> (category.second.second as Goal).objectId == it.objectId } == null) {
                selectedGoalDataSet.add(kotlin.Pair(ObjectStatus.UnShare, kotlin.Pair(AddShareRecordViewPagerAdapter.ItemType.Unselected, it)))
            }
        }

        taskList.forEach {
            if ((it.name ?: "").contains(searchKeyword)) {
                // Tasks are split into three tabs by activityType, and any other activityType
                // value gets no entry. The objectId check keeps a selected task from also showing
                // as unselected.
                when (it.activityType) {
                    ActivityType.Activity -> {
                        if (selectedActivityDataSet.find { category -> (category.second.second as Task).objectId == it.objectId } == null) {
                            selectedActivityDataSet.add(kotlin.Pair(ObjectStatus.UnShare, kotlin.Pair(AddShareRecordViewPagerAdapter.ItemType.Unselected, it)))
                        }
                    }
                    ActivityType.Routine -> {
                        if (selectedRoutineDataSet.find { category -> (category.second.second as Task).objectId == it.objectId } == null) {
                            selectedRoutineDataSet.add(kotlin.Pair(ObjectStatus.UnShare, kotlin.Pair(AddShareRecordViewPagerAdapter.ItemType.Unselected, it)))
                        }
                    }
                    ActivityType.Habit -> {
                        if (selectedHabitDataSet.find { category -> (category.second.second as Task).objectId == it.objectId } == null) {
                            selectedHabitDataSet.add(kotlin.Pair(ObjectStatus.UnShare, kotlin.Pair(AddShareRecordViewPagerAdapter.ItemType.Unselected, it)))
                        }
                    }
                }
            }
        }

        diaryList.forEach {
            if ((it.messageSubject ?: "").contains(searchKeyword) && selectedDiaryDataSet.find { category -> (category.second.second as Diary).objectId == it.objectId } == null) {
                selectedDiaryDataSet.add(kotlin.Pair(ObjectStatus.UnShare, kotlin.Pair(AddShareRecordViewPagerAdapter.ItemType.Unselected, it)))
            }
        }

        noteList.forEach {
            if ((it.value ?: "").contains(searchKeyword) && selectedNoteDataSet.find { category -> (category.second.second as Note).objectId == it.objectId } == null) {
                selectedNoteDataSet.add(kotlin.Pair(ObjectStatus.UnShare, kotlin.Pair(AddShareRecordViewPagerAdapter.ItemType.Unselected, it)))
            }
        }

        swListList.forEach {
            if (it.name.contains(searchKeyword) && selectedListDataSet.find { category -> (category.second.second as SWList).objectId == it.objectId } == null) {
                selectedListDataSet.add(kotlin.Pair(ObjectStatus.UnShare, kotlin.Pair(AddShareRecordViewPagerAdapter.ItemType.Unselected, it)))
            }
        }

        // The flat list is ordered by tab: Goal, Activity, Routine, Habit, Diary, Note, List.
        // Within each tab, selected entries come before unselected ones.
        selectedGoalDataSet.forEach {
            dataSet.add(kotlin.Pair(SharePagerType.Goal, it))
        }

        selectedActivityDataSet.forEach {
            dataSet.add(kotlin.Pair(SharePagerType.Activity, it))
        }

        selectedRoutineDataSet.forEach {
            dataSet.add(kotlin.Pair(SharePagerType.Routine, it))
        }

        selectedHabitDataSet.forEach {
            dataSet.add(kotlin.Pair(SharePagerType.Habit, it))
        }

        selectedDiaryDataSet.forEach {
            dataSet.add(kotlin.Pair(SharePagerType.Diary, it))
        }

        selectedNoteDataSet.forEach {
            dataSet.add(kotlin.Pair(SharePagerType.Note, it))
        }

        selectedListDataSet.forEach {
            dataSet.add(kotlin.Pair(SharePagerType.List, it))
        }

        // Assigning value must happen on the main thread. The mediator callbacks and the UI
        // methods that call buildData provide that.
        dataSetLiveData.value = dataSet
    }

    /**
     * Update current status for select an unselected
     */
    fun  updateStatusList(item: Pair<ObjectStatus, IShareObject>) {
        // Replaces the status of the entry whose model equals item.second, or appends a new entry
        // if there is none. The category is chosen from the model's runtime class, and a Task with
        // an activityType outside the three handled ones is ignored. This does not call buildData,
        // so dataSetLiveData keeps its old statuses until another rebuild.
        val model = item.second

        if (model is Goal ) {
            val goal = goalListSelect?.find { it.second == item.second }

            if (goal != null) {
                goalListSelect?.remove(goal)
            }
            goalListSelect?.add(kotlin.Pair(item.first, model))
         } else if (model is Task) {

            when (model.activityType) {
                ActivityType.Activity -> {
                    val activity = activityListSelect?.find { it.second == item.second }
                    if (activity != null) {

                        activityListSelect?.remove(activity)
                    }
                    activityListSelect?.add(kotlin.Pair(item.first, model))
                }
                ActivityType.Routine -> {
                    val activity = routineListSelect?.find { it.second == item.second }
                    if (activity != null) {

                        routineListSelect?.remove(activity)
                    }
                    routineListSelect?.add(kotlin.Pair(item.first, model))
                }
                ActivityType.Habit -> {
                    val activity = habitListSelect?.find { it.second == item.second }
                    if (activity != null) {

                        habitListSelect?.remove(activity)
                    }
                    habitListSelect?.add(kotlin.Pair(item.first, model))
                }
            }
         } else if (model is Diary) {
            val diary = diaryListSelect?.find { it.second == item.second }
            if (diary != null) {

                diaryListSelect?.remove(diary)
            }

            diaryListSelect?.add(kotlin.Pair(item.first, model))
         } else if (model is Note) {
            val note = noteListSelect?.find { it.second == item.second }

            if (note != null) {

                noteListSelect?.remove(note)
            }
            noteListSelect?.add(kotlin.Pair(item.first, model))
         } else if(model is SWList) {
            val list = swListsListSelect?.find { it.second == item.second }

            if (list != null) {
                swListsListSelect?.remove(list)
            }
            swListsListSelect?.add(kotlin.Pair(item.first, model))
         }
    }

    /**
     * Select all the record from the current page
     */
    fun selectedAll(type: SharePagerType) {
        // Adds a Share entry for every record in the raw source value and leaves existing entries,
        // with their statuses, untouched. These are not the filtered lists buildData shows. Goals,
        // diaries, notes and lists use the unfiltered live value, and tasks skip the completed,
        // on-hold and recurrence checks.
        when(type) {
            SharePagerType.Goal -> {
                goalLiveData.value?.forEach { goal ->
                    val item = goalListSelect?.find { it.second == goal }

                    if (item == null) {
                        goalListSelect?.add(kotlin.Pair(ObjectStatus.Share, goal))
                    }
                } ?: return

            }

            SharePagerType.Activity -> {
                // A null task source returns early without a rebuild, just like the `?: return` on
                // the other branches.
                Task.filterNotShowTemplate(taskLiveData.value ?: return).filter { it.activityType == ActivityType.Activity }.forEach { task->
                    val item = activityListSelect?.find { it.second == task }

                    if (item == null) {
                        activityListSelect?.add(kotlin.Pair(ObjectStatus.Share, task))
                    }
                }

            }

            SharePagerType.Routine -> {
                Task.filterNotShowTemplate(taskLiveData.value ?: return).filter { it.activityType == ActivityType.Routine }.forEach { task->
                    val item = routineListSelect?.find { it.second == task }

                    if (item == null) {
                        routineListSelect?.add(kotlin.Pair(ObjectStatus.Share, task))
                    }
                }
            }

            SharePagerType.Habit -> {
                Task.filterNotShowTemplate(taskLiveData.value ?: return).filter { it.activityType == ActivityType.Habit }.forEach { task->
                    val item = habitListSelect?.find { it.second == task }

                    if (item == null) {
                        habitListSelect?.add(kotlin.Pair(ObjectStatus.Share, task))
                    }
                }
            }

            SharePagerType.Diary -> {
                diaryLiveData.value?.forEach { diary ->
                    val item = diaryListSelect?.find { it.second == diary }

                    if (item == null) {
                        diaryListSelect?.add(kotlin.Pair(ObjectStatus.Share, diary))
                    }
                } ?: return
            }

            SharePagerType.Note -> {
                noteLiveData.value?.forEach { note ->
                    val item = noteListSelect?.find { it.second == note }

                    if (item == null) {
                        noteListSelect?.add(kotlin.Pair(ObjectStatus.Share, note))
                    }
                } ?: return

            }

            SharePagerType.List -> {
                swListLiveData.value?.forEach { swList ->
                    val item = swListsListSelect?.find { it.second == swList }

                    if (item == null) {
                        swListsListSelect?.add(kotlin.Pair(ObjectStatus.Share, swList))
                    }
                } ?: return
            }
        }

        // Reached only when the selected tab's source had a value.
        buildData()
    }

    /**
     * Unselect all the record from the current page
     */
    fun unSelectedAll(type: SharePagerType) {
        // Clearing also drops pre-seeded entries. Their models stay in oldSharedObjects, so the
        // next share() deletes this collaborator's relation for each of them.
        when(type) {
            SharePagerType.Goal -> goalListSelect?.clear()
            SharePagerType.Activity -> activityListSelect?.clear()
            SharePagerType.Routine -> routineListSelect?.clear()
            SharePagerType.Habit -> habitListSelect?.clear()
            SharePagerType.Diary -> diaryListSelect?.clear()
            SharePagerType.Note -> noteListSelect?.clear()
            SharePagerType.List -> swListsListSelect?.clear()
        }

        buildData()
    }

    /**
     * Appends a Share entry without looking for an existing one for the same model. The cast
     * follows the tab, so a model whose class does not match item.first throws ClassCastException.
     */
    fun selectedItem(item: Pair<SharePagerType, IShareObject>) {

        when(item.first) {
            SharePagerType.Goal -> {
                goalListSelect?.add(kotlin.Pair(ObjectStatus.Share, item.second as Goal))
            }

            SharePagerType.Activity -> {
                activityListSelect?.add(kotlin.Pair(ObjectStatus.Share, item.second as Task))
            }

            SharePagerType.Routine -> {
                routineListSelect?.add(kotlin.Pair(ObjectStatus.Share, item.second as Task))
            }

            SharePagerType.Habit -> {
                habitListSelect?.add(kotlin.Pair(ObjectStatus.Share, item.second as Task))
            }

            SharePagerType.Diary -> {
                diaryListSelect?.add(kotlin.Pair(ObjectStatus.Share, item.second as Diary))
            }

            SharePagerType.Note -> {
                noteListSelect?.add(kotlin.Pair(ObjectStatus.Share, item.second as Note))
            }

            SharePagerType.List -> {
                swListsListSelect?.add(kotlin.Pair(ObjectStatus.Share, item.second as SWList))
            }
        }

        buildData()
    }


    fun unSelectedItem(item: Pair<SharePagerType, IShareObject>) {
        // Removes only the first entry whose model equals item.second. A model that is not in the
        // list leaves it unchanged, but the dataset is still rebuilt.
        when(item.first) {
            SharePagerType.Goal -> {
                goalListSelect?.find { it.second == item.second }?.apply {
                    goalListSelect?.remove(this)
                }            }

            SharePagerType.Activity -> {
                activityListSelect?.find { it.second == item.second }?.apply {
                    activityListSelect?.remove(this)
                }

            }

            SharePagerType.Routine -> {
                routineListSelect?.find { it.second == item.second }?.apply {
                    routineListSelect?.remove(this)
                }            }

            SharePagerType.Habit -> {
                habitListSelect?.find { it.second == item.second }?.apply {
                    habitListSelect?.remove(this)
                }            }

            SharePagerType.Diary -> {
                diaryListSelect?.find { it.second == item.second }?.apply {
                    diaryListSelect?.remove(this)
                }            }

            SharePagerType.Note -> {
                noteListSelect?.find { it.second == item.second }?.apply {
                    noteListSelect?.remove(this)
                }            }

            SharePagerType.List -> {
                swListsListSelect?.find { it.second == item.second }?.apply {
                    swListsListSelect?.remove(this)
                }            }
        }
        buildData()
    }

    /**
     * Sorts every selection into three buckets by status, and UnShare or any other status falls
     * into none. Then it queues operations in a fixed order: share and collaborate relations,
     * assign transfers, and finally deletions for previously shared models that are no longer
     * selected. Everything is submitted as one batch.
     */
    fun share() {

        val operations = mutableListOf<Pair<OperationType, ShareObject>>()

        val sharedObject = mutableListOf<IShareObject>()
        val collaborateObject = mutableListOf<IShareObject>()
        val assignObject = mutableListOf<IShareObject>()

        goalListSelect?.forEach {
            when(it.first) {
                ObjectStatus.Collaborate -> {
                    collaborateObject.add(it.second)
                }

                ObjectStatus.Assign -> {
                    assignObject.add(it.second)
                }

                ObjectStatus.Share -> {
                    sharedObject.add(it.second)
                }
                else -> {}
            }
        }

        activityListSelect?.forEach {
            when(it.first) {
                ObjectStatus.Collaborate -> {

                    collaborateObject.add(it.second)

                }

                ObjectStatus.Assign -> {

                    assignObject.add(it.second)

                }

                ObjectStatus.Share -> {

                    sharedObject.add(it.second)

                }
                else -> {}
            }
        }

        routineListSelect?.forEach {
            when(it.first) {
                ObjectStatus.Collaborate -> {

                    collaborateObject.add(it.second)

                }

                ObjectStatus.Assign -> {

                    assignObject.add(it.second)
                }

                ObjectStatus.Share -> {
                    sharedObject.add(it.second)
                }
                else -> {}
            }
        }

        habitListSelect?.forEach {
            when(it.first) {
                ObjectStatus.Collaborate -> {
                    collaborateObject.add(it.second)
                }

                ObjectStatus.Assign -> {
                    assignObject.add(it.second)
                }

                ObjectStatus.Share -> {
                    sharedObject.add(it.second)
                }
                else -> {}
            }
        }

        diaryListSelect?.forEach {
            when(it.first) {
                ObjectStatus.Collaborate -> {
                    collaborateObject.add(it.second)
                }

                ObjectStatus.Assign -> {
                    assignObject.add(it.second)
                }

                ObjectStatus.Share -> {
                    sharedObject.add(it.second)
                }
                else -> {}
            }
        }

        noteListSelect?.forEach {
            when(it.first) {
                ObjectStatus.Collaborate -> {
                    collaborateObject.add(it.second)
                }

                ObjectStatus.Assign -> {
                    assignObject.add(it.second)
                }

                ObjectStatus.Share -> {
                    sharedObject.add(it.second)
                }
                else -> {}
            }
        }

        swListsListSelect?.forEach {
            when(it.first) {
                ObjectStatus.Collaborate -> {

                    collaborateObject.add(it.second)

                }

                ObjectStatus.Assign -> {

                    assignObject.add(it.second)
                }

                ObjectStatus.Share -> {

                    sharedObject.add(it.second)
                }
                else -> {}
            }
        }

        sharedObject.forEach {
            // A model with no share records is being shared for the first time. An Owner record
            // for the current account is queued ahead of the collaborator's relation.
            val isOwner = it.sharedObjects().size == 0
            if (isOwner) {
                operations.add(ownerObjectForModel(it))
            }

            val email = collaboratorEmail ?: return@forEach
            shareTypeRelationObjectForModel(it, email)?.apply {
                // A record whose objectId is 0 is treated as not yet stored and inserted; any
                // other is updated. A null result means the collaborator already has a Share-type
                // relation, so nothing is queued.
                val operation = if (objectId == 0L) OperationType.Insert else OperationType.Update
                operations.add(kotlin.Pair(operation, this))
            }
        }

        collaborateObject.forEach {
            val isOwner = it.sharedObjects().size == 0
            if (isOwner) {

                operations.add(ownerObjectForModel(it))
            }

            val email = collaboratorEmail ?: return@forEach
            collaborateTypeRelationObjectForModel(it, email)?.apply {
                // Same rule as for shares. An existing relation whose type was rewritten to
                // Collaborate or AssignerCollaborate is queued as an Update.
                val operation = if (objectId == 0L) OperationType.Insert else OperationType.Update

                operations.add(kotlin.Pair(operation, this))
            }
        }
        
        // Assigning hands the model over. Every existing relation is deleted, the current account
        // gets AssignerShare, and the collaborator gets Owner. Example: a goal with Owner(me) and
        // Share(collaborator) queues Delete Owner(me), Delete Share(collaborator), Insert
        // AssignerShare(me), Insert Owner(collaborator).
        assignObject.forEach {
            // Delete all relation objects of current model in case of Assign.
            it.sharedObjects().forEach {
                operations.add(kotlin.Pair(OperationType.Delete, it))
            }

             // currentAccount() may yield null, in which case the record is built with a null
             // email.
             val assignerShareRelation = ShareObject(it.modelID(), it.modelType(), Account.currentAccount()?.email, "AssignerShare")

             operations.add(kotlin.Pair(OperationType.Insert, assignerShareRelation))

             val email = collaboratorEmail ?: return@forEach
             val ownerShareRelation = ShareObject(it.modelID(), it.modelType(), email, "Owner") // New owner

             operations.add(kotlin.Pair(OperationType.Insert, ownerShareRelation))
             // End assign for the model

        }

        // Remove the same items in selected objects
        val updateList = oldSharedObjects?.toMutableList()

        // Models still selected as Share, Collaborate or Assign are dropped from the diff, and
        // contains relies on the models' equality. What remains was shared at seeding time but has
        // since been unselected, cleared or set to a status outside the three buckets.
        oldSharedObjects?.forEach {
            if (sharedObject.contains(it) || collaborateObject.contains(it) || assignObject.contains(it)) {
                updateList?.remove(it)
            }
        }

        updateList?.forEach {
            val email = collaboratorEmail ?: return@forEach
            val sharedObjects = it.sharedObjects()
            // Takes the collaborator's relation out of the list returned by sharedObjects() before
            // the size check, so the count below excludes the relation being deleted.
            relationObjectOfCollaborator(it, email)?.apply {
                operations.add(kotlin.Pair(OperationType.Delete, this))
                sharedObjects.remove(this)
            }

            // If exactly one record is left, the model had no other collaborator, and that last
            // record is deleted as well. Example: Owner(me) plus Share(collaborator) deletes both.
            // With a second collaborator, two records remain and nothing more is queued.
            if (sharedObjects.size == 1) {
                operations.add(kotlin.Pair(OperationType.Delete, sharedObjects.first()))

            }
        }
        // Operations are passed in the order they were queued, so Owner inserts come before
        // relations and assign deletes come before the matching inserts.
        ShareObject.manyOperations(operations)
    }

    /**
     * Maps the collaborator's existing relation type to its collaborate form. Assigner and
     * AssignerShare become AssignerCollaborate, and any other type, such as Share, becomes
     * Collaborate. Collaborate and AssignerCollaborate return null because there is nothing to
     * change. The existing object is mutated in place, and share() then queues it as an Update.
     */
    private fun collaborateTypeRelationObjectForModel(model: IShareObject, email: String): ShareObject? {

        var shareObject: ShareObject? = relationObjectOfCollaborator(model, email)

        if (shareObject != null) {
            when (shareObject.type) {
                "Assigner", "AssignerShare" -> {
                    shareObject.type = "AssignerCollaborate"
                }

                "Collaborate", "AssignerCollaborate" -> {
                    return null
                }

                else -> {
                    shareObject.type = "Collaborate"
                }
            }
        } else {
            // With no existing relation, a new Collaborate record is built for the collaborator.
            // share() inserts it because its objectId is treated as 0.
            shareObject = ShareObject(model.modelID(), model.modelType(), email, "Collaborate")
        }

        return shareObject
    }

    /**
     * Mirror of the collaborate mapping. Assigner and AssignerCollaborate become AssignerShare,
     * and any other type, such as Collaborate, becomes Share. Share and AssignerShare return null,
     * so an unchanged Share selection queues no operation.
     */
    private fun shareTypeRelationObjectForModel(model: IShareObject, email: String): ShareObject? {

        var shareObject: ShareObject? = relationObjectOfCollaborator(model, email)

        if (shareObject != null) {
            when (shareObject.type) {
                "Assigner", "AssignerCollaborate" -> {
                    shareObject.type = "AssignerShare"
                }

                "Share", "AssignerShare" -> {
                    return null
                }

                else -> {
                    shareObject.type = "Share"
                }
            }
        } else {
            shareObject = ShareObject(model.modelID(), model.modelType(), email, "Share")
        }

        return shareObject
    }

    private fun relationObjectOfCollaborator(model: IShareObject, email: String): ShareObject? {

        // Matches lowercaseEmail exactly against the email as passed, without lowercasing it here,
        // and returns the first match or null.
        val sharedList = model.sharedObjects().filter {
            it.lowercaseEmail == email
        }

        return if (sharedList.isEmpty()) null
        else sharedList.first()
    }

    /**
     * Always builds an Insert Owner record for the current account. share() calls it only for
     * models that have no share records yet.
     */
    private fun ownerObjectForModel(model: IShareObject): Pair<ObjectController.OperationType, ShareObject> {
        return kotlin.Pair(OperationType.Insert, ShareObject(model.modelID(), model.modelType(), Account.currentAccount()?.email, "Owner"))
    }
}
