/*
 * Runs the account settings screen. It shows the current plan and email, and routes taps to the
 * upgrade flow, the change email and password screens, purchase restore, the Play subscriptions
 * page, logout, deactivation and deletion. `account` and `plan` are reloaded in every onResume by
 * updateValues. The status click handler and the logout and delete coroutines read those fields.
 * During logout or deletion, loadingState disables the controls and shows the spinner, and
 * re-enables them if the work throws. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.dorsafen.goalswizard.ui.main.more.accountsettings

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentAccountSettingsBinding
import com.dorsafen.goalswizard.dialogs.ProgressBarDialogFragment
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.ui.launcher.SplashActivity
import com.dorsafen.goalswizard.viewmodels.AccountStatusViewModel
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.extensions.deleteAccount
import com.dorsafen.goalswizard.wizard.extensions.logOut

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AccountSettingsFragment : BaseFragment(true) {

  private var _binding: FragmentAccountSettingsBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
   */
  private val binding get() = _binding!!

  /**
   * Reloaded on each onResume. When it is null, updateValues pops this screen and the logout and
   * delete coroutines skip their account calls.
   */
  internal var account: Account? = null
  /**
   * Stays Free until the first onResume. After that it falls back to accountManager.authorizedPlan
   * when there is no current account.
   */
  private var plan: Account.Plan = Account.Plan.Free
  private val accountStatusViewModel:AccountStatusViewModel by activityViewModels()
  /**
   * Created once with the fragment and reused on every restore tap.
   */
  private val progressBarDialogFragment = ProgressBarDialogFragment.newInstance()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    // Runs before any restore tap can call restorePurchases on this view model.
    accountStatusViewModel.initialize(requireContext())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    setTitle(R.string.account_settings)
    _binding = FragmentAccountSettingsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val status = binding.accountSettingsStatus
    val email = binding.accountSettingsEmail
    val password = binding.accountSettingsPsw

    status.setOnClickListener {
      // Only Premium gets the congratulations dialog. Free and Pro both open the upgrade flow with
      // this screen's two action ids and an analytics bundle.
      if(plan == Account.Plan.Premium){
        val message = getString(R.string.subscription_congratulations_message, ApplicationUtil.getString().appNamePremium())
        showDialog(requireContext(), message)
      } else {
        openUpgradeAccountPage(
          R.id.account_settings_fragment,
          R.id.accountSettingsFragment_to_accountStatusFragment,
          R.id.accountSettingsFragment_to_accountStatusNewFragment,
          bundleOf(
            "triggered_by" to "On Account Settings Account Status touched",
            "previous_screen" to screenEventName
          )
        )
      }
    }

    email.setOnClickListener {
      navigateToFragment(R.id.account_settings_fragment, R.id.accountSettingsFragment_to_changeEmailFragment)
    }

    password.setOnClickListener {
      navigateToFragment(R.id.account_settings_fragment, R.id.accountSettingsFragment_to_changePasswordFragment)
    }

    binding.accountSettingsRestPur.setOnClickListener {
      // A detached fragment has no activity to host the progress dialog, so the tap is ignored.
      if(activity == null) return@setOnClickListener

      progressBarDialogFragment.show(requireActivity().getSupportFragmentManager(), "ProgressBarDialogFragment")
      // The listener is set before restorePurchases so it is already in place when the result
      // arrives. It always dismisses the spinner, but shows the message only while the fragment
      // still has a context; a null message becomes an empty string.
      accountStatusViewModel.setRestoreListener {message ->
        progressBarDialogFragment.dismiss()
        if(context != null) showDialog(requireContext(), message ?: "")
      }
      accountStatusViewModel.restorePurchases()
    }

    binding.accountSettingsManageSub.setOnClickListener {
      openPlayStoreAccount()
    }

    // log out the user and restart from the splash screen
    binding.logoutBtn.setOnClickListener {
      // Runs on the main dispatcher, so the view calls inside are made on the UI thread. It is not
      // cancelled when the fragment goes away.
      GlobalScope.launch(Dispatchers.Main) {
        try {
          // Passing false and VISIBLE disables every control and shows the spinner for the length
          // of the logout.
          loadingState(status, email, password, false, View.VISIBLE)
          // A null account, or a null task from logOut, skips the wait but still leads to the
          // splash screen.
          account?.let { it.logOut()?.await() }
          startActivity(Intent(requireActivity(), SplashActivity::class.java))
          // Finishing the activity removes this screen from the back stack behind the splash
          // screen.
          requireActivity().finish()
        } catch (e: Exception) {
          // Any exception from logout restores the controls and hides the spinner, leaving the
          // user on this screen.
          loadingState(status, email, password, true, View.GONE)
          e.printStackTrace()
        }
      }
    }

    binding.deactivateAccountBtn.setOnClickListener {
      // Asks for confirmation first. Only the positive button launches DeactivateAccountBlock on
      // the main dispatcher, passing this fragment and the three rows.
      showDialog(
        requireContext(),
        getString(R.string.deactivate_account),
        getString(R.string.deactivate_accouny_message),
        getString(R.string.yes),
        getString(R.string.no),
        positiveCallback = {
          GlobalScope.launch(
            Dispatchers.Main,
            block = DeactivateAccountBlock(this@AccountSettingsFragment, status, email, password)
          )
        }
      )
    }

    // delete the account and erase all user data
    binding.deleteAccountBtn.setOnClickListener {
      deleteAccountDialog()
    }


  }

  /**
   * Builds a dialog with a text field. Deletion runs only when the typed text is exactly DELETE,
   * compared case-sensitively with no trimming, so "delete" or " DELETE" only shows the wrong-text
   * toast.
   */
  private fun deleteAccountDialog() {

    val status = binding.accountSettingsStatus
    val email = binding.accountSettingsEmail
    val password = binding.accountSettingsPsw

    val builder =
      AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
    builder.setTitle(getString(R.string.delete_account_question_mark))
    builder.setMessage("This will permanently delete your account and erase all your data. \n\nThis action cannot be undone. Enter \"DELETE\" below to confirm: ")

    val viewInflated: View = layoutInflater.inflate(R.layout.dialog_edit_text, null)

    builder.setView(viewInflated)

    // The positive button is labelled cancel and does nothing. The negative button performs the
    // deletion and is colored red after the dialog is shown.
    builder.setPositiveButton(getString(R.string.cancel)) { _, _ -> }
    builder.setNegativeButton(getString(R.string.delete_account)) { _, _ ->

      val editText = viewInflated.findViewById<EditText>(R.id.editText)

      if (editText.text.toString() == "DELETE") {
        // This toast appears as soon as the text matches, before logout and deletion have
        // finished.
        Toast.makeText(requireContext(), "Account deleted", Toast.LENGTH_SHORT).show()
        GlobalScope.launch(Dispatchers.Main) {
          try {
          loadingState(status, email, password, false, View.VISIBLE)
          // logOut is awaited before deleteAccount starts. Each step is skipped if the account or
          // its returned task is null.
          account?.let { it.logOut()?.await() }
          account?.let { it.deleteAccount()?.await() }

          // Reached only if both awaits finish without throwing.
          startActivity(Intent(requireActivity(), SplashActivity::class.java))
          requireActivity().finish()
          } catch (e: Exception) {
            // On failure the controls are enabled again and the spinner hidden while the view
            // still exists.
            if (_binding != null) loadingState(status, email, password, true, View.GONE)
            e.printStackTrace()
          }
        }
      } else {
        Toast.makeText(requireContext(), getString(R.string.you_have_entered_wrong_text), Toast.LENGTH_SHORT).show()
      }
    }

    val dialog = builder.create()
    dialog.show()
    // getButton returns null until show() has run, so the coloring must come after dialog.show().
    val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
    negativeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
  }

  /**
   * Open Google Manage Subscriptions section (https://play.google.com/store/account/subscriptions)
   */
  private fun openPlayStoreAccount() {
    // If no app can open the URL, the exception is printed and the user sees nothing.
    try {
      startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
      )
    } catch (e: ActivityNotFoundException) {
      e.printStackTrace()
    }
  }

  /**
   * Callers pass false with VISIBLE when work starts and true with GONE on failure. The
   * manage-subscription button is never touched, so it stays enabled throughout.
   */
  internal fun loadingState(
    status: ConstraintLayout,
    email: ConstraintLayout,
    password: ConstraintLayout,
    value: Boolean,
    visible: Int
  ) {
    binding.loadAccountSettingsPb.visibility = visible
    status.isEnabled = value
    email.isEnabled = value
    password.isEnabled = value
    binding.accountSettingsRestPur.isEnabled = value
    binding.logoutBtn.isEnabled = value
    binding.deactivateAccountBtn.isEnabled = value
    binding.deleteAccountBtn.isEnabled = value
  }

  override fun onResume() {
    super.onResume()
    updateValues()
  }

  /**
   * Runs on every resume, so changes made on the email, password or upgrade screens show up on
   * return.
   */
  private fun updateValues() {
    account = Account.currentAccount()
    plan = account?.plan ?: DAL.getInstance().accountManager.authorizedPlan
    // Popping does not return early, so the rows below are still filled using the fallback plan
    // and an empty email.
    if(account == null) navController?.popBackStack()
    when(plan){
      // The Premium branch sets no text color, so the label keeps the layout color or one left by
      // an earlier Pro or Free pass.
      Account.Plan.Premium -> {
        binding.accountSettingsStatusTv.text =  resources.getString(R.string.premium) + " " + getString(R.string.account_name)
        binding.accountSettingsStatusIv.visibility = View.VISIBLE
      }
      Account.Plan.Pro -> {
        binding.accountSettingsStatusTv.text =  ApplicationUtil.getString().pro() + " " + getString(R.string.account_name)
        binding.accountSettingsStatusTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
        binding.accountSettingsStatusIv.visibility = View.GONE
      }
      else -> {
        binding.accountSettingsStatusTv.text =  resources.getString(R.string.free) + " " + getString(R.string.account_name)
        binding.accountSettingsStatusTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange))
        binding.accountSettingsStatusTv.visibility = View.VISIBLE
        binding.accountSettingsStatusIv.visibility = View.GONE
      }
    }
    // Shows an empty string when there is no current account.
    binding.accountSettingsEmailTv.text = account?.email ?: ""
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.back, menu)
  }

  /**
   * Returns true for every item, so any menu item is consumed, not only back.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.back) navController?.popBackStack()
    return true
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding stops it from holding the destroyed views. The view model state is
    // reset together with it.
    _binding = null
    accountStatusViewModel.resetState()
  }
}
