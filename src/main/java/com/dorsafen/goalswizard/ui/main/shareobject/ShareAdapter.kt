/*
 * Backs a RecyclerView of collaborators for sharing an item. The constructor's viewType sets one
 * of two modes for every row: Collaborator rows can be checked and given a share option, and
 * Pending rows offer a resend action. selectedValues holds the checked rows and is shared by
 * binding, selection and the popup handlers. Tapping a status label opens a popup whose Share,
 * Collaborate and Assign choices write the option into the Collaborator model and then
 * force-select it. Each selection change is reported to OnItemClickListener and redraws all rows,
 * so the Assign lock reaches every row. Tapping a name opens AddNameDialog, which writes the new
 * name back into the model.
 */
package com.dorsafen.goalswizard.ui.main.shareobject

import android.app.Activity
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.DialogShareBinding
import com.dorsafen.goalswizard.databinding.ListItemCollaboratorsBinding
import com.dorsafen.goalswizard.ui.dimBehind
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.AddNameDialog
import com.dorsafen.goalswizard.wizard.database.models.Collaborator
import com.dorsafen.goalswizard.wizard.database.models.ShareOption

/**
 * Binding casts each pair's second value to Collaborator, so every entry in values must hold one.
 * The bind branch comes from the constructor's viewType, not from each pair's first value.
 */
class ShareAdapter(
    private val values: List<Pair<ViewType, Any?>>,
    private val onItemClickListener: OnItemClickListener,
    private val activity: Activity,
    private val viewType: ViewType,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerViewSwipeMenu.Callback {

    /**
     * Membership is tested with contains and remove, so Collaborator's equals decides identity.
     * The listener receives this same list object, not a copy.
     */
    val selectedValues = mutableListOf<Collaborator>()
    /**
     * Set through setShareObjectType. The values "journal" and "note" hide the Assign option in
     * the type popup.
     */
    private var objectType: String = "task"
    /**
     * When true, the type popup also hides the Assign option, just as for journals and notes.
     */
    var isAssignedToMe = false


    enum class ViewType {
        Collaborator,
        Pending
    }

    interface OnItemClickListener {
        fun onChangeCollaborator(collaborator: List<Collaborator>, position: Int)
        fun onReSendClick(collaborator: Collaborator)
    }

    fun setShareObjectType(shareObjectType: String) {
        this.objectType = shareObjectType
    }

    class SharedContactHolder(binding: ListItemCollaboratorsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val contactCheckIv: ImageView = binding.contactCollaboratorCheckIv
        val contactNameTv: TextView = binding.contactCollaboratorNameTv
        val contactEmailTv: TextView = binding.contactCollaboratorEmailTv
        val contactStatusTv: TextView = binding.contactCollaboratorStatusTv
        val itemDivider: View = binding.shareItemDivider
        val itemContainer: ConstraintLayout = binding.shareItemContainer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ListItemCollaboratorsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SharedContactHolder(binding)
    }

    override fun getItemCount(): Int {
        return values.size
    }

    /**
     * A non-null result locks the list: only the collaborator with that email may be toggled or
     * retyped.
     */
    private fun getAssignedCollaborator() = selectedValues.find { it.shareType == ShareOption.Assign }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = values[position].second
        when (viewType) {
            ViewType.Collaborator -> {
                val contactHolder = item as Collaborator
                val viewHolder = holder as SharedContactHolder


                viewHolder.contactCheckIv.visibility = View.VISIBLE
                // The first row has no divider above it, in both modes.
                if (position == 0) {
                    viewHolder.itemDivider.visibility = View.GONE
                } else {
                    viewHolder.itemDivider.visibility = View.VISIBLE
                }

                viewHolder.contactEmailTv.text = contactHolder.email
                editName(viewHolder.contactNameTv, contactHolder.firstName, contactHolder.secondName)

                if(selectedValues.contains(contactHolder)) {
                    viewHolder.contactCheckIv.setImageResource(R.drawable.ic_checkbox_completed)
                }
                else {
                    viewHolder.contactCheckIv.setImageResource(R.drawable.ic_checkbox_gray)
                }

                // The listener captures the position at bind time. selectCollaborator then calls
                // notifyDataSetChanged, so every row is rebound with fresh positions.
                holder.itemView.setOnClickListener {
                    selectCollaborator(contactHolder, viewHolder, position)
                }

                // Draws the label and tint for the model's current option and writes that same
                // option back into the model.
                updateShareType(contactHolder.shareType, contactHolder, viewHolder.contactStatusTv)
                viewHolder.contactStatusTv.setOnClickListener { view ->
                    val assigned = getAssignedCollaborator()
                    // The popup opens only when no one is assigned or this row is the assigned
                    // one, compared by email.
                    if (assigned == null || assigned.email == contactHolder.email) {
                        openTypeDialog(
                            view.context,
                            contactHolder,
                            viewHolder,
                            position
                        )
                    }
                }

                viewHolder.contactNameTv.setOnClickListener {

                    // This cast requires the adapter's activity to be MainActivity, or it throws
                    // ClassCastException.
                    val fragmentManager = (activity as MainActivity).supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    val dialog = AddNameDialog(contactHolder, object : AddNameDialog.AddNameDialogClickListener {
                        override fun onClickOk(name: String) {
                            // The whole entered name goes into firstName and secondName is
                            // cleared, so editName shows exactly what was typed.
                            contactHolder.firstName = name
                            contactHolder.secondName = ""

                            editName(viewHolder.contactNameTv, name, "")
                        }
                    })

                    // The current time in milliseconds serves as the fragment tag, so each dialog
                    // gets its own tag.
                    dialog.show(fragmentTransaction, System.currentTimeMillis().toString())
                }

                val assigned = getAssignedCollaborator()
                if (assigned != null && assigned.email != contactHolder.email) {
                    viewHolder.contactCheckIv.visibility = View.GONE
                } else {
                    viewHolder.contactCheckIv.visibility = View.VISIBLE
                }

                setItemContainerBackground(position, viewHolder.itemContainer)
            }
            ViewType.Pending -> {
                val contactHolder = item as Collaborator
                val viewHolder = holder as SharedContactHolder

                viewHolder.contactEmailTv.text = contactHolder.email

                if (position == 0) {
                    viewHolder.itemDivider.visibility = View.GONE
                } else {
                    viewHolder.itemDivider.visibility = View.VISIBLE
                }
                editName(viewHolder.contactNameTv, contactHolder.firstName, contactHolder.secondName)

                viewHolder.contactCheckIv.visibility = View.GONE
                viewHolder.contactStatusTv.visibility = View.VISIBLE

                // A status of "Pending" shows the localized resend label and any other status is
                // shown as is. A null status throws at the !! below.
                val statusName =
                    if (contactHolder.status == "Pending") holder.itemView.context.getString(R.string.resend)
                    else contactHolder.status
                viewHolder.contactStatusTv.text = statusName!!
                viewHolder.contactStatusTv.setBackgroundResource(R.drawable.resend_background_shape)
                viewHolder.contactStatusTv.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.share_resend_text_color
                    )
                )

                // In this mode the status label is a resend button and never opens the type popup.
                viewHolder.contactStatusTv.setOnClickListener {
                    onItemClickListener.onReSendClick(contactHolder)
                }
                viewHolder.contactNameTv.setOnClickListener {
                    val fragmentManager = (activity as MainActivity).supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    val dialog = AddNameDialog(contactHolder, object : AddNameDialog.AddNameDialogClickListener {
                        override fun onClickOk(name: String) {
                            contactHolder.firstName = name
                            contactHolder.secondName = ""

                            editName(viewHolder.contactNameTv, name, "")
                        }
                    })

                    dialog.show(fragmentTransaction, System.currentTimeMillis().toString())
                }

                setItemContainerBackground(position, viewHolder.itemContainer)
            }
        }
    }

    /**
     * Toggles a row unless forceSelect is set; the popup sets it so that choosing a type never
     * unchecks. Unchecking resets the model to Share. Checking a collaborator whose option is
     * already Assign clears every other selection first. For example, with [A, B] selected and
     * Assign chosen for C, the lock check finds no assignee, C's option is already Assign, and the
     * list becomes [C].
     */
    private fun selectCollaborator(
        collaborator: Collaborator,
        holder: SharedContactHolder,
        position: Int,
        forceSelect: Boolean = false
    ) {
        val assigned = getAssignedCollaborator()
        if (assigned != null && assigned.email != collaborator.email) return

        // If the row is already checked and forceSelect is set, control falls to the else branch.
        // For an Assign choice that clears the list and re-adds the row, so it stays checked.
        if (selectedValues.contains(collaborator) && forceSelect.not()) {
            holder.contactCheckIv.setImageResource(R.drawable.ic_checkbox_gray)
            collaborator.shareType = ShareOption.Share
            selectedValues.remove(collaborator)
        } else {
            if (collaborator.shareType == ShareOption.Assign) {
                selectedValues.clear()
            }
            if (!selectedValues.contains(collaborator)) {
                holder.contactCheckIv.setImageResource(R.drawable.ic_checkbox_completed)
                selectedValues.add(collaborator)
            }
        }

        // notifyDataSetChanged runs after the callback so that checkbox visibility under the
        // Assign lock is redrawn on all rows, not just this one.
        onItemClickListener.onChangeCollaborator(selectedValues, position)
        notifyDataSetChanged()
    }

    /**
     * Gives the list rounded ends. With three rows, position 0 gets top corners, position 2 gets
     * bottom corners and position 1 gets none. A single row is handled first because it is both
     * first and last, and it gets the fully rounded shape.
     */
    private fun setItemContainerBackground(
        position: Int,
        constraintLayout: ConstraintLayout
    ) {
        if (values.size == 1) {
            constraintLayout.setBackgroundResource(R.drawable.item_shape)
        } else {
            when (position) {
                0 -> {        //top
                    constraintLayout.setBackgroundResource(R.drawable.background_top_corners_8)
                }
                values.size - 1 -> {        //bottom
                    constraintLayout.setBackgroundResource(R.drawable.background_bottom_corners_8)
                }
                else -> {
                    constraintLayout.setBackgroundResource(R.drawable.item_shape_no_corner)
                }
            }
        }
    }

    /**
     * If both parts are null or empty, the localized "add name" prompt is shown in blue. Otherwise
     * the parts are joined with a space, or the first is shown alone when secondName is empty. For
     * example, "Ann" with null gives "Ann", and "Ann" with "Lee" gives "Ann Lee".
     */
    fun editName(textView: TextView, firstName: String?, secondName: String?) {
        if (firstName.isNullOrEmpty() && secondName.isNullOrEmpty()) {
            textView.text = textView.context.getString(R.string.add_name)
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.text_blue
                )
            )
        } else {
            if (secondName.isNullOrEmpty()) {
                textView.text = firstName
            } else {
                textView.text = "$firstName $secondName"
            }
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.darkGreyColor
                )
            )
        }
    }

    /**
     * Shows the share-type chooser as a popup anchored to the row's status label. It opens above
     * the label when the label sits in the lower third of the screen and below it otherwise.
     */
    private fun openTypeDialog(
        context: Context,
        collaborator: Collaborator,
        holder: SharedContactHolder,
        position: Int
    ) {
        val mView = DialogShareBinding.inflate(LayoutInflater.from(context), null, false)
        val rootView = mView.root


        // Hides the Assign choice and its bottom view for journals, notes and items assigned to
        // the current user.
        if (objectType == "journal" || objectType == "note" || isAssignedToMe) {
            mView.dialogHintAssignTv.visibility = View.GONE
            mView.shareBottomView.visibility = View.GONE
        }

        val popUp = PopupWindow(
            rootView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )

        val someTextView: TextView = holder.contactStatusTv
        val locationOfViewInWindow = IntArray(2)
        someTextView.getLocationInWindow(locationOfViewInWindow)
        // posY is the label's top in window pixels. With heightPixels 1800, height is 1200: a
        // label at y 1300 gets the popup above it, and one at y 600 gets it below.
        val posY = locationOfViewInWindow[1]

        val displayMetrics = context.resources.displayMetrics
        val height = displayMetrics.heightPixels * 2 / 3

        // This cast requires the container's parent to be a LinearLayout. The margins set below
        // take effect when the params are reassigned after showing.
        val param = mView.dialogContainer.layoutParams as LinearLayout.LayoutParams

        popUp.isTouchable = true
        popUp.isFocusable = true
        popUp.isOutsideTouchable = true

        // Option handlers are wired before the popup is shown.
        popupItemClick(mView, popUp, someTextView, collaborator, holder, position)

        // Rows in the lower third get the popover above them
        if (posY > height) {
            mView.dialogBackground.background =
                ContextCompat.getDrawable(context, R.drawable.ic_popover_base_rotate)
            param.setMargins(0, 40, 0, 50)

            popUp.isTouchable = true
            popUp.isFocusable = true
            popUp.isOutsideTouchable = true

            // Offsets are raw pixels. For a label 150 px wide, x = -(400 - 100) = -300, which
            // shifts the popup 300 px left of the label.
            val x = -(400 - someTextView.width * 2 / 3)
            // A negative y lifts the popup above the anchor. The rotated background points its
            // arrow down toward the label.
            val y = -500

            popUp.showAsDropDown(someTextView, x, y, Gravity.TOP)
        } else {
            mView.dialogBackground.background =
                ContextCompat.getDrawable(context, R.drawable.ic_popover_base)
            param.setMargins(0, 80, 0, 0)
            popUp.isTouchable = true
            popUp.isFocusable = true
            popUp.isOutsideTouchable = true

            val x = -(400 - someTextView.width * 2 / 3)
            val y = 0

            popUp.showAsDropDown(someTextView, x, y, Gravity.BOTTOM)
        }

        mView.dialogContainer.layoutParams = param
        popUp.dimBehind()
    }


    /**
     * Each of the three options dismisses the popup, stores the option in the model and its label,
     * and then force-selects the row. Updating shareType first matters: selectCollaborator reads
     * it to decide whether Assign clears other selections.
     */
    private fun popupItemClick(
        mView: DialogShareBinding,
        popUp: PopupWindow,
        textView: TextView,
        collaborator: Collaborator,
        holder: SharedContactHolder,
        position: Int
    ) {
        mView.dialogHintShareTv.setOnClickListener {
            popUp.dismiss()

            updateShareType(ShareOption.Share, collaborator, textView)
            selectCollaborator(collaborator, holder, position, true)
        }

        mView.dialogHintCollaborateTv.setOnClickListener {
            popUp.dismiss()

            updateShareType(ShareOption.Collaborate, collaborator, textView)
            selectCollaborator(collaborator, holder, position, true)
        }

        mView.dialogHintAssignTv.setOnClickListener {
            popUp.dismiss()

            updateShareType(ShareOption.Assign, collaborator, textView)
            selectCollaborator(collaborator, holder, position, true)
        }

    }

    /**
     * Sets the label text and background tint and stores the option in the model. Any other
     * ShareOption leaves both the view and the model unchanged.
     */
    private fun updateShareType(shareOption: ShareOption, collaborator: Collaborator, textView: TextView) {
        when (shareOption) {
            ShareOption.Share -> {
                textView.text = textView.context.getText(R.string.share)
                val bg = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.share_item_background_color
                    )
                )
                textView.backgroundTintList = bg
                collaborator.shareType = shareOption
            }
            ShareOption.Collaborate -> {
                textView.text = textView.context.getText(R.string.collaborate)
                val bg = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.collaboration_item_background_color
                    )
                )
                textView.backgroundTintList = bg
                collaborator.shareType = shareOption
            }
            ShareOption.Assign -> {
                textView.text = textView.context.getText(R.string.assign)
                val bg = ColorStateList.valueOf(ContextCompat.getColor(textView.context, R.color.orange))
                textView.backgroundTintList = bg
                collaborator.shareType = shareOption
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Reports each pair's first value as an ordinal. onCreateViewHolder inflates the same layout
     * whatever type it is given.
     */
    override fun getItemViewType(position: Int): Int {
        return values[position].first.ordinal
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getObject(position: Int) = values.getOrNull(position)?.second

    /**
     * Returning 0 means no swipe menu. That applies to NO_POSITION, positions past the end,
     * non-Collaborator items and collaborators whose status is "Confirmed". Any other
     * collaborator, such as a pending one, gets the share swipe menu.
     */
    override fun getMenuForPosition(position: Int): Int {
        if (position == RecyclerView.NO_POSITION || position > values.size - 1) return 0
        val item = values[position].second
        if (item is Collaborator == false) return 0
        val collaborator = item as Collaborator

        return when {
            collaborator.status == "Confirmed" -> 0
            else -> R.menu.swipe_menu_share
        }
    }
}
