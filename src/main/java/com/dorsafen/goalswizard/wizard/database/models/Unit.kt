/*
 * Unit row; within this package the name shadows kotlin.Unit, and TYPE_CUSTOM is the category
 * compared when counting custom units.
 */
package com.dorsafen.goalswizard.wizard.database.models

data class Unit(var name: String, var typeId: Long, var userId: Long = 0L, var category: String = "",
                var orderIndex: Int = 0): DataModel() {
    companion object: CompanionController<Unit>(Unit::class) {
        const val TYPE_CUSTOM: String = "Custom"
    }
}
