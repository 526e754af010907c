/*
 * Shows an introductory process screen in the onboarding flow and sends the user on to setting a
 * new goal. On creation it records its step with the shared onboarding view model and may log an
 * analytics event. The view binding exists only between onCreateView and onDestroyView. The image,
 * the button and the start menu item all trigger the same navigation action, while back pops the
 * stack.
 */
package com.dorsafen.goalswizard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentTheProcessBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.utils.AnalyticsUtils

/**
 * A simple @see Fragment subclass.
 */
class TheProcessFragment : BaseFragment(false) {

    override fun getScreenEventName(): String? = "The_Process"

    private var _binding: FragmentTheProcessBinding? = null
    /**
     * Throws if read outside the view lifecycle, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, so the back/start menu would never
        // appear.
        setHasOptionsMenu(true)
        onBoardingViewModel.addStep(screenEventName)
        // The view event is sent only during onboarding and only when a temporary username is
        // already stored.
        if (onBoardingViewModel.isOnBoardingProcess && !PrefManager.tempUsername.isNullOrEmpty()) {
            AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.TheProcessView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTheProcessBinding.inflate(inflater, container, false)
        setTitle(R.string.the_process)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy while the fragment itself may
        // live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.processIv.setOnClickListener { navigateToFragment(R.id.the_process_fragment, R.id.the_process_fragment_to_set_new_goal_fragment) }
        binding.processLetsGoBtn.setOnClickListener { navigateToFragment(R.id.the_process_fragment, R.id.the_process_fragment_to_set_new_goal_fragment) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_start, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.start -> {
                navigateToFragment(
                    R.id.the_process_fragment,
                    R.id.the_process_fragment_to_set_new_goal_fragment
                )
            }
            R.id.back -> {
                navController?.popBackStack()
            }
        }
        // Returns true for every item, including ones not matched above, so each selection counts
        // as consumed.
        return true
    }

}
