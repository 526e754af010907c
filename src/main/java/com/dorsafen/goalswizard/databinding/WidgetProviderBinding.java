/*
 * Binds the widget_provider layout to typed fields: a list, a title icon, a title text and the
 * root container. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each child by id and builds an immutable holder only when every required view is present;
 * otherwise it throws, naming the missing view. The root LinearLayout is exposed twice, as
 * getRoot() and as widgetProviderContainer.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class WidgetProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView widgetListView;

  @NonNull
  public final LinearLayout widgetProviderContainer;

  @NonNull
  public final ImageView widgetTitleIcon;

  @NonNull
  public final TextView widgetTitleText;

  private WidgetProviderBinding(@NonNull LinearLayout rootView, @NonNull ListView widgetListView,
      @NonNull LinearLayout widgetProviderContainer, @NonNull ImageView widgetTitleIcon,
      @NonNull TextView widgetTitleText) {
    this.rootView = rootView;
    this.widgetListView = widgetListView;
    this.widgetProviderContainer = widgetProviderContainer;
    this.widgetTitleIcon = widgetTitleIcon;
    this.widgetTitleText = widgetTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with parent used only for layout params; it is added
    // to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProviderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The lookups run in a fixed order (list, icon, text), and only the first missing view is
    // reported. For example, if both the icon and the text are absent, the message names
    // widget_title_icon.
    missingId: {
      id = R.id.widget_list_view;
      ListView widgetListView = ViewBindings.findChildViewById(rootView, id);
      if (widgetListView == null) {
        break missingId;
      }

      // The container is the root itself. A root that is not a LinearLayout throws
      // ClassCastException here, before the icon and text are checked.
      LinearLayout widgetProviderContainer = (LinearLayout) rootView;

      id = R.id.widget_title_icon;
      ImageView widgetTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleIcon == null) {
        break missingId;
      }

      id = R.id.widget_title_text;
      TextView widgetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleText == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded, so every @NonNull field is set.
      return new WidgetProviderBinding((LinearLayout) rootView, widgetListView,
          widgetProviderContainer, widgetTitleIcon, widgetTitleText);
    }
    // The failed id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
