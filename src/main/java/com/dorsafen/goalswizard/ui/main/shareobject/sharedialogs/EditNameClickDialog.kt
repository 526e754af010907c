/*
 * Shows two actions for one collaborator row, each of which calls the listener and then closes the
 * dialog. The listener comes only through the constructor, so an instance made without one has
 * none to call. The window is centred with a transparent background, so only the inflated layout
 * is seen.
 */
package com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorsafen.goalswizard.databinding.DialogSharingDashboardEditNameBinding

/**
 * The menu of a collaborator's name on the sharing dashboard: add (or edit) the name, or delete
 * the collaborator.
 */
class EditNameClickDialog(
    private var clickListener: EditNameDialogClickListener? = null,
) : DialogFragment() {

    private var _binding: DialogSharingDashboardEditNameBinding? = null
    /**
     * Throws outside the view's lifetime. The click handlers run only while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance has no listener to act through, so it closes itself.
        if (clickListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogSharingDashboardEditNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setGravity(Gravity.CENTER)
        // A transparent window background means the default dialog frame is not drawn behind the
        // layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.actionAddName.setOnClickListener {
            // The listener runs before dismiss. The safe call leaves a missing listener as just a
            // close.
            clickListener?.addName()
            dismiss()
        }
        binding.actionDeleteCollaborator.setOnClickListener {
            clickListener?.deleteCollaborator()
            dismiss()
        }
    }

    /**
     * Callers pass this in to decide what each of the two actions does.
     */
    interface EditNameDialogClickListener {
        fun addName()
        fun deleteCollaborator()
    }
}
