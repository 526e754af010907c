/*
 * Shows the app settings screen: it keeps each setting switch in step with the view model or
 * PrefManager, and routes row taps to other settings screens. onCreate asks the view model to
 * initialize, onCreateView inflates the binding, and onViewCreated wires every section, so the
 * binding is only usable between onCreateView and onDestroyView. Most switches get their saved
 * value from a view model LiveData, and each tap sends the new state back. Picking a different
 * language saves it through LocaleManager, then relaunches MainActivity and ends the process.
 */
package com.dorsafen.goalswizard.ui.main.more.appsettings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentAppSettingsBinding
import com.dorsafen.goalswizard.language.LocaleManager
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.more.pin.SetPinType
import java.util.Date

class AppSettingsFragment : BaseFragment(true) {

    private var _binding: FragmentAppSettingsBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is cleared
     * when the view is destroyed.
     */
    private val binding get() = _binding!!
    private val appSettingsViewModel by viewModels<AppSettingsViewModel>()

    var date = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the back menu item does not
        // appear.
        setHasOptionsMenu(true)
        // Runs in onCreate, not onViewCreated, so returning from the back stack rebuilds the view
        // without initializing the view model again.
        appSettingsViewModel.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitle(R.string.app_settings)
        _binding = FragmentAppSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEnablePin()
        initNotification()
        initCompletionSound()
        initMotivationBanners()
        initDailyTips()
        initFirstDayOfTheWeek()
        initTooltips()
        initTodayTips()
        binding.languageContainer.setOnClickListener {
            openLangPickerDialog()
        }

        binding.language.text = languageString()
    }

    /**
     * Maps the saved language code to its position in language_array, which must list English,
     * Spanish, Portuguese, German and French in that order; for example "de" gives index 3, the
     * fourth entry. Any other code falls back to index 0.
     */
    private fun languageString() : String {
        val index = when(PrefManager.getLanguage()){
            "en" -> 0
            "es" -> 1
            "pt" -> 2
            "de" -> 3
            "fr" -> 4
            else -> 0
        }
        return resources.getStringArray(R.array.language_array)[index]
    }

    /**
     * Opens a single-choice list of languages, first marked at the saved one. The choice is held
     * in a local index until OK is pressed, and only a changed language leads on to a restart
     * prompt.
     */
    private fun openLangPickerDialog() {
        // Start from the index of the currently saved language
        var selectedItemIndex = when(PrefManager.getLanguage()){
            "en" -> 0
            "es" -> 1
            "pt" -> 2
            "de" -> 3
            "fr" -> 4
            else -> 0
        }

        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogLanguage)
        val listItems = resources.getStringArray(R.array.language_array)

        val inflater = LayoutInflater.from(requireContext())
        val subView = inflater.inflate(R.layout.alert_dialog_list, null)
        val listView: ListView? = subView.findViewById(R.id.settings_dialog_list_view)
        // The adapter reports taps through this callback, which only updates the captured index;
        // nothing is saved until OK is pressed.
        listView?.adapter = LanguageDialogAdapter(requireContext(), listItems, selectedItemIndex, LanguageItemClickListener {
            selectedItemIndex = it

        })

        builder.setView(subView)
        builder.setTitle(R.string.language)
        // Turns the index back into a code with the same order as languageString, so any
        // unexpected index becomes "en".
        builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
            val selectedLang = when(selectedItemIndex){
                0 -> "en"
                1 -> "es"
                2 -> "pt"
                3 -> "de"
                4 -> "fr"
                else -> "en"
            }
            // Picking the language that is already saved just closes the picker, with no restart
            // prompt.
            if (selectedLang != PrefManager.getLanguage()){
                AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
                    .setTitle(getString(R.string.refresh_app))
                    .setMessage(R.string.language_restart_message)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        LocaleManager.setAppLanguage(requireContext(),selectedLang)
                        // Saves the language first, because triggerRestart ends the process and
                        // nothing after it runs.
                        triggerRestart(requireActivity())
                    }
                    .setNegativeButton(android.R.string.cancel) { innerDialog, _ ->
                        innerDialog.dismiss()
                        // Cancelling the confirmation also closes the picker, so the user lands
                        // back on the settings screen.
                        dialog.dismiss()
                    }.show()
            }else{
                dialog.dismiss()
            }
        }

        builder.setNegativeButton(android.R.string.cancel, null)
        val dialog = builder.create()
        // show() must come before getButton below, because the dialog's buttons are only created
        // when it is shown.
        dialog.show()

        // Disabling "All Caps" on the negative button
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
    }

    /**
     * Starts MainActivity in a new task, finishes the current activity and then exits the process
     * with status 0. The whole app therefore starts over from MainActivity instead of resuming the
     * current screens.
     */
    private fun triggerRestart(context: Activity) {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
        Runtime.getRuntime().exit(0)
    }

    private fun initNotification() {
        binding.notificationContainer.setOnClickListener {
            navigateToFragment(R.id.app_settings_fragment, R.id.appSettingsFragment_to_notificationSettingsFragment)
        }
    }

    private fun initCompletionSound() {
        appSettingsViewModel.completionSound.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.appSettingsCompletionSoundSwitch.isChecked = it
                // Posting null after applying a value makes later deliveries skip the switch, so
                // only a new value from the view model moves it.
                appSettingsViewModel.completionSound.postValue(null)
            }
        }
        binding.appSettingsCompletionSoundSwitch.setOnClickListener {
            appSettingsViewModel.setCompletionSound(binding.appSettingsCompletionSoundSwitch.isChecked)
        }
    }

    private fun initMotivationBanners() {
        appSettingsViewModel.motivationBanners.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.appSettingsMotivationBannerSwitch.isChecked = it
                appSettingsViewModel.motivationBanners.postValue(null)
            }
        }
        binding.appSettingsMotivationBannerSwitch.setOnClickListener {
            appSettingsViewModel.setMotivationBanners(binding.appSettingsMotivationBannerSwitch.isChecked)
            // The state goes both to the view model and straight into PrefManager's saved
            // motivation setting.
            PrefManager.setSaveMotivation(binding.appSettingsMotivationBannerSwitch.isChecked)
        }
    }

    private fun initDailyTips() {
        appSettingsViewModel.dailyTips.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.appSettingsDailyTipsSwitch.isChecked = it
                appSettingsViewModel.dailyTips.postValue(null)
            }
        }
        binding.appSettingsDailyTipsSwitch.setOnClickListener {
            val value = binding.appSettingsDailyTipsSwitch.isChecked

            // Turning tips on goes through setDailyTips, and a false result opens the upgrade
            // flow, passing why it was triggered and the previous screen. Turning them off skips
            // that check and saves directly through saveDailyTipsChange.
            if (value) {
                val success = appSettingsViewModel.setDailyTips(value)
                if (!success) {
                    openUpgradeAccountPage(
                        R.id.app_settings_fragment,
                        R.id.appSettingsFragment_to_accountStatusFragment,
                        R.id.appSettingsFragment_to_accountStatusNewFragment,
                        bundleOf(
                            "triggered_by" to "Access To Daily Tips",
                            "previous_screen" to screenEventName,
                        )
                    )
                }
            } else {
                appSettingsViewModel.saveDailyTipsChange(value)
            }
        }
    }

    private fun initFirstDayOfTheWeek() {
        binding.firstDayOfTheWeekContainer.setOnClickListener {
            navigateToFragment(R.id.app_settings_fragment, R.id.appSettingsFragment_to_firstDayWeekFragment)
        }
    }

    private fun initTooltips() {
        appSettingsViewModel.tooltips.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.appSettingsTooltipsSwitch.isChecked = it
                appSettingsViewModel.tooltips.postValue(null)
            }
        }
        binding.appSettingsTooltipsSwitch.setOnClickListener {
            appSettingsViewModel.setTooltips(binding.appSettingsTooltipsSwitch.isChecked)
        }
    }

    private fun initTodayTips() {
        // The row is shown only when the build flavor is "SuccessWizard". Unlike the other
        // switches, the value is not cleared after use, so every delivery sets the switch again.
        binding.todayTipsSwitchContainer.visibility = if(ApplicationUtil.flavor == "SuccessWizard") View.VISIBLE else View.GONE
        appSettingsViewModel.todayTips.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.appSettingsTodayTipsSwitch.isChecked = it
            }
        }
        binding.appSettingsTodayTipsSwitch.setOnClickListener {
            appSettingsViewModel.setTodayTips(binding.appSettingsTodayTipsSwitch.isChecked)
        }
    }

    private fun initEnablePin() {
        val pinCode = PrefManager.getPinCode()

        // The switch is on whenever a non-empty PIN code is saved.
        binding.appSettingsSwitch.isChecked = !pinCode.isNullOrEmpty()
        binding.appSettingsSwitch.setOnCheckedChangeListener { _, _ ->
            if (binding.appSettingsSwitch.isPressed) {
                if (binding.appSettingsSwitch.isChecked) {
                    val args = bundleOf("screen_type" to SetPinType.New)
                    navigateToFragment(R.id.app_settings_fragment, R.id.appSettingsFragment_to_setPinFragment, args)
                } else {
                    val args = bundleOf("screen_type" to SetPinType.Disable)
                    navigateToFragment(R.id.app_settings_fragment, R.id.appSettingsFragment_to_setPinFragment, args)
                }
            } else {
                binding.appSettingsSwitch.isChecked = !pinCode.isNullOrEmpty()
            }
        }
        // Called only here, so the change-PIN row shows the switch state from view setup; it is
        // refreshed when the view is created again.
        updateChangePinSection()
    }

    private fun updateChangePinSection() {
        // With PIN on, the row uses the normal text colour and opens the PIN screen in Old mode.
        // With PIN off, its click listener is removed and the text is greyed.
        if (binding.appSettingsSwitch.isChecked) {
            binding.appSettingsChangePin.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))
            binding.appSettingsChangePinParent.setOnClickListener {
                val args = bundleOf("screen_type" to SetPinType.Old)
                navigateToFragment(R.id.app_settings_fragment, R.id.appSettingsFragment_to_setPinFragment, args)
            }
        } else {
            binding.appSettingsChangePinParent.setOnClickListener(null)
            binding.appSettingsChangePin.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.back) {
            navController?.popBackStack()
        }
        // Returns true for every item, so all menu selections count as handled here, not just
        // back.
        return true
    }
}
