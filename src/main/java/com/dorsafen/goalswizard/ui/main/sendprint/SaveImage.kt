/*
 * Renders a View into a bitmap and inserts it into the device's image gallery, returning a content
 * Uri that a share intent can attach. imageURI is the only public entry: it draws the view through
 * getBitmapFromView, then stores the bitmap through getImageUri, and yields null if either step
 * produces nothing.
 */
package com.dorsafen.goalswizard.ui.main.sendprint

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import java.io.ByteArrayOutputStream

object SaveImage {

    /**
     * Returns null when the view has no size yet (zero width or height) or when the gallery insert
     * fails; SendPrintManager treats null as a failed save.
     */
    fun imageURI(context: Context, drawView: View): Uri? {
        val bmpFromView = getBitmapFromView(context, drawView)
        return if (bmpFromView != null)
            getImageUri(context, bmpFromView)
        else
            null
    }

    /**
     * The bitmap matches the view's current pixel size. The background is drawn before the view,
     * so the image is filled even where the view itself draws nothing.
     */
    private fun getBitmapFromView(context: Context, view: View): Bitmap? =
        if (view.width == 0 || view.height == 0)
            null
        else {
            val returnedBitmap = Bitmap.createBitmap(
                view.width, view.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(returnedBitmap)
            val bgDrawable = view.background
            // With no background drawable, ApplicationUtil.flavor picks the fill colour; any
            // string other than the two named ones falls back to the gw colour.
            if (bgDrawable != null)
                bgDrawable.draw(canvas)
            else
                when (ApplicationUtil.flavor) {
                    "ProductivityWizard" -> canvas.drawColor(
                        ContextCompat.getColor(
                            context, R.color.pw_background_color
                        )
                    )
                    "SuccessWizard" -> canvas.drawColor(
                        ContextCompat.getColor(
                            context, R.color.sw_background_color
                        )
                    )
                    else -> canvas.drawColor(
                        ContextCompat.getColor(
                            context, R.color.gw_background_color
                        )
                    )
                }
            // Must follow the background fill, or the fill would paint over the view's content.
            view.draw(canvas)
            returnedBitmap
        }

    // Inserts the bitmap into the gallery and returns its content Uri, or null if that failed.
    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // Millisecond timestamp, so titles differ between saves made at different milliseconds.
        val imageFileName = "IMG_${System.currentTimeMillis()}"
        // insertImage returns the new item's content Uri as a string, or null when the insert
        // fails.
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, imageFileName, null)
        return if (path == null) null else Uri.parse(path)
    }

    /**
     * Cuts the bitmap into yCount full-width strips of equal height. With height 1000 and yCount
     * 3, dy is 333 and the strips start at 0, 333 and 666, so the bottom row is left out. A yCount
     * of 0 throws on the division.
     */
    private fun splitBitmap(bitmap: Bitmap, yCount: Int): Array<Bitmap?> {
        val bitmaps = arrayOfNulls<Bitmap>(yCount)
        val dy = bitmap.height / yCount
        for (y in 0 until yCount)
            bitmaps[y] =
                Bitmap.createBitmap(bitmap, 0, y * dy, bitmap.width, dy)
        return bitmaps
    }
}
