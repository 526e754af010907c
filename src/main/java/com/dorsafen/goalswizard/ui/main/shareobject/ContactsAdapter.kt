/*
 * Shows collaborators as rows with first name, email and an action button whose label and colour
 * depend on the collaborator's status. Only non-pending rows forward a button tap, with that row's
 * collaborator, to the listener's onReSendClick. Button backgrounds are loaded when holders are
 * created and shared by every later bind. The last row hides its divider.
 */
package com.dorsafen.goalswizard.ui.main.shareobject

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
import com.dorsafen.goalswizard.wizard.database.models.Collaborator

class ContactsAdapter(
        private val collaborators: List<Collaborator>,
        private val onItemClickListener: ShareAdapter.OnItemClickListener) : RecyclerView.Adapter<ContactsAdapter.ViewHolderContacts>() {
    
    /**
     * Caches the binding's views once per holder so each bind only sets values on them.
     */
    class ViewHolderContacts(binding: ListItemContactsBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvName: TextView = binding.tvName
        val tvEmail: TextView = binding.tvEmail
        val btnAction: Button = binding.btnAction
        val bottomDivider: View = binding.bottomDivider
    }
    
    /**
     * Reassigned on every onCreateViewHolder call and reused by all binds; a holder is always
     * created before it is bound, so these are loaded by then.
     */
    private var drawableButtonBlue: Drawable? = null
    private var drawableButtonGreen: Drawable? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderContacts {
        drawableButtonBlue = ContextCompat.getDrawable(parent.context, R.drawable.button_blue_background)
        drawableButtonGreen = ContextCompat.getDrawable(parent.context, R.drawable.button_lima_background)
        
        val binding = ListItemContactsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        
        return ViewHolderContacts(binding)
    }
    
    override fun getItemCount(): Int {
        return collaborators.size
    }
    
    override fun onBindViewHolder(holder: ViewHolderContacts, position: Int) {
        val collaborator = collaborators[position]
        
        holder.tvName.text = collaborator.firstName
        holder.tvEmail.text = collaborator.email
        
        // An exact, case-sensitive match on "Pending"; any other status, including null, gets the
        // blue Invite button.
        if (collaborator.status == "Pending") {
            holder.btnAction.text = ApplicationUtil.appContext?.getString(R.string.pending)
            holder.btnAction.background = drawableButtonGreen
            // recycled holders may still carry a listener bound to another collaborator
            holder.btnAction.setOnClickListener(null)
        } else {
            holder.btnAction.text = ApplicationUtil.appContext?.getString(R.string.invite)
            holder.btnAction.background = drawableButtonBlue
            
            // The lambda captures this position's collaborator and is replaced on every bind, so a
            // recycled holder never resends for its previous row.
            holder.btnAction.setOnClickListener {
                onItemClickListener.onReSendClick(collaborator)
            }
        }
        
        // With 3 collaborators lastIndex is 2, so only position 2 hides its divider; INVISIBLE
        // still reserves the divider's space.
        holder.bottomDivider.visibility = if (position == collaborators.lastIndex)
            View.INVISIBLE
        else
            View.VISIBLE
    }
}
