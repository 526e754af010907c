/*
 * Shows the chart through MyLifeChartAdapter and keeps the latest copy in newLifeChart, which is
 * replaced both by slider changes reported through LifeChartListener and by each non-null value
 * from the view model. Next saves that copy, then returns, opens sign-up or finishes the
 * onboarding, depending on the onboarding state and the temporary username. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.lifechart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentLifeChartBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.wizard.database.newlifechart.NewLifeChart

/**
 * Rates the areas of life on today's chart; Next saves it and returns, or during the onboarding
 * goes on to its end.
 */
class LifeChartFragment : BaseFragment(false) {

    private var _binding: FragmentLifeChartBinding? = null
    private val binding get() = _binding!!

    private val lifeChartViewModel: LifeChartViewModel by viewModels()
    /**
     * Starts as an empty chart, so Next has something to save even before the view model delivers
     * one.
     */
    private var newLifeChart = NewLifeChart()

    override fun getScreenEventName(): String = "Life_Chart"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.my_life_chart)
        _binding = FragmentLifeChartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is first given the empty chart; the stored one arrives later through
        // setData.
        val lifeChartAdapter = MyLifeChartAdapter(newLifeChart, object : LifeChartListener {
            override fun onChange(newLifeChart: NewLifeChart) {
                this@LifeChartFragment.newLifeChart = newLifeChart
            }
        })
        binding.lifeChartRv.adapter = lifeChartAdapter
        // A later emission replaces newLifeChart, so slider changes not yet saved are dropped.
        lifeChartViewModel.dataSource.observe(viewLifecycleOwner) {
            if (it != null) {
                newLifeChart = it
                lifeChartAdapter.setData(it)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_next, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> navController?.popBackStack()
            R.id.next -> {
                // A tap while the nav controller is on another destination does nothing.
                if (navController?.currentDestination?.id == R.id.life_chart_fragment) {
                    lifeChartViewModel.save(newLifeChart)
                    when {
                        // Outside the onboarding the screen just returns; during it, a temporary
                        // username leads to sign-up, and otherwise the onboarding is closed and
                        // the bottom bar jumps to its final tab.
                        !onBoardingViewModel.isOnBoardingProcess() -> navController?.popBackStack()
                        // The onboarding ends on the sign-up page, which turns the temporary
                        // account into a real one and opens the app, as SignUpFragment does.
                        !PrefManager.tempUsername.isNullOrEmpty() -> navController?.navigate(R.id.sign_up_fragment)
                        else -> {
                            onBoardingViewModel.finishOnboardingProcess()
                            mainActivity?.bottomNav?.selectedItemId = onBoardingViewModel.getFinalDestinationId()
                        }
                    }
                }
            }
        }
        // Every item counts as handled, including ones matching neither branch.
        return true
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
