/*
 * Lists a fixed set of example tasks. Each row shows the task name and its subroutines as a
 * numbered list, and taps are reported back by position through an optional listener.
 */
package com.dorsafen.goalswizard.ui.main.habits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.ListItemTaskRitualExampleBinding
import com.dorsafen.goalswizard.wizard.database.models.Task

class DailyRitualExampleAdapter(private val values: List<Task>) : RecyclerView.Adapter<DailyRitualExampleAdapter.ViewHolder>() {

    /**
     * Optional, so taps are ignored while it is null.
     */
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    class ViewHolder(binding: ListItemTaskRitualExampleBinding) : RecyclerView.ViewHolder(binding.root) {
        val title = binding.tvTitle
        val subTitle = binding.tvSubtitle
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemTaskRitualExampleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = values[position].name
        // Numbering starts at 1, and a subroutine with a null name yields only its number, for
        // example "2. ".
        val list = values[position].subRoutines.mapIndexed { i, task ->
            "${i + 1}. ${task.name ?: ""}"
        }
        holder.subTitle.text = list.joinToString("\n")
        // Passes the position captured when the row was bound, which the listener can use as an
        // index into values.
        holder.itemView.setOnClickListener { onItemClickListener?.onClick(position) }
    }

    override fun getItemCount(): Int = values.size

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
