/*
 * Splits the goal type list into a two-group data set for a grouped list, with default types
 * sorted by creation time first and the rest under Projects, and tracks the selected type by id.
 * Each list emission rebuilds the data set and re-resolves the stored selection.
 */
package com.dorsafen.goalswizard.ui.main.goals.goalcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorsafen.goalswizard.ui.main.GroupAdapter
import com.dorsafen.goalswizard.wizard.database.models.GoalType

class EditGoalCategoryViewModel: ViewModel() {

    private val goalTypeLiveData: LiveData<List<GoalType>> = GoalType.live
    val dataSetLiveData = MediatorLiveData<Map<GroupAdapter.Group, List<Any>>>()
    val selectedGoalTypeLiveData = MutableLiveData<GoalType?>()

    init {
        dataSetLiveData.addSource(goalTypeLiveData) {
            buildDataSet()
        }
    }

    var currentGoalTypeId: Long = 0

    private fun buildDataSet() {
        goalTypeLiveData.value?.let { goalTypes ->
            val types = goalTypes.filter { it.isDefault }
            val projects = goalTypes.filter { !it.isDefault }
            // Insertion order is kept, so the default group always precedes Projects.
            val dataSet = linkedMapOf<GroupAdapter.Group, List<Any>>()
            dataSet[GroupAdapter.Group(false)] = types.sortedBy { it.createdAt }
            dataSet[GroupAdapter.Group(false, title = "Projects")] = projects

            dataSetLiveData.postValue(dataSet)
            // Re-resolves the stored id so the selected value comes from the latest list.
            setSelectedGoalTypeId(currentGoalTypeId)
        }
    }

    fun setSelectedGoalTypeId(selectedId: Long) {
        currentGoalTypeId = selectedId
        goalTypeLiveData.value?.let { goalTypes ->
            goalTypes.firstOrNull { it.objectId == selectedId }?.let {
                selectedGoalTypeLiveData.postValue(it)
            }
        }
    }
}
