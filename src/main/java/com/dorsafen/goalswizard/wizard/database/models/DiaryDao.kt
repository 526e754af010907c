/*
 * Room data-access object for the diaries table, where every fixed query is limited to one
 * accountId. Lists come back ordered by localId ascending, as a plain list, LiveData or a paging
 * factory. The RawQuery methods run SQL built by the caller, which must select diary rows.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class DiaryDao: BaseDAO<Diary>() {
    @Query("SELECT * FROM diaries WHERE accountId=:accountId ORDER BY localId ASC")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, Diary>

    @Query("SELECT * FROM diaries WHERE accountId=:accountId ORDER BY localId ASC")
    abstract override fun getLive(accountId: Long): LiveData<List<Diary>>

    @Query("SELECT * FROM diaries WHERE accountId=:accountId ORDER BY localId ASC")
    abstract override fun get(accountId: Long): List<Diary>

    @RawQuery
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<Diary>>

    @RawQuery
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, Diary>

    @RawQuery
    abstract override fun find(query: SupportSQLiteQuery): List<Diary>

    /**
     * Returns null when the objectId does not exist or exists only under another account.
     */
    @Query("SELECT * FROM diaries WHERE objectId=:objectId AND accountId=:accountId")
    abstract override fun findById(objectId: Long, accountId: Long): Diary?

    @Query("SELECT * FROM diaries WHERE objectId=:objectId AND accountId=:accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<Diary?>

    /**
     * Empties the table for all accounts and returns the number of rows deleted.
     */
    @Query("DELETE FROM diaries")
    abstract override fun clear(): Int
}
