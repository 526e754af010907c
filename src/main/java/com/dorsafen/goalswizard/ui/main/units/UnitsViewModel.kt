/*
 * Turns the live unit list into a category-keyed map for display, and creates, deletes or looks up
 * units. Each change to the source list reruns buildData through the mediator, while create and
 * findUnitWithName block the calling thread with runBlocking until the database call finishes.
 */
package com.dorsafen.goalswizard.ui.main.units

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.database.models.Unit
import kotlinx.coroutines.runBlocking

class UnitsViewModel : ViewModel () {

        private val unitLiveData: LiveData<List<Unit>> = Unit.live
        val dataSetLiveData = MediatorLiveData<Map<*, List<Any>>>()
        val selectedUnitLiveData = MutableLiveData<Unit>()

        init {
            dataSetLiveData.addSource(unitLiveData) { buildData() }
        }

        private fun buildData() {
            val list = unitLiveData.value?: return
            removeOldLocalUnits(list)
            // sortedBy is stable, so after the second sort, units sharing an orderIndex keep
            // non-default units ahead of default ones.
            val sortedByDefault = list.sortedBy { it.isDefault }
            val sortedUnits = sortedByDefault.sortedBy { it.orderIndex }
            // Mutates the units in place, so uncategorised units are grouped under Custom.
            sortedUnits.forEach { if (it.category.isEmpty()) it.category = "Custom" }
            val groups = sortedUnits.map { it.category }.distinct()
            // Groups follow first appearance in orderIndex order, and toMap keeps that order.
            val map = groups.map {group ->
                group to sortedUnits.filter { it.category == group }
            }.toMap()

            dataSetLiveData.value = map
        }

        private fun removeOldLocalUnits(units: List<Unit>?){
            units?.forEach{
                if (it.category == "" && it.isDefault) it.delete()
            }
        }

        fun create (unitName: String){
            runBlocking {
                if (unitName.isNotEmpty() && !unitName.isBlank()) {
                    val countCustom = unitLiveData.value?.count { it.category == "Custom" }
                    val countCustomSize = if (countCustom == null) 0 else countCustom
                    // custom units are ordered after the default ones
                    val index = 1000 + countCustomSize * 10
                    val unit = Unit(unitName, 0L, 0L, "", index)
                    unit.isDefault = false
                    unit.save().await()
                    selectedUnitLiveData.value = unit
                }
            }
        }

        fun delete (unit: Unit){
            unit.delete()
        }

    fun findUnitWithName(name: String): Unit {
        return runBlocking {
            val query = buildQuery("Unit","name = ?", arrayOf(name))
            val list = Unit.find(query).await()
            // With no match, a new Unit with that name is returned without being saved here.
            if (list.isNullOrEmpty()) Unit(name,0) else list.first()
        }
    }
    }
