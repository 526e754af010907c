/*
 * Room entity for one queued sync operation, holding a JSON snapshot of an object, its optional
 * changed properties, the SyncAdapter type and method code to apply, and the object and account
 * ids. Leaving id at 0 lets Room assign a fresh key on insert.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorsafen.goalswizard.wizard.adapters.SyncAdapter
import com.dorsafen.goalswizard.wizard.database.converters.JSONConverter
import org.json.JSONObject

@Entity
data class NetworkOperation(
        @PrimaryKey(autoGenerate = true)
        val id: Long = 0,
        @TypeConverters(JSONConverter::class)
        var objectState: JSONObject,
        @TypeConverters(JSONConverter::class)
        var modifiedProperties: JSONObject? = null,
        var syncAdapterType: SyncAdapter.Type,
        var syncAdapterMethod: Int,
        var objectId: Long = 0,
        var accountId: Long
)
