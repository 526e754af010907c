/*
 * Room data-access object for SWList rows; Room generates the bodies of these abstract overrides
 * of BaseDAO. The fixed queries filter on the objectId and accountId columns, which SWList
 * inherits rather than declares. The @RawQuery methods run whatever query the caller builds.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class SWListDao : BaseDAO<SWList>() {

    /**
     * Returns the number of rows deleted, across every account.
     */
    @Query("DELETE FROM SWList")
    abstract override fun clear(): Int

    /**
     * There are no observedEntities here because the result is a one-shot list, not an observable.
     */
    @RawQuery
    abstract override fun find(query: SupportSQLiteQuery): List<SWList>

    /**
     * Returns null when no row matches both ids.
     */
    @Query("SELECT * FROM SWList WHERE objectId = :objectId AND accountId = :accountId")
    abstract override fun findById(objectId: Long, accountId: Long): SWList?

    @Query("SELECT * FROM SWList WHERE objectId = :objectId AND accountId = :accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<SWList?>

    /**
     * observedEntities makes Room re-run the raw query and emit a new list whenever the SWList
     * table changes.
     */
    @RawQuery(observedEntities = [SWList::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<SWList>>

    /**
     * The factory's sources are invalidated on any SWList change, so paged data reloads.
     */
    @RawQuery(observedEntities = [SWList::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, SWList>

    /**
     * Returns every row of the account in no guaranteed order, since there is no ORDER BY.
     */
    @Query("SELECT * FROM SWList WHERE accountId = :accountId")
    abstract override fun get(accountId: Long): List<SWList>

    @Query("SELECT * FROM SWList WHERE accountId = :accountId")
    abstract override fun getLive(accountId: Long): LiveData<List<SWList>>

    @Query("SELECT * FROM SWList WHERE accountId = :accountId")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, SWList>
}
