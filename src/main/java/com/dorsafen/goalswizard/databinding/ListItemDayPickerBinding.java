/*
 * Gives typed access to list_item_day_picker, a MaterialCardView root holding a day-number text
 * view and a day-text text view. The inflate overloads create the layout and pass its root to
 * bind, which resolves the two text views by id. If either is absent, bind throws an exception
 * naming the first one missing. The card is reachable both through getRoot and through
 * dayPickerContainer.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorsafen.goalswizard.R;

/**
 * Binds list_item_day_picker, whose root MaterialCardView is also day_picker_container.
 */
public final class ListItemDayPickerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final MaterialCardView dayPickerContainer;

  @NonNull
  public final TextView tvDayNumber;

  @NonNull
  public final TextView tvDayText;

  private ListItemDayPickerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dayPickerContainer, @NonNull TextView tvDayNumber,
      @NonNull TextView tvDayText) {
    this.rootView = rootView;
    this.dayPickerContainer = dayPickerContainer;
    this.tvDayNumber = tvDayNumber;
    this.tvDayText = tvDayText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent afterwards. With attachToParent
    // true, the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_day_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDayPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id lookup is made for the container. A root that is not a MaterialCardView fails here
      // with ClassCastException rather than with the missing-view exception.
      MaterialCardView dayPickerContainer = (MaterialCardView) rootView;

      id = R.id.tv_day_number;
      TextView tvDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNumber == null) {
        break missingId;
      }

      id = R.id.tv_day_text;
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      return new ListItemDayPickerBinding((MaterialCardView) rootView, dayPickerContainer,
          tvDayNumber, tvDayText);
    }
    // id holds whichever text view lookup failed, tv_day_number first and then tv_day_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
