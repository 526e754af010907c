/*
 * Builds an ACTION_SEND intent from what a SocialShareInterface owner supplies and opens the
 * system chooser. share always adds the owner's subject and adds the plain body for the text
 * types. For the image types it asks the owner for a View through a ViewCallback, saves that view
 * with SaveImage and attaches the result as a stream. On every path that reaches the chooser,
 * startActivity calls the owner's socialShareContentReady first. If saving yields no Uri, the
 * chooser is not opened and storage permissions are requested instead.
 */
package com.dorsafen.goalswizard.ui.main.sendprint

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import com.dorsafen.goalswizard.ui.main.MainActivity

object SendPrintManager {

    /**
     * OnlyText opens the chooser at once. The image types open it inside the callback, which
     * happens only when the owner calls onResult, possibly later.
     */
    fun share(context: Context, owner: SocialShareInterface, shareType: SendPrintTypes) {

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, owner.socialShareMessageSubject())
        }

        if (shareType == SendPrintTypes.OnlyText || shareType == SendPrintTypes.ImageAndText)
            // false asks the owner for the non-HTML form of the body.
            shareIntent.putExtra(Intent.EXTRA_TEXT, owner.socialShareMessageBody(false))

        shareIntent.type = "image/*"
        // Lets the receiving app read the content Uri attached as EXTRA_STREAM.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        if (shareType == SendPrintTypes.OnlyImage || shareType == SendPrintTypes.ImageAndText)
            owner.socialShareView(object : ViewCallback {
                override fun onResult(view: View?) {
                    // A null view, which the interface default gives, shares without an image
                    // instead of stopping.
                    if (view != null) {
                        val imageUri = SaveImage.imageURI(context, view)
                        // Saving failed, most likely for lack of storage permission: ask for it and stop here.
                        if (imageUri == null) {
                            checkStoragePermission(context)
                            return
                        }
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                    }
                    startActivity(context, shareIntent, owner)
                }
            })
        else
            startActivity(context, shareIntent, owner)
    }

    /**
     * Runs the owner's hook before launching the chooser titled "Share to..." from the given
     * context.
     */
    private fun startActivity(context: Context, shareIntent: Intent, owner: SocialShareInterface) {
        owner.socialShareContentReady()
        context.startActivity(
            Intent.createChooser(
                shareIntent,
                "Share to..."
            )
        )
    }

    /**
     * Requests both permissions together if either one is missing, and does nothing when both are
     * granted. The context must be a MainActivity, because it is cast to one for the request.
     */
    private fun checkStoragePermission(context: Context) {

        val hasReadPermission = ActivityCompat.checkSelfPermission(
            context,
            SendPrintDialog.permissions[0]
        )
        val hasWritePermission = ActivityCompat.checkSelfPermission(
            context,
            SendPrintDialog.permissions[1]
        )

        if (hasReadPermission != PackageManager.PERMISSION_GRANTED || hasWritePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                context as MainActivity,
                SendPrintDialog.permissions,
                SendPrintDialog.STORAGE_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Lets the owner deliver the view later; null means no image.
     */
    interface ViewCallback {
        fun onResult(view: View?)
    }
}
