/*
 * Shows the reality-check questions and answers in a RecyclerView fed by the view model's
 * `dataSource` LiveData, and calls the view model's `save()` each time the fragment pauses.
 * `onCreate` records the onboarding step, picks the menu resource, and may send a view event.
 * `onCreateOptionsMenu` later inflates that menu, and its items either go on to the life chart or
 * pop the back stack. During onboarding, the fragment hides the bottom navigation and swallows the
 * back key.
 */
package com.dorsafen.goalswizard

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsafen.goalswizard.adapters.QuestionAnswersAdapter
import com.dorsafen.goalswizard.databinding.FragmentRealityCheckBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.utils.AnalyticsUtils.AnalyticsEvents
import com.dorsafen.goalswizard.viewmodels.RealityCheckViewModel

class RealityCheckFragment : BaseFragment(true) {

    /**
     * The same name is passed to `addStep` as the onboarding step in `onCreate`.
     */
    override fun getScreenEventName(): String {
        return "Reality_Check"
    }

    /**
     * Cleared in `onDestroyView` so the fragment keeps no reference to a destroyed view tree.
     */
    private var _binding: FragmentRealityCheckBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    private val realityCheckViewModel: RealityCheckViewModel by viewModels()
    /**
     * Set in `onCreate` and read in `onCreateOptionsMenu`, so it must be chosen before the menu is
     * inflated. It is `R.menu.next` during onboarding and `R.menu.back_next` otherwise.
     */
    var menuId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // This runs on every `onCreate`, including when the fragment is recreated.
        onBoardingViewModel.addStep(getScreenEventName())

        menuId = if (onBoardingViewModel.isOnBoardingProcess) {
            R.menu.next
        } else {
            R.menu.back_next
        }

        // The view event is sent only during onboarding with a non-empty temporary username. The
        // variant, GW or SW, follows `isGoalsWizard()`.
        if (onBoardingViewModel.isOnBoardingProcess && !PrefManager.tempUsername.isNullOrEmpty()) {
            if (ApplicationUtil.isGoalsWizard()) {
                AnalyticsUtils.sendEvent(AnalyticsEvents.RealityCheckGWView)
            } else {
                AnalyticsUtils.sendEvent(AnalyticsEvents.RealityCheckSWView)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // `attachToParent` is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentRealityCheckBinding.inflate(inflater, container, false)
        val root: View = binding.root
        setTitle(R.string.reality_check)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (onBoardingViewModel.isOnBoardingProcess) {
            // The root view must be focusable and focused, or the key listener below never
            // receives the back key.
            this.view?.isFocusableInTouchMode = true
            this.view?.requestFocus()
            mainActivity?.bottomNav?.visibility = View.GONE
            // Returning true consumes the key, so Back does nothing on this screen while
            // onboarding. Every other key returns false and is handled normally.
            this.view?.setOnKeyListener { view, keyCode, keyEvent ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Consume back key during onboarding
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }

        // Adapter
        val adapter = QuestionAnswersAdapter()
        binding.realityCheckRv.layoutManager = LinearLayoutManager(requireContext())
        binding.realityCheckRv.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.realityCheckRv.adapter = adapter

        // Observe data source
        val dataSource = realityCheckViewModel.dataSource
        // Observing with `viewLifecycleOwner` stops delivery at `onDestroyView`, so a recreated
        // view does not stack a second observer. A null list is ignored and the previous rows stay
        // visible.
        dataSource.observe(viewLifecycleOwner, Observer { list ->
            list?.let {
                adapter.setData(it)
                // `setData` replaces the whole list, so the full data set is redrawn.
                adapter.notifyDataSetChanged()
            }

        })
    }

    override fun onPause() {
        super.onPause()
        // Answers are persisted whenever the fragment leaves the foreground, including before
        // navigating to the next screen.
        realityCheckViewModel.save()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.next -> navigateToFragment(
                R.id.reality_check_fragment,
                R.id.reality_check_fragment_to_life_chart_fragment
            )
            R.id.back -> navController?.popBackStack()
        }
        // True is returned for every item, including ids not matched above.
        return true
    }
}
