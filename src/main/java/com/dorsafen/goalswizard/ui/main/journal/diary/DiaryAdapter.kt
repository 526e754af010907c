/*
 * Shows diary entries grouped by date. Each row is one key of the map given to setDataSet, and
 * that day's entries are inflated into the row's container again on every bind. For each entry the
 * bind chooses a mood-meter list, a life-chart list or a text body, and also fills tag labels, a
 * voice-record list and the row's status badge. Taps on an entry or its charts send the entry
 * subject to OnClickListener, and taps on the badge open the share dialog through bindDiaryAccess.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemDiaryBinding
import com.dorsafen.goalswizard.databinding.ListItemDiarySubBinding
import com.dorsafen.goalswizard.extensions.toDisplayTimeString
import com.dorsafen.goalswizard.ui.main.journal.lists.DiaryLifeChartAdapter
import com.dorsafen.goalswizard.ui.main.journal.lists.DiaryMoodMeterAdapter
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.OpenDialog
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerAdapter
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerClickListener
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.toTime

class DiaryAdapter(
    private val onClickListener: OnClickListener,
    private var shareItemListener: ShareItemDialog.ShareItemClickListener
) : RecyclerView.Adapter<DiaryAdapter.DiaryViewHolder>() {

    /**
     * Maps date strings to that day's entries. Row n binds the n-th key in the map's iteration
     * order. It must be set through setDataSet before the RecyclerView asks for getItemCount, or
     * the lateinit read throws.
     */
    private lateinit var values: Map<String, List<Diary>>
    /**
     * Stored when a holder is created and reused in onBindViewHolder to inflate sub-rows. A bind
     * always follows at least one creation, so it is set by then.
     */
    private lateinit var inflater: LayoutInflater

    class DiaryViewHolder(val binding: ListItemDiaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvDay = binding.diaryDayTv
        val tvDate = binding.diaryDateTv
        val subContainer = binding.diarySubContainer
        val groupHeader = binding.groupHeader
        val diaryItemStatus = binding.diaryStatus
        val tvContainer = binding.chgTag
    }

    /**
     * Receives the tapped entry's messageSubject, or an empty string when the subject is null.
     */
    interface OnClickListener {
        fun onClick(selectedPos: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryViewHolder {
        inflater = LayoutInflater.from(parent.context)
        val binding =
            ListItemDiaryBinding.inflate(inflater, parent, false)
        return DiaryViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return values.size
    }

    /**
     * No notify call is made here, so the list redraws only when the caller notifies the adapter.
     */
    fun setDataSet(values: Map<String, List<Diary>>) {
        this.values = values
    }

    override fun onBindViewHolder(holder: DiaryViewHolder, position: Int) {
        // elementAt walks the key set from the start, so the lookup cost grows with position.
        val date = values.keys.elementAt(position)
        val subList = values[date]

        val enDate = date.toDate()
        holder.tvDay.text =
            enDate?.let {
                // The pattern gives the full weekday name, and the second label shows an
                // abbreviated month, the day and a four-digit year after a bar.
                it.toStringFormat("EEEE")
            }
        holder.tvDate.text = " | ${enDate?.let {
            it.toStringFormat("MMM d, yyyy")
        }}"

        // A recycled holder still holds the sub-views of the date it showed before, so they are
        // cleared before new ones are added.
        holder.subContainer.removeAllViews()
        if (subList?.isNotEmpty() == true) {
            for (subPos in 0 until subList.size) {
                val subData = subList[subPos]
                // The parent is passed only so layout params fit the container. attachToParent is
                // false because the view is added explicitly below.
                val subBinding = ListItemDiarySubBinding.inflate(
                    inflater, holder.subContainer, false
                )
                subBinding.apply {
                    // Title
                    diarySubTitleTv.text = subData.messageSubject
                    diarySubTimeTv.text =
                        subData.messageTime?.toTime()?.toDisplayTimeString(holder.itemView.context)
                    // Divider is shown above every entry except the first one
                    diarySubDescV.visibility = when (subPos != 0) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }

                    diarySubContainerLl.setOnClickListener {
                        onClickListener.onClick(subData.messageSubject ?: "")
                    }

                   // There is one status badge per date row, and bindDiaryAccess rebinds it for
                   // each entry. With several entries, the last one decides its text, tint and
                   // share target.
                   holder.subContainer.addView(subBinding.root)

                    //Diary status
                    bindDiaryAccess(
                        holder.itemView.context,
                        holder.diaryItemStatus,
                        subData
                    )

                    // An emotions meter takes precedence over a life chart, and either one
                    // replaces the text body. If the subject does not match the expected string,
                    // the chart list stays visible but gets no adapter, because each sub-binding
                    // is freshly inflated.
                    if (subData.emotionsMeter != null) {
                        rvDiaryMoodMeter.visibility = View.VISIBLE
                        diarySubDescTv.visibility = View.GONE
                        if (subData.messageSubject == "My Mood") {
                            if (subData.emotionsMeter != null) {
                                // The adapter is null when the half-value list is null, which
                                // leaves the chart list empty.
                                val adapter =
                                    subData.emotionsMeter?.getEmotionsMeterHalfValueList()?.let {
                                        DiaryMoodMeterAdapter(it) {
                                            onClickListener.onClick(subData.messageSubject ?: "")
                                        }
                                    }
                                rvDiaryMoodMeter.adapter = adapter
                            }
                        }
                    } else if (subData.newLifeChart != null) {
                        rvDiaryMoodMeter.visibility = View.VISIBLE
                        diarySubDescTv.visibility = View.GONE
                        if (subData.messageSubject == "My Life Chart") {
                            val adapter = subData.newLifeChart?.getLifeChartHalfValueList()?.let {
                                DiaryLifeChartAdapter(it) {
                                    onClickListener.onClick(subData.messageSubject ?: "")
                                }
                            }
                            rvDiaryMoodMeter.adapter = adapter
                        }
                    } else {
                        rvDiaryMoodMeter.visibility = View.GONE
                        diarySubDescTv.visibility = View.VISIBLE
                        // A null or empty body hides the text view, so an entry can show only its
                        // title and time.
                        if (!subData.messageBody.isNullOrEmpty()) {
                            diarySubDescTv.text = subData.messageBody
                        } else {
                            diarySubDescTv.visibility = View.GONE
                        }
                    }

                    // A null tagsDisplayValue is not equal to "", so it enters this branch. The
                    // split then yields null, and createTextView returns early, leaving the
                    // container visible but empty. The tag container is also shared by all entries
                    // of the date, so each entry clears it and only the last entry's tags remain.
                    if (subData.tagsDisplayValue != "") {
                        holder.tvContainer.visibility = View.VISIBLE
                        // The split does not trim. For example, "work, home" gives the labels
                        // "work" and " home", the second with a leading space.
                        val displayValue = subData.tagsDisplayValue?.split(",")

                        if (holder.tvContainer.childCount > 0) {
                            holder.tvContainer.removeAllViews()
                        }

                        createTextView(holder.itemView.context, displayValue, holder.tvContainer)
                    } else {
                        holder.tvContainer.visibility = View.GONE
                    }

                    // Each entry gets its own PlayerAdapter over that entry's audioList. A delete
                    // removes the file from that list and calls notifyDataSetChanged, which
                    // rebinds every date row from the changed data. Any exception during the
                    // delete is printed and swallowed.
                    val adapter = PlayerAdapter(object : PlayerClickListener {
                        override fun onPlayClick() {
                        }

                        override fun deleteItem(item: File) {
                            try {
                                subData.audioList.remove(item)
                                notifyDataSetChanged()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun showProgressBar() {
                        }

                    })
                    rvVoiceRecords.adapter = adapter
                    adapter.setDataSet(subData.audioList)

                }
            }

        }

        // Any flavor string other than the two listed falls back to the gw drawable.
        holder.groupHeader.background = ContextCompat.getDrawable(
            holder.itemView.context,
            when (ApplicationUtil.flavor) {
                "SuccessWizard" -> R.drawable.journal_item_top_background_sw
                "ProductivityWizard" -> R.drawable.journal_item_top_background_pw
                else -> R.drawable.journal_item_top_background_gw
            }
        )
        // SRC_IN keeps the drawable's shape and replaces its colour with the card details colour.
        holder.groupHeader.background.setColorFilter(
            ContextCompat.getColor(holder.itemView.context, ApplicationUtil.color.cardDetailsColor()),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * The conditions are checked in order and the first match wins. For example, an item that is
     * both read-only and a collaborator shows "shared". The assigned case needs both isOwner and
     * isSharedWithMe. The click listener is set in every case, even when the badge is hidden.
     */
    private fun bindDiaryAccess(
        context: Context,
        diaryItemStatus: TextView,
        diaryItem: Diary
    ) {
        when {
            diaryItem.isReadOnly -> {
                diaryItemStatus.text = context.getString(R.string.shared)
                diaryItemStatus.visibility = View.VISIBLE
                diaryItemStatus.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.mystic)
            }
            diaryItem.isOwner && diaryItem.isSharedWithMe -> {
                diaryItemStatus.text = context.getString(R.string.assigned)
                diaryItemStatus.visibility = View.VISIBLE
                diaryItemStatus.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.scotch_mist)
            }
            diaryItem.isCollaborator -> {
                diaryItemStatus.text = context.getString(R.string.collaborating)
                diaryItemStatus.visibility = View.VISIBLE
                diaryItemStatus.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.mabel)
            }
            diaryItem.isSharedByMe -> {
                diaryItemStatus.text = context.getString(R.string.owner)
                diaryItemStatus.visibility = View.VISIBLE
                diaryItemStatus.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.mabel)
            }
            else -> diaryItemStatus.visibility = View.GONE
        }

        diaryItemStatus.setOnClickListener {
            OpenDialog.openShareItemDialog(diaryItem, shareItemListener)
        }
    }

    /**
     * Adds one styled TextView to the ChipGroup for each value. A single LayoutParams instance is
     * shared by all of the views. The margin and padding values are pixels, and the text size of
     * 13 is in sp.
     */
    private fun createTextView(
        context: Context,
        displayValue: List<String>?,
        autoLayout: ChipGroup
    ) {
        // creating LayoutParams
        val linearLayoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // set Margin
        linearLayoutParam.setMargins(0, 0, 10, 0)


        // A null or empty list adds nothing, so the container keeps whatever the caller left in
        // it.
        if (displayValue.isNullOrEmpty()) return
        for (value in displayValue.indices) {

            // create a TextView
            val textView = TextView(context)

            // set your TextView properties
            textView.layoutParams = linearLayoutParam
            textView.alpha = 0.8f
            textView.background = ContextCompat.getDrawable(context, R.drawable.button_style_color)
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color))
            textView.typeface = Typeface.create(
                "sf_pro_display_regular-serif-light",
                Typeface.NORMAL
            )
            textView.textSize = 13f
            textView.setPadding(8, 2, 8, 2)
            textView.text = displayValue[value]
            autoLayout.addView(textView)

        }
    }
}
