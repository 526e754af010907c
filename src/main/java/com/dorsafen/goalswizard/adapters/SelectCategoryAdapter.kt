/*
 * Lists goal types under group headers and lets the user pick at most one of them. GroupAdapter
 * supplies the group and child lookups. This class picks each row's layout, binds groups to a
 * header holder, and binds GoalType children to a name holder. The picked id lives in selectedId,
 * with 0 meaning nothing is picked, and row taps report it through the listener given to
 * setOnClickListener.
 */
package com.dorsafen.goalswizard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.main.GroupAdapter
import com.dorsafen.goalswizard.wizard.database.models.GoalType

class SelectCategoryAdapter(private val context: Context) : GroupAdapter() {
    /**
     * Only two view types exist; onCreateViewHolder treats any value other than viewTypeGroup as a
     * category row.
     */
    private val viewTypeGroup = 0
    private val viewTypeCategory = 1

    private var onClickListener: ((id: Long) -> Unit)? = null
    /**
     * 0L stands for no selection, and a tap on the selected row resets it to this.
     */
    private var selectedId = 0L

    /**
     * Sets the selection from outside. notifyDataSetChanged rebinds every row so that each row's
     * isSelected follows the new id.
     */
    fun setSelectedId(id: Long) {
        selectedId = id
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (id: Long) -> Unit) {
        this.onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            viewTypeGroup -> {
                val view = inflater.inflate(R.layout.list_item_group_default, parent, false)
                GroupViewHolder(view).apply {
                    // With this set, RecyclerView does not put the holder back in its pool for
                    // reuse at another position; the same applies to the category holders below.
                    setIsRecyclable(false)
                }
            }
            else -> { // viewTypeCategory
                val view = inflater.inflate(R.layout.list_item_linked_goal, parent, false)
                GoalTypeViewHolder(view).apply {
                    setIsRecyclable(false)
                }
            }
        }
    }

    override fun getGroupViewType(groupPosition: Int) = viewTypeGroup

    override fun getChildViewType(groupPosition: Int, childPosition: Int) = viewTypeCategory

    override fun onBindGroupViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int) {
        val group = getGroup(groupPosition) as GroupAdapter.Group
        (holder as GroupViewHolder).bind(group)
    }

    override fun onBindChildViewHolder(
        holder: RecyclerView.ViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        // A child that is not a GoalType returns early and leaves the holder as it was.
        val item = getChild(groupPosition, childPosition) as? GoalType ?: return
        (holder as GoalTypeViewHolder).bind(item)

        holder.itemView.isSelected = item.objectId == selectedId

        holder.itemView.setOnClickListener {
            // Tapping toggles the selection. With selectedId 5, tapping item 5 sets it to 0 and
            // tapping item 7 sets it to 7, and the listener receives the new value. No notify is
            // made here, so a row's isSelected changes only when that row is bound again.
            selectedId = if (selectedId == item.objectId) 0L else item.objectId

            onClickListener?.invoke(selectedId)
        }
    }

    inner class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dividerTop = itemView.findViewById<View>(R.id.divider_top)
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)

        fun bind(section: GroupAdapter.Group) {
            // isInvisible keeps the divider's space in the layout. The title below is instead
            // removed entirely with isVisible when there is no title.
            dividerTop.isInvisible = !section.isShowDivider

            if (section.title != null) {
                tvTitle.isVisible = true
                tvTitle.text = section.title
                // A null iconId becomes 0, which sets no start drawable.
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(section.iconId ?: 0, 0, 0, 0)
            } else {
                tvTitle.isVisible = false
            }
        }
    }

    class GoalTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName = itemView.findViewById<TextView>(R.id.tv_title)

        fun bind(goal: GoalType) {
            tvName.text = goal.name
        }
    }
}
