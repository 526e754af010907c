/*
 * Shows a searchable contact list and lets the user send an email invitation to a typed address,
 * or resend one to a listed collaborator. Each change in the text field is passed to
 * ContactsViewModel.search. The fragment copies the view model's LiveData into a local list, a
 * progress dialog, toasts and whether the add button can be clicked. Every invite first goes
 * through a non-cancelable confirmation dialog, whose OK button calls sendInvite. When the
 * progress flag turns false, the dialog is dismissed and this screen pops itself off the
 * navigation back stack.
 */
package com.dorsafen.goalswizard.ui.main.shareobject

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentContactBinding
import com.dorsafen.goalswizard.dialogs.ProgressBarDialogFragment
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.wizard.database.models.Collaborator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ContactFragment : BaseFragment(false) {
    private var _binding: FragmentContactBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is non-null only
     * between those two calls.
     */
    internal val binding get() = _binding!!
    private lateinit var progressBarDialog: ProgressBarDialogFragment

    internal val contactsViewModel: ContactsViewModel by viewModels()
    /**
     * The adapter reads from this list, so it is changed in place and never replaced; this keeps
     * the adapter's reference valid.
     */
    private val dataSource = mutableListOf<Collaborator>()

    private val shareAdapterClickListener = object : ShareAdapter.OnItemClickListener {
        override fun onChangeCollaborator(collaborator: List<Collaborator>, position: Int) {}
        // A resend uses the collaborator's stored email for the dialog text, or an empty string
        // when that email is null.
        override fun onReSendClick(collaborator: Collaborator) {
            inviteDialog(collaborator, collaborator.email ?: "", false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Created once per fragment instance and reused for every show and dismiss; isCancelable
        // false stops the user from closing it.
        progressBarDialog = ProgressBarDialogFragment.newInstance()
        progressBarDialog.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.contacts)
        _binding = FragmentContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the binding does not outlive the fragment's view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEditTextHint()
        binding.addNewContactIv.setOnClickListener {
            // Empty input skips the dialog; any non-empty text, including only spaces, opens it
            // with newContact true and no collaborator.
            if (binding.addNewContactEt.text.toString().isNotEmpty())
                inviteDialog(null, binding.addNewContactEt.text.toString(), true)
        }

        val adapter = ContactsAdapter(dataSource, shareAdapterClickListener)
        binding.addNewContactRv.adapter = adapter
        binding.addNewContactRv.layoutManager = LinearLayoutManager(requireContext())

        // Null emissions are ignored; otherwise the whole list is replaced and the adapter is told
        // that everything changed.
        contactsViewModel.dataSource.observe(viewLifecycleOwner, {
            if (it != null) {
                dataSource.clear()
                dataSource.addAll(it)
                adapter.notifyDataSetChanged()
            }
        })

        contactsViewModel.progressDialog.observe(viewLifecycleOwner, {
            if (it != null) {
                // True shows the dialog under the tag "ProgressBarDialogFragment"; false dismisses
                // it and navigates back, so every false value closes this screen.
                if (it) {
                    progressBarDialog.show(childFragmentManager, "ProgressBarDialogFragment")
                } else {
                    progressBarDialog.dismiss()
                    navController?.popBackStack()
                }
            }
        })

        contactsViewModel.toast.observe(viewLifecycleOwner, {
            if (it != null) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
        })

        contactsViewModel.showInviteFriendButton.observe(viewLifecycleOwner, {
            if (it != null) {
                // Only clickability changes here; the button stays visible either way.
                binding.addNewContactIv.isClickable = it
            }
        })

        binding.addNewContactEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke with the full current text, so typing "ab" calls
                // search("a") and then search("ab").
                contactsViewModel.search(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun inviteDialog(collaborator: Collaborator?, email: String, newContact: Boolean) {
        // The email is passed as the only format argument to the message resource.
        val message = String.format(getString(R.string.invite_dialog_massage), email)
        val builder =
            AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
                .setMessage(message)
                .setPositiveButton(
                    getString(R.string.ok)
                ) { _, _ -> sendInvite(collaborator, newContact) }
                .setCancelable(false)
        builder.show()
    }

    private fun sendInvite(collaborator: Collaborator?, newContact: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            // New contacts call invite() with no argument, so the typed address is not passed from
            // here; focus leaves the field first.
            if (newContact) {
                binding.addNewContactEt.clearFocus()
                contactsViewModel.invite()
            } else {
                // A null collaborator ends the coroutine without calling invite.
                contactsViewModel.invite(collaborator ?: return@launch)
            }
        }
    }

    private fun setEditTextHint() {
        binding.addNewContactEt.hint = getString(R.string.enter_new_email)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> navController?.popBackStack()
        }
        // Returns true for every item, so each one counts as handled, even when it is not the back
        // item.
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance() = ContactFragment()
    }
}
