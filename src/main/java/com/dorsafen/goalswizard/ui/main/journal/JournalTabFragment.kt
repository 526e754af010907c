/*
 * Shows one journal tab (diary, notes or lists) in a single RecyclerView, picked by an integer
 * argument read in onCreate. onViewCreated first installs a TaskAdapter, then replaces it with the
 * tab's own adapter. It observes the matching activity-scoped view model and copies each non-null
 * emission into a local mutable data source that the adapter was given. Item clicks, the swipe
 * menu and the shared context-menu dialog lead to navigation, view-model calls, upgrade dialogs or
 * the send/print flow. As the SocialShareInterface, it builds the shared subject, body and view
 * from noteToShare or listToShare, which are set just before printing and cleared in
 * socialShareContentReady.
 */
package com.dorsafen.goalswizard.ui.main.journal

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentJournalTabBinding
import com.dorsafen.goalswizard.dialogs.ContextMenuDialogFragment
import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogsUtils
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.MainViewModel
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.JournalType
import com.dorsafen.goalswizard.ui.main.controls.ItemMoveCallback
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.main.journal.diary.DiaryAdapter
import com.dorsafen.goalswizard.ui.main.journal.diary.DiaryListViewModel
import com.dorsafen.goalswizard.ui.main.journal.lists.JournalListsClickListener
import com.dorsafen.goalswizard.ui.main.journal.lists.ListsAdapter
import com.dorsafen.goalswizard.ui.main.journal.lists.ListsListViewModel
import com.dorsafen.goalswizard.ui.main.journal.notes.NoteListViewModel
import com.dorsafen.goalswizard.ui.main.journal.notes.NotesAdapter
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintDialog
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintTypes
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.ui.main.today.TaskAdapter
import com.dorsafen.goalswizard.ui.showKeyboard
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.SWList
import com.dorsafen.goalswizard.wizard.database.models.SWListItem
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import org.json.JSONObject

/**
 * The tab is fixed once in onCreate and read by every later branch, including the swipe callbacks
 * and the social-share methods.
 */
class JournalTabFragment : BaseFragment(false), SocialShareInterface {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentJournalTabBinding? = null
    /**
     * All five view models are scoped to the host activity, so other fragments of the same
     * activity share these instances and their state, such as the selected add-item.
     */
    private val journalViewModel: JournalViewModel by activityViewModels()
    private val diaryListViewModel: DiaryListViewModel by activityViewModels()
    internal val noteListViewModel: NoteListViewModel by activityViewModels()
    internal val listsListViewModel: ListsListViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * 0 selects diary, 1 notes and 2 lists; a missing argument gives 0.
     */
    private var journalTab = 0

    internal val binding get() = _binding!!
    /**
     * The observer clears and refills this same map instead of assigning a new one, because this
     * instance was handed to the diary adapter through setDataSet.
     */
    private val diaryDataSource = mutableMapOf<String, List<Diary>>()
    /**
     * Given to NotesAdapter at construction; the note click listeners use the positions they
     * receive directly as indexes into this list.
     */
    private val noteDataSource = mutableListOf<Note>()
    /**
     * Each entry pairs an Int tag with a SWList or SWListItem; socialShareMessageBody treats
     * entries tagged 1 as SWList.
     */
    private val listsDataSource = mutableListOf<Pair<Int, Any>>()
    private var diaryAdapter: DiaryAdapter? = null
    internal var noteAdapter: NotesAdapter? = null
    internal var listsAdapter: ListsAdapter? = null
    /**
     * Created in onViewCreated; each tab branch installs its own menu-click callback on it.
     */
    private var recyclerViewSwipeMenu: RecyclerViewSwipeMenu? = null
    /**
     * Set before printSelectedItem so that the social-share callbacks describe one list instead of
     * the whole tab; cleared in socialShareContentReady.
     */
    private var listToShare: SWList? = null
    /**
     * One dialog instance lives as long as the fragment and is reused for every swipe "more"
     * action; its header, object and menu are reset before each show.
     */
    private val contextMenuDialogFragment = ContextMenuDialogFragment.newInstance()
    private var noteToShare: Note? = null

    /**
     * Adapters call this for their share action; share() checks the account plan before
     * navigating.
     */
    private val shareItemClickListener = object : ShareItemDialog.ShareItemClickListener {
        override fun edit(any: IShareObject) {
            share(any)
        }
    }

    private val onDiaryClickListener = object : DiaryAdapter.OnClickListener {
        // The diary adapter reports a String key, which is forwarded unchanged as "selectedPos" to
        // the detail screen.
        override fun onClick(selectedPos: String) {
            navigateToFragment(
                R.id.navigation_journal,
                R.id.journalFragment_to_diaryDetailFragment,
                bundleOf("selectedPos" to selectedPos)
            )
        }
    }

    private val onNoteClickListener = object : NotesAdapter.OnClickListener {
        override fun onClickEdit(position: Int) {
            // Each callback resolves its note by indexing noteDataSource with the adapter
            // position.
            editNote(noteDataSource[position])
        }

        override fun onClickShare(position: Int) {
            shareNote(noteDataSource[position])
        }

        override fun onClickAddTodo(position: Int) {
            val noteObj = noteDataSource[position]
            noteListViewModel.convertNoteToTask(noteObj)
        }

        // The note is remembered for the share callbacks; a note with a null or empty image list
        // goes through the text-only print path.
        override fun onClickSendPrint(position: Int) {
            val noteObj = noteDataSource[position]
            noteToShare = noteObj
            printSelectedItem(noteObj.imageList.isNullOrEmpty())
        }

        // Captures the note before showing the dialog, so "Yes" deletes the note that was tapped;
        // "No" only closes the dialog.
        override fun onClickDelete(position: Int) {
            val currentNote = noteDataSource[position]
            AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
                .setTitle(getString(R.string.delete))
                .setMessage(getString(R.string.are_you_sure_want_to_delete_this_journal_note))
                .setNegativeButton(getString(R.string.no)) { _, _ -> }
                .setPositiveButton(getString(R.string.yes)) { _, _ ->
                    noteListViewModel.delete(currentNote)
                }.create().show()
        }
    }

    /**
     * Receives the list and list-item actions from ListsAdapter and turns them into navigation or
     * ListsListViewModel calls.
     */
    private val swListColorClickListener = object : JournalListsClickListener {

        override fun editLists(swList: SWList) {
            navigateToFragment(
                R.id.navigation_journal,
                R.id.journalFragment_to_addListsFragment,
                bundleOf("sw_list_object_id" to swList.objectId)
            )
        }

        override fun saveListItem(swListItem: SWListItem) {
            // The selected add-item is cleared before the item is saved.
            listsListViewModel.setSelectedAddItem(null)
            listsListViewModel.save(swListItem)
        }

        override fun editListItem(swListItem: SWListItem) {
            navigateToFragment(
                R.id.navigation_journal,
                R.id.journalFragment_to_editListsItemFragment,
                bundleOf(
                    "sw_list_item_object_id" to swListItem.objectId,
                    "sw_list_item_color" to swListItem.color
                )
            )
        }

        override fun openKeyboard() {
            showKeyboard(requireContext())
        }

        // The adapter reports the reordered rows, and the view model stores them as the custom
        // order.
        override fun changeListPosition(list: List<Pair<Int, Any?>>) {
            listsListViewModel.customSortList(list)
        }

        override fun changeListItemPosition(list: List<Pair<Int, Any?>>) {
            listsListViewModel.customSortListItem(list)
        }

        override fun selectedAddItem(swListAddItem: SWList?) {
            listsListViewModel.setSelectedAddItem(swListAddItem)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here rather than in onViewCreated, so a recreated view keeps the same tab.
        journalTab = arguments?.getInt(Journal_TAB) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJournalTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A task adapter with a no-op share listener is installed first and kept fed by
        // journalViewModel. Tabs 0 to 2 replace it with their own adapter, so it stays visible
        // only for other tab values.
        val adapter = TaskAdapter(
            false,
            false,
            NoOpShareItemClickListener(),
            null
        )
        binding.rvJournals.layoutManager = LinearLayoutManager(requireContext())
        binding.rvJournals.adapter = adapter

        journalViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
            adapter.setDataSet(it!! as Map<Any?, List<Any?>>)
        }

        // The swipe menu acts as the ItemTouchHelper callback for rvJournals; its menu clicks are
        // dispatched by the tab-specific listener set below.
        recyclerViewSwipeMenu = RecyclerViewSwipeMenu(requireContext(), binding.rvJournals)
        ItemTouchHelper(recyclerViewSwipeMenu ?: return).attachToRecyclerView(binding.rvJournals)

        when (journalTab) {
            0 -> {
                // The diary tab calls the coach-mark helper on every setup, while the lists tab
                // calls it only when its data comes back empty.
                CoachMarkController.rvGroupAdapterEmptyItemsJournal(
                    journalTyp = JournalType.Diary
                )
                // Tabs 0 and 1 also clear the activity-scoped selected add-item of the lists view
                // model.
                listsListViewModel.setSelectedAddItem(null)
                diaryAdapter = DiaryAdapter(onDiaryClickListener, shareItemClickListener)
                diaryAdapter?.setDataSet(diaryDataSource)
                binding.rvJournals.adapter = diaryAdapter

                // Null emissions are ignored; otherwise the map is rebuilt and the whole adapter
                // is redrawn.
                diaryListViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
                    if (it != null) {
                        diaryDataSource.clear()
                        diaryDataSource.putAll(it)
                        diaryAdapter?.notifyDataSetChanged()
                    }
                }
            }
            1 -> {
                listsListViewModel.setSelectedAddItem(null)
                noteAdapter = NotesAdapter(noteDataSource, onNoteClickListener, shareItemClickListener)
                binding.rvJournals.adapter = noteAdapter
                // Wires the shared context-menu dialog to the notes adapter, which it will notify
                // after each menu action.
                contextMenuDialog(noteAdapter ?: return)
                // The callback checks the tab again and bounds-checks the position against
                // noteDataSource before indexing. "More" opens the note context menu, and "delete"
                // opens a confirm dialog that keeps the chosen note.
                recyclerViewSwipeMenu?.setOnClickListener { menuItem, position ->
                    if (journalTab == 1 && position >= 0 && position < noteDataSource.size) {
                        val currentNote = noteDataSource[position]
                        when (menuItem.itemId) {
                            R.id.more -> showNoteSwipeMoreList(currentNote)
                            R.id.delete -> StandardDialogsUtils.deleteMoveItem(
                                requireContext(),
                                getString(R.string.note_lower_case),
                                NoteDeleteDialogListener(this@JournalTabFragment, currentNote)
                            )
                        }
                    }
                }

                // noteAdapter.updateData runs after the clear and before the refill, so at that
                // moment it sees an empty list.
                noteListViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
                    if (it != null) {
                        noteDataSource.clear()
                        noteAdapter?.updateData()
                        noteDataSource.addAll(it)
                        noteAdapter?.notifyDataSetChanged()
                    }
                }
            }
            2 -> {
                // The adapter receives the view model's tab position at construction; each data
                // emission below passes it in again.
                listsAdapter = ListsAdapter(
                    requireContext(),
                    listsDataSource,
                    swListColorClickListener,
                    listsListViewModel.tabPosition,
                    shareItemClickListener
                )

                // A second ItemTouchHelper, driven by ItemMoveCallback over the lists adapter, is
                // attached next to the swipe-menu one; reorders come back through
                // changeListPosition and changeListItemPosition.
                ItemTouchHelper(ItemMoveCallback(listsAdapter ?: return)).attachToRecyclerView(
                    binding.rvJournals
                )
                binding.rvJournals.adapter = listsAdapter

                contextMenuDialog(listsAdapter ?: return)
                // The row object comes from the adapter, not from listsDataSource. A list accepts
                // "more" and two delete ids, a list item accepts only its delete id, and other
                // objects or ids do nothing.
                recyclerViewSwipeMenu?.setOnClickListener { menuItem, position ->
                    if (journalTab == 2 && position >= 0 && listsAdapter != null) {
                        val obj = listsAdapter?.getObject(position) ?: return@setOnClickListener
                        when (obj) {
                            is SWList -> {
                                when (menuItem.itemId) {
                                    R.id.more_lists -> {
                                        showListsSwipeMoreList(obj)
                                    }
                                    R.id.delete, R.id.delete_lists -> {
                                        StandardDialogsUtils.deleteMoveItem(
                                            requireContext(),
                                            getString(R.string.lists),
                                            ListDeleteDialogListener(this@JournalTabFragment, obj)
                                        )
                                    }
                                }
                            }
                            is SWListItem -> {
                                when (menuItem.itemId) {
                                    R.id.delete_list_item -> {
                                        StandardDialogsUtils.deleteMoveItem(
                                            requireContext(),
                                            getString(R.string.lists_item),
                                            ListItemDeleteDialogListener(
                                                this@JournalTabFragment,
                                                obj
                                            )
                                        )
                                    }
                                }
                            }
                            else -> return@setOnClickListener
                        }
                    }
                }

                // Each emission replaces listsDataSource. The coach mark appears only when the
                // data is empty and the view model's tab position is 2, and the adapter then gets
                // the current tab position and the data before a full redraw.
                listsListViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
                    if (it != null) {
                        listsDataSource.clear()
                        listsDataSource.addAll(it)
                        if (listsDataSource.isEmpty() && listsListViewModel.tabPosition == 2) {
                            CoachMarkController.rvGroupAdapterEmptyItemsJournal(
                                journalTyp = JournalType.Lists
                            )
                        }
                        listsAdapter?.setSelectedTabPosition(listsListViewModel.tabPosition)
                        listsAdapter?.setData(listsDataSource)
                        listsAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        // A touch down anywhere on the screen is forwarded to the swipe menu
        mainViewModel.onTouchLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.action == MotionEvent.ACTION_DOWN) {
                recyclerViewSwipeMenu?.onActionDown(it)
            }
        }
    }

    /**
     * Called only by the notes and lists tabs, so on the diary tab the shared dialog never gets
     * this listener. The objectInstance it receives is whatever showListsSwipeMoreList or
     * showNoteSwipeMoreList stored before showing the dialog.
     */
    private fun contextMenuDialog(adapter: RecyclerView.Adapter<*>) {
        contextMenuDialogFragment.setOnClickListener { objectInstance, menuItem ->
            when (objectInstance) {
                is SWList -> when (menuItem.itemId) {
                    R.id.edit_lists -> {
                        navigateToFragment(
                            R.id.navigation_journal,
                            R.id.journalFragment_to_addListsFragment,
                            bundleOf("sw_list_object_id" to objectInstance.objectId)
                        )
                    }
                    // The plan check matches share(): anything but Premium shows the upgrade
                    // dialog, and Premium navigates with the list's id, the type "list" and the
                    // name.
                    R.id.share_lists -> {
                        // The plan comes from the current account and falls back to the account
                        // manager's authorized plan when there is no account or its plan is null.
                        val currentAccount = Account.currentAccount()
                        val authorizedPlan =
                            currentAccount?.plan ?: DAL.instance.accountManager.authorizedPlan
                        if (authorizedPlan != Account.Plan.Premium) {
                            val appName = ApplicationUtil.string.appNamePremium
                            val message =
                                getString(R.string.to_share_a_list_please_upgrade_to_app, appName)
                            openDialog(appName, message)
                        } else {
                            navigateToFragment(
                                R.id.navigation_journal,
                                R.id.action_listFragment_to_shareFragment,
                                bundleOf(
                                    "objectId" to objectInstance.objectId,
                                    "objectType" to "list",
                                    "objectName" to objectInstance.name
                                )
                            )
                        }
                    }
                    // Sharing a list is always treated as text-only.
                    R.id.send_print_lists -> {
                        listToShare = objectInstance
                        printSelectedItem(true)
                    }
                    R.id.duplicate_lists -> {
                        duplicateLists(objectInstance)
                    }
                    // This delete path hands the adapter to its dialog listener, unlike the
                    // swipe-menu delete paths.
                    R.id.delete_lists -> {
                        StandardDialogsUtils.deleteMoveItem(
                            requireContext(),
                            getString(R.string.lists),
                            ContextMenuListDeleteListener(
                                this@JournalTabFragment,
                                objectInstance,
                                adapter
                            )
                        )
                    }
                }
                is Note -> when (menuItem.itemId) {
                    R.id.edit_note -> {
                        editNote(objectInstance)
                    }
                    R.id.send_print_note -> {
                        noteToShare = objectInstance
                        printSelectedItem(objectInstance.imageList.isNullOrEmpty())
                    }
                    R.id.share_note -> {
                        shareNote(objectInstance)
                    }
                    // Unlike the click and swipe paths, this deletes the note at once without a
                    // confirmation dialog.
                    R.id.delete_note -> {
                        noteListViewModel.delete(objectInstance)
                    }
                }
            }
            // Runs after any menu selection, including ids that matched no branch, and then closes
            // the dialog.
            adapter.notifyDataSetChanged()
            contextMenuDialogFragment.dismiss()
        }

        // The close listener gets the same adapter as the click listener.
        contextMenuDialogFragment.closeDialogListener(ContextMenuCloseListener(adapter))
    }

    /**
     * A true value leads to SendPrintDialog.checkType with the OnlyText type and this fragment. A
     * false value opens the print dialog. Either way, the content later comes from the socialShare
     * methods below.
     */
    private fun printSelectedItem(onlyText: Boolean) {
        if (onlyText) {
            SendPrintDialog.checkType(
                requireActivity(),
                this,
                SendPrintTypes.OnlyText
            )
        } else {
            openPrintDialog(this@JournalTabFragment)
        }
    }

    /**
     * Non-Premium accounts get an upgrade dialog whose message depends on the type; a type other
     * than SWList, Note or Diary gets an empty message. Premium accounts navigate to sharing with
     * objectType "list", "note" or "journal", and the objectName comes from name, value or
     * messageSubject. For any other type, nothing happens on Premium.
     */
    private fun share(any: Any) {
        val currentAccount = Account.currentAccount()
        val authorizedPlan =
            currentAccount?.plan ?: DAL.instance.accountManager.authorizedPlan
        if (authorizedPlan != Account.Plan.Premium) {
            val appName = ApplicationUtil.string.appNamePremium
            val message: String = when (any) {
                is SWList -> {
                    getString(R.string.to_share_a_list_please_upgrade_to_app, appName)
                }
                is Note -> {
                    getString(R.string.to_share_a_notes_please_upgrade_to_app, appName)
                }
                is Diary -> {
                    getString(R.string.to_share_a_diary_please_upgrade_to_app, appName)
                }
                else -> ""
            }
            openDialog(appName, message)
        } else {
            when (any) {
                is SWList -> {
                    navigateToFragment(
                        R.id.navigation_journal,
                        R.id.action_journalFragment_to_shareFragment,
                        bundleOf(
                            "objectId" to any.objectId,
                            "objectType" to "list",
                            "objectName" to any.name
                        )
                    )

                }
                is Note -> {
                    navigateToFragment(
                        R.id.navigation_journal,
                        R.id.action_journalFragment_to_shareFragment,
                        bundleOf(
                            "objectId" to any.objectId,
                            "objectType" to "note",
                            "objectName" to any.value
                        )
                    )

                }
                is Diary -> {
                    navigateToFragment(
                        R.id.navigation_journal,
                        R.id.action_journalFragment_to_shareFragment,
                        bundleOf(
                            "objectId" to any.objectId,
                            "objectType" to "journal",
                            "objectName" to any.messageSubject
                        )
                    )

                }
            }
        }
    }

    /**
     * The dialog's objectInstance is set to the list, so the context-menu listener receives it as
     * a SWList. The delete entry is recoloured after inflation because the menu is inflated again
     * on every call.
     */
    private fun showListsSwipeMoreList(swList: SWList) {
        contextMenuDialogFragment.headerTitle = swList.name
        contextMenuDialogFragment.objectInstance = swList
        contextMenuDialogFragment.inflateMenu(R.menu.context_menu_lists, requireContext())
        contextMenuDialogFragment.setItemTextColor(
            R.id.delete_lists,
            ContextCompat.getColor(requireContext(), R.color.menu_delete_item_text_color)
        )
        contextMenuDialogFragment.show(
            requireActivity().supportFragmentManager,
            "ContextMenuDialogFragment"
        )
    }

    /**
     * A note with a null value gets an empty header.
     */
    private fun showNoteSwipeMoreList(note: Note) {
        contextMenuDialogFragment.headerTitle = note.value ?: ""
        contextMenuDialogFragment.objectInstance = note
        contextMenuDialogFragment.inflateMenu(R.menu.context_menu_note, requireContext())
        contextMenuDialogFragment.setItemTextColor(
            R.id.delete_lists,
            ContextCompat.getColor(requireContext(), R.color.menu_delete_item_text_color)
        )
        contextMenuDialogFragment.show(
            requireActivity().supportFragmentManager,
            "ContextMenuDialogFragment"
        )
    }

    /**
     * Only the Free plan is limited. For example, a Free account with a listCount of 0 goes on to
     * the duplicate screen, while one with 1 or more gets the limitation dialog citing "1". Any
     * other plan always goes on, carrying the duplicate flag and the source list's name and
     * colour.
     */
    private fun duplicateLists(swList: SWList) {
        val currentAccount = Account.currentAccount()
        val authorizedPlan = currentAccount?.plan ?: DAL.instance.accountManager.authorizedPlan
        if (authorizedPlan == Account.Plan.Free && listsListViewModel.listCount() >= 1) {
            val appName = ApplicationUtil.string.advancedOrPremium
            val message = getString(R.string.journal_limitation_message_lists, "1", appName)
            openDialog(appName, message)
        } else {
            navigateToFragment(
                R.id.navigation_journal,
                R.id.journalFragment_to_addListsFragment,
                bundleOf(
                    "sw_list_duplicate" to true,
                    "sw_list_duplicate_name" to swList.name,
                    "sw_list_duplicate_color" to swList.color
                )
            )
        }
    }

    /**
     * A "subscription_impression" event is logged on every call, before the dialog shows. It
     * carries a fixed layout name, the message as triggered_by and the current screen name. OK
     * opens the upgrade page with the same extras; the dialog has no other button.
     */
    private fun openDialog(appName: String, message: String) {
        val intentExtras = bundleOf(
            "triggered_by" to message,
            "previous_screen" to getScreenEventName()
        )
        val jsonObject = JSONObject()
        jsonObject.put(
            "layout",
            "Upgrade Account Popup"
        )
        jsonObject.put(
            "triggered_by",
            intentExtras.getString("triggered_by")
        )
        jsonObject.put(
            "previous_screen",
            intentExtras.getString("previous_screen")
        )
        Singular.eventJSON("subscription_impression", jsonObject)
        AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setTitle(appName)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                openUpgradeAccountPage(
                    R.id.navigation_journal,
                    R.id.journalFragment_to_accountStatusFragment,
                    R.id.journalFragment_to_accountStatusNewFragment,
                    intentExtras
                )
            }.create().show()
    }

    /**
     * Only the note's objectId is passed; the edit screen gets everything else from that id.
     */
    private fun editNote(note: Note) {
        val intentExtras = bundleOf("noteObjectID" to note.objectId)
        navigateToFragment(
            R.id.navigation_journal,
            R.id.journalFragment_to_editNoteFragment,
            intentExtras
        )
    }

    /**
     * Same plan check as share(), but the note is sent without an objectName.
     */
    private fun shareNote(note: Note) {
        val currentAccount = Account.currentAccount()
        val authorizedPlan =
            currentAccount?.plan ?: DAL.instance.accountManager.authorizedPlan
        if (authorizedPlan != Account.Plan.Premium) {
            val appName = ApplicationUtil.string.appNamePremium
            val message = getString(R.string.to_share_a_notes_please_upgrade_to_app, appName)
            openDialog(appName, message)
        } else {
            navigateToFragment(
                R.id.navigation_journal,
                R.id.action_journalFragment_to_shareFragment,
                bundleOf(
                    "objectId" to note.objectId,
                    "objectType" to "note"
                )
            )
        }
    }

    /**
     * Observers registered with viewLifecycleOwner stop here, and the shared selected add-item is
     * reset so it does not carry over to the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        listsListViewModel.setSelectedAddItem(null)
    }

    /**
     * A list chosen on the lists tab returns a null view at once, so the share is text-only. For a
     * chosen note, the view is the note's on-screen row. If the note is not in noteDataSource
     * (indexOf gives -1) or its row is not laid out, null is passed. Otherwise tempRv is given the
     * visible adapter. Both non-list paths then register JournalShareLayoutListener on tempRv with
     * the callback.
     */
    override fun socialShareView(callback: SendPrintManager.ViewCallback) {
        if (journalTab == 2 && listToShare != null) {
            callback.onResult(null)
        } else {

            if (journalTab == 1 && noteToShare != null) {
                val indexOf = noteDataSource.indexOf(noteToShare)
                val noteView = binding.rvJournals.findViewHolderForAdapterPosition(indexOf)?.itemView
                callback.onResult(noteView)
            } else {
                binding.shareRecyclerViewJournal.tempRv.adapter = binding.rvJournals.adapter
            }

            binding.shareRecyclerViewJournal.tempRv.viewTreeObserver.addOnGlobalLayoutListener(
                JournalShareLayoutListener(
                    callback,
                    this@JournalTabFragment
                )
            )
        }
    }

    /**
     * On the notes tab a chosen note with a null value gives an empty subject; with no note
     * chosen, a generic subject is used.
     */
    override fun socialShareMessageSubject(): String {
        return when (journalTab) {
            0 -> {
                getString(R.string.my_journal)
            }
            1 -> {
                if (noteToShare != null) {
                    noteToShare?.value ?: ""
                } else {
                    getString(R.string.here_are_my_latest_notes)
                }
            }
            2 -> {
                listToShare?.name ?: getString(R.string.my_lists)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Entries are separated by three line breaks, as "\n\n\n" or "<br><br><br>" in HTML, and list
     * items by two. For example, two notes A and B in plain text give "A\n\n\nB\n\n\n", with a
     * trailing separator only on the all-notes path.
     */
    override fun socialShareMessageBody(isHTML: Boolean): String {
        val line = "\n\n\n"
        val paragraph = "<br><br><br>"
        val newLine = if (isHTML) paragraph else line
        val newLine2 = if (isHTML) "<br><br>" else "\n\n"
        return when (journalTab) {
            0 -> {
                // The diary text reads the view model's current value rather than diaryDataSource.
                // It flattens the map's values in iteration order and places separators only
                // between entries.
                val data = diaryListViewModel.dataSetLiveData.value?.values?.toList()?.flatten()
                var text = ""
                data?.forEach {
                    if (text.isNotEmpty()) {
                        text += newLine
                    }
                    text += Diary.textOfDiary(it, isHTML)
                }
                text
            }
            1 -> {
                if (noteToShare != null) {
                    "" + Note.textOfNote(noteToShare!!, isHTML)
                } else {
                    var text = ""
                    noteListViewModel.dataSetLiveData.value?.forEach {
                        if (text.isNotEmpty()) {
                            text += newLine
                        }
                        text += Note.textOfNote(it, isHTML)
                    }
                    if (text.isNotEmpty()) {
                        text += newLine
                    }
                    text
                }
            }
            2 -> {
                if (listToShare != null) {
                    var text = ""
                    listToShare!!.listItem.forEach { item ->
                        if (text.isNotEmpty()) {
                            text += newLine2
                        }
                        text += SWListItem.textOfListItem(item, isHTML)
                    }
                    text
                } else {
                    // Only entries tagged 1 are written, one block per list. For example, list X
                    // with items a and b and list Y with item c give "X\n\na\n\nb\n\n\nY\n\nc" in
                    // plain text, where a, b and c stand for each item's textOfListItem output. In
                    // HTML the list name is wrapped in a styled label.
                    var text = ""
                    val lists = listsListViewModel.dataSetLiveData.value?.filter { it.first == 1 }
                        ?.map { it.second as SWList }
                    lists?.forEach {
                        if (text.isNotEmpty()) {
                            text += newLine
                        }
                        if (isHTML) {
                            text += "<label style='color:#0a376e;font-family:Avenir-Medium;'>" + it.name + "</label>"
                        } else {
                            text += it.name
                        }
                        text += newLine2
                        it.listItem.forEachIndexed { index, swListItem ->
                            if (index > 0) text += newLine2
                            text += SWListItem.textOfListItem(swListItem, isHTML)
                        }
                    }
                    text
                }
            }
            else -> {
                ""
            }
        }

    }

    /**
     * Clears both share targets and detaches tempRv, so the next share falls back to the whole
     * tab. It reads binding, so it must run while the view exists.
     */
    override fun socialShareContentReady() {
        listToShare = null
        noteToShare = null
        binding.shareRecyclerViewJournal.tempRv.adapter = null
    }

    companion object {
        private const val Journal_TAB = "journal_tab"

        @JvmStatic
        fun newInstance(isRecurring: Int): JournalTabFragment {
            return JournalTabFragment().apply {
                arguments = Bundle().apply {
                    putInt(Journal_TAB, isRecurring)
                }
            }
        }
    }
}
