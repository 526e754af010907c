/*
 * Holds the editing state for one goal on a details screen: the goal being edited (currentGoal), a
 * working copy (tempGoal) built by setGoal and published through tempGoalLiveData, and a
 * GoalDetailState that picks the screen title and menu. setGoal must run before setGoalUnit or
 * anything else that reads tempGoal, because tempGoal is lateinit. The class also formats a picked
 * date as a two-font label. Saving passes the field values, or a list of milestones, plus this
 * view model to a save block, and runs that block with runBlocking.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.Unit
import com.dorsafen.goalswizard.wizardenums.GoalDetailState
import com.dorsafen.goalswizard.wizardenums.GoalDetailState.DUPLICATE_GOAL
import com.dorsafen.goalswizard.wizardenums.GoalDetailState.DUPLICATE_GOAL_FULL
import com.dorsafen.goalswizard.wizardenums.GoalDetailState.EDIT_GOAL
import com.dorsafen.goalswizard.wizardenums.GoalDetailState.SET_GOAL

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.runBlocking

class GoalDetailsViewModel(private val app : Application) : AndroidViewModel(app) {

    var currentGoal: Goal? = null
    /**
     * Only this class assigns it, and only in setGoal; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tempGoal: Goal
        private set
    /**
     * Set through setGoalToDuplicate; reading it before then throws, as with tempGoal.
     */
    internal lateinit var goalToDuplicate: Goal

    /**
     * The !! makes construction fail with a NullPointerException if either font resolves to null.
     */
    private val fontSFProTextSemiBold: Typeface = ResourcesCompat.getFont(app, R.font.sf_pro_text_semi_bold)!!
    private val fontSFProTextRegular: Typeface = ResourcesCompat.getFont(app, R.font.sf_pro_text_regular)!!

    internal val calendar = Calendar.getInstance()

    var tempGoalLiveData: MediatorLiveData<Goal> = MediatorLiveData<Goal>()

    var goalDetailsOptionsExtended = false

    /**
     * Starts as SET_GOAL; getTitle and getMenuResourceId both branch on it, with no else branch.
     */
    var state: GoalDetailState =
        SET_GOAL

    internal var goalIcon: Bitmap? = null

    fun getTitle(): String = when (state) {
        SET_GOAL -> app.getString(R.string.set_goal)
        EDIT_GOAL -> app.getString(R.string.edit_goal)
        DUPLICATE_GOAL, DUPLICATE_GOAL_FULL -> app.getString(R.string.set_duplicate_goal)
    }

    fun getMenuResourceId(): Int {
        return when (state) {
            EDIT_GOAL -> R.menu.cancel_done
            SET_GOAL, DUPLICATE_GOAL, DUPLICATE_GOAL_FULL -> R.menu.back_next
        }
    }

    fun setGoalToDuplicate(goal: Goal) {
        goalToDuplicate = goal
    }

    /**
     * The unit is written to both copies. A null currentGoal is skipped, but tempGoal must already
     * exist.
     */
    fun setGoalUnit(unit: Unit) {
        currentGoal?.unitObject = unit
        currentGoal?.unitId = unit.objectId
        tempGoal.unitObject = unit
        tempGoal.unitId = unit.objectId
    }

    fun setGoal(goal: Goal) {
        // Resets options and icon so they don't carry over from the previously shown goal.
        goalDetailsOptionsExtended = false
        goalIcon = null
        currentGoal = goal
        // The copy is built from goal's fields so edits change tempGoal without touching
        // currentGoal until a save.
        tempGoal = Goal(
            goal.parentObjectId,
            goal.typeId,
            goal.name,

            goal.achieveDate,
            goal.feeling,
            goal.gain,
            goal.importance,
            goal.isMajor,
            goal.isTarget,
            goal.obstacle,
            goal.price,
            goal.risk,

            goal.status,
            goal.successMeasure,
            goal.holdingBack,
            goal.doDifferently,
            goal.completedDate,
            goal.quantitativeTargetCreationDate,
            goal.quantitativeTarget,
            goal.unit,
            goal.targetType,
            goal.startingPoint,
            goal.note,
            goal.startingDate,
            unitId = goal.unitId,
            color = goal.color,
            unitString = goal.unitString

        )
        // These are set after construction because the constructor call doesn't take them;
        // currentGoal is goal here, so the safe calls never see null.
        tempGoal.image = currentGoal?.image
        tempGoal.imageFile = currentGoal?.imageFile
        tempGoal.unitObject = currentGoal?.unitObject
        tempGoal.goalType = currentGoal?.goalType
        tempGoal.isTempSmart = currentGoal?.isTempSmart ?: false

        // postValue hands the value to the main thread later, so observers see the copy after this
        // returns, and only the last of several quick posts.
        tempGoalLiveData.postValue(tempGoal)
    }

    fun resizeAndSetGoalIcon(bitmap: Bitmap) {
        // The bitmap is stored as given, with no scaling in this method.
        goalIcon = bitmap
    }

    // Day of week in the semibold font, the date after the separator in the regular one
    fun getDateFormat(year: Int, monthOfYear: Int, dayOfMonth: Int): CharSequence {
        val newCalendar = Calendar.getInstance()
        // This is Calendar.set(year, month, date), so monthOfYear is zero-based; the time of day
        // stays at the current time.
        newCalendar[year, monthOfYear] = dayOfMonth
        val formattedDate = newCalendar.time.toStringFormat("MMM d, yyyy")
        val dayOfTheWeek = newCalendar.time.toStringFormat("EEEE")
        val sequence = "$dayOfTheWeek | $formattedDate".setTextAppearance(
            fontSFProTextSemiBold,
            endIndex = dayOfTheWeek.length
        )
        // The day name ends at index length, and the date starts after " | ". For a six-letter day
        // name, the semibold span covers indices 0 to 6 and the regular span starts at 6 + 2 = 8.
        return sequence.setTextAppearance(
            fontSFProTextRegular,
            startIndex = dayOfTheWeek.lastIndex + 3,
            endIndex = sequence.length
        )
    }

    /**
     * The values go to SaveGoalDetailsBlock, in an order that differs from this signature, along
     * with this view model so the block can read currentGoal and tempGoal.
     */
    fun save(
        name: String,
        note: String?,
        quantitativeTarget: String,
        startingPoint: String,
        unitId: Long,
        achieveDate: Date?,
        startingDate: Date,
        importance: String,
        gain: String,
        price: String,
        risk: String,
        obstacle: String,
        holdingBack: String,
        doDifferently: String,
        typeId: Long,
        color: String = ""
    ) {
        // runBlocking holds the calling thread until the whole save block finishes. If this is
        // called from the UI thread, the UI waits for it.
        runBlocking(
            block = SaveGoalDetailsBlock(
                name,
                unitId,
                this,
                note,
                quantitativeTarget,
                startingPoint,
                achieveDate,
                startingDate,
                importance,
                gain,
                price,
                risk,
                obstacle,
                holdingBack,
                doDifferently,
                typeId,
                color
            )
        )
    }

    fun saveSmartGoalRelatedObjects(milestones: List<Goal>) {
        // Like save, this blocks the calling thread until every milestone in the list has been
        // handled.
        runBlocking(block = SaveSmartGoalMilestonesBlock(milestones, this))
    }

}
