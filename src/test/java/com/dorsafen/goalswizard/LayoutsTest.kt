package com.dorsafen.goalswizard

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every layout of the app inflates through its binding class, which finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest { // the app's own App: the calendar activity's layout opens the navigation graph's first screen
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // An activity's inflater, as the <fragment> of the activities' own layouts needs one; each activity
        // layout gets an activity of its own, as its fragment's id is unique in an activity.
        fun inflater() = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).create().get().apply { setTheme(R.style.AppTheme) })
        val inflater = inflater()
        val bindings = File("target/classes/com/dorsafen/goalswizard/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { "com.dorsafen.goalswizard.databinding." + it.removeSuffix(".class") }
        val failed = bindings.mapNotNull { name ->
            try {
                val binding = Class.forName(name).getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, if (name.substringAfterLast('.').startsWith("Activity")) inflater() else inflater) as ViewBinding
                binding.root
                null
            } catch (e: Throwable) {
                "$name: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        assertEquals(failed.joinToString("\n"), 0, failed.size)
        println("inflated ${bindings.size} layouts")
    }
}
