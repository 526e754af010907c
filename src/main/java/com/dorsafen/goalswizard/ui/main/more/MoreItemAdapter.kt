/*
 * Binds each MoreItem into one row of the "more" menu list. Rows with special roles are found by
 * comparing the item's name with string resources. The advanced-topics row expands into a nested
 * list built from advanceItemsList. The account-status row shows the current plan and an upgrade
 * button, and the re-sync row shows a spinner while a sync runs. Row and button clicks go to the
 * shared OnItemClickListener, and a click on the advanced-topics row also toggles its expanded
 * flag and rebinds that row.
 */
package com.dorsafen.goalswizard.ui.main.more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListRootMoreItemBinding
import com.dorsafen.goalswizard.services.OnItemClickListener
import com.dorsafen.goalswizard.ui.main.more.advancedsuccesstopics.AdvancedTopicsAdapter
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.SyncController
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.MoreItem
import com.dorsafen.goalswizard.wizard.extensions.currentAccount

class MoreItemAdapter(
    private val moreItemsList: List<MoreItem>,
    private val advanceItemsList: List<MoreItem>,
    private val listener: OnItemClickListener,

    ) : RecyclerView.Adapter<MoreItemAdapter.MoreItemHolder>() {
    /**
     * Refreshed from Account.currentAccount() each time the account-status row is bound, and read
     * only while building that row's upgrade label.
     */
    private var account: Account? = null
    /**
     * Replaced with a new AdvancedTopicsAdapter every time the advanced-topics row is bound, so it
     * holds the one from the latest bind.
     */
    var advancedTopicsAdapter: AdvancedTopicsAdapter? = null
    inner class MoreItemHolder(val binding: ListRootMoreItemBinding) : RecyclerView.ViewHolder(binding.root) {

        val name:TextView = binding.listRootMoreItemTv
        val image:ImageView = binding.listRootMoreItemIv
        val free:TextView = binding.listRootMoreItemTv1
        private val imgName:TextView = binding.listRootMoreItemTv2
        val button:Button = binding.listRootMoreItemBtn
        private val itemList:RecyclerView = binding.itemList
        private val subItem:LinearLayout = binding.subItem
        val dividerBottom:View=binding.listRootMoreItemV
        val reSync:ProgressBar= binding.reSyncPb
        private val imageLeft:ImageView = binding.listRootMoreItemIconLeft
        val premiumContainer:LinearLayout = binding.premiumContainer
        fun bind(moreItem: MoreItem) {
            // The expanded flag lives on the MoreItem itself, so the open or closed state survives
            // rebinding and view recycling.
            val expanded:Boolean =moreItem.expanded
            name.text = moreItem.name
            name.setTextColor(ContextCompat.getColor(itemList.context,moreItem.color))
            imgName.text = moreItem.iconName
            image.setImageResource(moreItem.icon)
            // Only the row whose name equals the advanced-topics string gets the collapsible
            // sub-list and the up/down arrow in place of its icon.
            if(moreItem.name== itemList.context.getString(R.string.advanced_success_topics_inline)) {
                subItem.visibility = if(expanded)View.VISIBLE else View.GONE
                if(expanded)
                    image.setImageResource(R.drawable.ic_direction_up)
                else
                    image.setImageResource( R.drawable.ic_direction_down)

                advancedTopicsAdapter = AdvancedTopicsAdapter(advanceItemsList,listener)
                val layoutManager = LinearLayoutManager(itemList.context, RecyclerView.VERTICAL, false)
                itemList.layoutManager= layoutManager
                itemList.adapter=advancedTopicsAdapter
            } else {
                // Recycled holders may have shown the sub-list before, so every other row hides it
                // explicitly.
                subItem.visibility = View.GONE
            }
            if (moreItem.name == itemList.context.getString(R.string.appearance)) {
                // Any row other than the appearance row resets the icon-name colour to orange, so
                // a recycled view never keeps the appearance colour.
                imgName.setTextColor(
                    ContextCompat.getColor(
                        itemList.context,
                        R.color.settings_appearance_text_color
                    )
                )
            } else {
                imgName.setTextColor(ContextCompat.getColor(itemList.context, R.color.orange))
            }
            imageLeft.setImageResource(moreItem.iconleft)
        }
       }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreItemHolder {
        LayoutInflater.from(parent.context)
        val binding = ListRootMoreItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MoreItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return moreItemsList.size
    }

    override fun onBindViewHolder(holder: MoreItemHolder, position: Int) {
          // getOrNull returns null for an out-of-range position, and the later checks use
          // moreItem?.name, so a null item skips every special-row branch.
          val moreItem: MoreItem? = moreItemsList.getOrNull(position)
        if (moreItem != null) {
            holder.bind(moreItem)
        }
        //account status Statement

        if(moreItem?.name ==  holder.itemView.context.getString(R.string.account_status)){
            account = Account.currentAccount()
            // Falls back to DAL's authorized plan when there is no current account or its plan is
            // null.
            val plan =  account?.plan?: DAL.instance.accountManager.getAuthorizedPlan()
            val isPremium = plan == Account.Plan.Premium
            holder.free.isVisible = !isPremium
            holder.button.isVisible = !isPremium
            holder.premiumContainer.isVisible = isPremium
            // Pro uses ApplicationUtil's pro text, Premium shows nothing because the free label is
            // hidden, and Free or any other plan shows the free string.
            val title:String = when(plan){
                Account.Plan.Pro -> ApplicationUtil.getString().pro()
                Account.Plan.Premium -> ""
                else -> {
                    holder.itemView.context.resources.getString(R.string.free)
                }
            }
            holder.free.text= title
            holder.free.setTextColor(ContextCompat.getColor(holder.itemView.context,if(isPremium) R.color.blue else R.color.orange))
            val upgrade = holder.itemView.context.resources.getString(R.string.upgrade)
            // A discount is appended only for the Free plan when availableDiscount is non-empty;
            // for example "20" gives the upgrade text followed by " - 20% off".
            holder.button.text = "$upgrade${if (plan == Account.Plan.Free && !account?.availableDiscount.isNullOrEmpty()) " - ${account?.availableDiscount}% off" else ""}"
            // Lets the label shrink from 12 down to 6 in steps of 1, in unit 2 (scaled pixels), so
            // the discount suffix fits the button.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.button, 6, 12, 1, 2);
        }
        //re-sync Statement

        if (moreItem?.name == holder.itemView.context.getString(R.string.re_sync_data)) {
            val state:SyncController.State= Wizard.instance.syncController.state
             // INVISIBLE rather than GONE keeps the spinner's space, so the row layout does not
             // shift when a sync starts or ends.
             holder.reSync.visibility = if (state==SyncController.State.Sync) View.VISIBLE else View.INVISIBLE
        }

        holder.itemView.setOnClickListener {
            if (moreItem != null && moreItem.name == holder.itemView.context.getString(R.string.advanced_success_topics_inline)) {
                // The flag is toggled before notifyItemChanged, so the rebind reads the new state
                // and flips the sub-list visibility and the arrow. The listener is still notified
                // afterwards.
                moreItem.expanded= !moreItem.expanded
                notifyItemChanged(position)
            }
            moreItem?.let { it1 -> listener.setOnMenuItemClickListener(it1) }
        }
        holder.button.setOnClickListener{
          moreItem?.let { it1 -> listener.setOnMenuItemClickListener(it1) }
        }

        // Hides the divider under the last row only; with 5 items lastIndex is 4, so rows 0 to 3
        // show it.
        holder.dividerBottom.isVisible = position!=moreItemsList.lastIndex

        }

}
