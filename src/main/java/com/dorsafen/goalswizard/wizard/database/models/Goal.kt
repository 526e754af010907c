/*
 * Holds one goal or milestone, works out the current account's sharing role on it, computes its
 * progress percentage, resolves its unit and renders it as plain or HTML text. Every sharing check
 * reads the relation from shareObjects that matches the current account's email. A goal with
 * parentObjectId above zero is a milestone, and the collaborator, read-only and assigner checks
 * then defer to parentGoal. getProgressValue and getProgressValueMilestone write the progress
 * field, which textOfGoal later prints. The isSMART and hasAcceptedGPTPlan flags live in
 * PrefManager id lists rather than in the goal's own fields.
 */
package com.dorsafen.goalswizard.wizard.database.models

import android.graphics.Bitmap
import android.text.TextUtils
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord.SharePagerType
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.JsonIgnore
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Suppress("NullableBooleanElvis", "unused")
data class Goal(
    var parentObjectId: Long = 0,
    var typeId: Long = 0,
    var name: String,
    var achieveDate: Date? = null,
    var feeling: String? = null,
    var gain: String? = null,
    var importance: String? = null,
    var isMajor: Boolean = false,
    var isTarget: Boolean = false,
    var obstacle: String? = null,
    var price: String? = null,
    var risk: String? = null,
    var status: String? = null,
    var successMeasure: String? = null,
    var holdingBack: String? = null,
    var doDifferently: String? = null,
    var completedDate: Date? = null,
    var quantitativeTargetCreationDate: Date? = null,
    var quantitativeTarget: Double = 0.0,
    var unit: Long = 0,
    var targetType: String? = null,
    var startingPoint: Double = 0.0,
    var note: String? = null,
    var startingDate: Date? = null,
    var autoTrackingStatus: String = "",
    var isTemplate: Boolean = false,
    var unitId: Long = 0L,
    var color: String = "",
    @JsonIgnore var unitString: String? = null
) : DataModel(), IShareObject {

    @JsonIgnore
    var isTempSmart: Boolean = false

    @JsonIgnore
    var orderIndex: Long = 0

    /**
     * Lets getProgressValue compute a percentage even when quantitativeTarget is zero or below.
     */
    @JsonIgnore
    var statsListIsNotEmpty: Boolean = false

    @JsonIgnore
    var activitiesCount: Long = 0

    @JsonIgnore
    var completedActivitiesCount: Long = 0

    @JsonIgnore
    var milestonesCount: Long = 0

    @JsonIgnore
    var completedMilestonesCount: Long = 0

    /**
     * Read by isReadOnly as a fallback source of the share relation when the goal itself has no
     * share objects.
     */
    @JsonIgnore
    var goalType: GoalType? = null

    @JsonIgnore
    var milestones: List<Goal>? = null

    @JsonIgnore
    var image: Bitmap? = null

    @JsonIgnore
    var imageFile: File? = null

    /**
     * Written only by the two progress methods and printed as-is by textOfGoal, so it is stale
     * until one of them has run.
     */
    @JsonIgnore
    var progress = 0.0

    /**
     * Input to the progress formulas, measured in the same unit as quantitativeTarget and
     * startingPoint.
     */
    @JsonIgnore
    var currentResult = 0.0

    @JsonIgnore
    var unitObject: Unit? = null

    /**
     * Must be set on milestones for the collaborator, read-only and assigner checks to return
     * anything but false.
     */
    @JsonIgnore
    var parentGoal: Goal? = null

    @JsonIgnore
    var showDetailedView: Boolean = false

    @JsonIgnore
    var relatedActivities: List<Task>? = null

    /**
     * Backs sharedObjects and every relation check, so an empty list makes all ownership and
     * sharing checks false.
     */
    @JsonIgnore
    var shareObjects: MutableList<ShareObject> = mutableListOf()

    override fun modelID() = objectId

    override fun sharedObjects() = shareObjects

    override fun shareName(): String = name

    override fun modelType() = "goal"

    override fun myRelation(): ShareObject? {
        // Relations are matched against the current account's email in lowercase, the same form
        // the share records store.
        val email = Account.currentAccount()?.email?.lowercase(Locale.ROOT) ?: return null

        return shareObjects.find {
            it.lowercaseEmail == email
        }
    }

    /**
     * Takes the first record of any assigner kind, whoever it belongs to, not only the current
     * account's.
     */
    override fun assignerRelation() = shareObjects.firstOrNull {
        it.type == "Assigner" || it.type == "AssignerShare" || it.type == "AssignerCollaborate"
    }

    override fun sharePagerType() = SharePagerType.Goal

    /**
     * A relation type of Owner or an empty type both count as ownership, but only when some share
     * record exists.
     */
    override val isOwner: Boolean get() = if (shareObjects.isNotEmpty()) {
        myRelation()?.type == "Owner" || myRelation()?.type == ""
    } else {
        false
    }

    /**
     * For a milestone the answer comes from parentGoal, and a missing parent gives false.
     */
    override val isCollaborator: Boolean get() = if (parentObjectId > 0) {
        parentGoal?.isCollaborator ?: false
    } else {
        val type = myRelation()?.type
        shareObjects.isNotEmpty() && (type == "Collaborate" ||
                type == "AssignerCollaborate")
    }

    /**
     * A goal's own Share or AssignerShare relation decides first; otherwise a shared goalType can
     * make it read-only.
     */
    override val isReadOnly: Boolean get() { if (parentObjectId > 0) {
        return parentGoal?.isReadOnly ?: false
    } else {
        // Check for relation to the goal
        val type = myRelation()?.type
        if (shareObjects.isNotEmpty() && (type == "Share" ||
                    type == "AssignerShare")
        ) {
            return true
        }
        // If no relation - check for relation to the goalType
        val goalTypeMyRelationType = goalType?.myRelation()?.type
        // The goalType relation applies only when the goal has no share records of its own, so any
        // own record overrides it.
        if (shareObjects.isEmpty() &&
            goalType?.shareObjects?.isNotEmpty() == true &&
            (goalTypeMyRelationType == "Share" ||
                    goalTypeMyRelationType == "AssignerShare")
        ) {
            return true
        }
        return false
    }
    }

    /**
     * Only the plain Assigner type counts here, whereas isSharedByMe also accepts AssignerShare
     * and AssignerCollaborate.
     */
    override fun isAssigner(): Boolean = if (parentObjectId > 0) {
        parentGoal?.isAssigner() ?: false
    } else {
        val assginer = myRelation()?.type == "Assigner"
        shareObjects.isNotEmpty() && assginer
    }

    override val isSharedWithMe: Boolean get() {
        if (shareObjects.isEmpty()) {
            return false
        }

        // True when the account is not the owner, or is the owner and some assigner record exists.
        return !isOwner || (isOwner && assignerRelation() != null)
    }

    override fun isAssignedToMe(): Boolean {
        if (shareObjects.isEmpty()) {
            return false
        }

        // Ownership combined with an assigner record means someone else assigned this goal to the
        // current account.
        return isOwner && assignerRelation() != null
    }

    override val isSharedByMe: Boolean get() {
        if (shareObjects.isEmpty()) {
            return false
        }

        val type = myRelation()?.type
        // An owner counts as sharer only without any assigner record; an assigner-type relation
        // counts on its own.
        return (isOwner && assignerRelation() == null) || type == "Assigner" ||
                type == "AssignerShare" ||
                type == "AssignerCollaborate"
    }

    /**
     * TimeUnit.convert truncates toward zero, so 36 hours ahead gives 1, and both 12 hours ahead
     * and 12 hours past give 0. Long.MAX_VALUE marks a missing date.
     */
    fun daysBeforeAchieveDate(): Long {
        return achieveDate?.let {
            TimeUnit.DAYS.convert(it.time - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
        } ?: Long.MAX_VALUE
    }

    /**
     * Takes the value from daysBeforeAchieveDate, where Long.MAX_VALUE means no date and yields
     * empty text.
     */
    fun daysLeftStringRepresentation(daysLeft: Long): String {
        return when {
            daysLeft == Long.MAX_VALUE -> ""

            // Whole weeks, rounded down: 7 to 13 days print "in 1 week" and 20 days prints "in 2
            // weeks".
            daysLeft >= 7 -> {
                val weeksLeft = daysLeft / 7
                if (weeksLeft > 1) {
                    return "in $weeksLeft weeks"
                } else {
                    return "in $weeksLeft week"
                }
            }

            daysLeft > 0 -> {
                if (daysLeft > 1) {
                    return "in $daysLeft days"
                } else {
                    return "in $daysLeft day"
                }
            }

            // Zero covers anything within one day on either side of now; only a full day past the
            // date reads as overdue.
            daysLeft == 0L -> "today"

            else -> "overdue"
        }
    }

    fun isMilestone(): Boolean = parentObjectId > 0

    /**
     * A milestone takes its parent's color when that is non-empty, then falls back to its own
     * color, then to null.
     */
    fun getPickedColor() : String? {
        if (isMilestone()){
            if (parentGoal?.color?.isNotEmpty() == true) {
                return parentGoal?.color
            }
        }
        if(color.isNotEmpty()){
            return color
        }
        return null
    }

    /**
     * Returns false and leaves progress untouched when there is no positive target and no stats.
     * Otherwise it stores the percentage and returns true.
     */
    fun getProgressValue(): Boolean = if (quantitativeTarget <= 0 && !statsListIsNotEmpty) {
        false
    } else {
        // Rising target: progress is currentResult over quantitativeTarget, e.g. target 50 and
        // result 25 give 50.0. A target of 0 here gives 0.0, which avoids dividing by zero.
        progress = if (quantitativeTarget >= startingPoint) {
            if (quantitativeTarget == 0.0) {
                0.0
            } else {
                currentResult * 100 / quantitativeTarget
            }
        } else {
            // Falling target, e.g. start 100, target 80, result 90: (100-90)*100/(100-80) = 50.0.
            // A result above the start gives 0.0. This branch only runs when start exceeds target,
            // so the divisor is never zero.
            if (startingPoint < currentResult) 0.0 else
                (startingPoint - currentResult) * 100 / (startingPoint - quantitativeTarget)
        }
        true
    }

    /**
     * Same formulas as getProgressValue, but the stats flag is ignored, so a milestone needs a
     * positive target.
     */
    fun getProgressValueMilestone(): Boolean = if (quantitativeTarget <= 0) {
        false
    } else {
        progress = if (quantitativeTarget >= startingPoint) {
            if (quantitativeTarget == 0.0) {
                0.0
            } else {
                currentResult * 100 / quantitativeTarget
            }
        } else {
            if (startingPoint < currentResult) 0.0 else
                (startingPoint - currentResult) * 100 / (startingPoint - quantitativeTarget)
        }
        true
    }

    /**
     * Matches by id when unitId is positive, otherwise by case-insensitive name. The first unit
     * that matches wins.
     */
    fun initUnit(units: List<Unit>?) {
        unitObject = units?.firstOrNull {
            if (unitId > 0) {
                // Also accepts an id that equals unitId once read back through its string form as
                // a number.
                it.objectId == unitId || it.objectId.toString().toDouble()
                    .toLong() == unitId
            } else if (!unitString.isNullOrEmpty()) it.name.lowercase(Locale.ROOT) ==
                    unitString?.lowercase(
                        Locale.ROOT
                    )
            else false
        }
        // Runs whenever a name is present and nothing matched, including when a positive unitId
        // found no unit.
        if (!unitString.isNullOrEmpty() && unitObject == null) {
            createCustom(unitString!!, units as? MutableList<Unit>)
        }
    }

    // Creates a custom unit with the given name and makes it this goal's unit
    private fun createCustom(unitName: String, units: MutableList<Unit>?) {
        // This blocks the calling thread until the unit and the goal are saved, so callers on the
        // main thread stall for its duration. The new unit joins the list so later calls find it.
        runBlocking {
            createCustomUnit(this@Goal, unitName, units)
            // Reads unitObject after the call, so a unit is appended only if createCustomUnit left
            // one on this goal. Nothing is appended when the list could not be cast to a mutable
            // list.
            unitObject?.let { units?.add(it) }
        }
    }

    /**
     * Reports whether either an id or a name is available for initUnit to resolve.
     */
    fun unitIsNotEmpty(): Boolean = if (unitId > 0) true else !unitString.isNullOrEmpty()

    /**
     * Stored by goal id in a preference list. The setter only acts on true, appending this id and
     * writing the list back.
     */
    var isSMART: Boolean
        get() = PrefManager.idsOfGPTUpdatedGoals?.let {
            this@Goal.objectId in it
        } ?: false
        set(value) {
            if (value) {
                val idsList = PrefManager.idsOfGPTUpdatedGoals ?: mutableListOf()
                idsList.add(this@Goal.objectId)
                PrefManager.idsOfGPTUpdatedGoals = idsList
            }
        }

    /**
     * Works the same way as isSMART, against a separate preference list of goal ids.
     */
    var hasAcceptedGPTPlan: Boolean
        get() = PrefManager.idsOfGoalsWithAcceptedGPTPlans?.let {
            this@Goal.objectId in it
        } ?: false
        set(value) {
            if (value) {
                val idsList = PrefManager.idsOfGoalsWithAcceptedGPTPlans ?: mutableListOf()
                idsList.add(this@Goal.objectId)
                PrefManager.idsOfGoalsWithAcceptedGPTPlans = idsList
            }
        }

    /**
     * The constants are the string values that the status, targetType and autoTrackingStatus
     * fields are compared against.
     */
    companion object : DataModel.CompanionController<Goal>(Goal::class) {
        const val TYPE_WEEKLY = "Weekly"
        const val TYPE_MONTHLY = "Monthly"
        const val TYPE_YEARLY = "Yearly"

        const val STATUS_ACTIVE = ""
        const val STATUS_COMPLETED = "Completed"
        const val STATUS_ON_HOLD = "On Hold"

        const val TARGET_TYPE_CUMULATIVE = "cumulative"
        const val TARGET_TYPE_DISCRETE = "discrete"

        const val AUTO_TRACKING_STATUS_DISABLED = "disabled"
        const val AUTO_TRACKING_STATUS_ENABLED = "enabled"

        /**
         * Milestones render only their name and target date; top-level goals add note, target
         * value, date, days left and progress. In HTML mode user-entered text is escaped through
         * htmlText.
         */
        fun textOfGoal(goal: Goal, isHTML: Boolean): String {
            if (goal.parentObjectId > 0) {
                var text = ""
                if (isHTML) {
                    text += "<label style='color:#ee7600;font-family:Avenir-Medium;'>" + htmlText(goal.name) + "</label>"
                } else {
                    text += "\n" + goal.name
                }
                if (goal.achieveDate != null) {
                    if (isHTML) {
                        text += "<label style='color:#959595;font-family:Avenir;'><br>Target Date: " +
                                goal.achieveDate!!.toStringFormat(
                                    "MMM d, yyyy"
                                ) + "</label>"
                    } else {
                        text += "\nTarget Date: " + goal.achieveDate!!.toStringFormat(
                            "MMM d, yyyy"
                        )
                    }
                }
                return text
            } else {
                var text = ""
                if (isHTML) {
                    text += "<label style='color:#0a376e;font-family:Avenir-Medium;'>" + htmlText(goal.name) + "</label>"
                } else {
                    text += "" + goal.name
                }
                if (goal.note?.isNotEmpty() == true) {
                    if (isHTML) {
                        text += "<label style='font-family:Avenir;'><br>" + htmlText(goal.note) + "</label>"
                    } else {
                        text += "\n" + goal.note
                    }
                }
                if (goal.quantitativeTarget > 0.0) {
                    // Uses the default locale, so the decimal separator follows the device, e.g.
                    // 12.5 or 12,5.
                    val value: String = String.format("%.1f", goal.quantitativeTarget)
                    if (isHTML) {
                        text += "<label style='color:#959595;font-family:Avenir;'><br>Target Value: " +
                                value + " " + htmlText(goal.unitObject?.name) + "</label>"
                    } else {
                        text += "\nTarget Value: %s %s".format(value, goal.unitObject?.name)
                    }
                }
                if (goal.achieveDate != null) {
                    if (isHTML) {
                        text += "<label style='color:#959595;font-family:Avenir;'><br>Target Date: " +
                                goal.achieveDate!!.toStringFormat("MMM d, yyyy") + "</label>"
                    } else {
                        text += "\nTarget Date: " + goal.achieveDate!!.toStringFormat(
                            "MMM d, yyyy"
                        )
                    }
                }
                // Omitted when there is no achieve date, because daysBeforeAchieveDate then
                // returns Long.MAX_VALUE.
                val daysLeft = goal.daysBeforeAchieveDate()
                if (daysLeft != Long.MAX_VALUE) {
                    val daysLeftString = goal.daysLeftStringRepresentation(daysLeft)
                    if (isHTML) {
                        text += "<label style='color:#959595;font-family:Avenir;'><br>Due in: </label>" +
                                "<label style='color:#959595;font-family:Avenir;'>" + daysLeftString +
                                "</label>"
                    } else {
                        text += "\nDue in: " + daysLeftString
                    }
                }
                // Prints the raw double, e.g. "50.0%", so callers should run a progress method
                // first.
                if (isHTML) {
                    text += "<label style='color:#959595;font-family:Avenir;'><br>Progress: " +
                            goal.progress + "%</label>"
                } else {
                    text += "\nProgress: " + goal.progress + "%"
                }

                return text
            }
        }

        /**
         * A null value is turned into the text "null" by Kotlin's nullable toString before the
         * HTML characters are escaped.
         */
        private fun htmlText(value: String?): String = TextUtils.htmlEncode(value.toString())
    }
}
