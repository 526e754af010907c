/*
 * Shows a change-password form whose three text fields feed ChangePasswordViewModel. Its error
 * labels and progress bar mirror that view model's LiveData. Observers are bound to the view
 * lifecycle in onViewCreated. Pressing the button hides the keyboard, copies the field text into
 * the view model, then awaits changePassword on the main thread and pops the back stack when it
 * returns true. Focusing any field clears all three error values, and the toolbar back item also
 * pops the back stack.
 */
package com.dorsafen.goalswizard.ui.main.more.accountsettings.changepassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentChangePasswordBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChangePasswordFragment : BaseFragment(false) {

    private var _binding: FragmentChangePasswordBinding? = null

    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws because of the !! on a null _binding.
     */
    private val binding get() = _binding!!

	private val changePasswordViewModel by viewModels<ChangePasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked for the back item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.change_password)

        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)

	    return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets the view hierarchy be released while the fragment
        // instance itself can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(changePasswordViewModel) {
            // A null error hides the label with INVISIBLE rather than GONE, so the label keeps its
            // space and the form does not shift when errors appear or clear.
            oldPasswordError.observe(viewLifecycleOwner) {
                if (it == null) {
                    binding.oldPswErrorTv.visibility = View.INVISIBLE
                } else {
                    binding.oldPswErrorTv.visibility = View.VISIBLE
                    binding.oldPswErrorTv.setText(it)
                }
            }

            newPasswordError.observe(viewLifecycleOwner) {
                if (it == null) {
                    binding.newPassErrorTv.visibility = View.INVISIBLE
                } else {
                    binding.newPassErrorTv.visibility = View.VISIBLE
                    binding.newPassErrorTv.setText(it)
                }
            }

            passwordConfirmError.observe(viewLifecycleOwner) {
                if (it == null) {
                    binding.newRepewErrorTv.visibility = View.INVISIBLE
                } else {
                    binding.newRepewErrorTv.visibility = View.VISIBLE
                    binding.newRepewErrorTv.setText(it)
                }
            }

            changePasswordProgress.observe(viewLifecycleOwner) {
                // Comparing with true treats both false and a not-yet-set null value as not in
                // progress.
                if (it == true) {
                    binding.changePasswordPb.visibility = View.VISIBLE
                } else {
                    binding.changePasswordPb.visibility = View.INVISIBLE
                }
            }
        }

        binding.changePasswordOld.onFocusChangeListener = focusChangeListener
        binding.changePasswordNew.onFocusChangeListener = focusChangeListener
        binding.changePasswordNewReplace.onFocusChangeListener = focusChangeListener

        binding.changePswBtn.setOnClickListener(signUpClickListener)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    /**
     * Every item is reported as handled, including ids other than back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.back -> {
                getNavController()?.popBackStack()

                true
            }
            else -> true
        }
    }

    private val signUpClickListener = View.OnClickListener {
        // The keyboard is hidden only when some view holds focus, since the window token is taken
        // from that focused view.
        activity?.currentFocus?.let {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }

        with(changePasswordViewModel) {
            // The view model reads these three properties inside changePassword, so they must be
            // assigned before the coroutine below starts.
            oldPassword = binding.changePasswordOld.text.toString()
            newPassword = binding.changePasswordNew.text.toString()
            passwordConfirm = binding.changePasswordNewReplace.text.toString()

            // changePassword is awaited here; running on Dispatchers.Main keeps the popBackStack
            // call that follows on the UI thread.
            GlobalScope.launch(Dispatchers.Main) {
                val passwordSuccessfullyChanged = changePassword()

                if (passwordSuccessfullyChanged) {
                    getNavController()?.popBackStack()
                }
            }
        }
    }

    private val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            with(changePasswordViewModel) {
                oldPasswordError.value = null
                newPasswordError.value = null
                passwordConfirmError.value = null
            }
        }
    }
}
