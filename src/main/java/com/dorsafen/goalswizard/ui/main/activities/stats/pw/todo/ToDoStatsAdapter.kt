/*
 * Shows a list of activity stat rows, each with a title, a label, a progress bar and a percent
 * text, and reports row clicks by the row's date. The list stays empty until setDataSet stores a
 * list and redraws every row. onBindViewHolder looks up the model by position and hands it to the
 * holder, which also reads the list size to hide the divider under the final row.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.pw.todo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.ListItemTodoStatsBinding
import com.dorsafen.goalswizard.ui.invalidateDrawable
import com.dorsafen.goalswizard.ui.main.activities.stats.pw.ActivityViewStateModel
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.todo.ToDoStateItemClickListener

class ToDoStatsAdapter(
    private val itemCliToDoStateItemClickListener: ToDoStateItemClickListener?,
) : RecyclerView.Adapter<ToDoStatsAdapter.ItemViewHolder>() {

    /**
     * Null until setDataSet is first called, so getItemCount reports zero until then.
     */
    private var dataSet: List<ActivityViewStateModel>? = null

    fun setDataSet(dataSet: List<ActivityViewStateModel>) {
        this.dataSet = dataSet
        // Redraws every row, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(binding: ListItemTodoStatsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val tvTitle: TextView = binding.tvTitle
        private val tvLabel: TextView = binding.tvLabel
        private val progress: ProgressBar = binding.progress
        private val tvProgressPercent: TextView = binding.tvProgressPercent
        private val itemTodoStateDivider: View = binding.itemTodoStateDivider

        fun bind(position: Int, viewModel: ActivityViewStateModel) {
            tvTitle.text = viewModel.title
            tvLabel.text = viewModel.labelText
            progress.invalidateDrawable(viewModel.percent)
            progress.progress = viewModel.percent
            tvProgressPercent.text = "${viewModel.percent}%"

            // The last item has no divider below it
            itemTodoStateDivider.visibility = if (position == (dataSet?.size ?: 0) -1) View.GONE else View.VISIBLE

            // The listener is nullable; without one, a click does nothing.
            itemView.setOnClickListener {
                itemCliToDoStateItemClickListener?.onClick(viewModel.date)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToDoStatsAdapter.ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemTodoStatsBinding.inflate(
            inflater,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return dataSet?.size ?: 0
    }

    override fun onBindViewHolder(holder: ToDoStatsAdapter.ItemViewHolder, position: Int) {
        // getOrNull leaves the holder unbound if the position falls outside the list.
        dataSet?.getOrNull(position)?.let {
            holder.bind(position, it)
        }

    }
}
