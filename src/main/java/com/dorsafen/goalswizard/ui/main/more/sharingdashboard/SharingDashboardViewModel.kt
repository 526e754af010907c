/*
 * Builds the row list for a sharing dashboard and turns sharing choices into batches of
 * share-record changes. One MediatorLiveData watches the display options, a search keyword and the
 * live lists of tasks, goals, goal types, diaries, notes, lists, share objects and collaborators,
 * and any change reruns buildData. buildData publishes nothing until every source except the
 * keyword has a value; after that, each run replaces the whole list. A private list of collapsed
 * collaborators is toggled from the UI and applied in the same rebuild. assign and
 * shareObjectWithCollaborator collect ShareObject deletes, inserts and updates and pass them to
 * ShareObject.manyOperations in one call.
 */
package com.dorsafen.goalswizard.ui.main.more.sharingdashboard

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuManager
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.ObjectController
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.ActivityType
import com.dorsafen.goalswizard.wizard.database.models.Collaborator
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.SWList
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.ShareOption
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.extensions.currentAccount

class SharingDashboardViewModel(app: Application): AndroidViewModel(app) {
    val menuManager = MenuManager(app, R.menu.display_options_sharing_dashboard)
    val displayOptionsLiveData: MutableLiveData<List<MenuItem>> = menuManager.menuLiveData
    val searchKeyWordLiveData = MutableLiveData<String>()
    /**
     * Each entry pairs a row type with its payload: types 1 and 2 carry a Collaborator, and type 3
     * carries a goal, task, diary, note or list.
     */
    val dataSetLiveData = MediatorLiveData<List<Pair<Int, Any>>>()
    private val taskLiveData = Task.live
    private val goalLiveData = Goal.live
    private val goalTypeLiveData = GoalType.live
    private val diaryLiveData = Diary.live
    private val noteLiveData = Note.live
    private val swListLiveData = SWList.live
    private val shareObjectLiveData = ShareObject.live
    private val collaboratorLiveData = Collaborator.live
    /**
     * Holds the collaborators whose sections are collapsed. Lookups use contains and remove, so
     * they depend on Collaborator equality. It lives only in this view model and starts empty.
     */
    private val closedCollaboratorList = mutableListOf<Collaborator>()

    /**
     * Every source feeds the same rebuild. Following LiveData rules, the mediator observes these
     * sources only while it has an active observer.
     */
    init {
        dataSetLiveData.addSource(displayOptionsLiveData){
            buildData()
        }
        dataSetLiveData.addSource(searchKeyWordLiveData){
            buildData()
        }
        dataSetLiveData.addSource(taskLiveData){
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

    fun buildData() {
        // If any source has no value yet, the method returns early and the previous dataset stays
        // as it is.
        val collaboratorArray = collaboratorLiveData.value ?: return
        val shareObjectArray = shareObjectLiveData.value ?: return
        var goalTypeArray = goalTypeLiveData.value ?: return
        // && binds tighter than ||, so a goal is kept if it is major, or if it is not default and
        // its objectId equals some goal type's objectId. For example, a non-major, non-default
        // goal with objectId "x" stays only if a goal type has objectId "x".
        val goalArray = goalLiveData.value?.filter{ it.isMajor || !it.isDefault && goalTypeArray.any{goalType ->goalType.objectId == it.objectId} } ?: return
        // Drops recurring tasks that are activities or are unscheduled. A recurring, scheduled
        // task whose type is not Activity passes this filter and then goes through
        // Task.filterNotShowTemplate.
        val taskArray = taskLiveData.value?.filter { !(it.isRecurring && (it.activityType == ActivityType.Activity || !it.isScheduled)) }?.let { Task.filterNotShowTemplate(it) } ?: return
        val diaryArray = diaryLiveData.value ?: return
        val noteArray = noteLiveData.value ?: return
        val swListArray = swListLiveData.value ?: return

        val displayOptionArray = displayOptionsLiveData.value ?: return

        var isDisplayGoal = false
        var isDisplayActivity = false
        var isDisplayDiary = false
        var isDisplayNote = false
        var isDisplayList = false

        // Each flag starts false and is set only from a menu item with a matching id. A category
        // whose menu item is absent stays hidden, and menu items with other ids are ignored.
        displayOptionArray.forEach{
            when(it.id.toInt()){
                R.id.display_options_sharing_dashboard_goals -> isDisplayGoal = it.isSelected
                R.id.display_options_sharing_dashboard_activities -> isDisplayActivity = it.isSelected
                R.id.display_options_sharing_dashboard_diary -> isDisplayDiary = it.isSelected
                R.id.display_options_sharing_dashboard_notes -> isDisplayNote = it.isSelected
                R.id.display_options_sharing_dashboard_lists -> isDisplayList = it.isSelected
            }
        }

        val searchKeyword = searchKeyWordLiveData.value ?: ""

        // Each rebuild overwrites shareObjects on the model instances held by the source LiveData.
        // A model's list holds only the share objects whose modelType tag and modelObjectId match
        // it.
        goalArray.forEach { it.shareObjects = shareObjectArray.filter { shareObject -> shareObject.modelType == "goal" && shareObject.modelObjectId == it.objectId }.toMutableList() }
        taskArray.forEach { it.shareObjects = shareObjectArray.filter { shareObject -> shareObject.modelType == "task" && shareObject.modelObjectId == it.objectId }.toMutableList() }
        diaryArray.forEach { it.shareObjects = shareObjectArray.filter { shareObject -> shareObject.modelType == "journal" && shareObject.modelObjectId == it.objectId }.toMutableList() }
        noteArray.forEach { it.shareObjects = shareObjectArray.filter { shareObject -> shareObject.modelType == "note" && shareObject.modelObjectId == it.objectId }.toMutableList() }
        swListArray.forEach { it.shareObjects = shareObjectArray.filter { shareObject -> shareObject.modelType == "list" && shareObject.modelObjectId == it.objectId }.toMutableList() }

        // Only collaborators whose status is exactly "Confirmed" get a section.
        val confirmedCollaboratorArray = collaboratorArray.filter {it.status == "Confirmed"}
        // Row types: 1 = collaborator header, 2 = spacer row, 3 = shared item card
        val array = mutableListOf<Pair<Int, Any>>()
        // Each collaborator always adds a header row, and the spacer and item rows follow only
        // when the section is expanded. Example: with confirmed A collapsed and B sharing one
        // goal, the rows are (1,A), (1,B), (2,B), (3,goal).
        confirmedCollaboratorArray.forEach {
            array.add(Pair(1, it))
            if (!closeCollaborator(it)) {
                array.add(Pair(2, it))
                if (isDisplayGoal) {
                    // The collaborator's email is compared with the share object's lowercaseEmail,
                    // and share objects of type Owner or Assigner are skipped. Items come out in
                    // share-object order, once per matching share object. A share object whose
                    // model was removed by the filters above adds no row.
                    shareObjectArray.forEach { shareObject ->
                        if (it.email == shareObject.lowercaseEmail && shareObject.type != "Owner" &&
                            shareObject.type != "Assigner" && shareObject.modelType == "goal"
                        ) {
                            val goal =
                                goalArray.firstOrNull { sharingObj -> shareObject.modelObjectId == sharingObj.objectId }
                            if (goal != null) {
                                // The search is a case-sensitive substring test on the item's
                                // shareName.
                                if(goal.shareName().contains(searchKeyword)) {
                                    array.add(Pair(3, goal))
                                }
                            }
                        }
                    }
                }
                // Tasks use the same matching rules, under the "task" tag.
                if (isDisplayActivity) {
                    shareObjectArray.forEach { shareObject ->
                        if (it.email == shareObject.lowercaseEmail && shareObject.type != "Owner" &&
                            shareObject.type != "Assigner" && shareObject.modelType == "task"
                        ) {
                            val task = taskArray.firstOrNull { sharingObj -> shareObject.modelObjectId == sharingObj.objectId }
                            if (task != null) {
                                if(task.shareName().contains(searchKeyword)) {
                                    array.add(Pair(3, task))
                                }
                            }
                        }
                    }
                }
                // Diaries are stored under the "journal" tag, not "diary".
                if (isDisplayDiary) {
                    shareObjectArray.forEach { shareObject ->
                        if (it.email == shareObject.lowercaseEmail && shareObject.type != "Owner" &&
                            shareObject.type != "Assigner" && shareObject.modelType == "journal"
                        ) {
                            val diary = diaryArray.firstOrNull { sharingObj -> shareObject.modelObjectId == sharingObj.objectId }
                            if (diary != null) {
                                if(diary.shareName().contains(searchKeyword)) {
                                    array.add(Pair(3, diary))
                                }
                            }
                        }
                    }
                }
                // Notes use the same matching rules, under the "note" tag.
                if (isDisplayNote) {
                    shareObjectArray.forEach { shareObject ->
                        if (it.email == shareObject.lowercaseEmail && shareObject.type != "Owner" &&
                            shareObject.type != "Assigner" && shareObject.modelType == "note"
                        ) {
                            val note = noteArray.firstOrNull { sharingObj -> shareObject.modelObjectId == sharingObj.objectId }
                            if (note != null) {
                                if(note.shareName().contains(searchKeyword)) {
                                    array.add(Pair(3, note))
                                }
                            }
                        }
                    }
                }
                // Lists use the same matching rules, under the "list" tag.
                if (isDisplayList) {
                    shareObjectArray.forEach { shareObject ->
                        if (it.email == shareObject.lowercaseEmail && shareObject.type != "Owner" &&
                            shareObject.type != "Assigner" && shareObject.modelType == "list"
                        ) {
                            val swList = swListArray.firstOrNull { sharingObj -> shareObject.modelObjectId == sharingObj.objectId }
                            if (swList != null) {
                                if(swList.shareName().contains(searchKeyword)) {
                                    array.add(Pair(3, swList))
                                }
                            }
                        }
                    }
                }
            }
        }
        // Assigns the value directly, so LiveData requires this call to run on the main thread.
        dataSetLiveData.value = array
    }

    /**
     * A null collaborator does nothing. Otherwise the resync runs from the completion callback of
     * the delete.
     */
    fun deleteCollaborator(collaborator: Collaborator?) {
        collaborator?.delete()?.invokeOnCompletion {
            Wizard.instance.reSync()
        }
    }

    private fun closeCollaborator(collaborator: Collaborator): Boolean {
        return closedCollaboratorList.contains(collaborator)
    }

    /**
     * Toggles whether the collaborator is collapsed and rebuilds at once, so the list updates
     * without waiting for any source to change.
     */
    fun editCloseCollaboratorList(collaborator: Collaborator) {
        if(closedCollaboratorList.contains(collaborator)) {
            closedCollaboratorList.remove(collaborator)
        } else {
            closedCollaboratorList.add(collaborator)
        }
        buildData()
    }

    /**
     * Clears every existing share object of the model, then inserts two new ones in the same
     * batch. The current user becomes "AssignerShare" and the collaborator becomes "Owner". With
     * no current account, the user's email is passed as null.
     */
    fun assign(model: IShareObject, collaborator: Collaborator) {
        val array = mutableListOf<Pair<ObjectController.OperationType, ShareObject>>()
        model.sharedObjects().forEach {
            array.add(Pair(ObjectController.OperationType.Delete, it))
        }

        val yourEmail = Account.currentAccount()?.email
        val collaboratorEmail = collaborator.email


        array.add(
            Pair(
                ObjectController.OperationType.Insert,
                ShareObject(model.modelID(), model.modelType(), yourEmail, "AssignerShare")
            )
        )

        array.add(
            Pair(
                ObjectController.OperationType.Insert,
                ShareObject(model.modelID(), model.modelType(), collaboratorEmail, "Owner")
            )
        )
        ShareObject.manyOperations(array)
    }

    /**
     * first throws NoSuchElementException when no share object has the collaborator's email. The
     * None branch calls remove on the list that model.sharedObjects() returns.
     */
    fun shareObjectWithCollaborator(model: IShareObject, collaborator: Collaborator) {
        val array = mutableListOf<Pair<ObjectController.OperationType, ShareObject>>()
        val shareObjects = model.sharedObjects()
        val shareObject = shareObjects.first { it.lowercaseEmail == collaborator.email }
        when(collaborator.shareType) {
            // Deletes the collaborator's entry. If exactly one share object remains after that, it
            // is deleted too. Example: an owner plus this collaborator yields two deletes, leaving
            // the model unshared.
            ShareOption.None -> {
                array.add(
                    Pair(
                        ObjectController.OperationType.Delete,
                        shareObject
                    )
                )
                shareObjects.remove(shareObject)
                if (shareObjects.size == 1) {
                    array.add(
                        Pair(
                            ObjectController.OperationType.Delete,
                            shareObjects.first()
                        )
                    )
                }
            }
            ShareOption.Share -> {
                // The assigner variant is kept: AssignerCollaborate or Assigner becomes
                // AssignerShare, and any other type becomes Share. The type is changed on the
                // object itself before the Update is queued.
                if (shareObject.type != "AssignerCollaborate" && shareObject.type != "Assigner") {
                    shareObject.type = "Share"
                } else {
                    shareObject.type = "AssignerShare"
                }
                array.add(
                    Pair(
                        ObjectController.OperationType.Update,
                        shareObject
                    )
                )
            }
            ShareOption.Collaborate -> {
                // The same rule applies the other way: AssignerShare or Assigner becomes
                // AssignerCollaborate, and any other type becomes Collaborate.
                if (shareObject.type != "AssignerShare" && shareObject.type != "Assigner") {
                    shareObject.type = "Collaborate"
                } else {
                    shareObject.type = "AssignerCollaborate"
                }
                array.add(
                    Pair(
                        ObjectController.OperationType.Update,
                        shareObject
                    )
                )
            }
            else -> {}
        }
        // For any other share option, nothing is queued and the list passed here is empty.
        ShareObject.manyOperations(array)
    }

}
