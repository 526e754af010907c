/*
 * Shows a vertical list of diary entries from an activity-scoped view model and keeps the toolbar
 * subtitle set to an entry date as the list scrolls. The view model's map of diary lists is
 * flattened into diaryDataSource and handed to the adapter, while images arrive one at a time and
 * collect in imgList. Row and menu actions delete, edit, share or social-share entries. Social
 * sharing goes through itemToShare: a row click sets it, and a null value means the whole list;
 * the SocialShareInterface methods read it, and socialShareContentReady clears it. Sharing with
 * other accounts needs the Premium plan; other plans get an upgrade dialog that logs an impression
 * event.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary

import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentDiaryDetailBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintDialog
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintTypes
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerHelper
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.extensions.currentAccount

import org.json.JSONObject

class DiaryDetailFragment: BaseFragment(false), SocialShareInterface {
    private val diaryListViewModel: DiaryListViewModel by activityViewModels()

    private var _binding: FragmentDiaryDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    var adapter: DiaryDetailAdapter? = null
    /**
     * Taken from the fragment arguments and passed to the adapter with every new data set.
     */
    private var selectedPos: String? = null
    /**
     * The first visible adapter position seen at the previous scroll event, compared against the
     * new one in onScrolled.
     */
    var firstVisibleInListView = 0

    var diaryDataSource = listOf<Diary>()
    /**
     * Every non-null image emitted by the view model is appended here, and the full list is handed
     * to the adapter each time.
     */
    private val imgList = mutableListOf<File>()

    /**
     * The diary being shared and its adapter position; null means the share covers the whole list.
     */
    var itemToShare: Pair<Diary, Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        selectedPos = arguments?.getString("selectedPos")
        diaryListViewModel.initializeDiary()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.diary)
        _binding = FragmentDiaryDetailBinding.inflate(inflater, container, false)

        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CoachMarkController.addPage(requireActivity(), Page.PageNames.DiaryDetailFragment)

        adapter = DiaryDetailAdapter(onDiaryClickListener, object :
            ShareItemDialog.ShareItemClickListener {
            override fun edit(any: IShareObject) {
                if(any is Diary)
                    shareDiary(any)
            }
        })
        binding.diaryDetailRv.adapter = adapter

        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.diaryDetailRv.layoutManager = manager
        // Nothing has been laid out yet, so this returns RecyclerView.NO_POSITION (-1), and the
        // first scroll event cannot index diaryDataSource with it.
        firstVisibleInListView = manager.findFirstVisibleItemPosition()

        binding.diaryDetailRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                //scroll up
                when {
                    // Uses the position stored before this event: a move from 3 to 4 only logs,
                    // while a move from 4 to 3 sets the subtitle from diaryDataSource[4]. An
                    // unchanged position also takes the second branch.
                    firstVisibleItemPosition > firstVisibleInListView ->
                        Log.i("hello", "scroll up!")
                    firstVisibleInListView >= 0 -> {
                        val diary = diaryDataSource[firstVisibleInListView]

                        setSubtitle(diary.messageDate)
                    }
                }
                // Stored after the comparison so the next event compares against this one.
                firstVisibleInListView = firstVisibleItemPosition
            }
        })

        diaryListViewModel.getDiaryImage().observe(viewLifecycleOwner) {
            if (it != null) {
                imgList.add(it)
                adapter?.setImageDataSet(imgList)
                adapter?.notifyDataSetChanged()
            }
        }

        diaryListViewModel.dataSetLiveData.observe(viewLifecycleOwner) { mapList ->
            if (mapList != null) {
                // Concatenates the lists in the map's key order, so {A: [d1, d2], B: [d3]} becomes
                // [d1, d2, d3]; row positions index into this list.
                diaryDataSource = listOf()
                mapList.keys.forEach {
                    diaryDataSource = diaryDataSource.plus(mapList[it]!!)
                }
                adapter?.setDataSet(diaryDataSource, selectedPos, manager)
            }
            // Until the first scroll event, the subtitle shows the date of the first flattened
            // entry.
            if (mapList!!.isNotEmpty()) {
                setSubtitle(diaryDataSource[0].messageDate)
            }
        }
    }

    private val onDiaryClickListener = object : DiaryDetailAdapter.OnClickListener {
        override fun onDeleteClick(selectedId: Long?) {
            // If no entry has that id, nothing is deleted, but the adapter is still refreshed and
            // the screen still closes.
            val item = diaryDataSource.find { it.objectId == selectedId }
            item?.let {
                diaryListViewModel.delete(it)
            }
            adapter?.notifyDataSetChanged()
            getNavController()?.popBackStack()
        }

        override fun onSocialShareClick(selectedId: Long?, position: Int) {
            // The row is always remembered; entries without an image file are shared as text
            // only, otherwise socialShareView captures that single row's view.
            if (diaryDataSource[position].imageFile.isNullOrEmpty()) {
                // The row has no image file, so the dialog is limited to text-only sharing.
                itemToShare = Pair(diaryDataSource[position], position)
                SendPrintDialog.checkType(
                    requireActivity(),
                    this@DiaryDetailFragment,
                    SendPrintTypes.OnlyText
                )
            } else {
                itemToShare = Pair(diaryDataSource[position], position)
                openPrintDialog(this@DiaryDetailFragment)
            }
        }

        override fun onShareClick(selectedId: Long?) {
            shareDiaryItem(selectedId)
        }

        override fun onEditClick(selectedId: Long?) {
            // The edit screen receives the id under "diaryObjectId".
            navigateToFragment(
                R.id.diaryDetailFragment,
                R.id.diaryDetailFragment_to_addDiaryFragment,
                bundleOf("diaryObjectId" to selectedId)
            )
        }

        override fun scrollByPos(position: Int) {
            binding.diaryDetailRv.smoothScrollToPosition(position)
        }
    }

    private fun shareDiaryItem(selectedId: Long?) {
        // Falls back to the account manager's authorized plan when there is no current account or
        // it has no plan.
        var plan: Account.Plan? = Account.currentAccount()?.plan
        if (plan == null)
            plan = DAL.getInstance().accountManager.authorizedPlan
        // Only Premium opens the share screen. It passes the entry's subject as the object name,
        // which is null if the id is not in diaryDataSource.
        if (plan == Account.Plan.Premium) {
            navigateToFragment(
                R.id.diaryDetailFragment,
                R.id.action_diaryDetailFragment_to_shareFragment,
                bundleOf(
                    "objectId" to selectedId,
                    "objectType" to "journal",
                    "objectName" to diaryDataSource.find { it.objectId == selectedId }?.messageSubject
                )
            )
        } else {
            val appName = ApplicationUtil.string.appNamePremium()
            val message = getString(R.string.to_share_a_diary_please_upgrade_to_app, appName)
            openDialog(appName, message)
        }
    }

    private fun openDialog(appName: String, message: String) {
        // One bundle serves as both the analytics properties and the arguments for the upgrade
        // navigation.
        val bundle = bundleOf("triggered_by" to message, "previous_screen" to getScreenEventName())

        val additionalValues = JSONObject()
        additionalValues.put("layout", "Upgrade Account Popup")
        additionalValues.put("triggered_by", bundle.getString("triggered_by"))
        additionalValues.put("previous_screen", bundle.getString("previous_screen"))
        // Logged each time the upgrade dialog is about to appear, before the user chooses
        // anything.
        Singular.eventJSON("subscription_impression", additionalValues)

        val dialog = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.AlertDialogCustom
            )
        )
            .setTitle(appName)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                openUpgradeAccountPage(
                    R.id.diaryDetailFragment,
                    R.id.diaryFragment_to_accountStatusFragment,
                    R.id.diaryFragment_to_accountStatusNewFragment, bundle
                )
            }
            .create()
        dialog.show()
    }

    /**
     * Reached through the adapter's ShareItemClickListener.edit callback, and only for Diary
     * objects.
     */
    private fun shareDiary(diary: Diary){
        shareDiaryItem(diary.objectId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_share, menu)
    }

    /**
     * Returns true for every item, including ids it does not handle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                val navController = getNavController()
                navController?.popBackStack()
            }

            R.id.share -> {
                // Opens the print dialog without setting itemToShare, so when it is null the share
                // covers the whole list.
                openPrintDialog(this)
            }
        }

        return true
    }

    override fun socialShareView(callback: SendPrintManager.ViewCallback) {
        if (itemToShare == null) {
            // For a whole-list share, the same adapter is attached to the hidden temp
            // RecyclerView. The callback fires once, after that view's next layout pass, and the
            // listener removes itself so it is not called again.
            binding.shareRecyclerViewDiary.tempRv.adapter = binding.diaryDetailRv.adapter
            binding.shareRecyclerViewDiary.tempRv.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    callback.onResult(binding.shareRecyclerViewDiary.tempRv)
                    binding.shareRecyclerViewDiary.tempRv.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                }
            })
        } else {
            itemToShare?.let {
                val diaryView: View? =
                    binding.diaryDetailRv.findViewHolderForAdapterPosition(it.second)?.itemView
                callback.onResult(diaryView)
            }
        }
    }

    override fun socialShareMessageSubject(): String {
        return if (itemToShare != null) {
            itemToShare?.first?.messageSubject ?: ""
        } else {
            getString(R.string.my_journal)
        }
    }

    override fun socialShareMessageBody(isHTML: Boolean): String {
        // For a single row this uses that diary only; otherwise it uses every diary in the live
        // data map, flattened in entry order. If the map is also null, the body is empty.
        val diaries = itemToShare?.let { listOf(it.first) }
            ?: diaryListViewModel.dataSetLiveData.value?.entries?.flatMap { it.value }

        return if (diaries != null) {
            var additional = ""
            diaries.forEach { diary ->
                if (additional.isNotEmpty())
                    // A separator is added only between entries, so three diaries give text1,
                    // separator, text2, separator, text3.
                    additional += if (isHTML) "<br><br><br>" else "\n\n\n"
                additional += Diary.textOfDiary(diary, isHTML)
            }
            additional
        } else ""
    }

    override fun socialShareContentReady() {
        // Resetting itemToShare makes the next menu share cover the whole list, and detaching the
        // adapter empties the hidden list.
        itemToShare = null
        binding.shareRecyclerViewDiary.tempRv.adapter = null
    }

    /**
     * Clears the coach-mark page and stops the shared player before the binding is released.
     */
    override fun onDestroyView() {
        CoachMarkController.removePage(Page.PageNames.DiaryDetailFragment)
        PlayerHelper.selectedFile = null
        PlayerHelper.stopPlayer()
        _binding = null
        super.onDestroyView()
    }
}
