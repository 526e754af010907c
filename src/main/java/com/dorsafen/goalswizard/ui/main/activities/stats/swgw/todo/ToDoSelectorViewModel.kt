/*
 * Holds the date picked in a to-do date selector and turns it into a styled label. The fixed today
 * and tomorrow dates are computed once in init, the setters push a date or null into dateLiveData,
 * and dateLabelLiveData maps each value through getDate, so observers of either LiveData see every
 * change. isToday and isTomorrow compare millisecond values, so each stored date goes through
 * removeTime before it is compared.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.todo

import android.app.Application
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.Calendar
import java.util.Date

class ToDoSelectorViewModel(app: Application) : AndroidViewModel(app) {

    private val fontSFProTextSemiBold: Typeface = ResourcesCompat.getFont(app, R.font.sf_pro_text_semi_bold)!!
    private val fontSFProTextRegular: Typeface = ResourcesCompat.getFont(app, R.font.sf_pro_text_regular)!!

    /**
     * Reused by init and setDate. setDate sets only year, month and day, so any time fields left
     * from earlier use are left for removeTime to handle.
     */
    private val calendar = Calendar.getInstance()

    val dateLiveData = MutableLiveData<Date?>()
    val dateLabelLiveData: LiveData<CharSequence?> = dateLiveData.map { getDate(it) }

    val isToday get() = dateLiveData.value?.time == todayDate.time
    val isTomorrow get() = dateLiveData.value?.time == tomorrowDate.time

    private val todayDate: Date
    private val tomorrowDate: Date

    init {

        calendar.timeInMillis = System.currentTimeMillis()
        todayDate = calendar.time.removeTime()

        calendar.timeInMillis = System.currentTimeMillis()
        // add rolls over into the next month or year when needed, so the last day of a month
        // yields the first day of the next.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        tomorrowDate = calendar.time.removeTime()
    }

    fun setToday() {
        dateLiveData.value = todayDate
    }

    fun setTomorrow() {
        dateLiveData.value = tomorrowDate
    }

    fun setSomeday() {
        // Null means someday. With it, isToday and isTomorrow are both false and the label mapping
        // emits null.
        dateLiveData.value = null
    }

    fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        // month is zero-based, as Calendar expects.
        calendar.set(year, month, dayOfMonth)
        dateLiveData.value = calendar.time.removeTime()
    }

    private fun getDate(selectedDate: Date?): CharSequence? {
        if (selectedDate == null) return null

        val date = selectedDate.toStringFormat("MMM d, yyyy")
        val weekDay = selectedDate.toStringFormat("EEEE")

        // For weekDay "Monday" the semibold range ends at 6 and the regular range starts at 8
        // (lastIndex 5 + 3), so the " | " separator lies between the two styled ranges.
        return "$weekDay | $date"
            .setTextAppearance(fontSFProTextSemiBold, endIndex = weekDay.length)
            .let { it.setTextAppearance(fontSFProTextRegular, startIndex = weekDay.lastIndex + 3, endIndex = it.length) }
    }

}
