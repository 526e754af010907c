/*
 * Runs the Today screen: it shows the day's tasks, occurrences and routines, and turns user
 * actions into view-model updates or navigation. Data flows one way from TodayViewModel LiveData
 * (title, data set, performance, points, filters) into the RecyclerView adapter and header views.
 * User input comes back from the adapter, the swipe menu, the context menu and the tooltip dialog.
 * That input becomes saves on the view models, or a shared view model is filled before navigating
 * to another screen. The binding exists only between onCreateView and onDestroyView, so callbacks
 * that may run later reach views through _binding?. Free accounts are gated before sharing or
 * adding items, and several popups are spaced out by dates kept in PrefManager.
 */
package com.dorsafen.goalswizard.ui.main.today

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.gson.Gson
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.DialogEditBinding
import com.dorsafen.goalswizard.databinding.FragmentTodayBinding
import com.dorsafen.goalswizard.datamodels.OfferType
import com.dorsafen.goalswizard.dialogs.ContextMenuDialogFragment
import com.dorsafen.goalswizard.dialogs.DisplayOptionsDialogFragment
import com.dorsafen.goalswizard.dialogs.GetGiftDialogFragment
import com.dorsafen.goalswizard.dialogs.PersonalGuidanceDialogFragment
import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogsUtils
import com.dorsafen.goalswizard.extensions.getDayOfYear
import com.dorsafen.goalswizard.extensions.getDaysBetween
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.services.OnItemClickListener
import com.dorsafen.goalswizard.services.OnSubroutineItemClickListener
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.dimBehind
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.ui.TimeLineController
import com.dorsafen.goalswizard.ui.UpdateTimeLineListener
import com.dorsafen.goalswizard.ui.main.GroupAdapter
import com.dorsafen.goalswizard.ui.main.MainViewModel
import com.dorsafen.goalswizard.ui.main.activities.ActivityDetailsViewModel
import com.dorsafen.goalswizard.ui.main.activities.reschedule.RescheduleViewModel
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.coachmarks.getViewPosition
import com.dorsafen.goalswizard.ui.main.coachmarks.utility.dpToPx
import com.dorsafen.goalswizard.ui.main.controls.ItemMoveCallback
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.main.guide.MiniGuideType
import com.dorsafen.goalswizard.ui.main.more.googlecalendar.CalendarViewModel
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.ui.main.subroutines.SubRoutinesViewModel
import com.dorsafen.goalswizard.ui.main.today.timekeeper.TimekeeperViewModel
import com.dorsafen.goalswizard.ui.main.utils.LimitedItemsType
import com.dorsafen.goalswizard.ui.main.utils.numberOfFreeItems
import com.dorsafen.goalswizard.ui.tooltips.SubItemTooltipDialogFragment
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.viewmodels.AccountStatusViewModel
import com.dorsafen.goalswizard.viewmodels.CongratulationViewModel
import com.dorsafen.goalswizard.viewmodels.SubTaskViewModel
import com.dorsafen.goalswizard.widgets.WDayPicker
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.CalendarsInfo
import com.dorsafen.goalswizard.wizard.database.models.PriorityType
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.isToday
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizardenums.ActivityDetailState
import com.dorsafen.goalswizard.wizardenums.CalendarsSyncState
import java.lang.reflect.Type
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Fragment for the Today tab. It acts as the adapter's item and subroutine listener, and as the
 * send/print source through SocialShareInterface.
 */
class TodayFragment : BaseFragment(true), OnItemClickListener,
    OnSubroutineItemClickListener, SocialShareInterface {
    /**
     * Most view models come from activityViewModels, so screens opened from here see the same
     * instances. For example, the task put into activityDetailsViewModel before navigating is the
     * one the details screen edits.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    internal val todayViewModel by activityViewModels<TodayViewModel>()
    private val subTaskViewModel by activityViewModels<SubTaskViewModel>()
    private val subRoutineViewModel by activityViewModels<SubRoutinesViewModel>()
    private val calendarViewModel by activityViewModels<CalendarViewModel>()
    private val activityDetailsViewModel by activityViewModels<ActivityDetailsViewModel>()
    private val rescheduleViewModel by activityViewModels<RescheduleViewModel>()
    internal val accountStatusViewModel by activityViewModels<AccountStatusViewModel>()
    /**
     * Scoped to this fragment rather than the activity, so its state lives and dies with this
     * fragment.
     */
    internal val congratulationViewModel by viewModels<CongratulationViewModel>()
    private val timekeeperViewModel by activityViewModels<TimekeeperViewModel>()
    /**
     * Each dialog fragment is created once per fragment instance and shown again on each use. The
     * two plain-constructor option dialogs are given their header or bottom view in onViewCreated.
     */
    private val cardOptionsDisplayOptionsDialogFragment = DisplayOptionsDialogFragment()
    private val tagsDisplayOptionsDialogFragment = DisplayOptionsDialogFragment()
    private val displayOptionsDialogFragment = DisplayOptionsDialogFragment.newInstance()
    private val contextMenuDialogFragment = ContextMenuDialogFragment.newInstance()
    private val giftFriendDialogFragment = GetGiftDialogFragment.newInstance()
    private val personalGuidanceDialogFragment = PersonalGuidanceDialogFragment.newInstance()
    private val subItemTooltipDialogFragment = SubItemTooltipDialogFragment.newInstance()
    /**
     * Set in onCreateView and cleared in onDestroyView. Code that may run after the view is gone,
     * such as coroutine bodies, reads this nullable field instead of binding.
     */
    internal var _binding: FragmentTodayBinding? = null
    /**
     * Menu resource chosen in onCreate by app flavor; onCreateOptionsMenu inflates whatever is
     * stored here.
     */
    private var menuId = 0
    /**
     * Calendars parsed from the stored sync JSON. Each entry is handed to calendarViewModel when
     * the calendar permission is already held.
     */
    private val calendarsInfoList: MutableList<CalendarsInfo> = ArrayList()

    /**
     * Gson needs this reflective type to turn the JSON array back into a list of CalendarsInfo.
     */
    private val mutableListCalendarInfo: Type = CalendarsInfoListTypeToken().type

    private var calendarsData = ""
    val gson = Gson()
    /**
     * Day of year of the date the fragment was created. The time-line listener compares against it
     * to spot a day change.
     */
    private var selectedDay: Int? = Date().removeTime()?.getDayOfYear()

    /**
     * Non-null view of _binding. It throws if used before onCreateView or after onDestroyView.
     */
    internal val binding get() = _binding!!

    /**
     * Filled in onCreateOptionsMenu and null until then. The filter observer reaches them with
     * safe calls, so it does nothing if the menu is not built yet.
     */
    private var menuItemPlus: MenuItem? = null
    private var menuItemDisplayOption: MenuItem? = null
    private var menuItemDisplayOptionFiltered: MenuItem? = null

    /**
     * When the time line ticks into a new day, the activity is recreated so the whole screen
     * reloads for the new date. Only the day-of-year number is compared: for example, 365 on the
     * last day of a year and 1 the next morning differ and trigger a recreate.
     */
    private val timeLineUpdateListener = object : UpdateTimeLineListener {
        override fun onUpdateTimeLine() {
            val currentDay = Date().removeTime()?.getDayOfYear()
            // The activity check keeps a tick that arrives after the fragment detaches from
            // calling requireActivity, which would throw.
            if (currentDay != selectedDay && activity != null) {
                requireActivity().recreate()
                selectedDay = currentDay
            }
        }
    }

    /**
     * Used as the onboarding step name and as the previous_screen value in upgrade extras.
     */
    override fun getScreenEventName(): String
        = "Today"

    /**
     * Runs before the view exists, so it only sets flags and menu choices that later callbacks
     * read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        onBoardingViewModel.addStep(screenEventName)
        // The onboarding view event is sent only while onboarding and when a temporary username
        // has been stored.
        if (onBoardingViewModel.isOnBoardingProcess && !PrefManager.tempUsername.isNullOrEmpty()) {
            AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.TodayOnboardingView)
        }

        // The congratulation view model shows its UI through the activity's fragment manager, not
        // this fragment's child manager.
        congratulationViewModel.fragmentManager = requireActivity().supportFragmentManager
        menuId = if (ApplicationUtil.isSuccessWizard()) {
            R.menu.today_sw
        } else R.menu.today

        // Read and cleared in onStop, which then opens the upgrade options page once.
        if (onBoardingViewModel.isOnBoardingProcess) {
            onBoardingViewModel.showUpgradeOptions = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A first title. titleLiveData replaces it once onViewCreated starts observing.
        setTitle(R.string.today)
        _binding = FragmentTodayBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Wires every observer and listener for a new view. Runs again each time the view is
     * recreated, such as on return from another screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.TodayView)
        CoachMarkController.addPage(requireActivity(), Page.PageNames.TodayFragment)

        // This listener is removed in onDestroyView and registered again with each new view.
        TimeLineController.addTimeLineListener(timeLineUpdateListener)

        // Must run before the subscription and offer calls below, which read state this sets up.
        accountStatusViewModel.initialize(requireContext())

        // Subscriptions are loaded only after all data is synced. If sync is still running, a
        // listener starts the load on the main thread when the sync state changes. Otherwise the
        // load runs now, unless it already happened.
        if (Wizard.instance.syncController.isAllDataLoaded.not()) {
            Wizard.instance.syncController.setOnSyncStateListener { syncState, isSuccess ->
                GlobalScope.launch(
                    Dispatchers.Main,
                    block = LoadSubscriptionsAfterSyncBlock(syncState, isSuccess, this@TodayFragment)
                )
            }
        } else {
            if (!accountStatusViewModel.isSubscriptionsLoaded) {
                accountStatusViewModel.getPurchasableSubscriptions()
            }
        }

        // An empty preference is treated the same as a missing one: no calendars are loaded.
        calendarsData = PrefManager.googleCalendarSyncById ?: ""

        if (calendarsData != "") {
            // The parsed entries are appended to a field, so the list keeps any entries added by
            // earlier passes through onViewCreated.
            calendarsInfoList.addAll(gson.fromJson(calendarsData, mutableListCalendarInfo))
            // With read access granted, events for each saved calendar are initialized. Otherwise
            // read and write calendar access is requested, and no calendar is initialized in this
            // pass.
            if (permissionAlreadyGranted()) {
                for (calendarsInfo in calendarsInfoList) {
                    calendarViewModel.eventInitFromFragment(requireContext(), calendarsInfo)
                }
            } else requestPermission()
        }

        todayViewModel.titleLiveData.observe(viewLifecycleOwner) { setTitle(it) }

        todayViewModel.subtitleLiveData.observe(viewLifecycleOwner) { setSubtitle(it) }

        // Today and Yesterday tabs show the routine area; any other state hides it. Inside it, the
        // morning routine button is hidden on Yesterday, so that tab offers only the evening
        // reflection.
        todayViewModel.isRoutineContainerLiveData.observe(viewLifecycleOwner) {
            binding.routineContainer.visibility = if (it == TodayTabState.Today ||
                it == TodayTabState.Yesterday
            ) View.VISIBLE else View.GONE

            binding.morningRoutineContainer.visibility =
                if (it == TodayTabState.Yesterday) View.GONE else View.VISIBLE
        }

        // The value is used directly as a width fraction of the parent, so it is expected in the
        // range 0 to 1. Exactly 1 switches to the "all done" background. The label shows the
        // truncated percentage: 0.756 gives 75.
        todayViewModel.dailyPerformanceLiveData.observe(viewLifecycleOwner) {
            binding.dailyPerformanceViewPercentContainer.background =
                ContextCompat.getDrawable(
                    requireContext(), if (it == 1f)
                        R.drawable.daily_performance_percent_all_view_background_shape
                    else R.drawable.daily_performance_percent_view_background_shape
                )

            (binding.dailyPerformanceViewPercentContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintPercentWidth = it
                // Changing matchConstraintPercentWidth on existing params does not relayout by
                // itself, so a layout pass is requested.
                binding.dailyPerformanceViewPercentContainer.requestLayout()
            }

            binding.labelDailyPerformancePercentNumber.text =
                (it * 100).toInt().toString()
        }

        todayViewModel.pointsInfoLiveData.observe(viewLifecycleOwner) {
            updatePoints(it)
        }

        // Accomplishment points are reported to each analytics backend only in the SuccessWizard
        // flavor and only for values of zero or more.
        todayViewModel.sendFirebaseAnalytics.observe(viewLifecycleOwner) { accomplishmentsPoint ->
            if (ApplicationUtil.isSuccessWizard()
                && accomplishmentsPoint >= 0
            ) {
                firebaseAnalytics.logEvent(
                    "Accomplishment_Points",
                    bundleOf("Points" to accomplishmentsPoint.toLong())
                )

                Singular.event(
                    "Accomplishment_Points",
                    "Points", accomplishmentsPoint.toLong()
                )

                AnalyticsUtils.sendEventWithProps(
                    AnalyticsUtils.AnalyticsEvents.AccomplishmentPoints,
                    JSONObject().apply {
                        put(
                            "points",
                            accomplishmentsPoint.toLong()
                        )
                    }
                )

                appsFlayer.logEvent(
                    requireActivity().applicationContext, "Accomplishment_Points",
                    hashMapOf<String, Any>(
                        "Points" to accomplishmentsPoint.toLong()
                    )
                )

                // Resetting to -1 marks the value as sent. When observers attach again with a new
                // view, the stored -1 fails the ">= 0" check, so the same points are not reported
                // twice.
                todayViewModel.sendFirebaseAnalytics.value = -1

            }
        }

        // These three must run before the adapter listeners below. initRV installs the
        // TaskAdapter, and every later "as? TaskAdapter" cast finds nothing without it.
        dayPickerSetCallback()
        initMorningEveningButtons()
        initRV()

        // The data set is grouped by key. It is pushed to the adapter with the current target
        // date, so rows can be drawn for that day. A null or empty set shows the empty-list view,
        // and the loading indicator is hidden once any result arrives.
        todayViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
            (binding.rvToday.adapter as? TaskAdapter)?.apply {
                setDataSet(it as Map<Any?, List<Any?>>)
                setTargetDate(todayViewModel.targetDateLiveData.value)
            }
            binding.emptyListContainer.visibility = if (it.isNullOrEmpty()) View.VISIBLE
            else View.GONE
            binding.loadActivityPb.visibility = View.GONE
        }

        (binding.rvToday.adapter as? TaskAdapter)?.dataPosChangedListener {
            // Called after a drag reorders rows; the new grouping and order are handed back to the
            // view model.
            todayViewModel.setTodayTaskOrderIndexData(it as Map<*, List<Any>>)
        }

        (binding.rvToday.adapter as? TaskAdapter)?.setOnGoogleEventClickListener {
            AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
                .setTitle(getString(R.string.full_calendar_sync))
                .setMessage(getString(R.string.full_calendar_sync_message))
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    val extras = bundleOf(
                        "triggered_by" to "" + getString(R.string.full_calendar_sync) + "",
                        "previous_screen" to "" + this.screenEventName + ""
                    )

                    // Both account-status actions are passed; openUpgradeAccountPage picks one of
                    // them.
                    openUpgradeAccountPage(
                        R.id.navigation_today,
                        R.id.action_todayFragment_to_accountStatusFragment,
                        R.id.action_todayFragment_to_accountStatusNewFragment, extras
                    )
                }.create().show()
        }
        binding.tapToAddOnActivityTv.setOnClickListener {
            addActivity()
        }
        binding.importCalendarEventsTv.setOnClickListener {
            // The calendars screen is shared through calendarViewModel, so the Import state is set
            // before navigating for that screen to read.
            calendarViewModel.setState(CalendarsSyncState.Import)
            navigateToFragment(
                R.id.navigation_today,
                R.id.action_todayFragment_to_calendars_fragment
            )
        }
        // Events loaded for the saved calendars are merged into the today list by the view model.
        calendarViewModel.eventsViewModel.observe(viewLifecycleOwner) { tasks ->
            todayViewModel.setCalendarTask(tasks)
        }
        // The dialog reports item ids as Long, so resource ids are converted before matching. The
        // four fixed entries each close this dialog and open another dialog or screen. Every other
        // entry is a setting handled by the menu manager.
        displayOptionsDialogFragment.setOnClickListener {
            when (it.id) {
                R.id.display_options_today_button_card_view_options.toLong() -> {
                    displayOptionsDialogFragment.dismiss()
                    cardOptionsDisplayOptionsDialogFragment.show(
                        requireActivity().supportFragmentManager, null
                    )
                }

                R.id.display_options_today_button_filter_by_tag.toLong() -> {
                    displayOptionsDialogFragment.dismiss()
                    tagsDisplayOptionsDialogFragment.show(
                        requireActivity().supportFragmentManager, null
                    )
                }

                R.id.display_options_today_button_send_print.toLong() -> {
                    displayOptionsDialogFragment.dismiss()
                    openPrintDialog(this)
                }

                R.id.display_options_today_button_mini_guide.toLong() -> {
                    displayOptionsDialogFragment.dismiss()
                    navigateToFragment(
                        R.id.navigation_today,
                        R.id.action_todayFragment_to_miniGuideFragment,
                        bundleOf("GUIDE_TYPE" to MiniGuideType.DailyExecution)
                    )
                }

                else -> {
                    todayViewModel.menuManager.itemClick(it)
                    displayOptionsDialogFragment.dismiss()
                }
            }
        }

        todayViewModel.displayOptionsLiveData.observe(viewLifecycleOwner) { list ->
            displayOptionsDialogFragment.menuItemsLiveData.value = list
            // A new option list can change whether a filter is active, so the filtered-icon state
            // is recomputed.
            todayViewModel.checkFiltered()
        }

        (binding.rvToday.adapter as? TaskAdapter)?.setOnContextMenuClickListener { itemLD ->
            val redColor = ContextCompat.getColor(requireContext(), R.color.red)
            todayViewModel.prepareContextMenu(itemLD, contextMenuDialogFragment, redColor)
            contextMenuDialogFragment.show(
                requireActivity().supportFragmentManager,
                "ContextMenuDialogFragment"
            )
        }

        (binding.rvToday.adapter as? TaskAdapter)?.setDetailsSectionClickListener {
            when (it) {
                is Task -> {
                    if (it.isReadOnly) return@setDetailsSectionClickListener
                    rescheduleViewModel.setTask(it)
                    openRescheduleFragment()
                }

                is TaskOccurrence -> {
                    if (it.task?.isReadOnly == true) return@setDetailsSectionClickListener
                    rescheduleViewModel.setTaskOccurrence(it)
                    openRescheduleFragment()
                }
            }
        }

        (binding.rvToday.adapter as? TaskAdapter)?.setTaskNameClickListener {
            when (it) {
                is Task -> {
                    if (it.isReadOnly) return@setTaskNameClickListener
                    activityDetailsViewModel.setState(ActivityDetailState.EDIT_ACTIVITY)
                    activityDetailsViewModel.setTask(it)
                    openActivityDetailsFragment()
                }

                is TaskOccurrence -> {
                    if (it.task?.isReadOnly == true) return@setTaskNameClickListener
                    it.task?.let { task ->
                        activityDetailsViewModel.setTask(task)
                    }
                    activityDetailsViewModel.setState(ActivityDetailState.EDIT_ACTIVITY)
                    openActivityDetailsFragment()
                }
            }
        }
        // Handles a choice from the long-press menu. Both Task and TaskOccurrence routes exist,
        // and the dialog is dismissed after any choice, even one that matches no case.
        contextMenuDialogFragment.setOnClickListener { item, menuItem ->
            when (item) {
                is Task -> {
                    when (menuItem.itemId) {
                        R.id.start_activity -> openTimekeeperPage(item)
                        // Daily-routine tasks get a sub-routine; other tasks get a sub-task.
                        R.id.add_sub_task -> if (item.isDailyRoutine) addSubRoutineClick(item)
                        else addSubTaskClick(item)

                        R.id.reschedule_activity -> {
                            rescheduleViewModel.setTask(item)
                            openRescheduleFragment()
                        }

                        R.id.edit_activity -> {
                            activityDetailsViewModel.setState(ActivityDetailState.EDIT_ACTIVITY)
                            activityDetailsViewModel.setTask(item)
                            openActivityDetailsFragment()
                        }

                        R.id.add_view_journal -> openJournalFragment(item)
                        R.id.share_activity -> shareTask(item)
                        R.id.delete_activity -> {
                            // Deletes straight away; the swipe-menu delete asks for confirmation
                            // first.
                            todayViewModel.deleteTask(item)
                        }
                    }
                }

                is TaskOccurrence -> {
                    when (menuItem.itemId) {
                        // Occurrences reach the timekeeper through a coroutine block, unlike plain
                        // tasks, which go to openTimekeeperPage directly.
                        R.id.start_activity -> timekeeperTaskOccurrence(item)
                        R.id.add_sub_task_recurring -> {
                            item.task?.let {
                                addSubTaskClick(it)
                            }
                        }

                        R.id.track_performance -> {
                            item.task?.let {
                                openTrackHabit(it, item)
                            }
                        }

                        R.id.reschedule_activity -> {
                            rescheduleViewModel.setTaskOccurrence(item)
                            openRescheduleFragment()
                        }

                        R.id.edit_routine -> {
                            item.task?.let {
                                activityDetailsViewModel.setTask(it)
                            }
                            activityDetailsViewModel.setState(ActivityDetailState.EDIT_ACTIVITY)
                            openActivityDetailsFragment()
                        }

                        R.id.add_view_journal -> {
                            item.task?.let {
                                openJournalFragment(it)
                            }
                        }

                        R.id.share_activity -> {
                            item.task?.let {
                                shareTask(it)
                            }
                        }

                        // Skipping or missing an occurrence also zeroes its completionCount, so
                        // earlier partial progress is discarded when it is saved.
                        R.id.skip_this_occurrence -> {
                            (item as? TaskOccurrence)?.let {
                                it.status = "Skipped"
                                it.completionCount = 0
                                todayViewModel.saveTaskOrOccurrence(item)
                            }
                        }

                        R.id.miss_this_occurrence -> {
                            (item as? TaskOccurrence)?.let {
                                it.status = "Missed"
                                it.completionCount = 0
                                todayViewModel.saveTaskOrOccurrence(item)
                            }
                        }
                    }
                }
            }
            contextMenuDialogFragment.dismiss()
        }
        (binding.rvToday.adapter as? TaskAdapter)?.setOnCheckboxClickListener {
            completeTaskClick(it)
        }

        // This swipe helper is a second ItemTouchHelper on the same list, alongside the drag
        // helper attached in initRV.
        val recyclerViewSwipeMenu = RecyclerViewSwipeMenu(requireContext(), binding.rvToday)
        ItemTouchHelper(recyclerViewSwipeMenu).attachToRecyclerView(binding.rvToday)
        // The position is mapped back to the adapter's object. Plain priority entries apply only
        // when that object is a Task. The recurring entries set priority on an occurrence's parent
        // task, or on the task itself.
        recyclerViewSwipeMenu.setOnClickListener { menuItem, position ->
            val item = (binding.rvToday.adapter as? TaskAdapter)?.getObject(position)

            if (item != null) {

                when (menuItem.itemId) {
                    R.id.normal_priority -> {
                        (item as? Task)?.priorityLevel = PriorityType.Normal
                        todayViewModel.saveTaskOrOccurrence(item as? Task)
                    }

                    R.id.high_priority -> {
                        (item as? Task)?.priorityLevel = PriorityType.High
                        todayViewModel.saveTaskOrOccurrence(item as? Task)
                    }

                    R.id.highest_priority -> {
                        (item as? Task)?.priorityLevel = PriorityType.Highest
                        todayViewModel.saveTaskOrOccurrence(item as? Task)
                    }

                    // Both delete ids share one path. For a Task a confirmation dialog is shown,
                    // and the listener is given this fragment and the adapter to act on the
                    // answer.
                    R.id.delete_todo,
                    R.id.delete -> {
                        (item as? Task)?.let {
                            StandardDialogsUtils.deleteMoveItem(
                                requireContext(), getString(R.string.activity),
                                DeleteTaskDialogListener(
                                    it, this, binding.rvToday.adapter as TaskAdapter
                                )
                            )
                        }
                    }

                    R.id.recurring_normal_priority -> {
                        if (item is TaskOccurrence) {
                            (item.task)?.priorityLevel = PriorityType.Normal
                            todayViewModel.saveTaskOrOccurrence(item.task)
                        } else if (item is Task) {
                            item.priorityLevel = PriorityType.Normal
                            todayViewModel.saveTaskOrOccurrence(item)
                        }
                    }

                    R.id.recurring_high_priority -> {
                        if (item is TaskOccurrence) {
                            (item.task)?.priorityLevel = PriorityType.High
                            todayViewModel.saveTaskOrOccurrence(item.task)
                        } else if (item is Task) {
                            item.priorityLevel = PriorityType.High
                            todayViewModel.saveTaskOrOccurrence(item)
                        }
                    }

                    R.id.recurring_highest_priority -> {
                        if (item is TaskOccurrence) {
                            (item.task)?.priorityLevel = PriorityType.Highest
                            todayViewModel.saveTaskOrOccurrence(item.task)
                        } else if (item is Task) {
                            item.priorityLevel = PriorityType.Highest
                            todayViewModel.saveTaskOrOccurrence(item)
                        }
                    }

                    // An occurrence is marked Skipped and saved. For a Task, isSkipped is set and,
                    // when it is a daily routine, each of its occurrences is saved in turn.
                    R.id.skip_recurring -> {
                        if (item is TaskOccurrence) {
                            item.status = "Skipped"
                            todayViewModel.saveTaskOrOccurrence(item)
                        } else if (item is Task) {
                            item.isSkipped = true
                            if (item.isDailyRoutine) {
                                item.occurrences.forEach {
                                    todayViewModel.saveTaskOrOccurrence(it)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Touches reach the activity first. Each ACTION_DOWN is passed on so the swipe menu can
        // react to touches outside its row.
        mainViewModel.onTouchLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.action == MotionEvent.ACTION_DOWN) {
                recyclerViewSwipeMenu.onActionDown(it)
            }
        }

        // The invite-a-friend popup is offered only outside onboarding and when no special offer
        // is available. showSendGiftFriendDialog then decides whether it is due.
        accountStatusViewModel.isSpecialOfferAvailable.observe(viewLifecycleOwner) {
            if (onBoardingViewModel.isOnBoardingProcess.not() && !it)
                showSendGiftFriendDialog()
        }

        // A non-null offer is logged as offered, by offer type, to each analytics backend. It is
        // then marked as triggered and shown as a dialog.
        accountStatusViewModel.limitedOfferLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.offerType == OfferType.Intro) {
                    Singular.event("In_App_Offer_Intro_Offered")
                    firebaseAnalytics.logEvent("In_App_Offer_Intro_Offered", null)
                    appsFlayer.logEvent(
                        requireActivity().applicationContext,
                        "In_App_Offer_Intro_Offered", null
                    )
                } else {
                    Singular.event("In_App_Offer_Resubscribe_Offered")
                    firebaseAnalytics.logEvent("In_App_Offer_Resubscribe_Offered", null)
                    appsFlayer.logEvent(
                        requireActivity().applicationContext,
                        "In_App_Offer_Resubscribe_Offered", null
                    )
                }

                // Marked before the dialog is shown, so the offer is recorded as shown even if the
                // user closes the dialog without choosing.
                accountStatusViewModel.limitedOfferTriggered()

                // Falls back to an empty string when there is no account or no discount. For
                // example, "20" shows as "20%" in the message, and a missing value shows as "%".
                val discount = Account.currentAccount()?.let { account ->
                    account.availableDiscount ?: ""
                } ?: ""

                showDialog(
                    requireContext(), getString(R.string.how_about_discount, "$discount%"),
                    getString(R.string.limited_time_offer),
                    getString(R.string.learn_more),
                    getString(R.string.no_thanks),
                    {
                        val extras = bundleOf(
                            "triggered_by" to "" + getString(R.string.limited_time_offer) + "",
                            "previous_screen" to "" + this.screenEventName + ""
                        )

                        openUpgradeAccountPage(
                            R.id.navigation_today,
                            R.id.action_todayFragment_to_accountStatusFragment,
                            R.id.action_todayFragment_to_accountStatusNewFragment, extras
                        )
                    },
                    {
                        // Declining logs a separate event per offer type; accepting opens the
                        // upgrade page instead.
                        if (it.offerType == OfferType.Intro) {
                            Singular.event("In_App_Offer_Intro_Declined")
                            firebaseAnalytics.logEvent("In_App_Offer_Intro_Declined", null)
                            appsFlayer.logEvent(
                                requireActivity().applicationContext,
                                "In_App_Offer_Intro_Declined", null
                            )
                        } else {
                            Singular.event("In_App_Offer_Resubscribe_Declined")
                            firebaseAnalytics.logEvent("In_App_Offer_Resubscribe_Declined", null)
                            appsFlayer.logEvent(
                                requireActivity().applicationContext,
                                "In_App_Offer_Resubscribe_Declined", null
                            )
                        }
                    }
                )
            }
        }

        // The card-view dialog gets a title and sends each toggle to its own manager in the view
        // model.
        cardOptionsDisplayOptionsDialogFragment.headerTitle = getString(R.string.card_view_options)
        cardOptionsDisplayOptionsDialogFragment.setOnClickListener { menuItem ->
            todayViewModel.menuCardOptionsManager.itemClick(menuItem)
        }
        todayViewModel.cardOptionsLiveData.observe(viewLifecycleOwner) {
            cardOptionsDisplayOptionsDialogFragment.menuItemsLiveData.value = it
        }

        // The tag filter dialog shows a bottom view that clears every active filter at once.
        tagsDisplayOptionsDialogFragment.showBottomView()
        tagsDisplayOptionsDialogFragment.setOnClickListener { menuItem ->
            todayViewModel.menuTagsManager.itemClick(menuItem)
        }
        tagsDisplayOptionsDialogFragment.setBottomViewOnClickListener {
            todayViewModel.clearAllFilters()
        }
        // Exactly one of the two display-option icons is visible: the filtered one while any
        // filter applies, the plain one otherwise.
        todayViewModel.isFilteredLiveData.observe(viewLifecycleOwner) {
            if (it) {
                menuItemDisplayOption?.actionView?.visibility = View.GONE
                menuItemDisplayOptionFiltered?.actionView?.visibility = View.VISIBLE
            } else {
                menuItemDisplayOption?.actionView?.visibility = View.VISIBLE
                menuItemDisplayOptionFiltered?.actionView?.visibility = View.GONE
            }
        }

        todayViewModel.filterByTagLiveData.observe(viewLifecycleOwner) {
            tagsDisplayOptionsDialogFragment.menuItemsLiveData.value = it
            todayViewModel.checkFiltered()
        }
        // Ticks of the offer countdown, in seconds; see updateTimerLabel.
        accountStatusViewModel.countDownTimerLiveData.observe(viewLifecycleOwner) {
            updateTimerLabel(it)
        }

        // Tooltip choices for a sub-routine occurrence set its status. Both undo entries,
        // unComplete and unSkip, return it to "Not Started".
        subItemTooltipDialogFragment.setOnClickListener { item, menuItem ->
            val subRoutineOccurrence = item as TaskOccurrence
            when (menuItem.itemId) {
                R.id.complete -> subRoutineViewModel.saveSateSubTask(
                    subRoutineOccurrence,
                    "Completed"
                )

                R.id.unComplete -> subRoutineViewModel.saveSateSubTask(
                    subRoutineOccurrence,
                    "Not Started"
                )

                R.id.skip -> subRoutineViewModel.saveSateSubTask(
                    subRoutineOccurrence,
                    "Skipped"
                )

                R.id.unSkip -> subRoutineViewModel.saveSateSubTask(
                    subRoutineOccurrence,
                    "Not Started"
                )
            }
        }

        // Decides between the special-offer banner and the daily tips, so it must run after the
        // observers above are in place.
        updateSpecialOfferText()

        // Registers the morning routine button as a coach-mark target on this page; the page is
        // removed again in onDestroyView.
        CoachMarkController.coachMarkViewList(
            CoachMarkModel(
                binding.btnMorningRoutineContainer,
                getString(R.string.start_your_day),
                getViewPosition("TF_MORNING_ROUTINE"),
                Page.PageNames.TodayFragment
            )
        )

        // Shows zero points until pointsInfoLiveData delivers a value.
        updatePoints(0)
        binding.dailyPerformanceContainer.visibility =
            if (ApplicationUtil.isSuccessWizard()) View.VISIBLE else View.GONE
        // Only one of the two day pickers is visible, chosen by flavor. Both write to the same
        // target date.
        binding.dayPickerSw.visibility = if (ApplicationUtil.isSuccessWizard()) View.VISIBLE else View.GONE
        binding.dayPickerGwPw.visibility = if (ApplicationUtil.isSuccessWizard()) View.GONE else View.VISIBLE
        binding.btnTimeLogIcon.setOnClickListener {
            openTimeLogPage()
        }

        binding.dailyPerformanceInfoContainer.setOnClickListener {
            showAccomplishmentsPopup()
        }

        binding.dailyPerformanceProgressContainer.setOnClickListener {
            navigateToFragment(
                R.id.navigation_today,
                R.id.action_todayFragmentFragment_to_activityToDoStatsFragment
            )
        }

        // Closing the tip hides it and asks how long to keep it hidden. "Yes" turns tips off for
        // good and clears the stored day. "No" stores today's midnight time, which
        // todayTipsVisibility treats as hidden for the rest of today only.
        binding.closeTodayTips.setOnClickListener {
            binding.todayDailyTipsContainer.visibility = View.GONE
            showDialog(
                requireContext(), getString(R.string.today_tips),
                getString(R.string.today_tip_disable_message),
                getString(R.string.yes),
                getString(R.string.no), {
                    PrefManager.todayTipsEnable = false
                    PrefManager.todayTipsDisableDay = 0L
                }, {
                    PrefManager.todayTipsDisableDay = Date().removeTime()?.time ?: 0L
                }
            )
        }

        // App shortcuts exist only from API 25. The action is cleared after handling so that
        // recreation does not repeat it; the note shortcut leaves it for the journal screen, which
        // clears it once it has opened the new note.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Handles the shortcut action the activity was launched with. openJournalFragment()
            // takes no task here, so a new note is opened rather than a task's journal.
            when (activity?.intent?.action) {
                "shortcut_add_activity" -> {
                    openAddActivity()
                    activity?.intent?.action = null
                }
                "shortcut_add_note" -> {
                    openJournalFragment()
                }
                "shortcut_open_calendar_page" -> {
                    mainActivity?.goToCalendarPage()
                    activity?.intent?.action = null
                }
            }
        }

        // Pull-to-refresh starts a full sync. The spinner is stopped by the sync-completed
        // listener set below, not here.
        binding.swipeRefreshLayout.setOnRefreshListener {
            Wizard.instance.forceSync()
        }
        binding.swipeRefreshLayout.setColorSchemeResources(com.dorsafen.goalswizard.R.color.blue)

        // Sync completion is handled on the main thread through the coroutine, which receives this
        // fragment.
        Wizard.instance.syncController.setOnSyncCompletedListener {
            GlobalScope.launch(
                Dispatchers.Main,
                block = StopRefreshingAfterSyncBlock(this@TodayFragment)
            )
        }

        // Places the floating plus button in its container; tapping it opens the same add popup as
        // the toolbar plus item.
        movePlusButton(binding.plusButton, binding.plusButtonContainer) { addActivity() }
    }

    private fun openJournalFragment() {
        navigateToFragment(
            R.id.navigation_today,
            R.id.action_todayFragmentFragment_to_journalFragment
        )
    }

    private fun openGaolsFragment() {
        navigateToFragment(
            R.id.navigation_today,
            R.id.action_todayFragmentFragment_to_goalsFragment
        )
    }

    private fun openRescheduleFragment() {
        navigateToFragment(
            R.id.navigation_today,
            R.id.action_todayFragment_to_rescheduleFragment
        )
    }

    private fun openActivityDetailsFragment() {
        navigateToFragment(
            R.id.navigation_today,
            R.id.action_todayFragment_to_activityDetailsFragment
        )
    }

    /**
     * Opens the journal for this task, keyed by its object id and with its name for display.
     */
    private fun openJournalFragment(task: Task) {
        val objectId = task.objectId
        val objectName = task.name

        navigateToFragment(
            R.id.navigation_today, R.id.action_todayFragment_to_navigation_journal, bundleOf(
                ARG_OBJECT_ID to objectId,
                ARG_OBJECT_NAME to objectName,
            )
        )
    }

    /**
     * getRes picks one of three drawables by app flavor; the two flavors other than SuccessWizard
     * use the same icon here.
     */
    private fun initMorningEveningButtons() {
        binding.btnMorningRoutineIcon.setImageResource(
            ApplicationUtil.getRes(
                R.drawable.ic_morning_routine_sw,
                R.drawable.ic_morning_routine,
                R.drawable.ic_morning_routine
            )
        )
        binding.btnEveningRoutineIcon.setImageResource(
            ApplicationUtil.getRes(
                R.drawable.ic_evening_routine_sw,
                R.drawable.ic_evening_routine,
                R.drawable.ic_evening_routine
            )
        )

        binding.btnMorningRoutine.text = ApplicationUtil.getString().morningRoutinesButtonName()
        binding.btnEveningRoutine.text = ApplicationUtil.getString().eveningRoutinesButtonName()

        binding.btnMorningRoutineContainer.setOnClickListener {
            navigateToFragment(
                R.id.navigation_today, R.id.action_todayFragment_to_morningThoughtsFragment
            )
        }

        // The reflection screen is told whether the Yesterday tab is showing, so it can act on the
        // previous day.
        binding.btnEveningRoutineContainer.setOnClickListener {
            val yesterday = todayViewModel.isRoutineContainerLiveData.value == TodayTabState.Yesterday
            val argPram = bundleOf(ARG_YESTERDAY to yesterday)
            navigateToFragment(
                R.id.navigation_today, R.id.action_todayFragment_to_dailyReflectionsFragment,
                argPram
            )
        }
    }

    /**
     * Shows the daily tip when tips are allowed. A fresh tip is fetched when today's date cannot
     * be computed, when the stored tip date is not today, or when both stored author and tip are
     * empty. Otherwise the stored author and tip are shown without a fetch.
     */
    private fun todayTips() {
        if (todayTipsVisibility()) {
            val date = Date().removeTime()
            if (date == null || PrefManager.dailyTipsDate != date.time
                || (PrefManager.dailyTipsAuthor.isNullOrEmpty() && PrefManager.dailyTipsTip.isNullOrEmpty())
            ) {

                // The fetch is awaited on the main thread, and the view may be destroyed by the
                // time it returns. For that reason every view write goes through _binding?, and
                // visibility is checked again.
                GlobalScope.launch(Dispatchers.Main) {
                    val tips = DAL.instance.dailyTipsManager.get(true).await()
                    _binding?.apply {
                        todayDailyTipsContainer.visibility =
                            if (todayTipsVisibility()) View.VISIBLE else View.GONE
                    }
                    if (tips != null) {
                        _binding?.apply {
                            todayDailyTipsAuthor.text = tips.first
                        }
                        // The tip is wrapped in double quotes for display; the author is shown as
                        // received.
                        val tip = "\"${tips.second}\""
                        _binding?.apply {
                            todayDailyTipsTip.text = tip
                        }
                    }
                }
            } else {
                binding.todayDailyTipsContainer.visibility =
                    if (todayTipsVisibility()) View.VISIBLE else View.GONE
                binding.todayDailyTipsAuthor.text = PrefManager.dailyTipsAuthor
                binding.todayDailyTipsTip.text = PrefManager.dailyTipsTip
            }
        }
    }

    /**
     * True only in the SuccessWizard flavor, with tips enabled, and when today's midnight time
     * differs from the day the user hid them. If the date cannot be computed, tips count as
     * visible.
     */
    private fun todayTipsVisibility(): Boolean {
        if (ApplicationUtil.flavor == "SuccessWizard" && PrefManager.todayTipsEnable) {
            val date = Date().removeTime()
            if (date == null || PrefManager.todayTipsDisableDay != date.time) {
                return true
            }
        }
        return false
    }

    /**
     * Both pickers write the chosen date into targetDateLiveData, which the view model uses to
     * rebuild the list.
     */
    private fun dayPickerSetCallback() {
        binding.dayPickerGwPw.setCallback(object : WDayPicker.Callback {
            override fun onDateChange(date: Date) {
                todayViewModel.targetDateLiveData.value = date
            }
        })

        binding.dayPickerSw.setCallback(object : WDayPicker.Callback {
            override fun onDateChange(date: Date) {
                todayViewModel.targetDateLiveData.value = date
            }
        })
    }

    /**
     * Decides whether the invite popup is due, using the list of dates it was shown. With no dates
     * it shows at once. With one or two dates it shows on any later day. From three dates on it
     * needs a gap of at least 7 days since the last one. Each showing appends today to the stored
     * list.
     */
    private fun showSendGiftFriendDialog() {
        if (!PrefManager.isInviteFriendPopupEnabled()) {
            return
        }
        val shownDates = PrefManager.inviteFriendPopupShownDates
        val today = Date().removeTime() ?: Date()

        when {
            shownDates.isEmpty() -> {
                shownDates.add(today)
                PrefManager.inviteFriendPopupShownDates = shownDates
                showSendGiftFriendDialogFragment()

            }

            shownDates.size < 3 -> {
                val lastShownDate = shownDates.last()
                // Dates are stored at midnight, so a second check on the same day is not "after"
                // the last date and shows nothing.
                if (today.after(lastShownDate)) {
                    shownDates.add(today)
                    PrefManager.inviteFriendPopupShownDates = shownDates
                    showSendGiftFriendDialogFragment()
                }
            }

            else -> {
                val lastShownDate = shownDates.last()
                if (today.after(lastShownDate)) {
                    val daysBetween = getDaysBetween(lastShownDate, today)
                    if (daysBetween >= 7) {
                        shownDates.add(today)
                        PrefManager.inviteFriendPopupShownDates = shownDates
                        showSendGiftFriendDialogFragment()
                    }
                }
            }
        }
    }

    /**
     * The callback opens the gift-a-friend screen when the user chooses to invite.
     */
    private fun showSendGiftFriendDialogFragment() {
        giftFriendDialogFragment.showDialog(
            requireActivity().supportFragmentManager,
            null, object : GetGiftDialogFragment.Callback {
                override fun onInviteFriend() {
                    navigateToFragment(
                        R.id.navigation_today,
                        R.id.action_todayFragment_to_giftFriend
                    )
                }
            }
        )
    }

    /**
     * Shows the personal guidance popup at most once a week. It is skipped when the fragment is
     * not visible, when sync reports a background state, or when the user turned it off. A first
     * showing is held back for free accounts created within the last 5 days. Later showings need
     * at least 7 days since the last recorded date.
     */
    internal fun showPersonalGuidanceDialogIfNeeded() {
        if (!isVisible || Wizard.instance.syncController.isBackgroundState) return
        if (PrefManager.personalGuidanceDisabled) return

        val accountPlan = accountPlan()
        val shownDates = PrefManager.personalGuidanceDatesWasShown
        if (shownDates != null && shownDates.isEmpty()) {
            if (accountPlan == Account.Plan.Free && todayViewModel.userCratedWithinDays(5)) {
                // Free users created within the last 5 days don't get the first showing yet.
                return
            }
            // The first showing starts the list with today's midnight date, the reference for the
            // weekly check.
            PrefManager.personalGuidanceDatesWasShown = mutableListOf(Date().removeTime() ?: Date())
            showPersonalGuidanceDialogFragment()
        } else {
            val dates = PrefManager.personalGuidanceDatesWasShown!!
            val today = Date().removeTime() ?: Date()
            val lastShownDate = dates.last()
            if (today.after(lastShownDate)) {
                val daysBetween = getDaysBetween(lastShownDate, today)
                if (daysBetween >= 7) {
                    dates.add(today)
                    PrefManager.personalGuidanceDatesWasShown = dates
                    showPersonalGuidanceDialogFragment()
                }
            }
        }
    }

    private fun showPersonalGuidanceDialogFragment() {
        personalGuidanceDialogFragment.showDialog(
            requireActivity().supportFragmentManager,
            null
        )
    }

    /**
     * Builds a sentence listing what was completed in the past 14 days, and shows it only when
     * there are points. Goals=1, milestones=2, activities=3 gives "...completed 1 Goal, 2
     * Milestones and 3 Activities." Only activities=1 gives "...completed 1 Activity."
     */
    private fun showAccomplishmentsPopup() {
        val accomplishments = todayViewModel.calculateAccomplishments()
        if (accomplishments.points > 0) {
            val title = "You are a ${nameForPoints(accomplishments.points)}"

            var accomplishmentsMessage = "Over the past 14 days you have completed "
            if (accomplishments.goals > 0) {
                accomplishmentsMessage += "${accomplishments.goals} Goal"
                accomplishmentsMessage += if (accomplishments.goals > 1) "s" else ""
            }
            if (accomplishments.milestones > 0) {
                // Between goals and milestones the joiner is a comma when activities follow, and "
                // and " when milestones are the last part.
                if (accomplishments.goals > 0) {
                    accomplishmentsMessage += if (accomplishments.activities > 0) ", "
                    else " and "
                }
                accomplishmentsMessage += "${accomplishments.milestones} Milestone"
                accomplishmentsMessage += if (accomplishments.milestones > 1) "s" else ""
            }
            if (accomplishments.activities > 0) {
                if (accomplishments.goals > 0 || accomplishments.milestones > 0) {
                    accomplishmentsMessage += " and "
                }
                accomplishmentsMessage += "${accomplishments.activities} Activit"
                accomplishmentsMessage += if (accomplishments.activities > 1) "ies" else "y"
            }
            accomplishmentsMessage += "."

            openDialogEmpty(title, accomplishmentsMessage)
        }
    }

    /**
     * Creates the TaskAdapter with listeners for sharing, numeric-target taps and start taps. A
     * drag-to-reorder helper is attached, and this fragment is set as the item and subroutine
     * listener. The adapter must be set here before onViewCreated casts it to attach further
     * listeners.
     */
    private fun initRV() {
        val adapter = TaskAdapter(false, true, object : ShareItemDialog.ShareItemClickListener {
            override fun edit(item: IShareObject) {
                if (item is Task) {
                    shareTask(item)
                }
            }
        }, object : TargetStartActivityClickListener {
            override fun targetClickListener(
                task: Task,
                taskOccurrence: TaskOccurrence?
            ) {
                openTrackHabit(task, taskOccurrence)
            }

            override fun startActivityClickListener(item: Any) {
                when (item) {
                    is Task -> openTimekeeperPage(item)
                    is TaskOccurrence -> timekeeperTaskOccurrence(item)
                }
            }
        })
        val itemMoveCallback = ItemMoveCallback(adapter)
        ItemTouchHelper(itemMoveCallback).attachToRecyclerView(binding.rvToday)
        binding.rvToday.adapter = adapter
        adapter.setListener(this)
        adapter.setSubroutineListener(this)
    }

    /**
     * Sharing is limited to Premium; any other plan, including none, gets the upgrade prompt
     * instead of the share screen.
     */
    private fun shareTask(task: Task) {
        if (accountPlan() != Account.Plan.Premium) {
            val appName = ApplicationUtil.getString().appNamePremium()
            val alertMessage =
                getString(R.string.to_share_a_activity_please_upgrade_to_appName, appName)
            openDialog(appName, alertMessage)
            return
        }
        navigateToFragment(
            R.id.navigation_today, R.id.action_todayFragment_to_shareFragment, bundleOf(
                "objectId" to task.objectId,
                "objectType" to "task",
                "objectName" to task.name
            )
        )
    }

    /**
     * Upgrade prompt with an OK button that opens the account page. The same triggered_by and
     * previous_screen values go both into the navigation extras and into a subscription impression
     * event, so the event and the page record the same trigger.
     */
    private fun openDialog(appName: String, message: String) {
        val extras = bundleOf(
            "triggered_by" to "" + message + "",
            "previous_screen" to "" + this.screenEventName + ""
        )

        val eventAnalyticsObject = JSONObject()
        eventAnalyticsObject.put("layout", "Upgrade Account Popup")
        eventAnalyticsObject.put(
            "triggered_by",
            extras.getString("triggered_by")
        )
        eventAnalyticsObject.put(
            "previous_screen",
            extras.getString("previous_screen")
        )
        Singular.eventJSON("subscription_impression", eventAnalyticsObject)

        AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setTitle(appName)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                openUpgradeAccountPage(
                    R.id.navigation_today,
                    R.id.action_todayFragment_to_accountStatusFragment,
                    R.id.action_todayFragment_to_accountStatusNewFragment,
                    extras
                )
            }.create().show()
    }

    /**
     * A plain information dialog whose OK button only closes it.
     */
    private fun openDialogEmpty(title: String, message: String) {
        AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _, _ -> }.create().show()
    }

    /**
     * Checks only read access, though requestPermission asks for read and write together.
     */
    private fun permissionAlreadyGranted(): Boolean = ContextCompat.checkSelfPermission(
        requireContext(),
        android.Manifest.permission.READ_CALENDAR
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * 102 is the request code Android returns with the permission result.
     */
    private fun requestPermission() = ActivityCompat.requestPermissions(
        requireActivity(),
        arrayOf(
            android.Manifest.permission.READ_CALENDAR,
            android.Manifest.permission.WRITE_CALENDAR
        ),
        102
    )

    /**
     * The details view model holds the parent task the new sub-task will belong to, and is set
     * before navigating.
     */
    private fun addSubTaskClick(task: Task) {
        activityDetailsViewModel.setTask(task)
        navigateToFragment(
            R.id.navigation_today, R.id.action_todayFragment_to_subTaskDetailFragment
        )
    }

    private fun addSubRoutineClick(task: Task) {
        activityDetailsViewModel.setTask(task)
        navigateToFragment(R.id.navigation_today, R.id.action_todayFragment_to_subRoutineDetailFragment)
    }

    /**
     * Toggles completion of a Task or TaskOccurrence and saves it. Marking done plays a sound and,
     * if motivation is enabled, shows a banner. Marking not done saves without either. Nothing
     * runs if the fragment is detached.
     */
    private fun completeTaskClick(item: Any) {
        context ?: return
        when (item) {
            is Task -> {
                if (item.isCompleted) item.isCompleted = false
                else {
                    todayViewModel.playAudioComplete(requireContext())
                    item.isCompleted = true
                    if (PrefManager.saveMotivation == true) {
                        todayViewModel.showMotivationBanner(this.requireActivity().supportFragmentManager)
                        // When the congratulation banner is shown for this task, a timer is
                        // started to dismiss it after the delay.
                        if (congratulationViewModel.showMotivationBanner(item)) {
                            // The timer receives a delay of 3000 ms through an AtomicReference
                            // so that it can read or clear the value from its own thread.
                            val delay = AtomicReference<Long?>(3000L)
                            MotivationBannerDismissTimer(delay, this).start()
                        }
                    }
                }

                // A daily routine is saved through its occurrences rather than as the task itself.
                if (item.isDailyRoutine) {
                    item.occurrences.forEach {
                        todayViewModel.saveTaskOrOccurrence(it)
                    }
                } else todayViewModel.saveTaskOrOccurrence(item)

            }

            is TaskOccurrence -> {
                if (item.isCompleted) item.isCompleted = false
                else {
                    todayViewModel.playAudioComplete(requireContext())
                    item.isCompleted = true
                    if (PrefManager.saveMotivation == true) {
                        todayViewModel.showMotivationBanner(this.requireActivity().supportFragmentManager)
                    }
                    // Only a newly completed occurrence gets a numeric result filled in;
                    // un-completing leaves dailyResult as it was.
                    setTargetResult(item)
                }

                todayViewModel.saveTaskOrOccurrence(item)
            }
        }
    }

    /**
     * Fills in a result for a numeric target when none is recorded, scaled by how much of the
     * day's repeat count was done. Target 10, completionCount 2 and safeRepeatCount 4 give 10 * 2
     * / 4 = 5.0. A result already above zero is kept.
     */
    private fun setTargetResult(taskOccurrence: TaskOccurrence) {
        val target = taskOccurrence.task?.numericalTarget ?: 0.0
        if (target > 0 && (taskOccurrence.dailyResult == null || taskOccurrence.dailyResult == 0.0)) {
            val completionCount = taskOccurrence.completionCount
            val occTargetResult = target * completionCount / (taskOccurrence.task?.safeRepeatCount
                ?: 1)
            if (occTargetResult > (taskOccurrence.dailyResult ?: 0.0)) {
                taskOccurrence.dailyResult = occTargetResult
            }
        }
    }

    /**
     * Zero and one use the singular "point" string. The award icon follows the same level table as
     * the title, with level 1 as the fallback.
     */
    private fun updatePoints(points: Int) {
        binding.pointsCount.text = "$points ${
            if (points == 0 || points == 1) getString(R.string.point) else getString(R.string.points)
        }"
        binding.pointsTitle.text = nameForPoints(points)
        val levelLayoutId = when (levelForPoints(points)) {
            1 -> R.drawable.ic_award_1
            2 -> R.drawable.ic_award_2
            3 -> R.drawable.ic_award_3
            4 -> R.drawable.ic_award_4
            else -> R.drawable.ic_award_1
        }
        binding.awardIcon.setImageResource(levelLayoutId)
    }

    /**
     * Levels 1 to 4 index the string array from 0. For example 30 points is level 2 and picks the
     * second entry.
     */
    private fun nameForPoints(points: Int): String {
        return when (val levelTableID = levelForPoints(points)) {
            1, 2, 3, 4 ->
                resources.getStringArray(R.array.daily_performance_text_list)[levelTableID - 1]

            else ->
                resources.getStringArray(R.array.daily_performance_text_list)[0]
        }
    }

    /**
     * An offer exists when the account's available discount, or failing that its discount, parses
     * as a number above zero. Text that is not a number is caught and counts as no offer. With an
     * offer the tips are hidden and the banner reads, for example, "15% ..." and opens the upgrade
     * page. Without one the tips are shown.
     */
    private fun updateSpecialOfferText() {
        val isOfferAvailable = Account.currentAccount()?.let { account ->
            val discount = account.availableDiscount ?: account.discount

            try {
                !discount.isNullOrEmpty() && discount.toLong() > 0
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } ?: false
        if (!isOfferAvailable) {
            todayTips()
        } else {
            binding.todayDailyTipsContainer.visibility = View.GONE
            val discount = Account.currentAccount()?.let { account ->
                account.availableDiscount ?: account.discount
            } ?: ""
            binding.specialOfferText.text =
                "$discount% ${getString(R.string.off_limited_time_offer)}"
            binding.specialOfferContainer.setOnClickListener {
                val extras = bundleOf(
                    "triggered_by" to binding.specialOfferText.text,
                    "previous_screen" to "" + this.screenEventName + ""
                )
                openUpgradeAccountPage(
                    R.id.navigation_today,
                    R.id.action_todayFragment_to_accountStatusFragment,
                    R.id.action_todayFragment_to_accountStatusNewFragment, extras
                )
            }
        }

        binding.specialOfferContainer.visibility = if (!isOfferAvailable) View.GONE else View.VISIBLE
    }

    /**
     * count is in seconds. The banner hides and tips return once it reaches zero. Hours wrap at
     * 24: 90061 gives 1 h : 1 m : 1 s, because 90061 / 3600 = 25, 25 % 24 = 1, and the remaining
     * 61 seconds split into 1 m and 1 s.
     */
    private fun updateTimerLabel(count: Long) {
        binding.specialOfferCountdownTimerLabel.visibility =
            if (count > 0) View.VISIBLE else View.GONE
        if (count <= 0) {
            todayTips()
            binding.specialOfferContainer.visibility = View.GONE
        }

        val hours = count / 3600 % 24
        val minutes = count % 3600 / 60
        val seconds = count % 3600 % 60

        binding.specialOfferCountdownTimerLabel.text =
            "$hours h : $minutes m : $seconds s"
    }

    /**
     * Keeps the display-option items so the filter observer can swap their icons later.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuId, menu)
        menuItemPlus = menu.findItem(R.id.plus)
        menuItemDisplayOption = menu.findItem(R.id.display_options)
        menuItemDisplayOptionFiltered = menu.findItem(R.id.display_options_filtered)
    }

    /**
     * Both display-option items open the same dialog. True is returned for every item, including
     * ids not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.calendar -> {
                mainActivity?.goToCalendarPage()
            }

            R.id.settings -> {
                navigateToFragment(
                    R.id.navigation_today,
                    R.id.action_todayFragment_to_navigation_more
                )
            }

            R.id.display_options, R.id.display_options_filtered -> {
                displayOptionsDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    "DisplayOptionsDialogFragment"
                )
            }

            R.id.plus -> {
                addActivity()
            }

            R.id.time_log -> {
                openTimeLogPage()
            }
        }
        return true
    }

    /**
     * Shows the add popup anchored to the plus button. Add activity and schedule routine always
     * appear; add daily ritual appears only in the SuccessWizard and GoalsWizard flavors, and the
     * delete entry is hidden. The offsets are converted from dp before being passed as x and y to
     * showAsDropDown. The width and margins are set in raw pixels.
     */
    private fun addActivity() {
        val editBinding = DialogEditBinding.inflate(LayoutInflater.from(context), null, false)
        val dialogView = editBinding.root

        val popUp = PopupWindow(
            dialogView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        val layoutParams = editBinding.dialogContainer.layoutParams as LinearLayout.LayoutParams

        editBinding.dialogBackground.layoutParams.width = 560

        editBinding.dialogHintEditTv.text = getString(R.string.add_activity)
        editBinding.dialogHintEditIv.setImageResource(R.drawable.ic_am_add_todo)

        editBinding.dialogHintShareTv.text = getString(R.string.schedule_routine)
        editBinding.dialogHintShareIv.setImageResource(R.drawable.ic_am_schedule_routine)

        editBinding.dialogHintAddTodoTv.text = getString(R.string.add_daily_ritual)
        editBinding.dialogHintAddTodoIv.setImageResource(R.drawable.ic_am_add_daily_routine)

        editBinding.dialogHintShareContainer.visibility = View.VISIBLE

        if (ApplicationUtil.isSuccessWizard() || ApplicationUtil.isGoalsWizard()) {
            editBinding.dialogHintAddTodoContainer.visibility = View.VISIBLE
            editBinding.shareBottomView.visibility = View.VISIBLE
        }

        editBinding.dialogHintDeleteTv.visibility = View.GONE

        popUp.isTouchable = true
        popUp.isFocusable = true
        popUp.isOutsideTouchable = true

        // The click handlers are set before the popup is shown; each one dismisses it first.
        popupItemClick(editBinding, popUp)

        val rightMargin = dpToPx(requireContext(), -200).toInt()
        val paddingX = dpToPx(requireContext(), -125).toInt()

        editBinding.dialogBackground.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_popover)

        layoutParams.setMargins(0, 40, 0, 50)
        var moveX = paddingX
        var moveY = rightMargin
        var gravity = Gravity.TOP
        popUp.isTouchable = true
        popUp.isFocusable = true
        popUp.isOutsideTouchable = true
        popUp.showAsDropDown(binding.plusButton, moveX, moveY, gravity)
        editBinding.dialogContainer.layoutParams = layoutParams
        // Dims the window behind the popup after it is shown.
        popUp.dimBehind()
    }

    private fun openTimeLogPage() {
        navigateToFragment(R.id.navigation_today, R.id.action_todayFragment_to_timeLogFragment)
    }

    /**
     * Runs the timekeeper setup for an occurrence on the main thread through a coroutine block
     * that receives this fragment.
     */
    private fun timekeeperTaskOccurrence(taskOccurrence: TaskOccurrence) {
        GlobalScope.launch(
            Dispatchers.Main,
            block = OpenTimekeeperBlock(taskOccurrence, this@TodayFragment)
        )
    }

    /**
     * The shared timekeeper view model is prepared before navigation, so the start screen finds
     * its task ready.
     */
    internal fun openTimekeeperPage(value: Any) {
        timekeeperViewModel.prepareTimeKeeper(value)
        navigateToFragment(R.id.navigation_today, R.id.action_todayFragment_to_startActivity)
    }

    private fun popupItemClick(mView: DialogEditBinding, popUp: PopupWindow) {
        val addActivityTv = mView.dialogHintEditTv
        addActivityTv.setOnClickListener {
            popUp.dismiss()
            openAddActivity()
        }

        val addRoutineTv = mView.dialogHintShareTv
        addRoutineTv.setOnClickListener {
            popUp.dismiss()
            // Both routine entries pass the free-plan routine limit check before anything opens.
            if (checkLimitations(ActivityDetailState.ADD_ROUTINE)) {
                activityDetailsViewModel.setState(ActivityDetailState.ADD_ROUTINE)
                // A new recurring Task is the starting point for scheduling a routine.
                activityDetailsViewModel.setTask(Task(isRecurring = true))
                openActivityDetailsFragment()
            }
        }

        val addDailyRitual = mView.dialogHintAddTodoTv
        addDailyRitual.setOnClickListener {
            popUp.dismiss()
            if (checkLimitations(ActivityDetailState.ADD_ROUTINE)) {
                activityDetailsViewModel.setState(ActivityDetailState.ADD_ROUTINE)
                // A daily ritual starts from the habit example screen with a fixed task type id,
                // instead of a blank task.
                navigateToFragment(
                    R.id.navigation_today,
                    R.id.action_todayFragmentFragment_to_habit_example_fragment,
                    bundleOf(
                        "taskTypeObjectID" to 101L
                    )
                )
            }
        }
    }

    /**
     * A new one-off activity is dated today at midnight, after the free-plan activity limit is
     * checked.
     */
    private fun openAddActivity() {
        if (checkLimitations(ActivityDetailState.ADD_ACTIVITY)) {
            activityDetailsViewModel.setState(ActivityDetailState.ADD_ACTIVITY)
            val date = Date().removeTime()
            activityDetailsViewModel.setTask(Task(date = date, isRecurring = false))
            openActivityDetailsFragment()
        }
    }

    /**
     * The selected date is passed as epoch milliseconds, or as null when no occurrence is given.
     */
    private fun openTrackHabit(task: Task, taskOccurrence: TaskOccurrence?) {
        navigateToFragment(
            R.id.navigation_today, R.id.action_todayFragment_to_trackHabit,
            bundleOf(
                "task_object_id" to task.objectId,
                "task_occurrence_selected_date" to taskOccurrence?.date?.time
            )
        )
    }

    private fun checkLimitations(state: ActivityDetailState): Boolean {
        val accountPlan = accountPlan()
        val numberCount = when (state) {
            ActivityDetailState.ADD_ACTIVITY -> numberOfFreeItems(LimitedItemsType.ACTIVITY)
            else -> numberOfFreeItems(LimitedItemsType.ROUTINES)
        }
        val appName = ApplicationUtil.getString().advancedOrPremium()

        if (state == ActivityDetailState.ADD_ACTIVITY) {
            if (accountPlan == Account.Plan.Free && todayViewModel.todoCount() >= numberCount) {
                val alertMessage =
                    "To set more than $numberCount Activities please upgrade to $appName account"
                openDialog(appName, alertMessage)
                return false
            }
        } else {
            if (accountPlan == Account.Plan.Free && todayViewModel.recurringCount() >= numberCount) {
                val alertMessage =
                    "To set more than $numberCount Activities please upgrade to $appName account"
                openDialog(appName, alertMessage)
                return false
            }
        }
        return true
    }

    /**
     * The current account's plan is preferred; the authorized plan from the account manager is
     * used when there is no account or no plan on it.
     */
    private fun accountPlan(): Account.Plan? {
        return Account.currentAccount()?.plan ?: DAL.instance.accountManager
            .getAuthorizedPlan()
    }

    /**
     * The pair's second value says whether changing this sub-task should prompt about its parent,
     * and its first value says whether that parent is an occurrence or a task. The sub-task is
     * saved straight away, before the user answers. Confirming then completes the parent through
     * completeTaskClick.
     */
    override fun changeSubTaskStateListener(subTasks: SubTasks) {
        val pair = subTaskViewModel.checkStateSubTask(subTasks)
        if (pair.second) {
            showDialog(
                requireContext(), getString(
                    if (pair.first) R.string.complete_occurrence
                    else R.string.complete_activity
                ),
                if (pair.first)
                    getString(R.string.complete_subtask_related_occurrence)
                else getString(R.string.complete_subtask_related_activity),
                getString(R.string.yes), getString(R.string.no), positiveCallback = {
                    if (pair.first) {
                        completeTaskClick(subTasks.parentOccurrence!!)
                    } else {
                        completeTaskClick(subTasks.parentTask!!)
                    }
                }
            )
        }
        subTaskViewModel.saveSateSubTask(subTasks)
    }

    override fun setOnSubTaskItemClickListener(task: Task?) {
        task?.let {
            addSubTaskClick(it)
        }
    }

    override fun setOnSubRoutineItemClickListener(task: Task?) {
        task?.let {
            addSubRoutineClick(it)
        }
    }

    /**
     * Shows the sub-routine tooltip at the tapped screen point, with the given snapshot, after the
     * view model fills in its entries.
     */
    override fun changeSubRoutineStateListener(
        subRoutineOccurrence: TaskOccurrence,
        x: Int,
        y: Int,
        bitmap: Bitmap?
    ) {
        todayViewModel.prepareSubItemTooltipMenu(
            subItemTooltipDialogFragment,
            subRoutineOccurrence
        )
        subItemTooltipDialogFragment.show(
            requireActivity().supportFragmentManager, "StatsTooltipDialogFragment",
            x, y, bitmap
        )
    }

    /**
     * Shows the upgrade options page once after leaving the screen during onboarding, then clears
     * the flag.
     */
    override fun onStop() {
        super.onStop()

        if (onBoardingViewModel.showUpgradeOptions) {
            onBoardingViewModel.showUpgradeOptions = false
            mainActivity?.showUpgradeOptionsPage()
        }
    }

    /**
     * Drops the binding and unregisters the coach-mark page and the time-line listener. This keeps
     * later callbacks from reaching a destroyed view, and a new view from registering a second
     * listener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        accountStatusViewModel.resetState()
        CoachMarkController.removePage(Page.PageNames.TodayFragment)
        TimeLineController.removeTimeChangeListener(timeLineUpdateListener)
    }

    /**
     * 0 to 24 points is level 1, 25 to 49 is level 2, 50 to 99 is level 3, and 100 or more is
     * level 4. Negative values fall into level 1.
     */
    private fun levelForPoints(points: Int): Int {
        return when {
            points <= 24 -> 1
            points <= 49 -> 2
            points < 100 -> 3
            else -> 4
        }
    }

    /**
     * Argument keys shared with the screens this fragment navigates to.
     */
    companion object {
        const val ARG_YESTERDAY = "yesterday"

        const val ARG_OBJECT_ID = "object_id"
        const val ARG_OBJECT_NAME = "object_name"
        const val ARG_OBJECT_TYPE = "object_type"
    }

    /**
     * The task list itself is the view captured for printing or sharing.
     */
    override fun socialShareView(callback: SendPrintManager.ViewCallback) = callback.onResult(binding.rvToday)

    /**
     * The subject is the today-targets label when the target date is today. Otherwise it is that
     * date in "MMM d, yyyy" form, or empty if no date is set.
     */
    override fun socialShareMessageSubject(): String =
        if (todayViewModel.targetDateLiveData.value?.isToday() == true)
            getString(R.string.widget_label_today_targets)
        else todayViewModel.targetDateLiveData.value?.toStringFormat("MMM d, yyyy") ?: ""

    /**
     * Builds the shared text from the current data set. Only GroupAdapter.Group keys are used.
     * Groups are separated by three line breaks and items by two, as <br> tags in HTML mode. A
     * non-empty group title is written first, in a styled label for HTML. Each item's text comes
     * from Task.textOfTask.
     */
    override fun socialShareMessageBody(isHTML: Boolean): String {
        var message = ""
        todayViewModel.dataSetLiveData.value?.forEach { (group, value) ->
            if (group !is GroupAdapter.Group) return@forEach

            if (message.isNotEmpty()) message += if (isHTML) "<br><br><br>" else "\n\n\n"
            if (group.title?.isNotEmpty() == true)
                if (isHTML) message += "<label style='font-family:Avenir-Medium;'>${group.title}</label>"
                else message += group.title

            value.forEach { any ->
                if (message.isNotEmpty()) message += if (isHTML) "<br><br>" else "\n\n"
                message += Task.textOfTask(any, false, isHTML)
            }
        }
        return message
    }
}
