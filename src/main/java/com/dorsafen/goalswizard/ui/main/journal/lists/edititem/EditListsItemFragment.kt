/*
 * Edits one list item: the item is loaded through the view model by the id in the fragment
 * arguments, and its fields are shown in a title field, a note field, a priority radio group and a
 * reminder section. User edits are written into the held swListItem as they happen. onCreate must
 * read the arguments and initialize the view model before onViewCreated starts observing. Each
 * observed emission replaces swListItem, puts back the argument color and re-registers the section
 * listeners. The save menu item runs done, which copies the text fields into the item, saves it
 * and navigates back.
 */
package com.dorsafen.goalswizard.ui.main.journal.lists.edititem

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentEditListsItemBinding
import com.dorsafen.goalswizard.extensions.collapse
import com.dorsafen.goalswizard.extensions.isExpanded
import com.dorsafen.goalswizard.extensions.toTimeString
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.keyboardbulletnumber.KeyboardBulletNumber
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.PriorityType
import com.dorsafen.goalswizard.wizard.database.models.SWListItem
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toTime
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditListsItemFragment : BaseFragment(false) {
    private val listsItemViewModel: ListsItemViewModel by viewModels()

    /**
     * Stays 0 when the arguments hold no id, and is passed as is to the view model.
     */
    private var listsItemObjectId: Long = 0
    private var swListItem = SWListItem()
    /**
     * Comes from the arguments and overrides the loaded item's color on every emission; an empty
     * string leaves the default title colors.
     */
    private var color: String = ""

    private var _binding: FragmentEditListsItemBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        arguments?.let {
            listsItemObjectId = it.getLong("sw_list_item_object_id")
            color = it.getString("sw_list_item_color") ?: ""
        }

        // Runs before any view exists, so the observer set up in onViewCreated sees this id's
        // data.
        listsItemViewModel.initialize(listsItemObjectId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(getString(R.string.edit_item))

        _binding = FragmentEditListsItemBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new emission replaces swListItem, so any edits held only in the old object are
        // dropped.
        listsItemViewModel.swListItems.observe(viewLifecycleOwner) { swListItems ->
            swListItem = swListItems
            swListItem.color = color
            // --- Filling edit views
            if (swListItem.color.isNotEmpty()) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse;
                // the isNotEmpty check only guards the empty case.
                binding.editListItemTitle.setTextColor(Color.parseColor(swListItem.color))
                binding.editListItemTitle.setHintTextColor(Color.parseColor(swListItem.color))
            }
            binding.editListItemTitle.setText(swListItem.name)
            binding.editListItemNote.setText(swListItem.note)
            // Bullet Numbers initializing
            binding.editListItemNote.setOnFocusChangeListener { _, isFocused ->
                KeyboardBulletNumber.initBulletNumber(binding.editListItemNote, isFocused)
            }

            // Maps the stored level to both the header label and the radio button id; any value
            // other than Normal, High or Highest falls through to rb_none.
            val priorityButtonId = when (swListItem.priorityLevel) {
                PriorityType.Normal -> {
                    binding.priorityContainer.setHeaderLabel2Text(getString(R.string.normal))
                    R.id.rb_normal
                }
                PriorityType.High -> {
                    binding.priorityContainer.setHeaderLabel2Text(getString(R.string.high))
                    R.id.rb_high
                }
                PriorityType.Highest -> {
                    binding.priorityContainer.setHeaderLabel2Text(getString(R.string.highest))
                    R.id.rb_highest
                }
                else -> {
                    binding.priorityContainer.setHeaderLabel2Text(getString(R.string.none))
                    R.id.rb_none
                }
            }
            // The check only runs when the selection differs. Because priority is written by click
            // listeners, this programmatic check does not change swListItem.priority.
            if (binding.rgPriority.checkedRadioButtonId != priorityButtonId) {
                binding.rgPriority.check(priorityButtonId)
            }

            initHighPrioritySection()
            initReminderSection()
         }
    }

    // --- High Priority Section
    private fun initHighPrioritySection() {
        // Gives the priority container the layout it animates within when collapseWithTransition
        // runs from a header click.
        binding.priorityContainer.root = binding.editListItemContainer
        binding.priorityContainer.setOnHeaderClickListener {
            binding.priorityContainer.collapseWithTransition(true)
        }

        // Each button stores its own priority string, and rb_none stores an empty string. Buttons
        // without a matching id change nothing.
        val listener = View.OnClickListener { view ->
            when (view.id) {
                R.id.rb_none -> {
                    binding.priorityContainer.setHeaderLabel2Text(getString(R.string.none))
                    swListItem.priority = ""
                }
                R.id.rb_normal -> {
                    binding.priorityContainer.setHeaderLabel2Text(getString(R.string.normal))
                    swListItem.priority = "Normal"
                }
                R.id.rb_high -> {
                    binding.priorityContainer.setHeaderLabel2Text(getString(R.string.high))
                    swListItem.priority = "High"
                }
                R.id.rb_highest -> {
                    binding.priorityContainer.setHeaderLabel2Text(getString(R.string.highest))
                    swListItem.priority = "Highest"
                }
            }
        }

        binding.rbNone.setOnClickListener(listener)
        binding.rbNormal.setOnClickListener(listener)
        binding.rbHigh.setOnClickListener(listener)
        binding.rbHighest.setOnClickListener(listener)
    }

    // --- Reminder Section
    private var selectedDate: Date? = null
    private fun initReminderSection() {
        // initialize time view and its switch
        if (!swListItem.reminderTime.isNullOrEmpty() && swListItem.reminderDate != null) {
            binding.tvAlarm.text = swListItem.getTime(requireContext())
            binding.swReminder.isChecked = true

            // Calls collapse on the reminder container whenever its expanded state disagrees with
            // the switch; the same test is used by the switch click listener below.
            if (binding.containerReminder.isExpanded() && !binding.swReminder.isChecked) {
                binding.editListItemContainer.collapse(R.id.container_reminder)
            } else if (!binding.containerReminder.isExpanded() && binding.swReminder.isChecked) {
                binding.editListItemContainer.collapse(R.id.container_reminder)
            }

            swListItem.reminderTime?.let { reminderTime ->
                val reminderTimeMilliseconds: Long = reminderTime.toTime()?.time ?: return
                // rawOffset is the zone's standard offset without daylight saving, for example
                // 7,200,000 ms for UTC+2, and it is added to the date and time milliseconds.
                val timeZoneOffsetMilliseconds =
                    Calendar.getInstance().timeZone.rawOffset

                val reminderDateMilliseconds: Long = swListItem.reminderDate?.time ?: return
                val selectedDateMilliseconds: Long =
                    reminderDateMilliseconds + reminderTimeMilliseconds + timeZoneOffsetMilliseconds

                val selectedDate = Date(selectedDateMilliseconds)

                binding.singleDayPickerLists.setDefaultDate(selectedDate)
            }
        } else {
            binding.tvAlarm.text = ""
            binding.swReminder.isChecked = false
        }

        // handle click on switch and on the Reminder container
        binding.swReminder.setOnClickListener {
            when {
                (binding.containerReminder.isExpanded() && !binding.swReminder.isChecked) ||
                (!binding.containerReminder.isExpanded() && binding.swReminder.isChecked) -> {
                    binding.editListItemContainer.collapse(R.id.container_reminder)
                }
            }
        }

        // Unchecking clears both reminder fields. Checking the switch again does not restore them
        // until a date is picked.
        binding.swReminder.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                swListItem.reminderDate = null
                swListItem.reminderTime = ""
            }
        }

        // handle click on reminder time container
        binding.headerContainerAlarm.setOnClickListener {
            // The header toggles the picker between VISIBLE and GONE; any other state, such as
            // INVISIBLE, becomes VISIBLE.
            binding.singleDayPickerLists.visibility =
                when (binding.singleDayPickerLists.visibility) {
                    android.view.View.VISIBLE -> android.view.View.GONE
                    else -> android.view.View.VISIBLE
                }
        }

        // DatePicker listener
        binding.singleDayPickerLists.addOnDateChangedListener{
                    _, date ->
            selectedDate = date

            // The picked Date is split into a date-only part and a time string, matching the two
            // fields that the reminder check at the top requires.
            swListItem.reminderDate = selectedDate!!.removeTime()
            swListItem.reminderTime = selectedDate!!.toTimeString()

            binding.tvAlarm.text = swListItem.getTime(requireContext())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_save, menu)
    }

    /**
     * Returns true for every item, including ones that are neither back nor save.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.back) {
            getNavController()?.popBackStack()
        } else if (item.itemId == R.id.save) {
            done()
        }
        return true
    }

    /**
     * Runs on the main dispatcher. Saving happens only when the held item's name is non-empty, and
     * navigation happens either way. A WizardException thrown by initItem, setListsName or save
     * skips popBackStack and shows its message in a dialog instead.
     */
    fun done(): Job = GlobalScope.launch(Dispatchers.Main) {
        try {
            if (swListItem.name.isNotEmpty()) {
                initItem()

                listsItemViewModel.setListsName(swListItem)
                listsItemViewModel.save()
            }

            getNavController()?.popBackStack()
        } catch (error: WizardException) {
            error.message?.let { message -> showDialog(requireContext(), message) }
        }
    }

    /**
     * Title and note are read from the views only at save time; the other fields are already kept
     * in swListItem by the listeners.
     */
    private fun initItem() {
        swListItem.name = binding.editListItemTitle.text.toString()
        swListItem.note = binding.editListItemNote.text.toString()
    }
}
