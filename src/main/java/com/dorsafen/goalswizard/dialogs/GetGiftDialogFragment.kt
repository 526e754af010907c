/*
 * Shows a prompt to invite a friend, with a checkbox that decides whether the prompt stays
 * enabled. Both buttons close through dismissDialog, which records the checkbox in PrefManager
 * first. Only the invite button calls the Callback. showDialog shows the fragment and stores the
 * callback in one call.
 */
package com.dorsafen.goalswizard.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentManager

import com.dorsafen.goalswizard.databinding.FragmentGetGiftDialogBinding
import com.dorsafen.goalswizard.manager.PrefManager

class GetGiftDialogFragment : BaseDialogFragment() {
    private var _binding: FragmentGetGiftDialogBinding? = null
    private val binding get() = _binding!!
    var callback: Callback? = null
    companion object {
        @JvmStatic fun newInstance(): GetGiftDialogFragment {
            val frag = GetGiftDialogFragment()
            return frag
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showCancelButton(false)
        _binding = FragmentGetGiftDialogBinding.inflate(LayoutInflater.from(requireActivity()))
        super.setContentLayoutView(binding.root)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inviteFriendBtn.setOnClickListener{
            // The callback runs before dismissal and is skipped if none was set.
            callback?.onInviteFriend()
            dismissDialog()
        }
        binding.noThanksTv.setOnClickListener{
            dismissDialog()
        }
    }
    fun showDialog(
        manager: FragmentManager,
        tag: String?,
        callback: Callback
    ) {
        show(manager, tag)
        this.callback = callback
    }
    private fun dismissDialog() {
        // A checked box turns the invite popup setting off; an unchecked box leaves the stored
        // setting as it was.
        if (binding.checkboxAskAgain.isChecked) {
            PrefManager.setInviteFriendPopupEnabled(false)
        }
        dismiss()
    }
    interface Callback {
        fun onInviteFriend()
    }
}
