/*
 * Dialog that lets the user choose to share text, an image or both. It passes that choice, with
 * the owner supplied at construction, to SendPrintManager.share and then closes itself. The owner
 * is set only by the secondary constructor, so an instance recreated through the no-argument
 * constructor dismisses itself in onCreate. The view binding exists only between onCreateView and
 * onDestroyView. The companion holds the storage permissions and request code that
 * SendPrintManager uses when saving the image fails, and a helper that shares without showing the
 * dialog.
 */
package com.dorsafen.goalswizard.ui.main.sendprint

import android.Manifest
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dorsafen.goalswizard.databinding.DialogFragmentSendPrintBinding

class SendPrintDialog() : DialogFragment() {

    /**
     * Reading this before the secondary constructor sets it throws, which is why onCreate checks
     * isInitialized.
     */
    private lateinit var owner: SocialShareInterface

    constructor(owner: SocialShareInterface) : this() {
        this.owner = owner
    }

    private var _binding: DialogFragmentSendPrintBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binding get() = _binding!!

    private var checkShareType: SendPrintTypes? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance has no owner to share for, so it closes itself.
        if (!::owner.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentSendPrintBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Centres the window, keeps the keyboard hidden and makes the window background
        // transparent, so only the layout's own drawing shows.
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
            )
        )

        init()
    }

    private fun init() {
        binding.apply {
            sendPrintDialogTextOnly.setOnClickListener { checkType(SendPrintTypes.OnlyText) }

            sendPrintDialogImageOnly.setOnClickListener { checkType(SendPrintTypes.OnlyImage) }

            sendPrintDialogTextAndImage.setOnClickListener { checkType(SendPrintTypes.ImageAndText) }

            sendPrintBtnCancel.setOnClickListener { dismiss() }
        }
    }

    /**
     * All three option buttons route here: it stores the type, starts the share from the host
     * activity, then closes the dialog.
     */
    private fun checkType(type: SendPrintTypes) {
        checkShareType = type
        checkShareType?.let { share ->
            SendPrintManager.share(requireActivity(), owner, share)
            dismiss()
        }
    }

    companion object {

        /**
         * Sent with the permission request in SendPrintManager, so a result handler can recognise
         * the request by this code.
         */
        const val STORAGE_PERMISSION_REQUEST_CODE: Int = 99

        /**
         * Order matters: SendPrintManager reads index 0 as the read permission and index 1 as the
         * write permission.
         */
        val permissions: Array<String> = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * Shares the given type directly, without showing the dialog.
         */
        fun checkType(activity: Activity, owner: SocialShareInterface, type: SendPrintTypes) {

            SendPrintManager.share(activity, owner, type)
        }
    }
}
