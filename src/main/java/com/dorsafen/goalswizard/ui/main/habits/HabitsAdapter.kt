/*
 * Renders a list of habit tasks as expandable cards in a RecyclerView, with swipe menus and
 * drag-to-reorder. onBindViewHolder hands each task to ViewHolderHabit.bind, which runs a fixed
 * chain of binders for background, footer, icon, text, chips, labels, sharing badge, target,
 * sub-tasks and image. Each binder sets the properties it owns in all of its branches, so a
 * recycled row carries nothing over from its previous task. State shared by all holders lives on
 * the adapter: the expand-animation flag, the two outline providers written by each holder's init
 * block, the colour palette, and three listeners that must be set through their setters before
 * rows are bound or touched. Dragging swaps tasks in the backing list as rows move and reports the
 * whole list once the drag ends, while an asynchronous image load flips task.isImageLoaded and
 * re-runs the colour-dependent binders.
 */
package com.dorsafen.goalswizard.ui.main.habits

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemHabitsBinding
import com.dorsafen.goalswizard.extensions.toDisplayTimeString
import com.dorsafen.goalswizard.services.OnItemClickListener
import com.dorsafen.goalswizard.ui.chipTextAndBackgroundColor
import com.dorsafen.goalswizard.ui.setExpanded
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.ui.showTarget
import com.dorsafen.goalswizard.ui.updateExpanded
import com.dorsafen.goalswizard.ui.main.TargetClickListener
import com.dorsafen.goalswizard.ui.main.controls.ItemMoveCallback
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.OpenDialog
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.ui.main.subtask.SubTaskAdapter
import com.dorsafen.goalswizard.utils.CardViewOutlineProvider
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.PriorityType
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.convertDpToPixel
import com.dorsafen.goalswizard.wizard.decimalTrackHabit
import com.dorsafen.goalswizard.wizard.getDuration
import com.dorsafen.goalswizard.wizard.getMenuByTaskPriority
import com.dorsafen.goalswizard.wizard.is24HourFormat
import com.dorsafen.goalswizard.wizard.toTime
import com.dorsafen.goalswizard.wizard.cancelImageLoad
import com.dorsafen.goalswizard.wizard.loadImage
import java.util.Collections

/**
 * The list passed in is both the display source and the order store. onRowMoved swaps its elements
 * in place, so the caller must pass a list whose elements can be set, and the caller sees the new
 * order directly as well as through the position-changed listener.
 */
class HabitsAdapter(
    private val tasks: List<Task>,
    private val shareItemClickListener: ShareItemDialog.ShareItemClickListener,
    private val targetClickListener: TargetClickListener,
) :
    RecyclerView.Adapter<HabitsAdapter.ViewHolderHabit>(),
    RecyclerViewSwipeMenu.Callback,
    ItemMoveCallback.ItemTouchHelperContract {

    /**
     * Palette indexed by a task's pickedColor, which is treated as one-based: a pickedColor of "3"
     * tints the footer with colors[2]. A value that is not a number, or is outside 1..colors.size,
     * throws during binding.
     */
    private val colors = ApplicationUtil.color.pickerColors()

    /**
     * Invoked with the row's task when its options button is tapped. It is lateinit, so a tap
     * before setOnContextMenuClickListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contextMenuClickListener: (task: Task) -> Unit
    fun setOnContextMenuClickListener(listener: (Task) -> Unit) {
        contextMenuClickListener = listener
    }

    /**
     * Read when a holder first builds its nested SubTaskAdapter inside bindSubTask, which runs on
     * every bind. setSubTaskListener therefore has to be called before the first row is bound, or
     * binding throws.
     */
    private lateinit var subTaskListener: OnItemClickListener
    fun setSubTaskListener(listener: OnItemClickListener) {
        subTaskListener = listener
    }

    /**
     * Receives the full, reordered task list from onRowClear at the end of each drag; it must be
     * set before the user can drag a row.
     */
    private lateinit var dataPositionChangedListener: (task: List<Task>) -> Unit
    fun dataPosChangedListener(listener: (List<Task>) -> Unit) {
        dataPositionChangedListener = listener
    }

    /**
     * One flag for the whole adapter, set through the setExpanded callbacks. While any row is
     * animating, taps on every row are ignored, not just taps on the animating one.
     */
    private var isAnimating: Boolean = false
    /**
     * Both providers are overwritten by each new ViewHolderHabit's init block, so they hold the
     * values from the most recently created holder. bindTaskBackground switches a card between
     * them depending on its status.
     */
    private var defaultOutlineProvider: ViewOutlineProvider? = null
    private var outlineProvider: ViewOutlineProvider? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHabit {
        val binding = ListItemHabitsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderHabit(binding)
    }

    override fun getItemCount(): Int = tasks.size

    /**
     * The plain name and notes set here are replaced by the styled text that bind writes, so they
     * only matter until bind finishes.
     */
    override fun onBindViewHolder(viewHolderHabit: ViewHolderHabit, position: Int) {
        val task = tasks[position]

        viewHolderHabit.tvTitle.text = task.name
        viewHolderHabit.tvSubtitle.text = task.notes

        viewHolderHabit.bind(task)
    }

    /**
     * Returns the swipe menu resource for a row: read-only tasks get only a delete menu, and
     * others get a menu chosen from the task by getMenuByTaskPriority. Positions outside the list,
     * such as -1, fall through to 0.
     */
    override fun getMenuForPosition(position: Int) : Int{

        return if (position >= 0 && position < tasks.size) {
            val task = tasks[position]
            if (task.isReadOnly) {
                R.menu.swipe_menu_delete
            } else {
                getMenuByTaskPriority(task)
            }
        } else {
            0 // Default if no menu items should be shown
        }
    }

    /**
     * Swaps only the two given entries: a move from 0 to 2 turns [A,B,C] into [C,B,A]. The list
     * therefore matches the rows on screen only when moves arrive one position at a time.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        Collections.swap(tasks, fromPosition, toPosition) // Update task list
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowSelected(myViewHolder: RecyclerView.ViewHolder?) {

    }

    /**
     * Fires when the dragged row is released. By then the list has already been reordered by
     * onRowMoved, so the listener gets the final order in one call.
     */
    override fun onRowClear(myViewHolder: RecyclerView.ViewHolder?) {
        dataPositionChangedListener(tasks)
    }

    /**
     * Declared inner so it can read the adapter's listeners and palette and write its animation
     * flag and outline providers.
     */
    inner class ViewHolderHabit(val binding: ListItemHabitsBinding) : RecyclerView.ViewHolder(binding.root) {

        private val ibIcon: ImageView = binding.habitIbIcon
        val tvTitle: TextView = binding.habitTvTitle
        val tvSubtitle: TextView = binding.habitTvSubtitle
        private val ibOptionsMenu: ImageButton = binding.habitIbOptionsMenu
        private val chgTag: ChipGroup = binding.habitChgTag
        private val footerContainer: View = binding.habitFooterContainer
        private val tvFooterLabel1: TextView = binding.habitTvFooterLabel1
        private val tvFooterLabel2: TextView = binding.habitTvFooterLabel2
        private val tvFooterLabel3: TextView = binding.habitTvFooterLabel3
        val progress: ProgressBar = binding.habitProgress
        private val border: View = binding.habitBorder
        val root: ConstraintLayout = binding.habitRoot
        /**
         * Captured once from the freshly inflated layout, so that bindTaskAccess can restore it
         * after a read-only task has painted the root a solid colour.
         */
        private val defaultRootBackground = root.background
        private val activityStatus: TextView = binding.habitActivityStatusTv
        private val subTaskRV: RecyclerView = binding.taskChildSubTaskRv
        private val tvSubTaskCount: TextView = binding.tvSubTaskCount

        private val taskImageView: ImageView = binding.imvTask
        private val taskBackgroundImageContainer: View = binding.backgroundImageContainer

        /**
         * binding.root is the card. Its own outline provider is kept as the default, and a
         * CardViewOutlineProvider built from its corner radius is kept for completed tasks; both
         * are stored on the adapter.
         */
        init {
            binding.root.run {
                defaultOutlineProvider = itemView.outlineProvider
                this@HabitsAdapter.outlineProvider = CardViewOutlineProvider(radius)
            }
        }

        /**
         * The options-button listener is replaced on each bind, so a recycled row reports its
         * current task rather than the one it showed before.
         */
        fun bind(task: Task) {
            val context = itemView.context

            bindTask(context, task)

            ibOptionsMenu.setOnClickListener {
                contextMenuClickListener(task)
            }
        }

        /**
         * Order matters in two places. bindTaskAccess runs after the icon binder and resets icon
         * visibility. bindImage runs last because its callback re-runs the title, subtitle and
         * sub-task binders once the image state is known.
         */
        private fun bindTask(context: Context, task: Task) {

            bindTaskExpandedState(context, task)
            bindTaskBackground(task)
            bindTaskFooterBackground(task)
            bindTaskIcon(task)
            bindTaskTitle(context, task)
            bindTaskSubtitle(context, task)
            bindTaskChips(context, task)

            bindTaskLabel1(context, task)
            bindTaskLabel2(context, task)
            bindTaskLabel3(context, task)
            bindTaskProgressBar()
            bindTaskAccess(context, task)
            bindTarget(context, task)
            bindSubTask(context, task)
            bindImage(context, task)
        }

        /**
         * Applies the stored expanded state to the details and tag containers without animation,
         * then installs a tap handler that animates them. Tasks flagged isReadOnly, isOwner,
         * isCollaborator or isSharedByMe never expand on tap.
         */
        private fun bindTaskExpandedState(context: Context, task: Task) {
            val mainView = binding.root

            mainView.updateExpanded(task.showDetailedView, R.id.habit_details_container)
            mainView.updateExpanded(task.showDetailedView, R.id.habit_chg_tag_container)

            itemView.setOnClickListener {
                if (task.isReadOnly || task.isOwner || task.isCollaborator || task.isSharedByMe) return@setOnClickListener
                if(!isAnimating) {
                    // Re-run before animating so the target container swaps its bottom-corner
                    // background for the one matching task.showDetailedView.
                    bindTarget(context, task)

                    mainView.run {
                        setExpanded(task.showDetailedView, R.id.habit_main_conatiner, R.id.habit_details_container) { isAnimating = it }
                        setExpanded(task.showDetailedView, R.id.habit_main_conatiner, R.id.habit_chg_tag_container) { isAnimating = it }
                    }
                }
            }
        }

        /**
         * Completed tasks show as a flat, transparent card with a visible border and the custom
         * outline. Every other status restores the elevation dimension, a white fill and the
         * default outline. Status is compared to the exact string "Completed", so isCompleted is
         * not consulted here.
         */
        private fun bindTaskBackground(task: Task) {
            val background = binding.root

            if (task.status == "Completed") {
                background.run {
                    cardElevation = 0f
                    setCardBackgroundColor(Color.TRANSPARENT)
                    outlineProvider = this@HabitsAdapter.outlineProvider
                }
                border.visibility = View.VISIBLE
            } else {
                background.run {
                    cardElevation = context.resources.getDimensionPixelSize(R.dimen.card_elevation).toFloat()
                    setCardBackgroundColor(Color.WHITE)
                    outlineProvider = this@HabitsAdapter.defaultOutlineProvider
                }
                border.visibility = View.GONE
            }
        }

        private fun bindTaskFooterBackground(task: Task) {
            val container = footerContainer

            setBackground(task, container)
        }

        /**
         * Chooses the footer drawable in order of precedence: Completed status wins over
         * everything, then Highest, then High, then all other priorities. Within each priority, an
         * attached image (image or imageFile non-null) wins over a picked colour, and a picked
         * colour is only used in the SuccessWizard flavor. For example, a High task with no image,
         * pickedColor "2" and flavor SuccessWizard gets the _sw drawable tinted with colors[1];
         * the same task in another flavor gets the high-priority drawable untinted.
         */
        private fun setBackground(
            task: Task,
            footerContainer: View
        ) {
            when {
                task.status == "Completed" -> {
                    footerContainer.setBackgroundResource(R.drawable.today_completed_item_background_corners_bottom)
                }

                task.priorityLevel == PriorityType.Highest -> {
                    when {
                        task.image != null || task.imageFile != null -> {
                            taskHaveImageHighHighest(footerContainer)
                        }
                        else -> {
                            when(ApplicationUtil.flavor) {
                                "GoalsWizard" -> {
                                    footerContainer.setBackgroundResource(R.drawable.today_item_highest_priority_background_corners_bottom)
                                }
                                else -> {
                                    when {
                                        task.pickedColor?.isNotEmpty() == true && ApplicationUtil.flavor == "SuccessWizard" -> {
                                            footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_sw)
                                            // The tint is applied to the drawable just loaded by
                                            // setBackgroundResource, so it must follow that call.
                                            footerContainer.background.setColorFilter(colors[task.pickedColor!!.toInt() - 1],
                                                PorterDuff.Mode.SRC_IN)
                                        }
                                        else -> {
                                            footerContainer.setBackgroundResource(R.drawable.today_item_highest_priority_background_corners_bottom_sw_pw)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                task.priorityLevel == PriorityType.High -> {
                    when {
                        task.image != null || task.imageFile != null -> {
                            taskHaveImageHighHighest(footerContainer)
                        }
                        else -> {
                            when {
                                task.pickedColor?.isNotEmpty() == true && ApplicationUtil.flavor == "SuccessWizard" -> {
                                    footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_sw)
                                    footerContainer.background.setColorFilter(colors[task.pickedColor!!.toInt() - 1],
                                        PorterDuff.Mode.SRC_IN)
                                }
                                else -> {
                                    footerContainer.setBackgroundResource(R.drawable.today_item_high_priority_background_corners_bottom)
                                }
                            }
                        }
                    }
                }

                else -> {
                    // Normal priority (and any other level) without an image or picked colour
                    // still gets a tint: the flavor-specific drawable chosen below is filled with
                    // cardDetailsColor.
                    when {
                        task.image != null || task.imageFile != null -> {
                            footerContainer.setBackgroundResource(R.drawable.today_item_normal_have_image_background_corners_bottom)
                        }
                        else -> {
                            when {
                                task.pickedColor?.isNotEmpty() == true && ApplicationUtil.flavor == "SuccessWizard" -> {
                                    footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_sw)
                                    footerContainer.background.setColorFilter(colors[task.pickedColor!!.toInt() - 1],
                                        PorterDuff.Mode.SRC_IN)
                                }
                                else -> {
                                    when {
                                        ApplicationUtil.flavor == "SuccessWizard" -> {
                                            footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_sw)
                                        }

                                        ApplicationUtil.flavor == "GoalsWizard" -> {
                                            footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_gw)
                                        }

                                        else -> {
                                            footerContainer.setBackgroundResource(R.drawable.today_item_normal_priority_background_corners_bottom_pw)
                                        }
                                    }

                                    footerContainer.background.setColorFilter(
                                        ContextCompat.getColor(footerContainer.context, ApplicationUtil.color.cardDetailsColor()),
                                        PorterDuff.Mode.SRC_IN
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        /**
         * Used only for High and Highest tasks that have an image. The GoalsWizard flavor gets its
         * own drawable, and every other flavor shares one.
         */
        private fun taskHaveImageHighHighest(footerContainer: View) {
            when {
                ApplicationUtil.flavor == "GoalsWizard" -> {
                    footerContainer.setBackgroundResource(R.drawable.today_item_have_image_background_corners_bottom_gw)
                }

                else -> {
                    footerContainer.setBackgroundResource(R.drawable.today_item_have_image_background_corners_bottom_sw_pw)
                }
            }
        }

        /**
         * habitTypeId values 1 to 8 each map to a category icon; zero, negative or larger ids fall
         * back to the generic habit icon.
         */
        private fun bindTaskIcon(task: Task) {

            val icon = when (task.habitTypeId) {
                1L -> R.drawable.ic_work_career
                2L -> R.drawable.ic_health_wellness
                3L -> R.drawable.ic_love_relationships
                4L -> R.drawable.ic_money_finances
                5L -> R.drawable.ic_family_friends
                6L -> R.drawable.ic_spirituality_faith
                7L -> R.drawable.ic_lifestyle_icon
                8L -> R.drawable.ic_personal_growth
                else -> R.drawable.ic_other_habit
            }
            ibIcon.setImageResource(icon)
        }

        /**
         * Completed titles add strike-through to the existing flags. The other two branches assign
         * LINEAR_TEXT_FLAG outright, which also clears a strike-through left by a recycled
         * completed row. Once the task image has loaded, the default colour becomes white.
         */
        private fun bindTaskTitle(context: Context, task: Task) {

            val titleText = task.name

            when {
                task.isCompleted -> {
                    tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvTitle.text = titleText?.setTextAppearance(
                        ResourcesCompat.getFont(context, R.font.sf_pro_display_medium),
                        ContextCompat.getColor(context, R.color.bali_hai),
                    )
                }

                task.isOnHold -> {
                    tvTitle.paintFlags = Paint.LINEAR_TEXT_FLAG
                    tvTitle.text = titleText?.setTextAppearance(
                        ResourcesCompat.getFont(context, R.font.sf_pro_display_medium),
                        ContextCompat.getColor(context, R.color.bali_hai),
                    )
                }

                else -> {
                    tvTitle.paintFlags = Paint.LINEAR_TEXT_FLAG
                    tvTitle.text = titleText?.setTextAppearance(
                        ResourcesCompat.getFont(context, R.font.sf_pro_text_medium),
                        ContextCompat.getColor(context, if (!task.isImageLoaded) R.color.rv_item_title_text_color else R.color.white),
                    )
                }
            }
        }

        /**
         * A null or empty notes value hides the view; the when still runs and leaves null text in
         * that case.
         */
        private fun bindTaskSubtitle(context: Context, task: Task) {
            val subtitle = task.notes

            tvSubtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvSubtitle.text = when {
                task.status == "Completed" -> {
                    subtitle?.setTextAppearance(null, color = ContextCompat.getColor(context, R.color.bali_hai))
                }
                task.isOnHold -> {
                    subtitle?.setTextAppearance(null, color = ContextCompat.getColor(context, R.color.bali_hai))
                }
                else -> {
                    subtitle?.setTextAppearance(null, color = ContextCompat.getColor(context,  if (!task.isImageLoaded) R.color.rv_item_title_text_color else R.color.white_80))
                }
            }
        }

        /**
         * Rebuilds the tag chips from scratch on each bind, so removeAllViews is required to drop
         * chips left from the row's previous task.
         */
        private fun bindTaskChips(context: Context, task: Task) {
            val container = chgTag

            val params = (container.layoutParams as LinearLayout.LayoutParams)
            // The value sets the start margin: 8dp for recurring tasks and 44dp otherwise, passed
            // through convertDpToPixel for the current context.
            val marginTopDp = if (task.isRecurring) 8f else 44f
            params.marginStart = convertDpToPixel(marginTopDp, context).toInt()
            container.layoutParams = params
            container.removeAllViews()

            val (textColor, backgroundColor) = chipTextAndBackgroundColor(
                context = context,
                isCompleted = task.isCompleted,
                hasImage = task.hasImage,
                isOnHold = task.isOnHold,
                statsRecurring = false
            )

            // Tags arrive as one comma-separated string. "Gym,,Run" yields two chips because empty
            // and blank pieces are skipped. Pieces are not trimmed, so "Gym, Run" gives a second
            // chip with a leading space.
            task.tagsDisplayValue?.split(",")?.forEach {
                val chipTitle = it.replace(",", "")
                if (chipTitle.isNotEmpty() && !chipTitle.isBlank()) {
                    // backgroundColor from chipTextAndBackgroundColor is used as a drawable
                    // resource and textColor as a colour resource, hence getDrawable and getColor.
                    val tagChip = TextView(context, null, R.attr.chipTextViewStyle).apply {
                        background = ContextCompat.getDrawable(context, backgroundColor)
                        setTextColor(ContextCompat.getColor(context, textColor))
                        text = chipTitle
                    }
                    container.addView(tagChip)
                }
            }
        }


        /**
         * On-hold is checked before priority, so an on-hold Highest task shows the gray icon.
         */
        private fun bindTaskLabel1(context: Context, task: Task) {
            val imageRes = when {
                task.isOnHold -> R.drawable.ic_habit_one_time_gray
                task.priorityLevel == PriorityType.Highest -> R.drawable.ic_highest
                task.priorityLevel == PriorityType.High -> R.drawable.ic_high
                else -> R.drawable.ic_habit_one_time_gray
            }

            tvFooterLabel1.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0)

            // Same colour precedence as the other footer labels. A task with an image always uses
            // white_80; next, completed non-recurring and on-hold tasks use text_light; everything
            // else depends on whether the image loaded.
            val textColor = when {
                task.hasImage -> ContextCompat.getColor(context, R.color.white_80)
                task.status == "Completed" && !task.isRecurring -> ContextCompat.getColor(context, R.color.text_light)
                task.isOnHold -> ContextCompat.getColor(context, R.color.text_light)
                else -> ContextCompat.getColor(context, if (!task.isImageLoaded) R.color.rv_item_title_text_color else R.color.white)
            }

            // Three passes over repetitionText2: the colour first, then the semi-bold face with
            // digitOnly = true, then the regular face with digitOnly = false.
            val styledText = task.repetitionText2
                .setTextAppearance(null, color = textColor)
                .setTextAppearance(
                    appearance = ResourcesCompat.getFont(context, R.font.sf_pro_text_semi_bold),
                    digitOnly = true
                )
                .setTextAppearance(
                    appearance = ResourcesCompat.getFont(context, R.font.sf_pro_text_regular),
                    digitOnly = false
                )

            tvFooterLabel1.text = styledText
        }

        /**
         * The duration icon and text appear only when duration is above zero. At zero, resource 0
         * removes the icon and the text is set to null, even though the styled string is still
         * built.
         */
        private fun bindTaskLabel2(context: Context, task: Task) {
            val imageRes = when {
                task.duration > 0 -> when {
                    task.status == "Completed" -> R.drawable.ic_duration_completed
                    task.priorityLevel == PriorityType.Highest -> R.drawable.ic_duration_orange
                    task.priorityLevel == PriorityType.High -> R.drawable.ic_duration_high
                    else -> R.drawable.ic_duration_completed
                }
                else -> 0
            }

            tvFooterLabel2.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0)

            val textColor = when {
                task.hasImage -> ContextCompat.getColor(context, R.color.white_80)
                task.status == "Completed" && !task.isRecurring -> ContextCompat.getColor(context, R.color.text_light)
                task.isOnHold -> ContextCompat.getColor(context, R.color.text_light)
                else -> ContextCompat.getColor(context, if (!task.isImageLoaded) R.color.rv_item_title_text_color else R.color.white)
            }

            val styledText = getDuration(task)
                .setTextAppearance(null, color = textColor)
                .setTextAppearance(
                    appearance = ResourcesCompat.getFont(context, R.font.sf_pro_text_semi_bold),
                    digitOnly = true
                )
                .setTextAppearance(
                    appearance = ResourcesCompat.getFont(context, R.font.sf_pro_text_regular),
                    digitOnly = false
                )

            tvFooterLabel2.text = if (task.duration > 0) styledText else null
        }

        /**
         * The time icon and text appear only when safeTime is non-empty; otherwise resource 0
         * clears the icon and the text becomes null.
         */
        private fun bindTaskLabel3(context: Context, task: Task) {
            val imageRes = when {
                task.safeTime?.isNotEmpty() == true -> when {
                    task.status == "Completed" -> R.drawable.ic_time_completed
                    task.priorityLevel == PriorityType.Highest -> R.drawable.ic_time_orange
                    task.priorityLevel == PriorityType.High -> R.drawable.ic_time_high
                    else -> R.drawable.ic_time_completed
                }
                else -> 0
            }

            tvFooterLabel3.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0)

            // If any step of parsing or formatting yields null, the label also takes the null-text
            // branch below.
            val time = task.safeTime?.toTime()?.toDisplayTimeString(context)

            val textColor = when {
                task.hasImage -> ContextCompat.getColor(context, R.color.white_80)
                task.status == "Completed" && !task.isRecurring -> ContextCompat.getColor(context, R.color.text_light)
                task.isOnHold -> ContextCompat.getColor(context, R.color.text_light)
                else -> ContextCompat.getColor(context, if (!task.isImageLoaded) R.color.rv_item_title_text_color else R.color.white)
            }

            tvFooterLabel3.text = if (!time.isNullOrEmpty()) {
                val timeStyled = time.setTextAppearance(null, color = textColor)

                // In 24-hour mode the whole string is semi-bold. Otherwise the last two characters
                // get the regular face: for a 7-character string such as "9:30 PM", indices 0 to 5
                // are semi-bold and 5 to 7 regular. The 12-hour path needs a string of at least
                // two characters.
                val highlightedText = if (is24HourFormat(context)) {
                    timeStyled.setTextAppearance(
                        appearance = ResourcesCompat.getFont(context, R.font.sf_pro_text_semi_bold),
                        startIndex = 0,
                        endIndex = timeStyled.length
                    )
                } else {
                    timeStyled
                        .setTextAppearance(
                            appearance = ResourcesCompat.getFont(context, R.font.sf_pro_text_semi_bold),
                            startIndex = 0,
                            endIndex = timeStyled.length - 2
                        )
                        .setTextAppearance(
                            appearance = ResourcesCompat.getFont(context, R.font.sf_pro_text_regular),
                            startIndex = timeStyled.length - 2,
                            endIndex = timeStyled.length
                        )
                }

                highlightedText
            } else {
                null
            }
        }

        /**
         * INVISIBLE rather than GONE, so the bar keeps its space in the layout on every row.
         */
        private fun bindTaskProgressBar() {
            progress.visibility = View.INVISIBLE
        }

        /**
         * The menu button, icon and root background are first restored to their normal state. Then
         * the first matching sharing case sets the badge text and tint. Read-only is checked
         * first, and an owned task shows as assigned only when it is also isSharedWithMe.
         */
        private fun bindTaskAccess(context: Context, task: Task) {

            ibOptionsMenu.visibility = View.VISIBLE
            ibIcon.visibility = View.VISIBLE
            root.background = defaultRootBackground

            when {
                task.isReadOnly -> {
                    activityStatus.run {
                        text = context.getString(R.string.shared)
                        visibility = View.VISIBLE
                    }
                    // A read-only row hides its options menu and icon. They are shown again above
                    // for every other task, so a recycled row does not keep them hidden.
                    ibOptionsMenu.visibility = View.GONE
                    ibIcon.visibility = View.GONE
                    activityStatus.backgroundTintList = ContextCompat.getColorStateList(context, R.color.mystic)
                    root.setBackgroundColor(ContextCompat.getColor(context, R.color.red_only_item_background_color))
                }
                task.isOwner && task.isSharedWithMe -> {
                    activityStatus.run {
                        text = context.getString(R.string.assigned)
                        visibility = View.VISIBLE
                    }
                    activityStatus.backgroundTintList = ContextCompat.getColorStateList(context, R.color.scotch_mist)
                }
                task.isCollaborator -> {
                    activityStatus.run {
                        text = context.getString(R.string.collaborating)
                        visibility = View.VISIBLE
                    }
                    activityStatus.backgroundTintList = ContextCompat.getColorStateList(context, R.color.mabel)
                }
                task.isSharedByMe -> {
                    activityStatus.run {
                        text = context.getString(R.string.owner)
                        visibility = View.VISIBLE
                    }
                    activityStatus.backgroundTintList = ContextCompat.getColorStateList(context, R.color.mabel)
                }
                else -> {
                    activityStatus.visibility = View.GONE
                }
            }

            // Set on every bind, including rows whose badge is hidden; the cast requires the task
            // to be an IShareObject.
            activityStatus.setOnClickListener {
                OpenDialog.openShareItemDialog(task as IShareObject, shareItemClickListener)
            }
        }

        /**
         * Called on bind and again before each expand animation, so its background choice follows
         * task.showDetailedView at that moment.
         */
        private fun bindTarget(context: Context, task: Task) {
            val targetContainer = binding.targetContainer
            val targetValue = binding.targetValue

            targetContainer.background = ContextCompat.getDrawable(itemView.context,
                if(!task.showDetailedView) R.drawable.target_view_background_shape_corner_bottom else R.drawable.target_view_background_shape_no_radius)

            val showTarget = showTarget(task)

            targetContainer.visibility = if (showTarget) View.VISIBLE else View.GONE

            if (showTarget) {
                // A missing target is treated as 0.0. Values above 10 are truncated to a whole
                // number, so 12.7 with unitName "km" becomes "12 km". Values up to and including
                // 10 print whole numbers without decimals (5.0 becomes "5") and pass fractions
                // such as 2.5 to decimalTrackHabit.
                val numericalTarget: Double = task.numericalTarget ?: 0.0

                targetValue.text = if (numericalTarget > 10) {
                    val roundedValue = numericalTarget.toLong()
                    "$roundedValue ${task.unitName}"
                } else {
                    val formattedValue = if (numericalTarget % 1 == 0.0) {
                        numericalTarget.toInt().toString()
                    } else {
                        numericalTarget.decimalTrackHabit()
                    }
                    "$formattedValue ${task.unitName}"
                }.setTextAppearance(null,
                    color = when {
                        task.hasImage -> ContextCompat.getColor(context, R.color.white_80)
                        else -> ContextCompat.getColor(context, if (!task.isImageLoaded) R.color.target_value_text_color else R.color.white)
                    }
                )
                // Only attached when the target is shown. A hidden container keeps its previous
                // listener but cannot be tapped while GONE.
                targetContainer.setOnClickListener {
                    targetClickListener.onTargetClick(task)
                }
            }
        }

        /**
         * Recurring tasks show only the total, such as "4 " followed by the sub_tasks string.
         * Other tasks show done over total. A sub-task counts as done if its status is Completed,
         * its parentOccurrence is completed, or the parent task is completed, so a completed
         * parent with 3 sub-tasks reads 3/3.
         */
        private fun bindSubTask(context: Context, task: Task) {

            when {
                task.subTasksList.isNotEmpty() -> {
                    tvSubTaskCount.visibility = View.VISIBLE

                    val tvCount = if(task.isRecurring)
                        task.subTasksList.size.toString() + " " + context.getString(R.string.sub_tasks)
                    else
                        (task.subTasksList.filter { it.status == "Completed" || it.parentOccurrence?.isCompleted == true || task.isCompleted}.size.toString()
                                + "/"
                                + task.subTasksList.size
                                + " " + context.getString(R.string.sub_tasks) + " " + context.getString(R.string.done))

                    tvSubTaskCount.text = tvCount.setTextAppearance(null,
                        color = ContextCompat.getColor(context, if (!task.isImageLoaded) R.color.subtitle_dark else R.color.white_60)
                    )
                }

                else -> {
                    tvSubTaskCount.visibility = View.GONE
                }
            }

            // The nested adapter is created once per holder and reused. Later binds, including
            // those for other tasks after recycling, replace its data and call
            // notifyDataSetChanged.
            if (subTaskRV.adapter == null) {
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                val subTasksAdapter = SubTaskAdapter(subTaskListener)

                subTaskRV.run {
                    this.layoutManager = layoutManager
                    // Nested scrolling is disabled on the inner list, which leaves scrolling to
                    // the outer list.
                    isNestedScrollingEnabled = false

                    subTasksAdapter.setData(task.subTasksList, task)
                    adapter = subTasksAdapter
                }
            } else {
                (subTaskRV.adapter as? SubTaskAdapter)?.run {
                    setData(task.subTasksList, task)
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Cancels any load still running on this ImageView first, so a recycled row does not
         * receive the image of the task it showed before.
         */
        private fun bindImage(context: Context, task: Task) {
            taskImageView.cancelImageLoad()
            // The callback stores the result on the task and re-runs only the title, subtitle and
            // sub-task count binders. The footer labels and the target pick up the new
            // isImageLoaded value on the next bind.
            context.loadImage(
                imageFile = task.imageFile,
                image = task.image,
                imageView = taskImageView,
                onImageLoadCallBack = { isLoaded ->
                    task.isImageLoaded = isLoaded
                    bindTaskTitle(context, task)
                    bindTaskSubtitle(context, task)
                    bindSubTask(context, task)
                    taskBackgroundImageContainer.visibility = if (isLoaded) View.VISIBLE else View.GONE
                })
        }
    }

    interface OnClickListener {
        /**
         * onClick() will call when we clicked on specific item view.
         *
         * @param x anchorViewX
         * @param y anchorViewY
         * */
        fun onClick(position: Int, x: Int, y: Int, bitmap: Bitmap)
    }
}
