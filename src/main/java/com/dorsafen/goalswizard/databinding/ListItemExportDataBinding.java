/*
 * Binds the list_item_export_data row, a LinearLayout holding a divider, a label and a switch, to
 * final typed fields. Callers either inflate it through one of the two inflate overloads or pass
 * an existing root to bind. In both cases bind runs the same lookups in the same order. The result
 * is a complete binding or a NullPointerException that names the first missing child ID. No state
 * is kept beyond the view references captured at construction.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemExportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final SwitchCompat myJournalSw;

  private ListItemExportDataBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull TextView labelTv, @NonNull SwitchCompat myJournalSw) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.labelTv = labelTv;
    this.myJournalSw = myJournalSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets one path serve both modes; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_export_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExportDataBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // Checks run divider_view, then label_tv, then my_journal_sw, so if the label and switch are
    // both absent the message names label_tv.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.my_journal_sw;
      // The view found for my_journal_sw must be a SwitchCompat or subclass; a plain framework
      // Switch under that ID would throw ClassCastException on this assignment.
      SwitchCompat myJournalSw = ViewBindings.findChildViewById(rootView, id);
      if (myJournalSw == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ListItemExportDataBinding((LinearLayout) rootView, dividerView, labelTv,
          myJournalSw);
    }
    // Reached only via a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
