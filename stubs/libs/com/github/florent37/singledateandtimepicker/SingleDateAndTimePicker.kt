/*
 * Stand-in for SingleDateAndTimePicker (com.github.florent37.singledateandtimepicker), which no
 * registry serves. Three scrolling wheels, day, hour and minute; each change of a wheel reports the
 * picked date and time, and its text, to every listener added.
 */
package com.github.florent37.singledateandtimepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SingleDateAndTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnDateChangedListener {
        fun onDateChanged(displayed: String, date: Date)
    }

    private val listeners = mutableListOf<OnDateChangedListener>()
    private val dayWheel = NumberPicker(context)
    private val hourWheel = NumberPicker(context)
    private val minuteWheel = NumberPicker(context)
    private val dayFormat = SimpleDateFormat("EEE d MMM", Locale.getDefault())
    private val displayFormat = SimpleDateFormat("EEE d MMM HH:mm", Locale.getDefault())

    /** The day wheel runs a year either side of the default day; this is its first day. */
    private var firstDay: Calendar = Calendar.getInstance()

    init {
        orientation = HORIZONTAL
        dayWheel.minValue = 0
        dayWheel.maxValue = 2 * DAYS_EACH_SIDE
        dayWheel.setFormatter { dayFormat.format(dayAt(it).time) }
        hourWheel.minValue = 0
        hourWheel.maxValue = 23
        minuteWheel.minValue = 0
        minuteWheel.maxValue = 59
        listOf(hourWheel, minuteWheel).forEach { it.setFormatter { value -> "%02d".format(value) } }
        listOf(dayWheel, hourWheel, minuteWheel).forEach { wheel ->
            wheel.wrapSelectorWheel = wheel != dayWheel
            wheel.setOnValueChangedListener { _, _, _ -> reportChange() }
            addView(wheel)
        }
        setDefaultDate(null)
    }

    /** Turns the wheels to the date, or to now when it is null, without calling the listeners. */
    fun setDefaultDate(date: Date?) {
        val picked = Calendar.getInstance()
        if (date != null) picked.time = date
        firstDay = (picked.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_YEAR, -DAYS_EACH_SIDE)
        }
        dayWheel.value = DAYS_EACH_SIDE
        hourWheel.value = picked.get(Calendar.HOUR_OF_DAY)
        minuteWheel.value = picked.get(Calendar.MINUTE)
    }

    fun addOnDateChangedListener(listener: OnDateChangedListener) {
        listeners.add(listener)
    }

    private fun dayAt(index: Int) = (firstDay.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, index) }

    private fun reportChange() {
        val date = dayAt(dayWheel.value).apply {
            set(Calendar.HOUR_OF_DAY, hourWheel.value)
            set(Calendar.MINUTE, minuteWheel.value)
        }.time
        val displayed = displayFormat.format(date)
        listeners.forEach { it.onDateChanged(displayed, date) }
    }

    private companion object {
        const val DAYS_EACH_SIDE = 365
    }
}
