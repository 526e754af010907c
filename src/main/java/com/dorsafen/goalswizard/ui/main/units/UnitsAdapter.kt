/*
 * Shows units in a grouped list: each group is a header showing a String, and each child row is a
 * Unit with a checkbox marking the one selected. GroupAdapter supplies the group and child lookups
 * through getGroup, getChild, getPair and getObject, and this class turns them into header and
 * item view holders. The selection lives in selectedUnit and is matched by objectId;
 * setSelectedUnit and row clicks both redraw every row through notifyDataSetChanged. A click tells
 * the listener which unit to select, or null when the row was already selected, and swiping a row
 * can offer a delete menu.
 */
package com.dorsafen.goalswizard.ui.main.units

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.main.GroupAdapter
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.wizard.database.models.Unit

class UnitsAdapter : GroupAdapter(), RecyclerViewSwipeMenu.Callback {

    /**
     * Children report viewTypeItem and groups report viewTypeGroup, and onCreateViewHolder uses
     * these values to choose a layout.
     */
    private val viewTypeItem = 1
    private var viewTypeGroup = 0

    private var onClickListener: ((Unit?) -> kotlin.Unit)? = null
    /**
     * Only its objectId is compared with the rows, so a different instance with the same objectId
     * still shows as checked.
     */
    private var selectedUnit: Unit? = null

    fun setOnClickListener(listener: (Unit?) -> kotlin.Unit) {
        onClickListener = listener
    }

    /**
     * Every row is rebound because the old and new checked rows are not tracked.
     */
    fun setSelectedUnit(unit: Unit?) {
        selectedUnit = unit
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than viewTypeItem gets a group header layout.
        return if (viewType == viewTypeItem) {
            val itemView = inflater.inflate(R.layout.list_item_unit, parent, false)
            ItemViewHolder(itemView)
        } else {
            val itemView = inflater.inflate(R.layout.list_item_unit_group, parent, false)
            GroupViewHolder(itemView)
        }
    }

    override fun getGroupViewType(groupPosition: Int): Int {
        return viewTypeGroup
    }

    override fun getChildViewType(groupPosition: Int, childPosition: Int): Int {
        return viewTypeItem
    }

    override fun onBindGroupViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int) {
        // Groups must hold Strings; any other group object fails this cast.
        val unitType = getGroup(groupPosition) as String
        (holder as GroupViewHolder).bind(unitType)
    }

    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int, childPosition: Int) {
        val unit = getChild(groupPosition, childPosition) as Unit
        (holder as ItemViewHolder).bind(unit, groupPosition, childPosition)
    }

    /**
     * Only Unit rows whose category is exactly "Custom" get the delete menu; other units and group
     * headers get 0.
     */
    override fun getMenuForPosition(position: Int): Int {
        return when (val obj = getObject(position)) {
            is Unit -> when (obj.category) {
                "Custom" -> R.menu.swipe_menu_delete
                else -> 0
            }
            else -> 0
        }
    }

    class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvName: TextView = itemView.findViewById(R.id.tv_name)

        fun bind(unitType: String) {
            tvName.text = unitType
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val unitContainer: ConstraintLayout = itemView.findViewById(R.id.unit_container)
        private val divider: View = itemView.findViewById(R.id.divider_horizontal)
        private val ivCheckbox: ImageView = itemView.findViewById(R.id.iv_checkbox)
        private val tvName: TextView = itemView.findViewById(R.id.tv_name)

        fun bind(unit: Unit, groupPosition: Int, childPosition: Int) {
            val currentUnitGroup = getPair(groupPosition)
            // If getPair gives no group, bottomCorner is 0, so only the first child counts as
            // last.
            val bottomCorner = currentUnitGroup?.second?.lastIndex ?: 0

            with(unitContainer) {
                background = ContextCompat.getDrawable(
                    itemView.context,
                    when {
                        // The first child is checked before the last one, so a one-child group
                        // gets top corners. With three children, lastIndex is 2: child 0 gets top
                        // corners, child 1 gets no radius, and child 2 gets bottom corners.
                        childPosition == 0 -> R.drawable.background_top_corners_8
                        bottomCorner == childPosition -> R.drawable.background_bottom_corners_8
                        else -> R.drawable.no_radius_item_background
                    }
                )
            }

            with(divider) {
                visibility = when (childPosition) {
                    // The last child of a group hides its divider, and every other child shows
                    // one.
                    bottomCorner -> View.GONE
                    else -> View.VISIBLE
                }
            }

            with(ivCheckbox) {
                // When selectedUnit is null, the safe call yields null, so no row is checked.
                val unitChecked = unit.objectId == selectedUnit?.objectId
                background = ContextCompat.getDrawable(
                    itemView.context,
                    if (unitChecked) R.drawable.ic_check_box_checked_1 else R.drawable.ic_checkbox_state_checked_false
                )
            }

            tvName.text = unit.name

            itemView.setOnClickListener { view: View ->
                with(ivCheckbox) {
                    // The check is inverted so the icon shows the state the click asks for before
                    // the listener answers.
                    val unitChecked = unit.objectId != selectedUnit?.objectId
                    background = ContextCompat.getDrawable(
                        itemView.context,
                        if (unitChecked) R.drawable.ic_check_box_checked_1 else R.drawable.ic_checkbox_state_checked_false
                    )
                }

                // Clicking the already selected unit reports null (deselect)
                val clickedUnit = when (unit.objectId == selectedUnit?.objectId) {
                    true -> null
                    else -> unit
                }

                // The rebind redraws every checkbox from selectedUnit, which this click leaves
                // unchanged. The toggled icon stays only if selectedUnit is changed, for example
                // by setSelectedUnit.
                notifyDataSetChanged()

                // Without a listener set, a click only redraws the rows.
                if (onClickListener != null) {
                    (onClickListener!!)(clickedUnit)
                }
            }
        }
    }
}
