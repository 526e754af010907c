/*
 * Lists to-do stats rows, each showing a title, a label, a progress bar and a percent, with a
 * divider between rows. onBindViewHolder passes each item to ItemViewHolder.bind. bind reads the
 * outer dataSet to decide whether the row gets a divider, and it wires taps to the optional
 * listener with the item's date.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.todo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.ListItemTodoStatsBinding
import com.dorsafen.goalswizard.ui.invalidateDrawable
import com.dorsafen.goalswizard.ui.main.activities.stats.pw.ActivityViewStateModel

class ToDoStatsAdapterSWGW(
    private var dataSet: List<ActivityViewStateModel>,
    private val itemCliToDoStateItemClickListener: ToDoStateItemClickListener?
) : RecyclerView.Adapter<ToDoStatsAdapterSWGW.ItemViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun setDataSet(dataSet: List<ActivityViewStateModel>) {
        this.dataSet = dataSet
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ListItemTodoStatsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getOrNull leaves the holder untouched when the position falls outside the list.
        dataSet.getOrNull(position)?.also { viewModel ->
            holder.bind(position, viewModel)
        }
    }

    inner class ItemViewHolder(binding: ListItemTodoStatsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val tvTitle: TextView = binding.tvTitle
        private val tvLabel: TextView = binding.tvLabel
        private val progress: ProgressBar = binding.progress
        private val tvProgressPercent: TextView = binding.tvProgressPercent
        private val itemTodoStateDivider: View = binding.itemTodoStateDivider


        fun bind(position: Int, viewModel: ActivityViewStateModel) {
            this.tvTitle.text = viewModel.title
            this.tvLabel.text = viewModel.labelText
            this.progress.invalidateDrawable(viewModel.percent)
            this.progress.progress = viewModel.percent
            this.tvProgressPercent.text = "${viewModel.percent}%"
            // With 4 items, rows 0 to 2 show the divider and row 3 hides it.
            this.itemTodoStateDivider.isVisible = position != this@ToDoStatsAdapterSWGW.dataSet.size - 1

            // The listener is set again on every bind, so a recycled view reports the date of its
            // current item. With no listener, the tap is ignored.
            itemView.setOnClickListener {
                itemCliToDoStateItemClickListener?.onClick(viewModel.date)
            }
        }
    }

}
