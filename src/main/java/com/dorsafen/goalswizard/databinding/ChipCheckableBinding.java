/*
 * Wraps the chip_checkable layout, whose root view is itself a Chip, so binding needs no child
 * lookups: inflate builds the layout, and bind casts the root and stores it in both fields.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.dorsafen.goalswizard.R;

public final class ChipCheckableBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipContainer;

  private ChipCheckableBinding(@NonNull Chip rootView, @NonNull Chip chipContainer) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipCheckableBinding bind(@NonNull View rootView) {
    // Casting null to Chip succeeds in Java and would yield a binding holding null, so a null root
    // is rejected here at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException; rootView and chipContainer end up as
    // the same object.
    Chip chipContainer = (Chip) rootView;
    return new ChipCheckableBinding((Chip) rootView, chipContainer);
  }
}
