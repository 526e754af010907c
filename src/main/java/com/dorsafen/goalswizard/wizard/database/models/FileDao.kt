/*
 * Room DAO for File rows that scopes every lookup and listing to one accountId. Listings come
 * newest updatedAt first, as LiveData, a plain list, or a paging source. The raw-query methods
 * declare File as observed, so their LiveData and paging results refresh when the File table
 * changes.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class FileDao  : BaseDAO<File>() {

    @Query("SELECT * FROM File WHERE objectId = :objectId AND accountId = :accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<File?>

    /**
     * Blocking lookup with no LiveData; returns null when no row has this id or the row belongs to
     * another account.
     */
    @Query("SELECT * FROM File WHERE objectId = :objectId AND accountId = :accountId")
    abstract fun findById_2(objectId: Long, accountId: Long): File?

    @Query("SELECT * FROM File WHERE accountId = :accountId ORDER BY updatedAt DESC")
    abstract override fun getLive(accountId: Long): LiveData<List<File>>

    @Query("SELECT * FROM File WHERE accountId = :accountId ORDER BY updatedAt DESC")
    abstract override fun get(accountId: Long): List<File>

    @Query("SELECT * FROM File WHERE accountId = :accountId ORDER BY updatedAt DESC")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, File>

    /**
     * The caller's SupportSQLiteQuery must select File columns for Room to map its rows.
     */
    @RawQuery(observedEntities = [File::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<File>>

    @RawQuery(observedEntities = [File::class])
    abstract override fun find(query: SupportSQLiteQuery): List<File>

    @RawQuery(observedEntities = [File::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, File>

    /**
     * Deletes every File row for all accounts, not only one account's, and returns how many were
     * removed.
     */
    @Query("DELETE FROM File")
    abstract override fun clear(): Int
}
