/*
 * Room entity for a goal category that also takes part in sharing through IShareObject. Its strId
 * picks the icons, sort order and display label through the when tables below. Progress is not
 * stored: calculateProgress derives it from completion status and a list of goals. Ownership comes
 * from shareObjects, which must be filled before isOwner or myRelation can give anything but the
 * unshared answer.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.room.Entity
import androidx.room.Ignore
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord.SharePagerType
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.JsonIgnore
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.min

@Entity(tableName = "goal_type")
data class GoalType(
    val strId: String? = null,
    var name: String,
    var note: String = "",
    var status: String = "",
    var dueDate: Date? = null,
    val icon: Int? = null,
) : DataModel(),
    IShareObject
{

    // Not a Room column, so every loaded instance starts at 0.0 until calculateProgress runs.
    @Ignore
    @JsonIgnore
    var progress = 0.0

    // Completion lives in status rather than in a column of its own. Setting it to false writes
    // "", which also wipes out any other status text.
    var isCompleted: Boolean
        get() = this.status == "Completed"
        set(value) { this.status = if (value) "Completed" else "" }

    // Not persisted; it stays empty until a caller fills it, and while it is empty isOwner reports
    // true.
    @Ignore
    @JsonIgnore
    var shareObjects: MutableList<ShareObject> = mutableListOf()

    override fun modelID(): Long = objectId

    // The current account is the owner when the goal type is unshared, or when its relation has
    // type "Owner" or an empty type. If shares exist but myRelation finds none (no signed-in
    // e-mail, or no matching entry), the answer is false.
    override val isOwner: Boolean get() {
        if (shareObjects.isEmpty()) {
            return true
        } else {
            if (shareObjects.isNotEmpty()) {
                if (myRelation()?.type == "Owner") {
                    return true
                } else if (myRelation()?.type == "") {
                    return true
                }
            }
            return false
        }
    }

    override fun sharedObjects(): MutableList<ShareObject> = shareObjects

    override fun shareName(): String = name

    override fun modelType(): String = "goalType"

    override fun myRelation(): ShareObject? {
        // Without a signed-in account e-mail there is no relation to look up
        val email = Account.currentAccount()?.email ?: return null
        // Matches against lowercaseEmail with the account e-mail lowercased, so letter case does
        // not affect the lookup.
        return shareObjects.firstOrNull { it.lowercaseEmail == email.lowercase() }
    }

    // Counts whole days until dueDate, truncated toward zero, so 36 hours ahead gives 1 and 12
    // hours overdue gives 0. The result goes negative only once more than a day has passed. With
    // no dueDate it returns Long.MAX_VALUE, larger than any real count.
    fun daysBeforeAchieveDate(): Long {
        dueDate?.let{
            return TimeUnit.DAYS.convert(it.time - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
        }
        return Long.MAX_VALUE
    }

    // A completed goal type is pinned at 100 without looking at goals. Otherwise progress is the
    // mean of the goals' progress, capped at 100; for example, goals at 50 and 100 give 75. An
    // empty list leaves it at 0 and skips the division, which avoids the NaN of 0.0/0.0.
    fun calculateProgress(goals: List<Goal>) {
        if (isCompleted) {
            progress = 100.0
            return
        }

        progress = 0.0

        // map is used only for its side effect of summing into progress.
        goals.map { progress += it.progress }

        if (goals.isNotEmpty()) {
            progress /= goals.size.toDouble()
            progress = min(progress, 100.0)
        }
    }

    // Null or unrecognised ids fall back to ic_10.
    fun categoryBigResID(): Int {
        return when (strId) {
            STRING_ID_MONEY_FINANCES -> R.drawable.ic_4
            STRING_ID_HEALTH_WELLNESS -> R.drawable.ic_2
            STRING_ID_FAMILY_FRIENDS -> R.drawable.ic_5
            STRING_ID_LOVE_RELATIONSHIPS -> R.drawable.ic_3
            STRING_ID_PERSONAL_GROWTH -> R.drawable.ic_8
            STRING_ID_RECREATION_LIFESTYLE -> R.drawable.ic_6
            STRING_ID_SPIRITUALITY_FAITH -> R.drawable.ic_7
            STRING_ID_WORK_CAREER -> R.drawable.ic_1
            STRING_ID_OTHER -> R.drawable.ic_11
            else -> R.drawable.ic_10
        }
    }

    fun categorySmallResID(): Int {
        return when (strId) {
            STRING_ID_MONEY_FINANCES -> R.drawable.ic_image_moneyfinances_small
            STRING_ID_HEALTH_WELLNESS -> R.drawable.ic_image_healthwellness_small
            STRING_ID_FAMILY_FRIENDS -> R.drawable.ic_image_familyfriends_small
            STRING_ID_LOVE_RELATIONSHIPS -> R.drawable.ic_image_loverelationships_small
            STRING_ID_PERSONAL_GROWTH -> R.drawable.ic_image_personalgrowth_small
            STRING_ID_RECREATION_LIFESTYLE -> R.drawable.ic_image_recreationlifestyle_small
            STRING_ID_SPIRITUALITY_FAITH -> R.drawable.ic_image_spiritualityfaith_small
            STRING_ID_WORK_CAREER -> R.drawable.ic_image_workcareer_small
            STRING_ID_OTHER -> R.drawable.ic_image_other_small
            else -> R.drawable.ic_image_projects_small
        }
    }

    fun categorySmallCircleResID(): Int {
        return when (strId) {
            STRING_ID_MONEY_FINANCES -> R.drawable.ic_money_finances_circle_small
            STRING_ID_HEALTH_WELLNESS -> R.drawable.ic_health_wellness_circle_small
            STRING_ID_FAMILY_FRIENDS -> R.drawable.ic_family_friends_circle_small
            STRING_ID_LOVE_RELATIONSHIPS -> R.drawable.ic_love_relationship_circle_small
            STRING_ID_PERSONAL_GROWTH -> R.drawable.ic_personal_growth_circle_small
            STRING_ID_RECREATION_LIFESTYLE -> R.drawable.ic_recreation_lifestyle_circle_small
            STRING_ID_SPIRITUALITY_FAITH -> R.drawable.ic_spirituality_faith_circle_small
            STRING_ID_WORK_CAREER -> R.drawable.ic_work_career_small
            else -> R.drawable.ic_work_career_small
        }
    }

    // Sort key for categories: the nine known ids map to 0..8, and anything else, including null,
    // maps to 100 so it sorts after them.
    fun getOrderNumber(): Int {
        return when (strId) {
            "work-&-career" -> 0
            "health-&-fitness" -> 1
            "love-&-relationships" -> 2
            "wealth-&-finances" -> 3
            "family-&-friends" -> 4
            "spiritual-life" -> 5
            "contribution" -> 6
            "personal-development" -> 7
            "other" -> 8
            else -> 100
        }
    }

    // The \n breaks two-word names onto two lines. The "contribution" id is labelled Recreation &
    // Lifestyle, matching STRING_ID_RECREATION_LIFESTYLE. Unknown ids get an empty label.
    fun getCategoryName(): String {
        return when (strId) {
            "work-&-career" -> "Work &\nCareer"
            "health-&-fitness" -> "Health &\nWellness"
            "love-&-relationships" -> "Love &\nRelationships"
            "wealth-&-finances" -> "Money &\nFinances"
            "family-&-friends" -> "Family &\nFriends"
            "spiritual-life" -> "Spirituality &\nFaith"
            "contribution" -> "Recreation &\nLifestyle"
            "personal-development" -> "Personal\nGrowth"
            "other" -> "Other"
            else -> ""
        }
    }

    // From here through sharePagerType, every sharing query returns a fixed false or null whatever
    // shareObjects holds; only isOwner and myRelation consult the share list.
    override val isCollaborator: Boolean get() {
        return false
    }

    override val isReadOnly: Boolean get() {
        return false
    }

    override fun isAssigner(): Boolean {
        return false
    }

    override fun assignerRelation(): ShareObject? {
        return null
    }

    override val isSharedByMe: Boolean get() {
        return false
    }

    override val isSharedWithMe: Boolean get() {
        return false
    }

    override fun isAssignedToMe(): Boolean {
        return false
    }

    override fun sharePagerType(): SharePagerType? {
        return null
    }

    // These hold the strId text the when tables match, and several differ from their names:
    // STRING_ID_RECREATION_LIFESTYLE is "contribution" and STRING_ID_MONEY_FINANCES is
    // "wealth-&-finances".
    companion object: CompanionController<GoalType>(GoalType::class) {
        const val STRING_ID_WORK_CAREER = "work-&-career"
        const val STRING_ID_LOVE_RELATIONSHIPS = "love-&-relationships"
        const val STRING_ID_PERSONAL_GROWTH = "personal-development"
        const val STRING_ID_MONEY_FINANCES = "wealth-&-finances"
        const val STRING_ID_HEALTH_WELLNESS = "health-&-fitness"
        const val STRING_ID_FAMILY_FRIENDS = "family-&-friends"
        const val STRING_ID_RECREATION_LIFESTYLE = "contribution"
        const val STRING_ID_SPIRITUALITY_FAITH = "spiritual-life"
        const val STRING_ID_OTHER = "other"
    }
}
