/*
 * Backs the add/edit milestone screen: it builds a styled label for a picked date, exposes an
 * editable copy of a milestone to observers, and writes user input back into the stored milestone.
 * setMilestone must run before save or tempMilestone is read, because both depend on lateinit
 * properties it fills. save writes into currentMilestone itself, not into tempMilestone, and
 * blocks the calling thread until the Goal's save finishes.
 */
package com.dorsafen.goalswizard.ui.main.goals.milestone

import android.app.Application
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking

class MilestoneDetailsViewModel(private val app: Application) : AndroidViewModel(app) {
    /**
     * Fonts load once per view model; the !! turns a null font result into an exception while the
     * view model is being built.
     */
    private val fontSFProTextSemiBold: Typeface =
        ResourcesCompat.getFont(app, R.font.sf_pro_text_semi_bold)!!

    private val fontSFProTextRegular: Typeface =
        ResourcesCompat.getFont(app, R.font.sf_pro_text_regular)!!

    /**
     * Holds the last date built by getDateFormat; save resets it to null after a successful write.
     */
    private var date: Date? = null

    private lateinit var currentMilestone: Goal
    lateinit var tempMilestone: Goal

    var tempMilestoneLiveData: MediatorLiveData<Goal> = MediatorLiveData()

    var isEdit = false

    /**
     * isEdit must be set before this is called, since the title is chosen at call time.
     */
    fun getTitle() = app.getString(
        if (isEdit)
            R.string.edit_milestone
        else
            R.string.add_milestone
    )

    fun setMilestone(goal: Goal) {
        currentMilestone = goal

        // A new Goal built from currentMilestone's fields, so reassigning a field on tempMilestone
        // leaves currentMilestone's field as it was.
        tempMilestone = Goal(
            parentObjectId = currentMilestone.parentObjectId,
            typeId = currentMilestone.typeId,
            name = currentMilestone.name,
            achieveDate = currentMilestone.achieveDate,
            feeling = currentMilestone.feeling,
            gain = currentMilestone.gain,
            importance = currentMilestone.importance,
            isMajor = currentMilestone.isMajor,
            isTarget = currentMilestone.isTarget,
            obstacle = currentMilestone.obstacle,
            price = currentMilestone.price,
            risk = currentMilestone.risk,
            status = currentMilestone.status,
            successMeasure = currentMilestone.successMeasure,
            holdingBack = currentMilestone.holdingBack,
            doDifferently = currentMilestone.doDifferently,
            completedDate = currentMilestone.completedDate,
            quantitativeTargetCreationDate = currentMilestone.quantitativeTargetCreationDate,
            quantitativeTarget = currentMilestone.quantitativeTarget,
            unit = currentMilestone.unit,
            targetType = currentMilestone.targetType,
            startingPoint = currentMilestone.startingPoint,
            note = currentMilestone.note,
            startingDate = currentMilestone.startingDate,
            unitId = currentMilestone.unitId,
            unitString = currentMilestone.unitString
        )
        // unitObject is not a constructor argument, so it is copied afterwards and the same object
        // is shared by both goals.
        tempMilestone.unitObject = currentMilestone.unitObject
        // postValue delivers on the main thread later, so observers may receive the copy after
        // this method returns.
        tempMilestoneLiveData.postValue(tempMilestone)
    }

    /**
     * monthOfYear is zero-based, as Calendar.set expects; the result reads "day | date", with the
     * day name in the semi-bold font and the date in the regular font.
     */
    fun getDateFormat(year: Int, monthOfYear: Int, dayOfMonth: Int): CharSequence {
        val calendar = Calendar.getInstance()
        calendar.set(year, monthOfYear, dayOfMonth)
        date = calendar.time

        val myFormat = "MMM d, yyyy"
        val formatDate = "${calendar.time.toStringFormat(myFormat)}"

        val myFormatDay = "EEEE"
        val formatDay = "" + calendar.time.toStringFormat(myFormatDay)

        val myFormatString = "$formatDay | $formatDate"

        val spannable = myFormatString.setTextAppearance(fontSFProTextSemiBold, null, 0, formatDay.length)
        // With formatDay "Monday" (length 6), " | " covers indices 6 to 8, and the regular span
        // starts at lastIndex 5 + 3 = 8.
        return spannable.setTextAppearance(fontSFProTextRegular, null, formatDay.lastIndex + 3, spannable.length)
    }

    fun save(name: String, note: String?, unitId: Long, quantitativeTarget: String, achieveDate: Date?) {
        runBlocking {
            val goal = currentMilestone
            // isBlank already covers the empty case; a blank name throws before any field of the
            // goal is changed.
            if (name.isBlank() || name.isEmpty())
                throw WizardException(0, "Please set 'Milestone Name' before continuing.")
            goal.isMajor = false
            goal.name = name
            goal.note = note
            goal.unit =
                0
            // Text that does not parse as a number, including an empty string, is stored as 0.0.
            goal.quantitativeTarget = quantitativeTarget.toDoubleOrNull() ?: 0.0

            goal.achieveDate = achieveDate

            goal.unitId = unitId
            goal.unitString = ""
            // await suspends inside runBlocking, so the caller's thread waits for the save; if it
            // fails, date is not reset.
            goal.save().await()
            this@MilestoneDetailsViewModel.date = null
        }
    }
}
