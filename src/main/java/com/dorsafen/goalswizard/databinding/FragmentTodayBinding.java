/*
 * Holds typed references to the views of the fragment_today layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up forty-two child views by id in a fixed order and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. It stops at the first
 * id it cannot find and throws a NullPointerException naming that id, so any binding that is
 * returned has every field set. Instances share no state; each one only holds references into a
 * single view tree.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.widgets.WDayPicker;

/**
 * PMD's cyclomatic complexity check is turned off for the class because bind has one null branch
 * per looked-up view, forty-two in all, and each branch leaves the labeled block.
 */
@SuppressWarnings("PMD.CyclomaticComplexity")
public final class FragmentTodayBinding implements ViewBinding {
  /**
   * Root of the view tree that bind received. It is private and reached through getRoot, while the
   * child views below are public final fields that are set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awardIcon;

  @NonNull
  public final TextView btnEveningRoutine;

  @NonNull
  public final ConstraintLayout btnEveningRoutineContainer;

  @NonNull
  public final ImageView btnEveningRoutineIcon;

  @NonNull
  public final TextView btnMorningRoutine;

  @NonNull
  public final ConstraintLayout btnMorningRoutineContainer;

  @NonNull
  public final ImageView btnMorningRoutineIcon;

  @NonNull
  public final ImageView btnTimeLogIcon;

  @NonNull
  public final ImageView closeTodayTips;

  @NonNull
  public final ConstraintLayout dailyPerformanceContainer;

  @NonNull
  public final ConstraintLayout dailyPerformanceInfoContainer;

  /**
   * Typed as plain View, so callers get only base View methods, such as visibility, size and
   * background, unless they cast.
   */
  @NonNull
  public final View dailyPerformanceItemPercentUnder;

  @NonNull
  public final ConstraintLayout dailyPerformanceProgressContainer;

  /**
   * Also a plain View, for the same reason as dailyPerformanceItemPercentUnder above.
   */
  @NonNull
  public final View dailyPerformanceViewPercent;

  @NonNull
  public final ConstraintLayout dailyPerformanceViewPercentContainer;

  /**
   * This and dayPickerSw are both WDayPicker instances found under two different ids, so each
   * field always refers to its own view.
   */
  @NonNull
  public final WDayPicker dayPickerGwPw;

  @NonNull
  public final WDayPicker dayPickerSw;

  @NonNull
  public final LinearLayout emptyListContainer;

  @NonNull
  public final MaterialCardView eveningRoutineContainer;

  @NonNull
  public final ImageView goToUpgradeAccount;

  @NonNull
  public final TextView importCalendarEventsTv;

  @NonNull
  public final TextView labelDailyPerformance;

  @NonNull
  public final TextView labelDailyPerformancePercent;

  @NonNull
  public final TextView labelDailyPerformancePercentNumber;

  @NonNull
  public final ProgressBar loadActivityPb;

  @NonNull
  public final MaterialCardView morningRoutineContainer;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final ConstraintLayout plusButtonContainer;

  @NonNull
  public final TextView pointsCount;

  @NonNull
  public final TextView pointsTitle;

  @NonNull
  public final ConstraintLayout routineContainer;

  @NonNull
  public final RecyclerView rvToday;

  @NonNull
  public final ConstraintLayout specialOfferContainer;

  @NonNull
  public final TextView specialOfferCountdownTimerLabel;

  @NonNull
  public final TextView specialOfferText;

  /**
   * The field name follows the layout id, which is spelled in camelCase here unlike the snake_case
   * ids of most other fields.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tapToAddOnActivityTv;

  @NonNull
  public final TextView todayDailyTipsAuthor;

  @NonNull
  public final ConstraintLayout todayDailyTipsContainer;

  @NonNull
  public final TextView todayDailyTipsTip;

  @NonNull
  public final NestedScrollView todayScrollView;

  @NonNull
  public final ConstraintLayout todayTipAndSpecialOfferContainer;

  /**
   * Private, so in this class instances come only from bind, which has already null-checked every
   * argument. The constructor just stores the arguments, without checks of its own.
   */
  private FragmentTodayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView awardIcon,
      @NonNull TextView btnEveningRoutine, @NonNull ConstraintLayout btnEveningRoutineContainer,
      @NonNull ImageView btnEveningRoutineIcon, @NonNull TextView btnMorningRoutine,
      @NonNull ConstraintLayout btnMorningRoutineContainer,
      @NonNull ImageView btnMorningRoutineIcon, @NonNull ImageView btnTimeLogIcon,
      @NonNull ImageView closeTodayTips, @NonNull ConstraintLayout dailyPerformanceContainer,
      @NonNull ConstraintLayout dailyPerformanceInfoContainer,
      @NonNull View dailyPerformanceItemPercentUnder,
      @NonNull ConstraintLayout dailyPerformanceProgressContainer,
      @NonNull View dailyPerformanceViewPercent,
      @NonNull ConstraintLayout dailyPerformanceViewPercentContainer,
      @NonNull WDayPicker dayPickerGwPw, @NonNull WDayPicker dayPickerSw,
      @NonNull LinearLayout emptyListContainer,
      @NonNull MaterialCardView eveningRoutineContainer, @NonNull ImageView goToUpgradeAccount,
      @NonNull TextView importCalendarEventsTv, @NonNull TextView labelDailyPerformance,
      @NonNull TextView labelDailyPerformancePercent,
      @NonNull TextView labelDailyPerformancePercentNumber, @NonNull ProgressBar loadActivityPb,
      @NonNull MaterialCardView morningRoutineContainer, @NonNull ImageButton plusButton,
      @NonNull ConstraintLayout plusButtonContainer, @NonNull TextView pointsCount,
      @NonNull TextView pointsTitle, @NonNull ConstraintLayout routineContainer,
      @NonNull RecyclerView rvToday, @NonNull ConstraintLayout specialOfferContainer,
      @NonNull TextView specialOfferCountdownTimerLabel, @NonNull TextView specialOfferText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tapToAddOnActivityTv,
      @NonNull TextView todayDailyTipsAuthor, @NonNull ConstraintLayout todayDailyTipsContainer,
      @NonNull TextView todayDailyTipsTip, @NonNull NestedScrollView todayScrollView,
      @NonNull ConstraintLayout todayTipAndSpecialOfferContainer) {
    this.rootView = rootView;
    this.awardIcon = awardIcon;
    this.btnEveningRoutine = btnEveningRoutine;
    this.btnEveningRoutineContainer = btnEveningRoutineContainer;
    this.btnEveningRoutineIcon = btnEveningRoutineIcon;
    this.btnMorningRoutine = btnMorningRoutine;
    this.btnMorningRoutineContainer = btnMorningRoutineContainer;
    this.btnMorningRoutineIcon = btnMorningRoutineIcon;
    this.btnTimeLogIcon = btnTimeLogIcon;
    this.closeTodayTips = closeTodayTips;
    this.dailyPerformanceContainer = dailyPerformanceContainer;
    this.dailyPerformanceInfoContainer = dailyPerformanceInfoContainer;
    this.dailyPerformanceItemPercentUnder = dailyPerformanceItemPercentUnder;
    this.dailyPerformanceProgressContainer = dailyPerformanceProgressContainer;
    this.dailyPerformanceViewPercent = dailyPerformanceViewPercent;
    this.dailyPerformanceViewPercentContainer = dailyPerformanceViewPercentContainer;
    this.dayPickerGwPw = dayPickerGwPw;
    this.dayPickerSw = dayPickerSw;
    this.emptyListContainer = emptyListContainer;
    this.eveningRoutineContainer = eveningRoutineContainer;
    this.goToUpgradeAccount = goToUpgradeAccount;
    this.importCalendarEventsTv = importCalendarEventsTv;
    this.labelDailyPerformance = labelDailyPerformance;
    this.labelDailyPerformancePercent = labelDailyPerformancePercent;
    this.labelDailyPerformancePercentNumber = labelDailyPerformancePercentNumber;
    this.loadActivityPb = loadActivityPb;
    this.morningRoutineContainer = morningRoutineContainer;
    this.plusButton = plusButton;
    this.plusButtonContainer = plusButtonContainer;
    this.pointsCount = pointsCount;
    this.pointsTitle = pointsTitle;
    this.routineContainer = routineContainer;
    this.rvToday = rvToday;
    this.specialOfferContainer = specialOfferContainer;
    this.specialOfferCountdownTimerLabel = specialOfferCountdownTimerLabel;
    this.specialOfferText = specialOfferText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tapToAddOnActivityTv = tapToAddOnActivityTv;
    this.todayDailyTipsAuthor = todayDailyTipsAuthor;
    this.todayDailyTipsContainer = todayDailyTipsContainer;
    this.todayDailyTipsTip = todayDailyTipsTip;
    this.todayScrollView = todayScrollView;
    this.todayTipAndSpecialOfferContainer = todayTipAndSpecialOfferContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_today, parent, false);
    // The view is added here rather than through the inflater's own attach flag because, with
    // attachToRoot true, LayoutInflater returns the parent instead of the inflated root, and bind
    // would then search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is declared outside this labeled block so that, after a break, it still holds the id of
    // the lookup that failed. Control cannot fall off the end of the block, because its last
    // statement returns.
    missingId: {
      id = R.id.award_icon;
      // findChildViewById searches the views under rootView. The result is cast to the variable's
      // class at this assignment, so a view of another class under this id throws
      // ClassCastException rather than taking the null path.
      ImageView awardIcon = ViewBindings.findChildViewById(rootView, id);
      if (awardIcon == null) {
        // A null result ends the whole lookup chain at once; none of the later ids are checked.
        break missingId;
      }

      id = R.id.btn_evening_routine;
      TextView btnEveningRoutine = ViewBindings.findChildViewById(rootView, id);
      if (btnEveningRoutine == null) {
        break missingId;
      }

      id = R.id.btn_evening_routine_container;
      ConstraintLayout btnEveningRoutineContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnEveningRoutineContainer == null) {
        break missingId;
      }

      id = R.id.btn_evening_routine_icon;
      ImageView btnEveningRoutineIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnEveningRoutineIcon == null) {
        break missingId;
      }

      // Example: if the tree has no btn_morning_routine, the four lookups above succeed and this
      // one returns null. The break leaves the block with id still equal to
      // R.id.btn_morning_routine, and the exception message ends with that id's resource name.
      id = R.id.btn_morning_routine;
      TextView btnMorningRoutine = ViewBindings.findChildViewById(rootView, id);
      if (btnMorningRoutine == null) {
        break missingId;
      }

      id = R.id.btn_morning_routine_container;
      ConstraintLayout btnMorningRoutineContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnMorningRoutineContainer == null) {
        break missingId;
      }

      id = R.id.btn_morning_routine_icon;
      ImageView btnMorningRoutineIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnMorningRoutineIcon == null) {
        break missingId;
      }

      id = R.id.btn_time_log_icon;
      ImageView btnTimeLogIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeLogIcon == null) {
        break missingId;
      }

      id = R.id.close_today_tips;
      ImageView closeTodayTips = ViewBindings.findChildViewById(rootView, id);
      if (closeTodayTips == null) {
        break missingId;
      }

      id = R.id.daily_performance_container;
      ConstraintLayout dailyPerformanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyPerformanceContainer == null) {
        break missingId;
      }

      id = R.id.daily_performance_info_container;
      ConstraintLayout dailyPerformanceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyPerformanceInfoContainer == null) {
        break missingId;
      }

      id = R.id.daily_performance_item_percent_under;
      // Assigned to plain View, so any view class under this id is accepted. Only a missing view
      // fails here.
      View dailyPerformanceItemPercentUnder = ViewBindings.findChildViewById(rootView, id);
      if (dailyPerformanceItemPercentUnder == null) {
        break missingId;
      }

      id = R.id.daily_performance_progress_container;
      ConstraintLayout dailyPerformanceProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyPerformanceProgressContainer == null) {
        break missingId;
      }

      id = R.id.daily_performance_view_percent;
      View dailyPerformanceViewPercent = ViewBindings.findChildViewById(rootView, id);
      if (dailyPerformanceViewPercent == null) {
        break missingId;
      }

      id = R.id.daily_performance_view_percent_container;
      ConstraintLayout dailyPerformanceViewPercentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyPerformanceViewPercentContainer == null) {
        break missingId;
      }

      id = R.id.day_picker_gw_pw;
      WDayPicker dayPickerGwPw = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerGwPw == null) {
        break missingId;
      }

      id = R.id.day_picker_sw;
      WDayPicker dayPickerSw = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerSw == null) {
        break missingId;
      }

      id = R.id.empty_list_container;
      LinearLayout emptyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyListContainer == null) {
        break missingId;
      }

      id = R.id.evening_routine_container;
      // MaterialCardView is cast like the other concrete classes, so a plain card or other layout
      // under this id fails with ClassCastException.
      MaterialCardView eveningRoutineContainer = ViewBindings.findChildViewById(rootView, id);
      if (eveningRoutineContainer == null) {
        break missingId;
      }

      id = R.id.go_to_upgrade_account;
      ImageView goToUpgradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (goToUpgradeAccount == null) {
        break missingId;
      }

      id = R.id.import_calendar_events_tv;
      TextView importCalendarEventsTv = ViewBindings.findChildViewById(rootView, id);
      if (importCalendarEventsTv == null) {
        break missingId;
      }

      id = R.id.label_daily_performance;
      TextView labelDailyPerformance = ViewBindings.findChildViewById(rootView, id);
      if (labelDailyPerformance == null) {
        break missingId;
      }

      id = R.id.label_daily_performance_percent;
      TextView labelDailyPerformancePercent = ViewBindings.findChildViewById(rootView, id);
      if (labelDailyPerformancePercent == null) {
        break missingId;
      }

      id = R.id.label_daily_performance_percent_number;
      TextView labelDailyPerformancePercentNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelDailyPerformancePercentNumber == null) {
        break missingId;
      }

      id = R.id.load_activity_pb;
      ProgressBar loadActivityPb = ViewBindings.findChildViewById(rootView, id);
      if (loadActivityPb == null) {
        break missingId;
      }

      id = R.id.morning_routine_container;
      MaterialCardView morningRoutineContainer = ViewBindings.findChildViewById(rootView, id);
      if (morningRoutineContainer == null) {
        break missingId;
      }

      id = R.id.plus_button;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.plus_button_container;
      ConstraintLayout plusButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (plusButtonContainer == null) {
        break missingId;
      }

      id = R.id.points_count;
      TextView pointsCount = ViewBindings.findChildViewById(rootView, id);
      if (pointsCount == null) {
        break missingId;
      }

      id = R.id.points_title;
      TextView pointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsTitle == null) {
        break missingId;
      }

      id = R.id.routine_container;
      ConstraintLayout routineContainer = ViewBindings.findChildViewById(rootView, id);
      if (routineContainer == null) {
        break missingId;
      }

      id = R.id.rv_today;
      // The RecyclerView is only found here; adapters and layout managers are left for the caller
      // to attach.
      RecyclerView rvToday = ViewBindings.findChildViewById(rootView, id);
      if (rvToday == null) {
        break missingId;
      }

      id = R.id.special_offer_container;
      ConstraintLayout specialOfferContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferContainer == null) {
        break missingId;
      }

      id = R.id.special_offer_countdown_timer_label;
      TextView specialOfferCountdownTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferCountdownTimerLabel == null) {
        break missingId;
      }

      id = R.id.special_offer_text;
      TextView specialOfferText = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The R constant keeps the camelCase id as written in the layout, so it is
      // R.id.swipeRefreshLayout rather than a snake_case name.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tap_to_add_on_activity_tv;
      TextView tapToAddOnActivityTv = ViewBindings.findChildViewById(rootView, id);
      if (tapToAddOnActivityTv == null) {
        break missingId;
      }

      id = R.id.today_daily_tips_author;
      TextView todayDailyTipsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (todayDailyTipsAuthor == null) {
        break missingId;
      }

      id = R.id.today_daily_tips_container;
      ConstraintLayout todayDailyTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayDailyTipsContainer == null) {
        break missingId;
      }

      id = R.id.today_daily_tips_tip;
      TextView todayDailyTipsTip = ViewBindings.findChildViewById(rootView, id);
      if (todayDailyTipsTip == null) {
        break missingId;
      }

      id = R.id.today_scroll_view;
      NestedScrollView todayScrollView = ViewBindings.findChildViewById(rootView, id);
      if (todayScrollView == null) {
        break missingId;
      }

      // Last of the forty-two lookups; only when it also succeeds does control reach the
      // constructor call below.
      id = R.id.today_tip_and_special_offer_container;
      ConstraintLayout todayTipAndSpecialOfferContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayTipAndSpecialOfferContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many neighbouring parameters
      // share a type, such as the TextView and ConstraintLayout ones, so swapping two would still
      // compile but would put views into the wrong fields.
      return new FragmentTodayBinding((ConstraintLayout) rootView, awardIcon, btnEveningRoutine,
          btnEveningRoutineContainer, btnEveningRoutineIcon, btnMorningRoutine,
          btnMorningRoutineContainer, btnMorningRoutineIcon, btnTimeLogIcon, closeTodayTips,
          dailyPerformanceContainer, dailyPerformanceInfoContainer,
          dailyPerformanceItemPercentUnder, dailyPerformanceProgressContainer,
          dailyPerformanceViewPercent, dailyPerformanceViewPercentContainer, dayPickerGwPw,
          dayPickerSw, emptyListContainer, eveningRoutineContainer, goToUpgradeAccount,
          importCalendarEventsTv, labelDailyPerformance, labelDailyPerformancePercent,
          labelDailyPerformancePercentNumber, loadActivityPb, morningRoutineContainer, plusButton,
          plusButtonContainer, pointsCount, pointsTitle, routineContainer, rvToday,
          specialOfferContainer, specialOfferCountdownTimerLabel, specialOfferText, swipeRefreshLayout,
          tapToAddOnActivityTv, todayDailyTipsAuthor, todayDailyTipsContainer, todayDailyTipsTip,
          todayScrollView, todayTipAndSpecialOfferContainer);
    }
    // Reached only through a break, with id naming the first view that was not found.
    // getResourceName gives the full package:type/entry form, for example ending in id/award_icon
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces to callers of bind and both inflate overloads as this
    // NullPointerException, with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
