package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.todo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.FragmentToDoStatsBinding
import com.dorsafen.goalswizard.ui.main.activities.ActivityStatePagePosition
import com.dorsafen.goalswizard.ui.main.activities.stats.pw.ActivityViewStateModel

class ToDoStateViewPagerAdapter(
    private var arrayList: ArrayList<String>,
    private var dataLastWeek: List<ActivityViewStateModel>,
    private var dataLastMonth: List<ActivityViewStateModel>,
    private var dataLastYear: List<ActivityViewStateModel>,
    private val itemClickToDoStateItemClickListener: ToDoStateItemClickListener?
) : RecyclerView.Adapter<ToDoStateViewPagerAdapter.ToDoStateViewHolder>() {

    /**
     * One entry per tab. It is filled with placeholder views on first creation, and each bound
     * page's list then replaces its slot.
     */
    private var recyclerViewsPrintList: MutableList<RecyclerView> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToDoStateViewHolder {
        // The list is filled only once and sized to arrayList, so the index assignment in
        // onBindViewHolder stays in range for any valid position.
        if (recyclerViewsPrintList.isEmpty()) {
            recyclerViewsPrintList = mutableListOf()
            for (index in arrayList.indices) {
                recyclerViewsPrintList.add(RecyclerView(parent.context))
            }
        }
        val binding = FragmentToDoStatsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ToDoStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ToDoStateViewHolder, position: Int) {
        // A position that matches none of the three ordinals gets no adapter.
        when (position) {
            ActivityStatePagePosition.Week.ordinal -> {
                holder.recyclerView.adapter =
                    ToDoStatsAdapterSWGW(dataLastWeek, itemClickToDoStateItemClickListener)
            }
            ActivityStatePagePosition.Month.ordinal -> {
                holder.recyclerView.adapter =
                    ToDoStatsAdapterSWGW(dataLastMonth, itemClickToDoStateItemClickListener)
            }
            ActivityStatePagePosition.Year.ordinal -> {
                holder.recyclerView.adapter =
                    ToDoStatsAdapterSWGW(dataLastYear, null)
            }
        }
        recyclerViewsPrintList[position] = holder.recyclerView

    }

    override fun getItemCount(): Int {
        return arrayList.size//size of tabs
    }

    fun setDataWeek(lastWeek: List<ActivityViewStateModel>?) {
        // Null keeps the current data, and a list equal in content skips the rebind.
        if (lastWeek == null || lastWeek == dataLastWeek) return
        dataLastWeek = lastWeek
        // Rebinding the page builds a fresh inner adapter from the new list.
        notifyItemChanged(ActivityStatePagePosition.Week.ordinal)
    }

    fun setDataMont(lastMonth: List<ActivityViewStateModel>?) {
        if (lastMonth == null || lastMonth == dataLastMonth) return
        dataLastMonth = lastMonth
        notifyItemChanged(ActivityStatePagePosition.Month.ordinal)
    }

    fun setDataYear(lastYear: List<ActivityViewStateModel>?) {
        if (lastYear == null || lastYear == dataLastYear) return
        dataLastYear = lastYear
        notifyItemChanged(ActivityStatePagePosition.Year.ordinal)

    }

    /**
     * Needs onCreateViewHolder to have run at least once and a position below arrayList.size. If
     * that page has not yet been bound, the result is the unattached placeholder.
     */
    fun getRecyclerView(selectedTabPosition: Int): RecyclerView {
        return recyclerViewsPrintList[selectedTabPosition]
    }

    class ToDoStateViewHolder(binding: FragmentToDoStatsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var recyclerView: RecyclerView = binding.rvTodoStats
    }

}
