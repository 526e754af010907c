/*
 * Turns a grouped list of section headers, goal cards and footers into RecyclerView rows, and
 * answers the swipe-menu and drag callbacks for those rows. GroupAdapter maps flat positions to
 * groups and children. onCreateViewHolder picks a holder from the view type, and the onBind
 * methods cast the model and holder for that type before delegating to the holder's bind.
 * GoalViewHolder.bind styles a card from the goal's status text ("Completed", "On Hold" or
 * anything else), its sharing flags and its stats list. It then shows either a per-day tab row or
 * a line chart. The four lambda listeners are lateinit, so their setters must run before any
 * matching click, or the click throws.
 */
package com.dorsafen.goalswizard.ui.main.goals

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemFooterUpgradeAccountBinding
import com.dorsafen.goalswizard.databinding.ListItemGoalsBinding
import com.dorsafen.goalswizard.databinding.ListItemGroupDefaultBinding
import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel
import com.dorsafen.goalswizard.ui.createLineChart
import com.dorsafen.goalswizard.ui.createTabChildLayout
import com.dorsafen.goalswizard.ui.main.GroupAdapter
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.coachmarks.getViewPosition
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.OpenDialog
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.ui.setTextFont
import com.dorsafen.goalswizard.utils.CardViewOutlineProvider
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.loadImage
import com.dorsafen.goalswizard.wizard.noDecimal
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class GoalsAdapter constructor(
	private val shareItemClickListener: ShareItemDialog.ShareItemClickListener,
	private val myGoalsItemClickListener: MyGoalsItemClickListener
) : GroupAdapter(), RecyclerViewSwipeMenu.Callback {

	/**
	 * Header rows use type 0 and goal rows use type 1; onCreateViewHolder sends any type that is
	 * neither the group nor the footer type to the goal card layout.
	 */
	private var viewTypeGroup = 0
	private val viewTypeItem = 1

	/**
	 * Set through setOnIconClickListener; invoked with the bound goal when a card's icon is
	 * tapped.
	 */
	private lateinit var iconClickListener: (goal: Goal) -> Unit
	private lateinit var itemClickListener: (goal: Goal) -> Unit
	/**
	 * Set through setOnContextMenuClickListener; invoked when a card's options button is tapped.
	 */
	private lateinit var contextMenuClickListener: (goal: Goal) -> Unit
	private lateinit var footerClickListener: () -> Unit

	/**
	 * Shared by every GoalViewHolder and overwritten by each holder's init, so both providers come
	 * from the most recently created card. setBackground switches between them.
	 */
	private var outlineProvider: ViewOutlineProvider? = null
	private var defaultOutlineProvider: ViewOutlineProvider? = null

	/**
	 * Captured once when the adapter is built. setLabel2 reads its time as the current day, so day
	 * counts are measured from that instant, not from the time of each bind.
	 */
	private val calendar: Calendar = Calendar.getInstance()

	fun setOnContextMenuClickListener(listener: (goal: Goal) -> Unit) {
		contextMenuClickListener = listener
	}

	fun setOnIconClickListener(listener: (goal: Goal) -> Unit) {
		iconClickListener = listener
	}

	fun setOnItemClickListener(listener: (goal: Goal) -> Unit) {
		itemClickListener = listener
	}

	fun setOnFooterClickListener(listener: () -> Unit) {
		footerClickListener = listener
	}

	/**
	 * A footer type gets the upgrade footer and a group type gets the header. Every other type
	 * inflates the goal card layout.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		return when (viewType) {
			viewTypeGroup -> {
				val binding = ListItemGroupDefaultBinding.inflate(layoutInflater, parent, false)
				GroupViewHolder(binding)
			}
			viewTypeFooter -> {
				val binding = ListItemFooterUpgradeAccountBinding.inflate(layoutInflater, parent, false)
				FooterViewHolder(binding)
			}
			else -> {
				val binding = ListItemGoalsBinding.inflate(layoutInflater, parent, false)
				GoalViewHolder(binding)
			}
		}
	}

	override fun getGroupViewType(position: Int): Int = viewTypeGroup
	override fun getChildViewType(groupPosition: Int, childPosition: Int): Int = viewTypeItem


	override fun onBindGroupViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int) {
		val group = getGroup(groupPosition) as Group
		(holder as GroupViewHolder).bind(group)
	}

	/**
	 * Children that are not GoalStatsAdapterModel are not bound. The index passed on is the
	 * child's position within its group, not the adapter position.
	 */
	override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int, childPosition: Int) {
		val item = getChild(groupPosition, childPosition)
		item as? GoalStatsAdapterModel ?: return
		(holder as GoalViewHolder).bind(item, childPosition)
	}

	override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int) {
		val group = getGroup(groupPosition) as Group
		(holder as FooterViewHolder).bind(group)
	}

	/**
	 * Only goal cards can be dragged; headers and footers always refuse.
	 */
	override fun onRowDragEnabled(holder: RecyclerView.ViewHolder): Boolean {
		return holder !is GroupViewHolder && holder !is FooterViewHolder
	}

	/**
	 * A goal may move only within its own group. Both positions are resolved through
	 * getRealPositions and their first values must match. If both resolve to null, the nulls
	 * compare equal and the move is allowed.
	 */
	override fun onRowMoveAllowed(
		fromPosition: Int,
		toPosition: Int,
		target: RecyclerView.ViewHolder,
		dragged: RecyclerView.ViewHolder
	): Boolean {
		if (target is GroupViewHolder || target is FooterViewHolder) {
			return false
		}
		val fromPositions = getRealPositions(fromPosition)
		val toPositions = getRealPositions(toPosition)
		return fromPositions?.first == toPositions?.first
	}

	/**
	 * Returns 0 for rows that are not goal models or carry no goal. Read-only goals get a
	 * delete-only menu. Other goals get a complete or uncomplete option depending on whether the
	 * status is exactly "Completed".
	 */
	override fun getMenuForPosition(position: Int): Int {
		val model = super.getObject(position)
		model as? GoalStatsAdapterModel ?: return 0
		val goal = model.goal ?: return 0
		return when {
			goal.isReadOnly -> R.menu.swipe_menu_delete
			goal.status != "Completed" -> R.menu.swipe_menu_goal_complete_delete
			else -> R.menu.swipe_menu_goal_uncomplete_delete
		}
	}

	inner class GoalViewHolder constructor(
		val binding: ListItemGoalsBinding
	) : RecyclerView.ViewHolder(binding.root) {
		private val ivIcon = binding.inGoalLayout.ivIcon
		private val tvTitle = binding.inGoalLayout.tvTitle
		private val tvSubtitle = binding.inGoalLayout.tvSubtitle
		private val ibOptionsMenu = binding.inGoalLayout.ibOptionsMenu
		private val tvLabel1 = binding.inGoalLayout.tvLabel1
		private val tvLabel2 = binding.inGoalLayout.tvLabel2
		private val tvLabel3 = binding.inGoalLayout.tvLabel3
		private val tvTargetUnitsStart = binding.tvTargetUnitsStart
		private val tvTargetUnitsEnd = binding.tvTargetUnitsEnd
		private val tvCurrentUnitsStart = binding.tvCurrentUnitsStart
		private val tvCurrentUnitsEnd = binding.tvCurrentUnitsEnd
		private val progressBar = binding.progressBar
		private val border = binding.inGoalLayout.border
		private val goalStatus = binding.inGoalLayout.goalStatusTv
		private val goalContainer = binding.inGoalLayout.goalContainer
		private val progressContainer = binding.inGoalDifferentialLayout.progressContainer
		private val trackingContainer = binding.trackingContainer
		private val btnTracking = binding.btnTracking
		private val lineViewContainer = binding.inListItemGoalStatsLineWeekLayout.lineViewContainer
		private val lineProgressContainer = binding.inListItemGoalStatsLineWeekLayout.lineProgressContainer
		private val lineProgressRootContainer = binding.inListItemGoalStatsLineWeekLayout.lineProgressRootContainer


		/**
		 * Records the card's default outline before any change, plus a card-shaped provider built
		 * from this card's corner radius, so setBackground can restore either one on recycled
		 * views.
		 */
		init {
			defaultOutlineProvider = binding.root.outlineProvider
			outlineProvider = CardViewOutlineProvider(binding.root.radius)
		}

		/**
		 * The steps run in order: the helper setters first mark unit labels VISIBLE, then the
		 * three-way status/stats branch may hide them again. Containers are emptied before
		 * refilling because recycled holders still hold the views from their previous goal.
		 */
		fun bind(statsAdapterModel: GoalStatsAdapterModel, position: Int) {
			val goal = statsAdapterModel.goal ?: return
			setBackground(goal)
			setIcon(goal)
			setLabel1(goal)
			setLabel2(goal)
			setLabel3(goal)
			targetUnitStart(goal, statsAdapterModel)
			targetUnitEnd(goal)
			currentUnitStart(goal)
			currentUnitEnd(goal, statsAdapterModel)
			setProgressBar(goal)
			setGoalStatus(goal)
			progressContainer.removeAllViews()
			lineProgressContainer.removeAllViews()
			lineViewContainer.removeAllViews()
			// Completed or on-hold goals, and goals with a zero target and no stats, hide tracking
			// entirely. A non-zero target with no stats shows only the tracking button. Any goal
			// with stats shows the tracking area with either day tabs or a chart.
			if (goal.status == "Completed" || goal.status == "On Hold" || (goal.quantitativeTarget == 0.0 && statsAdapterModel.stats.isEmpty())) {
				trackingContainer.visibility = View.GONE
				btnTracking.visibility = View.GONE
				progressContainer.visibility = View.INVISIBLE
				tvTargetUnitsStart.visibility = View.INVISIBLE
				tvTargetUnitsEnd.visibility = View.INVISIBLE
				tvCurrentUnitsEnd.visibility = View.INVISIBLE
				tvCurrentUnitsStart.visibility = View.INVISIBLE
			} else if (goal.quantitativeTarget != 0.0 && statsAdapterModel.stats.isEmpty()) {
				trackingContainer.visibility = View.VISIBLE
				btnTracking.visibility = View.VISIBLE
				progressContainer.visibility = View.INVISIBLE
				tvTargetUnitsStart.visibility = View.INVISIBLE
				tvTargetUnitsEnd.visibility = View.INVISIBLE
				tvCurrentUnitsEnd.visibility = View.INVISIBLE
				tvCurrentUnitsStart.visibility = View.INVISIBLE
			} else {
				trackingContainer.visibility = View.VISIBLE
				btnTracking.visibility = View.GONE
				// Any targetType other than the exact string "cumulative" uses the per-day tab
				// row; "cumulative" uses the line chart.
				if (goal.targetType != "cumulative") {
					setGoalStats(statsAdapterModel)
				} else {
					goalChartBar(statsAdapterModel)
				}
			}

			// Picks the tracking background from the ApplicationUtil flags, checked in order; the
			// gw drawable is used when neither flag is set.
			trackingContainer.background = ContextCompat.getDrawable(
				binding.root.context,
				when {
					ApplicationUtil.isSuccessWizard -> {
						R.drawable.tracking_container_background_sw
					}
					ApplicationUtil.isProductivityWizard -> {
						R.drawable.tracking_container_background_pw
					}
					else -> {
						R.drawable.tracking_container_background_gw
					}
				}
			)

			trackingContainer.setOnClickListener {
				myGoalsItemClickListener.trackingItemClick(goal)
			}
			// Completed and on-hold cards are drawn at half opacity; all others are fully opaque.
			itemView.alpha = if (goal.status != "Completed" && goal.status != "On Hold") 1f else 0.5f
			val context = binding.root.context
			tvTitle.text = goal.name.setTextAppearance(
				null,
				ContextCompat.getColor(
					context,
					if (goal.status != "Completed" && goal.status != "On Hold"
					) R.color.rv_item_title_text_color else R.color.text_light
				)
			)
			// Completed adds strike-through to the existing flags. Every other status replaces the
			// flags with LINEAR_TEXT_FLAG alone, which also clears a strike-through left by a
			// recycled completed card.
			tvTitle.paintFlags = if (goal.status == "Completed") {
				// Apply strike-through to the title
				tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
			} else if (goal.status == "On Hold") {
				Paint.LINEAR_TEXT_FLAG
			} else {
				Paint.LINEAR_TEXT_FLAG
			}
			// A null note leaves the subtitle text null, and the next statement hides the view for
			// null or empty notes.
			tvSubtitle.text =
				goal.note?.setTextAppearance(
					null,
					ContextCompat.getColor(
						context,
						if (goal.status != "Completed"
							&& goal.status != "On Hold"
						) R.color.rv_item_date_text_color else R.color.text_light
					)
				)
			tvSubtitle.visibility =
				if (goal.note.isNullOrEmpty()) View.GONE else View.VISIBLE
			// The top-corners shape is chosen when the tracking area sits below the card body;
			// otherwise the body uses the full item shape. This reads the visibility set earlier
			// in bind, so it must stay after the status branch.
			goalContainer.background = ContextCompat.getDrawable(
				binding.root.context,
				if (trackingContainer.visibility == View.VISIBLE) {
					R.drawable.background_top_corners_8
				} else {
					R.drawable.item_shape
				}
			)
			ibOptionsMenu.setOnClickListener {
				contextMenuClickListener(goal)
			}
			ivIcon.setOnClickListener {
				iconClickListener(goal)
			}
			itemView.setOnClickListener {
				itemClickListener(goal)
			}

			// coach mark
			if (position == 0) {
				// The index here is the child position, so the first goal of every group registers
				// these two coach marks, anchored to the options button and to the whole card.
				CoachMarkController.coachMarkViewList(
					CoachMarkModel(
						ibOptionsMenu,
						itemView.context.getString(R.string.edit_goal_add_milestones),
						getViewPosition("GF_RV_ITEM_BURGER"),
						Page.PageNames.GoalsFragment
					)
				)
				CoachMarkController.coachMarkViewList(
					CoachMarkModel(
						itemView,
						itemView.context.getString(R.string.swipe_right_to_complete_swipe_left_to_delete),
						getViewPosition("GF_RV_ITEM"),
						Page.PageNames.GoalsFragment
					)
				)
			}
		}

		/**
		 * The text is cleared first so a goal without an achieve date does not keep the previous
		 * goal's date. Formatting today with "MM/dd/yyyy" and parsing it back drops the time of
		 * day.
		 */
		private fun setLabel2(goal: Goal) {
			tvLabel2.text = ""
			goal.achieveDate?.let {
				val currentDate = calendar.time.toStringFormat("MM/dd/yyyy").toDate()
				val diffInMillis = it.time - (currentDate?.time ?: 0L)

				// Convert the difference to days
				val diffInDays = TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS)
				// Completed or on-hold goals are grey. Otherwise a date already passed (for
				// example -3 days) is red, 0 to 30 days is orange, and 31 or more days uses the
				// dark subtitle color.
				val fontColor = ContextCompat.getColor(
					binding.root.context,
					when {
						goal.status == "Completed" || goal.status == "On Hold" -> R.color.text_light
						diffInDays < 0 -> R.color.progress_gradient_red_start
						diffInDays <= 30 -> R.color.orange
						else -> R.color.subtitle_dark
					}
				)
				tvLabel2.setTextColor(fontColor)
				tvLabel2.text = it.toStringFormat("MMM d, yyyy")
			}
		}

		/**
		 * Completed cards lose their elevation, gain a border and switch to the card-shaped
		 * outline. Every other status restores the elevation, background and default outline,
		 * undoing a recycled completed style.
		 */
		private fun setBackground(goal: Goal) {
			if (goal.status == "Completed") {
				binding.root.cardElevation = 0f
				binding.root.setCardBackgroundColor(
					ContextCompat.getColor(
						binding.root.context,
						R.color.botticelli
					)
				)
				binding.root.outlineProvider = outlineProvider
				border.visibility = View.VISIBLE
			} else {
				binding.root.cardElevation =
					itemView.context.resources.getDimensionPixelSize(R.dimen.card_elevation)
						.toFloat()
				binding.root.setCardBackgroundColor(
					ContextCompat.getColor(
						itemView.context,
						R.color.rv_item_background_color
					)
				)
				border.visibility = View.GONE
				binding.root.outlineProvider = defaultOutlineProvider
			}
		}

		private fun setIcon(goal: Goal) {
			// Falls back to the generic category icon when the goal has no type; the placeholder
			// is shown while or instead of loading the goal's image.
			val placeholder = goal.goalType?.categorySmallResID() ?: R.drawable.ic_goal_category
			loadImage(itemView.context, goal.imageFile, goal.image, placeholder, ivIcon)
		}

		/**
		 * Builds "completed/total", for example 2 of 5 milestones gives "2/5". It inserts that
		 * into the string resource and passes both to setTextFont with the semi-bold font.
		 */
		private fun setLabel1(goal: Goal) {
			val milestones = "${goal.completedMilestonesCount}/${goal.milestonesCount}"
			val part = String.format(
				itemView.context.resources.getString(R.string.milestone_and_text),
				milestones
			)
			val spannedMilestones =
				milestones.setTextFont(
					ResourcesCompat.getFont(itemView.context, R.font.sf_pro_text_semi_bold),
					part
				)
			tvLabel1.visibility = View.VISIBLE
			tvLabel1.setTextColor(
				ContextCompat.getColor(
					itemView.context,
					if (goal.status != "Completed" && goal.status != "On Hold"
					) R.color.rv_item_date_text_color else R.color.text_light
				)
			)
			tvLabel1.text = spannedMilestones
		}

		/**
		 * Same pattern as setLabel1, using activity counts, for example "3/8".
		 */
		private fun setLabel3(goal: Goal) {
			val activities = "${goal.completedActivitiesCount}/${goal.activitiesCount}"
			val part = String.format(
				itemView.context.resources.getString(R.string.activities_and_text),
				activities
			)
			val spannedActivities =
				activities.setTextFont(
					ResourcesCompat.getFont(itemView.context, R.font.sf_pro_text_semi_bold),
					part
				)
			tvLabel3.visibility = View.VISIBLE
			tvLabel3.setTextColor(
				ContextCompat.getColor(
					itemView.context,
					if (goal.status != "Completed" && goal.status != "On Hold"
					) R.color.rv_item_date_text_color else R.color.text_light
				)
			)
			tvLabel3.text = spannedActivities
		}

		/**
		 * Shows the model's maxValue with the unit name; a goal with no unit object gets an empty
		 * unit. The chained setTextAppearance calls apply fonts and a status-dependent color.
		 */
		private fun targetUnitStart(goal: Goal, myGoal: GoalStatsAdapterModel) {
			val unit = goal.unitObject?.name ?: ""
			val spanned = "${myGoal.maxValue} $unit"
				.setTextAppearance(
					ResourcesCompat.getFont(
						itemView.context,
						R.font.sf_pro_text_semi_bold
					), null, true
				)
				.setTextAppearance(
					ResourcesCompat.getFont(
						itemView.context,
						R.font.sf_pro_text_regular
					), null, false
				)
				.setTextAppearance(
					null,
					ContextCompat.getColor(
						itemView.context,
						if (goal.status != "Completed" && goal.status != "On Hold"
						) R.color.rv_item_date_text_color else R.color.text_light
					),
					true
				)
				.setTextAppearance(
					null,
					ContextCompat.getColor(
						itemView.context,
						if (goal.status != "Completed" && goal.status != "On Hold"
						) R.color.rv_item_date_text_color else R.color.text_light
					),
					false
				)
			tvTargetUnitsStart.visibility = View.VISIBLE
			tvTargetUnitsStart.text = spanned
		}

		private fun targetUnitEnd(goal: Goal) {
			val target = goal.quantitativeTarget
			val unit = goal.unitObject?.name ?: ""
			// Only a positive target is shown, with noDecimal formatting; zero or negative targets
			// hide the label but keep its space.
			if (target > 0) {
				val targetUnit = "${target.noDecimal()} $unit"
				tvTargetUnitsEnd.visibility = View.VISIBLE
				val part = String.format(
					itemView.context.resources.getString(R.string.targets),
					targetUnit
				)
				tvTargetUnitsEnd.text = part
			} else {
				tvTargetUnitsEnd.visibility = View.INVISIBLE
			}
		}

		/**
		 * The current result is cut to an integer, so 7.9 shows as 7. The formatted text is
		 * written into tvCurrentUnitsEnd through the currents string.
		 */
		private fun currentUnitStart(goal: Goal) {
			val current = goal.currentResult
			val unit = goal.unitObject?.name ?: ""
			val spanned = "${current.toInt()} $unit"
				.setTextAppearance(
					ResourcesCompat.getFont(
						itemView.context,
						R.font.sf_pro_text_semi_bold
					), null, true
				)
				.setTextAppearance(
					ResourcesCompat.getFont(
						itemView.context,
						R.font.sf_pro_text_regular
					), null, false
				)
				.setTextAppearance(
					null,
					ContextCompat.getColor(
						itemView.context,
						if (goal.status != "Completed" && goal.status != "On Hold"
						) R.color.rv_item_date_text_color else R.color.text_light
					),
					true
				)
				.setTextAppearance(
					null,
					ContextCompat.getColor(
						itemView.context,
						if (goal.status != "Completed" && goal.status != "On Hold"
						) R.color.rv_item_date_text_color else R.color.text_light
					),
					false
				)
			tvCurrentUnitsEnd.visibility = View.VISIBLE
			val part = String.format(itemView.context.resources.getString(R.string.currents), spanned)
			tvCurrentUnitsEnd.text = part
		}

		/**
		 * Writes the model's minValue with the unit into tvCurrentUnitsStart.
		 */
		private fun currentUnitEnd(goal: Goal, myGoal: GoalStatsAdapterModel) {
			val min = myGoal.minValue
			val unit = goal.unitObject?.name ?: ""
			val spanned = "$min $unit"
				.setTextAppearance(
					ResourcesCompat.getFont(
						itemView.context,
						R.font.sf_pro_text_semi_bold
					), null, true
				)
				.setTextAppearance(
					ResourcesCompat.getFont(
						itemView.context,
						R.font.sf_pro_text_regular
					), null, false
				)
				.setTextAppearance(
					null,
					ContextCompat.getColor(
						itemView.context,
						if (goal.status != "Completed" && goal.status != "On Hold"
						) R.color.rv_item_date_text_color else R.color.text_light
					),
					true
				)
				.setTextAppearance(
					null,
					ContextCompat.getColor(
						itemView.context,
						if (goal.status != "Completed" && goal.status != "On Hold"
						) R.color.rv_item_date_text_color else R.color.text_light
					),
					false
				)
			tvCurrentUnitsStart.visibility = View.VISIBLE
			tvCurrentUnitsStart.text = spanned
		}

		/**
		 * Progress is the fraction of the way from startingPoint to target. For a decreasing goal
		 * such as start 100, target 80, current 90, it is (100-90)/(100-80)=0.5. A current value
		 * at or above the start gives 0. For an increasing goal, current 30 and target 120 give
		 * 0.25, and a target of 0 or less gives 0.
		 */
		private fun goalChartBar(myGoal: GoalStatsAdapterModel) {
			lineProgressRootContainer.visibility = View.VISIBLE
			progressContainer.visibility = View.GONE
			val goal = myGoal.goal ?: return
			var progress = 0.0
			val min = goal.startingPoint
			val max = goal.quantitativeTarget
			val value = goal.currentResult
			progress = if (min > max) {
				if (min - value <= 0) {
					0.0
				} else {
					(min - value) / (min - max)
				}
			} else {
				if (max <= 0) {
					0.0
				} else {
					value / max
				}
			}
			val stats = myGoal.stats
			val min2 = myGoal.minValue
			// Pads the model's own list at the front with zeros up to seven entries, for example
			// [4, 6] becomes [0, 0, 0, 0, 0, 4, 6]. The padding stays in the model, so a later
			// bind finds seven entries and adds none.
			if (stats.size < 7) {
				val diff = 7 - stats.size
				for (i in 0 until diff) {
					stats.add(0, 0)
				}
			}
			val lineChart = createLineChart(binding.root.context, progress, stats, min2, lineViewContainer, "MyGoal")
			lineProgressContainer.addView(lineChart)
		}

		/**
		 * Completed goals hide the bar. On-hold goals show it in grey at any progress. Other goals
		 * show it only when the integer progress is above 0, colored by daysBeforeAchieveDate: red
		 * below 0, orange up to 30, blue above.
		 */
		private fun setProgressBar(goal: Goal) {
			val progress = goal.progress.toInt()
			progressBar.progress = progress
			if (goal.status == "Completed") {
				progressBar.visibility = View.GONE
			} else if (goal.status == "On Hold") {
				progressBar.visibility = View.VISIBLE
				progressBar.progressDrawable = ContextCompat.getDrawable(
					itemView.context,
					R.drawable.progress_bar_background_gray
				)
			} else {
				progressBar.visibility = if (progress > 0) View.VISIBLE else View.GONE
				val daysInMillis = goal.daysBeforeAchieveDate()
				progressBar.progressDrawable = ContextCompat.getDrawable(
					itemView.context,
					when {
						daysInMillis < 0 -> R.drawable.progress_bar_background_red
						daysInMillis <= 30 -> R.drawable.progress_bar_background_orange
						else -> R.drawable.progress_bar_background_blue
					}
				)
			}
		}

		/**
		 * Shows the per-day tab row and hides the chart. The seven-entry padding is the same
		 * in-place front padding as in goalChartBar.
		 */
		private fun setGoalStats(myGoal: GoalStatsAdapterModel) {
			lineProgressRootContainer.visibility = View.GONE
			progressContainer.visibility = View.VISIBLE
			val stats = myGoal.stats
			val min = myGoal.minValue
			if (stats.size < 7) {
				val diff = 7 - stats.size
				for (i in 0 until diff) {
					stats.add(0, 0)
				}
			}
			// Only positive entries are shifted down by minValue, so padded zeros and empty days
			// stay at zero. The write goes into a copy, so the model's list keeps its original
			// values across binds. With minValue 3, the list [0, 5, 8] becomes [0,
			// 2, 5].
			val shifted = stats.toMutableList()
			for (i in shifted.indices) {
				if (shifted[i] > 0) {
					shifted[i] = shifted[i] - min
				}
			}
			// One child layout is added per shifted entry, in list order, with its index passed
			// along.
			for (i in shifted.indices) {
				val item = shifted[i]
				createTabChildLayout(progressContainer, item, myGoal, itemView.context, i, "Goal")
			}
		}

		/**
		 * The options button is reset to visible first because read-only goals hide it and holders
		 * are recycled. The checks are ordered, so a goal matching several flags gets only the
		 * first matching badge.
		 */
		private fun setGoalStatus(goal: Goal) {
			ibOptionsMenu.visibility = View.VISIBLE
			if (goal.isReadOnly) {
				goalStatus.text = itemView.context.getString(R.string.shared)
				goalStatus.visibility = View.VISIBLE
				ibOptionsMenu.visibility = View.GONE
				goalStatus.backgroundTintList =
					ContextCompat.getColorStateList(itemView.context, R.color.mystic)
				goalContainer.setBackgroundColor(
					ContextCompat.getColor(itemView.context, R.color.red_only_item_background_color)
				)
			} else if (goal.isOwner && goal.isSharedWithMe) {
				goalStatus.text = itemView.context.getString(R.string.assigned)
				goalStatus.visibility = View.VISIBLE
				goalStatus.backgroundTintList =
					ContextCompat.getColorStateList(itemView.context, R.color.scotch_mist)
			} else if (goal.isCollaborator) {
				goalStatus.text = itemView.context.getString(R.string.collaborating)
				goalStatus.visibility = View.VISIBLE
				goalStatus.backgroundTintList =
					ContextCompat.getColorStateList(itemView.context, R.color.mabel)
			} else if (goal.isSharedByMe) {
				goalStatus.text = itemView.context.getString(R.string.owner)
				goalStatus.visibility = View.VISIBLE
				goalStatus.backgroundTintList =
					ContextCompat.getColorStateList(itemView.context, R.color.mabel)
			} else {
				goalStatus.visibility = View.GONE
			}
			// click on the shared status
			goalStatus.setOnClickListener {
				OpenDialog.openShareItemDialog(goal, shareItemClickListener)
			}
		}
	}

	inner class GroupViewHolder constructor(
		binding: ListItemGroupDefaultBinding
	) : RecyclerView.ViewHolder(binding.root) {
		private val dividerTop = binding.dividerTop
		val tvTitle = binding.tvTitle
		/**
		 * A hidden divider stays INVISIBLE so it keeps its space. A null title hides the header
		 * text. A null iconId passes 0, which sets no start drawable.
		 */
		fun bind(section: Group) {
			dividerTop.visibility = if (section.isShowDivider) View.VISIBLE else View.INVISIBLE
			tvTitle.visibility = if (section.title != null) View.VISIBLE else View.GONE
			if (section.title != null) {
				tvTitle.text = section.title
				tvTitle.setCompoundDrawablesWithIntrinsicBounds(section.iconId ?: 0, 0, 0, 0)
			}
		}
	}

	inner class FooterViewHolder constructor(
		binding: ListItemFooterUpgradeAccountBinding
	) : RecyclerView.ViewHolder(binding.root) {
		private val tvFooterLabel = binding.footerTv
		fun bind(section: Group) {

			// The footer listener is lateinit, so setOnFooterClickListener must run before this
			// label can be tapped.
			tvFooterLabel.setOnClickListener {
				footerClickListener()
			}

			tvFooterLabel.visibility =
				if (section.title.isNullOrEmpty()) View.GONE else View.VISIBLE

			// Colors the last N characters blue, where N is the length of the upgrade string, so
			// the title must end with that text. For a 40-character title and a 20-character
			// upgrade string, the span covers 20 to 40. A title shorter than that string gives a
			// negative start, which setSpan rejects.
			if (!section.title.isNullOrEmpty()) {
				val del = itemView.context.getString(R.string.upgrade_your_account)
				val spannableString = SpannableString(section.title)
				spannableString.setSpan(
					ForegroundColorSpan(Color.BLUE),
					section.title!!.length - del.length,
					section.title!!.length,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				tvFooterLabel.text = spannableString
			}
		}
	}
}
