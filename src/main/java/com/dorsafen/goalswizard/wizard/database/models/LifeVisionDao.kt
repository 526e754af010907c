/*
 * Room DAO for life_vision, shaped like the goal-type DAO. It pairs account-scoped fixed queries
 * with raw queries whose observedEntities let observable results update when the table changes.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class LifeVisionDao : BaseDAO<LifeVision>() {

    /**
     * Empties the table across all accounts; the Int is the number of deleted rows.
     */
    @Query("DELETE FROM life_vision")
    abstract override fun clear(): Int

    @RawQuery(observedEntities = [LifeVision::class])
    abstract override fun find(query: SupportSQLiteQuery): List<LifeVision>

    /**
     * Synchronous single-row lookup by id within one account, or null if absent; the LiveData
     * variant below uses the identical SQL.
     */
    @Query("SELECT * FROM life_vision WHERE objectId = :objectId AND accountID = :accountId LIMIT 1")
    abstract fun findById_2(objectId: Long, accountId: Long): LifeVision?

    @Query("SELECT * FROM life_vision WHERE objectId = :objectId AND accountID = :accountId LIMIT 1")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<LifeVision?>

    @RawQuery(observedEntities = [LifeVision::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<LifeVision>>

    @RawQuery(observedEntities = [LifeVision::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, LifeVision>

    /**
     * One accountID filter served three ways: a plain list, LiveData and a paging
     * DataSource.Factory.
     */
    @Query("SELECT * FROM life_vision WHERE accountID = :accountId")
    abstract override fun get(accountId: Long): List<LifeVision>

    @Query("SELECT * FROM life_vision WHERE accountID = :accountId")
    abstract override fun getLive(accountId: Long): LiveData<List<LifeVision>>

    @Query("SELECT * FROM life_vision WHERE accountID = :accountId")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, LifeVision>
}
