/*
 * Supplies one variant's palette from Android color and drawable resources. The two list methods
 * resolve colors through the held context. The other methods return raw resource IDs chosen from
 * ThemeManager state at call time. In each of those methods, dark mode is checked first and
 * overrides the selected theme. Only Theme1 to Theme4 get theme-specific resources, and every
 * other selection falls back to the same resource used in dark mode. Nothing is cached, so a theme
 * change shows up on the next call.
 */
package com.dorsafen.goalswizard.colors

import android.content.Context
import androidx.core.content.ContextCompat
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.utils.SWTheme
import com.dorsafen.goalswizard.utils.ThemeManager
import com.dorsafen.goalswizard.wizard.database.models.ThemeData

/**
 * context is read on every list call, so assigning a new one changes which resources later lists
 * are resolved against.
 */
class GWColors(var context: Context): BaseColors() {

    /**
     * Builds a new list of twelve resolved color ints on each call, where index 0 holds
     * journal_list_color_1 and index 11 holds journal_list_color_12.
     */
    override fun pickerColors(): List<Int> {
        val colors: MutableList<Int> = ArrayList()
        colors.add(ContextCompat.getColor(context, R.color.journal_list_color_1))
        colors.add(ContextCompat.getColor(context, R.color.journal_list_color_2))
        colors.add(ContextCompat.getColor(context, R.color.journal_list_color_3))
        colors.add(ContextCompat.getColor(context, R.color.journal_list_color_4))
        colors.add(ContextCompat.getColor(context, R.color.journal_list_color_5))
        colors.add(ContextCompat.getColor(context, R.color.journal_list_color_6))
        colors.add(ContextCompat.getColor(context, R.color.journal_list_color_7))
        colors.add(ContextCompat.getColor(context, R.color.journal_list_color_8))
        colors.add(ContextCompat.getColor(context, R.color.journal_list_color_9))
        colors.add(ContextCompat.getColor(context, R.color.journal_list_color_10))
        colors.add(ContextCompat.getColor(context, R.color.journal_list_color_11))
        colors.add(ContextCompat.getColor(context, R.color.journal_list_color_12))
        return colors
    }

    /**
     * Returns six choices in fixed order: Default, Theme1 to Theme4, then Dark. Each choice pairs
     * a display name, a resolved swatch color and the SWTheme value that identifies it.
     */
    override fun themeColors(): List<ThemeData> {
        val colors: MutableList<ThemeData> = ArrayList()
        colors.add(
            ThemeData(
                "Default",
                ContextCompat.getColor(context, R.color.default_theme_color_gw),
                SWTheme.Default.value
            )
        )

        colors.add(
            ThemeData(
                "Green Sea",
                ContextCompat.getColor(context, R.color.green_sea_color_20),
                SWTheme.Theme1.value
            )
        )

        colors.add(
            ThemeData(
                "Straw",
                ContextCompat.getColor(context, R.color.straw_color_20),
                SWTheme.Theme2.value
            )
        )

        colors.add(
            ThemeData(
                "Alizarin",
                ContextCompat.getColor(context, R.color.alizarin_color_20),
                SWTheme.Theme3.value
            )
        )

        colors.add(
            ThemeData(
                "Wet Asphalt",
                ContextCompat.getColor(context, R.color.wet_asphalt_color_20),
                SWTheme.Theme4.value
            )
        )

        colors.add(
            ThemeData(
                "Dark",
                ContextCompat.getColor(context, R.color.theme_dark_color),
                SWTheme.Dark.value
            )
        )

        return colors
    }

    /**
     * Dark mode wins over the selection. For example, with isDarkMode() true and Theme1 selected,
     * the result is gw_background_color, not theme1_background_color.
     */
    override fun backgroundColor(): Int {
        return if (ThemeManager.isDarkMode())
            R.color.gw_background_color
        else
            when (ThemeManager.selectedTheme()) {
                // The theme1 to theme4 background resources are shared with the other color
                // classes; only the fallback differs per variant.
                SWTheme.Theme1 -> R.color.theme1_background_color
                SWTheme.Theme2 -> R.color.theme2_background_color
                SWTheme.Theme3 -> R.color.theme3_background_color
                SWTheme.Theme4 -> R.color.theme4_background_color
                else -> R.color.gw_background_color
            }
    }

    /**
     * The rule is the same as in backgroundColor. Light Theme1 to Theme4 map to the unsuffixed
     * theme colors, the same ones daysViewActiveDayColor returns.
     */
    override fun tabBarBackgroundColor(): Int {
        return if (ThemeManager.isDarkMode())
            R.color.gw_bottom_navigation_background_color
        else
            when(ThemeManager.selectedTheme()) {
                SWTheme.Theme1 -> R.color.green_sea_color
                SWTheme.Theme2 -> R.color.straw_color
                SWTheme.Theme3 -> R.color.alizarin_color
                SWTheme.Theme4 -> R.color.wet_asphalt_color
                else -> R.color.gw_bottom_navigation_background_color
            }
    }

    /**
     * This is one drawable for every theme and mode, while the tab bar background behind it
     * changes with the theme.
     */
    override fun tabBarActiveTabColorStatesDrawable(): Int {
        return R.drawable.bottom_navigation_colors_gw
    }

    /**
     * Default, Dark and any other selection reach the else branch, which returns the same ID as
     * dark mode.
     */
    override fun daysViewActiveDayColor(): Int {
        return if (ThemeManager.isDarkMode())
            R.color.w_day_picker_selected_item_background_color_gw
        else
            when (ThemeManager.selectedTheme()) {
                SWTheme.Theme1 -> R.color.green_sea_color
                SWTheme.Theme2 -> R.color.straw_color
                SWTheme.Theme3 -> R.color.alizarin_color
                SWTheme.Theme4 -> R.color.wet_asphalt_color
                else -> R.color.w_day_picker_selected_item_background_color_gw
            }

    }

    /**
     * The light themes use the _10 variants here, while themeColors resolves the _20 variants for
     * its swatches.
     */
    override fun cardDetailsColor(): Int {
        return if (ThemeManager.isDarkMode())
            R.color.item_normal_priority_background_color_gw
        else
            when (ThemeManager.selectedTheme()) {
                SWTheme.Theme1 -> R.color.green_sea_color_10
                SWTheme.Theme2 -> R.color.straw_color_10
                SWTheme.Theme3 -> R.color.alizarin_color_10
                SWTheme.Theme4 -> R.color.wet_asphalt_color_10
                else -> R.color.item_normal_priority_background_color_gw
            }

    }

}
