/*
 * Room DAO for Task rows, following the BaseDAO query set; the accountId parameter is matched
 * against the userId column, not an accountId column.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class TaskDao : BaseDAO<Task>() {
    /**
     * Empties the Task table for every account and returns how many rows were removed.
     */
    @Query("DELETE FROM Task")
    abstract override fun clear(): Int

    @RawQuery
    abstract override fun find(query: SupportSQLiteQuery): List<Task>

    /**
     * Both objectId and userId must match, so a task of another account yields null, and the
     * LiveData variant emits null.
     */
    @Query("select * from Task where objectId=:objectId AND userId=:accountId")
    abstract override fun findById(objectId: Long, accountId: Long): Task?

    @Query("select * from Task where objectId=:objectId AND userId=:accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<Task?>

    @RawQuery(observedEntities = [Task::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<Task>>

    /**
     * Paged results refresh when Task rows change because Task is listed in observedEntities.
     */
    @RawQuery(observedEntities = [Task::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, Task>

    @Query("select * from Task where userId=:accountId")
    abstract override fun get(accountId: Long): List<Task>

    @Query("select * from Task where userId=:accountId")
    abstract override fun getLive(accountId: Long): LiveData<List<Task>>

    @Query("select * from Task where userId=:accountId")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, Task>
}
