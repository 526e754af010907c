/*
 * Shows the user's passion entries and their answers to the passion questions, and lets the user
 * add, edit, check and swipe-delete entries. Entries come from the fragment-scoped list view
 * model's LiveData into a sorted adapter, and answers come from an activity-scoped view model into
 * a second adapter. Adding and editing go through the activity-scoped goal settings view model,
 * which navigates to the edit screen. The Next menu item saves the answers before moving on to the
 * dreams screen. The binding is only usable between onCreateView and onDestroyView.
 */
package com.dorsafen.goalswizard.ui.main.more.advancedsuccesstopics.mypassion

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
import com.dorsafen.goalswizard.databinding.FragmentMyPassionBinding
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

class MyPassionFragment : BaseFragment(false) {

    /**
     * Non-null only from onCreateView until onDestroyView, so the binding getter throws if it is
     * read outside that span.
     */
    private var _binding: FragmentMyPassionBinding? = null
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity, such
     * as the edit screen that create and edit navigate to.
     */
    private val goalSettingsViewModel: GoalSettingsViewModel by activityViewModels()
    private val questionAnswerListViewModel: QuestionAnswerListViewModel by activityViewModels()

    /**
     * Fragment-scoped, so it is recreated with this fragment and supplies the passion list and the
     * check and delete operations.
     */
    private val goalSettingsListViewModel: GoalSettingsListViewModel by viewModels()
    private var goalSettingsAdapter: GoalSettingsAdapter? = null

    /**
     * Handed to the adapter: a checkbox tap changes the checked state through the list view model,
     * and a row tap opens that entry on the edit screen.
     */
    private val goalSettingsAdapterCallback = object : Callback {

        override fun onCheckboxClick(goalSettings: GoalSettings) {
            goalSettingsListViewModel.setGoalSettingsChecked(goalSettings)
        }

        override fun onItemClick(goalSettings: GoalSettings) {
            goalSettingsViewModel.edit(goalSettings, getNavController(), R.id.passionFragment_to_editValueFragment, requireContext())
        }

    }

    override fun getScreenEventName(): String {
        return "My_Passion"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(R.string.my_passion)
        _binding = FragmentMyPassionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addPassion.setOnClickListener {
            // The "myPassion" key is passed to create together with the edit destination.
            goalSettingsViewModel.create("myPassion", getNavController(), R.id.passionFragment_to_editValueFragment, requireContext())
        }

        // The same swipe controller drives both the adapter's swipe menu and the touch helper
        val swipeController = SwipeController(requireContext(), onSwipeMenuClickListener)

        goalSettingsAdapter = GoalSettingsAdapter(callback = goalSettingsAdapterCallback, swipeController = swipeController).apply {
            setHasStableIds(true)
        }

        binding.passionRv.adapter = this.goalSettingsAdapter
        val itemTouchHelper = ItemTouchHelper(swipeController)
        itemTouchHelper.attachToRecyclerView(binding.passionRv)

        // Each emission replaces the whole list. Sorting on a Boolean descending puts true before
        // false, and the sort is stable, so the entries keep their incoming order within each
        // group.
        goalSettingsListViewModel.passions.observe(viewLifecycleOwner) {
            if (it != null) {
                // Checked items first
                goalSettingsAdapter?.goalSettingsList = it.sortedByDescending { goalSettings -> goalSettings.isChecked }
                goalSettingsAdapter?.notifyDataSetChanged()
            }
        }

        val questionsAdapter = QuestionAnswersAdapter()
        binding.passionQuestionsRv.adapter = questionsAdapter

        questionAnswerListViewModel.passions.observe(viewLifecycleOwner) { questionAnswers ->
            questionAnswers?.let {

                val list =
                    mutableListOf<Pair<QuestionAnswersAdapter.ViewType, QuestionAnswer>>()
                // Every answer is shown with the Answer1 view type.
                questionAnswers.forEach {
                    list.add(Pair(QuestionAnswersAdapter.ViewType.Answer1, it))
                }
                questionsAdapter.setValues(list)
                questionsAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_next, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.next -> {
                // The count is read before it is increased. Presses seen at counts 0 and 1 also
                // open the web page, and from count 2 on, Next only navigates.
                if (PrefManager.getOpenDreamsWebPageCount() < 2) {
                    PrefManager.setOpenDreamsWebPageCount(PrefManager.getOpenDreamsWebPageCount() + 1)
                    // Navigation happens first, so the web activity opens on top of the dreams
                    // screen.
                    openDreamsFragment()
                    openWebPage()
                } else {
                    openDreamsFragment()
                }
            }
            R.id.back -> {
                getNavController()?.popBackStack()
            }
        }
        // Consumes every item, including ids not handled above.
        return true
    }

    private fun openDreamsFragment() {
        // Answers are saved under "passion" before leaving, so they are stored before the dreams
        // screen appears.
        questionAnswerListViewModel.save("passion")
        navigateToFragment(R.id.passion_fragment, R.id.passionFragment_to_dreamsFragment)
    }

    private fun openWebPage() {
        // The title, URL, video URL and image come from the app's "realize your dreams" resources.
        val intent = Intent(requireActivity(), WebActivity::class.java)
        intent.putExtra("title", resources.getString(R.string.learn_more_title_realize_your_dreams))
        intent.putExtra("url", resources.getString(R.string.learn_more_url_realize_your_dreams))
        intent.putExtra("videoUrl", resources.getString(R.string.learn_more_video_url_realize_your_dreams))
        intent.putExtra("imageId", R.drawable.intro_realize_your_dreams)
        startActivity(intent)
    }

    /**
     * The position indexes the adapter's sorted list, which matches the order on screen. Menu id 1
     * deletes that entry, and any other id does nothing.
     */
    private val onSwipeMenuClickListener: (SwipeMenuController.MenuItem, Int) -> Unit = { menuItem, position ->
        when (menuItem.id) {
            1 -> {
                goalSettingsAdapter?.goalSettingsList?.get(position)?.let { goalSettings ->
                    goalSettingsListViewModel.deleteGoalSettings(goalSettings)
                }
            }
        }
    }

}
