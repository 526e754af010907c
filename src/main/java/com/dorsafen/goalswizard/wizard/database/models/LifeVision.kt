/*
 * Room entity for the life_vision table, holding three optional text values, with a
 * CompanionController bound to its class.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.room.Entity

@Entity(tableName = "life_vision")
data class LifeVision(
    var value1: String?  = null,
    var value2: String?  = null,
    var value3: String?  = null
) : DataModel() {

    companion object: CompanionController<LifeVision>(LifeVision::class)
}
