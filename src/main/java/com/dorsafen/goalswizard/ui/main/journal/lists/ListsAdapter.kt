/*
 * Shows a flat, typed list of lists, their items and per-list "add item" rows in a RecyclerView,
 * and lets rows be dragged, swiped, expanded, edited and ticked off. Each entry in values pairs a
 * row type with its object. Header rows and add rows both carry an SWList, while child rows carry
 * an SWListItem linked to its list by listId. Expanding or collapsing a list flips a shared
 * visible flag on all three row kinds and caches it in swListVisible, so setData can restore it on
 * the next data load. Saving, reordering, editing and sharing are all passed to the click and
 * share listeners; the adapter only changes the objects in place and redraws.
 */
package com.dorsafen.goalswizard.ui.main.journal.lists

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemChildListsBinding
import com.dorsafen.goalswizard.databinding.ListItemListsAddItemBinding
import com.dorsafen.goalswizard.databinding.ListItemListsBinding
import com.dorsafen.goalswizard.ui.hideKeyboard
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.coachmarks.getViewPosition
import com.dorsafen.goalswizard.ui.main.controls.ItemMoveCallback
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.OpenDialog
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.PriorityType
import com.dorsafen.goalswizard.wizard.database.models.SWList
import com.dorsafen.goalswizard.wizard.database.models.SWListItem
import java.util.Collections

class ListsAdapter(
    private val context: Context,
    private var values: List<Pair<Int, Any?>>?,
    private var journalListsClickListener: JournalListsClickListener,
    private var tabPosition: Int,
    private var shareItemListener: ShareItemDialog.ShareItemClickListener
) :
    RecyclerView.Adapter<ListsAdapter.BaseViewHolderList>(), ItemMoveCallback.ItemTouchHelperContract,
    RecyclerViewSwipeMenu.Callback {

    /**
     * Adds nothing to the callback's default behaviour; it only delegates to it.
     */
    override fun onRowSelected(holder: RecyclerView.ViewHolder?) {
        super.onRowSelected(holder)
    }

    /**
     * The row type comes from the first value of each pair. The else branch covers ADD_ITEM and
     * also -1, which getItemViewType returns for positions it cannot resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderList {
        return when (viewType) {
            VIEW_TYPE_LISTS -> ViewHolderLists(
                ListItemListsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            VIEW_TYPE_CHILD_LISTS -> ViewHolderListsChild(
                ListItemChildListsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            else -> ViewHolderAddItem(
                ListItemListsAddItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolderList, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return values?.size ?: 0
    }

    /**
     * Returns the pair's type tag, or -1 when values is null, empty or too short for the position.
     */
    override fun getItemViewType(position: Int): Int {

        return if (values != null && values?.size!! > 0 && values != null && values?.size!! > position) values?.let { values?.get(position)?.first }!! else -1
    }

    /**
     * mutate() gives this drawable its own state, so the tint does not spread to other users of
     * the same resource. SRC_IN keeps the icon's shape and alpha but replaces its colour.
     */
    private fun changeDrawableColor(context: Context?, icon: Int, newColor: Int): Drawable {
        val mDrawable: Drawable = ContextCompat.getDrawable(context!!, icon)!!.mutate()
        mDrawable.colorFilter = PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN)
        return mDrawable
    }

    fun setSelectedTabPosition(tabPosition: Int) {
        this.tabPosition = tabPosition
    }

    /**
     * Cache of lists whose expand state the user has toggled; entries are the SWList objects
     * passed to changeItemVisibility and are matched later by objectId.
     */
    private var swListVisible = mutableListOf<SWList>()
    /**
     * Carries expand state over to freshly loaded objects before replacing values. A list pair
     * takes the cached flag for its own objectId, which covers both header and add rows, and an
     * item pair takes the flag of its listId. It does not notify the RecyclerView, so the caller
     * has to refresh.
     */
    fun setData(newValues: List<Pair<Int, Any?>>) {
        for (pair in newValues) {
            if (pair.second is SWList) {
                for (swListV: SWList in swListVisible) {
                    if (swListV.objectId == (pair.second as SWList).objectId) {
                        (pair.second as SWList).visible = swListV.visible
                    }
                }
            } else if (pair.second is SWListItem) {
                for (swListV: SWList in swListVisible) {
                    if (swListV.objectId == (pair.second as SWListItem).listId) {
                        (pair.second as SWListItem).visible = swListV.visible
                    }
                }
            }
        }
        values = newValues
    }


    /**
     * Add rows cannot be picked up; every other row can be dragged.
     */
    override fun onRowDragEnabled(myViewHolder: RecyclerView.ViewHolder?): Boolean {
        return myViewHolder !is ViewHolderAddItem
    }

    /**
     * A header may only move over another header. A child may only move over another child of the
     * same list. An add row never moves. For example, an item of list A dragged onto an item of
     * list B is refused.
     */
    override fun onRowMoveAllowed(
        fromPosition: Int,
        toPosition: Int,
        targetViewHolder: RecyclerView.ViewHolder?,
        viewHolder: RecyclerView.ViewHolder?
    ): Boolean {
        if (viewHolder is ViewHolderLists && (targetViewHolder is ViewHolderListsChild || targetViewHolder is ViewHolderAddItem)) return false
        if (viewHolder is ViewHolderListsChild) {

            if (targetViewHolder is ViewHolderLists || targetViewHolder is ViewHolderAddItem) {
                return false
            } else {
                // Both positions are known to hold child rows here, so the casts to SWListItem
                // hold as long as values matches the bound holders.
                if (((values!![fromPosition].second) as SWListItem).listId != ((values!![toPosition].second) as SWListItem).listId) {
                    return false
                }
            }
        }
        return viewHolder !is ViewHolderAddItem

    }

    /**
     * Returns null for a null list or an out-of-range position instead of throwing.
     */
    fun getObject(position: Int): Any? {
        return values?.getOrNull(position)?.second
    }

    /**
     * Collections.swap writes through set, so the list given to the constructor or setData has to
     * be mutable at runtime. Moving step by step through swaps keeps the neighbouring rows in
     * order while a row is dragged.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {

        values?.also {
            Collections.swap(
                it,
                fromPosition,
                toPosition
            )
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    /**
     * Runs when a drag ends. It reports the new order of every header, or of every list item in
     * all lists, taken from the already swapped values in display order.
     */
    override fun onRowClear(myViewHolder: RecyclerView.ViewHolder?) {

        values?.also {
            if (myViewHolder is ViewHolderLists) {
                val listsForChange: MutableList<Pair<Int, Any?>> = mutableListOf()
                // Add rows also carry an SWList, so the ADD_ITEM tag is what keeps them out of the
                // header order.
                for (list: Pair<Int, Any?> in it) if (list.second is SWList && list.first != ADD_ITEM) listsForChange.add(
                    list
                )
                journalListsClickListener.changeListPosition(listsForChange)
            } else if (myViewHolder is ViewHolderListsChild) {
                val listItems: MutableList<Pair<Int, Any?>> = mutableListOf()
                for (list: Pair<Int, Any?> in it) if (list.second is SWListItem) listItems.add(list)
                journalListsClickListener.changeListItemPosition(listItems)
            }
        }
    }

    /**
     * 0 means no swipe menu. An out-of-range position and add rows get none.
     */
    override fun getMenuForPosition(position: Int): Int {
        if (position < 0 || position >= values!!.size||values!![position].first == ADD_ITEM) return 0
        // A read-only list can only be removed, so it gets the delete-only menu.
        if (values!![position].second is SWList) return if((values!![position].second as SWList).isReadOnly) R.menu.swipe_menu_delete else R.menu.swipe_menu_lists
        if (values!![position].second is SWListItem) {
            // The parent list is looked up by listId, and the !! throws if it is not in values.
            // Items of a read-only list get no menu.
            if (!values!!.firstOrNull {
                    it.second is SWList && (it.second as SWList).objectId == (values!![position].second as SWListItem).listId
                }!!.second.let {
                    it as SWList
                }.isReadOnly)
                return R.menu.swipe_menu_lists_item
        }
        return 0
    }

    /**
     * Common base so onBindViewHolder can bind any row type through one call.
     */
    abstract class BaseViewHolderList(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun onBind(position: Int)
    }

    interface OnClickListener {
        fun onClick(dataModel: DataModel)
    }

    /**
     * Header row for an SWList, which shows its name, progress, expand arrow, add button and
     * sharing badge.
     */
    inner class ViewHolderLists(val binding: ListItemListsBinding) :
        BaseViewHolderList(binding.root) {
        override fun onBind(position: Int) {
            val swList: SWList = values?.get(position)?.second as SWList
            binding.labelListName.text = swList.name
            try {
                binding.labelListName.setTextColor(Color.parseColor(swList.color))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Progress counts items whose status is exactly "Completed"; with 2 of 5 done the
            // label reads "2/5".
            val itemsCompleteCount = swList.listItem.filter { it.status == "Completed" }.size
            val itemsCount = swList.listItem.size
            binding.labelChildListCount.text = "$itemsCompleteCount/$itemsCount"

            itemVisible(swList.visible, swList)

            // This runs after itemVisible, so on editable lists the add button stays visible even
            // when expanded, and it is hidden on read-only lists.
            binding.actionAddChildList.visibility = if (swList.isReadOnly) View.GONE else View.VISIBLE

            binding.actionAddChildList.setOnClickListener {
                // Marks the matching add row so that its holder requests focus and opens the
                // keyboard on the next bind. The add row is found by the same objectId together
                // with the ADD_ITEM tag.
                values?.forEach { pair ->
                    if (pair.second is SWList) {
                        if ((pair.second as SWList).objectId == swList.objectId) {
                            if (pair.first == ADD_ITEM) (pair.second as SWList).hasFocus = true
                        }
                    }
                }
                // openChildList toggles, so if the list is already expanded this tap collapses it.
                openChildList(swList)
            }
            binding.actionArrowOpenChildList.setOnClickListener {
                openChildList(swList)
            }
            // Tapping a header edits it only when the list is not read-only.
            binding.root.setOnClickListener {
                if(!swList.isReadOnly)  journalListsClickListener.editLists(swList)
            }

            bindListAccess(swList)

            // Coach marks are only registered for the first header and only while the tab at index
            // 2 is selected.
            if (position == 0 && tabPosition==2) {
                CoachMarkController.coachMarkViewList(
                    CoachMarkModel(
                        view = binding.actionAddChildList,
                        text = itemView.context.getString(R.string.add_an_item),
                        positionInList = getViewPosition("JLF_RV_ITEM_PLUS"),
                        pageName = Page.PageNames.JournalFragment

                    )
                )
                CoachMarkController.coachMarkViewList(
                    CoachMarkModel(
                        view = binding.actionArrowOpenChildList,
                        text = itemView.context.getString(R.string.expand_list),
                        positionInList = getViewPosition("JLF_RV_ITEM_ARROW"),
                        pageName = Page.PageNames.JournalFragment

                    )
                )
                CoachMarkController.coachMarkViewList(
                    CoachMarkModel(   view = itemView,
                        text = itemView.context.getString(R.string.open_list),
                        positionInList = getViewPosition("JLF_RV_ITEM"),
                        pageName = Page.PageNames.JournalFragment
                        
                    )
                )
            }

            
        }

        /**
         * Flips expand state for one list. The header and add row share the list's objectId, and
         * the child rows match it through listId. All of them get the same new flag, so the whole
         * group shows or hides together.
         */
        private fun openChildList(value: SWList) {

            val isListVisible = !value.visible

            values?.forEach {
                if (it.second is SWList) {
                    if (value.objectId == (it.second as SWList).objectId) {
                        (it.second as SWList).visible = isListVisible
                    }
                }
            }
            values?.forEach {

                if (it.second is SWListItem) {
                    if (value.objectId == (it.second as SWListItem).listId) {
                        (it.second as SWListItem).visible = isListVisible
                    }
                }
            }
            itemVisible(isListVisible, value)


            // Records the new state so that setData can reapply it to reloaded objects.
            changeItemVisibility(value)
            // A full refresh is used because the hidden rows change height as well as visibility.
            notifyDataSetChanged()
        }

        /**
         * Updates every cached entry with the same objectId, or stores this object if none matches
         * yet. The stored reference is the live SWList, so later changes to its flag are seen
         * through the cache.
         */
        private fun changeItemVisibility(swList:SWList){
            var isListExists = false
            swListVisible.forEach {
                if(it.objectId==swList.objectId){
                    it.visible = swList.visible
                    isListExists = true
                }
            }
            if(!isListExists){
                swListVisible.add(swList)
            }
        }

        /**
         * visible means expanded. An expanded header uses a top-rounded background so its child
         * rows look attached, while a collapsed one is rounded all round and shows its shadows.
         * The read-only flag picks the matching read-only background.
         */
        private fun itemVisible(visible: Boolean, swList: SWList?) {
            val isReadOnly = (swList?.isReadOnly)?:false
            if (visible) {
                binding.actionArrowOpenChildList.setImageResource(R.drawable.ic_arrow_down)
                binding.actionAddChildList.visibility = View.GONE
                binding.listsContainer.background = androidx.core.content.ContextCompat.getDrawable(
                    itemView.context,
                    if (isReadOnly)R.drawable.list_background_corners_top_read_only else R.drawable.list_background_corners_top
                )
            } else {
                binding.actionArrowOpenChildList.setImageResource(R.drawable.ic_arrow_right_lists)
                binding.actionAddChildList.visibility = View.VISIBLE
                binding.listsContainer.background = androidx.core.content.ContextCompat.getDrawable(
                    itemView.context,
                    if (isReadOnly) R.drawable.list_adapter_item_corner_background_read_only else R.drawable.list_adapter_item_corner_background
                )
            }
            binding.shadowViewLists.visibility = if (!visible) View.VISIBLE else View.GONE
            binding.shadowLayoutOutsideLists.visibility = if (!visible) View.VISIBLE else View.GONE
            binding.shadowLayoutInsideLists.visibility = if (visible) View.GONE else View.VISIBLE
        }

        /**
         * Badges are checked in a fixed order and the first match wins: read-only, then owner and
         * shared with me, then collaborator, then shared by me. With none of these the badge is
         * hidden.
         */
        private fun bindListAccess(swList: SWList) {
            binding.listStatus.visibility = View.VISIBLE

        if (swList.isReadOnly) {
            binding.listStatus.text= itemView.context.getString(R.string.shared)
            binding.listStatus.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.mystic)
        } else if (swList.isOwner && swList.isSharedWithMe) {
            binding.listStatus.text =  itemView.context.getString(R.string.assigned)
            binding.listStatus.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.scotch_mist)
        } else if (swList.isCollaborator) {
            binding.listStatus.text =  itemView.context.getString(R.string.collaborating)
            binding.listStatus.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.mabel)
        } else if (swList.isSharedByMe) {
            binding.listStatus.text =  itemView.context.getString(R.string.owner)
            binding.listStatus.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.mabel)
        } else { binding.listStatus.visibility = View.GONE }

            // The dialog listener is set even when the badge is GONE; a hidden view does not
            // receive taps.
            binding.listStatus.setOnClickListener {
                OpenDialog.openShareItemDialog(swList, shareItemListener)
            }
        }
    }

    /**
     * Row for one SWListItem. It shows an editable name, a completion checkbox, a note, a priority
     * icon and a reminder time.
     */
    inner class ViewHolderListsChild(val binding: ListItemChildListsBinding) :
        BaseViewHolderList(binding.root) {
        override fun onBind(position: Int) {
            val listItem: SWListItem = values?.get(position)?.second as SWListItem
            val labelColor = listItem.color
            // Finds the parent list among the header and add pairs. If none has this listId, the
            // cast of null throws.
            val swList: SWList = (values?.filter { it.second is SWList }?.firstOrNull { (it.second as SWList).objectId == listItem.listId })?.second as SWList
            binding.root.visibility = if (listItem.visible) View.VISIBLE else View.GONE
            val params = binding.root.layoutParams
            // Collapsed items are kept in the adapter but laid out with zero height, because GONE
            // alone does not free the row's space in the RecyclerView.
            params.height = if (listItem.visible) RecyclerView.LayoutParams.WRAP_CONTENT else 0

            binding.root.layoutParams = params


            // Black is the fallback when the item's colour string cannot be parsed.
            var newColor = ContextCompat.getColor(itemView.context, R.color.black)

            // Parse the hex color string to an integer
            try {
                newColor = Color.parseColor(labelColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Setting the raw input type keeps a single-line text class while still showing the
            // Done action.
            binding.labelListItemChildName.imeOptions = EditorInfo.IME_ACTION_DONE
            binding.labelListItemChildName.setRawInputType(InputType.TYPE_CLASS_TEXT)
            binding.labelListItemChildName.hint = listItem.name
            binding.labelListItemChildName.setText(listItem.name)

            val isCompleted = listItem.status == "Completed"
            binding.labelChildComplete.visibility =
                if (isCompleted && !swList.isReadOnly) View.VISIBLE else View.GONE
            // Completed items get strike-through on the name.
            binding.labelListItemChildName.paintFlags =
                if (isCompleted) binding.labelListItemChildName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else 0x00000000
            binding.labelListItemChildName.setHintTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (isCompleted) R.color.bali_hai else R.color.text_color
                )
            )

            binding.actionListChildComplete.visibility =
                if (swList.isReadOnly) View.GONE else View.VISIBLE
            binding.actionListChildComplete.setImageDrawable(
                changeDrawableColor(
                    context = itemView.context,
                    icon = R.drawable.ic_checkbox_red,
                    newColor = if (isCompleted) ContextCompat.getColor(
                        itemView.context,
                        R.color.bali_hai
                    ) else newColor
                )
            )
            binding.actionListChildCompleteBackground.visibility =
                if (swList.isReadOnly) View.GONE else View.VISIBLE
            // A non-completed checkbox is filled with the item colour at alpha 10 out of 255,
            // which gives a faint tint of the same hue.
            binding.actionListChildCompleteBackground.background = changeDrawableColor(
                context = itemView.context,
                icon = R.drawable.lists_item_checkbox_background,
                newColor = if (isCompleted) android.R.color.transparent else ColorUtils.setAlphaComponent(
                    newColor,
                    10
                )
            )
            // While the name is focused the edit button shows and the hint is greyed. On blur the
            // hint returns to the item colour, and a bad colour string is only logged.
            binding.labelListItemChildName.setOnFocusChangeListener { _, hasFocus ->

                try {
                    binding.actionEditListItem.visibility = if (hasFocus) View.VISIBLE else View.GONE
                    binding.labelListItemChildName.setHintTextColor(
                        if (hasFocus)
                            ContextCompat.getColor(itemView.context, R.color.bali_hai)
                        else
                            Color.parseColor(listItem.color)
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // Read-only lists cannot be renamed inline.
            binding.labelListItemChildName.isEnabled = !swList.isReadOnly

            // Enter or Done saves the name only if it is non-empty and differs from the current
            // name. In every case the keyboard is then hidden, focus is cleared and all rows are
            // rebound. Returning false lets the default editor handling run as well.
            binding.labelListItemChildName.setOnEditorActionListener { _, actionId, keyEvent ->
                if ((keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE
                ) {
                    val itemName = binding.labelListItemChildName.text.toString()
                    if (itemName.isNotEmpty() && listItem.name != itemName) {
                        // Passing null clears any add row selected for follow-up input before the
                        // rename is saved.
                        journalListsClickListener.selectedAddItem(null)
                        if(context is Activity)
                        hideKeyboard(context)
                        listItem.name = itemName
                        journalListsClickListener.saveListItem(listItem)
                        binding.labelListItemChildName.setText(itemName)
                        binding.labelListItemChildName.hint = itemName

                    }

                }
                if(context is Activity)
                    hideKeyboard(context)
                binding.labelListItemChildName.clearFocus()
                notifyDataSetChanged()
                false
            }

            // Toggles between "Completed" and "none", so any other status also becomes "Completed"
            // on the first tap.
            binding.actionListChildComplete.setOnClickListener {
                if (!swList.isReadOnly) {
                    listItem.status =
                        if (listItem.status == "Completed") "none" else "Completed"
                    journalListsClickListener.saveListItem(listItem)
                    notifyDataSetChanged()
                }

            }

            binding.labelListChildNote.visibility =
                if (listItem.note.isNotEmpty()) View.VISIBLE else View.GONE
            binding.labelListChildNote.text =
                if (listItem.note.isNotEmpty()) listItem.note else ""

            // Any priority other than the three listed maps to 0, which clears the icon.
            val priorityResId = when (listItem.priorityLevel) {
                PriorityType.Highest -> R.drawable.ic_highest
                PriorityType.High -> R.drawable.ic_high
                PriorityType.Normal -> R.drawable.ic_normal
                else -> 0
            }
            binding.actionListChildPriority.setImageResource(priorityResId)

            // A time is shown only when there is both a non-empty reminderTime and a reminderDate.
            val isHaveTime =
                !(listItem.reminderTime.isNullOrEmpty() || listItem.reminderDate == null)
            binding.listChildTimeContainer.visibility =
                if (isHaveTime) View.VISIBLE else View.GONE

            binding.labelListChildTime.text =
                if (isHaveTime) listItem.getTime(itemView.context) else ""

            // Square corners are used when the next row is another child, so consecutive items
            // join up. The last child, or one followed by another row type, gets the rounded
            // bottom that closes the card.
            val nextItemIsChild = (values?.size
                ?: 0) > position + 1 && values?.get(position + 1)?.first == VIEW_TYPE_CHILD_LISTS

            binding.listItemChildListsContainer.background =
                androidx.core.content.ContextCompat.getDrawable(
                    itemView.context,
                    if (nextItemIsChild) (R.drawable.no_radius_item_background)
                    else R.drawable.list_background_corners_bottom
                )
            binding.actionEditListItem.setOnClickListener {
                journalListsClickListener.editListItem(listItem)
            }


        }

    }

    /**
     * Input row under an expanded list, which creates a new SWListItem in that list from the typed
     * name.
     */
    inner class ViewHolderAddItem(val binding: ListItemListsAddItemBinding) :
        BaseViewHolderList(binding.root) {
        override fun onBind(position: Int) {
            val list: SWList = values?.get(position)?.second as SWList
            // Hidden together with its list's child rows, with zero height for the same reason.
            binding.root.visibility = if (list.visible) View.VISIBLE else View.GONE
            val params = binding.root.layoutParams
            params.height =
                if (list.visible) RecyclerView.LayoutParams.WRAP_CONTENT else 0
            binding.root.layoutParams = params

            binding.labelListChildName.imeOptions = EditorInfo.IME_ACTION_DONE
            binding.labelListChildName.setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            // hasFocus is set by the header's add button. It is cleared when the field loses
            // focus, so the request and the keyboard do not come back on later binds.
            if (list.hasFocus) {
                binding.labelListChildName.requestFocus()
                journalListsClickListener.openKeyboard()
            }

            binding.labelListChildName.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    list.hasFocus = false
                }
            }
            // If the list colour cannot be parsed, the hint and plus icon keep their layout
            // defaults.
            try {
                val labelColor = list.color
                // Parse the hex color string to an integer
                val newColor = Color.parseColor(labelColor)

                binding.labelListChildName.setHintTextColor(newColor)
                binding.addItemListIcon.setImageDrawable(
                    changeDrawableColor(
                        context = itemView.context,
                        icon = R.drawable.ic_plus,
                        newColor = newColor
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // On Enter or Done with non-empty text, the list is reported as the selected add row,
            // a new item with this listId and name is saved and the field is emptied. The keyboard
            // is not hidden here, so several items can be typed in a row. Empty text does nothing.
            binding.labelListChildName.setOnEditorActionListener { _, actionId, keyEvent ->
                if ((keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE
                ) {
                    val itemName = binding.labelListChildName.text.toString()
                    if (itemName.isNotEmpty()) {
                        journalListsClickListener.selectedAddItem(list)
                        val listItem = SWListItem()
                        listItem.listId = list.objectId
                        listItem.name = itemName
                        journalListsClickListener.saveListItem(listItem)
                        binding.labelListChildName.setText("")
                    }
                }
                false
            }
        }

    }

    /**
     * Type tags used as the first value of each pair in values. ADD_ITEM marks the add row, which
     * carries its list's SWList.
     */
    companion object {
        const val VIEW_TYPE_LISTS = 1
        const val VIEW_TYPE_CHILD_LISTS = 2
        const val ADD_ITEM = 3
    }
}
