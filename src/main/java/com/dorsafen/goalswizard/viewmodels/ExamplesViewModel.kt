/*
 * Supplies the example routines or goals offered to the user and turns a picked entry into a new
 * Task or Goal. Goals, tasks and subtasks are loaded once, synchronously, when the view model is
 * built. Callers set type, goalTypeId and dayPartType, then call initialize, which filters those
 * lists into regular and template sets and posts their names to two LiveData. The filtered sets
 * are kept so that getTask and getGoal can map a list position back to an item. They stay null
 * until initialize runs.
 */
package com.dorsafen.goalswizard.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Task
import java.util.Date
import kotlinx.coroutines.runBlocking

class ExamplesViewModel(private val app: Application) : AndroidViewModel(app) {

    val typeGoal: Int = 1  //Goal
    var typeTask = 0  //Task
        private set

    companion object {
        //тип показываемых данных
        const val REGULAR_TYPE = 1
        /**
         * Chooses which filtered set a position indexes into; any value other than REGULAR_TYPE is
         * treated as the template set.
         */
        const val TEMPLATE_TYPE = 2
    }

    /**
     * Defaults to 0, which equals typeTask, so the view model is in task mode until type is set.
     */
    var type = 0  //тип показываемых элементов: задачи или цели
    var goalTypeId: Long = 0 //ID типа отображаемых целей
    var dayPartType: Int =
        0      //часть дня для списка задач: 0 - все, 1 - утро, 2 - день, 3 - вечер

    /**
     * Snapshots written by getTaskNameList and getGoalNameList, in the same order as the posted
     * name lists.
     */
    private var goalDataSet: List<Goal>? = null
    private var taskDataSet: List<Task>? = null
    private var goalDataSetTemplate: List<Goal>? = null
    private var taskDataSetTemplate: List<Task>? = null

    internal var goals: MutableList<Goal> = mutableListOf()
    internal var tasks: MutableList<Task> = mutableListOf()
    internal var subTasks: MutableList<SubTasks> = mutableListOf()

    var dataSetLiveData = MutableLiveData<List<String>>()
    var dataSetTemplateLiveData = MutableLiveData<List<String>>()

    init {
        //синхронная загрузка целей, задач и подзадач
        runBlocking {
            goals = Goal.get().await() as MutableList<Goal>
            tasks = Task.get().await() as MutableList<Task>
            subTasks = SubTasks.get().await() as MutableList<SubTasks>
        }
    }

    fun getTitle(): String {
        return when (type) {
            typeTask -> when (dayPartType) {
                0 -> app.getString(R.string.add_routine)
                1 -> app.getString(R.string.add_morning_routine)
                2 -> app.getString(R.string.add_afternoon_routine)
                else -> app.getString(R.string.add_evening_routine)
            }
            typeGoal -> if (ApplicationUtil.getFlavor() == "SuccessWizard") {
                app.getString(R.string.set_goals)
            } else {
                app.getString(R.string.add_goal)
            }
            else -> ""
        }
    }

    fun getHint(): String {
        return when (type) {
            typeTask -> app.getString(R.string.enter_a_routine)
            typeGoal -> app.getString(R.string.enter_a_new_goal)
            else -> ""
        }
    }

    fun initialize() {
        // Both LiveData follow the same mode; calling again after changing dayPartType or
        // goalTypeId refilters from the loaded lists.
        dataSetLiveData.value = if (type == typeTask) getTaskNameList(false) else getGoalNameList(false)
        dataSetTemplateLiveData.value = if (type == typeTask) getTaskNameList(true) else getGoalNameList(true)
    }

    private fun getTaskNameList(isTemplate: Boolean): List<String> {
        var list = tasks.filter {
            // Keeps only recurring, unscheduled tasks with habitTypeId 0 and no goal (goalId 0).
            it.isRecurring && it.habitTypeId == 0L && !it.isScheduled
                    && it.isTemplate == isTemplate && it.goalId == 0L
        }
        // dayPartType 0 or any unlisted value keeps tasks of every day part.
        when (dayPartType) {
            1 -> list = list.filter { it.dayParts.contains("Morning") }
            2 -> list = list.filter { it.dayParts.contains("Afternoon") }
            3 -> list = list.filter { it.dayParts.contains("Evening") }
        }
        if (isTemplate) {
            taskDataSetTemplate = list
        } else {
            taskDataSet = list
        }
        // Null names become empty strings, so each name keeps the position of its task in the
        // stored set.
        return list.map { it.name ?: "" }
    }

    private fun getGoalNameList(isTemplate: Boolean): List<String> {
        val list = goals.filter {
            it.typeId == goalTypeId && !it.isMajor && it.isTemplate == isTemplate
        }
        if (isTemplate) {
            goalDataSetTemplate = list
        } else {
            goalDataSet = list
        }
        return list.map { it.name }
    }

    /**
     * Only the name is reused, and a fresh Task is built from it; for example, position 5 in a set
     * of 3 yields null, so the Task is named "".
     */
    fun getTask(position: Int, type: Int): Task {
        val name = if (type == REGULAR_TYPE) {
            taskDataSet?.getOrNull(position)?.name
        } else {
            taskDataSetTemplate?.getOrNull(position)?.name
        }
        return getTask(name ?: "")
    }

    fun getTask(name: String): Task {
        // For example, dayPartType 2 gives a recurring Task repeated once per day with dayParts
        // ["Afternoon"]; 0 sets only name and isRecurring.
        return when (dayPartType) {
            1 -> Task(
                name = name, repeatCount = 1, repeatType = "PerDay", isRecurring = true,
                dayParts = mutableListOf("Morning")
            )
            2 -> Task(
                name = name, repeatCount = 1, repeatType = "PerDay", isRecurring = true,
                dayParts = mutableListOf("Afternoon")
            )
            3 -> Task(
                name = name, repeatCount = 1, repeatType = "PerDay", isRecurring = true,
                dayParts = mutableListOf("Evening")
            )
            else -> Task(name = name, isRecurring = true)
        }
    }

    fun getGoal(position: Int, type: Int): Goal? {
        val goal = if (type == REGULAR_TYPE) {
            goalDataSet?.getOrNull(position)
        } else {
            goalDataSetTemplate?.getOrNull(position)
        }
        // The listed object itself is returned, so the new starting date also shows on the same
        // instance in goals.
        goal?.startingDate = Date()
        return goal
    }

    fun getGoal(name: String): Goal {
        return Goal(typeId = goalTypeId, name = name, startingDate = Date())
    }

    /**
     * Changes and returns the same instance that was passed in.
     */
    fun getSmartGoal(goal: Goal): Goal {
        goal.typeId = goalTypeId
        goal.startingDate = Date()
        goal.isTempSmart = true
        return goal
    }

    fun setGoalRelatedTasksAndMilestones(goal: Goal, newGoal: Goal): Goal {
        // Blocks the calling thread until the block finishes, and returns the block's result.
        return runBlocking(block = CopyGoalMilestonesAndTasksBlock(newGoal, this, goal))
    }
}
