/*
 * Room DAO for the goal_type table. The fixed queries filter by accountID. The raw queries run SQL
 * built by the caller and list GoalType as observed, so LiveData and paging sources refresh when
 * the table changes.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class GoalTypeDao : BaseDAO<GoalType>() {

    /**
     * Deletes every row for all accounts and returns how many rows were removed.
     */
    @Query("DELETE FROM goal_type")
    abstract override fun clear(): Int

    @RawQuery(observedEntities = [GoalType::class])
    abstract override fun find(query: SupportSQLiteQuery): List<GoalType>

    /**
     * Same SQL as findByIdLive, but blocking; returns null when no row matches that id and
     * account.
     */
    @Query("SELECT * FROM goal_type WHERE objectId = :objectId AND accountID = :accountId LIMIT 1")
    abstract fun findById_2(objectId: Long, accountId: Long): GoalType?

    @Query("SELECT * FROM goal_type WHERE objectId = :objectId AND accountID = :accountId LIMIT 1")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<GoalType?>

    @RawQuery(observedEntities = [GoalType::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<GoalType>>

    @RawQuery(observedEntities = [GoalType::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, GoalType>

    /**
     * These three share one query and differ only in how results arrive: a list, LiveData or a
     * paged source.
     */
    @Query("SELECT * FROM goal_type WHERE accountID = :accountId")
    abstract override fun get(accountId: Long): List<GoalType>

    @Query("SELECT * FROM goal_type WHERE accountID = :accountId")
    abstract override fun getLive(accountId: Long): LiveData<List<GoalType>>

    @Query("SELECT * FROM goal_type WHERE accountID = :accountId")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, GoalType>
}
