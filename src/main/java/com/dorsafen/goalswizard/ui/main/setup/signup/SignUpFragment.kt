/*
 * Runs the sign-up screen: it collects an email, a password and a retyped password, and checks
 * locally only that each is non-empty. After a confirmation dialog it hands the values to
 * SignUpViewModel, either to register a new user or to update a temporary user. Results come back
 * through the view model's LiveData, which drives error dialogs, a network-failure dialog and the
 * success path. Input stays disabled from the submit tap until a dialog button or the success path
 * resolves it. On success, the next screen depends on PrefManager.tempUsername and the build
 * flavor.
 */
package com.dorsafen.goalswizard.ui.main.setup.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.firebase.installations.FirebaseInstallations
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.analyticsSetUser
import com.dorsafen.goalswizard.databinding.FragmentSignUpBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.onBoardingBeginAnalytics
import com.dorsafen.goalswizard.onboardingCompletedAnalytics
import com.dorsafen.goalswizard.signUpImpressionAnalytics
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.showKeyboard
import com.dorsafen.goalswizard.ui.web.WebActivity
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.utils.AnalyticsUtils.AnalyticsEvents
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount

class SignUpFragment : BaseFragment(false) {

    private var _binding: FragmentSignUpBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; touching it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private val signUpViewModel: SignUpViewModel by viewModels()
    /**
     * Lives on the fragment, not the view, so the upgrade page is shown at most once per fragment
     * instance even when the view is recreated.
     */
    private var showUpgradePage = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate menu for toolbar options
        setHasOptionsMenu(true)
        // Sent in onCreate, so it fires once per fragment instance rather than on every view
        // recreation.
        signUpImpressionAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        setTitle(R.string.sign_up)
        _binding = FragmentSignUpBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding once the view is gone; the LiveData observers are tied to
        // viewLifecycleOwner and stop at the same point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSignUpData()

        binding.apply {
            // Tapping a label moves focus to its matching field and opens the keyboard. The focus
            // change also clears any pending errors through focusChangeListener.
            signUpEmailTv.setOnClickListener {
                signUpEmailEt.requestFocus()
                showKeyboard(requireContext())
            }
            signUpPswTv.setOnClickListener {
                signUpPasswordEt.requestFocus()
                showKeyboard(requireContext())
            }
            signUpRepswTv.setOnClickListener {
                signUpRePasswordEt.requestFocus()
                showKeyboard(requireContext())
            }

            // The same listener is shared by all three fields, so focusing any one of them clears
            // all three error values.
            signUpEmailEt.onFocusChangeListener = focusChangeListener
            signUpPasswordEt.onFocusChangeListener = focusChangeListener
            signUpRePasswordEt.onFocusChangeListener = focusChangeListener

            signUpBtn.setOnClickListener {
                val email = binding.signUpEmailEt.text.toString()
                val password = binding.signUpPasswordEt.text.toString()
                val rePassword = binding.signUpRePasswordEt.text.toString()

                // The check compares untrimmed text with the empty string, so a field holding only
                // spaces passes here. The email is trimmed later, in signUpClickListener.
                if (email != "" && password != "" && rePassword != "") {

                    // Input is disabled before the dialog appears, so repeated taps cannot queue a
                    // second submit. Cancel re-enables it; after Continue, one of the result
                    // dialogs re-enables it.
                    enableInteractions(false)

                    val dialogBuilder =
                        AlertDialog.Builder(
                            ContextThemeWrapper(
                                requireContext(),
                                R.style.AlertDialogCustom
                            )
                        )
                            .setMessage(getString(R.string.registration_confirmation_message))
                            .setPositiveButton(getString(R.string.continue_name)) { _, _ ->
                                signUpClickListener()
                                // The progress bar is shown after the request has been started. It
                                // is hidden again by the error observers, the network dialog's OK
                                // button or the success observer.
                                binding.signUpPb.visibility = View.VISIBLE
                            }
                            .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                                enableInteractions(true)
                            }
                            .setCancelable(false)
                            .create()

                    dialogBuilder.show()

                } else if (email == "") {
                    email.let {
                        val errorValidationDialogMessage = getString(R.string.please_enter_valid_email)
                        openDialog(errorValidationDialogMessage)
                    }
                } else if (password == "") {
                    password.let {
                        val errorValidationDialogMessage = getString(R.string.please_enter_valid_password)
                        openDialog(errorValidationDialogMessage)
                    }
                } else {
                    rePassword.let {
                        val errorValidationDialogMessage =
                            getString(R.string.please_enter_valid_retype_password)
                        openDialog(errorValidationDialogMessage)
                    }
                }
            }

            signUpTerms.setOnClickListener(termsClickListener)
            signUpPrivacy.setOnClickListener(privacyClickListener)
        }

        showUpgradeOptionsPageOnce()
    }

    private fun showUpgradeOptionsPageOnce() {
        // Both conditions must hold: the page has not been shown yet for this instance and
        // onboarding is in progress. The flag is cleared before navigating, so a re-entrant call
        // cannot show the page twice.
        if(showUpgradePage && getOnBoardingViewModel().isOnBoardingProcess()) {
            showUpgradePage = false

            getMainActivity()?.showUpgradeOptionsPage()

            AnalyticsUtils.sendEvent(AnalyticsEvents.SignUpView)
        }
    }

    private fun observeSignUpData() {

        signUpViewModel.apply {
            // Null values, which focusChangeListener writes, are ignored. A non-null message hides
            // the progress bar and shows a dialog whose OK button re-enables input.
            emailError.observe(viewLifecycleOwner) {

                it?.let {
                    binding.signUpPb.visibility = View.GONE
                    openDialog(it)
                    return@observe
                } ?: return@observe
            }

            passwordError.observe(viewLifecycleOwner) {

                it?.let {
                    binding.signUpPb.visibility = View.GONE
                    openDialog(it)
                    return@observe
                } ?: return@observe
            }

            passwordConfirmError.observe(viewLifecycleOwner) {

                it?.let {
                    binding.signUpPb.visibility = View.GONE
                    openDialog(it)
                    return@observe
                } ?: return@observe
            }

            signUpState.observe(viewLifecycleOwner) {
                // Only a true value triggers the success path; false is ignored.
                if (!it) return@observe

                PrefManager.appLunched = true
                binding.signUpPb.visibility = View.GONE
                binding.signUpBtn.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.button_lima_background
                    )
                // The button is restyled and relabelled to show success. Input stays disabled,
                // because enableInteractions is not called on this path.
                binding.signUpBtn.text = getString(R.string.account_created)

                Account.currentAccount()?.let { account ->
                    analyticsSetUser(account)
                }

                val tempUsername = PrefManager.tempUsername
                // An empty or null tempUsername means a fresh registration, which starts
                // onboarding. A stored value means the temporary user was just updated, so
                // onboarding is finished instead.
                if (tempUsername.isNullOrEmpty()) {

                    onBoardingBeginAnalytics()
                    getOnBoardingViewModel().startOnboardingProcess()

                    // The next step depends on the flavor string. The two named flavors navigate
                    // inside the graph, and any other value opens the intro in WebActivity.
                    when(ApplicationUtil.flavor) {
                        "SuccessWizard" -> {
                            navigateToFragment(R.id.sign_up_fragment, R.id.sign_up_fragment_to_reality_check_fragment)
                        }
                        "ProductivityWizard" -> {
                            navigateToFragment(R.id.sign_up_fragment, R.id.sign_up_fragment_to_set_new_goal_fragment)
                        }
                        else -> {
                            val intent = Intent(requireActivity(), WebActivity::class.java)
                            intent.putExtra("title", resources.getString(R.string.activity_title_intro))
                            intent.putExtra("url", resources.getString(R.string.intro_url))
                            intent.putExtra("videoUrl", resources.getString(R.string.intro_goals_setting_video_url))
                            intent.putExtra("imageId", R.drawable.intro_goals_setting)
                            intent.putExtra("isGwIntro", true)
                            intent.putExtra("hideBack", true)
                            // Request code 105 is the value matched in onActivityResult, which
                            // continues to the quiz start screen.
                            startActivityForResult(intent, 105)
                        }
                    }

                } else {

                    // Clearing the stored name makes later menus and submits in this fragment take
                    // the new-registration path.
                    PrefManager.tempUsername = ""
                    if(getOnBoardingViewModel().isOnBoardingProcess()){
                        getOnBoardingViewModel().finishOnboardingProcess()
                        onboardingCompletedAnalytics()
                    }

                    // Completion is shown by switching the main activity's bottom navigation to
                    // the tab id supplied by the onboarding view model.
                    getMainActivity()?.bottomNav?.selectedItemId = getOnBoardingViewModel().getFinalDestinationId()
                }
            }

            internetConnectionError.observe(viewLifecycleOwner) {
                // A null value means no network error is pending.
                if (it == null) return@observe

                val errorNetwork =
                    AlertDialog.Builder(
                        ContextThemeWrapper(
                            requireContext(),
                            R.style.AlertDialogCustom
                        )
                    )
                        .setTitle(getString(R.string.error_message_title_network_unavailable))
                        .setMessage(getString(R.string.error_message_network_unavailable))
                        .setPositiveButton(getString(R.string.ok)) { _, _ ->
                            binding.signUpPb.visibility = View.GONE
                            // Unlike the validation dialogs, this OK button also hides the
                            // progress bar, because no other observer will fire for this failure.
                            enableInteractions(true)
                        }
                        .setCancelable(false)
                        .create()
                errorNetwork.show()

            }

        }
    }

    /**
     * Shows a non-cancelable message whose OK button re-enables input. It does not touch the
     * progress bar; the observers hide it before calling this.
     */
    private fun openDialog(errorText: String) {
        val dialogBuilder =
            AlertDialog.Builder(
                ContextThemeWrapper(
                    requireContext(),
                    R.style.AlertDialogCustom
                )
            )
                .setMessage(errorText)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    enableInteractions(true)
                }
                .create()
        dialogBuilder.show()
    }

    /**
     * Writing null to the three LiveData values does not open a dialog, because the observers
     * return early on null.
     */
    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->

        if (hasFocus) {
            signUpViewModel.emailError.value = null
            signUpViewModel.passwordError.value = null
            signUpViewModel.passwordConfirmError.value = null
        }
    }

    private fun enableInteractions(isEnabled: Boolean) {
        binding.apply {
            signUpBtn.isEnabled = isEnabled
            signUpEmailEt.isEnabled = isEnabled
            signUpPasswordEt.isEnabled = isEnabled
            signUpRePasswordEt.isEnabled = isEnabled
        }
    }

    private fun signUpClickListener() {
        // The keyboard is hidden only if the activity currently has a focused view to take the
        // window token from.
        requireActivity().currentFocus?.let { focusedView ->
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }

        // Only the email is trimmed. The passwords are passed exactly as typed, including any
        // surrounding spaces.
        signUpViewModel.email = binding.signUpEmailEt.text.toString().trim()
        signUpViewModel.password = binding.signUpPasswordEt.text.toString()
        signUpViewModel.passwordConfirm = binding.signUpRePasswordEt.text.toString()

        // The token request is asynchronous. The register or update call below runs without
        // waiting for it, so pushSessionToken is set only if the task completes first. A failed
        // task leaves the previous value unchanged, and the catch covers only exceptions thrown
        // while starting the request.
        try {
            FirebaseInstallations.getInstance()
                .getToken(true)
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        return@addOnCompleteListener
                    }
                    signUpViewModel.pushSessionToken = task.result?.token
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This is the same tempUsername test as the success observer uses, so the request type and
        // the later success handling stay paired.
        val tempUsername = PrefManager.tempUsername
        if (tempUsername.isNullOrEmpty()) {
            signUpViewModel.register()
        } else {
            if(getOnBoardingViewModel().isOnBoardingProcess()) {
                // The submit event is sent only for the temporary-user update, and only during
                // onboarding.
                AnalyticsUtils.sendEvent(AnalyticsEvents.SignUpSubmitSignup)
            }
            signUpViewModel.updateTempUser()
        }
    }

    private val termsClickListener = View.OnClickListener {
        val intent = Intent(requireActivity(), WebActivity::class.java)
        intent.putExtra("title", resources.getString(R.string.terms_of_service_underline))
        // The terms and privacy screens reuse WebActivity with only a title and a URL, and are
        // opened without expecting a result.
        intent.putExtra("url", ApplicationUtil.string.urlTermsOfUse())
        startActivity(intent)
    }

    private val privacyClickListener = View.OnClickListener {
        val intent = Intent(requireActivity(), WebActivity::class.java)
        intent.putExtra("title", resources.getString(R.string.privacy_policy_underline))
        intent.putExtra("url", ApplicationUtil.string.urlPrivacyPolicy())
        startActivity(intent)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the intro launched from the success path uses 105. Any result other than RESULT_OK
        // leaves the user on this screen.
        if (requestCode == 105) {
            if (resultCode == Activity.RESULT_OK) {
                navigateToFragment(R.id.sign_up_fragment, R.id.sign_up_fragment_to_quiz_start_fragment)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val tempUsername = PrefManager.tempUsername
        // The menu resource is chosen from tempUsername when the menu is created, which is before
        // any sign-up in this fragment could clear it.
        if(!tempUsername.isNullOrEmpty()) {
            inflater.inflate(R.menu.nun, menu)
        } else {
            inflater.inflate(R.menu.back, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the back item pops the navigation stack, but true is returned for every item, so
        // all selections are reported as handled here.
        if (item.itemId == R.id.back) {
            getNavController()?.popBackStack()
        }
        return true
    }
}
