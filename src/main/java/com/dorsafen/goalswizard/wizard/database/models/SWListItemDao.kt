/*
 * Room data-access object for SWListItem rows, built the same way as the list DAO: Room generates
 * each abstract override of BaseDAO. The queries are scoped by accountId, and objectId selects a
 * single item. None of the fixed queries filters by listId, so selecting one list's items needs a
 * raw query.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class SWListItemDao : BaseDAO<SWListItem>() {

    /**
     * Deletes the items of every account and returns the number of rows removed.
     */
    @Query("DELETE FROM SWListItem")
    abstract override fun clear(): Int

    /**
     * This one-shot raw query needs no observedEntities.
     */
    @RawQuery
    abstract override fun find(query: SupportSQLiteQuery): List<SWListItem>

    /**
     * Returns null when no item has both ids.
     */
    @Query("SELECT * FROM SWListItem WHERE objectId = :objectId AND accountId = :accountId")
    abstract override fun findById(objectId: Long, accountId: Long): SWListItem?

    @Query("SELECT * FROM SWListItem WHERE objectId = :objectId AND accountId = :accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<SWListItem?>

    /**
     * Re-runs on any change to the SWListItem table, even for rows outside the query's result.
     */
    @RawQuery(observedEntities = [SWListItem::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<SWListItem>>

    /**
     * The sources are invalidated whenever SWListItem changes, so paged lists reload.
     */
    @RawQuery(observedEntities = [SWListItem::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, SWListItem>

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM SWListItem WHERE accountId = :accountId")
    abstract override fun get(accountId: Long): List<SWListItem>

    @Query("SELECT * FROM SWListItem WHERE accountId = :accountId")
    abstract override fun getLive(accountId: Long): LiveData<List<SWListItem>>

    @Query("SELECT * FROM SWListItem WHERE accountId = :accountId")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, SWListItem>
}
