/*
 * Shows a themed alert dialog that asks for a name and reports the result through callback, which
 * the host sets before a button is pressed. The Add button reads the EditText from the inflated
 * layout and passes its text, or null when the text is blank. Cancel calls onCancel. show does
 * nothing while the fragment is already added, so a second call doesn't stack another copy.
 */
package com.dorsafen.goalswizard.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorsafen.goalswizard.R

class UsernameDialogFragment : DialogFragment() {
    /**
     * This is a plain field on the instance, so it is empty again after the fragment is recreated
     * and must be set again.
     */
    var callback: Callback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Build the dialog and set up the button click handlers
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(), R.style.AlertDialogCustom
            )
        )
        val inflater = activity?.layoutInflater
        val dialogView = inflater?.inflate(R.layout.dialog_username, null)
        builder.setView(dialogView)
            .setTitle(getString(R.string.online_chat))
            .setMessage(getString(R.string.please_input_your_name))
            .setPositiveButton(
                getString(R.string.add)
            ) { dialog: DialogInterface?, which: Int ->


                val username = dialogView?.findViewById<EditText>(R.id.etUsername)?.text.toString()
                // Text made only of spaces counts as empty, so "   " reaches onChange as null.
                if (username.isBlank().not()) {
                    callback?.onChange(username)
                } else {
                    callback?.onChange(null)
                }
            }
            .setNegativeButton(
                getString(R.string.cancel)
            ) { dialog: DialogInterface?, which: Int ->
                callback?.onCancel()
            }
        return builder.create()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded) return
        super.show(manager, tag)
    }

    interface Callback {
        fun onCancel()
        fun onChange(username: String?)
    }
}
