/*
 * Hosts the change-email screen. The button hides the keyboard, clears any earlier error, copies
 * the entered text into the view model and calls its suspending changeEmail, popping back only
 * when it returns true. Meanwhile the fragment observes the view model's error text and progress
 * flag to drive the error label and progress bar. The binding exists only between onCreateView and
 * onDestroyView, and an options menu supplies a back item.
 */
package com.dorsafen.goalswizard.ui.main.more.accountsettings.changeemail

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
import com.dorsafen.goalswizard.databinding.FragmentChangeEmailBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChangeEmailFragment: BaseFragment(true) {
    private var _binding: FragmentChangeEmailBinding? = null
    /**
     * Throws if read while _binding is null, i.e. before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Created through viewModels(), so it is scoped to this fragment and outlives its view being
     * rebuilt.
     */
    internal val changeEmailViewModel: ChangeEmailViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.change_email)
        _binding = FragmentChangeEmailBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced; observers
        // tied to viewLifecycleOwner stop at the same time.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null value hides the label with INVISIBLE, so it keeps its layout space and the form
        // does not shift.
        changeEmailViewModel.emailError.observe(viewLifecycleOwner) {s ->
            if (s == null) {
                binding.emailErrorTv.visibility = View.INVISIBLE
            } else {
                binding.emailErrorTv.visibility = View.VISIBLE
                binding.emailErrorTv.text = s
            }
        }

        // Only an exact true shows the bar; null and false both hide it.
        changeEmailViewModel.forgotPasswordProgress.observe(viewLifecycleOwner) {b ->
            binding.changeEmailPb.visibility = if (b == true) View.VISIBLE else View.GONE
        }

        binding.changeEmailBtn.setOnClickListener(changeEmailClickListener)
    }

    private val changeEmailClickListener = View.OnClickListener {
        activity?.let { activity ->
            activity.currentFocus?.let {
                val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }

        // Cleared before the new attempt so a message from an earlier failure is not left showing.
        changeEmailViewModel.emailError.value = null
        changeEmailViewModel.email = binding.changeNewEmailEt.text.toString()
        // changeEmail suspends, so the call runs in a coroutine on the main thread, where
        // popBackStack can touch navigation.
        GlobalScope.launch (Dispatchers.Main) {
            if (changeEmailViewModel.changeEmail()) {
                navController?.popBackStack()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.back) navController?.popBackStack()
        // Returns true for every item, including ones other than back.
        return true
    }
}
