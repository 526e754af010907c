package com.dorsafen.goalswizard.ui.androidwidgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.dorsafen.goalswizard.ui.launcher.SplashActivity

class WidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)
        // super.onReceive runs first so the standard widget callbacks such as onUpdate still fire
        // before the custom actions.
        when (intent.action) {

            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                // An id of 0 with the flag false means a plain rebuild with no item toggled.
                buildData(context, 0, false)
            }

            WIDGET_PROVIDER_CONTAINER_ACTION -> {
                openApplication(context)
            }

            WIDGET_ITEM_ACTION -> {
                // A missing extra yields 0, which matches neither click type and is ignored.
                val widgetItemType: Int = intent.getIntExtra(WIDGET_ITEM_EXTRA_KEY, 0)
                when (widgetItemType) {
                    WIDGET_ITEM_CONTAINER_EXTRA -> {
                        openApplication(context)
                    }
                    WIDGET_ITEM_CHECKBOX_EXTRA -> {
                        // buildData needs a non-null context here, while the container click
                        // tolerates null.
                        if (context == null) return
                        val objectId: Long = intent.getLongExtra(SELECTED_WIDGET_ITEM_EXTRA, 0)
                        // A missing type becomes an empty string rather than null.
                        val itemType: String = intent.getStringExtra(SELECTED_WIDGET_ITEM_EXTRA_TYPE) ?: ""
                        buildData(context, objectId, true, itemType)
                    }
                }
            }
        }
    }

    override fun onEnabled(context: Context) {}

    override fun onDisabled(context: Context) {}

    private fun openApplication(context: Context?) {
        val intent = Intent(Intent(context, SplashActivity::class.java))
        // Starting an activity from a broadcast receiver context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

    companion object {

        /**
         * Shared mutable state read by WidgetFactory; entries are Task, TaskOccurrence or null.
         */
        var dataList: MutableList<Any?> = mutableListOf()

        const val SELECTED_WIDGET_ITEM_EXTRA = "selected_widget_item"
        const val SELECTED_WIDGET_ITEM_EXTRA_TYPE = "item_type"

        const val WIDGET_ITEM_ACTION = "widget_item"
        const val WIDGET_PROVIDER_CONTAINER_ACTION = "widget_provider_container"
        const val WIDGET_ITEM_EXTRA_KEY = "widget_item_key"
        const val WIDGET_ITEM_CONTAINER_EXTRA = 1
        const val WIDGET_ITEM_CHECKBOX_EXTRA = 2

        @JvmStatic
        fun sendRefreshBroadcast(context: Context) {
            // The explicit component limits delivery to this provider and lets it reach the
            // receiver directly.
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            intent.component = ComponentName(
                    context,
                    WidgetProvider::class.java
            )
            context.sendBroadcast(intent)
        }

    }

}
