package com.dorsafen.goalswizard.ui.main.journal.lists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.DiaryRvLifeChartItemBinding

/**
 * Read-only life chart rows of a diary entry: (value 0..10, area name), shown as a bar and a
 * percentage (7 shows 70%); a tap on a row goes to onClickListener.
 */
class DiaryLifeChartAdapter(
    private val values: List<Pair<Int, String>>,
    private val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<DiaryLifeChartAdapter.ViewHolder>() {

    class ViewHolder(val binding: DiaryRvLifeChartItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DiaryRvLifeChartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = values[position]
        holder.binding.tvStart.text = value.second
        holder.binding.tvLifeChartPercent.text = "${value.first * 10}%"
        holder.binding.guideLineView.setGuidelinePercent(value.first.coerceIn(0, 10) / 10f)
        holder.binding.root.setOnClickListener(onClickListener)
    }

    override fun getItemCount() = values.size
}
