/*
 * Supplies one page per day time in data, and gives each page's DayView that day and its list of
 * models, looked up in a map keyed by the same time. setMap replaces the map and rebinds every
 * page.
 */
package com.dorsafen.goalswizard.ui.calendar.day

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.FragmentDayItemBinding
import com.dorsafen.goalswizard.ui.calendar.DayView
import com.dorsafen.goalswizard.wizard.database.models.DataModel

class DayFragmentAdapter(
    private val data: List<Long>,
    private var dataModelsMap: MutableMap<Long, List<DataModel>>
) : RecyclerView.Adapter<DayFragmentAdapter.DayFragmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayFragmentViewHolder {
        val binding = FragmentDayItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return DayFragmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DayFragmentViewHolder, position: Int) {
        val date = data[position]
        // Null when the map has no entry for this day, and setData receives that null as is.
        val models = dataModelsMap[date]

        holder.dayView.setData(date, models)
    }

    override fun getItemCount(): Int = data.size

    fun setMap(map: MutableMap<Long, List<DataModel>>) {
        dataModelsMap = map
        // Any day may have changed, so every page is rebound.
        notifyDataSetChanged()
    }

    class DayFragmentViewHolder(val binding: FragmentDayItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val dayView: DayView = binding.dayView
    }
}
