/*
 * Shows a list of question rows, each an editable answer form whose layout depends on the ViewType
 * paired with its QuestionAnswer. getItemViewType hands out the enum ordinal, onCreateViewHolder
 * maps it back to one of four holder classes, and onBindViewHolder casts to that same class and
 * calls bind. Each bind fills the question text and answer boxes, then attaches watchers from
 * getTextWatcher. Those watchers write every edit straight back into the bound QuestionAnswer, so
 * the objects in values also hold the typed answers. The first row is handed to the coach mark
 * controller, and as a swipe menu callback the adapter offers a menu only for rows of type
 * "midday".
 */
package com.dorsafen.goalswizard.adapters

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.coachmarks.getViewPosition
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.main.keyboardbulletnumber.KeyboardBulletNumber
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer

/**
 * Declared open with a protected context, so a subclass can override its methods and read the
 * context captured at view creation.
 */
open class QuestionAnswersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    RecyclerViewSwipeMenu.Callback {

    /**
     * The order of the constants matters: getItemViewType sends the ordinal and onCreateViewHolder
     * looks it up with values()[viewType], so Answer1 travels as 0 and Answer2 as 1. Each constant
     * also needs a branch in both when blocks.
     */
    enum class ViewType {
        Answer1,
        Answer2,
        Answer3,
        AnswerReflection1,
    }

    /**
     * The property setter would otherwise compile to setCallback(Callback?), which clashes on the
     * JVM with the explicit setCallback below. The renamed setter on values avoids the same clash
     * with setValues.
     */
    @set:JvmName("callbackProperty")
    var callback: Callback? = null
    /**
     * Each pair picks both the row layout and the object the row edits. The text watchers change
     * these QuestionAnswer instances in place, so whoever holds this list sees the typed answers.
     */
    @set:JvmName("valuesProperty")
    var values: List<Pair<ViewType, QuestionAnswer>> = listOf()
    fun setCallback(callback: Callback?) { this.callback = callback }
    fun setValues(values: List<Pair<ViewType, QuestionAnswer>>) { this.values = values }

    /**
     * Set from the parent in onCreateViewHolder. RecyclerView creates a holder before it binds
     * one, so this is set by the time onBindViewHolder reads it for the coach mark text.
     */
    protected lateinit var context: Context

    /**
     * Only swaps the list reference; no notify call is made here. RecyclerView keeps the rows it
     * has until it is told to re-query getItemCount and rebind.
     */
    fun setData(values: List<Pair<ViewType, QuestionAnswer>>) {
        this.values = values
    }

    /**
     * Receives taps only from the container of manual-type rows in ViewHolder1; no other row calls
     * it.
     */
    interface Callback {
        fun onClick(questionAnswer: QuestionAnswer)
    }

    /**
     * Each branch inflates one layout without attaching it, since RecyclerView attaches the view
     * itself. The holder class chosen here must match the cast made in onBindViewHolder for the
     * same ViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        val inflater = LayoutInflater.from(parent.context)
        return when(ViewType.values()[viewType]) {
            ViewType.Answer1 -> {
                val view = inflater.inflate(R.layout.list_item_question_answer_1, parent, false)
                ViewHolder1(view)
            }
            ViewType.Answer2 -> {
                val view = inflater.inflate(R.layout.list_item_question_answer_2, parent, false)
                ViewHolder2(view)
            }
            ViewType.Answer3 -> {
                val view = inflater.inflate(R.layout.list_item_question_answer_3, parent, false)
                ViewHolder3(view)
            }
            ViewType.AnswerReflection1 -> {
                val view = inflater.inflate(R.layout.list_item_question_answer_reflection_1, parent, false)
                ViewHolderAnswerReflection1(view)
            }
        }
    }

    override fun getItemCount() = values.count()

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val (viewType, item) = values[position]
        // Only the first row is registered for the coach mark; a rebind of position 0 hands in
        // the same mark again, which the controller does not show over the one on screen.
        if (position == 0) {
            CoachMarkController.coachMarkViewList(
                CoachMarkModel(
                    view = holder.itemView,
                    text = context.getString(R.string.swipe_left_to_hide_question),
                    positionInList = getViewPosition("MDCF_RV_ITEM"),
                    pageName = Page.PageNames.MidDayCheckInFragment
                )
            )
        }
        when(viewType) {
            ViewType.Answer1 -> {
                (holder as ViewHolder1).bind(item)
            }
            ViewType.Answer2 -> {
                (holder as ViewHolder2).bind(item)
            }
            ViewType.Answer3 -> {
                (holder as ViewHolder3).bind(item)
            }
            ViewType.AnswerReflection1 -> {
                (holder as ViewHolderAnswerReflection1).bind(item)
            }
        }
    }

    /**
     * For example, a row paired with Answer3 returns 2, which onCreateViewHolder turns back into a
     * ViewHolder3.
     */
    override fun getItemViewType(position: Int): Int {
        return values[position].first.ordinal
    }

    /**
     * Single-answer row. For "reflections_manual" and "midday_manual" entries it shows the key
     * instead of the question and makes the row tappable.
     */
    inner class ViewHolder1(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container = itemView.findViewById<View>(R.id.container)
        private val tvQuestion = itemView.findViewById<TextView>(R.id.tvQuestion)
        private val etAnswer = itemView.findViewById<EditText>(R.id.etAnswer)

        init {
            // Set once per holder because the same EditText is reused on every bind; it asks for a
            // text keyboard that capitalizes the start of sentences.
            etAnswer.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        }

        /**
         * Keeps the watcher of the last bound item so the next bind can detach it.
         */
        private var textWatcher: TextWatcher? = null

        fun bind(questionAnswer: QuestionAnswer) {
            // Detaching must come before setText. On a recycled holder, setText would otherwise
            // fire the previous item's watcher and copy this item's text into the previous
            // QuestionAnswer.
            textWatcher?.let {
                etAnswer.removeTextChangedListener(it)
            }

            if (questionAnswer.type == "reflections_manual" || questionAnswer.type == "midday_manual") {
                tvQuestion.text = questionAnswer.key
                container.setOnClickListener {
                    callback?.onClick(questionAnswer)
                }
            } else {
                tvQuestion.text = questionAnswer.question
                // Clearing the listener stops a recycled view that last showed a manual item from
                // still sending that old item to the callback.
                container.setOnClickListener(null)
            }

            etAnswer.setText(questionAnswer.value)
            // The watcher is attached only after setText, so filling the box from the model does
            // not write back into it.
            textWatcher = getTextWatcher(questionAnswer, 1)
            etAnswer.addTextChangedListener(textWatcher)

            // setOnFocusChangeListener replaces any earlier listener, so repeated binds leave one
            // listener on the box; it passes each focus change to KeyboardBulletNumber.
            etAnswer.setOnFocusChangeListener { _, hasFocus ->
                KeyboardBulletNumber.initBulletNumber(etAnswer, hasFocus)
            }
        }
    }

    /**
     * Two-answer row. The two boxes get watchers tagged 1 and 2, so each box's edits land in value
     * and value2 respectively.
     */
    inner class ViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvQuestion = itemView.findViewById<TextView>(R.id.tvQuestion)
        private val etAnswer = itemView.findViewById<EditText>(R.id.etAnswer)
        private val etAnswer2 = itemView.findViewById<EditText>(R.id.etAnswer2)

        init {
            etAnswer.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            etAnswer2.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        }

        private var textWatcher1: TextWatcher? = null
        private var textWatcher2: TextWatcher? = null

        /**
         * Uses the same detach, fill, attach order as ViewHolder1, once for each box.
         */
        fun bind(questionAnswer: QuestionAnswer) {
            textWatcher1?.let {
                etAnswer.removeTextChangedListener(it)
            }
            textWatcher2?.let {
                etAnswer2.removeTextChangedListener(it)
            }

            tvQuestion.text = questionAnswer.question

            etAnswer.setText(questionAnswer.value)
            textWatcher1 = getTextWatcher(questionAnswer, 1)
            etAnswer.addTextChangedListener(textWatcher1)

            etAnswer2.setText(questionAnswer.value2)
            textWatcher2 = getTextWatcher(questionAnswer, 2)
            etAnswer2.addTextChangedListener(textWatcher2)
        }
    }

    /**
     * Three-answer variant bound to value, value2 and value3, with watchers tagged 1, 2 and 3.
     */
    inner class ViewHolder3(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvQuestion = itemView.findViewById<TextView>(R.id.tvQuestion)
        private val etAnswer = itemView.findViewById<EditText>(R.id.etAnswer)
        private val etAnswer2 = itemView.findViewById<EditText>(R.id.etAnswer2)
        private val etAnswer3 = itemView.findViewById<EditText>(R.id.etAnswer3)

        init {
            etAnswer.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            etAnswer2.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            etAnswer3.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        }

        private var textWatcher1: TextWatcher? = null
        private var textWatcher2: TextWatcher? = null
        private var textWatcher3: TextWatcher? = null

        /**
         * Every old watcher is removed before any setText, so none of the three boxes can write
         * into the previously bound item.
         */
        fun bind(questionAnswer: QuestionAnswer) {
            textWatcher1?.let {
                etAnswer.removeTextChangedListener(it)
            }
            textWatcher2?.let {
                etAnswer2.removeTextChangedListener(it)
            }
            textWatcher3?.let {
                etAnswer3.removeTextChangedListener(it)
            }

            tvQuestion.text = questionAnswer.question

            etAnswer.setText(questionAnswer.value)
            textWatcher1 = getTextWatcher(questionAnswer, 1)
            etAnswer.addTextChangedListener(textWatcher1)

            etAnswer2.setText(questionAnswer.value2)
            textWatcher2 = getTextWatcher(questionAnswer, 2)
            etAnswer2.addTextChangedListener(textWatcher2)

            etAnswer3.setText(questionAnswer.value3)
            textWatcher3 = getTextWatcher(questionAnswer, 3)
            etAnswer3.addTextChangedListener(textWatcher3)
        }
    }

    /**
     * Same shape as ViewHolder2 but built from the reflection layout; it binds question, value and
     * value2.
     */
    inner class ViewHolderAnswerReflection1(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvQuestion = itemView.findViewById<TextView>(R.id.tvQuestion)
        private val etAnswer = itemView.findViewById<EditText>(R.id.etAnswer)
        private val etAnswer2 = itemView.findViewById<EditText>(R.id.etAnswer2)

        init {
            etAnswer.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            etAnswer2.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        }

        private var textWatcher1: TextWatcher? = null
        private var textWatcher2: TextWatcher? = null

        fun bind(questionAnswer: QuestionAnswer) {
            textWatcher1?.let {
                etAnswer.removeTextChangedListener(it)
            }
            textWatcher2?.let {
                etAnswer2.removeTextChangedListener(it)
            }

            tvQuestion.text = questionAnswer.question

            etAnswer.setText(questionAnswer.value)
            textWatcher1 = getTextWatcher(questionAnswer, 1)
            etAnswer.addTextChangedListener(textWatcher1)

            etAnswer2.setText(questionAnswer.value2)
            textWatcher2 = getTextWatcher(questionAnswer, 2)
            etAnswer2.addTextChangedListener(textWatcher2)
        }
    }

    /**
     * Builds a watcher tied to one QuestionAnswer and one field. valueNum 1, 2 or 3 picks value,
     * value2 or value3; any other number makes the watcher ignore edits.
     */
    fun getTextWatcher(questionAnswer: QuestionAnswer, valueNum: Int): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            /**
             * Each change replaces the whole field with the box's current text. For example,
             * typing "o" then "k" into box 2 leaves value2 equal to "ok".
             */
            override fun afterTextChanged(s: Editable?) {
                when (valueNum) {
                    1 -> {
                        questionAnswer.value = s.toString()
                    }
                    2 -> {
                        questionAnswer.value2 = s.toString()
                    }
                    3 -> {
                        questionAnswer.value3 = s.toString()
                    }
                }
            }
        }
    }

    /**
     * getOrNull turns an out-of-range position into a null item and so into 0. Only type "midday"
     * gets the swipe menu; "midday_manual" and every other type return 0.
     */
    override fun getMenuForPosition(position: Int): Int {
        val item = values.getOrNull(position)
        return if (item?.second?.type == "midday") {
            R.menu.swipe_menu_questions
        } else {
            // No swipe menu items
            0
        }
    }
}
