/*
 * Collects a goal, its milestones, its tasks and its progress entries from live queries, and
 * publishes the goal plus one progress entry per day. `initialize` registers three observers, and
 * each one stores its list and then calls `buildData`. `buildData` does nothing until all three
 * lists are non-null. It then computes completeness, rebuilds the daily list through
 * `buildGoalProgressData`, adds the goal type, share objects and image, and posts the goal. The
 * daily list is exposed trimmed to nine days unless `setIsFull(true)` is called, and `done` writes
 * back edited entries.
 */
package com.dorsafen.goalswizard.ui.main.goals.myresults

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.calculateCompleteness
import com.dorsafen.goalswizard.wizard.calculateCompletenessMilestone
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.Unit
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import kotlinx.coroutines.runBlocking
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class GoalProgressViewModel : ViewModel() {
    val goalName = MutableLiveData<String>()
    val goalNote = MutableLiveData<String>()
    val goalDate = MutableLiveData<String>()

    val goalLiveData = MediatorLiveData<Goal>()
    val dataSet: MutableList<GoalProgress> = mutableListOf()
    val dataSetLiveData = MutableLiveData<List<GoalProgress>>()
    val isCumulative = MutableLiveData<Boolean>()
    private val calendar: Calendar = Calendar.getInstance()

    private var milestones: List<Goal>? = null
    private lateinit var goal: Goal
    private var goalObjectId: Long = 0

    private var tasks: List<Task>? = null
    private var goalProgressList: List<GoalProgress>? = null

    /**
     * Clearing the three cached lists keeps `buildData` from mixing data left over from an earlier
     * goal until every observer has fired again. `goal` is assigned in the same callback that sets
     * `milestones`, so the null guard in `buildData` also keeps the lateinit `goal` from being
     * read before it is set.
     */
    fun initialize(goalObjectId: Long, lifecycleOwner: LifecycleOwner) {
        runBlocking {
            this@GoalProgressViewModel.goalObjectId = goalObjectId
            milestones = null
            tasks = null
            goalProgressList = null
            val goalProgressQuery = buildQuery("goalProgress", "goalId =?", arrayOf(goalObjectId))
            GoalProgress.findLive(goalProgressQuery).observe(lifecycleOwner) { list ->
                goalProgressList = list.filter { goalProgress ->
                    goalProgress.date?.let { it.toDate() } != null
                }.sortedBy {
                    it.date!!.toDate()
                }
                buildData()
            }

            val goalList = Goal.live
            goalList.observe(lifecycleOwner) { list ->
                if (list != null) {
                    // If the goal is absent from the list, `milestones` stays null and `buildData`
                    // keeps returning early.
                    list.find { it.objectId == goalObjectId }?.let {
                        goal = it
                        // Goals whose `component1()` equals `goalObjectId` are kept as this goal's
                        // milestones.
                        milestones = list.filter {
                            it.component1() == goalObjectId
                        }
                        buildData()
                    }
                }
            }

            val taskLiveList = Task.live
            taskLiveList.observe(lifecycleOwner) { list ->
                tasks = list
                tasks?.let {
                    tasks = Task.filterNotShowTemplate(it)
                }
                buildData()
            }
        }

    }

    fun buildData() {
        runBlocking {
            if (goalProgressList == null || milestones == null || tasks == null) {
                return@runBlocking
            }

            buildGoalProgressData()

            // Collects the tasks attached directly to the goal plus the tasks of every milestone.
            val taskList = ArrayList<Task>()
            tasks?.let { taskList.addAll(it.filter { it.goalId == goal.objectId }) }
            milestones?.forEach { milestone ->
                tasks?.let {
                    taskList.addAll(it.filter { it.goalId == milestone.objectId })
                }
            }

            // A `parentObjectId` of 0 selects the top-level calculation with milestones; any other
            // value uses the milestone variant with an empty milestone list.
            if (goal.parentObjectId == 0L) {
                calculateCompleteness(goal, milestones?: arrayListOf(), taskList, goalProgressList?: arrayListOf())
            } else {
                calculateCompletenessMilestone(goal, arrayListOf(), taskList, goalProgressList?: arrayListOf())
            }

            // Each `await` here runs inside `runBlocking`, so the calling thread stays blocked
            // until the lookup returns.
            goal.goalType = GoalType.findById(goal.typeId).await()

            val sharingObject = buildQuery(
                "shareObject",
                "modelType = ? AND modelObjectId = ?",
                arrayOf(
                    "goal",
                    goal.objectId
                )
            )
            goal.shareObjects = ShareObject.find(sharingObject).await().toMutableList()
            val query = buildQuery(
                "file",
                "modelType = ? AND modelId = ?",
                arrayOf(
                    "goal",
                    goal.objectId
                )
            )

            // When several files match, the last one becomes the goal's image.
            val imageFiles = File.find(query).await()
            if (imageFiles.isNotEmpty()) {
                goal.imageFile = imageFiles.last()
                goal.image = imageFiles.last().toBitmap()
            }
            // Posted a second time, now including the type, share objects and image;
            // `buildGoalProgressData` already posted the goal once without them.
            goalLiveData.postValue(goal)
        }

    }

    private suspend fun buildGoalProgressData() {
        goalName.value = goal.name
        goalNote.value = goal.note
        goalDate.value = goal.achieveDate?.toStringFormat("MMM d, yyyy") ?: ""
        if (goal.unitIsNotEmpty()) {
            goal.initUnit(Unit.get().await())
        }
        goalLiveData.postValue(goal)
        // True for every `targetType` except "discrete", including null.
        isCumulative.value = goal.targetType == "cumulative" || goal.targetType != "discrete"

        val currentDate = Date().removeTime()
        // Moves the shared calendar back 30 days, so the daily list covers at least about a month
        // even for a new goal with no progress.
        calendar.add(Calendar.DAY_OF_MONTH, -30)
        val previousMonth = calendar.time.removeTime()
        val creationDate = goal.startingDate?.removeTime()
        val quantitativeTargetCreationDate = goal.quantitativeTargetCreationDate?.removeTime()
        val firstProgressDate = goalProgressList?.firstOrNull()?.date?.toDate()
        // The earliest of the non-null dates decides where the list starts. For example, a start
        // 10 days ago and a first progress entry 50 days ago give a list that begins 50 days ago.
        val smallestDate = listOfNotNull(
            previousMonth,
            creationDate,
            quantitativeTargetCreationDate,
            firstProgressDate
        ).minOrNull()

        // One entry per day from the earliest known date up to today, newest first
        dataSet.clear()
        calendar.time = smallestDate ?: Date()
        // Runs until the day passes today, so today is included; the loop exits the whole method
        // if `removeTime` yields null.
        while ((calendar.time.removeTime() ?: return).after(currentDate).not()) {
            val calendarDate = calendar.time.toStringFormat("MM/dd/yyyy")
            // A stored entry whose date string matches the day in "MM/dd/yyyy" form is reused.
            // Otherwise a new, unsaved entry is created, so every day in the range has exactly one
            // entry.
            val goalProgress = goalProgressList?.firstOrNull { it.date == calendarDate } ?: GoalProgress(
                goalObjectId,
                date = calendarDate
            )
            dataSet.add(goalProgress)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        dataSet.reverse()
        setIsFull(false)
    }

    /**
     * With `false`, the first nine entries are posted, which after the reversal are the nine most
     * recent days. With `true`, the whole list is posted.
     */
    fun setIsFull(isFull: Boolean) {
        if (isFull.not()) {
            dataSetLiveData.postValue(
                dataSet.take(9)
            )
            return
        }
        dataSetLiveData.postValue(dataSet)
    }

    /**
     * Both switches write the new `targetType` and save the goal at once.
     */
    fun setTotal() {
        goal.targetType = "cumulative"
        isCumulative.value = true
        goal.save()
    }

    fun setDifferential() {
        goal.targetType = "discrete"
        isCumulative.value = false
        goal.save()
    }

    /**
     * Does nothing for cumulative goals. For other target types, an enabled auto tracking status
     * is set to "disabled" on the in-memory goal only, with no save in this method, and a
     * non-cancelable dialog with a single OK button is shown.
     */
    fun goalTargetDisable(context: Context) {
        if (goal.targetType == "cumulative") {
            return
        }
        if (goal.autoTrackingStatus == "enabled") {
            goal.autoTrackingStatus = "disabled"
            val dialog =
                AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogCustom))
                    .setMessage(context.getString(R.string.goal_tracking_stats_disable_message))
                    .setPositiveButton(context.getString(R.string.ok)) { _, _ ->
                    }
                    .setCancelable(false)
                    .create()
            dialog.show()
        }
    }

    /**
     * Stored entries (`objectId` > 0) are written only if `progress` was modified, and are deleted
     * when the new value is 0.0. Entries created for empty days are saved only with nonzero
     * progress. For example, an unsaved day set to 2.5 is saved, while one left at 0.0 is skipped.
     */
    fun done() {
        dataSet.forEach{
            if (it.objectId > 0) {
                if (it.modifiedProperties.has("progress")) {
                    if (it.progress == 0.0) {
                        it.delete()
                    } else {
                        it.save()
                    }
                }
            } else if (it.progress != 0.0) {
                it.save()
            }
        }
    }
}
