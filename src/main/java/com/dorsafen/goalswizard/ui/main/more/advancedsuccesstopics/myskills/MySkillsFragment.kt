/*
 * Shows the user's skills alongside their answers to the skill questions, and lets them add, edit,
 * check and swipe-delete skills before moving on with next or back. Skill rows come from a
 * fragment-scoped list view model; checkbox taps and row taps go through an adapter callback, and
 * creating or editing is handed to the activity-scoped goal settings view model, which navigates
 * to the edit screen. The answers list is fed by the activity-scoped question answer view model
 * and saved under "skill" when next is pressed. The binding exists only between onCreateView and
 * onDestroyView, so every view is wired in onViewCreated.
 */
package com.dorsafen.goalswizard.ui.main.more.advancedsuccesstopics.myskills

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
import com.dorsafen.goalswizard.databinding.FragmentMySkillsBinding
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

class MySkillsFragment : BaseFragment(false) {

    override fun getScreenEventName(): String {
        return "My_Skills"
    }

    private var _binding: FragmentMySkillsBinding? = null
    /**
     * Throws if read while no view exists, so it must only be used between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so this state is shared with other fragments of the same activity rather
     * than recreated with this fragment.
     */
    private val goalSettingsViewModel: GoalSettingsViewModel by activityViewModels()
    private val questionAnswerListViewModel: QuestionAnswerListViewModel by activityViewModels()

    /**
     * Fragment-scoped: lives and dies with this fragment, unlike the two shared view models above.
     */
    private val goalSettingsListViewModel: GoalSettingsListViewModel by viewModels()
    private var goalSettingsAdapter: GoalSettingsAdapter? = null

    private val goalSettingsAdapterCallback = object : Callback {
        override fun onCheckboxClick(goalSettings: GoalSettings) {
            goalSettingsListViewModel.setGoalSettingsChecked(goalSettings)
        }

        override fun onItemClick(goalSettings: GoalSettings) {
            goalSettingsViewModel.edit(
                goalSettings,
                navController,
                R.id.skillsFragment_to_editValueFragment,
                requireContext()
            )
        }
    }

    // Menu item id 1 is the delete action
    private val onSwipeMenuClickListener: (item: SwipeMenuController.MenuItem, index: Int) -> Unit =
        { item, index ->
            when (item.id) {
                // The index is a row in the adapter's current list, which is the sorted copy, so
                // the item deleted is the one shown at that row; the view model's change then
                // reaches the skills observer, which rebuilds the list.
                1 -> goalSettingsAdapter?.goalSettingsList?.get(index)
                    ?.let {
                        goalSettingsListViewModel.deleteGoalSettings(
                            it
                        )
                    }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are not called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.my_skills, true)

        _binding = FragmentMySkillsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // May return null, in which case no help link is attached below.
        val infoView = infoClickListener()

        // New entries are created with the "mySkills" key and opened on the same edit screen used
        // for existing rows.
        binding.addSkills.setOnClickListener {
            goalSettingsViewModel.create(
                "mySkills",
                navController,
                R.id.skillsFragment_to_editValueFragment,
                requireContext()
            )
        }
        // One controller instance goes to both the adapter and the ItemTouchHelper, so the swipe
        // gesture and the row menu share its state.
        val swipeController = SwipeController(requireContext(), onSwipeMenuClickListener)
        goalSettingsAdapter = GoalSettingsAdapter(
            callback = goalSettingsAdapterCallback,
            swipeController = swipeController
        )
        goalSettingsAdapter?.setHasStableIds(true)
        binding.skillsRv.adapter = goalSettingsAdapter

        ItemTouchHelper(swipeController).attachToRecyclerView(binding.skillsRv)

        goalSettingsListViewModel.skills.observe(viewLifecycleOwner) {
            it?.also {
                // Booleans sort with true above false, and the sort is stable, so [A unchecked, B
                // checked, C unchecked] becomes [B, A, C].
                goalSettingsAdapter?.goalSettingsList = it.sortedByDescending { skill -> skill.isChecked }
                goalSettingsAdapter?.notifyDataSetChanged()
            }
        }

        val questionsAdapter = QuestionAnswersAdapter()
        binding.skillsQuestionsRv.adapter = questionsAdapter
        questionAnswerListViewModel.skills.observe(viewLifecycleOwner) {
            it?.also {
                // Every answer is shown with the Answer1 view type.
                questionsAdapter.setValues(it.map { QuestionAnswersAdapter.ViewType.Answer1 to it })
                questionsAdapter.notifyDataSetChanged()
            }
        }

        // Set help click listeners:
        val intent = Intent(requireActivity(), WebActivity::class.java)
        infoView?.setOnClickListener {
            intent.putExtra("title",resources.getString(R.string.learn_more_title_utilize_your_skills))
            intent.putExtra("url",resources.getString(R.string.learn_more_url_utilize_your_skills))
            startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.back_next, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.next -> {
                // Answers are saved before leaving so the next screen starts from stored data.
                questionAnswerListViewModel.save("skill")
                navigateToFragment(R.id.skills_fragment, R.id.skillsFragment_to_passionFragment)
            }
            R.id.back ->
                // Navigate:
                navController?.popBackStack()
        }
        // Returns true for every item, including ids not handled here, so no other handler gets
        // the selection.
        return true
    }

}
