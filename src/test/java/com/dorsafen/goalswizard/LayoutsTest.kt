package com.dorsafen.goalswizard

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import com.dorsafen.goalswizard.utils.ThemeManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Every layout of the app inflates through its binding class, which finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        ApplicationUtil.initContext(RuntimeEnvironment.getApplication())
        ThemeManager.getInstance(RuntimeEnvironment.getApplication()) // as App.onCreate does
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The <fragment> of the activities' own layouts needs their activity (StartTest opens MainActivity).
        val bindings = File("target/classes/com/dorsafen/goalswizard/databinding").list()!!
            .filter { it.endsWith("Binding.class") && it !in setOf("ActivityMainBinding.class", "ActivityCalendarBinding.class") }.map { "com.dorsafen.goalswizard.databinding." + it.removeSuffix(".class") }
        val failed = bindings.mapNotNull { name ->
            try {
                val binding = Class.forName(name).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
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
