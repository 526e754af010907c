/*
 * Holds typed references to the views of the fragment_pager_history_tracking layout, whose root is
 * a NestedScrollView, so callers reach those views through fields instead of repeated id lookups.
 * The two inflate methods build the view tree from the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order, and for the three included layouts it wraps
 * the found root in that layout's own binding. Only when every lookup succeeds does bind call the
 * private constructor, which stores each reference in a final field. The first missing id stops
 * the chain and is reported by name in a NullPointerException.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * The constructor is private, so instances come only from bind, which passes the constructor no
 * null reference; a caller holding an instance can use every field without null checks.
 */
public final class FragmentPagerHistoryTrackingBinding implements ViewBinding {
  /**
   * The same object bind received, after its cast to NestedScrollView; it is exposed only through
   * getRoot, so the root cannot be swapped after construction.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout actionPlannedDurationContainer;

  @NonNull
  public final ImageView actionStartActivity;

  @NonNull
  public final ConstraintLayout actionTimeSpentContainer;

  @NonNull
  public final TextView historyTarget;

  @NonNull
  public final ImageView imageViewPlannedDuration;

  @NonNull
  public final ImageView imageViewTimeSpent;

  /**
   * These three fields hold bindings of included layouts rather than raw views; the included
   * children are reached through the nested binding's own fields, for example
   * includeTrackingHistoryWeek followed by one of that binding's fields.
   */
  @NonNull
  public final TrackingHistoryLastMonthRvItemBinding includeTrackingHistoryMonth;

  @NonNull
  public final TrackingHistoryLastWeekRvItemBinding includeTrackingHistoryWeek;

  @NonNull
  public final TrackingHistoryLastYearRvItemBinding includeTrackingHistoryYear;

  @NonNull
  public final TextView labelDateTrackingHistoryItem;

  @NonNull
  public final TextView labelNameTrackingHistoryItem;

  @NonNull
  public final TextView labelPlannedDuration;

  @NonNull
  public final TextView labelPlannedDurationTime;

  @NonNull
  public final TextView labelValueTimeLogItem;

  /**
   * Four NumberPickers, split into hours and minutes for planned duration and for time spent; this
   * class only holds them and sets no range, value or listener, so whoever uses the binding must
   * configure them.
   */
  @NonNull
  public final NumberPicker npAlarmMinutesTimeSpent;

  @NonNull
  public final NumberPicker npHoursPlannedDuration;

  @NonNull
  public final NumberPicker npHoursTimeSpent;

  @NonNull
  public final NumberPicker npMinutesPlannedDuration;

  @NonNull
  public final ConstraintLayout plannedDurationPickerContainer;

  @NonNull
  public final ConstraintLayout targetItemContainer;

  @NonNull
  public final TextView targetTrackingHistoryItem;

  @NonNull
  public final ConstraintLayout timeLogContainer;

  /**
   * Declared as plain View, so only View methods such as setLayoutParams or setBackground are
   * available without a cast; the same holds for the other percent views below.
   */
  @NonNull
  public final View timeLogItemPercent;

  @NonNull
  public final ConstraintLayout timeLogItemPercentContainer;

  @NonNull
  public final View timeLogItemPercentUnder;

  @NonNull
  public final TextView timeLogItemViewTitle;

  @NonNull
  public final ConstraintLayout timeSpentPickerContainer;

  @NonNull
  public final ConstraintLayout trackHistoryContainer;

  @NonNull
  public final ConstraintLayout trackingHistory;

  @NonNull
  public final ConstraintLayout trackingHistoryItemPagerContainer;

  @NonNull
  public final View trackingHistoryItemPercent;

  @NonNull
  public final ConstraintLayout trackingHistoryItemPercentContainer;

  @NonNull
  public final View trackingHistoryItemPercentUnder;

  @NonNull
  public final TextView trackingHistoryLastMonth;

  @NonNull
  public final TextView trackingHistoryLastWeek;

  @NonNull
  public final TextView trackingHistoryLastYear;

  /**
   * A ProgressBar held as found; its range and progress come from the caller, since nothing here
   * touches them.
   */
  @NonNull
  public final ProgressBar trackingHistoryProgressBar;

  @NonNull
  public final ConstraintLayout trackingHistoryTodayItemContainer;

  @NonNull
  public final ConstraintLayout trackingHistoryTopContainer;

  @NonNull
  public final TextView tvLabelAlarmHoursPlannedDuration;

  @NonNull
  public final TextView tvLabelAlarmHoursTimeSpent;

  @NonNull
  public final TextView tvLabelAlarmMinutesPlannedDuration;

  @NonNull
  public final TextView tvLabelAlarmMinutesTimeSpent;

  @NonNull
  public final TextView valueTrackingHistoryItem;

  /**
   * Parameters follow the field declaration order, and bind calls this constructor with its
   * arguments in that same order. Adding a view means adding a field, a parameter, an assignment
   * here and a lookup plus an argument in bind, each in matching position, or the wrong reference
   * lands in a field of the same type without any error.
   */
  private FragmentPagerHistoryTrackingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout actionPlannedDurationContainer,
      @NonNull ImageView actionStartActivity, @NonNull ConstraintLayout actionTimeSpentContainer,
      @NonNull TextView historyTarget, @NonNull ImageView imageViewPlannedDuration,
      @NonNull ImageView imageViewTimeSpent,
      @NonNull TrackingHistoryLastMonthRvItemBinding includeTrackingHistoryMonth,
      @NonNull TrackingHistoryLastWeekRvItemBinding includeTrackingHistoryWeek,
      @NonNull TrackingHistoryLastYearRvItemBinding includeTrackingHistoryYear,
      @NonNull TextView labelDateTrackingHistoryItem,
      @NonNull TextView labelNameTrackingHistoryItem, @NonNull TextView labelPlannedDuration,
      @NonNull TextView labelPlannedDurationTime, @NonNull TextView labelValueTimeLogItem,
      @NonNull NumberPicker npAlarmMinutesTimeSpent, @NonNull NumberPicker npHoursPlannedDuration,
      @NonNull NumberPicker npHoursTimeSpent, @NonNull NumberPicker npMinutesPlannedDuration,
      @NonNull ConstraintLayout plannedDurationPickerContainer,
      @NonNull ConstraintLayout targetItemContainer,
      @NonNull TextView targetTrackingHistoryItem, @NonNull ConstraintLayout timeLogContainer,
      @NonNull View timeLogItemPercent,
      @NonNull ConstraintLayout timeLogItemPercentContainer,
      @NonNull View timeLogItemPercentUnder, @NonNull TextView timeLogItemViewTitle,
      @NonNull ConstraintLayout timeSpentPickerContainer,
      @NonNull ConstraintLayout trackHistoryContainer,
      @NonNull ConstraintLayout trackingHistory,
      @NonNull ConstraintLayout trackingHistoryItemPagerContainer,
      @NonNull View trackingHistoryItemPercent,
      @NonNull ConstraintLayout trackingHistoryItemPercentContainer,
      @NonNull View trackingHistoryItemPercentUnder,
      @NonNull TextView trackingHistoryLastMonth, @NonNull TextView trackingHistoryLastWeek,
      @NonNull TextView trackingHistoryLastYear,
      @NonNull ProgressBar trackingHistoryProgressBar,
      @NonNull ConstraintLayout trackingHistoryTodayItemContainer,
      @NonNull ConstraintLayout trackingHistoryTopContainer,
      @NonNull TextView tvLabelAlarmHoursPlannedDuration,
      @NonNull TextView tvLabelAlarmHoursTimeSpent,
      @NonNull TextView tvLabelAlarmMinutesPlannedDuration,
      @NonNull TextView tvLabelAlarmMinutesTimeSpent, @NonNull TextView valueTrackingHistoryItem) {
    // No checks happen here: non-null is guaranteed by the lookups in bind, which are the only
    // path that reaches this constructor.
    this.rootView = rootView;
    this.actionPlannedDurationContainer = actionPlannedDurationContainer;
    this.actionStartActivity = actionStartActivity;
    this.actionTimeSpentContainer = actionTimeSpentContainer;
    this.historyTarget = historyTarget;
    this.imageViewPlannedDuration = imageViewPlannedDuration;
    this.imageViewTimeSpent = imageViewTimeSpent;
    this.includeTrackingHistoryMonth = includeTrackingHistoryMonth;
    this.includeTrackingHistoryWeek = includeTrackingHistoryWeek;
    this.includeTrackingHistoryYear = includeTrackingHistoryYear;
    this.labelDateTrackingHistoryItem = labelDateTrackingHistoryItem;
    this.labelNameTrackingHistoryItem = labelNameTrackingHistoryItem;
    this.labelPlannedDuration = labelPlannedDuration;
    this.labelPlannedDurationTime = labelPlannedDurationTime;
    this.labelValueTimeLogItem = labelValueTimeLogItem;
    this.npAlarmMinutesTimeSpent = npAlarmMinutesTimeSpent;
    this.npHoursPlannedDuration = npHoursPlannedDuration;
    this.npHoursTimeSpent = npHoursTimeSpent;
    this.npMinutesPlannedDuration = npMinutesPlannedDuration;
    this.plannedDurationPickerContainer = plannedDurationPickerContainer;
    this.targetItemContainer = targetItemContainer;
    this.targetTrackingHistoryItem = targetTrackingHistoryItem;
    this.timeLogContainer = timeLogContainer;
    this.timeLogItemPercent = timeLogItemPercent;
    this.timeLogItemPercentContainer = timeLogItemPercentContainer;
    this.timeLogItemPercentUnder = timeLogItemPercentUnder;
    this.timeLogItemViewTitle = timeLogItemViewTitle;
    this.timeSpentPickerContainer = timeSpentPickerContainer;
    this.trackHistoryContainer = trackHistoryContainer;
    this.trackingHistory = trackingHistory;
    this.trackingHistoryItemPagerContainer = trackingHistoryItemPagerContainer;
    this.trackingHistoryItemPercent = trackingHistoryItemPercent;
    this.trackingHistoryItemPercentContainer = trackingHistoryItemPercentContainer;
    this.trackingHistoryItemPercentUnder = trackingHistoryItemPercentUnder;
    this.trackingHistoryLastMonth = trackingHistoryLastMonth;
    this.trackingHistoryLastWeek = trackingHistoryLastWeek;
    this.trackingHistoryLastYear = trackingHistoryLastYear;
    this.trackingHistoryProgressBar = trackingHistoryProgressBar;
    this.trackingHistoryTodayItemContainer = trackingHistoryTodayItemContainer;
    this.trackingHistoryTopContainer = trackingHistoryTopContainer;
    this.tvLabelAlarmHoursPlannedDuration = tvLabelAlarmHoursPlannedDuration;
    this.tvLabelAlarmHoursTimeSpent = tvLabelAlarmHoursTimeSpent;
    this.tvLabelAlarmMinutesPlannedDuration = tvLabelAlarmMinutesPlannedDuration;
    this.tvLabelAlarmMinutesTimeSpent = tvLabelAlarmMinutesTimeSpent;
    this.valueTrackingHistoryItem = valueTrackingHistoryItem;
  }

  /**
   * Satisfies ViewBinding, narrowing the return type to NestedScrollView so callers get the scroll
   * view API without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the tree root itself, so attaching or returning this view places the whole bound
    // layout, including the three included layouts.
    return rootView;
  }

  /**
   * Convenience form for a tree that is neither attached nor given a parent.
   */
  @NonNull
  public static FragmentPagerHistoryTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root element have no parent to
    // produce LayoutParams from, so the root gets none until something attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * below throws NullPointerException after inflation and before any binding. With attachToParent
   * false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentPagerHistoryTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when the caller asks to attach. With false,
    // LayoutInflater returns the layout's own root and uses parent only to build its LayoutParams;
    // with true it would return parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_pager_history_tracking, parent, false);
    // Attaching is done by hand so the returned root stays the NestedScrollView whatever the
    // caller passed.
    if (attachToParent) {
      // The root is added as the last child of parent, so the view is already in the parent when
      // bind runs and any exception from bind leaves it attached.
      parent.addView(root);
    }
    // All lookups and the possible exception happen in bind, so both inflate forms share one
    // failure path.
    return bind(root);
  }

  /**
   * Creates no views; it only finds them, so it also works on a tree inflated elsewhere, as long
   * as that tree came from this layout. It throws NullPointerException when a required id is
   * absent and ClassCastException when rootView is not a NestedScrollView or a found view has an
   * unexpected class.
   */
  @NonNull
  public static FragmentPagerHistoryTrackingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives every lookup a single exit: any break skips the constructor call and
    // lands on the exception code after the block, while id still holds the id that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first checked is
      // named; if both action_planned_duration_container and history_target are absent, the
      // message names action_planned_duration_container.
      id = R.id.action_planned_duration_container;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns a
      // generic type, so the result is assigned to ConstraintLayout with no check on this line
      // beyond the compiler's inserted cast.
      ConstraintLayout actionPlannedDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionPlannedDurationContainer == null) {
        break missingId;
      }

      id = R.id.action_start_activity;
      ImageView actionStartActivity = ViewBindings.findChildViewById(rootView, id);
      if (actionStartActivity == null) {
        break missingId;
      }

      id = R.id.action_time_spent_container;
      ConstraintLayout actionTimeSpentContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionTimeSpentContainer == null) {
        break missingId;
      }

      id = R.id.history_target;
      TextView historyTarget = ViewBindings.findChildViewById(rootView, id);
      if (historyTarget == null) {
        break missingId;
      }

      id = R.id.image_view_planned_duration;
      ImageView imageViewPlannedDuration = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlannedDuration == null) {
        break missingId;
      }

      id = R.id.image_view_time_spent;
      ImageView imageViewTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTimeSpent == null) {
        break missingId;
      }

      // The id searched is the one set on the include element, which overrides the included root's
      // own id, so the include's id must stay in step with R.id.include_tracking_history_month.
      id = R.id.include_tracking_history_month;
      // Typed as plain View because the included root is handed on to the nested binding instead
      // of being stored directly.
      View includeTrackingHistoryMonth = ViewBindings.findChildViewById(rootView, id);
      if (includeTrackingHistoryMonth == null) {
        break missingId;
      }
      // The nested bind runs at once, before any remaining lookups of this layout; nothing here
      // catches, so whatever it throws propagates out of this bind unchanged and no outer binding
      // is built.
      TrackingHistoryLastMonthRvItemBinding binding_includeTrackingHistoryMonth = TrackingHistoryLastMonthRvItemBinding.bind(includeTrackingHistoryMonth);

      id = R.id.include_tracking_history_week;
      View includeTrackingHistoryWeek = ViewBindings.findChildViewById(rootView, id);
      if (includeTrackingHistoryWeek == null) {
        break missingId;
      }
      // Same two-step pattern for the week include: locate the include's root, then bind it with
      // its own binding class.
      TrackingHistoryLastWeekRvItemBinding binding_includeTrackingHistoryWeek = TrackingHistoryLastWeekRvItemBinding.bind(includeTrackingHistoryWeek);

      id = R.id.include_tracking_history_year;
      View includeTrackingHistoryYear = ViewBindings.findChildViewById(rootView, id);
      if (includeTrackingHistoryYear == null) {
        break missingId;
      }
      // Third and last nested binding; after this point every lookup returns a plain view of this
      // layout.
      TrackingHistoryLastYearRvItemBinding binding_includeTrackingHistoryYear = TrackingHistoryLastYearRvItemBinding.bind(includeTrackingHistoryYear);

      id = R.id.label_date_tracking_history_item;
      TextView labelDateTrackingHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (labelDateTrackingHistoryItem == null) {
        break missingId;
      }

      id = R.id.label_name_tracking_history_item;
      TextView labelNameTrackingHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTrackingHistoryItem == null) {
        break missingId;
      }

      id = R.id.label_planned_duration;
      TextView labelPlannedDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelPlannedDuration == null) {
        break missingId;
      }

      id = R.id.label_planned_duration_time;
      TextView labelPlannedDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (labelPlannedDurationTime == null) {
        break missingId;
      }

      id = R.id.label_value_time_log_item;
      TextView labelValueTimeLogItem = ViewBindings.findChildViewById(rootView, id);
      if (labelValueTimeLogItem == null) {
        break missingId;
      }

      // Because the generic result is cast at assignment, a view of another class under this id
      // throws ClassCastException on this line instead of taking the break; the null check only
      // covers an id that is absent.
      id = R.id.np_alarm_minutes_time_spent;
      NumberPicker npAlarmMinutesTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (npAlarmMinutesTimeSpent == null) {
        break missingId;
      }

      id = R.id.np_hours_planned_duration;
      NumberPicker npHoursPlannedDuration = ViewBindings.findChildViewById(rootView, id);
      if (npHoursPlannedDuration == null) {
        break missingId;
      }

      id = R.id.np_hours_time_spent;
      NumberPicker npHoursTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (npHoursTimeSpent == null) {
        break missingId;
      }

      id = R.id.np_minutes_planned_duration;
      NumberPicker npMinutesPlannedDuration = ViewBindings.findChildViewById(rootView, id);
      if (npMinutesPlannedDuration == null) {
        break missingId;
      }

      id = R.id.planned_duration_picker_container;
      ConstraintLayout plannedDurationPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (plannedDurationPickerContainer == null) {
        break missingId;
      }

      id = R.id.target_item_container;
      ConstraintLayout targetItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetItemContainer == null) {
        break missingId;
      }

      id = R.id.target_tracking_history_item;
      TextView targetTrackingHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (targetTrackingHistoryItem == null) {
        break missingId;
      }

      id = R.id.time_log_container;
      ConstraintLayout timeLogContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeLogContainer == null) {
        break missingId;
      }

      // Plain View type, so any view class under this id passes, unlike the typed lookups where a
      // class mismatch throws.
      id = R.id.time_log_item_percent;
      View timeLogItemPercent = ViewBindings.findChildViewById(rootView, id);
      if (timeLogItemPercent == null) {
        break missingId;
      }

      id = R.id.time_log_item_percent_container;
      ConstraintLayout timeLogItemPercentContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeLogItemPercentContainer == null) {
        break missingId;
      }

      id = R.id.time_log_item_percent_under;
      View timeLogItemPercentUnder = ViewBindings.findChildViewById(rootView, id);
      if (timeLogItemPercentUnder == null) {
        break missingId;
      }

      id = R.id.time_log_item_view_title;
      TextView timeLogItemViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeLogItemViewTitle == null) {
        break missingId;
      }

      id = R.id.time_spent_picker_container;
      ConstraintLayout timeSpentPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeSpentPickerContainer == null) {
        break missingId;
      }

      id = R.id.track_history_container;
      ConstraintLayout trackHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackHistoryContainer == null) {
        break missingId;
      }

      // The lookup for tracking_history is separate from track_history_container; the two ids
      // differ and each must exist on its own.
      id = R.id.tracking_history;
      ConstraintLayout trackingHistory = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistory == null) {
        break missingId;
      }

      id = R.id.tracking_history_item_pager_container;
      ConstraintLayout trackingHistoryItemPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryItemPagerContainer == null) {
        break missingId;
      }

      id = R.id.tracking_history_item_percent;
      View trackingHistoryItemPercent = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryItemPercent == null) {
        break missingId;
      }

      id = R.id.tracking_history_item_percent_container;
      ConstraintLayout trackingHistoryItemPercentContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryItemPercentContainer == null) {
        break missingId;
      }

      id = R.id.tracking_history_item_percent_under;
      View trackingHistoryItemPercentUnder = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryItemPercentUnder == null) {
        break missingId;
      }

      id = R.id.tracking_history_last_month;
      TextView trackingHistoryLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryLastMonth == null) {
        break missingId;
      }

      id = R.id.tracking_history_last_week;
      TextView trackingHistoryLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryLastWeek == null) {
        break missingId;
      }

      id = R.id.tracking_history_last_year;
      TextView trackingHistoryLastYear = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryLastYear == null) {
        break missingId;
      }

      // A missing progress bar fails the whole bind like any other view; no field is optional.
      id = R.id.tracking_history_progress_bar;
      ProgressBar trackingHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryProgressBar == null) {
        break missingId;
      }

      id = R.id.tracking_history_today_item_container;
      ConstraintLayout trackingHistoryTodayItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryTodayItemContainer == null) {
        break missingId;
      }

      id = R.id.tracking_history_top_container;
      ConstraintLayout trackingHistoryTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackingHistoryTopContainer == null) {
        break missingId;
      }

      id = R.id.tv_label_alarm_hours_planned_duration;
      TextView tvLabelAlarmHoursPlannedDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlarmHoursPlannedDuration == null) {
        break missingId;
      }

      id = R.id.tv_label_alarm_hours_time_spent;
      TextView tvLabelAlarmHoursTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlarmHoursTimeSpent == null) {
        break missingId;
      }

      id = R.id.tv_label_alarm_minutes_planned_duration;
      TextView tvLabelAlarmMinutesPlannedDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlarmMinutesPlannedDuration == null) {
        break missingId;
      }

      id = R.id.tv_label_alarm_minutes_time_spent;
      TextView tvLabelAlarmMinutesTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlarmMinutesTimeSpent == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every check passed and id is no longer
      // needed.
      id = R.id.value_tracking_history_item;
      TextView valueTrackingHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (valueTrackingHistoryItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView. A different root class
      // throws ClassCastException here, after all lookups have already succeeded, rather than the
      // missing-view exception.
      return new FragmentPagerHistoryTrackingBinding((NestedScrollView) rootView,
          actionPlannedDurationContainer, actionStartActivity, actionTimeSpentContainer,
          historyTarget, imageViewPlannedDuration, imageViewTimeSpent,
          binding_includeTrackingHistoryMonth, binding_includeTrackingHistoryWeek,
          binding_includeTrackingHistoryYear, labelDateTrackingHistoryItem,
          labelNameTrackingHistoryItem, labelPlannedDuration, labelPlannedDurationTime,
          labelValueTimeLogItem, npAlarmMinutesTimeSpent, npHoursPlannedDuration,
          npHoursTimeSpent, npMinutesPlannedDuration, plannedDurationPickerContainer,
          targetItemContainer, targetTrackingHistoryItem, timeLogContainer, timeLogItemPercent,
          timeLogItemPercentContainer, timeLogItemPercentUnder, timeLogItemViewTitle,
          timeSpentPickerContainer, trackHistoryContainer, trackingHistory,
          trackingHistoryItemPagerContainer, trackingHistoryItemPercent,
          trackingHistoryItemPercentContainer, trackingHistoryItemPercentUnder,
          trackingHistoryLastMonth, trackingHistoryLastWeek, trackingHistoryLastYear,
          trackingHistoryProgressBar, trackingHistoryTodayItemContainer,
          trackingHistoryTopContainer, tvLabelAlarmHoursPlannedDuration,
          tvLabelAlarmHoursTimeSpent, tvLabelAlarmMinutesPlannedDuration,
          tvLabelAlarmMinutesTimeSpent, valueTrackingHistoryItem);
    }
    // getResourceName yields the full package:type/entry form; for history_target it returns
    // "com.dorsafen.goalswizard:id/history_target", which makes the message searchable in the
    // layout files.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no reference was dereferenced; its message reads,
    // for example, "Missing required view with ID: com.dorsafen.goalswizard:id/history_target",
    // and callers see it from both inflate methods as well as from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
