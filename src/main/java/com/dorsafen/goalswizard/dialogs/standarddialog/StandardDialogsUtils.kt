/*
 * Builds and shows a themed yes/no dialog that confirms deleting an item, with the item type
 * placed into the message. The choice goes to a StandardDialogListener before the dialog is
 * dismissed. Any exception while building or showing the dialog is printed and swallowed, and the
 * listener is then not called.
 */
package com.dorsafen.goalswizard.dialogs.standarddialog

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import com.dorsafen.goalswizard.R

/**
 * This class is to show commonly use dialogs
 */
class StandardDialogsUtils {
    companion object {

        fun deleteMoveItem(
            context: Context,
            type: String,
            callBackListener: StandardDialogListener
        ) {
            try {
                // The resource string holds a format slot, so a type of "goal" is written into the
                // message at that slot.
                val message = String.format(context.getString(R.string.delete_item_message), type)

                AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogCustom))
                    .setTitle(context.getString(R.string.delete_caps_lock_on))
                    .setMessage(message)
                    .setPositiveButton(
                        context.getString(R.string.yes)
                    ) { dialog, which ->
                        callBackListener.delete(true)
                        // The listener runs before dismiss, so it gets the answer while the dialog
                        // is still open.
                        dialog.dismiss()
                    }
                    .setNegativeButton(
                        context.getString(R.string.no)
                    ) { dialog, which ->
                        callBackListener.delete(false)
                        dialog.dismiss()
                    }
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
