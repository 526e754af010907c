/*
 * Room access to the NetworkOperation queue, which reads rows in ascending id order, inserts,
 * updates and deletes them singly or in lists, and watches them through LiveData.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dorsafen.goalswizard.wizard.adapters.SyncAdapter

@Dao
interface NetworkOperationDao {
    /**
     * Returns only the 20 rows with the lowest ids, oldest first, so any further rows wait for a
     * later call.
     */
    @Query("SELECT * FROM NetworkOperation ORDER BY id ASC LIMIT 20")
    fun get(): List<NetworkOperation>

    @Query("SELECT * FROM NetworkOperation ORDER BY id ASC")
    fun getAll(): LiveData<List<NetworkOperation>>

    @Query("SELECT * FROM NetworkOperation WHERE id = :id LIMIT 1")
    fun findById(id : Long) : LiveData<NetworkOperation>

    @Query("SELECT * FROM NetworkOperation WHERE syncAdapterType = :syncAdapterType")
    fun findByType(syncAdapterType : SyncAdapter.Type) : List<NetworkOperation>

    @Insert
    fun insert(networkOperation : NetworkOperation) : Long

    @Update
    fun update(networkOperation : NetworkOperation)

    @Delete
    fun delete(networkOperation : NetworkOperation)

    @Insert
    fun insertMany(dataModels : List<NetworkOperation>)

    @Delete
    fun deleteMany(networkOperations : List<NetworkOperation>)

    /**
     * Removes every queued operation for that objectId, whatever its type or account.
     */
    @Query("DELETE FROM NetworkOperation WHERE objectId = :objectId")
    fun deleteByObjectId(objectId : Long)
}
