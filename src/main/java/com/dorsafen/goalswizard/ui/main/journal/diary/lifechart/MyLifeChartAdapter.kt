/*
 * Shows one seek-bar row for each area of a single NewLifeChart: its label, its level times ten,
 * and the level as progress. A drag by the user writes the new level back into that same chart
 * object, then passes the chart to the listener. After each bind or drag, the bar and its thumb
 * are recoloured by level. setData swaps in another chart and rebinds every row, and the row count
 * comes from the chart.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.lifechart

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemMoodMeterBinding
import com.dorsafen.goalswizard.wizard.database.newlifechart.NewLifeChart

class MyLifeChartAdapter(
    private var newLifeChart: NewLifeChart,
    private var listener: LifeChartListener
): RecyclerView.Adapter<MyLifeChartAdapter.ViewHolder>() {

    class ViewHolder(binding: ListItemMoodMeterBinding): RecyclerView.ViewHolder(binding.root) {
        val title = binding.tvLabel1
        val count = binding.tvLabel2
        val sbValue = binding.sbValue
        /**
         * The thumb must be a LayerDrawable containing the your_shape layer; otherwise the cast or
         * lookup fails when the holder is created.
         */
        private var layerDrawable = sbValue.thumb as LayerDrawable
        var shape: Drawable = layerDrawable.findDrawableByLayerId(R.id.your_shape)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemMoodMeterBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getting value for position
        val value = newLifeChart.getLifeChartValue(position)
        holder.title.text = value.second
        // For example, level 7 is shown as "70".
        holder.count.text = value.first.times(10).toString()
        // Any listener left from an earlier bind may fire here, but fromUser is false, so nothing
        // is written back.
        holder.sbValue.progress = value.first

        // changing seekbar color according to the value
        seekBarBackgroundColor(holder.itemView.context, value.first, holder.sbValue, holder.shape)

        // A new listener is set on every bind, so a recycled row writes only to the position it is
        // bound to now.
        holder.sbValue.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // The chart is changed in place, so the listener receives the same instance
                    // the adapter holds.
                    newLifeChart.setLifeChartList(position, progress)
                    holder.count.text = progress.times(10).toString()
                    listener.onChange(newLifeChart)
                    seekBarBackgroundColor(holder.itemView.context, progress, holder.sbValue, holder.shape)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Here position means the level, not the row. A level of 7 picks deco. Null, or any value
     * outside 0 to 10, matches no branch and leaves the previous colour.
     */
    private fun seekBarBackgroundColor(context: Context, position: Int?, sbValue: SeekBar, shape: Drawable) {
        when (position) {
            0 -> backgroundColor(context, sbValue, shape, R.color.bittersweet)
            1 -> backgroundColor(context, sbValue, shape, R.color.salmon)
            2 -> backgroundColor(context, sbValue, shape, R.color.atomic_tangerine)
            3 -> backgroundColor(context, sbValue, shape, R.color.macaroni_cheese)
            4 -> backgroundColor(context, sbValue, shape, R.color.macaroni_and_cheese)
            5 -> backgroundColor(context, sbValue, shape, R.color.kournikova)
            6 -> backgroundColor(context, sbValue, shape, R.color.wild_rice)
            7 -> backgroundColor(context, sbValue, shape, R.color.deco)
            8 -> backgroundColor(context, sbValue, shape, R.color.deco_white)
            9 -> backgroundColor(context, sbValue, shape, R.color.celadon)
            10 -> backgroundColor(context, sbValue, shape, R.color.bermuda)
        }
    }

    private fun backgroundColor(context: Context, sbValue: SeekBar, shape: Drawable, @ColorRes color: Int) {
        // On API 29 and above, the progress drawable is tinted with a BlendModeColorFilter using
        // SRC_ATOP. Below that, the PorterDuff SRC_IN overload is used. The thumb shape always
        // gets SRC_IN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sbValue.progressDrawable.colorFilter = BlendModeColorFilter(ContextCompat.getColor(context, color), BlendMode.SRC_ATOP)
        } else {
            sbValue.progressDrawable.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
        }
        shape.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
    }


    fun setData(newLifeChart: NewLifeChart) {
        this.newLifeChart = newLifeChart
        // Every row is rebound, so each seek-bar listener then refers to the new chart.
        notifyDataSetChanged()
    }

    override fun getItemCount() = newLifeChart.count
}
