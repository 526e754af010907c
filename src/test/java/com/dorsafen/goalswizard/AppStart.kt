package com.dorsafen.goalswizard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dorsafen.goalswizard.stubserver.StubServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (see README): runs the app in Robolectric as Android does. The Application and the
 * launcher activity come from the manifest, the server replacement of stubs/server listens on localhost,
 * and a PNG of each screen goes to target/screens. Steps come from -Dsteps, comma separated:
 * `tap:ID`, `type:ID=TEXT`, `back`, each followed by a PNG.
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
    private lateinit var activity: Activity

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch)
            .setup().get()
        settle("launch")
        System.getProperty("steps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
            when (verb) {
                "tap" -> find(arg).performClick()
                "type" -> arg.split('=', limit = 2).let { (find(it[0]) as EditText).setText(it.getOrElse(1) { "" }) }
                "back" -> activity.onBackPressed()
                else -> error("unknown step $step")
            }
            settle(step)
        }
    }

    private fun find(idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)
            ?: activity.window.decorView.findViewById(id) ?: error("no view $idName on ${activity.javaClass.simpleName}")
    }

    /** Runs the main looper, follows the activities that the app starts, then writes the screen. */
    private fun settle(name: String) {
        repeat(5) {
            Thread.sleep(300) // the app's calls to the server run on background threads
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            val next: Intent = shadowOf(activity).nextStartedActivity ?: return@repeat
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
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
