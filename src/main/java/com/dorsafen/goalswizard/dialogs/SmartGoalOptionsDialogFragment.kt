/*
 * Lets the user pick one goal from a list shown in BaseDialogFragment's frame. Callers pass the
 * goals through setDataSet and the tap callback through setOnClickListener, then optionally a
 * title and subtitle. onViewCreated reads them once to build a RecyclerView, fill the headers and
 * wire the cancel action. Tapping a row hands that Goal to the callback and dismisses the dialog.
 */
package com.dorsafen.goalswizard.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.databinding.FragmentSmartGoalOptionsDialogBinding
import com.dorsafen.goalswizard.databinding.ListItemSmartGoalOptionBinding
import com.dorsafen.goalswizard.wizard.database.models.Goal

class SmartGoalOptionsDialogFragment : BaseDialogFragment() {

    /**
     * Must be set with setDataSet before the view is created, or the dialog dismisses itself
     * when its view is created.
     */
    private lateinit var dataSet: List<Goal>
    private var _binding: FragmentSmartGoalOptionsDialogBinding? = null
    /**
     * lateinit, so a row tap before setOnClickListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: (Goal) -> Unit

    /**
     * Unlike the subtitle, this is a public property; an empty value keeps the layout's own title
     * text.
     */
    var title: CharSequence = ""

    private var subTitle: CharSequence = ""

    private val binding get() = _binding!!

    fun setSubTitle(sub: CharSequence) {
        this.subTitle = sub
    }

    fun setDataSet(goals: List<Goal>) {
        this.dataSet = goals
    }

    fun setOnClickListener(listener: (Goal) -> Unit) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.showCancelButton(false)
        _binding = FragmentSmartGoalOptionsDialogBinding.inflate(LayoutInflater.from(requireActivity()))
        val contentView = binding.root
        super.setContentLayoutView(contentView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without goals there is nothing to list, so the dialog closes instead of building the
        // RecyclerView.
        if (!::dataSet.isInitialized) {
            dismiss()
            return
        }

        binding.goalOptionsRv.layoutManager = LinearLayoutManager(context)
        // The count is fixed from the current list. Calling setDataSet after this swaps the list
        // the rows read from without changing how many rows the adapter reports.
        binding.goalOptionsRv.adapter = ItemAdapter(dataSet.size)

        // add DividerItemDecoration
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.goalOptionsRv.addItemDecoration(dividerItemDecoration)

        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }

        // The subtitle view is made visible only for a non-empty subtitle.
        if (subTitle.isNotEmpty()) {
            binding.tvSubtitle.text = subTitle
            binding.tvSubtitle.visibility = View.VISIBLE
        }

        binding.cancelAction.setOnClickListener {
            dismiss()
        }
    }

    private inner class ViewHolder internal constructor(internal val binding: ListItemSmartGoalOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal val text: TextView = binding.diaryDayTv
    }

    private inner class ItemAdapter internal constructor(private val mItemCount: Int) :
        RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            return ViewHolder(ListItemSmartGoalOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.text.text = dataSet[position].name

            holder.text.setOnClickListener {
                // Uses the position captured at bind time, so tapping the second row of a
                // three-goal list passes dataSet[1] to the listener.
                listener.invoke(dataSet[position])

                dismiss()
            }
        }

        override fun getItemCount(): Int {
            return mItemCount
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): SmartGoalOptionsDialogFragment =
            SmartGoalOptionsDialogFragment()
    }
}
