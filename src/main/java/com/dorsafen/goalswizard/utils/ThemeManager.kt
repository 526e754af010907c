/*
 * Keeps the stored theme choice and AppCompat's night mode in step. Creating the single instance
 * runs initTheme, which on first launch stores the first available theme (also turning on auto
 * dark/light on API 29+) and then sets night mode from the stored choice. setTheme saves a new
 * choice and sets night mode again, while the companion maps the stored string back to an SWTheme
 * and reports whether dark mode applies.
 */
package com.dorsafen.goalswizard.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.helpers.SingletonHolder
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.database.models.ThemeData

class ThemeManager private constructor(val context: Context) {

    init {
        initTheme()
    }

    companion object : SingletonHolder<ThemeManager, Context>(::ThemeManager) {

        fun allThemes() = ApplicationUtil.getColor().themeColors()

        fun isDarkMode() = getInstance().isDarkMode()

        /**
         * Any stored string that matches no listed value, including null or empty, maps to Dark.
         */
        fun selectedTheme(): SWTheme {
            return when (PrefManager.getTheme()) {
                SWTheme.Default.value.toString() -> SWTheme.Default
                SWTheme.Theme1.value.toString() -> SWTheme.Theme1
                SWTheme.Theme2.value.toString() -> SWTheme.Theme2
                SWTheme.Theme3.value.toString() -> SWTheme.Theme3
                SWTheme.Theme4.value.toString() -> SWTheme.Theme4
                else -> SWTheme.Dark
            }
        }
    }

    private fun initTheme() {
        val allThemes = allThemes()

        // first() needs a non-empty theme list; its intValue becomes the stored default.
        if (PrefManager.getTheme().isNullOrEmpty()) {
            PrefManager.setTheme(allThemes.first().intValue.toString())

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PrefManager.setAutoThemeActivated(true)
            }
        }

        // Dark forces night mode whatever the auto flag; otherwise auto follows the night flag of
        // the current configuration, read once here, and anything else is light.
        if (PrefManager.getTheme() == SWTheme.Dark.value.toString()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            if (PrefManager.isAutoThemeActivated()) {
                val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                when (nightModeFlags) {
                    Configuration.UI_MODE_NIGHT_YES -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }

    /**
     * Stores the theme and auto flag, then sets night mode: Dark forces night, auto on API 29+
     * follows the system, and otherwise it is light. Returns false only when auto is on, the theme
     * is not Dark, the API is 29+ and the system is in night mode; every other path returns true.
     */
    fun setTheme(themeData: ThemeData, isAutoDarkLight: Boolean): Boolean {
        var needRestartApp = false
        PrefManager.setTheme(themeData.intValue.toString())

        if (isAutoDarkLight != PrefManager.isAutoThemeActivated()) {
            PrefManager.setAutoThemeActivated(isAutoDarkLight)
        }

        if (themeData.intValue == SWTheme.Dark.value) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            if (isAutoDarkLight) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES){
                        needRestartApp = true
                    }
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
        return !needRestartApp
    }

    /**
     * True if Dark is stored, or if auto is on and the configuration reports night; unlike
     * setTheme, this path does not check the API level.
     */
    private fun isDarkMode(): Boolean {
        val selectedIsDart = PrefManager.getTheme() == SWTheme.Dark.value.toString()
        if (selectedIsDart) {
            return true
        }
        if (PrefManager.isAutoThemeActivated()) {
            val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            when (nightModeFlags) {
                Configuration.UI_MODE_NIGHT_YES -> return true
            }
        }
        return false
    }
}
