/*
 * Draws one task or task occurrence as a block inside a DayView day column. The constructors build
 * a caption text view and the paints. When the view is attached, measureEventPlace turns the
 * model's begin, end and duration into margins and a height, which places the block on a vertical
 * time scale of scale pixels per minute. The same call picks the text style, background and
 * lineColor from the task's status and priority. dispatchDraw then paints a rounded vertical bar
 * in lineColor along the left edge, and a click hands the underlying Task to CalendarController
 * unless that task is read-only.
 */
package com.dorsafen.goalswizard.ui.calendar

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.getDaysBetween
import com.dorsafen.goalswizard.extensions.getMinutesOfDay
import com.dorsafen.goalswizard.ui.getBegin
import com.dorsafen.goalswizard.ui.getDurationTime
import com.dorsafen.goalswizard.ui.getEnd
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.PriorityType
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

import java.util.Date
import kotlin.math.min
import kotlin.math.roundToInt

class CalendarEventItem : FrameLayout {

    private var eventTxtView: AppCompatTextView? = null
    private var circlePaint: Paint? = null
    private var borderPaint: Paint? = null

    var touchedX = 0F
    var touchedY = 0F
    var shadowY = 0F
    /**
     * Pixels per minute of time: the top offset is minutes × scale and the height is duration ×
     * scale plus padding, so a 30-minute event is 30·4 − 4 + 34 = 150 px tall.
     */
    private var scale: Int = 4
    /**
     * Number of events sharing the column width, with position as this item's 1-based slot among
     * them; measureEventPlace divides the parent width by this count.
     */
    var eventsCount = 1

    /**
     * A 1-based pickedColor string from the task indexes this list, so "3" selects colors[2].
     */
    private val colors: List<Int> = ApplicationUtil.getColor().pickerColors()
    /**
     * Stays null until measureEventPlace or the first dispatchDraw sets it; dispatchDraw falls
     * back to the normal gray when no status branch has run.
     */
    private var lineColor: Int? = null

    var position = 1
    var dataModel: DataModel? = null
    var hoursView: DayView? = null

    /**
     * Bottom margin given to the text view; it is reset both at construction and in
     * measureEventPlace.
     */
    private var bottomMarginCanvas: Int = 5


    constructor(context: Context) : super(context) {
        addViewEventTxtView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addViewEventTxtView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addViewEventTxtView(context)
    }

    /**
     * Shared by all three constructors, so every instance has the text view and both paints before
     * any layout or draw call dereferences them with !!.
     */
    private fun addViewEventTxtView(context: Context) {
        eventTxtView = AppCompatTextView(context)
        circlePaint = Paint()
        borderPaint = Paint()

        circlePaint!!.color = Color.MAGENTA
        borderPaint!!.color = Color.MAGENTA

        val frameParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val marginStart = 5
        val marginEnd = 5
        bottomMarginCanvas = 15 * scale
        // Integer division: with scale 4 this is 0 + 7 + 5 = 12, and bottomMarginCanvas is 60.
        val marginTop = 0 + 30 / scale + marginStart

        frameParams.setMargins(0, marginTop, marginEnd, bottomMarginCanvas)
        eventTxtView!!.layoutParams = frameParams

        eventTxtView!!.setPadding(10, 0, 5, 5 / scale)

        addView(eventTxtView)
        TextViewCompat.setTextAppearance(
            eventTxtView!!,
            R.style.TextAppearance_AppCompat_Caption
        )
        // Clears the ViewGroup default of skipping its own drawing, so the custom drawing of this
        // view takes place.
        setWillNotDraw(false)
    }


    /**
     * Children draw first, so the bar is painted over the text view's background. The bar runs at
     * x = 12 from the text view's top margin + 16 to (canvas height − bottom margin − 16). After
     * measureEventPlace sets margins of 15 and 20, that is 31 down to height − 36.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        val params = eventTxtView!!.layoutParams as LayoutParams
        val marginTop = params.topMargin
        val marginBottom = params.bottomMargin

        val startH = marginTop.toFloat()
        val canvasHeight = canvas.height
        val endH = canvasHeight - marginBottom.toFloat()

        if(lineColor == null) {
            lineColor = ContextCompat.getColor(context, R.color.event_item_line_color_gray_normal)
        }

        // Overrides any color measureEventPlace gave borderPaint, so only lineColor decides the
        // bar color.
        borderPaint!!.color =  lineColor!!

        borderPaint!!.strokeWidth = 8f

        borderPaint!!.strokeCap = Paint.Cap.ROUND

        canvas.drawLine(12f, startH + 16f, 12f, endH - 16f, borderPaint!!)
    }


    override fun toString(): String {
        // For example "Count: 3, Position: 2".
        return String.format("Count: %s, Position: %s", eventsCount, position)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * Resets the text view to wrap content with no margins, then lays the item out. If
     * measureEventPlace skips its single-day branch, these zero margins are what dispatchDraw
     * uses.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val barParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        eventTxtView!!.layoutParams = barParams
        eventTxtView!!.setPadding(10, 0, 5, 0)
        measureEventPlace()

        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        // Uses the theme's selectableItemBackground, so clicks show the standard ripple or
        // highlight.
        setBackgroundResource(value.resourceId)

        // A TaskOccurrence is resolved to its parent task. Read-only tasks and models of any other
        // type are ignored.
        setOnClickListener { view ->
            val dataModel = (view as CalendarEventItem).dataModel
            val task = when (dataModel) {
                is Task -> dataModel
                is TaskOccurrence -> dataModel.task
                else -> null
            }
            if (task != null) {
                if(!task.isReadOnly) {
                    CalendarController.onEventItemClick(
                        task
                    )
                }
            }
        }
    }

    /**
     * Must run while the view's parent is a DayView, because that parent is cast without a check.
     * With no Task or TaskOccurrence model, begin and end are both 0.
     */
    fun measureEventPlace() {

        val begin =  when (dataModel) {
            is Task -> (dataModel as Task).getBegin()
            is TaskOccurrence -> (dataModel as TaskOccurrence).getBegin()
            else -> 0L
        }
        val end =  when (dataModel) {
            is Task -> (dataModel as Task).getEnd()
            is TaskOccurrence -> (dataModel as TaskOccurrence).getEnd()
            else -> 0L
        }
        var dateBegin = Date(begin)
        val dateEnd = Date(end)
        val quantityDays = getDaysBetween(Date(begin), Date(end))
        val view = parent as DayView
        // Without a date on the DayView, today's date is used as the cell day.
        val cellDay = view.date?.removeTime() ?: Date().removeTime()
        // Only events that fit into a single day are laid out in the day column
        if (quantityDays < 1 || (quantityDays == 1 && dateEnd.getMinutesOfDay() < dateBegin.getMinutesOfDay())) {


            measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            visibility = View.VISIBLE

            val eventHolder = parent as View
            val parentWidth = eventHolder.width.toDouble()
            // Slot geometry: with eventsCount 3, position 2 and a parent 300 px wide, left =
            // 1/3·300 = 100 and right = 1/3·300 = 100, leaving the middle third.
            val right = (eventsCount.toDouble() - position) / eventsCount * parentWidth
            val left = (position.toDouble() - 1) / eventsCount * parentWidth
            val event = layoutParams as LayoutParams

            // An event that began before the cell day is clamped to it, so its top offset counts
            // from the cell day's own minute-of-day.
            if (dateBegin.time < cellDay.time) {
                dateBegin = cellDay
            }

            event.width = LayoutParams.MATCH_PARENT
            val duration = when (dataModel) {
                is Task -> (dataModel as Task).getDurationTime()
                is TaskOccurrence -> {
                    val t = (dataModel as TaskOccurrence).task
                    // An occurrence without a task falls back to 30, the same default as an
                    // unknown model.
                    t?.getDurationTime() ?: 30
                }
                else -> 30
            }
            event.height = (duration.toInt() * scale) - 4 + 34;
            // Top offset is begin minutes × scale − 15; an event at minute 90 sits at 345 px. The
            // bottom margin is kept from the previous params.
            event.setMargins(left.toInt(), dateBegin.getMinutesOfDay() * scale - 15, right.toInt(), event.bottomMargin)

            eventTxtView!!.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

            // Darkened white, about (204, 204, 204). Only circlePaint keeps it, because
            // dispatchDraw recolors borderPaint from lineColor.
            val pickedLineColor = darkenColor(ContextCompat.getColor(context, R.color.white))
            circlePaint!!.color = pickedLineColor

            borderPaint!!.color = pickedLineColor

            borderPaint!!.strokeWidth = 5f
            // Renders the view in a software layer with borderPaint as the layer paint.
            setLayerType(
                View.LAYER_TYPE_SOFTWARE,
                borderPaint
            )

            val frameParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val marginStart = 15
            val marginEnd = 5
            bottomMarginCanvas = 20

            // The text view is inset 15 px from the top and 20 px from the bottom, and
            // dispatchDraw derives the bar's ends from these margins.
            frameParams.setMargins(0, marginStart, marginEnd, bottomMarginCanvas)
            eventTxtView!!.layoutParams = frameParams

            // The left padding of 32 keeps the caption clear of the bar drawn at x = 12.
            eventTxtView!!.setPadding(32, 10, 5, 5 / scale)

            val name = when (dataModel) {
                is Task -> (dataModel as Task).name;
                is TaskOccurrence -> { (dataModel as TaskOccurrence).task?.name ?: "" };
                else -> ""
            }
            eventTxtView!!.text = name;

            layoutParams = event
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // setTextSize(float) takes sp units, so the caption is smaller in landscape.
                eventTxtView!!.setTextSize(12f)
            } else {
                eventTxtView!!.setTextSize(15f)
            }
            val task: Task? = when (dataModel) {
                is Task -> dataModel as Task
                is TaskOccurrence -> (dataModel as TaskOccurrence).task
                else -> null
            }
            // Without a resolvable task, the item keeps its placement and name but gets no status
            // styling.
            if (task == null) return

            // check missed
            val missed =  when (dataModel) {
                is Task -> (dataModel as Task).isMissedToDo
                is TaskOccurrence -> (dataModel as TaskOccurrence).isMissed
                else -> false
            }
            when {
                // Branch order sets precedence: completed beats missed, missed beats read-only,
                // and read-only beats priority. A completed task that is also missed is shown as
                // completed.
                task.status == "Completed" -> {
                    eventTxtView!!.paintFlags =
                        eventTxtView!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    eventTxtView!!.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.event_item_line_color_gray_normal
                        )
                    )
                    eventTxtView!!.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.event_item_shape_completed
                    )
                    lineColor = ContextCompat.getColor(context, R.color.event_item_line_color_gray_normal)
                }
                missed -> {
                    // Setting the flags to 0 clears a strike-through left from an earlier
                    // completed styling, along with any other paint flags.
                    eventTxtView!!.paintFlags = 0
                    eventTxtView!!.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.event_item_line_color_red
                        )
                    )
                    eventTxtView!!.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.event_item_shape_missed
                    )
                    lineColor = ContextCompat.getColor(context, R.color.event_item_line_color_red)
                }
                task.isReadOnly -> {
                    eventTxtView!!.paintFlags = 0
                    eventTxtView!!.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                    eventTxtView!!.background =
                        ContextCompat.getDrawable(context, R.drawable.event_item_shape_read_only)
                    lineColor = ContextCompat.getColor(context, R.color.event_item_line_color_gray_normal)
                }
                else -> {
                    eventTxtView!!.paintFlags = 0
                    eventTxtView!!.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                    when (task.priorityLevel) {
                        PriorityType.High -> {
                            eventTxtView!!.background =
                                ContextCompat.getDrawable(context, R.drawable.event_item_shape_high)
                            lineColor = ContextCompat.getColor(context, R.color.event_item_line_color_gray_high)
                        }
                        PriorityType.Highest -> {
                            eventTxtView!!.background =
                                ContextCompat.getDrawable(context, R.drawable.event_item_shape_highest)
                            lineColor = ContextCompat.getColor(context, R.color.event_item_line_color_gray_highest)
                        }
                        PriorityType.Normal -> {
                            eventTxtView!!.background =
                                ContextCompat.getDrawable(context, R.drawable.event_item_shape_normal)
                            lineColor = ContextCompat.getColor(context, R.color.event_item_line_color_gray_normal)
                        }
                    }
                }
            }

            // A picked color overrides the status and priority line color, whatever branch ran
            // above.
            val pickedColor = task.pickedColor
            if (pickedColor != null && pickedColor.isNotEmpty()) {
                lineColor = colors[pickedColor.toInt() - 1]
            }

        }
    }

    /**
     * Scales each RGB channel by 0.8 and keeps alpha, so 255 becomes 204 and 100 becomes 80. The
     * factor is below 1, so a channel can never exceed 255.
     */
    private fun darkenColor(color: Int): Int {
        val factor = 0.8f // Between 0 (black) and 1 (original color)
        val alpha = android.graphics.Color.alpha(color)
        var red = (android.graphics.Color.red(color) * factor).roundToInt()
        var green = (android.graphics.Color.green(color) * factor).roundToInt()
        var blue = (android.graphics.Color.blue(color) * factor).roundToInt()
        red = min(red, 255)
        green = min(green, 255)
        blue = min(blue, 255)
        return android.graphics.Color.argb(alpha, red, green, blue)
    }
}
