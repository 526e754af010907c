/*
 * Edits one milestone held in an activity-scoped view model, so it behaves as a screen within a
 * wider flow. Each emission of tempMilestoneLiveData refills the name, note, target value, unit
 * field and date picker. Tapping the unit field first copies the current inputs back into
 * tempMilestone and then opens the units screen, so those inputs are restored when the user
 * returns. The done menu item checks the name, passes the raw field values to save and pops back.
 * isTargetDateSelected decides whether the picker's date is stored or dropped.
 */
package com.dorsafen.goalswizard.ui.main.goals.milestone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentMilestoneDetailsBinding
import com.dorsafen.goalswizard.extensions.toCalendar
import com.dorsafen.goalswizard.extensions.toDate
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.units.UnitsViewModel
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.database.models.Goal
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

class MilestoneDetailsFragment : BaseFragment(false) {

    private val unitsViewModel: UnitsViewModel by activityViewModels()
    /**
     * Activity scope lets tempMilestone outlive this fragment's view while the units screen is
     * open, so the observer can refill the form on return.
     */
    private val milestoneDetailsViewModel: MilestoneDetailsViewModel by activityViewModels()

    override fun getScreenEventName(): String? = "Add_Milestone"
    private var _binding: FragmentMilestoneDetailsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws on
     * the null assertion.
     */
    private val binding get() = _binding!!
    /**
     * The picker always shows some date, so this flag records whether that date counts. A picker
     * change sets it, the unset button clears it, and each observed milestone resets it.
     */
    private var isTargetDateSelected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The onboarding event fires only while onboarding is running and a temporary username is
        // present.
        if (onBoardingViewModel.isOnBoardingProcess && !PrefManager.tempUsername.isNullOrEmpty()) {
            AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.OnboardingAddMilestoneView)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitle(milestoneDetailsViewModel.getTitle())
        _binding = FragmentMilestoneDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!milestoneDetailsViewModel.isEdit) {
            AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.SetMilestoneView)
        }
        
        milestoneDetailsViewModel.tempMilestoneLiveData.observe(viewLifecycleOwner, { milestone ->
            milestone.let {
                // A milestone without an achieveDate starts with no target date, even though the
                // picker is still initialised.
                isTargetDateSelected = it.achieveDate != null
                binding.etName.setText(it.name)
                binding.etNote.setText(it.note)
                // Non-positive targets show as blank, so 0.0 becomes "" and 5.0 becomes "5.0".
                binding.etTargetValue.text = if (it.quantitativeTarget > 0) it.quantitativeTarget.toString() else ""
                if (it.unitObject != null) {
                    binding.unitAddTextTv.visibility = View.VISIBLE
                    binding.unitAddIv.visibility = View.GONE
                    // With a unit set, the name label and focused background replace the add icon.
                    binding.etUnit.background = ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_x_background_focused)
                    binding.unitAddTextTv.text = it.unitObject?.name.toString()
                } else {
                    binding.unitAddTextTv.visibility = View.GONE
                    binding.unitAddIv.visibility = View.VISIBLE
                    binding.etUnit.background = ContextCompat.getDrawable(requireContext(), R.drawable.collapsing_layout_background)
                }
                // Runs on every emission, so the picker and button listeners are registered again
                // each time.
                initTargetDateSection(it)

            }
        })



        binding.etUnit.setOnClickListener {
            // Preselects the milestone's current unit on the units screen.
            unitsViewModel.selectedUnitLiveData.value = milestoneDetailsViewModel.tempMilestone.unitObject
            // A missing unit or objectId becomes 0, and that value is written to both unit and
            // unitId.
            val unitId = milestoneDetailsViewModel.tempMilestone.unitObject?.objectId?: 0
            milestoneDetailsViewModel.tempMilestone.name= binding.etName.text.toString()
            milestoneDetailsViewModel.tempMilestone.note= binding.etNote.text.toString()
            milestoneDetailsViewModel.tempMilestone.unit= unitId
            milestoneDetailsViewModel.tempMilestone.unitId= unitId
            if(binding.etTargetValue.text.toString()!="") {
                // Text that does not parse, such as "abc", leaves the previous target unchanged.
                // An empty field also skips the assignment.
                binding.etTargetValue.text.toString().toDoubleOrNull()?.let { milestoneDetailsViewModel.tempMilestone.quantitativeTarget = it }
            }
            // When no date is selected, the stored achieveDate is cleared to null, not kept.
            val dueDate = if (isTargetDateSelected) toDate(binding.dpTargetDate.year, binding.dpTargetDate.month, binding.dpTargetDate.dayOfMonth) else null
            milestoneDetailsViewModel.tempMilestone.achieveDate= dueDate
            navController?.navigate(R.id.action_milestoneDetailsFragment_to_unitsFragment, bundleOf("selectedUnitName" to "fromMilestone"))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.back -> {
                navController?.popBackStack()
            }

            R.id.done ->{
                val unitId = milestoneDetailsViewModel.tempMilestone.unitObject?.objectId?: 0
                val achieveDate: Date? = null
                val name = binding.etName.text.toString()

                // A blank or whitespace-only name shows a toast and keeps the screen open, with
                // nothing saved.
                if(name.trim()!="") {
                    val dueDate = if (isTargetDateSelected) toDate(binding.dpTargetDate.year, binding.dpTargetDate.month, binding.dpTargetDate.dayOfMonth) else achieveDate
                    // The target value is passed as raw text and parsing is left to save. dueDate
                    // is null unless a date was picked.
                    milestoneDetailsViewModel.save(name,binding.etNote.text.toString(),unitId,binding.etTargetValue.text.toString(),dueDate)
                    if(!milestoneDetailsViewModel.isEdit) {
                        val propString = JSONObject()
                            .put("name", name)
                        AnalyticsUtils.sendEventWithProps(AnalyticsUtils.AnalyticsEvents.SetMilestoneDone, propString)
                    }
                    navController?.popBackStack()
                }else{
                    Toast.makeText(requireContext(), getString(R.string.please_enter_mile_name), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Every item is reported as handled, including ids not matched above.
        return true
    }

    private fun initTargetDateSection(goal: Goal) {

        val containerTargetDate = binding.containerTargetDate
        containerTargetDate.root = binding.root
        containerTargetDate.setOnHeaderClickListener {
            containerTargetDate.collapseWithTransition(true)
        }
        val calendar = goal.achieveDate.toCalendar()
        // The picker month is zero-based like Calendar.MONTH, so March is 2 in both places.
        binding.dpTargetDate.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)){ view, year, month, dayOfMonth ->
            isTargetDateSelected = true
            // Any picker change marks the date as selected and shows it, formatted, in the section
            // header.
            binding.containerTargetDate.setHeaderLabel2Text(milestoneDetailsViewModel.getDateFormat(year,month,dayOfMonth))
        }
        binding.btnUnsetTargetDate.setOnClickListener { view ->
            isTargetDateSelected = false
            // Unsetting clears the flag and the header text but leaves the picker's date as it
            // was.
            binding.containerTargetDate.setHeaderLabel2Text(null)
        }
        // The header shows a date only when the milestone already has one. Otherwise it stays
        // empty until the picker changes.
        var dateFormatted = if (goal.achieveDate != null) milestoneDetailsViewModel.getDateFormat(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)) else null
        binding.containerTargetDate.setHeaderLabel2Text(dateFormatted)
    }
}
