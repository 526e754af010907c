/*
 * Shows the result of the quiz as an animated arc with a percentage label, plus two lists of text
 * taken from the shared QuizViewModel, and lets the user go onward, start over or share the
 * result. Whether onboarding is in progress decides three things: the screen event name, the menu
 * resource and where Done/Next leads. During onboarding that is the reality check screen;
 * otherwise it is the More screen, with the stack popped up to navigation_more. Sharing passes
 * this fragment to openPrintDialog as a SocialShareInterface, which then asks for the view,
 * subject and body. Those callbacks read the binding, so they only work while the view exists.
 */
package com.dorsafen.goalswizard.ui.main.quiz

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentQuizScoreBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.viewmodels.QuizViewModel

class QuizScoreFragment :
    BaseFragment(false),
    SocialShareInterface {

    /**
     * Scoped to the activity, so this is the same QuizViewModel instance the quiz screen filled
     * with answers, and the score read here reflects them.
     */
    private val quizViewModel by activityViewModels<QuizViewModel>()

    private var _binding: FragmentQuizScoreBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Chosen in onCreate and read in onCreateOptionsMenu, so onCreate must run before the menu is
     * inflated; 0 is only the placeholder until then.
     */
    private var menuId = 0

    override fun getScreenEventName(): String {
        // Outside onboarding this returns an empty name, and that same value is passed to addStep
        // in onCreate.
        return if (getOnBoardingViewModel().isOnBoardingProcess()) "My_Score" else ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true)

        getOnBoardingViewModel().addStep(getScreenEventName())

        if (getOnBoardingViewModel().isOnBoardingProcess() && !PrefManager.tempUsername.isNullOrEmpty()) {
            AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.QuizScoreView)
        }

        // share_next carries the Next item used during onboarding and share_done carries Done;
        // both ids are handled in onOptionsItemSelected.
        menuId = if (getOnBoardingViewModel().isOnBoardingProcess()) {
            R.menu.share_next
        } else {
            R.menu.share_done
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(R.string.my_score)

        _binding = FragmentQuizScoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label is set to the final value at once, but the arc is animated: the animator
        // drives "progress" from 0 up to the score over 500 ms, slowing near the end. For example,
        // a score of 72 shows "72%" immediately while the arc climbs 0→72.
        binding.arcProgress.progress = quizViewModel.calculateScore()
        view.findViewById<TextView>(R.id.quiz_score_tv).text = "${quizViewModel.calculateScore()}%"

        val animator = ObjectAnimator.ofInt(binding.arcProgress, "progress", 0, quizViewModel.calculateScore())
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 500
        animator.start()

        // first holds the contributor strings and second the areas to focus on;
        // socialShareMessageBody reads the same pair in the same order.
        val resultPair = quizViewModel.getQuizResult()

        val contributorsList = resultPair.first
        val areasToFocusOnList = resultPair.second

        // An empty list hides the whole container, heading included. Otherwise each string becomes
        // its own inflated TextView row, created without a parent and attached by addView.
        if (contributorsList.isEmpty()) {
            binding.contributorsContainerLl.visibility = View.GONE
        } else {
            binding.contributorsContainerLl.visibility = View.VISIBLE

            contributorsList.forEach {
                val item = layoutInflater.inflate(R.layout.quiz_score_list_item, null, false) as TextView
                item.text = it

                binding.contributorsListLl.addView(item)
            }
        }

        if (areasToFocusOnList.isEmpty()) {
            binding.focusContainerLl.visibility = View.GONE
        } else {
            binding.focusContainerLl.visibility = View.VISIBLE

            areasToFocusOnList.forEach {
                val item = layoutInflater.inflate(R.layout.quiz_score_list_item, null, false) as TextView
                item.text = it

                binding.focusListLl.addView(item)
            }
        }

        // Mirrors the options menu: during onboarding it does what Next does, otherwise it does
        // what Done does.
        binding.scoreDoneBtn.setOnClickListener {
            // Go to Reality Check Screen
            if (getOnBoardingViewModel().isOnBoardingProcess()) {
                navigateToFragment(
                    R.id.quiz_score_fragment,
                    R.id.quiz_score_fragment_to_reality_check_fragment
                )
            } else {
                // Navigate to More Fragment
                if (getNavController()?.currentDestination?.id == R.id.quiz_score_fragment) {
                    // Only fires while this fragment is the current destination, so a repeated tap
                    // after leaving does not trigger the action from the wrong screen. popUpTo
                    // navigation_more, inclusive, clears the stack up to and including that entry,
                    // so Back from More does not return here.
                    getNavController()?.navigate(
                        R.id.quiz_score_fragment_to_more_fragment, null,
                        NavOptions.Builder()
                            .setPopUpTo(R.id.navigation_more, true)
                            .build()
                    )
                }
            }
        }

        binding.startOverBtn.setOnClickListener {
            // Removes this screen and returns to whichever destination preceded it on the back
            // stack.
            getNavController()?.popBackStack()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, including unmatched ids, so any selection is reported as
        // handled.
        when (item.itemId) {
            R.id.next -> {
                navigateToFragment(
                    R.id.quiz_score_fragment,
                    R.id.quiz_score_fragment_to_reality_check_fragment
                )
            }
            R.id.share -> {
                // The dialog calls back socialShareView, socialShareMessageSubject and
                // socialShareMessageBody on this fragment.
                openPrintDialog(this)
            }
            R.id.done -> {
                // Navigate to More Fragment
                if (getNavController()?.currentDestination?.id == R.id.quiz_score_fragment) {
                    getNavController()?.navigate(
                        R.id.quiz_score_fragment_to_more_fragment, null,
                        NavOptions.Builder()
                            .setPopUpTo(R.id.navigation_more, true)
                            .build()
                    )
                }
            }
        }
        return true
    }

    // When user clicked on Share, this method will be called to get content
    override fun socialShareView(callback: SendPrintManager.ViewCallback) {
        // Only the arc view is handed over, not the lists, and it is passed to the callback
        // synchronously.
        callback.onResult(binding.arcProgress)
    }

    override fun socialShareMessageSubject(): String {
        return getString(R.string.my_focus_meter)
    }

    override fun socialShareMessageBody(isHTML: Boolean): String {
        // Builds the same structure twice: with <b> and <br> for HTML, and with plain newlines
        // otherwise. The percentage comes from the arc's current progress rather than a fresh
        // calculateScore call.
        var text = ""

        if (isHTML) {
            // For HTML format

            // title
            text += "<b>${getString(R.string.my_focus_meter)}</b><br>"
            // {%} (center)
            text += "${binding.arcProgress.progress}%"
            // line break
            text += "<br><br>"

            // title: My Focus Meter
            text += "<b>${getString(R.string.my_focus_meter)}:</b><br>"

            val resultPair = quizViewModel.getQuizResult()

            val contributorsList = resultPair.first
            val areasToFocusOnList = resultPair.second

            // if empty, show -
            if (contributorsList.isNotEmpty()) {
                // A separator goes only between items, never before the first. For example,
                // ["A","B"] gives "A<br>B"; an empty list writes "-" instead.
                contributorsList.forEachIndexed { index, item ->
                    // separate items with a line break
                    if (index > 0) {
                        text += "<br>"
                    }
                    text += item
                }
            } else {
                text += "-"
            }

            // line break
            text += "<br><br>"

            // title: Areas to Focus On
            text += "<b>${getString(R.string.areas_to_focus_on)}:</b><br>"

            // if empty, show -
            if (areasToFocusOnList.isNotEmpty()) {
                areasToFocusOnList.forEachIndexed { index, item ->
                    // separate items with a line break
                    if (index > 0) {
                        text += "<br>"
                    }
                    text += item
                }
            } else {
                text += "-"
            }
        } else {
            // For text format

            // title
            text += "${getString(R.string.my_focus_meter)}\n"
            // {%} (center)
            text += "${binding.arcProgress.progress}%"
            // line break
            text += "\n\n"

            // title: My Focus Meter
            text += "${getString(R.string.my_focus_meter)}:\n"

            // The text branch follows the same rules. For example, contributors ["A","B"] and no
            // areas end with "A\nB\n\n" + areas heading + ":\n-".
            val resultPair = quizViewModel.getQuizResult()

            val contributorsList = resultPair.first
            val areasToFocusOnList = resultPair.second

            // if empty, show -
            if (contributorsList.isNotEmpty()) {
                contributorsList.forEachIndexed { index, item ->
                    // separate items with a line break
                    if (index > 0) {
                        text += "\n"
                    }
                    text += item
                }
            } else {
                text += "-"
            }

            // line break
            text += "\n\n"

            // title: Areas to Focus On
            text += "${getString(R.string.areas_to_focus_on)}:\n"

            // if empty, show -
            if (areasToFocusOnList.isNotEmpty()) {
                areasToFocusOnList.forEachIndexed { index, item ->
                    // separate items with a line break
                    if (index > 0) {
                        text += "\n"
                    }
                    text += item
                }
            } else {
                text += "-"
            }
        }

        return text
    }
}
