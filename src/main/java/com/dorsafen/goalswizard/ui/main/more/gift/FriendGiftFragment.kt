/*
 * Shows a screen where the user sends gift invitations to friends by email, lists matching
 * friends, and can claim a discount once others have invited them. The view model supplies the
 * friend list and toast messages through LiveData. The fragment copies the list into a local list
 * that it shares with the adapter. Typing in the field filters the list through the view model's
 * search and shows the send button only for a well-formed email address. Sending to a new address
 * or resending from a list row first records the invite in the view model, then opens an email
 * composer with the gift message.
 */
package com.dorsafen.goalswizard.ui.main.more.gift

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentFriendGiftBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.sendEmail
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.utils.AppStore
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.SWFriend
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FriendGiftFragment : BaseFragment(true) {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentFriendGiftBinding? = null
    private val binding get() = _binding!!

    private val friendGiftViewModel: FriendsGiftViewModel by viewModels()

    /**
     * Passed to the adapter by reference. The observer changes it in place and then notifies the
     * adapter, so the adapter has to keep reading this same list.
     */
    private val dataSource = mutableListOf<SWFriend>()
    /**
     * A resend from a list row reuses the row's stored email instead of the text field's contents.
     */
    private val friendAdapterClickListener = object: FriendsAdapter.OnItemClickListener {
        override fun onReSendClick(friend: SWFriend) {
            sendInvite(friend, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the back item never appears.
        setHasOptionsMenu(true)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitle(R.string.free_premium_subscription)
        _binding = FragmentFriendGiftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvGiftDetails.setText(R.string.gift_a_friend_details)
        // Shown only when the stored invited-me count is above zero, so 0 hides the button and 1
        // shows it. This is checked once each time the view is created.
        binding.btnClaimDiscount.visibility = if (PrefManager.friendsInvitedMeCount > 0) View.VISIBLE else View.GONE
        binding.btnClaimDiscount.setOnClickListener {
            // With no current account, an empty string is passed on to the view model.
            val email = Account.currentAccount()?.email ?: ""
            claimDiscount(email)
        }

        setEditTextHint()

        val adapter = FriendsAdapter(dataSource, friendAdapterClickListener)
        binding.addNewContactRv.adapter = adapter
        binding.addNewContactRv.layoutManager = LinearLayoutManager(requireContext())
        friendGiftViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
            // A null value leaves the list that is already shown in place.
            if (it != null) {
                dataSource.clear()
                dataSource.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
        friendGiftViewModel.toast.observe(viewLifecycleOwner) {
            if (it != null) Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        binding.btnAction.setOnClickListener { sendInvite(null, true) }
        binding.addNewContactEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnAction.visibility = if (Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches()) View.VISIBLE else View.GONE
                friendGiftViewModel.search(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun setEditTextHint() {
        binding.addNewContactEt.hint = getString(R.string.enter_new_email)
    }

    private fun claimDiscount(email: String) {
        // Runs the view model's claim on the main dispatcher in a coroutine that is not bound to
        // this fragment's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            friendGiftViewModel.claimDiscount(email)
        }
    }

    private fun sendInvite(friend: SWFriend?, newContact: Boolean) {
        // Runs on the main thread because it touches the binding and starts an email activity; the
        // coroutine is tied to this fragment's view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Both branches produce the address that the gift email is sent to.
            val string = if (newContact) {
                binding.addNewContactEt.clearFocus()
                // apply passes the typed text to invite and still returns that text as the branch
                // result, so the invite is recorded before the composer opens.
                binding.addNewContactEt.text.toString().apply {
                    friendGiftViewModel.invite(this)
                }
            } else {
                val email = friend?.email ?: ""
                // Nothing to resend without a friend
                if (friend == null) return@launch
                friendGiftViewModel.invite(friend)
                email
            }
            sendGiftEmail(string)
        }
    }

    private fun sendGiftEmail(email: String) {
        // The body resource is filled with four arguments in this order: app name, app URL, share
        // link and store URL.
        val appName = ApplicationUtil.string.appName()
        val appUrl = ApplicationUtil.string.appUrl()
        val appGooglePlayUrl = ApplicationUtil.string.appGooglePlayUrl()
        val shareUrl = AppStore.getLink()
        sendEmail(requireContext(), email, getString(R.string.my_gift_to_you),
            getString(R.string.gift_email_body, appName, appUrl, shareUrl, appGooglePlayUrl))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The back item pops the navigation back stack, and nothing happens if navController
            // is null. The method returns true for every item.
            R.id.back -> navController?.popBackStack()
        }
        return true
    }

}
