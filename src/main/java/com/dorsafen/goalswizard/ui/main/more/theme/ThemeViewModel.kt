package com.dorsafen.goalswizard.ui.main.more.theme

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.utils.ThemeManager
import com.dorsafen.goalswizard.wizard.database.models.ThemeData

/**
 * Holds the selected theme and the auto-theme flag, and passes every change to ThemeManager along
 * with the current flag.
 */
class ThemeViewModel(val app: Application) : AndroidViewModel(app) {

    val allThemes = ThemeManager.allThemes()

    val themesLiveData = MutableLiveData<ThemeData>()

    var isAutoTheme = PrefManager.isAutoThemeActivated()


    init {
        // Selects the theme whose intValue, as text, equals the saved preference, or the first
        // theme if none matches, so allThemes must not be empty.
        themesLiveData.value = allThemes.firstOrNull {
            it.intValue.toString() == PrefManager.getTheme()
        } ?: allThemes.first()
    }

    fun setSelectedTheme(themeData: ThemeData) = run {
        themesLiveData.value = themeData

        // Picking a dark theme while auto mode is on turns auto mode off before the theme is
        // applied.
        if (isAutoTheme && themeData.isDark) {
            isAutoTheme = false
        }

        ThemeManager.getInstance(app).setTheme(themesLiveData.value!!, isAutoTheme)
    }

    fun setIsAutoThemeMode(value: Boolean) = run {

        if (value) {
            // Turning auto mode on with a dark theme selected falls back to the first theme;
            // turning it off keeps the current selection.
            themesLiveData.value?.let {
                if (it.isDark) {
                    themesLiveData.value = allThemes.first()
                }
            }
        }
        // Auto mode is handed the new value directly, and isAutoTheme is kept in step with it.
        isAutoTheme = value
        ThemeManager.getInstance(app).setTheme(themesLiveData.value!!, value)
    }

}
