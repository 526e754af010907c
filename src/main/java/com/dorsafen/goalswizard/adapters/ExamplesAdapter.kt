/*
 * Lists example strings as title-only rows and reports taps by row index to a listener. setDataSet
 * replaces the list and rebinds every row; before it is called, the list is empty. The listener is
 * lateinit, so setOnClickListener must run before any row is tapped.
 */
package com.dorsafen.goalswizard.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R

class ExamplesAdapter : RecyclerView.Adapter<ExamplesAdapter.ExampleViewHolder>() {
    private var dataSet: List<String>? = null
    private lateinit var listener: (idx: Int) -> Unit

    fun setOnClickListener(listener: (idx: Int) -> Unit) {
        this.listener = listener
    }

    fun setDataSet(dataSet: List<String>) {
        this.dataSet = dataSet
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_examples, parent, false)
        return ExampleViewHolder(view)
    }

    override fun getItemCount() = dataSet?.size ?: 0

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        // getOrNull yields null for an out-of-range position instead of throwing.
        holder.title.text = dataSet?.getOrNull(position)
        // The index is read when the tap happens, so it follows moves; it can be
        // RecyclerView.NO_POSITION (-1) if the row is no longer bound.
        holder.itemView.setOnClickListener { listener(holder.bindingAdapterPosition) }
    }

    class ExampleViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_title)
    }
}
