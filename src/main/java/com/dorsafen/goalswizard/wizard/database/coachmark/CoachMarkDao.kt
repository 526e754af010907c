/*
 * Plain Room DAO for the TableCoachMark table, used by CoachMark's companion helpers.
 */
package com.dorsafen.goalswizard.wizard.database.coachmark

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CoachMarkDao {

    @Query("DELETE FROM TableCoachMark")
    fun clear(): Int

    @Query("SELECT * FROM TableCoachMark")
    fun getAll(): List<CoachMark>

    /**
     * On a primary-key clash, REPLACE deletes the old row and inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(coachMark: CoachMark)

}
