/*
 * Shows one quiz question with five graded answers, and keeps the chosen answer in a QuizViewModel
 * shared at activity scope, so every quiz screen in the activity reads the same title, question,
 * position and answer. onViewCreated paints the answer the view model already holds. Each click
 * handler then reads the current selection back from the container tints, toggles it, repaints all
 * five rows through the per-row helpers and reports the result with answerClick. The back and next
 * menu items move through the questions, and when next() returns true the flow goes to the score
 * screen instead of reloading this destination.
 */
package com.dorsafen.goalswizard.ui.main.quiz

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentQuizBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.viewmodels.QuizViewModel

/**
 * Relies on BaseFragment for onBoardingViewModel, setTitle, navigateToFragment and navController,
 * all used below.
 */
class QuizFragment : BaseFragment(false) {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views once its
     * view is gone.
     */
    private var _binding: FragmentQuizBinding? = null
    /**
     * The non-null assertion throws if this is read outside that window, so the click handlers and
     * row helpers must only run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels scopes this to the host activity, so the same instance survives the
     * navigation back to quiz_fragment in onOptionsItemSelected and is seen by the new fragment
     * instance.
     */
    private val quizViewModel: QuizViewModel by activityViewModels()

    /**
     * Returns the quiz title only during onboarding and an empty string otherwise; onCreate passes
     * this result to addStep.
     */
    override fun getScreenEventName(): String {
        return if(onBoardingViewModel.isOnBoardingProcess()) quizViewModel.title else ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu callbacks below are not called, so the back and next items
        // would not be shown.
        setHasOptionsMenu(true)
        onBoardingViewModel.addStep(getScreenEventName())

        // View events are sent only during onboarding, and only once a temporary username is
        // stored; a null or empty name blocks them.
        if(onBoardingViewModel.isOnBoardingProcess() && !PrefManager.getTempUsername().isNullOrEmpty()) {
            // Positions 0 to 7 each map to one event, and any other position sends nothing.
            // Because this runs in onCreate, every new instance sends the event for the position
            // the view model holds at that moment.
            when(quizViewModel.position) {
                0 -> AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.QuizVisionView)
                1 -> AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.QuizWhatView)
                2 -> AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.QuizGoalsView)
                3 -> AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.QuizPlanView)
                4 -> AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.QuizProgressView)
                5 -> AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.QuizProductivityView)
                6 -> AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.QuizDriveView)
                7 -> AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.QuizMotivationView)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title is read from the shared view model each time the view is created, so a
        // reloaded destination shows whatever title the view model holds at that point.
        setTitle(quizViewModel.title)
        _binding = FragmentQuizBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            quizQuestionTv.text = quizViewModel.question
            // The whole container of each row is clickable, not only its icon or text.
            quizYesContainer.setOnClickListener { onYesClickListener() }
            quizMostlyContainer.setOnClickListener { onMostlyClickListener() }
            quizSometimesContainer.setOnClickListener { onSometimesClickListener() }
            quizHardlyContainer.setOnClickListener { onHardlyClickListener() }
            quizNoContainer.setOnClickListener { onNoClickListener() }
        }
        // Restores a stored answer. The four other rows get bali_hai text and no tint, while the
        // chosen row gets white text on its own color tint and its check icon switched on. The
        // tint matters beyond looks, because the click handlers decide whether a row is selected
        // by comparing it.
        when(quizViewModel.getCheckedAnswer()) {
            QuizViewModel.QuizAnswer.Yes -> {
                quizMostlyDataChange(R.color.bali_hai, null)
                quizSometimesDataChange(R.color.bali_hai, null)
                quizHardlyDataChange(R.color.bali_hai, null)
                quizNoDataChange(R.color.bali_hai, null)
                quizYesDataChange(android.R.color.white,
                    ContextCompat.getColorStateList(requireContext(), R.color.green))
                binding.quizYes.setImageResource(R.drawable.ic_check_on_green)
            }
            QuizViewModel.QuizAnswer.Mostly -> {
                quizYesDataChange(R.color.bali_hai, null)
                quizSometimesDataChange(R.color.bali_hai, null)
                quizHardlyDataChange(R.color.bali_hai, null)
                quizNoDataChange(R.color.bali_hai, null)
                quizMostlyDataChange(android.R.color.white,
                    ContextCompat.getColorStateList(requireContext(), R.color.lime_pie))
                binding.quizMostly.setImageResource(R.drawable.ic_check_on_lime_pie)
            }
            QuizViewModel.QuizAnswer.Sometimes -> {
                quizYesDataChange(R.color.bali_hai, null)
                quizMostlyDataChange(R.color.bali_hai, null)
                quizHardlyDataChange(R.color.bali_hai, null)
                quizNoDataChange(R.color.bali_hai, null)
                quizSometimesDataChange(android.R.color.white,
                    ContextCompat.getColorStateList(requireContext(), R.color.supernova))
                binding.quizSometimes.setImageResource(R.drawable.ic_check_on_supernova)
            }
            QuizViewModel.QuizAnswer.Hardly -> {
                quizYesDataChange(R.color.bali_hai, null)
                quizMostlyDataChange(R.color.bali_hai, null)
                quizSometimesDataChange(R.color.bali_hai, null)
                quizNoDataChange(R.color.bali_hai, null)
                quizHardlyDataChange(android.R.color.white,
                    ContextCompat.getColorStateList(requireContext(), R.color.pizazz))
                binding.quizHardly.setImageResource(R.drawable.ic_check_on_pizazz)
            }
            QuizViewModel.QuizAnswer.No -> {
                quizYesDataChange(R.color.bali_hai, null)
                quizMostlyDataChange(R.color.bali_hai, null)
                quizSometimesDataChange(R.color.bali_hai, null)
                quizHardlyDataChange(R.color.bali_hai, null)
                quizNoDataChange(android.R.color.white,
                    ContextCompat.getColorStateList(requireContext(), R.color.inter_orange))
                binding.quizNo.setImageResource(R.drawable.ic_check_on_green)
            }
            // None leaves the layout's default look untouched.
            QuizViewModel.QuizAnswer.None -> {
            }
        }
    }

    /**
     * Toggles the Yes row. If its container tint equals the green list, Yes counts as selected: a
     * tap clears every row and stores None. Otherwise Yes becomes the only selected row and is
     * stored. Example: with Mostly selected, tapping Yes switches Mostly's icon off, removes its
     * tint and stores Yes.
     */
    private fun onYesClickListener() {
        if(binding.quizYesContainer.backgroundTintList == ContextCompat.getColorStateList(requireContext(), R.color.green)) {
            with(binding) {
                this.quizYes.setImageResource(R.drawable.ic_check_off)
            }
            // All five rows are reset, including those that were not selected, so no tint is left
            // anywhere, matching the None stored next.
            quizYesDataChange(R.color.bali_hai, null)
            quizMostlyDataChange(R.color.bali_hai, null)
            quizSometimesDataChange(R.color.bali_hai, null)
            quizHardlyDataChange(R.color.bali_hai, null)
            quizNoDataChange(R.color.bali_hai, null)
            quizViewModel.answerClick(QuizViewModel.QuizAnswer.None)
        } else {
            // Every other icon is switched off because any one of them may hold the previous
            // selection.
            with(binding) {
                this.quizYes.setImageResource(R.drawable.ic_check_on_green)
                this.quizMostly.setImageResource(R.drawable.ic_check_off)
                this.quizSometimes.setImageResource(R.drawable.ic_check_off)
                this.quizHardly.setImageResource(R.drawable.ic_check_off)
                this.quizNo.setImageResource(R.drawable.ic_check_off)
            }
            quizMostlyDataChange(R.color.bali_hai, null)
            quizSometimesDataChange(R.color.bali_hai, null)
            quizHardlyDataChange(R.color.bali_hai, null)
            quizNoDataChange(R.color.bali_hai, null)
            quizYesDataChange(android.R.color.white,
                ContextCompat.getColorStateList(requireContext(), R.color.green))
            // The view model is updated after the views, so it records the same answer the screen
            // now shows.
            quizViewModel.answerClick(QuizViewModel.QuizAnswer.Yes)
        }
    }

    /**
     * Same toggle as onYesClickListener, keyed on the lime_pie tint, storing either Mostly or
     * None.
     */
    private fun onMostlyClickListener() {
        if (binding.quizMostlyContainer.backgroundTintList == ContextCompat.getColorStateList(requireContext(), R.color.lime_pie)) {
            with(binding) {
                this.quizMostly.setImageResource(R.drawable.ic_check_off)
            }
            quizYesDataChange(R.color.bali_hai, null)
            quizSometimesDataChange(R.color.bali_hai, null)
            quizHardlyDataChange(R.color.bali_hai, null)
            quizNoDataChange(R.color.bali_hai, null)
            quizMostlyDataChange(R.color.bali_hai, null)
            quizViewModel.answerClick(QuizViewModel.QuizAnswer.None)
        } else {
            with(binding) {
                this.quizMostly.setImageResource(R.drawable.ic_check_on_lime_pie)
                this.quizYes.setImageResource(R.drawable.ic_check_off)
                this.quizSometimes.setImageResource(R.drawable.ic_check_off)
                this.quizHardly.setImageResource(R.drawable.ic_check_off)
                this.quizNo.setImageResource(R.drawable.ic_check_off)
            }
            quizYesDataChange(R.color.bali_hai, null)
            quizSometimesDataChange(R.color.bali_hai, null)
            quizHardlyDataChange(R.color.bali_hai, null)
            quizNoDataChange(R.color.bali_hai, null)
            quizMostlyDataChange(android.R.color.white,
                ContextCompat.getColorStateList(requireContext(), R.color.lime_pie))
            quizViewModel.answerClick(QuizViewModel.QuizAnswer.Mostly)
        }
    }

    /**
     * Same toggle as onYesClickListener, keyed on the supernova tint, storing either Sometimes or
     * None.
     */
    private fun onSometimesClickListener() {
        if (binding.quizSometimesContainer.backgroundTintList == ContextCompat.getColorStateList(requireContext(), R.color.supernova)) {
            with(binding) {
                this.quizSometimes.setImageResource(R.drawable.ic_check_off)
            }
            quizYesDataChange(R.color.bali_hai, null)
            quizMostlyDataChange(R.color.bali_hai, null)
            quizSometimesDataChange(R.color.bali_hai, null)
            quizHardlyDataChange(R.color.bali_hai, null)
            quizNoDataChange(R.color.bali_hai, null)
            quizViewModel.answerClick(QuizViewModel.QuizAnswer.None)
        } else {
            with(binding) {
                this.quizSometimes.setImageResource(R.drawable.ic_check_on_supernova)
                this.quizYes.setImageResource(R.drawable.ic_check_off)
                this.quizMostly.setImageResource(R.drawable.ic_check_off)
                this.quizHardly.setImageResource(R.drawable.ic_check_off)
                this.quizNo.setImageResource(R.drawable.ic_check_off)
            }
            quizYesDataChange(R.color.bali_hai, null)
            quizMostlyDataChange(R.color.bali_hai, null)
            quizHardlyDataChange(R.color.bali_hai, null)
            quizNoDataChange(R.color.bali_hai, null)
            quizSometimesDataChange(android.R.color.white,
                ContextCompat.getColorStateList(requireContext(), R.color.supernova))
            quizViewModel.answerClick(QuizViewModel.QuizAnswer.Sometimes)
        }
    }

    /**
     * Same toggle as onYesClickListener, keyed on the pizazz tint, storing either Hardly or None.
     */
    private fun onHardlyClickListener() {
        if (binding.quizHardlyContainer.backgroundTintList == ContextCompat.getColorStateList(requireContext(), R.color.pizazz)) {
            with(binding) {
                this.quizHardly.setImageResource(R.drawable.ic_check_off)
            }
            quizYesDataChange(R.color.bali_hai, null)
            quizMostlyDataChange(R.color.bali_hai, null)
            quizSometimesDataChange(R.color.bali_hai, null)
            quizHardlyDataChange(R.color.bali_hai, null)
            quizNoDataChange(R.color.bali_hai, null)
            quizViewModel.answerClick(QuizViewModel.QuizAnswer.None)
        } else {
            with(binding) {
                this.quizHardly.setImageResource(R.drawable.ic_check_on_pizazz)
                this.quizYes.setImageResource(R.drawable.ic_check_off)
                this.quizMostly.setImageResource(R.drawable.ic_check_off)
                this.quizSometimes.setImageResource(R.drawable.ic_check_off)
                this.quizNo.setImageResource(R.drawable.ic_check_off)
            }
            quizYesDataChange(R.color.bali_hai, null)
            quizMostlyDataChange(R.color.bali_hai, null)
            quizSometimesDataChange(R.color.bali_hai, null)
            quizNoDataChange(R.color.bali_hai, null)
            quizHardlyDataChange(android.R.color.white,
                ContextCompat.getColorStateList(requireContext(), R.color.pizazz))
            quizViewModel.answerClick(QuizViewModel.QuizAnswer.Hardly)
        }
    }

    /**
     * Same toggle as onYesClickListener, keyed on the inter_orange tint, storing either No or
     * None.
     */
    private fun onNoClickListener() {
        if(binding.quizNoContainer.backgroundTintList == ContextCompat.getColorStateList(requireContext(), R.color.inter_orange)) {
            with(binding) {
                this.quizNo.setImageResource(R.drawable.ic_check_off)
            }
            quizYesDataChange(R.color.bali_hai, null)
            quizMostlyDataChange(R.color.bali_hai, null)
            quizSometimesDataChange(R.color.bali_hai, null)
            quizHardlyDataChange(R.color.bali_hai, null)
            quizNoDataChange(R.color.bali_hai, null)
            quizViewModel.answerClick(QuizViewModel.QuizAnswer.None)
        } else {
            with(binding) {
                this.quizNo.setImageResource(R.drawable.ic_check_on_green)
                this.quizYes.setImageResource(R.drawable.ic_check_off)
                this.quizMostly.setImageResource(R.drawable.ic_check_off)
                this.quizSometimes.setImageResource(R.drawable.ic_check_off)
                this.quizHardly.setImageResource(R.drawable.ic_check_off)
            }
            quizYesDataChange(R.color.bali_hai, null)
            quizMostlyDataChange(R.color.bali_hai, null)
            quizSometimesDataChange(R.color.bali_hai, null)
            quizHardlyDataChange(R.color.bali_hai, null)
            quizNoDataChange(android.R.color.white,
                ContextCompat.getColorStateList(requireContext(), R.color.inter_orange))
            quizViewModel.answerClick(QuizViewModel.QuizAnswer.No)
        }
    }

    /**
     * Paints one row. color is a color resource id resolved against the context for the text, and
     * containerColor becomes the row's background tint. Passing null removes the tint, which is
     * the unselected state the click handlers test against.
     */
    private fun quizYesDataChange(color: Int, containerColor: ColorStateList?) {
        with(binding) {
            quizYesTv.setTextColor(ContextCompat.getColor(requireContext(), color))
            quizYesContainer.backgroundTintList = containerColor
        }
    }

    /**
     * Same as quizYesDataChange, for the Mostly row.
     */
    private fun quizMostlyDataChange(color: Int, containerColor: ColorStateList?) {
        with(binding) {
            quizMostlyTv.setTextColor(ContextCompat.getColor(requireContext(), color))
            quizMostlyContainer.backgroundTintList = containerColor
        }
    }

    /**
     * Same as quizYesDataChange, for the Sometimes row.
     */
    private fun quizSometimesDataChange(color: Int, containerColor: ColorStateList?) {
        with(binding) {
            quizSometimesTv.setTextColor(ContextCompat.getColor(requireContext(), color))
            quizSometimesContainer.backgroundTintList = containerColor
        }
    }

    /**
     * Same as quizYesDataChange, for the Hardly row.
     */
    private fun quizHardlyDataChange(color: Int, containerColor: ColorStateList?) {
        with(binding) {
            quizHardlyTv.setTextColor(ContextCompat.getColor(requireContext(), color))
            quizHardlyContainer.backgroundTintList = containerColor
        }
    }

    /**
     * Same as quizYesDataChange, for the No row.
     */
    private fun quizNoDataChange(color: Int, containerColor: ColorStateList?) {
        with(binding) {
            quizNoTv.setTextColor(ContextCompat.getColor(requireContext(), color))
            quizNoContainer.backgroundTintList = containerColor
        }
    }

    /**
     * Adds the back and next items; this runs only because onCreate enabled the options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_next, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                // Going back is left to the view model, which is handed the activity.
                quizViewModel.previous(requireActivity())
            }
            R.id.next -> {
                // next() picks the route. true opens the score screen through the direction from
                // quiz_fragment. false navigates to quiz_fragment again, creating a fresh instance
                // that reads title, question and answer from the shared view model anew. If
                // navController is null, the reload is skipped without error.
                if (quizViewModel.next())
                    navigateToFragment(R.id.quiz_fragment,
                        R.id.quiz_fragment_to_quiz_score_fragment)
                else navController?.navigate(R.id.quiz_fragment)
            }
        }
        // Every item, including any not handled above, is reported as consumed.
        return true
    }
}
