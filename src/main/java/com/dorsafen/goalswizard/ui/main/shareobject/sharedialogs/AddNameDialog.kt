/*
 * Dialog that shows a collaborator's email and lets the user type a name, prefilled from the
 * collaborator's first and second names. The add action trims the entered text, hands it to the
 * listener passed through the constructor, then closes the dialog. Cancel closes it without
 * calling the listener.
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
import com.dorsafen.goalswizard.databinding.DialogAddNameBinding
import com.dorsafen.goalswizard.wizard.database.models.Collaborator

class AddNameDialog(
    private var collaborator: Collaborator? = null,
    private var clickListener: AddNameDialogClickListener? = null,
) : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: DialogAddNameBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance has no listener to give the name to, so it closes itself.
        if (clickListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAddNameBinding.inflate(inflater, container, false)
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

        // A null or empty email shows as blank text.
        binding.labelEmail.text = if (collaborator?.email.isNullOrEmpty()) "" else collaborator?.email

        // Only the second name present shows the second name alone; a
        // first name alone shows without a trailing space.
        val userName = if (collaborator?.firstName.isNullOrEmpty() && collaborator?.secondName.isNullOrEmpty())
            "" else if (!collaborator?.secondName.isNullOrEmpty()) "${collaborator?.firstName.orEmpty()} ${collaborator?.secondName}".trim() else collaborator?.firstName

        // First "Ann" with second "Lee" prefills "Ann Lee"; a null first name with second "Lee"
        // gives " Lee", which trims to "Lee"; both empty prefills nothing.
        binding.actionAddName.setText(userName)

        binding.actionCancel.setOnClickListener {
            dismiss()
        }

        // An all-space entry reaches the listener as an empty string; a null listener is skipped,
        // but the dialog still closes.
        binding.actionAdd.setOnClickListener {
            clickListener?.onClickOk(
                binding.actionAddName.text.toString().trim()
            )
            dismiss()
        }
    }


    /**
     * Receives the trimmed name when the add action is tapped.
     */
    interface AddNameDialogClickListener {
        fun onClickOk(name: String)
    }
}
