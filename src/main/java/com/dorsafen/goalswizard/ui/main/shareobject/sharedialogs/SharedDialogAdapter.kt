/*
 * RecyclerView adapter that shows each ShareObject as its lowercase email plus a colored role
 * badge. onBindViewHolder picks the badge text from the object's type. statusBackground then
 * colors the badge by comparing that displayed text against the same string resources, so the two
 * methods must stay in step.
 */
package com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ShareDialogRvItemBinding
import com.dorsafen.goalswizard.wizard.database.models.ShareObject

class SharedDialogAdapter(private val data: List<ShareObject>) :
    RecyclerView.Adapter<SharedDialogAdapter.SharedDialogViewHolder>() {

    /**
     * Looks up the email and status labels from the row binding once, so each rebind reuses them.
     */
    class SharedDialogViewHolder(binding: ShareDialogRvItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var labelEmail: TextView = binding.labelItemEmail
        var labelStatus: TextView = binding.labelItemStatus
    }


    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedDialogViewHolder {
        val binding = ShareDialogRvItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SharedDialogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SharedDialogViewHolder, position: Int) {
        val item = data[position]
        holder.labelEmail.text = item.lowercaseEmail
        // A type of exactly "Owner" maps to the owner label, and any other type containing "Share"
        // maps to the share label. Everything else, including null or a lowercase "owner", maps to
        // the collaborate label.
        holder.labelStatus.text = if (item.type == "Owner")
            holder.labelStatus.context.getString(R.string.owner)
        else if (item.type?.contains("Share") == true)
            holder.labelStatus.context.getString(R.string.share)
        else
            holder.labelStatus.context.getString(R.string.collaborate)
        // Passing the shown text back makes the colors follow the chosen label rather than the raw
        // type.
        statusBackground(holder.labelStatus, holder.labelStatus.text.toString())
    }


    /**
     * Owner and collaborate badges get their own tints with white text. Any other text, including
     * the share label, falls through to the shared tint and resend text color.
     */
    private fun statusBackground(textView: TextView, status: String) {
        if (status == textView.context.getString(R.string.owner)) {
            textView.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    textView.context,
                    R.color.share_item_background_color
                )
            )
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.white
                )
            )
            // Returning here stops the fall-through default from overwriting the owner colors.
            return
        }

        if (status == textView.context.getString(R.string.collaborate)) {
            textView.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    textView.context,
                    R.color.collaboration_item_background_color
                )
            )
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.white
                )
            )
            return
        }

        textView.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                textView.context,
                R.color.shared_background_color
            )
        )
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                R.color.share_resend_text_color
            )
        )
    }
}
