/*
 * Shows a list of calendars, each row with its name in the calendar's color and an on/off switch,
 * and tracks which calendars are switched on. setData supplies the rows and setCheckedData the
 * saved switch states, and the two are matched by id when a row is bound. A click on a switch
 * replaces the stored state for that calendar and reports it through the listener passed to
 * setOnCheckedChangeListener.
 */
package com.dorsafen.goalswizard.ui.main.more.googlecalendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.database.models.CalendarsInfo
import com.dorsafen.goalswizard.wizard.database.models.CalendarsInstance

class CalendarsAdapter :
        RecyclerView.Adapter<CalendarsAdapter.CalendarViewHolder>() {

    /**
     * Rows in display order; the bind position indexes straight into this list.
     */
    private val calendarList = mutableListOf<CalendarsInstance>()
    /**
     * Switch states matched by id, not position, so setData leaves them in place.
     */
    private val calendarCheckedList = mutableListOf<CalendarsInfo>()
    /**
     * Must be set through setOnCheckedChangeListener before any switch is clicked, or the click
     * throws because the lateinit property is unset.
     */
    private lateinit var switchListener: (Boolean, CalendarsInstance) -> Unit

    fun setOnCheckedChangeListener(listener: (Boolean, CalendarsInstance) -> Unit) {
        switchListener = listener
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): CalendarViewHolder {
        return CalendarViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_calendars,
                        parent,
                        false
                )
        )
    }

    override fun getItemCount(): Int {
        return calendarList.size
    }

    override fun onBindViewHolder(
            holder: CalendarViewHolder,
            position: Int
    ) {
        val calendar = calendarList[position]

        holder.name.text = calendar.name
        // An empty color gives 0; any other string must parse as a decimal int, such as "-65536",
        // or parseInt throws NumberFormatException.
        val color = if(calendar.color != "") Integer.parseInt(calendar.color) else 0
        holder.name.setTextColor(color)

        getData(holder, calendar)

        // Only the last row hides its bottom divider; with 3 rows that is position 2.
        holder.dividerBottom.visibility =
                if (position == itemCount - 1) View.GONE
                else View.VISIBLE

        // A click listener rather than a checked-change listener, so setting isChecked while
        // binding does not report a change. The choice is kept in calendarCheckedList, so a later
        // bind of this calendar shows it.
        holder.switch.setOnClickListener {
            // Dropping earlier entries for this id keeps one entry per calendar, so find in
            // getData sees the latest state.
            calendarCheckedList.removeAll { it.id == calendar.id }
            // isChecked is read after the click has already toggled the switch.
            calendarCheckedList.add(CalendarsInfo(holder.switch.isChecked, calendar.id, calendar.calendarId))
            switchListener(holder.switch.isChecked, calendar)
        }
    }

    class CalendarViewHolder : RecyclerView.ViewHolder {
        val name: TextView
        val switch: SwitchCompat
        val dividerBottom: View

        constructor(itemView: View) : super(itemView) {
            name = itemView.findViewById(R.id.list_item_calendars_name)
            switch = itemView.findViewById(R.id.list_item_calendars_switch)
            dividerBottom = itemView.findViewById(R.id.border)
        }
    }

    /**
     * Replaces the rows but keeps the switch states, which are matched again by id on the next
     * bind.
     */
    fun setData(calendarsList: List<CalendarsInstance>) {
        if (calendarList.size > 0)
            calendarList.clear()
        calendarList.addAll(calendarsList)
        notifyDataSetChanged()
    }

    /**
     * Replaces every stored switch state and rebinds all rows so the switches show them.
     */
    fun setCheckedData(newData: List<CalendarsInfo>){
        if(calendarCheckedList.size > 0){
            calendarCheckedList.clear()
        }
        calendarCheckedList.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Empties both the rows and the saved switch states.
     */
    fun clearData(){
        if (calendarList.size > 0)
            calendarList.clear()
        if(calendarCheckedList.size > 0){
            calendarCheckedList.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * Sets the switch from the matching checked entry by id; with no match the switch is off.
     */
    private fun getData(holder: CalendarViewHolder, calendar: CalendarsInstance){
        val foundCalendarsInfo = calendarCheckedList.find { it.id == calendar.id }

        foundCalendarsInfo?.let{

            holder.switch.isChecked = it.boolean
        }
        // if no checked entry matches
        if(foundCalendarsInfo == null)
            holder.switch.isChecked = false
    }
}
