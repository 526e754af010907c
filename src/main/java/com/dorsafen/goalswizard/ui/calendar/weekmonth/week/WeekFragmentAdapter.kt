/*
 * Feeds a RecyclerView with one item per Long in data, passing each item's dayView that value and
 * the DataModel list the map holds for it. The list of values is fixed at construction. Only the
 * map can be replaced, through setMap, which redraws every item.
 */
package com.dorsafen.goalswizard.ui.calendar.weekmonth.week

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.databinding.FragmentWeekItemBinding
import com.dorsafen.goalswizard.wizard.database.models.DataModel

class WeekFragmentAdapter(
    private val data: List<Long>,
    private var itemWidth: Int,
    private var dataModelsMap: Map<Long, List<DataModel>>
) : RecyclerView.Adapter<WeekFragmentAdapter.WeekFragmentViewHolder>() {

    class WeekFragmentViewHolder(val binding: FragmentWeekItemBinding): RecyclerView.ViewHolder(binding.root) {
        val dayView = binding.dayView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekFragmentViewHolder {
        val binding = FragmentWeekItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WeekFragmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WeekFragmentViewHolder, position: Int) {
        // A width of zero or less keeps the inflated layout's own width; a positive one gives
        // every item the same fixed width.
        if (itemWidth > 0) {
            holder.itemView.layoutParams.width = itemWidth
        }

        val date = data[position]
        // A value with no entry in the map yields null, which is passed on unchanged rather than
        // as an empty list.
        val dataModels = dataModelsMap[date]
        holder.dayView.setData(date, dataModels)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setMap(map: Map<Long, List<DataModel>>) {
        this.dataModelsMap = map
        // Every item is rebound because any value's entry may differ in the new map.
        notifyDataSetChanged()
    }
}
