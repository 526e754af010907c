/*
 * Shows the screen before the quiz. Start or Next goes into the quiz, Back pops the stack, and
 * Skip jumps straight to the score screen. The boolean argument "quiz_start" is read in onCreate
 * into toReport. When it is true, the menu has no back item and the hardware Back key is
 * swallowed, so the user cannot leave backwards. Onboarding state decides the screen event name
 * and whether the analytics view event is sent.
 */
package com.dorsafen.goalswizard.ui.main.quiz

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentQuizStartBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.utils.AnalyticsUtils

class QuizStartFragment : BaseFragment(false) {

    private var _binding: FragmentQuizStartBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Set in onCreate before onCreateOptionsMenu inflates it.
     */
    var menuId = 0
    private var toReport = false

    override fun getScreenEventName(): String {
        return if (getOnBoardingViewModel().isOnBoardingProcess()) "Clarity_and_Focus_Quiz" else ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        getOnBoardingViewModel().addStep(getScreenEventName())

        if (getOnBoardingViewModel().isOnBoardingProcess() && !PrefManager.tempUsername.isNullOrEmpty()) {
            AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.QuizStartView)
        }

        // Both a missing arguments bundle and a missing key give false.
        toReport = arguments?.getBoolean("quiz_start") ?: false

        // The next menu offers only the forward item; back_next adds the back item handled in
        // onOptionsItemSelected.
        menuId = if (toReport) {
            R.menu.next
        } else {
            R.menu.back_next
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(R.string.title_quiz)

        _binding = FragmentQuizStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.quizStartBtn.setOnClickListener {
            startQuiz()
        }

        binding.quizSkipBtn.setOnClickListener {
            skipQuiz()
        }

        // Key events reach only a focused view, so the root is made focusable in touch mode and
        // given focus. The listener returns true for KEYCODE_BACK, consuming it, and false for
        // other keys, which pass on. This lasts only while the root keeps focus.
        if (toReport) {
            view?.isFocusableInTouchMode = true
            view?.requestFocus()
            view?.setOnKeyListener { v, keyCode, event -> // Handling back press
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    private fun startQuiz() {
        // Navigate to Quiz
        navigateToFragment(
            R.id.quiz_start_fragment,
            R.id.quiz_start_fragment_to_quiz_fragment
        )
    }

    /**
     * Skipping leads to the score screen, which scores whatever the shared QuizViewModel currently
     * holds.
     */
    private fun skipQuiz() {
        // Navigate to Quiz Result
        navigateToFragment(
            R.id.quiz_start_fragment,
            R.id.quiz_start_fragment_to_quiz_score_fragment
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuId, menu)
    }

    /**
     * Next behaves exactly like the Start button. true is returned for every item, matched or not.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.back -> {
                getNavController()?.popBackStack()
            }
            R.id.next -> {
                startQuiz()
            }
        }
        return true
    }
}
