package com.dorsafen.goalswizard.wizard.database.models

import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a coroutine block. When a name is given, it creates a custom Unit and binds it to the
 * task.
 */
internal class CreateCustomUnitBlock(
    private val unitName: String,
    private val units: List<Unit>?,
    private val task: Task
) : suspend CoroutineScope.() -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A blank name such as "  " fails isNotBlank, so nothing is created and the task is left
        // untouched.
        if (unitName.isNotEmpty() && unitName.isNotBlank()) {
            // orderIndex places custom units after 1000 in steps of 10. With two existing Custom
            // units it is 1000 + 2*10 = 1020. Custom units are stored with an empty category (the
            // units screen shows them under Custom), so both count. A null list counts as zero.
            val unit = Unit(
                name = unitName,
                typeId = 0L,
                userId = 0L,
                category = "",
                orderIndex = 1000 + (units?.filter{ it.category == Unit.TYPE_CUSTOM || it.category.isEmpty() }?.size ?: 0) * 10
            )
            unit.isDefault = false
            // The unit is saved first because its objectId is read only after the save completes.
            unit.save().await()
            task.numericalTargetUnit = ""
            task.unitId = unit.objectId;
            task.save().await();
            // Assigned after the task save, so it only updates the in-memory object.
            task.unitObject = unit;
        }
    }
}
