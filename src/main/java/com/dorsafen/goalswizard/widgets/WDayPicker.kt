/*
 * Shows days as a horizontal, paged strip of cards and reports which day is picked. Construction
 * runs initialize, which resolves colours and fonts, builds a PagedList fed by DayDataSource and
 * hands it to DayPickerAdapter. DayDataSource generates consecutive day Dates on demand in either
 * direction, each Date serving as its own key. The first onMeasure scrolls so that today's card is
 * centred, marks it selected and tells the Callback, and after that each tap changes the adapter's
 * selectedDate, rebinds every card and fires the Callback again.
 */
package com.dorsafen.goalswizard.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.paging.ItemKeyedDataSource
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemDayPickerBinding
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

class WDayPicker : RecyclerView {
    private val pageSize = 20
    /**
     * With 6, the first loaded day is five days before today, so today sits at index 5.
     */
    private var daysOffset = 6
    private var initialized = false
    private var dayPickerAdapter: DayPickerAdapter? = null
    private var dayPickerLayoutManager: LinearLayoutManager? = null

    // Callback
    private var callback: Callback? = null

    // Day item views
    private var selectedItemBackgroundColor: Int? = null
    private var unselectedItemBackgroundColor: Int? = null
    private var selectedItemTextColor: Int? = null
    private var unselectedItemTextColor: Int? = null
    private var selectedTextNumberFont: Typeface? = null
    private var unselectedTextNumberFont: Typeface? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr)

    /**
     * This block must stay below the property declarations, because initializers run in source
     * order: placed earlier, the later null initializers would overwrite the colours and fonts,
     * and pageSize would still be 0.
     */
    init {
        initialize()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (!initialized) {
            initialized = true

            val inflater = LayoutInflater.from(context)
            val dayPickerView = inflater.inflate(R.layout.list_item_day_picker, null, false)
            // A detached card is measured unconstrained only to learn the card width for the
            // scroll offset.
            dayPickerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

            val itemWidth = dayPickerView.measuredWidth

            val containerCenterX = measuredWidth / 2
            val itemCenterX = itemWidth / 2

            // Example: a width of 1080 and a card width of 120 give 540 + 60 = 600, so card 6
            // starts 600 px from the start edge. Card 5, today, then spans 480 to 600 and is
            // centred, provided the cards are equal in width with no spacing between them.
            val scrollDeltaX = containerCenterX + itemCenterX

            dayPickerLayoutManager?.scrollToPositionWithOffset(daysOffset, scrollDeltaX)

            val selectedDatePosition = daysOffset - 1

            // Select date
            dayPickerAdapter?.selectedDate = dayPickerAdapter?.currentList?.get(selectedDatePosition)
            dayPickerAdapter?.notifyDataSetChanged()
            dayPickerAdapter?.selectedDate?.let { callback?.onDateChange(it) }
        }
    }

    private fun initialize() {
        selectedItemBackgroundColor =
            ContextCompat.getColor(context, ApplicationUtil.color.daysViewActiveDayColor())
        unselectedItemBackgroundColor = ContextCompat.getColor(context,
            R.color.w_day_picker_unselected_item_background_color)
        selectedItemTextColor = ContextCompat.getColor(context,
            R.color.w_day_picker_selected_item_text_color)
        unselectedItemTextColor = ContextCompat.getColor(context,
            R.color.w_day_picker_unselected_item_text_color)
        selectedTextNumberFont = ResourcesCompat.getFont(context, R.font.sf_pro_display_medium)
        unselectedTextNumberFont = ResourcesCompat.getFont(context, R.font.sf_pro_display_regular)

        dayPickerLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        layoutManager = dayPickerLayoutManager

        val dataSource = DayDataSource()
        val listConfig: PagedList.Config =
            PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(pageSize).build()
        // Page loads run as coroutines on the Default dispatcher, and change notifications are
        // posted to Main, so the adapter is updated on the UI thread.
        val pagedList = PagedList.Builder(dataSource, listConfig)
            .setFetchExecutor(Executor { command ->
                GlobalScope.launch(Dispatchers.Default) {
                    command.run()
                }
            })
            .setNotifyExecutor(Executor { command ->
                GlobalScope.launch(Dispatchers.Main) {
                    command.run()
                }
            })
            .build()

        // Initialize adapter
        dayPickerAdapter = DayPickerAdapter()
        dayPickerAdapter?.submitList(pagedList)
        adapter = dayPickerAdapter
    }

    inner class DayDataSource : ItemKeyedDataSource<Date, Date>() {

        /**
         * All three loaders share this calendar: loadAfter and loadBefore reset it from their key,
         * but loadInitial shifts it from its current time.
         */
        private val calendar: Calendar = Calendar.getInstance()

        /**
         * Initial loading
         */
        override fun loadInitial(params: LoadInitialParams<Date>, callback: LoadInitialCallback<Date>) {
            val list = mutableListOf<Date>()
            // The calendar steps back daysOffset days and then adds one day before each entry, so
            // the first entry falls daysOffset - 1 days before now. A null from removeTime is
            // replaced by the current moment.
            calendar.add(Calendar.DATE, -daysOffset)
            for (i in 0 until params.requestedLoadSize) {
                calendar.add(Calendar.DATE, 1)
                val date = calendar.time
                list.add(removeTime(date) ?: Date())
            }
            callback.onResult(list)
        }

        /**
         * After loading
         */
        override fun loadAfter(params: LoadParams<Date>, callback: LoadCallback<Date>) {
            val list = mutableListOf<Date>()
            // Loading continues from the last loaded day: key D with a load size of 3 yields D+1,
            // D+2 and D+3.
            calendar.time = params.key
            for (i in 0 until params.requestedLoadSize) {
                calendar.add(Calendar.DATE, 1)
                val date = calendar.time
                list.add(removeTime(date) ?: Date())
            }
            callback.onResult(list)
        }

        /**
         * Before loading
         */
        override fun loadBefore(params: LoadParams<Date>, callback: LoadCallback<Date>) {
            val list = mutableListOf<Date>()
            // Walking back from key D gives D-1, D-2 and D-3, and reversing them restores
            // ascending order so they can be placed before D.
            calendar.time = params.key
            for (i in 0 until params.requestedLoadSize) {
                calendar.add(Calendar.DATE, -1)
                val date = calendar.time
                list.add(removeTime(date) ?: Date())
            }
            callback.onResult(list.reversed())
        }

        /**
         * Because each Date is its own key, the first or last loaded Date is what loadBefore or
         * loadAfter receives.
         */
        override fun getKey(item: Date): Date {
            return item
        }

    }

    inner class DayPickerAdapter : PagedListAdapter<Date, DayPickerAdapter.DayPickerHolder>(
        dayDiffCallback) {

        inner class DayPickerHolder(binding: ListItemDayPickerBinding) : RecyclerView.ViewHolder(
            binding.root) {
            val tvDayNumber: TextView = binding.tvDayNumber
            val tvDayText: TextView = binding.tvDayText
            val dayPickerContainer: MaterialCardView = binding.dayPickerContainer
        }

        /**
         * This is compared with each item by exact millisecond value, so it matches only Dates
         * taken from the list itself, which is where both the initial selection and taps get it.
         */
        var selectedDate: Date? = null

        private val selectedItemElevation: Float =
            this@WDayPicker.context.resources.getDimensionPixelSize(R.dimen.day_picker_selected_item_elevation).toFloat()
        private var unselectedItemElevation: Float = 0F

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayPickerHolder {
            val binding = ListItemDayPickerBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
            return DayPickerHolder(binding = binding)
        }

        override fun onBindViewHolder(holder: DayPickerHolder, position: Int) {
            getItem(position)?.let { date ->

                // Set dates
                holder.tvDayNumber.text = android.text.format.DateFormat.format("d", date)
                holder.tvDayText.text = android.text.format.DateFormat.format("EEE", date)

                if (selectedDate != null && date.time == selectedDate!!.time) {
                    holder.dayPickerContainer.cardElevation = selectedItemElevation
                    holder.dayPickerContainer.setCardBackgroundColor(selectedItemBackgroundColor
                        ?: return)
                    holder.tvDayNumber.setTextColor(selectedItemTextColor ?: return)
                    holder.tvDayText.setTextColor(selectedItemTextColor ?: return)
                    holder.tvDayText.typeface = selectedTextNumberFont
                } else {
                    holder.dayPickerContainer.cardElevation = unselectedItemElevation
                    holder.dayPickerContainer.setCardBackgroundColor(unselectedItemBackgroundColor
                        ?: return)
                    holder.tvDayNumber.setTextColor(unselectedItemTextColor ?: return)
                    holder.tvDayText.setTextColor(unselectedItemTextColor ?: return)
                    holder.tvDayText.typeface = unselectedTextNumberFont
                }

                // A tap rebinds every card so that the previous one loses its highlight, and then
                // it notifies the Callback.
                holder.itemView.setOnClickListener {
                    selectedDate = date
                    notifyDataSetChanged()
                    callback?.onDateChange(date)
                }
            }
        }
    }

    /**
     * It receives the initially selected date after the first measure and each tapped date after
     * that.
     */
    interface Callback {
        fun onDateChange(date: Date)
    }

    companion object {
        /**
         * Two items count as the same when toStringFormat gives them equal MM/dd/yyyy strings, and
         * their contents match only when the Date values are equal, so two times on one day count
         * as one item with changed contents.
         */
        val dayDiffCallback = object : DiffUtil.ItemCallback<Date>() {
            override fun areItemsTheSame(oldItem: Date, newItem: Date): Boolean {
                val oldDate = toStringFormat(oldItem, "MM/dd/yyyy")
                val newDate = toStringFormat(newItem, "MM/dd/yyyy")
                return oldDate == newDate
            }

            override fun areContentsTheSame(oldItem: Date, newItem: Date) =
                oldItem == newItem
        }
    }
}
