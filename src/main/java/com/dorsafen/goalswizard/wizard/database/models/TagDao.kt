/*
 * Room DAO exposing Tag rows through the BaseDAO contract as plain lists, LiveData or paging
 * DataSource factories, keyed on the Tag accountId column.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Reads are filtered by accountId. clear ignores it and empties the whole Tag table.
 */
@Dao
abstract class TagDao : BaseDAO<Tag>() {
    @Query("DELETE FROM Tag")
    abstract override fun clear(): Int

    /**
     * Runs the caller's query as is and synchronously, so no accountId filter applies unless the
     * query adds one.
     */
    @RawQuery
    abstract override fun find(query: SupportSQLiteQuery): List<Tag>

    /**
     * Null when the objectId exists only under another account.
     */
    @Query("select * from Tag where objectId=:objectId AND accountId=:accountId")
    abstract override fun findById(objectId: Long, accountId: Long): Tag?

    @Query("select * from Tag where objectId=:objectId AND accountId=:accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<Tag?>

    /**
     * Room invalidates this LiveData and the paging factory below whenever any Tag row changes,
     * re-running the query.
     */
    @RawQuery(observedEntities = [Tag::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<Tag>>

    @RawQuery(observedEntities = [Tag::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, Tag>

    @Query("select * from Tag where accountId=:accountId")
    abstract override fun get(accountId: Long): List<Tag>

    @Query("select * from Tag where accountId=:accountId")
    abstract override fun getLive(accountId: Long): LiveData<List<Tag>>

    @Query("select * from Tag where accountId=:accountId")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, Tag>
}
