/*
 * Room DAO for GoalProgress rows, filtered by the accountId column inherited from DataModel rather
 * than by goalId. It offers an id lookup as LiveData or blocking, newest-first listings in three
 * forms, and raw queries that observe the GoalProgress table.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class GoalProgressDao : BaseDAO<GoalProgress>() {

    @Query("SELECT * FROM GoalProgress WHERE objectId = :objectId AND accountId = :accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<GoalProgress?>

    /**
     * Overrides the base findById directly, where FileDao and GoalDao add findById_2; it returns
     * null for a missing id or another account's row.
     */
    @Query("SELECT * FROM GoalProgress WHERE objectId = :objectId AND accountId = :accountId")
    abstract override fun findById(objectId: Long, accountId: Long): GoalProgress?

    @Query("SELECT * FROM GoalProgress WHERE accountId = :accountId ORDER BY updatedAt DESC")
    abstract override fun getLive(accountId: Long): LiveData<List<GoalProgress>>

    /**
     * Sorted by the last update, not by the date field, so edited entries move to the front.
     */
    @Query("SELECT * FROM GoalProgress WHERE accountId = :accountId ORDER BY updatedAt DESC")
    abstract override fun get(accountId: Long): List<GoalProgress>

    @Query("SELECT * FROM GoalProgress WHERE accountId = :accountId ORDER BY updatedAt DESC")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, GoalProgress>

    /**
     * LiveData from a raw query re-runs whenever any GoalProgress row changes.
     */
    @RawQuery(observedEntities = [GoalProgress::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<GoalProgress>>

    @RawQuery(observedEntities = [GoalProgress::class])
    abstract override fun find(query: SupportSQLiteQuery): List<GoalProgress>

    @RawQuery(observedEntities = [GoalProgress::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, GoalProgress>

    /**
     * Empties the table for all accounts and returns the number of deleted rows.
     */
    @Query("DELETE FROM GoalProgress")
    abstract override fun clear(): Int
}
