/*
 * Drives the home-screen widget that lists today's tasks. An APPWIDGET_UPDATE broadcast makes
 * buildData load tasks and occurrences in a background coroutine. It keeps today's one-off tasks
 * and today's recurring occurrences, groups and orders them, and publishes them in
 * WidgetProvider.dataList for WidgetFactory to render. Row clicks return as "widget_item"
 * broadcasts: a row body opens the app, and a checkbox toggles the matching item, saves it and
 * refreshes the list. updateAppWidget builds each widget's frame, title, click templates and
 * remote adapter.
 */
package com.dorsafen.goalswizard.ui.androidwidgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.getDateTime
import com.dorsafen.goalswizard.ui.launcher.SplashActivity
import com.dorsafen.goalswizard.wizard.database.models.ActivityType
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.occurrencesWithRecurringActivities
import com.dorsafen.goalswizard.wizard.removeTime
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WidgetProvider : AppWidgetProvider() {

    /**
     * Rebuilds the frame of every widget id the system asks about. The list contents come
     * separately from buildData.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        // The base class first dispatches standard widget broadcasts, such as onUpdate when widget
        // ids are attached. The custom actions below are then handled.
        super.onReceive(context, intent)
        when (intent.action) {

            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                // A null context ends handling. Passing objectId 0 with clickCheckBox false means
                // nothing is toggled: the data is rebuilt and every widget frame is redrawn.
                buildData(context ?: return, 0, false)
            }

            WIDGET_PROVIDER_CONTAINER_ACTION -> {
                openApplication(context)
            }

            WIDGET_ITEM_ACTION -> {
                // The default 0 matches neither marker, so an intent without the extra is ignored.
                val widgetItemType: Int = intent.getIntExtra(WIDGET_ITEM_EXTRA_KEY, 0)
                when (widgetItemType) {
                    WIDGET_ITEM_CONTAINER_EXTRA -> {
                        openApplication(context)
                    }
                    WIDGET_ITEM_CHECKBOX_EXTRA -> {
                        if (context == null) return
                        // This is a Task's objectId, or for an occurrence the id of its owning
                        // task, as set by WidgetFactory.checkboxClickListener.
                        val objectId: Long = intent.getLongExtra(SELECTED_WIDGET_ITEM_EXTRA, 0)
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
        // The receiver context is not an activity, so the activity must be started in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

    companion object {

        /**
         * Shared between this provider and WidgetFactory. buildData replaces it wholesale and adds
         * a single null entry when nothing is found for today.
         */
        var dataList: MutableList<Any?> = mutableListOf()

        const val SELECTED_WIDGET_ITEM_EXTRA = "selected_widget_item"
        const val SELECTED_WIDGET_ITEM_EXTRA_TYPE = "item_type"

        /**
         * These action strings must equal the literals "widget_item" and
         * "widget_provider_container" used in updateAppWidget, or clicks would not reach
         * onReceive's branches.
         */
        const val WIDGET_ITEM_ACTION = "widget_item"
        const val WIDGET_PROVIDER_CONTAINER_ACTION = "widget_provider_container"
        const val WIDGET_ITEM_EXTRA_KEY = "widget_item_key"
        /**
         * These values tell apart the two fill-in intents that WidgetFactory attaches to each row.
         */
        const val WIDGET_ITEM_CONTAINER_EXTRA = 1
        const val WIDGET_ITEM_CHECKBOX_EXTRA = 2

        @JvmStatic
        fun sendRefreshBroadcast(context: Context) {
            // The intent names this provider explicitly and carries no widget ids. onReceive's
            // update branch therefore handles it through buildData rather than through onUpdate.
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            intent.component = ComponentName(
                    context,
                    WidgetProvider::class.java
            )
            context.sendBroadcast(intent)
        }

    }

}

/**
 * Implementation of App Widget functionality.
 */
fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {

    // Construct the RemoteViews object
    val views = RemoteViews(context.packageName, R.layout.widget_provider)

    // The title and icon depend on the installed package name. An unknown package gets an empty
    // title and icon resource 0.
    views.setTextViewText(R.id.widget_title_text, getString(context))
    views.setImageViewResource(R.id.widget_title_icon, getRes(context))

    // Clicks on the frame come back as a broadcast that onReceive maps to openApplication.
    views.setOnClickPendingIntent(
        R.id.widget_provider_container,
        getPendingSelfIntent(context, "widget_provider_container")
    )


    val viewIntent = Intent(context, WidgetProvider::class.java)
    viewIntent.action = "widget_item"
    // The data is set to the intent's own intent-scheme URI. That string holds only its component
    // and action, so every widget builds an equal intent and shares one PendingIntent.
    viewIntent.data = Uri.parse(viewIntent.toUri(Intent.URI_INTENT_SCHEME))
    var flags = PendingIntent.FLAG_UPDATE_CURRENT
    // On Android 12 and later the template must be mutable, because each row's fill-in extras are
    // merged into it when clicked.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags =
        flags or PendingIntent.FLAG_MUTABLE
    val pendingIntentItem = PendingIntent.getBroadcast(context, 0, viewIntent, flags)

    // This template is combined with the fill-in intents that WidgetFactory sets on each row.
    views.setPendingIntentTemplate(R.id.widget_list_view, pendingIntentItem)


    views.setInt(
        R.id.widget_provider_container,
        "setBackgroundResource",
        ApplicationUtil.getWidgetColor(R.drawable.widget_shape_light, R.drawable.widget_shape_night)
    )


    // The title color is chosen by ApplicationUtil.getWidgetColor from two parsed colors, the same
    // way the background is chosen.
    views.setTextColor(
        R.id.widget_title_text,
        ApplicationUtil.getWidgetColor(
            Color.parseColor("#23282C"),
            Color.parseColor("#C3C4C6"),
        )
    )


    val intent = Intent(context, WidgetService::class.java)

    // List rows are supplied through the RemoteViewsService named WidgetService.
    views.setRemoteAdapter(R.id.widget_list_view, intent)
    appWidgetManager.updateAppWidget(appWidgetId, views)

}


/**
 * Request code 0 and FLAG_UPDATE_CURRENT mean intents with the same action reuse one
 * PendingIntent. The mutable flag is added on Android 12 and later.
 */
fun getPendingSelfIntent(context: Context, action: String?): PendingIntent {
    val intent = Intent(context, WidgetProvider::class.java)
    intent.action = action

    var flags = PendingIntent.FLAG_UPDATE_CURRENT
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags =
        flags or PendingIntent.FLAG_MUTABLE
    return PendingIntent.getBroadcast(context, 0, intent, flags)
}

/**
 * Maps the package name to a title string. Any other package yields an empty string.
 */
fun getString(context: Context): String {

    when (context.applicationContext?.packageName) {
        "com.dorsafen.successwizard" -> {
            return context.getString(R.string.success_app_name)
        }
        "com.dorsafen.goalswizard" -> {
            return context.getString(R.string.goals_app_name)
        }
        "com.zilapps.productivitywizard" -> {
            return context.getString(R.string.productivity_app_name)
        }
        else -> return ""


    }

}

/**
 * Maps the package name to a launcher icon. Any other package yields 0, which updateAppWidget
 * still passes on as the image resource.
 */
fun getRes(context: Context): Int {

    when (context.applicationContext?.packageName) {
        "com.dorsafen.successwizard" -> {
            return R.drawable.ic_success_launcher
        }
        "com.dorsafen.goalswizard" -> {
            return R.drawable.ic_goals_launcher
        }
        "com.zilapps.productivitywizard" -> {
            return R.drawable.ic_productivity_launcher
        }
        else -> return 0

    }

}


/**
 * Rebuilds today's widget list and optionally toggles one clicked item first. Work runs in a
 * GlobalScope coroutine, so the caller returns before dataList changes. With clickCheckBox it
 * saves the toggled item and refreshes only the list. Otherwise it refreshes the list and also
 * redraws every widget frame.
 */
fun buildData(
    context: Context,
    objectId: Long,
    clickCheckBox: Boolean,
    itemType: String? = ""
) {

    GlobalScope.launch {

        val activities = Task.get().await()

        val mainActivities: MutableList<Task> =
            Task.filterNotShowTemplate(activities) as MutableList<Task>

        val allTaskOccurrence = TaskOccurrence.get().await() as MutableList<TaskOccurrence>


        // Today at midnight, or the current instant if removeTime yields null.
        val now: Date = Date().removeTime() ?: Date()
        // One-off tasks are compared by formatted day, so their time of day does not matter.
        val today: String? = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(now)

        var todayRepeatableTasks = mutableListOf<Task>()
        val listToday = mutableListOf<Task>()
        for (activity in mainActivities) {

            activity.setActivitySubRoutines(mainActivities)
            activity.occurrences.clear()

            // Recurring tasks go on to occurrence generation. One-off tasks count only when dated
            // today; an undated one-off task is left out.
            if (activity.isRecurring) {
                todayRepeatableTasks.add(activity)
            } else {
                activity.date?.let {
                    if (SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(it) == today) {
                        listToday.add(activity)
                    }
                }
            }
        }


        var selectedDayRecurringActivityOccurrences: MutableList<TaskOccurrence> = occurrencesWithRecurringActivities(
            todayRepeatableTasks,
            allTaskOccurrence, now
        )

        // Skipped, missed and rescheduled occurrences are hidden, so only open or finished ones
        // remain.
        selectedDayRecurringActivityOccurrences = selectedDayRecurringActivityOccurrences.filter {
            it.status != "Skipped"
                    && it.status != "Missed"
                    && it.status != "Rescheduled"
        } as MutableList<TaskOccurrence>


        val listCompleted = mutableListOf<Any>()

        val sortListRoutines = mutableListOf<Any>()
        val sortListHabit = mutableListOf<Any>()
        val sortListActivity = mutableListOf<Any>()
        var data = mutableListOf<Any?>()
        var foundItem: Any? = null



        // The toggle happens before grouping, so the clicked item lands in the completed group, or
        // leaves it, in this same rebuild.
        if (clickCheckBox) {

            when (itemType) {


                "Task" -> foundItem = listToday.find { it.objectId == objectId }
                    ?.apply {
                        // Unchecking sets the status back to "Not Started" but keeps
                        // completedDate. Checking stamps completedDate with today's date.
                        if (status == "Completed") {
                            status = "Not Started"
                        } else {
                            status = "Completed"
                            completedDate = Date().removeTime()
                        }
                    }

                "TaskOccurrence" -> foundItem =
                    selectedDayRecurringActivityOccurrences.find { it.task?.objectId == objectId }
                        ?.apply {

                            if (isCompleted) {
                                isCompleted = false
                            } else {
                                isCompleted = true


                            }

                        }


            }

        }


        // Completion is checked before type, so a completed task goes to listCompleted whatever
        // its type. A task of any other activityType is dropped.
        listToday.forEach { activity ->
            if (activity.isCompleted) {
                listCompleted.add(activity)
            } else if (activity.activityType == ActivityType.Routine) {
                sortListRoutines.add(activity)
            } else if (activity.activityType == ActivityType.Habit) {
                sortListHabit.add(activity)
            } else if (activity.activityType == ActivityType.Activity) {
                sortListActivity.add(activity)
            }

        }

        // Occurrences without a task are never shown.
        selectedDayRecurringActivityOccurrences.forEach { taskOccurrence ->
            if (taskOccurrence.task != null) {
                if (taskOccurrence.isCompleted) {
                    listCompleted.add(taskOccurrence)
                } else if (taskOccurrence.task?.activityType == ActivityType.Routine) {
                    sortListRoutines.add(taskOccurrence)
                } else if (taskOccurrence.task?.activityType == ActivityType.Habit) {
                    sortListHabit.add(taskOccurrence)
                } else if (taskOccurrence.task?.activityType == ActivityType.Activity) {
                    sortListActivity.add(taskOccurrence)
                }
            }

        }
        // A non-empty saved order is a comma-separated list of object ids.
        val todayOrder = PrefManager.getWidgetTodayOrder()
        println(todayOrder)

        // With a saved order, the groups are joined and the whole list is reordered by id, so
        // completed items are placed by id too. Without one, each group is sorted by time and
        // joined as routines, habits, activities, then completed.
        if (todayOrder != null && todayOrder.isNotEmpty()) {
            data.addAll(sortListRoutines)
            data.addAll(sortListHabit)
            data.addAll(sortListActivity)
            data.addAll(listCompleted)
            sortByTodayOrder(todayOrder, data)
        } else {
            sortedByTime(sortListRoutines)
            sortedByTime(sortListHabit)
            sortedByTime(sortListActivity)
            sortedByTime(listCompleted)

            data.addAll(sortListRoutines)
            data.addAll(sortListHabit)
            data.addAll(sortListActivity)
            data.addAll(listCompleted)
        }


        // The reference is replaced rather than mutated, and this happens before the refresh
        // below, so WidgetFactory reads the new list.
        WidgetProvider.dataList = data


        // The null sentinel makes WidgetFactory show its empty-state row.
        if (WidgetProvider.dataList.isEmpty()) {
            WidgetProvider.dataList.add(null)
        }

        if (clickCheckBox) {
            // If no item matched the clicked id, nothing is saved or refreshed.
            foundItem?.let { completeTask(context, it) }
        } else {
            updateWidget(context = context, updateProvider = true)
        }


    }
}

private fun completeTask(context: Context, value: Any) {
    // Save in the background; the widget list is refreshed right away
    GlobalScope.launch {

        when (value) {
            is Task -> {
                value.save().await()
            }
            is TaskOccurrence -> {
                value.save().await()
            }
        }


    }
    // The refresh needs only dataList, which already holds the toggled object, so it does not wait
    // for the save.
    updateWidget(context = context, updateProvider = false)

}


/**
 * Notifies the list view of every widget of this provider so that rows are re-read from dataList.
 * With updateProvider it also rebuilds each widget's frame. A null context does nothing.
 */
private fun updateWidget(
    context: Context?,
    updateProvider: Boolean
) {
    context?.let {
        val widgetManager = AppWidgetManager.getInstance(it)
        val id: IntArray =
            widgetManager.getAppWidgetIds(ComponentName(it, WidgetProvider::class.java))
        widgetManager.notifyAppWidgetViewDataChanged(id, R.id.widget_list_view)

        if (updateProvider) {
            for (widgetId in id) {
                updateAppWidget(it, widgetManager, widgetId)

            }
        }
    }

}


/**
 * Sorts by each item's position in the comma-separated id list. Occurrences use their task's id,
 * and any other entry gets index 0. For example, "12,7" puts an unlisted task 5 (index -1) first,
 * then 12, then 7. The sort is stable, so equal indexes keep their grouped order.
 */
private fun sortByTodayOrder(
    orderString: String,
    todayActivities: MutableList<Any?>

) {
    if (todayActivities.size > 1) {
        // Ids must match exactly; a space after a comma stops that id from matching.
        val orderIds = orderString.split(",")
        todayActivities.sortWith(
            Comparator<Any?> { o1: Any?, o2: Any? ->

                var index1: Long = 0
                var index2: Long = 0
                if ((o1 is Task)) {
                    // The position among the comma-separated ids; an id absent from the string
                    // gives -1 and sorts first.
                    index1 = orderIds.indexOf("${o1.objectId}").toLong()
                } else if ((o1 is TaskOccurrence)) {
                    index1 = orderIds.indexOf("${o1.task?.objectId}").toLong()
                }

                if ((o2 is Task)) {
                    index2 = orderIds.indexOf("${o2.objectId}").toLong()

                } else if ((o2 is TaskOccurrence)) {
                    index2 = orderIds.indexOf("${o2.task?.objectId}").toLong()
                }


                compareValues(index1, index2)

            }
        )
    }
}


/**
 * sort ascending by dateTime
 */
private fun sortedByTime(todayActivities: MutableList<Any>) {

    if (todayActivities.size > 1) {
        todayActivities.sortWith(
            Comparator<Any?> { o1: Any?, o2: Any? ->

                var time1: Long = 0
                var time2: Long = 0
                // The nullable check also matches null, giving time 0. Entries of any other type
                // keep time 0 as well, so they sort before timed items.
                if ((o1 is Task?)) {
                    time1 = o1?.getDateTime() ?: 0
                } else if (o1 is TaskOccurrence) {
                    time1 = o1.getDateTime()
                }

                if ((o2 is Task?)) {
                    time2 = o2?.getDateTime() ?: 0
                } else if ((o2 is TaskOccurrence?)) {
                    time2 = o2?.getDateTime() ?: 0
                }
                // Ascending order, so earlier times come first; the stable sort keeps equal times
                // in insertion order.
                compareValues(time1, time2)

            }
        )

    }
}
