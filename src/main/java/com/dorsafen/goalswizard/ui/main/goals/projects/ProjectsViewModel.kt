/*
 * Builds the flat list shown on the projects screen from four live database streams (goal types
 * minus defaults, goals, tasks minus templates, goal progress) and the display-options menu.
 * initialize registers one observer per source plus one for the menu, and each stores its latest
 * value and calls buildData. buildData does nothing until all four lists and the menu value exist.
 * It then selects goal types by the chosen status, refreshes goal completeness and type progress,
 * sorts the types, and publishes each type, its goals filtered by goal status, and the type's
 * objectId.
 */
package com.dorsafen.goalswizard.ui.main.goals.projects

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuManager
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import com.dorsafen.goalswizard.wizard.database.models.Task

import java.util.Date

import kotlinx.coroutines.runBlocking

class ProjectsViewModel(app: Application): AndroidViewModel(app) {
    /**
     * A null field means that stream has not delivered yet, and buildData waits for all four.
     */
    private var goalTypeDataSet : List<GoalType>? = null
    private var goalDataSet : List<Goal>? = null
    private var taskDataSet : List<Task>? = null
    private var goalProcessDataSet : List<GoalProgress>? = null

    /**
     * Holds groups of one GoalType, its matching Goals, and then the type's objectId, which closes
     * the group.
     */
    val dataSetLiveData = MutableLiveData<List<Any>>()

    val menuManager = MenuManager(app, R.menu.display_options_projects)
    val displayOptionsLiveData  = menuManager.menuLiveData

    fun initialize(lifecycleOwner: LifecycleOwner) {
        GoalType.live.observe(lifecycleOwner, Observer {
            // Default types are dropped, and a null delivery stays null, so buildData keeps
            // waiting.
            goalTypeDataSet = it?.filter { item->!item.isDefault }
            buildData()
        })
        Goal.live.observe(lifecycleOwner, Observer {
            goalDataSet = it
            buildData()
        })
        Task.live.observe(lifecycleOwner, Observer {
            taskDataSet = it
            if (it != null) {
                // Template tasks are removed before any completeness counting sees them.
                taskDataSet = Task.filterNotShowTemplate(taskDataSet!!)
            }
            buildData()
        })
        GoalProgress.live.observe(lifecycleOwner, Observer {
            goalProcessDataSet = it
            buildData()
        })

        // A change in the menu's selections rebuilds the whole list.
        displayOptionsLiveData.observe(lifecycleOwner, Observer {
            buildData()
        })
    }

    /**
     * runBlocking lets the suspend calculateCompleteness run inside an observer callback, and it
     * blocks the calling thread until the list is built.
     */
    private fun buildData() = runBlocking {
        if (goalTypeDataSet==null||goalDataSet==null||taskDataSet==null||goalProcessDataSet==null)
            return@runBlocking

        val menu = displayOptionsLiveData.value?:return@runBlocking

        // This local list shadows the field and holds only the types whose status is selected. If
        // neither status is selected, it stays empty and an empty list is published.
        val goalTypeDataSet = arrayListOf<GoalType>()

        var element = menu.firstOrNull {it.id==R.id.display_options_projects_status.toLong()}
        if (element!=null) {
            for (selectedItem in element.items.filter { it.isSelected })
                when(selectedItem.id.toInt()) {
                    R.id.display_options_projects_item_in_progress-> {
                        this@ProjectsViewModel.goalTypeDataSet?.filter { !it.isCompleted }?.let {
                            goalTypeDataSet.addAll(it)
                        }
                    }
                    R.id.display_options_projects_item_completed -> {
                        this@ProjectsViewModel.goalTypeDataSet?.filter { it.isCompleted }?.let {
                            goalTypeDataSet.addAll(it)
                        }
                    }
                }
        }

        // These flags start false, so a goal status that is not selected hides those goals while
        // their type rows still appear.
        var showInProgress = false
        var showOnHold = false
        var showCompleted = false
        element = menu.firstOrNull {it.id==R.id.display_options_projects_goal_status.toLong()}
        if (element!=null) {
            for (selectedItem in element.items.filter { it.isSelected })
                when(selectedItem.id.toInt()) {
                    R.id.display_options_projects_goal_status_in_progress-> {
                        showInProgress = true
                    }
                    R.id.display_options_projects_goal_status_item_hold -> {
                        showOnHold = true
                    }
                    R.id.display_options_projects_goal_status_item_completed -> {
                        showCompleted = true
                    }
                }
        }

        val localDataSet = arrayListOf<Any>()

        // Completeness is computed for every goal of a type before calculateProgress receives
        // those goals, ahead of the sorting, so the progress sort sees current values.
        for (item in goalTypeDataSet) {
            val goals = goalDataSet?.filter { it.typeId == item.objectId } ?: continue
            for (i in goals) {
                // The full goal list is passed so that child goals can be found for each goal.
                calculateCompleteness(i,goalDataSet!!,taskDataSet!!, goalProcessDataSet!!)
            }
            item.calculateProgress(goals)
        }

        // sorting
        element = menu.firstOrNull {it.id==R.id.display_options_projects_group_sort.toLong()}
        if (element!=null) {
            element.items.firstOrNull { it.isSelected }?.let {
                when (it.id.toInt()) {
                    R.id.display_options_projects_group_sort_item_target_date -> {
                        if (goalTypeDataSet.size>1) {
                            // A missing due date sorts as Date(Long.MAX_VALUE), which puts types
                            // without one last.
                            goalTypeDataSet.sortBy { type -> type.dueDate?:Date(Long.MAX_VALUE) }
                        }
                    }
                    R.id.display_options_projects_group_sort_item_progress -> {
                        if (goalTypeDataSet.size>1) {
                            goalTypeDataSet.sortByDescending { type -> type.progress }
                        }
                    }
                }
            }
        }

        if (goalTypeDataSet.size>1) {
            // This sort is stable, so types that are not completed move ahead and each group keeps
            // the order chosen above.
            goalTypeDataSet.sortBy { it.isCompleted }
        }

        for (item in goalTypeDataSet) {
            localDataSet.add(item)
            val goals = goalDataSet?.filter { it.typeId == item.objectId }
            if (goals != null) {
                // Goals whose status is "Completed" sort after the others, and the rest keep their
                // order. Statuses other than the three checked are never added.
                for (g in goals.sortedBy { it.status == "Completed" }) {
                    // Both an empty and a null status count as in progress.
                    if (showInProgress && (g.status=="" || g.status==null))
                        localDataSet.add(g)
                    else if (showOnHold && g.status=="On Hold")
                        localDataSet.add(g)
                    else if (showCompleted && g.status=="Completed")
                        localDataSet.add(g)
                }

            }
            localDataSet.add(item.objectId)
        }

        dataSetLiveData.value = localDataSet
    }

    private suspend fun calculateCompleteness(goal: Goal, goals: List<Goal>, tasks: List<Task>, progress: List<GoalProgress>) {
        // Only one level of children is collected: the goals whose component1() equals this goal's
        // objectId.
        val childs = goals.filter { it.component1() == goal.objectId }

        val task = arrayListOf<Task>()
        // The task list covers the goal's own tasks and then those of each direct child.
        task.addAll( tasks.filter {t->t.goalId == goal.objectId} )

        for (grp in childs)
            task.addAll( tasks.filter {t->t.goalId==grp.objectId} )

        com.dorsafen.goalswizard.wizard.calculateCompleteness(
            goal,
            childs,
            task,
            progress.filter{it.component1()==goal.objectId}
        )

    }
}
