/*
 * Room data access object for Chart rows that implements the BaseDAO contract with generated SQL.
 * Fixed queries return only rows for one accountId with isDeleted equal to 0, as a list, LiveData
 * or paging factory. The raw-query methods run whatever SQL the caller builds.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class ChartDao : BaseDAO<Chart>() {
    /**
     * Deletes every Chart row, including soft-deleted rows and rows of other accounts, and returns
     * how many were removed.
     */
    @Query("DELETE FROM Chart")
    abstract override fun clear(): Int

    @RawQuery
    abstract override fun find(query: SupportSQLiteQuery): List<Chart>

    @Query("SELECT * FROM Chart WHERE id = :objectId AND isDeleted = 0 AND accountId = :accountId")
    abstract override fun findById(objectId: Long, accountId: Long): Chart?

    @Query("SELECT * FROM Chart WHERE id = :objectId AND isDeleted = 0 AND accountId = :accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<Chart?>

    /**
     * observedEntities makes the returned LiveData rerun the query whenever the Chart table
     * changes.
     */
    @RawQuery(observedEntities = [Chart::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<Chart>>

    @RawQuery(observedEntities = [Chart::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, Chart>

    @Query("SELECT * FROM Chart WHERE isDeleted = 0 AND accountId = :accountId")
    abstract override fun get(accountId: Long): List<Chart>

    @Query("SELECT * FROM Chart WHERE isDeleted = 0 AND accountId = :accountId")
    abstract override fun getLive(accountId: Long): LiveData<List<Chart>>

    @Query("SELECT * FROM Chart WHERE isDeleted = 0 AND accountId = :accountId")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, Chart>
}
