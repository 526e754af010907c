/*
 * Room entity for an attachment owned by an account, whose image payload lives in content as
 * Base64 text. setBitmap turns a Bitmap into that text and toBitmap turns it back, with an
 * overload that masks the corners round. The two string helpers format audioDuration, in
 * milliseconds, as minutes and zero-padded seconds. objectId, accountId and updatedAt come from
 * DataModel, since the queries use them and this class doesn't declare them.
 */
package com.dorsafen.goalswizard.wizard.database.models

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.Base64

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.dorsafen.goalswizard.wizard.JsonIgnore
import com.dorsafen.goalswizard.wizard.resize

import java.io.ByteArrayOutputStream

/**
 * Deleting an Account row cascades to its File rows; accountId is indexed for that cascade and for
 * the per-account queries.
 */
@Entity(
    tableName = "File",
    foreignKeys = [ForeignKey(
        entity = Account::class,
        parentColumns = ["objectId"],
        childColumns = ["accountId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("accountId")]
)
data class File(
    var url: String? = null,
    var content: String? = null,
    var modelId: Long = 0,
    var modelType: String? = null,
    var fileType: String? = null,
    var audioDuration: Long = 0,
    @JsonIgnore
    var localAudioFileUrl: String? = null
) : DataModel() {
    //
    //  Static Fields & Methods
    //
    companion object : CompanionController<File>(File::class) {
        /**
         * Values for modelType, which, together with modelId, names the kind of record the file
         * hangs on.
         */
        const val MODEL_TYPE_NOTE = "note"
        const val MODEL_TYPE_ACTIVITY = "activity"
        const val MODEL_TYPE_GOAL = "goal"
        const val MODEL_TYPE_JOURNAL = "journal"
        const val FILE_TYPE_AUDIO = "audio"
    }

    //
    //  Base Fields & Methods
    //

    fun toBitmap(): Bitmap? {
        // Stays null when content is null, when decoding throws, or when BitmapFactory can't read
        // the bytes.
        var bitmap: Bitmap? = null

        this.content?.let { content ->
            try {
                // Malformed Base64 throws here, and the empty catch turns that into a null result.
                val decodedString = Base64.decode(content, Base64.DEFAULT)
                bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            } catch (e: Exception) {

            }
        }

        return bitmap
    }

    fun toBitmap(cornerSize: Int): Bitmap? {
        // With no decodable image there is nothing to round, so no output bitmap is made.
        val image = toBitmap() ?: return null

        val output = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()

        val rect = Rect(0, 0, image.width, image.height)
        val rectF = RectF(rect)
        val corner = cornerSize.toFloat()

        paint.isAntiAlias = true
        // Clears the canvas to fully transparent, so pixels outside the rounded shape end up
        // see-through.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = Color.WHITE
        canvas.drawRoundRect(rectF, corner, corner, paint)
        // Must be set after the white mask is drawn: SRC_IN keeps image pixels only where the mask
        // is opaque, which cuts off the corners.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(image, rect, rect, paint)

        return output
    }

    fun setBitmap(srcBitmap: Bitmap) {
        val image = srcBitmap.resize(600f)

        val stream = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality argument of 0 here.
        image.compress(Bitmap.CompressFormat.PNG, 0, stream)
        val byteFormat = stream.toByteArray()

        // Stored as text so it can sit in the content column and be read back by toBitmap.
        this.content = Base64.encode(byteFormat, Base64.DEFAULT).toString(Charsets.UTF_8)
    }

    //
    // Additional Methods, Getters and Setters
    //

    fun getAudioDurationString(): String {
        // For 75500 ms, min is "1" and sec is "15", giving "1:15"; 65000 ms gives sec "5", which
        // is padded to "1:05".
        val sec = ((this.audioDuration % 60000) / 1000).toString()
        val min = (this.audioDuration / 60000).toString()

        return if (sec.length == 1) "$min:0${sec}" else "$min:${sec}"
    }

    fun getAudioTimeString(selectedMillisSecond: Int): String {
        // Time left after the selected position: 90000 - 30500 = 59500 gives "0:59", and a
        // position past the end is clamped to "0:00".
        var selectedTime = this.audioDuration - selectedMillisSecond
        if (selectedTime < 0) selectedTime = 0

        val sec = ((selectedTime % 60000) / 1000).toString()
        val min = (selectedTime / 60000).toString()

        return if (sec.length == 1) "$min:0${sec}" else "$min:${sec}"
    }
}
