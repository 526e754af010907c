/*
 * Shows a PIN entry field and acts on it once four characters have been typed, in one of the modes
 * from SetPinType passed as an argument. In Enter mode it checks the input against the stored PIN.
 * In Disable mode it checks the input and then clears the stored PIN. In New mode it stores the
 * input, and in Old mode it checks the input and then switches the same screen into New mode. The
 * mode also sets the title, the instruction text and the menu, and the "forgot" menu item logs out
 * and restarts the app.
 */
package com.dorsafen.goalswizard.ui.main.more.pin

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentSetPinBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.calendar.CalendarActivity
import com.dorsafen.goalswizard.ui.hideKeyboard
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.ui.showKeyboard
import com.dorsafen.goalswizard.ui.launcher.SplashActivity
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.extensions.logOut

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SetPinFragment : BaseFragment(false) {
    private var _binding: FragmentSetPinBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Stays Enter when no arguments are given; Old mode rewrites it to New at runtime once the old
     * PIN matches.
     */
    var type: SetPinType = SetPinType.Enter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, and the close and forgot items
        // would not appear.
        setHasOptionsMenu(true)
        arguments?.apply {
            // The arguments must hold a SetPinType under PIN_TYPE, as newInstance puts it there; a
            // missing key gives null, and the cast to a non-null type then throws.
            type = get(PIN_TYPE) as SetPinType
        }

        // Consumes back presses so the PIN screen cannot be left with the back button
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // New and Old each get their own title, while Enter and Disable share the enter-PIN text.
        val title = when(type){
            SetPinType.New->getString(R.string.new_pin)
            SetPinType.Old->getString(R.string.old_pin)
            else->getString(R.string.enter_pin)
        }
        setTitle(title)

        _binding = FragmentSetPinBinding.inflate(inflater, container, false)
        // The same words stand over the dashes, saying what to enter.
        binding.txtPinInstruction.text = title
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Portrait is forced only inside CalendarActivity, and onDestroyView puts it back to
        // sensor orientation.
        if(requireActivity() is CalendarActivity) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding.txtPinEntry.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only an exact length of 4 is acted on, so "123" does nothing and "1234" is
                // checked; clearing the field calls this method again with length 0, which is
                // ignored.
                if(s?.toString()?.length == 4){
                    if(type == SetPinType.Enter) {
                        if (PrefManager.pinCode == s.toString()) {
                            navController?.popBackStack()
                        } else {
                            binding.txtPinEntry.setText(null)
                            Toast.makeText(context, getString(R.string.incorrect), Toast.LENGTH_SHORT).show()
                        }
                    }
                    else if(type == SetPinType.Disable) {
                        if (PrefManager.pinCode == s.toString()) {
                            // A null PIN is how the PIN lock is turned off.
                            PrefManager.pinCode = null
                            navController?.popBackStack()
                        } else {
                            binding.txtPinEntry.setText(null)
                            Toast.makeText(context, getString(R.string.incorrect), Toast.LENGTH_SHORT).show()
                        }
                    }
                    else if (type == SetPinType.New){
                        // The first four characters are stored at once and the screen closes; no
                        // second entry is asked for.
                        PrefManager.pinCode = s.toString()
                        navController?.popBackStack()
                    }
                    else if (type == SetPinType.Old){
                        if (PrefManager.pinCode == s.toString()) {
                            // The same fragment carries on in New mode, so the next four
                            // characters are stored as the new PIN; the menu can stay as it is,
                            // because Old and New both use the close menu.
                            type = SetPinType.New
                            setTitle(getString(R.string.new_pin))
                            binding.txtPinInstruction.setText(R.string.new_pin)
                            binding.txtPinEntry.setText(null)
                        } else {
                            binding.txtPinEntry.setText(null)
                            Toast.makeText(context, getString(R.string.incorrect), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

        })

        // Focusing the field and raising the keyboard lets typing start straight away; onStop
        // hides the keyboard again.
        binding.txtPinEntry.requestFocus()
        showKeyboard(requireContext())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Enter offers only "forgot" and no close, so the check cannot be skipped; Disable offers
        // both, and New and Old offer only close.
        when(type){
            SetPinType.Disable->inflater.inflate(R.menu.close_forgot, menu)
            SetPinType.Enter->inflater.inflate(R.menu.forgot, menu)
            else->inflater.inflate(R.menu.close, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.forgot->showDialog(requireContext(),
                getString(R.string.forgot),
                getString(R.string.forgot_pin_message),
                getString(R.string.yes),
                getString(R.string.no),
                positiveCallback = {

                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        // If there is no current account, the logout is skipped; if the logout
                        // fails, the launch returns early and the PIN and screen stay unchanged.
                        Account.currentAccount()?.let { account ->
                            account.logOut()?.await()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@launch
                    }

                    try {

                        // The PIN is cleared only after the logout has finished, and then the app
                        // restarts at SplashActivity while the current activity finishes.
                        PrefManager.pinCode = null

                        startActivity(Intent(requireActivity(), SplashActivity::class.java))
                        requireActivity().finish()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
            // Leaving through close never changes the stored PIN.
            R.id.close->navController?.popBackStack()
        }
        // Every item is reported as handled, including ones this fragment does not know.
        return true
    }

    override fun onStop() {
        super.onStop()

        hideKeyboard(requireActivity())
    }

    override fun onDestroyView() {
        if(requireActivity() is CalendarActivity) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle key under which newInstance stores the mode and onCreate reads it back.
         */
        const val PIN_TYPE = "screen_type"
        fun newInstance(type: SetPinType) =
            SetPinFragment().apply {
                arguments = bundleOf(PIN_TYPE to type)
            }
    }
}
