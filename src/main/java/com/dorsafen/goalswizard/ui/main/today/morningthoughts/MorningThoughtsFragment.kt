/*
 * Shows the morning-thought sections and a list of question answers. It wires two RecyclerViews,
 * their swipe menus, a display-options dialog and navigation to a view model scoped to this
 * fragment and two view models shared with the activity. LiveData from MorningThoughtsViewModel
 * feeds the adapters and views, and user actions go back to that view model. To edit or add a
 * question, a QuestionAnswer is posted to the shared QuestionDetailsViewModel before navigating to
 * the details screen. A timeline listener lives from onViewCreated to onDestroyView and reloads
 * this destination when the day of year changes, and onPause saves.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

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
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.ItemTouchHelper
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.adapters.QuestionAnswerAdapter
import com.dorsafen.goalswizard.databinding.FragmentMorningThoughtsBinding
import com.dorsafen.goalswizard.dialogs.DisplayOptionsDialogFragment
import com.dorsafen.goalswizard.extensions.getDayOfYear
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.TimeLineController
import com.dorsafen.goalswizard.ui.UpdateTimeLineListener
import com.dorsafen.goalswizard.ui.main.MainViewModel
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.viewmodels.QuestionDetailsViewModel
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer
import java.util.Date

class MorningThoughtsFragment : BaseFragment(false) {
    private var _binding: FragmentMorningThoughtsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView sets _binding to null, so only use
     * it while the view exists.
     */
    private val binding get() = _binding!!
    private val mainViewModel: MainViewModel by activityViewModels()
    private val questionDetailsViewModel: QuestionDetailsViewModel by activityViewModels()
    /**
     * Scoped to this fragment, while the two view models above are shared with the activity so the
     * question details screen reads the same instances.
     */
    private val morningThoughtsViewModel: MorningThoughtsViewModel by viewModels()
    /**
     * Created once per fragment instance and reused across view recreations; its click listener is
     * set again in every onViewCreated.
     */
    private val displayOptionsDialogFragment = DisplayOptionsDialogFragment()
    /**
     * Day of year of the current date, compared against the day seen on each timeline update;
     * nullable because removeTime returns a nullable value.
     */
    private var selectedDay: Int? = removeTime(Date())?.getDayOfYear()

    override fun getScreenEventName(): String = "Morning_Thoughts"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu below is never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.morning_thoughts)
        _binding = FragmentMorningThoughtsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.MorningThoughtsView)
        CoachMarkController.addPage(requireActivity(), Page.PageNames.MorningThoughtsFragment)

        // This listener is removed in onDestroyView and registered again with each new view.
        TimeLineController.addTimeLineListener(timeLineUpdateListener)

        morningThoughtsViewModel.questionInit()

        displayOptionsDialogFragment.setOnClickListener {
            // The clicked item's id is converted to Int to match the resource ids.
            when (it.id.toInt()) {
                R.id.display_options_morning_thoughts_button_add_category -> {
                    displayOptionsDialogFragment.dismiss()
                    navigateToFragment(
                        R.id.morningThoughtsFragment,
                        R.id.action_morningThoughtsFragment_to_addFragment,
                        bundleOf("type" to 1)
                    )
                }
                R.id.display_options_morning_thoughts_group_hide_default_questions -> {
                    // The selection is read before menuManager.itemClick(it) below gets the same
                    // click.
                    if (it.isSelected) {
                        morningThoughtsViewModel.unHideQuestion()
                    }
                }
            }

            // Every dialog click, including the two cases handled above, is also passed on here.
            morningThoughtsViewModel.menuManager.itemClick(it)
        }
        morningThoughtsViewModel.displayOptionsDataSet.observe(viewLifecycleOwner) {
            // Keeps the dialog's item list current even while the dialog is not showing.
            displayOptionsDialogFragment.menuItemsLiveData.value = it
        }

        initMorningThoughtsListSection()
        initQuestionsSection()

        binding.btnAddQuestion.setOnClickListener {
            // A new manual entry with an empty second field is handed to the details screen.
            // postValue delivers it later on the main thread, so the details fragment receives it
            // through observation rather than at once.
            questionDetailsViewModel.questionAnswerLiveData.postValue(
                QuestionAnswer(
                    "morning_thoughts_manual",
                    ""
                )
            )
            navigateToFragment(
                R.id.morningThoughtsFragment,
                R.id.action_morningThoughtsFragment_to_questionDetailsFragment
            )
        }

        binding.btnDisplayHiddenQuestion.setOnClickListener {
            // Clears the hide-default-questions option first so the dialog state agrees with the
            // questions being shown again.
            morningThoughtsViewModel.unSelectHideDefaultQuestions()
            morningThoughtsViewModel.unHideQuestion()
        }

        morningThoughtsViewModel.atListOneQuestionHidden.observe(viewLifecycleOwner) {
            // The observed value itself is ignored; visibility depends only on what
            // showDisplayHiddenQuestionButton returns at that moment.
            if (morningThoughtsViewModel.showDisplayHiddenQuestionButton()) {
                binding.btnDisplayHiddenQuestion.visibility = View.VISIBLE
            } else {
                binding.btnDisplayHiddenQuestion.visibility = View.GONE
            }
        }

        binding.btnNext.setOnClickListener {
            val currentDestination = navController?.currentDestination
            // Only navigates while this fragment is the current destination. For example, a second
            // quick tap after the first has already moved to the plan screen would otherwise run
            // this action from a destination that does not own it.
            if (currentDestination != null && currentDestination.id == R.id.morningThoughtsFragment) {
                navigateToFragment(
                    R.id.morningThoughtsFragment,
                    R.id.action_morningThoughtsFragment_to_planMyDayFragment
                )
            }
        }

        binding.nestedScroll.isNestedScrollingEnabled = false
    }

    override fun onPause() {
        super.onPause()

        // Saves each time the fragment leaves the foreground, which includes navigating to the
        // details, add or plan screens.
        morningThoughtsViewModel.save()
    }

    private val timeLineUpdateListener = object : UpdateTimeLineListener {
        override fun onUpdateTimeLine() {
            // Example: selectedDay is 45 and after midnight day becomes 46, so the fragment
            // navigates to itself with its own arguments. popUpTo with inclusive true removes the
            // old entry, leaving one copy on the back stack, and selectedDay becomes 46. A year
            // change from 365 to 1 also differs and reloads.
            val day = removeTime(Date())?.getDayOfYear()
            // The activity check skips the reload while the fragment is detached.
            if (day != selectedDay && activity != null) {
                navController?.navigate(
                    R.id.morningThoughtsFragment,
                    arguments,
                    NavOptions.Builder().setPopUpTo(R.id.morningThoughtsFragment, true).build()
                )
                selectedDay = day
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.morning_thoughts, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.back -> {
                navController?.navigateUp()
            }
            R.id.display_options -> {
                // The dialog is shown with the activity's fragment manager, not this fragment's
                // child manager.
                val fragmentManager = requireActivity().supportFragmentManager
                displayOptionsDialogFragment.show(
                    fragmentManager,
                    "DisplayOptionsDialogFragment"
                )
            }
            R.id.next -> {
                navigateToFragment(
                    R.id.morningThoughtsFragment,
                    R.id.action_morningThoughtsFragment_to_planMyDayFragment
                )
            }
        }
        // Reports every item as handled, including ids not matched above.
        return true
    }

    private fun initQuestionsSection() {

        val questionAnswerAdapter = QuestionAnswerAdapter()
        binding.rvQuestions.adapter = questionAnswerAdapter

        val recyclerViewSwipeMenu = RecyclerViewSwipeMenu(requireContext(), binding.rvQuestions)
        val itemTouchHelper = ItemTouchHelper(recyclerViewSwipeMenu)
        itemTouchHelper.attachToRecyclerView(binding.rvQuestions)
        // Both lists observe the same touch LiveData, so each ACTION_DOWN reaches both swipe
        // menus; other actions and null values are ignored.
        mainViewModel.onTouchLiveData.observe(viewLifecycleOwner) {
            it?.let { event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    recyclerViewSwipeMenu.onActionDown(event)
                }
            }
        }

        // i is the item position, passed straight to the view model, which resolves it against its
        // own list.
        recyclerViewSwipeMenu.setOnClickListener { menuItem, i ->
            when (menuItem.itemId) {
                R.id.delete_question -> {
                    morningThoughtsViewModel.delete(i)
                }
                R.id.edit_question -> {
                    // Nothing happens if no question is found at that position.
                    morningThoughtsViewModel.get(i)?.let {
                        questionDetailsViewModel.questionAnswerLiveData.postValue(it)
                        navigateToFragment(
                            R.id.morningThoughtsFragment,
                            R.id.action_morningThoughtsFragment_to_questionDetailsFragment
                        )
                    }
                }
                R.id.hide_question -> {
                    morningThoughtsViewModel.hide(i)
                }
            }
        }

        morningThoughtsViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
            questionAnswerAdapter.setDataSet(it)
        }

    }

    private val listener: MorningThoughtsListener = object : MorningThoughtsListener {
        override fun onSectionClickListener(sectionId: Long) {
            morningThoughtsViewModel.onSectionClick(sectionId)
        }

        override fun onFocusChangeListener(sectionId: Long, objectId: Long) {
            morningThoughtsViewModel.onItemFocusChange(sectionId, objectId)
        }

        override fun onItemAddClickListener(sectionId: Long, objectId: Long) {
            morningThoughtsViewModel.onItemAddClickListener(sectionId, objectId)
        }
    }

    private fun initMorningThoughtsListSection() {

        val morningThoughtsAdapter = MorningThoughtsAdapter(listener).apply {
            // Stable ids let the delete handler below map a position to an item id.
            setHasStableIds(true)
        }
        binding.rvMorningThoughts.adapter = morningThoughtsAdapter

        val recyclerViewSwipeMenu =
            RecyclerViewSwipeMenu(requireContext(), binding.rvMorningThoughts)
        val itemTouchHelper = ItemTouchHelper(recyclerViewSwipeMenu)
        itemTouchHelper.attachToRecyclerView(binding.rvMorningThoughts)
        mainViewModel.onTouchLiveData.observe(viewLifecycleOwner) {
            it?.let { event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    recyclerViewSwipeMenu.onActionDown(event)
                }
            }
        }

        recyclerViewSwipeMenu.setOnClickListener { menuItem, i ->
            when (menuItem.itemId) {
                R.id.delete -> {
                    // Item decorations are invalidated before the removal reaches the view model.
                    binding.rvMorningThoughts.invalidateItemDecorations()
                    // The swipe menu reports a position, while onRemoveClick expects the item's
                    // id.
                    val id = morningThoughtsAdapter.getItemId(i)
                    morningThoughtsViewModel.onRemoveClick(id)
                }
            }
        }

        morningThoughtsViewModel.sectionsDataSetLiveData.observe(viewLifecycleOwner) {
            morningThoughtsAdapter.setSections(it)
        }
    }

    override fun onDestroyView() {
        CoachMarkController.removePage(Page.PageNames.MorningThoughtsFragment)
        // Matches the registration in onViewCreated so the listener does not outlive this view.
        TimeLineController.removeTimeChangeListener(timeLineUpdateListener)
        // Cleared before super so no code in this fragment touches the old view through binding
        // afterwards.
        _binding = null
        super.onDestroyView()
    }
}
