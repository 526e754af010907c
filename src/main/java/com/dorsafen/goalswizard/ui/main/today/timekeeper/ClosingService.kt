package com.dorsafen.goalswizard.ui.main.today.timekeeper

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Runs while the timekeeper screen is stopped; when the app's task is removed it closes the
 * timekeeper through TimeKeeperController, which saves its state.
 */
class ClosingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onTaskRemoved(rootIntent: Intent?) {
        TimeKeeperController.onClose()
        stopSelf()
    }
}
