/*
 * Room DAO for Reminder rows under the shared BaseDAO contract. The fixed queries are scoped to
 * one accountId and sort newest date first. The raw-query methods run whatever SupportSQLiteQuery
 * the caller builds.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class ReminderDao : BaseDAO<Reminder>(){
    /**
     * The paging factory, the LiveData list and the plain list use the same filter and
     * date-descending order, so each shows reminders in the same sequence.
     */
    @Query("SELECT * FROM Reminder WHERE accountId == :accountId ORDER BY date DESC")
    abstract override fun getPaging(accountId: Long):DataSource.Factory<Int, Reminder>


    @Query("SELECT * FROM Reminder WHERE id == :objectId AND accountId == :accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<Reminder?>

    @Query("SELECT * FROM Reminder WHERE id == :objectId AND accountId == :accountId")
    abstract override fun findById(objectId: Long, accountId: Long): Reminder?

    @Query("SELECT * FROM Reminder WHERE accountId == :accountId ORDER BY date DESC")
    abstract override fun getLive(accountId: Long):LiveData<List<Reminder>>

    /**
     * Not filtered by accountId: wipes reminders of every account and returns the number of rows
     * deleted.
     */
    @Query("DELETE FROM Reminder")
    abstract override fun clear():Int

    @Query("SELECT * FROM Reminder WHERE accountId == :accountId ORDER BY date DESC")
    abstract override fun get(accountId:Long):List<Reminder>

    /**
     * observedEntities makes Room re-run the query and emit again whenever the Reminder table
     * changes.
     */
    @RawQuery(observedEntities = [Reminder::class])
    abstract override fun findLive(sql: SupportSQLiteQuery): LiveData<List<Reminder>>

    @RawQuery(observedEntities = [Reminder::class])
    abstract override fun findPaging(sql: SupportSQLiteQuery): DataSource.Factory<Int, Reminder>

    @RawQuery
    abstract override fun find(sql: SupportSQLiteQuery): List<Reminder>


}
