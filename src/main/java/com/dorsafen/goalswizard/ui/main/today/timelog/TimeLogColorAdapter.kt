/*
 * Shows one legend row per TimeLogColor: a swatch tinted from the item's color and its title.
 * setData replaces the list and rebinds every row. Until setData is called the list is null and no
 * rows are shown.
 */
package com.dorsafen.goalswizard.ui.main.today.timelog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.TimeLogColorItemBinding

class TimeLogColorAdapter : RecyclerView.Adapter<TimeLogColorAdapter.TimeLogColorViewHolder>() {
    private var data: List<TimeLogColor>? = null

    /**
     * Inner so that bind can read the adapter's current data list by position.
     */
    inner class TimeLogColorViewHolder(binding: TimeLogColorItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val labelTimeLogItemColor : View = binding.labelTimeLogItemColor
        private val labelTimeLogItemTitle : TextView = binding.labelTimeLogItemTitle

        fun bind(position: Int){
            val timeLogColor = data?.get(position)
            // color is read as a color resource id, not as a color value.
            labelTimeLogItemColor.backgroundTintList = ContextCompat.getColorStateList(
                itemView.context,
               timeLogColor?.color ?: 0
            )
            labelTimeLogItemTitle.text = timeLogColor?.title ?: ""
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLogColorViewHolder {
        val binding = TimeLogColorItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return TimeLogColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeLogColorViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setData(newData: List<TimeLogColor>?){
        data = newData
        // Rebinds every row, since no change is tracked per item.
        notifyDataSetChanged()
    }
}
