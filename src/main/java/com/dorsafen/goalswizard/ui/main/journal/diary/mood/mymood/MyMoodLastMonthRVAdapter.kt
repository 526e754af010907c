/*
 * Renders one row per data item, each row a mood chart of 30 values split into bars above and
 * below a midline. Each item is a Triple: the first part holds 30 (label, value) pairs, the second
 * text goes to bottomTv and the third to topTv. onBind copies the two texts, writes seven of the
 * 30 labels into the day text views, and hands each value to initViews. initViews picks which bar
 * of a pair to show, then sets that bar's height and gradient from the value. Every item must hold
 * at least 30 pairs, or binding throws IndexOutOfBoundsException.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.mood.mymood

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.MyMoodLastMonthRvItemBinding

/**
 * The item count comes straight from this list, so each Triple becomes exactly one row. The inner
 * view holder reads this list directly when it binds.
 */
class MyMoodLastMonthRVAdapter(private var data: List<Triple<List<Pair<String, Int>>, String, String>>) :
    RecyclerView.Adapter<MyMoodLastMonthRVAdapter.LastMonthViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastMonthViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // attaching here would make it throw when it adds the view.
        val binding = MyMoodLastMonthRvItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LastMonthViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LastMonthViewHolder, position: Int) {
        // The holder gets only the position and looks up the item in the adapter's list, which it
        // can reach because it is an inner class.
        holder.onBind(position)
    }

    override fun getItemCount() = data.size

    /**
     * Inner so that onBind can index the adapter's list. It keeps 30 top/bottom view pairs, one
     * pair per value in a row's first list.
     */
    inner class LastMonthViewHolder(
        binding: MyMoodLastMonthRvItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binding views are stored once when the holder is created, so each rebind of a recycled
         * holder writes to the same views.
         */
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
        private val viewTop8 = binding.myMoodViewTop8
        private val viewTop9 = binding.myMoodViewTop9
        private val viewTop10 = binding.myMoodViewTop10
        private val viewTop11 = binding.myMoodViewTop11
        private val viewTop12 = binding.myMoodViewTop12
        private val viewTop13 = binding.myMoodViewTop13
        private val viewTop14 = binding.myMoodViewTop14
        private val viewTop15 = binding.myMoodViewTop15
        private val viewTop16 = binding.myMoodViewTop16
        private val viewTop17 = binding.myMoodViewTop17
        private val viewTop18 = binding.myMoodViewTop18
        private val viewTop19 = binding.myMoodViewTop19
        private val viewTop20 = binding.myMoodViewTop20
        private val viewTop21 = binding.myMoodViewTop21
        private val viewTop22 = binding.myMoodViewTop22
        private val viewTop23 = binding.myMoodViewTop23
        private val viewTop24 = binding.myMoodViewTop24
        private val viewTop25 = binding.myMoodViewTop25
        private val viewTop26 = binding.myMoodViewTop26
        private val viewTop27 = binding.myMoodViewTop27
        private val viewTop28 = binding.myMoodViewTop28
        private val viewTop29 = binding.myMoodViewTop29
        private val viewTop30 = binding.myMoodViewTop30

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
        private val viewBottom13 = binding.myMoodViewBottom13
        private val viewBottom14 = binding.myMoodViewBottom14
        private val viewBottom15 = binding.myMoodViewBottom15
        private val viewBottom16 = binding.myMoodViewBottom16
        private val viewBottom17 = binding.myMoodViewBottom17
        private val viewBottom18 = binding.myMoodViewBottom18
        private val viewBottom19 = binding.myMoodViewBottom19
        private val viewBottom20 = binding.myMoodViewBottom20
        private val viewBottom21 = binding.myMoodViewBottom21
        private val viewBottom22 = binding.myMoodViewBottom22
        private val viewBottom23 = binding.myMoodViewBottom23
        private val viewBottom24 = binding.myMoodViewBottom24
        private val viewBottom25 = binding.myMoodViewBottom25
        private val viewBottom26 = binding.myMoodViewBottom26
        private val viewBottom27 = binding.myMoodViewBottom27
        private val viewBottom28 = binding.myMoodViewBottom28
        private val viewBottom29 = binding.myMoodViewBottom29
        private val viewBottom30 = binding.myMoodViewBottom30


        fun onBind(position: Int) {
            // This local shadows the adapter's list, so from here on data means this row's Triple
            // only.
            val data = data[position]
            topTv.text = data.third
            bottomTv.text = data.second

            // Only seven labels are shown, taken from indices 0, 4, 9, 14, 19, 24 and 29. For
            // example, day3 shows the label of the tenth pair. Index 29 is why each first list
            // needs at least 30 entries.
            day1.text = data.first[0].first
            day2.text = data.first[4].first
            day3.text = data.first[9].first
            day4.text = data.first[14].first
            day5.text = data.first[19].first
            day6.text = data.first[24].first
            day7.text = data.first[29].first

            // Index i of the first list drives the pair numbered i + 1. For example,
            // data.first[0].second drives viewTop1 and viewBottom1.
            initViews(viewTop1, viewBottom1, data.first[0].second)
            initViews(viewTop2, viewBottom2, data.first[1].second)
            initViews(viewTop3, viewBottom3, data.first[2].second)
            initViews(viewTop4, viewBottom4, data.first[3].second)
            initViews(viewTop5, viewBottom5, data.first[4].second)
            initViews(viewTop6, viewBottom6, data.first[5].second)
            initViews(viewTop7, viewBottom7, data.first[6].second)
            initViews(viewTop8, viewBottom8, data.first[7].second)
            initViews(viewTop9, viewBottom9, data.first[8].second)
            initViews(viewTop10, viewBottom10, data.first[9].second)
            initViews(viewTop11, viewBottom11, data.first[10].second)
            initViews(viewTop12, viewBottom12, data.first[11].second)
            initViews(viewTop13, viewBottom13, data.first[12].second)
            initViews(viewTop14, viewBottom14, data.first[13].second)
            initViews(viewTop15, viewBottom15, data.first[14].second)
            initViews(viewTop16, viewBottom16, data.first[15].second)
            initViews(viewTop17, viewBottom17, data.first[16].second)
            initViews(viewTop18, viewBottom18, data.first[17].second)
            initViews(viewTop19, viewBottom19, data.first[18].second)
            initViews(viewTop20, viewBottom20, data.first[19].second)
            initViews(viewTop21, viewBottom21, data.first[20].second)
            initViews(viewTop22, viewBottom22, data.first[21].second)
            initViews(viewTop23, viewBottom23, data.first[22].second)
            initViews(viewTop24, viewBottom24, data.first[23].second)
            initViews(viewTop25, viewBottom25, data.first[24].second)
            initViews(viewTop26, viewBottom26, data.first[25].second)
            initViews(viewTop27, viewBottom27, data.first[26].second)
            initViews(viewTop28, viewBottom28, data.first[27].second)
            initViews(viewTop29, viewBottom29, data.first[28].second)
            initViews(viewTop30, viewBottom30, data.first[29].second)
        }

        /**
         * Both visibilities are set on every call because holders are recycled. If one were left
         * unset, a bar from an earlier row could stay showing. INVISIBLE rather than GONE keeps
         * each bar's space, so the 30 columns stay aligned. For example, a value of 2 shows the
         * bottom bar with height3 and gradient 2, a value of 8 shows the top bar with height3 and
         * gradient 8. A value of 5 hides both bars and leaves their height and background as they
         * were.
         */
        private fun initViews(viewTop: View, viewBottom: View, data: Int) {
            //values below 5 fill the bottom bar, above 5 the top bar, 5 shows neither
            if (data < 5) {
                viewTop.visibility = View.INVISIBLE
                viewBottom.visibility = View.VISIBLE
                viewBottomBackground(viewBottom.context, viewBottom, data)
            } else if (data > 5) {
                viewTop.visibility = View.VISIBLE
                viewBottom.visibility = View.INVISIBLE
                viewTopBackground(viewTop.context, viewTop, data)
            } else {
                viewTop.visibility = View.INVISIBLE
                viewBottom.visibility = View.INVISIBLE
            }
        }

        /**
         * Same steps as viewTopBackground. The two names differ only in which bar of the pair the
         * caller passes in.
         */
        private fun viewBottomBackground(context: Context, viewBottom: View, data: Int) {
            setViewHeight(context, viewBottom, data)
            setViewBackground(context, viewBottom, data)
        }

        private fun viewTopBackground(context: Context, viewTop: View, data: Int) {
            setViewHeight(context, viewTop, data)
            setViewBackground(context, viewTop, data)
        }

        /**
         * The height depends on the distance from 5, so values the same distance above and below
         * get the same size. For example, 1 and 9 are each 4 away and both get
         * my_mood_view_height4, while 4 and 6 both get height1. Values outside 0..10, and 5
         * itself, map to a height of 0. Because initViews never sends 5 here, only out-of-range
         * values collapse the bar.
         */
        private fun setViewHeight(context: Context, view: View, data: Int) {
            val height = when (data) {
                0 -> context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height5)
                1 -> context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height4)
                2 -> context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height3)
                3 -> context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height2)
                4 -> context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height1)
                6 -> context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height1)
                7 -> context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height2)
                8 -> context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height3)
                9 -> context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height4)
                10 -> context.resources.getDimensionPixelSize(R.dimen.my_mood_view_height5)
                else -> 0
            }

            // The params are assigned back to the view instead of only being changed in place.
            // View.setLayoutParams asks for a new layout, so the new height takes effect. This
            // relies on the inflated view already having layout params.
            val layoutParams = view.layoutParams
            layoutParams.height = height
            view.layoutParams = layoutParams
        }

        /**
         * Unlike the height, every value from 0 to 10 has its own gradient. Anything outside that
         * range falls back to mood_meter_5_gradient.
         */
        private fun setViewBackground(context: Context, view: View, data: Int) {
            val background: Drawable? = when (data) {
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
            // ContextCompat.getDrawable may return null, and assigning null removes the
            // background.
            view.background = background
        }
    }
}
