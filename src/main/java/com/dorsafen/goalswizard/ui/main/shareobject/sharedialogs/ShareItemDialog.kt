/*
 * Dialog listing who an IShareObject is shared with, titled by its share name and filled by
 * SharedDialogAdapter. The item and the edit listener arrive only through the two-argument
 * constructor; the no-argument one leaves them unset, which onCreate detects and dismisses. Edit
 * is offered only to the owner and passes the item back to the listener before closing; cancel
 * just closes.
 */
package com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.dorsafen.goalswizard.databinding.DialogShareItemBinding
import com.dorsafen.goalswizard.wizard.IShareObject

class ShareItemDialog() : DialogFragment() {

    /**
     * Set only by the secondary constructor; a framework recreation through the no-argument
     * constructor leaves both unset.
     */
    private lateinit var any: IShareObject
    private lateinit var shareItemDialogClickListener: ShareItemClickListener

    constructor(any: IShareObject, shareItemDialogClickListener: ShareItemClickListener) : this() {
        this.any = any
        this.shareItemDialogClickListener = shareItemDialogClickListener
    }

    private var _binding: DialogShareItemBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance has no item to show nor listener to edit through, so it closes itself.
        if (!::any.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogShareItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.labelCollaborator.text = any.shareName()
        binding.shareItemRecyclerView.adapter = SharedDialogAdapter(any.sharedObjects())
        // Non-owners cannot edit, so the action is set to GONE and takes no layout space.
        binding.actionEdit.visibility = if (!any.isOwner) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.actionEdit.setOnClickListener {
            shareItemDialogClickListener.edit(any)
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

    }


    interface ShareItemClickListener {
        fun edit(any: IShareObject)
    }
}
