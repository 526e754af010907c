/*
 * Gives typed access to the five views of the fragment_units layout. inflate builds the tree and
 * passes its root to bind, which looks up each view by id. bind stops with a NullPointerException
 * naming the first missing view; otherwise it hands the views and the root, cast to
 * ConstraintLayout, to the private constructor.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentUnitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCustomUnit;

  @NonNull
  public final ConstraintLayout customUnitContainer;

  /**
   * Plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final RecyclerView rvUnits;

  private FragmentUnitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addCustomUnit, @NonNull ConstraintLayout customUnitContainer,
      @NonNull View dividerHorizontal, @NonNull EditText etUnit, @NonNull RecyclerView rvUnits) {
    this.rootView = rootView;
    this.addCustomUnit = addCustomUnit;
    this.customUnitContainer = customUnitContainer;
    this.dividerHorizontal = dividerHorizontal;
    this.etUnit = etUnit;
    this.rvUnits = rvUnits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what gets returned and
    // bound; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids mix camelCase (addCustomUnit, customUnitContainer) and snake_case names. Each lookup
    // that returns null breaks out with id still set to that lookup's id.
    missingId: {
      id = R.id.addCustomUnit;
      ImageView addCustomUnit = ViewBindings.findChildViewById(rootView, id);
      if (addCustomUnit == null) {
        break missingId;
      }

      id = R.id.customUnitContainer;
      ConstraintLayout customUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (customUnitContainer == null) {
        break missingId;
      }

      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.et_unit;
      // The result is cast to EditText at this assignment, so a view of another class under
      // et_unit throws ClassCastException rather than reaching the null check.
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.rv_units;
      RecyclerView rvUnits = ViewBindings.findChildViewById(rootView, id);
      if (rvUnits == null) {
        break missingId;
      }

      // rootView is cast only here, after all five lookups succeed, so it must be a
      // ConstraintLayout.
      return new FragmentUnitsBinding((ConstraintLayout) rootView, addCustomUnit,
          customUnitContainer, dividerHorizontal, etUnit, rvUnits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
