/*
 * Shows each string of a fixed list as a titled row inflated from list_item_examples and reports
 * row taps as positions to one optional listener, which can be replaced at any time.
 */
package com.dorsafen.goalswizard.ui.main.habits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R

class HabitExampleAdapter(private val values: List<String>) :
    RecyclerView.Adapter<HabitExampleAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_title)
    }

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Replaces any earlier listener; taps before a listener is set are ignored.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.list_item_examples,
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = values[position]
        // The position is captured at bind time, so the reported index is the one bound, not read
        // again when tapped.
        holder.itemView.setOnClickListener { onItemClickListener?.onClick(position) }
    }

    override fun getItemCount(): Int = values.size
}
