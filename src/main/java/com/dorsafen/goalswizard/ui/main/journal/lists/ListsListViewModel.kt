/*
 * Merges live lists, list items, share objects, saved sort orders, menu display options and a
 * search string into one flat list of tagged pairs, rebuilt whenever any of these sources emits.
 * buildData waits until every source except the search text has a value. It then reads the
 * selected menu entries to choose sorting and whether completed items show, nests items under
 * their lists, and filters by name. Rows are tagged 1 for a list header, 2 for an item and 3 for
 * an add-item row. Drag reorders save the new order as comma-joined ids, which return through the
 * sort-info live data and trigger the next build.
 */
package com.dorsafen.goalswizard.ui.main.journal.lists

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuManager
import com.dorsafen.goalswizard.ui.main.more.sharingdashboard.CollaborationManager
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.database.models.SWList
import com.dorsafen.goalswizard.wizard.database.models.SWListItem
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.SortingInfo
import java.util.Locale

class ListsListViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Only stored here: setSelectedTabPosition updates it and buildData never reads it.
     */
    var tabPosition: Int = 0

    private val swListLiveData = SWList.live
    private var swListItemLiveData = SWListItem.live
    private val shareObjectLiveData = ShareObject.live
    /**
     * Set by setSelectedAddItem and cleared by buildData once the matching add row takes focus, so
     * focus is handed out a single time.
     */
    private var swListAddItem: SWList? = null
    /**
     * Sort records named "Lists" hold the custom order of lists; only the first record is used.
     */
    private val sortingInfoLists: LiveData<List<SortingInfo>> = SortingInfo.findLive(
        buildQuery("sortingInfo", "(name = ?)", arrayOf("Lists"))
    )
    /**
     * Sort records named "ListItems", one per list, matched to a list through modelId.
     */
    private val sortingInfoListsItems: LiveData<List<SortingInfo>> = SortingInfo.findLive(
        buildQuery("sortingInfo", "(name = ?)", arrayOf("ListItems"))
    )

    val dataSetLiveData = MediatorLiveData<MutableList<Pair<Int, Any>>>()
    val listsSearchTextLiveData = MutableLiveData<String>()
    val menuManager = MenuManager(app, R.menu.lists_option_items)
    val displayOptionsLiveData = menuManager.menuLiveData
    private var allList = mutableListOf<Pair<Int, Any>>()
    private var showCompletedMenuItem: MenuItem? = null
    private var sortByMenuItem: MenuItem? = null

    init {
        // Every source triggers a full rebuild of all rows; nothing is updated incrementally.
        dataSetLiveData.addSource(displayOptionsLiveData) { buildData() }
        dataSetLiveData.addSource(swListLiveData) { buildData() }
        dataSetLiveData.addSource(swListItemLiveData) { buildData() }
        dataSetLiveData.addSource(listsSearchTextLiveData) { buildData() }
        dataSetLiveData.addSource(sortingInfoLists) { buildData() }
        dataSetLiveData.addSource(sortingInfoListsItems) { buildData() }
        dataSetLiveData.addSource(shareObjectLiveData) { buildData() }
    }

    private fun buildData() {
        // These early returns mean nothing is emitted until all six sources have loaded; a missing
        // search text counts as empty.
        var swListList = swListLiveData.value ?: return
        var swListItemList = swListItemLiveData.value ?: return
        val displayOptions = displayOptionsLiveData.value ?: return
        val sortingInfoList = sortingInfoLists.value ?: return
        val sortingInfoListsItems = sortingInfoListsItems.value ?: return
        val shareObjectList = shareObjectLiveData.value ?: return
        val searchString = listsSearchTextLiveData.value ?: ""

        // The cached group is kept when a later emission lacks it, so the previous selection still
        // applies.
        displayOptions.firstOrNull { it.id.toInt() == R.id.lists_options_journal_group_display }?.let {
            showCompletedMenuItem = it
        }

        // Only the first selected sub-item counts; completed items show only when that entry is
        // show-completed, and with no selection this is false.
        var tempShowComplete = showCompletedMenuItem?.items?.let { subItems ->
            subItems.firstOrNull { it.isSelected }?.let {
                it.id.toInt() == R.id.lists_options_journal_display_item_show_completed && it.isSelected
            }
        } ?: false

        displayOptions.firstOrNull { it.id.toInt() == R.id.lists_options_journal_group_sort }?.let {
            sortByMenuItem = it
        }

        // With no selected sort entry, or an id not handled below, the source order is kept.
        sortByMenuItem?.items?.firstOrNull { it.isSelected }?.let {
            when (it.id.toInt()) {
                R.id.lists_options_journal_group_sort_item_newest -> {
                    swListList = swListList.sortedBy { it.objectId }
                    swListItemList = swListItemList.sortedBy { it.objectId }
                }
                R.id.lists_options_journal_group_sort_item_priority -> {
                    swListList = swListList.sortedBy { it.objectId }
                    swListItemList = swListItemList.sortedBy { it.sortedPriority }
                }
                R.id.lists_options_journal_group_sort_item_custom -> {
                    if (sortingInfoList.isNotEmpty()) {
                        // indexOf gives -1 for lists absent from the saved ids, so they sort
                        // first; with ids "7,3", list 7 gets 0, list 3 gets 1 and a new list 9
                        // gets -1.
                        val listIds = sortingInfoList[0].ids.split(",")
                        swListList.forEach { swList ->
                            swList.positionInList = listIds.indexOf(swList.objectId.toString())
                        }
                    }
                    swListList = swListList.sortedBy { it.positionInList }

                    if (sortingInfoListsItems.isNotEmpty()) {
                        // Each item looks up its own list's record; items with no record, or
                        // missing from it, get -1 and sort ahead of saved ones.
                        swListItemList.forEach { listItem ->
                            listItem.positionInList = sortingInfoListsItems
                                .firstOrNull { it.modelId == listItem.listId }
                                ?.ids?.split(",")?.indexOf(listItem.objectId.toString()) ?: -1
                        }
                    }
                    swListItemList = swListItemList.sortedBy { it.positionInList }
                }
            }
        }

        // sortedBy is stable, so this last sort groups items by sortedStatus while keeping the
        // order chosen above within each group.
        swListItemList = swListItemList.sortedBy { it.sortedStatus }

        swListList.forEach { list ->
            list.listItem.clear()
            swListItemList.forEach { listItemSorted ->
                if (list.objectId == listItemSorted.listId) {
                    when (tempShowComplete) {
                        true -> {
                            list.listItem.add(listItemSorted)
                        }
                        false -> {
                            // When completed items are hidden, only a status exactly equal to
                            // "Completed" is dropped.
                            if (listItemSorted.status != "Completed") {
                                list.listItem.add(listItemSorted)
                            }
                        }
                    }
                }
            }
            list.shareObjects = shareObjectList.filter { shareObject ->
                shareObject.modelType == "list" && shareObject.modelObjectId == list.objectId
            }.toMutableList()
        }

        if (searchString.isNotEmpty()) {
            // Search matches list names only, case-insensitively under Locale.ROOT; a matching
            // list keeps all its items, and a non-matching list drops out with them.
            swListList = swListList.filter { swList ->
                swList.name.isNotEmpty() && swList.name.lowercase(Locale.ROOT).contains(searchString.lowercase(Locale.ROOT))
            }.toMutableList()
        }

        allList = mutableListOf()
        swListList.forEach { swList ->
            allList.add(Pair(1, swList))
            swList.listItem.forEach { listItem ->
                val item = listItem
                // item is the same object as listItem, so the item held in the live data value
                // also takes the list's color.
                item.color = swList.color
                allList.add(Pair(2, item))
            }
            // Read-only lists get no add-item row.
            if (!swList.isReadOnly) {
                // The add row is a fresh SWList that copies only the name, color and objectId, so
                // it carries no items.
                val iSWList = SWList(swList.name, swList.color)
                iSWList.objectId = swList.objectId
                // A match sets hasFocus and clears swListAddItem, so later rebuilds leave the row
                // unfocused.
                iSWList.hasFocus = when (swListAddItem?.let { it.objectId == iSWList.objectId }) {
                    true -> {
                        swListAddItem = null
                        true
                    }
                    else -> {
                        false
                    }
                }

                allList.add(Pair(3, iSWList))
            }
        }

        // Publishes the same allList reference that setSelectedTabPosition republishes.
        dataSetLiveData.value = allList
    }

    /**
     * Custom sort List by moving up and down the item.
     *
     * @param list Giving item list from recyclerview
     */
    fun customSortList(list: List<Pair<Int, Any?>>) {
        // Runs before the null check, so the menu switches to custom sort even when no sort data
        // has loaded.
        changeSortType()
        val sortingInfoList = sortingInfoLists.value ?: return
        val swItemList = mutableListOf<SWList>()

        list.forEach {
            // The cast expects every pair to carry an SWList; any other row type throws
            // ClassCastException.
            swItemList.add(it.second as SWList)
        }

        // Reuses the first "Lists" record or creates one; its ids are fully replaced by the given
        // order.
        val sortingInfo = if (sortingInfoList.isNotEmpty()) {
            sortingInfoList.first()
        } else {
            SortingInfo()
        }.apply {
            name = "Lists"
            type = "list"
            ids = swItemList.joinToString(",") { it.objectId.toString() }
        }

        sortingInfo.save()
    }

    /**
     * Custom sort List Item by moving up and down the item.
     *
     * @param list Giving item list from recyclerview
     */
    fun customSortListItem(list: List<Pair<Int, Any?>>) {
        changeSortType()
        val sortingInfoList = sortingInfoListsItems.value ?: return
        val swItemList = mutableListOf<SWListItem>()

        list.forEach {
            // As in customSortList, every pair must carry an SWListItem or the cast throws.
            swItemList.add(it.second as SWListItem)
        }

        // An empty list saves nothing, though the menu has already been switched to custom sort.
        if (swItemList.isEmpty()) return
        val sortingInfo =
            sortingInfoList.firstOrNull { it.modelId == swItemList[0].listId } ?: SortingInfo()
        sortingInfo.name = "ListItems"
        sortingInfo.type = "list_item"
        sortingInfo.modelId = swItemList[0].listId
        sortingInfo.ids = swItemList.joinToString(",") { it.objectId.toString() }
        sortingInfo.save()
    }

    /**
     * Chage the Sort type to custom on menu option.
     *
     */
    private fun changeSortType() {
        val displayOptions = displayOptionsLiveData.value ?: return

        // Selects the custom entry, deselects every other sort entry, and passes the custom entry
        // to menuManager.dragItem.
        displayOptions.firstOrNull { it.id.toInt() == R.id.lists_options_journal_group_sort }?.items?.forEach { menuItem ->
            if (menuItem.id.toInt() == R.id.lists_options_journal_group_sort_item_custom) {
                menuItem.isSelected = true
                menuManager.dragItem(menuItem)
            } else {
                menuItem.isSelected = false
            }
        }

    }

    /**
     * Reterive the Table Size.
     *
     * @return return the list table size.
     */
    fun listCount(): Int {
        // Returns 0 until list data has loaded, and counts all lists without applying the search
        // filter.
        val swListList = swListLiveData.value ?: return 0
        return swListList.size
    }

    /**
     * Checks the reminder of a swListItem and saves it to the db.
     * @param swListItem: item to persist
     */
    fun save(swListItem: SWListItem) {
        // The reminder check runs first, so whatever it changes on the item is included in the
        // save.
        swListItem.checkReminder()
        swListItem.save()
    }

    /**
     * Deletes a list item from the db.
     * @param swListItem: item to delete
     */
    fun deleteListsItem(swListItem: SWListItem) {
        swListItem.delete()
    }

    /**
     * Deletes a list from the db, or stops sharing it when it is read-only.
     *
     * @param swList: list to delete
     */
    fun deleteLists(swList: SWList) {
        if (swList.isReadOnly) {
            CollaborationManager.stopObjectSharing(swList)
        } else {
            swList.delete()
        }
    }

    /**
     * Remembers the list whose add-item row gets the focus on the next build.
     *
     * @param swListAddItem
     */
    fun setSelectedAddItem(swListAddItem: SWList?) {
        this.swListAddItem = swListAddItem
    }

    /**
     * Set the Tab Postion and publish the current data again.
     *
     * @param newTabPosition Current Position of the TabLayout.
     */
    fun setSelectedTabPosition(newTabPosition: Int) {
        tabPosition = newTabPosition
        // Republishes without rebuilding, so observers redraw for the new tab; this is skipped
        // before the first build or when the last build was empty.
        if (allList.isNotEmpty()) dataSetLiveData.value = allList
    }

}
