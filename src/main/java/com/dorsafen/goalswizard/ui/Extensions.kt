/*
 * Gathers the shared UI helpers: text spans, themed dialogs, keyboard and popup tweaks, card
 * expand and collapse animation, camera capture files, goal statistics and chart building, and
 * calendar sync. The task and occurrence helpers turn a stored date plus a stored time string into
 * epoch millis. getBegin builds on getDateTime and checkTimeHoursDifference, and getEnd,
 * getDurationTime and the sort helpers build on those. statsForDates and getAllDatesForGoal
 * produce the per-day numbers that createLineChart and createTabChildLayout draw. The diary savers
 * run on GlobalScope and return their Job, and none of the functions keep state of their own.
 */
package com.dorsafen.goalswizard.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TimePicker

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat

import com.db.williamchart.data.AxisType
import com.db.williamchart.view.LineChartView
import com.google.android.material.card.MaterialCardView
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel
import com.dorsafen.goalswizard.extensions.addHours
import com.dorsafen.goalswizard.extensions.getH
import com.dorsafen.goalswizard.extensions.getM
import com.dorsafen.goalswizard.extensions.toDisplayTimeString
import com.dorsafen.goalswizard.ui.main.activities.ActivitySortTypes
import com.dorsafen.goalswizard.ui.main.activities.RecurringActivitySortTypes
import com.dorsafen.goalswizard.ui.main.utils.ChipItemState
import com.dorsafen.goalswizard.utils.CustomTypefaceSpan
import com.dorsafen.goalswizard.utils.ThemeManager
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.toTime
import com.dorsafen.goalswizard.wizard.database.calendarEvent.CalendarEvent
import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeter
import com.dorsafen.goalswizard.wizard.database.models.ComparableWeekDayInt
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Colors the whole string. Because the span is EXCLUSIVE_INCLUSIVE, text later appended at the end
 * of the builder also takes the color.
 */
fun String.setColor(color: Int): SpannableStringBuilder = SpannableStringBuilder(this).apply {
    setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
}

/**
 * Finds the first case-sensitive match of the receiver inside text and styles only that range.
 * When there is no match, or any exception is thrown, text comes back unstyled. Example: receiver
 * "Goals" in "My Goals today" gives range 3 to 8.
 */
fun CharSequence.setTextFont(typeFont: Typeface?, text: CharSequence): CharSequence {
    try {
        toString().also {
            val startIndexOfLink: Int =
                text.toString().indexOf(it, 0, false)
            // This is computed before the -1 check but is only used when the match exists.
            val endIndex = startIndexOfLink + it.length
            if (startIndexOfLink != -1) {
                return text.setTextAppearance(typeFont, startIndex = startIndexOfLink, endIndex = endIndex)
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return text
}


/**
 * Consumes a touch-down whose raw x lies at or right of the view's right coordinate minus a
 * drawable's width. Every non-null compound drawable is tested, so the width of any of them can
 * open that zone. Returning false for all other events leaves normal focus and cursor handling to
 * the EditText.
 */
inline fun EditText.setOnDrawableClickListener(crossinline listener: () -> Unit) {
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            for (drawable in compoundDrawables) {
                if (drawable != null && event.rawX.toInt() >= (right - drawable.bounds.width())) {
                    listener()
                    return@setOnTouchListener true
                }
            }
        }
        return@setOnTouchListener false
    }
}

/**
 * Applies the typeface and the color over [startIndex, endIndex), each only when it is non-null,
 * so with both null the result is an unstyled copy. Indices outside the text make setSpan throw.
 */
fun String.setTextAppearance(
    appearance: Typeface? = null,
    color: Int? = null,
    startIndex: Int = 0, endIndex: Int = this.length
): CharSequence =
    SpannableStringBuilder(this).apply {
        if (appearance != null)
            setSpan(
                CustomTypefaceSpan(family = "", typeface = appearance),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        if (color != null) setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }

/**
 * Same logic for any CharSequence. setTextFont relies on this overload to style its matched range.
 */
fun CharSequence.setTextAppearance(
    appearance: Typeface?,
    color: Int? = null,
    startIndex: Int = 0, endIndex: Int = this.length
): CharSequence =
    SpannableStringBuilder(this).apply {
        if (appearance != null)
            setSpan(
                CustomTypefaceSpan(family = "", typeface = appearance),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        if (color != null) setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }

/**
 * Styles characters one at a time. With digitOnly true only digits get spans, and with false only
 * non-digits do, because the test compares isDigit to the flag. Example: "10 km" with digitOnly
 * true spans indexes 0 and 1.
 */
fun CharSequence.setTextAppearance(
    appearance: Typeface?,
    color: Int? = null,
    digitOnly: Boolean = false
): CharSequence {
    return SpannableStringBuilder(this).apply {
        var index = 0
        toString().toCharArray().forEach { char ->
            if (Character.isDigit(char) == digitOnly) {
                if (appearance != null)
                    setSpan(
                        CustomTypefaceSpan(family = "", typeface = appearance), index, index + 1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                if (color != null) setSpan(
                    ForegroundColorSpan(color),
                    index,
                    index + 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            // index advances for every character so each span lands on the position of the
            // character just tested.
            index++
        }
    }
}

/**
 * Builds a diary body with each question followed by its non-blank values, one per line, and a
 * blank line between questions. Questions with no non-blank value are left out, and a body with
 * nothing left saves nothing. The subject is the tag plus today's date, so a second save on the
 * same day overwrites the entry found by exact subject.
 */
fun Diary.Companion.saveFromQuestionAnswer(subjectTag: String, questionAnswerList: List<QuestionAnswer>): Job {
    return GlobalScope.launch {
        var now = Calendar.getInstance().time
        val dateFormatted = toStringFormat(now, "MMM dd, yyyy")
        val dateDb = toStringFormat(now, "MM/dd/yyyy")
        val timeDb = toStringFormat(now, "h:mm a")
        val subject = subjectTag + " (" + dateFormatted + ")"
        var bodyQA = ""
        questionAnswerList.forEach() {
            var value = ""
            if (!it.value.isNullOrEmpty() && !it.value.isNullOrBlank()) {
                value += "\n" + it.value
            }
            if (!it.value2.isNullOrEmpty() && !it.value2.isNullOrBlank()) {
                value += "\n" + it.value2
            }
            if (!it.value3.isNullOrEmpty() && !it.value3.isNullOrBlank()) {
                value += "\n" + it.value3
            }
            // A question is written only when at least one of its three values added text.
            if (value.isNotEmpty() && !value.isBlank()) {
                bodyQA += it.question + value + "\n\n"
            }
        }
        if (subject.isEmpty() || subject.isBlank()) {
            return@launch
        }
        if (bodyQA.isEmpty() || bodyQA.isBlank()) {
            return@launch
        }
        // The first diary with exactly this subject is reused, otherwise a new Diary is created,
        // and its body, date (MM/dd/yyyy) and time (h:mm a) are replaced.
        val query = buildQuery("diary", "messageSubject = ?", arrayOf(subject))
        val diaryMessage = find(query).await().firstOrNull() ?: Diary()
        diaryMessage.apply {
            messageSubject = subject
            messageBody = bodyQA
            messageDate = dateDb
            messageTime = timeDb
            save().await()
        }
    }
}

/**
 * Looks up a diary first by the dated subject, then by the bare tag, and otherwise creates one. It
 * always saves with the bare tag as subject and an empty body. An entry found under the dated
 * subject is renamed to the tag, and every later call finds it by the tag and only refreshes its
 * date and time.
 */
fun EmotionsMeter.Companion.saveFromQuestionAnswer(subjectTag: String): Job {
    return GlobalScope.launch {
        var now = Calendar.getInstance().time
        val dateFormatted = toStringFormat(now, "MMM dd, yyyy")
        val dateDb = toStringFormat(now, "MM/dd/yyyy")
        val timeDb = toStringFormat(now, "h:mm a")
        val subject = subjectTag + " (" + dateFormatted + ")"
        if (subject.isEmpty() || subject.isBlank()) {
            return@launch
        }
        var query = buildQuery("diary", "messageSubject = ?", arrayOf(subject))
        val diaryMessage = Diary.find(query).await().firstOrNull()?: Diary.find(buildQuery("diary", "messageSubject = ?", arrayOf(subjectTag))).await().firstOrNull() ?: Diary()
        diaryMessage.apply {
            messageSubject = subjectTag
            messageBody = ""
            messageDate = dateDb
            messageTime = timeDb
            save().await()
        }
    }
}

/**
 * The hour and minute properties exist from API 23. Older releases only offer currentHour and
 * currentMinute.
 */
fun TimePicker.set(hour: Int, minute: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.hour = hour
        this.minute = minute
    } else {
        currentHour = hour
        currentMinute = minute
    }
}

/**
 * Themed message with one OK button that only dismisses. Not cancelable, so back and outside taps
 * leave it open.
 */
fun showDialog(context: Context, message: String) {
    val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogCustom))
    builder.setMessage(message)
        .setPositiveButton(
            context.getString(R.string.ok)
        ) { _, _ -> }
        .setCancelable(false)
    val dialog = builder.create()
    dialog.show()
}

/**
 * Not cancelable, so the dialog closes only through its buttons. The negative button runs
 * negativeCallback when one is given and otherwise just dismisses.
 */
fun showDialog(
    context: Context,
    title: String,
    message: String,
    positiveTitle: String,
    negativeTitle: String = "",
    positiveCallback: () -> Unit,
    negativeCallback: (() -> Unit)? = null
) {
    val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogCustom))
    builder.setCancelable(false)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(positiveTitle)
    { _, _ -> positiveCallback() }
    builder.setNegativeButton(negativeTitle)
    { _, _ -> negativeCallback?.let { it() } }
    val dialog = builder.create()
    dialog.show()
}

/**
 * Reports the result as a code: 0 for positive, 1 for negative, and -1 when the user cancels with
 * back or an outside tap. Cancel is possible because this variant is cancelable.
 */
fun showDialog(
    context: Context,
    title: String,
    message: String,
    positiveTitle: String,
    negativeTitle: String = "",
    callback: (Int) -> Unit
) {
    val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogCustom))
    builder.setCancelable(true)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(positiveTitle) { _, _ ->
        callback(0)
    }

    builder.setNegativeButton(negativeTitle) { _, _ ->
        callback(1)
    }
    builder.setOnCancelListener {
        callback(-1)
    }
    val dialog = builder.create()
    dialog.show()
}

/**
 * Sorts with ComparableWeekDayInt, then maps 1 to 7 onto "Mo" to "Su". Values outside 1 to 7 are
 * skipped, and an empty list gives "". Example: a sorted list of 1 and 5 gives "Mo, Fr".
 */
fun repeatDays(values: List<Int>): String {
    var result = ""
    val list = values.sortedWith(ComparableWeekDayInt)
    list.forEach {
        when (it) {
            1 -> {
                result += "Mo, "
            }
            2 -> {
                result += "Tu, "
            }
            3 -> {
                result += "We, "
            }
            4 -> {
                result += "Th, "
            }
            5 -> {
                result += "Fr, "
            }
            6 -> {
                result += "Sa, "
            }
            7 -> {
                result += "Su, "
            }
        }
    }
    // Removes the trailing ", " left after the last day.
    if (result.isNotEmpty()) result = result.dropLast(2)
    return result
}

/**
 * One letter per day joined by "/". Tuesday and Thursday both give "T", and Saturday and Sunday
 * both give "S", so the letters alone do not identify a day.
 */
fun repeatDaysShort(values: List<Int>): String {
    var result = ""
    val list = values.sortedWith(ComparableWeekDayInt)
    list.forEach {
        when (it) {
            1 -> {
                result += "M/"
            }
            2 -> {
                result += "T/"
            }
            3 -> {
                result += "W/"
            }
            4 -> {
                result += "T/"
            }
            5 -> {
                result += "F/"
            }
            6 -> {
                result += "S/"
            }
            7 -> {
                result += "S/"
            }
        }
    }
    if (result.isNotEmpty()) result = result.dropLast(1)
    return result
}

/**
 * 1, 2 and 3 get their own suffixes. Other values get "th", for example 4 gives "4th".
 */
fun Int.positionName(): String {
    return when (this) {
        1 -> "1st"
        2 -> "2nd"
        3 -> "3rd"
        else -> "${this}th"
    }
}

/**
 * Maps 1 to 5 onto ordinals and maps 6 onto the word "last".
 */
fun numberName(num: Int): String {
    return when (num) {
        1 -> "1st"
        2 -> "2nd"
        3 -> "3rd"
        4 -> "4th"
        5 -> "5th"
        6 -> "last"
        else -> "${num}st"
    }
}

/**
 * Expects a 1-based month. Calendar.MONTH is 0-based, so values from it need one added. Anything
 * outside 1 to 12 gives "".
 */
fun monthName(num: Int): String {
    return when (num) {
        1 -> "Jan"
        2 -> "Feb"
        3 -> "Mar"
        4 -> "Apr"
        5 -> "May"
        6 -> "Jun"
        7 -> "Jul"
        8 -> "Aug"
        9 -> "Sep"
        10 -> "Oct"
        11 -> "Nov"
        12 -> "Dec"
        else -> ""
    }
}

/**
 * The query text field is looked up by its framework resource name at run time. When nothing is
 * found, the safe call leaves the search view unstyled.
 */
fun SearchView.init() {
    val id = context.resources.getIdentifier("android:id/search_src_text", null, null)
    val search = findViewById<EditText>(id)
    search?.apply {
        setHintTextColor(ContextCompat.getColor(context, R.color.edit_text_color))
        setTextColor(ContextCompat.getColor(context, R.color.search_text_color))
        textSize = 16f
        typeface = ResourcesCompat.getFont(context, R.font.sf_pro_text_regular)
    }
}

/**
 * Three bands: up to 33, 34 to 66, and above 66. Example: 50 gives the second circular drawable.
 */
fun ProgressBar.invalidateDrawable(percent: Int) {
    progressDrawable = if (percent <= 33)
        ContextCompat.getDrawable(context, R.drawable.circular_progress_bar_1)
    else if (percent <= 66)
        ContextCompat.getDrawable(context, R.drawable.circular_progress_bar_2)
    else ContextCompat.getDrawable(context, R.drawable.circular_progress_bar_3)
}

/**
 * Same thresholds as invalidateDrawable, but with the vertical bar drawables.
 */
fun ProgressBar.setDrawable(percent: Int) {
    progressDrawable = if (percent <= 33)
        ContextCompat.getDrawable(context, R.drawable.progress_bar_vertical_1)
    else if (percent <= 66)
        ContextCompat.getDrawable(context, R.drawable.progress_bar_vertical_2)
    else ContextCompat.getDrawable(context, R.drawable.progress_bar_vertical_3)
}

/**
 * Returns the capture intent and the file path the camera should write to. The path is null, and
 * the intent carries no EXTRA_OUTPUT, when no camera activity resolves or the file cannot be
 * created. The caller must launch the intent and read the image from the returned path afterwards.
 */
fun dispatchTakePictureIntent(context: Context): Pair<Intent, String?> {
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    var imagePath: String? = null
    takePictureIntent.resolveActivity(context.packageManager)?.also {
        val photoFile: File? = try {
            createImageFile(context)
        } catch (ex: IOException) {
            null
        }
        photoFile?.also {
            imagePath = it.absolutePath
            // The authority is the package name plus ".provider", which has to match the
            // FileProvider declared in the manifest for getUriForFile to succeed.
            val photoURI: Uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                it
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        }
    }
    return Pair(takePictureIntent, imagePath)
}

/**
 * The timestamp prefix plus the random suffix from createTempFile keeps names unique. With a null
 * directory, createTempFile falls back to the system temp directory.
 */
@Throws(IOException::class)
fun createImageFile(context: Context): File {
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile(
        "JPEG_${timeStamp}_",
        ".jpg",
        storageDir
    )
}

/**
 * Decodes at full size in ARGB_8888. If decoding fails, decodeFile returns null and the non-null
 * declaration makes this throw.
 */
fun File.toBitmap(): Bitmap {
    val options = BitmapFactory.Options().apply {
        inPreferredConfig = Bitmap.Config.ARGB_8888
    }
    val bitmap: Bitmap = BitmapFactory.decodeFile(this.path, options)
    return bitmap
}

/**
 * Adds the millis of the date to the millis of the time string parsed by toTime. A missing part
 * counts as 0, so a task without a time sorts by its date alone.
 */
fun Task.getDateTime(): Long {
    val date = this.date?.time ?: 0L
    val time = this.safeTime?.toTime()?.time ?: 0L
    return date + time
}

/**
 * Recurring occurrences with several task times take the time at index completionCount, clamped to
 * the last one. Example: with 3 times, counts 0, 1 and 5 pick indexes 0, 1 and 2. Without task
 * times the occurrence's own time is used, and with no occurrence time only the date counts.
 */
fun TaskOccurrence.getDateTime(): Long {
    val date = this.date?.time ?: 0L
    var time = 0L
    if (this.occurrenceTimeIsNotNull()) {
        if (this.task?.times?.isNotEmpty() == true) {
            val size = this.task?.times?.size ?: 0
            var value = 0
            if (this.completionCount > 0) {
                value = if (this.completionCount >= size) size - 1 else this.completionCount
            }
            time = this.task?.times?.get(value)?.toTime()?.time ?: 0L
        } else time = this.time?.time ?: 0L
    }

    return date + time
}

/**
 * Returns 0 when there is neither date nor time. Otherwise it adds the default zone's raw offset,
 * which ignores daylight saving, then subtracts checkTimeHoursDifference hours. This makes the
 * result's getH agree with that of safeTime.
 */
fun Task.getBegin(): Long {
    var begin = 0L
    if (getDateTime() > 0L) {
        begin = Date(getDateTime() + getTimeZoneMillis()).run {
            addHours(-checkTimeHoursDifference(this)).time
        }
    }
    return begin
}

/**
 * Same steps as Task.getBegin, but uses the occurrence's chosen time for both the millis and the
 * hour correction.
 */
fun TaskOccurrence.getBegin(): Long {
    var begin = 0L
    if (getDateTime() > 0L) {
        begin = Date(getDateTime() + getTimeZoneMillis()).run {
            addHours(-checkTimeHoursDifference(this)).time
        }
    }
    return begin
}

/**
 * Duration is in minutes. The product is Int arithmetic, which stays in range up to 35,791
 * minutes. A missing task counts as zero duration.
 */
fun TaskOccurrence.getEnd(): Long {
    return this.getBegin() + (this.task?.duration ?: 0) * 60 * 1000
}

fun Task.getEnd(): Long {
    return this.getBegin() + this.duration * 60 * 1000
}

/**
 * Gives the displayed length in minutes, never below 30. When the start plus the real duration
 * would pass the end of the day, it is cut to the minutes left before midnight. Example: getH 23,
 * getM 0, duration 120 gives occupied 82,800,000 ms; adding 7,200,000 exceeds 86,399,999, so the
 * value becomes 60.
 */
fun Task.getDurationTime(): Int {
    var value = (if (this.duration < 30) 30 else this.duration)
    val begin = this.getBegin()
    // getH times 60 plus getM is treated as minutes since midnight, then converted to millis.
    val occupiedTime = (Date(begin).getH() * 60 + Date(begin).getM()) * 60 * 1000
    if (occupiedTime + this.duration * 60 * 1000 > (24 * 60 * 60 * 1000 - 1)) value =
        ((24 * 60 * 60 * 1000 - occupiedTime) / 60 / 1000)
    return value
}

/**
 * Sorts in place. Custom uses orderIndex, or minus objectId when orderIndex is -1, so unordered
 * tasks sort ahead of ordered ones, with higher ids first. Example: keys 2 and -7 put the id-7
 * task first. Oldest sorts by ascending date-time, and every other option sorts newest first.
 */
fun MutableList<Task>.sortBy(sortOption: ActivitySortTypes) {
    when (sortOption) {
        ActivitySortTypes.Custom ->
            if (this.size > 1) this.sortBy {
                if (it.orderIndex != -1L) it.orderIndex else -it.objectId
            }
        ActivitySortTypes.Oldest -> if (this.size > 1) this.sortBy { it.getDateTime() }
        else -> if (this.size > 1) this.sortByDescending { it.getDateTime() }
    }
}

/**
 * Same ordering rules as the in-place sortBy, but returns a new list and leaves the receiver
 * untouched.
 */
fun List<Task>.sortedBy(sortOption: ActivitySortTypes): List<Task> {
    return when (sortOption) {
        ActivitySortTypes.Custom ->
            this.sortedBy {
                if (it.orderIndex != -1L) it.orderIndex else -it.objectId
            }
        ActivitySortTypes.Oldest ->
            this.sortedBy { it.getDateTime() }
        else ->
            sortedByDescending { it.getDateTime() }
    }
}

/**
 * Sorts in place. Custom matches sortBy, and Day sorts by date-time descending. Every other option
 * sorts ascending, with tasks that have no time pushed to the end by the Long.MAX_VALUE key.
 */
fun MutableList<Task>.recurringSortBy(sortOption: RecurringActivitySortTypes) {
    when (sortOption) {
        RecurringActivitySortTypes.Custom -> if (this.size > 1) this.sortBy {
            if (it.orderIndex != -1L) it.orderIndex else -it.objectId
        }
        RecurringActivitySortTypes.Day -> this.sortByDescending { it.getDateTime() }
        else -> this.sortBy {
            if (!it.safeTime.isNullOrEmpty()) {
                it.getDateTime()
            } else {
                Long.MAX_VALUE
            }
        }
    }
}

/**
 * Copying counterpart of recurringSortBy with the same keys.
 */
fun List<Task>.recurringSortedBy(sortOption: RecurringActivitySortTypes): List<Task> {
    return when (sortOption) {
        RecurringActivitySortTypes.Custom ->
            this.sortedBy {
                if (it.orderIndex != -1L) it.orderIndex else -it.objectId
            }
        RecurringActivitySortTypes.Day ->
            this.sortedByDescending { it.getDateTime() }
        else ->
            sortedBy { if (!it.safeTime.isNullOrEmpty()) it.getDateTime() else Long.MAX_VALUE }
    }
}

/**
 * The raw offset excludes daylight saving, so during summer time this differs from the local
 * wall-clock offset.
 */
fun getTimeZoneMillis(): Int {
    return TimeZone.getDefault().rawOffset
}

/**
 * Returns 0 when the occurrence has no time. Otherwise it picks the time at the same clamped
 * completionCount index as getDateTime and returns the difference of the two getH values. A null
 * parsed time counts as 0.
 */
fun TaskOccurrence.checkTimeHoursDifference(date: Date): Int {
    var hours: Date? = null
    if (this.occurrenceTimeIsNotNull()) {
        if (this.task?.times?.isNotEmpty() == true) {
            var indexTime = this.task?.times?.size ?: 0
            if (this.completionCount > 0) {
                indexTime = if (this.completionCount >= indexTime) {
                    indexTime - 1
                } else {
                    this.completionCount
                }
            } else indexTime = 0
            hours = this.task?.times?.get(indexTime)?.toTime()
        } else hours = this.time
    } else return 0
    return date.getH() - (hours?.getH() ?: 0)
}

/**
 * No early return here: a null or unparsable safeTime makes the second term 0, so the result is
 * the date's getH.
 */
fun Task.checkTimeHoursDifference(date: Date): Int {
    return date.getH() - (this.safeTime?.toTime()?.getH() ?: 0)
}

/**
 * Checked in this order: the clamped entry of the task's times, the occurrence's own time, then
 * "All Day" for all-day activities, then the task's first day part, then "". A null context blanks
 * the first two cases only.
 */
fun TaskOccurrence.getOccurrenceTime(context: Context?): String {
    if (this.task?.times?.isNotEmpty() == true) {
        val size = this.task?.times?.size ?: 0
        var value = 0
        if (this.completionCount > 0) {
            value = if (this.completionCount >= size) size - 1 else this.completionCount
        }
        return if (context == null || this.task?.times == null) {
            ""
        } else {
            (this.task?.times?.get(value)?.toTime()?.toDisplayTimeString(context) ?: "")
        }
    } else if (this.time != null) {
        return if (context != null) {
            this.time?.toDisplayTimeString(context).orEmpty()
        } else {
            ""
        }
    } else {
        //day part
        return if (this.isAllDayActivity) {
            "All Day"
        } else {
            this.task?.dayParts?.firstOrNull() ?: ""
        }
    }
}

//This function returns the position of current view on screen
fun View.getPositionOnScreen(): Pair<Int, Int> {
    // getLocationOnScreen writes x to index 0 and y to index 1, giving the top-left corner in
    // screen pixels.
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    val x = location[0]
    val y = location[1]
    return Pair(x, y)
}

//This function controls expanded/collapsed view state on card view
fun MaterialCardView.setExpanded(
    isExpand: Boolean,
    mainContainerId: Int,
    footerContainerId: Int,
    updateListener: (Boolean) -> Unit
) {
    // Both containers must already have been measured, because the collapse animation runs from
    // the card's measured height down to the main container's.
    val mainContainerView = this.findViewById<ViewGroup>(mainContainerId)
    val footerContainerView = this.findViewById<ViewGroup>(footerContainerId)
    var valueAnimator = ValueAnimator.ofInt(
        this.measuredHeight,
        mainContainerView.measuredHeight
    )
    if (isExpand) {
        // When expanding, the card is first pinned to the main container's height so the footer
        // appearing does not make it jump before the animation starts.
        val containerLayoutParams = layoutParams
        containerLayoutParams.height = mainContainerView.measuredHeight
        layoutParams = containerLayoutParams
        footerContainerView.visibility = View.VISIBLE
        // measure(0, 0) uses UNSPECIFIED specs, giving the footer's natural height without waiting
        // for a layout pass.
        footerContainerView.measure(0, 0)
        val containerHeight = mainContainerView.measuredHeight
        val footerHeight = footerContainerView.measuredHeight
        // Example: main 200 px, footer 80 px, top margin 8 px gives a target of 288 px.
        val targetHeight =
            containerHeight + footerHeight + ((footerContainerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        valueAnimator = ValueAnimator.ofInt(containerHeight, targetHeight)
    }
    // Every frame writes the animated height back through layoutParams. Reassigning the params is
    // what requests the new layout.
    valueAnimator.addUpdateListener { animator ->
        val layoutParams = layoutParams
        layoutParams.height = (animator.animatedValue as Int)
        this@setExpanded.layoutParams = layoutParams
    }
    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(p0: Animator?) {

        }

        // Animator.cancel also calls onAnimationEnd, so a cancelled run still hides the footer on
        // collapse and restores wrap_content.
        override fun onAnimationEnd(p0: Animator?) {
            if (!isExpand) {
                footerContainerView.visibility = View.GONE
            }
            val layoutParams = this@setExpanded.layoutParams
            // Returning to wrap_content lets later content changes resize the card instead of
            // keeping the last animated height.
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            this@setExpanded.layoutParams = layoutParams
            // The listener gets true at start and false here, so callers can block input while the
            // card animates.
            updateListener(false)
        }

        override fun onAnimationCancel(p0: Animator?) {
        }

        override fun onAnimationStart(p0: Animator?) {
            updateListener(true)
        }

    })

    valueAnimator.duration = 200
    valueAnimator.start()
}

// Shows or hides the footer without animation and lets the card wrap its content.
fun MaterialCardView.updateExpanded(isExpanded: Boolean, footerContainerId: Int) {
    // findViewById is not null-checked, so the id must exist inside this card.
    val footerContainerView = this.findViewById<ViewGroup>(footerContainerId)
    footerContainerView.visibility = if (isExpanded) View.VISIBLE else View.GONE
    val containerLayoutParams = layoutParams
    containerLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
    layoutParams = containerLayoutParams
}

fun View.hideKeyboard() {
    // Hiding uses this view's window token, so the view must be attached to the window that shows
    // the keyboard.
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(this.windowToken, 0);
}

/**
 * Returns one integer per date. In discrete mode it keeps a running total that starts at
 * startingPoint. Entries whose MM/dd/yyyy date matches are subtracted when startingPoint exceeds
 * the target and added otherwise. Example: start 100, target 80, progress 5 on day one gives 95,
 * and a day with no entries stays 95.
 */
fun statsForDates(
    dates: List<Date>,
    goal: Goal,
    goalProgressList: List<GoalProgress>
): List<Int> {

    var stats = mutableListOf<Int>()
    if (goal.targetType == "discrete") {
        dates.forEachIndexed { index, date ->
            val dateStr = toStringFormat(date, "MM/dd/yyyy")
            // Each day carries on from the previous stored value, which was truncated to Int, so
            // fractions are lost day by day.
            var stat = if (index == 0) goal.startingPoint else stats.last().toDouble()
            goalProgressList.forEach {
                if (it.date == dateStr) {
                    if (goal.startingPoint > goal.quantitativeTarget) stat -= it.progress
                    else stat += it.progress
                }
            }
            stats.add(stat.toInt())
        }
        return stats
    }
    // In other modes each day is the sum of its own entries. Only the first day falls back to
    // startingPoint when that sum is 0.
    dates.forEach { date ->
        val dateStr = toStringFormat(date, "MM/dd/yyyy")
        var stat = 0.0
        goalProgressList.forEach {
            if (it.date == dateStr) {
                stat += it.progress
            }
        }

        if (stats.isEmpty() && stat == 0.0) {
            stat = goal.startingPoint
        }
        stats.add(stat.toInt())

        // Fill zero gaps by interpolating between the surrounding non-zero values
        val length = stats.size
        // The fill pass reruns over the whole list after every added day. Zeros that have no later
        // positive value stay 0 until one arrives. Negative values are never used as an end point.
        for (i in 0 until length) {
            if (stats[i] == 0) {
                // A leading zero run is filled as a ramp from 0 toward the first positive value
                // using integer division, and index 0 stays 0. Example: [0,0,0,9] becomes
                // [0,3,6,9].
                if (i == 0) {
                    for (j in stats.indices) {
                        if (stats[j] > 0) {
                            if (j > 1) {
                                for (k in 1 until j) {
                                    stats[k] = k * stats[j] / j
                                }
                            }
                            break
                        }
                    }
                    continue
                }

                // Stops when the left neighbour is still zero, because nothing is there to
                // interpolate from.
                if (stats[i - 1] == 0) {
                    break
                }
                // Fills the gap linearly between the left neighbour and the next positive value,
                // truncating the step by integer division. Example: [4,0,0,10] becomes [4,6,8,10].
                for (j in i until stats.size) {
                    if (stats[j] > 0) {
                        val min = min(stats[i - 1].toDouble(), stats[j].toDouble())
                        val max = max(stats[i - 1].toDouble(), stats[j].toDouble())
                        val dif = abs(stats[j] - stats[i - 1])

                        for (k in i until j) {
                            stats[k] = if (stats[j] > stats[i - 1]) (min + (k - i + 1) * dif / (j - i + 1)).toInt() else if (stats[j] < stats[i - 1]) (max - (k - i + 1) * dif / (j - i + 1)).toInt() else min.toInt()
                        }
                        break
                    }
                }
                continue
            }
        }
    }
    return stats
}

/**
 * Returns every day from the start through today, ascending. The start is the earlier of the
 * goal's starting date and the date of the first progress entry, and only index 0 is checked. The
 * result is empty when there is no progress, no start, or a start after today. Example: a start
 * three days ago gives the start, two days ago, yesterday and today.
 */
fun getAllDatesForGoal(goal: Goal, goalProgressList: List<GoalProgress>): List<Date> {
    var dates = mutableListOf<Date>()
    if (goalProgressList.isEmpty()) return dates
    var from = Calendar.getInstance()
    var previousDate = goal.startingDate
    var firstDate = if (goalProgressList[0].date != null) goalProgressList[0].date?.toDate() else null
    if (firstDate != null && ((previousDate != null && firstDate.before(previousDate)) || previousDate == null)) previousDate = firstDate
    if (previousDate == null) return dates
    var today = removeTime(from.time)?: return dates
    if (previousDate.after(today)) return dates

    dates.add(today)

    if (previousDate.before(today)) {
        from.add(Calendar.DATE, -1)
        var dateAgo = removeTime(from.time)
        // The walk back adds only days strictly after the start. The start itself is then added as
        // stored, without removeTime.
        while (dateAgo != null && dateAgo!!.after(previousDate)) {
            dates.add(dateAgo)
            from.add(Calendar.DATE, -1)
            dateAgo = removeTime(from.time)
        }
        dates.add(previousDate)
    }
    // Dates were collected newest first, so reversing makes them ascending to line up with
    // statsForDates.
    dates.reverse()

    return dates
}

/**
 * Chooses the gradient start color by value in thirds: below 1/3, below 2/3, or above. Zero points
 * are raised to minValue so the line does not fall to the baseline. The line color is transparent,
 * so only the gradient fill shows.
 */
fun createLineChart(
    context: Context,
    value: Double,
    values: MutableList<Int>,
    minValue: Int,
    lineViewContainer: LinearLayout,
    statType: String
): LineChartView {
    var chartSet: MutableMap<String, Float> = mutableMapOf()
    val mLineChartView = LineChartView(context)
    mLineChartView.layoutParams =
        RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
    mLineChartView.gradientFillColors = (
        intArrayOf(
            ContextCompat.getColor(
                context,
                if (value < 1.0 / 3) R.color.line_chart_view_color_start_1 else if (value < 2.0 / 3) R.color.line_chart_view_color_start_2 else R.color.line_chart_view_color_start_3
            ),
            ContextCompat.getColor(context, R.color.line_chart_view_color_end)
        )
    )
    mLineChartView.animation.duration = 1000
    mLineChartView.axis = AxisType.NONE
    mLineChartView.lineColor = ContextCompat.getColor(context, android.R.color.transparent)
    mLineChartView.smooth = false

    // This writes into the caller's list, so the caller sees the raised values afterwards.
    for (i in values.indices) {
        if (values[i] == 0) values[i] = minValue
    }

    for (i in values.indices) {
        // mutableMapOf keeps insertion order, so the points are drawn in the same order as values.
        chartSet["label$i"] = values[i].toFloat()
        // Only the Weekly and Yearly views get one background column per point, added to the
        // container as each point is processed.
        if (statType == "Weekly" || statType == "Yearly") {
            lineViewContainer.addView(createLineView(context, values, i))
        }
    }

    mLineChartView.animate(chartSet.toList())
    return mLineChartView
}

/**
 * One equal-weight column. The last index gets its own drawable, matching the today column in
 * createTabChildLayout.
 */
fun createLineView(context: Context, values: List<Int>, i: Int): View {
    val view = View(context)
    val linearLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )
    linearLayoutParams.weight = 1.0f
    view.layoutParams = linearLayoutParams
    view.background = ContextCompat.getDrawable(
        context,
        if ((values.lastIndex == i)) R.drawable.goal_stats_pb_vertical_4 else R.drawable.goal_stats_pb_vertical_2
    )
    return view
}

/**
 * Adds one equal-weight column holding a vertical progress bar for a single stat. The drawable is
 * chosen in order: last index first, then the Goal and Monthly sources, then the default.
 */
fun createTabChildLayout(
    rootLayout: LinearLayout,
    stat: Int,
    viewModel: GoalStatsAdapterModel,
    context: Context,
    index: Int,
    from: String
) {
    val maxValue = viewModel.maxValue
    val minValue = viewModel.minValue
    val stats = viewModel.stats

    val mLayout = LinearLayout(context)
    val linearLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )
    linearLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
    linearLayoutParams.weight = 1.0f
    mLayout.layoutParams = linearLayoutParams
    val progressBar = createProgressBar(stat, maxValue, context, minValue)
    val drawable = when {
        // The last column (today) is drawn with its own drawable.
        stats.lastIndex == index -> {
            ContextCompat.getDrawable(context, R.drawable.goal_stats_pb_vertical_1)
        }
        from == "Goal" || from == "Monthly" -> {
            ContextCompat.getDrawable(context, R.drawable.goal_stats_pb_vertical_3)
        }
        else -> {
            ContextCompat.getDrawable(context, R.drawable.goal_stats_pb_vertical_2)
        }
    }
    progressBar.progressDrawable =
        drawable

    mLayout.addView(progressBar)
    rootLayout.addView(mLayout)
}

/**
 * Horizontal-style bar whose drawable is replaced by the caller. The range is maxValue minus
 * minValue, and ProgressBar clamps progress to 0 through that max.
 */
private fun createProgressBar(
    stat: Int,
    maxValue: Int,
    context: Context,
    minValue: Int
): ProgressBar {
    val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )
    layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    progressBar.layoutParams = layoutParams
    progressBar.isIndeterminate = false
    progressBar.progress = 0
    progressBar.max = maxValue - minValue
    progressBar.progress = stat
    return progressBar
}

/**
 * Each call creates a new player and starts it immediately.
 */
fun playCompleteAudio(context: Context) = MediaPlayer.create(context, R.raw.nice_complete).start()

/**
 * Keeps the window's soft input hidden, then hides the keyboard for the focused view. With no
 * focus only the mode change happens. Any exception is printed and swallowed.
 */
fun hideKeyboard(activity: Activity) {
    try {
        activity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        if (activity.currentFocus == null) {
            return
        }
        if (activity.currentFocus!!.windowToken != null) {
            val imm: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun showKeyboard(context: Context) {
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput flips the current state, so calling this while the keyboard is shown hides
    // it.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

/**
 * Throws ActivityNotFoundException when nothing can handle the URI.
 */
fun openURL(context: Context, url: String) {
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    context.startActivity(browserIntent)
}

/**
 * Show android soft keyboard and focus on the editText.
 */
fun showKeyboard(context: Context?, editText: EditText?) {
    // Focus is requested first so the keyboard attaches to this field. A null context makes the
    // cast below throw.
    editText?.requestFocus()
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

fun PopupWindow.dimBehind() {
    // The root view's params are WindowManager.LayoutParams only once the popup is showing, so
    // this must run after show.
    val container = contentView.rootView
    val context = contentView.context
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val p = container.layoutParams as WindowManager.LayoutParams
    // FLAG_DIM_BEHIND is combined with the existing flags so the popup keeps its other window
    // flags.
    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    // Set the dim amount percentage.
    p.dimAmount = 0.3f
    wm.updateViewLayout(container, p)
}

fun showTarget(task: Task?): Boolean {
    // A null task or a target of 0 or less gives false before the flavor check runs.
    return (task?.numericalTarget ?: 0.0) > 0.0 && numericalTargetShowApp()
}

fun numericalTargetShowApp(): Boolean {
    // True only for two specific build flavors.
    return (ApplicationUtil.flavor == "SuccessWizard" ||
            ApplicationUtil.flavor == "GoalsWizard")
}

fun showStartActivityView(task: Task, timerSec: Int): Boolean {
    // Both the task duration and the timer must be positive.
    return task.duration > 0 && timerSec > 0
}

fun chipTextAndBackgroundColor(
    context:Context,
    isCompleted: Boolean,
    hasImage: Boolean,
    isOnHold: Boolean,
    statsRecurring: Boolean
): Pair<Int,Int> {
    // Returns resource ids, a color and a drawable, not resolved colors. Completion is checked
    // before on-hold, and on-hold before the picture state. The picture-done look applies only
    // with an image in light theme. The picture look needs both an image and statsRecurring.
    val isDarkTheme = ThemeManager.isDarkMode()
    val chipItemState: ChipItemState = when {
        isCompleted -> {
            if (hasImage && !isDarkTheme) ChipItemState.PictureDone
            else ChipItemState.Done
        }
        isOnHold -> ChipItemState.Hold
        hasImage && statsRecurring -> ChipItemState.Picture
        else -> ChipItemState.Default
    }
    // Done and Hold share text_light, while Default, Picture and PictureDone each get their own
    // color.
    val textColor = when(chipItemState) {
        ChipItemState.Default -> R.color.chip_subtitle
        ChipItemState.Picture -> R.color.white_80
        ChipItemState.PictureDone -> R.color.white_70
        else -> R.color.text_light
    }
    val backgroundColor = when(chipItemState) {
        ChipItemState.PictureDone -> R.drawable.chip_background_picture_done
        ChipItemState.Done -> R.drawable.chip_background_done
        ChipItemState.Picture -> R.drawable.chip_background_picture
        else -> R.drawable.chip_background_non_picture
    }
    return Pair(textColor,backgroundColor)
}

fun calendarEventIsChanged(task: Task, calendarEvent: CalendarEvent?): Boolean {
    // True when there is no snapshot, or when any field of the task differs from its google-side
    // snapshot field. A calendar id difference is ignored when the task's calendar id is
    // "primary".
    return (task.name != calendarEvent?.googleName
            || task.date != calendarEvent?.googleDate
            || task.notes != calendarEvent?.googleNotes
            || task.safeTime != calendarEvent?.googleTime
            || calendarEvent == null
            || task.duration != calendarEvent?.googleDuration
            || task.isRecurring != calendarEvent?.googleIsRecurring
            || task.safeScheduleDate != calendarEvent?.googleScheduleDate
            || task.safeRepeatCount != calendarEvent?.googleRepeatCount
            || task.safeRepeatType != calendarEvent?.googleRepeatType
            || task.safeRepetitionInterval != calendarEvent?.googleRepetitionInterval
            || task.safeRepeatDays != calendarEvent?.googleRepeatDays
            || task.safeMonths != calendarEvent?.googleMonths
            || task.safeEndDate != calendarEvent?.googleEndDate
            || task.googleCalendarEventId != calendarEvent?.googleCalendarEventId
            || (task.googleCalendarId != calendarEvent?.googleCalendarId
            && task.googleCalendarId != "primary")
            )
}

fun localTaskIsNotChanged(localTask: Task, calendarEvent: CalendarEvent?): Boolean {
    // True when there is no snapshot, or when every field of the local task equals its task-side
    // snapshot field. Event and calendar ids are compared with the google-side values, and a
    // "primary" calendar id always matches.
    return (calendarEvent == null
            //Changed on ui, match
            || (localTask.name == calendarEvent.taskName
            && localTask.date == calendarEvent.taskDate
            && localTask.notes == calendarEvent.taskNotes
            && localTask.safeTime == calendarEvent.taskTime
            && localTask.duration == calendarEvent.taskDuration
            && localTask.isRecurring == calendarEvent.taskIsRecurring
            && localTask.safeScheduleDate == calendarEvent.taskScheduleDate
            && localTask.safeRepeatCount == calendarEvent.taskRepeatCount
            && localTask.safeRepeatType == calendarEvent.taskRepeatType
            && localTask.safeRepetitionInterval == calendarEvent.taskRepetitionInterval
            && localTask.safeRepeatDays == calendarEvent.taskRepeatDays
            && localTask.safeMonths == calendarEvent.taskMonths
            && localTask.safeEndDate == calendarEvent.taskEndDate
            && localTask.googleCalendarEventId == calendarEvent.googleCalendarEventId
            && (localTask.googleCalendarId == calendarEvent.googleCalendarId ||
            localTask.googleCalendarId == "primary")))
}

fun updateCalendarEvent(localTask: Task, googleTask: Task,calendarEvent: CalendarEvent? = null ): CalendarEvent {
    // Records both sides: google fields from googleTask and task fields from localTask. The two
    // comparison functions later use these to tell which side changed. The passed event is reused,
    // or a new one is made, and nothing is saved here.
    val localCalendarEvent = calendarEvent?: CalendarEvent()
    localCalendarEvent.googleName = googleTask.name
    localCalendarEvent.googleDate = googleTask.date
    localCalendarEvent.googleNotes = googleTask.notes
    localCalendarEvent.googleTime = googleTask.safeTime
    localCalendarEvent.googleDuration = googleTask.duration
    localCalendarEvent.googleIsRecurring = googleTask.isRecurring
    localCalendarEvent.googleScheduleDate = googleTask.safeScheduleDate
    localCalendarEvent.googleRepeatCount = googleTask.safeRepeatCount
    localCalendarEvent.googleRepeatType = googleTask.safeRepeatType
    localCalendarEvent.googleRepetitionInterval = googleTask.safeRepetitionInterval
    localCalendarEvent.googleRepeatDays = googleTask.safeRepeatDays
    localCalendarEvent.googleMonths = googleTask.safeMonths
    localCalendarEvent.googleEndDate = googleTask.safeEndDate
    localCalendarEvent.taskName = localTask.name
    localCalendarEvent.taskDate = localTask.date
    localCalendarEvent.taskNotes = localTask.notes
    localCalendarEvent.taskTime = localTask.safeTime
    localCalendarEvent.taskDuration = localTask.duration
    localCalendarEvent.taskIsRecurring = localTask.isRecurring
    localCalendarEvent.taskScheduleDate = localTask.safeScheduleDate
    localCalendarEvent.taskRepeatCount = localTask.safeRepeatCount
    localCalendarEvent.taskRepeatType = localTask.safeRepeatType
    localCalendarEvent.taskRepetitionInterval = localTask.safeRepetitionInterval
    localCalendarEvent.taskRepeatDays = localTask.safeRepeatDays
    localCalendarEvent.taskMonths = localTask.safeMonths
    localCalendarEvent.taskEndDate = localTask.safeEndDate
    localCalendarEvent.googleCalendarEventId = googleTask.googleCalendarEventId
    localCalendarEvent.googleCalendarId = googleTask.googleCalendarId
    return localCalendarEvent
}

fun updateLocalTask(localTask: Task, googleTask: Task): Task {
    // Overwrites the local task with the remote values in place and returns the same instance.
    // Nothing is saved here.
    localTask.name = googleTask.name
    localTask.date = googleTask.date
    localTask.notes = googleTask.notes
    localTask.safeTime = googleTask.safeTime
    localTask.duration = googleTask.duration
    localTask.googleCalendarEventId = googleTask.googleCalendarEventId
    localTask.googleCalendarId = googleTask.googleCalendarId
    localTask.isRecurring = googleTask.isRecurring
    localTask.safeScheduleDate = googleTask.safeScheduleDate
    // repeatCount is assigned directly from the remote safeRepeatCount, while the other repeat
    // fields go through their safe properties.
    localTask.repeatCount = googleTask.safeRepeatCount
    localTask.safeRepeatType = googleTask.safeRepeatType
    localTask.safeRepetitionInterval = googleTask.safeRepetitionInterval
    localTask.safeRepeatDays = googleTask.safeRepeatDays
    localTask.safeMonths = googleTask.safeMonths
    localTask.safeEndDate = googleTask.safeEndDate
    return localTask
}
