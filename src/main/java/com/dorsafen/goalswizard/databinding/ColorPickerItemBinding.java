/*
 * Wraps the color_picker_item layout, a ConstraintLayout root holding two Buttons with ids
 * action_list_color and selected_color_shape. inflate builds the layout and passes its root to
 * bind. bind finds both buttons in that order, throws naming the first missing one, and casts the
 * root to ConstraintLayout only after both are found.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ColorPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionListColor;

  @NonNull
  public final Button selectedColorShape;

  private ColorPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionListColor, @NonNull Button selectedColorShape) {
    this.rootView = rootView;
    this.actionListColor = actionListColor;
    this.selectedColorShape = selectedColorShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting back the layout root rather than the parent relies on attachToRoot being false here.
    View root = inflater.inflate(R.layout.color_picker_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.action_list_color;
      Button actionListColor = ViewBindings.findChildViewById(rootView, id);
      if (actionListColor == null) {
        break missingId;
      }

      // Reached only when action_list_color was found, so a layout missing both buttons reports
      // action_list_color.
      id = R.id.selected_color_shape;
      Button selectedColorShape = ViewBindings.findChildViewById(rootView, id);
      if (selectedColorShape == null) {
        break missingId;
      }

      return new ColorPickerItemBinding((ConstraintLayout) rootView, actionListColor,
          selectedColorShape);
    }
    // id is the last value assigned before the break, so it names the first button not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
