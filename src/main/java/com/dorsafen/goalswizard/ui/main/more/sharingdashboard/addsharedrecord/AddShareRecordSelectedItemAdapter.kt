/*
 * Lists the records already chosen for sharing, each paired with its status, and reports user
 * actions to an AddShareRecordClickListener instead of editing its own list. Binding fills in the
 * name and the status label. Tapping the check icon reports an unselect, and tapping the status
 * label opens a popup placed next to that label. Picking an option in the popup closes it,
 * relabels and recolours the status view at once, and then passes the new status to the listener.
 * setStatusTextView keeps the label text and its tint in step, both at bind time and after a popup
 * choice.
 */
package com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.AddSharedRecordSelectedItemBinding
import com.dorsafen.goalswizard.databinding.DialogSharingDashboardBinding
import com.dorsafen.goalswizard.ui.dimBehind
import com.dorsafen.goalswizard.wizard.IShareObject

/**
 * data pairs each record with its current status; this class only reads it and never reorders or
 * edits it.
 */
class AddShareRecordSelectedItemAdapter(
    private var data: List<Pair<ObjectStatus, IShareObject>>,
    private var clickListener: AddShareRecordClickListener,
) : RecyclerView.Adapter<AddShareRecordSelectedItemAdapter.SelectedViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedViewHolder {
        val binding = AddSharedRecordSelectedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return SelectedViewHolder(binding)
    }

    /**
     * The click handlers capture this position's model, so a recycled holder gets fresh handlers
     * on every bind.
     */
    override fun onBindViewHolder(holder: SelectedViewHolder, position: Int) {

        val item = data[position].first
        val model = data[position].second
        val sharePagerType = model.sharePagerType()

        holder.collaboratorName.text = model.shareName()

        setStatusTextView(getStatus(holder.itemView.context, item), holder.collaboratorStatus)

        // A record whose sharePagerType() is null cannot be reported, so tapping its check icon
        // does nothing.
        holder.collaboratorCheck.setOnClickListener {
            if(sharePagerType != null) clickListener.unSelectedItem(Pair(sharePagerType,model))
        }

        holder.collaboratorStatus.setOnClickListener {
            openTypeDialog(it.context, holder.collaboratorStatus, model)
        }

        // Both branches set visibility because holders are reused; only row 0 hides its divider.
        if (position == 0) {
            holder.viewDivider.visibility = View.GONE
        } else {
            holder.viewDivider.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }


    class SelectedViewHolder(binding: AddSharedRecordSelectedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var collaboratorCheck: ImageView = binding.collaboratorCheckIv
        var collaboratorName: TextView = binding.collaboratorName
        var collaboratorStatus: TextView = binding.collaboratorStatus
        var viewDivider: View = binding.itemDivider
    }

    /**
     * Any status other than the three listed gets an empty label, which setStatusTextView tints
     * with the default colour.
     */
    private fun getStatus(context: Context, objectStatus: ObjectStatus): String {

        return when (objectStatus) {

            ObjectStatus.Share -> {
                context.getString(R.string.share)
            }

            ObjectStatus.Collaborate -> {
                context.getString(R.string.collaborate)
            }

            ObjectStatus.Assign -> {
                context.getString(R.string.assign)
            }

            else -> {
                ""
            }
        }
    }

    private fun openTypeDialog(mContext: Context, textView: TextView, shareObject: IShareObject) {
        val mViewGroup = null

        val mView = DialogSharingDashboardBinding.inflate(LayoutInflater.from(mContext), mViewGroup, false)

        val view = mView.root

        // For modelType() "note" or "journal" the assign option and the bottom view are hidden;
        // the unshare option is hidden for every record.
        val isMoreTypes = (shareObject.modelType() == "note" || shareObject.modelType() == "journal")

        if (isMoreTypes) {
            mView.dialogHintAssignTv.visibility = View.GONE
            mView.shareBottomView.visibility = View.GONE
        }

        mView.dialogHintUnshareTv.visibility = View.GONE

        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val position = IntArray(2)

        textView.getLocationInWindow(position)

        val positionY = position[1]

        // The threshold is two thirds of the display height. With heightPixels 2400 it is 1600, so
        // a label at window y 1700 takes the first branch and gets the rotated background and an
        // upward offset.
        val screenHeight = (mContext.resources.displayMetrics.heightPixels * 2) / 3

        val layoutParams = mView.dialogContainer.layoutParams as LinearLayout.LayoutParams

        window.isTouchable = true
        window.isFocusable = true
        window.isOutsideTouchable = true

        // The option handlers are wired before the popup is shown.
        popupItemClick(mView, window, textView, shareObject)
        if (positionY > screenHeight) {
            mView.dialogBackground.background = ContextCompat.getDrawable(mContext, R.drawable.ic_popover_base_rotate)
            layoutParams.setMargins(0, 40, 0, 50)
            window.isTouchable = true
            window.isFocusable = true
            window.isOutsideTouchable = true
            // The x offset is -(400 - width*2/3). A label 300 px wide gives -(400 - 200) = -200.
            window.showAsDropDown(textView, -(400 - (textView.width * 2) / 3), -600, Gravity.TOP)
        } else {
            mView.dialogBackground.background = ContextCompat.getDrawable(mContext, R.drawable.ic_popover_base)
            layoutParams.setMargins(0, 80, 0, 0)
            window.isTouchable = true
            window.isFocusable = true
            window.isOutsideTouchable = true
            window.showAsDropDown(textView, -(400 - (textView.width * 2) / 3), 0, Gravity.BOTTOM)
        }
        // Reassigning the params applies the margins set by whichever branch ran.
        mView.dialogContainer.layoutParams = layoutParams

        window.dimBehind()
    }

    /**
     * Each option dismisses the popup, updates the label and its tint, then hands the record and
     * its new status to the listener. The adapter's data is left unchanged.
     */
    private fun popupItemClick(mView: DialogSharingDashboardBinding, popUp: PopupWindow, textView: TextView, shareObject: IShareObject) {

        with(mView) {
            dialogHintShareTv.setOnClickListener {
                popUp.dismiss()
                setStatusTextView(textView.context.getText(R.string.share), textView)
                clickListener.setStatus(Pair(ObjectStatus.Share, shareObject))
            }
            dialogHintCollaborateTv.setOnClickListener {
                popUp.dismiss()
                setStatusTextView(textView.context.getText(R.string.collaborate), textView)
                clickListener.setStatus(Pair(ObjectStatus.Collaborate, shareObject))
            }
            dialogHintAssignTv.setOnClickListener {
                popUp.dismiss()
                setStatusTextView(textView.context.getText(R.string.assign), textView)
                clickListener.setStatus(Pair(ObjectStatus.Assign, shareObject))
            }
        }

    }

    /**
     * The tint is chosen by comparing text with the share, collaborate, assign and unshare
     * strings. Share, unshare, unmatched text and null all use the same colour, and null is shown
     * as empty text.
     */
    private fun setStatusTextView(text: CharSequence?, textView: TextView) {

        val color = when (text) {

            textView.context.getText(R.string.share) -> {
                R.color.share_item_background_color
            }
            textView.context.getText(R.string.collaborate) -> {
                R.color.collaboration_item_background_color
            }
            textView.context.getText(R.string.assign) -> {
                R.color.orange
            }
            textView.context.getText(R.string.unshare) -> {
                R.color.share_item_background_color
            }
            else -> {
                R.color.share_item_background_color
            }
        }

        // The resolved colour is wrapped in a single-state list, so the background tint is the
        // same in every view state.
        val tintColor = ColorStateList.valueOf(ContextCompat.getColor(textView.context, color))


        textView.backgroundTintList = tintColor
        textView.text = text ?: ""

    }
}
