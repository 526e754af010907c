/*
 * Holds the editable recurrence settings of a task and turns them into a summary label for the
 * recurrence picker. Each repeat type string has its own group of LiveData fields, and a few
 * fields are shared between groups. initialize loads stored values into the group for the given
 * type, the set* methods switch to a type with default values, and the get* methods turn the
 * current group back into a type, count, days string, months string and interval.
 * repetitionLabelLiveData is a MediatorLiveData that listens to every input field and rebuilds the
 * summary through the bind* method for the current type. Those bind methods also refresh the
 * smaller per-type labels.
 */
package com.dorsafen.goalswizard.ui.main.activities

import android.app.Application
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.day
import com.dorsafen.goalswizard.extensions.month
import com.dorsafen.goalswizard.ui.monthName
import com.dorsafen.goalswizard.ui.numberName
import com.dorsafen.goalswizard.ui.repeatDays
import com.dorsafen.goalswizard.ui.repeatDaysShort
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.wizard.database.models.SpecificType
import com.dorsafen.goalswizard.wizard.database.models.Task
import java.util.Calendar
import java.util.Date

class RecurringSelectorViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Both fonts load when the ViewModel is built, and the !! throws at that point if
     * ResourcesCompat.getFont returns null.
     */
    private val fontSFProTextSemiBold: Typeface = ResourcesCompat.getFont(app, R.font.sf_pro_text_semi_bold)!!
    private val fontSFProTextRegular: Typeface = ResourcesCompat.getFont(app, R.font.sf_pro_text_regular)!!

    /**
     * Expected values are "PerDay", "PerWeek", "PeriodDays", "Monthly", "Weekly",
     * "Weekly_Specific" and "Yearly". Every setter, getter and bind method dispatches on these
     * exact strings. "Weekly" uses the specificDays* fields and "PerWeek" uses the weekly* fields.
     */
    val typeLiveData = MutableLiveData<String>()

    var dailyRepetitionCount = MutableLiveData<Int>()
    val dailyRepetitionLabel = MutableLiveData<CharSequence>()

    var dailyRepetitionWeekDays = MutableLiveData<List<Int>>()

    var periodicRepetitionCount = MutableLiveData<Int>()
    val periodicRepetitionLabel = MutableLiveData<CharSequence>()

    var weeklyRepetitionCount = MutableLiveData<Int>()
    var weeklyRepetitionIntervalLabel = MutableLiveData<CharSequence>()
    val weeklyRepetitionLabel = MutableLiveData<CharSequence>()

    var monthlyRepetitionDay = MutableLiveData<List<Int>>()
    var monthlyRepetitionMonth = MutableLiveData<Int>()
    val monthlyRepetitionLabel = MutableLiveData<CharSequence>()

    var specificDaysRepetitionWeekDays = MutableLiveData<List<Int>>()
    var specificDaysRepetitionWeekPerWeeks = MutableLiveData<Int>()
    /**
     * Its value is written by the bind methods and by initialize, and may be null when the current
     * type has no usable day selection.
     */
    val repetitionLabelLiveData = MediatorLiveData<CharSequence>()

    var specificDaysRepetitionWeekSpecificWeek = MutableLiveData<Int>()
    /**
     * The codes are the ones initialize assigns. 1 stands for SpecificType.WeekOfMonth or an
     * unrecognised type and means an explicit weekday list is kept. 2, 3 and 4 stand for Day,
     * Weekday and WeekendDay. The yearly code field uses the same numbering.
     */
    var specificDaysRepetitionWeekSpecificWeekType = MutableLiveData<Int>()

    /**
     * This interval is shared by "PerWeek", "Weekly_Specific" and "Yearly". A value set under one
     * of these types stays in place when switching to another.
     */
    var repetitionIntervalLiveData = MutableLiveData<Int>()
    val repetitionIntervalUnitLabel = MutableLiveData<CharSequence>()
    val repetitionIntervalLabel = MutableLiveData<CharSequence>()

    var yearlyRepetitionWeekDays = MutableLiveData<List<Int>>()
    var yearlyRepetitionMonths = MutableLiveData<List<Int>>()
    var yearlyRepetitionWeekSpecificWeekType = MutableLiveData<Int>()
    var yearlyRepetitionWeekSpecificWeek = MutableLiveData<Int>()
    /**
     * Only the yearly label reads this date, and bindYearlyLabels returns without a label until it
     * is set.
     */
    var scheduleDate = MutableLiveData<Date>()

    /**
     * Each source calls the same dispatcher, so a setter that changes several fields rebuilds the
     * label once per field, and the last rebuild wins. LiveData passes these callbacks on only
     * while repetitionLabelLiveData has an active observer.
     */
    init {
        repetitionLabelLiveData
            .addSource(typeLiveData) {
                bindRepetitionLabels()
            }
        repetitionLabelLiveData
            .addSource(scheduleDate) {
                bindRepetitionLabels()
            }
        repetitionLabelLiveData
            .addSource(dailyRepetitionCount) {
                bindRepetitionLabels()
            }
        repetitionLabelLiveData
            .addSource(periodicRepetitionCount) {
                bindRepetitionLabels()
            }
        repetitionLabelLiveData
            .addSource(dailyRepetitionWeekDays) {
                bindRepetitionLabels()
            }
        repetitionLabelLiveData
            .addSource(weeklyRepetitionCount) {
                bindRepetitionLabels()
            }
        repetitionLabelLiveData
            .addSource(monthlyRepetitionDay) {
                bindRepetitionLabels()
            }
        repetitionLabelLiveData
            .addSource(yearlyRepetitionMonths) {
                bindRepetitionLabels()
            }
        repetitionLabelLiveData
            .addSource(monthlyRepetitionMonth) {
                bindRepetitionLabels()
            }
        repetitionLabelLiveData
            .addSource(specificDaysRepetitionWeekDays) {
                bindRepetitionLabels()
            }
        repetitionLabelLiveData
            .addSource(specificDaysRepetitionWeekPerWeeks) {
                bindRepetitionLabels()
            }
        repetitionLabelLiveData
            .addSource(specificDaysRepetitionWeekSpecificWeek) {
                bindRepetitionLabels()
            }
        repetitionLabelLiveData
            .addSource(specificDaysRepetitionWeekSpecificWeekType) {
                bindRepetitionLabels()
            }
        repetitionLabelLiveData
            .addSource(repetitionIntervalLiveData) {
                bindRepetitionLabels()
            }
        repetitionLabelLiveData
            .addSource(yearlyRepetitionWeekDays) {
            bindRepetitionLabels()
        }
        repetitionLabelLiveData
            .addSource(yearlyRepetitionWeekSpecificWeekType) {
                bindRepetitionLabels()
            }
        repetitionLabelLiveData
            .addSource(yearlyRepetitionWeekSpecificWeek) {
                bindRepetitionLabels()
            }
    }

    /**
     * The type is stored before its fields, so the label rebuilds it triggers see older or null
     * fields. The bind methods return early on those. Comma-separated strings are split and any
     * piece that is not an integer is dropped, so "1,3,x" becomes [1, 3] and a null string becomes
     * an empty list. A type string not listed in the when leaves every field unchanged.
     */
    fun initialize(repeatType: String?, repeatCount: Int, repeatDays: String?, months: String?, repetitionInterval: Int) {
        typeLiveData.value = repeatType
        repeatType?.let {
            when (it) {
                "PerDay" -> {
                    dailyRepetitionWeekDays.value = ArrayList<Int>().apply {
                        repeatDays?.split(",")?.forEach {
                            it.toIntOrNull()?.let {
                                add(it)
                            }
                        }
                    }
                    dailyRepetitionCount.value = repeatCount
                }
                "Weekly_Specific" -> {
                    // Only the WeekOfMonth case reads numbers out of repeatDays. The other cases
                    // keep just the type code. For this type repeatCount is the week of the month,
                    // while repetitionInterval is the gap in months.
                    when (Task.getSpecificType(repeatDays)) {
                        SpecificType.WeekOfMonth -> {
                            specificDaysRepetitionWeekDays.value = ArrayList<Int>().apply {
                                repeatDays?.split(",")?.forEach {
                                    it.toIntOrNull()?.let {
                                        add(it)
                                    }
                                }
                            }
                            specificDaysRepetitionWeekSpecificWeekType.value = 1
                        }
                        SpecificType.Day -> {
                            specificDaysRepetitionWeekSpecificWeekType.value = 2
                        }
                        SpecificType.Weekday -> {
                            specificDaysRepetitionWeekSpecificWeekType.value = 3
                        }
                        SpecificType.WeekendDay -> {
                            specificDaysRepetitionWeekSpecificWeekType.value = 4
                        }
                        else -> {
                            specificDaysRepetitionWeekSpecificWeekType.value = 1
                        }
                    }
                    repetitionIntervalLiveData.value = repetitionInterval
                    specificDaysRepetitionWeekSpecificWeek.value = repeatCount
                }
                "Weekly" -> {
                    specificDaysRepetitionWeekDays.value = ArrayList<Int>().apply {
                        repeatDays?.split(",")?.forEach {
                            it.toIntOrNull()?.let {
                                add(it)
                            }
                        }
                    }
                    specificDaysRepetitionWeekPerWeeks.value = repeatCount
                }
                "PerWeek" -> {
                    weeklyRepetitionCount.value = repeatCount
                    repetitionIntervalLiveData.value = repetitionInterval
                }
                "PeriodDays" -> {
                    periodicRepetitionCount.value = repeatCount
                }
                "Monthly" -> {
                    monthlyRepetitionDay.value = ArrayList<Int>().apply {
                        repeatDays?.split(",")?.forEach {
                            it.toIntOrNull()?.let {
                                add(it)
                            }
                        }
                    }
                    monthlyRepetitionMonth.value = repeatCount
                }
                "Yearly" -> {
                    when (Task.getSpecificType(repeatDays)) {
                        SpecificType.WeekOfMonth -> {
                            yearlyRepetitionWeekDays.value = ArrayList<Int>().apply {
                                repeatDays?.split(",")?.forEach {
                                    it.toIntOrNull()?.let {
                                        add(it)
                                    }
                                }
                            }
                            yearlyRepetitionWeekSpecificWeekType.value = 1
                        }
                        SpecificType.Day -> {
                            yearlyRepetitionWeekSpecificWeekType.value = 2
                        }
                        SpecificType.Weekday -> {
                            yearlyRepetitionWeekSpecificWeekType.value = 3
                        }
                        SpecificType.WeekendDay -> {
                            yearlyRepetitionWeekSpecificWeekType.value = 4
                        }
                        else -> {
                            yearlyRepetitionWeekSpecificWeekType.value = 1
                        }
                    }
                    repetitionIntervalLiveData.value = repetitionInterval
                    // The months string is read for "Yearly" only, using the same lenient integer
                    // parsing.
                    yearlyRepetitionMonths.value = ArrayList<Int>().apply {
                        months?.split(",")?.forEach {
                            it.toIntOrNull()?.let {
                                add(it)
                            }
                        }
                    }
                    yearlyRepetitionWeekSpecificWeek.value = repeatCount
                }
            }
        }
        // This replaces any label built by the assignments above with an empty string.
        repetitionLabelLiveData.value = ""
    }

    /**
     * The weekday list starts empty, so bindDailyLabels sets the summary to null until at least
     * one day is chosen.
     */
    fun setDaily() {
        typeLiveData.value = "PerDay"
        dailyRepetitionWeekDays.value = listOf()
        dailyRepetitionCount.value = 1
    }

    fun setWeekly() {
        typeLiveData.value = "PerWeek"
        weeklyRepetitionCount.value = 1
        repetitionIntervalLiveData.value = 1
    }

    fun setMonthly() {
        typeLiveData.value = "Monthly"
        // The default day is today's day of the month.
        monthlyRepetitionDay.value = listOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        monthlyRepetitionMonth.value = 1
    }

    fun setSpecificDays() {
        typeLiveData.value = "Weekly"
        specificDaysRepetitionWeekDays.value = listOf()
        specificDaysRepetitionWeekPerWeeks.value = 1
    }

    fun setSpecificWeek() {
        typeLiveData.value = "Weekly_Specific"
        specificDaysRepetitionWeekDays.value = listOf()
        repetitionIntervalLiveData.value = 1
        specificDaysRepetitionWeekSpecificWeek.value = 1
        specificDaysRepetitionWeekSpecificWeekType.value = 1
    }

    fun setPeriodic() {
        typeLiveData.value = "PeriodDays"
        periodicRepetitionCount.value = 1
    }

    /**
     * The default month is the current one, taken from the Date().month() extension.
     */
    fun setYearly() {
        typeLiveData.value = "Yearly"
        yearlyRepetitionMonths.value = listOf(Date().month())
        yearlyRepetitionWeekDays.value = listOf()
        repetitionIntervalLiveData.value = 1
        yearlyRepetitionWeekSpecificWeek.value = 1
        yearlyRepetitionWeekSpecificWeekType.value = 1
    }

    /**
     * This mirrors the field that initialize fills from repeatCount for each type. For
     * "Weekly_Specific" and "Yearly" it returns the week ordinal, not the interval, which comes
     * from getRepetitionInterval. A missing type or value gives 0.
     */
    fun getRepeatCount(): Int {
        val type = typeLiveData.value ?: return 0
        return when (type) {
            "PerWeek" -> weeklyRepetitionCount.value
            "PerDay" -> dailyRepetitionCount.value
            "PeriodDays" -> periodicRepetitionCount.value
            "Monthly" -> monthlyRepetitionMonth.value
            "Weekly" -> specificDaysRepetitionWeekPerWeeks.value
            "Weekly_Specific" -> specificDaysRepetitionWeekSpecificWeek.value
            "Yearly" -> yearlyRepetitionWeekSpecificWeek.value
            else -> 0
        } ?: 0
    }

    /**
     * Lists are joined with commas and no spaces, so the days [2, 4] give "2,4". For the two
     * week-specific types, only code 1 returns the day list. Other codes go through
     * Task.specificDaysTypeString, which fills the same string that initialize passes to
     * Task.getSpecificType.
     */
    fun getRepeatDays(): String {
        val type = typeLiveData.value ?: return ""
        return when (type) {
            "PerWeek" -> ""
            "PerDay" -> dailyRepetitionWeekDays.value?.joinToString(",")
            "PeriodDays" -> ""
            "Monthly" -> monthlyRepetitionDay.value?.joinToString(",")
            "Weekly" -> specificDaysRepetitionWeekDays.value?.joinToString(",")
            "Weekly_Specific" -> {
                if (specificDaysRepetitionWeekSpecificWeekType.value == 1) {
                    specificDaysRepetitionWeekDays.value?.joinToString(",")
                } else {
                    Task.specificDaysTypeString(specificDaysRepetitionWeekSpecificWeekType.value!!)
                }
            }
            "Yearly" -> {
                if (yearlyRepetitionWeekSpecificWeekType.value == 1) {
                    yearlyRepetitionWeekDays.value?.joinToString(",")
                } else {
                    Task.specificDaysTypeString(yearlyRepetitionWeekSpecificWeekType.value!!)
                }
            }
            else -> ""
        } ?: ""
    }

    /**
     * Only "Yearly" keeps months, so every other type returns an empty string.
     */
    fun getRepeatMonths(): String {
        val type = typeLiveData.value ?: return ""
        return when (type) {
            "Yearly" -> {
                yearlyRepetitionMonths.value?.joinToString(",")
            }
            else -> ""
        } ?: ""
    }

    fun getRepeatType(): String = typeLiveData.value ?: ""

    fun getRepetitionInterval(): Int = repetitionIntervalLiveData.value ?: 0

    /**
     * A null or unlisted type does nothing here, and the summary keeps its previous value.
     */
    private fun bindRepetitionLabels() {
        typeLiveData.value?.let {
            when (it) {
                "PerWeek" -> bindWeeklyLabels()
                "PerDay" -> bindDailyLabels()
                "PeriodDays" -> bindPeriodicLabels()
                "Monthly" -> bindMonthlyLabels()
                "Weekly" -> bindSpecificDaysLabels()
                "Weekly_Specific" -> bindSpecificWeeksLabels()
                "Yearly" -> bindYearlyLabels()
            }
        }
    }

    /**
     * Both values must be present. The per-day sub-label is updated even when no day is chosen.
     * For example, count 3 with days selected gives "3 times per day", then a line break, then the
     * day text from repeatDays.
     */
    private fun bindDailyLabels() {
        val repeatDays = dailyRepetitionWeekDays.value ?: return
        val repeatCount = dailyRepetitionCount.value ?: return
        val repeatDaysLabel = repeatDays(repeatDays)
        val timeStr = if (repeatCount > 1) "times" else "time"
        dailyRepetitionLabel.value = "${timeStr} per day"
        if (repeatDays.isNotEmpty()) {
            // The regular font is applied first and the semibold font second; the digitOnly flag picks
            // which part each call covers.
            repetitionLabelLiveData.value = "$repeatCount $timeStr per day${if (repeatDaysLabel.isNotEmpty()) "\n" else ""} $repeatDaysLabel"
                .setTextAppearance(fontSFProTextRegular, digitOnly = false)
                .setTextAppearance(fontSFProTextSemiBold, digitOnly = true)
        } else {
            repetitionLabelLiveData.value = null
        }
    }

    /**
     * The plural follows the count and the unit follows the interval. Count 2 with interval 3
     * gives "2 days per 3 weeks", and count 1 with interval 1 gives "1 day per week".
     */
    private fun bindWeeklyLabels() {
        val repeatCount = weeklyRepetitionCount.value ?: return
        val interval = repetitionIntervalLiveData.value ?: return
        val repeatCountStr = if (repeatCount > 1) "days" else "day"
        weeklyRepetitionLabel.value = "$repeatCountStr per "
        weeklyRepetitionIntervalLabel.value = if (interval > 1) "weeks" else "week"
        repetitionLabelLiveData.value = if (interval > 1) {
            if (repeatCount > 1) {
                "$repeatCount $repeatCountStr per $interval weeks"
            } else {
                "$repeatCount $repeatCountStr per $interval weeks"
            }
        } else {
            if (repeatCount > 1) {
                "$repeatCount $repeatCountStr per week"
            } else {
                "$repeatCount $repeatCountStr per week"
            }
        }.setTextAppearance(fontSFProTextRegular, digitOnly = false)
            .setTextAppearance(fontSFProTextSemiBold, digitOnly = true)
    }

    /**
     * Days are joined without spaces, so [5, 20] with count 2 gives "On 5,20 every 2 months". An
     * empty day list leaves nothing between "On" and "every".
     */
    private fun bindMonthlyLabels() {
        val repeatDays = monthlyRepetitionDay.value ?: return
        val repeatCount = monthlyRepetitionMonth.value ?: return
        val repeatLabel = if (repeatCount > 1) "months" else "month"
        monthlyRepetitionLabel.value = repeatLabel
        repetitionLabelLiveData.value = "On ${repeatDays.joinToString(",")} every $repeatCount $repeatLabel"
            .setTextAppearance(fontSFProTextRegular, digitOnly = false)
            .setTextAppearance(fontSFProTextSemiBold, digitOnly = true)
    }

    /**
     * An empty weekday list clears the summary. Otherwise the regular font covers the day text,
     * from 0 up to daysLabel.length, and the semibold font covers the rest, starting at the space
     * before the line break and ending after the weeks part.
     */
    private fun bindSpecificDaysLabels() {
        val repeatDays = specificDaysRepetitionWeekDays.value ?: return
        val repeatCount = specificDaysRepetitionWeekPerWeeks.value ?: return
        if (repeatDays.isNotEmpty()) {
            val daysLabel = repeatDays(repeatDays)
            val weeksLabel = if (repeatCount > 1) "weeks" else "week"
            repetitionLabelLiveData.value = "$daysLabel ${if (daysLabel.isNotEmpty()) "\n" else ""} every $repeatCount $weeksLabel"
                .setTextAppearance(fontSFProTextRegular, startIndex = 0, endIndex = daysLabel.length)
                .setTextAppearance(fontSFProTextSemiBold, startIndex = daysLabel.length)
        } else {
            repetitionLabelLiveData.value = null
        }
    }

    /**
     * The days list may be null here because only weekday-list mode (code 1) needs it.
     */
    private fun bindSpecificWeeksLabels() {
        val repeatWeek = specificDaysRepetitionWeekSpecificWeek.value ?: return
        val repeatWeekType = specificDaysRepetitionWeekSpecificWeekType.value ?: return
        val repeatCount = repetitionIntervalLiveData.value ?: return
        val repeatDays = specificDaysRepetitionWeekDays.value
        // The interval text is capitalised only when it stands alone, so an interval of 3 gives "3
        // months" and an interval of 1 gives "Month".
        val monthsStr = if (repeatCount > 1) "$repeatCount months" else "Month"
        // The text is compared with the current label's plain string, so the styled label and its
        // unit are only replaced when the wording changes. A null label compares as "null". The
        // yearly method writes the same two fields.
        if (monthsStr != repetitionIntervalLabel.value.toString()) {
            repetitionIntervalLabel.value = monthsStr.setTextAppearance(fontSFProTextSemiBold, startIndex = 0)
            repetitionIntervalUnitLabel.value = if (repeatCount > 1) "months" else "month"
        }
        val dayStrShort = if (repeatWeekType == 1) {
            // In weekday-list mode with no days, the summary is cleared after the interval labels
            // have already been refreshed.
            if (repeatDays.isNullOrEmpty()) {
                repetitionLabelLiveData.value = null
                return
            }
            repeatDaysShort(repeatDays)
        } else {
            Task.specificDaysTypeName(repeatWeekType)
        }
        val dayStr = "${numberName(repeatWeek)} $dayStrShort"
        // For example, week 2, weekday-list mode and an interval of 3 give "On the ", then
        // numberName(2), a space, the short day text, a line break, and "of every 3 months". The
        // regular font ends where the "On the ..." prefix ends, and the semibold font covers the
        // rest.
        repetitionLabelLiveData.value = "On the $dayStr\nof every ${if (repeatCount > 1) "$repeatCount months" else "month"}"
            .let {
                it.setTextAppearance(fontSFProTextRegular, startIndex = 0, endIndex = "On the $dayStr".length)
                    .setTextAppearance(fontSFProTextSemiBold, startIndex = "On the $dayStr".length)
            }
    }

    /**
     * Both passes use the semibold font. Count 1 gives "every day" and count 4 gives "every 4
     * days".
     */
    private fun bindPeriodicLabels() {
        val repeatCount = periodicRepetitionCount.value ?: return
        val repeatCountStr = if (repeatCount > 1) "days" else "day"
        periodicRepetitionLabel.value = repeatCountStr
        val resultStr = if (repeatCount > 1) "every $repeatCount $repeatCountStr" else "every $repeatCountStr"
        repetitionLabelLiveData.value = resultStr
            .setTextAppearance(fontSFProTextSemiBold, digitOnly = false)
            .setTextAppearance(fontSFProTextSemiBold, digitOnly = true)
    }

    /**
     * All four yearly values and the schedule date must be set, or the summary stays as it was.
     * The interval labels are handled the same way as the month version, with "Year" or "N years".
     */
    private fun bindYearlyLabels() {
        val repeatCount = repetitionIntervalLiveData.value ?: return
        val repeatMonths = yearlyRepetitionMonths.value ?: return
        val repeatWeek = yearlyRepetitionWeekSpecificWeek.value ?: return
        val repeatWeekType = yearlyRepetitionWeekSpecificWeekType.value ?: return
        val scheduledAt = scheduleDate.value ?: return
        val repeatDays = yearlyRepetitionWeekDays.value
        val yearsStr = if (repeatCount > 1) "$repeatCount years" else "Year"
        if (yearsStr != repetitionIntervalLabel.value.toString()) {
            repetitionIntervalLabel.value = yearsStr.setTextAppearance(fontSFProTextSemiBold, startIndex = 0)
            repetitionIntervalUnitLabel.value = if (repeatCount > 1) "years" else "year"
        }
        // In weekday-list mode with no days, the day text is empty instead of clearing the
        // summary. The sentence then switches to the "In <months>" form.
        val dayStrShort = if (repeatWeekType == 1) {
            if (repeatDays.isNullOrEmpty()) "" else {
                repeatDaysShort(repeatDays)
            }
        } else {
            Task.specificDaysTypeName(repeatWeekType)
        }
        val weekStr = "${numberName(repeatWeek)} $dayStrShort"
        // Month names are joined with ", ", using the monthName lookup for each entry.
        val selectedMonths = repeatMonths.joinToString(", ") { monthName(it) }
        var freeSelectedMonths = selectedMonths
        // The day of the month from scheduleDate is added only when there is at most one month,
        // the mode is the weekday list, and no day is chosen. For example, a single month with
        // schedule day 14 gives "In <month name> 14".
        if (repeatMonths.size <= 1 && repeatWeekType == 1 && dayStrShort.isEmpty()) {
            freeSelectedMonths += " ${scheduledAt.day()}"
        }
        // This label is a plain string with no font styling. Interval 2 in a code 2, 3 or 4 mode
        // gives "On the <ordinal> <type name> of <months> every 2 years", and the empty-day case
        // gives "In <months> every year".
        repetitionLabelLiveData.value = "${if (dayStrShort.isEmpty()) "In" else "On the $weekStr of"} $freeSelectedMonths every ${if (repeatCount > 1) "$repeatCount years" else "year"}"
    }
}
