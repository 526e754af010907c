/*
 * Replaces each toolbar menu item with a TextView action view and places it in one of two
 * LinearLayouts supplied from outside, one for items in the leftMenu group and one for all others.
 * setAppBarContainers must run before ensureItems, since views added to a null container are
 * dropped through safe calls. ensureItems empties both containers first, so calling it again after
 * the menu changes rebuilds the row instead of duplicating it. Taps on a built view go to
 * menuItemClickListener, and items with certain ids also register their view with
 * CoachMarkController for one or more pages.
 */
package com.dorsafen.goalswizard.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.coachmarks.getViewPosition

class WToolbar : Toolbar {
    private var menuItemLeftCount = 0
    private var menuItemRightCount = 0
    /**
     * Read at tap time, not at build time, so it can be set or replaced after ensureItems has run.
     */
    var menuItemClickListener: OnMenuItemClickListener? = null
    private var leftContainer: LinearLayout? = null
    private var rightContainer: LinearLayout? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    fun setAppBarContainers(leftContainer: LinearLayout?, rightContainer: LinearLayout?) {
        this.leftContainer = leftContainer
        this.rightContainer = rightContainer
    }

    fun ensureItems() {
        leftContainer?.removeAllViews()
        rightContainer?.removeAllViews()

        menuItemLeftCount = 0
        menuItemRightCount = 0
        // Density-independent paddings in pixels, truncated by toInt; at density 2.0, 18dp is 36px
        // and 6dp is 12px. The 18dp side faces the toolbar's outer edge: left-group items get it
        // on the left, others on the right.
        val pixels18 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            18f,
            resources.displayMetrics
        ).toInt()
        val pixels6 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6f,
            resources.displayMetrics
        ).toInt()

        val menuItems = menu
        for (indexItem in 0 until menuItems.size()) {
            val menuItem = menuItems.getItem(indexItem)

            val context = context

            val textViewMenuItem = TextView(context)
            if (menuItem.groupId == R.id.leftMenu) {
                textViewMenuItem.setPadding(pixels18, 0, pixels6, 0)
            } else {
                textViewMenuItem.setPadding(pixels6, 0, pixels18, 0)
            }
            textViewMenuItem.gravity = Gravity.CENTER
            // The one-argument setTextAppearance exists from API 23; older devices use the
            // deprecated form taking a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textViewMenuItem.setTextAppearance(R.style.OptionsMenuItem)
            } else {
                textViewMenuItem.setTextAppearance(textViewMenuItem.context, R.style.OptionsMenuItem)
            }
            textViewMenuItem.maxLines = 1
            // Visibility is copied once here; a later change to the menu item shows up only after
            // ensureItems runs again.
            textViewMenuItem.visibility = if (menuItem.isVisible) View.VISIBLE else View.GONE
            // Auto-size between 8 and 17 in steps of 1, the last argument 2 being
            // TypedValue.COMPLEX_UNIT_SP; with maxLines 1, text that does not fit shrinks instead
            // of wrapping.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textViewMenuItem,8, 17, 1,2)

            textViewMenuItem.gravity = Gravity.CENTER

            // Must be set before the coach-mark registrations below, which read
            // menuItem.actionView to get this TextView.
            menuItem.actionView = textViewMenuItem

            // Each registration pairs this view with a message, a position looked up by key and
            // the page it belongs to; display_options registers for five pages across two blocks,
            // stats for four.
            if (menuItem.itemId == R.id.settings) {
                CoachMarkController.coachMarkViewList(CoachMarkModel(menuItem.actionView, context.getString(R.string.settings_and_support), getViewPosition("TF_MENU_ITEM_SETTINGS"), Page.PageNames.TodayFragment))
            }
            if (menuItem.itemId == R.id.display_options) {
                CoachMarkController.coachMarkViewList(CoachMarkModel(menuItem.actionView, context.getString(R.string.choose_how_to_sort_the_list), getViewPosition("TF_MENU_ITEM_SORTED"), Page.PageNames.TodayFragment))
                CoachMarkController.coachMarkViewList(CoachMarkModel(menuItem.actionView, context.getString(R.string.sort_list), getViewPosition(
                    "ACF_MENU_ITEM_SORTED"), Page.PageNames.ActivitiesFragment))
                CoachMarkController.coachMarkViewList(CoachMarkModel(menuItem.actionView, context.getString(R.string.hide_default_questions), getViewPosition(
                    "DRF_MENU_ITEM_SORTED"), Page.PageNames.DailyReflectionsFragment))
            }
            if (menuItem.itemId == R.id.stats) {
                CoachMarkController.coachMarkViewList(CoachMarkModel(menuItem.actionView, context.getString(R.string.view_your_performance), getViewPosition(
                    "ACF_MENU_ITEM_STATS"), Page.PageNames.ActivitiesFragment))
                CoachMarkController.coachMarkViewList(CoachMarkModel(menuItem.actionView, context.getString(R.string.review_your_progress), getViewPosition(
                    "GF_MENU_ITEM_STATS"), Page.PageNames.GoalsFragment))
                CoachMarkController.coachMarkViewList(CoachMarkModel(menuItem.actionView, context.getString(R.string.review_your_progress), getViewPosition(
                    "GPF_MENU_ITEM_STATS"), Page.PageNames.GoalPlanFragment))
                CoachMarkController.coachMarkViewList(CoachMarkModel(menuItem.actionView, context.getString(R.string.review_my_performance), getViewPosition(
                    "HF_MENU_ITEM_STATS"), Page.PageNames.HabitsFragment))
            }

            if (menuItem.itemId == R.id.display_option_check_in) {
                CoachMarkController.coachMarkViewList(CoachMarkModel(menuItem.actionView, context.getString(R.string.check_in_with_yourself), getViewPosition("JDF_MENU_ITEM_CHECK_YOURSELF"), Page.PageNames.JournalFragment))
            }

            if (menuItem.itemId == R.id.display_options) {
                CoachMarkController.coachMarkViewList(CoachMarkModel(menuItem.actionView,
                    context.getString(R.string.select_add_categories),
                    getViewPosition("MTF_SELECT_ADD_CATEGORIES"),
                    Page.PageNames.MorningThoughtsFragment))

                CoachMarkController.coachMarkViewList(CoachMarkModel(menuItem.actionView,
                    context.getString(R.string.display_options),
                    getViewPosition("GF_MENU_ITEM_DISPLAY_OPTIONS"),
                    Page.PageNames.GoalsFragment))
            }

            // An icon wins over the title: an item with an icon shows no text, and a blank title
            // leaves the view empty.
            if (menuItem.icon != null) {
                textViewMenuItem.setCompoundDrawablesWithIntrinsicBounds(
                    menuItem.icon,
                    null,
                    null,
                    null)
            } else if (!menuItem.title.isNullOrEmpty() && !menuItem.title.isNullOrBlank()) {
                textViewMenuItem.text = menuItem.title
            }

            // The lambda captures this item, so each view reports its own item.
            textViewMenuItem.setOnClickListener {
                menuItemClickListener?.onMenuItemClick(menuItem)
            }

            // In its LinearLayout container, weighted by the width of its words and never measured
            // under its own width (whatever size auto-size last chose): where a row's words (a
            // translation) are wider than the screen, each item's words give up room in
            // proportion and auto-size shrinks them alike.
            textViewMenuItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // Example: a measured width of 120px with 36px and 12px padding gives a weight of 72;
            // beside an item weighing 48, the two share the row's width in the ratio 72:48.
            textViewMenuItem.minWidth = textViewMenuItem.measuredWidth
            textViewMenuItem.layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                (textViewMenuItem.measuredWidth - textViewMenuItem.paddingLeft - textViewMenuItem.paddingRight).toFloat())

            // Any group other than leftMenu, including items with no group, goes to the right
            // container.
            if (menuItem.groupId == R.id.leftMenu) {
                leftContainer?.addView(textViewMenuItem)
            } else {
                rightContainer?.addView(textViewMenuItem)
            }
        }
    }

}
