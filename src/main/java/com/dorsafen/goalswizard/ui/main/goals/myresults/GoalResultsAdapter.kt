/*
 * Shows GoalProgress records in a RecyclerView and lets the user edit each record's progress value
 * in place. Unless isFull is set, the first row is a header titled with the today string, the last
 * row is a footer that opens older records, and the rows between are items; with isFull every row
 * is an item. Each editable holder owns a ProgressTextWatcher that writes typed numbers into the
 * shared values list at the holder's bound position. To replace the data, callers empty the list
 * with updateData, then append with setData.
 */
package com.dorsafen.goalswizard.ui.main.goals.myresults

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListFooterGoalResultBinding
import com.dorsafen.goalswizard.databinding.ListHeaderGoalResultBinding
import com.dorsafen.goalswizard.databinding.ListItemGoalResultBinding
import com.dorsafen.goalswizard.ui.showKeyboard
import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import kotlin.math.roundToLong

class GoalResultsAdapter(
    private var isFull: Boolean = false,
    private val showOlderRecords: View.OnClickListener
) : RecyclerView.Adapter<GoalResultsAdapter.GoalResultViewHolder>() {

    /**
     * Backing list shared by the adapter, its holders and every watcher; addAll keeps references,
     * so typed edits change the GoalProgress objects passed to setData in place.
     */
    private var values = mutableListOf<GoalProgress>()
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder, where any
     * unknown code falls to the item layout.
     */
    private val viewTypeHeader = 1
    private val viewTypeItem = 2
    private val viewTypeFooter = 3

    abstract class GoalResultViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun onBind(position: Int, progress: GoalProgress)
    }

    /**
     * Writes the text of one field back into values; the position must be refreshed on every bind,
     * because a recycled holder keeps its watcher while showing a different row.
     */
    inner class ProgressTextWatcher : TextWatcher {
        private var position: Int = 0

        fun updatePosition(value: Int) {
            this.position = value
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Text that doesn't parse as a double is stored as 0.0, e.g. "4.5" stores 4.5 while ""
            // or "abc" store 0.0.
            values[position].progress = s.toString().toDoubleOrNull() ?: 0.0
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalResultViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A fresh watcher per holder, so each one writes only for its own row; the footer gets
        // none because it has no input field.
        val progressListener = ProgressTextWatcher()

        return when (viewType) {
            viewTypeHeader -> {
                val binding = ListHeaderGoalResultBinding.inflate(inflater, parent, false)
                ViewHolderHeader(binding, progressListener)
            }
            viewTypeFooter -> {
                val binding = ListFooterGoalResultBinding.inflate(inflater, parent, false)
                ViewHolderFooter(binding)
            }
            else -> {
                val binding = ListItemGoalResultBinding.inflate(inflater, parent, false)
                ViewHolderItem(binding, progressListener)
            }
        }
    }

    override fun getItemCount(): Int = values.size

    override fun onBindViewHolder(holder: GoalResultViewHolder, position: Int) {
        // Header and footer rows are also backed by entries in values, so the row count equals
        // values.size with no extra rows added.
        val item = values[position]
        holder.onBind(position, item)
    }

    override fun getItemViewType(position: Int): Int {
        if (isFull) return viewTypeItem

        // Position 0 is matched before lastIndex, so a one-record list shows only a header; with
        // five records the rows are header, items 1 to 3, footer at 4.
        return when (position) {
            0 -> viewTypeHeader
            values.lastIndex -> viewTypeFooter
            else -> viewTypeItem
        }
    }

    /**
     * Row 0 gets the today string whatever its date; other rows use the weekday, month, day and
     * year pattern, and a missing date, context or string yields an empty title.
     */
    private fun getTitle(position: Int, progress: GoalProgress): String {
        return if (position == 0) {
            ApplicationUtil.appContext?.getString(R.string.today)
        } else {
            progress.date?.toDate()?.toStringFormat("EEEE - MMM dd, yyyy")
        } ?: ""
    }

    /**
     * Appends rather than replaces, then redraws everything; calling it twice without updateData
     * in between shows the records twice.
     */
    fun setData(goalProgressList: List<GoalProgress>) {
        values.addAll(goalProgressList)
        notifyDataSetChanged()
    }

    fun updateData() {
        // Skipped on an empty list, so no zero-length removal is notified.
        if (values.size > 0) {
            val size = values.size
            values.clear()
            notifyItemRangeRemoved(0, size)
        }
    }

    inner class ViewHolderHeader(
        binding: ListHeaderGoalResultBinding,
        private val progressTextWatcher: ProgressTextWatcher
    ) : GoalResultViewHolder(binding.root) {
        private val tvDate = binding.itemHeaderGoalResultTv
        private val etValue = binding.itemHeaderGoalResultEt
        private val ivAdd = binding.itemHeaderGoalResultAddIv

        init {
            // Attached once here; onBind only detaches and reattaches it around programmatic
            // setText.
            etValue.addTextChangedListener(progressTextWatcher)
        }

        override fun onBind(position: Int, progress: GoalProgress) {
            progressTextWatcher.updatePosition(position)
            tvDate.text = getTitle(position, progress)
            // A zero value shows an empty field with the add icon; clearing with the watcher
            // attached writes 0.0 back, leaving the record unchanged.
            if (progress.progress == 0.0) {
                etValue.text.clear()
                ivAdd.visibility = View.VISIBLE
            } else {
                // Detached so the rounded display text isn't parsed back into the record, e.g.
                // 2.96 is shown as "3" and would otherwise be stored as 3.0.
                etValue.removeTextChangedListener(progressTextWatcher)
                val currentProgress = progressToString(progress.progress)
                // Checks the single decimal digit: 2.5 gives "2.5", digit 5, so it is shown as is;
                // 3.0 gives digit 0, so roundToLong shows "3".
                if (currentProgress.substringAfter(".", "").toLong() > 0) {
                    etValue.setText(currentProgress)
                } else {
                    etValue.setText(progress.progress.roundToLong().toString())
                }
                etValue.addTextChangedListener(progressTextWatcher)
                ivAdd.visibility = View.GONE
            }
            // The add icon hides while the field has focus and returns only when focus leaves an
            // empty field.
            etValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    ivAdd.visibility = View.GONE
                } else if (etValue.text.isEmpty()) {
                    ivAdd.visibility = View.VISIBLE
                }
            }
            itemView.setOnClickListener {
                etValue.requestFocus()
                showKeyboard(etValue.context)
            }
        }
    }

    inner class ViewHolderFooter constructor(binding: ListFooterGoalResultBinding) :
        GoalResultViewHolder(binding.root) {
        override fun onBind(position: Int, progress: GoalProgress) {
            // Visible with nine or fewer records and gone from ten on, e.g. nine shows it, ten
            // hides it.
            itemView.visibility = if (values.size > 9) View.GONE else View.VISIBLE
            itemView.setOnClickListener(showOlderRecords)
        }
    }

    inner class ViewHolderItem(
        binding: ListItemGoalResultBinding,
        private val progressTextWatcher: ProgressTextWatcher
    ) : GoalResultViewHolder(binding.root) {
        private val tvDate = binding.itemGoalResultTv
        private val etValue: TextView = binding.itemGoalResultEt
        private val ivAdd = binding.itemGoalResultAddIv
        private val listItemGoalResultContainer = binding.listItemGoalResultContainer
        private val divider = binding.listItemGoalResultDivider

        init {
            etValue.addTextChangedListener(progressTextWatcher)
        }

        override fun onBind(position: Int, progress: GoalProgress) {
            progressTextWatcher.updatePosition(position)
            tvDate.text = getTitle(position, progress)
            if (progress.progress == 0.0) {
                // Unlike the header's text.clear, setText("") runs with the watcher attached too,
                // so it also stores 0.0 back.
                etValue.setText("")
                ivAdd.visibility = View.VISIBLE
            } else {
                etValue.removeTextChangedListener(progressTextWatcher)
                val currentProgress = progressToString(progress.progress)
                if (currentProgress.substringAfter(".", "").toLong() > 0) {
                    etValue.setText(currentProgress)
                } else {
                    etValue.setText(progress.progress.roundToLong().toString())
                }
                etValue.addTextChangedListener(progressTextWatcher)
                ivAdd.visibility = View.GONE
            }
            etValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    ivAdd.visibility = View.GONE
                } else if (etValue.text.isEmpty()) {
                    ivAdd.visibility = View.VISIBLE
                }
            }
            // With nine records and isFull false, rows 1 to 7 are exactly the items between header
            // 0 and footer 8, so 7 is the last item and draws no divider.
            divider.visibility = if (position != 7) View.VISIBLE else View.GONE
            setItemBackground(itemView.context, position)

            itemView.setOnClickListener {
                etValue.requestFocus()
                showKeyboard(etValue.context)
            }
        }

        private fun setItemBackground(context: Context, position: Int) {
            listItemGoalResultContainer.background = ContextCompat.getDrawable(
                context,
                when (position) {
                    // Position 1 gets top-rounded corners and 7 bottom-rounded ones; every other
                    // position, including rows past 7 when more records are loaded, gets the
                    // square background.
                    1 -> R.drawable.background_top_corners_8
                    7 -> R.drawable.background_bottom_corners_8
                    else -> R.drawable.no_radius_item_background
                }
            )
        }
    }

    // Formats with one decimal and always uses a dot as the decimal separator
    fun progressToString(progress: Double): String {
        // %.1f rounds to one decimal in the default locale, which may use a comma, e.g. 2.46
        // becomes "2,5" here and "2.5" after the replace.
        val doubleToString = String.format("%.1f", progress)

        return if (doubleToString.contains(",")) doubleToString.replace(",", ".")
        else doubleToString
    }
}
