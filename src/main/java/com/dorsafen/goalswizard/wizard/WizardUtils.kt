package com.dorsafen.goalswizard.wizard

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.widget.ImageView
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.notification.NotificationItemType
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.PriorityType
import com.dorsafen.goalswizard.wizard.database.models.Reminder
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object WizardUtils {
    /** The forms in which a diary entry keeps its date and time. */
    val dateFormDefault = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    val timeFormDefault = SimpleDateFormat("h:mm a", Locale.US)
}

object AppPreferences {
    /** The id of an object that is not stored yet. */
    const val invalidId = 0L
}

/** Leaves out of the JSON every field marked JsonIgnore. */
class JsonExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes?): Boolean = f?.getAnnotation(JsonIgnore::class.java) != null

    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false
}

/**
 * A query of the rows of the table that belong to the current account (or are defaults) and meet
 * the condition; the values of its "?" are given in order.
 */
fun String.buildQuery(where: String, args: Array<out Any> = emptyArray()): SupportSQLiteQuery {
    val accountId = Account.currentAccount()?.objectId ?: 0L
    return SimpleSQLiteQuery("SELECT * FROM $this WHERE (accountId = ? OR isDefault) AND ($where)", arrayOf(accountId, *args))
}

@JvmName("buildQueryOf")
fun buildQuery(table: String, where: String, args: Array<out Any>): SupportSQLiteQuery = table.buildQuery(where, args)

@JvmName("buildQueryWith")
fun buildQuery(table: String, where: String, vararg args: Any): SupportSQLiteQuery = table.buildQuery(where, args)

/** Text the server sends Base64 (UTF-8) encoded; text that is not Base64 is returned as it is. */
fun String.decodeBase64(): String = try {
    String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)
} catch (e: IllegalArgumentException) {
    this
}

@JvmName("decodeBase64Of")
fun decodeBase64(text: String): String = text.decodeBase64()

/**
 * RSA-encrypts the text with the public key (Base64 X.509, PEM markers allowed) and gives the
 * result in Base64; without a key there is nothing to encrypt with and the result is empty.
 */
fun String.encrypt(publicKey: String): String {
    val keyText = publicKey.replace(Regex("-----[A-Z ]+-----|\\s"), "")
    if (keyText.isEmpty()) return ""
    val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(keyText, Base64.DEFAULT)))
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, key)
    return Base64.encodeToString(cipher.doFinal(toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
}

/** Whether the text holds HTML markup, such as notes written with the rich editor. */
fun String.isHTML(): Boolean = Regex("<(/?[a-zA-Z][a-zA-Z0-9]*)(\\s[^>]*)?/?>|&[a-zA-Z]+;|&#\\d+;").containsMatchIn(this)

/**
 * Shows the image: the bitmap when there is one, else the file's picture loaded from its URL,
 * else the placeholder. The callback tells whether a picture is shown.
 */
fun loadImage(
    context: Context?,
    imageFile: File?,
    image: Bitmap?,
    placeholder: Int? = null,
    imageView: ImageView,
    onImageLoadCallBack: ((Boolean) -> Unit)? = null
) {
    val url = imageFile?.url
    when {
        image != null -> {
            imageView.setImageBitmap(image)
            onImageLoadCallBack?.invoke(true)
        }
        context != null && !url.isNullOrEmpty() -> {
            val request = Picasso.get().load(url)
            if (placeholder != null) request.placeholder(placeholder)
            request.into(imageView, object : Callback {
                override fun onSuccess() {
                    onImageLoadCallBack?.invoke(true)
                }

                override fun onError(e: Exception?) {
                    if (placeholder != null) imageView.setImageResource(placeholder)
                    onImageLoadCallBack?.invoke(false)
                }
            })
        }
        else -> {
            if (placeholder != null) imageView.setImageResource(placeholder)
            onImageLoadCallBack?.invoke(false)
        }
    }
}

@JvmName("loadImageWith")
fun Context?.loadImage(
    imageFile: File?,
    image: Bitmap?,
    placeholder: Int? = null,
    imageView: ImageView,
    onImageLoadCallBack: ((Boolean) -> Unit)? = null
) = loadImage(this, imageFile, image, placeholder, imageView, onImageLoadCallBack)

/** Stops a load still pending for this view, so it cannot fill a view that was reused. */
fun ImageView.cancelImageLoad() = Picasso.get().cancelRequest(this)

/** Scaled down so that its longer side is at most maxSize pixels; a smaller image is kept. */
fun Bitmap.resize(maxSize: Float): Bitmap {
    val longer = maxOf(width, height)
    if (longer <= maxSize) return this
    val scale = maxSize / longer
    return Bitmap.createScaledBitmap(this, maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()), true)
}

/** Throws when the device has no network connection. */
@Suppress("DEPRECATION")
fun checkInternetConnection(context: Context) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    if (connectivityManager?.activeNetworkInfo?.isConnected != true)
        throw WizardException(WizardException.INTERNET_DISCONNECTED, "No Internet Connection")
}

/** Runs the block on the main thread: at once when already there, else posted to it. */
fun ensureMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block()
    else Handler(Looper.getMainLooper()).post(block)
}

fun Context.getVersionName(): String = try {
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""
} catch (e: PackageManager.NameNotFoundException) {
    ""
}

@JvmName("getVersionNameOf")
fun getVersionName(context: Context): String = context.getVersionName()

@Suppress("DEPRECATION")
fun Context.getVersionCode(): Int = try {
    val info = packageManager.getPackageInfo(packageName, 0)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
} catch (e: PackageManager.NameNotFoundException) {
    0
}

/** The swipe menu of an activity: the two priorities it does not have, and delete. */
fun Task.getMenuByTaskPriority(): Int = when (priorityLevel) {
    PriorityType.High -> R.menu.swipe_menu_high_priority
    PriorityType.Highest -> R.menu.swipe_menu_highest_priority
    else -> R.menu.swipe_menu_normal_priority
}

@JvmName("getMenuByTaskPriorityOf")
fun getMenuByTaskPriority(task: Task): Int = task.getMenuByTaskPriority()

/** The swipe menu of a routine's occurrence: the two priorities its routine does not have, and skip. */
fun Task.getMenuByTaskOccurrencePriority(): Int = when (priorityLevel) {
    PriorityType.High -> R.menu.swipe_menu_recurring_high_priority
    PriorityType.Highest -> R.menu.swipe_menu_recurring_highest_priority
    else -> R.menu.swipe_menu_recurring_normal_priority
}

// Reminders. Alarm ids come from the stored reminders; the use-app reminder has the fixed id 3,
// by which MainActivity knows the app was opened from it.

private const val USE_APP_NOTIFICATION_ID = 3

/**
 * Sets the alarms of every activity with its reminder on; after an update of the app the alarms
 * set before are cancelled first.
 */
fun checkTaskReminders(cancelTaskNotification: Boolean) {
    GlobalScope.launch {
        try {
            if (cancelTaskNotification) {
                val manager = DAL.instance.reminderManager
                Reminder.get().await().forEach { manager.removeAlarm(it.alarmId) }
            }
            Task.get().await().filter { it.safeReminderEnabled == true && !it.isDailyRoutine }.forEach {
                if (it.isRecurring) Reminder.addFromOccurrences(it)
                else if (!it.isCompleted) Reminder.addReminderFromOnTimeTask(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** Sets the target-date alarm of every goal that is not completed yet. */
fun checkGoalReminders() {
    GlobalScope.launch {
        try {
            Goal.get().await().filter { it.achieveDate != null && it.status != Goal.STATUS_COMPLETED }.forEach {
                Reminder.addReminderForGoal(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

private suspend fun routineReminder(identifier: String, title: Int, date: Date) {
    val reminder = Reminder.getReminder(identifier)
    DAL.instance.reminderManager.addAlarm(
        reminder.alarmId, Wizard.instance.applicationName,
        ApplicationUtil.appContext?.getString(title) ?: "", date, 0, NotificationItemType.OTHER
    )
}

/** Sets the alarm that calls to the morning routine at the date. */
suspend fun checkMorningRoutineReminder(date: Date) = routineReminder("morningRoutine", R.string.morning_routine, date)

/** Sets the alarm that calls to the evening routine at the date. */
suspend fun checkEveningRoutineReminder(date: Date) = routineReminder("eveningRoutine", R.string.evening_routine, date)

/** Sets the alarm that asks the user, under the app's name, to come back and plan the day. */
fun checkUseAppNotification(name: String, date: Date) {
    DAL.instance.reminderManager.addAlarm(
        USE_APP_NOTIFICATION_ID, name, ApplicationUtil.appContext?.getString(R.string.plan_your_day) ?: "",
        date, 0, NotificationItemType.OTHER
    )
}
