/*
 * Looks up a numbered position for a view name in one of three name-to-position tables, chosen by
 * the application package name. Keys are ViewName constant names as strings, and positions restart
 * at 1 for each page's group of views. The first table, used for the first recognized package, is
 * the only one with TF_MENU_ITEM_SETTINGS (5), TF_RV_ITEM_TRACK_PROGRESS_1 (6) and
 * HF_MENU_ITEM_STATS (1). getViewPosition is the only reader of the tables, and nothing here
 * changes them after they are created.
 */
package com.dorsafen.goalswizard.ui.main.coachmarks

import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.ui.main.coachmarks.ViewName.*

private val viewNameListSuccess: MutableMap<String, Int> = mutableMapOf(

    /** TodayFragment views positions  **/

    TF_RV_ITEM_BURGER.name to 1,

    TF_RV_ITEM.name to 2,

    TF_MENU_ITEM_SORTED.name to 3,

    TF_MORNING_ROUTINE.name to 4,

    TF_MENU_ITEM_SETTINGS.name to 5,

    TF_RV_ITEM_TRACK_PROGRESS_1.name to 6,


    /** ActivitiesFragment views positions  **/

    ACF_ADD_ACTIVITY.name to 1,

    ACF_RV_ITEM_BURGER.name to 2,

    ACF_RV_ITEM_1.name to 3,

    ACF_RV_ITEM_2.name to 4,

    ACF_MENU_ITEM_SORTED.name to 5,

    ACF_MENU_ITEM_STATS.name to 6,

    /** DailyReflectionsFragment views **/

    DRF_MENU_ITEM_SORTED.name to 1,

    DRF_RV_ITEM.name to 2,

    /** DiaryDetailFragment views **/

    DF_RV_BURGER.name to 1,

    JDF_MENU_ITEM_CHECK_YOURSELF.name to 1,


    /** MidDayCheckInFragment views **/

    MDCF_RV_ITEM.name to 1,


    /** MoodMeterFragment views **/

    MMF_SLIDE_POSITION.name to 1,


    /** MorningThoughtsFragment views **/

    MTF_RV_ITEM_PLUS.name to 1,

    MTF_SELECT_ADD_CATEGORIES.name to 2,


    /** GoalsFragment views **/

    GF_RV_ITEM_BURGER.name to 1,

    GF_MENU_ITEM_STATS.name to 2,

    GF_MENU_ITEM_DISPLAY_OPTIONS.name to 3,

    GF_RV_ITEM.name to 4,


    /** GoalPlanFragment views **/

    GPF_BURGER.name to 1,

    GPF_MENU_ITEM_STATS.name to 2,

    GPF_RV_ITEM_BURGER.name to 3,

    GPF_RV_ITEM_CHECK_COMPLETE.name to 4,


    /** GoalDetailsFragment views **/

    GDF_FIRST_ITEM_PLUS.name to 1,

    GDF_SECOND_ITEM_PLUS.name to 2,


    /** HabitsFragment views **/

    HF_MENU_ITEM_STATS.name to 1,


    /** TrackHabit views **/

    TH_SLIDER_THUMB.name to 1

)


/**
 * Same entries as the success table minus TF_MENU_ITEM_SETTINGS, TF_RV_ITEM_TRACK_PROGRESS_1 and
 * HF_MENU_ITEM_STATS, so those names give -1 here. It has no JLF_ entries either.
 */
private val viewNameListGoals: MutableMap<String, Int> = mutableMapOf(

    /** TodayFragment views positions  **/

    TF_RV_ITEM_BURGER.name to 1,

    TF_RV_ITEM.name to 2,

    TF_MENU_ITEM_SORTED.name to 3,

    TF_MORNING_ROUTINE.name to 4,



    /** ActivitiesFragment views positions  **/

    ACF_ADD_ACTIVITY.name to 1,

    ACF_RV_ITEM_BURGER.name to 2,

    ACF_RV_ITEM_1.name to 3,

    ACF_RV_ITEM_2.name to 4,

    ACF_MENU_ITEM_SORTED.name to 5,

    ACF_MENU_ITEM_STATS.name to 6,

    /** DailyReflectionsFragment views **/

    DRF_MENU_ITEM_SORTED.name to 1,

    DRF_RV_ITEM.name to 2,

    /** DiaryDetailFragment views **/

    DF_RV_BURGER.name to 1,

    JDF_MENU_ITEM_CHECK_YOURSELF.name to 1,


    /** MidDayCheckInFragment views **/

    MDCF_RV_ITEM.name to 1,


    /** MoodMeterFragment views **/

    MMF_SLIDE_POSITION.name to 1,


    /** MorningThoughtsFragment views **/

    MTF_RV_ITEM_PLUS.name to 1,

    MTF_SELECT_ADD_CATEGORIES.name to 2,


    /** GoalsFragment views **/

    GF_RV_ITEM_BURGER.name to 1,

    GF_MENU_ITEM_STATS.name to 2,

    GF_MENU_ITEM_DISPLAY_OPTIONS.name to 3,

    GF_RV_ITEM.name to 4,


    /** GoalPlanFragment views **/

    GPF_BURGER.name to 1,

    GPF_MENU_ITEM_STATS.name to 2,

    GPF_RV_ITEM_BURGER.name to 3,

    GPF_RV_ITEM_CHECK_COMPLETE.name to 4,


    /** GoalDetailsFragment views **/

    GDF_FIRST_ITEM_PLUS.name to 1,

    GDF_SECOND_ITEM_PLUS.name to 2,


    /** TrackHabit views **/

    TH_SLIDER_THUMB.name to 1

)


/**
 * The goals table plus the four JLF_ names at positions 2 to 5; no journal name sits at 1.
 */
private val viewNameListProductivity: MutableMap<String, Int> = mutableMapOf(

    /** TodayFragment views positions  **/

    TF_RV_ITEM_BURGER.name to 1,

    TF_RV_ITEM.name to 2,

    TF_MENU_ITEM_SORTED.name to 3,

    TF_MORNING_ROUTINE.name to 4,



    /** ActivitiesFragment views positions  **/

    ACF_ADD_ACTIVITY.name to 1,

    ACF_RV_ITEM_BURGER.name to 2,

    ACF_RV_ITEM_1.name to 3,

    ACF_RV_ITEM_2.name to 4,

    ACF_MENU_ITEM_SORTED.name to 5,

    ACF_MENU_ITEM_STATS.name to 6,

    /** DailyReflectionsFragment views **/

    DRF_MENU_ITEM_SORTED.name to 1,

    DRF_RV_ITEM.name to 2,

    /** DiaryDetailFragment views **/

    DF_RV_BURGER.name to 1,

    JDF_MENU_ITEM_CHECK_YOURSELF.name to 1,

    /** JournalFragment views **/

    JLF_MENU_ITEM_ADD.name to 2,

    JLF_RV_ITEM_PLUS.name to 3,

    JLF_RV_ITEM_ARROW.name to 4,

    JLF_RV_ITEM.name to 5,


    /** MidDayCheckInFragment views **/

    MDCF_RV_ITEM.name to 1,


    /** MoodMeterFragment views **/

    MMF_SLIDE_POSITION.name to 1,


    /** MorningThoughtsFragment views **/

    MTF_RV_ITEM_PLUS.name to 1,

    MTF_SELECT_ADD_CATEGORIES.name to 2,


    /** GoalsFragment views **/

    GF_RV_ITEM_BURGER.name to 1,

    GF_MENU_ITEM_STATS.name to 2,

    GF_MENU_ITEM_DISPLAY_OPTIONS.name to 3,

    GF_RV_ITEM.name to 4,


    /** GoalPlanFragment views **/

    GPF_BURGER.name to 1,

    GPF_MENU_ITEM_STATS.name to 2,

    GPF_RV_ITEM_BURGER.name to 3,

    GPF_RV_ITEM_CHECK_COMPLETE.name to 4,


    /** GoalDetailsFragment views **/

    GDF_FIRST_ITEM_PLUS.name to 1,

    GDF_SECOND_ITEM_PLUS.name to 2,


    /** TrackHabit views **/

    TH_SLIDER_THUMB.name to 1

)

/**
 * Returns the position of the view whose ViewName name equals viewName exactly, with case counted.
 * The table is picked by the same package-name order as Page.getMaxCount, and each branch scans
 * every key, matching at most one since map keys are distinct. Example: "TF_MENU_ITEM_SETTINGS"
 * gives 5 under the first recognized package and -1 under the other two, whose tables lack it.
 */
fun getViewPosition(viewName: String): Int {
    // Stays -1 when no branch assigns a value: an unknown package, or a name absent from the
    // chosen table.
    var viewPosition = -1
    if (ApplicationUtil.getPackageName() == "com.dorsafen.successwizard") {
        for (name in viewNameListSuccess.keys) {
            if (name == viewName) {
                viewPosition = if (viewNameListSuccess[name] == null) {
                    -1
                } else {
                    viewNameListSuccess[name] ?: -1
                }
            }
        }
    } else if (ApplicationUtil.getPackageName() == "com.dorsafen.goalswizard") {
        for (name in viewNameListGoals.keys) {
            if (name == viewName) {
                viewPosition = if (viewNameListGoals[name] == null) {
                    -1
                } else {
                    viewNameListGoals[name] ?: -1
                }
            }
        }
    } else if (ApplicationUtil.getPackageName() == "com.zilapps.productivitywizard") {
        // Only this table holds JLF_ names, so "JLF_RV_ITEM" yields 5 on this branch and -1 on the
        // other two.
        for (name in viewNameListProductivity.keys) {
            if (name == viewName) {
                viewPosition = if (viewNameListProductivity[name] == null) {
                    -1
                } else {
                    viewNameListProductivity[name] ?: -1
                }
            }
        }
    }
    // A -1 result does not tell an unrecognized package apart from a name missing in the table.
    return viewPosition
}
