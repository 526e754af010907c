/*
 * Shows and edits one goal's details: name, note, target and starting values, unit, category,
 * image, colour, target and starting dates, and seven free-text reflection fields. The fields are
 * filled from the activity-scoped GoalDetailsViewModel's tempGoal each time tempGoalLiveData
 * emits. They are copied back into tempGoal by saveTempData before the unit screen opens and after
 * a Next save. A Next or Done menu item checks the name and target date, passes the picker and
 * field values to the view model's save, and then pops back, opens milestones, or asks
 * GPTViewModel for an action plan. GPT results come back through the handlers set in
 * setupGPTHandlers, which save the returned objects and open the goal plan screen.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.GPT.GPTResponse
import com.dorsafen.goalswizard.GPT.GPTViewModel
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentGoalDetailsBinding
import com.dorsafen.goalswizard.dialogs.BottomListDialogFragment
import com.dorsafen.goalswizard.dialogs.LoadingDialogFragment
import com.dorsafen.goalswizard.extensions.toCalendar
import com.dorsafen.goalswizard.extensions.toDate
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.colors.ColorPickerAdapter
import com.dorsafen.goalswizard.ui.colors.ColorsViewModel
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page.PageNames
import com.dorsafen.goalswizard.ui.main.coachmarks.getViewPosition
import com.dorsafen.goalswizard.ui.main.goals.goalcategory.EditGoalCategoryViewModel
import com.dorsafen.goalswizard.ui.main.keyboardbulletnumber.KeyboardBulletNumber
import com.dorsafen.goalswizard.ui.main.units.UnitsViewModel
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.utils.AnalyticsUtils.AnalyticsEvents
import com.dorsafen.goalswizard.utils.AnalyticsUtils.Companion.sendEvent
import com.dorsafen.goalswizard.utils.AnalyticsUtils.Companion.sendEventWithProps
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.decimal
import com.dorsafen.goalswizard.wizard.loadImage
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Account.Plan
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizardenums.GoalDetailState
import java.util.Calendar
import java.util.Date
import org.json.JSONObject

/**
 * Passes false to BaseFragment. Relies on the goal, state and menu resource already set on the
 * shared GoalDetailsViewModel by the screen that opened it.
 */
class GoalDetailsFragment : BaseFragment(false) {
    private var _binding: FragmentGoalDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * The view models scoped with activityViewModels are shared with the category and unit
     * screens, so choices made there reach this fragment. The colour and GPT view models belong to
     * this fragment alone.
     */
    private val goalDetailsViewModel: GoalDetailsViewModel by activityViewModels()
    private val unitsViewModel: UnitsViewModel by activityViewModels()
    private val editCategoryViewModel: EditGoalCategoryViewModel by activityViewModels()
    private val colorsViewModel: ColorsViewModel by viewModels()
    private val gptViewModel: GPTViewModel by viewModels()
    private var bottomListDialogFragment: BottomListDialogFragment? = null
    /**
     * Created once per fragment instance and reused for every plan request; it is dismissed from
     * the GPT response handler.
     */
    private val loadingDialogFragment = LoadingDialogFragment.newInstance()
    private var requestImageCapture: ActivityResultLauncher<Intent>? = null
    /**
     * Both launchers are assigned in onViewCreated; until then the take and choose picture calls
     * do nothing.
     */
    private var requestImageFromGallery: ActivityResultLauncher<Intent>? = null

    /**
     * True once the user picks a date on the starting-date picker. Until then saveTempData keeps
     * the goal's existing starting date.
     */
    private var isStartingDateSelected = false
    /**
     * True when the goal already has an achieve date or the user picks one; cleared by the unset
     * button. While false, no target date is saved.
     */
    private var isTargetDateSelected = false
    /**
     * Stays 0 when the current goal has no typeId, and then onCreateOptionsMenu inflates no menu.
     */
    private var menuId = 0
    /**
     * Also sent as previous_screen in the upgrade popup event and bundle.
     */
    override fun getScreenEventName(): String {
        return "Add_Goal"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true)
        onBoardingViewModel.addStep(getScreenEventName())
        // The onboarding set-goal event is sent only when onboarding is running and a temporary
        // username is stored.
        if (onBoardingViewModel.isOnBoardingProcess && !PrefManager.getTempUsername()
                .isNullOrEmpty()) {
            sendEvent(AnalyticsEvents.OnboardingSetGoalView)
        }
        // The order here fixes the positions handled in the item click listener: 0 takes a
        // picture, 1 opens the gallery, 2 cancels.
        val items = arrayOf<CharSequence>(getString(R.string.take_picture),
            getString(R.string.choose_picture),
            getString(R.string.cancel))
        bottomListDialogFragment = BottomListDialogFragment.newInstance(items)
        // The category selection and the menu are both taken from the goal the view model already
        // holds; a goal without typeId gets neither.
        val goal = goalDetailsViewModel.currentGoal
        goal?.typeId?.let {
            editCategoryViewModel.setSelectedGoalTypeId(it)
            menuId = goalDetailsViewModel.getMenuResourceId()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The title comes from the view model, so the same layout serves whichever state it was
        // opened in.
        setTitle(goalDetailsViewModel.getTitle())
        _binding = FragmentGoalDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with removePage in onDestroyView; the coach marks registered below belong to this
        // page.
        CoachMarkController.addPage(requireActivity(), PageNames.GoalDetailsFragment)

        if (goalDetailsViewModel.state == GoalDetailState.SET_GOAL) {
            sendEvent(AnalyticsEvents.SetGoalView)
        }
        setupGPTHandlers()

        // Registered before the fragment is started, as the Activity Result API requires. Without
        // EXTRA_OUTPUT the camera returns only a small thumbnail bitmap under the "data" extra,
        // which is shown and handed to the view model for resizing.
        requestImageCapture = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val imageBitmap = result.data?.extras?.get("data") as? Bitmap
                imageBitmap?.let { bitmap ->
                    binding.ivIcon.setImageBitmap(bitmap)
                    goalDetailsViewModel.resizeAndSetGoalIcon(bitmap)
                }
            }
        }
        // The gallery result carries a content Uri, which is decoded into a bitmap and goes
        // through the same show-and-resize path as a camera picture.
        requestImageFromGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val selectedImage = result.data?.data
                val bitmap =
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, selectedImage)
                bitmap?.let {
                    binding.ivIcon.setImageBitmap(bitmap)
                    goalDetailsViewModel.resizeAndSetGoalIcon(bitmap)
                }
            }
        }


        editCategoryViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
        }
        // Adding an image is gated by plan. The account's own plan is used first, then the plan
        // the account manager reports. Free users get the upgrade popup instead of the picker
        // sheet.
        binding.tvImageLabel.setOnClickListener {
            val currentAccount = Account.currentAccount()
            val authorizedPlan = currentAccount?.plan
                ?: DAL.getInstance().accountManager.getAuthorizedPlan()
            if (authorizedPlan == Plan.Free) {
                // Builds the upgrade message from the advanced-or-premium name string and shows it
                // under the pro app name.
                val message = ApplicationUtil.getString().advancedOrPremium.run {
                    getString(
                        R.string.add_image_payment_message,
                        this
                    )
                }.also {
                    openDialog(
                        ApplicationUtil.getString().appNamePro,
                        it
                    )
                }
                return@setOnClickListener
            }
            bottomListDialogFragment?.show(requireActivity().supportFragmentManager, "")
        }

        // Each choice first dismisses the sheet. Position 2, cancel, does nothing more.
        bottomListDialogFragment?.setOnItemClickListener { pos: Int ->
            bottomListDialogFragment?.dismiss()
            when (pos) {
                0 -> takePicture()
                1 -> choosePicture()
                2 -> {
                }
            }
        }
        // Each emission rewrites every field from the goal and re-runs the section setups, so text
        // typed since the last saveTempData is replaced by tempGoal's values.
        goalDetailsViewModel.tempGoalLiveData.observe(viewLifecycleOwner) {
            setGoalImage(it)
            binding.etName.setText(it.name)
            binding.etNote.setText(it.note)
            // A target of zero or less counts as unset. The field is cleared and keeps its default
            // background; a positive target shows the focused background and hides the plus icon.
            if (it.quantitativeTarget > 0) {
                binding.targetValueContainer.background =
                    ContextCompat.getDrawable(requireContext(),
                        R.drawable.edit_text_x_background_focused)
                binding.targetValueEt.setText(decimal(it.quantitativeTarget))
                if (binding.targetValueEt.text.toString().isNotEmpty()) {
                    binding.targetValueIv.visibility = View.GONE
                }
            } else {
                binding.targetValueEt.setText("")
            }
            binding.tvUnitLabel.text =
                if (it.targetType == null) "" else it.targetType.toString()
            // A starting point of 0 shows as an empty field rather than "0".
            binding.etStartingValue.text = if (it.startingPoint > 0) decimal(it.startingPoint) else ""
            binding.etStartingValue.unit = it.unitObject?.name ?: ""
            // A goal marked temporary SMART with no unit object but a unit name gets its unit
            // looked up by that name in the units view model.
            if (it.isTempSmart && it.unitObject == null) {
                val targetUnit = it.unitString
                if (!targetUnit.isNullOrEmpty()) {
                    val selectedUnit1 = unitsViewModel.findUnitWithName(targetUnit)
                    goalDetailsViewModel.setGoalUnit(selectedUnit1!!)
                }
            }
            // The unit label and the add icon are mutually exclusive: the label shows when a unit
            // is set, the icon when none is.
            binding.unitAddTextTv.visibility = if (it.unitObject != null) View.VISIBLE else View.GONE
            binding.unitAddIv.visibility = if (it.unitObject == null) View.VISIBLE else View.GONE
            binding.etUnit.background = if (it.unitObject != null) {
                ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_x_background_focused)
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.collapsing_layout_background)
            }
            binding.unitAddTextTv.text = if (it.unitObject != null) it.unitObject?.name.toString() else ""
            initExtendMoreOptions()
            initColorPickerSection()
            initTargetDateSection(it)
            initStartingDateSection(it)

            binding.etImportance.setText(it.importance)
            binding.etGain.setText(it.gain)
            binding.etPrice.setText(it.price)
            binding.etRisk.setText(it.risk)
            binding.etObstacle.setText(it.obstacle)
            binding.etHoldingBack.setText(it.holdingBack)
            binding.etDoDifferently.setText(it.doDifferently)
        }
        // A category picked on the category screen is written into the current goal. The image is
        // refreshed because the category icon is the fallback when the goal has no image of its
        // own.
        editCategoryViewModel.selectedGoalTypeLiveData.observe(viewLifecycleOwner) { goalType: GoalType? ->
            goalDetailsViewModel.currentGoal?.goalType = goalType
            binding.tvSelectedCategory.setText(goalType?.name)
            setGoalImage(goalDetailsViewModel.currentGoal)
        }
        binding.etCategory.setOnClickListener {
            navigateToFragment(R.id.goalDetailsFragment,
                R.id.action_goalDetailsFragment_to_editCategoryFragment)
        }
        // Saves the typed values to tempGoal first, so they are restored from it when this screen
        // is shown again. The current unit is pushed to the units view model so the list can mark
        // it. The "fromGoal" argument identifies this screen as the caller.
        binding.etUnit.setOnClickListener {
            saveTempData()
            unitsViewModel.selectedUnitLiveData.setValue(goalDetailsViewModel.tempGoal.unitObject)
            navigateToFragment(R.id.goalDetailsFragment,
                R.id.action_goalDetailsFragment_to_unitsFragment,
                bundleOf("selectedUnitName" to "fromGoal"))
        }
        // On focus the field gets the focused background. On losing focus, an empty field returns
        // to the collapsed background and shows the plus icon again, while a filled field keeps
        // the icon hidden.
        binding.targetValueEt.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    binding.targetValueContainer.background =
                        ContextCompat.getDrawable(requireContext(),
                            R.drawable.edit_text_x_background_focused)
                    if (binding.targetValueEt.text.toString().isEmpty()) {
                        binding.targetValueIv.visibility = View.GONE
                    }
                } else {
                    if (binding.targetValueEt.text.toString().isNotEmpty()) {
                        binding.targetValueIv.visibility = View.GONE
                    } else {
                        binding.targetValueContainer.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.collapsing_layout_background)
                        binding.targetValueIv.visibility = View.VISIBLE
                    }
                }
            }

        // Registers the two coach marks for this page, pointing at the target-value and
        // starting-value plus icons. The positions are looked up by key.
        CoachMarkController.coachMarkViewList(CoachMarkModel(binding.targetValueIv,
            getString(R.string.enter_numerical_value_fits_item),
            getViewPosition("GDF_FIRST_ITEM_PLUS"),
            PageNames.GoalDetailsFragment))
        CoachMarkController.coachMarkViewList(CoachMarkModel(binding.ivStartingValue,
            getString(R.string.enter_numerical_value_second_item),
            getViewPosition("GDF_SECOND_ITEM_PLUS"),
            PageNames.GoalDetailsFragment))
        // Each reflection field passes its focus changes to KeyboardBulletNumber, which receives
        // the field and whether it has focus.
        binding.etImportance.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            initBulletNumber(binding.etImportance, hasFocus)
        }
        binding.etGain.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            initBulletNumber(binding.etGain, hasFocus)
        }
        binding.etPrice.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            initBulletNumber(binding.etPrice, hasFocus)
        }
        binding.etRisk.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            initBulletNumber(binding.etRisk, hasFocus)
        }
        binding.etObstacle.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            initBulletNumber(binding.etObstacle, hasFocus)
        }
        binding.etHoldingBack.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            initBulletNumber(binding.etHoldingBack, hasFocus)
        }
        binding.etDoDifferently.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            initBulletNumber(binding.etDoDifferently, hasFocus)
        }
    }

    /**
     * The expanded flag lives in the activity-scoped view model, so the extra options stay open
     * when the view is rebuilt. Once expanded there is no path here that collapses them.
     */
    private fun initExtendMoreOptions() {
        if (goalDetailsViewModel.goalDetailsOptionsExtended) {
            binding.extendOptions.visibility = View.GONE
            binding.extendableContainer.visibility = View.VISIBLE
        }
        binding.extendOptions.setOnClickListener {
            goalDetailsViewModel.goalDetailsOptionsExtended = true
            binding.extendOptions.visibility = View.GONE
            binding.extendableContainer.visibility = View.VISIBLE
        }
    }

    private fun initColorPickerSection() {
        // Ties the colour section to extendableContainer, just as the date sections are tied to
        // rootContainer; a header click collapses it with a transition.
        binding.colorContainer.root = binding.extendableContainer
        binding.colorContainer.setOnHeaderClickListener {
            binding.colorContainer.collapseWithTransition(true)
        }
        // Starts from tempGoal's colour. Adapter clicks write the new colour into colorLiveData
        // and refresh the header circle. The observer then moves the adapter's selection, and
        // saving reads selectedColorToSave.
        colorsViewModel.selectColor(goalDetailsViewModel.tempGoal.color)
        binding.colorContainer.setHeaderCircleView(colorsViewModel.selectedColor())

        val adapter = ColorPickerAdapter(colorsViewModel.getOriginalColors())
        binding.colorPickerContainer.rvColors.adapter = adapter
        adapter.setOnClickListener { integer ->
            colorsViewModel.colorLiveData.value = integer
            binding.colorContainer.setHeaderCircleView(colorsViewModel.selectedColor())
        }
        colorsViewModel.colorLiveData.observe(viewLifecycleOwner) { t -> adapter.setSelectedPosition(t) }
    }

    private fun takePicture() {
        // Sets the MainActivity flag before the camera or gallery is launched.
        MainActivity.isFromPictureCaptureScreen = true
        takePictureFromCamera()
    }

    private fun takePictureFromCamera() {
        requestImageCapture?.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
    }

    private fun choosePicture() {
        MainActivity.isFromPictureCaptureScreen = true
        choosePictureFromGallery()
    }

    private fun choosePictureFromGallery() {
        requestImageFromGallery?.launch(Intent(Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
    }

    /**
     * Picks the image source in order: an in-memory image, then an image file with a URL, then the
     * category's large icon. With no category, the ic_1 drawable is set as the background instead.
     * With a category, a missing big icon id falls back to resource 0.
     */
    private fun setGoalImage(goal: Goal?) {
        if (goal?.image == null) {
            if (goal?.imageFile != null && goal.imageFile?.url != null) {
                loadImage(context, goal.imageFile, goal.image, null, binding.ivIcon)
                return
            }
            if (goal?.goalType == null) {
                binding.ivIcon.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_1)
            } else
                binding.ivIcon.setImageResource(goal.goalType?.categoryBigResID() ?: 0)
        } else {
            loadImage(context, goal.imageFile, goal.image, null, binding.ivIcon)
        }
    }

    private fun initBulletNumber(editText: EditText, hasFocus: Boolean) {
        KeyboardBulletNumber.initBulletNumber(editText, hasFocus)
    }

    /**
     * Copies every on-screen value into tempGoal. Unparseable or empty numbers become 0.0, for
     * example "abc" or "" gives 0.0 and "12.5" gives 12.5. A missing unit becomes id 0 in both
     * unit and unitId. The icon is kept only when the image view holds a BitmapDrawable.
     */
    private fun saveTempData() {
        val unitId: Long = if (goalDetailsViewModel.tempGoal.unitObject != null) {
            goalDetailsViewModel.tempGoal.unitObject!!.objectId
        } else {
            0
        }

        val drawable = binding.ivIcon.drawable
        if (drawable is BitmapDrawable) {
            val icon = drawable.bitmap
            goalDetailsViewModel.tempGoal.image = icon
        }

        goalDetailsViewModel.tempGoal.name = binding.etName.text.toString()
        goalDetailsViewModel.tempGoal.note = binding.etNote.text.toString()

        goalDetailsViewModel.tempGoal.importance = binding.etImportance.text.toString()
        goalDetailsViewModel.tempGoal.gain = binding.etGain.text.toString()
        goalDetailsViewModel.tempGoal.price = binding.etPrice.text.toString()
        goalDetailsViewModel.tempGoal.risk = binding.etRisk.text.toString()
        goalDetailsViewModel.tempGoal.obstacle = binding.etObstacle.text.toString()
        goalDetailsViewModel.tempGoal.holdingBack = binding.etHoldingBack.text.toString()
        goalDetailsViewModel.tempGoal.doDifferently = binding.etDoDifferently.text.toString()
        goalDetailsViewModel.tempGoal.quantitativeTarget = binding.targetValueEt.text.toString()
            .toDoubleOrNull() ?: 0.0
        goalDetailsViewModel.tempGoal.startingPoint = binding.etStartingValue.text.toString()
            .toDoubleOrNull() ?: 0.0
        goalDetailsViewModel.tempGoal.unit = unitId
        goalDetailsViewModel.tempGoal.unitId = unitId

        goalDetailsViewModel.tempGoal.color = colorsViewModel.selectedColorToSave()
        // The target date is stored only when selected, otherwise cleared to null. The starting
        // date is taken from the picker only after the user changed it, otherwise the existing
        // value stays.
        val achieveDate = if (isTargetDateSelected) toDate(binding.dpTargetDate.year,
            binding.dpTargetDate.month,
            binding.dpTargetDate.dayOfMonth) else null
        goalDetailsViewModel.tempGoal.achieveDate = achieveDate
        val startingDate = if (isStartingDateSelected) toDate(binding.dpStartingDate.year,
            binding.dpStartingDate.month,
            binding.dpStartingDate.dayOfMonth) else goalDetailsViewModel.tempGoal.startingDate
        goalDetailsViewModel.tempGoal.startingDate = startingDate
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (menuId != 0) inflater.inflate(menuId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // Back and cancel leave without saving.
            R.id.back, R.id.cancel -> {
                navController?.popBackStack()
            }

            R.id.next, R.id.done -> {
                val unitId = if (goalDetailsViewModel.tempGoal.unitObject != null) {
                    goalDetailsViewModel.tempGoal.unitObject!!.objectId
                } else 0
                // Both dates are always read from the pickers. saveGoal decides whether the target
                // date is kept.
                val targetDate = toDate(binding.dpTargetDate.year,
                    binding.dpTargetDate.month,
                    binding.dpTargetDate.dayOfMonth)
                val startingDate = toDate(binding.dpStartingDate.year,
                    binding.dpStartingDate.month,
                    binding.dpStartingDate.dayOfMonth)
                // Empty or unparseable text becomes ""; a parsed number is reformatted through
                // decimal before being passed on as a string.
                val quantitativeTarget = if (binding.targetValueEt.text.toString().isNotEmpty()) {
                    binding.targetValueEt.text.toString().toDoubleOrNull()?.let { decimal(it) } ?: ""
                } else ""
                val startingPoint = if (binding.etStartingValue.text.toString().isNotEmpty()) {
                    binding.etStartingValue.text.toString().toDoubleOrNull()?.let { decimal(it) } ?: ""
                } else ""
                // An empty name blocks saving and shows a toast.
                if (binding.etName.text.toString() != "") {
                    // The missing-target-date prompt appears only when no target date is selected,
                    // the goal has no saved id (0 or no goal), and the goal is not marked
                    // temporary SMART.
                    if (isTargetDateSelected.not()
                        && (goalDetailsViewModel.currentGoal?.objectId ?: 0L) == 0L
                        && goalDetailsViewModel.currentGoal?.isTempSmart?.not() ?: false
                    ) {
                        if (!goalDetailsViewModel.currentGoal?.isTempSmart!!) {
                            // Yes expands the target-date section so the user can pick a date. No
                            // saves without a target date.
                            showDialog(requireContext(),
                                getString(R.string.target_date),
                                getString(R.string.messege_empty_goal_target_date),
                                getString(R.string.yes),
                                getString(R.string.no),
                                {
                                    binding.containerTargetDate.run {
                                        root = binding.rootContainer
                                        collapseWithTransition(true)
                                    }
                                },
                                {
                                    saveGoal(quantitativeTarget,
                                        startingPoint,
                                        unitId,
                                        targetDate,
                                        startingDate,
                                        item)
                                })
                            // Stops here; saving continues only from the dialog's No button.
                            return true
                        }
                    }

                    // The set-goal-done event is sent only in the SET_GOAL state.
                    if (goalDetailsViewModel.state == GoalDetailState.SET_GOAL) {
                        JSONObject().apply {
                            this.put("name", binding.etName.text.toString())
                        }.also { sendEvent(AnalyticsEvents.SetGoalDone) }
                    }
                    saveGoal(quantitativeTarget, startingPoint, unitId, targetDate, startingDate, item)
                } else {
                    Toast.makeText(requireContext(), getString(R.string.please_enter_name), Toast.LENGTH_SHORT).show()
                }

            }
        }
        return true
    }

    /**
     * Sends the form to the view model's save, then continues with Next or pops back with Done.
     */
    private fun saveGoal(
        quantitativeTarget: String,
        startingPoint: String,
        unitId: Long,
        targetDate: Date,
        startingDate: Date,
        item: MenuItem,
    ) {
        // A target date equal to the starting date is dropped. For example, after the unset button
        // both pickers show the same day, so null is sent; a distinct date is also dropped unless
        // isTargetDateSelected is true. The category id comes from the category view model and the
        // colour from the colour view model.
        goalDetailsViewModel.save(binding.etName.text.toString(),
            binding.etNote.text.toString(),
            quantitativeTarget,
            startingPoint,
            unitId,
            if (targetDate != startingDate) if (isTargetDateSelected) targetDate else null else null,
            startingDate,
            binding.etImportance.text.toString(),
            binding.etGain.text.toString(),
            binding.etPrice.text.toString(),
            binding.etRisk.text.toString(),
            binding.etObstacle.text.toString(),
            binding.etHoldingBack.text.toString(),
            binding.etDoDifferently.text.toString(),
            editCategoryViewModel.currentGoalTypeId,
            colorsViewModel.selectedColorToSave()
        )
        // Next copies the form into tempGoal again after saving. A DUPLICATE_GOAL_FULL goal goes
        // straight to milestones; every other state continues setup.
        if (item.itemId == R.id.next) {
            saveTempData()
            if(goalDetailsViewModel.state == GoalDetailState.DUPLICATE_GOAL_FULL)
                navigateToMilestonesPage()
            else
                continueGoalSetup()
        } else {
            navController?.popBackStack()
        }
    }

    private fun navigateToMilestonesPage() {
        navigateToFragment(R.id.goalDetailsFragment,
            R.id.action_goalDetailsFragment_to_milestonesFragment,
            Bundle().apply {
                // Passes the current goal's id, or 0 when there is no current goal.
                putLong("parentGoalId", goalDetailsViewModel.currentGoal?.objectId ?: 0L)
            })
    }

    /**
     * Decides what follows a Next save. A temporary SMART goal is marked SMART and sent for a GPT
     * plan. A goal in the "other" category, on a plan other than Free and with plans remaining,
     * opens milestones in the ProductivityWizard flavor and otherwise offers the GPT dialog.
     * Everything else opens milestones. For example, a Free user with 3 plans left in "other" goes
     * to milestones.
     */
    private fun continueGoalSetup() {
        if (goalDetailsViewModel.currentGoal != null && goalDetailsViewModel.currentGoal!!.isTempSmart) {
            goalDetailsViewModel.currentGoal?.isSMART = true
            //Navigate to Generate the Goal with GPT
            generateGoalPlan()
        } else {
            if (goalDetailsViewModel.currentGoal?.goalType?.strId == "other") {

                val remainingGoalPlans = gptViewModel.numberOfRemainingGoalPlans()
                val plan = Account.currentAccount()?.plan

                if (plan != Plan.Free &&
                    remainingGoalPlans > 0) {
                    if (ApplicationUtil.flavor == "ProductivityWizard") {
                        navigateToMilestonesPage()
                    }
                    else
                        this.openGPTDialog(
                            getString(R.string.action_plan),
                            getString(R.string.would_you_like_to_use_chatgpt_to_create_a_detailed_action_plan_for_this_goal),
                            {
                                //MakeGPTCall
                                generateGoalPlan()
                            }, {
                                // navigate to create milestone
                                navigateToMilestonesPage()
                            }
                        )
                }
                else {
                    navigateToMilestonesPage()
                }

            } else {
                navigateToMilestonesPage()
            }
        }
    }

    /**
     * Requires a current goal. Logs the action-plan event with the goal name, shows the loading
     * dialog, then starts the request. The result arrives through the handlers registered in
     * setupGPTHandlers.
     */
    private fun generateGoalPlan() {
        //make a GPT Call
        JSONObject().apply {
            this.put("name", goalDetailsViewModel.currentGoal!!.name)
        }.also { sendEventWithProps(AnalyticsEvents.GPTActionPlan, it) }
        loadingDialogFragment.setTitle(getString(R.string.creating_an_action_plan))
        loadingDialogFragment.setSubTitle(getString(R.string.please_wait_this_would_take_a_minute))
        loadingDialogFragment.show(requireActivity().supportFragmentManager,
            "LoadingDialogFragment")
        gptViewModel.generateGoalPlanForGoal(goalDetailsViewModel.currentGoal!!)
    }

    private fun setupGPTHandlers() {
        // In the ProductivityWizard flavor no GPT handlers are registered.
        if (ApplicationUtil.flavor == "ProductivityWizard") return

        // Failure, Error and Empty each show a long toast with their own message; Success does
        // nothing here.
        gptViewModel.setOnGPTState { gptState: GPTResponse ->
            when (gptState) {
                GPTResponse.Failure ->
                    Toast.makeText(requireContext(),
                        getString(R.string.error_message_network_unavailable),
                        Toast.LENGTH_LONG).show()

                GPTResponse.Error ->
                    Toast.makeText(requireContext(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG).show()

                GPTResponse.Empty ->
                    Toast.makeText(requireContext(),
                        getString(R.string.your_goal_is_not_descriptive_enough),
                        Toast.LENGTH_LONG).show()

                GPTResponse.Success -> {}
            }
        }
        // A non-empty result is saved against the goal, the loading dialog is dismissed, and the
        // goal plan screen opens with the goal id and hasGPTPlan set. A null or empty result only
        // dismisses the loading dialog. dismissAllowingStateLoss lets this run even after state is
        // saved.
        gptViewModel.setOnGPTDataActionPlanGPTResponse { smartDatas ->
            if (!smartDatas.isNullOrEmpty()) {
                goalDetailsViewModel.saveSmartGoalRelatedObjects(smartDatas)
                loadingDialogFragment.dismissAllowingStateLoss()
                navigateToFragment(R.id.goalDetailsFragment,
                    R.id.action_goalDetailsFragment_to_goalPlanFragment,
                    Bundle().apply {
                        putLong("goalObjectID", goalDetailsViewModel.currentGoal!!.objectId)
                        putBoolean("hasGPTPlan", true)
                    })
            } else {
                loadingDialogFragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The picker starts from the goal's achieve date converted to a Calendar. Only a non-null
     * achieve date or a user pick marks the target date as selected, and the header shows the
     * formatted date only in the achieve-date case.
     */
    private fun initTargetDateSection(goal: Goal) {
        binding.containerTargetDate.run {
            root = binding.rootContainer
            setOnHeaderClickListener {
                collapseWithTransition(true)
            }
        }
        val targetDate = goal.achieveDate.toCalendar()
        if (goal.achieveDate != null) {
            isTargetDateSelected = true
        }
        binding.dpTargetDate.init(targetDate[Calendar.YEAR],
            targetDate[Calendar.MONTH],
            targetDate[Calendar.DAY_OF_MONTH]
        ) { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            isTargetDateSelected = true
            binding.containerTargetDate.setHeaderLabel2Text(goalDetailsViewModel.getDateFormat(year,
                monthOfYear,
                dayOfMonth))
        }
        // Unsetting clears the flag and moves the target picker to the starting picker's date, so
        // saveGoal sees equal dates and sends no target date. The header label is cleared.
        binding.btnUnsetTargetDate.setOnClickListener { btn ->
            isTargetDateSelected = false
            binding.dpTargetDate.updateDate(binding.dpStartingDate.year,
                binding.dpStartingDate.month,
                binding.dpStartingDate.dayOfMonth)
            binding.containerTargetDate.setHeaderLabel2Text(null)
        }
        binding.containerTargetDate.setHeaderLabel2Text(if (goal.achieveDate != null) goalDetailsViewModel.getDateFormat(targetDate[Calendar.YEAR],
            targetDate[Calendar.MONTH],
            targetDate[Calendar.DAY_OF_MONTH]) else null)
    }

    /**
     * Same structure as the target-date section, without an unset button. A user pick sets
     * isStartingDateSelected, and the header shows the goal's starting date only when it is
     * non-null.
     */
    private fun initStartingDateSection(goal: Goal) {
        binding.containerStartingDate.run {
            root = binding.rootContainer
            setOnHeaderClickListener {
                collapseWithTransition(true)
            }
        }
        val startingDate = goal.startingDate.toCalendar()
        binding.dpStartingDate.init(startingDate[Calendar.YEAR],
            startingDate[Calendar.MONTH],
            startingDate[Calendar.DAY_OF_MONTH]
        ) { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            isStartingDateSelected = true
            binding.containerStartingDate.setHeaderLabel2Text(goalDetailsViewModel.getDateFormat(year,
                monthOfYear,
                dayOfMonth))
        }
        binding.containerStartingDate.setHeaderLabel2Text(
            if (goal.startingDate != null) goalDetailsViewModel.getDateFormat(startingDate[Calendar.YEAR],
                startingDate[Calendar.MONTH],
                startingDate[Calendar.DAY_OF_MONTH]) else null)
    }

    /**
     * Two-button dialog. Yes runs callbackPositive, which starts the GPT plan; No runs
     * callbackNegative, which opens milestones.
     */
    private fun openGPTDialog(
        title: String,
        message: String,
        callbackPositive: () -> Unit,
        callbackNegative: () -> Unit,
    ) {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom),
        )
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                getString(R.string.yes_ask_chatgpt),
            ) { _, _ -> callbackPositive() }
            .setNegativeButton(
                getString(R.string.no_i_ll_create_it_myself),
            ) { _, _ -> callbackNegative() }
        val dialog = builder.create()
        dialog.show()
    }

    private fun openDialog(
        appName: String,
        message: String,
    ) {
        // The same bundle feeds both the subscription impression event sent to Singular and the
        // upgrade page arguments. That page is reached through either of the two given navigation
        // actions.
        val bundle = bundleOf(
            "triggered_by" to message, "previous_screen" to getScreenEventName()
        )
        JSONObject().apply {
            this.put("layout", "Upgrade Account Popup")
            this.put("triggered_by", bundle.getString("triggered_by"))
            this.put("previous_screen", bundle.getString("previous_screen"))
        }.also {
            Singular.eventJSON("subscription_impression", it)
        }
        val builder =
            AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
                .setTitle(appName)
                .setMessage(message)
                .setPositiveButton(getText(R.string.ok)) { _, _ ->
                    openUpgradeAccountPage(
                        R.id.goalDetailsFragment,
                        R.id.action_goalDetailsFragment_to_accountStatusFragment,
                        R.id.action_goalDetailsFragment_to_accountStatusNewFragment, bundle
                    )
                }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The coach-mark page is removed and the binding released before super, so nothing touches the
     * destroyed views afterwards.
     */
    override fun onDestroyView() {
        CoachMarkController.removePage(PageNames.GoalDetailsFragment)
        _binding = null
        super.onDestroyView()
    }
}
