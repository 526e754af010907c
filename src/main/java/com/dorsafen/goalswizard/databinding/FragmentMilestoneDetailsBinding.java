/*
 * Inflates or wraps the fragment_milestone_details layout and exposes its root ConstraintLayout
 * plus nine named child views as final fields. Callers get an instance from one of the two inflate
 * methods or from bind. Both inflate methods end in bind, and bind is the only caller of the
 * private constructor. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null view. The fields are set once and never reassigned.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.widgets.LCollapsingLayout;
import com.dorsafen.goalswizard.widgets.WEditText;

public final class FragmentMilestoneDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnsetTargetDate;

  @NonNull
  public final LCollapsingLayout containerTargetDate;

  @NonNull
  public final DatePicker dpTargetDate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final WEditText etTargetValue;

  /**
   * Declared as a ConstraintLayout, so the view under et_unit must be of that type: a text field
   * there would fail with ClassCastException in bind, not with the missing-view message.
   */
  @NonNull
  public final ConstraintLayout etUnit;

  @NonNull
  public final ImageView unitAddIv;

  @NonNull
  public final TextView unitAddTextTv;

  private FragmentMilestoneDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUnsetTargetDate, @NonNull LCollapsingLayout containerTargetDate,
      @NonNull DatePicker dpTargetDate, @NonNull EditText etName, @NonNull EditText etNote,
      @NonNull WEditText etTargetValue, @NonNull ConstraintLayout etUnit,
      @NonNull ImageView unitAddIv, @NonNull TextView unitAddTextTv) {
    this.rootView = rootView;
    this.btnUnsetTargetDate = btnUnsetTargetDate;
    this.containerTargetDate = containerTargetDate;
    this.dpTargetDate = dpTargetDate;
    this.etName = etName;
    this.etNote = etNote;
    this.etTargetValue = etTargetValue;
    this.etUnit = etUnit;
    this.unitAddIv = unitAddIv;
    this.unitAddTextTv = unitAddTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMilestoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMilestoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The parent still supplies
    // layout params, but the call returns the inflated root itself, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_milestone_details, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMilestoneDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a lookup returns null and the block is left,
      // id still names that view. A view of a different type under the id throws
      // ClassCastException at the typed assignment instead.
      id = R.id.btn_unset_target_date;
      Button btnUnsetTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsetTargetDate == null) {
        break missingId;
      }

      id = R.id.container_target_date;
      LCollapsingLayout containerTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (containerTargetDate == null) {
        break missingId;
      }

      id = R.id.dp_target_date;
      DatePicker dpTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (dpTargetDate == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_target_value;
      WEditText etTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (etTargetValue == null) {
        break missingId;
      }

      id = R.id.et_unit;
      ConstraintLayout etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.unit_add_iv;
      ImageView unitAddIv = ViewBindings.findChildViewById(rootView, id);
      if (unitAddIv == null) {
        break missingId;
      }

      id = R.id.unit_add_text_tv;
      TextView unitAddTextTv = ViewBindings.findChildViewById(rootView, id);
      if (unitAddTextTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentMilestoneDetailsBinding((ConstraintLayout) rootView, btnUnsetTargetDate,
          containerTargetDate, dpTargetDate, etName, etNote, etTargetValue, etUnit, unitAddIv,
          unitAddTextTv);
    }
    // Example: if et_name is absent, the first three lookups succeed and id still holds
    // R.id.et_name. The message then ends with that id's full resource name, in the form
    // package:id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
