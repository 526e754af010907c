/*
 * Shows one row per emotion-meter entry, each with two text labels and a seek bar whose progress
 * is that entry's value. Binding reads the value triple from the held EmotionsMeter. A user drag
 * writes the new progress back into that same object at the row's index, then passes the whole
 * meter to the listener. After each bind or drag, the progress value picks one of eleven colors,
 * which tints both the bar's progress drawable and a shape layer inside its thumb. setData swaps
 * in a new meter and rebinds every row.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.mood.moodmeter

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.coachmarks.getViewPosition
import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeter

/**
 * Drags call setEmotionsMeterList on the held meter object itself, and that same object is what
 * the listener receives.
 */
class MoodMeterAdapter(private var emotionsMeter: EmotionsMeter, private var listener: MoodMeterListener) :
    RecyclerView.Adapter<MoodMeterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodMeterAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_mood_meter, parent, false)
        return ViewHolder(view)
    }

    /**
     * The row count comes straight from the meter, so it must agree with the indexes that
     * getEmotionsMeterValue and setEmotionsMeterList accept.
     */
    override fun getItemCount(): Int = emotionsMeter.count

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // first is the seek-bar progress, and second and third are the two label texts.
        val emotionsMeterValue = emotionsMeter.getEmotionsMeterValue(position)
        holder.tvLabel1.text = emotionsMeterValue.second
        holder.tvLabel2.text = emotionsMeterValue.third
        // The previous bind's listener may still be attached when progress is set here; its
        // fromUser check stops this programmatic change from being written back into the meter.
        holder.sbValue.progress = emotionsMeterValue.first

        // Only the first row registers a coach-mark target, and only once its seek bar has a
        // measured size; a bind before layout sees zero sizes and skips registration until a later
        // bind.
        if (position == 0 && holder.sbValue.measuredHeight != 0 && holder.sbValue.measuredWidth != 0) {
            val pageIdent = holder.itemView.context.getString(R.string.set_slide_position)
            CoachMarkController.coachMarkViewList(
                CoachMarkModel(holder.sbValue, pageIdent, getViewPosition("MMF_SLIDE_POSITION"), Page.PageNames.MoodMeterFragment)
            )
        }

        // The tint matches the stored value straight away, before any drag happens.
        seekBarBackgroundColor(holder.itemView.context, emotionsMeterValue.first, holder.sbValue, holder.shape)
        // A new listener replaces the old one on every bind, so a recycled holder always writes to
        // the position it was last bound to.
        holder.sbValue.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // emotionsMeter is read from the adapter field when the drag happens, so after
                    // setData the write goes into the new meter.
                    emotionsMeter.setEmotionsMeterList(position, progress)
                   listener.onChange(emotionsMeter)
                    // change seek bar colour
                    seekBarBackgroundColor(
                        holder.itemView.context,
                        progress,
                        holder.sbValue,
                        holder.shape
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    @Suppress("DEPRECATION")
    private fun seekBarBackgroundColor(
        context: Context,
        position: Int?,
        sbValue: SeekBar,
        shape: Drawable
    ) {


        // Maps progress 0 to 10 onto eleven colors; for example, a progress of 6 selects
        // wild_rice. Null or any value outside 0 to 10 matches no branch and leaves the current
        // tint unchanged.
        when (position) {
            0 -> {
                backgroundColor(context, sbValue, shape, R.color.bittersweet)
            }

            1 -> {
                backgroundColor(context, sbValue, shape, R.color.salmon)
            }

            2 -> {
                backgroundColor(context, sbValue, shape, R.color.atomic_tangerine)
            }

            3 -> {
                backgroundColor(context, sbValue, shape, R.color.macaroni_cheese)
            }

            4 -> {
                backgroundColor(context, sbValue, shape, R.color.macaroni_and_cheese)
            }

            5 -> {
                backgroundColor(context, sbValue, shape, R.color.kournikova)
            }

            6 -> {
                backgroundColor(context, sbValue, shape, R.color.wild_rice)
            }

            7 -> {
                backgroundColor(context, sbValue, shape, R.color.deco)
            }

            8 -> {
                backgroundColor(context, sbValue, shape, R.color.deco_white)
            }

            9 -> {
                backgroundColor(context, sbValue, shape, R.color.celadon)
            }

            10 -> {
                backgroundColor(context, sbValue, shape, R.color.bermuda)
            }
        }
    }

    /**
     * From API 29 (Q) onward, the progress drawable gets a BlendModeColorFilter in SRC_ATOP mode;
     * older versions use the deprecated PorterDuff overload in SRC_IN mode.
     */
    private fun backgroundColor(context: Context, sbValue: SeekBar, shape: Drawable, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sbValue.progressDrawable.colorFilter =
                BlendModeColorFilter(
                    ContextCompat.getColor(context, color),
                    BlendMode.SRC_ATOP
                )
        } else {
            @Suppress("DEPRECATION")
            sbValue.progressDrawable.setColorFilter(
                ContextCompat.getColor(context, color),
                PorterDuff.Mode.SRC_IN
            )
        }
        // The thumb's shape layer gets the same color on every API level, always through the
        // PorterDuff setColorFilter overload.
        shape.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
    }

    fun setData(emotionsMeter: EmotionsMeter) {
        this.emotionsMeter = emotionsMeter
        // Rebinding every row reapplies progress, labels, tints and listeners from the new meter.
        notifyDataSetChanged()
    }

    class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val tvLabel1: TextView = itemView.findViewById(R.id.tvLabel_1)
        val tvLabel2: TextView = itemView.findViewById(R.id.tvLabel_2)
        val sbValue: SeekBar = itemView.findViewById(R.id.sbValue)
        /**
         * The thumb drawable must be a LayerDrawable that holds a layer with id your_shape,
         * otherwise constructing the holder fails.
         */
        private var layerDrawable: LayerDrawable = sbValue.thumb as LayerDrawable
        var shape: Drawable = layerDrawable.findDrawableByLayerId(R.id.your_shape)
    }
}
