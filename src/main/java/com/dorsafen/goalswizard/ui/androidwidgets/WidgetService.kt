/*
 * Hands Android's widget framework a WidgetFactory bound to the application context.
 */
package com.dorsafen.goalswizard.ui.androidwidgets

import android.content.Intent
import android.widget.RemoteViewsService

class WidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // The intent is ignored, so every request gets a new factory.
        return WidgetFactory(applicationContext)
    }
}
