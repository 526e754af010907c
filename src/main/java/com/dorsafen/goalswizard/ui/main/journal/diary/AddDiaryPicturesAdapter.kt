/*
 * Shows the pictures held in data and then one extra add tile, and passes taps to the
 * PictureItemClickListener given at construction. getItemViewType decides by position alone, so
 * every index below data.size is a picture and the index equal to data.size is the add tile. A
 * picture row accepts either a Bitmap or a File and hands whichever it has to loadImage. setData
 * replaces the whole list and redraws every row.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.AddDiaryAddPictureItemBinding
import com.dorsafen.goalswizard.databinding.AddDiaryPictureItemBinding
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.loadImage

/**
 * The pictures of a diary entry being written: saved ones (File) and new ones (Bitmap), each with
 * a delete mark, followed by one tile that adds a picture.
 */
class AddDiaryPicturesAdapter(private val listener: PictureItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: MutableList<Any> = mutableListOf()

    class PictureViewHolder(val binding: AddDiaryPictureItemBinding) : RecyclerView.ViewHolder(binding.root)
    class AddPictureViewHolder(val binding: AddDiaryAddPictureItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * With three pictures, positions 0 to 2 are pictures and position 3, one past the end of data,
     * is the add tile.
     */
    override fun getItemViewType(position: Int) = if (position < data.size) VIEW_TYPE_PICTURE else VIEW_TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_PICTURE)
            PictureViewHolder(AddDiaryPictureItemBinding.inflate(inflater, parent, false))
        else AddPictureViewHolder(AddDiaryAddPictureItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PictureViewHolder -> {
                // The item is either a Bitmap, used as it is, or a File, which is converted with
                // toBitmap and also passed itself to loadImage.
                val item = data[position]
                loadImage(
                    holder.itemView.context, item as? File, (item as? Bitmap) ?: (item as? File)?.toBitmap(),
                    imageView = holder.binding.addDiaryPicturesItemImg
                )
                holder.binding.deletePicturesItemImg.setOnClickListener {
                    // bindingAdapterPosition is read when the mark is tapped, not when the row was
                    // bound, so a delete still names the right picture after earlier rows were
                    // removed.
                    listener.deleteItem(holder.bindingAdapterPosition)
                }
            }
            is AddPictureViewHolder -> holder.binding.addPictureBtn.setOnClickListener { listener.addPicture() }
        }
    }

    /** The add tile is shown only after at least one picture; with none, the screen has its own button. */
    override fun getItemCount() = if (data.isEmpty()) 0 else data.size + 1

    fun setData(data: MutableList<Any>?) {
        // Null counts as an empty list, which also hides the add tile. The caller's list is stored
        // without copying.
        this.data = data ?: mutableListOf()
        notifyDataSetChanged()
    }

    companion object {
        private const val VIEW_TYPE_PICTURE = 0
        private const val VIEW_TYPE_ADD = 1
    }
}
