/*
 * Backs a pager with one page per label in arrayList. Each page holds a RecyclerView whose adapter
 * is picked by matching the label against the last-week, last-month and last-year strings. Free
 * accounts get the weekly chart on every page. setData stores a fresh series from the view model
 * and rebinds the page at a fixed position, so arrayList must list week, month and year at
 * positions 0, 1 and 2.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.mood.mymood

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.MyMoodViewPagerItemBinding

class MyMoodViewPagerAdapter(
    private var arrayList: ArrayList<String>,
    private var lastWeek: List<Triple<List<Pair<String, Int>>, String, String>>,
    private var lastMonth: List<Triple<List<Pair<String, Int>>, String, String>>,
    private var lastYear: List<Triple<List<Pair<String, Int>>, String, String>>,
    private var freeAccount: Boolean,
) : RecyclerView.Adapter<MyMoodViewPagerAdapter.MyMoodViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyMoodViewHolder {
        val binding = MyMoodViewPagerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyMoodViewHolder(binding)
    }

    /**
     * A new inner adapter is built on each bind, so a rebind after setData shows the latest stored
     * list. A label matching none of the three strings leaves the holder's existing adapter in
     * place.
     */
    override fun onBindViewHolder(holder: MyMoodViewHolder, position: Int) {
        val label = arrayList[position]
        if (label == holder.itemView.context.getString(R.string.last_week))
            holder.myMoodRV.adapter =
                MyMoodLastWeekRVAdapter(lastWeek)
        else if (label == holder.itemView.context.getString(R.string.last_month)) {
            if (freeAccount)
                holder.myMoodRV.adapter =
                    MyMoodLastWeekRVAdapter(lastWeek)
            else
                holder.myMoodRV.adapter =
                    MyMoodLastMonthRVAdapter(lastMonth)
        } else if (label == holder.itemView.context.getString(R.string.last_year)) {
            if (freeAccount)
                holder.myMoodRV.adapter =
                    MyMoodLastWeekRVAdapter(lastWeek)
            else
                holder.myMoodRV.adapter =
                    MyMoodLastYearRVAdapter(lastYear)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Replaces only the series named by data.first; the other two stored series stay as they were.
     */
    public fun setData(data: Pair<MyMoodType, List<Triple<List<Pair<String, Int>>, String, String>>>) {
        when (data.first) {
            MyMoodType.Week -> {
                lastWeek = data.second
                // Free accounts show the weekly series on the month and year pages, too.
                if (freeAccount) notifyItemRangeChanged(0, 3) else notifyItemChanged(0)
            }
            MyMoodType.Month -> {
                lastMonth = data.second
                notifyItemChanged(1)
            }
            MyMoodType.Year -> {
                lastYear = data.second
                notifyItemChanged(2)
            }
        }
    }

    /**
     * Holds the page binding and exposes its inner RecyclerView, which onBindViewHolder gives an
     * adapter.
     */
    class MyMoodViewHolder(val binding: MyMoodViewPagerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val myMoodRV = binding.myMoodRv
    }
}
