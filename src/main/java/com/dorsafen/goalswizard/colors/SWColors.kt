/*
 * Supplies this variant's palette from Android resources, following the same shape as the sibling
 * color classes. The picker and theme lists are resolved through the held context into color ints.
 * The remaining methods return resource IDs chosen from ThemeManager when called. Dark mode is
 * checked first and overrides the selection, and only Theme1 to Theme4 get their own resources.
 * Picker colors come from sw_-prefixed resources rather than those shared by the other two
 * variants.
 */
package com.dorsafen.goalswizard.colors

import android.content.Context
import androidx.core.content.ContextCompat
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.utils.SWTheme
import com.dorsafen.goalswizard.utils.ThemeManager
import com.dorsafen.goalswizard.wizard.database.models.ThemeData

/**
 * context is read on every list call, so reassigning it changes the resources used by later calls.
 */
class SWColors(var context: Context): BaseColors() {

    /**
     * Builds a fresh list of twelve resolved colors on each call, with index 0 from
     * sw_journal_list_color_1 and index 11 from sw_journal_list_color_12.
     */
    override fun pickerColors(): List<Int> {
        val colors: MutableList<Int> = ArrayList()
        colors.add(ContextCompat.getColor(context, R.color.sw_journal_list_color_1))
        colors.add(ContextCompat.getColor(context, R.color.sw_journal_list_color_2))
        colors.add(ContextCompat.getColor(context, R.color.sw_journal_list_color_3))
        colors.add(ContextCompat.getColor(context, R.color.sw_journal_list_color_4))
        colors.add(ContextCompat.getColor(context, R.color.sw_journal_list_color_5))
        colors.add(ContextCompat.getColor(context, R.color.sw_journal_list_color_6))
        colors.add(ContextCompat.getColor(context, R.color.sw_journal_list_color_7))
        colors.add(ContextCompat.getColor(context, R.color.sw_journal_list_color_8))
        colors.add(ContextCompat.getColor(context, R.color.sw_journal_list_color_9))
        colors.add(ContextCompat.getColor(context, R.color.sw_journal_list_color_10))
        colors.add(ContextCompat.getColor(context, R.color.sw_journal_list_color_11))
        colors.add(ContextCompat.getColor(context, R.color.sw_journal_list_color_12))
        return colors
    }

    /**
     * Returns six entries in fixed order: Default, Theme1 to Theme4, then Dark. Each pairs a
     * display name, a resolved swatch color and the SWTheme value it stands for. The Theme1 entry
     * resolves nephritis_color_20.
     */
    override fun themeColors(): List<ThemeData> {
        val colors: MutableList<ThemeData> = ArrayList()
        colors.add(
            ThemeData(
                "Default",
                ContextCompat.getColor(context, R.color.default_theme_color_sw),
                SWTheme.Default.value
            )
        )

        colors.add(
            ThemeData(
                "Nephrite",
                ContextCompat.getColor(context, R.color.nephritis_color_20),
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
     * With isDarkMode() true the selection is ignored. For example, Theme2 selected in dark mode
     * returns sw_background_color, not theme2_background_color.
     */
    override fun backgroundColor(): Int {
        return if (ThemeManager.isDarkMode())
            R.color.sw_background_color
        else
            when (ThemeManager.selectedTheme()) {
                // The theme background resources are shared with the other variants; only the
                // fallback is sw-specific.
                SWTheme.Theme1 -> R.color.theme1_background_color
                SWTheme.Theme2 -> R.color.theme2_background_color
                SWTheme.Theme3 -> R.color.theme3_background_color
                SWTheme.Theme4 -> R.color.theme4_background_color
                else -> R.color.sw_background_color
            }
    }

    /**
     * Light Theme1 to Theme4 use the unsuffixed theme colors, the same IDs daysViewActiveDayColor
     * returns, so the tab bar and the active day match.
     */
    override fun tabBarBackgroundColor(): Int {
        return if (ThemeManager.isDarkMode())
            R.color.sw_bottom_navigation_background_color
        else
            when(ThemeManager.selectedTheme()) {
                SWTheme.Theme1 -> R.color.nephritis_color
                SWTheme.Theme2 -> R.color.carrot_color
                SWTheme.Theme3 -> R.color.ruby_color
                SWTheme.Theme4 -> R.color.midnight_gray_color
                else -> R.color.sw_bottom_navigation_background_color
            }

    }

    /**
     * This drawable stays fixed across all themes and modes, while the bar background behind it
     * follows the theme.
     */
    override fun tabBarActiveTabColorStatesDrawable(): Int {
        return R.drawable.bottom_navigation_colors_sw
    }

    /**
     * Default, Dark and any unlisted selection reach the else branch, which returns the dark-mode
     * ID.
     */
    override fun daysViewActiveDayColor(): Int {
        return if (ThemeManager.isDarkMode())
            R.color.w_day_picker_selected_item_background_color_sw
        else
            when (ThemeManager.selectedTheme()) {
                SWTheme.Theme1 -> R.color.nephritis_color
                SWTheme.Theme2 -> R.color.carrot_color
                SWTheme.Theme3 -> R.color.ruby_color
                SWTheme.Theme4 -> R.color.midnight_gray_color
                else -> R.color.w_day_picker_selected_item_background_color_sw
            }
    }

    /**
     * The light themes return the _10 variants of their colors, lighter-suffixed than the _20
     * swatches built in themeColors.
     */
    override fun cardDetailsColor(): Int {
        return if (ThemeManager.isDarkMode())
            R.color.item_normal_priority_background_color_sw
        else
            when (ThemeManager.selectedTheme()) {
                SWTheme.Theme1 -> R.color.nephritis_color_10
                SWTheme.Theme2 -> R.color.carrot_color_10
                SWTheme.Theme3 -> R.color.ruby_color_10
                SWTheme.Theme4 -> R.color.midnight_gray_color_10
                else -> R.color.item_normal_priority_background_color_sw
            }

    }
}
