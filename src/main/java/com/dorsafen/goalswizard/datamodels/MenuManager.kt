/*
 * Inflates a menu resource into a flat LiveData list of sections and their items, and keeps each
 * section's selection in preferences. Construction parses the menu and restores saved selections.
 * Clicks and drags change selection flags in place and write them back. addItemsToSection swaps a
 * section's children at runtime.
 */
package com.dorsafen.goalswizard.datamodels

import android.content.Context
import android.content.SharedPreferences
import android.view.Menu
import android.view.MenuInflater
import android.widget.ActionMenuView
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData

class MenuManager(context: Context, menuResourceId: Int) {

    /**
     * There is one preferences file per menu resource, named by its entry name. Each key is a
     * section strId holding a String for Single sections or a String set for Multi sections.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.resources.getResourceEntryName(menuResourceId), Context.MODE_PRIVATE)
    private val context: Context
    private val menuResourceId: Int

    /**
     * itemClick calls this for Single and Multi sections after the flags have changed.
     */
    var itemDidClick: ((MenuItem) -> Unit)? = null
    val menuLiveData = MutableLiveData<List<MenuItem>>()

    /**
     * This runs after the fields above are assigned, so inflateMenu can read context and
     * menuResourceId.
     */
    init {
        this.context = context
        this.menuResourceId = menuResourceId
        inflateMenu()
    }

    private fun inflateMenu() {
        val actionMenuView = ActionMenuView(context)
        inflateMenu(actionMenuView.menu)
    }


    private fun inflateMenu(menu: Menu) {
        val inflater = MenuInflater(context)
        inflater.inflate(menuResourceId, menu)
        //parse inflated menu
        parse(menu.children)
    }

    /**
     * A top-level entry's titleCondensed must be exactly None, Single or Multi, or valueOf throws.
     * The list holds each section followed directly by its submenu children.
     */
    private fun parse(menuItems: Sequence<android.view.MenuItem>) {
        val list = mutableListOf<MenuItem>()
        menuItems.forEach {
            //create section
            val section = MenuItem(
                id = it.itemId.toLong(),
                strId = context.resources.getResourceEntryName(it.itemId),
                title = it.title.toString(),
                iconDrawable = it.icon,
                selectionType = MenuItemSelectionType.valueOf(it.titleCondensed.toString())
            )

            it.subMenu?.let { subMenu ->
                //create items
                for (i in 0 until subMenu.size()) {
                    val item = subMenu.getItem(i)
                    val menuItem = MenuItem(
                        id = item.itemId.toLong(),
                        strId = context.resources.getResourceEntryName(item.itemId),
                        title = item.title.toString(),
                        isSelected = item.isChecked,
                        section = section
                    )
                    //fill from storage, if not found fill from group
                    menuItem.isSelected = isSelectedItem(menuItem)

                    section.items.add(menuItem)
                }
            }
            list.add(section)
            list.addAll(section.items)
        }

        menuLiveData.value = list
    }

    /**
     * For Single, an item is selected when the stored string equals its strId. For Multi, it is
     * selected when the stored set contains it. Both fall back to the item's current flag if the
     * key is missing. None sections and sectionless items are never selected.
     */
    private fun isSelectedItem(menuItem: MenuItem): Boolean {
        when (menuItem.section?.selectionType) {
            MenuItemSelectionType.Single -> {
                return sharedPreferences.getString(menuItem.section?.strId, null)
                    ?.let { menuItem.strId == it }
                    ?: menuItem.isSelected
            }
            MenuItemSelectionType.Multi -> {
                return sharedPreferences.getStringSet(menuItem.section?.strId, null)
                    ?.let { it.contains(menuItem.strId) }
                    ?: menuItem.isSelected
            }
            else -> {}
        }
        return false
    }

    /**
     * In a Single section, only the clicked item ends up selected. In a Multi section, the click
     * toggles the item. Sectionless items are ignored.
     */
    fun itemClick(menuItem: MenuItem) {
        menuItem.section?.let { section ->
            when (section.selectionType) {
                MenuItemSelectionType.Single -> {
                    section.items.forEach {
                        it.isSelected = it.id == menuItem.id
                    }

                    itemDidClick?.invoke(menuItem)

                    val editor = sharedPreferences.edit()
                    editor.putString(section.strId, menuItem.strId)
                    editor.apply()
                }
                MenuItemSelectionType.Multi -> {
                    menuItem.isSelected = !menuItem.isSelected
                    itemDidClick?.invoke(menuItem)
                    saveCurrentState(section)
                }
                else -> {}
            }
            // The flags were changed on objects already in the list, so the list is republished to
            // notify observers.
            reloadData()

        }
    }

    /**
     * This acts like a Single click but neither calls itemDidClick nor republishes the list.
     */
    fun dragItem(menuItem: MenuItem) {
        menuItem.section?.let { section ->
            when (section.selectionType) {
                MenuItemSelectionType.Single -> {
                    section.items.forEach {
                        it.isSelected = it.id == menuItem.id
                    }

                    val editor = sharedPreferences.edit()
                    editor.putString(section.strId, menuItem.strId)
                    editor.apply()
                }
                else -> {}
            }
        }
    }

    /**
     * Replaces the stored set with the strIds of selected children. An empty set is still written.
     */
    fun saveCurrentState(section: MenuItem) {
        val selectedItems = mutableSetOf<String>()
        section.items.forEach {
            if (it.isSelected) {
                selectedItems.add(it.strId)
            }
        }
        val editor = sharedPreferences.edit()
        editor.remove(section.strId)
        editor.apply()
        editor.putStringSet(section.strId, selectedItems)
        editor.apply()
    }

    /**
     * Setting the same value again makes LiveData dispatch it to observers once more.
     */
    fun reloadData() {
        menuLiveData.value = menuLiveData.value
    }

    /**
     * Edits a copy of the list: it drops the section's old children, attaches the given items and
     * inserts them from index 1. Does nothing if no list exists or no section matches.
     */
    fun addItemsToSection(sectionResourceId: Int, menuItems: List<MenuItem>, isDefSelected: Boolean = true) {
        val sectionStrId = context.resources.getResourceEntryName(sectionResourceId)
        menuLiveData.value?.toMutableList()?.let { list ->
            list.firstOrNull { it.strId == sectionStrId}?.let { section ->
                //remove section items from menu
                list.removeAll(section.items)
                //vacuum section items
                section.items.clear()

                // If a value is stored, items take their stored selection; otherwise they get
                // isDefSelected.
                val sectionHasSavedValues = sectionHasSavedValues(sectionStrId)

                menuItems.forEach {
                    // A new item is added to the stored set, so {a} plus new b gives {a, b} and b
                    // is selected.
                    if (it.isNew) {
                        setSelected(sectionStrId, it.strId)
                    }
                    it.section = section
                    it.isSelected = if (sectionHasSavedValues) isSelectedItem(it) else isDefSelected

                    section.items.add(it)
                }

                //insert section items starting at position 1
                list.addAll(1, section.items)

                menuLiveData.value = list
            }
        }
    }

    private fun sectionHasSavedValues(sectionStrId: String): Boolean {
        return sharedPreferences.contains(sectionStrId)
    }

    /**
     * Does nothing when no set is stored under that key.
     */
    private fun setSelected(sectionStrId: String, itemStrId: String) {
        sharedPreferences.getStringSet(sectionStrId, null)?.let { set ->
            set.add(itemStrId)
            val editor = sharedPreferences.edit()
            editor.remove(sectionStrId)
            editor.apply()
            editor.putStringSet(sectionStrId, set)
            editor.apply()
        }
    }


}
