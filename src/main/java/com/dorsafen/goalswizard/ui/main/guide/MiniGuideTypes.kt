/*
 * Supplies the help-topic catalogue for a mini guide. For a requested MiniGuideType it returns a
 * list of (category, items) pairs, where each item holds a display title followed by a URL string.
 * Control enters only through getMiniGuideType, which picks one of three parallel families of
 * private builders (Success, Goals, Productivity) from the first ApplicationUtil check that
 * succeeds. A per-family when then maps the requested type to either a one-category list or the
 * four-category All list. No state is kept: every call rebuilds the pairs and arrays from
 * literals, so a caller that alters a result does not affect later calls.
 */
package com.dorsafen.goalswizard.ui.main.guide

import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.wizard.database.models.MiniGuideItem

/**
 * As a Kotlin object this is a stateless singleton, and getMiniGuideType is its only non-private
 * member. The three families share the same shape: one dispatcher, four category builders and one
 * All builder. Keeping the families aligned therefore means editing all three: a new category
 * needs a builder, a dispatcher branch and an entry in the All chain of each family.
 */
object MiniGuideTypes {

    /**
     * The subjectless when tests its conditions top to bottom and takes the first true one, so if
     * both checks were true the Success family would win. Anything matching neither check falls
     * through to the Productivity family. Every path ends in a list of one or four pairs, so the
     * result is never empty. For example, type = Journaling with only the second check true gives
     * a one-element list holding (Journaling, 3 items).
     */
    fun getMiniGuideType(type: MiniGuideType): List<Pair<MiniGuideType, Array<MiniGuideItem>>> = when {
        // Checked first, so its result takes precedence over the Goals check below.
        ApplicationUtil.isSuccessWizard() ->  getMiniGuideSuccessType(type)
        // Reached only when the Success check is false.
        ApplicationUtil.isGoalsWizard() -> getMiniGuideGoalsType(type)
        else -> getMiniGuideProductivityType(type)
    }


    /**
     * Because this when is used as an expression and has no else branch, it must cover every
     * MiniGuideType constant. Adding a constant means adding a branch here, and in the other two
     * dispatchers, before the code compiles.
     */
    private fun getMiniGuideSuccessType(type: MiniGuideType): List<Pair<MiniGuideType, Array<MiniGuideItem>>> =
        when (type) {
            // A single category is wrapped in a one-element list so that every branch returns the
            // same List type as the All branch.
            MiniGuideType.Goals -> listOf(getMiniGuideSuccessGoals())
            MiniGuideType.Activities -> listOf(getMiniGuideSuccessActivities())
            MiniGuideType.DailyExecution -> listOf(getMiniGuideSuccessDailyExecution())
            MiniGuideType.Journaling -> listOf(getMiniGuideSuccessJournaling())
            // All is the only branch that yields more than one pair. It returns four pairs in
            // category order, each tagged with its own category, so no pair in any result carries
            // MiniGuideType.All.
            MiniGuideType.All -> getMiniGuideSuccessAll()
        }


    /**
     * Goals topics for the Success family: eight items, kept in the order listed because arrayOf
     * preserves argument order. The Pair's first element is the category constant and its second
     * element is a fresh array built on every call.
     */
    private fun getMiniGuideSuccessGoals(): Pair<MiniGuideType, Array<MiniGuideItem>> =
        Pair(
            MiniGuideType.Goals,
            arrayOf(
                MiniGuideItem(
                    "The \"My Goals\" page",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=7b3af621e2&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to add Goals",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=44d76905d3&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to add Milestones",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=10b756c3b0&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "The \"My Plan\" page",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=e0df8728de&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to add Activities to Milestones",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=fdd194803a&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to add Projects",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=1fd6367bb1&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to track your Goal Progress",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=10e6a600ed&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to create a Goal Plan with ChatGPT",
                    "https://us2.campaign-archive.com/?e=[UNIQID]&u=a8ea78c311e8b183d615a684d&id=f3e14b55ee",
                ),
            )
        )

    /**
     * Activities topics for the Success family: six items, one more than the Activities lists of
     * the other two families. The to-do entry comes last here.
     */
    private fun getMiniGuideSuccessActivities(): Pair<MiniGuideType, Array<MiniGuideItem>> =
        Pair(
            MiniGuideType.Activities,
            arrayOf(
                MiniGuideItem(
                    "The \"Habits & Routines\" page",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=a0f78a9fa3",
                ),
                MiniGuideItem(
                    "How to create new Habits & Routines",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=3d34b219ce&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to create a Daily Ritual",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=d874d34411&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "Repetition options for Habits & Routines",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=19e1998c07",
                ),
                MiniGuideItem(
                    "How to track your performance with Habits & Routines",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=28ab4e58da",
                ),

                MiniGuideItem(
                    "How to create a To-Do List",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=608983b7d9&e=[UNIQID]",
                ),
            )
        )

    /**
     * Daily-execution topics for the Success family: eleven items, ending with the time-log entry.
     */
    private fun getMiniGuideSuccessDailyExecution(): Pair<MiniGuideType, Array<MiniGuideItem>> =
        Pair(
            MiniGuideType.DailyExecution,
            arrayOf(
                MiniGuideItem(
                    "The \"Today\" page",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=68a20603da",
                ),
                MiniGuideItem(
                    "How to \"Start My Day\"",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=b98fe60365",
                ),
                MiniGuideItem(
                    "How to \"End My Day\"",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=d32f64561b",
                ),
                MiniGuideItem(
                    "How to use the Timekeeper",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=5dc027f53c",
                ),
                MiniGuideItem(
                    "How to use \"Settings & Support\"",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=b709c9f552",
                ),
                MiniGuideItem(
                    "How to use the Calendar",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=e2e78d4ca6",

                    ),
                MiniGuideItem(
                    "How to Sync with Google Calendar",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=cfa091bdec",

                    ),
                MiniGuideItem(
                    "Calendar Sync FAQ",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=8f768aa86d&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to use \"Reality Check\"",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=ca959dea3c",
                ),
                MiniGuideItem(
                    "How to use Collaboration Features",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=8b4b0f4929",
                ),

                MiniGuideItem(
                    "How to use the Time Log",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=7bc3bfecea",
                )
            )
        )

    /**
     * Journaling topics for the Success family: three items with the same three titles used by the
     * other two families, each with its own URL.
     */
    private fun getMiniGuideSuccessJournaling(): Pair<MiniGuideType, Array<MiniGuideItem>> =
        Pair(
            MiniGuideType.Journaling,
            arrayOf(
                MiniGuideItem(
                    "How to Journal with the \"Diary\" Function",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=1582161fd1",
                ),
                MiniGuideItem(
                    "How to Journal with the \"Notes\" Function",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=1bcf0d6611",
                ),
                MiniGuideItem(
                    "How to use the Mood Meter",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=22d8ac96b0",
                )
            )
        )

    /**
     * Starts from an empty list explicitly typed as List<Pair<MiniGuideType,
     * Array<MiniGuideItem>>>. A Pair has no + operator of its own, so the typed start makes each +
     * resolve to List.plus(element), which appends one Pair as a single element. Each + creates a
     * new list, growing it from 0 to 4 elements. The result is [Goals(8), Activities(6),
     * DailyExecution(11), Journaling(3)], 28 items in all, and the order of the additions is the
     * order of the result.
     */
    private fun getMiniGuideSuccessAll(): List<Pair<MiniGuideType, Array<MiniGuideItem>>> =
        listOf<Pair<MiniGuideType, Array<MiniGuideItem>>>() +
            getMiniGuideSuccessGoals() +
            getMiniGuideSuccessActivities() +
            getMiniGuideSuccessDailyExecution() +
            getMiniGuideSuccessJournaling()


    /**
     * Same dispatch as the Success family, routed to the Goals builders. The same exhaustiveness
     * rule applies, so a new MiniGuideType constant needs a branch here too.
     */
    private fun getMiniGuideGoalsType(type: MiniGuideType): List<Pair<MiniGuideType, Array<MiniGuideItem>>> =
        when (type) {
            MiniGuideType.Goals -> listOf(getMiniGuideGoalsGoals())
            MiniGuideType.Activities -> listOf(getMiniGuideGoalsActivities())
            MiniGuideType.DailyExecution -> listOf(getMiniGuideGoalsDailyExecution())
            MiniGuideType.Journaling -> listOf(getMiniGuideGoalsJournaling())
            // Returns the four Goals-family categories in fixed order.
            MiniGuideType.All -> getMiniGuideGoalsAll()
        }

        /**
         * Goals topics for the Goals family: eight items with the same titles as the Success list.
         * Here the projects entry comes before the "My Plan" page instead of after the
         * milestone-activities entry.
         */
        private fun getMiniGuideGoalsGoals(): Pair<MiniGuideType, Array<MiniGuideItem>> =
        Pair(
            MiniGuideType.Goals,
            arrayOf(
                MiniGuideItem(
                    "The \"My Goals\" page",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=bb98988aa9",
                ),
                MiniGuideItem(
                    "How to add Goals",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=a8a0f208b2",
                ),
                MiniGuideItem(
                    "How to add Milestones",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=c019833061",
                ),
                MiniGuideItem(
                    "How to add Projects",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=4e2280a0d9",
                ),
                MiniGuideItem(
                    "The \"My Plan\" page",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=7e6eccf202",
                ),
                MiniGuideItem(
                    "How to add Activities to Milestones",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=cab1c2706d",
                ),
                MiniGuideItem(
                    "How to track your Goal Progress",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=2995cee054",
                ),
                MiniGuideItem(
                    "How to create a Goal Plan with ChatGPT",
                    "https://us2.campaign-archive.com/?e=[UNIQID]&u=a8ea78c311e8b183d615a684d&id=655a3601bc",
                ),
            )
        )

    /**
     * Activities topics for the Goals family: five items, with the to-do entry third rather than
     * last.
     */
    private fun getMiniGuideGoalsActivities(): Pair<MiniGuideType, Array<MiniGuideItem>> =
        Pair(
            MiniGuideType.Activities,
            arrayOf(
                MiniGuideItem(
                    "The \"Activities\" Page",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=b90ce5cec5&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to create new Routines",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=59235002c6&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to create a To-Do List",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=3ed421af5e&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "Repetition options for Routines",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=7d6d203319&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to Track your Performance with Routines",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=3869983938&e=[UNIQID]",
                )
            )
        )

    /**
     * Daily-execution topics for the Goals family: ten items. This list has no reality-check
     * entry, the time log sits fifth instead of last, and the settings entry closes the list.
     */
    private fun getMiniGuideGoalsDailyExecution(): Pair<MiniGuideType, Array<MiniGuideItem>> =
        Pair(
            MiniGuideType.DailyExecution,
            arrayOf(
                MiniGuideItem(
                    "The \"Today\" page",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=62fde98986&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to \"Start My Day\"",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=56b698edb3&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to \"End My Day\"",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=4ac4892986&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to use the Timekeeper",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=3e410e007b&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to use the Time Log",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=da036d0f66&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to use the Calendar",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=e5f651e74c&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to Sync with Google Calendar",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=0d787fcfb9&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "Calendar Sync FAQ",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=4eb241625a&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to use Collaboration Features",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=3e9057a58f&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to use the \"More\" page (Settings & Support)",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=bea62cb304&e=[UNIQID]",
                )
            )
        )

    /**
     * Journaling topics for the Goals family: the same three titles as the other families, each
     * with its own URL.
     */
    private fun getMiniGuideGoalsJournaling(): Pair<MiniGuideType, Array<MiniGuideItem>> =
        Pair(
            MiniGuideType.Journaling,
            arrayOf(
                MiniGuideItem(
                    "How to Journal with the \"Diary\" Function",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=0f7bd5b512&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to Journal with the \"Notes\" Function",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=3860861174&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to use the Mood Meter",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=620575ab3c&e=[UNIQID]",
                )
            )
        )
        /**
         * Built the same way as the Success All list: the explicitly typed empty list lets each +
         * append one Pair. The result is [Goals(8), Activities(5), DailyExecution(10),
         * Journaling(3)], 26 items in all.
         */
        private fun getMiniGuideGoalsAll(): List<Pair<MiniGuideType, Array<MiniGuideItem>>> =
            listOf<Pair<MiniGuideType, Array<MiniGuideItem>>>() +
                getMiniGuideGoalsGoals() +
                getMiniGuideGoalsActivities() +
                getMiniGuideGoalsDailyExecution() +
                getMiniGuideGoalsJournaling()



    /**
     * Fallback dispatcher, used when neither check in getMiniGuideType succeeds. It has the same
     * branch shape and the same exhaustiveness rule as the other two dispatchers.
     */
    private fun getMiniGuideProductivityType(type: MiniGuideType): List<Pair<MiniGuideType, Array<MiniGuideItem>>> =
        when (type) {
            MiniGuideType.Goals -> listOf(getMiniGuideProductivityGoals())
            MiniGuideType.Activities -> listOf(getMiniGuideProductivityActivities())
            MiniGuideType.DailyExecution -> listOf(getMiniGuideProductivityDailyExecution())
            MiniGuideType.Journaling -> listOf(getMiniGuideProductivityJournaling())
            // Returns the four Productivity categories via getMiniGuideProductivityAll.
            MiniGuideType.All -> getMiniGuideProductivityAll()
        }

    /**
     * Goals topics for the Productivity family: six items. Unlike the other two families, this
     * list has no projects entry and no goal-plan creation entry.
     */
    private fun getMiniGuideProductivityGoals(): Pair<MiniGuideType, Array<MiniGuideItem>> =
        Pair(
            MiniGuideType.Goals,
            arrayOf(
                MiniGuideItem(
                    "The \"My Goals\" page",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=4c2717fa6b",
                ),
                MiniGuideItem(
                    "How to add Goals",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=128c82bc57",
                ),
                MiniGuideItem(
                    "How to add Milestones",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=4d5791d787",
                ),
                MiniGuideItem(
                    "The \"My Plan\" page",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=8056e032d3",
                ),
                MiniGuideItem(
                    "How to add Activities to Milestones",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=388538fda3",
                ),
                MiniGuideItem(
                    "How to track your Goal Progress",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=b0e330496f",
                ),
            )
        )

    /**
     * Activities topics for the Productivity family: five items, in the same order as the
     * Goals-family list.
     */
    private fun getMiniGuideProductivityActivities(): Pair<MiniGuideType, Array<MiniGuideItem>> =
        Pair(
            MiniGuideType.Activities,
            arrayOf(
                MiniGuideItem(
                    "The \"Activities\" page",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=e5df71d173",
                ),
                MiniGuideItem(
                    "How to create new Routines",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=dd4e314878",
                ),
                MiniGuideItem(
                    "How to create a To-Do List",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=9ee4253c0f",
                ),
                MiniGuideItem(
                    "Repetition options for Routines",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=b866ed9773",
                ),
                MiniGuideItem(
                    "How to track your Performance with Routines",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=3744652b61",
                )
            )
        )

    /**
     * Daily-execution topics for the Productivity family: twelve items, the longest category list
     * here. It is also the only list with an advanced-topics entry, which sits between the
     * settings and calendar entries.
     */
    private fun getMiniGuideProductivityDailyExecution(): Pair<MiniGuideType, Array<MiniGuideItem>> =
        Pair(
            MiniGuideType.DailyExecution,
            arrayOf(
                MiniGuideItem(
                    "The \"Today\" page",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=45a004e3a6&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to \"Start My Day\"",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=78df659b96",
                ),
                MiniGuideItem(
                    "How to \"End My Day\"",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=9d1aa021ab",
                ),
                MiniGuideItem(
                    "How to use the Timekeeper",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=3b9ded099a",
                ),
                MiniGuideItem(
                    "How to use the \"More\" page (Settings & Support)",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=b0eb0ac637",
                ),
                MiniGuideItem(
                    "Advanced Success Topics",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=1ebf35c096",

                    ),
                MiniGuideItem(
                    "How to use the Calendar",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=54177ba8a0",
                ),
                MiniGuideItem(
                    "How to Sync with Google Calendar",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=5a1d49af2c&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "Calendar Sync FAQ",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=c3f580d434&e=[UNIQID]",
                ),
                MiniGuideItem(
                    "How to use \"Reality Check\"",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=2472eb5999",
                ),
                MiniGuideItem(
                    "How to use Collaboration Features",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=856e08efc9",
                ),
                MiniGuideItem(
                    "How to use the Time Log",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=476099809d",
                )
            )
        )

    /**
     * Journaling topics for the Productivity family: the same three titles, each with its own URL.
     */
    private fun getMiniGuideProductivityJournaling(): Pair<MiniGuideType, Array<MiniGuideItem>> =
        Pair(
            MiniGuideType.Journaling,
            arrayOf(
                MiniGuideItem(
                    "How to Journal with the \"Diary\" Function",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=cea02352ef",
                ),
                MiniGuideItem(
                    "How to Journal with the \"Notes\" Function",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=ba17a53921",
                ),
                MiniGuideItem(
                    "How to use the Mood Meter",
                    "https://us2.campaign-archive.com/?u=a8ea78c311e8b183d615a684d&id=240eda4b2b",
                )
            )
        )

    /**
     * Same construction as the other All builders. The result is [Goals(6), Activities(5),
     * DailyExecution(12), Journaling(3)], 26 items in all.
     */
    private fun getMiniGuideProductivityAll(): List<Pair<MiniGuideType, Array<MiniGuideItem>>> =
        listOf<Pair<MiniGuideType, Array<MiniGuideItem>>>() +
            getMiniGuideProductivityGoals() +
            getMiniGuideProductivityActivities() +
            getMiniGuideProductivityDailyExecution() +
            getMiniGuideProductivityJournaling()


}
