/*
 * CreateNoteViewModel, scoped to the activity, holds the note being edited; this fragment mirrors
 * its LiveData into the views and writes text, time and date back on save. One Calendar, cal, is
 * the working date and time: the date and time observers and both pickers write into it, and done
 * formats it as "MM/dd/yyyy" and "h:mm a". Pictures come from the camera or the gallery through
 * two activity result launchers picked in a list dialog, and voice notes go through
 * RecorderViewModel and PlayerAdapter. Tags are chosen on a separate screen through the
 * activity-scoped TagsViewModel, whose data set is turned back into tag ids here.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentEditNoteBinding
import com.dorsafen.goalswizard.dialogs.ItemListDialogFragment
import com.dorsafen.goalswizard.extensions.toCalendar
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.tags.TagsViewModel
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerAdapter
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerClickListener
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerHelper
import com.dorsafen.goalswizard.ui.main.voicerecord.recorder.RecorderViewModel
import com.dorsafen.goalswizard.ui.main.voicerecord.util.InjectorUtils
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import com.dorsafen.goalswizard.wizard.loadImage
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.toTime
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Writes a new note or edits one (argument noteObjectID): its text, category, tags, date and
 * time, one picture and voice recordings. A note opened from a goal or task (object_id,
 * object_type) is linked to it.
 */
class EditNoteFragment : BaseFragment(false) {

    private var _binding: FragmentEditNoteBinding? = null
    private val binding get() = _binding!!

    /**
     * Activity scope keeps the edit state while the category and tag screens are open.
     */
    private val createNoteViewModel: CreateNoteViewModel by activityViewModels()
    private val tagsViewModel: TagsViewModel by activityViewModels()
    private val recorderViewModel: RecorderViewModel by viewModels { InjectorUtils.provideRecorderViewModelFactory() }

    /**
     * 0 when no note id was passed.
     */
    private var noteObjectId: Long = 0
    private val cal = Calendar.getInstance()
    private lateinit var itemListDialogFragment: ItemListDialogFragment
    private var requestImageCapture: ActivityResultLauncher<Intent>? = null
    private var requestImageFromGallery: ActivityResultLauncher<Intent>? = null
    private var playerAdapter: PlayerAdapter? = null

    /** Set when the recorder saved a note of its own; it is deleted if the screen is left unsaved. */
    private var removeNewNote = false

    companion object {
        private const val AUDIO_STORAGE_REQUEST_CODE = 4002
    }

    override fun getScreenEventName(): String = "Edit_Note"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Bundle.getLong gives 0 for a missing key, so the fallback only matters when there are no
        // arguments.
        noteObjectId = arguments?.getLong("noteObjectID") ?: 0
        val objId = arguments?.getLong("object_id", 0) ?: 0
        val type = arguments?.getString("object_type", "") ?: ""

        // Initialised before chooseNote and the recorder so both see the chosen note.
        createNoteViewModel.initialize(noteObjectId, objId, type)
        itemListDialogFragment = ItemListDialogFragment.newInstance(3)
        // postValue hands the note to the tag screen asynchronously; the tag button later sets it
        // again synchronously before opening that screen.
        tagsViewModel.taskLiveData.postValue(createNoteViewModel.chooseNote())
        recorderViewModel.initialize(noteObjectId, RecorderViewModel.OBJECT_TYPE_NOTE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(createNoteViewModel.activityTitle)
        _binding = FragmentEditNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The camera returns a small Bitmap in the "data" extra; a cancelled result or a missing
        // extra is ignored.
        requestImageCapture =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result?.resultCode == Activity.RESULT_OK) {
                    (result.data?.extras?.get("data") as? Bitmap)?.let { createNoteViewModel.savePicture(it) }
                }
            }
        requestImageFromGallery =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result?.resultCode == Activity.RESULT_OK) {
                    // The picked image Uri is decoded to a Bitmap before it reaches savePicture.
                    MediaStore.Images.Media.getBitmap(requireContext().contentResolver, result.data?.data)
                        ?.let { createNoteViewModel.savePicture(it) }
                }
            }
        // Index 0 opens the camera and 1 the gallery; the MainActivity flag is set for any choice,
        // before either launch.
        itemListDialogFragment.setOnItemClickListener {
            MainActivity.isFromPictureCaptureScreen = true
            when (it) {
                0 -> requestImageCapture?.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                1 -> requestImageFromGallery?.launch(
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                )
            }
        }
        binding.addPictureBtn.setOnClickListener {
            itemListDialogFragment.show(requireActivity().supportFragmentManager, "dialog")
        }
        binding.deleteImgIv.setOnClickListener { createNoteViewModel.deletePicture() }

        createNoteViewModel.noteValue.observe(viewLifecycleOwner) {
            // Checking for a difference first stops a loop with the TextWatcher, since setText
            // fires afterTextChanged, which writes back only when the text differs.
            if (binding.editNoteEt.text.toString() != it) binding.editNoteEt.setText(it)
        }
        binding.editNoteEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != createNoteViewModel.noteValue.value)
                    createNoteViewModel.setNoteValue(s.toString())
            }
        })
        createNoteViewModel.noteCategory.observe(viewLifecycleOwner) {
            binding.editNoteCatNameTv.text = it
        }
        createNoteViewModel.icon.observe(viewLifecycleOwner) {
            binding.editNoteCatIv.setImageResource(getIconId(it))
        }
        createNoteViewModel.noteTags.observe(viewLifecycleOwner) { tags ->
            binding.chgTag.removeAllViews()
            // Tags come as one comma-joined string: "Work, Home," gives two chips, "Work" and
            // "Home", and the empty part is skipped.
            tags?.split(",")?.filter { it.isNotBlank() }?.forEach { tag ->
                binding.chgTag.addView(TextView(requireContext()).apply {
                    text = tag.trim()
                    background = ContextCompat.getDrawable(requireContext(), R.drawable.button_style_color)
                    setPadding(8, 2, 8, 2)
                })
            }
        }
        // A new date keeps the hour and minute already in cal: with cal at 14:30, a new day
        // becomes that day at 14:30. The old time is read before cal.time is overwritten.
        createNoteViewModel.noteDate.observe(viewLifecycleOwner) { date ->
            date?.toDate()?.let {
                val time = cal.time
                cal.time = it
                cal[Calendar.HOUR_OF_DAY] = time.toCalendar()[Calendar.HOUR_OF_DAY]
                cal[Calendar.MINUTE] = time.toCalendar()[Calendar.MINUTE]
            }
            showDate()
        }
        createNoteViewModel.noteTime.observe(viewLifecycleOwner) { time ->
            time?.toTime()?.let {
                cal[Calendar.HOUR_OF_DAY] = it.toCalendar()[Calendar.HOUR_OF_DAY]
                cal[Calendar.MINUTE] = it.toCalendar()[Calendar.MINUTE]
            }
            binding.addNoteTimeTv.text = cal.time.toStringFormat("h:mm a")
        }
        // Both sources redraw through showPicture, which reads both values itself.
        createNoteViewModel.noteImageFile.observe(viewLifecycleOwner) { showPicture() }
        createNoteViewModel.noteImageToSave.observe(viewLifecycleOwner) { showPicture() }

        binding.addNoteDateContainer.setOnClickListener {
            // DatePickerDialog months are 0-based like Calendar's, so they pass straight through.
            DatePickerDialog(requireContext(), { _, year, month, day ->
                cal[Calendar.YEAR] = year
                cal[Calendar.MONTH] = month
                cal[Calendar.DAY_OF_MONTH] = day
                showDate()
            }, cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]).show()
        }
        binding.addNoteTimeContainer.setOnClickListener {
            TimePickerDialog(requireContext(), { _, hourOfDay, minute ->
                cal[Calendar.HOUR_OF_DAY] = hourOfDay
                cal[Calendar.MINUTE] = minute
                // The picker changes only cal and the label; the view model gets the time when the
                // note is saved.
                binding.addNoteTimeTv.text = cal.time.toStringFormat("h:mm a")
            }, cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE], DateFormat.is24HourFormat(requireContext())).show()
        }

        binding.editNoteCatContainer.setOnClickListener {
            navigateToFragment(R.id.editNoteFragment, R.id.noteCategoriesFragment)
        }
        binding.editNoteTagContainer.setOnClickListener {
            // Set synchronously here so the tag screen opens with the current note.
            tagsViewModel.taskLiveData.value = createNoteViewModel.chooseNote()
            navigateToFragment(R.id.editNoteFragment, R.id.tagsFragment)
        }
        tagsViewModel.dataSetLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // Data holds (tag, selected) pairs; [(A, true), (B, false)] keeps only A's
                // objectId.
                createNoteViewModel.setNoteTags(data.filter { it.second }.map { it.first.objectId }.toLongArray())
            }
        }

        initVoiceRecord()
    }

    private fun showDate() {
        binding.addNoteDateTv.text = cal.time.toStringFormat("| MMM dd, yyyy")
        binding.addNoteDayTv.text = cal.time.toStringFormat("EEEE")
    }

    /** The picture to save wins over the saved one; with neither, the add button shows. */
    private fun showPicture() {
        val file = createNoteViewModel.noteImageFile.value
        val bitmap = createNoteViewModel.noteImageToSave.value
        val hasPicture = bitmap != null || file != null
        binding.addNoteImgContainer.visibility = if (hasPicture) View.VISIBLE else View.GONE
        binding.addPictureBtn.visibility = if (hasPicture) View.GONE else View.VISIBLE
        if (bitmap != null) binding.addNoteImgIv.setImageBitmap(bitmap)
        else if (file != null) loadImage(requireContext(), file, file.toBitmap(), imageView = binding.addNoteImgIv)
    }

    private fun initVoiceRecord() {
        binding.voiceRecord.labelVoiceRecordSeconds.text = "0:00"
        binding.voiceRecord.actionRecordStart.setOnClickListener {
            // Without permission a request is made and recording starts from
            // onRequestPermissionsResult instead.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), AUDIO_STORAGE_REQUEST_CODE)
            } else {
                recording(true)
            }
        }
        binding.voiceRecord.actionRecordStop.setOnClickListener { recording(false) }

        // Starting playback stops a running recording, so recording and playback never overlap.
        playerAdapter = PlayerAdapter(object : PlayerClickListener {
            override fun onPlayClick() {
                recording(false)
            }

            override fun showProgressBar() {
                binding.voiceRecord.voiceRecordsProgressBar.visibility = View.VISIBLE
            }

            override fun deleteItem(file: File) {}
        })
        binding.voiceRecord.rvVoiceRecords.adapter = playerAdapter
        recorderViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
            playerAdapter?.setDataSet(it)
            // Any new list of recordings hides the progress bar shown by showProgressBar.
            binding.voiceRecord.voiceRecordsProgressBar.visibility = View.GONE
        }
        recorderViewModel.getRecordingTime().observe(viewLifecycleOwner) {
            binding.voiceRecord.labelVoiceRecordSeconds.text = it
            // "0:00" marks a reset, so the amplitude trace is cleared.
            if (it == "0:00") binding.voiceRecord.visualizer.clear()
        }
        recorderViewModel.getMaxAmplitude().observe(viewLifecycleOwner) {
            binding.voiceRecord.visualizer.addAmplitude(it)
        }
        // A finished recording's file name is saved once, then reset to null so LiveData does not
        // hand the same name again to a re-attached observer.
        recorderViewModel.saveAudio().observe(viewLifecycleOwner) { fileName ->
            if (fileName != null) {
                setRecordIconsVisibility(false)
                recorderViewModel.saveFile(requireContext(), "note", fileName)
                recorderViewModel.saveAudio().value = null
            }
        }
        // The recorder may create a note to attach the recording to; it becomes the current note
        // and is marked for removal unless saved.
        recorderViewModel.newNote.observe(viewLifecycleOwner) {
            if (it != null) {
                removeNewNote = true
                createNoteViewModel.setNote(it)
                // Cleared so the same note is not applied again.
                recorderViewModel.newNote.postValue(null)
            }
        }
    }

    /**
     * Starting stops any playback and refreshes the player list first; noSave is passed on to the
     * view model when stopping.
     */
    private fun recording(isRecording: Boolean, noSave: Boolean = false) {
        setRecordIconsVisibility(isRecording)
        if (isRecording) {
            PlayerHelper.stopPlayer()
            playerAdapter?.refreshAdapter()
            recorderViewModel.startRecording()
        } else {
            recorderViewModel.stopRecording(noSave)
        }
    }

    private fun setRecordIconsVisibility(isRecording: Boolean) {
        binding.voiceRecord.actionRecordStart.visibility = if (isRecording) View.GONE else View.VISIBLE
        binding.voiceRecord.actionRecordStop.visibility = if (isRecording) View.VISIBLE else View.GONE
    }

    /**
     * A null category or an unknown strId shows the no-category icon.
     */
    private fun getIconId(category: NoteType?): Int = when (category?.strId) {
        NoteType.NOTE_TYPE_THANKS -> R.drawable.ic_thanks
        NoteType.NOTE_TYPE_IDEAS -> R.drawable.ic_ideas
        NoteType.NOTE_TYPE_QUESTIONS -> R.drawable.ic_questions
        NoteType.NOTE_TYPE_CONCERNS -> R.drawable.ic_concerns
        NoteType.NOTE_TYPE_NOTES -> R.drawable.ic_note
        else -> R.drawable.ic_note_no_category
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                navController?.popBackStack()
                // Leaving without saving also clears the tag selection held in the activity-scoped
                // TagsViewModel.
                tagsViewModel.removeAllData()
            }
            R.id.save -> done()
        }
        return true
    }

    /** Saves the note; one without a category is refused with a message and the screen stays. */
    fun done() = GlobalScope.launch(Dispatchers.Main) {
        // A visible stop button means a recording is running; it is stopped first.
        if (binding.voiceRecord.actionRecordStop.visibility == View.VISIBLE) recording(false)
        createNoteViewModel.setNoteValue(binding.editNoteEt.text.toString())
        createNoteViewModel.setNoteTime(cal.time.toStringFormat("h:mm a"))
        try {
            // The note is saved with the date from cal. On success removeNewNote is reset so
            // onDestroy keeps the note; a WizardException leaves the screen open with a message.
            createNoteViewModel.done(cal.time.toStringFormat("MM/dd/yyyy"))
            removeNewNote = false
            navController?.popBackStack()
            tagsViewModel.removeAllData()
        } catch (e: WizardException) {
            showDialog(requireContext(), getString(R.string.select_category))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Checks the current permission state rather than grantResults.
        if (requestCode == AUDIO_STORAGE_REQUEST_CODE &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        ) {
            recording(true)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroyView() {
        // Playback ends with the view, and a recording still running is stopped without saving.
        PlayerHelper.selectedFile = null
        PlayerHelper.stopPlayer()
        if (binding.voiceRecord.actionRecordStop.visibility == View.VISIBLE) recording(false, noSave = true)
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // A note made by the recorder is deleted only when the screen really closes unsaved, not
        // on a configuration change such as rotation.
        if (removeNewNote && activity?.isChangingConfigurations != true) createNoteViewModel.deleteNote()
        super.onDestroy()
    }

}
