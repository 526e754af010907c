/*
 * Builds the guide list in onViewCreated. It reads the section type from the arguments, asks
 * MiniGuideViewModel for the matching guide groups, sets the optional header and passes the groups
 * to MiniGuidesAdapter. The binding exists only between onCreateView and onDestroyView. The
 * options menu offers only back.
 */
package com.dorsafen.goalswizard.ui.main.guide

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentMiniGuideBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.web.WebActivity

/**
 * Lists the mini guides of the section passed as "GUIDE_TYPE" (every section when it is absent);
 * a tapped guide opens its page in the app's web screen.
 */
class MiniGuideFragment : BaseFragment(false) {

    private var _binding: FragmentMiniGuideBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() scopes this to the fragment, so it lives as long as the fragment instance, not
     * the activity.
     */
    private val miniGuideViewModel: MiniGuideViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(R.string.user_guides)
        _binding = FragmentMiniGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or one that is not a MiniGuideType, falls back to All.
        val type = arguments?.getSerializable("GUIDE_TYPE") as? MiniGuideType ?: MiniGuideType.All
        val guides = miniGuideViewModel.initializeData(type)

        // With one section the adapter hides its header row, so the section is named above the list.
        binding.guidesHeaderTv.visibility = if (guides.size == 1) View.VISIBLE else View.GONE
        // All and any type not listed here use the goals string. The text is set even when the
        // header stays hidden.
        binding.guidesHeaderTv.text = getString(
            when (type) {
                MiniGuideType.Activities -> R.string.mini_guides_for_habist_routines
                MiniGuideType.DailyExecution -> R.string.mini_guides_for_daily_execution
                MiniGuideType.Journaling -> R.string.mini_guides_for_journaling
                else -> R.string.mini_guides_for_goals
            }
        )

        val adapter = MiniGuidesAdapter()
        adapter.setData(guides)
        adapter.setOnGuideSelectedListener {
            // Each tap starts a new WebActivity, with the guide's title and link as extras.
            startActivity(Intent(requireContext(), WebActivity::class.java).putExtra(WebActivity.EXTRA_TITLE, it.title).putExtra(WebActivity.EXTRA_URL, it.link))
        }
        binding.guidesRv.layoutManager = LinearLayoutManager(requireContext())
        binding.guidesRv.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item returns true, so none is passed on to other handlers; only back navigates.
        if (item.itemId == R.id.back) navController?.popBackStack()
        return true
    }
}
