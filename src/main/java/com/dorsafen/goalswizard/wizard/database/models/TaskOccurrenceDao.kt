/*
 * Room DAO serving TaskOccurrence rows in three shapes: a synchronous list, LiveData that updates
 * on table changes, and a DataSource.Factory for paging.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Every read requires accountId to match. clear deletes occurrences for all accounts.
 */
@Dao
abstract class TaskOccurrenceDao : BaseDAO<TaskOccurrence>() {
    @Query("DELETE FROM TaskOccurrence")
    abstract override fun clear(): Int

    /**
     * Raw queries bypass the accountId rule of the fixed reads; the caller's SQL decides which
     * accounts' rows come back.
     */
    @RawQuery
    abstract override fun find(query: SupportSQLiteQuery): List<TaskOccurrence>

    /**
     * Yields null, and the LiveData form emits null, when objectId is absent or belongs to another
     * account.
     */
    @Query("select * from TaskOccurrence where objectId=:objectId AND accountId=:accountId")
    abstract override fun findById(objectId: Long, accountId: Long): TaskOccurrence?

    @Query("select * from TaskOccurrence where objectId=:objectId AND accountId=:accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<TaskOccurrence?>

    /**
     * Any write to TaskOccurrence makes Room re-run this query and push the new list to observers.
     */
    @RawQuery(observedEntities = [TaskOccurrence::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<TaskOccurrence>>

    @RawQuery(observedEntities = [TaskOccurrence::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, TaskOccurrence>

    @Query("select * from TaskOccurrence where accountId=:accountId")
    abstract override fun get(accountId: Long): List<TaskOccurrence>

    @Query("select * from TaskOccurrence where accountId=:accountId")
    abstract override fun getLive(accountId: Long): LiveData<List<TaskOccurrence>>

    @Query("select * from TaskOccurrence where accountId=:accountId")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, TaskOccurrence>
}
