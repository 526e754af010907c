/*
 * Shows two swipeable lists of habit goal settings, one started with "support" and one with
 * "prevent", and a list of question answers below them. It also wires the add buttons, the swipe
 * menus, a learn-more link and a back/next options menu. Each list is fed by LiveData from a view
 * model and sorted checked-first before it reaches its adapter. Creating and editing go through
 * the activity-scoped GoalSettingsViewModel, so the edit screen reached by the navigation action
 * can share that instance. All view wiring waits for onViewCreated, because the binding exists
 * only between onCreateView and onDestroyView.
 */
package com.dorsafen.goalswizard.ui.main.more.advancedsuccesstopics.myhabit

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
import com.dorsafen.goalswizard.databinding.FragmentMyHabitsBinding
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

class MyHabitsFragment : BaseFragment(false) {
    private var _binding: FragmentMyHabitsBinding? = null
    /**
     * Throws if read while _binding is null, so use it only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so other fragments in the same activity get this instance; the two
     * below are scoped to this fragment.
     */
    private val goalSettingsViewModel: GoalSettingsViewModel by activityViewModels()
    private val goalSettingsListViewModel: GoalSettingsListViewModel by viewModels()
    private val questionAnswerListViewModel: QuestionAnswerListViewModel by viewModels()

    /**
     * These stay null until onViewCreated, so the swipe listeners reach them with safe calls.
     */
    private var goodHabitsAdapter: GoalSettingsAdapter? = null
    private var negativeHabitsAdapter: GoalSettingsAdapter? = null

    /**
     * Both adapters share this callback. A checkbox toggle goes to the list view model, and an
     * item tap opens the edit screen through the same navigation action that creation uses.
     */
    private val goalSettingsAdapterCallback = object : Callback {
        override fun onCheckboxClick(goalSettings: GoalSettings) {
            goalSettingsListViewModel.setGoalSettingsChecked(goalSettings)
        }

        override fun onItemClick(goalSettings: GoalSettings) {
            goalSettingsViewModel.edit(goalSettings, navController, R.id.habitsFragment_to_editValueFragment, requireContext())
        }
    }

    // OnSwipe menu for GoodHabits RV
    private val onSwipeMenuClickListenerGoodHabits = fun(menuItem: SwipeMenuController.MenuItem, index: Int) {
        // Only menu id 1 is handled, and it deletes the item; other ids do nothing. The index is
        // taken from the adapter's list, which the observer sorted before assigning, so it refers
        // to the row as displayed.
        when (menuItem.id) {
            1 -> {
                goodHabitsAdapter?.goalSettingsList?.get(index)?.let {
                    goalSettingsListViewModel.deleteGoalSettings(it)
                }
            }
        }
    }

    // OnSwipe menu for NegativeHabits RV
    private val onSwipeMenuClickListenerNegativeHabits = fun(menuItem: SwipeMenuController.MenuItem, index: Int) {
        // Same deletion rule as the good-habits listener, applied to the negative-habits adapter's
        // list.
        when (menuItem.id) {
            1 -> {
                negativeHabitsAdapter?.goalSettingsList?.get(index)?.let {
                    goalSettingsListViewModel.deleteGoalSettings(it)
                }
            }
        }
    }

    override fun getScreenEventName(): String? = "My_Habits"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below would not be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.my_habits, true)
        _binding = FragmentMyHabitsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result may be null, which is why the learn-more listener is attached with a safe
        // call.
        val infoView = infoClickListener()

        // When add good Habits button is clicked call creation goal settings
        binding.addGoodHabits.setOnClickListener {
            goalSettingsViewModel.create("support", navController, R.id.habitsFragment_to_editValueFragment, requireContext())
        }

        // Good Habits list
        val swipeControllerGoodHabits = SwipeController(requireContext(), onSwipeMenuClickListenerGoodHabits) // On swipe menu item click listener
        // The same SwipeController instance goes to the adapter and to the ItemTouchHelper, which
        // handles the swipe gestures.
        goodHabitsAdapter = GoalSettingsAdapter(callback = goalSettingsAdapterCallback, swipeController = swipeControllerGoodHabits)
        // setHasStableIds throws once the adapter has observers, so it must come before the
        // adapter is set on the RecyclerView.
        goodHabitsAdapter!!.setHasStableIds(true)
        binding.goodHabitsRv.adapter = goodHabitsAdapter

        val itemTouchHelperGoodHabits = ItemTouchHelper(swipeControllerGoodHabits)
        itemTouchHelperGoodHabits.attachToRecyclerView(binding.goodHabitsRv)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        goalSettingsListViewModel.goodHabits.observe(viewLifecycleOwner, { list ->
            if (list != null) {
                // Booleans sort false before true, so descending puts checked items first. The
                // sort is stable, so [A unchecked, B checked, C unchecked] becomes [B, A, C]. The
                // whole list is then redrawn.
                goodHabitsAdapter?.goalSettingsList = list.sortedByDescending { goalSettings ->  goalSettings.isChecked }
                goodHabitsAdapter?.notifyDataSetChanged()
            }
        })

        // When add negative Habits button is clicked call creation goal settings
        binding.addNegativeHabits.setOnClickListener {
            goalSettingsViewModel.create("prevent", navController, R.id.habitsFragment_to_editValueFragment, requireContext())
        }

        // Negative Habits list
        val swipeControllerNegativeHabits = SwipeController(requireContext(), onSwipeMenuClickListenerNegativeHabits) // On swipe menu item click listener
        negativeHabitsAdapter = GoalSettingsAdapter(callback = goalSettingsAdapterCallback, swipeController = swipeControllerNegativeHabits)
        negativeHabitsAdapter!!.setHasStableIds(true)
        binding.negativeHabitsRv.adapter = negativeHabitsAdapter

        val itemTouchHelperNegativeHabits = ItemTouchHelper(swipeControllerNegativeHabits)
        itemTouchHelperNegativeHabits.attachToRecyclerView(binding.negativeHabitsRv)

        goalSettingsListViewModel.negativeHabits.observe(viewLifecycleOwner, { list ->
            if (list != null) {
                negativeHabitsAdapter?.goalSettingsList = list.sortedByDescending { goalSettings ->  goalSettings.isChecked }
                negativeHabitsAdapter?.notifyDataSetChanged()
            }
        })

        // Set Question Answers
        val questionAnswersAdapter = QuestionAnswersAdapter()
        binding.habitsQuestionsRv.adapter = questionAnswersAdapter

        // Every answer is wrapped with ViewType.Answer1, so all rows use one view type. A null
        // list leaves the adapter unchanged.
        questionAnswerListViewModel.habits.observe(viewLifecycleOwner, { list ->
            if (list != null) {
                val values: MutableList<Pair<QuestionAnswersAdapter.ViewType, QuestionAnswer>> = mutableListOf()
                for (qa in list) {
                    values.add(Pair(QuestionAnswersAdapter.ViewType.Answer1, qa))
                }
                questionAnswersAdapter.setValues(values)
                questionAnswersAdapter.notifyDataSetChanged()
            }
        })

        // Setup learn more button
        infoView?.setOnClickListener {
            // WebActivity receives the title, page URL, video URL and image resource for the
            // habits topic as extras.
            val intent = Intent(requireActivity(), WebActivity::class.java)
            intent.putExtra("title", resources.getString(R.string.learn_more_title_notice_your_habits))
            intent.putExtra("url", resources.getString(R.string.learn_more_url_notice_your_habits))
            intent.putExtra("videoUrl", resources.getString(R.string.learn_more_video_url_notice_your_habits))
            intent.putExtra("imageId", R.drawable.intro_notice_your_habits)

            startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_next, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.next -> {
                // The habit answers are saved before navigating away from this screen.
                questionAnswerListViewModel.save("habit")
                navigateToFragment(R.id.habits_fragment, R.id.habitsFragment_to_skillsFragment)
            }
            R.id.back -> {
                navController?.popBackStack()
            }
        }
        // Returns true for every item, including ones not handled here, so they are reported as
        // consumed.
        return true
    }
}
