package com.dorsafen.goalswizard.ui.main.today

import android.os.Looper
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorsafen.goalswizard.wizard.database.models.Task
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, its clock going on with the time waited, until the condition holds: the view models store and load off it. */
fun waitFor(condition: () -> Boolean) {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(20)
    }
    error("timed out")
}

fun save(task: Task) = task.also { runBlocking { it.save().await() } }

fun stored(task: Task) = runBlocking { Task.findById(task.objectId).await() }!!

fun host(fragment: Fragment, before: (AppCompatActivity) -> Unit = {}): AppCompatActivity =
    Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
        before(it)
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }
