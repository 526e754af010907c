package com.dorsafen.goalswizard.ui.main.coachmarks

/**
 * Coach mark targets. getViewPosition looks these up by their name string, so renaming a value
 * changes the key it matches.
 */
enum class ViewName {

    /** TodayFragment views names **/

    TF_MORNING_ROUTINE,

    TF_RV_ITEM,

    TF_RV_ITEM_BURGER,

    TF_MENU_ITEM_SETTINGS,

    TF_MENU_ITEM_SORTED,

    TF_RV_ITEM_TRACK_PROGRESS_1,


    /** ActivitiesFragment views names **/

    ACF_ADD_ACTIVITY,

    ACF_RV_ITEM_BURGER,

    ACF_RV_ITEM_1,

    ACF_RV_ITEM_2,

    ACF_MENU_ITEM_SORTED,

    ACF_MENU_ITEM_STATS,



    /** DailyReflectionsFragment views names **/

    DRF_MENU_ITEM_SORTED,

    DRF_RV_ITEM,


    /** DiaryDetailFragment views names **/

    DF_RV_BURGER,

    /**
     * Listed under the DiaryDetailFragment section and given position 1, the same position as
     * DF_RV_BURGER.
     */
    JDF_MENU_ITEM_CHECK_YOURSELF,


    /** JournalFragment views names **/

    JLF_MENU_ITEM_ADD,

    JLF_RV_ITEM_PLUS,

    JLF_RV_ITEM_ARROW,

    JLF_RV_ITEM,

    /** MidDayCheckInFragment views names **/

    MDCF_RV_ITEM,

    /** MoodMeterFragment views names **/

    MMF_SLIDE_POSITION,

    /** MorningThoughtsFragment views names **/

    MTF_RV_ITEM_PLUS,

    MTF_SELECT_ADD_CATEGORIES,


    /** GoalsFragment views names **/

    GF_RV_ITEM_BURGER,

    GF_MENU_ITEM_STATS,

    GF_MENU_ITEM_DISPLAY_OPTIONS,

    GF_RV_ITEM,


    /** GoalPlanFragment views names **/

    GPF_BURGER,

    GPF_MENU_ITEM_STATS,

    GPF_RV_ITEM_BURGER,

    GPF_RV_ITEM_CHECK_COMPLETE,

    /** GoalDetailsFragment views names **/

    GDF_FIRST_ITEM_PLUS,

    GDF_SECOND_ITEM_PLUS,

    /** HabitsFragment views names **/

    HF_MENU_ITEM_STATS,

    /** TrackHabit **/

    TH_SLIDER_THUMB,


}
