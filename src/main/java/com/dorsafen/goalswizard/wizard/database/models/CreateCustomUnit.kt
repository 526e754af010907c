/*
 * Creates a custom Unit from a non-blank name, saves it, then points the goal at it and saves the
 * goal; a blank or empty name changes nothing.
 */
package com.dorsafen.goalswizard.wizard.database.models

suspend fun createCustomUnit(goal: Goal, unitName: String, units: MutableList<Unit>?) {
    if (unitName.isNotEmpty() && unitName.isNotBlank()) {
        val customUnitsCount = units?.filter { it.category == "Custom" || it.category.isEmpty() }?.count() ?: 0
        // Custom units sort after the others: with two existing units whose category is Custom or
        // empty, the order is 1000 + 2 * 10 = 1020, and a null list gives 1000.
        val customUnitOrder = 1000 + customUnitsCount * 10

        val unit = Unit(unitName, 0L, 0L, "", customUnitOrder)
        unit.isDefault = false
        unit.save().await()

        goal.unitString = ""
        // Read only after the awaited unit save, so the goal is saved with the stored unit's id.
        goal.unitId = unit.objectId
        goal.save().await()
        goal.unitObject = unit
    }
}
