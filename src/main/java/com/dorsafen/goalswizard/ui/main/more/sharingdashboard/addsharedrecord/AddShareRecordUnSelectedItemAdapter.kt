/*
 * Lists the share records that are not yet selected. A tap on a row's check icon is reported to
 * the listener as a selection, together with the record's pager type. The adapter only reads its
 * list and leaves any change to what is shown to the listener's side.
 */
package com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.AddSharedRecordUnselectedItemBinding
import com.dorsafen.goalswizard.wizard.IShareObject

class AddShareRecordUnSelectedItemAdapter(
    private var data: List<Pair<ObjectStatus, IShareObject>>,
    private var clickListener: AddShareRecordClickListener,
) : RecyclerView.Adapter<AddShareRecordUnSelectedItemAdapter.SelectedViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedViewHolder {
        val binding = AddSharedRecordUnselectedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return SelectedViewHolder(binding)
    }

    /**
     * Only the record half of each pair is used here; its status is ignored. A null
     * sharePagerType() turns a tap on the check icon into a no-op.
     */
    override fun onBindViewHolder(holder: SelectedViewHolder, position: Int) {

        val model = data[position].second
        val sharePagerType = model.sharePagerType()


        holder.collaboratorName.text = model.shareName()

        holder.collaboratorCheck.setOnClickListener {
            if(sharePagerType != null) clickListener.selectedItem(Pair(sharePagerType,model))
        }

        // Visibility is set in both branches because holders are recycled; only the first row
        // hides its divider.
        if (position == 0) {
            holder.viewDivider.visibility = View.GONE
        } else {
            holder.viewDivider.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class SelectedViewHolder(binding: AddSharedRecordUnselectedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var collaboratorCheck: ImageView = binding.collaboratorCheckIv
        var collaboratorName: TextView = binding.collaboratorName
        var viewDivider: View = binding.itemDivider
    }


}
