/*
 * Gives typed access to one colour swatch row: the swatch image and the marker image shown for the
 * selected colour. inflate builds the tree from list_color_item, and bind finds both images below
 * the ConstraintLayout root. An instance exists only when both images are found. A list adapter
 * would typically call inflate with a parent and a false flag, so that the list does the
 * attaching.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorsafen.goalswizard.R;

/**
 * Binds list_color_item: one colour swatch of a list and the ring that marks the selected one.
 */
public final class ListColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image of the swatch itself; selectedColorShape is the separate view for the selected state.
   */
  @NonNull
  public final ImageView actionListColor;

  @NonNull
  public final ImageView selectedColorShape;

  private ListColorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionListColor, @NonNull ImageView selectedColorShape) {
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
  public static ListColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, with the parent given, keeps the parent's layout parameters
    // while leaving the adding to the caller.
    View root = inflater.inflate(R.layout.list_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The swatch is checked before the marker, so when both are missing the message names
      // action_list_color.
      id = R.id.action_list_color;
      ImageView actionListColor = ViewBindings.findChildViewById(rootView, id);
      if (actionListColor == null) {
        break missingId;
      }

      id = R.id.selected_color_shape;
      ImageView selectedColorShape = ViewBindings.findChildViewById(rootView, id);
      if (selectedColorShape == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new ListColorItemBinding((ConstraintLayout) rootView, actionListColor, selectedColorShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
