/*
 * Extends the local object controller so that inserts, updates and deletes also queue a
 * NetworkOperation record for later syncing. Each override first calls the base method, which
 * writes the row and stamps ids, account and timestamps. Only then does it serialize the model
 * with toJSONObject, so the queued state carries the values just assigned. Each record carries the
 * model's account and object ids, the sync adapter type given at construction and a method code: 2
 * for inserts, 3 for updates and 4 for deletes. Deletes first drop any pending operations for the
 * object, and models flagged isLocalObject get no delete record.
 */
package com.dorsafen.goalswizard.wizard

import com.dorsafen.goalswizard.wizard.adapters.SyncAdapter
import com.dorsafen.goalswizard.wizard.database.models.BaseDAO
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperation
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperationDao

/**
 * The sync adapter type is fixed per instance, so one controller queues records for a single
 * adapter type.
 */
open class NetworkObjectController<T : DataModel>(
    baseDAO: BaseDAO<T>,
    private val networkOperationDao: NetworkOperationDao,
    private val syncAdapterType: SyncAdapter.Type
) :
    ObjectController<T>(baseDAO) {


    override fun insert(dataModel: T) {
        super.insert(dataModel)

        // Serialized after super.insert, so the JSON includes the generated objectId, the
        // accountId and the timestamps.
        val json = dataModel.toJSONObject()

        val networkOperation =
            NetworkOperation(
                accountId = dataModel.accountId,
                syncAdapterType = syncAdapterType,
                syncAdapterMethod = 2,
                objectId = dataModel.objectId,
                objectState = json
            )
        networkOperationDao.insert(networkOperation)

    }

    override fun insertMany(dataModels: List<T>) {
        super.insertMany(dataModels)

        // Records are collected here and stored in one insertMany call after all models have been
        // inserted; an empty input list passes an empty list to the DAO.
        val networkOperations = mutableListOf<NetworkOperation>()

        dataModels.forEach { dataModel ->

            val json = dataModel.toJSONObject()

            val networkOperation =
                NetworkOperation(
                    accountId = dataModel.accountId,
                    syncAdapterType = syncAdapterType,
                    syncAdapterMethod = 2,
                    objectId = dataModel.objectId,
                    objectState = json
                )
            networkOperations.add(networkOperation)
        }

        networkOperationDao.insertMany(networkOperations)
    }

    override fun update(dataModel: T) {
        super.update(dataModel)

        // Taken after super.update, which has merged the unmodified stored properties into this
        // model, so the JSON reflects the merged state.
        val json = dataModel.toJSONObject()

        val modifiedProperties = dataModel.modifiedProperties

        if (modifiedProperties.length() == 0) {
            // Nothing to send over the network since no properties were changed
            return
        }

        val networkOperation =
            NetworkOperation(
                accountId = dataModel.accountId,
                syncAdapterType = syncAdapterType,
                syncAdapterMethod = 3,
                objectId = dataModel.objectId,
                objectState = json,
                modifiedProperties = modifiedProperties
            )

        // A failure to queue the record is printed and swallowed, so the row written by
        // super.update stays in place and no exception reaches the caller.
        try {
            networkOperationDao.insert(networkOperation)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun delete(dataModel: T) {
        super.delete(dataModel)

        // Queued records for this object are cleared before the delete is considered, so no
        // earlier insert or update record for it stays in the queue.
        networkOperationDao.deleteByObjectId(dataModel.objectId)

        // For an object flagged isLocalObject, its queued records are now gone and no delete
        // record is added.
        if (dataModel.isLocalObject) {
            return
        }

        val json = dataModel.toJSONObject()

        val networkOperation =
            NetworkOperation(
                accountId = dataModel.accountId,
                syncAdapterType = syncAdapterType,
                syncAdapterMethod = 4,
                objectId = dataModel.objectId,
                objectState = json
            )
        networkOperationDao.insert(networkOperation)
    }

    override fun deleteMany(dataModels: List<T>) {
        super.deleteMany(dataModels)

        val networkOperations = mutableListOf<NetworkOperation>()

        // Pending records are cleared with one deleteByObjectId call per model, before deciding
        // whether to queue a delete for it.
        dataModels.forEach { dataModel ->

            networkOperationDao.deleteByObjectId(dataModel.objectId)

            if (dataModel.isLocalObject) {
                // Skips only this model; the loop continues with the next one.
                return@forEach
            }

            val json = dataModel.toJSONObject()

            val networkOperation =
                NetworkOperation(
                    accountId = dataModel.accountId,
                    syncAdapterType = syncAdapterType,
                    syncAdapterMethod = 4,
                    objectId = dataModel.objectId,
                    objectState = json
                )
            networkOperations.add(networkOperation)
        }

        networkOperationDao.insertMany(networkOperations)
    }

    /**
     * After super.manyOperations has handled the pairs, one record per pair is built with the same
     * method codes as the single-item overrides, and all records are stored together at the end.
     */
    override fun manyOperations(dataModels: List<Pair<OperationType, T>>) {
        super.manyOperations(dataModels)

        val networkOperations = mutableListOf<NetworkOperation>()

        dataModels.forEach {

            val type = it.first
            val dataModel = it.second

            // Serialized once per pair, after the base pass, so Insert entries include their
            // generated objectId.
            val json = dataModel.toJSONObject()

            when (type) {
                OperationType.Insert -> {

                    val networkOperation =
                        NetworkOperation(
                            accountId = dataModel.accountId,
                            syncAdapterType = syncAdapterType,
                            syncAdapterMethod = 2,
                            objectId = dataModel.objectId,
                            objectState = json
                        )
                    networkOperations.add(networkOperation)
                }

                OperationType.Update -> {

                    val modifiedProperties = dataModel.modifiedProperties
                    val networkOperation =
                        NetworkOperation(
                            accountId = dataModel.accountId,
                            syncAdapterType = syncAdapterType,
                            syncAdapterMethod = 3,
                            objectId = dataModel.objectId,
                            objectState = json,
                            modifiedProperties = modifiedProperties
                        )
                    networkOperations.add(networkOperation)
                }

                OperationType.Delete -> {
                    // Follows the same rule as delete: pending records for the object are dropped,
                    // and a local object gets no record because return@forEach moves on to the
                    // next pair.
                    networkOperationDao.deleteByObjectId(dataModel.objectId)
                    if (dataModel.isLocalObject) {
                        return@forEach
                    }
                    val networkOperation =
                        NetworkOperation(
                            accountId = dataModel.accountId,
                            syncAdapterType = syncAdapterType,
                            syncAdapterMethod = 4,
                            objectId = dataModel.objectId,
                            objectState = json
                        )
                    networkOperations.add(networkOperation)
                }
            }
        }

        networkOperationDao.insertMany(networkOperations)

    }

}
