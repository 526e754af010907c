/*
 * Shows the user's core values in a swipeable list and their core-value question answers in a
 * second list. Core values come from a fragment-scoped list view model. Adding and editing go
 * through an activity-scoped view model that navigates to the edit-value screen, while checkbox
 * toggles and swipe-menu deletes go back to the list view model. The options menu's next item
 * saves the "corevalue" answers and moves to the habits screen, also opening a learn-more page on
 * the first two presses; back pops the stack. The view binding is only usable between onCreateView
 * and onDestroyView.
 */
package com.dorsafen.goalswizard.ui.main.more.advancedsuccesstopics.mypriorities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.adapters.QuestionAnswersAdapter
import com.dorsafen.goalswizard.databinding.FragmentMyPrioritiesBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.services.Callback
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.controls.SwipeController
import com.dorsafen.goalswizard.ui.main.controls.SwipeMenuController
import com.dorsafen.goalswizard.ui.main.goals.GoalSettingsAdapter
import com.dorsafen.goalswizard.ui.main.goals.GoalSettingsListViewModel
import com.dorsafen.goalswizard.ui.main.goals.GoalSettingsViewModel
import com.dorsafen.goalswizard.ui.web.WebActivity
import com.dorsafen.goalswizard.viewmodels.QuestionAnswerListViewModel
import com.dorsafen.goalswizard.wizard.database.models.GoalSettings
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer

class MyPrioritiesFragment : BaseFragment(false) {

    private var _binding: FragmentMyPrioritiesBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used from onCreateView until
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * The activity-scoped view models are shared with other fragments of the same activity, such
     * as the edit-value screen, so their state outlives this fragment's view.
     */
    private val goalSettingsViewModel: GoalSettingsViewModel by activityViewModels()
    private val questionAnswerListViewModel: QuestionAnswerListViewModel by activityViewModels()
    /**
     * Scoped to this fragment only, unlike the two view models above.
     */
    private val goalSettingsListViewModel: GoalSettingsListViewModel by viewModels()
    private var goalSettingsAdapter: GoalSettingsAdapter? = null

    override fun getScreenEventName(): String {
        return "My_Priorities"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu callbacks below are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.my_priorities, true)
        _binding = FragmentMyPrioritiesBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; any later binding access then throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // May be null, which is why the click listener at the end is set only conditionally.
        val infoView = infoClickListener()

        binding.addCoreValue.setOnClickListener {
            // Uses the same "corevalue" key that openHabitFragment passes to save.
            goalSettingsViewModel.create(
                "corevalue",
                navController,
                R.id.prioritiesFragment_to_editValueFragment,
                requireContext()
            )
        }

        goalSettingsAdapter =
            GoalSettingsAdapter(
                callback = goalSettingsAdapterCallback,
                swipeController = SwipeController(requireContext(), onSwipeMenuClickListener)
            )
        // Must run before the adapter is attached on the next line, because RecyclerView refuses a
        // stable-ids change once the adapter has observers.
        goalSettingsAdapter!!.setHasStableIds(true)
        binding.coreValuesRv.adapter = goalSettingsAdapter
        // Attaching the swipe controller through ItemTouchHelper is what lets swipe gestures on
        // the rows reach it; nothing is attached if the controller is null.
        goalSettingsAdapter?.swipeController?.let {
            ItemTouchHelper(it).attachToRecyclerView(binding.coreValuesRv)
        }
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
        // callback never touches a cleared binding.
        goalSettingsListViewModel.coreValues.observe(viewLifecycleOwner) { values ->
            if (values != null) {
                // Checked values are listed first
                goalSettingsAdapter?.goalSettingsList = values.sortedByDescending { it.isChecked }
                goalSettingsAdapter?.notifyDataSetChanged()
            }
        }

        val questionAnswersAdapter = QuestionAnswersAdapter()
        binding.coreQuestionsRv.adapter = questionAnswersAdapter
        questionAnswerListViewModel.coreValues.observe(viewLifecycleOwner) { values ->
            if (values != null) {
                // Every answer is paired with the same Answer1 view type, so all rows render
                // alike.
                val questionAnswers = mutableListOf<kotlin.Pair<QuestionAnswersAdapter.ViewType, QuestionAnswer>>()
                for (questionAnswer in values) {
                    questionAnswers.add(Pair(QuestionAnswersAdapter.ViewType.Answer1, questionAnswer))
                }
                questionAnswersAdapter.setValues(questionAnswers)
                questionAnswersAdapter.notifyDataSetChanged()
            }
        }

        if (infoView != null) {
            infoView.setOnClickListener {
                val title = resources.getString(R.string.learn_more_title_identify_your_values)
                val url = resources.getString(R.string.learn_more_url_identify_your_values)
                val videoUrl = resources.getString(R.string.learn_more_video_url_identify_your_values)
                openWebPage(title, url, videoUrl, R.drawable.intro_identify_your_values)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_next, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.next -> {
                // The habits learn-more page is shown only the first two times
                if (PrefManager.getOpenHabitsWebPageCount() < 2) {
                    // Worked through: a count of 0 becomes 1 and the page opens, 1 becomes 2 and
                    // it opens again, and from 2 onward only the habits screen is shown.
                    PrefManager.setOpenHabitsWebPageCount(PrefManager.getOpenHabitsWebPageCount() + 1)
                    // Navigation is requested before the web activity is started.
                    openHabitFragment()
                    val title = resources.getString(R.string.learn_more_title_notice_your_habits)
                    val url = resources.getString(R.string.learn_more_url_notice_your_habits)
                    val videoUrl = resources.getString(R.string.learn_more_video_url_notice_your_habits)
                    openWebPage(title, url, videoUrl, R.drawable.intro_notice_your_habits)
                } else {
                    openHabitFragment()
                }
            }
            R.id.back -> navController?.popBackStack()
        }
        // Returning true for every item marks the event as handled, including ids matched by
        // neither branch.
        return true
    }

    private fun openHabitFragment() {
        // The answers are saved before navigating away from this screen.
        questionAnswerListViewModel.save("corevalue")
        navigateToFragment(
            check = R.id.priorities_fragment,
            action = R.id.prioritiesFragment_to_habitsFragment
        )
    }

    private fun openWebPage(title: String, url: String, videoUrl: String, previewImg: Int) {
        // Hands the title, both URLs and the preview drawable id to WebActivity as intent extras.
        val intent = Intent(requireActivity(), WebActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        intent.putExtra("videoUrl", videoUrl)
        intent.putExtra("imageId", previewImg)
        startActivity(intent)
    }

    /**
     * Receives row taps, which open the edit screen, and checkbox taps, which toggle the checked
     * state.
     */
    private val goalSettingsAdapterCallback = object : Callback {
        override fun onItemClick(goalSettings: GoalSettings) {
            goalSettingsViewModel.edit(
                goalSettings,
                navController,
                R.id.prioritiesFragment_to_editValueFragment,
                requireContext()
            )
        }

        override fun onCheckboxClick(goalSettings: GoalSettings) {
            goalSettingsListViewModel.setGoalSettingsChecked(goalSettings)
        }
    }

    private val onSwipeMenuClickListener: (SwipeMenuController.MenuItem, Int) -> Unit = { menuItem, position ->
        // Menu item 1 deletes the swiped value
        if (menuItem.id == 1) {
            // The position indexes the adapter's sorted list, so it matches the row as displayed
            // rather than the view model's order.
            val goalSettings = goalSettingsAdapter?.goalSettingsList?.get(position)
            goalSettings?.let {
                goalSettingsListViewModel.deleteGoalSettings(it)
            }
        }
    }
}
