/*
 * Creates, edits or duplicates a journal list, which has a name and a color from a fixed palette
 * of twelve color resources. onCreate reads the arguments and prepares ListsViewModel, either from
 * duplicate values or from a list id. onViewCreated observes the view model's name and color to
 * fill the title field and mark the palette entry, then wires the color adapter and the delete
 * button. The save menu item runs done(), which pushes the typed name and chosen color into the
 * view model before saving. selectedColorPosition is shared by the color observer, the adapter
 * click, getColorString and done().
 */
package com.dorsafen.goalswizard.ui.main.journal.lists.addlist

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentAddListsBinding
import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogListener
import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogsUtils
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.WizardException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddListsFragment : BaseFragment(false) {

    private val listsViewModel: ListsViewModel by viewModels()
    /**
     * Palette built in getColorList; its indexes must match the branches of getColorString.
     */
    private var colorList: List<Int>? = null
    private var _binding: FragmentAddListsBinding? = null
    private val binding get() = _binding!!

    /**
     * Index into colorList; it starts at 0, so a new list begins on the first palette color.
     */
    private var selectedColorPosition = 0

    /**
     * 0 means a new list, and a value above 0 puts the view model in edit mode.
     */
    private var listsObjectId: Long? = 0
    private var listsColorItemAdapter: ListsColorItemAdapter? = null
    /**
     * When true, the name and color come from the arguments instead of being loaded by id.
     */
    private var duplicate: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call onCreateOptionsMenu is not invoked, so the back and save items would
        // not appear.
        setHasOptionsMenu(true)

        colorList = getColorList()

        arguments?.let {
            listsObjectId = it.getLong("sw_list_object_id", 0)
            duplicate = it.getBoolean("sw_list_duplicate", false)
        }

        // isEditMode below depends only on the id, so a duplicate that also carries an id above 0
        // is still treated as an edit.
        if (duplicate == true) {
            arguments?.let {
                // Missing keys give empty strings, and the color observer ignores an empty color.
                val name = it.getString("sw_list_duplicate_name", "") ?: ""
                val color = it.getString("sw_list_duplicate_color", "") ?: ""

                listsViewModel.initializeDuplicate(name, color)
            }
        } else {
            listsViewModel.initialize(listsObjectId ?: return)
        }

        // For example, id 5 sets edit mode and id 0 leaves it off.
        listsViewModel.isEditMode = (listsObjectId ?: 0) > 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(listsViewModel.getListsTitle())
        _binding = FragmentAddListsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the view can be released; the binding getter throws if it is used
        // while this is null.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The analytics event is sent only when creating a new list, never when editing.
        if (listsObjectId == 0L) {
            AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.SetListView)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        listsViewModel.listsName.observe(viewLifecycleOwner, {
            binding.addListTitle.setText(it)
        })

        listsViewModel.listsColor.observe(viewLifecycleOwner, {
            if (it.isNotEmpty()) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                val color = Color.parseColor(it)

                colorList?.let { it ->
                    selectedColorPosition = it.indexOf(color)
                    // The safe call skips this while the adapter has not been created yet.
                    listsColorItemAdapter?.setSelectedColorPosition(selectedColorPosition)
                    binding.addListTitle.setTextColor(it[selectedColorPosition])
                } ?: return@observe
            }
        })

        colorList?.let {
            // The click callback updates the shared position that getColorString later reads on
            // save, and retints the title immediately.
            listsColorItemAdapter =
                ListsColorItemAdapter(it, selectedColorPosition, object : ListColorClickListener {
                    override fun onClick(position: Int) {
                        selectedColorPosition = position

                        colorList?.let { list ->
                            binding.addListTitle.setTextColor(list[selectedColorPosition])
                        }
                    }
                })

            binding.recyclerViewListColor.adapter = listsColorItemAdapter
            binding.addListTitle.setTextColor(it[selectedColorPosition])
        } ?: return

        // Visibility comes from the view model, so it can differ between new and edited lists.
        binding.deleteList.visibility = listsViewModel.getActionDeleteVisible()

        binding.deleteList.setOnClickListener {
            // The delete runs only when the dialog reports true.
            StandardDialogsUtils.deleteMoveItem(
                requireContext(),getString(
                    R.string.lists
                ),
                object : StandardDialogListener {
                    override fun delete(delete: Boolean) {
                        if (delete) {
                            this@AddListsFragment.delete()
                        }
                    }
                })
        }
    }

    /**
     * The order of these twelve entries defines the palette indexes used everywhere else in the
     * fragment.
     */
    private fun getColorList(): List<Int> {
        val colorList = ArrayList<Int>()

        colorList.add(ContextCompat.getColor(requireContext(), R.color.journal_list_color_1))
        colorList.add(ContextCompat.getColor(requireContext(), R.color.journal_list_color_2))
        colorList.add(ContextCompat.getColor(requireContext(), R.color.journal_list_color_3))
        colorList.add(ContextCompat.getColor(requireContext(), R.color.journal_list_color_4))
        colorList.add(ContextCompat.getColor(requireContext(), R.color.journal_list_color_5))
        colorList.add(ContextCompat.getColor(requireContext(), R.color.journal_list_color_6))
        colorList.add(ContextCompat.getColor(requireContext(), R.color.journal_list_color_7))
        colorList.add(ContextCompat.getColor(requireContext(), R.color.journal_list_color_8))
        colorList.add(ContextCompat.getColor(requireContext(), R.color.journal_list_color_9))
        colorList.add(ContextCompat.getColor(requireContext(), R.color.journal_list_color_10))
        colorList.add(ContextCompat.getColor(requireContext(), R.color.journal_list_color_11))
        colorList.add(ContextCompat.getColor(requireContext(), R.color.journal_list_color_12))

        return colorList
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                getNavController()?.popBackStack()
            }
            R.id.save -> {
                done()
            }
        }
        // Returns true for every item, so the fragment consumes even ids it does not handle.
        return true
    }

    /**
     * Runs in GlobalScope, which is not tied to the fragment, so isAdded is checked before
     * navigating or showing a dialog. Only WizardException is caught, and its message is shown in
     * a dialog.
     */
    fun delete() = GlobalScope.launch(Dispatchers.Main) {
        try {
            listsViewModel.delete()
            if (isAdded) getNavController()?.popBackStack()
        } catch (e: WizardException) {
            e.message?.takeIf { isAdded }?.let { message ->
                showDialog(
                    requireContext(),
                    message
                )
            }
        }
    }

    fun done() = GlobalScope.launch(Dispatchers.Main) {
        try {
            if (listsObjectId == 0L) {
                AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.SetListDone)
            }
            // The name and color are set before save() so the save sees the current field text and
            // palette choice.
            listsViewModel.setListsName(binding.addListTitle.text.toString())
            listsViewModel.setListsColor(getColorString())
            listsViewModel.save()
            if (isAdded) getNavController()?.popBackStack()
        } catch (e: WizardException) {
            e.message?.takeIf { isAdded }?.let { message ->
                showDialog(
                    requireContext(),
                    message
                )
            }
        }
    }

    /**
     * Maps the palette index back to the same color resource, read as a string. The color observer
     * later parses that string. For example, position 3 gives journal_list_color_4, while 11 or
     * any other value outside 0..10 falls to journal_list_color_12.
     */
    fun getColorString() = when (selectedColorPosition) {
        0 -> getString(R.color.journal_list_color_1)
        1 -> getString(R.color.journal_list_color_2)
        2 -> getString(R.color.journal_list_color_3)
        3 -> getString(R.color.journal_list_color_4)
        4 -> getString(R.color.journal_list_color_5)
        5 -> getString(R.color.journal_list_color_6)
        6 -> getString(R.color.journal_list_color_7)
        7 -> getString(R.color.journal_list_color_8)
        8 -> getString(R.color.journal_list_color_9)
        9 -> getString(R.color.journal_list_color_10)
        10 -> getString(R.color.journal_list_color_11)
        else -> getString(R.color.journal_list_color_12)
    }
}
