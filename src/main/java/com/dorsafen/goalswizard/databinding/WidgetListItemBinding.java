/*
 * Binds the widget_list_item layout, whose root is a LinearLayout that also serves as the item
 * container. It exposes a checkbox image, three text labels and an inner container. inflate builds
 * the tree and delegates to bind, and bind resolves the children in a fixed order. It returns an
 * instance only when all are present, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class WidgetListItemBinding implements ViewBinding {
  /**
   * Holds the same object as widgetItemContainer, because bind uses the root as that container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkboxTaskWidgetItem;

  @NonNull
  public final TextView labelWidgetCompletionCount;

  @NonNull
  public final TextView labelWidgetDate;

  @NonNull
  public final TextView labelWidgetItemTitle;

  /**
   * Not looked up by id: it is the root view itself, so it is always present once the root is a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout widgetItemContainer;

  @NonNull
  public final LinearLayout widgetItemContainerWithoutDivider;

  /**
   * Private and called only from bind, after each looked-up view has passed its null check.
   */
  private WidgetListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkboxTaskWidgetItem, @NonNull TextView labelWidgetCompletionCount,
      @NonNull TextView labelWidgetDate, @NonNull TextView labelWidgetItemTitle,
      @NonNull LinearLayout widgetItemContainer,
      @NonNull LinearLayout widgetItemContainerWithoutDivider) {
    this.rootView = rootView;
    this.checkboxTaskWidgetItem = checkboxTaskWidgetItem;
    this.labelWidgetCompletionCount = labelWidgetCompletionCount;
    this.labelWidgetDate = labelWidgetDate;
    this.labelWidgetItemTitle = labelWidgetItemTitle;
    this.widgetItemContainer = widgetItemContainer;
    this.widgetItemContainerWithoutDivider = widgetItemContainerWithoutDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns a LinearLayout, matching the cast bind applies to the root.
    return rootView;
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.checkbox_task_widget_item;
      ImageView checkboxTaskWidgetItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTaskWidgetItem == null) {
        break missingId;
      }

      id = R.id.label_widget_completion_count;
      TextView labelWidgetCompletionCount = ViewBindings.findChildViewById(rootView, id);
      if (labelWidgetCompletionCount == null) {
        break missingId;
      }

      id = R.id.label_widget_date;
      TextView labelWidgetDate = ViewBindings.findChildViewById(rootView, id);
      if (labelWidgetDate == null) {
        break missingId;
      }

      id = R.id.label_widget_item_title;
      TextView labelWidgetItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelWidgetItemTitle == null) {
        // Up to this point a break reports one of the four looked-up ids; the container step below
        // cannot break.
        break missingId;
      }

      // The root is cast directly instead of being searched for, so id is not updated and a
      // non-LinearLayout root throws ClassCastException here, before the last lookup.
      LinearLayout widgetItemContainer = (LinearLayout) rootView;

      // Searched beneath the root, so this inner container is a distinct child, unlike
      // widgetItemContainer.
      id = R.id.widget_item_container_without_divider;
      LinearLayout widgetItemContainerWithoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (widgetItemContainerWithoutDivider == null) {
        break missingId;
      }

      // rootView and widgetItemContainer are passed the same object, so getRoot() and
      // widgetItemContainer refer to one view.
      return new WidgetListItemBinding((LinearLayout) rootView, checkboxTaskWidgetItem,
          labelWidgetCompletionCount, labelWidgetDate, labelWidgetItemTitle, widgetItemContainer,
          widgetItemContainerWithoutDivider);
    }
    // Resolves the failing id to its resource name; since the container step never assigns id, the
    // name always belongs to one of the five looked-up views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
