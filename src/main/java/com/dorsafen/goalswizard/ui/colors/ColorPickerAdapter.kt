/*
 * Lists the given color ints as tinted circles and marks at most one of them as selected. The
 * selection lives in selectedColorPosition and changes only through setSelectedPosition, which
 * redraws every row. A tap does not change the selection itself. It reports the tapped position to
 * onClickListener, or null when the tapped row is already selected, and the caller feeds its
 * decision back. onClickListener is lateinit and must be set before any circle is tapped.
 */
package com.dorsafen.goalswizard.ui.colors

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ColorPickerItemBinding

class ColorPickerAdapter(
    private val colors: List<Int>
) : RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder>() {

    /**
     * The JVM setter is renamed so it does not clash with setOnClickListener, which takes the same
     * function type.
     */
    @set:JvmName("onClickListenerProperty")
    lateinit var onClickListener: (position: Int?) -> Unit

    fun setOnClickListener(listener: (position: Int?) -> Unit) {
        onClickListener = listener
    }

    /**
     * Null means no row is selected.
     */
    private var selectedColorPosition: Int? = null

    fun setSelectedPosition(position: Int?) {
        selectedColorPosition = position
        notifyDataSetChanged()
    }

    class ColorViewHolder(val binding: ColorPickerItemBinding): RecyclerView.ViewHolder(binding.root) {
        val actionColor = binding.actionListColor
        val selectedColorShape = binding.selectedColorShape
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding = ColorPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val color = colors[position]

        val colorFilter = PorterDuffColorFilter(
            color,
            PorterDuff.Mode.SRC_ATOP
        )

        // A fresh circle drawable is taken for each bind, mutated (drawables of one resource share
        // their state) and tinted with this row's color, so a tint never carries over to another row.
        ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_circle)?.mutate()?.let {
            it.colorFilter = colorFilter
            holder.actionColor.background = it
        }

        holder.actionColor.setOnClickListener {
            // Tapping an unselected row offers its position, and tapping the selected one offers
            // null. For example, with 2 selected, tapping 2 reports null and tapping 3 reports 3.
            if (selectedColorPosition == null || selectedColorPosition != position) {
                onClickListener(position)
            } else {
                onClickListener(null)
            }
        }

        // Both branches set visibility because a recycled holder may still show the marker from
        // its previous row. INVISIBLE keeps the marker's space in the layout.
        if (selectedColorPosition == null || selectedColorPosition != position) {
            holder.selectedColorShape.visibility = View.INVISIBLE
        } else {
            holder.selectedColorShape.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return colors.size
    }

}
