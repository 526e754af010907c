package com.dorsafen.goalswizard.ui.main.coachmarks

import android.app.Activity
import android.view.ViewGroup
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.main.coachmarks.Page.PageNames
import com.dorsafen.goalswizard.ui.main.coachmarks.configuration.CoachMarkConfig
import com.dorsafen.goalswizard.ui.main.coachmarks.configuration.CoachMarkSequence
import com.dorsafen.goalswizard.ui.main.coachmarks.utility.TypeFace
import com.dorsafen.goalswizard.wizard.database.coachmark.CoachMark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CoachMarkController {

    companion object {

        //position item in RV to stop
        private var stopPositions: Array<Int> = arrayOf()

        //host
        private var activity: Activity? = null

        //current page
        private var page: PageNames = PageNames.Non

        //number of sessions complete sett coach marks, '0' if not complete
        private var showCount: Int = 0

        //saved position show coach mark for RV items
        private var savedPositionInList: Int = 0

        //list views
        var viewList: MutableList<CoachMarkModel> = ArrayList()

        //temp storage for view list
        private var tempList: MutableList<CoachMarkModel> = ArrayList()

        //coach mark list fron data barce
        private var coachMarkList: MutableList<CoachMark> = ArrayList()

        //library obj
        private var coachMarkSequence: CoachMarkSequence? = null

        private var upgradeOptionFragmentVisible = false

        private val addedViewList: MutableList<CoachMarkModel> = ArrayList()

        private var maxItemCount: Int = 0

        fun toolTipVisibilityChanged() {
            // The cache is emptied first, so the lookups below return 0 until the database reload
            // refills it.
            coachMarkList.clear()
            maxItemCount = Page.getMaxCount(page)
            stopPositions = Page.stopPositions(page)
            showCount = getCoachMarkFromList()
            savedPositionInList = getPositionInList()

        }

        init {
            initCoachMark()
        }

        /**
         * Loads saved progress on the main thread; until it finishes, lookups fall back to
         * position 0 and count 0.
         */
        private fun initCoachMark() = GlobalScope.launch(Dispatchers.Main) {
            val list = when (val all = CoachMark.getAll()) {
                is MutableList<CoachMark> -> {
                    all
                }
                else -> {
                    mutableListOf()
                }
            }
            dbList(list)
        }

        private fun insertCoachMark(coachMark: CoachMark) = GlobalScope.launch {
            CoachMark.insert(coachMark)
            initCoachMark()
        }

        internal fun dbList(savedCoachMarkList: MutableList<CoachMark>) {
            coachMarkList = savedCoachMarkList
        }

        //********* PAGE ***********
        //fun set current page on primary fragment
        fun addPage(activity: Activity, selectedPage: PageNames) {
            this.activity = activity
            // Re-adding the same page keeps collected views; only a change resets state.
            if (selectedPage != page) {
                page = selectedPage
                updateCoachMark()
            }
        }

        //fun remove current page while fragment not visible
        fun removePage(selectedPage: PageNames) {
            if (selectedPage == page) {
                page = PageNames.Non
                updateCoachMark()
            }
        }

        /**
         * Reloads limits and saved progress for the new page and drops any views and overlay from
         * the old one.
         */
        private fun updateCoachMark() {
            maxItemCount = Page.getMaxCount(page)
            stopPositions = Page.stopPositions(page)
            showCount = getCoachMarkFromList()
            savedPositionInList = getPositionInList()
            viewList.clear()
            coachMarkSequence?.closeOverlay()
        }

        fun rvGroupAdapterEmptyItems() {
            when (page) {
                PageNames.TodayFragment -> {
                    addEmptyItem(getViewPosition("TF_RV_ITEM"))
                    addEmptyItem(getViewPosition("TF_RV_ITEM_BURGER"))
                }
                PageNames.ActivitiesFragment -> {
                    addEmptyItem(getViewPosition("ACF_RV_ITEM_1"))
                    addEmptyItem(getViewPosition("ACF_RV_ITEM_2"))
                    addEmptyItem(getViewPosition("ACF_RV_ITEM_BURGER"))
                }
                PageNames.DailyReflectionsFragment -> {
                    addEmptyItem(getViewPosition("DRF_RV_ITEM"))
                }
                PageNames.GoalsFragment -> {
                    addEmptyItem(getViewPosition("GF_RV_ITEM_BURGER"))
                    addEmptyItem(getViewPosition("GF_RV_ITEM"))
                }
                PageNames.GoalPlanFragment -> {
                    addEmptyItem(getViewPosition("GPF_RV_ITEM_BURGER"))
                    addEmptyItem(getViewPosition("GPF_RV_ITEM_CHECK_COMPLETE"))
                }
                else -> {
                }
            }
        }

        fun rvGroupAdapterEmptyItemsJournal(journalTyp: JournalType) {
            if (page == PageNames.JournalFragment) {
                when (journalTyp) {
                    JournalType.Diary -> {
                        //coach marks on the zero position always only
                        if (savedPositionInList == 0) {
                            addEmptyItem(getViewPosition("JLF_MENU_ITEM_ADD"))
                            addEmptyItem(getViewPosition("JLF_RV_ITEM_PLUS"))
                            addEmptyItem(getViewPosition("JLF_RV_ITEM_ARROW"))
                            addEmptyItem(getViewPosition("JLF_RV_ITEM"))
                        }
                    }
                    JournalType.Lists -> {
                        addEmptyItem(getViewPosition("JLF_RV_ITEM_PLUS"))
                        addEmptyItem(getViewPosition("JLF_RV_ITEM_ARROW"))
                        addEmptyItem(getViewPosition("JLF_RV_ITEM"))
                    }
                }

            }
        }

        /**
         * A placeholder holds a slot so the count can reach maxItemCount before the real view is
         * laid out.
         */
        private fun addEmptyItem(position: Int) {
            coachMarkViewList(CoachMarkModel(null, "", position, page))
        }

        fun addEmptyItemDiaryDetailFragment(position: Int) {
            coachMarkViewList(CoachMarkModel(null, "", position, PageNames.DiaryDetailFragment))
        }

        //add views to list
        fun coachMarkViewList(coachMarkModel: CoachMarkModel) {
            // Views whose position could not be resolved arrive as -1 and are ignored.
            if (coachMarkModel.positionInList == -1) return
                if (coachMarkModel.pageName == page) {
                    var newView = true
                    // Every entry with the same position is checked, so duplicates for one slot
                    // never grow the list.
                    for ((i, view) in viewList.withIndex()) {

                        //check curent items positions
                        if (view.positionInList == coachMarkModel.positionInList) {
                            //an empty item is always replaced by a view
                            if ((view.view == null && coachMarkModel.view != null)
                                //otherwise views with zero height or width are not taken
                                || (coachMarkModel.view != null && coachMarkModel.view?.height != 0 && coachMarkModel.view?.width != 0)) {
                                // A slot already held is replaced when an empty placeholder gets a
                                // real view, or when the incoming real view is not zero-sized; a
                                // placeholder (another tab's empty list) never takes a real view's
                                // slot.
                                viewList[i] = coachMarkModel
                            }
                            newView = false
                        }
                    }

                    //add to list not added views
                    if (newView) {
                        viewList.add(coachMarkModel)
                    }

                    //create coach mark or nothing if not all cach marks catched
                    if (viewList.size == maxItemCount) {

                        if (viewList.size > 1) {
                            viewList.sortBy { it.positionInList }
                        }

                        //save all views as current active after saved position
                        tempList = mutableListOf()

                        // Only slots after the saved position are shown, so a resumed session
                        // skips marks already seen.
                        for (e in viewList) {
                            if (e.positionInList > savedPositionInList) {
                                tempList.add(e)
                            }
                        }

                        //save views evry postions while not null view
                        val filteredList: MutableList<CoachMarkModel> = ArrayList()

                        // Stops at the first placeholder: marks after a missing view wait for a
                        // later pass instead of appearing out of order.
                        for (view in tempList) {
                            if (view.view == null) {
                                break
                            }
                            filteredList.add(view)
                        }

                        //get stop position for current page
                        var maxPosition = -1

                        // Takes the first stop position past the saved one, assuming stopPositions
                        // is ascending; e.g. stops [2, 5] with saved 3 give a limit of 5.
                        for (e in stopPositions) {
                            if (e > savedPositionInList) {
                                maxPosition = e
                                break
                            }
                        }

                        //set list view stop positions by step
                        tempList = ArrayList()

                        // With no stop past the saved position, every filtered view is shown.
                        if (maxPosition != -1) {
                            for (i in filteredList.indices) {
                                if (filteredList[i].positionInList <= maxPosition) {
                                    tempList.add(filteredList[i])
                                }
                            }
                        } else {
                            tempList = filteredList
                        }

                        //clear list ui items
                        viewList.clear()

                        //create sequence
                        if (showCount < 1 && PrefManager.toolTip) {
                            // Without a host activity the collected views are dropped, since
                            // viewList was already cleared.
                            if(activity == null) return
                            coachMarkList(activity!!, tempList)
                        }
                    }
                }
        }

        //coach
        private fun coachMarkList(activity: Activity, list: MutableList<CoachMarkModel>) {

            if (list.size > 0) {

                // One sequence at a time: a list that binds its first row again hands in the same
                // marks, which would lay another dim overlay over the one on screen.
                if (!coachMarkSequence?.overlay.isNullOrEmpty()) return

                //check libr conditions
                if (!upgradeOptionFragmentVisible) {
                    coachMarkSequence = CoachMarkSequence(activity)
                    val coachMarkConfig = CoachMarkConfig(activity)
                    coachMarkConfig.infoTextTypeface = TypeFace.ITALIC
                    // The later assignment wins, so the info text is NORMAL.
                    coachMarkConfig.infoTextTypeface = TypeFace.NORMAL

                    for (i in list.indices) {
                        coachMarkSequence?.sequenceConfig = coachMarkConfig
                        val v = list[i].view
                        if (v != null) {
                            coachMarkSequence?.addItem(v, list[i].text, i)
                        }
                    }
                    // Start the coach mark sequence
                    coachMarkSequence?.start(activity.window.decorView as ViewGroup)

                    //clear list
                    viewList = ArrayList()
                } else {
                    // While the upgrade option screen is visible, the views are parked and
                    // replayed by upgradeOptionFragmentFinish.
                    addedViewList.addAll(list)
                }
            }
        }

        fun upgradeOptionFragmentStarted() {
            upgradeOptionFragmentVisible = true
            // Only an open overlay is closed and its items parked; otherwise nothing is queued.
            if (!coachMarkSequence?.overlay.isNullOrEmpty()) {
                addedViewList.addAll(tempList)
                coachMarkSequence?.closeOverlay()
            }
        }

        fun upgradeOptionFragmentFinish() {
            upgradeOptionFragmentVisible = false
            // viewList now shares the same list object as addedViewList, which is cleared just
            // below.
            viewList = addedViewList
            if (addedViewList.isNotEmpty()) {
                if (showCount < 1 && PrefManager.toolTip && activity != null) {
                    coachMarkList(activity!!, viewList)
                }
            }
            addedViewList.clear()
        }

        fun changeItemPosition() {
            if (!upgradeOptionFragmentVisible) {
                //set next position show
                savedPositionInList++

                //met end list position set start position, +1 session complite
                if (savedPositionInList >= maxItemCount) {
                    showCount++
                    savedPositionInList = 0
                }

                //request to db change pos and session count
                insertCoachMark(CoachMark(page.name, savedPositionInList, showCount))
            }
        }

        //check and return saved state
        private fun getCoachMarkFromList(): Int {
            // Each step adds a row, so the page's newest row holds its state; with no row, 0 means
            // not yet shown.
            for (coachMark in coachMarkList.asReversed()) {
                if (page.name == coachMark.pageName) {
                    return coachMark.showCount
                }
            }

            return 0
        }

        //check and return saved position
        private fun getPositionInList(): Int {
            for (coachMark in coachMarkList.asReversed()) {
                if (page.name == coachMark.pageName) {
                    return coachMark.positionShowItem
                }
            }
            return 0
        }

        /**display size*/
        fun getDisplayWidth(): Int {
            // Returns 0 before any page has supplied an activity.
            return activity?.resources?.displayMetrics?.widthPixels ?: 0
        }

        fun getDisplayHeight(): Int {
            return activity?.resources?.displayMetrics?.heightPixels ?: 0
        }

    }


}
