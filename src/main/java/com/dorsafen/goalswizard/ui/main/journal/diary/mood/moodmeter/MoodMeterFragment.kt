/*
 * Hosts the mood-meter list on a screen with back and next menu actions. The fragment keeps one
 * current EmotionsMeter. The adapter's listener replaces it after each drag, and each non-null
 * emission from the view model's dataSource replaces both it and the adapter's data. Next saves
 * that meter through the view model and then navigates to the my-mood screen, while back pops the
 * back stack. The coach-mark page is added when the view is created and removed when it is
 * destroyed.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.mood.moodmeter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentMoodMeterBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeter

class MoodMeterFragment : BaseFragment(false) {

    private var _binding: FragmentMoodMeterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val moodMeterViewModel: MoodMeterViewModel by viewModels()
    /**
     * Starts empty and is handed to the adapter, so any edits made before dataSource emits land on
     * this same object.
     */
    private var emotionsMeter = EmotionsMeter()

    override fun getScreenEventName(): String = "Mood_Meter"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.mood_meter)
        _binding = FragmentMoodMeterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CoachMarkController.addPage(requireActivity(), Page.PageNames.MoodMeterFragment)
        val moodMeterAdapter = MoodMeterAdapter(emotionsMeter, object : MoodMeterListener {
            override fun onChange(emotion: EmotionsMeter) {
                emotionsMeter = emotion
            }

        })
        binding.moodMeterRv.adapter = moodMeterAdapter
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; a null emission
        // is ignored and the current meter is kept.
        moodMeterViewModel.dataSource.observe(viewLifecycleOwner) {
            if (it != null) {
                this.emotionsMeter = it
                moodMeterAdapter.setData(it)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_next, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                this.navController?.popBackStack()
            }

            R.id.next -> {
                val navController1 = this.navController
                // A repeated tap after navigation has already left this screen fails this check,
                // so it neither saves again nor fires the action from another destination.
                if (navController1?.currentDestination?.id == R.id.moodMeterFragment) {
                    moodMeterViewModel.save(emotionsMeter)
                    this.navController?.navigate(R.id.moodMeterFragment_to_myMoodFragment)
                }
            }

        }
        // Returns true for every item, including unhandled ones, so each selection is reported as
        // consumed.
        return true
    }

    override fun onDestroyView() {
        CoachMarkController.removePage(Page.PageNames.MoodMeterFragment)
        // Cleared before super so the binding holds no views past the destroyed view.
        _binding = null
        super.onDestroyView()
    }
}
