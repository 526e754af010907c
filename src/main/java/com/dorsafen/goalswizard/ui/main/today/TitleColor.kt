/*
 * Picks a color for a section title by comparing the title with localized string resources,
 * checked top to bottom. The missed and recently-missed titles get the missed color in both
 * themes, and the afternoon title gets its own color only in dark mode. Every other title gets the
 * shared title color in dark mode and null in light mode.
 */
package com.dorsafen.goalswizard.ui.main.today

import android.content.Context
import androidx.core.content.ContextCompat
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.utils.ThemeManager

/**
 * Matching uses exact string equality against the current locale's text, so a title with extra
 * words goes to the else branch. If two resources resolve to the same text, the earlier branch
 * wins.
 */
fun getTitleColor(context: Context, title: String): Int? {
    return when {
        title == context.getString(R.string.missed) ->
            ContextCompat.getColor(context, R.color.title_missed_color)

        title == context.getString(R.string.recently_missed_activities) ->
            ContextCompat.getColor(context, R.color.title_missed_color)

        title == context.getString(R.string.afternoon) -> {
            if (ThemeManager.isDarkMode()) ContextCompat.getColor(context, R.color.title_afternoon_color)
            else null
        }

        // This branch and the ones through highest priority return the same result as the else
        // branch.
        title == context.getString(R.string.morning) -> {
            if (ThemeManager.isDarkMode()) ContextCompat.getColor(context, R.color.other_title_text_color)
            else null
        }

        title == context.getString(R.string.evening) -> {
            if (ThemeManager.isDarkMode()) ContextCompat.getColor(context, R.color.other_title_text_color)
            else null
        }

        title == context.getString(R.string.anytime) -> {
            if (ThemeManager.isDarkMode()) ContextCompat.getColor(context, R.color.other_title_text_color)
            else null
        }

        title == context.getString(R.string.other_activities) -> {
            if (ThemeManager.isDarkMode()) ContextCompat.getColor(context, R.color.other_title_text_color)
            else null
        }

        title == context.getString(R.string.done) -> {
            if (ThemeManager.isDarkMode()) ContextCompat.getColor(context, R.color.other_title_text_color)
            else null
        }

        title == context.getString(R.string.high_priority) -> {
            if (ThemeManager.isDarkMode()) ContextCompat.getColor(context, R.color.other_title_text_color)
            else null
        }

        title == context.getString(R.string.highest_priority) -> {
            if (ThemeManager.isDarkMode()) ContextCompat.getColor(context, R.color.other_title_text_color)
            else null
        }

        else -> {
            // Unlisted titles, including an empty string, end here.
            if (ThemeManager.isDarkMode()) ContextCompat.getColor(context, R.color.other_title_text_color)
            else null
        }
    }
}
