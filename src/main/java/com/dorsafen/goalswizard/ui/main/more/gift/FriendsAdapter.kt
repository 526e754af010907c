/*
 * Shows a list of SWFriend entries as rows with name, email and an action button whose label,
 * background and enabled state follow the friend's status. onCreateViewHolder loads three button
 * drawables from the parent's context into adapter fields, and onBindViewHolder reads those
 * fields, so binding depends on at least one holder having been created. Clicks on the button,
 * whatever label it shows, all go to the single onReSendClick callback with that row's friend.
 */
package com.dorsafen.goalswizard.ui.main.more.gift

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemContactsBinding
import com.dorsafen.goalswizard.wizard.database.models.SWFriend

class FriendsAdapter(private val friends: List<SWFriend>, private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<FriendsAdapter.ViewHolderContacts>() {

    /**
     * Reassigned on every onCreateViewHolder call, so rows bound later share whichever instance
     * was loaded last.
     */
    private var drawableButtonBlue: Drawable? = null
    private var drawableButtonGreen: Drawable? = null
    private var drawableButtonOrange: Drawable? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderContacts {
        drawableButtonBlue = ContextCompat.getDrawable(parent.context, R.drawable.button_blue_background)
        drawableButtonGreen = ContextCompat.getDrawable(parent.context, R.drawable.button_lima_background)
        drawableButtonOrange = ContextCompat.getDrawable(parent.context, R.drawable.button_orange_background)
        val listItemContactsBinding = ListItemContactsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderContacts(listItemContactsBinding)
    }

    override fun getItemCount(): Int = friends.size

    override fun onBindViewHolder(holder: ViewHolderContacts, position: Int) {
        val friend = friends[position]
        holder.tvName.text = friend.firstName
        // The name line is hidden when firstName is null or empty, leaving only the email visible
        // in that row.
        holder.tvName.visibility = if (holder.tvName.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.tvEmail.text = friend.email

        // Reset on every bind because a recycled holder may still be disabled from an earlier
        // confirmed friend.
        holder.btnAction.isEnabled = true
        // Pending is checked first, so a friend flagged both pending and confirmed shows Resend,
        // not Accepted.
        if (friend.isPending) {
            // If appContext is null the safe call yields null and the button text ends up empty.
            holder.btnAction.text = ApplicationUtil.appContext?.getString(R.string.resend)
            holder.btnAction.background = drawableButtonGreen
        } else if (friend.isConfirmed) {
            holder.btnAction.isEnabled = false
            holder.btnAction.text = ApplicationUtil.appContext?.getString(R.string.accepted)
            holder.btnAction.background = drawableButtonOrange
        } else {
            holder.btnAction.text = ApplicationUtil.appContext?.getString(R.string.invite)
            holder.btnAction.background = drawableButtonBlue
        }

        // With 5 friends, only position 4 hides its divider; INVISIBLE keeps the divider's space
        // so row heights stay equal.
        holder.bottomDivider.visibility = if (position == friends.lastIndex) View.INVISIBLE else View.VISIBLE

        // Set again on each bind so the lambda captures the friend currently at this position, not
        // one from a previous binding.
        holder.btnAction.setOnClickListener {
            onItemClickListener.onReSendClick(friend)
        }
    }

    interface OnItemClickListener {
        fun onReSendClick(friend: SWFriend)
    }

    class ViewHolderContacts(listItemContactsBinding: ListItemContactsBinding) :
        RecyclerView.ViewHolder(listItemContactsBinding.root) {
        val tvName: TextView = listItemContactsBinding.tvName
        val tvEmail: TextView = listItemContactsBinding.tvEmail
        val btnAction: Button = listItemContactsBinding.btnAction
        val bottomDivider: View = listItemContactsBinding.bottomDivider
    }
}
