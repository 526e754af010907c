/*
 * Picasso transformation that copies a bitmap into a new one of the same size. Only a rounded
 * rectangle with corners of radiusInPx is painted, using a clamped shader over the source.
 */
package com.dorsafen.goalswizard.ui.main

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

class RoundCornersTransform(private val radiusInPx: Float) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // When the source reports no config, the new bitmap falls back to ARGB_8888.
        val output =
            Bitmap.createBitmap(source.width, source.height, source.config ?: Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).also {
            it.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }

        canvas.drawRoundRect(
            RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()),
            radiusInPx,
            radiusInPx,
            paint
        )

        // The source is recycled because a different bitmap is returned. It must not be used after
        // this call.
        source.recycle()
        return output
    }

    /**
     * Picasso adds this key to its cache keys to tell transformed images apart.
     */
    override fun key() = "round_corners"

}
