/*
 * Lists milestones in a RecyclerView; each row shows name, note, a colored achieve date, an
 * optional target line and a context icon. Tapping the icon opens a popup placed above or below
 * the icon, depending on where it sits on screen, and the popup's edit and delete entries call
 * back with the Goal or its row position. Both listener setters must be called before a popup
 * entry is tapped, since the callbacks are lateinit. setDataSet replaces the whole list and
 * redraws every row.
 */
package com.dorsafen.goalswizard.ui.main.goals.milestone

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.DialogEditBinding
import com.dorsafen.goalswizard.databinding.ListItemMilestoneBinding
import com.dorsafen.goalswizard.ui.dimBehind
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.toStringFormat

class MilestonesAdapter : RecyclerView.Adapter<MilestonesAdapter.MilestonesViewHolder>() {

    private var dataSet: List<Goal>? = null

    /**
     * Invoking this before setOnOptionEditClickListener throws
     * UninitializedPropertyAccessException; the same holds for the delete callback.
     */
    private lateinit var onOptionEditClick: (Goal) -> Unit

    fun setOnOptionEditClickListener(listener: (Goal) -> Unit) {
        this.onOptionEditClick = listener
    }

    private lateinit var onOptionDeleteClick: (Int) -> Unit

    fun setOnOptionDeleteClickListener(listener: (Int) -> Unit) {
        this.onOptionDeleteClick = listener
    }

    fun setDataSet(dataSet: List<Goal>) {
        this.dataSet = dataSet
        // notifyDataSetChanged rebinds every visible row, with no item-level diffing.
        notifyDataSetChanged()
    }

    /**
     * Null until the first view holder is created; onCreateViewHolder reloads both fonts on every
     * call.
     */
    private var fontSFProTextSemiBold: Typeface? = null
    private var fontSFProTextRegular: Typeface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilestonesViewHolder {
        fontSFProTextSemiBold = ResourcesCompat.getFont(parent.context, R.font.sf_pro_text_semi_bold)
        fontSFProTextRegular = ResourcesCompat.getFont(parent.context, R.font.sf_pro_text_regular)

        val binding = ListItemMilestoneBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MilestonesViewHolder(binding)
    }

    /**
     * Before setDataSet is called the list is null and the adapter shows no rows.
     */
    override fun getItemCount(): Int = dataSet?.size ?: 0

    override fun onBindViewHolder(holder: MilestonesViewHolder, position: Int) {
        // getOrNull leaves a row unbound when the position falls outside the current list.
        dataSet?.getOrNull(position)?.let { holder.bind(it, position) }
    }

    inner class MilestonesViewHolder(binding: ListItemMilestoneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val milNameTv = binding.tvName
        private val milContextIv = binding.ivContext
        private val milNoteTv = binding.tvNote
        private val milUnitsTv = binding.tvUnits
        private val milDateTv = binding.tvDate

        fun bind(goal: Goal, position: Int) {
            milNameTv.text = goal.name
            milNoteTv.text = goal.note
            setUnits(goal)
            // A null achieveDate gives empty text rather than keeping the recycled row's old date.
            milDateTv.text = goal.achieveDate?.toStringFormat("MMM d, yyyy")?.setTextAppearance(
                null,
                ContextCompat.getColor(itemView.context, R.color.my_progress_bottom_text_color)
            )
                ?: ""
            // Each bind replaces this listener, so the popup always uses the goal and position
            // from the latest bind.
            milContextIv.setOnClickListener { view ->
                val binding = DialogEditBinding.inflate(
                    LayoutInflater.from(itemView.context),
                    null,
                    false
                )
                val popUp = PopupWindow(binding.root, WRAP_CONTENT, WRAP_CONTENT, true)
                val location = IntArray(2)
                view.getLocationInWindow(location)

                val mViewY = location[1]
                // For example, with heightPixels 1800 the threshold is 1200; an icon at window y
                // 1300 opens the popup above it with the rotated background, and one at 900 opens
                // it below.
                val middle = itemView.context.resources.displayMetrics.heightPixels * 2 / 3
                val editLayoutParams = binding.dialogContainer.layoutParams as LinearLayout.LayoutParams

                binding.dialogHintEditIv.setImageResource(R.drawable.ic_am_edit)
                binding.dialogHintDeleteIv.setImageResource(R.drawable.ic_am_delete)

                if (mViewY > middle) {
                    binding.dialogBackground.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_popover_base_rotate
                    )
                    // Margin and offsets are raw pixels, not scaled by display density.
                    editLayoutParams.setMargins(0, 120 - 80, 0, 0)
                    popUp.isTouchable = true
                    popUp.isFocusable = true
                    popUp.isOutsideTouchable = true
                    // Shifted 350 px left and 440 px up so the popup sits above the icon.
                    popUp.showAsDropDown(view, -350, -360 - 80, Gravity.TOP)
                    popupItemClick(binding, popUp, goal, position)

                } else {
                    binding.dialogBackground.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_popover_base
                    )
                    editLayoutParams.setMargins(0, 160 - 80, 0, 0)
                    popUp.isTouchable = true
                    popUp.isFocusable = true
                    popUp.isOutsideTouchable = true
                    // Shifted 350 px left and 70 px up, so the popup overlaps the icon's lower
                    // part.
                    popUp.showAsDropDown(view, -350, -80 + 10, Gravity.BOTTOM)
                    popupItemClick(binding, popUp, goal, position)
                }
                binding.dialogContainer.layoutParams = editLayoutParams
                popUp.dimBehind()
            }
        }


        /**
         * Each entry dismisses the popup before invoking its callback.
         */
        private fun popupItemClick(
            mView: DialogEditBinding,
            popUp: PopupWindow,
            goal: Goal,
            position: Int
        ) {
            mView.dialogHintEditTv.setOnClickListener {
                popUp.dismiss()
                onOptionEditClick.invoke(goal)

            }
            mView.dialogHintDeleteTv.setOnClickListener {
                popUp.dismiss()
                // Passes the position captured at bind time, not the holder's current adapter
                // position.
                onOptionDeleteClick.invoke(position)
            }
        }

        private fun setUnits(goal: Goal) {
            // A target below 1.0 hides the line; for example, 3.0 with no unitObject shows "3.0
            // units" with the check icon.
            val string = if (goal.quantitativeTarget < 1.0)
                null
            else
                "${goal.quantitativeTarget} ${if (goal.unitObject == null) "units" else goal.unitObject?.name}".setTextAppearance(
                    fontSFProTextSemiBold,
                    null,
                    true
                ).setTextAppearance(
                    fontSFProTextRegular,
                    null,
                    false
                )

            if (string == null)
                milUnitsTv.visibility = View.GONE
            else {
                milUnitsTv.visibility = View.VISIBLE
                milUnitsTv.text = string
                milUnitsTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_gray, 0, 0, 0)
            }
        }
    }
}
