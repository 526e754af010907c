/*
 * Edits an existing tag's name and color, or deletes the tag. onCreate reads the tag id and a
 * color id from the fragment arguments, preselects that color and initializes the edit view model
 * before any view exists. onViewCreated binds the name LiveData to the title field and wires a
 * color picker whose clicks and selection both go through the colors view model. The menu's save
 * item and the delete button's confirmation dialog lead to done() and delete(), which run on the
 * main dispatcher, pop the back stack on success and show the exception's message on
 * WizardException.
 */
package com.dorsafen.goalswizard.ui.main.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.EditTagFragmentBinding
import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogListener
import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogsUtils
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.colors.ColorPickerAdapter
import com.dorsafen.goalswizard.ui.colors.ColorsViewModel
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.wizard.WizardException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditTagFragment : BaseFragment(false) {

    private var _binding: EditTagFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: EditTagFragmentBinding
        get() = _binding!!

    private val viewModel: EditTagViewModel by viewModels()
    private val colorsViewModel: ColorsViewModel by viewModels()

    private var colorItemAdapter: ColorPickerAdapter? = null

    /**
     * Stays 0 when there are no arguments or the id key is absent, and is passed to initialize
     * either way.
     */
    private var objectId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        arguments?.let {
            objectId = it.getLong("tag_object_id", 0)

            // Color
            val colorId: String = it.getString("tag_color_id", "") ?: ""
            colorsViewModel.selectColor(colorId)
        }

        // Runs even when arguments are null, so the view model is then initialized with id 0.
        viewModel.initialize(objectId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(getString(R.string.edit_tag))

        _binding = EditTagFragmentBinding.inflate(inflater, container, false)

        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.objectName.observe(viewLifecycleOwner) { binding.addObjectTitle.setText(it) }

        // Colors
        colorItemAdapter = ColorPickerAdapter(colorsViewModel.originalColors)
        binding.recyclerViewColorPicker.adapter = colorItemAdapter

        colorItemAdapter?.setOnClickListener {
            // A click only sets the LiveData value; the observer below then moves the adapter's
            // highlighted position.
            colorsViewModel.colorLiveData.value = it
        }

        colorsViewModel.colorLiveData.observe(viewLifecycleOwner) {
            colorItemAdapter?.setSelectedPosition(it)
        }

        binding.run {
            deleteObject.setOnClickListener {
                StandardDialogsUtils.deleteMoveItem(
                    requireContext(),
                    getString(R.string.tag),
                    object :
                        StandardDialogListener {
                        override fun delete(delete: Boolean) {
                            if (delete) {
                                // Only a confirmed choice deletes; cancelling leaves the tag and
                                // the screen as they are.
                                delete()
                            }
                        }
                    })
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                val navController = getNavController()
                navController?.popBackStack()
            }

            R.id.save -> done()
        }

        // Reports every item as handled, including ids matched by neither branch.
        return true
    }

    /**
     * Leaves the screen only if viewModel.delete() completes without WizardException; otherwise
     * the message is shown and the screen stays.
     */
    fun delete(): Job = GlobalScope.launch(Dispatchers.Main) {
        try {
            viewModel.delete()
            val navController = getNavController()
            navController?.popBackStack()
        } catch (e: WizardException) {
            e.message?.let { showDialog(requireContext(), it) }
        }
    }

    fun done(): Job = GlobalScope.launch(Dispatchers.Main) {
        try {
            // Name and color are pushed from the current views into the view model before save, so
            // save sees the user's latest edits.
            viewModel.setObjectName(binding.addObjectTitle.text.toString())
            viewModel.setObjectColor(colorsViewModel.selectedColorToSave())
            viewModel.save()

            val navController = getNavController()
            navController?.popBackStack()
        } catch (e: WizardException) {
            e.message?.let { showDialog(requireContext(), it) }
        }
    }
}
