/*
 * Turns the live list of daily emotion ratings into chart series for three time ranges: the last 7
 * days, the last 30 days and the last 13 calendar months. Three MediatorLiveData objects watch the
 * same source, and whichever of them fires calls buildData, which recomputes every range and posts
 * each result to its own mediator. Each result pairs a MyMoodType with six series, one per emotion
 * scale. Each series holds oldest-first (label, score) points plus the low-end and high-end names
 * of its scale. Days are matched to entries by comparing each entry's date string with the day
 * formatted as MM/dd/yyyy.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.mood.mymood

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.extensions.addMonths
import com.dorsafen.goalswizard.extensions.getDayOfMonth
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeter
import java.util.Date

class MyMoodViewModel : ViewModel() {
    /**
     * Shared source for all three mediators; buildData reads its current value instead of using
     * the value passed to the observer lambda.
     */
    private var emotionsMeterLiveData: LiveData<List<EmotionsMeter>> = EmotionsMeter.live
    /**
     * Scratch field written on each loop step of getListDays and getYearList and read only by the
     * firstOrNull lambda right after, so it carries nothing from one call to the next.
     */
    private var dateString = ""

    /**
     * Each series entry is (points, low-end name, high-end name), where each point is (axis label,
     * score).
     */
    private val dataSourceWeek =
        MediatorLiveData<Pair<MyMoodType, List<Triple<List<Pair<String, Int>>, String, String>>>>()
    private val dataSourceMonth =
        MediatorLiveData<Pair<MyMoodType, List<Triple<List<Pair<String, Int>>, String, String>>>>()
    private val dataSourceYear =
        MediatorLiveData<Pair<MyMoodType, List<Triple<List<Pair<String, Int>>, String, String>>>>()

    /**
     * A mediator only observes its source while it has an active observer, so each active mediator
     * runs buildData on every emission, and each such call refreshes all three outputs.
     */
    init {
        dataSourceWeek.addSource(emotionsMeterLiveData) {
            buildData()
        }

        dataSourceMonth.addSource(emotionsMeterLiveData) {
            buildData()
        }

        dataSourceYear.addSource(emotionsMeterLiveData) {
            buildData()
        }
    }

    fun getDataSourceWeek(): MediatorLiveData<Pair<MyMoodType, List<Triple<List<Pair<String, Int>>, String, String>>>> = dataSourceWeek

    fun getDataSourceMonth(): MediatorLiveData<Pair<MyMoodType, List<Triple<List<Pair<String, Int>>, String, String>>>> = dataSourceMonth

    fun getDataSourceYear(): MediatorLiveData<Pair<MyMoodType, List<Triple<List<Pair<String, Int>>, String, String>>>> = dataSourceYear

    private fun buildData() {
        // Nothing is posted until the source has emitted a list; an empty list still produces full
        // series made of default scores.
        val list = emotionsMeterLiveData.value ?: return

        getWeekList(list)
        getMonthList(list)
        getYearList(list)
    }

    private fun getWeekList(emotionsMeters: List<EmotionsMeter>) {
        val week = getListDays(emotionsMeters, 7, "EEE")
        // postValue can be called from any thread; if several posts arrive before the main thread
        // delivers them, only the last value reaches observers.
        dataSourceWeek.postValue(Pair(MyMoodType.Week, week))
    }

    private fun getMonthList(emotionsMeters: List<EmotionsMeter>) {
        val month = getListDays(emotionsMeters, 30, "d")
        dataSourceMonth.postValue(Pair(MyMoodType.Month, month))
    }

    /**
     * Covers today and the dayCount - 1 days before it. The loop walks from today backwards and
     * inserts each point at index 0, so every list ends up oldest-first; for dayCount 7, index 0
     * is six days ago and index 6 is today.
     */
    private fun getListDays(
        emotionsMeters: List<EmotionsMeter>?,
        dayCount: Int,
        format: String,
    ): MutableList<Triple<List<Pair<String, Int>>, String, String>> {
        val meters = mutableListOf<Triple<List<Pair<String, Int>>, String, String>>()
        val glad = mutableListOf<Pair<String, Int>>()
        val confidant = mutableListOf<Pair<String, Int>>()
        val motivated = mutableListOf<Pair<String, Int>>()
        val relaxed = mutableListOf<Pair<String, Int>>()
        val energetic = mutableListOf<Pair<String, Int>>()
        val sure = mutableListOf<Pair<String, Int>>()

        for (i in 0 until dayCount) {
            val currentDate = removeTime(Date().addDays(-i))

            var day = ""

            dateString = currentDate?.toStringFormat("MM/dd/yyyy") ?: ""

            // In the 30-day view only the oldest point (i = 29, inserted last and so first in the
            // list) is labelled with its month abbreviation; all other points use the day number.
            if (dayCount == 30) {
                if (i == dayCount - 1) {
                    day = currentDate?.toStringFormat("MMM") ?: ""
                } else {
                    day = currentDate?.toStringFormat(format) ?: ""
                }
            } else {
                day = currentDate?.toStringFormat(format) ?: ""
            }

            // A day with no entry gets 5 on every scale; if two entries share a date, the first
            // one in the list wins.
            val emotionsMeter =
                emotionsMeters?.firstOrNull { it.date == dateString } ?: EmotionsMeter().apply {
                    happyOrSad = 5
                    focusedOrConfused = 5
                    inspiredOrDiscouraged = 5
                    relaxedOrStressed = 5
                    energeticOrExhausted = 5
                    progressOrStuck = 5
                }
            glad.add(
                0,
                Pair(
                    day,
                    emotionsMeter.happyOrSad
                )
            )
            confidant.add(
                0,
                Pair(
                    day,
                    emotionsMeter.focusedOrConfused
                )
            )
            motivated.add(
                0,
                Pair(
                    day,
                    emotionsMeter.inspiredOrDiscouraged
                )
            )
            relaxed.add(
                0,
                Pair(
                    day,
                    emotionsMeter.relaxedOrStressed
                )
            )
            energetic.add(
                0,
                Pair(
                    day,
                    emotionsMeter.energeticOrExhausted
                )
            )
            sure.add(
                0,
                Pair(
                    day,
                    emotionsMeter.progressOrStuck
                )
            )
        }

        // The six series are added unconditionally in this fixed order, each paired with the names
        // of its low and high ends.
        meters.add(
            Triple(
                glad,
                "Depressed",
                "Happy"
            )
        )
        meters.add(
            Triple(
                confidant,
                "Confused",
                "Focused"
            )
        )
        meters.add(
            Triple(
                motivated,
                "Discouraged",
                "Motivated"
            )
        )
        meters.add(
            Triple(
                relaxed,
                "Stressed",
                "Relaxed"
            )
        )
        meters.add(
            Triple(
                energetic,
                "Exhausted",
                "Energetic"
            )
        )
        meters.add(
            Triple(
                sure,
                "Stuck",
                "Making Progress"
            )
        )
        return meters
    }

    /**
     * Averages each scale per calendar month for the current month (its first day through today)
     * and the 12 months before it, giving 13 points oldest-first. A null date anywhere along the
     * way returns early and posts nothing.
     */
    private fun getYearList(emotionsMeters: List<EmotionsMeter>?) {
        val meters = mutableListOf<Triple<List<Pair<String, Int>>, String, String>>()
        val glad = mutableListOf<Pair<String, Int>>()
        val confidant = mutableListOf<Pair<String, Int>>()
        val motivated = mutableListOf<Pair<String, Int>>()
        val relaxed = mutableListOf<Pair<String, Int>>()
        val energetic = mutableListOf<Pair<String, Int>>()
        val sure = mutableListOf<Pair<String, Int>>()

        val currentDate = Date()
        var endDate = removeTime(currentDate)
            // Returning here leaves the year series unposted; after this line endDate is known to
            // be non-null, so getDayOfMonth can be called on it.
            endDate ?: return
        val startDayCount = endDate.getDayOfMonth()

        // Walks backwards one day at a time, starting from today
        endDate = removeTime(currentDate.addDays(1))
        // Each pass covers one month, and the inner loop resumes where the previous month stopped,
        // so months are walked with no gaps or overlap. For i = 0 the length is today's day of
        // month, for example 10 days from March 10 down to March 1.
        for (i in 0..12) {
            val dayOfMonth = if (i == 0) {
                startDayCount
            } else {
                // The first day of the current month is shifted back i - 1 months, then stepped
                // back one day, landing on the last day of the month i months back. Its
                // day-of-month is used as that month's length. For example, from March 10, the
                // bucket for i = 1 ends on Feb 28/29, so it covers 28 or 29 days.
                val startDate = removeTime(
                    currentDate.addDays(-(startDayCount - 1)).addMonths(-(i - 1)).addDays(-1)
                )
                    ?: return
                startDate.getDayOfMonth()
            }

            // The label for bucket i is the current date moved back i months, shown as month and
            // year.
            val month = currentDate.addMonths(-i).toStringFormat("MMM yyyy") ?: ""

            // Per-scale sums over the days of this month that have an entry; c counts those days.
            var glCount = 0
            var coCount = 0
            var mCnt = 0
            var rCnt = 0
            var eCnt = 0
            var sCnt = 0
            var c = 0

            for (day in 0 until dayOfMonth) {
                // Stepping back before reading leaves endDate on the earliest day visited so far,
                // which is where the next month's walk picks up.
                val startDate = endDate?.addDays(-1)?.let { removeTime(it) } ?: return
                endDate = startDate

                dateString = startDate.toStringFormat("MM/dd/yyyy") ?: return

                val emotionsMeter = emotionsMeters?.firstOrNull { it.date == dateString }
                emotionsMeter?.let {
                    glCount += it.happyOrSad
                    coCount += it.focusedOrConfused
                    mCnt += it.inspiredOrDiscouraged
                    rCnt += it.relaxedOrStressed
                    eCnt += it.energeticOrExhausted
                    sCnt += it.progressOrStuck
                    ++c
                }
            }

            // Integer average over recorded days only, truncated: entries 7, 8 and 6 give 21 / 3 =
            // 7, and 7 and 8 give 15 / 2 = 7. A month with no entries shows 5.
            glad.add(
                0,
                Pair(
                    month,
                    if (c == 0) 5 else glCount / c
                )
            )
            confidant.add(
                0,
                Pair(
                    month,
                    if (c == 0) 5 else coCount / c
                )
            )
            motivated.add(
                0,
                Pair(
                    month,
                    if (c == 0) 5 else mCnt / c
                )
            )
            relaxed.add(
                0,
                Pair(
                    month,
                    if (c == 0) 5 else rCnt / c
                )
            )
            energetic.add(
                0,
                Pair(
                    month,
                    if (c == 0) 5 else eCnt / c
                )
            )
            sure.add(
                0,
                Pair(
                    month,
                    if (c == 0) 5 else sCnt / c
                )
            )
        }

        meters.add(
            Triple(
                glad,
                "Depressed",
                "Happy"
            )
        )
        meters.add(
            Triple(
                confidant,
                "Confused",
                "Focused"
            )
        )
        meters.add(
            Triple(
                motivated,
                "Discouraged",
                "Motivated"
            )
        )
        meters.add(
            Triple(
                relaxed,
                "Stressed",
                "Relaxed"
            )
        )
        meters.add(
            Triple(
                energetic,
                "Exhausted",
                "Energetic"
            )
        )
        meters.add(
            Triple(
                sure,
                "Stuck",
                "Making Progress"
            )
        )

        // This is reached only if all 13 months were built without an early return.
        dataSourceYear.postValue(Pair(MyMoodType.Year, meters))
    }
}
