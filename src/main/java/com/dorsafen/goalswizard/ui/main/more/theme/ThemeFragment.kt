/*
 * Screen for picking an app color theme or switching automatic theme mode. When the view is
 * created, it fills a ThemeAdapter with all themes from ThemeViewModel. A LiveData observer then
 * keeps the adapter's checked row in step with the view model's selected theme. A tapped theme or
 * a switch click goes to the view model, and a true result recreates the whole activity so the new
 * theme applies. The view binding exists only between onCreateView and onDestroyView.
 */
package com.dorsafen.goalswizard.ui.main.more.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ThemeFragmentBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.wizard.database.models.ThemeData

class ThemeFragment : BaseFragment(true), OnThemeItemClickListener {

    private var _binding: ThemeFragmentBinding? = null

    /**
     * This throws if used before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    private val themeViewModel: ThemeViewModel by viewModels()
    private var themeAdapter: ThemeAdapter? = null

    override fun getScreenEventName() = "Theme"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.theme)
        _binding = ThemeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rv = view.findViewById<RecyclerView>(R.id.fragment_theme_rv)
        themeAdapter = ThemeAdapter().also { adapter ->
            adapter.setThemeData(themeViewModel.allThemes, this)
            rv.adapter = adapter
            // Observing with viewLifecycleOwner ties the observer to this view, so it is removed
            // when the view is destroyed.
            themeViewModel.themesLiveData.observe(viewLifecycleOwner, Observer {
                themeAdapter?.setSelectedTheme(it)
            })
        }

        binding.automaticModeSwitch.setOnClickListener(null)
        binding.automaticModeSwitch.isChecked = themeViewModel.isAutoTheme
        binding.automaticModeSwitch.setOnClickListener {
            // isChecked already holds the toggled value when the click listener runs. A true
            // result from the view model triggers the activity restart.
            if (themeViewModel.setIsAutoThemeMode(binding.automaticModeSwitch.isChecked)) {
                colorThemeDidChange()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                getNavController()?.popBackStack()
            }
        }
        // Returns true for every item, so any menu item counts as handled, not only back.
        return true
    }

    override fun themeItemClicked(theme: ThemeData) {
        if (themeViewModel.setSelectedTheme(theme)) {
            colorThemeDidChange()
        }
    }

    private fun colorThemeDidChange() {
        // recreate() rebuilds the activity and this fragment, which is how the new theme takes
        // effect.
        requireActivity().recreate()
    }
}
