/*
 * Theme choice; isDark is true only when intValue equals SWTheme.Dark.value.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.utils.SWTheme

data class ThemeData(var name: String,
                     var color: Int,
                     var intValue: Int) {
    val isDark: Boolean
        get() = intValue == SWTheme.Dark.value
}
