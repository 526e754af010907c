package com.dorsafen.goalswizard.ui.main.guide

/**
 * The app sections that have mini guides; All stands for every section at once. Passed to the
 * mini guide screen under the "GUIDE_TYPE" argument.
 */
enum class MiniGuideType {
    Goals, Activities, DailyExecution, Journaling, All
}
