/*
 * Binds the widget_list_item_empty layout to typed fields. The inflate overloads turn the layout
 * into a view tree and pass its root to bind. bind looks up the title TextView by id and wraps it,
 * with the root, in an immutable holder. The root also serves as widgetItemContainer, so rootView
 * and widgetItemContainer refer to the same LinearLayout.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class WidgetListItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelWidgetItemTitle;

  @NonNull
  public final LinearLayout widgetItemContainer;

  private WidgetListItemEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelWidgetItemTitle, @NonNull LinearLayout widgetItemContainer) {
    this.rootView = rootView;
    this.labelWidgetItemTitle = labelWidgetItemTitle;
    this.widgetItemContainer = widgetItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. A non-null parent still supplies the root's layout
    // params, and attaching is done separately below only when asked.
    View root = inflater.inflate(R.layout.widget_list_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListItemEmptyBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id still holding the id that was not found.
    missingId: {
      id = R.id.label_widget_item_title;
      TextView labelWidgetItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelWidgetItemTitle == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root itself. A root of another type fails
      // here with a ClassCastException instead of the missing-view error.
      LinearLayout widgetItemContainer = (LinearLayout) rootView;

      return new WidgetListItemEmptyBinding((LinearLayout) rootView, labelWidgetItemTitle, widgetItemContainer);
    }
    // The failed id is turned into its resource name, so the message names the view instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
