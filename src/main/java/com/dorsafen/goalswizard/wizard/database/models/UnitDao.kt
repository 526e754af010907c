/*
 * Room DAO for Unit rows where every fixed read returns rows with typeId 0 to all accounts, plus
 * rows whose userId equals accountId.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class UnitDao : BaseDAO<Unit>() {
    /**
     * Deletes every row, shared typeId 0 ones included, and returns the count.
     */
    @Query("DELETE FROM `Unit`")
    abstract override fun clear(): Int

    @RawQuery
    abstract override fun find(query: SupportSQLiteQuery): List<Unit>

    /**
     * An objectId owned by another account still matches when its typeId is 0; otherwise the
     * result is null.
     */
    @Query("select * from `Unit` where objectId=:objectId AND (typeId = 0 OR userId=:accountId)")
    abstract override fun findById(objectId: Long, accountId: Long): Unit?

    @Query("select * from `Unit` where objectId=:objectId AND (typeId = 0 OR userId=:accountId)")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<Unit?>

    @RawQuery(observedEntities = [Unit::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<Unit>>

    @RawQuery(observedEntities = [Unit::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, Unit>

    /**
     * CreateCustomUnitBlock saves custom units with typeId 0 and userId 0, so they pass the typeId
     * test and appear here for any accountId.
     */
    @Query("select * from `Unit` where typeId = 0 OR userId=:accountId")
    abstract override fun get(accountId: Long): List<Unit>

    @Query("select * from `Unit` where typeId = 0 OR userId=:accountId")
    abstract override fun getLive(accountId: Long): LiveData<List<Unit>>

    @Query("select * from `Unit` where typeId = 0 OR userId=:accountId")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, Unit>
}
