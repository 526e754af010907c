package com.dorsafen.goalswizard

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.InputDevice
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.dorsafen.goalswizard.stubserver.StubServer
import com.dorsafen.goalswizard.wizard.SyncController
import com.dorsafen.goalswizard.wizard.Wizard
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
 * and a PNG of each screen goes to target/screens. Steps come from -Dsteps, comma separated (a comma in words written \\,):
 * `tap:ID`, `text:WORDS` (taps the shown text, e.g. a list row or a toolbar item), `tab:ID=N` (selects tab N of a
 * TabLayout), `pick:ID=V1/V2` (turns the wheels in the view to V1, V2), `type:ID=TEXT`, `done:ID` (the keyboard's Done key in a field), `mark:WORDS` (taps a coach mark's words if it shows), `menu:ID` (an options menu item), `back`, `relaunch` (the user leaves the app and opens it again from the
 * launcher, in the same process), each followed by a PNG and a line of the screen's texts (SHOWN).
 * Where the app ends its process (Runtime.exit, as its language restart does), its activities end and the walk goes on
 * with `relaunch`.
 * A step acts only as a finger can: it brings its view on screen (scrolling what holds it) and fails where the view
 * is not shown, is under 8 px, lies outside the window, or lies under another view that takes the touch.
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
        fun end() {
            stack.removeLastOrNull()?.first?.pause()?.stop()?.destroy()
            stack.asReversed().forEach { it.first.destroy() }
            stack.clear()
        }
        launch()
        settle("launch")
        // The app's own exit ends the walk's activities, not the JVM.
        trappingExit { System.getProperty("steps").orEmpty().split(Regex("""(?<!\\),""")).map { it.replace("\\,", ",").trim() }.filter { it.isNotEmpty() }.forEach { step ->
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
            check(stack.isNotEmpty() || verb == "relaunch") { "the app ended its process: only relaunch opens it again" }
            try { when (verb) {
                "tap" -> tap(find(arg))
                "text" -> tapText(arg)
                // a coach mark whose showing depends on when its row was laid out: tapped where it shows, as a user does
                "mark" -> shownText(arg)?.let { tap(it) }
                "tab" -> arg.split('=', limit = 2).let { (id, index) -> tap((find(id) as TabLayout).getTabAt(index.toInt())!!.view) }
                "type" -> arg.split('=', limit = 2).let { (reach(find(it[0])) as EditText).setText(it.getOrElse(1) { "" }) }
                "done" -> (reach(find(arg)) as EditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
                "menu" -> menuItem(activity.resources.getIdentifier(arg, "id", activity.packageName))
                // a shown dialog takes the back key first, as on a device
                "back" -> ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { it.onBackPressed() } ?: activity.onBackPressed()
                "touchend" -> touch(find(arg)) { it.right - 1 }
                "pick" -> arg.split('=', limit = 2).let { (id, values) -> turn(reach(find(id)), values.split('/')) }
                "rotate" -> {
                    val portrait = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                    RuntimeEnvironment.setQualifiers(if (portrait) "+land" else "+port")
                    stack.last().first.configurationChange(RuntimeEnvironment.getApplication().resources.configuration).visible()
                }
                "relaunch" -> {
                    end()
                    launch()
                }
                else -> error("unknown step $step")
            }
            settle(step)
            } catch (e: Throwable) {
                if (generateSequence(e) { it.cause }.none { it is ProcessEnd }) throw e
                end()
                ShadowDialog.getShownDialogs().forEach { it.dismiss() }
                println("SHOWN $step: the app ended its process")
            }
        } }
    }

    /** Taps a toolbar's menu item where the app draws it as a view of its own, else picks it from the options menu. */
    private fun menuItem(id: Int) {
        views(activity.window.decorView).filterIsInstance<Toolbar>().firstNotNullOfOrNull { it.menu.findItem(id)?.actionView }?.performClick()
            ?: shadowOf(activity).clickMenuItem(id)
    }

    /** Where a step looks for views, topmost first: a showing dialog, a showing popup window, the activity. */
    private fun roots(): List<View> = listOfNotNull(
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView,
        popupRoot(),
        activity.window.decorView,
    )

    private fun popupRoot(): View? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.rootView

    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    private fun find(step: String): View {
        // ID#N: the Nth view with the id (a list's rows share their ids), counted as below
        val idName = step.substringBefore('#'); val nth = step.substringAfter('#', "1").toInt() - 1
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        // A shown view first, where a screen holds the id twice (one copy hidden).
        return roots().firstNotNullOfOrNull { root -> views(root).filter { it.id == id }.let { all -> all.filter { it.isShown }.elementAtOrNull(nth) ?: all.elementAtOrNull(nth) } }
            ?: error("no view $step on ${activity.javaClass.simpleName}")
    }

    /** A finger's tap: a touch at the centre of the view's visible part. */
    private fun tap(view: View) = touch(view) { it.centerX() }

    /** The view's id name, or its class and words. */
    private fun name(view: View): String = (if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null)
        ?: "${view.javaClass.simpleName} \"${(view as? TextView)?.text ?: ""}\""

    /** Brings the view on screen as a finger does (the scroll views and lists that hold it scroll), then fails where a user can't reach it. */
    private fun reach(view: View): View {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val visible = Rect()
        val reason = when {
            !view.isShown -> "is not shown"
            view.width < 8 || view.height < 8 -> "is under 8 px"
            !view.getGlobalVisibleRect(visible) || visible.isEmpty -> "lies outside the window"
            view.rootView !== roots().first() -> "lies under ${name(roots().first())}"
            else -> return view
        }
        error("${name(view)} (${view.width}x${view.height} at $visible) $reason on ${activity.javaClass.simpleName}")
    }

    /**
     * A finger's touch (down, up) at x of the view's visible part and its middle height, given to its window's root. The
     * view, a view inside it or a view that holds it must take it; else the view lies under the one that does.
     */
    private fun touch(view: View, x: (Rect) -> Int) {
        val visible = Rect().also { reach(view).getGlobalVisibleRect(it) }
        val root = view.rootView
        val time = SystemClock.uptimeMillis()
        fun event(action: Int) = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x(visible).toFloat(), visible.exactCenterY(), 0)
            .apply { source = InputDevice.SOURCE_TOUCHSCREEN }
        check(root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN))) { "nothing takes a touch on ${name(view)} at $visible" }
        // The view that took the touch: the end of the chain of touch targets from the root.
        val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        val child = Class.forName("android.view.ViewGroup\$TouchTarget").getDeclaredField("child").apply { isAccessible = true }
        var target = root
        while (target is ViewGroup) target = first.get(target)?.let { child.get(it) as View } ?: break
        fun View.holds(other: View) = generateSequence(other) { it.parent as? View }.any { it === this }
        if (!view.holds(target) && !target.holds(view)) {
            root.dispatchTouchEvent(event(MotionEvent.ACTION_CANCEL))
            error("${name(view)} lies under ${name(target)}, which takes the touch")
        }
        root.dispatchTouchEvent(event(MotionEvent.ACTION_UP))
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
    /** The shown text view that reads [words], topmost root first. */
    private fun shownText(words: String): View? =
        roots().firstNotNullOfOrNull { root -> views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == words } }

    private fun tapText(words: String) {
        fun shown() = shownText(words)
        // A list makes no rows below the screen: scroll each shown list through its rows, as a finger does, until it shows WORDS.
        val text = shown() ?: roots().flatMap { views(it).filterIsInstance<RecyclerView>().filter { list -> list.isShown }.toList() }
            .firstNotNullOfOrNull { list ->
                (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); shown() }
            }
            ?: error("no text $words on ${activity.javaClass.simpleName}")
        tap(text)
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
        // and until the sync that a step started has ended and posted its results (at most 6 s more)
        var quiet = 0
        for (round in 1..60) {
            quiet = if (Wizard.getInstance().syncController.state == SyncController.State.None) quiet + 1 else 0
            if (quiet > 3) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        popupRoot()?.let { popup ->
            val at = IntArray(2).also { popup.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); popup.draw(canvas); canvas.restore()
        }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        val file = File(out, "%02d-%s-%s.png".format(shot++, activity.javaClass.simpleName, name.replace(Regex("[^A-Za-z0-9_]"), "_")))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
        // Every visible text of the screen: the shown dialog first, then a popup, then the activity.
        val texts = roots().flatMap { root -> views(root).filterIsInstance<TextView>().filter { it.isShown && it.getGlobalVisibleRect(Rect()) }
            .map { (it.text?.takeIf { t -> t.isNotBlank() } ?: it.hint ?: "").toString().trim().replace('\n', ' ') }.filter { it.isNotEmpty() }.toList() }
        println("SHOWN $name @${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
    }
}
