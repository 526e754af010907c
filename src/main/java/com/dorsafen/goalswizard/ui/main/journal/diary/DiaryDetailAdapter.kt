/*
 * Renders diary entries as detail cards in a RecyclerView and sends each card's menu actions back
 * to an OnClickListener. setDataSet must run before the list asks for items, because values has no
 * value until then. onBindViewHolder fills a card with its time and title, then either a mood or
 * life-chart list or the body text, and then pictures, tag labels, voice records and an access
 * badge. The three-dot button opens a PopupWindow built by createPopup, and popupItemClick wires
 * that popup's rows to the listener callbacks. The first card also registers a coach mark for the
 * menu button.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.DialogEditBinding
import com.dorsafen.goalswizard.databinding.ListItemDiaryDetailBinding
import com.dorsafen.goalswizard.extensions.toDisplayTimeString
import com.dorsafen.goalswizard.ui.dimBehind
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.coachmarks.getViewPosition
import com.dorsafen.goalswizard.ui.main.journal.lists.DiaryLifeChartAdapter
import com.dorsafen.goalswizard.ui.main.journal.lists.DiaryMoodMeterAdapter
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.OpenDialog
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerAdapter
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerClickListener
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.toTime

class DiaryDetailAdapter (
        private val onClickListener: OnClickListener,
        private var shareItemListener: ShareItemDialog.ShareItemClickListener
):RecyclerView.Adapter<DiaryDetailAdapter.DiaryViewHolder>() {
    /**
     * Set only by setDataSet; getItemCount throws UninitializedPropertyAccessException if it is
     * called before then.
     */
    private lateinit var values: List<Diary>
    private var imgList: List<File>? = null
    /**
     * Compared against each bound item's messageSubject; a match makes onBindViewHolder ask the
     * host to scroll to that position.
     */
    private var selectedPos: String? = null
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Caches the binding's views so onBindViewHolder can reach them without repeated lookups.
     */
    class DiaryViewHolder(binding: ListItemDiaryDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        val timeTv = binding.diaryDetailTimeTv
        val moreBtn = binding.diaryDetailMoreBtn
        val titleTv = binding.diaryDetailTitleTv
        val descTv = binding.diaryDetailDescTv
        val imageRV = binding.diaryDetailsPicturesRv
        val groupHeader = binding.groupHeader
        val diaryItemStatus = binding.diaryStatus
        var rvMoodMeter = binding.rvDiaryItemMoodMeter
        val tvContainer = binding.chgTag
        var rvVoiceRecords = binding.rvVoiceRecords
    }
    /**
     * The popup menu calls these with the diary's objectId, and onSocialShareClick also gets the
     * adapter position.
     */
    interface OnClickListener {
        fun onEditClick(selectedId: Long?)
        fun onDeleteClick(selectedId: Long?)
        fun onShareClick(selectedId: Long?)
        fun scrollByPos(position: Int)
        fun onSocialShareClick(selectedId: Long?, position: Int)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryViewHolder {
        val binding  = ListItemDiaryDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiaryViewHolder(binding)
    }

    /**
     * Holders are recycled, so every branch below sets visibility both ways to clear state left by
     * an earlier item.
     */
    override fun onBindViewHolder(holder: DiaryViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = values[position]
        val time = item.messageTime?.toTime()
        holder.timeTv.text = time?.toDisplayTimeString(context)
        holder.titleTv.text = item.messageSubject


        // A mood meter wins over a life chart when both are set, and either one replaces the
        // description text in the card.
        if (item.emotionsMeter != null) {
            holder.rvMoodMeter.visibility = View.VISIBLE
            holder.descTv.visibility = View.GONE
            // The adapter is attached only when the subject is exactly "My Mood". If the value
            // list is null, the ?: return ends the whole bind, so images, menu, tags and audio are
            // not bound for that item.
            if (item.messageSubject == "My Mood" && item.emotionsMeter != null) {
                item.emotionsMeter?.getEmotionsMeterAllValueList()?.let { list ->
                    holder.rvMoodMeter.adapter = DiaryMoodMeterAdapter(list) {
                    }
                } ?: return
            }
        } else if (item.newLifeChart != null) {
            holder.rvMoodMeter.visibility = View.VISIBLE
            holder.descTv.visibility = View.GONE
            if (item.messageSubject == "My Life Chart") {
                item.newLifeChart?.getLifeChartAllValueList()?.let { list ->
                    holder.rvMoodMeter.adapter = DiaryLifeChartAdapter(list) {
                    }
                } ?: return
            }
        } else {
            holder.rvMoodMeter.visibility = View.GONE
            holder.descTv.visibility = View.VISIBLE
            holder.descTv.text = item.messageBody
        }
        // This runs on every bind of the matching item, so scrolling back to it asks the host to
        // scroll again.
        if (selectedPos == item.messageSubject) {
            onClickListener.scrollByPos(position)
        }

        // Both null and an empty imageFile hide the picture strip.
        if (!(item.imageFile.isNullOrEmpty())) {
            holder.imageRV.visibility = View.VISIBLE
            holder.imageRV.adapter = DiaryDetailsPicturesAdapter(item)
        } else {
            holder.imageRV.visibility = View.GONE
        }

        // Sets the status badge text and colour, and makes a tap on it open the share dialog.
        bindDiaryAccess(context, holder.diaryItemStatus, holder.moreBtn, item)

        /* show three dot menu */
        holder.moreBtn.setOnClickListener {
            // Read-only entries get a popup that offers only delete.
            if (item.isReadOnly){
                createPopup(context, it, item, position,true)
            }else{
                createPopup(context, it, item, position,false)
            }
        }

        // A null tagsDisplayValue also passes this check; split then yields null, createTextView
        // adds nothing and the empty group stays visible.
        if (item.tagsDisplayValue != "") {
            holder.tvContainer.visibility = View.VISIBLE
            val list = item.tagsDisplayValue?.split(",")
            // Old tag views from a recycled holder are removed first; otherwise the tags would
            // pile up across binds.
            if (holder.tvContainer.childCount > 0) holder.tvContainer.removeAllViews()
            createTextView(context, list, holder.tvContainer)
        } else {
            holder.tvContainer.visibility = View.GONE
        }

        // A new PlayerAdapter is made on each bind, and its click listener holds this item and
        // this adapter.
        val listener: PlayerClickListener = DiaryPlayerClickListener(item,this)
        val adapterPlayer = PlayerAdapter(listener)
        holder.rvVoiceRecords.adapter = adapterPlayer
        adapterPlayer.setDataSet(item.audioList)

        // Only the first card feeds the coach-mark list; read-only entries register an empty slot
        // at the same view position.
        if (position == 0) {
            if (!item.isReadOnly){
                CoachMarkController.coachMarkViewList(
                    CoachMarkModel(
                        holder.moreBtn,
                        holder.itemView.context.getString(R.string.edit_or_share_entry),
                        getViewPosition("DF_RV_BURGER"),
                        Page.PageNames.DiaryDetailFragment
                    )
                )
            }else{
                CoachMarkController.addEmptyItemDiaryDetailFragment(getViewPosition("DF_RV_BURGER"))
            }
        }
        // The header drawable is picked by build flavor, with any unknown flavor falling back to
        // the _gw variant.
        holder.groupHeader.background = ContextCompat.getDrawable(holder.itemView.context,
            when (ApplicationUtil.flavor) {
                "SuccessWizard" -> R.drawable.journal_item_top_background_sw
                "ProductivityWizard" -> R.drawable.journal_item_top_background_pw
                else -> R.drawable.journal_item_top_background_gw
            }
        )

        // SRC_IN keeps the drawable's shape but fills it with the app's card colour, so this must
        // run after the background is set.
        holder.groupHeader.background.setColorFilter(
            ContextCompat.getColor(
                holder.itemView.context,
                    ApplicationUtil.color.cardDetailsColor
            ),
            PorterDuff.Mode.SRC_IN
        )

    }

    /**
     * Builds the edit/share/delete popup for one entry and opens it above the anchor when the
     * anchor sits in the lower third of the screen, otherwise below it.
     */
    private fun createPopup(context: Context, anchorView: View, item: Diary, position: Int,onlyDelete:Boolean) {
        val mView = DialogEditBinding.inflate(LayoutInflater.from(context), null, false)
        val mLayout = mView.root
        // Passing true makes the popup focusable, so a back press or an outside tap can close it.
        val popup = PopupWindow(mLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val viewLocation = IntArray(2)

        // Index 1 of the window location is the anchor's Y coordinate, measured in pixels from the
        // top of the window.
        anchorView.getLocationInWindow(viewLocation)
        val anchorViewY = viewLocation[1]

        // Number of menu rows used in the height estimate: only delete when onlyDelete is true,
        // otherwise four.
        val viewsCountInDialogFromRes = if (onlyDelete)1 else 4


        val screenHeight = context.resources.displayMetrics.heightPixels

        // Calculate the usable dialog height (2/3 of the screen height)
        val usableDialogHeight = screenHeight * 2 / 3

        val params = mView.dialogContainer.layoutParams as LinearLayout.LayoutParams
        // Edit is offered only for plain text entries. INVISIBLE keeps the edit divider's space,
        // while the other rows use GONE.
        val showEdit = !onlyDelete && item.emotionsMeter == null && item.newLifeChart == null
        mView.editBottomView.visibility = if (showEdit) View.VISIBLE else View.INVISIBLE
        mView.dialogHintEditTv.visibility = if (showEdit) View.VISIBLE else View.GONE
        if (showEdit) {
            mView.dialogHintEditIv.setImageResource(R.drawable.ic_am_edit)
        }
        mView.shareBottomView.visibility = if (!onlyDelete) View.VISIBLE else View.GONE
        mView.dialogHintShareContainer.visibility = if (!onlyDelete) View.VISIBLE else View.GONE
        if (!onlyDelete) {
            mView.dialogHintShareIv.setImageResource(R.drawable.ic_am_share)
        }
        mView.socialShareBottomView.visibility = if (!onlyDelete) View.VISIBLE else View.GONE
        mView.dialogHintSocialShareContainer.visibility = if (!onlyDelete) View.VISIBLE else View.GONE
        if (!onlyDelete) {
            mView.dialogHintSocialShareIv.setImageResource(R.drawable.ic_am_sendprint)
        }
        mView.dialogHintDeleteIv.setImageResource(R.drawable.ic_am_delete)

        popup.isTouchable = true
        popup.isFocusable = true
        popup.isOutsideTouchable = true

        popupItemClick(mView, popup, item.objectId, position)

        // For example, on a 2400 px tall screen the threshold is 1600, so an anchor at Y 1800
        // opens the popup upward.
        if (anchorViewY > usableDialogHeight) {
            // The estimated height is container plus background plus one divider and one text row
            // per menu row, plus 70 px. With onlyDelete, a single divider and a single row are
            // counted.
            val dialogHeight = (context.resources.getDimensionPixelSize(R.dimen.dialog_edit_dialog_container_height) + context.resources.getDimensionPixelSize(R.dimen.dialog_edit_dialog_background_height) + (context.resources.getDimensionPixelSize(R.dimen.dialog_edit_view_divider_height) * viewsCountInDialogFromRes))+(context.resources.getDimensionPixelSize(R.dimen.dialog_edit_text_view_height)*viewsCountInDialogFromRes)+70
            mView.dialogBackground.background = (ContextCompat.getDrawable(context, R.drawable.ic_popover_base_rotate))
            if (onlyDelete){
                params.setMargins(0, 0, 0, 20)
            }else{
                params.setMargins(0, 0, 0, 80)
            }
            popup.isTouchable = true
            popup.isFocusable = true
            popup.isOutsideTouchable = true
            // The negative Y offset lifts the popup by its estimated height so it ends near the
            // anchor, and the uprotated background points its arrow down.
            popup.showAsDropDown(anchorView,-300, -dialogHeight, Gravity.TOP)
        } else {
            mView.dialogBackground.background = (ContextCompat.getDrawable(context, R.drawable.ic_popover_base))
            if (onlyDelete){
                params.setMargins(0, 20, 0, 0)
            }else{
                params.setMargins(0, 80, 0, 0)
            }
            popup.isTouchable = true
            popup.isFocusable = true
            popup.isOutsideTouchable = true
            // Opens below the anchor with the normal background and a top margin that clears its
            // arrow.
            popup.showAsDropDown(anchorView, -300, -85, Gravity.BOTTOM)
        }

        // Assigning the params back makes the margin change take effect.
        mView.dialogContainer.layoutParams = params
        popup.dimBehind()
    }

    /**
     * when(true) takes the first branch that holds, so the order sets priority: a read-only entry
     * that is also collaborating shows "shared". The badge's click listener is set whatever the
     * state.
     */
    private fun bindDiaryAccess(context: Context, diaryItemStatus: TextView, moreBtn: TextView, diary: Diary) {
        when (true) {
            diary.isReadOnly -> {
                diaryItemStatus.text = context.getString(R.string.shared)
                diaryItemStatus.visibility = View.VISIBLE
                diaryItemStatus.backgroundTintList = ContextCompat.getColorStateList(context, R.color.mystic)
            }
            (diary.isOwner && diary.isSharedWithMe) -> {
                diaryItemStatus.text = context.getString(R.string.assigned)
                diaryItemStatus.visibility = View.VISIBLE
                diaryItemStatus.backgroundTintList = ContextCompat.getColorStateList(context, R.color.scotch_mist)
            }
            diary.isCollaborator -> {
                diaryItemStatus.text = context.getString(R.string.collaborating)
                diaryItemStatus.visibility = View.VISIBLE
                diaryItemStatus.backgroundTintList = ContextCompat.getColorStateList(context, R.color.mabel)
            }
            diary.isSharedByMe -> {
                diaryItemStatus.text = context.getString(R.string.owner)
                diaryItemStatus.visibility = View.VISIBLE
                diaryItemStatus.backgroundTintList = ContextCompat.getColorStateList(context, R.color.mabel)
            }

            else -> {
                diaryItemStatus.visibility = View.GONE
            }
        }

        diaryItemStatus.setOnClickListener {
            OpenDialog.openShareItemDialog(diary, shareItemListener)
        }
    }

    /**
     * Each row dismisses the popup before it calls back, so the popup is already closed when the
     * host opens an editor or dialog.
     */
    private fun popupItemClick(mView: DialogEditBinding, popUp: PopupWindow, objectId:Long, position: Int) {
        mView.dialogHintEditTv.setOnClickListener {
            popUp.dismiss()
            onClickListener.onEditClick(objectId)


        }

        /* set delete button click listener */
        mView.dialogHintDeleteTv.setOnClickListener {
            popUp.dismiss()
            onClickListener.onDeleteClick(objectId)

        }

        /* set share button click listener */
        mView.dialogHintShareTv.setOnClickListener {
            popUp.dismiss()
            onClickListener.onShareClick(objectId)
        }

        /* set socialShare button click listener */
        mView.dialogHintSocialShareTv.setOnClickListener {
            popUp.dismiss()
            onClickListener.onSocialShareClick(objectId, position)
        }
    }

    /**
     * Adds one styled TextView per tag part to the chip group. Parts are not trimmed, so "work,
     * home" gives "work" and " home".
     */
    private fun createTextView(
        context: Context,
        parts: List<String>?,
        linearLayout: ChipGroup
    ) {

        // All tag views share this one LayoutParams instance, with a 10 px right margin.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        params.setMargins(0, 0, 10, 0)

        if (parts != null) {
            for (i in parts.indices) {
                val textView = TextView(context)
                textView.layoutParams = params

                textView.alpha = 0.8f
                textView.background = ContextCompat.getDrawable(context, R.drawable.button_style_color)
                textView.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                textView.typeface = Typeface.create("sf_pro_display_regular-serif-light", Typeface.NORMAL)
                textView.textSize = 13f
                // Padding values are raw pixels, not dp.
                textView.setPadding(8, 2, 8, 2)

                textView.text = parts[i]

                // Add TextView to the tag container
                linearLayout.addView(textView)
            }
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }

    /**
     * Replaces the whole list and redraws every row with notifyDataSetChanged.
     */
    fun setDataSet(values: List<Diary>, selectedPos: String?, linearLayoutManager: LinearLayoutManager) {
        this.values = values
        this.selectedPos = selectedPos
        this.linearLayoutManager= linearLayoutManager
        notifyDataSetChanged()
    }

    /**
     * Stores the list without calling notify, so visible rows are not rebound.
     */
    fun setImageDataSet(imgList: List<File>?) {
        this.imgList = imgList
    }

}
