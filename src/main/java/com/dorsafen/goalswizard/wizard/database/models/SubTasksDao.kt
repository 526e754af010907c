/*
 * Room DAO giving SubTasks the BaseDAO query set; every fixed read matches userId against the
 * accountId argument, while raw queries carry whatever filter the caller builds.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class SubTasksDao : BaseDAO<SubTasks>() {
    /**
     * Deletes every SubTasks row for all accounts and returns the number of rows removed.
     */
    @Query("DELETE FROM SubTasks")
    abstract override fun clear(): Int

    @RawQuery
    abstract override fun find(query: SupportSQLiteQuery): List<SubTasks>

    /**
     * Returns null when no row has both this objectId and a userId equal to accountId.
     */
    @Query("select * from SubTasks where objectId=:objectId AND userId=:accountId")
    abstract override fun findById(objectId: Long, accountId: Long): SubTasks?

    @Query("select * from SubTasks where objectId=:objectId AND userId=:accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<SubTasks?>

    /**
     * observedEntities lets Room re-run the query and update observers whenever the SubTasks table
     * changes.
     */
    @RawQuery(observedEntities = [SubTasks::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<SubTasks>>

    @RawQuery(observedEntities = [SubTasks::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, SubTasks>

    @Query("select * from SubTasks where userId=:accountId")
    abstract override fun get(accountId: Long): List<SubTasks>

    @Query("select * from SubTasks where userId=:accountId")
    abstract override fun getLive(accountId: Long): LiveData<List<SubTasks>>

    @Query("select * from SubTasks where userId=:accountId")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, SubTasks>
}
