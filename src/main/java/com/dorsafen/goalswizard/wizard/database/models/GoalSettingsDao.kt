/*
 * Room DAO for GoalSettings rows, scoped to an accountId from DataModel. It gives an id lookup,
 * newest-updatedAt-first listings as LiveData, a list or a paging source, and raw queries whose
 * results refresh on GoalSettings table changes.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class GoalSettingsDao : BaseDAO<GoalSettings>() {

    @Query("SELECT * FROM GoalSettings WHERE objectId = :objectId AND accountId = :accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<GoalSettings?>

    /**
     * Returns null when the id is missing or the row has a different accountId.
     */
    @Query("SELECT * FROM GoalSettings WHERE objectId = :objectId AND accountId = :accountId")
    abstract override fun findById(objectId: Long, accountId: Long): GoalSettings?

    @Query("SELECT * FROM GoalSettings WHERE accountId = :accountId ORDER BY updatedAt DESC")
    abstract override fun getLive(accountId: Long): LiveData<List<GoalSettings>>

    /**
     * Returns all of an account's settings across every type; a caller wanting one category has to
     * filter them or use find.
     */
    @Query("SELECT * FROM GoalSettings WHERE accountId = :accountId ORDER BY updatedAt DESC")
    abstract override fun get(accountId: Long): List<GoalSettings>

    @Query("SELECT * FROM GoalSettings WHERE accountId = :accountId ORDER BY updatedAt DESC")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, GoalSettings>

    /**
     * Room observes GoalSettings here, so the query must read from that table for updates to
     * arrive.
     */
    @RawQuery(observedEntities = [GoalSettings::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<GoalSettings>>

    @RawQuery(observedEntities = [GoalSettings::class])
    abstract override fun find(query: SupportSQLiteQuery): List<GoalSettings>

    @RawQuery(observedEntities = [GoalSettings::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, GoalSettings>

    /**
     * Removes every setting for all accounts, not only the current one, and returns the number of
     * rows deleted.
     */
    @Query("DELETE FROM GoalSettings")
    abstract override fun clear(): Int
}
