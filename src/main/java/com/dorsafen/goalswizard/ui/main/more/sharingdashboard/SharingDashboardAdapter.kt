/*
 * Renders a flat list of (view type, payload) pairs as a sharing dashboard where contact rows,
 * "add shared record" rows and shared-item rows are mixed in one RecyclerView. Grouping is implied
 * only by order: an item row belongs to the nearest contact row above it, and a contact counts as
 * expanded when an add row follows it directly. Row backgrounds are chosen by looking at the next
 * row's type, so adjacent rows join into one rounded block. User actions are passed to
 * SharingDashboardClickListener. The only state that changes locally is the Collaborator's
 * shareType and the status label.
 */
package com.dorsafen.goalswizard.ui.main.more.sharingdashboard

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.DialogSharingDashboardBinding
import com.dorsafen.goalswizard.databinding.SharingDashboardAddSharedRecordBinding
import com.dorsafen.goalswizard.databinding.SharingDashboardContactBinding
import com.dorsafen.goalswizard.databinding.SharingDashboardItemBinding
import com.dorsafen.goalswizard.ui.dimBehind
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.AddNameDialog
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.EditNameClickDialog
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.Collaborator
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.ShareOption

/**
 * Each pair's first value must be one of the VIEW_TYPE constants. Contact and add rows must carry
 * a Collaborator and item rows an IShareObject, because every holder casts the payload without
 * checking it. The activity must be a MainActivity, or opening a name dialog throws a
 * ClassCastException.
 */
class SharingDashboardAdapter(
    private var values: List<Pair<Int, Any?>>?,
    private var activity: Activity,
    val clickListener: SharingDashboardClickListener
) : RecyclerView.Adapter<SharingDashboardAdapter.BaseViewHolderSharingDashboard>() {

    /**
     * These are the view-type keys stored as the first value of each pair and returned unchanged
     * by getItemViewType.
     */
    companion object {
        const val VIEW_TYPE_CONTACT = 1
        const val VIEW_TYPE_ADD_SHARED_RECORD = 2
        const val VIEW_TYPE_ITEM = 3
    }

    /**
     * VIEW_TYPE_ITEM and any unknown view type both fall through to the item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderSharingDashboard {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_CONTACT -> {
                val binding = SharingDashboardContactBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                ViewHolderContact(binding)
            }
            VIEW_TYPE_ADD_SHARED_RECORD -> {
                val binding = SharingDashboardAddSharedRecordBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                ViewHolderAddShared(binding)
            }
            else -> {
                val binding = SharingDashboardItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                ViewHolderItem(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolderSharingDashboard, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return values?.size ?: 0
    }

    /**
     * This is only called for positions below getItemCount, so values is non-null whenever it
     * runs.
     */
    override fun getItemViewType(position: Int): Int {
        return values?.get(position)!!.first
    }

    /**
     * This is used by the add row only and is shadowed inside ViewHolderItem. With rows [contact,
     * add, item], the add row at position 1 sees an item next and gets top corners only, so it
     * joins the items below. An add row with no item after it gets the full item_shape.
     */
    private fun setItemContainerBackground(
        position: Int,
        constraintLayout: ConstraintLayout
    ) {
        val itemsCount = values?.size ?: 0
        constraintLayout.setBackgroundResource(
            if (itemsCount > position + 1 && values?.get(position + 1)?.first == VIEW_TYPE_ITEM) {
                R.drawable.background_top_corners_8
            } else {
                R.drawable.item_shape
            }
        )
    }

    /**
     * The match is by substring and "Share" is tested first, so a type containing both words maps
     * to Share. For example, "Collaborate" maps to collaborate, while null (passed as "") or any
     * other text falls back to share.
     */
    fun shareTypeName(type: String, textView: TextView): CharSequence {
        return when {
            type.contains("Share") -> textView.context.getText(R.string.share)
            type.contains("Collaborate") -> textView.context.getText(R.string.collaborate)
            else -> textView.context.getText(R.string.share)
        }
    }

    /**
     * Each row kind binds itself from its adapter position, so onBindViewHolder only delegates.
     */
    abstract class BaseViewHolderSharingDashboard(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun onBind(position: Int)
    }

    /**
     * Binds one collaborator header and opens the name dialogs for it.
     */
    inner class ViewHolderContact(binding: SharingDashboardContactBinding) : BaseViewHolderSharingDashboard(binding.root) {

        val labelSDName: TextView = binding.labelSharingDashboardName
        private val labelSDEmail: TextView = binding.labelSharingDashboardEmail
        private val actionAddShared: ImageView = binding.actionAddShared
        private val actionOpenSharedList: ImageView = binding.actionOpenSharedList

        override fun onBind(position: Int) {
            val collaborator = values?.get(position)?.second as Collaborator

            editName(labelSDName, collaborator.firstName, collaborator.secondName)

            labelSDEmail.text = collaborator.email

            val itemsCount = values?.size ?: 0
            // An add row directly after this contact means the group is open. The contact then
            // shows a down arrow and hides its own add button, because the add row below already
            // offers that action.
            if (itemsCount > position + 1 && values?.get(position + 1)?.first == VIEW_TYPE_ADD_SHARED_RECORD) {
                actionOpenSharedList.setImageResource(R.drawable.ic_arrow_down)
                actionAddShared.visibility = View.GONE
            } else {
                actionOpenSharedList.setImageResource(R.drawable.ic_arrow_right_lists)
                actionAddShared.visibility = View.VISIBLE
            }
            labelSDName.setOnClickListener {
                editNameDialog(collaborator)
            }
            actionAddShared.setOnClickListener {
                clickListener.onAddSharedRecord(collaborator)
            }
            // This reports closeCollaborator whether the group is open or closed. The listener
            // decides what toggling means and is expected to rebuild values.
            actionOpenSharedList.setOnClickListener {
                clickListener.closeCollaborator(collaborator)
            }
        }

        /**
         * A fresh timestamp tag gives each shown dialog a distinct fragment tag. The listener
         * receives both this holder and the adapter so it can update the name label or the list.
         */
        private fun editNameDialog(collaborator: Collaborator) {
            val transaction = (activity as MainActivity).supportFragmentManager.beginTransaction()
            EditNameClickDialog(
                CollaboratorEditNameListener(
                    this,
                    collaborator,
                    this@SharingDashboardAdapter
                )
            )
                .show(transaction, System.currentTimeMillis().toString())
        }

        /**
         * The collaborator may be null here, and it is passed as-is to both the dialog and its
         * listener.
         */
        fun addNameDialog(collaborator: Collaborator?) {
            val transaction = (activity as MainActivity).supportFragmentManager.beginTransaction()
            AddNameDialog(collaborator, CollaboratorAddNameListener(collaborator, this))
                .show(transaction, System.currentTimeMillis().toString())
        }

        /**
         * When both names are null or empty, the label shows a blue "edit name" prompt instead of
         * a name. When only secondName is empty, it shows firstName alone. Otherwise it shows both
         * names joined by one space, in dark grey.
         */
        fun editName(textView: TextView, firstName: String?, secondName: String?) {
            when {
                firstName.isNullOrEmpty() && secondName.isNullOrEmpty() -> {
                    textView.text = textView.context.getString(R.string.edit_sharing_dashboard_name)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.text_blue
                        )
                    )
                }
                secondName.isNullOrEmpty() -> {
                    textView.text = firstName
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.darkGreyColor
                        )
                    )
                }
                else -> {
                    textView.text = "$firstName $secondName"
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.darkGreyColor
                        )
                    )
                }
            }
        }
    }

    /**
     * This row only forwards taps to onAddSharedRecord for its collaborator.
     */
    inner class ViewHolderAddShared(binding: SharingDashboardAddSharedRecordBinding) : BaseViewHolderSharingDashboard(binding.root) {

        private val addSharedContainer: ConstraintLayout = binding.addSharedContainer

        override fun onBind(position: Int) {
            val collaborator = values?.get(position)?.second as Collaborator

            setItemContainerBackground(position, addSharedContainer)

            addSharedContainer.setOnClickListener {
                clickListener.onAddSharedRecord(collaborator)
            }
        }
    }

    /**
     * Binds one shared object under the collaborator found above it and lets the user change that
     * collaborator's share type through a popup.
     */
    inner class ViewHolderItem(binding: SharingDashboardItemBinding) : BaseViewHolderSharingDashboard(binding.root) {

        private val sdItemContainer: ConstraintLayout = binding.sharingDashboardItemContainer
        private val sdItemType: TextView = binding.sharingDashboardItemType
        private val sdItemName: TextView = binding.sharingDashboardItemName
        private val sdStatus: TextView = binding.sharingDashboardStatus

        override fun onBind(position: Int) {
            val model = values?.get(position)?.second as IShareObject
            val collaborator = getCollaborator(position)
            // The match compares lowercaseEmail exactly with the collaborator's email and skips
            // Owner and Assigner records. Only a Share- or Collaborate-type entry for that person
            // is shown. When no contact lies above, the email compared is null.
            val shareObject = model.sharedObjects().find {
                it.lowercaseEmail == collaborator?.email && it.type != "Owner" && it.type != "Assigner"
            }

            sdItemName.text = model.shareName()
            // Without a matching share record only the name is set, and the type, status and
            // click listener left from a previous binding are cleared.
            setItemContainerBackground(position, sdItemContainer)
            if (shareObject == null) {
                sdItemType.text = ""
                setStatusTextView(null, sdStatus)
                sdStatus.setOnClickListener(null)
                return
            }
            // The status label text comes from the record's type through shareTypeName, and
            // setStatusTextView then picks the tint from that same text.
            sdItemType.text = ShareObject.localizedModelType(shareObject.modelType, itemView.context)
            setStatusTextView(shareTypeName(shareObject.type ?: "", sdStatus), sdStatus)

            setItemContainerBackground(position, sdItemContainer)

            sdStatus.setOnClickListener {
                // A tap does nothing when no contact row precedes this item, because there is no
                // collaborator to change.
                collaborator ?: return@setOnClickListener
                openTypeDialog(it.context, sdStatus, model, collaborator)
            }
        }

        // Walks back to the nearest contact row above this item
        private fun getCollaborator(position: Int): Collaborator? {
            for (index in position - 1 downTo 0) {
                val pair = values?.get(index)
                if (pair?.first == VIEW_TYPE_CONTACT) {
                    return pair.second as Collaborator
                }
            }
            // This is reached only when no contact row exists above, for example when an item sits
            // at position 0.
            return null
        }

        /**
         * Within a run of items, every item except the last has square corners, and the last gets
         * rounded bottom corners. For rows [add, item, item, contact], the item at position 1 gets
         * no corners and the item at position 2 gets bottom corners.
         */
        private fun setItemContainerBackground(
            position: Int,
            constraintLayout: ConstraintLayout
        ) {
            val itemsCount = values?.size ?: 0
            constraintLayout.setBackgroundResource(
                if (itemsCount > position + 1 && values?.get(position + 1)?.first == VIEW_TYPE_ITEM) {
                    R.drawable.item_shape_no_corner
                } else {
                    R.drawable.background_bottom_corners_8
                }
            )
        }

        /**
         * Builds the share-type popup next to the status label. It also decides whether the popup
         * opens below or above the label, depending on where the label sits on screen.
         */
        private fun openTypeDialog(
            context: Context,
            textView: TextView, model: IShareObject,
            collaborator: Collaborator
        ) {
            val mView: DialogSharingDashboardBinding =
                DialogSharingDashboardBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )

            val v = mView.root
            // Journals, notes and objects already assigned to the current user get no Assign
            // option, so the assign hint and bottom view are removed.
            if (model.modelType() == "journal"
                || model.modelType() == "note"
                || model.isAssignedToMe()) {
                mView.dialogHintAssignTv.visibility = View.GONE
                mView.shareBottomView.visibility = View.GONE
            }
            // A focusable popup takes touch focus, so a tap outside dismisses it before reaching
            // the list.
            val popUp = PopupWindow(v, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)

            val location = IntArray(2)
            textView.getLocationInWindow(location)

            // The threshold is two thirds of the display height. For example, with heightPixels
            // 1800 the threshold is 1200, so an anchor at window y 1300 opens above the label and
            // one at y 900 opens below.
            val screenHight = context.resources.displayMetrics.heightPixels * 2 / 3

            var lp: LinearLayout.LayoutParams = mView.dialogContainer.layoutParams as LinearLayout.LayoutParams
            popUp.isTouchable = true
            popUp.isFocusable = true
            popUp.isOutsideTouchable = true

            popupItemClick(mView, popUp, textView, model, collaborator)

            // In the lower third of the screen the popup opens above the anchor
            if (location[1] > screenHight) {
                mView.dialogBackground.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_popover_base_rotate)
                lp.setMargins(0, 40, 0, 50)
                popUp.isTouchable = true
                popUp.isFocusable = true
                popUp.isOutsideTouchable = true

                // The x offset shifts the popup left by 400 minus two thirds of the label width.
                // For example, a 150 px label gives -(400 - 100) = -300 px. The -600 y offset
                // lifts the popup above the anchor.
                popUp.showAsDropDown(
                    textView,
                    -((400 - textView.width * 2 / 3)),
                    -600,
                    Gravity.TOP
                )
            } else {
                mView.dialogBackground.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_popover_base)
                lp.setMargins(0, 80, 0, 0)
                popUp.isTouchable = true
                popUp.isFocusable = true
                popUp.isOutsideTouchable = true

                popUp.showAsDropDown(
                    textView,
                    -((400 - textView.width * 2 / 3)),
                    0,
                    Gravity.BOTTOM
                )
            }

            // lp is the same object read from dialogContainer and changed in place. Assigning it
            // back makes the new margins take effect.
            mView.dialogContainer.layoutParams = lp
            // This runs only after showAsDropDown, so it acts on a popup that is already showing.
            popUp.dimBehind()
        }

        /**
         * Every option follows the same order: dismiss the popup, update the label locally, set
         * shareType on the Collaborator taken from values, then notify the listener. The listener
         * therefore sees the new type already on the collaborator it receives.
         */
        private fun popupItemClick(
            mView: DialogSharingDashboardBinding,
            popUp: PopupWindow,
            textView: TextView,
            model: IShareObject,
            collaborator: Collaborator
        ) {
            mView.dialogHintShareTv.setOnClickListener {
                popUp.dismiss()
                setStatusTextView(textView.context.getText(R.string.share), textView)
                collaborator.shareType = ShareOption.Share
                clickListener.shareObjectTypeDidChange(model, collaborator)
            }

            mView.dialogHintCollaborateTv.setOnClickListener {
                popUp.dismiss()
                setStatusTextView(textView.context.getText(R.string.collaborate), textView)
                collaborator.shareType = ShareOption.Collaborate
                clickListener.shareObjectTypeDidChange(model, collaborator)
            }

            mView.dialogHintAssignTv.setOnClickListener {
                popUp.dismiss()
                setStatusTextView(textView.context.getText(R.string.assign), textView)
                collaborator.shareType = ShareOption.Assign
                clickListener.shareObjectTypeDidChange(model, collaborator)
            }

            mView.dialogHintUnshareTv.setOnClickListener {
                popUp.dismiss()
                setStatusTextView(textView.context.getText(R.string.unshare), textView)
                collaborator.shareType = ShareOption.None
                clickListener.shareObjectTypeDidChange(model, collaborator)
            }
        }

        /**
         * Picks the tint by comparing the text with the localized strings. Unshare, null and
         * unknown text all share the share color, and null text shows as empty.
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
            textView.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(textView.context, color))
            textView.text = text ?: ""
        }
    }
}
