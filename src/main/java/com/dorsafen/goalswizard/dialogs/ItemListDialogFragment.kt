/*
 * Shows the entries of a string-array resource as a modal bottom-sheet list and reports which row
 * was tapped. onCreate loads two typefaces and the array. onViewCreated then builds a vertical
 * RecyclerView whose ItemAdapter sizes itself from that array. Each ViewHolder's click handler
 * passes its adapter position to the callback set by setOnItemClickListener and then dismisses the
 * sheet. The callback is optional; a tap with none set still dismisses.
 */
package com.dorsafen.goalswizard.dialogs

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentItemListDialogBinding
import com.dorsafen.goalswizard.databinding.FragmentItemListDialogItemBinding
import com.dorsafen.goalswizard.ui.setTextAppearance

/**
 *
 * A fragment that shows a list of items as a modal bottom sheet.
 *
 * You can show this modal bottom sheet from your activity like this:
 * <pre>
 * ItemListDialogFragment.newInstance(30).show(supportFragmentManager, "dialog")
</pre> *
 *
 */
class ItemListDialogFragment : BottomSheetDialogFragment() {
    private lateinit var dataSet: Array<String>
    private lateinit var fontSFProTextSemiBold: Typeface
    private lateinit var fontSFProTextRegular: Typeface
    /**
     * Optional tap callback that receives the row's adapter position. It is read at click time, so
     * setting it any time before a tap takes effect.
     */
    private var onItemClickListener: ((Int) -> Unit?)? = null

    fun setOnItemClickListener(listener: (Int?) -> Unit) {
        this.onItemClickListener = listener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each font lookup returns early on null, so the string array below is loaded only when
        // both fonts resolve.
        fontSFProTextSemiBold =
            ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_semi_bold)
            ?: return
        fontSFProTextRegular =
            ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_regular)
            ?: return
        // The array's length fixes how many rows the adapter shows; see onViewCreated.
        dataSet = resources.getStringArray(R.array.take_photo_options)
    }

    private var _binding: FragmentItemListDialogBinding? = null

    // This property is only valid after onCreateView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentItemListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.layoutManager = LinearLayoutManager(context)
        // The item count is captured once here from dataSet.size, and rows bind by index into the
        // same array.
        binding.list.adapter = ItemAdapter(dataSet.size)

        // add DividerItemDecoration
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.list.addItemDecoration(dividerItemDecoration)
    }

    private inner class ViewHolder internal constructor(internal val binding: FragmentItemListDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal val text: TextView

        init {
            text = binding.text
            text.setOnClickListener {
                // bindingAdapterPosition is the row's index in dataSet, or
                // RecyclerView.NO_POSITION when the holder is not bound to the adapter; dismissal
                // follows the callback either way.
                onItemClickListener?.invoke(bindingAdapterPosition)
                dismiss()
            }
        }
    }

    private inner class ItemAdapter internal constructor(private val mItemCount: Int) :
        RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            return ViewHolder(FragmentItemListDialogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Index 3, the fourth entry, gets the semibold face and the title colour; every other
            // row gets the regular face and the date colour. For an array of five entries, rows 0,
            // 1, 2 and 4 are regular and row 3 is semibold.
            holder.text.text =
                if (position == 3) dataSet[position].setTextAppearance(
                    fontSFProTextSemiBold,
                    ContextCompat.getColor(requireContext(), R.color.rv_item_title_text_color),
                    false,
                )
                else dataSet[position].setTextAppearance(
                    fontSFProTextRegular,
                    ContextCompat.getColor(requireContext(), R.color.rv_item_date_text_color),
                    false,
                )
        }

        override fun getItemCount(): Int {
            return mItemCount
        }
    }

    companion object {


        private const val ARG_ITEM_COUNT = "item_count"

        fun newInstance(itemCount: Int): ItemListDialogFragment =
            ItemListDialogFragment().apply {
                arguments = Bundle().apply { putInt(ARG_ITEM_COUNT, itemCount) }
            }
    }
}
