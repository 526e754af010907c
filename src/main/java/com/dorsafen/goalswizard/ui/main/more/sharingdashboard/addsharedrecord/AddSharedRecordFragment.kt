/*
 * Lets the user choose records of several kinds to share with a collaborator, with one tab per
 * kind in a ViewPager2. The view model is initialized with the collaborator email from the
 * arguments. It then emits one combined data set, which the fragment splits into one list per
 * kind. Those same list objects are passed to the pager adapter, so refilling them and calling
 * notifyDataSetChanged refreshes the pages. Selection and status callbacks from the adapter go
 * back to the view model, search text is posted to its keyword LiveData, and Done calls share
 * before leaving the screen.
 */
package com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentAddSharedBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.init
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.SWList
import com.dorsafen.goalswizard.wizard.database.models.Task

class AddSharedRecordFragment : BaseFragment(true) {
    private var _binding: FragmentAddSharedBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, because _binding is null there.
     */
    private val binding get() = _binding!!
    private val addSharedRecordViewModel: AddSharedRecordViewModel by viewModels()
    private var collaboratorEmail: String? = null
    private var viewPagerAdapter: AddShareRecordViewPagerAdapter? = null
    /**
     * Each entry pairs an ObjectStatus with an (item type, record) pair. These val lists are only
     * cleared and refilled, never reassigned, so the references held by the adapter stay current.
     */
    private val dataSourceGoal = mutableListOf<Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, Goal>>>()
    private val dataSourceActivity = mutableListOf<Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, Task>>>()
    /**
     * Activity, routine and habit lists all hold Task records. Only the SharePagerType key from
     * the view model tells them apart.
     */
    private val dataSourceRoutines = mutableListOf<Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, Task>>>()
    private val dataSourceHabits = mutableListOf<Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, Task>>>()
    private val dataSourceDiary = mutableListOf<Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, Diary>>>()
    private val dataSourceNote = mutableListOf<Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, Note>>>()
    private val dataSourceList = mutableListOf<Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, SWList>>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called and the back_done menu to appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.add_shared_record)
        _binding = FragmentAddSharedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.AddSharedRecordView)

        if (arguments != null) {
            // A missing key gives the default empty string. With no arguments bundle at all,
            // collaboratorEmail stays null and initialize receives null.
            collaboratorEmail = requireArguments().getString("collaborator_email", "")
        }
        addSharedRecordViewModel.initialize(collaboratorEmail)

        addSharedRecordViewModel.setSubtitle.observe(viewLifecycleOwner) { subtitle ->
            setSubtitle(subtitle)
        }

        // Registered before viewPagerAdapter exists. LiveData delivers to viewLifecycleOwner only
        // once it is started, so a first emission normally finds the adapter built. If it does
        // not, the safe call below skips the refresh, but the lists are still filled.
        addSharedRecordViewModel.dataSetLiveData.observe(viewLifecycleOwner) { dataSource ->
            if (dataSource != null) {
                // All seven lists are emptied first, so each emission replaces the previous
                // contents instead of appending to them.
                dataSourceGoal.clear()
                dataSourceActivity.clear()
                dataSourceRoutines.clear()
                dataSourceHabits.clear()
                dataSourceDiary.clear()
                dataSourceNote.clear()
                dataSourceList.clear()

                // Because of generic erasure, the casts below check only that the value is a Pair.
                // They rely on the view model pairing each SharePagerType with a record of the
                // matching class.
                for ((pagerType, pair) in dataSource) {
                    when (pagerType) {
                        SharePagerType.Goal -> dataSourceGoal.add(
                            pair as Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, Goal>>
                        )

                        SharePagerType.Activity -> dataSourceActivity.add(
                            pair as Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, Task>>
                        )

                        SharePagerType.Routine -> dataSourceRoutines.add(
                            pair as Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, Task>>
                        )

                        SharePagerType.Habit -> dataSourceHabits.add(
                            pair as Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, Task>>
                        )

                        SharePagerType.Diary -> dataSourceDiary.add(
                            pair as Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, Diary>>
                        )

                        SharePagerType.Note -> dataSourceNote.add(
                            pair as Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, Note>>
                        )

                        SharePagerType.List -> dataSourceList.add(
                            pair as Pair<ObjectStatus, Pair<AddShareRecordViewPagerAdapter.ItemType, SWList>>
                        )
                    }
                }
                // Rebinds every page, since the lists were replaced wholesale rather than item by
                // item.
                viewPagerAdapter?.notifyDataSetChanged()
            }
        }

        binding.addSharedSearchView.init()

        binding.addSharedSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                // postValue hands the value to the main thread asynchronously. Submit and every
                // keystroke both push the current text, and null passes through unchanged.
                addSharedRecordViewModel.searchKeyWordLiveData.postValue(p0)
                // Returning false leaves the SearchView's default handling in place.
                return false
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                addSharedRecordViewModel.searchKeyWordLiveData.postValue(p0)
                return false
            }
        })

        // Tab labels are looked up by adapter position, so this order must match the adapter's
        // page order. For example, position 2 is labelled with routines.
        val titles = ArrayList<String>().apply {
            add(getString(R.string.goals))
            add(getString(R.string.activities))
            add(getString(R.string.routines))
            add(getString(R.string.habits))
            add(getString(R.string.diary))
            add(getString(R.string.notes))
            // Lists tab exists only in the ProductivityWizard flavor
            if (ApplicationUtil.flavor == "ProductivityWizard") {
                add(getString(R.string.lists))
            }
        }

        viewPagerAdapter = AddShareRecordViewPagerAdapter(
            titles, dataSourceGoal, dataSourceActivity, dataSourceRoutines,
            dataSourceHabits, dataSourceDiary, dataSourceNote, dataSourceList,
            object : AddShareRecordClickListener {
                override fun selectedAll(pagerType: SharePagerType) {
                    addSharedRecordViewModel.selectedAll(pagerType)
                }

                override fun unSelectedAll(pagerType: SharePagerType) {
                    addSharedRecordViewModel.unSelectedAll(pagerType)
                }

                override fun selectedItem(item: Pair<SharePagerType, IShareObject>) {
                    addSharedRecordViewModel.selectedItem(item)
                }

                override fun unSelectedItem(item: Pair<SharePagerType, IShareObject>) {
                    addSharedRecordViewModel.unSelectedItem(item)
                }

                override fun setStatus(item: Pair<ObjectStatus, IShareObject>) {
                    addSharedRecordViewModel.updateStatusList(item)
                }
            })
        binding.addSharedViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Must be set before the mediator attaches, because TabLayoutMediator.attach fails when
        // the ViewPager2 has no adapter.
        binding.addSharedViewPager.adapter = viewPagerAdapter

        TabLayoutMediator(binding.addSharedTabLayout, binding.addSharedViewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // navController is nullable, so when it is absent nothing happens and the screen stays
            // open.
            R.id.back -> navController?.popBackStack()

            R.id.done -> {
                // share is started before the pop, so the view model gets the request while this
                // fragment is still on the back stack.
                addSharedRecordViewModel.share()
                navController?.popBackStack()
            }
        }
        // Returns true for every item, including ids not handled above, so none of them reach
        // other menu handlers.
        return true
    }
}
