/*
 * Hosts an untitled, non-cancelable dialog whose body is a view supplied by the caller or a
 * subclass, framed in a shared layout with an optional cancel button. setContentLayoutView and
 * showCancelButton only take effect if called before the view is created, because onCreateView
 * inserts the stored view and onViewCreated reads the flag. The cancel button calls the optional
 * close listener first and then dismisses. show ignores repeat calls until onDestroy clears the
 * added flag, so one instance is never added twice.
 */
package com.dorsafen.goalswizard.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentBaseDialogBinding
import com.dorsafen.goalswizard.ui.main.coachmarks.utility.dpToPx
import com.dorsafen.goalswizard.ui.main.journal.lists.CloseMenuDialogListener

open class BaseDialogFragment : DialogFragment() {

    private var _binding: FragmentBaseDialogBinding? = null
    private val binding: FragmentBaseDialogBinding
        get() = _binding!!

    /**
     * Read once in onCreateView; setting it after that point has no effect on the visible dialog.
     */
    private var contentLayoutView: View? = null
    private var showCancelButton = true

    private var closeDialogListener: CloseMenuDialogListener? = null
    private var isFragmentAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBaseDialogBinding.inflate(inflater, container, false)
        val view = binding.root

        // The supplied view goes in at index 0, ahead of the layout's own children, with a fixed
        // 300dp width and its height wrapping its content.
        if (contentLayoutView != null) {
            binding.content.addView(
                contentLayoutView,
                0,
                ViewGroup.LayoutParams(requireContext().dpToPx(300).toInt(), WRAP_CONTENT)
            )
        }

        // With this false, back presses and outside touches do not close the dialog, so it closes
        // only through the cancel button or an explicit dismiss.
        isCancelable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWindow()
        binding.btnCancel.visibility = if (showCancelButton) VISIBLE else GONE

        binding.btnCancel.setOnClickListener {
            closeDialogListener?.onClose()
            dismiss()
        }
    }

    fun setContentLayoutView(view: View) {
        contentLayoutView = view
    }

    protected fun showCancelButton(show: Boolean) {
        showCancelButton = show
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second show before onDestroy would otherwise try to add the same fragment again.
        if (!isFragmentAdded) {
            isFragmentAdded = true
            super.show(manager, tag)
        }
    }



    private fun configureWindow() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.transparent)
            setWindowAnimations(R.style.AppTheme_Animat)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the guard so the same instance can be shown again after it is destroyed.
        isFragmentAdded = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone here, so the binding is dropped and the binding getter must not be used
        // until onCreateView runs again.
        _binding = null
    }

    fun closeDialogListener(closeListener: CloseMenuDialogListener) {
        closeDialogListener = closeListener
    }

    companion object {
        @JvmStatic
        fun newInstance() = BaseDialogFragment()

         const val TAG = "BaseDialogFragment"
    }
}
