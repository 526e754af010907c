/*
 * Builds the screen that creates or edits one journal diary entry: its title, body, date, time,
 * tags, pictures and voice recordings. onCreate reads the navigation arguments into
 * DiaryViewModel, whose LiveData values are pushed back into the views by observers set up in
 * onViewCreated. Date and time edits collect in the shared cal Calendar, and done() copies the
 * text fields and cal back into the view model before save(). Tags pass through the
 * activity-scoped TagsViewModel, and recordings pass through RecorderViewModel, whose newDiary
 * value sets removeNewDiary so onDestroy can drop an entry that was never saved. Free-plan
 * accounts get an upgrade dialog instead of picture capture, and a second recording.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.DateFormat
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.chip.ChipGroup
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentAddDiaryBinding
import com.dorsafen.goalswizard.dialogs.ItemListDialogFragment
import com.dorsafen.goalswizard.extensions.toCalendar
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.keyboardbulletnumber.KeyboardBulletNumber
import com.dorsafen.goalswizard.ui.main.tags.TagsViewModel
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerAdapter
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerClickListener
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerHelper
import com.dorsafen.goalswizard.ui.main.voicerecord.recorder.RecorderViewModel
import com.dorsafen.goalswizard.ui.main.voicerecord.util.InjectorUtils
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.toTime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class AddDiaryFragment : BaseFragment(false) {

    private var _binding: FragmentAddDiaryBinding? = null
    /**
     * Non-null view of _binding, so it is only usable from inflation in onCreateView until
     * onDestroy clears _binding; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Zero means a new entry, and a positive id opens an existing one in edit mode. Zero also
     * decides whether the journal analytics events are sent.
     */
    private var diaryObjectId: Long = 0
    private var objId: Long = 0
    private var objName: String = String()
    /**
     * Both result launchers are registered in onViewCreated and called with ?.launch, so a launch
     * before registration does nothing.
     */
    private var requestImageCapture: ActivityResultLauncher<Intent>? = null
    private var requestImageFromGallery: ActivityResultLauncher<Intent>? = null
    private var picturesAdapter: AddDiaryPicturesAdapter? = null
    private lateinit var itemListDialogFragment: ItemListDialogFragment
    private val tagsViewModel: TagsViewModel by activityViewModels()
    private val diaryViewModel by viewModels<DiaryViewModel>()
    private val recorderViewModel: RecorderViewModel by viewModels { InjectorUtils.provideRecorderViewModelFactory() }
    /**
     * Becomes true when the recorder reports a newly created diary, and false in done() once the
     * view model reports it is saving; onDestroy reads it.
     */
    private var removeNewDiary = false

    /**
     * Formatter used by the date picker listener to show the picked date; done() replaces it with
     * a US-locale MM/dd/yyyy formatter.
     */
    private var sdf: SimpleDateFormat? = null
    private val showDateFormat = "| MMM dd, yyyy"
    /**
     * Holds the entry's date and time while editing: it starts at the current moment, is
     * overwritten by the date and time observers and by both pickers, and is read by done().
     */
    private val cal = Calendar.getInstance()
    /**
     * Object ids of the currently selected tags, rebuilt from scratch on each tag data emission.
     */
    private val selectedTag = mutableListOf<Long>()
    private var playerAdapter: PlayerAdapter? = null

    companion object {
        /**
         * Matched in onRequestPermissionsResult to continue a recording start that was waiting on
         * the microphone permission.
         */
        private const val AUDIO_STORAGE_REQUEST_CODE = 4001
    }

    /**
     * The view model must be initialized before isEditMode, chooseDiary() and getDiaryTitle() are
     * used, because all of them read the entry it loads from these arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // Bundle.getLong gives 0 for a missing key, so with no arguments the screen starts as a
        // new entry with an empty name and type.
        diaryObjectId = arguments?.getLong("diaryObjectId") ?: 0
        objId = arguments?.getLong("object_id", 0) ?: 0
        objName = arguments?.getString("object_name", "") ?: ""
        val type = arguments?.getString("object_type", "") ?: ""

        diaryViewModel.initialize(diaryObjectId, objId, objName, type)
        diaryViewModel.isEditMode = diaryObjectId > 0

        itemListDialogFragment = ItemListDialogFragment.newInstance(3)
        // Hands the activity-scoped tags view model the same object initTagSection gives it on
        // click, so it already refers to this entry before the tags screen opens.
        tagsViewModel.taskLiveData.postValue(diaryViewModel.chooseDiary())
        recorderViewModel.initialize(diaryObjectId, "diary")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The title comes from the view model, which has already been initialized in onCreate.
        setTitle(diaryViewModel.getDiaryTitle())
        _binding = FragmentAddDiaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view-opened analytics event is sent only for new entries, never when editing.
        if (diaryObjectId == 0L)
            AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.SetJournalView)

        requestImageCapture =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result?.resultCode == Activity.RESULT_OK) {
                    // A capture intent with no output URI returns its picture as a bitmap under
                    // the "data" extra. The as? cast gives null if that extra is missing or is not
                    // a Bitmap, and then nothing is saved.
                    val bitmap = result.data?.extras?.get("data") as? Bitmap
                    if (bitmap != null) {
                        diaryViewModel.savePicture(bitmap)
                    }
                }
            }

        requestImageFromGallery =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result?.resultCode == Activity.RESULT_OK) {
                    val selectedImage = result.data?.data
                    // Decodes the whole picked image from its content URI before giving it to the
                    // same savePicture path the camera uses.
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        requireContext().contentResolver,
                        selectedImage
                    )
                    if (bitmap != null) {
                        diaryViewModel.savePicture(bitmap)
                    }
                }
            }

        // Callbacks from the picture grid: delete asks for confirmation before removing the
        // picture at that position, and add applies the same plan check as addPictureBtn.
        val pictureItemClickListener = object : PictureItemClickListener {
            override fun deleteItem(position: Int) {
                val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
                    .setTitle(requireContext().getString(R.string.delete_picture))
                    .setNegativeButton(requireContext().getString(R.string.no)) { _, _ -> }
                    .setPositiveButton(requireContext().getString(R.string.yes)) { _, _ ->
                        diaryViewModel.deletePicture(position)
                    }
                    .create()

                builder.show()
            }

            override fun addPicture() {
                // With no current account the plan falls back to the authorized plan; Free shows
                // the upgrade dialog and returns before the picker opens.
                val plan = Account.currentAccount()?.plan ?: DAL.instance.accountManager.authorizedPlan
                if (plan == Account.Plan.Free) {
                    val title = ApplicationUtil.string.appNamePro()
                    val upgradeOptions = ApplicationUtil.string.advancedOrPremium()
                    val message = getString(R.string.add_image_payment_message, upgradeOptions)
                    openDialog(title, message)
                    return
                }
                itemListDialogFragment.show(requireActivity().supportFragmentManager, "dialog")
            }
        }

        picturesAdapter = AddDiaryPicturesAdapter(pictureItemClickListener)
        // The column count comes from the view model, measured against the activity.
        val layoutManager = GridLayoutManager(
            requireContext(),
            diaryViewModel.getPicturesRVItemCount(requireActivity()),
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.addDiaryPicturesRv.layoutManager = layoutManager
        binding.addDiaryPicturesRv.adapter = picturesAdapter

        // Index 0 launches the camera and 1 the gallery, and any other index launches nothing. The
        // MainActivity flag is set before the branch, so it is set for every index.
        itemListDialogFragment.setOnItemClickListener {
            MainActivity.isFromPictureCaptureScreen = true
            when (it) {
                0 -> { // CAMERA
                    requestImageCapture?.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                }

                1 -> { // GALLERY
                    requestImageFromGallery?.launch(
                        Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        )
                    )
                }
            }
        }

        // These text observers call setText on each emission, which replaces whatever the user has
        // typed in that field.
        diaryViewModel.diarySubject.observe(viewLifecycleOwner) {
            binding.addDiaryTitleIv.setText(it)
        }

        diaryViewModel.diaryBody.observe(viewLifecycleOwner) {
            binding.addDiaryNoteIv.setText(it)
        }

        // Expects the MM/dd/yyyy string that done() writes. Only year, month and day are copied
        // into cal, so the hour and minute from the time observer or picker stay as they are.
        diaryViewModel.diaryDate.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) return@observe
            cal[Calendar.YEAR] = it.toDate().toCalendar()[Calendar.YEAR]
            cal[Calendar.MONTH] = it.toDate().toCalendar()[Calendar.MONTH]
            cal[Calendar.DAY_OF_MONTH] = it.toDate().toCalendar()[Calendar.DAY_OF_MONTH]
            // Parsed again with a default-locale formatter only to fill the date and weekday
            // labels; a null parse result leaves both labels empty.
            val date = SimpleDateFormat("MM/dd/yyyy").parse(it)
            binding.addDiaryDateTv.text = date?.toStringFormat(showDateFormat)
            binding.addDiaryDayTv.text = date?.toStringFormat("EEEE")
        }

        // Copies only hour and minute into cal, so the date part stays as set, then redraws the
        // time label from cal.
        diaryViewModel.diaryTime.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) return@observe
            cal[Calendar.HOUR_OF_DAY] = it.toTime().toCalendar()[Calendar.HOUR_OF_DAY]
            cal[Calendar.MINUTE] = it.toTime().toCalendar()[Calendar.MINUTE]
            binding.addDiaryTimeTv.text = cal.time.toStringFormat("h:mm a")
        }

        // The same plan check as addPicture in the grid listener; this button shows only while
        // there are no pictures.
        binding.addPictureBtn.setOnClickListener {
            val plan = Account.currentAccount()?.plan ?: DAL.instance.accountManager.authorizedPlan
            if (plan == Account.Plan.Free) {
                val title = ApplicationUtil.string.appNamePro()
                val upgradeOptions = ApplicationUtil.string.advancedOrPremium()
                val message = getString(R.string.add_image_payment_message, upgradeOptions)
                openDialog(title, message)
                return@setOnClickListener
            }
            itemListDialogFragment.show(requireActivity().supportFragmentManager, "dialog")
        }

        // An empty or null list shows the add button and hides the grid, and a non-empty list does
        // the opposite, so further pictures are added through the grid's addPicture callback.
        diaryViewModel.diaryImage.observe(viewLifecycleOwner) {
            picturesAdapter?.setData(it as MutableList<Any>)
            binding.addPictureBtn.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.addDiaryPicturesRv.visibility =
                if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // The labels first show cal's starting value, the current moment, until the date and time
        // observers emit stored values.
        binding.addDiaryDateTv.text = cal.time.toStringFormat(showDateFormat)
        binding.addDiaryDayTv.text = cal.time.toStringFormat("EEEE")
        sdf = SimpleDateFormat(showDateFormat, Locale.US)
        // DatePicker months are zero-based like Calendar.MONTH, so the picked values go into cal
        // unchanged; the time fields are left as they were.
        val date =
            DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                cal[Calendar.YEAR] = year
                cal[Calendar.MONTH] = month
                cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                // If sdf is null, cal still takes the picked date but the labels are not updated.
                val sdf = this@AddDiaryFragment.sdf ?: return@OnDateSetListener
                binding.addDiaryDateTv.text = sdf.format(cal.time)
                binding.addDiaryDayTv.text = cal.time.toStringFormat("EEEE")
            }

        // The dialog opens on cal's current date, and its week starts on the day chosen in
        // preferences.
        binding.addDiaryDateContainer.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                requireContext(), date, cal[Calendar.YEAR],
                cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
            )
            datePickerDialog.datePicker.firstDayOfWeek = PrefManager.getFirstDayOfTheWeek()
            datePickerDialog.show()
        }

        binding.addDiaryTimeTv.text = cal.time.toStringFormat("h:mm a")
        // The picker's 24-hour mode follows the device setting, while the label always uses the
        // h:mm a pattern.
        binding.addDiaryTimeContainer.setOnClickListener {
            val timePickerDialog = TimePickerDialog(
                requireContext(),
                { _, hourOfDay, minute ->
                    cal[Calendar.HOUR_OF_DAY] = hourOfDay
                    cal[Calendar.MINUTE] = minute
                    binding.addDiaryTimeTv.text = cal.time.toStringFormat("h:mm a")
                },
                cal[Calendar.HOUR_OF_DAY],
                cal[Calendar.MINUTE],
                DateFormat.is24HourFormat(requireContext())
            )
            timePickerDialog.show()
        }

        // Bullet and number handling is switched on and off as the note field gains and loses
        // focus.
        binding.addDiaryNoteIv.setOnFocusChangeListener { _, hasFocus ->
            KeyboardBulletNumber.initBulletNumber(binding.addDiaryNoteIv, hasFocus)
        }

        // Tags arrive as one comma-separated string, so "a,b" becomes two labels. The chips are
        // rebuilt for a non-empty string, while null or empty leaves any existing chips in place.
        diaryViewModel.diaryTags.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                val tagsArray = it.split(",")
                if (binding.chgTag.childCount > 0) {
                    binding.chgTag.removeAllViews()
                }
                createTextView(tagsArray, binding.chgTag)
            }
        }

        initTagSection()
        initVoiceRecord()
    }

    /**
     * Clicking the tag row hands the current entry to the shared tags view model and then opens
     * the tags screen. The observer turns that screen's (tag, selected) pairs into object ids for
     * the entry.
     */
    private fun initTagSection() {
        binding.editDiaryTagContainer.setOnClickListener {
            val entity = diaryViewModel.chooseDiary()
            tagsViewModel.taskLiveData.value = entity
            navigateToFragment(
                R.id.addDiaryFragment,
                R.id.addDiaryFragment_to_tagsFragment
            )
        }
        tagsViewModel.dataSetLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // Filter the selected tags from the data list
                val selectedTags = data.filter { it.second }

                // Cleared first so the id list mirrors only the latest emission and does not pile
                // up across emissions.
                if (selectedTag.size > 0)
                    selectedTag.clear()

                // Collect the object IDs of the selected tags
                selectedTags.map { it.first }.forEach { item ->
                    selectedTag.add(item.objectId)
                }

                // When no tag is selected an empty array is passed; a null data set leaves the
                // entry's tags untouched.
                diaryViewModel.setDiaryTags(selectedTag.toLongArray())
            }
        }
    }

    /**
     * The recorder controls are shown only on API 29 and above, but their listeners and observers
     * are wired on every version.
     */
    private fun initVoiceRecord() {
        binding.voiceRecord.recorderContainer.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) View.VISIBLE else View.GONE

        binding.voiceRecord.labelVoiceRecordSeconds.text = "0:00"

        // Without the microphone permission this only requests it, and recording starts later from
        // onRequestPermissionsResult.
        binding.voiceRecord.actionRecordStart.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO
                    ),
                    AUDIO_STORAGE_REQUEST_CODE
                )
            } else {
                recording(true)
            }
        }

        // Stopping shows the progress bar, which stays until the recorder's data set observer
        // emits and hides it again.
        binding.voiceRecord.actionRecordStop.setOnClickListener {
            recording(false, showProgressBar = true)
        }

        // Starting playback stops any recording in progress, with saving, through
        // recording(false).
        playerAdapter = PlayerAdapter(object : PlayerClickListener {
            override fun onPlayClick() {
                recording(false)
            }

            override fun showProgressBar() {
                showRecordProgressBarVisibility(true)
            }

            override fun deleteItem(file: File) {}
        })
        binding.voiceRecord.rvVoiceRecords.adapter = playerAdapter
        recorderViewModel.dataSetLiveData.observe(
            viewLifecycleOwner
        ) {
            playerAdapter?.setDataSet(it)
            showRecordProgressBarVisibility(false)
        }
        // A time of "0:00" marks a fresh recording, so the amplitude visualizer is cleared.
        recorderViewModel.getRecordingTime().observe(viewLifecycleOwner) {
            binding.voiceRecord.labelVoiceRecordSeconds.text = it
            if (it == "0:00")
                binding.voiceRecord.visualizer?.clear()
        }
        recorderViewModel.getMaxAmplitude().observe(viewLifecycleOwner) {
            binding.voiceRecord.visualizer?.addAmplitude(it)
        }
        // Each saved recording resets the start and stop icons, stores the file under "journal",
        // and then sets the value back to null. LiveData hands its last value to new observers, so
        // leaving it set would save the same recording again when the view is recreated.
        recorderViewModel.saveAudio().observe(viewLifecycleOwner) { recordJson ->
            if (recordJson != null) {
                requireActivity().runOnUiThread { setRecordIconsVisibility(false) }
                recorderViewModel.saveFile(requireContext(), "journal", recordJson)
                recorderViewModel.saveAudio().value = null
            }
        }

        // A diary created by the recorder is handed to the diary view model and marked for removal
        // if left unsaved. It is reset with postValue for the same redelivery reason as saveAudio.
        recorderViewModel.newDiary.observe(viewLifecycleOwner) {
            if (it != null) {
                removeNewDiary = true
                diaryViewModel.setDiary(it)
                recorderViewModel.newDiary.postValue(null)
            }
        }
    }

    private fun showRecordProgressBarVisibility(visibility: Boolean) {
        binding.voiceRecord.voiceRecordsProgressBar.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Start and stop icons are switched before the plan check. A Free plan allows one recording:
     * with 0 in audioList recording starts, and with 1 or more the upgrade dialog is shown
     * instead. When stopping, noSave is passed on to the recorder.
     */
    private fun recording(isRecording: Boolean, showProgressBar: Boolean = false, noSave: Boolean = false) {
        setRecordIconsVisibility(isRecording)
        if (isRecording) {
            val plan = Account.currentAccount()?.plan ?: DAL.instance.accountManager.authorizedPlan
            if (plan == Account.Plan.Free) {
                if (recorderViewModel.audioList.size >= 1) {
                    val upgradeOptions = ApplicationUtil.string.advancedOrPremium()
                    val message = getString(R.string.add_voice_payment_message, upgradeOptions)
                    openDialog(upgradeOptions, message)
                } else record()
            } else record()
        } else {
            if (showProgressBar) showRecordProgressBarVisibility(true)
            recorderViewModel.stopRecording(noSave = noSave)
        }
    }

    /**
     * Stops any playback and refreshes the player list before recording starts, so playback and
     * recording never run together.
     */
    private fun record() {
        PlayerHelper.stopPlayer()
        playerAdapter?.refreshAdapter()
        recorderViewModel.startRecording()
    }

    /**
     * Each time the dialog is shown it logs a subscription impression event carrying the
     * triggering message and the previous screen. OK passes both action ids and the same extras to
     * openUpgradeAccountPage.
     */
    private fun openDialog(appName: String, message: String) {
        val extras = bundleOf(
            "triggered_by" to message,
            "previous_screen" to screenEventName
        )

        JSONObject().apply {
            put("layout", "Upgrade Account Popup")
            put("triggered_by", extras.getString("triggered_by"))
            put("previous_screen", extras.getString("previous_screen"))
            Singular.eventJSON("subscription_impression", this)
        }

        val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setTitle(appName)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                openUpgradeAccountPage(
                    R.id.addDiaryFragment,
                    R.id.addDiaryFragment_to_accountStatusFragment,
                    R.id.addDiaryFragment_to_accountStatusNewFragment,
                    extras
                )
            }
            .create()
        builder.show()
    }

    private fun setRecordIconsVisibility(isRecording: Boolean) {
        binding.voiceRecord.apply {
            actionRecordStart.visibility = if (isRecording) View.GONE else View.VISIBLE
            actionRecordStop.visibility = if (isRecording) View.VISIBLE else View.GONE
        }
    }

    /**
     * Adds one styled TextView per string to the chip group, sharing one LayoutParams with a 10 px
     * right margin. A null list returns before any view is added, and setPadding uses raw pixels
     * while textSize is in sp.
     */
    private fun createTextView(txtColor: List<String>?, linearLayout: ChipGroup) {
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, 0, 10, 0)
        if (txtColor == null) return
        for (i in txtColor.indices) {
            val textview = TextView(context)
            textview@ run {
                textview.layoutParams = lp
                textview.alpha = 0.8f
                textview.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.button_style_color
                    )
                textview.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_color
                    )
                )
                textview.typeface = Typeface.create(
                    "sf_pro_display_regular-serif-light",
                    Typeface.NORMAL
                )
                textview.textSize = 13f
                textview.setPadding(8, 2, 8, 2)
                textview.text = txtColor[i]
            }
            linearLayout.addView(textview)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_save, menu)
    }

    /**
     * Back pops the screen and clears the shared tag data without saving, and save runs done();
     * every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                navController?.popBackStack()
                tagsViewModel.removeAllData()
            }

            R.id.save -> done()
        }
        return true
    }

    /**
     * Runs on the main dispatcher. While a recording is active it only shows a dialog that stops
     * it, and the user must press save again afterward. Otherwise it copies the fields and cal
     * into the view model, saves, pops the screen and clears the tag data. A WizardException skips
     * the navigation and shows its message.
     */
    fun done() = GlobalScope.launch(Dispatchers.Main) {
        try {
            if (binding.voiceRecord.actionRecordStop.visibility == View.VISIBLE) {
                val builder =
                    AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
                        .setTitle(getString(R.string.need_to_stop_recording))
                        .setPositiveButton(getString(R.string.ok)) { _, _ ->
                            recording(false, showProgressBar = true)
                        }
                        .setCancelable(false)
                        .create()
                builder.show()
                return@launch
            }
            if (diaryObjectId == 0L) AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.SetJournalDone)

            val newTitle = binding.addDiaryTitleIv.text?.toString() ?: String()
            diaryViewModel.setDiarySubject(newTitle)
            val newBody = binding.addDiaryNoteIv.text?.toString() ?: String()
            diaryViewModel.setDiaryBody(newBody)
            // MM/dd/yyyy is the format the date observer parses back, so a saved entry round-trips
            // through the observer when it is reopened.
            sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            val simpleDateFormat = sdf ?: return@launch
            val date = simpleDateFormat.format(cal.time)
            diaryViewModel.setDiaryDate(date)
            diaryViewModel.setDiaryTime(cal.time.toStringFormat("h:mm a"))

            // Once the view model reports saving, the recorder-created diary is kept, so onDestroy
            // must not delete it.
            if (diaryViewModel.isSaving()) {
                removeNewDiary = false
            }
            diaryViewModel.save()
            navController?.popBackStack()
            tagsViewModel.removeAllData()
        } catch (e: WizardException) {
            e.message?.let { showDialog(requireContext(), it) }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Rechecks the permission directly rather than reading grantResults, so recording starts
        // whenever the permission is granted by this point.
        if (requestCode == AUDIO_STORAGE_REQUEST_CODE) {
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                recording(true)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.permissions_not_granted),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Clears the selected player file and stops playback. A recording still running when the view
     * goes away is stopped with noSave set, so its audio is discarded.
     */
    override fun onDestroyView() {
        PlayerHelper.selectedFile = null
        PlayerHelper.stopPlayer()
        if (binding.voiceRecord.actionRecordStop.visibility == View.VISIBLE) recording(isRecording = false, showProgressBar = false, noSave = true)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Removes the diary that the recorder created when the entry was left without being saved,
        // but not when the activity is only recreated, as on rotation. See removeNewDiary.
        if (removeNewDiary && activity?.isChangingConfigurations != true) diaryViewModel.deleteDiary()
        // The binding is released here, after onDestroyView, so the recording check there can
        // still read the views.
        _binding = null
        super.onDestroy()
    }

}
