/*
 * Defines the palette contract each app variant implements: two lists of resolved color values,
 * plus resource IDs for backgrounds, the tab bar, the active day and card details. Callers must
 * still resolve those IDs themselves.
 */
package com.dorsafen.goalswizard.colors

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dorsafen.goalswizard.wizard.database.models.ThemeData

abstract class BaseColors {

    internal abstract fun pickerColors(): List<Int>

    internal abstract fun themeColors(): List<ThemeData>

    @ColorRes
    internal abstract fun backgroundColor(): Int

    @ColorRes
    internal abstract fun tabBarBackgroundColor(): Int

    @DrawableRes
    internal abstract fun tabBarActiveTabColorStatesDrawable(): Int

    @ColorRes
    internal abstract fun daysViewActiveDayColor(): Int

    @ColorRes
    internal abstract fun cardDetailsColor(): Int
    /**
     * Both properties are recomputed on each read, so every access calls the override again and
     * gets a fresh result.
     */
    internal val cardDetailsColor: Int get() = cardDetailsColor()
    internal val pickerColors: List<Int> get() = pickerColors()

}
