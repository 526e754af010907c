/*
 * Loads the milestone goals whose parent is a given goal, attaches units to each, and publishes
 * the list through LiveData for the screen. The screen can then remove milestones or save them
 * all. Call initialize first: removeMilestone and save both work on the list it fills, which stays
 * empty until then.
 */
package com.dorsafen.goalswizard.ui.main.goals.milestone

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.Unit as ModelUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MilestonesViewModel(app: Application) : AndroidViewModel(app) {
    var parentGoalId: Long = 0
    private var milestones: MutableList<Goal> = ArrayList()
    val dataSource = MutableLiveData<List<Goal>>()

    /**
     * Runs on GlobalScope, so it is not cancelled with the ViewModel; callers can join the
     * returned Job. Units are fetched before the goals so each loaded goal can resolve its unit
     * from them.
     */
    fun initialize(parentGoalId: Long): Job = GlobalScope.launch {
        val units = ModelUnit.get().await()
        this@MilestonesViewModel.parentGoalId = parentGoalId
        val query = buildQuery("goal", "parentObjectId = ?", arrayOf<Any>(parentGoalId))
        milestones = Goal.find(query).await().toMutableList()
        for (goal in milestones) {
            goal.initUnit(units)
        }
        // postValue is used because this coroutine runs off the main thread; the same mutable list
        // instance is published.
        dataSource.postValue(milestones)
    }

    fun removeMilestone(position: Int) {
        val goal = milestones[position]
        // only milestones already stored in the database need deleting
        if (goal.objectId > 0L) {
            goal.delete()
        }
        // The in-memory list and the published data change whether or not a stored row was
        // deleted.
        milestones.removeAt(position)
        dataSource.postValue(milestones)
    }

    @Throws(WizardException::class)
    suspend fun save() {
        // All names are checked before any goal is written, so one blank name stops the whole
        // save. Saves are then awaited one at a time, in list order.
        for (goal in milestones) {
            if (goal.name.isEmpty() || goal.name.isBlank()) {
                throw WizardException(0, "Please set 'Milestone Name' for all the milestones before continuing.")
            }
        }
        for (goal in milestones) {
            goal.save().await()
        }
    }
}
