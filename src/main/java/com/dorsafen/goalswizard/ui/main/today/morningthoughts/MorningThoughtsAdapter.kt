/*
 * Shows sections of morning thoughts as one flat list in which each Section row is followed by its
 * Note or Task rows, each item editable in place. setSections flattens the sections into dataSet,
 * and every position-based method reads that list. ItemViewHolder.bind writes edits straight back
 * into the bound Note or Task through a TextWatcher. The adapter-wide focusedEditText coordinates
 * focus across recycled holders, and an item whose id is 0 grabs focus when bound.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemMorningThoughtsBinding
import com.dorsafen.goalswizard.databinding.ListItemMorningThoughtsSectionBinding
import com.dorsafen.goalswizard.ui.showKeyboard
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.coachmarks.getViewPosition
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.main.keyboardbulletnumber.KeyboardBulletNumber
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.Task

class MorningThoughtsAdapter(private val listener: MorningThoughtsListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerViewSwipeMenu.Callback {
    /**
     * Holds sections and their items interleaved in display order; it stays null until setSections
     * runs, so the item count is 0 until then.
     */
    private var dataSet: List<Any?>? = null
    /**
     * The item EditText currently holding focus, shared by every ItemViewHolder so focus handling
     * can tell which field is the active one.
     */
    private var focusedEditText: EditText? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return if (viewType == VIEW_TYPE_SECTION) {
            val binding = ListItemMorningThoughtsSectionBinding.inflate(layoutInflater, parent, false)
            SectionViewHolder(binding)
        } else {
            val binding = ListItemMorningThoughtsBinding.inflate(layoutInflater, parent, false)
            ItemViewHolder(binding)
        }


    }


    /**
     * Null entries are left unbound; a section holder casts its data to Section, and anything else
     * goes to ItemViewHolder.bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataSet?.get(position)
        if (data != null)
            if (holder.itemViewType == VIEW_TYPE_SECTION) {
                (holder as SectionViewHolder).bind(data as Section)
            } else (holder as ItemViewHolder).bind(data)
    }

    override fun getItemCount() = dataSet?.size ?: 0

    /**
     * Unrecognised entries map to 0, which onCreateViewHolder treats as an item row because only
     * VIEW_TYPE_SECTION picks the section layout.
     */
    override fun getItemViewType(position: Int) = when (dataSet?.getOrNull(position)) {
        is Section -> VIEW_TYPE_SECTION
        is Note -> VIEW_TYPE_ITEM
        is Task -> VIEW_TYPE_ITEM
        else -> 0
    }

    /**
     * Sections use their own id and items use objectId; anything else reports 0L.
     */
    override fun getItemId(position: Int): Long = when (val data = dataSet?.getOrNull(position)) {
        is Section -> data.id
        is Note -> data.objectId
        is Task -> data.objectId
        else -> 0L
    }


    inner class ItemViewHolder(binding: ListItemMorningThoughtsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var textWatcher: TextWatcher? = null
        private val etName = binding.etName
        private val ivAddSection = binding.addSectionIv

        fun bind(data: Any) {
            var name: String
            var hint = ""
            var sectionId = 0L
            // id stays 0 for data that is neither Note nor Task, and an id of 0 also triggers the
            // focus request at the end of bind.
            var id = 0L
            when (data) {
                is Note -> {
                    name = data.value ?: ""
                    hint = data.noteType?.nameForMorningThoughts ?: ""
                    id = data.objectId
                    sectionId = data.noteTypeId ?: 0L
                }
                is Task -> {
                    name = data.name ?: ""
                    hint = itemView.context.getString(R.string.to_do_s)
                    id = data.objectId
                    // Long.MAX_VALUE marks the item as a task for the text watcher
                    sectionId = Long.MAX_VALUE
                }
                else -> {
                    name = ""
                }
            }


            // The previous watcher is removed first so a recycled holder stops writing into the
            // object it showed before. The new watcher is attached before setText, so setText
            // below also writes the same text back into data.
            val watcher = getTextWatcher(data, sectionId)
            textWatcher?.also { etName.removeTextChangedListener(it) }
            textWatcher = watcher
            etName.addTextChangedListener(watcher)

            // Used to tell whether this row is the last one of its section or of the whole list.
            val nextItem = dataSet?.getOrNull(bindingAdapterPosition + 1)

            // While focused, the selection is saved and restored around setText. If the new text
            // is shorter than the saved range, setSelection throws and the cursor goes to the end
            // instead; for example, a selection of 10..10 over new text of length 4 leaves the
            // cursor at 4.
            if (etName.hasFocus()) {
                val start = etName.selectionStart
                val end = etName.selectionEnd
                etName.setText(name)
                etName.hint = hint
                try {
                    etName.setSelection(start, end)
                } catch (exception: Exception) {
                    etName.setSelection(etName.length())
                }
            } else {
                etName.setText(name)
                etName.hint = hint
            }

            // The plus icon appears only on the last row of a section; its click passes this row's
            // sectionId (Long.MAX_VALUE for a task) and id.
            if (nextItem == null || nextItem is Section) {
                ivAddSection.visibility = View.VISIBLE
                ivAddSection.setOnClickListener { listener.onItemAddClickListener(sectionId, id) }
                if (etName.hint == itemView.context.getString(R.string.new_ideas)) coachMark(
                    ivAddSection
                )
            } else {
                ivAddSection.visibility = View.GONE
            }

            // Bullet numbering and the focus-loss report run only for the field already tracked,
            // or for any field when none is tracked; focusedEditText is updated afterwards either
            // way.
            etName.setOnFocusChangeListener { _, hasFocus ->
                if (focusedEditText == etName || focusedEditText == null) {
                    KeyboardBulletNumber.initBulletNumberPost(etName, hasFocus)
                    if (!hasFocus) listener.onFocusChangeListener(sectionId, id)
                }
                focusedEditText = if (hasFocus) etName else null
                if (hasFocus) showKeyboard(etName.context)
            }

            // A row with id 0 that is not already focused takes focus from whichever field had it.
            if (id == 0L && focusedEditText != etName) {
                focusedEditText?.clearFocus()
                focusedEditText = null
                etName.requestFocus()
            }
        }

    }

    inner class SectionViewHolder(binding: ListItemMorningThoughtsSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val tvTitle = binding.tvTitle
        private val tvName = binding.tvName
        private val ivNamePlus = binding.imageViewNamePlus
        private val nameContainer = binding.nameContainer

        /**
         * A section with items shows its title; an empty one instead shows the clickable name
         * container, and an empty new-ideas section also gets a coach mark on its plus icon.
         */
        fun bind(section: Section) {
            tvTitle.text = section.title
            tvName.text = section.title
            if (section.items.isEmpty() && tvTitle.text == itemView.context.getString(R.string.new_ideas))
                coachMark(ivNamePlus)
            tvTitle.visibility = if (section.items.isNotEmpty()) View.VISIBLE else View.GONE
            nameContainer.visibility = if (section.items.isNotEmpty()) View.GONE else View.VISIBLE
            nameContainer.setOnClickListener { listener.onSectionClickListener(section.id) }
        }

    }


    /**
     * Writes every change straight into the bound object; the sectionId of Long.MAX_VALUE set in
     * bind selects the Task cast, and any other value selects Note.
     */
    private fun getTextWatcher(data: Any, sectionId: Long) = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (sectionId == Long.MAX_VALUE) (data as Task).name = s.toString()
            else (data as Note).value = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Flattens in order; for example, A with items n1 and n2 followed by an empty B becomes [A,
     * n1, n2, B].
     */
    fun setSections(newSections: List<Section>) {
        val sections: MutableList<Any?> = mutableListOf()
        newSections.forEach { section ->
            sections.add(section)
            section.items.forEach { item ->
                sections.add(item)
            }
        }

        // The list comparison uses element equality, so an equal rebuilt list skips the full
        // refresh.
        if (dataSet != sections) {
            dataSet = sections
            notifyDataSetChanged()
        }
    }

    /**
     * Registers the view with CoachMarkController under the MorningThoughtsFragment page with the
     * add-an-idea text.
     */
    private fun coachMark(view: View) {
        CoachMarkController.coachMarkViewList(
            CoachMarkModel(
                view,
                view.context.getString(R.string.add_an_idea),
                getViewPosition("MTF_RV_ITEM_PLUS"),
                Page.PageNames.MorningThoughtsFragment
            )
        )

    }

    /**
     * Returning 0 gives no menu; only a Note or Task with a positive objectId gets the swipe menu.
     */
    override fun getMenuForPosition(position: Int): Int {
        return when (val data = dataSet?.getOrNull(position)) {
            is Note -> {
                if (data.objectId > 0)
                    R.menu.swipe_menu_morning_thoughts
                else 0
            }
            is Task -> {
                if (data.objectId > 0)
                    R.menu.swipe_menu_morning_thoughts
                else 0
            }

            else -> 0
        }
    }


    companion object {
        private const val VIEW_TYPE_ITEM = 2
        private const val VIEW_TYPE_SECTION = 1
    }
}
