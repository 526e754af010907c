package com.dorsafen.goalswizard.ui.main.journal.notes

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.DialogEditBinding
import com.dorsafen.goalswizard.databinding.ListItemNotesBinding
import com.dorsafen.goalswizard.ui.dimBehind
import com.dorsafen.goalswizard.ui.main.RoundCornerLayoutCustom
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.OpenDialog
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerAdapter
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.convertDpToPixel
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import com.dorsafen.goalswizard.wizard.loadImage
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat

/**
 * notes is not copied: getItemCount and onBindViewHolder read it on each call, so changes to it
 * show only after the matching notify call. Both listeners may be null, and then the clicks that
 * use them do nothing.
 */
class NotesAdapter(private val notes: List<Note>,
                   private val onClickListener: OnClickListener?,
                   private var shareItemListener: ShareItemDialog.ShareItemClickListener?) : RecyclerView.Adapter<NotesAdapter.ViewHolderNotes>(), RecyclerViewSwipeMenu.Callback {

    /**
     * Both values are set from resources in onCreateViewHolder, so they keep these defaults until
     * the first holder is created.
     */
    private var deleteItemText = ""
    private var deleteItemColor = 0

    /**
     * Only tells RecyclerView that rows 0 to notes.size - 1 were removed and leaves notes
     * unchanged, so the caller should clear or replace the list's contents to match.
     */
    fun updateData(){
        notifyItemRangeRemoved(0, notes.size)
    }

    /**
     * Looks up each child view of the binding once, so onBindViewHolder does not repeat the
     * lookups every time a row is bound.
     */
    class ViewHolderNotes(val binding: ListItemNotesBinding) : RecyclerView.ViewHolder(binding.root) {
        val ivCategoryIcon: ImageView = binding.journalNoteCatIv
        val tvDate: TextView = binding.journalNoteDateTv
        val tvDesc: TextView = binding.journalNoteDescTv
        val noteItemStatus: TextView = binding.noteStatus
        val tvContainer: ChipGroup = binding.chgTag
        val groupHeader: ConstraintLayout = binding.groupHeader
        val rvVoiceRecords: RecyclerView = binding.rvVoiceRecords
        val actionMore: ImageView = binding.journalNoteMoreIv
        val noteDetailImgContainer: RoundCornerLayoutCustom = binding.noteDetailImgContainer
        val noteDetailIv: ImageView = binding.noteDetailIv
        val noteShowMoreImage: TextView = binding.noteShowMoreImage
    }

    /**
     * Each callback gets the adapter position the row had when it was last bound, not a Note, so
     * the host has to index its own copy of the list.
     */
    interface OnClickListener {
        fun onClickEdit(position: Int)
        fun onClickDelete(position: Int)
        fun onClickShare(position: Int)
        fun onClickAddTodo(position: Int)
        fun onClickSendPrint(position: Int)
    }

    /**
     * The inflate call passes false for attachToParent because RecyclerView attaches the row view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderNotes {
        deleteItemText = parent.context.getString(R.string.delete)
        deleteItemColor = ContextCompat.getColor(parent.context, R.color.red)
        return ViewHolderNotes(ListItemNotesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = notes.size

    override fun onBindViewHolder(holder: ViewHolderNotes, position: Int) {
        val note = notes[position]
        // When noteType is null the icon view is not set, so a recycled holder keeps the icon from
        // the note it showed before.
        note.noteType?.also {
            holder.ivCategoryIcon.setImageResource(getIconId(it))
        }

        holder.tvDesc.text = note.value
        val context = holder.itemView.context
        bindNoteAccess(context, holder.noteItemStatus, note)

        // The date is parsed and then shown as weekday | month day, year. If toDate returns null
        // the text becomes null. If parsing throws, the exception is printed and tvDate keeps its
        // earlier text.
        if (!note.date.isNullOrEmpty() && !(note.date ?: return).isBlank()){
            try {
                holder.tvDate.text = (note.date ?: return).toDate()?.toStringFormat("EEEE | MMM d, yyyy")
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        // A null tagsDisplayValue also takes this branch: the old chips are removed, split gives
        // null, and createTextView adds nothing. The split does not trim, so "work, home" gives
        // the chips "work" and " home".
        if (note.tagsDisplayValue != ""){
            holder.tvContainer.visibility = View.VISIBLE
            val tagText: List<String>? = note.tagsDisplayValue?.split(",")
            if (holder.tvContainer.childCount > 0){
                holder.tvContainer.removeAllViews()
            }

            createTextView(holder.itemView.context, tagText, holder.tvContainer)
        }else{
            // INVISIBLE, unlike GONE, keeps the chip row's space, so cards without tags keep the
            // same layout.
            holder.tvContainer.visibility = View.INVISIBLE
        }

        holder.actionMore.visibility = View.VISIBLE
        holder.actionMore.setOnClickListener {
            // A read-only note is passed as onlyDelete, so its popup offers delete only.
            createPopup(holder.itemView.context, it, note.isReadOnly, position)
        }

        holder.itemView.setOnClickListener {
            onClickListener?.onClickEdit(position)
        }


        // Only the first image in imageList is shown. When the list is empty the container is
        // hidden with GONE further down.
        val image = if (note.imageList.isNotEmpty()) {
            note.imageList[0]
        } else {
            null
        }

        holder.noteDetailImgContainer.visibility = if (image != null) View.VISIBLE else View.GONE
        // When collapsed, the container is 40dp tall with the show-more label visible. When
        // expanded it wraps its content, and if its params are LinearLayout params it also gets an
        // 8dp bottom margin.
        holder.noteDetailImgContainer.buttonEnable(note.showImage)
        holder.noteShowMoreImage.visibility = if (!note.showImage) View.VISIBLE else View.GONE
        val layoutParams = holder.noteDetailImgContainer.layoutParams
        layoutParams.height = if (!note.showImage)
            convertDpToPixel(40F, holder.itemView.context).toInt()
        else
            ViewGroup.LayoutParams.WRAP_CONTENT

        if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.bottomMargin = if (note.showImage)
                convertDpToPixel(8F, holder.itemView.context).toInt()
            else
                0
        }
        // Setting the params again is what makes the view lay out with the changed height and
        // margin.
        holder.noteDetailImgContainer.layoutParams = layoutParams

        if (image != null) {
            loadImage(holder.itemView.context, image, image.toBitmap(), imageView = holder.noteDetailIv)
        }

        // The first tap sets showImage on the note itself and rebinds the row, which switches it
        // to the expanded layout. Later taps do nothing, and this code never sets the flag back to
        // false.
        holder.noteDetailImgContainer.setOnClickListener {
            if (!note.showImage) {
                note.showImage = true
                notifyItemChanged(position)
            }
        }

        // A new PlayerAdapter is made on every bind. Its click listener holds this note and this
        // adapter.
        val playerAdapter = PlayerAdapter(NotePlayerClickListener(note, this))
        holder.rvVoiceRecords.adapter = playerAdapter
        playerAdapter.setDataSet(note.audioList)
        // Unknown flavor names, including null, fall back to the _gw drawable.
        @DrawableRes val background = when (ApplicationUtil.flavor) {
            "SuccessWizard" -> R.drawable.journal_item_top_background_sw
            "ProductivityWizard" -> R.drawable.journal_item_top_background_pw
            else -> R.drawable.journal_item_top_background_gw
        }
        holder.groupHeader.background = ContextCompat.getDrawable(holder.itemView.context, background)
        // SRC_IN keeps the drawable's shape (its alpha) and replaces every visible pixel with
        // cardDetailsColor.
        holder.groupHeader.background.setColorFilter(ContextCompat.getColor(holder.itemView.context, ApplicationUtil.color.cardDetailsColor), PorterDuff.Mode.SRC_IN)
    }

    /**
     * The when branches are checked in order, so a note that is read-only and also a collaborator
     * shows the "shared" badge. A note that matches no branch has the badge hidden with GONE.
     */
    private fun bindNoteAccess(context: Context, noteItemStatus: TextView, note: Note) {
        when {
            note.isReadOnly -> {
                noteItemStatus.text = context.getString(R.string.shared)
                noteItemStatus.visibility = View.VISIBLE
                noteItemStatus.backgroundTintList = ContextCompat.getColorStateList(context, R.color.mystic)
            }
            note.isOwner && note.isSharedWithMe -> {
                noteItemStatus.text = context.getString(R.string.assigned)
                noteItemStatus.visibility = View.VISIBLE
                noteItemStatus.backgroundTintList = ContextCompat.getColorStateList(context, R.color.scotch_mist)
            }
            note.isCollaborator -> {
                noteItemStatus.text = context.getString(R.string.collaborating)
                noteItemStatus.visibility = View.VISIBLE
                noteItemStatus.backgroundTintList = ContextCompat.getColorStateList(context, R.color.mabel)
            }
            note.isSharedByMe -> {
                noteItemStatus.text = context.getString(R.string.owner)
                noteItemStatus.visibility = View.VISIBLE
                noteItemStatus.backgroundTintList = ContextCompat.getColorStateList(context, R.color.mabel)
            }
            else -> {
                noteItemStatus.visibility = View.GONE
            }
        }

        // The click listener is set even when the badge is hidden. The dialog opens only when
        // shareItemListener is not null.
        noteItemStatus.setOnClickListener {
            shareItemListener?.let { clickListener ->
                OpenDialog.openShareItemDialog(
                        note as IShareObject, clickListener)
            }
        }
    }

    /**
     * Every chip shares the same LayoutParams object, which gives a 10px right margin. The padding
     * values and the margin are raw pixels, while textSize is 13 in sp.
     */
    private fun createTextView(context: Context, tag: List<String>?, linearLayout: ChipGroup) {
        val parms = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        parms.setMargins(0, 0, 10, 0)

        // A null list adds no chips, but the caller has already removed the old chips by this
        // point.
        if (tag == null) return

        for (i in tag.indices) {
            val tv = TextView(context)
            tv.layoutParams = parms
            tv.alpha = 0.8f
            tv.background = ContextCompat.getDrawable(context, R.drawable.button_style_color)
            tv.setTextColor(ContextCompat.getColor(context, R.color.text_color))
            // The typeface is looked up by this family name string, not loaded from a font
            // resource.
            tv.typeface = Typeface.create("sf_pro_display_regular-serif-light", Typeface.NORMAL)
            tv.textSize = 13f
            tv.setPadding(8, 2, 8, 2)
            tv.text = tag[i]
            linearLayout.addView(tv)
        }
    }

    /**
     * Builds the more-actions popup and places it above or below the anchor. onlyDelete hides
     * every entry except delete.
     */
    private fun createPopup(context: Context, view: View, onlyDelete: Boolean, position: Int){
        val binding = DialogEditBinding.inflate(LayoutInflater.from(context), null, false)
        val mView: FrameLayout = binding.root
        val popup = PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val locationOfViewArr = IntArray(2)
        view.getLocationInWindow(locationOfViewArr)
        val y = locationOfViewArr[1]
        val itemCount = if (onlyDelete) 1 else 4
        // For example, on a screen 2400px tall maxYUp is 1600, so an anchor with y of 1800 in the
        // window gets the popup opened above it.
        val maxYUp = (context.resources.displayMetrics.heightPixels * 2) / 3

        val container = binding.dialogContainer
        val params = container.layoutParams as LinearLayout.LayoutParams

        val editView = binding.editBottomView
        // The edit bottom view is only made INVISIBLE, not GONE, so it still takes up layout space
        // in the delete-only popup.
        editView.visibility = if (!onlyDelete) View.VISIBLE else View.INVISIBLE

        val editViewTV = binding.dialogHintEditTv
        editViewTV.visibility = if (!onlyDelete) View.VISIBLE else View.GONE

        val editViewIV = binding.dialogHintEditIv
        if (!onlyDelete) {
            editViewIV.setImageResource(R.drawable.ic_am_edit)
        }

        val shareView = binding.shareBottomView
        shareView.visibility = if (!onlyDelete) View.VISIBLE else View.GONE

        val shareViewLL = binding.dialogHintShareContainer
        shareViewLL.visibility = if (!onlyDelete) View.VISIBLE else View.GONE

        val shareViewIV = binding.dialogHintShareIv
        if (!onlyDelete) {
            shareViewIV.setImageResource(R.drawable.ic_am_share)
        }

        val addToDoView = binding.dialogHintAddTodoBottomView
        addToDoView.visibility = if (!onlyDelete) View.VISIBLE else View.GONE

        val addToDoViewLL = binding.dialogHintAddTodoContainer
        addToDoViewLL.visibility = if (!onlyDelete) View.VISIBLE else View.GONE

        val addToDoViewIV = binding.dialogHintAddTodoIv
        if (!onlyDelete) {
            addToDoViewIV.setImageResource(R.drawable.ic_am_add_activity)
        }

        val socialShareView = binding.socialShareBottomView
        socialShareView.visibility = if (!onlyDelete) View.VISIBLE else View.GONE

        val socialShareViewLL = binding.dialogHintSocialShareContainer
        socialShareViewLL.visibility = if (!onlyDelete) View.VISIBLE else View.GONE

        val socialShareViewIV = binding.dialogHintSocialShareIv
        if (!onlyDelete) {
            socialShareViewIV.setImageResource(R.drawable.ic_am_sendprint)
        }

        val deleteIV = binding.dialogHintDeleteIv
        deleteIV.setImageResource(R.drawable.ic_am_delete)

        popup.isTouchable = true
        popup.isFocusable = true
        popup.isOutsideTouchable = true

        // Anchors in the lower third of the screen get the popup shown above them
        if (y > maxYUp) {
            // The height is an estimate of the popup's size: container + 70 + background +
            // itemCount × (divider + row). It is used as a negative y offset to lift the popup
            // above the anchor. With onlyDelete, itemCount is 1, so just one divider and one row
            // are counted.
            val height = context.resources.getDimensionPixelSize(R.dimen.dialog_edit_dialog_container_height) + 70 +
                    context.resources.getDimensionPixelSize(R.dimen.dialog_edit_dialog_background_height) +
                    context.resources.getDimensionPixelSize(R.dimen.dialog_edit_view_divider_height) * itemCount +
                    itemCount * context.resources.getDimensionPixelSize(R.dimen.dialog_edit_text_view_height)

            val background = binding.dialogBackground
            background.background = ContextCompat.getDrawable(context, R.drawable.ic_popover_base_rotate)
            if (onlyDelete) {
                // The margin is on the side of the container that faces the rotated background,
                // which is the bottom here and the top in the else branch. It is 20 for the single
                // delete row and 80 for the full menu.
                params.setMargins(0, 0, 0, 20)
            } else {
                params.setMargins(0, 0, 0, 80)
            }
            popup.let {
                it.isTouchable = true
                it.isFocusable = true
                it.isOutsideTouchable = true
                // The x offset of -300 moves the popup left of the anchor in both branches.
                it.showAsDropDown(view, -300, -height, Gravity.TOP)
            }
        } else {
            val background = binding.dialogBackground
            background.background = ContextCompat.getDrawable(context, R.drawable.ic_popover_base)
            if (onlyDelete) {
                params.setMargins(0, 20, 0, 0)
            } else {
                params.setMargins(0, 80, 0, 0)
            }
            popup.let {
                it.isTouchable = true
                it.isFocusable = true
                it.isOutsideTouchable = true
                it.showAsDropDown(view, -300, -85, Gravity.BOTTOM)
            }
        }

        // The entry listeners are attached after the popup is shown, and it is the container
        // params set just after this that apply the margins chosen above.
        popupItemClick(binding, popup, position)

        container.layoutParams = params
        popup.dimBehind()
    }

    /**
     * Each entry calls its callback before dismissing the popup. Only the text views get
     * listeners, so taps on the icons or containers around them do nothing.
     */
    private fun popupItemClick(mView: DialogEditBinding, popUp: PopupWindow, position: Int) {
        mView.dialogHintEditTv.setOnClickListener {
            onClickListener?.onClickEdit(position)
            popUp.dismiss()
        }

        mView.dialogHintShareTv.setOnClickListener {
            onClickListener?.onClickShare(position)
            popUp.dismiss()
        }

        mView.dialogHintAddTodoTv.setOnClickListener {
            onClickListener?.onClickAddTodo(position)
            popUp.dismiss()
        }

        mView.dialogHintSocialShareTv.setOnClickListener {
            onClickListener?.onClickSendPrint(position)
            popUp.dismiss()
        }

        mView.dialogHintDeleteTv.setOnClickListener {
            onClickListener?.onClickDelete(position)
            popUp.dismiss()
        }

    }

    /**
     * Maps the type's strId to an icon. Any id not listed here gets the no-category icon.
     */
    private fun getIconId(noteType: NoteType): Int = when (noteType.strId) {
        "idea" -> R.drawable.ic_ideas
        "question" -> R.drawable.ic_questions
        "thank" -> R.drawable.ic_thanks
        "concern" -> R.drawable.ic_concerns
        "note" -> R.drawable.ic_note
        else -> R.drawable.ic_note_no_category
    }

    /**
     * Every row gets the same swipe menu whatever its position or access state.
     */
    override fun getMenuForPosition(position: Int): Int {
        return R.menu.swipe_menu_note_item
    }

}
