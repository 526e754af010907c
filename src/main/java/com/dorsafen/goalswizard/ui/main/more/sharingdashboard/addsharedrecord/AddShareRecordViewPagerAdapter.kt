/*
 * Drives a pager with one page per category title in arrayList, and each page holds two nested
 * lists: the records currently selected for sharing and those not selected. On bind, the page's
 * title is compared with localized string resources to decide which of the seven data lists feeds
 * the page and which SharePagerType is reported for bulk actions. Bulk and per-item taps are
 * forwarded to the shared clickListener, and the adapter itself never changes its data lists.
 * Titles must match the resource text exactly in the current locale, or the page shows nothing.
 */
package com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.AddShareViewPagerItemBinding
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.SWList
import com.dorsafen.goalswizard.wizard.database.models.Task

/**
 * Each data entry pairs an ObjectStatus with an (ItemType, record) pair, and the ItemType decides
 * which of the page's two lists shows the record; the number of pages depends only on arrayList.
 */
class AddShareRecordViewPagerAdapter(
    private val arrayList: ArrayList<String>,
    private val dataGoal : List<Pair<ObjectStatus, Pair<ItemType, Goal>>>,
    private val dataActivity : List<Pair<ObjectStatus, Pair<ItemType, Task>>>,
    private val dataRoutine : List<Pair<ObjectStatus, Pair<ItemType, Task>>>,
    private val dataHabit : List<Pair<ObjectStatus, Pair<ItemType, Task>>>,
    private val dataDiary : List<Pair<ObjectStatus, Pair<ItemType, Diary>>>,
    private val dataNote : List<Pair<ObjectStatus, Pair<ItemType, Note>>>,
    private val dataList : List<Pair<ObjectStatus, Pair<ItemType, SWList>>>,
    private val clickListener: AddShareRecordClickListener) : RecyclerView.Adapter<AddShareRecordViewPagerAdapter.AddShareRecordViewHolder>() {

    /**
     * Caches the views of one page: a header, a bulk-toggle control and a RecyclerView for each of
     * the selected and unselected sections.
     */
    class AddShareRecordViewHolder(binding: AddShareViewPagerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var selectedRVTitle = binding.selectedRvTitle
        var selectedRVTitleSelectDeselectAll = binding.selectedRvSelectDeselectAll
        var selectedRV = binding.selectedRv
        var unselectedRVTitle = binding.unselectedRvTitle
        var unselectedRV = binding.unselectedRv
        var unselectedRVTitleSelectDeselectAll = binding.unselectedRvSelectDeselectAll
    }

    /**
     * Tags each record with the section it belongs to, so every record lands in exactly one of the
     * page's two lists.
     */
    enum class ItemType{
        Selected, Unselected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddShareRecordViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AddShareViewPagerItemBinding.inflate(layoutInflater, parent, false)
        return AddShareRecordViewHolder(binding)
    }

    /**
     * The click lambdas capture the bind-time position and look up arrayList[position] only when
     * tapped.
     */
    override fun onBindViewHolder(holder: AddShareRecordViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The selected header is the selected string followed by the page title, while the
        // unselected header is the bare title.
        holder.selectedRVTitle.text = "${holder.itemView.context.getString(R.string.selected)} ${arrayList[position]}"
        holder.unselectedRVTitle.text = arrayList[position]

        // The control on the selected section clears the whole category, while the one on the
        // unselected section selects the whole category.
        holder.selectedRVTitleSelectDeselectAll.setOnClickListener {
            clickListener.unSelectedAll(getType(holder.itemView.context, arrayList[position]))
        }
        holder.unselectedRVTitleSelectDeselectAll.setOnClickListener {
            clickListener.selectedAll(getType(holder.itemView.context, arrayList[position]))
        }
        // The category list is walked twice, once per ItemType, so a list of 10 entries with 3
        // tagged Selected yields 3 rows above and 7 rows below.
        val data = getData(holder.itemView.context, arrayList[position], ItemType.Selected)
        val dataUnselected = getData(holder.itemView.context, arrayList[position], ItemType.Unselected)
        // Fresh nested adapters are built on every bind, so newly supplied data is shown only when
        // this page is bound again.
        holder.selectedRV.adapter = AddShareRecordSelectedItemAdapter(data, clickListener)
        holder.unselectedRV.adapter = AddShareRecordUnSelectedItemAdapter(dataUnselected, clickListener)
    }

    /**
     * Maps a page title to its category by comparing text with the string resources in order; an
     * unknown title falls back to Goal, so its bulk actions are reported as goal actions.
     */
    private fun getType(context : Context, name : String) : SharePagerType{
        return when (name) {
            context.getString(R.string.goals) -> {
                SharePagerType.Goal
            }
            context.getString(R.string.activities) -> {
                SharePagerType.Activity
            }
            context.getString(R.string.routines) -> {
                SharePagerType.Routine
            }
            context.getString(R.string.habits) -> {
                SharePagerType.Habit
            }
            context.getString(R.string.diary) -> {
                SharePagerType.Diary
            }
            context.getString(R.string.notes) -> {
                SharePagerType.Note
            }
            context.getString(R.string.lists) -> {
                SharePagerType.List
            }
            else -> {
                SharePagerType.Goal
            }
        }
    }

    /**
     * One page per title; the data lists do not affect the count.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }

    // Picks the data set matching the page title and keeps only the entries of the given item type
    private fun getData(context : Context, name : String, itemType: ItemType) : List<Pair<ObjectStatus, IShareObject>>{
        // Each match is added as (status, record) with the ItemType dropped and the record typed
        // as IShareObject, keeping the input order.
        val list : MutableList<Pair<ObjectStatus, IShareObject>> = mutableListOf()
        when (name) {
            context.getString(R.string.goals) -> {
                dataGoal.forEach {
                    if(it.second.first == itemType){
                        list.add(Pair(it.first, it.second.second))
                    }
                }
                return list
            }
            context.getString(R.string.activities) -> {
                dataActivity.forEach {
                    if(it.second.first == itemType){
                        list.add(Pair(it.first, it.second.second))
                    }
                }
                return list
            }
            context.getString(R.string.routines) -> {
                dataRoutine.forEach {
                    if(it.second.first == itemType){
                        list.add(Pair(it.first, it.second.second))
                    }
                }
                return list
            }
            context.getString(R.string.habits) -> {
                dataHabit.forEach {
                    if(it.second.first == itemType){
                        list.add(Pair(it.first, it.second.second))
                    }
                }
                return list            }
            context.getString(R.string.diary) -> {
                dataDiary.forEach {
                    if(it.second.first == itemType){
                        list.add(Pair(it.first, it.second.second))
                    }
                }
                return list            }
            context.getString(R.string.notes) -> {
                dataNote.forEach {
                    if(it.second.first == itemType){
                        list.add(Pair(it.first, it.second.second))
                    }
                }
                return list            }
            context.getString(R.string.lists) -> {
                dataList.forEach {
                    if(it.second.first == itemType){
                        list.add(Pair(it.first, it.second.second))
                    }
                }
                return list            }
            else -> {
                // An unknown title yields an empty list, so both sections of that page stay empty.
                return mutableListOf()
            }
        }
    }
}
