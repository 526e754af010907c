/*
 * Lists export options as rows, each showing a label and a switch. Every Triple in the list
 * supplies the label from first and the checked state from third. Toggling a switch replaces that
 * position's Triple with a copy carrying the new value, so the caller's list holds the user's
 * choices. The second element is carried through unchanged and never displayed.
 */
package com.dorsafen.goalswizard.ui.main.more.exportdata

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.R

class ExportDataOptionsAdapter(private val dataSet: MutableList<Triple<String, String, Boolean>>) :
    RecyclerView.Adapter<ExportDataOptionsAdapter.ExportDataOptionsViewHolder>() {

    class ExportDataOptionsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvLabel: TextView = view.findViewById(R.id.label_tv)
        val swState: SwitchCompat = view.findViewById(R.id.my_journal_sw)
        val dividerBottom: View = view.findViewById(R.id.divider_view)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportDataOptionsViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_export_data, parent, false)

        return ExportDataOptionsViewHolder(view)
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: ExportDataOptionsViewHolder, position: Int) {
        val data = dataSet[position]
        holder.tvLabel.text = data.first
        // The listener is cleared before isChecked is set. Otherwise a recycled holder's old
        // listener would fire and write this row's value into the entry it was previously bound
        // to.
        holder.swState.setOnCheckedChangeListener(null)
        holder.swState.isChecked = data.third
        // Captures position as it was at bind time. Each toggle keeps first and second and
        // replaces only the Boolean.
        holder.swState.setOnCheckedChangeListener { _, isChecked ->
            dataSet[position] = Triple(data.first, data.second, isChecked)
        }
        // No divider below the last item
        holder.dividerBottom.isGone = position == itemCount - 1
    }
}
