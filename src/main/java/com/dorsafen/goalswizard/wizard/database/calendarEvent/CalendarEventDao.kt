/*
 * Room DAO serving CalendarEvent rows from the CalendarEvent table. It fills in BaseDAO's abstract
 * queries. Every fixed lookup filters on owner, so rows belonging to other accounts are never
 * returned. Each listing comes in three forms: a blocking list, a paging DataSource.Factory and
 * LiveData. The raw-query methods run caller-built SQL against the same table.
 */
package com.dorsafen.goalswizard.wizard.database.calendarEvent

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.dorsafen.goalswizard.wizard.database.models.BaseDAO

@Dao
abstract class CalendarEventDao : BaseDAO<CalendarEvent>() {

    @Query("SELECT * FROM CalendarEvent WHERE objectId = :objectId AND owner = :accountId")
    abstract override fun findById(objectId:Long,accountId:Long):CalendarEvent
    /**
     * Same SQL as findById, but it is declared nullable, so a missing or foreign-owned event can
     * be checked for null.
     */
    @Query("SELECT * FROM CalendarEvent WHERE objectId = :objectId AND owner = :accountId")
    abstract fun findById_2(objectId: Long, accountId: Long): CalendarEvent?

    @Query("SELECT * FROM CalendarEvent WHERE objectId = :objectId AND owner = :accountId")
    abstract override fun findByIdLive(objectId:Long,accountId:Long): LiveData<CalendarEvent?>

    @Query("SELECT * FROM CalendarEvent WHERE owner = :accountId")
    abstract override fun get(accountId: Long): List<CalendarEvent>

    @Query("SELECT * FROM CalendarEvent WHERE owner = :accountId")
    abstract override fun getPaging(accountId:Long): DataSource.Factory<Int, CalendarEvent>

    @Query("SELECT * FROM CalendarEvent WHERE owner = :accountId")
    abstract override fun getLive(accountId:Long): LiveData<List<CalendarEvent>>

    /**
     * Unlike the reads, this has no owner filter, so it wipes every account's events; the Int is
     * the number of rows deleted.
     */
    @Query("DELETE FROM CalendarEvent")
    abstract override fun clear(): Int

    /**
     * observedEntities tells Room to watch the CalendarEvent table, so the paging and LiveData
     * variants below refresh when it changes; the query must select CalendarEvent columns.
     */
    @RawQuery(observedEntities = [CalendarEvent::class])
    abstract override fun find(query: SupportSQLiteQuery):List<CalendarEvent>

    @RawQuery(observedEntities = [CalendarEvent::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, CalendarEvent>

    @RawQuery(observedEntities = [CalendarEvent::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<CalendarEvent>>

}
