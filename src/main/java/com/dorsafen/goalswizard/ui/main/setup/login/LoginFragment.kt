/*
 * Checks the entered email and password, then logs in on a coroutine on the main dispatcher. On
 * success it records analytics, sets PrefManager.appLunched and moves to the Today tab. A
 * WizardException is shown in a dialog. While the request runs, the inputs and button are disabled
 * and a progress bar is shown. loginJob ties the request to the view, so onDestroyView cancels it
 * before the binding is cleared.
 */
package com.dorsafen.goalswizard.ui.main.setup.login

import android.content.Context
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
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.analyticsSetUser
import com.dorsafen.goalswizard.databinding.FragmentLoginBinding
import com.dorsafen.goalswizard.extensions.isValidEmail
import com.dorsafen.goalswizard.loginCompletedAnalytics
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.showKeyboard
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.logIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Logs an existing account in and opens the Today tab; leads to the forgotten-password screen.
 */
class LoginFragment : BaseFragment(false) {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws once the view is destroyed, which is why the coroutine checks _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * GlobalScope does not follow the fragment's lifecycle, so the job is kept here to be
     * cancelled by hand.
     */
    private var loginJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(R.string.account_log_in)
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Once cancelled, the suspended await ends with a cancellation and the finally block sees
        // a null binding, so it skips enableInteractions.
        loginJob?.cancel()
        loginJob = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The progress bar starts hidden, matching the enabled state of the inputs.
            loginGoalPb.visibility = View.GONE
            loginEmailTv.setOnClickListener {
                loginEmailEt.requestFocus()
                showKeyboard(requireContext())
            }
            loginPswTv.setOnClickListener {
                loginPasswordEt.requestFocus()
                showKeyboard(requireContext())
            }
            forgotPswTv.setOnClickListener {
                navigateToFragment(R.id.login_fragment, R.id.login_fragment_to_forgot_fragment)
            }
            btnLogin.setOnClickListener { logIn() }
        }
    }

    private fun logIn() {
        val email = binding.loginEmailEt.text.toString().trim().lowercase()
        val password = binding.loginPasswordEt.text.toString()
        if (!email.isValidEmail()) {
            openDialog(getString(R.string.please_enter_a_valid_email_address))
            return
        }
        // Only an empty password is refused here, so a password of spaces is passed on.
        if (password.isEmpty()) {
            openDialog(getString(R.string.please_enter_valid_password))
            return
        }
        // When no view has focus, no keyboard is hidden.
        requireActivity().currentFocus?.let { focusedView ->
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
        // Disabling the button first keeps a second tap from starting a second login while the
        // first is still running.
        enableInteractions(false)
        loginJob = GlobalScope.launch(Dispatchers.Main) {
            // For a WizardException, code 103 shows the network message, and any other code shows
            // the exception's message, or an empty text when that is null.
            try {
                val account = Account.logIn(email, password, null).await()
                loginCompletedAnalytics()
                PrefManager.appLunched = true
                analyticsSetUser(account)
                // Navigation comes last, after the preference and analytics calls have run.
                navigateToFragment(R.id.login_fragment, R.id.login_fragment_to_navigation_today)
            } catch (e: WizardException) {
                // 103: no internet connection
                openDialog(
                    if (e.code == 103) getString(R.string.error_message_network_unavailable)
                    else e.message.orEmpty()
                )
            } finally {
                // Inputs are re-enabled on success and on failure, but only while the view still
                // exists.
                if (_binding != null) enableInteractions(true)
            }
        }
    }

    private fun enableInteractions(isEnabled: Boolean) {
        binding.apply {
            btnLogin.isEnabled = isEnabled
            loginEmailEt.isEnabled = isEnabled
            loginPasswordEt.isEnabled = isEnabled
            // The progress bar is visible exactly while the inputs are disabled.
            loginGoalPb.visibility = if (isEnabled) View.GONE else View.VISIBLE
        }
    }

    private fun openDialog(message: String) {
        // The dialog cannot be cancelled, and the OK button has a null listener, so tapping OK is
        // the only way to close it.
        AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok), null)
            .create()
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.back) {
            navController?.popBackStack()
        }
        // True is returned for every item, so the event counts as handled even when it is not
        // R.id.back.
        return true
    }
}
