/*
 * Shows a list of MenuItem data models in a RecyclerView, with an optional header title and an
 * optional bottom text view. The list arrives through menuItemsLiveData, which callers may set
 * before or after the dialog is shown, and onViewCreated wires the adapter and observes it. Item
 * taps go to the listener from setOnClickListener, and the bottom view's tap goes to
 * setBottomViewOnClickListener.
 */
package com.dorsafen.goalswizard.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.dorsafen.goalswizard.adapters.DisplayOptionsAdapter
import com.dorsafen.goalswizard.databinding.FragmentDisplayOptionsDialogBinding
import com.dorsafen.goalswizard.datamodels.MenuItem

class DisplayOptionsDialogFragment : BaseDialogFragment(){
    private var _binding: FragmentDisplayOptionsDialogBinding? = null
    private val binding get() = _binding!!
    val menuItemsLiveData = MutableLiveData<List<MenuItem>>()
    @set:JvmName("headerTitleProperty")
    var headerTitle : CharSequence = ""
    fun setHeaderTitle(title : CharSequence){ headerTitle = title }
    /**
     * Must be set before onViewCreated, which hands it to the adapter; reading the unset lateinit
     * throws.
     */
    private lateinit var listener : (item : MenuItem) -> Unit
    private lateinit var listenerBottomView : () -> Unit
    /**
     * Read only in onViewCreated, so showBottomView has to be called before the view is created.
     */
    private var showBottom = false
    fun setOnClickListener(listener: (item : MenuItem) -> Unit){
        this.listener = listener
    }
    fun setBottomViewOnClickListener(listener: () -> Unit){
        this.listenerBottomView = listener
    }
    companion object {
        @JvmStatic fun newInstance() : DisplayOptionsDialogFragment {
            val fragment = DisplayOptionsDialogFragment()
            return fragment
        }
        const val TAG : String = "DisplayOptionsDialogFragment"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.showCancelButton(true)
        _binding = FragmentDisplayOptionsDialogBinding.inflate(LayoutInflater.from(requireActivity()))
        super.setContentLayoutView(binding.root)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty title keeps whatever text the layout gives the header.
        if (this.headerTitle.isNotEmpty()){
            binding.tvHeaderTitle.text = this.headerTitle
        }
        val adapter = DisplayOptionsAdapter(requireContext())
        binding.rvDisplayOptions.adapter = adapter
        adapter.setOnClickListener(listener)
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and the
        // latest list is delivered again to a new view.
        menuItemsLiveData.observe(viewLifecycleOwner){
                        adapter.setDataSet(it)
        }
        if (showBottom){
            with(binding.bottomTv){
                this.visibility = View.VISIBLE
                this.setOnClickListener {
                    listenerBottomView.invoke()
                }
            }
        }
    }

    fun showBottomView() {
        showBottom = true
    }
}
