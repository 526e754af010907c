/*
 * Shows the alert sound choices from a SetAlertSoundViewModel shared at activity scope and lets
 * the user pick or preview one. The list arrives through dataSetLiveData. A row tap selects the
 * sound and plays it, and the play control only plays it. Each entry's second field holds a raw
 * resource id as a string, parsed to Int for RawPlayerHelper. Playback stops when the fragment
 * stops.
 */
package com.dorsafen.goalswizard.ui.main.activities.sound

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.SetAlertSoundFragmentBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.voicerecord.player.RawPlayerHelper

class SetAlertSoundFragment : BaseFragment(false) {

    private var _binding: SetAlertSoundFragmentBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, the only time _binding
     * is set.
     */
    private val binding get() = _binding!!

    /**
     * Activity scope gives this fragment the same instance as any earlier screen in the activity
     * that called setTask on it.
     */
    private val soundsViewModel: SetAlertSoundViewModel by activityViewModels()

    override fun getScreenEventName(): String = "Set_Alert_Sound"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call onCreateOptionsMenu is not invoked and the back item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.set_alert_sound)
        _binding = SetAlertSoundFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val soundOptionsAdapter = SoundOptionsAdapter()
        binding.soundOptionsRv.adapter = soundOptionsAdapter

        soundsViewModel.apply {
            // Tied to the view lifecycle, so no list updates reach the adapter after
            // onDestroyView.
            dataSetLiveData.observe(viewLifecycleOwner) { dataSet ->
                soundOptionsAdapter.setData(dataSet)
            }
            // Posts the current list so a new view gets data even when nothing else has changed.
            updateData()
        }

        soundOptionsAdapter.setOnItemClickListener(object : SoundOptionsAdapter.OnItemClickListener {
            override fun selectedSound(position: Int) {
                soundsViewModel.selectSound(position)
                // selectSound rebuilds the list with the new selected flag before the preview
                // starts.
                playSoundOption(position)
            }

            override fun playSound(position: Int) {
                playSoundOption(position)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.back) {
            getNavController()?.popBackStack()
        }
        // Consumes every menu item, not only back.
        return true
    }

    override fun onStop() {
        super.onStop()
        // Stops any preview still playing once the screen is no longer visible.
        RawPlayerHelper.stopPlayer()
    }

    private fun playSoundOption(position: Int) {
        // Gives null only while no list has been posted yet.
        val rawIdString = soundsViewModel.dataSetLiveData.value?.get(position)?.second
        if (rawIdString != null) {
            // Stops the previous preview first so two sounds never overlap.
            RawPlayerHelper.stopSound()
            RawPlayerHelper.playSound(requireContext(), rawIdString.toInt())
        }
    }
}
