/*
 * Builds the binding for fragment_set_pin. Both inflate overloads create the view tree and end in
 * bind, which looks up txt_pin_entry first and then txt_pin_instruction, throwing a
 * NullPointerException that names the first one absent. Because the constructor is private and
 * called only from bind, both public fields are non-null whenever an instance exists.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.widgets.PinEntryEditText;

/**
 * Binding for fragment_set_pin, holding the pin entry field and its instruction under a ConstraintLayout root.
 */
public final class FragmentSetPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PinEntryEditText. If txt_pin_entry sits on a view of an unrelated type, the
   * assignment in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final PinEntryEditText txtPinEntry;

  @NonNull
  public final TextView txtPinInstruction;

  private FragmentSetPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinEntryEditText txtPinEntry, @NonNull TextView txtPinInstruction) {
    this.rootView = rootView;
    this.txtPinEntry = txtPinEntry;
    this.txtPinInstruction = txtPinInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the layout's own. A true
    // attachToParent adds the root via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.txt_pin_entry;
      PinEntryEditText txtPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEntry == null) {
        break missingId;
      }

      id = R.id.txt_pin_instruction;
      TextView txtPinInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtPinInstruction == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentSetPinBinding((ConstraintLayout) rootView, txtPinEntry, txtPinInstruction);
    }
    // Reached only after a break above, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
