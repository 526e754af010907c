/*
 * Room DAO for the note_types table, implementing BaseDAO's queries for NoteType. The account-wide
 * reads return that account's rows whose isDeleted is 0, with no ORDER BY. NoteType's order
 * properties are computed in Kotlin, not stored as columns, so they cannot sort these rows in SQL.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class NoteTypeDao : BaseDAO<NoteType>() {

    @Query("SELECT * FROM note_types WHERE accountId IN (:accountId) AND isDeleted = 0")
    abstract override fun get(accountId: Long): MutableList<NoteType>

    @Query("SELECT * FROM note_types WHERE accountId IN (:accountId) AND isDeleted = 0")
    abstract override fun getLive(accountId: Long): LiveData<List<NoteType>>

    /**
     * Matches both objectId and accountId, returns at most one row, and does not check isDeleted.
     */
    @Query("SELECT * FROM note_types WHERE objectId = :objectId AND accountId = :accountId LIMIT 1")
    abstract override fun findById(objectId: Long, accountId: Long): NoteType

    @Query("SELECT * FROM note_types WHERE objectId = :objectId AND accountId = :accountId LIMIT 1")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<NoteType?>

    /**
     * Deletes every category row for all accounts and returns the count removed.
     */
    @Query("DELETE FROM note_types")
    abstract override fun clear(): Int

    /**
     * observedEntities ties raw-query LiveData and paging results to note_types, so they refresh
     * when that table changes.
     */
    @RawQuery(observedEntities = [NoteType::class])
    abstract override fun find(query: SupportSQLiteQuery): MutableList<NoteType>

    @RawQuery(observedEntities = [NoteType::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<NoteType>>

    @RawQuery(observedEntities = [NoteType::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, NoteType>

    @Query("SELECT * FROM note_types WHERE accountId IN (:accountId) AND isDeleted = 0")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, NoteType>
}
