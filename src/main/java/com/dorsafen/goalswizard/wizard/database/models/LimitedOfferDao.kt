/*
 * Room queries for LimitedOffer rows of one account that skip rows flagged isRemoved; the fixed
 * queries back blocking, LiveData and paged reads, while the raw-query methods run SQL built by
 * the caller.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class LimitedOfferDao(): BaseDAO<LimitedOffer>(){
    /**
     * Grouping by idTemplate returns one row per template, so two live offers of one account
     * sharing an idTemplate come back as a single LimitedOffer.
     */
    @Query("SELECT * FROM LimitedOffer where isRemoved = 0 and idAccount = :accountId group by idTemplate")
    abstract override fun get(accountId : Long): MutableList<LimitedOffer>

    @Query("SELECT * FROM LimitedOffer where isRemoved = 0 and idAccount = :accountId and objectId = :objectId group by idTemplate")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<LimitedOffer?>

    @Query("SELECT * FROM LimitedOffer where isRemoved = 0 and idAccount = :accountId and objectId = :objectId group by idTemplate")
    abstract override fun findById(objectId: Long, accountId: Long): LimitedOffer?

    @Query("SELECT * FROM LimitedOffer where isRemoved = 0 and idAccount = :accountId group by idTemplate")
    abstract override fun getLive(accountId : Long): LiveData<List<LimitedOffer>>

    @Query("SELECT * FROM LimitedOffer where isRemoved = 0 and idAccount = :accountId group by idTemplate")
    abstract override fun getPaging(accountId : Long): DataSource.Factory<Int, LimitedOffer>

    /**
     * Deletes every row for all accounts, removed ones included, and returns how many rows went.
     */
    @Query("delete from LimitedOffer")
    abstract override fun clear() : Int

    /**
     * Listing LimitedOffer as observed lets Room re-run the raw query and emit a new list whenever
     * that table changes.
     */
    @RawQuery(observedEntities = arrayOf(LimitedOffer::class))
    abstract override fun findLive(query : SupportSQLiteQuery): LiveData<List<LimitedOffer>>

    @RawQuery
    abstract override fun find(query : SupportSQLiteQuery) : MutableList<LimitedOffer>

    @RawQuery(observedEntities = arrayOf(LimitedOffer::class))
    abstract override fun findPaging(query : SupportSQLiteQuery) : DataSource.Factory<Int, LimitedOffer>
}
