/*
 * Hosts a two-tab screen, stopwatch at position 0 and timer at position 1, and keeps the selected
 * tab in step with the activity-scoped TimekeeperViewModel's taskDuration. Choosing the timer tab
 * with no duration opens a time picker, and its result returns through setDuration and the
 * duration observer. The options menu depends on the tracking-history argument and on
 * isDailyRitual, and its items lead to dialogs that end in done or doneAndNext, which save through
 * the view model on the main thread. ClosingService is stopped in onStart and started again in
 * onStop.
 */
package com.dorsafen.goalswizard.ui.main.today.timekeeper

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentTimekeeperBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.WizardException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TimekeeperFragment : BaseFragment(false) {

    /**
     * Obtained with activityViewModels, so the instance is tied to the activity and outlives this
     * fragment's view.
     */
    private val timekeeperViewModel: TimekeeperViewModel by activityViewModels()

    /**
     * Set only between onCreateView and onDestroyView, and binding throws outside that window, so
     * the picker callbacks reach views through _binding with safe calls.
     */
    private var _binding: FragmentTimekeeperBinding? = null
    private val binding: FragmentTimekeeperBinding
        get() = _binding!!

    private var viewPagerAdapter: TimekeeperViewPagerAdapter? = null
    /**
     * Last non-null value seen from taskDuration; openTimer splits it with / 60 and % 60, so 125
     * becomes the picker arguments 2 and 5.
     */
    private var duration: Int = 0
    /**
     * Checked first when the menu is built, so the back_done menu wins even on a daily ritual.
     */
    private var fromTrackingHistory = false
    /**
     * Registered with TimeKeeperController in onViewCreated; when called it saves with saveShP
     * true and leaves the screen.
     */
    private val closeListener = object : AppCloseListener {
        override fun onClose() {
            done(true)
        }
    }

    /**
     * Assigned only for a daily ritual; otherwise both stay null and updateOptionsMenu changes
     * nothing.
     */
    private var doneButton: MenuItem? = null
    private var nextButton: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Send analytics for open timekeeper screen
        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.TimekeeperView)

        // Missing arguments or a missing key both give false.
        fromTrackingHistory = arguments?.getBoolean("from_tracking_history", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(getString(R.string.timekeeper))
        _binding = FragmentTimekeeperBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs header
        val tabsTitles = ArrayList<String>()
        tabsTitles.add(getString(R.string.stopwatch))
        tabsTitles.add(getString(R.string.timer))

        // View pager adapter
        (mainActivity ?: return).let {
            viewPagerAdapter = TimekeeperViewPagerAdapter(it, tabsTitles.size)
        }
        binding.timekeeperViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.timekeeperViewPager.adapter = viewPagerAdapter
        // TabsLayout mediator
        TabLayoutMediator(binding.timekeeperTabLayout, binding.timekeeperViewPager) { tab, position ->
            tab.text = tabsTitles[position]
        }.attach()
        binding.timekeeperTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Moving to the timer tab while duration is 0 asks for a duration first instead of
                // stopping anything.
                if (duration == 0 && tab.position != 0) {
                    openTimer()
                } else {
                    // Stops the unit that is not on screen: showing the stopwatch stops the timer,
                    // showing the timer stops the stopwatch.
                    val selectedTabPosition = binding.timekeeperTabLayout.selectedTabPosition
                    if (selectedTabPosition == 0) {
                        timekeeperViewModel.stopTimer()
                    } else {
                        timekeeperViewModel.stopStopwatch()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })


        // A zero duration while off the stopwatch tab navigates to start_activity again, popping
        // the existing start_activity entry inclusively and passing the same arguments. A non-zero
        // duration moves to the timer tab only when checkUnit accepts the timer value and the
        // stopwatch is not running.
        timekeeperViewModel.taskDuration.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            duration = it
            if (it == 0 && binding.timekeeperTabLayout.selectedTabPosition != 0) {
                navController?.navigate(R.id.start_activity, arguments, NavOptions.Builder().setPopUpTo(R.id.start_activity, true).build())
            } else if (it != 0 && binding.timekeeperTabLayout.selectedTabPosition != 1 && timekeeperViewModel.checkUnit(TimekeeperUnitType.TIMER.value) && !timekeeperViewModel.stopWatcherWorking()) {
                binding.timekeeperTabLayout.getTabAt(1)?.select()
                binding.timekeeperViewPager.currentItem = 1
            }
        }

        // Lets TimeKeeperController trigger done(true) through closeListener.
        TimeKeeperController.setTimeLineListener(closeListener)
    }

    private fun openTimer() {
        // Show timer picker
        val timePickerFragment = TimePickerDialog(duration / 60, duration % 60, object : TimePickerDialog.TimeChangeListener {
            // This parameter shadows the field, which is why onCancel names the field through
            // this@TimekeeperFragment.
            override fun onChangeTime(duration: Int) {
                // A zero pick returns to the stopwatch tab, and setDuration still receives 0.
                if (duration == 0) {
                    _binding?.timekeeperTabLayout?.getTabAt(0)?.select()
                    _binding?.timekeeperViewPager?.currentItem = 0
                }
                timekeeperViewModel.setDuration(duration)
            }

            override fun onCancel() {
                // Cancelling with no duration set sends the user back to the stopwatch tab, since
                // the timer tab has nothing to run.
                if (this@TimekeeperFragment.duration == 0) {
                    _binding?.timekeeperTabLayout?.getTabAt(0)?.select()
                    _binding?.timekeeperViewPager?.currentItem = 0
                }
            }
        })

        val transaction: FragmentTransaction = requireActivity().supportFragmentManager
            .beginTransaction()
        // The picker can be closed only through its own buttons, so one of the two callbacks
        // always decides the tab state.
        timePickerFragment.isCancelable = false
        timePickerFragment.show(transaction, "TagTimePickerDialog")
    }

    override fun onStart() {
        super.onStart()
        // Any exception from stopping the service is printed and otherwise ignored.
        try {
            requireActivity().stopService(Intent(requireContext(), ClosingService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Selection order: the tracking-history flag first, then a daily ritual, else the plain
     * timekeeper menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            when {
                fromTrackingHistory -> R.menu.back_done
                timekeeperViewModel.isDailyRitual() -> R.menu.back_done_next
                else -> R.menu.timekeeper
            }, menu
        )

        // Only the daily-ritual case keeps item references; after a tracking-history launch
        // findItem may return null here.
        if (timekeeperViewModel.isDailyRitual()) {
            doneButton = menu.findItem(R.id.done)
            nextButton = menu.findItem(R.id.next)
        }
    }

    /**
     * Shows done on the last occurrence and next otherwise, acting on each item's action view;
     * items without one are left as they are.
     */
    private fun updateOptionsMenu() {
        if (timekeeperViewModel.isLastOccurrence()) {
            doneButton?.actionView?.visibility = View.VISIBLE
            nextButton?.actionView?.visibility = View.GONE
        } else {
            doneButton?.actionView?.visibility = View.GONE
            nextButton?.actionView?.visibility = View.VISIBLE
        }
    }

    /**
     * Refreshed on each resume so the done/next choice follows the current occurrence.
     */
    override fun onResume() {
        super.onResume()
        updateOptionsMenu()
    }

    /**
     * done and next run the same logic; the method returns true for every item, including
     * unmatched ones.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                // Raises the view model's back flag before saving with saveShP false and leaving.
                timekeeperViewModel.backButtonTouched.value = true
                done(false)
            }
            R.id.done -> {
                if (timekeeperViewModel.isDailyRitual()) {
                    if (timekeeperViewModel.isLastOccurrence()) {
                        showSubroutineOccurrenceLastDialog()
                    } else {
                        showSubroutineOccurrenceNextDialog()
                    }
                } else {
                    done(false, true)
                }
            }
            R.id.next -> {
                if (timekeeperViewModel.isDailyRitual()) {
                    if (timekeeperViewModel.isLastOccurrence()) {
                        showSubroutineOccurrenceLastDialog()
                    } else {
                        showSubroutineOccurrenceNextDialog()
                    }
                } else {
                    done(false, true)
                }
            }
            R.id.tracking_history -> {
                openTrackingHistory()
            }
        }
        return true
    }

    private fun showSubroutineOccurrenceNextDialog() {
        val contextThemeWrapper: Context =
            ContextThemeWrapper(context, R.style.AlertDialogCustom)
        val builder = AlertDialog.Builder(contextThemeWrapper)
        builder.setCancelable(false)
        val dialogMessage: String = getString(R.string.next_subroutine_timer_message)
        builder.setMessage(dialogMessage)

        // Completes the subroutine but stays on screen for the next occurrence; the menu is
        // refreshed when the job finishes, even if a WizardException was shown.
        builder.setPositiveButton(getString(R.string.complete_continue)) { _: DialogInterface?, _: Int ->
            doneAndNext(
                saveShP = false,
                clickDone = true,
                completeSubRoutine = true
            ).invokeOnCompletion {
                updateOptionsMenu()
            }
        }
        // Saves without completing the subroutine and leaves the screen.
        builder.setNeutralButton(getString(R.string.no)) { _: DialogInterface?, _: Int ->
            done(
                saveShP = false,
                clickDone = true,
                completeSubRoutine = false
            )
        }
        // Completes the subroutine and leaves instead of moving to the next occurrence.
        builder.setNegativeButton(getString(R.string.complete_wait)) { _: DialogInterface?, _: Int ->
            done(saveShP = false, clickDone = true, completeSubRoutine = true)
        }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    private fun showSubroutineOccurrenceLastDialog() {
        val contextThemeWrapper: Context =
            ContextThemeWrapper(context, R.style.AlertDialogCustom)
        val builder = AlertDialog.Builder(contextThemeWrapper)
        builder.setCancelable(false)
        val dialogMessage: String = getString(R.string.subroutine_last_occurrance_complete_message)
        builder.setMessage(dialogMessage)

        builder.setPositiveButton(getString(R.string.yes)) { _: DialogInterface?, _: Int ->
            done(
                saveShP = false,
                clickDone = true,
                completeSubRoutine = true
            )
        }
        builder.setNegativeButton(getString(R.string.no)) { _: DialogInterface?, _: Int ->
            done(
                saveShP = false,
                clickDone = true,
                completeSubRoutine = false
            )
        }


        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    private fun openTrackingHistory() {
        val bundle = bundleOf("from_timekeeper" to true)
        navigateToFragment(
            check = R.id.start_activity,
            action = R.id.startActivityFragment_to_trackingHistoryFragment,
            args = bundle)
    }

    /**
     * Runs on the main dispatcher: saves, pops back past start_activity inclusively, then removes
     * the time change listener. A WizardException skips navigation and shows its message, if any,
     * in a dialog. The returned Job lets callers attach completion work.
     */
    fun done(saveShP: Boolean, clickDone: Boolean = false, completeSubRoutine: Boolean = false): Job = GlobalScope.launch(Dispatchers.Main) {
        try {
            timekeeperViewModel.save(saveShP, clickDone, completeSubRoutine)
            navController?.popBackStack(R.id.start_activity, true)
            TimeKeeperController.removeTimeChangeListener()
        } catch (exception: WizardException) {
            exception.message?.let {
                showDialog(requireContext(), it)
            }
        }
    }

    /**
     * Same save as done, but stays on this screen and asks the view model to prepare the next
     * occurrence instead of navigating.
     */
    private fun doneAndNext(saveShP: Boolean, clickDone: Boolean = false, completeSubRoutine: Boolean = false): Job = GlobalScope.launch(Dispatchers.Main) {
        try {
            timekeeperViewModel.save(saveShP, clickDone, completeSubRoutine)
            timekeeperViewModel.prepareNextTimeKeeper()
        } catch (exception: WizardException) {
            exception.message?.let {
                showDialog(requireContext(), it)
            }
        }
    }

    override fun onStop() {
        try {
            // Starts ClosingService before super.onStop, so it runs while the screen is not
            // visible; failures are only printed.
            requireActivity().startService(Intent(requireContext(), ClosingService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    companion object {
        /**
         * Maps a page position to its page: 0 gives the stopwatch and every other value the timer.
         */
        fun getInstance(position: Int): Fragment {
            return when (position) {
                0 -> StopwatchFragment()
                else -> TimerFragment()
            }
        }
    }
}
