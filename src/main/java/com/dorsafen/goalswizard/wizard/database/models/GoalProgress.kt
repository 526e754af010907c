/*
 * Room entity holding one progress value for a goal together with a date string. Rows are indexed
 * by goalId and removed by cascade when their Goal is deleted. OptionalDoubleConverter is applied
 * to this entity's fields.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.TypeConverters

/**
 * Deleting a Goal deletes its GoalProgress rows.
 */
@Entity(
    tableName = "GoalProgress",
    foreignKeys = [ForeignKey(
        entity = Goal::class,
        parentColumns = ["objectId"],
        childColumns = ["goalId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("goalId")]
)
@TypeConverters(OptionalDoubleConverter::class)
data class GoalProgress(
    @ColumnInfo(index = true)
    var goalId: Long = 0,
    var progress: Double = 0.0,
    var date: String? = null
) : DataModel() {
    //
    //  Static Fields & Methods
    //
    companion object : CompanionController<GoalProgress>(GoalProgress::class)
}
