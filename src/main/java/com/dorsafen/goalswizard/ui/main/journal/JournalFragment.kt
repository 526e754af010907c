/*
 * Shows the journal screen as a three-tab pager of diary, notes and lists, either as a top-level
 * tab or scoped to one object whose id and name come from the arguments. The tab and pager are
 * linked both ways, and page selection drives three things: the remembered tab in PrefManager, the
 * empty-diary hint and the isNotes flag that the add path reads. Activity-scoped view models
 * supply the data, filter state and display-option items. Five DisplayOptionsDialogFragment
 * instances route their clicks back into those models or into navigation. The add actions check
 * the account plan first and may open an upgrade dialog that also logs a Singular event. The
 * arguments are read in onCreate before any view exists, listeners and observers are rebuilt in
 * onViewCreated, and the binding is released in onDestroyView.
 */
package com.dorsafen.goalswizard.ui.main.journal

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentJournalBinding
import com.dorsafen.goalswizard.dialogs.DisplayOptionsDialogFragment
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.init
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.coachmarks.getViewPosition
import com.dorsafen.goalswizard.ui.main.guide.MiniGuideType
import com.dorsafen.goalswizard.ui.main.journal.diary.DiaryListViewModel
import com.dorsafen.goalswizard.ui.main.journal.lists.ListsListViewModel
import com.dorsafen.goalswizard.ui.main.journal.notes.NoteListViewModel
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.ui.main.utils.LimitedItemsType
import com.dorsafen.goalswizard.ui.main.utils.OpenUpdatePageUtils
import com.dorsafen.goalswizard.ui.main.utils.numberOfFreeItems
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerHelper
import com.dorsafen.goalswizard.ui.web.WebActivity
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import org.json.JSONObject

/**
 * The fragment runs in one of two modes: tab mode when objId is zero, and object mode otherwise,
 * which hides the tab strip and bottom navigation and passes the object to new diary entries.
 */
class JournalFragment : BaseFragment(false) {
    private var _binding: FragmentJournalBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * These view models are scoped to the activity, so the pager's child fragments share them and
     * they outlive this fragment's view.
     */
    private val journalViewModel: JournalViewModel by activityViewModels()
    private val diaryListViewModel: DiaryListViewModel by activityViewModels()
    private val noteListViewModel: NoteListViewModel by activityViewModels()
    private val listsListViewModel: ListsListViewModel by activityViewModels()
    private lateinit var pagerAdapter: JournalPagerAdapter
    /**
     * The dialog instances live as long as the fragment, so onViewCreated must reattach their
     * listeners and observers each time the view is rebuilt. This one holds the diary display
     * options.
     */
    private val diaryDisplayOptionsDialogFragment = DisplayOptionsDialogFragment()
    /**
     * Tag filter for notes. It is opened from the notes options and its bottom view clears all
     * note filters.
     */
    private val tagsDisplayOptionsDialogFragment = DisplayOptionsDialogFragment()
    private val notesDisplayOptionsDialogFragment = DisplayOptionsDialogFragment()
    private val listsDisplayOptionsDialogFragment = DisplayOptionsDialogFragment()
    /**
     * Tag filter for diary entries. It is opened from the diary options.
     */
    private val tagsDiaryDisplayOptionsDialogFragment = DisplayOptionsDialogFragment()
    /**
     * Zero means tab mode, and it is also zero when the "object_id" argument is absent.
     */
    private var objId: Long = 0
    private var objName = ""
    /**
     * Running total of diary entries counted by addDiaryOrNote. It is reset to zero at the start
     * of each add attempt.
     */
    private var journalSize = 0
    /**
     * Set only in tab mode by onCreateOptionsMenu, so in object mode the null-checked visibility
     * changes below do nothing.
     */
    private var menuItemDisplayOption: MenuItem? = null
    private var menuItemDisplayOptionFiltered: MenuItem? = null
    private fun isTabFragment() = objId == 0L

    override fun getScreenEventName() = "Journal"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // A missing arguments bundle gives 0, which selects tab mode.
        objId = arguments?.getLong("object_id", 0) ?: 0L

        objName = arguments?.getString("object_name", "") ?: ""
        // The diary view model gets the scope here, before the view and its list exist, so the
        // diary list can use it from the start.
        diaryListViewModel.taskId = objId

        // Upgrade Popup
        if (OpenUpdatePageUtils.checkJournalPageOpenCount()){
            // The open-count check runs in both modes, but the upgrade page opens only in tab
            // mode.
            if(isTabFragment())
                getMainActivity()?.upgradeOptionsPage()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.journal)
        // In object mode the object's name appears as the subtitle under the journal title.
        if (!isTabFragment()) {
            setSubtitle(objName)
        }
        _binding = FragmentJournalBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.JournalsView)

        // Coach marks
        CoachMarkController.addPage(requireActivity(), Page.PageNames.JournalFragment)


        // The root view must be focusable and focused, or the key listener below never receives
        // the back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        if (isTabFragment())
            view.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // In tab mode, back returns to the Today destination rather than the previous
                    // back-stack entry, and returning true consumes the key.
                    getNavController()?.popBackStack(R.id.navigation_today, false)
                    true
                } else false
            }
        else
            getMainActivity()?.bottomNav?.visibility = View.GONE

        // The adapter also exposes diaryFragment, noteFragment and listFragment, which the
        // send/print handlers below read.
        pagerAdapter = JournalPagerAdapter(requireActivity().supportFragmentManager)
        binding.journalViewPager.adapter = pagerAdapter

        // setupWithViewPager plus the two explicit listeners keep the tab strip and pager
        // following each other in both directions.
        binding.journalTabLayout.setupWithViewPager(binding.journalViewPager, true)
        binding.journalViewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.journalTabLayout
            )
        )
        binding.journalTabLayout.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(binding.journalViewPager)
        )

        if (!isTabFragment())
            binding.journalTabLayout.visibility = View.GONE

        // Restores the last selected tab. Zero is already the default, so only a positive index
        // needs selecting.
        if (PrefManager.getSelectedJournalTab() > 0) {
            binding.journalTabLayout.getTabAt(PrefManager.getSelectedJournalTab())?.select()
        }

        // Only the tab selected at start gets an observer here. The page listener added below is
        // registered after the restore, so later switches attach their observers in
        // onPageSelected. The position checks inside stop a stale emission from changing the hint
        // once another tab is showing.
        when (binding.journalTabLayout.selectedTabPosition) {
            0 -> {
                diaryListViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
                    it?.let {
                        if (binding.journalTabLayout.selectedTabPosition == 0)
                            // Example: an empty diary data set shows the tap-to-add hint, and one
                            // with any entries hides it. The notes and lists tabs always hide it.
                            binding.tapToAddDiaryTv.visibility =
                                if (it.isNotEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
            1 -> noteListViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    if (binding.journalTabLayout.selectedTabPosition == 1) binding.tapToAddDiaryTv.visibility =
                        View.GONE
                }
            }
            else -> listsListViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    if (binding.journalTabLayout.selectedTabPosition == 2) binding.tapToAddDiaryTv.visibility =
                        View.GONE
                }
            }
        }

        binding.journalViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Persisting the position lets the next view creation restore it, and the lists
                // view model is told the position too.
                PrefManager.setSelectedJournalTab(position)
                listsListViewModel.setSelectedTabPosition(position)
                when (position) {
                    0 -> {
                        // Filtered state is re-sent so the filter-icon observers below, which act
                        // only for the visible tab, run again for the tab just selected.
                        diaryListViewModel.reSendIsFiltered()
                        diaryListViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
                            it?.let {
                                binding.tapToAddDiaryTv.visibility =
                                    if (it.isNotEmpty()) View.GONE else View.VISIBLE
                            }
                        }
                    }
                    1 -> {
                        noteListViewModel.reSendIsFiltered()
                        noteListViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
                            it?.let {
                                binding.tapToAddDiaryTv.visibility = View.GONE
                            }
                        }
                    }
                    else -> listsListViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
                        it?.let {
                            binding.tapToAddDiaryTv.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The hint doubles as an add button and goes through the same plan check as the plus
        // button.
        binding.tapToAddDiaryTv.setOnClickListener {
            addDiaryOrNote()
        }

        // Observers
        diaryListViewModel.isFilteredLiveData.observe(viewLifecycleOwner) { isFiltered ->
            if (isTabFragment() && binding.journalTabLayout.selectedTabPosition == 0) {
                if (isFiltered) {
                    menuItemDisplayOption?.actionView?.visibility = View.GONE
                    menuItemDisplayOptionFiltered?.actionView?.visibility = View.VISIBLE
                } else {
                    menuItemDisplayOption?.actionView?.visibility = View.VISIBLE
                    menuItemDisplayOptionFiltered?.actionView?.visibility = View.GONE
                }
            }
        }
        // Same swap for the notes tab, gated on position 1.
        noteListViewModel.isFilteredLiveData.observe(viewLifecycleOwner) { isFiltered ->
            if (isTabFragment() && binding.journalTabLayout.selectedTabPosition == 1) {
                if (isFiltered) {
                    menuItemDisplayOption?.actionView?.visibility = View.GONE
                    menuItemDisplayOptionFiltered?.actionView?.visibility = View.VISIBLE
                } else {
                    menuItemDisplayOption?.actionView?.visibility = View.VISIBLE
                    menuItemDisplayOptionFiltered?.actionView?.visibility = View.GONE
                }
            }
        }

        // The notes tag dialog gets its items from filterByTagLiveData. A tap goes to the tags
        // menu manager, and the bottom view clears every note filter.
        tagsDisplayOptionsDialogFragment.showBottomView()
        tagsDisplayOptionsDialogFragment.headerTitle = resources.getString(R.string.tags_filter)
        tagsDisplayOptionsDialogFragment.setOnClickListener {
            noteListViewModel.menuTagsManager.itemClick(it)
        }
        tagsDisplayOptionsDialogFragment.setBottomViewOnClickListener {
            noteListViewModel.clearAllFilters()
        }
        noteListViewModel.filterByTagLiveData.observe(viewLifecycleOwner) {
            tagsDisplayOptionsDialogFragment.menuItemsLiveData.value = it
        }

        // The diary tag dialog works like the notes one but uses the diary tag manager and
        // clearDiaryTagAllFilters, and no header title is set here.
        tagsDiaryDisplayOptionsDialogFragment.showBottomView()
        tagsDiaryDisplayOptionsDialogFragment.setOnClickListener {
            diaryListViewModel.menuDiaryTagsManager.itemClick(it)
        }
        tagsDiaryDisplayOptionsDialogFragment.setBottomViewOnClickListener {
            diaryListViewModel.clearDiaryTagAllFilters()
        }
        diaryListViewModel.filterByTagDiaryLiveData.observe(viewLifecycleOwner) {
            tagsDiaryDisplayOptionsDialogFragment.menuItemsLiveData.value = it
        }

        // Click ids are Long, so resource ids are widened with toLong() before comparing. Ids not
        // matched here fall through to the diary menu manager.
        diaryDisplayOptionsDialogFragment.setOnClickListener {
            when (it.id) {
                R.id.display_options_journal_diary_filter_by_tag.toLong() -> {
                    diaryDisplayOptionsDialogFragment.dismiss()
                    tagsDiaryDisplayOptionsDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        null
                    )
                }
                R.id.display_options_diary_button_learn_more.toLong() -> {
                    openWebPage()
                    diaryDisplayOptionsDialogFragment.dismiss()
                }
                R.id.display_options_diary_button_send_print.toLong() -> {
                    val fragment = pagerAdapter.diaryFragment
                    // When the adapter has no diary fragment yet, nothing happens and the options
                    // dialog stays open.
                    if (fragment != null) {
                        // This cast throws ClassCastException if the diary fragment does not
                        // implement SocialShareInterface.
                        openPrintDialog(fragment as SocialShareInterface)
                        diaryDisplayOptionsDialogFragment.dismiss()
                    }
                }

                R.id.display_options_diary_button_mini_guide.toLong() -> {
                    diaryDisplayOptionsDialogFragment.dismiss()

                    openMiniGuides()
                }
                else -> diaryListViewModel.menuManager.itemClick(it)
            }
        }
        // Each emission replaces the options dialog's item list, including while it is on screen.
        diaryListViewModel.displayOptionsLiveData.observe(viewLifecycleOwner) {
            diaryDisplayOptionsDialogFragment.menuItemsLiveData.value = it
        }

        noteListViewModel.displayOptionsLiveData.observe(viewLifecycleOwner) {
            notesDisplayOptionsDialogFragment.menuItemsLiveData.value = it
        }
        // The notes options follow the same dispatch pattern: filter by tag swaps to the tag
        // dialog, print needs the adapter's note fragment, mini guide navigates, and everything
        // else goes to the notes menu manager.
        notesDisplayOptionsDialogFragment.setOnClickListener {
            when (it.id) {
                R.id.display_options_journal_notes_filter_by_tag.toLong() -> {
                    notesDisplayOptionsDialogFragment.dismiss()
                    tagsDisplayOptionsDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        null
                    )
                }

                R.id.display_options_journal_notes_button_send_print.toLong() -> {
                    val fragment = pagerAdapter.noteFragment
                    if (fragment != null) {
                        openPrintDialog(fragment as SocialShareInterface)
                        notesDisplayOptionsDialogFragment.dismiss()
                    }
                }
                R.id.display_options_journal_notes_button_mini_guide.toLong() -> {
                    notesDisplayOptionsDialogFragment.dismiss()

                    openMiniGuides()
                }
                else -> noteListViewModel.menuManager.itemClick(it)
            }
        }

        // The lists options handle only send/print here and pass every other id to the lists menu
        // manager.
        listsDisplayOptionsDialogFragment.setOnClickListener {
            when (it.id) {
                R.id.lists_options_journal_button_send_print.toLong() -> {
                    val fragment = pagerAdapter.listFragment
                    if (fragment != null) {
                        openPrintDialog(fragment as SocialShareInterface)
                        listsDisplayOptionsDialogFragment.dismiss()
                    }
                }
                else -> listsListViewModel.menuManager.itemClick(it)
            }
        }
        listsListViewModel.displayOptionsLiveData.observe(viewLifecycleOwner) {
            listsDisplayOptionsDialogFragment.menuItemsLiveData.value = it
        }

        // This keeps journalViewModel.isNotes in step with the page, and addDiaryOrNote branches
        // on it. Only position 1 sets it true, and the lists page counts as not notes.
        binding.journalViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> journalViewModel.isNotes = false
                    1 -> journalViewModel.isNotes = true
                    else -> journalViewModel.isNotes = false
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // All three search texts are reset to empty each time the view is created. postValue
        // delivers them on the main thread later, not immediately.
        binding.journalSearchView.init()
        // The listener is a field, so the same instance is reused each time the view is recreated.
        binding.journalSearchView.setOnQueryTextListener(onQueryTextListener)
        diaryListViewModel.diarySearchTextLiveData.postValue("")
        noteListViewModel.noteSearchTextLiveData.postValue("")
        listsListViewModel.listsSearchTextLiveData.postValue("")

        // App shortcuts need API 25 (N_MR1). The shortcut action is consumed in
        // openNotesTabAddAddNote so a later view recreation does not repeat it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            when (activity?.intent?.action) {
                "shortcut_add_note" -> {
                    openNotesTabAddAddNote()
                }
            }
        }

        // Two lambdas are passed: one registers a coach mark pointing at the plus button, and the
        // trailing one runs addDiaryOrNoteOrList.
        movePlusButton(binding.plusButton, binding.plusButtonContainer, {
            CoachMarkController.coachMarkViewList(
                CoachMarkModel(
                    binding.plusButton,
                    requireActivity().getString(R.string.add_a_list),
                    getViewPosition("JLF_MENU_ITEM_ADD"),
                    Page.PageNames.JournalFragment
                ))
        }) {
            addDiaryOrNoteOrList()
        }

    }

    /**
     * The journal mini guide is opened with MiniGuideType.Journaling passed under "GUIDE_TYPE".
     */
    private fun openMiniGuides() {
        navigateToFragment(
            R.id.navigation_journal,
            R.id.journalFragment_to_miniGuideFragment,
            bundleOf("GUIDE_TYPE" to MiniGuideType.Journaling)
        )
    }

    /**
     * Selects the notes tab through both the tab strip and the pager. It relies on the page
     * listener having set isNotes to true before addDiaryOrNote reads it, then clears the intent
     * action.
     */
    private fun openNotesTabAddAddNote() {
        binding.journalTabLayout.getTabAt(1)?.select()
        binding.journalViewPager.currentItem = 1
        addDiaryOrNote()
        activity?.intent?.action = null
    }

    /**
     * Opens WebActivity with the journal's "learn more" title and url as string extras.
     */
    private fun openWebPage() {
        val intent = Intent(requireActivity(), WebActivity::class.java)
        intent.putExtra("title", resources.getString(R.string.learn_more_title_journal))
        intent.putExtra(
            "url",
            resources.getString(R.string.learn_more_url_journal)
        )
        startActivity(intent)
    }

    /**
     * Every text change is lowercased and posted to all three view models, so each tab filters by
     * the same query. Submit returns false, which leaves the key handling to SearchView.
     */
    private val onQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            newText?.let {
                diaryListViewModel.diarySearchTextLiveData.postValue(newText.lowercase())
                noteListViewModel.noteSearchTextLiveData.postValue(newText.lowercase())
                listsListViewModel.listsSearchTextLiveData.postValue(newText.lowercase())
            }
            return true
        }
    }

    /**
     * Object mode inflates a different menu and keeps no item references, so the filter-icon
     * swapping never runs there.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (!isTabFragment())
            inflater.inflate(R.menu.display_options_task_diary, menu)
        else {
            inflater.inflate(R.menu.display_options_diary, menu)

            menuItemDisplayOption = menu.findItem(R.id.display_options_diary)
            menuItemDisplayOptionFiltered = menu.findItem(R.id.display_options_filtered)
        }
    }

    /**
     * Both the plain and filtered icons open the options dialog of whichever tab is selected.
     * Every item, even an unmatched one, is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.display_options_diary, R.id.display_options_filtered -> {
                when (binding.journalTabLayout.selectedTabPosition) {
                    0 -> diaryDisplayOptionsDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        null
                    )
                    1 -> notesDisplayOptionsDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        null
                    )
                    else -> listsDisplayOptionsDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        null
                    )
                }
            }
            R.id.back -> getNavController()?.popBackStack()
            R.id.dashboard -> {
                // The plan comes from the current account, falling back to the account manager's
                // authorized plan when there is no account. Any plan other than Premium gets the
                // upgrade dialog.
                val authorizedPlan =
                    Account.currentAccount()?.plan ?: DAL.instance.accountManager.authorizedPlan
                if (authorizedPlan != Account.Plan.Premium) {
                    openDialog(ApplicationUtil.string.appNamePremium, getString(R.string.share_dashboard_access, ApplicationUtil.string.appNamePremium))
                } else {
                    navigateToFragment(R.id.navigation_journal, R.id.action_journalFragment_to_dashboardTipsFragment)
                }
            }
            R.id.display_option_check_in -> {
                navigateToFragment(
                    R.id.navigation_journal,
                    R.id.journalFragment_to_midDayCheckInFragment
                )
            }
            R.id.display_options_mood_meter -> {
                navigateToFragment(
                    R.id.navigation_journal,
                    R.id.journalFragment_to_moodMeterFragment
                )
            }
        }
        return true
    }

    private fun addDiaryOrNoteOrList() {
        when (binding.journalTabLayout.selectedTabPosition) {
            0, 1 -> addDiaryOrNote()
            else -> addList()
        }
    }

    /**
     * Only the Free plan is limited. For diary, the value sizes of each data-set element are
     * summed; for example, groups of 3 and 4 give 7, and if 7 is at or above the diary limit the
     * upgrade dialog opens instead of the add screen. For notes, the element count is compared
     * with the note limit, and a null data set skips the check and goes straight to the editor.
     */
    private fun addDiaryOrNote() {
        journalSize = 0
        // Check the plan
        val currentPlan = Account.currentAccount()?.plan ?: DAL.instance.accountManager.authorizedPlan
        if (currentPlan == Account.Plan.Free) {
            when (journalViewModel.isNotes) {
                false -> {// Diary
                    if (diaryListViewModel.dataSetLiveData.value != null) {
                        diaryListViewModel.dataSetLiveData.value?.forEach {
                            journalSize += it.value.count()
                        }
                    }

                    // At or above the limit, not just above it, blocks the add. A limit of 7 with
                    // 7 entries already shows the dialog.
                    if (journalSize >= numberOfFreeItems(LimitedItemsType.DIARY))
                        openDialog(
                            ApplicationUtil.string.advancedOrPremium,
                            getString(
                                R.string.journal_limitation_message,
                                numberOfFreeItems(LimitedItemsType.DIARY).toString(),
                                ApplicationUtil.string.advancedOrPremium
                            )
                        )
                    else
                        addDiary()
                }
                true -> {// Note
                    if (noteListViewModel.dataSetLiveData.value != null) {
                        if ((noteListViewModel.dataSetLiveData.value?.count()
                                ?: 0) >= numberOfFreeItems(LimitedItemsType.NOTE)
                        ) {
                            openDialog(
                                ApplicationUtil.string.advancedOrPremium,
                                getString(
                                    R.string.note_limitation_message,
                                    numberOfFreeItems(LimitedItemsType.NOTE).toString(),
                                    ApplicationUtil.string.advancedOrPremium
                                )
                            )
                            // Returning here keeps the note editor from opening once the dialog
                            // has been shown.
                            return
                        }
                    }
                    navigateToFragment(
                        R.id.navigation_journal,
                        R.id.journalFragment_to_editNoteFragment
                    )
                }
            }
        } else {
            when (journalViewModel.isNotes) {
                false -> addDiary()
                true -> navigateToFragment(
                    R.id.navigation_journal,
                    R.id.journalFragment_to_editNoteFragment
                )
            }
        }
    }

    /**
     * The new diary entry receives the same object id and name this fragment was opened with, so
     * in tab mode it gets 0 and an empty name.
     */
    private fun addDiary() {
        navigateToFragment(
            R.id.navigation_journal,
            R.id.journalFragment_to_addDiaryFragment,
            bundleOf(
                "object_id" to objId,
                "object_name" to objName
            )
        )
    }

    /**
     * Free accounts are allowed a single list, so listCount() of 1 or more opens the dialog with
     * "1" in the message and the unlimited-lists title.
     */
    private fun addList() {
        journalSize = 0
        // Check the plan
        val currentPlan = Account.currentAccount()?.plan ?: DAL.instance.accountManager.authorizedPlan

        if (currentPlan == Account.Plan.Free) {
            if (listsListViewModel.listCount() >= 1) {
                val appName = getString(R.string.unlimited_lists)
                val message = getString(R.string.journal_limitation_message_lists, "1", appName)

                openDialog(appName, message)
                return
            }
        }

        navigateToFragment(R.id.navigation_journal, R.id.journalFragment_to_addListsFragment)
    }

    /**
     * A single bundle records what triggered the dialog and the previous screen name. Its values
     * feed the analytics properties and are also passed to the upgrade page when OK is pressed.
     */
    private fun openDialog(appName: String, message: String) {
        val bundle = bundleOf(
            "triggered_by" to message,
            "previous_screen" to getScreenEventName()
        )

        val props = JSONObject()
        props.put("layout", "Upgrade Account Popup")
        props.put("triggered_by", bundle.getString("triggered_by"))
        props.put("previous_screen", bundle.getString("previous_screen"))

        // Sends the "subscription_impression" event each time the dialog is built, whether or not
        // the user continues.
        Singular.eventJSON("subscription_impression", props)

        // The only button is positive. Dismissing the dialog any other way just closes it without
        // navigating.
        val dialog = AlertDialog.Builder(
            ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom)
        )
            .setTitle(appName)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                openUpgradeAccountPage(
                    R.id.navigation_journal,
                    R.id.journalFragment_to_accountStatusFragment,
                    R.id.journalFragment_to_accountStatusNewFragment,
                    bundle
                )
            }
            .create()
        dialog.show()
    }

    /**
     * Teardown happens before the view goes away: the coach-mark page is removed, the player's
     * selection is cleared and playback stops so nothing keeps playing, and the binding is dropped
     * so the old view can be freed.
     */
    override fun onDestroyView() {
        // Coach marks
        CoachMarkController.removePage(Page.PageNames.JournalFragment)

        // Recording playing
        PlayerHelper.selectedFile = null
        PlayerHelper.stopPlayer()
        _binding = null

        super.onDestroyView()

    }
}
