package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Declares the data-access contract for SortingInfo records by re-declaring each
 * BaseDAO<SortingInfo> query as abstract with the concrete type. Callers receive plain lists,
 * paged sources or LiveData, and the find variants take a prepared SupportSQLiteQuery.
 */
abstract class SortingInfoDao : BaseDAO<SortingInfo>() {
    abstract override fun get(accountId: Long): List<SortingInfo>

    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, SortingInfo>

    abstract override fun getLive(accountId: Long): LiveData<List<SortingInfo>>

    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<SortingInfo?>

    /**
     * Returns null when no SortingInfo matches both the id and the account.
     */
    abstract override fun findById(objectId: Long, accountId: Long): SortingInfo?

    abstract override fun clear(): Int

    abstract override fun find(query: SupportSQLiteQuery): List<SortingInfo>

    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<SortingInfo>>

    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, SortingInfo>
}
