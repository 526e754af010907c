/*
 * Builds the export screen and sends the export request. onViewCreated fills the explanatory text
 * with one of two web links, chosen by ApplicationUtil.isGoalsWizard(). It also hands the view
 * model's dataSet list to ExportDataOptionsAdapter and wires a format toggle that writes a key
 * into the view model's export field. The export menu item opens a confirm dialog that shows the
 * view model's email. Confirming runs exportDataViewModel.export() in a main-dispatcher coroutine,
 * and a true result shows a completion dialog and logs an analytics event.
 */
package com.dorsafen.goalswizard.ui.main.more.exportdata

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels

import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentExportDataBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.utils.AnalyticsUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ExportDataFragment : BaseFragment(true) {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * through the !! in the getter.
     */
    private var _binding: FragmentExportDataBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment by viewModels(), so the adapter, the format toggle and export() all
     * work on the same instance.
     */
    internal val exportDataViewModel: ExportDataViewModel by viewModels()

    override fun getScreenEventName(): String = "Export_Data"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked, and
        // the back and export items do not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTitle(R.string.export_data)
        _binding = FragmentExportDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy alive while it sits
        // on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.ExportDataView)
        val webLink = if (ApplicationUtil.isGoalsWizard()) {
            "https://app.planner-one.example/settings/export/"
        } else {
            "https://app.planner-two.example/settings/export/"
        }
        val exportDetails = getString(R.string.export_ready_details, webLink)
        binding.exportTv.text = exportDetails

        // The adapter gets the view model's list itself, not a copy, so switch toggles in the rows
        // change the entries the view model holds.
        binding.exportOptionsRv.adapter =
            ExportDataOptionsAdapter(exportDataViewModel.dataSet)

        binding.exportFormatType.setOnClickListener {
            // The displayed label acts as the format state. If it reads the pdf string, it flips
            // to excel with key "export-excel". Any other text flips it to pdf with "export-pdf".
            // For example, a tap while Excel is shown gives PDF and "export-pdf".
            if (binding.exportFormatTv.text.toString() == resources.getString(R.string.pdf)) {
                binding.exportFormatTv.text = resources.getString(R.string.excel)
                exportDataViewModel.export = "export-excel"
            } else {
                binding.exportFormatTv.text = resources.getString(R.string.pdf)
                exportDataViewModel.export = "export-pdf"
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_export, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                navController?.popBackStack()
            }
            R.id.export -> {
                export()
            }
        }
        // Returns true for every item, including ids not matched above, so the selection is always
        // treated as handled.
        return true
    }

    private fun export() {
        // The cancel button has an empty handler, so it only dismisses the dialog and nothing is
        // exported.
        AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setTitle(getString(R.string.confirm_export))
            .setMessage(getString(R.string.your_data_will_be_emailed_to_email, exportDataViewModel.email))
            .setNegativeButton(getString(R.string.cancel)) { _, _ ->
            }
            .setPositiveButton(getString(R.string.confirm)) { _, _ ->
                GlobalScope.launch(Dispatchers.Main) {
                    // The complete dialog and the done event follow only after export() succeeds on
                    // the main thread.
                    if (exportDataViewModel.export()) {
                        showCompleteDialog()
                        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.ExportDataDone)
                    }
                }
            }
            .create()
            .show()
    }

    internal fun showCompleteDialog() {
        // The export coroutine runs in GlobalScope, which is not tied to this fragment, so it may
        // finish after detach. Returning here avoids requireContext() throwing when context is
        // null.
        if (context == null) return
        AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setTitle(getString(R.string.data_export))
            .setMessage(getString(R.string.data_export_message))
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
            }
            .create()
            .show()
    }
}
