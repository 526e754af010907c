/*
 * Lists More sections, and each row shows its name above a nested vertical list built by a new
 * MoreItemAdapter from that section's items and advanced items. Rows appear only after setMoreData
 * is called, because the count is zero while the list is null, and setMoreData does not notify the
 * adapter itself.
 */
package com.dorsafen.goalswizard.ui.main.more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.services.OnItemClickListener
import com.dorsafen.goalswizard.wizard.database.models.More

class MoreAdapter : RecyclerView.Adapter<MoreAdapter.MoreHolder>() {

    private var moreList: List<More>? = null
    private var listener: OnItemClickListener? = null
    /**
     * Holds only the adapter made for the most recently bound row.
     */
    private var moreItemAdapter: MoreItemAdapter? = null

    fun setMoreData(moreList: List<More>, listener: OnItemClickListener) {
        this.moreList = moreList
        this.listener = listener
    }

    class MoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.list_item_more_tv)
        var moreItemList: RecyclerView = itemView.findViewById(R.id.list_item_more_rv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_more, parent, false)
        return MoreHolder(itemView)
    }

    override fun getItemCount(): Int {
        return moreList?.size ?: 0
    }

    override fun onBindViewHolder(holder: MoreHolder, position: Int) {
        val more = moreList?.getOrNull(position)
        val recyclerView = holder.moreItemList
        val linearLayoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
        recyclerView.apply {
            // Returns from onBindViewHolder, so a recycled row keeps its old name and list when
            // the position has no entry.
            if (more == null) return@onBindViewHolder
            holder.name.text = more.name
            // Stays null when no listener was set, which leaves the nested list without an
            // adapter.
            moreItemAdapter = listener?.let { listener -> MoreItemAdapter(more.items, more.advanceItems, listener) }
            layoutManager = linearLayoutManager
            isNestedScrollingEnabled = false
            adapter = moreItemAdapter
        }
    }
}
