/*
 * Shows a list of sound options, each row with a label, a play icon, a checkmark for selected
 * entries and a bottom divider. The caller registers a listener and pushes rows through setData.
 * Taps on a row or on its play icon are reported back to the listener as the row's position.
 */
package com.dorsafen.goalswizard.ui.main.activities.sound

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.databinding.ListItemSoundOptionBinding

class SoundOptionsAdapter : RecyclerView.Adapter<SoundOptionsAdapter.SoundOptionsViewHolder>() {

    /**
     * The first value of each entry is the row label, and the third decides whether the checkmark
     * shows.
     */
    private var dataSet: List<Triple<String, String, Boolean>> = mutableListOf()
    /**
     * Nullable, so clicks before setOnItemClickListener is called do nothing.
     */
    private var onItemClickListener: SoundOptionsAdapter.OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: SoundOptionsAdapter.OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun selectedSound(position: Int)
        fun playSound(position: Int)
    }

    /**
     * Keeps the given list by reference and rebinds every row.
     */
    fun setData(data: List<Triple<String, String, Boolean>>) {
        dataSet = data
        notifyDataSetChanged()
    }

    class SoundOptionsViewHolder(val binding: ListItemSoundOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvLabel: TextView = binding.labelTv
        val playImage: ImageView = binding.soundOptionPlay
        val checkbox: ImageView = binding.soundOptionCheckbox
        val dividerBottom: View = binding.dividerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundOptionsViewHolder {
        val binding = ListItemSoundOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SoundOptionsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * With three items, positions 0 and 1 show the divider and position 2 hides it.
     */
    override fun onBindViewHolder(holder: SoundOptionsViewHolder, position: Int) {
        val index = dataSet[position]
        holder.tvLabel.text = index.first

        holder.checkbox.visibility =
            if (index.third) View.VISIBLE else View.GONE

        // A tap anywhere on the row reports selection, while the play icon has its own listener
        // for playback.
        holder.itemView.setOnClickListener {
            onItemClickListener?.selectedSound(position)
        }

        holder.playImage.setOnClickListener {
            onItemClickListener?.playSound(position)
        }

        // The last item has no divider below it
        holder.dividerBottom.visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE
    }
}
