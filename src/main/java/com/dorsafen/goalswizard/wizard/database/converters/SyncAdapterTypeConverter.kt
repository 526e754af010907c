/*
 * Room persists SyncAdapter.Type as its ordinal and restores it by index.
 */
package com.dorsafen.goalswizard.wizard.database.converters

import androidx.room.TypeConverter
import com.dorsafen.goalswizard.wizard.adapters.SyncAdapter

class SyncAdapterTypeConverter {

    @TypeConverter
    fun from(value: SyncAdapter.Type): Int {
        return value.ordinal
    }

    @TypeConverter
    fun to(value: Int): SyncAdapter.Type {
        // Reordering constants remaps stored rows, and out-of-range numbers throw.
        return SyncAdapter.Type.values()[value]
    }

}
