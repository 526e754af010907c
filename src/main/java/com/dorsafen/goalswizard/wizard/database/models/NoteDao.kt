/*
 * Room DAO for the notes table, implementing BaseDAO's queries for Note. The account-wide reads
 * get, getLive and getPaging share one filter and order: that account's rows whose isDeleted is 0,
 * sorted by orderType ascending and then newest createdAt first.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class NoteDao : BaseDAO<Note>() {

    @Query("SELECT * FROM notes WHERE accountId IN (:accountId) AND isDeleted = 0 ORDER BY orderType ASC, createdAt DESC")
    abstract override fun get(accountId: Long): List<Note>

    @Query("SELECT * FROM notes WHERE accountId IN (:accountId) AND isDeleted = 0 ORDER BY orderType ASC, createdAt DESC")
    abstract override fun getLive(accountId: Long): LiveData<List<Note>>

    /**
     * Id lookups match both objectId and accountId and do not check isDeleted, so soft-deleted
     * notes are still found.
     */
    @Query("SELECT * FROM notes WHERE objectId = :objectId AND accountId = :accountId LIMIT 1")
    abstract override fun findById(objectId: Long, accountId: Long): Note

    @Query("SELECT * FROM notes WHERE objectId = :objectId AND accountId = :accountId LIMIT 1")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<Note?>

    /**
     * Removes every row for every account, deleted or not, and returns the number of rows removed.
     */
    @Query("DELETE FROM notes")
    abstract override fun clear(): Int

    /**
     * Listing Note in observedEntities lets Room invalidate the LiveData and paging results of raw
     * queries whenever the notes table changes.
     */
    @RawQuery(observedEntities = [Note::class])
    abstract override fun find(query: SupportSQLiteQuery): MutableList<Note>

    @RawQuery(observedEntities = [Note::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<Note>>

    @RawQuery(observedEntities = [Note::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, Note>

    @Query("SELECT * FROM notes WHERE accountId IN (:accountId) AND isDeleted = 0 ORDER BY orderType ASC, createdAt DESC")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, Note>
}
