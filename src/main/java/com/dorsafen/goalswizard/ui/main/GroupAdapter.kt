/*
 * Shows a map of group keys to child lists as one flat RecyclerView list of headers, children and
 * footers, and lets children be dragged within their group. setDataSet stores the map and
 * initNormalizedDataSet flattens it into (object, group index) rows, with -1 marking a header.
 * getRealPositions maps a flat position back to (group, child), using child -1 for a header and -2
 * for a footer. onBindViewHolder and getItemViewType dispatch on that pair to the subclass hooks,
 * and drags update both the map and the flat rows.
 */
package com.dorsafen.goalswizard.ui.main

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.main.controls.ItemMoveCallback
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import java.util.Collections

abstract class GroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {

    /**
     * Rows in display order; the Int is the owning group's index in the map, or -1 for a header or
     * footer key.
     */
    private var normalizedDataSet: List<Pair<Any?, Int>>? = null
    /**
     * Held by reference, so swaps made by onRowMoved write into the caller's child lists.
     */
    private var groupDataSet: Map<Any?, List<Any?>>? = null

    //TODO
    // think about refactoring,it's better to make data model
    val viewTypeFooter = 100

    /*
    * Called with the reordered data set when a drag ends
    * */
    private lateinit var dataPositionChangedListener: ((groupDataSet: Map<Any?, List<Any?>>) -> Unit)
    /**
     * Must be called before the first drag ends, because onRowClear reads this lateinit field and
     * throws if it is unset.
     */
    fun dataPosChangedListener(onChange: (groupDataSet: Map<Any?, List<Any?>>) -> Unit) {
        this.dataPositionChangedListener = onChange
    }

    fun setDataSet(groupDataSet: Map<Any?, List<Any?>>) {
        this.groupDataSet = groupDataSet
        initNormalizedDataSet()
    }

    /**
     * Rebuilds the rows from the stored map, for example after a Group key's isExtended is
     * flipped.
     */
    fun updateNormalizedData() {
        initNormalizedDataSet()
    }

    private fun initNormalizedDataSet() {
        val groupDataSet = groupDataSet ?: return
        val normalizedDataSet = mutableListOf<Pair<Any?, Int>>()

        // An empty map still yields an empty list and a refresh; the coach-mark controller is only
        // notified.
        if (groupDataSet.isEmpty()) {
            CoachMarkController.rvGroupAdapterEmptyItems()
        }

        /*
        * Create listItems(dataSet) based on number of groups and it childItems,
        * for RecyclerView.Adapter in takes position in dataSet.
        *
        * Ex.
        * Hash Map with 2 Keys(0,1),
        * Key0 include 3 items,
        * Key1 include 5 items(when itemCount > 0, they must be added),
        *
        * Result of creating normalizedDataSet -  1Key (3items),2Key(5items)
        * */

        var keyIndex = 0
        // Example: {A:[a1,a2,a3], B:[b1..b5]} with non-Group keys gives
        // [(A,-1),(a1,0),(a2,0),(a3,0),(B,-1),(b1,1)..(b5,1)], which is 10 rows. A null key gets
        // no header row, but keyIndex still advances for every entry, so the indexes stay aligned
        // with getPair.
        groupDataSet.toList().forEach { (key, value) ->
            key?.let { normalizedDataSet.add(Pair(key, -1)) }

            // If expanded groups will show their items else do not show
            if (key is Group) {
                // A collapsed Group contributes only its header row.
                if (key.isExtended) {
                    value.forEach { item ->
                        normalizedDataSet.add(Pair(item, keyIndex))
                    }
                }
            } else {
                value.forEach { item ->
                    normalizedDataSet.add(Pair(item, keyIndex))
                }
            }
            keyIndex++
        }

        this.normalizedDataSet = normalizedDataSet.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return normalizedDataSet?.size ?: 0
    }

    // for position in dataSet, equivalent object group,child
    fun getPair(groupPosition: Int): Pair<Any?, List<Any?>>? {
        val groupDataSet = groupDataSet ?: return null
        // toList follows the map's iteration order, the same order used to build the rows, so the
        // group indexes agree.
        return groupDataSet.toList().getOrNull(groupPosition)
    }

    fun getPairFromRealPosition(position: Int): Pair<Any?, List<Any?>>? {
        val (groupPosition, childPosition) = getRealPositions(position) ?: return null
        return getPair(groupPosition)
    }

    fun getGroup(groupPosition: Int): Any? {
        return getPair(groupPosition)?.first
    }

    fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return getPair(groupPosition)?.second?.getOrNull(childPosition)
    }

    protected fun getRealPositions(position: Int): Pair<Int, Int>? {
        val normalizedDataSet = normalizedDataSet ?: return null
        // In the example above, position 5 holds (b1,1) and resolves to (1,0), while position 4
        // holds header B and resolves to (1,-1).
        val (childObj, index) = normalizedDataSet.getOrNull(position) ?: return null

        return if (index > -1) {
            // get normal data from the index position
            val positionInCurrentKey = getPair(index)?.second?.indexOf(childObj) ?: -1
            Pair(index, positionInCurrentKey)
        } else { // group header or footer

            val groupPosition = groupDataSet?.keys?.indexOf(childObj) ?: -1

            if (groupPosition > -1) {

                if (childObj is Group && childObj.isFooter)
                    Pair(groupPosition, -2)
                else Pair(groupPosition, -1)
            } else null
        }
    }

    fun getObject(position: Int): Any? {
        return normalizedDataSet?.getOrNull(position)?.first
    }

    fun <T> getObjectForPosition(position: Int): T? {
        // The cast is unchecked because T is erased, so a wrong type fails only where the caller
        // uses the result.
        return getObject(position) as T?
    }

    abstract fun getGroupViewType(groupPosition: Int): Int

    abstract fun getChildViewType(groupPosition: Int, childPosition: Int): Int

    abstract fun onBindGroupViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int)

    abstract fun onBindChildViewHolder(holder: RecyclerView.ViewHolder,
                                       groupPosition: Int,
                                       childPosition: Int
    )

    open fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder,
                                    groupPosition: Int){

        // The footer key must be a Group and the footer holder a GroupViewHolder, or these casts
        // throw.
        val groupTask = getGroup(groupPosition) as Group
        (holder as GroupViewHolder).bind(groupTask)
    }

    private fun getFooterViewType(): Int {
        // Fixed at 100, so subclass group and child view types must avoid that value to stay
        // distinct.
        return viewTypeFooter
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (groupPosition, childPosition) = getRealPositions(position) ?: return

        if (groupPosition > -1 && childPosition > -1) {
            onBindChildViewHolder(holder, groupPosition, childPosition)
        } else if (groupPosition > -1) {
            if (childPosition == -2) {
                onBindFooterViewHolder(holder, groupPosition)
            } else
                onBindGroupViewHolder(holder, groupPosition)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val (groupPosition, childPosition) = getRealPositions(position) ?: return 0

        if (groupPosition > -1 && childPosition > -1) {
            return getChildViewType(groupPosition, childPosition)
        } else if (groupPosition > -1) {
            return if (childPosition == -2){
                getFooterViewType()
            }else getGroupViewType(groupPosition)
        }

        return 0
    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        val fromRealPositions = getRealPositions(fromPosition)
        val toRealPositions = getRealPositions(toPosition)
        Log.i("positions", "${fromRealPositions?.second}, ${toRealPositions?.second}")
        // Only moves between two child rows of the same group are applied; headers, footers and
        // cross-group drops are ignored. The child list must support set for Collections.swap to
        // work.
        if (fromRealPositions == null || toRealPositions == null ||
            fromRealPositions.first != toRealPositions.first ||
            fromRealPositions.second < 0 || toRealPositions.second < 0) return
        // This swaps two children inside the same group's list only.
        Collections.swap(getPairFromRealPosition(fromPosition)?.second, fromRealPositions.second,
            toRealPositions.second)
        // The flat list is swapped too, so it stays in step with the child list without a full
        // rebuild.
        Collections.swap(normalizedDataSet , fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowSelected(myViewHolder: RecyclerView.ViewHolder) {}

    /**
     * Runs when the drag is released; the listener receives the whole map with its child lists
     * already reordered.
     */
    override fun onRowClear(myViewHolder: RecyclerView.ViewHolder) {
        val groupDataSet = groupDataSet ?: return
        dataPositionChangedListener.invoke(groupDataSet)
    }

    /**
     * Key type for header and footer rows. isFooter makes getRealPositions report child -2, and
     * isExtended, the one mutable field, decides whether the children are flattened.
     */
    data class Group(
        val isShowDivider: Boolean = true,
        val iconId: Int? = null,
        val title: CharSequence? = null,
        @ColorRes val titleColor: Int = R.color.bali_hai,
        val isFooter: Boolean = false,
        val isExtendable: Boolean = false,
        var isExtended: Boolean = true,
        val isPlusAvailable: Boolean = false,
        val habitTypeId: Long = 0
    )

    class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dividerTop: View = itemView.findViewById(R.id.divider_top)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)

        fun bind(group: Group) {
            dividerTop.visibility = if (group.isShowDivider) View.VISIBLE else View.GONE

            tvTitle.visibility = if (group.title != null) View.VISIBLE else View.GONE

            group.title?.let {
                tvTitle.text = group.title

                // A resource id of 0 leaves no start drawable when no icon is set.
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(group.iconId ?: 0, 0, 0, 0)
            }
        }
    }

}
