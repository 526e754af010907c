/*
 * Draws the bars of one tracking history period from a list of label and percent strings. setData
 * swaps the whole list and redraws every row. Each bind parses the percent into a 0 to 1 fraction.
 * That fraction picks one of three gradient drawables and sets the bar's height as a share of its
 * container. type is matched against TrackingHistoryPagerFragment's LAST_MONTH and LAST_YEAR to
 * decide which positions get a label.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.TrackingHistoryItemViewBinding
import com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory.models.TrackingHistoryItemModel

/**
 * One bar per day (week and month tabs) or per month (year tab), each itemWidth pixels wide. The
 * week tab labels every bar, the month tab every fifth day and the year tab every third month.
 */
class TrackingHistoryItemAdapter(
    private val itemWidth: Int,
    private val type: Int,
) : RecyclerView.Adapter<TrackingHistoryItemAdapter.ViewHolder>() {

    /**
     * Empty until setData is called, so the list shows no bars before the first load.
     */
    private var data: List<TrackingHistoryItemModel> = listOf()

    class ViewHolder(val binding: TrackingHistoryItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TrackingHistoryItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The caller's pixel width replaces the layout's width, so every bar of a period has the
        // same size.
        binding.root.layoutParams = binding.root.layoutParams.apply { width = itemWidth }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // Unparsable text draws an empty bar and out-of-range values are clamped, e.g. "1.4"
        // becomes 1.0 and "-0.2" becomes 0.
        val percent = item.percent.toFloatOrNull()?.coerceIn(0f, 1f) ?: 0f
        val labelled = when (type) {
            TrackingHistoryPagerFragment.LAST_MONTH -> position % 5 == 0
            TrackingHistoryPagerFragment.LAST_YEAR -> position % 3 == 0
            else -> true
        }
        // Unlabelled positions are set to an empty string so a recycled holder never keeps an
        // earlier label.
        holder.binding.trackingHistoryDay.text = if (labelled) item.date else ""
        holder.binding.trackingHistoryView.background = ContextCompat.getDrawable(
            holder.itemView.context,
            when {
                // Strict thresholds: 0.9 gets the third gradient, 0.5 the second, and exactly 0.33
                // still the first.
                percent > 0.67f -> R.drawable.tracking_history_3_gradient
                percent > 0.33f -> R.drawable.tracking_history_2_gradient
                else -> R.drawable.tracking_history_1_gradient
            }
        )
        val lp = holder.binding.percentContainer.layoutParams as ConstraintLayout.LayoutParams
        // The params object is changed in place, so requestLayout is needed for the new height to
        // take effect.
        lp.matchConstraintPercentHeight = percent
        holder.binding.percentContainer.requestLayout()
    }

    override fun getItemCount() = data.size

    fun setData(newData: List<TrackingHistoryItemModel>) {
        data = newData
        // The whole list is redrawn, since no diff is computed between the old and new data.
        notifyDataSetChanged()
    }
}
