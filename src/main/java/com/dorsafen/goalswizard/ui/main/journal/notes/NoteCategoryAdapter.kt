/*
 * Binds a fixed list of note types into category rows. The row whose name equals the value passed
 * to setCatName is highlighted, and only non-default types show an options icon. Tapping that icon
 * builds an edit/delete popup, placed above or below the icon depending on where the icon sits on
 * screen. Row taps and popup choices are reported by list position through onClickListener.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import android.content.Context
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.DialogEditBinding
import com.dorsafen.goalswizard.databinding.ListItemNoteCategoryBinding
import com.dorsafen.goalswizard.ui.dimBehind
import com.dorsafen.goalswizard.wizard.database.models.NoteType

class NoteCategoryAdapter(private val noteCategories: List<NoteType>) : RecyclerView.Adapter<NoteCategoryAdapter.ViewHolder>() {

    /**
     * Captured from the parent in onCreateViewHolder; onBindViewHolder and the popup code read it,
     * so a holder must have been created before any binding.
     */
    private lateinit var context: Context

    /**
     * setCatName does not rebind rows, so a new value shows only on rows bound afterwards.
     */
    private var cateName: String = ""

    fun setCatName(cateName: String) {
        this.cateName = cateName
    }

    var onClickListener: OnClickListener? = null

    class ViewHolder(val binding: ListItemNoteCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        val ivIcon = binding.categoryItemIconIv
        val ivOptionIcon = binding.categoryItemCustomOptionIv
        val tvName = binding.categoryItemNameTv
        val clContainer= binding.categoryItemContainer
        /**
         * Captured once at holder creation, before any recoloring, so a selected row can restore
         * the layout's original text colors and background.
         */
        val defaultTextColors = tvName.textColors
        val defaultBackground = clContainer.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ListItemNoteCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return noteCategories.count()
    }

    /**
     * Unselected categories get recolored; the selected one gets the holder's original styling
     * back, so a recycled holder shows the right look.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = noteCategories[position]
        holder.ivIcon.setImageResource(getIconId(category))
        if (cateName != category.name) {
            holder.ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.bali_hai),
                PorterDuff.Mode.SRC_IN)
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.bali_hai))
            holder.clContainer.background = ContextCompat.getDrawable(context, R.drawable.button_background_outlined_1)
        } else {
            holder.ivIcon.clearColorFilter()
            holder.tvName.setTextColor(holder.defaultTextColors)
            holder.clContainer.background = holder.defaultBackground
        }
        holder.tvName.text = category.name
        // Default categories get no options icon, so they can't open the edit/delete popup.
        if (!category.isDefault)
            holder.ivOptionIcon.visibility = View.VISIBLE
        else
            holder.ivOptionIcon.visibility = View.GONE

        // A new popup view and window are built on every tap of the options icon.
        holder.ivOptionIcon.setOnClickListener { mview: View ->

            val mView = DialogEditBinding.inflate(LayoutInflater.from(context), null, false)
            val container = mView.root
            val popUp = PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            var heightPopup = 0
            val location2 = IntArray(2)
            mview.getLocationInWindow(location2)
            val yPosition2 = location2[1]
            // half is two thirds of the screen height. On a 1920 px tall display it is 1280, so an
            // icon whose window y exceeds 1280 takes the first branch.
            val half = (context.resources.displayMetrics.heightPixels * 2) / 3
            val layoutParams = mView.dialogContainer.layoutParams as LinearLayout.LayoutParams

            mView.dialogHintEditIv.setImageResource(R.drawable.ic_am_edit)
            mView.dialogHintDeleteIv.setImageResource(R.drawable.ic_am_delete)

            // Show the popup above the anchor when it sits in the lower third of the screen
            if (yPosition2 > half) {
                // Estimates the popup's full height from the dialog's dimension resources plus 70
                // px. Passing it as a negative y offset shifts the popup up by roughly its own
                // height.
                heightPopup = context.resources.getDimensionPixelSize(R.dimen.dialog_edit_dialog_container_height)
                heightPopup += context.resources.getDimensionPixelSize(R.dimen.dialog_edit_dialog_background_height)
                heightPopup += context.resources.getDimensionPixelSize(R.dimen.dialog_edit_view_divider_height) * 2
                heightPopup += context.resources.getDimensionPixelSize(R.dimen.dialog_edit_text_view_height) * 2
                heightPopup += 70

                // The above-anchor layout uses the rotated popover background with an 80 px bottom
                // margin. The else branch uses the plain background with an 80 px top margin.
                mView.dialogBackground.background = ContextCompat.getDrawable(context, R.drawable.ic_popover_base_rotate)
                layoutParams.setMargins(0, 0, 0, 80)
                popUp.isTouchable = true
                popUp.isFocusable = true
                popUp.isOutsideTouchable = true
                popUp.showAsDropDown(mview, -300, -heightPopup, Gravity.TOP)
            } else {
                mView.dialogBackground.background = ContextCompat.getDrawable(context, R.drawable.ic_popover_base)
                layoutParams.setMargins(0, 80, 0, 0)
                popUp.isTouchable = true
                popUp.isFocusable = true
                popUp.isOutsideTouchable = true
                // Offsets are fixed pixel values: 300 px left of the anchor and 85 px up.
                popUp.showAsDropDown(mview, -300, -85, Gravity.BOTTOM)
            }

            // The position passed on is the one captured when this row was bound.
            popupItemClick(mView, popUp, position)


            // The margins were set on this params object above; assigning it back makes the
            // container apply them.
            mView.dialogContainer.layoutParams = layoutParams
            popUp.dimBehind()

        }

        // Reports the position captured at bind time rather than one looked up at click time.
        holder.itemView.setOnClickListener {
            onClickListener?.onClick(position)
        }
    }

    /**
     * Every callback receives an index into the list given to the constructor.
     */
    interface OnClickListener {
        fun onClick(position: Int)
        fun onOptionEditClick(position: Int)
        fun onOptionDeleteClick(position: Int)
    }

    /**
     * Each entry dismisses the popup before notifying the listener. With no listener set, a tap
     * only dismisses the popup.
     */
    private fun popupItemClick(mView: DialogEditBinding, popUp: PopupWindow, position: Int) {
        mView.dialogHintEditTv.setOnClickListener {

            popUp.dismiss()
            onClickListener?.onOptionEditClick(position)
        }
        mView.dialogHintDeleteTv.setOnClickListener {

            popUp.dismiss()
            onClickListener?.onOptionDeleteClick(position)
        }
    }

    /**
     * Maps the type's strId to an icon; any value other than the five listed falls back to the
     * no-category icon.
     */
    private fun getIconId(noteType: NoteType) =
        when(noteType.strId){
            "question" -> {
                R.drawable.ic_questions
            }
            "idea" -> {
                R.drawable.ic_ideas
            }
            "note" -> {
                R.drawable.ic_note
            }
            "thank" -> {
                R.drawable.ic_thanks
            }
            "concern" -> {
                R.drawable.ic_concerns
            }
            else -> {
                R.drawable.ic_note_no_category
            }
        }
}
