package com.dorsafen.goalswizard

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.dorsafen.goalswizard.stubserver.StubServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (see README): runs the app in Robolectric as Android does. The Application and the
 * launcher activity come from the manifest, the server replacement of stubs/server listens on localhost,
 * and a PNG of each screen goes to target/screens. Steps come from -Dsteps, comma separated:
 * `tap:ID`, `text:WORDS` (taps the shown text, e.g. a list row or a toolbar item), `tab:ID=N` (selects tab N of a
 * TabLayout), `pick:ID=V1/V2` (turns the wheels in the view to V1, V2), `type:ID=TEXT`, `menu:ID` (an options menu item), `back`, `relaunch` (the user leaves the app and opens it again from the
 * launcher, in the same process), each followed by a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.start()
        }
    }

    private val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shot = 0

    /** The task's back stack: each activity with the request that started it (none for the launch). */
    private val stack = mutableListOf<Pair<ActivityController<out Activity>, ShadowActivity.IntentForResult?>>()
    private val activity: Activity get() = stack.last().first.get()

    @Test
    fun start() {
        // Sounds play as on a device: Robolectric's MediaPlayer.create gives null for media it has no info of.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        fun launch() {
            stack += Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup() to null
        }
        launch()
        settle("launch")
        System.getProperty("steps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
            when (verb) {
                "tap" -> tap(find(arg))
                "text" -> tapText(arg)
                "tab" -> arg.split('=', limit = 2).let { (id, index) -> (find(id) as TabLayout).getTabAt(index.toInt())!!.select() }
                "type" -> arg.split('=', limit = 2).let { (find(it[0]) as EditText).setText(it.getOrElse(1) { "" }) }
                "menu" -> menuItem(activity.resources.getIdentifier(arg, "id", activity.packageName))
                "back" -> activity.onBackPressed()
                "touchend" -> find(arg).let { v -> touch(v, v.right - 1f, v.height / 2f) }
                "pick" -> arg.split('=', limit = 2).let { (id, values) -> turn(find(id), values.split('/')) }
                "rotate" -> {
                    val portrait = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                    RuntimeEnvironment.setQualifiers(if (portrait) "+land" else "+port")
                    stack.last().first.configurationChange(RuntimeEnvironment.getApplication().resources.configuration).visible()
                }
                "relaunch" -> {
                    stack.removeAt(stack.lastIndex).first.pause().stop().destroy()
                    stack.asReversed().forEach { it.first.destroy() }
                    stack.clear()
                    launch()
                }
                else -> error("unknown step $step")
            }
            settle(step)
        }
    }

    /** Taps a toolbar's menu item where the app draws it as a view of its own, else picks it from the options menu. */
    private fun menuItem(id: Int) {
        views(activity.window.decorView).filterIsInstance<Toolbar>().firstNotNullOfOrNull { it.menu.findItem(id)?.actionView }?.performClick()
            ?: shadowOf(activity).clickMenuItem(id)
    }

    /** Where a step looks for views, topmost first: a showing dialog, a showing popup window, the activity. */
    private fun roots(): List<View> = listOfNotNull(
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView,
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView,
        activity.window.decorView,
    )

    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    private fun find(idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        // A shown view first, where a screen holds the id twice (one copy hidden).
        return roots().firstNotNullOfOrNull { root -> views(root).filter { it.id == id }.let { all -> all.firstOrNull { it.isShown } ?: all.firstOrNull() } }
            ?: error("no view $idName on ${activity.javaClass.simpleName}")
    }

    /** A tap lands on the view, or where the view itself takes no click, on the first view inside it that does. */
    private fun tap(view: View) {
        (views(view).firstOrNull { it.hasOnClickListeners() } ?: view).run { isPressed = true; performClick(); isPressed = false }
    }

    /** A finger's touch at (x, y) of the view, as on an EditText's end drawable, which performClick never reaches. */
    private fun touch(view: View, x: Float, y: Float) {
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(0, 0, action, x, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        }
    }

    /**
     * Turns the wheels (NumberPickers) in or at the view, in their order, to the values given (an empty value leaves its
     * wheel), each telling its listener as a finger's turn does.
     */
    private fun turn(view: View, values: List<String>) {
        views(view).filterIsInstance<NumberPicker>().zip(values.asSequence()).filter { it.second.isNotEmpty() }
            .forEach { (wheel, value) -> turnWheel(wheel, value.toInt()) }
    }

    /** Taps the shown text WORDS (a list row, a menu item that the app draws as text), or the row that holds it. */
    private fun tapText(words: String) {
        fun shown() = roots().firstNotNullOfOrNull { root -> views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == words } }
        // A list makes no rows below the screen: scroll each shown list through its rows, as a finger does, until it shows WORDS.
        val text = shown() ?: roots().flatMap { views(it).filterIsInstance<RecyclerView>().filter { list -> list.isShown }.toList() }
            .firstNotNullOfOrNull { list ->
                (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); shown() }
            }
            ?: error("no text $words on ${activity.javaClass.simpleName}")
        // A row of a list (an AlertDialog's items) is picked through its list; it takes no click of its own.
        generateSequence(text) { it.parent as? View }.zipWithNext().firstOrNull { it.second is AdapterView<*> }
            ?.let { (row, list) -> (list as AdapterView<*>).run { performItemClick(row, getPositionForView(row), 0) }; return }
        generateSequence(text) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }?.performClick() ?: text.performClick()
    }

    /**
     * Runs the main looper and follows the activities that the app starts and finishes, as Android's back
     * stack does (a finished activity's result goes to the one below it), then writes the screen.
     */
    private fun settle(name: String) {
        repeat(5) {
            Thread.sleep(300) // the app's calls to the server run on background threads
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            val (top, started) = stack.last()
            val next = shadowOf(top.get()).nextStartedActivityForResult
            // A request without a component (a permission prompt, another app) opens no screen of this app.
            if (next?.intent?.component != null) {
                top.pause().stop()
                if (top.get().isFinishing) stack.removeAt(stack.lastIndex).first.destroy()
                stack += Robolectric.buildActivity(Class.forName(next.intent.component!!.className) as Class<Activity>, next.intent)
                    .setup() to next
            } else if (top.get().isFinishing && stack.size > 1) {
                val result = shadowOf(top.get())
                top.pause().stop().destroy()
                stack.removeAt(stack.lastIndex)
                val below = stack.last().first
                if (started != null && started.requestCode >= 0) {
                    shadowOf(below.get()).receiveResult(started.intent, result.resultCode, result.resultIntent)
                }
                below.restart().resume()
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        val file = File(out, "%02d-%s-%s.png".format(shot++, activity.javaClass.simpleName, name.replace(Regex("[^A-Za-z0-9_]"), "_")))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
