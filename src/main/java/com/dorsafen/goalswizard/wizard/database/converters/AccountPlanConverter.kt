/*
 * Room persists Account.Plan as its ordinal and restores it by index.
 */
package com.dorsafen.goalswizard.wizard.database.converters

import androidx.room.TypeConverter
import com.dorsafen.goalswizard.wizard.database.models.Account

class AccountPlanConverter {

    @TypeConverter
    fun from(value: Account.Plan): Int {
        return value.ordinal
    }

    @TypeConverter
    fun to(value: Int): Account.Plan {
        // Reordering constants remaps stored rows, and out-of-range numbers throw.
        return Account.Plan.values()[value]
    }

}
