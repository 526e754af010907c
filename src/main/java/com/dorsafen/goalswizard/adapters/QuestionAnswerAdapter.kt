/*
 * Binds a list of QuestionAnswer items to rows whose edit fields write straight back into the item
 * objects. The list given to setDataSet therefore is the edited state that its owner later reads.
 * Each ViewHolder keeps one text watcher per edit field and swaps it on every bind, so a recycled
 * row never leaks edits across items. The swipe menu callback returns the same menu resource for
 * every position.
 */
package com.dorsafen.goalswizard.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemQuestionAnswerBinding
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer

/**
 * The questions of morning thoughts and daily reflections: each row shows the question and edits
 * its answers in place (value, and value2 and value3 where they hold text). Every row offers the
 * questions swipe menu (edit, hide, delete).
 */
class QuestionAnswerAdapter : RecyclerView.Adapter<QuestionAnswerAdapter.ViewHolder>(),
    RecyclerViewSwipeMenu.Callback {

    /**
     * Kept by reference and not copied: typing in a row changes the caller's own objects.
     */
    private var dataSet: List<QuestionAnswer> = listOf()

    fun setDataSet(dataSet: List<QuestionAnswer>) {
        this.dataSet = dataSet
        // Rebinds every row, which runs bindAnswer again on each visible field.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemQuestionAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(dataSet[position])

    override fun getItemCount() = dataSet.size

    override fun getMenuForPosition(position: Int) = R.menu.swipe_menu_questions

    class ViewHolder(private val binding: ListItemQuestionAnswerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Maps each edit field of this row to the watcher it currently carries, at most three
         * entries.
         */
        private val watchers = mutableMapOf<EditText, TextWatcher>()

        fun bind(questionAnswer: QuestionAnswer) {
            binding.tvQuestion.text = questionAnswer.question
            bindAnswer(binding.etAnswer1, questionAnswer.value, true) { questionAnswer.value = it }
            // The second and third answers show only when they already hold text, so an empty one
            // stays hidden and cannot be started from this row. A field the user clears stays
            // visible until the next bind hides it.
            bindAnswer(binding.etAnswer2, questionAnswer.value2, !questionAnswer.value2.isNullOrEmpty()) { questionAnswer.value2 = it }
            bindAnswer(binding.etAnswer3, questionAnswer.value3, !questionAnswer.value3.isNullOrEmpty()) { questionAnswer.value3 = it }
        }

        // The old watcher comes off before setText, so a recycled row never writes into the
        // previous item.
        private fun bindAnswer(editText: EditText, value: String?, visible: Boolean, write: (String) -> Unit) {
            watchers.remove(editText)?.let { editText.removeTextChangedListener(it) }
            editText.visibility = if (visible) View.VISIBLE else View.GONE
            // The value is loaded before the new watcher is attached, so loading it does not write
            // it back. A null value shows an empty field.
            editText.setText(value)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Clearing a field stores an empty string, not null; either one makes value2 or
                // value3 bind as hidden.
                override fun afterTextChanged(s: Editable?) = write(s?.toString() ?: "")
            }
            editText.addTextChangedListener(watcher)
            watchers[editText] = watcher
        }
    }
}
