package com.dorsafen.goalswizard.wizard

import com.dorsafen.goalswizard.wizard.adapters.SyncAdapter
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.FileDao
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperationDao

/**
 * The controller of the File class; changes to files are queued for the server under the File
 * sync type.
 */
class FileManager(fileDao: FileDao, networkOperationDao: NetworkOperationDao) :
    NetworkObjectController<File>(fileDao, networkOperationDao, SyncAdapter.Type.File)
