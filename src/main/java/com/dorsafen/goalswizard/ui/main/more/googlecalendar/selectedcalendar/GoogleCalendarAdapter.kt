/*
 * Shows a list of calendars with a checkbox image on each row, marks the row whose id equals the
 * stored calendarID, and passes a tapped calendar to a listener. The owner calls setData to
 * replace the list and setCheckedData to set the marked id. The holder is an inner class, so bind
 * reads calendarID and context directly from the adapter, and its click handler can call
 * notifyDataSetChanged.
 */
package com.dorsafen.goalswizard.ui.main.more.googlecalendar.selectedcalendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.database.models.CalendarsInstance

class GoogleCalendarAdapter : RecyclerView.Adapter<GoogleCalendarAdapter.GoogleCalendarHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, which runs before any bind, so the holder's
     * drawable lookups find it already set.
     */
    private lateinit var context: Context
    private var onClickListener: ((CalendarsInstance) -> Unit)? = null
    private var calendarsList: List<CalendarsInstance> = ArrayList()

    /**
     * Id of the marked calendar, compared against each row's id in bind; it stays 0 until
     * setCheckedData is called.
     */
    private var calendarID = 0L

    fun setOnClickListener(listener: (CalendarsInstance) -> Unit) {
        this.onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoogleCalendarHolder {
        context = parent.context
        return GoogleCalendarHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_google_calendar,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = calendarsList.size

    override fun onBindViewHolder(holder: GoogleCalendarHolder, position: Int) {
        holder.bind(calendarsList[position])
    }

    /**
     * A null list keeps the current list, but the rows are still redrawn.
     */
    fun setData(calendarsList: List<CalendarsInstance>?) {
        calendarsList?.let {
            this.calendarsList = it
        }
        notifyDataSetChanged()
    }

    /**
     * Only stores the id; rows change on their next rebind, such as the one triggered by
     * notifyDataSetChanged in the click handler.
     */
    fun setCheckedData(calendarID: Long) {
        this.calendarID = calendarID
    }

    inner class GoogleCalendarHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val checkBox: ImageView = itemView.findViewById(R.id.iv_checkbox)
        private val name: TextView = itemView.findViewById(R.id.tv_name)

        fun bind(calendarsInstance: CalendarsInstance) {
            if (calendarsInstance.id == calendarID) {
                checkBox.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_check_box_checked_1)
            } else {
                checkBox.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_checkbox_state_checked_false)
            }
            name.text = calendarsInstance.name
            itemView.setOnClickListener {
                // Clicking the already selected calendar deselects it and reports nothing
                var adapterCalendarsInstance: CalendarsInstance? = calendarsInstance
                if (calendarsInstance.id == calendarID) {
                    checkBox.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_checkbox_state_checked_false
                    )
                    adapterCalendarsInstance = null
                } else {
                    checkBox.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_check_box_checked_1)

                }
                notifyDataSetChanged()
                // The listener is called only when a different calendar was tapped. This handler
                // never changes calendarID itself, so the listener has to call setCheckedData with
                // the new id for the next rebind to keep that row checked.
                onClickListener?.let {
                    adapterCalendarsInstance?.let { adapterInstance ->
                        onClickListener?.invoke(adapterInstance)
                    }
                }
            }
        }
    }
}
