/*
 * Shows the daily reflection questions and answers for today, or for yesterday when the
 * "yesterday" argument is true, and lets the user edit, delete, hide and add questions. onCreate
 * reads that flag and hands it to DailyReflectionsViewModel. onViewCreated then connects the list,
 * the swipe menu, the display-options dialog and the buttons to that view model's LiveData and
 * actions. Edits are passed to the question details screen through the activity-scoped
 * QuestionDetailsViewModel, which is filled before navigating. The view model is asked to save on
 * every pause.
 */
package com.dorsafen.goalswizard.ui.main.today.dailyreflections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.adapters.QuestionAnswerAdapter
import com.dorsafen.goalswizard.databinding.FragmentDailyReflectionsBinding
import com.dorsafen.goalswizard.dialogs.DisplayOptionsDialogFragment
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.MainViewModel
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.Page.PageNames
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.utils.AnalyticsUtils.AnalyticsEvents
import com.dorsafen.goalswizard.viewmodels.QuestionDetailsViewModel
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer

class DailyReflectionsFragment : BaseFragment(true) {

    private var _binding: FragmentDailyReflectionsBinding? = null
    /**
     * Throws if read while no view exists, because _binding is null before onCreateView and after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private var isYesterday = false

    private val questionDetailsViewModel by activityViewModels<QuestionDetailsViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val dailyReflectionsViewModel by viewModels<DailyReflectionsViewModel>()

    /**
     * Created once per fragment instance, so it outlives view recreation; its click listener is
     * set again in each onViewCreated.
     */
    private val hideQuestionsDisplayOptionsDialogFragment = DisplayOptionsDialogFragment()

    override fun getScreenEventName() = "Daily_Reflections"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Missing arguments or a missing key both fall back to false, which means today.
        isYesterday = arguments?.getBoolean("yesterday", false) ?: false

        dailyReflectionsViewModel.initialize(this, isYesterday)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.daily_reflections)
        _binding = FragmentDailyReflectionsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsUtils.sendEvent(AnalyticsEvents.DailyReflectionsView)

        CoachMarkController.addPage(requireActivity(), PageNames.DailyReflectionsFragment)

        val listAdapter = QuestionAnswerAdapter()
        binding.rvQuestions.adapter = listAdapter
        val swipeMenu = RecyclerViewSwipeMenu(requireContext(), binding.rvQuestions)
        ItemTouchHelper(swipeMenu).attachToRecyclerView(binding.rvQuestions)

        // Touch events come from the activity-scoped MainViewModel. Only ACTION_DOWN events reach
        // the swipe menu, and null values are ignored.
        mainViewModel.onTouchLiveData
            .observe(viewLifecycleOwner) {
                it?.run {
                    if (action == MotionEvent.ACTION_DOWN)
                        swipeMenu.onActionDown(this)
                }
            }

        swipeMenu.setOnClickListener { menuItem, index ->
            when (menuItem.itemId) {
                R.id.delete_question -> {
                    dailyReflectionsViewModel.delete(index)
                }
                R.id.edit_question -> {
                    // If get returns null for this index, nothing is posted and no navigation
                    // happens. postValue delivers the value on the main thread later, not
                    // immediately.
                    dailyReflectionsViewModel.get(index)?.let {
                        questionDetailsViewModel.questionAnswerLiveData.postValue(it)
                        navigateToFragment(
                            R.id.dailyReflectionsFragment,
                            R.id.action_dailyReflectionsFragment_to_questionDetailsFragment
                        )
                    }
                }
                R.id.hide_question -> {
                    dailyReflectionsViewModel.hide(index)
                }
            }
        }

        // The first empty emission is skipped before notifying the coach marks
        var counter = 0
        // The counter is local to this call, so it resets each time the view is recreated.
        // Non-empty emissions never change it. For example, with emissions empty, non-empty,
        // empty, only the second empty one notifies the coach marks.
        dailyReflectionsViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
            if (it?.isEmpty() == true) {
                if (counter == 0) counter++
                else CoachMarkController.rvGroupAdapterEmptyItems()
            }
            // A null emission throws here.
            listAdapter.setDataSet(it!!)
        }

        hideQuestionsDisplayOptionsDialogFragment.setOnClickListener {
            // Item ids are Long, so the resource id is converted before comparing. When the
            // clicked item is the hide-default-questions option and it is selected, hidden
            // questions are unhidden first. Every click is then passed on to the menu manager.
            if (it.id == R.id.display_options_daily_ref_group_hide_default_questions.toLong() && it.isSelected)
                dailyReflectionsViewModel.unHideQuestion()
            dailyReflectionsViewModel.menuManagerDailyRef.itemClick(it)
        }
        dailyReflectionsViewModel.hideQuestionsDisplayOptionsLiveData.observe(viewLifecycleOwner, {
            hideQuestionsDisplayOptionsDialogFragment.menuItemsLiveData.value = it
        })

        binding.btnAddQuestion.setOnClickListener {
            // Opens the editor with a new QuestionAnswer built from "reflections_manual" and an
            // empty string, instead of an existing question.
            questionDetailsViewModel.questionAnswerLiveData.postValue(QuestionAnswer("reflections_manual", ""))
            navigateToFragment(
                R.id.dailyReflectionsFragment,
                R.id.action_dailyReflectionsFragment_to_questionDetailsFragment
            )
        }

        dailyReflectionsViewModel.run {
            binding.btnDisplayHiddenQuestion.setOnClickListener {
                unSelectHideDefaultQuestions()
                unHideQuestion()
            }
            // The emitted value is not read. Visibility is decided by
            // showDisplayHiddenQuestionButton each time the value changes.
            atListOneQuestionHidden.observe(viewLifecycleOwner) {
                if (showDisplayHiddenQuestionButton()) {
                    binding.btnDisplayHiddenQuestion.visibility = View.VISIBLE
                } else {
                    binding.btnDisplayHiddenQuestion.visibility = View.GONE
                }
            }
        }

        binding.btnNext.setOnClickListener {
            openNextPage()
        }
    }

    override fun onPause() {
        super.onPause()
        // Because this runs on every pause, changes are saved before moving to the editor or the
        // time log.
        dailyReflectionsViewModel.save()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.daily_reflections, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                getNavController()?.navigateUp()
            }
            R.id.display_options -> {
                hideQuestionsDisplayOptionsDialogFragment
                    .show(requireActivity().supportFragmentManager, null)
            }
            R.id.next -> {
                openNextPage()
            }
        }
        // Returns true for every item, including ids this fragment does not handle.
        return true
    }

    private fun openNextPage() {
        // The time log receives "type" 2 for yesterday and 1 for today.
        navigateToFragment(
            R.id.dailyReflectionsFragment,
            R.id.action_dailyReflectionsFragment_to_timeLogFragment,
            bundleOf("type" to if (isYesterday) 2 else 1)
        )
    }

    override fun onDestroyView() {
        // The coach-mark page registered in onViewCreated is removed and the binding is released
        // before the superclass tears down the view.
        CoachMarkController.removePage(PageNames.DailyReflectionsFragment)
        _binding = null
        super.onDestroyView()
    }

}
