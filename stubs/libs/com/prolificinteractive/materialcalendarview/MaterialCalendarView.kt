/*
 * Stand-in for material-calendarview 2.x's MaterialCalendarView (com.prolificinteractive.materialcalendarview):
 * only 1.4.x is served, with another API. A small month view: the month's title between two arrows,
 * the names of the week days and a grid of the month's days. Decorators mark days; a tap on a day
 * in the allowed range selects it and calls the listener; the arrows turn the month.
 */
package com.prolificinteractive.materialcalendarview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormatSymbols
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle

class MaterialCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnDateSelectedListener {
        fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean)
    }

    private val leftArrow = ImageView(context)
    private val rightArrow = ImageView(context)
    private val title = TextView(context)
    private val weekDayNames = List(7) { TextView(context) }
    private val dayCells = List(42) { TextView(context) }
    private val decorators = mutableListOf<DayViewDecorator>()
    private var listener: OnDateSelectedListener? = null
    private var firstDayOfWeek = DayOfWeek.SUNDAY
    private var minimumDate: CalendarDay? = null
    private var maximumDate: CalendarDay? = null
    private var selectedDate: CalendarDay? = null
    private var shownMonth: LocalDate = CalendarDay.today().date.withDayOfMonth(1)
    /** The day numbers' colour: android:textColor of the view in its layout, black without it. */
    private val dayTextColor = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor))
        .run { getColor(0, Color.BLACK).also { recycle() } }

    /** Width and height of one day, in pixels. */
    var tileSize: Int = dp(40)
        set(value) {
            field = value
            (weekDayNames + dayCells).forEach { it.layoutParams = LayoutParams(value, value) }
        }

    /** Months change without an animation here, so this is only kept. */
    var titleAnimationOrientation: Int = 0

    init {
        orientation = VERTICAL
        title.gravity = Gravity.CENTER
        leftArrow.setOnClickListener { showMonth(shownMonth.minusMonths(1)) }
        rightArrow.setOnClickListener { showMonth(shownMonth.plusMonths(1)) }
        addView(row().apply {
            addView(leftArrow, LayoutParams(dp(40), dp(40)))
            addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(rightArrow, LayoutParams(dp(40), dp(40)))
        })
        addView(row().apply { weekDayNames.forEach { addView(it) } })
        dayCells.chunked(7).forEach { week -> addView(row().apply { week.forEach { addView(it) } }) }
        (weekDayNames + dayCells).forEach { it.gravity = Gravity.CENTER }
        dayCells.forEach { cell -> cell.setOnClickListener { onDayClicked(cell.tag as CalendarDay) } }
        tileSize = tileSize
        render()
    }

    fun setOnDateChangedListener(listener: OnDateSelectedListener?) {
        this.listener = listener
    }

    /** Selects the day without calling the listener. */
    fun setSelectedDate(date: CalendarDay?) {
        selectedDate = date
        render()
    }

    /** Shows the month of the day. */
    fun setCurrentDate(date: CalendarDay?) {
        showMonth((date ?: CalendarDay.today()).date.withDayOfMonth(1))
    }

    fun setLeftArrow(resId: Int) = leftArrow.setImageResource(resId)

    fun setRightArrow(resId: Int) = rightArrow.setImageResource(resId)

    fun addDecorator(decorator: DayViewDecorator) {
        decorators.add(decorator)
        render()
    }

    fun removeDecorators() {
        decorators.clear()
        render()
    }

    fun state() = State()

    inner class State {
        fun edit() = StateBuilder()
    }

    inner class StateBuilder {
        private var firstDay = firstDayOfWeek
        private var minimum = minimumDate
        private var maximum = maximumDate

        fun setFirstDayOfWeek(day: DayOfWeek) = apply { firstDay = day }

        fun setMinimumDate(date: CalendarDay?) = apply { minimum = date }

        fun setMaximumDate(date: CalendarDay?) = apply { maximum = date }

        /** The month grid is the one mode. */
        fun setCalendarDisplayMode(mode: CalendarMode) = this

        fun commit() {
            firstDayOfWeek = firstDay
            minimumDate = minimum
            maximumDate = maximum
            showMonth(shownMonth)
        }
    }

    private fun onDayClicked(day: CalendarDay) {
        if (!isInRange(day)) return
        selectedDate = day
        render()
        listener?.onDateSelected(this, day, true)
    }

    /** Shows the month, kept inside the months of the minimum and maximum dates. */
    private fun showMonth(month: LocalDate) {
        var first = month.withDayOfMonth(1)
        minimumDate?.let { if (first.isBefore(it.date.withDayOfMonth(1))) first = it.date.withDayOfMonth(1) }
        maximumDate?.let { if (first.isAfter(it.date.withDayOfMonth(1))) first = it.date.withDayOfMonth(1) }
        shownMonth = first
        render()
    }

    private fun isInRange(day: CalendarDay): Boolean =
        minimumDate?.let { day.date.isBefore(it.date) } != true && maximumDate?.let { day.date.isAfter(it.date) } != true

    private fun render() {
        title.text = "${DateFormatSymbols.getInstance().months[shownMonth.monthValue - 1]} ${shownMonth.year}"
        leftArrow.isEnabled = minimumDate?.let { shownMonth.isAfter(it.date.withDayOfMonth(1)) } ?: true
        rightArrow.isEnabled = maximumDate?.let { shownMonth.isBefore(it.date.withDayOfMonth(1)) } ?: true
        leftArrow.alpha = if (leftArrow.isEnabled) 1f else 0.3f
        rightArrow.alpha = if (rightArrow.isEnabled) 1f else 0.3f
        weekDayNames.forEachIndexed { i, name ->
            name.text = firstDayOfWeek.plus(i.toLong()).getDisplayName(TextStyle.SHORT, Locale.getDefault())
        }
        val offset = (shownMonth.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val gridStart = shownMonth.minusDays(offset.toLong())
        dayCells.forEachIndexed { i, cell ->
            val date = gridStart.plusDays(i.toLong())
            val day = CalendarDay.from(date)
            val facade = DayViewFacade()
            decorators.filter { it.shouldDecorate(day) }.forEach { it.decorate(facade) }
            val text = SpannableString(date.dayOfMonth.toString())
            facade.spans.forEach { text.setSpan(it, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            val isSelected = day == selectedDate
            cell.tag = day
            cell.text = text
            cell.isSelected = isSelected
            cell.background = if (isSelected) selectionCircle() else facade.background
            cell.setTextColor(if (isSelected) Color.WHITE else dayTextColor)
            cell.visibility = if (date.monthValue == shownMonth.monthValue) VISIBLE else INVISIBLE
            cell.isEnabled = isInRange(day)
            cell.alpha = if (cell.isEnabled) 1f else 0.3f
        }
    }

    /**
     * The selected day gets this fixed colour in the stub, whereas the library takes the colour
     * from the mcv_selectionColor attribute or setSelectionColor.
     */
    private fun selectionCircle() = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(Color.rgb(0x1E, 0x63, 0xC4))
    }

    private fun row() = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    private fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
