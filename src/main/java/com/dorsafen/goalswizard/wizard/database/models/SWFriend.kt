/*
 * Room entity for a friend record whose status string drives the two flags. The companion runs
 * friend-manager network actions in the background and hands back Deferred results for callers to
 * await.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.dorsafen.goalswizard.wizard.DAL
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Entity
data class SWFriend(@ColumnInfo var firstName:String = "",
                    @ColumnInfo var lastName:String = "",
                    @ColumnInfo var email:String = "",
                    @ColumnInfo var status:String = "") : DataModel() {

    /**
     * Lowercases before comparing, so "Pending" (STATUS_PENDING) and "pending" both count.
     */
    val isPending: Boolean
    get() = status.lowercase() == "pending"

    val isConfirmed: Boolean
        get() = status.lowercase() == "confirmed"


    companion object : CompanionController<SWFriend>(SWFriend::class){
        const val STATUS_CONFIRMED = "Confirmed"
        const val STATUS_PENDING = "Pending"

        /**
         * Starts on GlobalScope and returns at once. The caller must await the Deferred for the
         * Boolean, and the work outlives any screen or caller scope.
         */
        fun invite(email: String):Deferred<Boolean>{
            return GlobalScope.async {
                DAL.instance.friendManager.invite(email)
            }
        }

        fun claimDiscount(email:String):Deferred<Boolean>{
            return GlobalScope.async {
                DAL.instance.friendManager.claimDiscount(email)
            }
        }
    }
}
