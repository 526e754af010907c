/*
 * Three day choices: today, yesterday, or any other day.
 */
package com.dorsafen.goalswizard.ui.main.today

enum class TodayTabState {
    Today, Yesterday, OtherDay
}
