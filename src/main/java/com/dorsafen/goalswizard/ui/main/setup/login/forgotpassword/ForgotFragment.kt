/*
 * Screen for requesting a password reset by email. The click listener locks the button and field,
 * hides the keyboard, stores the lowercased email on the view model and runs resetPassword in a
 * coroutine. Errors come back through the emailError observer, which opens a dialog and unlocks
 * the input. A true result opens a success dialog whose OK button pops the back stack. The
 * isDialogOpened flag stops that success dialog from opening while another dialog is still up.
 */
package com.dorsafen.goalswizard.ui.main.setup.login.forgotpassword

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
import androidx.fragment.app.viewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentForgotBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.showKeyboard
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.utils.AnalyticsUtils.AnalyticsEvents
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ForgotFragment : BaseFragment(false) {

    private var _binding: FragmentForgotBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; any other access throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    internal val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels()

    /**
     * Set by openDialog and cleared only by the dialog's OK button.
     */
    internal var isDialogOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // Analytics are sent only while PrefManager.appLunched is false.
        if (!PrefManager.appLunched) {
            AnalyticsUtils.sendEvent(AnalyticsEvents.ForgotPasswordView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(R.string.forgot_psw)

        _binding = FragmentForgotBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no view references after its view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        forgotPasswordViewModel.emailError.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only this exact string gets the localized network message, with the raw string
                // used as the title; other errors are shown untitled.
                if (it == "No Internet Connection") {
                    openDialog(getString(R.string.error_message_network_unavailable), false, it)
                } else {
                    openDialog(it, false)
                }
                // Undoes the lock applied by the click listener so the user can retry.
                binding.apply {
                    btnResetPsw.isEnabled = true
                    forgotEmailEt.isEnabled = true
                }
            }
        }
        forgotPasswordViewModel.forgotPasswordProgress.observe(viewLifecycleOwner) {
            // A null progress value would throw here.
            binding.resetPswPb.visibility = if (it!!) View.VISIBLE else View.GONE
        }

        binding.apply {
            forgotEmailTv.setOnClickListener {
                forgotEmailEt.requestFocus()
                showKeyboard(requireContext())
            }

            btnResetPsw.setOnClickListener(resetPasswordClickListener)
        }
    }

    /**
     * The body runs only on a click, when the binding is already set.
     */
    private val resetPasswordClickListener = View.OnClickListener {
        binding.apply {
            btnResetPsw.isEnabled = false
            forgotEmailEt.isEnabled = false
        }
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Null is ignored by the observer, so this clears the previous error without opening a
        // dialog.
        forgotPasswordViewModel.emailError.value = null
        forgotPasswordViewModel.email = binding.forgotEmailEt.text.toString().lowercase()
        if (!PrefManager.appLunched) {
            AnalyticsUtils.sendEvent(AnalyticsEvents.ForgotPasswordSubmitForgot)
        }

        // Runs on the view lifecycle scope, so it is cancelled if the view is destroyed before
        // resetPassword returns.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (forgotPasswordViewModel.resetPassword()) {
                // If an error dialog is still open, no success dialog is shown.
                if (!isDialogOpened) {
                    openDialog(getString(R.string.password_sent), true)
                }
            }
        }
    }

    /**
     * An empty title means the dialog has no title; popBakStack makes OK navigate back.
     */
    private fun openDialog(errorMessage: String, popBakStack: Boolean, title: String = "") {
        isDialogOpened = true
        val dialogBuilder =
            AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
        if (title != "") {
            dialogBuilder.setTitle(title)
        }

        dialogBuilder.setMessage(errorMessage)
        dialogBuilder.setPositiveButton(resources.getString(android.R.string.ok)) { _, _ ->
            if (popBakStack) {
                navController?.popBackStack()
            }
            isDialogOpened = false
        }
        // Not cancelable, so OK is the only way out, and that is what resets isDialogOpened.
        dialogBuilder.setCancelable(false)
        val alert = dialogBuilder.create()
        alert.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                navController?.popBackStack()
            }
        }
        // Returns true for every item, so unknown items are consumed too.
        return true
    }

}
