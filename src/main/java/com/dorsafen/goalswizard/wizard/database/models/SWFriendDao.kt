/*
 * Room DAO for SWFriend rows under the BaseDAO contract. The fixed list queries are scoped to one
 * accountId and sorted alphabetically by firstName. The single-row lookups also require the row's
 * accountId to match. The raw-query methods execute caller-built SQL, and unlike ReminderDao they
 * declare no observedEntities.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class SWFriendDao : BaseDAO<SWFriend>(){
    /**
     * Paging, LiveData and plain lists share this filter and ascending firstName order.
     */
    @Query("SELECT * FROM SWFriend WHERE accountId == :accountId ORDER BY firstName ASC")
    abstract override fun getPaging(accountId: Long):DataSource.Factory<Int, SWFriend>

    @Query("SELECT * FROM SWFriend WHERE accountId == :accountId ORDER BY firstName ASC")
    abstract override fun getLive(accountId: Long):LiveData<List<SWFriend>>

    /**
     * Removes every friend row for all accounts and returns the deleted row count.
     */
    @Query("DELETE FROM SWFriend")
    abstract override fun clear():Int

    @Query("SELECT * FROM SWFriend WHERE accountId == :accountId ORDER BY firstName ASC")
    abstract override fun get(accountId:Long):List<SWFriend>

    @RawQuery
    abstract override fun findLive(sql: SupportSQLiteQuery): LiveData<List<SWFriend>>

    @RawQuery
    abstract override fun findPaging(sql: SupportSQLiteQuery): DataSource.Factory<Int, SWFriend>

    @RawQuery
    abstract override fun find(sql: SupportSQLiteQuery): List<SWFriend>

    /**
     * Returns null (or emits null) when the id exists but belongs to another account.
     */
    @Query("SELECT * FROM SWFriend WHERE id == :objectId AND accountId == :accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<SWFriend?>

    @Query("SELECT * FROM SWFriend WHERE id == :objectId AND accountId == :accountId")
    abstract override fun findById(objectId: Long, accountId: Long): SWFriend?

}
