/*
 * Shows one header item per Long in data, treating each as epoch milliseconds and rendering it as
 * an abbreviated month name and a day-of-month number in the device's default locale. Tapping an
 * item reports its adapter position to the ChangeWeekListener through onDayPosition, and the
 * listener decides what to do with it.
 */
package com.dorsafen.goalswizard.ui.calendar.weekmonth.week

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.databinding.WeekHeaderItemBinding

import java.text.SimpleDateFormat
import java.util.Locale

class WeekHeaderAdapter(
    private var data: List<Long>,
    private var itemWidth: Int,
    private var dayChangeListener: ChangeWeekListener
) : RecyclerView.Adapter<WeekHeaderAdapter.WeekHeaderViewHolder>() {

    class WeekHeaderViewHolder(val binding: WeekHeaderItemBinding): RecyclerView.ViewHolder(binding.root) {
        val labelDayNumber = binding.dayNumber
        val labelMonthName = binding.monthName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekHeaderViewHolder {
        val binding = WeekHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WeekHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WeekHeaderViewHolder, position: Int) {
        val date = data[position]

        // Same width rule as the day items: zero or less keeps the layout's width.
        if (itemWidth > 0) {
            holder.itemView.layoutParams.width = itemWidth
        }

        // New formatters are built on each bind. For 0 with a UTC, English default, "MMM" gives
        // "Jan" and "d" gives "1".
        val formatterMonth = SimpleDateFormat("MMM", Locale.getDefault())
        holder.labelMonthName.text = formatterMonth.format(date)

        val formatterDayOfMonth = SimpleDateFormat("d", Locale.getDefault())
        holder.labelDayNumber.text = formatterDayOfMonth.format(date)

        // The listener is replaced on every bind, so a recycled view reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener {
            dayChangeListener.onDayPosition(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
