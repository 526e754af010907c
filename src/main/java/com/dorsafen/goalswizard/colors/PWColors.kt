/*
 * Supplies this variant's palette from Android resources, using the same shape as the sibling
 * color classes. The two list methods resolve colors through the held context. The remaining
 * methods return resource IDs picked from ThemeManager at call time, and dark mode always
 * overrides the selected theme. Unlike the other variants, the tab bar background here is a single
 * color, and the active-tab drawable is what changes per theme. Selections other than Theme1 to
 * Theme4 fall back to the dark-mode resource.
 */
package com.dorsafen.goalswizard.colors

import android.content.Context
import androidx.core.content.ContextCompat
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.utils.SWTheme
import com.dorsafen.goalswizard.utils.ThemeManager
import com.dorsafen.goalswizard.wizard.database.models.ThemeData

/**
 * context is read on each list call, so replacing it changes which resources later lists are
 * resolved with.
 */
class PWColors(var context: Context): BaseColors() {

    /**
     * Builds a new list of twelve resolved colors, using the same journal_list_color resources as
     * GWColors, with index 0 holding color_1.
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
     * Returns six entries in fixed order, Default, Theme1 to Theme4, Dark, each carrying a display
     * name, a resolved swatch color and its SWTheme value. Theme1 here is Peter River, not the
     * Green Sea entry of GWColors.
     */
    override fun themeColors(): List<ThemeData> {
        val colors: MutableList<ThemeData> = ArrayList()
        colors.add(
            ThemeData(
                "Default",
                ContextCompat.getColor(context, R.color.default_theme_color_pw),
                SWTheme.Default.value
            )
        )

        colors.add(
            ThemeData(
                "Peter River",
                ContextCompat.getColor(context, R.color.peter_river_color_20),
                SWTheme.Theme1.value
            )
        )

        colors.add(
            ThemeData(
                "Carrot",
                ContextCompat.getColor(context, R.color.carrot_color_20),
                SWTheme.Theme2.value
            )
        )

        colors.add(
            ThemeData(
                "Ruby",
                ContextCompat.getColor(context, R.color.ruby_color_20),
                SWTheme.Theme3.value
            )
        )

        colors.add(
            ThemeData(
                "Midnight Gray",
                ContextCompat.getColor(context, R.color.midnight_gray_color_20),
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
     * Dark mode takes precedence. For example, isDarkMode() true with Theme3 selected returns
     * pw_background_color rather than theme3_background_color.
     */
    override fun backgroundColor(): Int {
        return if (ThemeManager.isDarkMode())
            R.color.pw_background_color
        else
            when (ThemeManager.selectedTheme()) {
                // The theme1 to theme4 background resources are the same across all three
                // variants; only the fallback resource is variant-specific.
                SWTheme.Theme1 -> R.color.theme1_background_color
                SWTheme.Theme2 -> R.color.theme2_background_color
                SWTheme.Theme3 -> R.color.theme3_background_color
                SWTheme.Theme4 -> R.color.theme4_background_color
                else -> R.color.pw_background_color
            }
    }

    /**
     * This returns the same color regardless of dark mode or selected theme, so theming of the tab
     * bar comes from tabBarActiveTabColorStatesDrawable instead.
     */
    override fun tabBarBackgroundColor(): Int {
        return R.color.pw_bottom_navigation_background_color
    }

    /**
     * The drawable is chosen per theme, with the dark-mode drawable also used for Default, Dark
     * and any other selection.
     */
    override fun tabBarActiveTabColorStatesDrawable(): Int {
        return if (ThemeManager.isDarkMode())
            R.drawable.bottom_navigation_colors_pw
        else
            when (ThemeManager.selectedTheme()) {
                SWTheme.Theme1 -> R.drawable.bottom_navigation_colors_theme1_pw
                SWTheme.Theme2 -> R.drawable.bottom_navigation_colors_theme2_pw
                SWTheme.Theme3 -> R.drawable.bottom_navigation_colors_theme3_pw
                SWTheme.Theme4 -> R.drawable.bottom_navigation_colors_theme4_pw
                else -> R.drawable.bottom_navigation_colors_pw
            }
    }

    /**
     * Light Theme1 to Theme4 use the unsuffixed theme colors, while every other case returns the
     * pw day-picker color.
     */
    override fun daysViewActiveDayColor(): Int {
        return if (ThemeManager.isDarkMode())
            R.color.w_day_picker_selected_item_background_color_pw
        else
            when (ThemeManager.selectedTheme()) {
                SWTheme.Theme1 -> R.color.peter_river_color
                SWTheme.Theme2 -> R.color.carrot_color
                SWTheme.Theme3 -> R.color.ruby_color
                SWTheme.Theme4 -> R.color.midnight_gray_color
                else -> R.color.w_day_picker_selected_item_background_color_pw
            }

    }

    /**
     * Light themes map to the _10 variants of their colors, whereas themeColors uses the _20
     * variants. Dark mode and non-numbered themes get the normal-priority item color.
     */
    override fun cardDetailsColor(): Int {
        return if (ThemeManager.isDarkMode())
            R.color.item_normal_priority_background_color_pw
        else
            when (ThemeManager.selectedTheme()) {
                SWTheme.Theme1 -> R.color.peter_river_color_10
                SWTheme.Theme2 -> R.color.carrot_color_10
                SWTheme.Theme3 -> R.color.ruby_color_10
                SWTheme.Theme4 -> R.color.midnight_gray_color_10
                else -> R.color.item_normal_priority_background_color_pw
            }

    }
}
