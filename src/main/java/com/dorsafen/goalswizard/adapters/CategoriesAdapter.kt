/*
 * Binds (title, drawable resource id) pairs to inflated rows and reports taps to a Callback by
 * adapter position. Every row gets the same fixed height, taken from the height passed to the
 * constructor, so about four rows fill that height.
 */
package com.dorsafen.goalswizard.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.convertDpToPixel

class CategoriesAdapter(
    private val dataSet: List<Pair<String, Int>>,
    private val height: Int,
    private val callback: Callback
    ) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_categories, parent, false)
        // The height is a quarter of the given height minus convertDpToPixel(10f); for example, a
        // height of 1000 and a result of 20 gives rows 230 tall.
        view.layoutParams.height = height / 4 - convertDpToPixel(10f, parent.context).toInt()
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        dataSet[position].let {
            holder.tvTitle.text = it.first
            holder.ivIcon.setImageResource(it.second)
        }
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens rather than captured at bind time, so it
            // follows later moves; it can be RecyclerView.NO_POSITION (-1) if the row is no longer
            // bound.
            callback.onClick(holder.bindingAdapterPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.habit_item_tv)
        val ivIcon: ImageView = itemView.findViewById(R.id.habit_item_iv)
    }
    interface Callback {
        fun onClick(position: Int)
    }
}
