/*
 * Shows color swatches in a RecyclerView and tracks one selected position. Each bound row tints
 * its own copy of the circle drawable with its color, and only the selected position shows the
 * selection marker. A tap stores the new position, redraws every row so the old marker hides, and
 * then reports the position to the listener. setSelectedColorPosition lets the caller move the
 * selection without a tap.
 */
package com.dorsafen.goalswizard.ui.main.journal.lists.addlist

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListColorItemBinding

class ListsColorItemAdapter(
    private var data: List<Int>,
    private var selectedColorPosition: Int,
    private var colorClickListener: ListColorClickListener
) :
    RecyclerView.Adapter<ListsColorItemAdapter.ProgramViewHolder>() {

    class ProgramViewHolder(val binding: ListColorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val actionColor = binding.actionListColor
        val selectedColorShape = binding.selectedColorShape
    }

    @SuppressLint("ResourceType")
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ProgramViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = ListColorItemBinding.inflate(inflater, parent, false)

        return ProgramViewHolder(binding)

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {

        // Each entry is a packed color int, used directly as the tint.
        val color = data[position]

        val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)

        // mutate() gives this row its own drawable state, so setting the filter does not also tint
        // other rows that load the same circle.
        ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_circle)?.mutate()?.apply {

            this.colorFilter = colorFilter

            holder.actionColor.background = this
        }

        holder.actionColor.setOnClickListener {

            // The position is captured at bind time, and the full refresh below rebinds every row
            // so only the new position shows the marker.
            this.selectedColorPosition = position

            notifyDataSetChanged()

            colorClickListener.onClick(position)
        }



        // INVISIBLE rather than GONE keeps the marker's space, so rows keep their size when the
        // selection moves.
        if (selectedColorPosition == position) {
            holder.selectedColorShape.visibility = View.VISIBLE
        } else {
            holder.selectedColorShape.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Moves the marker from outside, for example to an existing list's color, without calling the
     * listener.
     */
    fun setSelectedColorPosition(colorPosition: Int) {
        this.selectedColorPosition = colorPosition
        notifyDataSetChanged()
    }
}
