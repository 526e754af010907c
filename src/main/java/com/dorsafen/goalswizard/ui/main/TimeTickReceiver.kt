package com.dorsafen.goalswizard.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorsafen.goalswizard.ui.TimeLineController

/**
 * Registered by MainActivity for minute ticks and clock or time-zone changes; each one refreshes
 * the screens that draw a time line.
 */
class TimeTickReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        TimeLineController.onUpdateTimeLine()
    }
}
