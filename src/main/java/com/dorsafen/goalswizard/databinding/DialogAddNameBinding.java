/*
 * Holds typed references to the views of the add-name dialog layout: a card holding a name entry
 * field, add and cancel actions, two labels and three divider or underline views. Callers either
 * use an inflate overload, which passes the new root on to bind, or hand an already inflated root
 * straight to bind. bind resolves every child by id before the private constructor runs, so an
 * instance exists only once all eight views were found. Each field is final and set exactly once.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class DialogAddNameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts whatever root it
   * receives to CardView, so a root of another class fails with ClassCastException instead of the
   * missing-id exception.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actionAdd;

  @NonNull
  public final EditText actionAddName;

  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final View buttonHorizontalDivider;

  @NonNull
  public final View buttonVerticalDivider;

  @NonNull
  public final View editTextBottomView;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelEnterName;

  private DialogAddNameBinding(@NonNull CardView rootView, @NonNull TextView actionAdd,
      @NonNull EditText actionAddName, @NonNull TextView actionCancel,
      @NonNull View buttonHorizontalDivider, @NonNull View buttonVerticalDivider,
      @NonNull View editTextBottomView, @NonNull TextView labelEmail,
      @NonNull TextView labelEnterName) {
    this.rootView = rootView;
    this.actionAdd = actionAdd;
    this.actionAddName = actionAddName;
    this.actionCancel = actionCancel;
    this.buttonHorizontalDivider = buttonHorizontalDivider;
    this.buttonVerticalDivider = buttonVerticalDivider;
    this.editTextBottomView = editTextBottomView;
    this.labelEmail = labelEmail;
    this.labelEnterName = labelEnterName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build layout params for the root from,
    // and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only lets the inflater create matching
    // layout params, and the following step attaches it by hand. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_add_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this labeled block
    // leaves the first view that was not found in it; lookups run in the order written and stop at
    // the first miss.
    missingId: {
      id = R.id.action_add;
      // findChildViewById searches the views under rootView, and the typed assignment throws
      // ClassCastException if the id belongs to a view of another class.
      TextView actionAdd = ViewBindings.findChildViewById(rootView, id);
      if (actionAdd == null) {
        break missingId;
      }

      id = R.id.action_add_name;
      EditText actionAddName = ViewBindings.findChildViewById(rootView, id);
      if (actionAddName == null) {
        break missingId;
      }

      id = R.id.action_cancel;
      TextView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.button_horizontal_divider;
      View buttonHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.button_vertical_divider;
      View buttonVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerticalDivider == null) {
        break missingId;
      }

      id = R.id.edit_text_bottom_view;
      View editTextBottomView = ViewBindings.findChildViewById(rootView, id);
      if (editTextBottomView == null) {
        break missingId;
      }

      id = R.id.label_email;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_enter_name;
      TextView labelEnterName = ViewBindings.findChildViewById(rootView, id);
      if (labelEnterName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, which is what lets every field carry
      // NonNull.
      return new DialogAddNameBinding((CardView) rootView, actionAdd, actionAddName, actionCancel,
          buttonHorizontalDivider, buttonVerticalDivider, editTextBottomView, labelEmail,
          labelEnterName);
    }
    // Example: if action_add is found but action_add_name is not, id still holds
    // R.id.action_add_name here and the message reads Missing required view with ID:
    // com.dorsafen.goalswizard:id/action_add_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
