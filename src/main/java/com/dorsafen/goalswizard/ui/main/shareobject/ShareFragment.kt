/*
 * Lets the user review and change who one goal, task, note, list or journal entry is shared with.
 * It reads the object id and type from its arguments and passes them to an activity-scoped
 * ShareViewModel, then mostly renders what that view model publishes. LiveData observers feed
 * collaborator and pending rows into two ShareAdapter instances, show or dismiss a progress
 * dialog, show toasts and raise an assign confirmation. User actions flow back to the view model
 * through adapter callbacks, swipe-menu deletes and the done menu item. onPause marks the data
 * stale so that onResume asks the view model to rebuild it.
 */
package com.dorsafen.goalswizard.ui.main.shareobject

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentShareBinding
import com.dorsafen.goalswizard.dialogs.ProgressBarDialogFragment
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.web.WebActivity
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.database.models.Collaborator
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ShareFragment : BaseFragment(false) {
    private var _binding: FragmentShareBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because of the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the same view model and its selections are shared with other
     * fragments in that activity, such as the contact screen this fragment navigates to.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()

    /**
     * Nullable because both adapters are built in onViewCreated, after the fragment itself is
     * constructed.
     */
    private var collaboratorsAdapter: ShareAdapter? = null
    private var pendingAdapter: ShareAdapter? = null

    /**
     * These hold defaults until onCreate reads the arguments. If an argument is missing, the id
     * becomes 0, the type becomes "goal" and the name becomes "".
     */
    private var objectId: Long = 0
    private lateinit var objectType: String
    private var objectName: String = ""

    /**
     * These same list instances are passed to the adapter constructors. The observers clear and
     * refill them in place and then call notifyDataSetChanged.
     */
    private val dataSourceCollaborator: MutableList<Pair<ShareAdapter.ViewType, Any>> =
        mutableListOf()
    private val dataSourcePending: MutableList<Pair<ShareAdapter.ViewType, Any>> = mutableListOf()

    /**
     * Created once in onCreate and reused each time the progressDialog observer shows or dismisses
     * it.
     */
    private lateinit var progressBarDialog: ProgressBarDialogFragment

    companion object {
        const val ARG_OBJECT_ID = "objectId"
        const val ARG_OBJECT_TYPE = "objectType"
        const val ARG_OBJECT_NAME = "objectName"
        @JvmStatic
        fun newInstance(objectId: Long, objectType: String) =
            ShareFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_OBJECT_ID, objectId)
                    putString(ARG_OBJECT_TYPE, objectType)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is needed for onCreateOptionsMenu to be called, which adds the cancel and done
        // items.
        setHasOptionsMenu(true)
        objectId = arguments?.getLong(ARG_OBJECT_ID) ?: 0
        objectType = arguments?.getString(ARG_OBJECT_TYPE) ?: "goal"
        objectName = arguments?.getString(ARG_OBJECT_NAME) ?: ""

        // Runs before onViewCreated registers any observers, so the view model already has the
        // type and id when the first values are emitted.
        shareViewModel.initialize(objectType, objectId)

        progressBarDialog = ProgressBarDialogFragment.newInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An unrecognised type falls back to the goal title. For example, "reminder" gets
        // R.string.share_goal.
        val title = when (objectType) {
            "goal" -> R.string.share_goal
            "task" -> R.string.share_activity
            "note" -> R.string.share_notes
            "list" -> R.string.share_list
            "journal" -> R.string.share_diary
            else -> R.string.share_goal
        }
        setTitle(title, true)
        _binding = FragmentShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Returns the localized name of the object type, with unknown types treated as "goal". It is
     * sent as the "item" property with both the view and done analytics events.
     */
    private fun sharedObjectTypeStr() = getString(when (objectType) {
        "goal" -> R.string.goal
        "task" -> R.string.activity
        "note" -> R.string.note
        "list" -> R.string.list
        "journal" -> R.string.diary
        else -> R.string.goal
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var jsonObject = JSONObject()
        jsonObject.put("item", sharedObjectTypeStr())
        AnalyticsUtils.sendEventWithProps(
            AnalyticsUtils.AnalyticsEvents.ShareItemView, jsonObject
        )

        binding.shareItemName.text = objectName
        val info = infoClickListener()

        binding.addCollaborationCl.setOnClickListener {
            navController?.navigate(R.id.shareFragment_to_contactFragment)
        }

        // Only "task" opens the activity learn-more page. Every other type, including note, list
        // and journal, opens the goal page.
        info?.setOnClickListener {
            val intent = Intent(requireActivity(), WebActivity::class.java)
            val title: String
            val url: String
            if (objectType == "task") {
                title = getString(R.string.learn_more_title_share_activity)
                url = getString(R.string.learn_more_url_share_activity)
            } else {
                title = getString(R.string.learn_more_title_share_goal)
                url = getString(R.string.learn_more_url_share_goal)
            }
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            startActivity(intent)
        }

        // A true value shows the dialog and false dismisses it. Null values are ignored.
        shareViewModel.progressDialog.observe(viewLifecycleOwner) { value ->
            if (value != null) {
                if (value) {
                    progressBarDialog.show(
                        requireActivity().supportFragmentManager,
                        "ProgressBarDialogFragment"
                    )
                }
                else {
                    progressBarDialog.dismiss()
                }
            }
        }

        shareViewModel.toast.observe(viewLifecycleOwner) { value ->
            if (value != null) {
                Toast.makeText(requireContext(), value, Toast.LENGTH_LONG).show()
            }
        }

        // Only the collaborator adapter is told the object type; the pending adapter is not.
        collaboratorsAdapter = ShareAdapter(
            dataSourceCollaborator,
            shareAdapterClickListener, requireActivity(), ShareAdapter.ViewType.Collaborator
        )
        collaboratorsAdapter?.setShareObjectType(objectType)

        binding.contactCollaboratorsRv.adapter = collaboratorsAdapter
        binding.contactCollaboratorsRv.layoutManager = LinearLayoutManager(requireContext())

        pendingAdapter = ShareAdapter(
            dataSourcePending,
            shareAdapterClickListener, requireActivity(), ShareAdapter.ViewType.Pending
        )
        binding.contactPendingCollaboratorRv.adapter = pendingAdapter
        binding.contactPendingCollaboratorRv.layoutManager = LinearLayoutManager(requireContext())

        // The selection is restored from the view model before the rows are replaced. This keeps
        // checked states across rebuilds. isAssignedToMe is also set before the notify call, so
        // rows are bound with the current value.
        shareViewModel.dataSourceCollaborate.observe(viewLifecycleOwner) { value ->
            if (value != null) {
                collaboratorsAdapter?.selectedValues?.clear()
                collaboratorsAdapter?.selectedValues?.addAll(shareViewModel.selectedCollaborators)
                dataSourceCollaborator.clear()
                dataSourceCollaborator.addAll(value)

                collaboratorsAdapter?.isAssignedToMe = shareViewModel.isAssignedToMe()
                collaboratorsAdapter?.notifyDataSetChanged()
            }
        }

        // Same refresh order as the collaborator list, using the pending selection and rows.
        shareViewModel.dataSourcePending.observe(viewLifecycleOwner) { value ->
            if (value != null) {
                pendingAdapter?.selectedValues?.clear()
                pendingAdapter?.selectedValues?.addAll(shareViewModel.selectedPending)
                dataSourcePending.clear()
                dataSourcePending.addAll(value)
                pendingAdapter?.notifyDataSetChanged()
            }
        }

        // The emitted value is passed as the second format argument of the warning message, after
        // the localized type. Cancel does nothing. OK calls assign and then leaves this screen.
        shareViewModel.assignDialog.observe(viewLifecycleOwner) { value ->
            if (value != null) {
                val localizedType =
                    ShareObject.localizedModelType(objectType, requireContext())

                val dialogBuilder = AlertDialog.Builder(
                    ContextThemeWrapper(
                        requireContext(),
                        R.style.AlertDialogCustom
                    )
                )
                    .setTitle(getString(R.string.assign))
                    .setMessage(
                        getString(
                            R.string.after_you_assign_warning, localizedType, value
                        )
                    )
                    .setNegativeButton(
                        getString(R.string.cancel)
                    ) { _, _ ->
                    }
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->
                        shareViewModel.assign()
                        navController?.popBackStack()
                    }
                    .create()
                dialogBuilder.show()
            }
        }

        // The swipe menu is attached only to the pending list, so only pending invitations can be
        // deleted by swiping.
        val touchHelperCallback = RecyclerViewSwipeMenu(
            requireContext(),
            binding.contactPendingCollaboratorRv
        )

        val touchHelper = ItemTouchHelper(touchHelperCallback)

        touchHelper.attachToRecyclerView(binding.contactPendingCollaboratorRv)

        // The adapter position arrives as a non-Int value and is converted before lookup. A delete
        // is sent only when the row holds a Collaborator and the tapped item is the delete action;
        // any other row or item is ignored.
        touchHelperCallback.setOnClickListener { item, adapterPosition ->
            val position = adapterPosition.toInt()
            val obj = pendingAdapter?.getObject(position)
            if (obj is Collaborator) {
                if (item.itemId == R.id.delete_share_item) {
                    shareViewModel.deletePendingCollaborator(obj)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Any pause, including navigating to the contact screen, flags the data as stale for the
        // next onResume.
        shareViewModel.needToRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (shareViewModel.needToRefresh) {
            shareViewModel.buildData()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        inflater.inflate(R.menu.cancel_done, menu)

    /**
     * Always returns true, so every menu item is reported as handled, even ones matched by neither
     * branch.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cancel -> {
                navController?.popBackStack()
            }
            R.id.done -> {
                // The string is resolved before the coroutine starts, while the fragment is still
                // attached, because getString needs an attached context.
                val typeStr = sharedObjectTypeStr()
                GlobalScope.launch(Dispatchers.Main) {
                    // The screen is left, and the done event sent, only when share returns true.
                    // On false the user stays here.
                    if (shareViewModel.share()) {
                        var jsonObject = JSONObject()
                        jsonObject.put("item", typeStr)
                        AnalyticsUtils.sendEventWithProps(
                            AnalyticsUtils.AnalyticsEvents.ShareItemDone, jsonObject
                        )

                        navController?.popBackStack()
                    }
                }
            }
        }
        return true
    }

    /**
     * This is initialized when the fragment is constructed, so it already exists when
     * onViewCreated passes it to both adapters.
     */
    private val shareAdapterClickListener = object : ShareAdapter.OnItemClickListener {
        override fun onReSendClick(collaborator: Collaborator) {
            shareViewModel.reInvite(collaborator)
        }

        override fun onChangeCollaborator(collaborator: List<Collaborator>, position: Int) {
            // The whole list replaces the view model's selection, and position is not used. The
            // next collaborator emission copies this selection back into the adapter.
            shareViewModel.selectedCollaborators = collaborator
        }

    }

}
