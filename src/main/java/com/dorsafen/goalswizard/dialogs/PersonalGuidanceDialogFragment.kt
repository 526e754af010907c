/*
 * Shows a coaching offer dialog whose buttons and close action record a choice in PrefManager,
 * either a remind-later flag or a disabled flag. The shouldDisabledPopup field decides which one:
 * showDialog resets it to true, remindMeLaterLogic clears it before dismissing, and dismissDialog
 * writes the disabled flag only while it is still true. Opening either coaching link, tapping
 * remind later or closing through the base frame counts as remind later; only declining disables
 * the popup.
 */
package com.dorsafen.goalswizard.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentPersonalGuidanceDialogBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.openURL
import com.dorsafen.goalswizard.ui.main.journal.lists.CloseMenuDialogListener

/**
 * Personal guidance dialog for some options
 */
class PersonalGuidanceDialogFragment : BaseDialogFragment() {
    private var _binding: FragmentPersonalGuidanceDialogBinding? = null
    /**
     * True means the next dismissDialog call marks the popup disabled; only remindMeLaterLogic
     * sets it to false.
     */
    private var shouldDisabledPopup = true

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.showCancelButton(true)
        _binding = FragmentPersonalGuidanceDialogBinding.inflate(LayoutInflater.from(requireActivity()))
        val contentView = binding.root
        super.setContentLayoutView(contentView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.oneToOneSessionBtn.setOnClickListener {
            openURL(requireContext(), getString(R.string.one_on_one_coaching_session_url))
            remindMeLaterLogic()
        }

        binding.unlimitedCoachingPlanBtn.setOnClickListener {
            openURL(requireContext(), getString(R.string.unlimited_coaching_session_url))
            remindMeLaterLogic()
        }

        binding.remindLaterTv.setOnClickListener {
            remindMeLaterLogic()
        }

        binding.declineOfferTv.setOnClickListener {
            dismissDialog()
        }

        super.closeDialogListener(object: CloseMenuDialogListener {
            override fun onClose() {
                remindMeLaterLogic()
            }
        })
    }

    fun remindMeLaterLogic() {
        // Cleared before dismissDialog runs, so tapping remind later sets only the remind-later
        // preference and not the disabled one.
        shouldDisabledPopup = false
        PrefManager.setPersonalGuidanceRemindLater(true)
        dismissDialog()
    }

    fun showDialog(manager: FragmentManager, tag: String?) {
        // Reset on each show so that a remind-later choice from an earlier showing doesn't stop a
        // later decline from disabling the popup.
        shouldDisabledPopup = true
        show(manager, tag)
    }

    private fun dismissDialog() {
        if(shouldDisabledPopup) {
            PrefManager.setPersonalGuidanceDisabled(true)
        }
        dismiss()
    }

    companion object {

        @JvmStatic
        fun newInstance(): PersonalGuidanceDialogFragment =
            PersonalGuidanceDialogFragment()
    }
}
