/*
 * Gives typed access to the views of the fragment_edit_lists_item layout, whose root is a
 * NestedScrollView: two EditTexts, a priority RadioGroup with four RadioButtons, an
 * LCollapsingLayout, a SwitchCompat, a SingleDateAndTimePicker and several containers and labels.
 * Callers get an instance through inflate, which delegates to bind, or through bind on an already
 * inflated view. bind resolves all twenty children in alphabetical order of their ids. It either
 * returns an instance with every field set or throws, naming the first absent id. The public
 * fields are final, so their references cannot change after bind.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.widgets.LCollapsingLayout;

public final class FragmentEditListsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView rather
   * than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout containerReminder;

  @NonNull
  public final ConstraintLayout contentContainerReminder;

  @NonNull
  public final LinearLayout contentPriorityContainer;

  /**
   * Typed as a plain View, so callers get only base View methods unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout editListItemContainer;

  @NonNull
  public final EditText editListItemNote;

  @NonNull
  public final EditText editListItemTitle;

  @NonNull
  public final LinearLayout headerContainerAlarm;

  @NonNull
  public final LinearLayout headerContainerReminder;

  @NonNull
  public final LCollapsingLayout priorityContainer;

  @NonNull
  public final RadioButton rbHigh;

  @NonNull
  public final RadioButton rbHighest;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbNormal;

  /**
   * Looked up separately from the four RadioButtons. Nothing in this class checks that those
   * buttons are children of this group.
   */
  @NonNull
  public final RadioGroup rgPriority;

  @NonNull
  public final SingleDateAndTimePicker singleDayPickerLists;

  @NonNull
  public final SwitchCompat swReminder;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvLabelAlarm;

  @NonNull
  public final TextView tvReminder;

  /**
   * Takes the views in the same alphabetical order that bind finds them. The call at the end of
   * bind must keep this order, because many parameters share a type: a swapped pair, such as two
   * of the four RadioButtons, would compile but mislabel the fields.
   */
  private FragmentEditListsItemBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout containerReminder,
      @NonNull ConstraintLayout contentContainerReminder,
      @NonNull LinearLayout contentPriorityContainer, @NonNull View divider,
      @NonNull ConstraintLayout editListItemContainer, @NonNull EditText editListItemNote,
      @NonNull EditText editListItemTitle, @NonNull LinearLayout headerContainerAlarm,
      @NonNull LinearLayout headerContainerReminder, @NonNull LCollapsingLayout priorityContainer,
      @NonNull RadioButton rbHigh, @NonNull RadioButton rbHighest, @NonNull RadioButton rbNone,
      @NonNull RadioButton rbNormal, @NonNull RadioGroup rgPriority,
      @NonNull SingleDateAndTimePicker singleDayPickerLists, @NonNull SwitchCompat swReminder,
      @NonNull TextView tvAlarm, @NonNull TextView tvLabelAlarm, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.containerReminder = containerReminder;
    this.contentContainerReminder = contentContainerReminder;
    this.contentPriorityContainer = contentPriorityContainer;
    this.divider = divider;
    this.editListItemContainer = editListItemContainer;
    this.editListItemNote = editListItemNote;
    this.editListItemTitle = editListItemTitle;
    this.headerContainerAlarm = headerContainerAlarm;
    this.headerContainerReminder = headerContainerReminder;
    this.priorityContainer = priorityContainer;
    this.rbHigh = rbHigh;
    this.rbHighest = rbHighest;
    this.rbNone = rbNone;
    this.rbNormal = rbNormal;
    this.rgPriority = rgPriority;
    this.singleDayPickerLists = singleDayPickerLists;
    this.swReminder = swReminder;
    this.tvAlarm = tvAlarm;
    this.tvLabelAlarm = tvLabelAlarm;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view passed to bind, narrowed to NestedScrollView by the cast made before
    // construction.
    return rootView;
  }

  @NonNull
  public static FragmentEditListsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields params suited to that parent without adding
    // the view. Attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_edit_lists_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, and the view keeps
      // the params built during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditListsItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope for the error path after it. It
    // always holds the id of the lookup that was last attempted.
    int id;
    missingId: {
      // Lookups start from the alphabetically first id. If both container_reminder and tv_reminder
      // are absent, only container_reminder is reported, because the first break ends the search.
      id = R.id.container_reminder;
      ConstraintLayout containerReminder = ViewBindings.findChildViewById(rootView, id);
      if (containerReminder == null) {
        break missingId;
      }

      id = R.id.content_container_reminder;
      ConstraintLayout contentContainerReminder = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerReminder == null) {
        break missingId;
      }

      id = R.id.content_priority_container;
      LinearLayout contentPriorityContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentPriorityContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_list_item_container;
      ConstraintLayout editListItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (editListItemContainer == null) {
        break missingId;
      }

      id = R.id.edit_list_item_note;
      EditText editListItemNote = ViewBindings.findChildViewById(rootView, id);
      if (editListItemNote == null) {
        break missingId;
      }

      id = R.id.edit_list_item_title;
      EditText editListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (editListItemTitle == null) {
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

      id = R.id.priority_container;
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

      id = R.id.rb_none;
      RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rg_priority;
      RadioGroup rgPriority = ViewBindings.findChildViewById(rootView, id);
      if (rgPriority == null) {
        break missingId;
      }

      // The date-time picker is resolved like any other child. If a different class sits at this
      // id, this assignment fails with ClassCastException rather than taking the missing-view
      // path.
      id = R.id.single_day_picker_lists;
      SingleDateAndTimePicker singleDayPickerLists = ViewBindings.findChildViewById(rootView, id);
      if (singleDayPickerLists == null) {
        break missingId;
      }

      id = R.id.sw_reminder;
      SwitchCompat swReminder = ViewBindings.findChildViewById(rootView, id);
      if (swReminder == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_label_alarm;
      TextView tvLabelAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAlarm == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast needs the root to be a
      // NestedScrollView.
      return new FragmentEditListsItemBinding((NestedScrollView) rootView, containerReminder,
          contentContainerReminder, contentPriorityContainer, divider, editListItemContainer,
          editListItemNote, editListItemTitle, headerContainerAlarm, headerContainerReminder,
          priorityContainer, rbHigh, rbHighest, rbNone, rbNormal, rgPriority, singleDayPickerLists,
          swReminder, tvAlarm, tvLabelAlarm, tvReminder);
    }
    // Only reached through a break. getResourceName maps the int id to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
