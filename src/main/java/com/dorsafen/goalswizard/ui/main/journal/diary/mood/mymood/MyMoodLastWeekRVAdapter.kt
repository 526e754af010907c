/*
 * Renders a RecyclerView list where each row shows two captions and a seven-day mood chart. Each
 * day gets a label and a pair of bars, one above and one below a midline. onBind copies one data
 * entry into the row, then calls initViews for each day. initViews uses the day's value to choose
 * which bar is visible, and the two helpers set that bar's height and gradient. Holders are
 * recycled, so every bind resets both bars of all seven days.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.mood.mymood

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.MyMoodLastWeekRvItemBinding

/**
 * Each entry holds a list of (day label, value) pairs, a caption for bottomTv and a caption for
 * topTv. The list must have at least seven pairs, or onBind throws IndexOutOfBoundsException; any
 * extra pairs are ignored.
 */
class MyMoodLastWeekRVAdapter(
    private val data: List<Triple<List<Pair<String, Int>>, String, String>>,
) : RecyclerView.Adapter<MyMoodLastWeekRVAdapter.LastWeekViewHolder>() {

    /**
     * Declared inner so that onBind can index the adapter's data directly rather than receiving
     * the item.
     */
    inner class LastWeekViewHolder(binding: MyMoodLastWeekRvItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val topTv = binding.topTv
        private val bottomTv = binding.bottomTv
        private val day1 = binding.myMoodDay1
        private val day2 = binding.myMoodDay2
        private val day3 = binding.myMoodDay3
        private val day4 = binding.myMoodDay4
        private val day5 = binding.myMoodDay5
        private val day6 = binding.myMoodDay6
        private val day7 = binding.myMoodDay7
        private val viewTop1 = binding.myMoodViewTop1
        private val viewTop2 = binding.myMoodViewTop2
        private val viewTop3 = binding.myMoodViewTop3
        private val viewTop4 = binding.myMoodViewTop4
        private val viewTop5 = binding.myMoodViewTop5
        private val viewTop6 = binding.myMoodViewTop6
        private val viewTop7 = binding.myMoodViewTop7
        private val viewBottom1 = binding.myMoodViewBottom1
        private val viewBottom2 = binding.myMoodViewBottom2
        private val viewBottom3 = binding.myMoodViewBottom3
        private val viewBottom4 = binding.myMoodViewBottom4
        private val viewBottom5 = binding.myMoodViewBottom5
        private val viewBottom6 = binding.myMoodViewBottom6
        private val viewBottom7 = binding.myMoodViewBottom7

        /**
         * For example, if item.first[2] is ("Wed", 8), then day3 shows "Wed" and initViews shows
         * viewTop3 with the height3 dimension and the 8 gradient.
         */
        fun onBind(position: Int) {
            val item = data[position]
            topTv.text = item.third
            bottomTv.text = item.second
            day1.text = item.first[0].first
            day2.text = item.first[1].first
            day3.text = item.first[2].first
            day4.text = item.first[3].first
            day5.text = item.first[4].first
            day6.text = item.first[5].first
            day7.text = item.first[6].first
            initViews(viewTop1, viewBottom1, item.first[0].second)
            initViews(viewTop2, viewBottom2, item.first[1].second)
            initViews(viewTop3, viewBottom3, item.first[2].second)
            initViews(viewTop4, viewBottom4, item.first[3].second)
            initViews(viewTop5, viewBottom5, item.first[4].second)
            initViews(viewTop6, viewBottom6, item.first[5].second)
            initViews(viewTop7, viewBottom7, item.first[6].second)
        }

        // Values below 5 show the bottom bar, above 5 the top bar; 5 shows neither.
        private fun initViews(viewTop: View, viewBottom: View, value: Int) {
            // Worked case: a value of 3 hides the top bar and gives the bottom bar the height2
            // dimension with the 3 gradient. Negative values also take this branch, and
            // setViewHeight then gives the bar zero height.
            when {
                value < 5 -> {
                    viewTop.visibility = View.INVISIBLE
                    viewBottom.visibility = View.VISIBLE
                    viewBottomBackground(viewBottom.context, viewBottom, value)
                }
                value > 5 -> {
                    viewTop.visibility = View.VISIBLE
                    viewBottom.visibility = View.INVISIBLE
                    viewTopBackground(viewTop.context, viewTop, value)
                }
                else -> {
                    // Both bars are hidden here rather than left alone, so a recycled row does not
                    // keep showing the bar from its previous binding. INVISIBLE keeps the bars'
                    // space in the layout.
                    viewTop.visibility = View.INVISIBLE
                    viewBottom.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Runs the same two steps as viewTopBackground; the bar's direction comes only from which
         * view initViews passes in.
         */
        private fun viewBottomBackground(context: Context, viewBottom: View, value: Int) {
            setViewHeight(context, viewBottom, value)
            setViewBackground(context, viewBottom, value)
        }

        private fun viewTopBackground(context: Context, viewTop: View, value: Int) {
            setViewHeight(context, viewTop, value)
            setViewBackground(context, viewTop, value)
        }

        /**
         * The height grows with the distance from 5, so 4 and 6 share height1 and 0 and 10 share
         * height5. Values outside 0..10 get height 0, which leaves a VISIBLE bar with nothing to
         * show.
         */
        private fun setViewHeight(context: Context, view: View, value: Int) {
            val viewDimen = when (value) {
                4, 6 -> context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height1)
                3, 7 -> context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height2)
                2, 8 -> context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height3)
                1, 9 -> context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height4)
                0, 10 -> context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height5)
                else -> 0
            }
            // The params object is assigned back to the view because setting layoutParams requests
            // a new layout; changing the height field alone does not.
            val layoutParams = view.layoutParams
            layoutParams.height = viewDimen
            view.layoutParams = layoutParams
        }

        private fun setViewBackground(context: Context, view: View, value: Int) {
            // Each value from 0 to 10 maps to its own gradient drawable, and values outside that
            // range use the 5 gradient.
            val gradient = when (value) {
                0 -> ContextCompat.getDrawable(context, R.drawable.mood_meter_0_gradient)
                1 -> ContextCompat.getDrawable(context, R.drawable.mood_meter_1_gradient)
                2 -> ContextCompat.getDrawable(context, R.drawable.mood_meter_2_gradient)
                3 -> ContextCompat.getDrawable(context, R.drawable.mood_meter_3_gradient)
                4 -> ContextCompat.getDrawable(context, R.drawable.mood_meter_4_gradient)
                5 -> ContextCompat.getDrawable(context, R.drawable.mood_meter_5_gradient)
                6 -> ContextCompat.getDrawable(context, R.drawable.mood_meter_6_gradient)
                7 -> ContextCompat.getDrawable(context, R.drawable.mood_meter_7_gradient)
                8 -> ContextCompat.getDrawable(context, R.drawable.mood_meter_8_gradient)
                9 -> ContextCompat.getDrawable(context, R.drawable.mood_meter_9_gradient)
                10 -> ContextCompat.getDrawable(context, R.drawable.mood_meter_10_gradient)
                else -> ContextCompat.getDrawable(context, R.drawable.mood_meter_5_gradient)
            }
            view.background = gradient
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastWeekViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the root's layout params are created.
        val binding = MyMoodLastWeekRvItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LastWeekViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LastWeekViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * There is one row per data entry. The list is fixed when the adapter is constructed, so
     * showing different data needs a new adapter.
     */
    override fun getItemCount(): Int = data.size
}
