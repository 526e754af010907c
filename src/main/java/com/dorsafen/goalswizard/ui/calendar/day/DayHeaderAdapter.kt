/*
 * Shows each timestamp in a list as a cell with its day of month and short weekday name, and
 * reports taps through a ChangeDayListener. Cells are inflated from a view binding, given a fixed
 * width when one is set, and filled in onBindViewHolder.
 */
package com.dorsafen.goalswizard.ui.calendar.day

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.DayHeaderItemBinding
import java.text.SimpleDateFormat
import java.util.Locale

class DayHeaderAdapter(private var data: List<Long>, private var itemWidth: Int,private var dayChangeListener: ChangeDayListener) :
    RecyclerView.Adapter<DayHeaderAdapter.DayHeaderViewHolder>() {

    class DayHeaderViewHolder(val binding: DayHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val labelDayNumber: TextView = binding.dayNumber
        val labelDayName: TextView = binding.dayName
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHeaderViewHolder {
        val binding = DayHeaderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DayHeaderViewHolder(binding)
    }


    override fun onBindViewHolder(holder: DayHeaderViewHolder, position: Int) {
        val currentItem = data[position]
        // A width of zero or less keeps the layout's own width. A positive value is written into
        // the cell's layout params, so 120 gives every cell 120 pixels.
        if(itemWidth> 0) {
            holder.itemView.layoutParams.width = itemWidth
        }

        // The Long is formatted as epoch milliseconds in the device locale. The pattern d gives
        // the unpadded day of month, so the 5th shows as 5.
        val simpleDateFormat = SimpleDateFormat("d", Locale.getDefault())
        holder.labelDayNumber.setText(simpleDateFormat.format(currentItem))

        val simpleDateFormat2 = SimpleDateFormat("EEE", Locale.getDefault())
        holder.labelDayName.text = simpleDateFormat2.format(currentItem)

        // The listener gets the position and timestamp captured when this cell was bound.
        holder.itemView.setOnClickListener {
            dayChangeListener.onDayPosition(position,currentItem)
        }
    }

    override fun getItemCount(): Int {

        return data.size
    }


}
