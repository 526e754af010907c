/*
 * Shows the mid-day check-in screen: a list of question answers fed by MidDayCheckInViewModel,
 * with swipe-to-hide rows, a display-options dialog for bringing hidden questions back, and
 * buttons that open question details or the mood meter. All view wiring happens in onViewCreated,
 * and every LiveData observer is tied to viewLifecycleOwner so it stops when the view is
 * destroyed. The question being opened is handed to the details screen through the activity-scoped
 * QuestionDetailsViewModel, not through navigation arguments. The check-in view model saves on
 * every pause, and the binding is released in onDestroyView.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.middaycheckin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.adapters.QuestionAnswersAdapter
import com.dorsafen.goalswizard.databinding.FragmentMidDayCheckInBinding
import com.dorsafen.goalswizard.dialogs.DisplayOptionsDialogFragment
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.MainViewModel
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.viewmodels.QuestionDetailsViewModel
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer

class MidDayCheckInFragment : BaseFragment(false) {

    private val mainViewModel: MainViewModel by activityViewModels()
    private val questionDetailsViewModel: QuestionDetailsViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the two activity-scoped view models above, which are shared
     * with other screens.
     */
    private val midDayCheckInViewModel by viewModels<MidDayCheckInViewModel>()
    /**
     * Created once per fragment instance and reused for every display-options tap; its click
     * listener is attached in onViewCreated.
     */
    private val hideQuestionsDisplayOptionsDialogFragment = DisplayOptionsDialogFragment()

    override fun getScreenEventName(): String? {
        return "Mid_day_Check_in"
    }

    //region: Override methods
    private var _binding: FragmentMidDayCheckInBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentMidDayCheckInBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
        // Runs once per fragment instance, before any view exists.
        midDayCheckInViewModel.initialize(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitle(R.string.mid_day_check_in)
        _binding = FragmentMidDayCheckInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CoachMarkController.addPage(requireActivity(), Page.PageNames.MidDayCheckInFragment)
        // Nested scrolling is turned off so the RecyclerView does not take part in nested
        // scrolling with its parent.
        binding.dailyReflectionsRv.isNestedScrollingEnabled = false
        val adapter = QuestionAnswersAdapter()
        val recyclerViewSwipeMenu = RecyclerViewSwipeMenu(requireContext(), binding.dailyReflectionsRv)
        ItemTouchHelper(recyclerViewSwipeMenu).let {
            it.attachToRecyclerView(binding.dailyReflectionsRv)
        }

        // Touch events arrive through the activity-level view model, so a press anywhere on screen
        // reaches the swipe menu, not only presses on the list.
        mainViewModel.onTouchLiveData.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    recyclerViewSwipeMenu.onActionDown(event)
                }
            }
        }

        recyclerViewSwipeMenu.setOnClickListener { menuItem: MenuItem, position: Int ->
            if (menuItem.itemId == R.id.hide_question) {
                // Hide
                midDayCheckInViewModel.hide(position)
                // The whole list is redrawn because hiding works by position and can shift every
                // row after it.
                adapter.notifyDataSetChanged()
            }
        }

        hideQuestionsDisplayOptionsDialogFragment.setOnClickListener { menuItem: com.dorsafen.goalswizard.datamodels.MenuItem ->
            // Unhide
            if (menuItem.id == R.id.display_options_mid_day_group_hide_default_questions.toLong()) {
                midDayCheckInViewModel.unHideQuestion()
            }
            midDayCheckInViewModel.menuManagerMidDay.itemClick(menuItem)
        }

        // Observe menu item list that to show display options of hide questions
        midDayCheckInViewModel.hideQuestionsDisplayOptionsLiveData.observe(viewLifecycleOwner) { menuItems ->
            hideQuestionsDisplayOptionsDialogFragment.menuItemsLiveData.value = menuItems
        }

        adapter.setCallback(object : QuestionAnswersAdapter.Callback {
            override fun onClick(questionAnswer: QuestionAnswer) {
                // postValue is applied asynchronously, so the value may land after navigation
                // starts. By contrast, the add button below sets the value synchronously.
                questionDetailsViewModel.questionAnswerLiveData.postValue(questionAnswer)
                getNavController()?.navigate(R.id.midDayCheckInFragment_to_questionDetailsFragment)
                adapter.notifyDataSetChanged()
            }

        })

        binding.checkInAddQuestionBtn.setOnClickListener {
            getNavController()?.navigate(R.id.midDayCheckInFragment_to_questionDetailsFragment)
            // The "midday_manual" key with empty text sets up a new, manually added question for
            // the details screen.
            questionDetailsViewModel.questionAnswerLiveData.value = QuestionAnswer("midday_manual", "")
        }

        binding.btnDisplayHiddenQuestion.setOnClickListener {
            midDayCheckInViewModel.unSelectHideDefaultQuestions()
            midDayCheckInViewModel.unHideQuestion()
        }

        // The emitted value itself is ignored; visibility is recomputed from
        // showDisplayHiddenQuestionButton on each emission.
        midDayCheckInViewModel.atListOneQuestionHidden.observe(viewLifecycleOwner){
            if(midDayCheckInViewModel.showDisplayHiddenQuestionButton()){
                binding.btnDisplayHiddenQuestion.visibility = View.VISIBLE
            } else {
                binding.btnDisplayHiddenQuestion.visibility = View.GONE
            }

        }

        binding.checkInNextBtn.setOnClickListener {
            getNavController()?.navigate(R.id.midDayCheckInFragment_to_moodMeterFragment)
        }

        binding.dailyReflectionsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.dailyReflectionsRv.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.dailyReflectionsRv.adapter = adapter

        // Null emissions are skipped, so the previously shown rows stay on screen.
        midDayCheckInViewModel.dataSource.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.setData(it)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when this screen navigates to question details or the
        // mood meter.
        midDayCheckInViewModel.save()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.daily_reflections, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.back ->{
                getNavController()?.popBackStack()
            }
            R.id.display_options ->{
                hideQuestionsDisplayOptionsDialogFragment.show(requireActivity().supportFragmentManager, null)
            }
            R.id.next -> {
                // The current destination id is passed along with the action, unlike the Next
                // button, which navigates directly.
                navigateToFragment(R.id.midDayCheckInFragment,R.id.midDayCheckInFragment_to_moodMeterFragment)
            }
        }

        // Returns true for every item, including unmatched ids, so the event is always treated as
        // handled here.
        return true
    }

    override fun onDestroyView() {
        // Pairs with addPage in onViewCreated, and runs before the binding is cleared.
        CoachMarkController.removePage(Page.PageNames.MidDayCheckInFragment)
        _binding = null
        super.onDestroyView()
    }


    //endregion
}
