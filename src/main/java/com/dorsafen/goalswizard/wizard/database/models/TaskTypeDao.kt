/*
 * Room DAO for TaskType rows, reading per account through the accountId column; clear and raw
 * queries are not scoped to an account.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class TaskTypeDao : BaseDAO<TaskType>() {
    /**
     * Removes TaskType rows of every account and returns the deleted count.
     */
    @Query("DELETE FROM TaskType")
    abstract override fun clear(): Int

    @RawQuery
    abstract override fun find(query: SupportSQLiteQuery): List<TaskType>

    /**
     * Null when no row has this objectId under accountId.
     */
    @Query("select * from TaskType where objectId=:objectId AND accountId=:accountId")
    abstract override fun findById(objectId: Long, accountId: Long): TaskType?
    @Query("select * from TaskType where objectId=:objectId AND accountId=:accountId")
    abstract fun findById_2(objectId: Long, accountId: Long): TaskType?

    @Query("select * from TaskType where objectId=:objectId AND accountId=:accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<TaskType?>

    /**
     * Listing TaskType in observedEntities makes Room re-run the query and update observers after
     * any write to that table.
     */
    @RawQuery(observedEntities = [TaskType::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<TaskType>>

    @RawQuery(observedEntities = [TaskType::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, TaskType>

    @Query("select * from TaskType where accountId=:accountId")
    abstract override fun get(accountId: Long): List<TaskType>

    @Query("select * from TaskType where accountId=:accountId")
    abstract override fun getLive(accountId: Long): LiveData<List<TaskType>>

    /**
     * Same account filter as get and getLive; with no ORDER BY, row order is whatever SQLite
     * returns.
     */
    @Query("select * from TaskType where accountId=:accountId")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, TaskType>
}
