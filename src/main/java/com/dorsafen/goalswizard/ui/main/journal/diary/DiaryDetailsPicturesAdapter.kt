/*
 * Shows a diary's pictures in a RecyclerView, one item per entry of its image file list. Each
 * holder is inflated from a picture item binding and, being inner, reads the file and bitmap at
 * its position from the adapter's diary and hands both to loadImage for its image view.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.DiaryDetailsPictureItemBinding
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.loadImage

class DiaryDetailsPicturesAdapter(private val diary: Diary) :
    RecyclerView.Adapter<DiaryDetailsPicturesAdapter.PicturesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicturesViewHolder{
        val binding: DiaryDetailsPictureItemBinding = DiaryDetailsPictureItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return DiaryDetailsPicturesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PicturesViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        // The count comes from imageFile alone, so image must have at least as many entries or
        // binding throws.
        return diary.imageFile.size
    }

    inner class DiaryDetailsPicturesViewHolder(binding: DiaryDetailsPictureItemBinding) :
        PicturesViewHolder(binding.root){
        private var labelPicture: ImageView = binding.diaryDetailsPicturesItemImg

            override fun onBind(position: Int) {
                val image = diary.imageFile[position]
                val bitmap = diary.image[position]
                // Remaining options keep their defaults
                loadImage(itemView.context, image, bitmap, imageView = labelPicture)
            }
    }

    /**
     * Lets onBindViewHolder delegate binding to whichever subclass onCreateViewHolder returned.
     */
    abstract class PicturesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        abstract fun onBind(position: Int)
    }
}
