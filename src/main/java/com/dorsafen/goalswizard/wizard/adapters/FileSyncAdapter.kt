/*
 * Converts server file records into local File rows, and local File properties back into server
 * fields, on top of the generic SyncAdapter flow. Incoming JSON goes through the base sync, and
 * outgoing changes pass through toNetworkProperty, which decides which fields leave the device.
 * After the base sync returns, a background coroutine walks the current account's files and clears
 * stored content for those that have a url.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.google.gson.JsonArray
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.BaseDAO
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperation
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FileSyncAdapter(private val wizardDatabase: WizardDatabase) :
    SyncAdapter<File>(wizardDatabase.fileDao() as BaseDAO<File>) {

    companion object {
        const val TAG = "FileSyncAdapter"
        const val OBJECT_KEY = "files"
    }

    override fun sync(
        data: JsonArray,
        serverModelsIds: List<Long>,
        syncTime: Date,
        networkOperations: List<NetworkOperation>
    ) {
        super.sync(data, serverModelsIds, syncTime, networkOperations)

        // Launched only after super.sync returns, and the coroutine is not awaited, so sync
        // finishes before any content is cleared.
        downloadFiles()
    }

    override fun toDataModel(networkModel: Map<String, Any>): File {
        val file = File()
        for (entry in networkModel)
            // Keys not listed here are ignored, and missing keys leave the File defaults in place.
            when (entry.key) {
                "id" -> file.objectId = entry.value.toString().toLong()
                "modelType" -> file.modelType = entry.value.toString()
                "modelId" -> file.modelId = entry.value.toString().toLong()
                "fileType" -> file.fileType = entry.value.toString()
                "url" -> file.url = entry.value.toString()
                "audioDuration" -> file.audioDuration = entry.value.toString().toDouble().toLong()
            }

        return file
    }

    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? {
        // A null value is sent as an empty string, and any unlisted key returns null.
        return when (key) {
            "modelType" -> Pair("modelType", value?: "")
            "modelId" -> Pair("modelId", value?: "")
            "fileType" -> Pair("fileType", value?: "")
            "url" -> Pair("url", value?: "")
            "content" -> Pair("content", value?: "")
            "audioDuration" -> Pair("audioDuration", value?: "")
            else -> null
        }
    }

    // Drops locally stored content of files that have a url
    private fun downloadFiles() = GlobalScope.launch {
        val fileDao = wizardDatabase.fileDao()
        fileDao.get(accountId).forEach { file ->
            if (file.url != null && file.content != null) {
                file.content = null
                fileDao.update(file)
            }
        }
    }
}
