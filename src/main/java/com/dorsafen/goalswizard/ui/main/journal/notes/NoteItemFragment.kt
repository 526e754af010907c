/*
 * Shows one journal note in detail. It picks a note id from the fragment arguments, initialises
 * NoteDetailsViewModel with it, and fills the ListItemNotesBinding views from the view model's
 * LiveData: icon, category, text, access badge, date subtitle, tag chips, image and audio
 * recordings. The "more" icon opens an anchored PopupWindow offering edit, share, social share and
 * delete. Sharing checks the account plan: a Premium plan navigates to the share screen, and any
 * other plan gets an upgrade dialog that is also logged as an analytics event. The class
 * implements SocialShareInterface so SendPrintManager can get a subject, body and view from it.
 * The binding is valid only from onCreateView until onDestroyView clears it.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import android.graphics.Typeface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.google.android.material.chip.ChipGroup
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.DialogEditBinding
import com.dorsafen.goalswizard.databinding.ListItemNotesBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.dimBehind
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.OpenDialog
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerAdapter
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerClickListener
import com.dorsafen.goalswizard.ui.main.voicerecord.player.PlayerHelper
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.loadImage
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import com.dorsafen.goalswizard.wizard.extensions.currentAccount

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Built with BaseFragment(false). It registers an options menu in onCreate, and navController,
 * setTitle, setSubtitle and openPrintDialog come from that base class.
 */
class NoteItemFragment : BaseFragment(false), SocialShareInterface {

    /**
     * The view model is scoped to this fragment, so it is created on first access in onCreate and
     * lives until the fragment is destroyed.
     */
    internal val noteDetailsViewModel: NoteDetailsViewModel by viewModels()
    /**
     * Holds the binding only while the view exists. It is set in onCreateView and nulled in
     * onDestroyView.
     */
    private var _binding: ListItemNotesBinding? = null
    /**
     * The non-null accessor throws if used while _binding is null. Callbacks must therefore run
     * only while the view exists.
     */
    private val binding: ListItemNotesBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Bundle.getLong returns 0 for a missing key. A 0 selectedNoteId therefore means "not
        // given", and noteObjectID is used instead. For example, selectedNoteId=0 and
        // noteObjectID=42 initialise the view model with 42.
        val selectedNoteId = arguments?.getLong("selectedNoteId")
        val noteObjectID = arguments?.getLong("noteObjectID")

        if (selectedNoteId != 0L)
            noteDetailsViewModel.initialize(selectedNoteId!!)
        else
            noteDetailsViewModel.initialize(noteObjectID!!)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        setTitle(R.string.note)

        _binding = ListItemNotesBinding.inflate(inflater, container, false)

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val selectedNoteId = arguments?.getLong("selectedNoteId")
        val noteObjectID = arguments?.getLong("noteObjectID")
        // Makes the same choice as onCreate, but null values become 0. For example,
        // selectedNoteId=0 and noteObjectID=7 give 7, and selectedNoteId=5 gives 5 whatever
        // noteObjectID holds.
        val selectedNoteObjectId =
            if (selectedNoteId != null && selectedNoteId.toInt() == 0) ((noteObjectID
                ?: 0L).toLong()) else (selectedNoteId
                ?: 0L).toLong()

        // Refreshes the audio list for this note id. The adapter's deleteItem makes the same call
        // after a recording is removed.
        noteDetailsViewModel.updateAudioList(selectedNoteObjectId)

        // The type label and the more icon are shown here. The inline date view is hidden because
        // the date is shown in the subtitle instead.
        binding.also {
            it.noteTypeTv.visibility = View.VISIBLE
            it.journalNoteDateTv.visibility = View.GONE
            it.journalNoteMoreIv.visibility = View.VISIBLE
        }

        noteDetailsViewModel.let {

            // A null NoteType leaves the previous icon in place. Otherwise getIconId maps it to a
            // drawable.
            it.icon.observe(viewLifecycleOwner) { category -> //this is the image

                category?.let {
                    binding.journalNoteCatIv.setImageResource(getIconId(it))
                }
            }
            it.category.observe(viewLifecycleOwner) { category -> //this is the title
                binding.noteTypeTv.text = category
            }

            it.note.observe(viewLifecycleOwner) {
                binding.journalNoteDescTv.text = it
            }

            // The access badge and its click listener are rebound every time noteStatus emits.
            it.noteStatus.observe(viewLifecycleOwner) { noteItem ->
                bindNoteAccess(noteItem!!)
            }

            // Formats the date with the weekday name, abbreviated month, day and year, separated
            // by " | ". A parse or format failure is caught and printed, and the subtitle is left
            // unchanged.
            it.date.observe(viewLifecycleOwner) { dateStr ->
                try {
                    val date = dateStr?.toDate()
                    val dateTitle = date?.toStringFormat("EEEE | MMM d, yyyy")
                    setSubtitle(dateTitle)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // An empty tag string is skipped, so chips from an earlier emission stay. Any other
            // value clears the ChipGroup first, so a re-emission does not duplicate chips. For
            // example, "work,home" gives two chips. A null tag clears the chips and adds none.
            it.tag.observe(viewLifecycleOwner) { tag ->

                if (tag != "") {
                    val splitList = tag?.split(",")
                    if (binding.chgTag.childCount > 0)
                        binding.chgTag.removeAllViews()

                    createTextView(splitList, binding.chgTag)
                }
            }

            // The image container is only ever made visible here. A null emission leaves it in its
            // current state.
            it.noteImageFile.observe(viewLifecycleOwner) { noteImage ->
                noteImage?.let { file ->
                    loadImage(
                        context,
                        file,
                        file.toBitmap(),
                        imageView = binding.noteDetailIv
                    )
                    binding.noteDetailImgContainer.visibility = View.VISIBLE
                }
            }

            // Audio list setup
            val adapter = PlayerAdapter(object : PlayerClickListener {
                // Playing needs no extra handling in this screen.
                override fun onPlayClick() {

                }

                override fun showProgressBar() {

                }

                // After a recording is deleted, the list is reloaded using the deleted file's
                // modelId.
                override fun deleteItem(file: File) {
                    noteDetailsViewModel.updateAudioList(file.modelId)
                }

            })
            binding.rvVoiceRecords.adapter = adapter
            // setDataSet is called only when the new list differs from the adapter's data by
            // equality. This avoids rebinding on identical emissions.
            it.noteAudioFile.observe(viewLifecycleOwner) { list ->
                if (adapter.data != list)
                    adapter.setDataSet(list!!)
            }
        }

        // Header background depends on the app flavor
        binding.groupHeader.background = ContextCompat.getDrawable(
            requireContext(),
            when (ApplicationUtil.flavor) {
                "SuccessWizard" -> R.drawable.journal_item_top_background_sw
                "ProductivityWizard" -> R.drawable.journal_item_top_background_pw
                else -> R.drawable.journal_item_top_background_gw
            }
        )


        //Create Popup for delete/edit item
        binding.journalNoteMoreIv.setOnClickListener {
            // Nothing happens until the view model has a selectedNote. Read-only notes get a popup
            // that offers only delete.
            noteDetailsViewModel.selectedNote?.let { noteItem ->
                createPopup(
                    it, noteItem,
                    onlyDelete = noteItem.isReadOnly
                )
            }
        }
    }

    /**
     * Places the popup above or below the anchor. The anchor's y position in the window is
     * compared with two thirds of the screen height. item is the number of visible rows: 1 for
     * delete-only, 4 otherwise. It drives the margins and the height used to lift the popup above
     * the anchor.
     */
    private fun createPopup(anchorView: View, note: Note, onlyDelete: Boolean) {
        // Every branch below reassigns item, so this starting value is never used for sizing.
        var item = 4
        val popup = DialogEditBinding.inflate(LayoutInflater.from(context), null, false)
        val mView = popup.root
        val window = PopupWindow(
            mView,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT, true
        )

        // getLocationInWindow writes x into index 0 and y into index 1. Only y decides the
        // placement.
        val position = IntArray(2)
        anchorView.getLocationInWindow(position)
        val y: Int = position[1]

        // The multiplication runs before the integer division, so a 1920 px tall screen gives a
        // threshold of 1280.
        val screenHarff = (resources.displayMetrics.heightPixels) * 2 / 3

        // The same params object gets its margins changed below and is assigned back to
        // dialogContainer after the popup is shown.
        val param = popup.dialogContainer.layoutParams as LinearLayout.LayoutParams

        // The edit row's bottom view becomes INVISIBLE and still takes space. The other hidden
        // rows use GONE and collapse.
        popup.editBottomView.visibility = if (onlyDelete) View.INVISIBLE else View.VISIBLE

        popup.dialogHintEditTv.visibility = if (onlyDelete) View.GONE else View.VISIBLE

        if (!onlyDelete) popup.dialogHintEditIv.setImageResource(R.drawable.ic_am_edit)

        popup.shareBottomView.visibility = if (onlyDelete) View.GONE else View.VISIBLE

        popup.dialogHintShareContainer.visibility = if (onlyDelete) View.GONE else View.VISIBLE

        if (!onlyDelete) popup.dialogHintShareIv.setImageResource(R.drawable.ic_am_share)

        popup.socialShareBottomView.visibility = if (onlyDelete) View.GONE else View.VISIBLE

        popup.dialogHintSocialShareContainer.visibility =
            if (onlyDelete) View.GONE else View.VISIBLE

        if (!onlyDelete) popup.dialogHintSocialShareIv.setImageResource(R.drawable.ic_am_sendprint)

        popup.dialogHintDeleteIv.setImageResource(R.drawable.ic_am_delete)

        // A focusable popup with outside touch enabled is dismissed by a tap outside it.
        window.isTouchable = true
        window.isFocusable = true
        window.isOutsideTouchable = true

        // Anchor in the lower third of the screen: show the popup above it
        if (y > screenHarff) {
            if (onlyDelete) {
                item = 1
                param.setMargins(0, (0), 0, 20)
            } else {
                item = 4
                param.setMargins(0, (0), 0, 80)
            }

            // Estimates the popup height as container + background + item × (divider + text row) +
            // 70 px. For item=4, that is four dividers and four rows on top of the fixed parts.
            val height =
                (resources.getDimensionPixelSize(R.dimen.dialog_edit_dialog_container_height)
                        + (resources.getDimensionPixelSize(R.dimen.dialog_edit_dialog_background_height))
                        + (resources.getDimensionPixelSize(R.dimen.dialog_edit_view_divider_height)) * item.toInt()
                        + item * (resources.getDimensionPixelSize(R.dimen.dialog_edit_text_view_height))) + 70

            popup.dialogBackground.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_popover_base_rotate
                )

            window.isTouchable = true
            window.isFocusable = true
            window.isOutsideTouchable = true
            // The x offset of -300 shifts the popup left of the anchor. The y offset of -height
            // raises it so it sits above the anchor.
            window.showAsDropDown(anchorView, -300, -height, Gravity.TOP)

        } else {

            if (onlyDelete) {
                item = 1
                param.setMargins(0, (20), 0, 0)
            } else {
                item = 4
                param.setMargins(0, (80), 0, 0)
            }

            popup.dialogBackground.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_popover_base
                )

            window.isTouchable = true
            window.isFocusable = true
            window.isOutsideTouchable = true
            // A fixed y offset of -85 pulls the popup up to overlap the anchor slightly when it
            // opens downward.
            window.showAsDropDown(anchorView, -300, -85, Gravity.BOTTOM)

        }

        // The listeners are attached and the margins assigned after the popup is shown.
        // Reassigning layoutParams makes the changed margins apply to the displayed view.
        popupItemClick(popup, window)
        popup.dialogContainer.layoutParams = param
        window.dimBehind()
    }

    private fun popupItemClick(mView: DialogEditBinding, popUp: PopupWindow) {

        // The note is fetched once when the popup opens. The edit and share actions both use this
        // value.
        val noteItem = noteDetailsViewModel.goToEditNote()

        // Edit passes the note's objectId under the "noteObjectID" key, which is the key onCreate
        // falls back to.
        mView.dialogHintEditTv.setOnClickListener {
            popUp.dismiss()

            val bundle = bundleOf(
                "noteObjectID" to noteItem?.objectId
            )
            navController?.navigate(
                R.id.noteItemFragment_to_editNoteFragment,
                bundle
            )
        }

        mView.dialogHintShareTv.setOnClickListener {
            popUp.dismiss()
            // Uses the current account's plan when available and otherwise the account manager's
            // authorized plan. Any plan other than Premium gets the upgrade dialog.
            val plan = Account.currentAccount()?.plan
                ?: DAL.instance.accountManager.authorizedPlan
            if (plan != Account.Plan.Premium) {
                val appNamePremium = ApplicationUtil.string.appNamePremium()
                val appNameTrial = getString(R.string.to_share_a_notes_please_upgrade_to_app, appNamePremium)
                openDialog(appNamePremium, appNameTrial)
            } else {
                navController?.navigate(
                    R.id.action_noteFragment_to_shareFragment,
                    bundleOf(
                        "objectId" to noteItem?.objectId,
                        "objectType" to "note"
                    )
                )
            }
        }


        mView.dialogHintSocialShareTv.setOnClickListener {
            popUp.dismiss()
            openPrintDialog(owner = this)
        }
        // Delete asks for confirmation first. "Yes" starts DeleteNoteBlock in GlobalScope on the
        // main dispatcher, so the launched work is not bound to this fragment's lifecycle.
        mView.dialogHintDeleteTv.setOnClickListener {
            popUp.dismiss()
            val alertDialog =
                AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
                    .setTitle(getString(R.string.delete))
                    .setMessage(getString(R.string.are_you_sure_want_to_delete_this_journal_note))
                    .setNegativeButton(getString(R.string.no)) { _, _ -> }
                    .setPositiveButton(getString(R.string.yes)) { _, _ ->
                        GlobalScope.launch(
                            Dispatchers.Main,
                            block = DeleteNoteBlock(this)
                        )
                    }
            alertDialog.create().show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_share, menu)
    }

    /**
     * Returns true for every item, so unknown items are also reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.back -> {
                navController?.popBackStack()
            }
            R.id.share -> {
                openPrintDialog(owner = this)
            }
        }
        return true
    }

    /**
     * The bundle is built first so the analytics event and the upgrade page get the same
     * triggered_by and previous_screen values. triggered_by carries the dialog message itself.
     */
    private fun openDialog(appName: String, message: String) {
        val screenName = screenEventName
        val bundle = bundleOf(
            "triggered_by" to message,
            "previous_screen" to screenName
        )
        val jsonObject = JSONObject()
        jsonObject.put("layout", "Upgrade Account Popup")
        jsonObject.put("triggered_by", bundle.getString("triggered_by"))
        jsonObject.put("previous_screen", bundle.getString("previous_screen"))
        // Logs the upgrade popup impression with Singular every time this dialog is opened, before
        // it is shown.
        Singular.eventJSON("subscription_impression", jsonObject)

        val dialog = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.AlertDialogCustom
            )
        )
            .setTitle(appName)
            .setMessage(message)
            .setPositiveButton(
                getString(R.string.ok)
            ) { _, _ ->
                openUpgradeAccountPage(
                    R.id.noteItemFragment,
                    R.id.notesFragment_to_accountStatusFragment,
                    R.id.notesFragment_to_accountStatusNewFragment,
                    bundle
                )
            }
            .create()
        dialog.show()
    }

    /**
     * Maps the category's strId to a drawable. Any id not listed, including an empty one, gets the
     * no-category icon.
     */
    private fun getIconId(category: NoteType): Int {
        return when (category.strId) {
            "thank" -> R.drawable.ic_thanks
            "idea" -> R.drawable.ic_ideas
            "question" -> R.drawable.ic_questions
            "concern" -> R.drawable.ic_concerns
            "note" -> R.drawable.ic_note
            else -> R.drawable.ic_note_no_category
        }
    }

    /**
     * Adds one styled TextView per part to the ChipGroup. The parts are not trimmed, so "a, b"
     * produces the labels "a" and " b".
     */
    private fun createTextView(parts: List<String>?, linearLayout: ChipGroup) {

        val parms = LinearLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        parms.setMargins(0, 0, 10, 0)

        // A null list adds nothing. An empty list also adds nothing because its index range is
        // empty.
        parts?.indices?.let {
            for (i in it) {
                val textView = TextView(context).apply {

                    layoutParams = parms
                    alpha = 0.8f
                    background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.button_style_color)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))
                    typeface =
                        Typeface.create(
                            "sf_pro_display_regular-serif-light",
                            Typeface.NORMAL
                        )
                    textSize = 13.0F
                    setPadding(8, 2, 8, 2)
                    text = parts[i]
                }
                linearLayout.addView(textView)
            }
        }
    }

    /**
     * The checks run in a fixed order and the first match wins. A read-only note shows "shared"
     * even if it is also collaborative. Owner plus shared-with-me shows "assigned", then
     * collaborator, then shared-by-me. A note matching none hides the badge.
     */
    private fun bindNoteAccess(note: Note) {

        if (note.isReadOnly) {
            binding.noteStatus.text = requireContext().getString(R.string.shared)
            binding.noteStatus.visibility = View.VISIBLE
            binding.noteStatus.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.mystic)
        } else if (note.isOwner && note.isSharedWithMe) {
            binding.noteStatus.text = requireContext().getString(R.string.assigned)
            binding.noteStatus.visibility = View.VISIBLE
            binding.noteStatus.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.scotch_mist)
        } else if (note.isCollaborator) {
            binding.noteStatus.text = requireContext().getString(R.string.collaborating)
            binding.noteStatus.visibility = View.VISIBLE
            binding.noteStatus.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.mabel)
        } else if (note.isSharedByMe) {
            binding.noteStatus.text = requireContext().getString(R.string.owner)
            binding.noteStatus.visibility = View.VISIBLE
            binding.noteStatus.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.mabel)
        } else
            binding.noteStatus.visibility = View.GONE
        // The listener is attached in every case. A GONE badge cannot receive taps, though.
        binding.noteStatus.setOnClickListener {
            OpenDialog.openShareItemDialog(
                note,
                NoteShareItemClickListener(this)
            )
        }
    }

    /**
     * Performs the same plan check as the popup's share action. On success it navigates through
     * navigateToFragment and also passes the note's value as objectName.
     */
    internal fun share(note: Note) {
        val plan = Account.currentAccount()?.plan
            ?: DAL.instance.accountManager.authorizedPlan
        if (plan != Account.Plan.Premium) {
            val appNamePremium = ApplicationUtil.string.appNamePremium()
            val appNameTrial = getString(R.string.to_share_a_notes_please_upgrade_to_app, appNamePremium)
            openDialog(appNamePremium, appNameTrial)
        } else {
            navigateToFragment(
                R.id.noteItemFragment,
                R.id.action_noteFragment_to_shareFragment,
                bundleOf(
                    Pair("objectId", note.objectId),
                    Pair("objectType", "note"),
                    Pair("objectName", note.value)
                )
            )
        }
    }

    override fun socialShareMessageSubject(): String {
        // Returns the category title, or an empty string before the category has a value.
        return noteDetailsViewModel.category.value ?: ""
    }

    override fun socialShareMessageBody(isHTML: Boolean): String {
        // selectedNote must already be set. The body text comes entirely from Note.textOfNote, as
        // HTML or plain text depending on isHTML.
        val note = noteDetailsViewModel.selectedNote
        val str = StringBuilder()
        str.append(Note.textOfNote(note!!, isHTML))
        return str.toString()
    }

    override fun socialShareView(callback: SendPrintManager.ViewCallback) {
        // Hands the notes container to SendPrintManager as the view to print or share.
        callback.onResult(binding.containerNotes)
    }

    override fun onDestroyView() {
        // Clears the selected file and stops playback before the binding goes away, so audio does
        // not keep playing after the view is destroyed.
        PlayerHelper.selectedFile = null
        PlayerHelper.stopPlayer()
        _binding = null
        super.onDestroyView()
    }

}
