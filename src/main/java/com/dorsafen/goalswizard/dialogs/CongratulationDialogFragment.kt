/*
 * Shows a congratulation message inside BaseDialogFragment's frame, with no cancel button, an icon
 * and three texts given to show, and an OK button that closes it. onCreate inflates this layout
 * and hands its root to the base before the base's onCreateView runs. show stores its values after
 * calling super.show; this works because the fragment transaction is committed later, so
 * onViewCreated still sees them. Any value left null keeps whatever the layout itself defines.
 */
package com.dorsafen.goalswizard.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.dorsafen.goalswizard.databinding.FragmentCongratulationDialogBinding

class CongratulationDialogFragment : BaseDialogFragment() {

    private var _binding: FragmentCongratulationDialogBinding? = null
    private val binding: FragmentCongratulationDialogBinding
        get() = _binding!!

    private  var iconId : Int? = null
    private  var title : CharSequence? = null
    private  var content : CharSequence? = null
    private  var name : CharSequence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the base reads the flag in onViewCreated.
        showCancelButton(false)
        // Inflated without a parent, because the base adds the root to its own container with its
        // own layout params.
        _binding = FragmentCongratulationDialogBinding.inflate(LayoutInflater.from(requireActivity()))
        super.setContentLayoutView(binding.root)
    }

    override fun onDestroyView() {
        // Each class clears its own binding field: the base clears its own, and this one clears
        // the subclass's binding.
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): CongratulationDialogFragment {
            return CongratulationDialogFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iconId?.let(binding.ivIcon::setImageResource)
        title?.let(binding.tvTitle::setText)
        content?.let(binding.tvContent::setText)
        name?.let(binding.motivationTv::setText)
        binding.btnOk.setOnClickListener { dismiss() }
    }

    /**
     * The base ignores a repeat show while the dialog is added, but the fields below are still
     * overwritten; the new values appear only if the view is created again.
     */
    fun show(manager: FragmentManager, tag: String?,iconId: Int? = null, title: CharSequence? = null, content: CharSequence? =null, name: CharSequence? = null) {
        super.show(manager, tag)
        this.iconId = iconId
        this.title = title
        this.content = content
        this.name = name
    }

    fun dismissDialog() {
        dismiss()
    }
}
