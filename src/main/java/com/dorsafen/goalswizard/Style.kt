package com.dorsafen.goalswizard

import android.app.Activity
import androidx.core.view.WindowCompat
import com.dorsafen.goalswizard.utils.ThemeManager

object Style {

    /**
     * Dark status bar icons on the light themes, light icons on the dark one.
     */
    fun statusBarLightMode(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = !ThemeManager.isDarkMode()
    }
}
