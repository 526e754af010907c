/*
 * Binds rows of yearly mood data to a list: each row shows two captions, five month labels and
 * twelve top/bottom bar pairs. onCreateViewHolder inflates one row binding per holder, and
 * onBindViewHolder hands the position to the holder, which reads the matching item straight from
 * the adapter's list. Each bar's integer value decides which bar of its pair is shown, and also
 * sets that bar's height and gradient. Each item's pair list must hold at least 13 entries, or
 * binding throws an IndexOutOfBoundsException.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.mood.mymood

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.MyMoodLastYearRvItemBinding

import kotlin.Pair
import kotlin.Triple

/**
 * In each Triple, first is the list of (label, value) pairs, second goes to bottomTv and third to
 * topTv.
 */
class MyMoodLastYearRVAdapter(
    private val data: List<Triple<List<Pair<String, Int>>, String, String>>
) :
    RecyclerView.Adapter<MyMoodLastYearRVAdapter.LastYearViewHolder>() {

    /**
     * Declared inner so onBind can read the adapter's data list directly; the holder's view
     * references are looked up once and reused on every rebind.
     */
    inner class LastYearViewHolder(binding: MyMoodLastYearRvItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val topTv = binding.topTv
        private val bottomTv = binding.bottomTv
        private val month1 = binding.myMoodMonth1
        private val month2 = binding.myMoodMonth2
        private val month3 = binding.myMoodMonth3
        private val month4 = binding.myMoodMonth4
        private val month5 = binding.myMoodMonth5
        /**
         * viewTopN and viewBottomN form pair N, and onBind always sets both views of a pair
         * together.
         */
        private val viewTop1 = binding.myMoodViewTop1
        private val viewTop2 = binding.myMoodViewTop2
        private val viewTop3 = binding.myMoodViewTop3
        private val viewTop4 = binding.myMoodViewTop4
        private val viewTop5 = binding.myMoodViewTop5
        private val viewTop6 = binding.myMoodViewTop6
        private val viewTop7 = binding.myMoodViewTop7
        private val viewTop8 = binding.myMoodViewTop8
        private val viewTop9 = binding.myMoodViewTop9
        private val viewTop10 = binding.myMoodViewTop10
        private val viewTop11 = binding.myMoodViewTop11
        private val viewTop12 = binding.myMoodViewTop12
        private val viewBottom1 = binding.myMoodViewBottom1
        private val viewBottom2 = binding.myMoodViewBottom2
        private val viewBottom3 = binding.myMoodViewBottom3
        private val viewBottom4 = binding.myMoodViewBottom4
        private val viewBottom5 = binding.myMoodViewBottom5
        private val viewBottom6 = binding.myMoodViewBottom6
        private val viewBottom7 = binding.myMoodViewBottom7
        private val viewBottom8 = binding.myMoodViewBottom8
        private val viewBottom9 = binding.myMoodViewBottom9
        private val viewBottom10 = binding.myMoodViewBottom10
        private val viewBottom11 = binding.myMoodViewBottom11
        private val viewBottom12 = binding.myMoodViewBottom12

        /**
         * Labels come from entries 0, 3, 6, 9 and 12, while bar pair N uses entry N, so entry 0's
         * value is never drawn. For example, entry 6 supplies month3's text and also drives bar
         * pair 6.
         */
        fun onBind(position: Int) {
            val item = data[position]
            topTv.text = item.third
            bottomTv.text = item.second
            month1.text = item.first[0].first
            month2.text = item.first[3].first
            month3.text = item.first[6].first
            month4.text = item.first[9].first
            month5.text = item.first[12].first
            // Every branch of initViews sets both visibilities, so a recycled holder shows no bar
            // left over from a previous row.
            initViews(viewTop1, viewBottom1, item.first[1].second)
            initViews(viewTop2, viewBottom2, item.first[2].second)
            initViews(viewTop3, viewBottom3, item.first[3].second)
            initViews(viewTop4, viewBottom4, item.first[4].second)
            initViews(viewTop5, viewBottom5, item.first[5].second)
            initViews(viewTop6, viewBottom6, item.first[6].second)
            initViews(viewTop7, viewBottom7, item.first[7].second)
            initViews(viewTop8, viewBottom8, item.first[8].second)
            initViews(viewTop9, viewBottom9, item.first[9].second)
            initViews(viewTop10, viewBottom10, item.first[10].second)
            initViews(viewTop11, viewBottom11, item.first[11].second)
            initViews(viewTop12, viewBottom12, item.first[12].second)
        }

        // Values below 5 are drawn in the bottom bar, above 5 in the top bar, 5 shows neither.
        private fun initViews(viewTop: View, viewBottom: View, value: Int) {
            if (value < 5) {
                viewTop.visibility = View.INVISIBLE
                viewBottom.visibility = View.VISIBLE
                viewBottomBackground(viewBottom.context, viewBottom, value)
            } else if (value > 5) {
                viewTop.visibility = View.VISIBLE
                viewBottom.visibility = View.INVISIBLE
                viewTopBackground(viewTop.context, viewTop, value)
            } else {
                // INVISIBLE, unlike GONE, keeps the empty bars' slots in the layout.
                viewTop.visibility = View.INVISIBLE
                viewBottom.visibility = View.INVISIBLE
            }
        }

        /**
         * Bottom and top bars get the same sizing and gradient logic; only the value tells them
         * apart.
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
         * Height depends on the distance from 5: a distance of 1 uses height1 and a distance of 5
         * uses height5. For example, 2 and 8 are both 3 away, so both use height3. Any other value
         * leaves height at 0 and collapses the view.
         */
        private fun setViewHeight(context: Context, view: View, value: Int) {
            var height = 0
            when (value) {
                0, 10 -> {
                    height = context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height5)
                }
                1, 9 -> {
                    height = context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height4)
                }
                2, 8 -> {
                    height = context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height3)
                }
                3, 7 -> {
                    height = context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height2)
                }
                4, 6 -> {
                    height = context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height1)
                }
            }
            // Changes the view's existing params, so the view must already have layout params.
            // Assigning them back makes the view request a new layout.
            val params = view.layoutParams
            params.height = height
            view.layoutParams = params
        }

        private fun setViewBackground(context: Context, view: View, value: Int) {
            // A value outside 0..10 falls back to the value-5 gradient, but setViewHeight has
            // already given such a view zero height.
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

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastYearViewHolder {
        return LastYearViewHolder(
            MyMoodLastYearRvItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * All per-row work happens in the holder, which looks the item up by this position.
     */
    override fun onBindViewHolder(holder: LastYearViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
