/*
 * Shows a bottom sheet with one divided row for each char sequence passed to newInstance, and
 * reports the index of a tapped row to the listener set through setOnItemClickListener. The array
 * travels in the fragment arguments and is read back in onCreate, so it survives recreation. The
 * listener lives only in a field and is not kept in the arguments. If the arguments or the array
 * are missing, the list is empty and shows no rows.
 */
package com.dorsafen.goalswizard.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorsafen.goalswizard.databinding.FragmentItemListDialogBinding
import com.dorsafen.goalswizard.databinding.FragmentItemListDialogItemBinding

class BottomListDialogFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentItemListDialogBinding? = null
    private var dataSet: Array<CharSequence>? = null
    private var onItemClickListener: ((Int) -> Unit)? = null

    private val binding: FragmentItemListDialogBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null arguments bundle or a missing key both fall back to an empty array, so the
        // adapter reports zero items.
        dataSet = arguments?.getCharSequenceArray(ARG_DATA) ?: arrayOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentItemListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreate, so dataSet is already filled when the adapter first asks for its
        // count.
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = ItemAdapter()
        binding.list.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    private inner class ItemAdapter : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                FragmentItemListDialogItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // getOrNull leaves the row's text untouched if the position is outside the array,
            // instead of throwing.
            dataSet?.getOrNull(position)?.let { holder.text.text = it }
        }

        /**
         * Falls back to 0 items if dataSet is still null.
         */
        override fun getItemCount() = dataSet?.size ?: 0
    }

    private inner class ViewHolder(val binding: FragmentItemListDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val text: TextView = binding.text

        init {
            // The position is read when the tap happens, not when the holder is built, because
            // holders are reused across rows; the listener gets that index into the data array.
            text.setOnClickListener { onItemClickListener?.invoke(bindingAdapterPosition) }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips the call while the fragment is already added, so repeated taps on a trigger do not
        // stack sheets.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    companion object {
        private const val ARG_DATA = "data"

        /**
         * Callers should build the sheet through this factory so the array is placed in the
         * arguments that onCreate reads.
         */
        fun newInstance(data: Array<CharSequence>) = BottomListDialogFragment().apply {
            arguments = Bundle().apply {
                putCharSequenceArray(ARG_DATA, data)
            }
        }
    }
}
