package com.dorsafen.goalswizard.ui.main.journal.lists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.DiaryRvMoodMeterItemBinding

/**
 * Read-only mood rows of a diary entry: (value 0..10, low label, high label). The coloured part of
 * each bar ends at value / 10; a tap on a row goes to onClickListener.
 */
class DiaryMoodMeterAdapter(
    private val values: List<Triple<Int, String, String>>,
    private val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<DiaryMoodMeterAdapter.ViewHolder>() {

    class ViewHolder(val binding: DiaryRvMoodMeterItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DiaryRvMoodMeterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = values[position]
        holder.binding.tvStart.text = value.second
        holder.binding.tvEnd.text = value.third
        holder.binding.guideLineView.setGuidelinePercent(value.first.coerceIn(0, 10) / 10f)
        holder.binding.root.setOnClickListener(onClickListener)
    }

    override fun getItemCount() = values.size
}
