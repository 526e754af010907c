/*
 * Shows a pager of four slides chosen by the app's flavor. A button advances one page at a time
 * and, on the last page, starts onboarding; a separate login button goes to setup instead.
 * Starting onboarding either reuses an authorized session or registers a temporary account through
 * SignUpViewModel, whose sign-up result, email error and network error LiveData are observed here.
 * Onboarding then navigates by flavor, or opens a web intro whose OK result leads to the quiz
 * start screen. The next button is kept in a field so the error dialog can re-enable it, and the
 * field is cleared with the view.
 */
package com.dorsafen.goalswizard.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.SlideScreenFourGwBinding
import com.dorsafen.goalswizard.databinding.SlideScreenFourPwBinding
import com.dorsafen.goalswizard.databinding.SlideScreenFourSwBinding
import com.dorsafen.goalswizard.databinding.SlideScreenOneGwBinding
import com.dorsafen.goalswizard.databinding.SlideScreenOnePwBinding
import com.dorsafen.goalswizard.databinding.SlideScreenOneSwBinding
import com.dorsafen.goalswizard.databinding.SlideScreenThreeGwBinding
import com.dorsafen.goalswizard.databinding.SlideScreenThreePwBinding
import com.dorsafen.goalswizard.databinding.SlideScreenThreeSwBinding
import com.dorsafen.goalswizard.databinding.SlideScreenTwoGwBinding
import com.dorsafen.goalswizard.databinding.SlideScreenTwoPwBinding
import com.dorsafen.goalswizard.databinding.SlideScreenTwoSwBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.onBoardingBeginAnalytics
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.setup.signup.SignUpViewModel
import com.dorsafen.goalswizard.ui.web.WebActivity
import com.dorsafen.goalswizard.wizard.AuthenticationManager
import java.util.UUID

/**
 * First-launch slides of the flavor. "Start" on the last slide runs the onboarding under a
 * temporary account, which sign-up turns into a real one at its end; "Log in" leads to the setup
 * screen instead.
 */
class PreviewFragment : BaseFragment(false) {

    private val signUpViewModel: SignUpViewModel by viewModels()
    /**
     * Set in onViewCreated so getStarted and the dialog's OK button can reach it; it is null from
     * onDestroyView until the next view exists.
     */
    private var nextButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_preview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val slides = slides()
        val pager = view.findViewById<ViewPager2>(R.id.preview_pager)
        val next = view.findViewById<Button>(R.id.preview_next_btn)
        nextButton = next
        // Gives the button its label before any page change arrives.
        next.setText(R.string.continue_name)
        pager.adapter = SlidesAdapter(slides)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The label follows the page. With four slides, lastIndex is 3, so page 3 shows
                // "start" and pages 0 to 2 show "continue".
                next.setText(if (position == slides.lastIndex) R.string.start else R.string.continue_name)
            }
        })
        next.setOnClickListener {
            // With four slides, taps on pages 0, 1 and 2 advance the pager by one page, and a tap
            // on page 3 calls getStarted.
            if (pager.currentItem < slides.lastIndex) pager.currentItem = pager.currentItem + 1
            else getStarted()
        }
        view.findViewById<Button>(R.id.preview_login_btn).setOnClickListener {
            // The first-time-launch flag is cleared on this exit and in getStarted, before
            // navigating away.
            PrefManager.setFirstTimeLaunch(false)
            navigateToFragment(R.id.preview_fragment, R.id.preview_fragment_to_setup_fragment)
        }

        signUpViewModel.signUpState.observe(viewLifecycleOwner) {
            // Only a true value moves on; false leaves the user on the slides.
            if (it) startOnboarding()
        }
        signUpViewModel.emailError.observe(viewLifecycleOwner) {
            // A null error is ignored.
            it?.let { openDialog(it) }
        }
        signUpViewModel.internetConnectionError.observe(viewLifecycleOwner) {
            // The comparison with true skips both null and false.
            if (it == true) openDialog(getString(R.string.error_message_network_unavailable))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the button of the destroyed view, so later calls to the dialog or getStarted use a
        // null-safe no-op.
        nextButton = null
    }

    /**
     * Returns inflate function references, not views, so the adapter creates each page only when
     * the pager asks for it. isSuccessWizard is checked first and wins if both flags are set; any
     * other case gets the Gw slides.
     */
    private fun slides(): List<(LayoutInflater, ViewGroup?, Boolean) -> ViewBinding> = when {
        ApplicationUtil.isSuccessWizard -> listOf(
            SlideScreenOneSwBinding::inflate, SlideScreenTwoSwBinding::inflate,
            SlideScreenThreeSwBinding::inflate, SlideScreenFourSwBinding::inflate
        )
        ApplicationUtil.isProductivityWizard -> listOf(
            SlideScreenOnePwBinding::inflate, SlideScreenTwoPwBinding::inflate,
            SlideScreenThreePwBinding::inflate, SlideScreenFourPwBinding::inflate
        )
        else -> listOf(
            SlideScreenOneGwBinding::inflate, SlideScreenTwoGwBinding::inflate,
            SlideScreenThreeGwBinding::inflate, SlideScreenFourGwBinding::inflate
        )
    }

    /**
     * A temporary user who left the flow unfinished is still logged in and goes straight back to
     * it; anyone else gets a new temporary account first.
     */
    private fun getStarted() {
        PrefManager.setFirstTimeLaunch(false)
        // An Authorized state skips sign-up entirely.
        if (AuthenticationManager().authenticationState == AuthenticationManager.AuthenticationState.Authorized) {
            startOnboarding()
            return
        }
        // Disabled so a repeated tap cannot start a second registration while one is running. Only
        // the error dialog's OK button enables it again.
        nextButton?.isEnabled = false
        // One random UUID string serves as both password and confirmation, so the two always
        // match.
        val password = UUID.randomUUID().toString()
        signUpViewModel.email = signUpViewModel.generateTemporaryUsername()
        signUpViewModel.password = password
        signUpViewModel.passwordConfirm = password
        // The outcome arrives asynchronously through the signUpState, emailError and
        // internetConnectionError observers set up in onViewCreated.
        signUpViewModel.registerTempAccount()
    }

    /**
     * The same first step per flavor as after a sign-up.
     */
    private fun startOnboarding() {
        onBoardingBeginAnalytics()
        onBoardingViewModel.startOnboardingProcess()
        // Flavor names are compared exactly; any other value takes the web intro branch.
        when (ApplicationUtil.flavor) {
            "SuccessWizard" -> navigateToFragment(R.id.preview_fragment, R.id.preview_fragment_to_reality_check_fragment)
            "ProductivityWizard" -> navigateToFragment(R.id.preview_fragment, R.id.preview_fragment_to_set_new_goal_fragment)
            else -> {
                val intent = Intent(requireActivity(), WebActivity::class.java)
                intent.putExtra("title", resources.getString(R.string.activity_title_intro))
                intent.putExtra("url", resources.getString(R.string.intro_url))
                intent.putExtra("videoUrl", resources.getString(R.string.intro_goals_setting_video_url))
                intent.putExtra("imageId", R.drawable.intro_goals_setting)
                intent.putExtra("isGwIntro", true)
                intent.putExtra("hideBack", true)
                // The request code 105 is matched again in onActivityResult.
                startActivityForResult(intent, 105)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result of OK for request 105 continues to the quiz; any other result leaves the
        // user on this screen.
        if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            navigateToFragment(R.id.preview_fragment, R.id.preview_fragment_to_quiz_start_fragment)
        }
    }

    private fun openDialog(message: String) {
        // The dialog cannot be cancelled, so OK is the only way out, and it re-enables the next
        // button.
        AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { _, _ -> nextButton?.isEnabled = true }
            .create()
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.nun, menu)
    }

    private class SlidesAdapter(
        private val slides: List<(LayoutInflater, ViewGroup?, Boolean) -> ViewBinding>
    ) : RecyclerView.Adapter<SlidesAdapter.SlideHolder>() {

        class SlideHolder(view: View) : RecyclerView.ViewHolder(view)

        override fun getItemCount() = slides.size

        /**
         * Each position is its own view type, so onCreateViewHolder receives the position as
         * viewType, and a holder is never reused for a different slide.
         */
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHolder {
            // The page is inflated unattached; RecyclerView attaches it itself.
            val root = slides[viewType](LayoutInflater.from(parent.context), parent, false).root
            // ViewPager2 takes only pages that fill it.
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return SlideHolder(root)
        }

        /**
         * Nothing to bind: each slide's content is fixed when it is inflated.
         */
        override fun onBindViewHolder(holder: SlideHolder, position: Int) = Unit
    }
}
