/*
 * Shows a sharing dashboard list and routes user actions on it to the view model or to navigation.
 * The view model publishes the rows, which the fragment copies into one shared list that the
 * adapter also reads. Search text and display-option clicks flow the other way, into the view
 * model. Row callbacks from the adapter either call view model methods or open other screens. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.dorsafen.goalswizard.ui.main.more.sharingdashboard

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentSharingDashboardBinding
import com.dorsafen.goalswizard.dialogs.DisplayOptionsDialogFragment
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.init
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.utils.ThemeManager
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.Collaborator
import com.dorsafen.goalswizard.wizard.database.models.ShareObject
import com.dorsafen.goalswizard.wizard.database.models.ShareOption

class SharingDashboardFragment : BaseFragment(true) {

    private val sharingDashboardViewModel: SharingDashboardViewModel by viewModels()

    private var _binding: FragmentSharingDashboardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private var sharingDashboardAdapter: SharingDashboardAdapter? = null

    /**
     * Created once per fragment instance and reused each time the menu shows it; its click
     * listener is attached in onViewCreated.
     */
    private val displayOptionsDialogFragment = DisplayOptionsDialogFragment.newInstance()
    /**
     * The same list instance is handed to the adapter, so it is changed in place rather than
     * replaced; a new list would leave the adapter showing stale rows.
     */
    private val dataSource: MutableList<Pair<Int, Any>> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.sharing_dashboard)
        _binding = FragmentSharingDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view; the fragment and its dialog can outlive it.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.SharingDashboardView)

        // Each chosen display option is handed to the view model's menu manager, and then the
        // dialog closes.
        displayOptionsDialogFragment.setOnClickListener { menuItem ->
            sharingDashboardViewModel.menuManager.itemClick(menuItem)
            displayOptionsDialogFragment.dismiss()
        }

        binding.sharingDashboardSearchView.init()
        binding.sharingDashboardSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                sharingDashboardViewModel.searchKeyWordLiveData.postValue(query)
                // Returning false leaves the SearchView's default handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke, including clearing the field, sends the current text, which may
                // be empty or null, to the view model.
                sharingDashboardViewModel.searchKeyWordLiveData.postValue(newText)
                return false
            }
        })

        // A null emission is ignored. If data arrives before the adapter is built, the ?. skips
        // the refresh, and the adapter reads the already filled list once it is created.
        sharingDashboardViewModel.dataSetLiveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                dataSource.clear()
                dataSource.addAll(it)
                sharingDashboardAdapter?.notifyDataSetChanged()
            }
        }

        sharingDashboardViewModel.displayOptionsLiveData.observe(viewLifecycleOwner) {
            // Keeps the dialog's items in step with the view model's current display options.
            displayOptionsDialogFragment.menuItemsLiveData.value = it
        }

        sharingDashboardAdapter = SharingDashboardAdapter(
            dataSource, requireActivity(),
            object : SharingDashboardClickListener {
                override fun onAddSharedRecord(collaborator: Collaborator) {
                    openAddSharedFragment(collaborator)
                }

                override fun closeCollaborator(collaborator: Collaborator) {
                    sharingDashboardViewModel.editCloseCollaboratorList(collaborator)
                }

                override fun shareObjectTypeDidChange(
                    model: IShareObject,
                    collaborator: Collaborator
                ) {
                    // Assigning needs confirmation. For example, with an Assign share type the
                    // dialog names the record type and the collaborator's email, Cancel does
                    // nothing, and OK calls assign. Any other share type is applied at once
                    // without a prompt.
                    if (collaborator.shareType == ShareOption.Assign) {
                        AlertDialog.Builder(
                            ContextThemeWrapper(
                                requireContext(),
                                R.style.AlertDialogCustom
                            )
                        )
                            .setTitle(getString(R.string.assign))
                            .setMessage(
                                getString(
                                    R.string.after_you_assign_warning,
                                    ShareObject.localizedModelType(model.modelType(), requireContext()),
                                    collaborator.email
                                )
                            )
                            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                                sharingDashboardViewModel.assign(model, collaborator)
                            }.create().show()
                    } else {
                        sharingDashboardViewModel.shareObjectWithCollaborator(model, collaborator)
                    }
                }

                override fun deleteCollaborator(collaborator: Collaborator?) {
                    sharingDashboardViewModel.deleteCollaborator(collaborator)
                }
            })
        binding.rvSharingDashboard.adapter = sharingDashboardAdapter
        // In dark mode the list background is tinted with the app's background color. In light
        // mode the layout's own background stays.
        if (ThemeManager.isDarkMode()) {
            binding.rvSharingDashboard.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.pw_background_color)
        }
    }

    /**
     * The email is passed under the "collaborator_email" key. A null collaborator sends a null
     * value under that key.
     */
    private fun openAddSharedFragment(collaborator: Collaborator?) {
        navigateToFragment(
            R.id.dashboard_fragment,
            R.id.sharingDashboardFragment_to_addSharedFragment,
            bundleOf("collaborator_email" to collaborator?.email)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sharing_dashboard, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, including ids not listed here, so the fragment always
        // reports the item as handled.
        when (item.itemId) {
            // Nothing happens if there is no nav controller.
            R.id.back -> getNavController()?.popBackStack()
            R.id.display_options -> displayOptionsDialogFragment.show(
                requireActivity().supportFragmentManager, "DisplayOptionsDialogFragment"
            )
            R.id.plus -> navigateToFragment(
                R.id.dashboard_fragment,
                R.id.shareDashboardFragment_to_contactFragment
            )
        }
        return true
    }
}
