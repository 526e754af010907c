/*
 * Shows a radio group for choosing which day the week starts on and preselects the stored choice
 * when the view is created. Each change writes the new code both to PrefManager and to the
 * settings view model. The view binding exists only between onCreateView and onDestroyView, and a
 * back item in the options menu pops the navigation stack.
 */
package com.dorsafen.goalswizard.ui.main.more.appsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentFirstDayWeekBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment

/**
 * Selection week start day choose
 */
class FirstDayWeekFragment : BaseFragment(true) {
    /**
     * Obtained in onCreate through ViewModelProvider(this), so it is scoped to this fragment;
     * initialize() runs right after it is obtained.
     */
    private lateinit var appSettingsViewModel: AppSettingsViewModel
    /**
     * Non-null accessor for _binding that throws if read before onCreateView or after
     * onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentFirstDayWeekBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the back item appears.
        setHasOptionsMenu(true)

        appSettingsViewModel = ViewModelProvider(this).get(AppSettingsViewModel::class.java)
        appSettingsViewModel.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.first_day_of_week)
        _binding = FragmentFirstDayWeekBinding.inflate(inflater, container, false)

        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // itself can remain on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stored values: 7 -> first option, 1 -> second option, 2 -> third option
        when (PrefManager.firstDayOfTheWeek) {
            7 -> {
                binding.firstDayWeekRbOne.isChecked = true
            }
            1 -> {
                binding.firstDayWeekRbTwo.isChecked = true
            }
            2 -> {
                binding.firstDayWeekRbTree.isChecked = true
            }
            else -> {
                // Any stored value other than 7, 1 or 2 shows the first option; for example, 0 or
                // 5 checks firstDayWeekRbOne but leaves the stored value unchanged.
                binding.firstDayWeekRbOne.isChecked = true
            }
        }

        // Attached after the initial check so that restoring the saved option does not fire the
        // listener and write the same value back.
        binding.roleRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.first_day_week_rb_one -> {
                    // Each option saves the same code to PrefManager and passes it to the view
                    // model, keeping both in step; an unknown id changes nothing.
                    PrefManager.firstDayOfTheWeek = 7
                    appSettingsViewModel.setFirstWeekOfTheDay(7)
                }
                R.id.first_day_week_rb_two -> {
                    PrefManager.firstDayOfTheWeek = 1
                    appSettingsViewModel.setFirstWeekOfTheDay(1)
                }
                R.id.first_day_week_rb_tree -> {
                    PrefManager.firstDayOfTheWeek = 2
                    appSettingsViewModel.setFirstWeekOfTheDay(2)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    /**
     * Navigate to the previous fragment
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.back) {
            getNavController()?.popBackStack()
        }
        // Returns true for every item, so a menu selection is reported as handled even when it is
        // not the back item.
        return true
    }
}
