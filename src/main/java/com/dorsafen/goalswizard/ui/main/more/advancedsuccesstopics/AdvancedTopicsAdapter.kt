/*
 * Shows a fixed list of MoreItem rows in a RecyclerView. Each row gets a name, a text colour and
 * two icons, and a tap on the row is passed to the listener along with its item. The holder is an
 * inner class so that it can reach the adapter's listener.
 */
package com.dorsafen.goalswizard.ui.main.more.advancedsuccesstopics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.ListRootMoreItemBinding
import com.dorsafen.goalswizard.services.OnItemClickListener
import com.dorsafen.goalswizard.wizard.database.models.MoreItem

class AdvancedTopicsAdapter(private var moreItems: List<MoreItem>, private var listener: OnItemClickListener) :
    RecyclerView.Adapter<AdvancedTopicsAdapter.AdvancedTopicsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvancedTopicsHolder {
        val binding = ListRootMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdvancedTopicsHolder(binding)
    }

    override fun getItemCount() = moreItems.size

    override fun onBindViewHolder(holder: AdvancedTopicsHolder, position: Int) = holder.bind(moreItems[position])

    inner class AdvancedTopicsHolder(binding: ListRootMoreItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val name = binding.listRootMoreItemTv
        private val image = binding.listRootMoreItemIv
        // This second text view is never filled. bind hides it on every row.
        private val imageName: TextView = binding.listRootMoreItemTv2
        private val imageLeft = binding.listRootMoreItemIconLeft


        fun bind(moreItem: MoreItem) {
            name.text = moreItem.name
            imageName.visibility = View.GONE
            // moreItem.color is treated as a colour resource id and resolved against the row's
            // context, so it must be a valid resource id or the lookup fails.
            name.setTextColor(ContextCompat.getColor(itemView.context, moreItem.color))
            image.setImageResource(moreItem.icon)
            imageLeft.setImageResource(moreItem.iconleft)
            // A new click handler replaces the old one each time a recycled row is bound, so a tap
            // always reports the item currently shown.
            itemView.setOnClickListener { listener.setOnMenuItemClickListener(moreItem) }

        }
    }

}
