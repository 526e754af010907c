/*
 * Keeps the stats screen's option menu and its date-range subtitle. The menu is one flat list
 * published through displayOptionsLiveData: each section header is followed by its own child
 * items. initDisplayOptions builds the single-choice display section. addIncludeSection and
 * removeIncludeSection append or strip the multi-choice include section. menuItemClick updates
 * selection flags in place and republishes the list, and a display choice recomputes the subtitle.
 * The section and click methods do nothing until initDisplayOptions has published a list.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.pw

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuItemSelectionType
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.extensions.addMonths
import com.dorsafen.goalswizard.extensions.getMonthOfYear
import com.dorsafen.goalswizard.extensions.getYears
import com.dorsafen.goalswizard.ui.main.activities.ActivityStatePagePosition
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.models.Task

import java.util.Date

open class ActivityStatsViewModel(private val app: Application) : AndroidViewModel(app) {

    val taskLiveData = Task.live

    val setSubTitle by lazy {
        MutableLiveData<String>()
    }

    /**
     * Today with the time removed, or the current moment if removeTime returns null; it is fixed
     * on first use, so every subtitle is counted back from that same day.
     */
    private val currentDate by lazy {
        removeTime(Date()) ?: Date()
    }

    /**
     * Week example: for Mar 3 the start is Feb 24 and the months differ, giving "Feb 24 - Mar 3",
     * while Mar 17 gives "Mar 10 - 17". Month and year ranges put a year on the start only when it
     * falls in an earlier year than today. A position matching no page leaves both ends empty, so
     * the subtitle becomes " - ".
     */
    fun setSubTitle(position: Int) {
        var start = ""
        var end = ""

        if (position == ActivityStatePagePosition.Week.ordinal) {
            val lastWeekDate = currentDate.addDays(-7)
            start = toStringFormat(lastWeekDate, "MMM d")
            end = if (currentDate.getMonthOfYear() != lastWeekDate.getMonthOfYear()) {
                toStringFormat(currentDate, "MMM d")
            } else {
                toStringFormat(currentDate, "d")
            }
        } else if (position == ActivityStatePagePosition.Month.ordinal) {
            val lastMonthDate = currentDate.addDays(-30)
            end = toStringFormat(currentDate, "MMM yyyy")
            start = if (currentDate.getYears() != lastMonthDate.getYears()) {
                toStringFormat(lastMonthDate, "MMM yyyy")
            } else {
                toStringFormat(lastMonthDate, "MMM")
            }
        } else if (position == ActivityStatePagePosition.Year.ordinal) {
            // Going back eleven months makes the range cover twelve calendar months, counting the
            // current one.
            val lastYearDate = currentDate.addMonths(-11)
            end = toStringFormat(currentDate, "MMM yyyy")

            val isPreviousYear = currentDate.getYears() != lastYearDate.getYears()

            start = if (isPreviousYear) {
                toStringFormat(lastYearDate, "MMM yyyy")
            } else {
                toStringFormat(lastYearDate, "MMM")
            }
        }
        setSubTitle.value = "$start - $end"
    }

    val displayOptionsLiveData = MutableLiveData<List<MenuItem>>()
    /**
     * Built on the first addIncludeSection call and reused afterwards; while it is null, nothing
     * is treated as an include item.
     */
    private var displayIncludeSection: MenuItem? = null

    // The selected option that does not belong to the include section
    val selectedDisplayOption: LiveData<MenuItem> = displayOptionsLiveData.map {
        // first throws if no item outside the include section is selected; initDisplayOptions
        // starts with the week item selected.
        it.first { item -> item.isSelected && item.section != displayIncludeSection }
    }

    /**
     * False until the include section is in the list, and whenever its on-hold item is unchecked.
     */
    val onHoldRoutines: Boolean
        get() {
            return displayOptionsLiveData.value?.firstOrNull { item ->
                item.id == R.string.on_hold_routines.toLong()
            }?.isSelected ?: false
        }

    val completedRoutines: Boolean
        get() {
            return displayOptionsLiveData.value?.firstOrNull { item ->
                item.id == R.string.expired_routines.toLong()
            }?.isSelected ?: false
        }


    /**
     * Replaces the whole published list, so an include section added earlier drops out of it while
     * displayIncludeSection still holds it for the next addIncludeSection.
     */
    fun initDisplayOptions() {
        val result = mutableListOf<MenuItem>()
        val displayOption = MenuItem(
            id = R.string.display.toLong(),
            title = app.getString(R.string.display),
            itemsIconId = R.drawable.radio_button,
            selectionType = MenuItemSelectionType.Single,
        )

        displayOption.items.add(
            MenuItem(
                id = R.string.last_week_stats.toLong(),
                title = app.getString(R.string.last_week_stats),
                section = displayOption,
                isSelected = true
            )
        )

        displayOption.items.add(
            MenuItem(
                R.string.last_month_stats.toLong(),
                title = app.getString(R.string.last_month_stats),
                section = displayOption
            )
        )

        displayOption.items.add(
            MenuItem(
                R.string.last_year_stats.toLong(),
                title = app.getString(R.string.last_year_stats),
                section = displayOption
            )
        )

        result.add(displayOption)
        displayOption.items.forEach { result.add(it) }
        displayOption.items[0].isSelected = true
        displayOptionsLiveData.value = result
    }

    fun addIncludeSection() {
        // Edits the published list in place, then assigns it again so observers are notified.
        val result = displayOptionsLiveData.value as? MutableList<MenuItem> ?: return
        if (displayIncludeSection == null) {
            displayIncludeSection = MenuItem(
                id = R.string.include.toLong(),
                title = app.getString(R.string.include),
                itemsIconId = R.drawable.checkbox,
                selectionType = MenuItemSelectionType.Multi,
            ).apply {

                items.add(
                    MenuItem(
                        id = R.string.on_hold_routines.toLong(),
                        title = app.getString(R.string.on_hold_routines),
                        section = this
                    )
                )

                items.add(
                    MenuItem(
                        id = R.string.expired_routines.toLong(),
                        title = app.getString(R.string.expired_routines),
                        section = this
                    )
                )
            }
        }

        result.add(displayIncludeSection ?: return)
        displayIncludeSection?.items?.forEach { result.add(it) }
        displayOptionsLiveData.value = result
    }

    fun removeIncludeSection() {
        if (displayIncludeSection == null) return
        val result = displayOptionsLiveData.value as? MutableList<MenuItem> ?: return
        // Returning here avoids republishing an unchanged list when the section is already absent.
        if (!result.contains(displayIncludeSection)) return

        result.remove(displayIncludeSection ?: return)
        displayIncludeSection?.items?.forEach { result.remove(it) }
        displayOptionsLiveData.value = result
    }

    /**
     * An include click toggles the matching child in its header's items. A display click makes the
     * clicked id the only selected child of the display header, like a radio group. The flags
     * change on the shared MenuItem objects, so the flat entries see the same state.
     */
    fun menuItemClick(selectedMenuItem: MenuItem) {
        val result = displayOptionsLiveData.value ?: return

        for (menu in result) {
            if (selectedMenuItem.section == displayIncludeSection) {
                menu.items.firstOrNull { item ->
                    item.id == selectedMenuItem.id
                }?.let { item ->
                    item.isSelected = !item.isSelected
                }
            } else if (menu.id == R.string.display.toLong()) {
                menu.items.forEach { item ->
                    item.isSelected = item.id == selectedMenuItem.id
                }
                // Only a display choice changes the subtitle; include toggles leave it alone.
                setSubTitlePosition(selectedMenuItem.id)
            }
        }

        displayOptionsLiveData.value = result
    }

    /**
     * Turns a range item id into the position value that setSubTitle compares with
     * ActivityStatePagePosition ordinals; any other id falls back to 0.
     */
    private fun setSubTitlePosition(newSelectedItemId: Long?) {
        val position = when (newSelectedItemId) {
            R.string.last_week_stats.toLong() -> {
                0
            }
            R.string.last_month_stats.toLong() -> {
                1
            }
            R.string.last_year_stats.toLong() -> {
                2
            }
            else -> {
                0
            }
        }
        setSubTitle(position)
    }
}
