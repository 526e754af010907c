/*
 * Room entity tracking a time-limited offer window. startTime opens the window, getEndDate adds
 * OFFER_AVAILABILITY_PERIOD days to it, and getDuration reports the milliseconds left. reschedule
 * restarts the window from now and counts the attempt.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.room.Entity
import androidx.room.Ignore
import com.dorsafen.goalswizard.datamodels.OfferType
import com.dorsafen.goalswizard.extensions.toCalendar
import com.dorsafen.goalswizard.wizard.JsonIgnore
import java.util.Calendar
import java.util.Date

@Entity(tableName = "limited_offer")
data class LimitedOffer(
        var startTime: Date? = null,
        var attempts: Int = 0,
        var appears: Int = 0
) : DataModel() {

    /**
     * Not a Room column, so each loaded instance starts as Standard.
     */
    @Ignore
    @JsonIgnore
    var offerType: OfferType = OfferType.Standard

    /**
     * Adds calendar days, so with the one-day period a start at 10:00 ends at 10:00 the next day.
     */
    fun getEndDate(): Date? {
        startTime.toCalendar().let {
            it.add(Calendar.DAY_OF_MONTH, OFFER_AVAILABILITY_PERIOD)
            return it.time
        }
    }

    /**
     * Clamped at 0 once the end has passed, so the result is never negative.
     */
    fun getDuration(): Long {
        getEndDate()!!.let {
            val durationMilli = it.time - Date().time
            if (durationMilli <= 0) return 0
            return durationMilli
        }
    }

    fun reschedule() {
        attempts++
        startTime = Date()
    }

    companion object: CompanionController<LimitedOffer>(LimitedOffer::class) {

        const val OFFER_AVAILABILITY_PERIOD = 1

        const val OFFER_AVAILABILITY_SKIP_PERIOD = 4

        /**
         * A fresh offer opens now and already counts as attempt 1.
         */
        fun blankOffer(): LimitedOffer {
            return LimitedOffer(Date(), attempts = 1)
        }
    }
}
