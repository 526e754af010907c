/*
 * Shows a dialog for renaming or deleting one Tag held in tagLiveData. Once the view exists, each
 * tag value posted fills the name field. Save, cancel and delete share one click listener that
 * branches on the clicked view's id. Save writes the edited name to the tag and calls save(),
 * delete calls delete(), and every path that reaches the end closes the dialog.
 */
package com.dorsafen.goalswizard.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentEditTagDialogBinding
import com.dorsafen.goalswizard.wizard.database.models.Tag

class EditTagDialogFragment : BaseDialogFragment(){
    private var _binding: FragmentEditTagDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Read again on each click, so the value current at tap time is the one saved or deleted.
     */
    private val tagLiveData = MutableLiveData<Tag>()
    companion object {
        @JvmStatic fun newInstance() : EditTagDialogFragment {
            val fragment = EditTagDialogFragment()
            return fragment
        }
        const val TAG : String = "EditTagDialogFragment"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.showCancelButton(false)
        _binding = FragmentEditTagDialogBinding.inflate(LayoutInflater.from(requireActivity()))
        super.setContentLayoutView(binding.root)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tagLiveData.observe(viewLifecycleOwner){
            // A null tag clears the field.
            binding.etName.setText(it?.name)
        }
        val listener = View.OnClickListener {
                // With no tag, save and delete return before dismiss; cancel still closes the
                // dialog.
                val tag = this.tagLiveData.value
                    ?: return@OnClickListener run { if (it.id == R.id.tv_cancel) this@EditTagDialogFragment.dismiss() }
            // Cancel matches neither branch and falls through to dismiss.
            when (it.id) {
                R.id.tv_save -> {
                    with(this.binding.etName.text.toString()){
                        // A blank name keeps the dialog open
                        if (isBlank() || count() <= 0) return@OnClickListener
                        tag.name = binding.etName.text.toString()
                        tag.save()
                    }
                }
                R.id.tv_delete -> {
                    tag.delete()
                }
            }
            this@EditTagDialogFragment.dismiss()
        }
        binding.tvSave.setOnClickListener(listener)
        binding.tvCancel.setOnClickListener(listener)
        binding.tvDelete.setOnClickListener(listener)
    }
}
