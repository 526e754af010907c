/*
 * Shows mini guides as one scrolling list in which each group's type is followed by its items.
 * setData flattens the grouped pairs into a single mixed list. getItemViewType marks items as 0
 * and anything else as 1, and onCreateViewHolder inflates the matching layout. Each holder's
 * onBind then reads that shared list at its position. Header rows collapse when only one group is
 * given, and taps on item names go to the listener registered through setOnGuideSelectedListener.
 */
package com.dorsafen.goalswizard.ui.main.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.database.models.MiniGuideItem

class MiniGuidesAdapter : RecyclerView.Adapter<MiniGuidesAdapter.MiniGuideViewHolder>() {

    /**
     * Holds MiniGuideType headers and MiniGuideItem entries in display order, so an index here is
     * also the adapter position.
     */
    private val miniGuidesList = mutableListOf<Any>()
    /**
     * Set by setData and true only when more than one group was passed; otherwise header rows are
     * shrunk to zero height.
     */
    private var showHeader = false
    /**
     * Must be assigned through setOnGuideSelectedListener before an item name is tapped, since
     * reading an unassigned lateinit property throws.
     */
    private lateinit var guideListener: (MiniGuideItem) -> Unit

    fun setOnGuideSelectedListener(listener: (MiniGuideItem) -> Unit) {
        this.guideListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniGuideViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val view = inflater.inflate(R.layout.list_item_mini_guides, parent, false)
            MiniGuideItemViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.list_item_header_mini_guides, parent, false)
            MiniGuideHeaderViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return miniGuidesList.size
    }

    override fun onBindViewHolder(holder: MiniGuideViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a MiniGuideItem, that is a MiniGuideType header, gets type 1, and
        // onCreateViewHolder relies on exactly these two values.
        return if (miniGuidesList[position] is MiniGuideItem) 0 else 1
    }

    /**
     * Replaces the whole list and redraws every row; an empty input leaves an empty list with
     * headers hidden.
     */
    fun setData(miniGuideNewList: List<Pair<MiniGuideType, Array<MiniGuideItem>>>) {
        if (miniGuidesList.size > 0) {
            miniGuidesList.clear()
        }
        // For input [(Goals, [a, b]), (Journaling, [c])] the list becomes [Goals, a, b,
        // Journaling, c] and showHeader becomes true.
        miniGuideNewList.forEach { miniGuide ->
            miniGuidesList.add(miniGuide.first)
            miniGuide.second.forEach { item ->
                miniGuidesList.add(item)
            }
        }
        showHeader = miniGuideNewList.size > 1
        notifyDataSetChanged()
    }

    inner class MiniGuideHeaderViewHolder(itemView: View) : MiniGuideViewHolder(itemView) {

        private val header: TextView = itemView.findViewById(R.id.list_item_guide_header)

        override fun onBind(position: Int) {
            val item = miniGuidesList[position] as? MiniGuideType
            // A zero height keeps the header row in the list but hides it, so positions stay the
            // same whether or not headers show.
            header.layoutParams.height =
                if (showHeader) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            // Types not matched below, and a null result from the cast, fall back to the goals
            // title.
            header.text = header.context.getString(
                when (item) {
                    MiniGuideType.Activities -> R.string.mini_guides_for_habist_routines
                    MiniGuideType.DailyExecution -> R.string.mini_guides_for_daily_execution
                    MiniGuideType.Journaling -> R.string.mini_guides_for_journaling
                    else -> R.string.mini_guides_for_goals
                }
            )
        }

    }

    inner class MiniGuideItemViewHolder(itemView: View) : MiniGuideViewHolder(itemView) {

        private val name: TextView = itemView.findViewById(R.id.list_item_guide_name)
        private val miniGuideItemMainContainer: ConstraintLayout =
            itemView.findViewById(R.id.mini_guide_item_main_container)
        private val dividerBottom: View = itemView.findViewById(R.id.border)

        override fun onBind(position: Int) {
            val item = miniGuidesList[position] as? MiniGuideItem
            name.text = item?.title.orEmpty()
            // The divider shows only when the next row is another item, so the last item before a
            // header, or at the very end, has none.
            dividerBottom.visibility =
                if (position != miniGuidesList.lastIndex && miniGuidesList[position + 1] is MiniGuideItem) View.VISIBLE else View.GONE
            // True when the row above is an item, meaning this row is not the first of its group;
            // it is false at position 0.
            val isFirstOfList =
                (position != 0 && miniGuidesList[position - 1] !is MiniGuideType)
            val isLastOfList =
                (position == miniGuidesList.lastIndex)
            // True when the next row is an item, meaning the group continues below this row.
            val isOneItemOfList =
                (position != miniGuidesList.lastIndex && miniGuidesList[position + 1] is MiniGuideItem)
            // Rounded corners depend on whether the item starts or ends its group
            val resId = if (isFirstOfList && !isLastOfList && isOneItemOfList) {
                // For a group [H, A, B, C] that ends the list: A gets background_top_corners_8, B
                // gets item_shape_no_corner and C gets background_bottom_corners_8, while an item
                // alone in its group gets item_shape.
                R.drawable.item_shape_no_corner
            } else if (isFirstOfList && (isLastOfList || !isOneItemOfList)) {
                R.drawable.background_bottom_corners_8
            } else if (!isFirstOfList && !isLastOfList && isOneItemOfList) {
                R.drawable.background_top_corners_8
            } else {
                R.drawable.item_shape
            }
            miniGuideItemMainContainer.background = ContextCompat.getDrawable(
                itemView.context,
                resId
            )
            // The click listener is replaced on every bind, so a recycled view reports the item it
            // currently shows; a null item sends no callback.
            name.setOnClickListener {
                if (item != null) {
                    guideListener(item)
                }
            }
        }

    }

    /**
     * Shared base that lets onBindViewHolder bind both row kinds through onBind without checking
     * their type.
     */
    abstract class MiniGuideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun onBind(position: Int)
    }
}
