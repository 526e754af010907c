/*
 * Maps each page in PageNames to two values that depend on the running application: a maximum
 * count and an array of stop positions. getMaxCount and stopPositions both read the application
 * package name, compare it with three recognized names in a fixed order, and pass the page to the
 * matching private when table. An unrecognized package yields 0 or an empty array. The nested
 * *MaxItemsCount classes hold the constants the count tables return, several of them tied to
 * PAGE_SHOW_MAX_COUNT. Every table is an exhaustive when over PageNames, so a new enum constant
 * needs a branch in all six tables.
 */
package com.dorsafen.goalswizard.ui.main.coachmarks

import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.ui.main.coachmarks.Page.PageNames.*

class Page {

    companion object {


        /**
         * Value 1 shared by the diary detail, mid-day check-in and mood meter counts of all three
         * count classes, and by the journal count in the success and goals classes. Changing it
         * changes all of those at once, but not the productivity journal count.
         */
        const val PAGE_SHOW_MAX_COUNT = 1

        /**
         * Returns the maximum count for a page under the running application; for example
         * TodayFragment gives 6 through getSuccessMaxCount and 4 through the other two tables.
         */
        fun getMaxCount(pageNames: PageNames): Int {
            return if (ApplicationUtil.getPackageName() == "com.dorsafen.successwizard") {
                getSuccessMaxCount(pageNames)

            } else if (ApplicationUtil.getPackageName() == "com.dorsafen.goalswizard") {
                getGoalsMaxCount(pageNames)
            } else if (ApplicationUtil.getPackageName() == "com.zilapps.productivitywizard") {
                getProductivityMaxCount(pageNames)
            } else {
                // Any other package name gets 0 for every page, the same value Non receives
                // everywhere.
                0
            }
        }

        /**
         * Table for the first recognized package, and the only one that maps HabitsFragment to a
         * nonzero count (1).
         */
        private fun getSuccessMaxCount(pageNames: PageNames): Int {
            return when (pageNames) {
                Non -> 0
                TodayFragment -> SuccessWizardMaxItemsCount.TODAY_FRAGMENT_MAX_COUNT
                ActivitiesFragment -> SuccessWizardMaxItemsCount.ACTIVITIES_FRAGMENT_MAX_COUNT
                DailyReflectionsFragment -> SuccessWizardMaxItemsCount.DAILY_REFLECTIONS_FRAGMENT_MAX_COUNT
                DiaryDetailFragment -> SuccessWizardMaxItemsCount.DIARY_DETAIL_FRAGMENT_MAX_COUNT
                JournalFragment -> SuccessWizardMaxItemsCount.JOURNAL_FRAGMENT_MAX_COUNT
                MidDayCheckInFragment -> SuccessWizardMaxItemsCount.MID_DAY_CHECK_IN_FRAGMENT_MAX_COUNT
                MoodMeterFragment -> SuccessWizardMaxItemsCount.MOOD_METER_FRAGMENT_MAX_COUNT
                MorningThoughtsFragment -> SuccessWizardMaxItemsCount.MORNING_THOUGHTS_FRAGMENT_MAX_COUNT
                GoalsFragment -> SuccessWizardMaxItemsCount.GOALS_FRAGMENT_MAX_COUNT
                GoalPlanFragment -> SuccessWizardMaxItemsCount.GOAL_PLAN_FRAGMENT_MAX_COUNT
                GoalDetailsFragment -> SuccessWizardMaxItemsCount.GOAL_DETAILS_FRAGMENT_MAX_COUNT
                HabitsFragment -> SuccessWizardMaxItemsCount.HABITS_FRAGMENT_MAX_COUNT
                TrackHabit -> SuccessWizardMaxItemsCount.TRACK_HABITS_FRAGMENT_MAX_COUNT
            }
        }

        /**
         * Table for the second recognized package; it differs from getSuccessMaxCount only for
         * TodayFragment (4 instead of 6) and HabitsFragment (0 instead of 1).
         */
        private fun getGoalsMaxCount(pageNames: PageNames): Int {
            return when (pageNames) {
                Non -> 0
                TodayFragment -> GoalsWizardMaxItemsCount.TODAY_FRAGMENT_MAX_COUNT
                ActivitiesFragment -> GoalsWizardMaxItemsCount.ACTIVITIES_FRAGMENT_MAX_COUNT
                DailyReflectionsFragment -> GoalsWizardMaxItemsCount.DAILY_REFLECTIONS_FRAGMENT_MAX_COUNT
                DiaryDetailFragment -> GoalsWizardMaxItemsCount.DIARY_DETAIL_FRAGMENT_MAX_COUNT
                JournalFragment -> GoalsWizardMaxItemsCount.JOURNAL_FRAGMENT_MAX_COUNT
                MidDayCheckInFragment -> GoalsWizardMaxItemsCount.MID_DAY_CHECK_IN_FRAGMENT_MAX_COUNT
                MoodMeterFragment -> GoalsWizardMaxItemsCount.MOOD_METER_FRAGMENT_MAX_COUNT
                MorningThoughtsFragment -> GoalsWizardMaxItemsCount.MORNING_THOUGHTS_FRAGMENT_MAX_COUNT
                GoalsFragment -> GoalsWizardMaxItemsCount.GOALS_FRAGMENT_MAX_COUNT
                GoalPlanFragment -> GoalsWizardMaxItemsCount.GOAL_PLAN_FRAGMENT_MAX_COUNT
                GoalDetailsFragment -> GoalsWizardMaxItemsCount.GOAL_DETAILS_FRAGMENT_MAX_COUNT
                // GoalsWizardMaxItemsCount defines no habits constant, so this page gets 0 inline.
                HabitsFragment -> 0
                TrackHabit -> GoalsWizardMaxItemsCount.TRACK_HABITS_FRAGMENT_MAX_COUNT
            }
        }

        /**
         * Table for the third recognized package; it differs from getGoalsMaxCount only for
         * JournalFragment, which gets 5 instead of 1.
         */
        private fun getProductivityMaxCount(pageNames: PageNames): Int {
            return when (pageNames) {
                Non -> 0
                TodayFragment -> ProductivityWizardMaxItemsCount.TODAY_FRAGMENT_MAX_COUNT
                ActivitiesFragment -> ProductivityWizardMaxItemsCount.ACTIVITIES_FRAGMENT_MAX_COUNT
                DailyReflectionsFragment -> ProductivityWizardMaxItemsCount.DAILY_REFLECTIONS_FRAGMENT_MAX_COUNT
                DiaryDetailFragment -> ProductivityWizardMaxItemsCount.DIARY_DETAIL_FRAGMENT_MAX_COUNT
                JournalFragment -> ProductivityWizardMaxItemsCount.JOURNAL_FRAGMENT_MAX_COUNT
                MidDayCheckInFragment -> ProductivityWizardMaxItemsCount.MID_DAY_CHECK_IN_FRAGMENT_MAX_COUNT
                MoodMeterFragment -> ProductivityWizardMaxItemsCount.MOOD_METER_FRAGMENT_MAX_COUNT
                MorningThoughtsFragment -> ProductivityWizardMaxItemsCount.MORNING_THOUGHTS_FRAGMENT_MAX_COUNT
                GoalsFragment -> ProductivityWizardMaxItemsCount.GOALS_FRAGMENT_MAX_COUNT
                GoalPlanFragment -> ProductivityWizardMaxItemsCount.GOAL_PLAN_FRAGMENT_MAX_COUNT
                GoalDetailsFragment -> ProductivityWizardMaxItemsCount.GOAL_DETAILS_FRAGMENT_MAX_COUNT
                HabitsFragment -> 0
                TrackHabit -> ProductivityWizardMaxItemsCount.TRACK_HABITS_FRAGMENT_MAX_COUNT
            }
        }

        /**
         * Returns the stop positions for a page, choosing the table by the same package-name order
         * as getMaxCount; each non-empty result holds a single number.
         */
        fun stopPositions(pageNames: PageNames): Array<Int> {
            return if (ApplicationUtil.getPackageName() == "com.dorsafen.successwizard") {
                stopSuccessPositions(pageNames)
            } else if (ApplicationUtil.getPackageName() == "com.dorsafen.goalswizard") {
                stopGoalsPositions(pageNames)
            } else if (ApplicationUtil.getPackageName() == "com.zilapps.productivitywizard") {
                stopProductivityPositions(pageNames)
            } else {
                // Unrecognized packages get an empty array, the same result as a page with no stop
                // positions.
                arrayOf()
            }
        }

        /**
         * Only TodayFragment and ActivitiesFragment (3) and GoalsFragment and GoalPlanFragment (2)
         * have stop positions here; every other page, Non included, gets an empty array.
         */
        private fun stopSuccessPositions(pageNames: PageNames): Array<Int> {
            return when (pageNames) {
                Non -> arrayOf()

                // arrayOf builds a new array on each call, so a caller that changes the returned
                // array does not affect later results.
                TodayFragment -> arrayOf(3)

                ActivitiesFragment -> arrayOf(3)

                DailyReflectionsFragment -> arrayOf()

                DiaryDetailFragment -> arrayOf()

                JournalFragment -> arrayOf()

                MidDayCheckInFragment -> arrayOf()

                MoodMeterFragment -> arrayOf()

                MorningThoughtsFragment -> arrayOf()

                GoalsFragment -> arrayOf(2)

                GoalPlanFragment -> arrayOf(2)

                GoalDetailsFragment -> arrayOf()

                HabitsFragment -> arrayOf()

                TrackHabit -> arrayOf()
            }
        }

        /**
         * Identical to stopSuccessPositions except JournalFragment, which gets [2] here.
         */
        private fun stopGoalsPositions(pageNames: PageNames): Array<Int> {
            return when (pageNames) {
                Non -> arrayOf()

                TodayFragment -> arrayOf(3)

                ActivitiesFragment -> arrayOf(3)

                DailyReflectionsFragment -> arrayOf()

                DiaryDetailFragment -> arrayOf()

                JournalFragment -> arrayOf(2)

                MidDayCheckInFragment -> arrayOf()

                MoodMeterFragment -> arrayOf()

                MorningThoughtsFragment -> arrayOf()

                GoalsFragment -> arrayOf(2)

                GoalPlanFragment -> arrayOf(2)

                GoalDetailsFragment -> arrayOf()

                HabitsFragment -> arrayOf()

                TrackHabit -> arrayOf()
            }
        }

        /**
         * Returns the same contents as stopSuccessPositions for every page, yet the two tables are
         * separate and must be edited separately.
         */
        private fun stopProductivityPositions(pageNames: PageNames): Array<Int> {
            return when (pageNames) {
                Non -> arrayOf()

                TodayFragment -> arrayOf(3)

                ActivitiesFragment -> arrayOf(3)

                DailyReflectionsFragment -> arrayOf()

                DiaryDetailFragment -> arrayOf()

                JournalFragment -> arrayOf()

                MidDayCheckInFragment -> arrayOf()

                MoodMeterFragment -> arrayOf()

                MorningThoughtsFragment -> arrayOf()

                GoalsFragment -> arrayOf(2)

                GoalPlanFragment -> arrayOf(2)

                GoalDetailsFragment -> arrayOf()

                HabitsFragment -> arrayOf()

                TrackHabit -> arrayOf()
            }
        }
    }


    // Keys for all six tables; Non maps to 0 and an empty array in every table.
    enum class PageNames {

        Non,

        TodayFragment,

        ActivitiesFragment,

        DailyReflectionsFragment,

        DiaryDetailFragment,

        JournalFragment,

        MidDayCheckInFragment,

        MoodMeterFragment,

        MorningThoughtsFragment,

        GoalsFragment,

        GoalPlanFragment,

        GoalDetailsFragment,

        HabitsFragment,

        TrackHabit,

    }

    // Counts returned by getSuccessMaxCount. Its TODAY_FRAGMENT_MAX_COUNT of 6 matches TF_
    // positions 1 to 6 in the success table of ViewPosition.kt.
    class SuccessWizardMaxItemsCount {
        companion object {
            /**
             * Present only in this class; the success table in ViewPosition.kt is likewise the
             * only one with an HF_ position (1).
             */
            const val HABITS_FRAGMENT_MAX_COUNT = 1

            const val TODAY_FRAGMENT_MAX_COUNT = 6

            /**
             * The daily reflections, morning thoughts and goal details counts are 2 in all three
             * classes, equal to the highest DRF_, MTF_ and GDF_ positions in ViewPosition.kt. The
             * activities count of 6 matches ACF_ positions 1 to 6 in every table there.
             */
            const val DAILY_REFLECTIONS_FRAGMENT_MAX_COUNT = 2

            const val ACTIVITIES_FRAGMENT_MAX_COUNT = 6

            const val DIARY_DETAIL_FRAGMENT_MAX_COUNT = PAGE_SHOW_MAX_COUNT

            const val JOURNAL_FRAGMENT_MAX_COUNT = PAGE_SHOW_MAX_COUNT

            const val MID_DAY_CHECK_IN_FRAGMENT_MAX_COUNT = PAGE_SHOW_MAX_COUNT

            const val MOOD_METER_FRAGMENT_MAX_COUNT = PAGE_SHOW_MAX_COUNT

            const val MORNING_THOUGHTS_FRAGMENT_MAX_COUNT = 2

            /**
             * GOALS_FRAGMENT_MAX_COUNT and GOAL_PLAN_FRAGMENT_MAX_COUNT are 4 in all three
             * classes, matching the four GF_ and four GPF_ positions in each table of
             * ViewPosition.kt.
             */
            const val GOALS_FRAGMENT_MAX_COUNT = 4

            const val GOAL_PLAN_FRAGMENT_MAX_COUNT = 4

            const val GOAL_DETAILS_FRAGMENT_MAX_COUNT = 2

            const val TRACK_HABITS_FRAGMENT_MAX_COUNT = 1
        }
    }

    // Counts returned by getGoalsMaxCount. TODAY_FRAGMENT_MAX_COUNT is 4 here, matching the four
    // TF_ positions in the goals table of ViewPosition.kt.
    class GoalsWizardMaxItemsCount {
        companion object {
            const val TODAY_FRAGMENT_MAX_COUNT = 4

            const val DAILY_REFLECTIONS_FRAGMENT_MAX_COUNT = 2

            const val ACTIVITIES_FRAGMENT_MAX_COUNT = 6

            const val DIARY_DETAIL_FRAGMENT_MAX_COUNT = PAGE_SHOW_MAX_COUNT

            const val JOURNAL_FRAGMENT_MAX_COUNT = PAGE_SHOW_MAX_COUNT

            const val MID_DAY_CHECK_IN_FRAGMENT_MAX_COUNT = PAGE_SHOW_MAX_COUNT

            const val MOOD_METER_FRAGMENT_MAX_COUNT = PAGE_SHOW_MAX_COUNT

            const val MORNING_THOUGHTS_FRAGMENT_MAX_COUNT = 2

            const val GOALS_FRAGMENT_MAX_COUNT = 4

            const val GOAL_PLAN_FRAGMENT_MAX_COUNT = 4

            const val GOAL_DETAILS_FRAGMENT_MAX_COUNT = 2

            const val TRACK_HABITS_FRAGMENT_MAX_COUNT = 1
        }
    }

    // Counts returned by getProductivityMaxCount; only the journal count here uses its own literal
    // instead of PAGE_SHOW_MAX_COUNT.
    class ProductivityWizardMaxItemsCount {
        companion object {
            const val TODAY_FRAGMENT_MAX_COUNT = 4

            const val DAILY_REFLECTIONS_FRAGMENT_MAX_COUNT = 2

            const val ACTIVITIES_FRAGMENT_MAX_COUNT = 6

            const val DIARY_DETAIL_FRAGMENT_MAX_COUNT = PAGE_SHOW_MAX_COUNT

            /**
             * 5 equals the highest JLF_ position (positions 2 to 5) in the productivity table of
             * ViewPosition.kt; the other two tables have no JLF_ entries.
             */
            const val JOURNAL_FRAGMENT_MAX_COUNT = 5

            const val MID_DAY_CHECK_IN_FRAGMENT_MAX_COUNT = PAGE_SHOW_MAX_COUNT

            const val MOOD_METER_FRAGMENT_MAX_COUNT = PAGE_SHOW_MAX_COUNT

            const val MORNING_THOUGHTS_FRAGMENT_MAX_COUNT = 2

            const val GOALS_FRAGMENT_MAX_COUNT = 4

            const val GOAL_PLAN_FRAGMENT_MAX_COUNT = 4

            const val GOAL_DETAILS_FRAGMENT_MAX_COUNT = 2

            const val TRACK_HABITS_FRAGMENT_MAX_COUNT = 1
        }
    }
}
