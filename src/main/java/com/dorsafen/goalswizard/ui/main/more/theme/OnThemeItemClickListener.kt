/*
 * Callback that the theme list uses to report which ThemeData row was tapped; ThemeFragment
 * implements it.
 */
package com.dorsafen.goalswizard.ui.main.more.theme

import com.dorsafen.goalswizard.wizard.database.models.ThemeData

interface OnThemeItemClickListener {
    fun themeItemClicked(theme: ThemeData)
}
