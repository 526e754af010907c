/*
 * Holds typed references to the views this class requires from the fragment_activity_details
 * layout, so callers read fields instead of searching the view tree. Control enters through one of
 * the two inflate methods, which inflate the layout and pass its root to bind, or enters bind
 * directly when a caller already has the inflated root. bind looks up each required id in a fixed
 * sequence and wraps the roots of six included layouts in their own binding classes. It then
 * either passes every result to the private constructor or throws on the first id it cannot find.
 * After construction the object only exposes those references; it keeps no other state and changes
 * nothing in the views.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.widgets.LCollapsingColorLayout;
import com.dorsafen.goalswizard.widgets.LCollapsingLayout;

/**
 * Instances exist only through bind, called directly or via inflate, because the constructor is
 * private. Every public field is final and assigned once there, so a binding stays tied to the
 * single view tree it was built from. Holding a binding keeps that whole tree reachable.
 */
public final class FragmentActivityDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ScrollView because bind casts its argument to that type.
   * It is private and reached only through getRoot, unlike the public child fields below.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addToCalendarContainer;

  @NonNull
  public final LinearLayout alertContainerSetSound;

  @NonNull
  public final TextView btnTargetSetUnit;

  /**
   * Declared as Button, while btnTargetSetUnit above is declared as TextView despite the similar
   * prefix. Each declared type must match the class the layout uses under that id, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final Button btnUnsetDuration;

  /**
   * ChipGroup from the Material Components library. This class adds no chips; the group holds
   * whatever the layout declares, which may be none.
   */
  @NonNull
  public final ChipGroup chgTag;

  /**
   * LCollapsingColorLayout is a project widget found as an ordinary child view. The color picker
   * below is held as a nested binding instead.
   */
  @NonNull
  public final LCollapsingColorLayout colorContainer;

  /**
   * Holds a binding, not a view. bind finds the include's root under R.id.color_picker_container
   * and hands it to ColorPickerBinding.bind, so the included layout's children are reached through
   * that object's members rather than through fields of this class.
   */
  @NonNull
  public final ColorPickerBinding colorPickerContainer;

  @NonNull
  public final LinearLayout containerAddImage;

  /**
   * One of eight fields typed LCollapsingLayout: the seven container fields for duration, end
   * date, frequency, repetition, repetition interval, start date and time, plus priorityContainer.
   * This binding only stores the references and leaves any behaviour of that widget class
   * untouched.
   */
  @NonNull
  public final LCollapsingLayout containerDuration;

  @NonNull
  public final LCollapsingLayout containerEndDate;

  @NonNull
  public final LCollapsingLayout containerFrequency;

  @NonNull
  public final ConstraintLayout containerGoogleCalendar;

  @NonNull
  public final ConstraintLayout containerLinkToGoal;

  @NonNull
  public final ConstraintLayout containerReminder;

  @NonNull
  public final LCollapsingLayout containerRepetition;

  @NonNull
  public final LCollapsingLayout containerRepetitionInterval;

  @NonNull
  public final LCollapsingLayout containerStartDate;

  @NonNull
  public final ConstraintLayout containerSubTasks;

  @NonNull
  public final LinearLayout containerTags;

  @NonNull
  public final ConstraintLayout containerTarget;

  @NonNull
  public final LCollapsingLayout containerTime;

  /**
   * The content container fields mix FrameLayout, LinearLayout and ConstraintLayout. Each declared
   * type follows the view class under that id in the layout, and changing one requires changing
   * the field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final FrameLayout contentContainerDuration;

  @NonNull
  public final LinearLayout contentContainerEndDate;

  @NonNull
  public final FrameLayout contentContainerFrequency;

  @NonNull
  public final ConstraintLayout contentContainerReminder;

  @NonNull
  public final FrameLayout contentContainerRepInterval;

  @NonNull
  public final LinearLayout contentContainerRepetition;

  @NonNull
  public final LinearLayout contentContainerStartDate;

  @NonNull
  public final LinearLayout contentPriorityContainer;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup without a
   * cast failure. The same holds for dividerSecond, durationAllDayDivider and
   * selectCalendarDivider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final ConstraintLayout durationAllDayContainer;

  @NonNull
  public final View durationAllDayDivider;

  /**
   * One of three SwitchCompat fields, with swGoogleCalendar and swReminder. This class attaches no
   * listeners and sets no checked state, so their initial state comes from the layout.
   */
  @NonNull
  public final SwitchCompat durationAllDaySwitch;

  @NonNull
  public final TextView durationAllDayText;

  /**
   * Shares the DateSelectionBinding type with startDateSelection. The two are separate objects,
   * each built from the view found under its own id, so their inner views never alias one another.
   */
  @NonNull
  public final DateSelectionBinding endDateSelection;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etTarget;

  @NonNull
  public final LinearLayout headerContainerAlarm;

  @NonNull
  public final LinearLayout headerContainerReminder;

  /**
   * inOneTime, inRecurring and inTimeDetails are nested bindings of three different classes. Each
   * is constructed by bind from the root view found under its own in_ id.
   */
  @NonNull
  public final OneTimeBinding inOneTime;

  @NonNull
  public final LayoutRecurringBinding inRecurring;

  @NonNull
  public final ActivityDetailsTimeContentBinding inTimeDetails;

  /**
   * First of six ImageView fields. All are required lookups, so a layout that drops any of these
   * images makes bind throw even if the image is decorative.
   */
  @NonNull
  public final ImageView ivAddImagePlus;

  @NonNull
  public final ImageView ivLinkToGoal;

  @NonNull
  public final ImageView ivSubTasks;

  @NonNull
  public final ImageView ivTags;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final ImageView ivTask;

  /**
   * First of seven NumberPicker fields. This class sets no minimum, maximum or current value on
   * any of them, so callers must configure each picker before relying on its value.
   */
  @NonNull
  public final NumberPicker npAlarmHours;

  @NonNull
  public final NumberPicker npAlarmMinutes;

  @NonNull
  public final NumberPicker npDurationDays;

  @NonNull
  public final NumberPicker npDurationHours;

  @NonNull
  public final NumberPicker npDurationMinutes;

  @NonNull
  public final NumberPicker npFrequencyHours;

  @NonNull
  public final NumberPicker npRepIntervalPicker;

  @NonNull
  public final LCollapsingLayout priorityContainer;

  /**
   * The three RadioButton fields and rgPriority are looked up independently. Nothing here checks
   * that the buttons belong to that group or which one is checked.
   */
  @NonNull
  public final RadioButton rbHigh;

  @NonNull
  public final RadioButton rbHighest;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioGroup rgPriority;

  @NonNull
  public final View selectCalendarDivider;

  @NonNull
  public final LinearLayout selectGoogleCalendarContainer;

  /**
   * Bound near the end of the lookup sequence, long after endDateSelection. A failure inside
   * either nested bind therefore surfaces at a different point of the sequence.
   */
  @NonNull
  public final DateSelectionBinding startDateSelection;

  @NonNull
  public final SwitchCompat swGoogleCalendar;

  @NonNull
  public final SwitchCompat swReminder;

  /**
   * TabLayout from the Material Components library. No tabs are created or selected here.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout targetEditTextContainer;

  @NonNull
  public final ConstraintLayout targetTitle;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvGoogleCalendar;

  @NonNull
  public final TextView tvLabelAddImage;

  @NonNull
  public final TextView tvLabelAlarm;

  @NonNull
  public final TextView tvLabelAlarmHours;

  @NonNull
  public final TextView tvLabelAlarmMinutes;

  @NonNull
  public final TextView tvLabelDurationDays;

  @NonNull
  public final TextView tvLabelDurationHours;

  @NonNull
  public final TextView tvLabelDurationMinutes;

  @NonNull
  public final TextView tvLabelFrequencyHours;

  @NonNull
  public final TextView tvLabelLinkToGoal;

  @NonNull
  public final TextView tvLabelRepIntervalEvery;

  @NonNull
  public final TextView tvLabelRepIntervalUnit;

  @NonNull
  public final TextView tvLabelSubTasks;

  @NonNull
  public final TextView tvLabelTags;

  @NonNull
  public final TextView tvLabelTarget;

  @NonNull
  public final TextView tvLinkedGoalName;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSetAlertSound;

  @NonNull
  public final TextView tvSubTasksName;

  @NonNull
  public final TextView tvTargetName;

  /**
   * Fields, constructor parameters, bind's lookups and the final constructor call all follow one
   * sequence, so adding a view means touching all four. Because many neighbours share a type, with
   * 24 TextView parameters alone, an argument placed out of position still compiles and silently
   * stores the wrong view in a field.
   */
  @NonNull
  public final TextView tvWarningText;

  /**
   * Only assigns. It performs no lookups or checks of its own and relies on bind to have found
   * every argument. The parameters are positional and must line up exactly with the call at the
   * end of bind.
   */
  private FragmentActivityDetailsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addToCalendarContainer, @NonNull LinearLayout alertContainerSetSound,
      @NonNull TextView btnTargetSetUnit, @NonNull Button btnUnsetDuration,
      @NonNull ChipGroup chgTag, @NonNull LCollapsingColorLayout colorContainer,
      @NonNull ColorPickerBinding colorPickerContainer, @NonNull LinearLayout containerAddImage,
      @NonNull LCollapsingLayout containerDuration, @NonNull LCollapsingLayout containerEndDate,
      @NonNull LCollapsingLayout containerFrequency,
      @NonNull ConstraintLayout containerGoogleCalendar,
      @NonNull ConstraintLayout containerLinkToGoal, @NonNull ConstraintLayout containerReminder,
      @NonNull LCollapsingLayout containerRepetition,
      @NonNull LCollapsingLayout containerRepetitionInterval,
      @NonNull LCollapsingLayout containerStartDate,
      @NonNull ConstraintLayout containerSubTasks, @NonNull LinearLayout containerTags,
      @NonNull ConstraintLayout containerTarget, @NonNull LCollapsingLayout containerTime,
      @NonNull FrameLayout contentContainerDuration,
      @NonNull LinearLayout contentContainerEndDate,
      @NonNull FrameLayout contentContainerFrequency,
      @NonNull ConstraintLayout contentContainerReminder,
      @NonNull FrameLayout contentContainerRepInterval,
      @NonNull LinearLayout contentContainerRepetition,
      @NonNull LinearLayout contentContainerStartDate,
      @NonNull LinearLayout contentPriorityContainer, @NonNull ConstraintLayout contentRoot,
      @NonNull View divider, @NonNull View dividerSecond,
      @NonNull ConstraintLayout durationAllDayContainer, @NonNull View durationAllDayDivider,
      @NonNull SwitchCompat durationAllDaySwitch, @NonNull TextView durationAllDayText,
      @NonNull DateSelectionBinding endDateSelection, @NonNull EditText etName,
      @NonNull EditText etNote, @NonNull EditText etTarget,
      @NonNull LinearLayout headerContainerAlarm,
      @NonNull LinearLayout headerContainerReminder, @NonNull OneTimeBinding inOneTime,
      @NonNull LayoutRecurringBinding inRecurring,
      @NonNull ActivityDetailsTimeContentBinding inTimeDetails,
      @NonNull ImageView ivAddImagePlus, @NonNull ImageView ivLinkToGoal,
      @NonNull ImageView ivSubTasks, @NonNull ImageView ivTags, @NonNull ImageView ivTarget,
      @NonNull ImageView ivTask, @NonNull NumberPicker npAlarmHours,
      @NonNull NumberPicker npAlarmMinutes, @NonNull NumberPicker npDurationDays,
      @NonNull NumberPicker npDurationHours, @NonNull NumberPicker npDurationMinutes,
      @NonNull NumberPicker npFrequencyHours, @NonNull NumberPicker npRepIntervalPicker,
      @NonNull LCollapsingLayout priorityContainer, @NonNull RadioButton rbHigh,
      @NonNull RadioButton rbHighest, @NonNull RadioButton rbNormal,
      @NonNull RadioGroup rgPriority, @NonNull View selectCalendarDivider,
      @NonNull LinearLayout selectGoogleCalendarContainer,
      @NonNull DateSelectionBinding startDateSelection, @NonNull SwitchCompat swGoogleCalendar,
      @NonNull SwitchCompat swReminder, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout targetEditTextContainer, @NonNull ConstraintLayout targetTitle,
      @NonNull TextView tvAlarm, @NonNull TextView tvGoogleCalendar,
      @NonNull TextView tvLabelAddImage, @NonNull TextView tvLabelAlarm,
      @NonNull TextView tvLabelAlarmHours, @NonNull TextView tvLabelAlarmMinutes,
      @NonNull TextView tvLabelDurationDays, @NonNull TextView tvLabelDurationHours,
      @NonNull TextView tvLabelDurationMinutes, @NonNull TextView tvLabelFrequencyHours,
      @NonNull TextView tvLabelLinkToGoal, @NonNull TextView tvLabelRepIntervalEvery,
      @NonNull TextView tvLabelRepIntervalUnit, @NonNull TextView tvLabelSubTasks,
      @NonNull TextView tvLabelTags, @NonNull TextView tvLabelTarget,
      @NonNull TextView tvLinkedGoalName, @NonNull TextView tvReminder,
      @NonNull TextView tvSetAlertSound, @NonNull TextView tvSubTasksName,
      @NonNull TextView tvTargetName, @NonNull TextView tvWarningText) {
    // Each assignment copies a reference to a live view, so a change made through any field, such
    // as text or visibility, appears in the displayed tree.
    this.rootView = rootView;
    this.addToCalendarContainer = addToCalendarContainer;
    this.alertContainerSetSound = alertContainerSetSound;
    this.btnTargetSetUnit = btnTargetSetUnit;
    this.btnUnsetDuration = btnUnsetDuration;
    this.chgTag = chgTag;
    this.colorContainer = colorContainer;
    this.colorPickerContainer = colorPickerContainer;
    this.containerAddImage = containerAddImage;
    this.containerDuration = containerDuration;
    this.containerEndDate = containerEndDate;
    this.containerFrequency = containerFrequency;
    this.containerGoogleCalendar = containerGoogleCalendar;
    this.containerLinkToGoal = containerLinkToGoal;
    this.containerReminder = containerReminder;
    this.containerRepetition = containerRepetition;
    this.containerRepetitionInterval = containerRepetitionInterval;
    this.containerStartDate = containerStartDate;
    this.containerSubTasks = containerSubTasks;
    this.containerTags = containerTags;
    this.containerTarget = containerTarget;
    this.containerTime = containerTime;
    this.contentContainerDuration = contentContainerDuration;
    this.contentContainerEndDate = contentContainerEndDate;
    this.contentContainerFrequency = contentContainerFrequency;
    this.contentContainerReminder = contentContainerReminder;
    this.contentContainerRepInterval = contentContainerRepInterval;
    this.contentContainerRepetition = contentContainerRepetition;
    this.contentContainerStartDate = contentContainerStartDate;
    this.contentPriorityContainer = contentPriorityContainer;
    this.contentRoot = contentRoot;
    this.divider = divider;
    this.dividerSecond = dividerSecond;
    this.durationAllDayContainer = durationAllDayContainer;
    this.durationAllDayDivider = durationAllDayDivider;
    this.durationAllDaySwitch = durationAllDaySwitch;
    this.durationAllDayText = durationAllDayText;
    this.endDateSelection = endDateSelection;
    this.etName = etName;
    this.etNote = etNote;
    this.etTarget = etTarget;
    this.headerContainerAlarm = headerContainerAlarm;
    this.headerContainerReminder = headerContainerReminder;
    // The three in_ arguments arrive as already-built nested binding objects, not views. Their
    // inner views are reached only through those objects.
    this.inOneTime = inOneTime;
    this.inRecurring = inRecurring;
    this.inTimeDetails = inTimeDetails;
    this.ivAddImagePlus = ivAddImagePlus;
    this.ivLinkToGoal = ivLinkToGoal;
    this.ivSubTasks = ivSubTasks;
    this.ivTags = ivTags;
    this.ivTarget = ivTarget;
    this.ivTask = ivTask;
    this.npAlarmHours = npAlarmHours;
    this.npAlarmMinutes = npAlarmMinutes;
    this.npDurationDays = npDurationDays;
    this.npDurationHours = npDurationHours;
    this.npDurationMinutes = npDurationMinutes;
    this.npFrequencyHours = npFrequencyHours;
    this.npRepIntervalPicker = npRepIntervalPicker;
    this.priorityContainer = priorityContainer;
    this.rbHigh = rbHigh;
    this.rbHighest = rbHighest;
    this.rbNormal = rbNormal;
    this.rgPriority = rgPriority;
    this.selectCalendarDivider = selectCalendarDivider;
    this.selectGoogleCalendarContainer = selectGoogleCalendarContainer;
    this.startDateSelection = startDateSelection;
    this.swGoogleCalendar = swGoogleCalendar;
    this.swReminder = swReminder;
    this.tabLayout = tabLayout;
    this.targetEditTextContainer = targetEditTextContainer;
    this.targetTitle = targetTitle;
    this.tvAlarm = tvAlarm;
    this.tvGoogleCalendar = tvGoogleCalendar;
    this.tvLabelAddImage = tvLabelAddImage;
    this.tvLabelAlarm = tvLabelAlarm;
    this.tvLabelAlarmHours = tvLabelAlarmHours;
    this.tvLabelAlarmMinutes = tvLabelAlarmMinutes;
    this.tvLabelDurationDays = tvLabelDurationDays;
    this.tvLabelDurationHours = tvLabelDurationHours;
    this.tvLabelDurationMinutes = tvLabelDurationMinutes;
    this.tvLabelFrequencyHours = tvLabelFrequencyHours;
    this.tvLabelLinkToGoal = tvLabelLinkToGoal;
    this.tvLabelRepIntervalEvery = tvLabelRepIntervalEvery;
    this.tvLabelRepIntervalUnit = tvLabelRepIntervalUnit;
    this.tvLabelSubTasks = tvLabelSubTasks;
    this.tvLabelTags = tvLabelTags;
    this.tvLabelTarget = tvLabelTarget;
    this.tvLinkedGoalName = tvLinkedGoalName;
    this.tvReminder = tvReminder;
    this.tvSetAlertSound = tvSetAlertSound;
    this.tvSubTasksName = tvSubTasksName;
    this.tvTargetName = tvTargetName;
    this.tvWarningText = tvWarningText;
  }

  /**
   * Narrows the ViewBinding contract's View return type to ScrollView, so callers can use
   * scrolling methods without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The XML layout parameters of the root have nothing to be resolved
   * against, so the caller must attach the returned root to a container and give it layout params.
   */
  @NonNull
  public static FragmentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates through the single-parent path, then optionally attaches the root. With
   * attachToParent true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout's own root rather than the
    // parent; bind needs that root. The parent is still passed so the root receives layout params
    // generated by that parent.
    View root = inflater.inflate(R.layout.fragment_activity_details, parent, false);
    // Attaching manually keeps the behaviour of attachToParent without changing which view inflate
    // returns.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown with the
    // inflated tree already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated root of this layout, whether it came from inflate or from elsewhere.
   * Every lookup is required, so the first missing id aborts the whole bind and no binding is ever
   * built with a null field. The root must be a ScrollView, and that cast happens only after every
   * lookup succeeds.
   */
  @NonNull
  public static FragmentActivityDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can read which id was being
    // looked up when a break occurred.
    int id;
    // A labeled block used as a forward jump. Each break missingId skips the constructor call and
    // lands on the exception after the block. A full pass returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      // Example: if the tree lacks R.id.et_note, every check up to et_name passes, id becomes
      // R.id.et_note, the null check breaks out, and the exception names that id. Later ids are
      // never looked up.
      id = R.id.add_to_calendar_container;
      // findChildViewById searches the tree under rootView and returns null rather than throwing
      // when the id is absent. Its generic result is cast to the declared local type, so a view of
      // another class under this id fails with ClassCastException instead of the missing-view
      // error.
      LinearLayout addToCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarContainer == null) {
        break missingId;
      }

      id = R.id.alert_container_set_sound;
      LinearLayout alertContainerSetSound = ViewBindings.findChildViewById(rootView, id);
      if (alertContainerSetSound == null) {
        break missingId;
      }

      id = R.id.btn_target_set_unit;
      TextView btnTargetSetUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnTargetSetUnit == null) {
        break missingId;
      }

      id = R.id.btn_unset_duration;
      Button btnUnsetDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsetDuration == null) {
        break missingId;
      }

      id = R.id.chg_tag;
      ChipGroup chgTag = ViewBindings.findChildViewById(rootView, id);
      if (chgTag == null) {
        break missingId;
      }

      // This id is camelCase while most are snake_case. The R.id name must match the layout's id
      // exactly, so the mixed casing here, on contentPriorityContainer and on priorityContainer is
      // deliberate.
      id = R.id.colorContainer;
      LCollapsingColorLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.color_picker_container;
      // An include is first found as a plain View and null-checked like any other required view.
      // Only then is it typed, by handing it to the nested binding class, which resolves the
      // include's inner views itself.
      View colorPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerContainer == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence, before later ids here are checked. Anything it throws
      // propagates out of this method unchanged rather than through the missingId path.
      ColorPickerBinding binding_colorPickerContainer = ColorPickerBinding.bind(colorPickerContainer);

      id = R.id.container_add_image;
      LinearLayout containerAddImage = ViewBindings.findChildViewById(rootView, id);
      if (containerAddImage == null) {
        break missingId;
      }

      id = R.id.container_duration;
      LCollapsingLayout containerDuration = ViewBindings.findChildViewById(rootView, id);
      if (containerDuration == null) {
        break missingId;
      }

      id = R.id.container_end_date;
      LCollapsingLayout containerEndDate = ViewBindings.findChildViewById(rootView, id);
      if (containerEndDate == null) {
        break missingId;
      }

      id = R.id.container_frequency;
      LCollapsingLayout containerFrequency = ViewBindings.findChildViewById(rootView, id);
      if (containerFrequency == null) {
        break missingId;
      }

      id = R.id.container_google_calendar;
      ConstraintLayout containerGoogleCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerGoogleCalendar == null) {
        break missingId;
      }

      id = R.id.container_link_to_goal;
      ConstraintLayout containerLinkToGoal = ViewBindings.findChildViewById(rootView, id);
      if (containerLinkToGoal == null) {
        break missingId;
      }

      id = R.id.container_reminder;
      ConstraintLayout containerReminder = ViewBindings.findChildViewById(rootView, id);
      if (containerReminder == null) {
        break missingId;
      }

      id = R.id.container_repetition;
      LCollapsingLayout containerRepetition = ViewBindings.findChildViewById(rootView, id);
      if (containerRepetition == null) {
        break missingId;
      }

      id = R.id.container_repetition_interval;
      LCollapsingLayout containerRepetitionInterval = ViewBindings.findChildViewById(rootView, id);
      if (containerRepetitionInterval == null) {
        break missingId;
      }

      id = R.id.container_start_date;
      LCollapsingLayout containerStartDate = ViewBindings.findChildViewById(rootView, id);
      if (containerStartDate == null) {
        break missingId;
      }

      id = R.id.container_sub_tasks;
      ConstraintLayout containerSubTasks = ViewBindings.findChildViewById(rootView, id);
      if (containerSubTasks == null) {
        break missingId;
      }

      id = R.id.container_tags;
      LinearLayout containerTags = ViewBindings.findChildViewById(rootView, id);
      if (containerTags == null) {
        break missingId;
      }

      id = R.id.container_target;
      ConstraintLayout containerTarget = ViewBindings.findChildViewById(rootView, id);
      if (containerTarget == null) {
        break missingId;
      }

      id = R.id.container_time;
      LCollapsingLayout containerTime = ViewBindings.findChildViewById(rootView, id);
      if (containerTime == null) {
        break missingId;
      }

      id = R.id.content_container_duration;
      FrameLayout contentContainerDuration = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerDuration == null) {
        break missingId;
      }

      id = R.id.content_container_end_date;
      LinearLayout contentContainerEndDate = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerEndDate == null) {
        break missingId;
      }

      id = R.id.content_container_frequency;
      FrameLayout contentContainerFrequency = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerFrequency == null) {
        break missingId;
      }

      id = R.id.content_container_reminder;
      ConstraintLayout contentContainerReminder = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerReminder == null) {
        break missingId;
      }

      id = R.id.content_container_rep_interval;
      FrameLayout contentContainerRepInterval = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerRepInterval == null) {
        break missingId;
      }

      id = R.id.content_container_repetition;
      LinearLayout contentContainerRepetition = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerRepetition == null) {
        break missingId;
      }

      id = R.id.content_container_start_date;
      LinearLayout contentContainerStartDate = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerStartDate == null) {
        break missingId;
      }

      // Order in this sequence affects only which missing id is reported first. Each search starts
      // again from rootView, so earlier lookups never narrow later ones.
      id = R.id.contentPriorityContainer;
      LinearLayout contentPriorityContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentPriorityContainer == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.duration_all_day_container;
      ConstraintLayout durationAllDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationAllDayContainer == null) {
        break missingId;
      }

      id = R.id.duration_all_day_divider;
      View durationAllDayDivider = ViewBindings.findChildViewById(rootView, id);
      if (durationAllDayDivider == null) {
        break missingId;
      }

      id = R.id.duration_all_day_switch;
      SwitchCompat durationAllDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (durationAllDaySwitch == null) {
        break missingId;
      }

      id = R.id.duration_all_day_text;
      TextView durationAllDayText = ViewBindings.findChildViewById(rootView, id);
      if (durationAllDayText == null) {
        break missingId;
      }

      id = R.id.end_date_selection;
      View endDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (endDateSelection == null) {
        break missingId;
      }
      // Uses the same binding class as start_date_selection further down. Each call receives a
      // different root view, so each DateSelectionBinding wraps its own subtree.
      DateSelectionBinding binding_endDateSelection = DateSelectionBinding.bind(endDateSelection);

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_target;
      EditText etTarget = ViewBindings.findChildViewById(rootView, id);
      if (etTarget == null) {
        break missingId;
      }

      id = R.id.header_container_alarm;
      LinearLayout headerContainerAlarm = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerAlarm == null) {
        break missingId;
      }

      id = R.id.header_container_reminder;
      LinearLayout headerContainerReminder = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerReminder == null) {
        break missingId;
      }

      id = R.id.in_one_time;
      View inOneTime = ViewBindings.findChildViewById(rootView, id);
      if (inOneTime == null) {
        break missingId;
      }
      // Same pattern as the other includes: the root view is null-checked first, then wrapped by
      // its binding class.
      OneTimeBinding binding_inOneTime = OneTimeBinding.bind(inOneTime);

      id = R.id.in_recurring;
      View inRecurring = ViewBindings.findChildViewById(rootView, id);
      if (inRecurring == null) {
        break missingId;
      }
      LayoutRecurringBinding binding_inRecurring = LayoutRecurringBinding.bind(inRecurring);

      id = R.id.in_time_details;
      View inTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (inTimeDetails == null) {
        break missingId;
      }
      // The last of the three in_ includes. Its binding is created before the plain ImageView
      // lookups that follow, so a failure inside it stops the sequence here.
      ActivityDetailsTimeContentBinding binding_inTimeDetails = ActivityDetailsTimeContentBinding.bind(inTimeDetails);

      id = R.id.iv_add_image_plus;
      ImageView ivAddImagePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImagePlus == null) {
        break missingId;
      }

      id = R.id.iv_link_to_goal;
      ImageView ivLinkToGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkToGoal == null) {
        break missingId;
      }

      id = R.id.iv_sub_tasks;
      ImageView ivSubTasks = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTasks == null) {
        break missingId;
      }

      id = R.id.iv_tags;
      ImageView ivTags = ViewBindings.findChildViewById(rootView, id);
      if (ivTags == null) {
        break missingId;
      }

      id = R.id.iv_target;
      ImageView ivTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivTarget == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.np_alarm_hours;
      NumberPicker npAlarmHours = ViewBindings.findChildViewById(rootView, id);
      if (npAlarmHours == null) {
        break missingId;
      }

      id = R.id.np_alarm_minutes;
      NumberPicker npAlarmMinutes = ViewBindings.findChildViewById(rootView, id);
      if (npAlarmMinutes == null) {
        break missingId;
      }

      id = R.id.np_duration_days;
      NumberPicker npDurationDays = ViewBindings.findChildViewById(rootView, id);
      if (npDurationDays == null) {
        break missingId;
      }

      id = R.id.np_duration_hours;
      NumberPicker npDurationHours = ViewBindings.findChildViewById(rootView, id);
      if (npDurationHours == null) {
        break missingId;
      }

      id = R.id.np_duration_minutes;
      NumberPicker npDurationMinutes = ViewBindings.findChildViewById(rootView, id);
      if (npDurationMinutes == null) {
        break missingId;
      }

      id = R.id.np_frequency_hours;
      NumberPicker npFrequencyHours = ViewBindings.findChildViewById(rootView, id);
      if (npFrequencyHours == null) {
        break missingId;
      }

      id = R.id.np_rep_interval_picker;
      NumberPicker npRepIntervalPicker = ViewBindings.findChildViewById(rootView, id);
      if (npRepIntervalPicker == null) {
        break missingId;
      }

      // The eighth LCollapsingLayout lookup, placed among the n and r ids by its camelCase name.
      id = R.id.priorityContainer;
      LCollapsingLayout priorityContainer = ViewBindings.findChildViewById(rootView, id);
      if (priorityContainer == null) {
        break missingId;
      }

      id = R.id.rb_high;
      RadioButton rbHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbHigh == null) {
        break missingId;
      }

      id = R.id.rb_highest;
      RadioButton rbHighest = ViewBindings.findChildViewById(rootView, id);
      if (rbHighest == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      // The group is looked up after its own buttons. Since each search covers the whole tree,
      // this order does not affect which views are found.
      id = R.id.rg_priority;
      RadioGroup rgPriority = ViewBindings.findChildViewById(rootView, id);
      if (rgPriority == null) {
        break missingId;
      }

      id = R.id.select_calendar_divider;
      View selectCalendarDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectCalendarDivider == null) {
        break missingId;
      }

      id = R.id.select_google_calendar_container;
      LinearLayout selectGoogleCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectGoogleCalendarContainer == null) {
        break missingId;
      }

      // Like end_date_selection, this id must exist and is wrapped separately, so one of the two
      // DateSelectionBinding instances cannot fail without the whole bind failing.
      id = R.id.start_date_selection;
      View startDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (startDateSelection == null) {
        break missingId;
      }
      DateSelectionBinding binding_startDateSelection = DateSelectionBinding.bind(startDateSelection);

      id = R.id.sw_google_calendar;
      SwitchCompat swGoogleCalendar = ViewBindings.findChildViewById(rootView, id);
      if (swGoogleCalendar == null) {
        break missingId;
      }

      id = R.id.sw_reminder;
      SwitchCompat swReminder = ViewBindings.findChildViewById(rootView, id);
      if (swReminder == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.target_edit_text_container;
      ConstraintLayout targetEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetEditTextContainer == null) {
        break missingId;
      }

      id = R.id.target_title;
      ConstraintLayout targetTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetTitle == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_google_calendar;
      TextView tvGoogleCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleCalendar == null) {
        break missingId;
      }

      id = R.id.tv_label_add_image;
      TextView tvLabelAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAddImage == null) {
        break missingId;
      }

      id = R.id.tv_label_alarm;
      TextView tvLabelAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlarm == null) {
        break missingId;
      }

      id = R.id.tv_label_alarm_hours;
      TextView tvLabelAlarmHours = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlarmHours == null) {
        break missingId;
      }

      id = R.id.tv_label_alarm_minutes;
      TextView tvLabelAlarmMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlarmMinutes == null) {
        break missingId;
      }

      id = R.id.tv_label_duration_days;
      TextView tvLabelDurationDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDurationDays == null) {
        break missingId;
      }

      id = R.id.tv_label_duration_hours;
      TextView tvLabelDurationHours = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDurationHours == null) {
        break missingId;
      }

      id = R.id.tv_label_duration_minutes;
      TextView tvLabelDurationMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDurationMinutes == null) {
        break missingId;
      }

      id = R.id.tv_label_frequency_hours;
      TextView tvLabelFrequencyHours = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFrequencyHours == null) {
        break missingId;
      }

      id = R.id.tv_label_link_to_goal;
      TextView tvLabelLinkToGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLinkToGoal == null) {
        break missingId;
      }

      id = R.id.tv_label_rep_interval_every;
      TextView tvLabelRepIntervalEvery = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRepIntervalEvery == null) {
        break missingId;
      }

      id = R.id.tv_label_rep_interval_unit;
      TextView tvLabelRepIntervalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRepIntervalUnit == null) {
        break missingId;
      }

      id = R.id.tv_label_sub_tasks;
      TextView tvLabelSubTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSubTasks == null) {
        break missingId;
      }

      id = R.id.tv_label_tags;
      TextView tvLabelTags = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTags == null) {
        break missingId;
      }

      id = R.id.tv_label_target;
      TextView tvLabelTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTarget == null) {
        break missingId;
      }

      id = R.id.tv_linked_goal_name;
      TextView tvLinkedGoalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkedGoalName == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_set_alert_sound;
      TextView tvSetAlertSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAlertSound == null) {
        break missingId;
      }

      id = R.id.tv_sub_tasks_name;
      TextView tvSubTasksName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTasksName == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = R.id.tv_warning_text;
      TextView tvWarningText = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningText == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast to ScrollView is unconditional, so
      // binding a root of any other class throws ClassCastException here rather than the
      // missing-view exception. The arguments are positional, and the six nested bindings are
      // passed in place of the views they were built from.
      return new FragmentActivityDetailsBinding((ScrollView) rootView, addToCalendarContainer,
          alertContainerSetSound, btnTargetSetUnit, btnUnsetDuration, chgTag, colorContainer,
          binding_colorPickerContainer, containerAddImage, containerDuration, containerEndDate,
          containerFrequency, containerGoogleCalendar, containerLinkToGoal, containerReminder,
          containerRepetition, containerRepetitionInterval, containerStartDate, containerSubTasks,
          containerTags, containerTarget, containerTime, contentContainerDuration,
          contentContainerEndDate, contentContainerFrequency, contentContainerReminder,
          contentContainerRepInterval, contentContainerRepetition, contentContainerStartDate,
          contentPriorityContainer, contentRoot, divider, dividerSecond, durationAllDayContainer,
          durationAllDayDivider, durationAllDaySwitch, durationAllDayText,
          binding_endDateSelection, etName, etNote, etTarget, headerContainerAlarm,
          headerContainerReminder, binding_inOneTime, binding_inRecurring, binding_inTimeDetails,
          ivAddImagePlus, ivLinkToGoal, ivSubTasks, ivTags, ivTarget, ivTask, npAlarmHours,
          npAlarmMinutes, npDurationDays, npDurationHours, npDurationMinutes, npFrequencyHours,
          npRepIntervalPicker, priorityContainer, rbHigh, rbHighest, rbNormal, rgPriority,
          selectCalendarDivider, selectGoogleCalendarContainer, binding_startDateSelection,
          swGoogleCalendar, swReminder, tabLayout, targetEditTextContainer, targetTitle, tvAlarm,
          tvGoogleCalendar, tvLabelAddImage, tvLabelAlarm, tvLabelAlarmHours, tvLabelAlarmMinutes,
          tvLabelDurationDays, tvLabelDurationHours, tvLabelDurationMinutes,
          tvLabelFrequencyHours, tvLabelLinkToGoal, tvLabelRepIntervalEvery,
          tvLabelRepIntervalUnit, tvLabelSubTasks, tvLabelTags, tvLabelTarget, tvLinkedGoalName,
          tvReminder, tvSetAlertSound, tvSubTasksName, tvTargetName, tvWarningText);
    }
    // Runs only after a break, when id still holds the id of the failed lookup. getResourceName
    // returns the full package:type/entry form, for example <package>:id/et_note, which identifies
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial object means callers of bind and inflate either get
    // every field non-null or get this exception. concat only prefixes the fixed message to the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
