/*
 * Feeds the day pager with one page per entry of data, a list of day timestamps. Each page's
 * DayView receives its timestamp and the models stored under that key, or null when the map has
 * none. setMap swaps in a map and rebinds all pages. The fragment passes the same mutable map it
 * fills, so it calls setMap after changes to have the pages rebound.
 */
package com.dorsafen.goalswizard.ui.calendar.weekmonth.month

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.FragmentMonthItemBinding
import com.dorsafen.goalswizard.ui.calendar.DayView
import com.dorsafen.goalswizard.wizard.database.models.DataModel

class MonthFragmentAdapter(
        private val data: List<Long>,
        private var dataModelsMap: Map<Long, List<DataModel>>
) : RecyclerView.Adapter<MonthFragmentAdapter.MonthFragmentViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthFragmentViewHolder {
        val binding =
                FragmentMonthItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MonthFragmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MonthFragmentViewHolder, position: Int) {
        val value = data[position]
        val models = dataModelsMap[value]
        holder.dayView.setData(value, models)
    }

    override fun getItemCount() = data.size

    class MonthFragmentViewHolder(val binding: FragmentMonthItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept on the holder so binding does not look the view up again.
         */
        val dayView: DayView = binding.dayView
    }

    fun setMap(map: Map<Long, List<DataModel>>) {
        dataModelsMap = map
        // Every page is rebound, since any day's entry may have changed.
        notifyDataSetChanged()
    }
}
