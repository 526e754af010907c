/*
 * Turns the shared WidgetProvider.dataList into one RemoteViews row per position for the widget's
 * list. Each Task or TaskOccurrence row gets a title, date and completion count, with colors,
 * strike-through and checkbox icon chosen by its completion state. Each row also gets two fill-in
 * intents, which the list's pending-intent template turns into broadcasts back to WidgetProvider.
 * A null entry, which buildData adds when it finds nothing for today, becomes a placeholder row.
 * The factory only reads the list; buildData replaces it and onDestroy clears it.
 */
package com.dorsafen.goalswizard.ui.androidwidgets

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Binder
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.annotation.DrawableRes
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.getOccurrenceTime
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

/**
 * Build list of WIDGET with widget_list_item.xml and recovers clicks on its items
 *
 * @property context context used for building views
 *
 * @see RemoteViewsService
 */
class WidgetFactory(
        private val context: Context?
) : RemoteViewsService.RemoteViewsFactory {

    override fun onCreate() {}

    /**
     * Loads nothing itself. buildData has already replaced WidgetProvider.dataList before it
     * notifies the list view, and getCount and getViewAt read that list directly.
     */
    override fun onDataSetChanged() {
        val identityToken = Binder.clearCallingIdentity()
        Binder.restoreCallingIdentity(identityToken)
    }

    override fun onDestroy() {
        // Empties the shared list, so getCount returns 0 until buildData publishes a new list.
        WidgetProvider.dataList.clear()
    }

    override fun getCount(): Int = WidgetProvider.dataList.size

    override fun getViewAt(position: Int): RemoteViews? {

        // buildData replaces dataList from a background coroutine, so a position counted earlier
        // may now be past the end. Such positions, like -1, yield null.
        if (position != -1 && position < WidgetProvider.dataList.size) {

            val item = WidgetProvider.dataList[position]

            // Non-null entries are the Task and TaskOccurrence objects that buildData collects.
            // Any other type falls through to empty strings and "not completed".
            if (item != null) {
                val rv = RemoteViews(context?.packageName, R.layout.widget_list_item)
                rv.setTextViewText(
                        R.id.label_widget_item_title,
                        when (item) {
                            is Task -> item.name
                            is TaskOccurrence -> item.task?.name ?: ""
                            else -> ""
                        }
                )
                rv.setTextViewText(
                        R.id.label_widget_date,
                        when (item) {
                            is Task -> item.safeTime
                            is TaskOccurrence -> item.getOccurrenceTime(context)
                            else -> ""
                        }
                )
                // Only occurrences can show a count, for example "(1/3)". A Task always gets an
                // empty string here.
                rv.setTextViewText(
                        R.id.label_widget_completion_count,
                        when (item) {
                            is TaskOccurrence -> item.getCompletionCount()
                            else -> ""
                        }
                )

                val isCompleted = isCompleted(item)

                setBackgroundColor(
                        remoteViews = rv,
                        viewId = R.id.widget_item_container_without_divider,
                        isCompleted = isCompleted
                )
                setTextColor(rv, R.id.label_widget_item_title, isCompleted)
                setTextColor(rv, R.id.label_widget_completion_count, isCompleted)
                setTextColor(rv, R.id.label_widget_date, isCompleted)
                // setPaintFlags replaces the whole flag set, so ANTI_ALIAS_FLAG is included in
                // both branches to keep text smoothing on.
                setFlag(
                        remoteViews = rv,
                        viewId = R.id.label_widget_item_title,
                        flags = if (isCompleted)
                            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                        else
                            Paint.ANTI_ALIAS_FLAG
                )
                setCheckBox(
                        remoteViews = rv,
                        viewId = R.id.checkbox_task_widget_item,
                        drawableRes = if (isCompleted) R.drawable.ic_checkbox_completed else R.drawable.ic_checkbox_gray
                )

                containerClickListener(rv)
                // An occurrence sends its taskId, and buildData matches occurrences by
                // task?.objectId. The type strings must equal the "Task" and "TaskOccurrence"
                // cases in buildData; the "task" fallback matches neither, so that click changes
                // nothing.
                checkboxClickListener(
                        remoteViews = rv,
                        objectId = when (item) {
                            is Task -> item.objectId
                            is TaskOccurrence -> item.taskId
                            else -> 0L
                        },
                        itemType = when (item) {
                            is Task -> "Task"
                            is TaskOccurrence -> "TaskOccurrence"
                            else -> "task"
                        }
                )
                return rv

            } else if (WidgetProvider.dataList.size == 1) {

                val rv = RemoteViews(context?.packageName, R.layout.widget_list_item_empty)
                setBackgroundColor(
                        remoteViews = rv,
                        viewId = R.id.widget_item_container,
                        isCompleted = false
                )
                setTextColor(rv, R.id.label_widget_item_title, false)
                containerClickListener(rv)
                return rv

            } else {
                return null
            }
        }
        return null
    }

    /**
     * Both model types expose their own isCompleted; anything else is treated as not completed.
     */
    private fun isCompleted(item: Any): Boolean {
        return when (item) {
            is Task -> item.isCompleted
            is TaskOccurrence -> item.isCompleted
            else -> false
        }
    }

    private fun setBackgroundColor(remoteViews: RemoteViews, viewId: Int, isCompleted: Boolean) {
        val lightDrawable: Int = when (isCompleted) {
            true -> R.drawable.widget_item_shape_light_completed
            else -> R.drawable.widget_item_shape_light
        }
        val nightDrawable: Int = when (isCompleted) {
            true -> R.drawable.widget_item_shape_night_completed
            else -> R.drawable.widget_item_shape_night
        }
        // Both the light and night variants are passed to ApplicationUtil.getWidgetColor, and the
        // resource id it returns is applied through the view's setBackgroundResource.
        remoteViews.setInt(viewId, "setBackgroundResource", ApplicationUtil.getWidgetColor(lightDrawable, nightDrawable))
    }

    private fun setTextColor(remoteViews: RemoteViews, viewId: Int, isCompleted: Boolean) {
        remoteViews.setTextColor(viewId, ApplicationUtil.getWidgetFactoryColor(isCompleted))
    }

    private fun setFlag(remoteViews: RemoteViews, viewId: Int, flags: Int) {
        remoteViews.setInt(viewId, "setPaintFlags", flags)
    }

    private fun setCheckBox(remoteViews: RemoteViews, viewId: Int, @DrawableRes drawableRes: Int) {
        remoteViews.setImageViewResource(viewId, drawableRes)
    }

    private fun TaskOccurrence.getCompletionCount(): String {
        // The count appears only for an unfinished occurrence that repeats more than once a day
        // and whose task has perDayFrequency above 1. For example, completionCount 1 and
        // perDayFrequency 3 give "(1/3)"; a null task counts as frequency 0, so it shows nothing.
        return if (repeatsMoreThanOncePerDay && !isCompleted && (task?.perDayFrequency ?: 0) > 1){
            "(" + this.completionCount + "/" + this.perDayFrequency + ")"
        } else {
            ""
        }
    }

    /**
     * Set click listener to the root layout of widget item
     *
     * @param remoteViews holds view hierarchies of each widget item
     */
    private fun containerClickListener(remoteViews: RemoteViews) {
        // This intent carries only the container marker. It is merged into the "widget_item"
        // template set in updateAppWidget, and WidgetProvider answers it by opening the app.
        val fillInIntent = Intent()
        fillInIntent.putExtra(WidgetProvider.WIDGET_ITEM_EXTRA_KEY, WidgetProvider.WIDGET_ITEM_CONTAINER_EXTRA)
        remoteViews.setOnClickFillInIntent(R.id.widget_item_container, fillInIntent)
    }

    /**
     * set click listener on checkbox icon on widget item
     *
     * @param remoteViews holds view hierarchies of each widget item
     */
    private fun checkboxClickListener(remoteViews: RemoteViews, objectId: Long, itemType: String) {
        // Carries the id and type that buildData needs to find and toggle the clicked item.
        val fillInIntent = Intent()
        fillInIntent.putExtra(WidgetProvider.WIDGET_ITEM_EXTRA_KEY, WidgetProvider.WIDGET_ITEM_CHECKBOX_EXTRA)
        fillInIntent.putExtra(WidgetProvider.SELECTED_WIDGET_ITEM_EXTRA, objectId)
        fillInIntent.putExtra(WidgetProvider.SELECTED_WIDGET_ITEM_EXTRA_TYPE, itemType)
        remoteViews.setOnClickFillInIntent(R.id.checkbox_task_widget_item, fillInIntent)
    }

    /**
     * Returning null lets the list show its default loading row.
     */
    override fun getLoadingView(): RemoteViews? = null

    /**
     * Two row layouts are used: widget_list_item for real entries and widget_list_item_empty for
     * the null placeholder.
     */
    override fun getViewTypeCount(): Int = 2

    /**
     * Ids are positions, so an id follows the row's place in the list rather than the item shown
     * there.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = true

}
